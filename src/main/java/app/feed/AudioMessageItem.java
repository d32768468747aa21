package app.feed;

/** A voice message; hasError when it failed to load or send. */
public class AudioMessageItem extends ListItem {
    public final boolean hasError;

    public AudioMessageItem(Builder builder) {
        super(builder);
        this.hasError = builder.hasError;
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of an {@link AudioMessageItem}. */
    public static class Builder extends ThreadSummary2 {
        public boolean hasError;

        public Builder() {
            typeName = "AudioMessageItem";
        }

        public Builder(AudioMessageItem item) {
            super(item);
            this.hasError = item.hasError;
        }

        @Override
        public ListItem build() {
            return new AudioMessageItem(this);
        }
    }
}
