package X2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;

/** Stand-in for Google Mobile Ads internals (not served here): turns request extras into an internal request. */
public class a1 {
    public static zzm a(Context context, Bundle extras) {
        return new zzm();
    }
}
