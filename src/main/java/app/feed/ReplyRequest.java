package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message to send to a thread: the ids of the people it goes to (or the group thread's fbid, -1 for
 * none), its text, and for a share what it shares, the story and what sent it.
 */
public final class ReplyRequest {
    public final ImmutableList<String> recipientIds;
    public final String messageText;
    public final long threadFbid;
    public final String shareableId;
    public final String storyId;
    public final String trigger;
    public final String requestTime;
    public final Map<String, String> extras;

    public ReplyRequest(ReplyRequestBuilder builder) {
        this.recipientIds = builder.recipientIds;
        this.messageText = builder.messageText;
        this.threadFbid = builder.threadFbid;
        this.shareableId = builder.shareableId;
        this.storyId = builder.storyId;
        this.trigger = builder.trigger;
        this.requestTime = builder.requestTime;
        this.extras = Collections.unmodifiableMap(new HashMap<>(builder.extras));
    }
}
