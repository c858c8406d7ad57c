package com.google.android.ump;

/**
 * Stand-in for the UMP consent SDK (not served here): only the dismissal listener of a consent
 * form. No form is ever shown.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
