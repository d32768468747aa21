/*
 * Returns the value field of a ThreadViewProps; any other input throws ClassCastException.
 */
package app.feed;

public final class ItemValueExtractor implements Extractor {

    @Override
    public final Object extract(Object obj) {
        return ((ThreadViewProps) obj).value;
    }
}
