package app.feed;

import android.content.Context;

import com.facebook.photos.upload.receiver.ConnectivityChangeReceiver;

/**
 * Holds the connectivity receiver that the upload manager registers while failed uploads wait
 * for a retry (binding 25332). State 1 means the receiver is wanted, 0 that it is not.
 */
public final class ConnectivityReceiverManager {
    public final Context context;
    public ConnectivityChangeReceiver receiver;
    public int state;

    public ConnectivityReceiverManager(InjectorContext injectorContext) {
        this.context = injectorContext.getApplicationInjector().getContext();
    }

    public static synchronized void setState(ConnectivityReceiverManager manager, int state) {
        manager.state = state;
    }

    public synchronized void disableReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        state = 0;
    }
}
