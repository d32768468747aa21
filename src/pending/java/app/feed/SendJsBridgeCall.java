/*
 * Sends a JS bridge call and its callback to the remote callback as Binder transaction 20. The
 * call goes as a nullable parcelable, and the callback goes as a binder the remote side can call
 * back through.
 */
package app.feed;

import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;

public final class SendJsBridgeCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final BrowserLiteJSBridgeCall jsCall;
    public final BrowserLiteJSBridgeCallback jsCallback;

    public SendJsBridgeCall(ActionDispatcher5 host, BrowserLiteJSBridgeCall jsCall,
                            BrowserLiteJSBridgeCallback jsCallback) {
        super(host);
        this.host = host;
        this.jsCall = jsCall;
        this.jsCallback = jsCallback;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            // Flag 1 then the call's parcel form when present, flag 0 alone when null.
            if (jsCall != null) {
                data.writeInt(1);
                jsCall.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // A null callback is written as a null binder, so the remote side gets no object to
            // answer through.
            data.writeStrongBinder(jsCallback != null ? jsCallback.asBinder() : null);
            proxy.remote.transact(20, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
