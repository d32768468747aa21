/*
 * Mutable builder for MultiTypeMessage. The no-arg constructor sets nothing beyond
 * ThreadSummary2's defaults, leaving all three parts null, while the copy constructor takes the
 * base fields and every part from a message.
 */
package app.feed;

public final class MultiTypeMessageBuilder extends ThreadSummary2 {
    public ImmutableListItem textMessage;
    public PhotoListItem photoMessage;
    public LinkItem stickerMessage;

    public MultiTypeMessageBuilder() {
    }

    @Override
    public final ListItem build() {
        return new MultiTypeMessage(this);
    }

    public MultiTypeMessageBuilder(MultiTypeMessage multiTypeMessage) {
        super(multiTypeMessage);
        this.textMessage = multiTypeMessage.textMessage;
        this.photoMessage = multiTypeMessage.photoMessage;
        this.stickerMessage = multiTypeMessage.stickerMessage;
    }
}
