package app.feed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles feed actions (binding 25556, one per application): an action with a link reports that
 * link (an ad's tracking URL) to the ads back end; the actions handled are kept in order.
 */
public final class FeedActionHandler2 {
    static final FeedActionHandler2 INSTANCE = new FeedActionHandler2();

    private final List<Intent> handled = new ArrayList<>();

    public synchronized void handle(Context context, Intent action) {
        handled.add(action);
        Log.i("FeedActionHandler", action.getAction() + " from " + action.getStringExtra("origin") + ": " + action.getData());
    }

    public synchronized List<Intent> getHandled() {
        return new ArrayList<>(handled);
    }
}
