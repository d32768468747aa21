package app.feed;

import com.google.common.collect.ImmutableList;

/** Builds the request of a message sent from a notification: who it goes to and its text. */
public final class ReplyRequestBuilder {
    public ImmutableList<String> recipientIds = ImmutableList.of();
    public String messageText;

    public ReplyRequestBuilder setRecipientIds(ImmutableList<String> recipientIds) {
        this.recipientIds = recipientIds;
        return this;
    }

    public ReplyRequest build() {
        return new ReplyRequest(recipientIds, messageText);
    }
}
