/*
 * Drives InsideAppUpdate with Play Core's FakeAppUpdateManager, whose flags report which update
 * screen would show. One test walks an available update from the confirmation dialog to the
 * install screen; another shows that after onDestroy a finished download is not installed until a
 * new InsideAppUpdate's onResume finds it. Built without a manager under Robolectric, the check
 * only logs a failure under the applog tag.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The in-app update check over Play's app-update library. */
@RunWith(RobolectricTestRunner.class)
public class InsideAppUpdateTest {

    @Test
    public void anAvailableUpdateStartsTheFlowAndIsInstalledOnceDownloaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        // Makes version code 2 available, so the check sees an update to offer.
        manager.setUpdateAvailable(2);
        new InsideAppUpdate(activity, manager).checkUpdateAvailable();
        // Runs the update-info listener that opens the confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isConfirmationDialogVisible());

        // These calls play the user's and the download's part in the fake flow.
        manager.userAcceptsUpdate();
        manager.downloadStarts();
        manager.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isInstallSplashScreenVisible());
    }

    @Test
    public void aDownloadThatEndedAfterDestroyIsInstalledOnResume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        manager.setUpdateAvailable(2);
        InsideAppUpdate update = new InsideAppUpdate(activity, manager);
        update.checkUpdateAvailable();
        shadowOf(Looper.getMainLooper()).idle();
        manager.userAcceptsUpdate();
        manager.downloadStarts();
        // Destroyed before the download completes, so the completion below must not trigger the
        // install.
        update.onDestroy();
        manager.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isInstallSplashScreenVisible());

        // A fresh instance on the same manager finds the downloaded update on resume and installs
        // it.
        new InsideAppUpdate(activity, manager).onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isInstallSplashScreenVisible());
    }

    @Test
    public void withoutThePlayStoreTheCheckOnlyLogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new InsideAppUpdate(activity).checkUpdateAvailable();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("applog").stream()
                .anyMatch(log -> log.msg.startsWith("InsideAppUpdate update check failed")));
        // The failure starts no activity and leaves the activity running.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
