/*
 * Shows a screen with a single stop button; pressing it broadcasts an intent addressed directly to
 * AlarmReceiver with state "hentikan" and closes the screen. onCreate must bind the views before
 * the listener is attached.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.AlarmReceiver;

public class AlarmLandingPageActivity extends AppCompatActivity {
    @BindView(R.id.stop_alarm)
    Button stop_alarm;



    private void onStopClick(View view) {
        stopAlarm();
    }

    private void stopAlarm() {
        Intent stopIntent =new Intent(this, AlarmReceiver.class);
        // The intent names AlarmReceiver as its class, so delivery needs no action or filter
        // match; the "state" extra is the only data it carries.
        stopIntent.putExtra("state","hentikan");
        sendBroadcast(stopIntent);
        // sendBroadcast returns at once, so the screen closes without waiting for the receiver to
        // act.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_landing_page);
        // Binding has to come before the listener below, since stop_alarm stays null until it
        // runs.
        ButterKnife.bind(this);
        ButterKnife.setDebug(true);
        stop_alarm.setOnClickListener(view -> onStopClick(view));
    }
}
