/*
 * Holds one alarm's id, its time in milliseconds, its label, its status text and seven repeat-day
 * flags, and carries it between components as a Parcelable. The constructors fill every field, so
 * a new alarm starts at the current time with an empty label and status and no days. writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * One stored alarm. Days are numbered 1 (Monday) to 7 (Sunday), so getRepeatDays().valueAt(0) is
 * Monday. The editor's time and the scheduled time are one value: setTime and setAlarmTime both
 * write it. Likewise the label is the message that the ringing notification shows.
 */
public class AlarmModel implements Parcelable {

    private long id;
    private long time;
    private String label;
    /**
     * Keys 1 to 7 exist from construction on. Because the keys are kept sorted, index i holds day
     * i + 1.
     */
    private final SparseBooleanArray days;
    private String status;

    public AlarmModel() {
        // -1 marks an alarm that has not yet been given a stored id.
        this(-1);
    }

    public AlarmModel(long id) {
        this.id = id;
        this.time = System.currentTimeMillis();
        this.label = "";
        this.status = "";
        this.days = new SparseBooleanArray(7);
        for (int day = 1; day <= 7; day++) {
            days.put(day, false);
        }
    }

    protected AlarmModel(Parcel in) {
        // Delegating to this(id) first creates the seven day entries that the loop below
        // overwrites.
        this(in.readLong());
        time = in.readLong();
        label = in.readString();
        status = in.readString();
        for (int day = 1; day <= 7; day++) {
            // Reads the seven day ints in day order, as writeToParcel wrote them; any value other
            // than 1 means off.
            days.put(day, in.readInt() == 1);
        }
    }

    public static final Parcelable.Creator<AlarmModel> CREATOR = new Parcelable.Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel in) {
            return new AlarmModel(in);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getAlarmTime() {
        return time;
    }

    public void setAlarmTime(long alarmTime) {
        this.time = alarmTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDay(int day, boolean enabled) {
        days.put(day, enabled);
    }

    public boolean isDayEnabled(int day) {
        // A day outside 1 to 7 has no key and reads as false.
        return days.get(day);
    }

    public SparseBooleanArray getRepeatDays() {
        // Returns the live array, not a copy, so changes made through it alter this alarm.
        return days;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return label;
    }

    public void setMessage(String message) {
        this.label = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format: id, time, label, status, then days 1 to 7. The
        // bytes made by AlarmParcels depend on it as well.
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeString(label);
        dest.writeString(status);
        for (int day = 1; day <= 7; day++) {
            dest.writeInt(days.get(day) ? 1 : 0);
        }
    }
}
