/*
 * Makes a two-way Binder call with transaction code 33 whose request holds only the callback
 * interface token, then rethrows any exception found in the reply.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class SendEmptyCall extends ProxyTransaction {
    public final ActionDispatcher5 host;

    public SendEmptyCall(ActionDispatcher5 host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        // Parcels are recycled in finally so they go back to the pool even when the call throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            proxy.remote.transact(33, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
