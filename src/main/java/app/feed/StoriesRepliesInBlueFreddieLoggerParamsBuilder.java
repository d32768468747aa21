/*
 * Holds the stories-replies logger params' fields as public mutable values, set directly by
 * callers, with no checks or build step here.
 */
package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Builds {@link com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams}. */
public final class StoriesRepliesInBlueFreddieLoggerParamsBuilder {
    public String entryPointTag;
    public ThreadKey threadKey;
    public long timestamp;
    public String storyId;
    public String bucketId;
    public String viewerRole;
}
