/*
 * Handles incoming push messages and new device tokens and logs each one. For every data message
 * it logs the payload as JSON and, on Android 8.0 and later, registers a high-importance channel
 * with lights, badge and vibration; it posts no notification itself. Registering the same channel
 * id again does not create a second channel.
 */
package obrezo.livecricket.livescore.livesport.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import obrezo.livecricket.livescore.livesport.R;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // getData holds only the key/value data payload, so any notification title or body is not
        // part of this log.
        Map<String, String> data = remoteMessage.getData();
        JSONObject json = new JSONObject(data);
        Log.e("MyFBLogs_JSON_OBJECT", json.toString());

        // The values are milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        long[] pattern = {0, 1000, 500, 1000};
        NotificationManager notificationManager =
                (NotificationManager)getSystemService( Context.NOTIFICATION_SERVICE );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Register the notification channel with lights, vibration and badge
            // The id is also the manifest's default notification channel.
            NotificationChannel channel = new NotificationChannel("livesport_default",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setVibrationPattern(pattern);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only written to the log here.
        Log.e("MyFBLogs_NEW_TOKEN", token);
    }
}
