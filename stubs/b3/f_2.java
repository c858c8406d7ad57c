package b3;

import android.util.Log;

/** Stand-in for Google Mobile Ads internals (not served here): the SDK's logger. */
public class f_2 {
    private static final String TAG = "Ads";

    public static void f(String message) {
        Log.e(TAG, message);
    }

    public static void g(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
