package app.feed;

/** A message that shares a link; its text is the link. */
public class LinkItem extends ListItem {

    public LinkItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link LinkItem}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "LinkItem";
        }

        public Builder(LinkItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new LinkItem(this);
        }
    }
}
