package app.feed;

/** Builds native template nodes into components, each by its own builder. */
public final class ComponentTreeHelper {
    private ComponentTreeHelper() {
    }

    /** The component of node, filled from context. */
    public static BaseComponent buildChild(ComponentProps2 node, CacheKey2 context, ComponentContext2 c) {
        Component component = node.builder.build(c, node, context).build();
        if (component instanceof BaseComponent) {
            return (BaseComponent) component;
        }
        ComponentWrapper wrapper = new ComponentWrapper();
        wrapper.childComponent = component;
        return wrapper;
    }

    /** The action node declares under key, or null when it declares none. */
    public static ComponentCallback getCallback(ComponentProps2 node, int key, CacheKey2 context) {
        Object value = node.get(key);
        return value instanceof ComponentCallback ? (ComponentCallback) value : null;
    }
}
