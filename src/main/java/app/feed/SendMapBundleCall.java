/*
 * Sends a map and an optional Bundle to the remote callback as Binder transaction 15, a two-way
 * call whose reply is checked for a remote exception.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.Map;

public final class SendMapBundleCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final Map params;
    public final Bundle extras;

    public SendMapBundleCall(ActionDispatcher5 host, Map params, Bundle extras) {
        super(host);
        this.host = host;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // Fields are written as token, map, presence flag, bundle, and the receiving side must
            // read them in this same order.
            data.writeMap(params);
            // A null bundle is sent as flag 0 with no body; otherwise flag 1 comes before the
            // bundle's contents.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            proxy.remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
