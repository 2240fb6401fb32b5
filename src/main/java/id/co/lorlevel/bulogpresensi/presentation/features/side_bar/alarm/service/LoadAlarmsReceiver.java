/*
 * Hands the alarm list carried in a broadcast's "alarms_extra" to the LoadCallback given at
 * construction.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;

import java.util.ArrayList;

public final class LoadAlarmsReceiver extends BroadcastReceiver {

    private LoadCallback callback;

    /**
     * Leaves callback null. Only the constructor below supplies the callback that onReceive calls.
     */
    public LoadAlarmsReceiver() {
    }

    public LoadAlarmsReceiver(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields null, which is passed on to the callback as is.
        ArrayList<AlarmModel> alarms = intent.getParcelableArrayListExtra(
                "alarms_extra");
        callback.onAlarmsLoaded(alarms);
    }

    public interface LoadCallback {
        void onAlarmsLoaded(ArrayList<AlarmModel> alarms);
    }
}
