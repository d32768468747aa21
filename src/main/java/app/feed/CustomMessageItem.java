package app.feed;

/** A message of a kind the hosting surface renders itself (MessageProps renders it). */
public class CustomMessageItem extends ListItem {

    public CustomMessageItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link CustomMessageItem}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "CustomMessageItem";
        }

        public Builder(CustomMessageItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new CustomMessageItem(this);
        }
    }
}
