package app.feed;

/** Log contexts tagged with a tracking node type, for the components below one that adds it. */
public final class ComponentKeyWrapper {
    private ComponentKeyWrapper() {
    }

    /** A child of key whose events carry a tracking node of the given type; null for no key. */
    public static ComponentKey wrap(ComponentKey key, int type) {
        if (key == null) {
            return null;
        }
        ComponentKey child = ComponentKey.createChild(key, String.valueOf(type));
        child.putObject("type", new TrackingNode(type, -2, null));
        return child;
    }
}
