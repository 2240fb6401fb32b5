package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util;

import android.content.res.Resources;
import android.os.Build;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Reads and sets the hour and minute of a TimePicker on every API level.
 */
public final class AlarmTimePicker {

    private AlarmTimePicker() {
    }

    public static int getHour(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return picker.getHour();
        }
        return picker.getCurrentHour();
    }

    public static int getMinute(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return picker.getMinute();
        }
        return picker.getCurrentMinute();
    }

    /**
     * Shows the hour and minute of the given time; the date part is ignored.
     */
    public static void setTime(TimePicker picker, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setHour(hour);
            picker.setMinute(minute);
        } else {
            picker.setCurrentHour(hour);
            picker.setCurrentMinute(minute);
        }
    }

    /**
     * Uses the system display density, so it needs no Context.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
