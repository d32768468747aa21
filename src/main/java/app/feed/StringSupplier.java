package app.feed;

/** Gives a string, made with the given arguments where it takes any. */
public interface StringSupplier {
    String getString(String... args);
}
