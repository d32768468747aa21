/*
 * Sends a synchronous Binder call with transaction code 40 that carries one string. It rethrows
 * any exception the remote side writes into the reply, and recycles both parcels even when the
 * call fails.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class StringRequestProxyB extends ProxyTransaction {
    public final ActionDispatcher5 connection;
    public final String value;

    public StringRequestProxyB(ActionDispatcher5 conn, String value) {
        super(conn);
        this.connection = conn;
        this.value = value;
    }

    @Override
    public final void performTransact(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        String value = this.value;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // Parcel.writeString accepts null, so a null value is sent as a null string.
            data.writeString(value);
            proxy.mRemote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
