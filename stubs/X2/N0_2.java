package X2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads internals (not served here): the ads manager singleton behind MobileAds. initialize creates
 * the client and posts the listener's call on the main looper; the client does nothing.
 */
public class N0_2 {
    /** Ad formats that MobileAds.startPreload accepts. */
    public static final Set<AdFormat> j = EnumSet.of(AdFormat.INTERSTITIAL, AdFormat.REWARDED, AdFormat.APP_OPEN_AD);

    private static N0_2 instance;

    /** Lock for the client. */
    public final Object g = new Object();
    /** Lock for the preload service. */
    public final Object b = new Object();
    public RequestConfiguration i = new RequestConfiguration();
    public S c;
    public Client h;

    public static synchronized N0_2 e() {
        if (instance == null) {
            instance = new N0_2();
        }
        return instance;
    }

    /** Creates the client if there is none yet. */
    public void c(Context context) {
        if (h == null) {
            h = new Client();
        }
    }

    public InitializationStatus d() {
        return new InitializationStatus() {
        };
    }

    public void g(Context context, OnInitializationCompleteListener listener) {
        synchronized (g) {
            c(context);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(d()));
        }
    }

    /** The SDK client; every call is a no-op. */
    public static class Client {
        public void zzi() throws RemoteException {
        }

        public String zzf() throws RemoteException {
            return "";
        }

        public void z0(L0_2 request) throws RemoteException {
        }

        public void Y3(IObjectWrapper context, String adUnitId) throws RemoteException {
        }

        public void O(boolean enabled) throws RemoteException {
        }

        public void P0(String className) throws RemoteException {
        }

        public void I4(boolean muted) throws RemoteException {
        }

        public void r0(float volume) throws RemoteException {
        }

        public void w0(String plugin) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfiguration configuration) throws RemoteException {
        }
    }
}
