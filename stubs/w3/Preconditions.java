package w3;

import android.os.Looper;

/** Stand-in for Google Mobile Ads internals (not served here): argument, state and thread checks. */
public class Preconditions {
    /** Throws IllegalStateException when the state check fails. */
    public static void l(boolean check, String message) {
        if (!check) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException when the argument check fails. */
    public static void b(boolean check, String message) {
        if (!check) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException off the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
