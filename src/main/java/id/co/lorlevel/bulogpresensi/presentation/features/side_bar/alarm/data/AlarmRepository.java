/*
 * Stores alarms in one SQLite table, one row per alarm: id, time, label, status and a 0/1 column
 * per weekday. A single shared instance, built on the application context, serves all callers.
 * generateId picks the next id, save inserts or overwrites by id, delete removes by id, and
 * getAlarms rebuilds AlarmModel objects in id order. Days 1 to 7 map to COL_DAYS index day - 1
 * both when writing and when reading, which keeps the two in step.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;

import java.util.ArrayList;

/**
 * Keeps the alarms on the phone in a SQLite table. save and delete return the number of rows
 * changed, so 1 means success.
 */
public final class AlarmRepository extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "alarms.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE = "alarms";
    private static final String COL_ID = "_id";
    private static final String COL_TIME = "time";
    private static final String COL_LABEL = "label";
    private static final String COL_STATUS = "status";
    /**
     * Order matters: index 0 is day 1 (Monday) and index 6 is day 7, so reordering would swap the
     * days of stored alarms.
     */
    private static final String[] COL_DAYS = {"mon", "tues", "wed", "thurs", "fri", "sat", "sun"};

    private static AlarmRepository instance;

    private AlarmRepository(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads asking at once still get one helper. The application context
     * keeps the instance from holding on to an Activity.
     */
    public static synchronized AlarmRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmRepository(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; the loop below appends seven day
        // columns that default to 0.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " ("
                + COL_ID + " INTEGER PRIMARY KEY, "
                + COL_TIME + " INTEGER NOT NULL, "
                + COL_LABEL + " TEXT, "
                + COL_STATUS + " TEXT");
        for (String day : COL_DAYS) {
            sql.append(", ").append(day).append(" INTEGER NOT NULL DEFAULT 0");
        }
        sql.append(")");
        db.execSQL(sql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The next free id: one more than the largest stored id, or 1 for an empty table.
     */
    public long generateId() {
        // Example: with ids 1, 2 and 7 stored, MAX gives 7 and the method returns 8.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(" + COL_ID + ") FROM " + TABLE, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) + 1 : 1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts the alarm, or replaces the row with the same id.
     */
    public int save(AlarmModel alarm) {
        ContentValues values = new ContentValues();
        // The id is written explicitly, so the caller must set it first, for instance from
        // generateId.
        values.put(COL_ID, alarm.getId());
        values.put(COL_TIME, alarm.getTime());
        values.put(COL_LABEL, alarm.getLabel());
        values.put(COL_STATUS, alarm.getStatus());
        for (int day = 1; day <= 7; day++) {
            values.put(COL_DAYS[day - 1], alarm.isDayEnabled(day) ? 1 : 0);
        }
        // CONFLICT_REPLACE turns a save with an existing id into an overwrite of the whole row,
        // days included.
        long rowId = getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on failure and the new row id otherwise; these are
        // mapped here to 0 and 1.
        return rowId == -1 ? 0 : 1;
    }

    public int delete(AlarmModel alarm) {
        // Returns the number of removed rows: 1 when the id was stored, 0 when it was not.
        return getWritableDatabase().delete(TABLE, COL_ID + " = ?",
                new String[]{String.valueOf(alarm.getId())});
    }

    public ArrayList<AlarmModel> getAlarms() {
        ArrayList<AlarmModel> alarms = new ArrayList<>();
        // Ordered by id ascending; when ids come from generateId, this is the order in which they
        // were saved.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, COL_ID);
        try {
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException instead of reading the wrong one.
                AlarmModel alarm = new AlarmModel(cursor.getLong(cursor.getColumnIndexOrThrow(COL_ID)));
                alarm.setTime(cursor.getLong(cursor.getColumnIndexOrThrow(COL_TIME)));
                alarm.setLabel(cursor.getString(cursor.getColumnIndexOrThrow(COL_LABEL)));
                alarm.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS)));
                for (int day = 1; day <= 7; day++) {
                    // Only a stored 1 counts as enabled; 0 or any other value reads as off.
                    alarm.setDay(day, cursor.getInt(cursor.getColumnIndexOrThrow(COL_DAYS[day - 1])) == 1);
                }
                alarms.add(alarm);
            }
        } finally {
            cursor.close();
        }
        return alarms;
    }
}
