package app.feed;

/** Makes a text on demand, from the given placeholders where it uses them. */
public interface StringSupplier {
    String get(String... placeHolders);

    /** The same text, under the name that RichTextRenderer and ConstantStringProvider use. */
    default String getString(String... placeHolders) {
        return get(placeHolders);
    }
}
