/*
 * Looks up each view the AlarmActivity form needs inside a source view and assigns it into the
 * activity's package-visible fields, then clears those fields again on unbind. The constructor has
 * to run before the activity reads any of these fields: AlarmActivity.onCreate binds first, and
 * only then do setupToolbar, loadAlarm and the form filling touch them. The binding can be
 * released once, because unbind nulls the stored target and a second call throws.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  /**
   * The activity to clear on unbind; it becomes null after the first unbind, which marks this
   * binding as spent.
   */
  private AlarmActivity target;

  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // absent or the view has another type, so a layout without e.g. edit_alarm_sun stops binding
    // here rather than leaving a null field for saveAlarm to hit.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.edit_alarm_time_picker, "field 'mTimePicker'", TimePicker.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.edit_alarm_label, "field 'mLabel'", EditText.class);
    target.mMon = Utils.findRequiredViewAsType(source, R.id.edit_alarm_mon, "field 'mMon'", CheckBox.class);
    target.mTues = Utils.findRequiredViewAsType(source, R.id.edit_alarm_tues, "field 'mTues'", CheckBox.class);
    target.mWed = Utils.findRequiredViewAsType(source, R.id.edit_alarm_wed, "field 'mWed'", CheckBox.class);
    target.mThurs = Utils.findRequiredViewAsType(source, R.id.edit_alarm_thurs, "field 'mThurs'", CheckBox.class);
    target.mFri = Utils.findRequiredViewAsType(source, R.id.edit_alarm_fri, "field 'mFri'", CheckBox.class);
    target.mSat = Utils.findRequiredViewAsType(source, R.id.edit_alarm_sat, "field 'mSat'", CheckBox.class);
    target.mSun = Utils.findRequiredViewAsType(source, R.id.edit_alarm_sun, "field 'mSun'", CheckBox.class);
    target.simpan = Utils.findRequiredViewAsType(source, R.id.simpan, "field 'simpan'", Button.class);
    target.hapus = Utils.findRequiredViewAsType(source, R.id.hapus, "field 'hapus'", Button.class);
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old layout; any later read of
    // mTimePicker, the day boxes or the buttons gives a NullPointerException.
    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.mTimePicker = null;
    target.mLabel = null;
    target.mMon = null;
    target.mTues = null;
    target.mWed = null;
    target.mThurs = null;
    target.mFri = null;
    target.mSat = null;
    target.mSun = null;
    target.simpan = null;
    target.hapus = null;
  }
}
