package app.feed;

import com.google.common.collect.ImmutableList;

/** The art items on the captured video, each with what is known about it. */
public final class ArtItemsState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ArtItemsState";
        }
    };

    public final ImmutableList<ArtItemEntry> entries;

    public ArtItemsState(ArtItemsStateBuilder builder) {
        this.entries = ImmutableList.copyOf(builder.entries);
    }

    /** The entry of item, or null when it has none. */
    public ArtItemEntry findEntry(ArtItemHolder item) {
        for (ArtItemEntry entry : entries) {
            if (entry.artItem == item) {
                return entry;
            }
        }
        return null;
    }
}
