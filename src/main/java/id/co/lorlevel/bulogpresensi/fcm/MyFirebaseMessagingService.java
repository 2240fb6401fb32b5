package id.co.lorlevel.bulogpresensi.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.af;
import android.support.v4.app.x;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.d_2;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.splashscreen.SplashScreenActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(d_2 remoteMessage) {
        // A message with an empty data map posts nothing, even if it has a title and body.
        if (remoteMessage.b().size() > 0) {
            remoteMessage.a();
            String title = remoteMessage.c().a();
            String message = remoteMessage.c().b();
            Map<String, String> data = remoteMessage.b();
            // A notification is posted only when both title and message are non-empty.
            if (!title.isEmpty() && !message.isEmpty()) {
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

                // The stack builder object will contain an artificial back stack for the
                // started Activity.
                af stackBuilder = af
                        .a(this);
                // Adds the parent stack of SplashScreenActivity (but not the activity itself)
                stackBuilder.a(SplashScreenActivity.class);
                // Adds the Intent that starts the Activity to the top of the stack
                stackBuilder.a(intent);
                // FLAG_UPDATE_CURRENT means a matching pending intent keeps its identity but takes
                // this message's extras.
                PendingIntent resultPendingIntent =
                        stackBuilder.a(0, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                x.c_2 notificationBuilder = new x.c_2(this)
                        .a(R.mipmap.ic_launcher)
                        .a((CharSequence) title)
                        .b(message)
                        .a(true)
                        .a(defaultSoundUri)
                        .a(resultPendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // The current millisecond time is truncated to int, so each message gets its own
                // notification instead of replacing the last. IDs can be negative, and two
                // messages in the same millisecond share an ID.
                notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.b());
            }
        }
    }
}
