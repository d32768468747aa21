/*
 * Static entry point that returns a new ClickableWrapperBuilder bound to the given component
 * context.
 */
package app.feed;

/** Makes clickable wrappers. */
public final class ClickableWrapper {
    private ClickableWrapper() {
    }

    public static ClickableWrapperBuilder create(ComponentContext2 c) {
        return new ClickableWrapperBuilder(c);
    }
}
