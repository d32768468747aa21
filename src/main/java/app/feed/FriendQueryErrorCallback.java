/*
 * Turns the answer of the viewer-cannot-post query into a set of numeric user ids, which the
 * selector fragment and its cursor adapter both hold. On success the set replaces the fragment's
 * field and the adapter's copy, and then the list is redrawn. On failure only the fragment's field
 * is reset to empty.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Takes the friends the viewer can't post to into the single friend selector (excludedUserIds, by
 * numeric id); on an error the selector keeps excluding no one.
 */
public final class FriendQueryErrorCallback implements FutureCallback {
    public final FriendSingleSelectorFragment fragment;

    public FriendQueryErrorCallback(FriendSingleSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        ImmutableSet.Builder<Long> ids = ImmutableSet.builder();
        // An answer that isn't a List gives an empty set. Entries without an id are skipped, and
        // an id that repeats is kept once.
        if (result instanceof List) {
            for (Object friend : (List) result) {
                String id = ((GSTModelShape1S0000000) friend).AHs(TreeJNI.keyOf("id"));
                if (id != null) {
                    ids.add(Long.parseLong(id));
                }
            }
        }
        fragment.excludedUserIds = ids.build();
        // The adapter gets the same set, and notifyDataSetChanged rebinds the visible rows against
        // it.
        FriendCursorAdapter adapter = (FriendCursorAdapter) fragment.adapter;
        adapter.excludedUserIds = fragment.excludedUserIds;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable error) {
        fragment.excludedUserIds = ImmutableSet.of();
    }
}
