package app.feed;

import java.util.HashMap;
import java.util.Map;

/** A node of a native template: the builder that lays it out and its props by key. */
public class ComponentProps2 {
    public final LayoutBuilder2 builder;
    public final Map<Integer, Object> values;

    public ComponentProps2(LayoutBuilder2 builder, Map<Integer, Object> values) {
        this.builder = builder;
        this.values = new HashMap<>(values);
    }

    public Object get(int key) {
        return values.get(key);
    }

    /** The child node under key, or null. */
    public ComponentProps2 getChildProps(int key) {
        return (ComponentProps2) values.get(key);
    }
}
