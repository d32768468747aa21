/*
 * Sends a name, a map and an optional Bundle to the remote callback as Binder transaction 38, then
 * reads the reply so that a remote exception is rethrown here.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.Map;

public final class SendStringMapBundleCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final String name;
    public final Map params;
    public final Bundle extras;

    public SendStringMapBundleCall(ActionDispatcher5 host, String name, Map params,
                                   Bundle extras) {
        super(host);
        this.host = host;
        this.name = name;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // Fields are written as name, map, flag, bundle; the receiver reads them in the same
            // order, so reordering these lines breaks decoding.
            data.writeString(name);
            data.writeMap(params);
            // Flag 1 then the bundle when extras is set, flag 0 alone when it is null.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            proxy.remote.transact(38, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
