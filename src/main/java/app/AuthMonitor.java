/*
 * Announces the start and end of the login flow as in-app broadcasts; each call sends a new Intent
 * whose action is one of the two constants, through AuthBroadcaster.
 */
package app;

import android.content.Intent;

/**
 * Tells the rest of the app where the login flow stands.
 */
public final class AuthMonitor {
    public static final String AUTH_STARTED = "com.facebook.orca.login.AuthStateMachineMonitor.AUTH_STARTED";
    public static final String AUTH_COMPLETE = "com.facebook.orca.login.AuthStateMachineMonitor.AUTH_COMPLETE";
    public final AuthBroadcaster broadcastManager;

    public AuthMonitor(AuthBroadcaster broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    public void onAuthStarted() {
        // Receivers match on the action string alone; the intent carries no extras.
        broadcastManager.broadcast(new Intent(AUTH_STARTED));
    }

    public void onAuthComplete() {
        broadcastManager.broadcast(new Intent(AUTH_COMPLETE));
    }
}
