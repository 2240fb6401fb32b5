package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.data.AlarmRepository;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmTimePicker;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.AlarmReceiver;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.LoadAlarmsService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * Screen for adding or editing one alarm. The "mode_extra" intent extra picks the case: 1 takes
 * the alarm from "alarm_extra", 2 starts from a default AlarmModel.
 */
public class AlarmActivity extends AppCompatActivity {
    @Retention(RetentionPolicy.SOURCE)
    @interface AlarmMode {
    }


    /**
     * Filled from loadAlarm in onCreate and replaced by the model built in saveAlarm.
     */
    private AlarmModel alarm; //alarm yang telah dimuat
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edit_alarm_time_picker)
    TimePicker mTimePicker;//menetapkan waktu alarm akan berbunyi
    @BindView(R.id.edit_alarm_label)
    EditText mLabel;//menetapkan judul alarm
    @BindView(R.id.edit_alarm_mon)
    CheckBox mMon; // set alarm akan berbunyi setiap hari Senin
    @BindView(R.id.edit_alarm_tues)
    CheckBox mTues; //set alam akan berbunyi setiap hari Selasa
    @BindView(R.id.edit_alarm_wed)
    CheckBox mWed;//set alam akan berbunyi setiap hari Rabu
    @BindView(R.id.edit_alarm_thurs)
    CheckBox mThurs;//set alam akan berbunyi setiap hari Kamis
    @BindView(R.id.edit_alarm_fri)
    CheckBox mFri;//set alam akan berbunyi setiap hari Jum'at
    @BindView(R.id.edit_alarm_sat)
    CheckBox mSat;//set alam akan berbunyi setiap hari Sabtu
    @BindView(R.id.edit_alarm_sun)
    CheckBox mSun;//set alam akan berbunyi setiap hari Minggu
    @BindView(R.id.simpan)
    Button simpan; //menyimpan data alarm
    @BindView(R.id.hapus)
    Button hapus; //tombol ini dipakai untuk menghapus alarm

    /**
     * Mode must be 1 or 2, because any other value makes loadAlarm throw in onCreate.
     */
    public static Intent newIntent(Context context, int mode) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("mode_extra", mode);
        return intent;
    }

    private void goBack(View v) {
        onBackPressed();
    }

    // metode ini digunakan untuk mengatur kolom hari alarm
    // hari diberi nomor 1 (Senin) sampai 7 (Minggu)
    private void setDays(AlarmModel alarm) {
        mMon.setChecked(alarm.isDayEnabled(1));
        mTues.setChecked(alarm.isDayEnabled(2));
        mWed.setChecked(alarm.isDayEnabled(3));
        mThurs.setChecked(alarm.isDayEnabled(4));
        mFri.setChecked(alarm.isDayEnabled(5));
        mSat.setChecked(alarm.isDayEnabled(6));
        mSun.setChecked(alarm.isDayEnabled(7));
    }

    //method untuk menghapus alarm
    private void onDeleteClick(View view) {
        deleteAlarm();
    }

    //method untuk menyimpan alarm
    private void onSaveClick(View view) {

        saveAlarm();
    }

    private int getMode() {
        Intent intent = getIntent();
        // A missing extra gives 0, which reaches the default branch of loadAlarm and throws
        // IllegalStateException.
        return intent.getIntExtra("mode_extra", 0);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvToolbarTitle.setText("Presensi Alarm");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(view -> goBack(view));

    }

    //Metode ini digunakan untuk menyimmpan alarm
    private void saveAlarm() {

        //mendapakan ID
        AlarmRepository alarmRepository = AlarmRepository.getInstance(this);
        // Every save builds a new AlarmModel (an edit keeps its id), and the form values are
        // copied onto it.
        long id = alarmRepository.generateId();
        if (getMode() == 1) id = alarm.getId();
        alarm = new AlarmModel(id);
        //Menetapkan waktu alarms
        Calendar calendar = Calendar.getInstance();
        // The Calendar starts at the current date and time, and only hour and minute are
        // overwritten. Picking 07:00 at 14:30:45 gives today at 07:00:45, a time that has already
        // passed.
        calendar.set(Calendar.MINUTE, AlarmTimePicker.getMinute(mTimePicker));
        calendar.set(Calendar.HOUR_OF_DAY, AlarmTimePicker.getHour(mTimePicker));
        alarm.setTime(calendar.getTimeInMillis());
        // menetapkan label
        alarm.setLabel(mLabel.getText().toString());
        // menetapkan  hari mana alarm berbunyi
        alarm.setDay(1, mMon.isChecked());
        // Day numbers match setDays, so remapping one side alone swaps the days shown on reload.
        alarm.setDay(2, mTues.isChecked());
        alarm.setDay(3, mWed.isChecked());
        alarm.setDay(4, mThurs.isChecked());
        alarm.setDay(5, mFri.isChecked());
        alarm.setDay(6, mSat.isChecked());
        alarm.setDay(7, mSun.isChecked());
        alarm.setStatus("aktif");

        // Only exactly one changed row counts as success. Scheduling and finish run whatever the
        // result.
        int changesMade = AlarmRepository.getInstance(this).save(alarm);
        String message = (changesMade == 1) ? "Berhasil menyimpan" : "Gagal menyimpan";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        //sekarang buat notifikasi untuk awalnya
        AlarmReceiver.scheduleAlarm(this, alarm);
        finish();
    }

    private void deleteAlarm() {
        // Reads the alarm again from the intent, not the field. In mode 2 this is a new
        // AlarmModel, and loadAlarm starts LoadAlarmsService again.
        final AlarmModel alarmToDelete = loadAlarm();

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme);
        builder.setTitle("Hapus Alarm");
        builder.setMessage("Apakah anda ingin menghapus alarm");
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The alarm is cancelled before the delete and stays cancelled even if the delete
                // fails.
                AlarmReceiver.cancelAlarm(getApplicationContext(), alarmToDelete);
                int changesMade = AlarmRepository.getInstance(getApplicationContext()).delete(alarmToDelete);
                // On success the list is reloaded and the screen closes. On failure the screen
                // stays open.
                if (changesMade == 1) {
                    Toast.makeText(getApplicationContext(), "Berhasil di hapus", Toast.LENGTH_SHORT).show();
                    LoadAlarmsService.load(getApplicationContext());
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Gagal menghapus", Toast.LENGTH_SHORT).show();

                }

            }
        });
        builder.setNegativeButton("Tidak", null);
        builder.show();
    }

    /**
     * Callers in mode 1 must put an AlarmModel under "alarm_extra", because onCreate reads its
     * fields directly.
     */
    public AlarmModel loadAlarm() {

        int mode = getMode();

        //Jika ini adalah alarm untuk diedit penuhi data dari Intent
        // Otherwise load default alarm object
        switch (mode) {
            case 1:
                return getIntent().getParcelableExtra("alarm_extra");
            case 2:
                LoadAlarmsService.load(this);
                return new AlarmModel();
            default:
                throw new IllegalStateException("Mode supplied as intent extra for "
                        + AlarmActivity.class.getSimpleName()
                        + " must match value in "
                        + AlarmMode.class.getSimpleName());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must follow setContentView and come before setupToolbar, which uses the bound
        // toolbar.
        setContentView(R.layout.activity_alarm);
        ButterKnife.bind(this);
        ButterKnife.setDebug(true);
        setupToolbar();
        // Loaded after binding because the next lines fill the bound views from it.
        alarm = loadAlarm();

        //Mengisi ruang aktivitas secara manual dengan konten yang telah dimuat
        mLabel.setText(alarm.getLabel());
        AlarmTimePicker.setTime(mTimePicker, alarm.getTime());
        setDays(alarm);
        simpan.setOnClickListener(view -> onSaveClick(view));
        hapus.setOnClickListener(view -> onDeleteClick(view));
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("AlarmModel Activity", "on Destroy");

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
