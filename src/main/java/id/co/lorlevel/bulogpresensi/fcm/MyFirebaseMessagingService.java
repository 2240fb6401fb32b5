package id.co.lorlevel.bulogpresensi.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.splashscreen.SplashScreenActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map posts nothing, even if it has a title and body; so does
        // one with data alone (no notification part).
        if (remoteMessage.getData().size() > 0 && remoteMessage.getNotification() != null) {
            remoteMessage.getFrom();
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            Map<String, String> data = remoteMessage.getData();
            // A notification is posted only when both title and message are non-empty (not absent).
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK lets the activity start from this service context. CLEAR_TOP reuses an
                // existing MainActivity in the task instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (data != null) {
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        // Every data entry becomes a String extra under its own key.
                        // String.valueOf turns a null value into the text "null".
                        intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        Log.v("FCM key" + entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }

                // The current millisecond time is truncated to int, so each message gets its own
                // notification instead of replacing the last. IDs can be negative, and two
                // messages in the same millisecond share an ID.
                int notificationId = (int) System.currentTimeMillis();

                // The stack builder object will contain an artificial back stack for the
                // started Activity.
                TaskStackBuilder stackBuilder = TaskStackBuilder
                        .create(this);
                // Adds the parent stack of SplashScreenActivity (but not the activity itself)
                stackBuilder.addParentStack(SplashScreenActivity.class);
                // Adds the Intent that starts the Activity to the top of the stack
                stackBuilder.addNextIntent(intent);
                // The request code is the notification id, so each notification keeps its own
                // pending intent and this message's extras.
                PendingIntent resultPendingIntent =
                        stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "pesan")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(resultPendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Android 8 and later show a notification only through its channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel("pesan", "Pesan", NotificationManager.IMPORTANCE_DEFAULT));
                }

                notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
            }
        }
    }
}
