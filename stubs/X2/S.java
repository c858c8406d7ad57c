package X2;

import android.os.RemoteException;

import java.util.ArrayList;

/** Stand-in for Google Mobile Ads internals (not served here): the preload service; it does nothing. */
public class S {
    public void q2(ArrayList requests, J0_2 callback) throws RemoteException {
    }
}
