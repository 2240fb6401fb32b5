package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.data.AlarmRepository;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;

import java.util.ArrayList;

/**
 * Reads the stored alarms off the main thread and sends them as a local broadcast with action
 * ACTION_LOAD_ALARMS and the list under "alarms_extra", which LoadAlarmsReceiver reads.
 */
public final class LoadAlarmsService extends IntentService {

    public static final String ACTION_LOAD_ALARMS = "id.co.lorlevel.bulogpresensi.ACTION_LOAD_ALARMS";

    public LoadAlarmsService() {
        super(LoadAlarmsService.class.getSimpleName());
    }

    public static void load(Context context) {
        context.startService(new Intent(context, LoadAlarmsService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<AlarmModel> alarms = AlarmRepository.getInstance(this).getAlarms();
        Intent result = new Intent(ACTION_LOAD_ALARMS);
        result.putParcelableArrayListExtra("alarms_extra", alarms);
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
    }
}
