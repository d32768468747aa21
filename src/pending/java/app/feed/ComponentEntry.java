/*
 * Immutable triple tying a name to a ComponentTree2 and a component, all set once in the
 * constructor.
 */
package app.feed;

public final class ComponentEntry {
    public final Component component;
    public final String name;
    public final ComponentTree2 props;

    public ComponentEntry(String name, ComponentTree2 props, Component component) {
        this.name = name;
        this.props = props;
        this.component = component;
    }
}
