package app.tasks3;

import app.dispatch.ConsentFailureListener;

import obrezo.livecricket.livescore.livesport.Main.MainActivity;

/**
 * Reports a consent-info failure on the thread it is posted to.
 */
public final class ErrorDispatchTask implements Runnable {
    public final int kind;
    public final FormError error;

    public ErrorDispatchTask(ConsentFailureListener dispatcher, FormError error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        // Always reports through MainActivity, whatever kind was given.
        MainActivity.onConsentFailure(error.toPublicError());
    }
}
