/*
 * Routes one success result to InsideAppUpdate, picking the static handler by the mode fixed at
 * construction: mode 0 goes to onResumeUpdateChecked, and every other value goes to
 * onUpdateInfoChecked.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import Y3.f_2;

public final class AppUpdateSuccessListener implements f_2 {
    public final int mode;
    public final InsideAppUpdate update;

    public AppUpdateSuccessListener(InsideAppUpdate insideAppUpdate, int mode) {
        this.mode = mode;
        this.update = insideAppUpdate;
    }

    @Override // Y3.f_2
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // The result object is cast before each call, so a result of another type throws
                // ClassCastException here.
                InsideAppUpdate.onResumeUpdateChecked(this.update, (com.google.android.play.core.appupdate.a_2) obj);
                return;
            default:
                InsideAppUpdate.onUpdateInfoChecked(this.update, (com.google.android.play.core.appupdate.a_2) obj);
                return;
        }
    }
}
