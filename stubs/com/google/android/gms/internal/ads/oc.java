package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Google Mobile Ads internals (not served here): the query info generator (never present, see Xa). */
public interface oc {
    IObjectWrapper t3(IObjectWrapper context, IObjectWrapper client, String origin, IObjectWrapper callback) throws RemoteException;

    void j0(IObjectWrapper webView) throws RemoteException;
}
