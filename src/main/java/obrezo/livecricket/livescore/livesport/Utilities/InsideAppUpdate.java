package obrezo.livecricket.livescore.livesport.Utilities;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Flexible in-app update through Google Play: offers an available update, and installs it once it
 * has downloaded. Without the Play Store every check fails and is only logged.
 */
public class InsideAppUpdate {
    private static final String TAG = "applog";
    private static final int REQUEST_CODE = 1101;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    // Installs the update as soon as the background download finishes.
    private final InstallStateUpdatedListener installStateUpdatedListener;

    public InsideAppUpdate(Activity activity) {
        this(activity, AppUpdateManagerFactory.create(activity));
    }

    /**
     * Uses the given manager, e.g. a FakeAppUpdateManager in tests.
     */
    public InsideAppUpdate(Activity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        };
    }

    /**
     * Starts the flexible update flow when Play reports an update that may be installed flexibly.
     */
    public void checkUpdateAvailable() {
        appUpdateManager.registerListener(installStateUpdatedListener);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(info, activity,
                                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e(TAG, "InsideAppUpdate could not start the update flow", e);
                        }
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "InsideAppUpdate update check failed: " + e));
    }

    /**
     * Installs an update that finished downloading while the app was in the background.
     */
    public void onResume() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.completeUpdate();
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "InsideAppUpdate resume check failed: " + e));
    }

    /**
     * Logs when the user declined or the update flow failed.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.e(TAG, "InsideAppUpdate update flow ended with result " + resultCode);
        }
    }

    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }
}
