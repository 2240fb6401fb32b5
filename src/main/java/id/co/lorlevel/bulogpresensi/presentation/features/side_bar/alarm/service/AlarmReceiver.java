/*
 * Schedules, reschedules and handles repeating weekly alarms through AlarmManager. scheduleAlarm
 * moves the alarm's stored time forward to the next enabled weekday in the future, marshals the
 * alarm into the broadcast intent and registers it under the alarm's notification id. cancelAlarm
 * builds a matching PendingIntent to remove that registration. When the broadcast arrives,
 * onReceive schedules the following occurrence before starting RingtonePlayingService to ring, and
 * a broadcast carrying "state" tells that service to stop instead.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmHelper;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmParcels;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Map Calendar.DAY_OF_WEEK to day index starting from Monday.
     */
    private static int dayOfWeekToIndex(Calendar calendar) {
        // Example: a Wednesday calendar maps to 2. The default branch is never reached for a valid
        // DAY_OF_WEEK and would also yield 0.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.MONDAY: return 0;
            case Calendar.TUESDAY: return 1;
            case Calendar.WEDNESDAY: return 2;
            case Calendar.THURSDAY: return 3;
            case Calendar.FRIDAY: return 4;
            case Calendar.SATURDAY: return 5;
            case Calendar.SUNDAY: return 6;
            default:
                return 0;
        }
    }

    /**
     * Computes the next time to trigger an alarm. Note that an alarm might be triggered at a
     * later time than the alarm, because the user might have disabled the alarm for certain
     * days of the week.
     *
     * @return the next time the alarm will trigger
     */
    private static Calendar computeNextAlarmTime(AlarmModel alarm) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getAlarmTime());
        long currentTime = System.currentTimeMillis();
        boolean alarmValid;
        int firstDayOfWeek = dayOfWeekToIndex(calendar);
        int i = 0;
        // valueAt reads by position, so this relies on the array holding one entry per weekday in
        // Monday-to-Sunday order.
        SparseBooleanArray repeatDays = alarm.getRepeatDays();
        do {
            // Only the date advances, so hour and minute stay as stored. Example: the stored time
            // is a past Wednesday 07:00 and only Friday is enabled. At i=0 index 2 fails, at i=1
            // Thursday (3) fails, and at i=2 Friday (4) is enabled and in the future, so Friday
            // 07:00 is returned. After seven misses the loop stops and returns the calendar, now
            // seven days ahead, without checking it.
            alarmValid = repeatDays.valueAt((firstDayOfWeek + i) % 7) &&
                    calendar.getTimeInMillis() > currentTime;
            if (!alarmValid) {
                calendar.add(Calendar.DATE, 1);
                i++;
            }
        } while (!alarmValid && i < 7);
        return calendar;
    }

    /**
     * Creates and sets an alarm that will be triggered each week on the specified day of week
     * and time.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarm) {
        // An inactive alarm is removed from AlarmManager instead of being rescheduled.
        if (!AlarmHelper.isAlarmActive(alarm)) {
            cancelAlarm(context, alarm);
            return;
        }
        // The new time is written into the alarm before marshalling, so both the intent and the
        // caller's object carry the next trigger time.
        alarm.setAlarmTime(computeNextAlarmTime(alarm).getTimeInMillis());
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_extra", AlarmParcels.marshall(alarm));
        // The notification id as request code ties one PendingIntent to each alarm.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier registration, and cancelAlarm's
        // intent still matches because PendingIntent matching ignores extras.
        PendingIntent sender = PendingIntent.getBroadcast(context,
                AlarmHelper.getNotificationId(alarm), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android M the alarm fires exactly even in Doze. Older releases fall back to
        // setAlarmClock, then setExact, then plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // appear once time
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.getAlarmTime(), sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(
                    alarm.getAlarmTime(), sender), sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, alarm.getAlarmTime(), sender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, alarm.getAlarmTime(), sender);
        }
    }

    /**
     * Cancels the specified alarm from triggering.
     */
    public static void cancelAlarm(Context context, AlarmModel alarmModel) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                AlarmHelper.getNotificationId(alarmModel), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("state")) {
            Intent intentService =  new Intent(context, RingtonePlayingService.class);
            intentService.putExtra("state", "hentikan");
            context.startService(intentService);
        } else if (intent.hasExtra("alarm_extra")) {
            AlarmModel alarm = AlarmParcels.unmarshall(
                    intent.getByteArrayExtra("alarm_extra"), AlarmModel.CREATOR);
            // The next occurrence is scheduled before ringing, and because scheduleAlarm updates
            // the alarm's time, the service receives that new time. A foreground start requires
            // the service to call startForeground soon after, which it does when it rings.
            scheduleAlarm(context, alarm);
            Intent intentService =  new Intent(context, RingtonePlayingService.class);
            intentService.putExtra("alarm_extra",
                    AlarmParcels.marshall(alarm));
            ContextCompat.startForegroundService(context, intentService);
        }
    }
}
