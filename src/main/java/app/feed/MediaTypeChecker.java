/*
 * Tells whether non-null media is live, from either its live-stream flag or its broadcast status.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

/** Kinds of a story's media. */
public final class MediaTypeChecker {
    private MediaTypeChecker() {}

    public static boolean isLiveMedia(GraphQLMedia media) {
        return media.isLiveStream() || BroadcastHelper.isLive(media.getBroadcastStatus());
    }
}
