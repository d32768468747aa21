/*
 * Sends a name string followed by a list to the remote callback as Binder transaction 22, a
 * two-way call whose reply is checked for a remote exception.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.List;

public final class SendStringListCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final String name;
    public final List items;

    public SendStringListCall(ActionDispatcher5 host, String name, List items) {
        super(host);
        this.host = host;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            data.writeString(name);
            // writeList tags each element with its type, so every item must be a type a Parcel can
            // write or writeList throws before the call is made.
            data.writeList(items);
            proxy.remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
