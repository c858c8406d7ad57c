/*
 * Delivers a data-only push message, carrying just a title entry, to the messaging service created
 * by Robolectric. It then checks the notification channel that delivery creates: its vibration
 * pattern, lights and badge, and that its id equals the default channel id named in the manifest's
 * metadata.
 */
package obrezo.livecricket.livescore.livesport.Service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push data message reaching the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    @Test
    public void aDataMessageCreatesTheChannelTheManifestNamesAsDefault() throws Exception {
        MyFirebaseInstanceIDService service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com")
                .setMessageId("m-1").addData("title", "Match started").build());

        // The channel is looked up by id; if none was created, the next line throws on the null
        // channel.
        NotificationChannel channel = service.getSystemService(NotificationManager.class).getNotificationChannel("livesport_default");
        assertArrayEquals(new long[]{0, 1000, 500, 1000}, channel.getVibrationPattern());
        assertTrue(channel.shouldShowLights());
        assertTrue(channel.canShowBadge());
        // GET_META_DATA is needed for the application info's metaData bundle to be filled.
        String manifestDefault = service.getPackageManager()
                .getApplicationInfo(service.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
        assertEquals(channel.getId(), manifestDefault);
    }
}
