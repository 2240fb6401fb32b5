/*
 * Rings the alarm and shows its notification, driven by start intents. A start with "alarm_extra"
 * unmarshals the alarm, swaps in a new player and takes the alarm's status as state, while a start
 * with "state" sets only that. When state is "hentikan", a playing sound is stopped and released,
 * MainActivity opens with goTo "presensi" and the service stops itself. Otherwise the sound
 * starts, a high-priority notification that opens AlarmLandingPageActivity is posted, and the
 * service goes foreground. Fields outlive a single start, so a stop start acts on the player and
 * alarm kept from an earlier start.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.AlarmLandingPageActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.model.AlarmModel;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmHelper;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.util.AlarmParcels;

public class RingtonePlayingService extends Service {
    private MediaPlayer player;
    private String state;
    private NotificationManager notificationManager;
    private AlarmModel alarmModel;
    private Notification notification;
    private PendingIntent pendingIntent;
    private Intent activityIntent;
    private int notificationId;

    /**
     * Returns null, so the service cannot be bound and is used only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("AlarmModel Activity","In the Jordan service");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start with "state" carries only that value. Any other start must carry "alarm_extra",
        // which releases any player still ringing, creates a fresh one and uses the alarm's status
        // as the state.
        if (intent.hasExtra("state")) {
            state = intent.getStringExtra("state");
        } else {
            alarmModel = AlarmParcels.unmarshall(
                    intent.getByteArrayExtra("alarm_extra"), AlarmModel.CREATOR);
            notificationId = AlarmHelper.getNotificationId(alarmModel);

            notificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            state = alarmModel.getStatus();
            // An alarm that fires while another still rings takes its place.
            if (player != null) {
                player.release();
            }
            // MediaPlayer.create returns a prepared player, so start() below needs no prepare
            // step. The partial wake lock keeps the CPU running while it plays.
            player = MediaPlayer.create(this, R.raw.mars_lorlevel);
            player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        }


        //play
        if (state.equals("hentikan")) {
            // The player is released only while it is playing. stopSelf then leads to onDestroy,
            // which stops any player still held.
            if (player != null && player.isPlaying()) {
                player.pause();
                player.stop();
                player.reset();
                player.release();
                player = null;
            }

            activityIntent = new Intent(this, MainActivity.class);
            activityIntent.putExtra("goTo","presensi");
            // Starting an activity from a Service context needs a new task.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(activityIntent);
            stopSelf();
        } else {
            player.start();

            activityIntent = new Intent(this, AlarmLandingPageActivity.class);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Using the notification id as request code gives each alarm its own PendingIntent to
            // the landing page.
            pendingIntent = PendingIntent.getActivity(this, notificationId,
                    activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // An empty message is replaced by the default reminder text before it becomes the
            // notification body.
            if (alarmModel.getMessage().equals("")) {
                alarmModel.setMessage("Jangan lupa untuk melakukan presensi kerja :)");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O, and the builder below posts to this "alarm"
                // channel.
                notificationManager.createNotificationChannel(new NotificationChannel("alarm", "Presensi Alarm", NotificationManager.IMPORTANCE_HIGH));
            }
            notification = new NotificationCompat.Builder(this, "alarm")
                    .setContentTitle("Presensi kerja !")
                    .setContentText(alarmModel.getMessage())
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500})
                    .setPriority(Notification.PRIORITY_HIGH)
                    .build();
            notificationManager.notify(notificationId, notification);
            // It uses the same id as the notify call, so one notification serves both. This
            // answers the startForegroundService call made in AlarmReceiver.
            startForeground(notificationId, notification);
        }
        // The service is not restarted after being killed, so onStartCommand never sees a null
        // intent from a restart.
        return START_NOT_STICKY;
    }
}
