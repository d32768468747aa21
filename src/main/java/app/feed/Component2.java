package app.feed;

/** Section base under the name most sections extend, with the equality names they override. */
public abstract class Component2 extends Section {
    public Component2() {
    }

    public Component2(String simpleName) {
        super(simpleName);
    }

    /** Whether component shows anything in c: content of its own or a non-null layout. */
    public static boolean canRender(ComponentContext2 c, Component component) {
        if (component == null) {
            return false;
        }
        ComponentContext2 scoped = c.scope(component, component.simpleName);
        return component.createHostView(scoped) != null || component.createMountContent(c.androidContext) != null
                || component.onCreateLayout(scoped) != null;
    }

    public boolean isEquivalentTo(Component2 other) { return isEqualComponent(other); }
    public boolean isEqualComponent(Component2 other) { return isEquivalentTo((Object) other); }
}
