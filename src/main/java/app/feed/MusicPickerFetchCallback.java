/*
 * Calls the picker callback exactly once per future. Success still reaches onSuccess, even with no
 * usable data, so the callback must handle a null node.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the music picker's song-details fetch to its callback: the fetched node, or failure. */
public final class MusicPickerFetchCallback implements FutureCallback<GraphQLResult> {
    public final MusicPickerStashCache cache;
    public final MusicPickerCallback callback;

    public MusicPickerFetchCallback(MusicPickerStashCache cache, MusicPickerCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        Object data = result == null ? null : result.data;
        // The node is null when the result is null or its data is not a GSTModelShape1S0000000.
        callback.onSuccess(data instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) data : null);
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure();
    }
}
