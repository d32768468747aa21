/*
 * Wraps a single component content; the constructor rejects a null builder but stores only the
 * content.
 */
package app.feed;

public final class ActionSlot {
    public final ComponentContent content;

    public ActionSlot(ContentBuilder contentBuilder, ComponentContent componentContent) {
        this.content = componentContent;
        Preconditions6.checkNotNull(contentBuilder);
    }
}
