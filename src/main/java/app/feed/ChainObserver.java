package app.feed;

import android.net.Uri;
import android.util.Log;

/** Hears what an {@link InterceptorChain} did with a link. */
public final class ChainObserver {
    private static final String TAG = "InterceptorChain";

    public void onHandled(Uri uri, Object handler) {
        Log.d(TAG, uri + " handled by " + handler.getClass().getSimpleName());
    }

    public void onBlocked(Uri uri) {
        Log.d(TAG, uri + " kept out of the web view");
    }
}
