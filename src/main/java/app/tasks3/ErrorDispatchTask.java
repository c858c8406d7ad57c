/*
 * Carries a FormError to a ConsentFailureListener and converts it with toPublicError only when
 * run, so it can be posted to a Handler and delivered on that handler's thread.
 */
package app.tasks3;

import app.dispatch.ConsentFailureListener;

public final class ErrorDispatchTask implements Runnable {
    public final int kind;
    public final ConsentFailureListener dispatcher;
    public final FormError error;

    public ErrorDispatchTask(ConsentFailureListener dispatcher, FormError error, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        // Both kinds report to the listener the task was posted with.
        dispatcher.onConsentInfoUpdateFailure(error.toPublicError());
    }
}
