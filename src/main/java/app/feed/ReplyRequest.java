package app.feed;

import com.google.common.collect.ImmutableList;

/** A message to send to a thread: the ids of the people it goes to and its text. */
public final class ReplyRequest {
    public final ImmutableList<String> recipientIds;
    public final String messageText;

    public ReplyRequest(ImmutableList<String> recipientIds, String messageText) {
        this.recipientIds = recipientIds;
        this.messageText = messageText;
    }
}
