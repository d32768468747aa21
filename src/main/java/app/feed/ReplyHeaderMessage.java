package app.feed;

/** The line above a reply that names the message it answers. */
public class ReplyHeaderMessage extends ListItem {

    public ReplyHeaderMessage(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link ReplyHeaderMessage}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "ReplyHeaderMessage";
        }

        public Builder(ReplyHeaderMessage item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new ReplyHeaderMessage(this);
        }
    }
}
