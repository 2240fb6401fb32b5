/*
 * Converts a Parcelable to a byte array and back through a pooled Parcel. The bytes hold only the
 * object's fields, so unmarshall needs the matching creator to rebuild the object.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns an alarm into bytes and back, for the "alarm_extra" of the AlarmManager intent.
 */
public final class AlarmParcels {

    private AlarmParcels() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // createFromParcel can read anything.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }
}
