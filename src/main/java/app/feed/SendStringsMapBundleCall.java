/*
 * Sends two strings, a map and an optional Bundle to the remote callback as Binder transaction 13,
 * then checks the reply for an exception raised on the remote side.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.Map;

public final class SendStringsMapBundleCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final String name;
    public final String value;
    public final Map params;
    public final Bundle extras;

    public SendStringsMapBundleCall(ActionDispatcher5 host, String name, String value, Map params,
                                    Bundle extras) {
        super(host);
        this.host = host;
        this.name = name;
        this.value = value;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // name goes before value; both are strings, so swapping them would still parcel
            // without error but the receiver would read them in the wrong roles.
            data.writeString(name);
            data.writeString(value);
            data.writeMap(params);
            // Null extras are sent as flag 0 with nothing after it; otherwise flag 1 comes first,
            // then the bundle's contents.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            proxy.remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
