package app.feed;

import android.content.Intent;

/** Runs one action of a push notification (tap, clear, link, reply...) from the intent that carries it. */
public interface PushActionHandler {
    /** Returns whether the action was handled. */
    boolean handleIntent(Intent intent);
}
