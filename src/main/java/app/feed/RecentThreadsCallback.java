/*
 * Receives the result of the viewer's recent-threads fetch for a reshare sheet. Success stores the
 * list on the fragment and rebuilds its suggestions; failure only logs, so the earlier recent
 * threads and suggestions stay as they were.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/** The viewer's recent threads came (as share targets): the suggestions are made again. */
public final class RecentThreadsCallback implements FutureCallback {
    public final ReshareBottomSheetFragment fragment;

    public RecentThreadsCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not an ImmutableList fails here with a ClassCastException; a null
        // result is stored as null.
        fragment.recentThreads = (ImmutableList) result;
        ReshareBottomSheetFragment.updateSuggestions(fragment);
    }

    @Override
    public void onFailure(Throwable t) {
        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext)).logError("Recent threads fetch failed: " + t);
    }
}
