/*
 * Exercises the alarm feature reached from the drawer. setUp clears the AlarmRepository singleton
 * by reflection, builds MainActivity and opens the alarm list. Helpers drive AlarmActivity from
 * the list's add button or a row click, save it and bring the list back to the front. rows() runs
 * every LoadAlarmsService that was started, then lays out the RecyclerView and returns its
 * children, so every list check goes through it. Scheduling is read from ShadowAlarmManager;
 * ringing is checked by firing a scheduled alarm, running RingtonePlayingService by hand with the
 * intent the app started, and watching ShadowMediaPlayer states.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm;

import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.data.AlarmRepository;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.LoadAlarmsService;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service.RingtonePlayingService;

/**
 * The alarm jobs from the drawer's alarm list: add, edit and delete in AlarmActivity, scheduling
 * with AlarmManager, ringing in RingtonePlayingService and stopping from the landing page.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {

    /**
     * A fresh application per test; its shadow queues the services and activities the app starts,
     * and the tests take them from it in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    /**
     * The list screen's controller, kept so backToList can cycle its lifecycle.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void openAlarmList() throws Exception {
        // The repository is a process-wide singleton; each test has a fresh application.
        Field instance = AlarmRepository.class.getDeclaredField("instance");
        // setAccessible lets the field be read and cleared whatever its declared access.
        instance.setAccessible(true);
        // The old instance is closed before the field is nulled, so this test's repository is
        // created again for the new application.
        if (instance.get(null) != null) {
            ((AlarmRepository) instance.get(null)).close();
            instance.set(null, null);
        }
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView drawer = main.get().findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's alarm item as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.nav_alarm, 0);
        idle();
        // An empty list shows that the repository reset worked.
        assertEquals(0, rows().size());
    }

    @Test
    public void aSavedAlarmIsListedAndScheduledForItsNextDay() {
        // Only Monday and Wednesday are checked, so the expected trigger depends on today's
        // weekday.
        addAlarm(7, 30, "Apel pagi", R.id.edit_alarm_mon, R.id.edit_alarm_wed);
        assertEquals("Berhasil menyimpan", ShadowToast.getTextOfLatestToast());

        // One alarm is scheduled for the nearest matching day, not one per checked day.
        assertEquals(1, alarms.getScheduledAlarms().size());
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarms.getScheduledAlarms().get(0).triggerAtTime);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 7);
        next.set(Calendar.MINUTE, 30);
        // Starting from today at 07:30, step a day while that time has already passed or the day
        // is neither Monday nor Wednesday. For example, on a Wednesday at 08:00 today is past,
        // Thursday to Sunday are skipped, and the following Monday is expected.
        while (next.getTimeInMillis() <= System.currentTimeMillis()
                || (next.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY && next.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY)) {
            next.add(Calendar.DATE, 1);
        }
        // The day is compared by DAY_OF_YEAR and the time by hour and minute, so seconds and
        // milliseconds of the trigger do not matter.
        assertEquals(next.get(Calendar.DAY_OF_YEAR), due.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, due.get(Calendar.MINUTE));

        List<View> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("07:30", ((TextView) rows.get(0).findViewById(android.R.id.text1)).getText().toString());
        // The second line is the label followed by the short Indonesian names of the checked days,
        // joined by ", ".
        assertEquals("Apel pagi - Sen, Rab", ((TextView) rows.get(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void aFiredAlarmRingsAndTheLandingPageStopsItAndOpensTheAttendanceTab() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 60-second duration so ShadowMediaPlayer can prepare and start it;
        // the create listener collects each player the service makes, in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // All seven days are checked, so exactly one alarm is scheduled for the next 06:00.
        addAlarm(6, 0, "Presensi pagi", R.id.edit_alarm_mon, R.id.edit_alarm_tues, R.id.edit_alarm_wed,
                R.id.edit_alarm_thurs, R.id.edit_alarm_fri, R.id.edit_alarm_sat, R.id.edit_alarm_sun);

        // fireAlarm sends the alarm's PendingIntent; idle() lets the app react, which must start
        // RingtonePlayingService.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();
        Intent ring = shadowOf(app).getNextStartedService();
        assertEquals(RingtonePlayingService.class.getName(), ring.getComponent().getClassName());
        // The service is created by hand and given the intent as start id 1; later commands reuse
        // this controller with ids 2 and 3.
        ServiceController<RingtonePlayingService> service =
                Robolectric.buildService(RingtonePlayingService.class, ring).create().startCommand(0, 1);

        assertEquals(1, players.size());
        // The ring is the app's raw resource, and it must already be playing after the first
        // command.
        assertEquals(R.raw.mars_lorlevel, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Presensi pagi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Exactly one notification is posted, carrying the alarm's label as its text.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // The notification's content intent opens AlarmLandingPageActivity.
        Intent landing = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityController<AlarmLandingPageActivity> page =
                Robolectric.buildActivity(AlarmLandingPageActivity.class, landing).setup();
        // Stopping finishes the page and starts the service again; that intent is delivered below
        // as the second command.
        page.get().findViewById(R.id.stop_alarm).performClick();
        idle();
        assertTrue(page.get().isFinishing());
        // The stop intent goes to the same service instance, so it ends the player created by the
        // first command.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // After stopping, MainActivity is opened with goTo set to "presensi".
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("presensi", opened.getStringExtra("goTo"));
    }

    @Test
    public void aSecondAlarmWhileTheFirstRingsTakesItsPlaceAndStopsWithIt() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        addAlarm(6, 0, "Presensi pagi", R.id.edit_alarm_mon);
        addAlarm(6, 5, "Apel pagi", R.id.edit_alarm_mon);

        // A copy fixes the two entries before either is fired.
        List<ShadowAlarmManager.ScheduledAlarm> due = new ArrayList<>(alarms.getScheduledAlarms());
        alarms.fireAlarm(due.get(0));
        alarms.fireAlarm(due.get(1));
        idle();
        // The first queued intent creates the service; the second is delivered to that same
        // instance, after which the first player has ended and only the second plays.
        ServiceController<RingtonePlayingService> service = Robolectric.buildService(RingtonePlayingService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // A direct command with state "hentikan" also ends the player that took over.
        service.withIntent(new Intent(app, RingtonePlayingService.class).putExtra("state", "hentikan")).startCommand(0, 3);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void anEditedAlarmReplacesTheOldOne() {
        addAlarm(7, 30, "Apel pagi", R.id.edit_alarm_mon);
        // Row 0 is the only row, the alarm just added.
        ActivityController<AlarmActivity> editor = openRow(0);
        assertEquals("Apel pagi", ((EditText) editor.get().findViewById(R.id.edit_alarm_label)).getText().toString());
        assertTrue(((CheckBox) editor.get().findViewById(R.id.edit_alarm_mon)).isChecked());
        ((TimePicker) editor.get().findViewById(R.id.edit_alarm_time_picker)).setMinute(45);
        save(editor);

        // Still one scheduled alarm: saving an edit replaces the old schedule rather than adding a
        // second one.
        assertEquals(1, alarms.getScheduledAlarms().size());
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarms.getScheduledAlarms().get(0).triggerAtTime);
        assertEquals(45, due.get(Calendar.MINUTE));
        List<View> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("07:45", ((TextView) rows.get(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aDeletedAlarmIsUnscheduledAndLeavesTheList() {
        addAlarm(7, 30, "Apel pagi", R.id.edit_alarm_fri);
        ActivityController<AlarmActivity> editor = openRow(0);
        // The delete button asks for confirmation in an AlertDialog; its positive button confirms.
        editor.get().findViewById(R.id.hapus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Berhasil di hapus", ShadowToast.getTextOfLatestToast());
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertTrue(editor.get().isFinishing());
        // Reloading the list shows that the row is gone from the repository, not just from the
        // screen.
        backToList();
        assertEquals(0, rows().size());
    }

    /** The list's add button, then the editor filled and saved. */
    private void addAlarm(int hour, int minute, String label, int... days) {
        // The add button's Intent is recorded by the activity's shadow and the editor is built
        // from it by hand.
        main.get().findViewById(R.id.general_add).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<AlarmActivity> editor = Robolectric.buildActivity(AlarmActivity.class, intent).setup();
        TimePicker picker = editor.get().findViewById(R.id.edit_alarm_time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        ((EditText) editor.get().findViewById(R.id.edit_alarm_label)).setText(label);
        // Each day argument is the id of a CheckBox in the editor.
        for (int day : days) {
            ((CheckBox) editor.get().findViewById(day)).setChecked(true);
        }
        save(editor);
    }

    private void save(ActivityController<AlarmActivity> editor) {
        // The save must finish the editor; its lifecycle is then ended as Android would end it
        // before the list returns to the front.
        editor.get().findViewById(R.id.simpan).performClick();
        assertTrue(editor.get().isFinishing());
        editor.pause().stop().destroy();
        backToList();
    }

    private ActivityController<AlarmActivity> openRow(int position) {
        // The row click's Intent is taken from the application's shadow, unlike addAlarm, which
        // reads the activity's shadow.
        rows().get(position).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup();
    }

    /** The list screen comes back to the front and loads the stored alarms again. */
    private void backToList() {
        // Cycling pause through resume runs the list's restart callbacks, where it asks for the
        // stored alarms again.
        main.pause().stop().restart().start().resume();
        // The result is ignored; the call runs the started load services and lays the list out.
        rows();
    }

    /** Runs the services the screens started, as Android would, and lays the list out. */
    private List<View> rows() {
        Intent started;
        // Drains every started service; only LoadAlarmsService intents are run and the rest are
        // dropped, so a test that needs another service's intent takes it after its last rows()
        // call.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(LoadAlarmsService.class.getName())) {
                // handleIntent runs the IntentService's work synchronously on the test thread.
                Robolectric.buildIntentService(LoadAlarmsService.class, started).create().handleIntent();
            }
        }
        idle();
        RecyclerView list = main.get().findViewById(R.id.general_rc);
        // Exact 1080×1920 specs give the RecyclerView a size so it creates a child view per row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
