package app.feed;

import android.os.RemoteException;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

/**
 * One call of the in-app browser to the app's BrowserLiteCallback. A subclass writes its
 * transaction in perform (or performTransact, the same step under another name); run sends it
 * through the dispatcher's connected callback. A remote failure is logged and the call dropped.
 */
public abstract class ProxyTransaction implements Runnable {
    public final ActionDispatcher5 dispatcher;

    public ProxyTransaction(ActionDispatcher5 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void perform(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        performTransact(proxy);
    }

    public void performTransact(BrowserLiteCallback$Stub$Proxy proxy) throws RemoteException {
        perform(proxy);
    }

    @Override
    public void run() {
        BrowserLiteCallback$Stub$Proxy proxy = dispatcher.callback;
        if (proxy == null) {
            return;
        }
        try {
            perform(proxy);
        } catch (RemoteException e) {
            Logger2.warn("BrowserLiteCallback", "Call to the app failed", e);
        }
    }
}
