/*
 * Maps a click to one of three static ExitDialog handlers by the action code given at
 * construction: 0 calls onRateClicked, 1 calls onExitClicked, and every other value, negatives
 * included, calls onNoClicked. The clicked view and the held dialog are passed through.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog dialog;

    public ExitDialogClickListener(ExitDialog exitDialog, int action) {
        this.action = action;
        this.dialog = exitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExitDialog.onRateClicked(this.dialog, view);
                return;
            case 1:
                ExitDialog.onExitClicked(this.dialog, view);
                return;
            default:
                ExitDialog.onNoClicked(this.dialog, view);
                return;
        }
    }
}
