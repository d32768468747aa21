/*
 * Forwards an array of ids to the remote callback through the proxy's updateActionContentIDs
 * method instead of building the parcel here; the host is passed to ProxyTransaction.
 */
package app.feed;

import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class SendLongArrayCall extends ProxyTransaction {
    public final ActionDispatcher5 host;
    public final long[] ids;

    public SendLongArrayCall(ActionDispatcher5 host, long[] ids) {
        super(host);
        this.host = host;
        this.ids = ids;
    }

    @Override
    public final void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        proxy.updateActionContentIDs(ids);
    }
}
