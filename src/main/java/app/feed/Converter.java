package app.feed;

/**
 * Converts a single object, such as a map entry.
 */
public interface Converter {
    /**
     * Maps one input object to one output, such as a map entry.
     */
    Object apply(Object obj);
}
