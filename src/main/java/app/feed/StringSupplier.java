package app.feed;

/** Makes a text on demand, from the given placeholders where it uses them. */
public interface StringSupplier {
    String get(String... placeHolders);
}
