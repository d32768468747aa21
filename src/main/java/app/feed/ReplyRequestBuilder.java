package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request of a message sent to a thread (from a notification, or a share sent as a
 * message): who it goes to (people, or a group thread's fbid), its text, and what it shares.
 */
public final class ReplyRequestBuilder {
    public ImmutableList<String> recipientIds = ImmutableList.of();
    public String messageText;
    public long threadFbid = -1L;
    public String shareableId;
    public String storyId;
    public String trigger;
    public String requestTime;
    public final Map<String, String> extras = new HashMap<>();

    public ReplyRequestBuilder setRecipientIds(ImmutableList<String> recipientIds) {
        this.recipientIds = recipientIds;
        return this;
    }

    public ReplyRequest build() {
        return new ReplyRequest(this);
    }
}
