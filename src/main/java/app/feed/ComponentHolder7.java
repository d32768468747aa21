package app.feed;

/** A component given to another as one of its parts (a list item's start icon). */
public final class ComponentHolder7 {
    public final Component component;

    private ComponentHolder7(Component component) {
        this.component = component;
    }

    public static ComponentHolder7 of(Component component) {
        return new ComponentHolder7(component);
    }
}
