package app.feed;

import com.google.common.collect.ImmutableList;

/** The texts shown for a time range of the video. */
public final class TimedTextState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "TimedTextState";
        }
    };

    public final ImmutableList<TimedArtItem> items;

    public TimedTextState(TimedTextStateBuilder builder) {
        this.items = ImmutableList.copyOf(builder.items);
    }

    /** The timed item of art, or null when it has no time range. */
    public TimedArtItem findItem(ArtItemHolder art) {
        for (TimedArtItem item : items) {
            if (item.artItem == art) {
                return item;
            }
        }
        return null;
    }
}
