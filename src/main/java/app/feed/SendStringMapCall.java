/*
 * Sends a name string and a map to the remote callback as Binder transaction 37, a two-way call
 * that rethrows any remote exception found in the reply.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.Map;

public final class SendStringMapCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final String name;
    public final Map params;

    public SendStringMapCall(ActionDispatcher5 host, String name, Map params) {
        super(host);
        this.host = host;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            data.writeString(name);
            // Map keys and values must be types a Parcel can write, otherwise writeMap throws
            // before the call is made.
            data.writeMap(params);
            proxy.remote.transact(37, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
