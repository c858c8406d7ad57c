package com.google.android.ump;

/**
 * Stand-in for the UMP consent SDK (not served here): empty consent request parameters.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
