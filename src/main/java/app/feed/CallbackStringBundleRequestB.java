/*
 * Sends one synchronous Binder call to the remote BrowserLiteCallback with transaction code 41. It
 * carries a string and an optional Bundle, and rethrows any exception that the remote side writes
 * into the reply.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class CallbackStringBundleRequestB extends ProxyTransaction {
    public final ActionDispatcher5 connection;
    public final Bundle bundle;
    public final String name;

    public CallbackStringBundleRequestB(ActionDispatcher5 conn, String name, Bundle bundle) {
        super(conn);
        this.connection = conn;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void performTransact(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        String name = this.name;
        Bundle bundle = this.bundle;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            data.writeString(name);
            // A leading 1 or 0 tells the receiver whether Bundle contents follow; a null bundle
            // writes only the 0.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 0 makes the call wait for the reply, and readException then rethrows any
            // exception the remote side recorded.
            proxy.mRemote.transact(41, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
