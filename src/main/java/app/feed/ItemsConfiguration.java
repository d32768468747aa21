package app.feed;

import com.google.common.collect.ImmutableList;

/** The items (art, stickers) placed on the captured video; none until one is placed. */
public final class ItemsConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ItemsConfiguration";
        }
    };

    /** The placed items, burned into the video before it goes to the composer. */
    public final ImmutableList entries;

    public ItemsConfiguration(ItemsConfigurationBuilder builder) {
        this.entries = ImmutableList.copyOf(builder.entries);
    }
}
