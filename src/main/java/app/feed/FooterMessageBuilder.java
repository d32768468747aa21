/*
 * Mutable builder for FooterMessage. The no-arg constructor starts a new footer, and the copy
 * constructor seeds every field from an existing message.
 */
package app.feed;

public final class FooterMessageBuilder extends ThreadSummary2 {
    public int type;
    public String otherActorShortName;

    public FooterMessageBuilder() {
        // Footers start with the largest possible long timestamp.
        super.timestamp = Long.MAX_VALUE;
        super.typeName = "FreddieFooterMessage";
    }

    @Override
    public final ListItem build() {
        return new FooterMessage(this);
    }

    public FooterMessageBuilder(FooterMessage footerMessage) {
        super(footerMessage);
        this.type = footerMessage.type;
        this.otherActorShortName = footerMessage.otherActorShortName;
    }
}
