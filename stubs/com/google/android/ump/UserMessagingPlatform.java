package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the UMP consent SDK (not served here). It answers "no consent needed": the info
 * update succeeds at once, no form is shown (the dismissed listener gets null at once), ads may be
 * requested, and privacy options are NOT_REQUIRED unless a test sets another status.
 */
public class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();

    private static ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /**
     * Test hook: the status that getPrivacyOptionsRequirementStatus reports from now on (static, so
     * a test sets NOT_REQUIRED back when it is done).
     */
    public static void setPrivacyOptionsRequirementStatusForTest(ConsentInformation.PrivacyOptionsRequirementStatus status) {
        privacyOptionsRequirementStatus = status;
    }

    private static class StandInConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptionsRequirementStatus;
        }
    }
}
