package app.feed;

/** The items (art, stickers) placed on the captured video; none until one is placed. */
public final class ItemsConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ItemsConfiguration";
        }
    };

    public ItemsConfiguration(ItemsConfigurationBuilder builder) {
    }
}
