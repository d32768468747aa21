/*
 * Listener subtype that exposes a count as a boxed Integer, which may be null.
 */
package app.feed;

public interface OptionalCountProvider extends BaseListener {
    Integer getCount();
}
