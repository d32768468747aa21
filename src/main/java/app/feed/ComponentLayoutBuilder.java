/*
 * Collects a section's children into a single ComponentLayout2. Every add, child and section
 * overload funnels into child(Component), which appends each non-null component to that layout's
 * nestedTrees. Builder arguments are built first, so a null builder contributes nothing. build
 * returns the very layout object the builder has been filling.
 */
package app.feed;

/** Builder of a section's children; null children are skipped. */
public class ComponentLayoutBuilder {
    /**
     * A single layout instance. The layout and children fields below point at this same object, so
     * reading or writing through any of the three names reaches one layout.
     */
    public final ComponentLayout2 result = new ComponentLayout2();
    public final ComponentLayout2 layout = result;
    public final ComponentLayout2 children = result;

    public ComponentLayoutBuilder child(Component child) {
        // A null child is dropped rather than stored, so callers can pass optional children
        // without checking them first.
        if (child != null) {
            result.nestedTrees.add(child);
        }
        return this;
    }

    /**
     * The section is built at the moment it is passed. A null section becomes a null child, which
     * child(Component) then skips.
     */
    public ComponentLayoutBuilder child(ComponentBuilder2 section) {
        return child(section == null ? null : section.build());
    }

    public ComponentLayoutBuilder child(ComponentUtils2 builder) {
        return child(builder == null ? null : builder.build());
    }

    /**
     * Returns the same object on every call, so children added after build still appear in a
     * layout that was already handed out.
     */
    public ComponentLayout2 build() {
        return result;
    }

    // The same calls under the names other callers use.
    public ComponentLayoutBuilder add(Component child) { return child(child); }
    public ComponentLayoutBuilder add(ComponentBuilder2 section) { return child(section); }
    public ComponentLayoutBuilder addChild(Component child) { return child(child); }
    public ComponentLayoutBuilder addChild(ComponentUtils2 builder) { return child(builder); }
    public ComponentLayoutBuilder addSection(Component section) { return child(section); }
    public ComponentLayoutBuilder addSectionBuilder(ComponentBuilder2 section) { return child(section); }
    public ComponentLayoutBuilder addSection(ComponentBuilder2 section) { return child(section); }
    public ComponentLayoutBuilder addBuilder(ComponentBuilder2 section) { return child(section); }
    public ComponentLayoutBuilder addChildBuilder(ComponentUtils2 builder) { return child(builder); }

    public ComponentLayoutBuilder addChildren(java.util.List<Component> children) {
        // A null list makes this loop throw NullPointerException. Null entries inside the list are
        // skipped, just as single null children are.
        for (Component child : children) {
            child(child);
        }
        return this;
    }
}
