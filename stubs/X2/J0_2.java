package X2;

import com.google.android.gms.ads.preload.PreloadCallback;

/** Stand-in for Google Mobile Ads internals (not served here): the preload callback binder; it holds the caller's callback. */
public class J0_2 {
    public final PreloadCallback callback;

    public J0_2(String descriptor, PreloadCallback callback) {
        this.callback = callback;
    }
}
