/*
 * Adds nothing to ListItem but its builder pairing. toBuilder copies an item into a Builder, and
 * build turns the builder back into a GifData, so edits round-trip through the builder.
 */
package app.feed;

/** A GIF message of a thread. */
public class GifData extends ListItem {

    public GifData(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link GifData}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            // A fresh builder is tagged "GifData" as its type name.
            typeName = "GifData";
        }

        public Builder(GifData item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new GifData(this);
        }
    }
}
