package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Whether the zero-rating interstitial may be shown: only to a logged-in user who has finished the
 * new-user flow. Fresh zero headers or an interstitial refresh make it checked again.
 */
public final class ZeroInterstitialEligibilityManager extends BroadcastReceiver {
    public static volatile ZeroInterstitialEligibilityManager instance;

    public volatile boolean loggedIn;
    public volatile boolean nuxCompleted;
    public volatile boolean eligible;

    public static synchronized ZeroInterstitialEligibilityManager getInstance() {
        if (instance == null) {
            instance = new ZeroInterstitialEligibilityManager();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.facebook.orca.login.AuthStateMachineMonitor.LOGIN_COMPLETE".equals(action)) {
            loggedIn = true;
        } else if ("com.facebook.growth.constants.nux_completed".equals(action)) {
            nuxCompleted = true;
        }
        eligible = loggedIn && nuxCompleted;
        Logger2.logMessage("ZeroInterstitialEligibility", "interstitial %s after %s",
                eligible ? "eligible" : "not eligible", action);
    }
}
