/*
 * Sends one string to the remote callback as Binder transaction 36 and waits for the reply,
 * rethrowing any exception the remote side recorded.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class SendStringCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final String name;

    public SendStringCall(ActionDispatcher5 host, String evt) {
        super(host);
        this.host = host;
        this.name = evt;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // writeString accepts null, so a null name still goes through as a null string.
            data.writeString(name);
            proxy.remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
