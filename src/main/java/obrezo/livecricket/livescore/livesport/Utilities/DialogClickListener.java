/*
 * Forwards a view click, together with a held listener and Dialog, to one of two static Utils
 * dispatchers chosen by mode: 0 uses dispatchDialogClick, and any other value uses
 * dispatchDialogClickSecondary.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnClickListener listener;
    public final Dialog dialog;

    /**
     * The listener and dialog are stored as given and handed on unchanged on every click. Nothing
     * here checks them for null.
     */
    public DialogClickListener(View.OnClickListener onClickListener, Dialog dialog, int mode) {
        this.mode = mode;
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Utils.dispatchDialogClick(this.listener, this.dialog, view);
                return;
            default:
                Utils.dispatchDialogClickSecondary(this.listener, this.dialog, view);
                return;
        }
    }
}
