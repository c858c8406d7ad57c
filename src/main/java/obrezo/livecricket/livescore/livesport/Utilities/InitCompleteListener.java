/*
 * Receives the Google Mobile Ads initialization-complete callback and passes its status to a
 * static handler picked by mode: 0 goes to App.onAdsInitialized, and any other value goes to
 * ExitDialog.onInitializationComplete. The listener keeps no state beyond mode.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int mode;

    public InitCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.mode) {
            case 0:
                App.onAdsInitialized(initializationStatus);
                return;
            default:
                ExitDialog.onInitializationComplete(initializationStatus);
                return;
        }
    }
}
