package obrezo.livecricket.livescore.livesport.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.services.ads.video.a_2;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The whole data payload is turned into JSON and logged; nothing else in it is read.
        Map<String, String> data = remoteMessage.getData();
        JSONObject json = new JSONObject(data);
        Log.e("MyFBLogs_JSON_OBJECT", json.toString());

        // Vibration timings in ms: wait 0, vibrate 1000, pause 500, vibrate 1000.
        long[] pattern = {0, 1000, 500, 1000};
        NotificationManager notificationManager =
                (NotificationManager)getSystemService( Context.NOTIFICATION_SERVICE );
        // Notification channels exist only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Register the notification channel with lights, vibration and badge
            NotificationChannel channel = a_2.b();
            a_2.q(channel);
            a_2.A(channel);
            a_2.C(channel);
            channel.setVibrationPattern(pattern);
            a_2.D(channel);
            // Once a channel exists, creating it again with the same id leaves its vibration
            // settings as first set.
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.e("MyFBLogs_NEW_TOKEN", token);
    }
}
