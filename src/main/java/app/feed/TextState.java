package app.feed;

/** The texts laid over the captured video. */
public final class TextState extends ArtItemConfiguration {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "TextState";
        }
    };

    public TextState(ItemListBuffer buffer) {
        super(buffer.items, buffer.dirty, false);
    }

    /** state's texts, with a text being dragged onto the trash or not. */
    public TextState(TextState state, boolean isDeleting) {
        super(state.items, state.dirty, isDeleting);
    }
}
