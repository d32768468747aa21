package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The zero-rating headers belong to one network: on a network change this asks, across the app's
 * processes, for the headers to be fetched again.
 */
public final class ZeroHeadersNetworkChangeBroadcastReceiver extends BroadcastReceiver {
    public static volatile ZeroHeadersNetworkChangeBroadcastReceiver instance;

    public final BroadcastManager crossProcessBroadcastManager;

    public ZeroHeadersNetworkChangeBroadcastReceiver(BroadcastManager crossProcessBroadcastManager) {
        this.crossProcessBroadcastManager = crossProcessBroadcastManager;
    }

    public static synchronized ZeroHeadersNetworkChangeBroadcastReceiver getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ZeroHeadersNetworkChangeBroadcastReceiver(CrossProcessBroadcastManager.getInstance(injector.getApplicationInjector()));
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        crossProcessBroadcastManager.sendBroadcastAction("com.facebook.zero.ACTION_FORCE_ZERO_HEADER_REFRESH");
    }
}
