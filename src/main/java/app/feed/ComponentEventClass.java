package app.feed;

/** Key of the tree prop that carries the feed's component events down to the story parts. */
public final class ComponentEventClass {
    private ComponentEventClass() {
    }
}
