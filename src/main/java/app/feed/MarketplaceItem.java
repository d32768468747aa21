/*
 * A ListItem for a marketplace thread's listing, made through its Builder. toBuilder copies an
 * item back into a Builder so that it can be changed and rebuilt.
 */
package app.feed;

/** The listing a marketplace thread is about. */
public class MarketplaceItem extends ListItem {

    public MarketplaceItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link MarketplaceItem}. */
    public static class Builder extends ThreadSummary2 {

        /**
         * Only the empty builder sets typeName; the copying builder takes its fields from the
         * item.
         */
        public Builder() {
            typeName = "MarketplaceItem";
        }

        public Builder(MarketplaceItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new MarketplaceItem(this);
        }
    }
}
