package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util;

import android.app.NotificationManager;
import android.content.Context;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.data.AlarmRepository;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;

/**
 * Small rules shared by the alarm screens, the receiver and the ringing service.
 */
public final class AlarmHelper {

    private AlarmHelper() {
    }

    /**
     * Removes the "Presensi kerja !" notifications that rung alarms left in the status bar.
     */
    public static void clearPendingAlarm(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (AlarmModel alarm : AlarmRepository.getInstance(context).getAlarms()) {
            notificationManager.cancel(getNotificationId(alarm));
        }
    }

    public static boolean isAlarmActive(AlarmModel alarm) {
        return "aktif".equals(alarm.getStatus());
    }

    /**
     * The same alarm always gives the same number, so its PendingIntent and notification can be
     * found again.
     */
    public static int getNotificationId(AlarmModel alarm) {
        return (int) alarm.getId();
    }
}
