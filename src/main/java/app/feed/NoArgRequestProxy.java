/*
 * Sends a synchronous Binder call with transaction code 42 that carries only the interface token.
 * It rethrows any exception the remote side writes into the reply, and recycles both parcels even
 * when the call fails.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class NoArgRequestProxy extends ProxyTransaction {
    public final ActionDispatcher5 connection;

    public NoArgRequestProxy(ActionDispatcher5 conn) {
        super(conn);
        this.connection = conn;
    }

    @Override
    public final void performTransact(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            proxy.mRemote.transact(42, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
