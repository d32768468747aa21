/*
 * Groups components under one key and one ComponentTree2. The list starts with the constructor's
 * first component and can still be changed, although the field itself is final.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class ComponentGroup {
    public final List<Component> components;
    public final String key;
    public final ComponentTree2 props;

    public ComponentGroup(String key, ComponentTree2 props, Component firstComponent) {
        this.key = key;
        this.props = props;
        this.components = new ArrayList();
        this.components.add(firstComponent);
    }
}
