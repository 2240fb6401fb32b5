package id.co.lorlevel.bulogpresensi.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Writes to the same "global" preferences file that AppModule reads, so the refreshed
        // token is visible through getAppPreferences.
        SharedPreferences globalSharedPreferences =
                getSharedPreferences("global", Context.MODE_PRIVATE);
        new AppPreferences(globalSharedPreferences, this).saveFcmToken(refreshedToken);
    }
}
