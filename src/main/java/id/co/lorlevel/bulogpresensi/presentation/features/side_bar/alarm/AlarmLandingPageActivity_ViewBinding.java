/*
 * Finds the stop_alarm button in the source view and stores it into AlarmLandingPageActivity,
 * clearing it on unbind; a missing or wrongly typed id makes the constructor throw.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class AlarmLandingPageActivity_ViewBinding implements Unbinder {
  private AlarmLandingPageActivity target;

  public AlarmLandingPageActivity_ViewBinding(AlarmLandingPageActivity target, View source) {
    this.target = target;

    target.stop_alarm = Utils.findRequiredViewAsType(source, R.id.stop_alarm, "field 'stop_alarm'", Button.class);
  }

  @Override
  public void unbind() {
    AlarmLandingPageActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stop_alarm = null;
  }
}
