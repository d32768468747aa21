/*
 * Writes the WebView cookies to persistent storage through CookieManager.flush. It then makes a
 * two-way Binder call with transaction code 21 whose payload is only the callback interface token.
 */
package app.feed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class FlushCookiesCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final Context context;

    public FlushCookiesCall(ActionDispatcher5 host, Context context) {
        super(host);
        this.host = host;
        this.context = context;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        try {
            cookieManager.flush();
        } catch (Exception e) {
            // Flushing is best effort; the callback is sent either way.
        }
        // Both parcels come from the pool and are recycled in the finally block, so they go back
        // even if transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
            proxy.remote.transact(21, data, reply, 0);
            // Rethrows here any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
