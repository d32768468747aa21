package app.feed;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-app browser's side of its link to the app that opened it: transactions are sent to the
 * app's BrowserLiteCallback, in order, on one background thread. Until the callback is connected
 * there is nobody to tell, and transactions are dropped.
 */
public class ActionDispatcher5 {
    private static ActionDispatcher5 instance;

    public volatile BrowserLiteCallback$Stub$Proxy callback;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ActionDispatcher5 getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher5();
        }
        return instance;
    }

    public static void dispatch(ActionDispatcher5 dispatcher, ProxyTransaction transaction) {
        if (dispatcher.callback != null) {
            dispatcher.executor.execute(transaction);
        }
    }

    public static void post(ActionDispatcher5 dispatcher, ProxyTransaction transaction) {
        dispatch(dispatcher, transaction);
    }
}
