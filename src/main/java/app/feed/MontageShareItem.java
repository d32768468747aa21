package app.feed;

/** A message that shares a story (montage) into the thread. */
public class MontageShareItem extends ListItem {

    public MontageShareItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link MontageShareItem}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "MontageShareItem";
        }

        public Builder(MontageShareItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new MontageShareItem(this);
        }
    }
}
