package com.facebook.browser.lite.ipc;

import android.os.IBinder;

/**
 * The in-app browser's proxy to the BrowserLiteCallback service of the app that opened it: each
 * call is one binder transaction on the remote object, which callers know as mRemote or remote.
 */
public class BrowserLiteCallback$Stub$Proxy {
    public final IBinder mRemote;
    public final IBinder remote;

    public BrowserLiteCallback$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
        this.remote = remote;
    }
}
