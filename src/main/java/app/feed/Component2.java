package app.feed;

/** Section base under the name most sections extend, with the equality names they override. */
public abstract class Component2 extends Section {
    public Component2() {
    }

    public Component2(String simpleName) {
        super(simpleName);
    }

    public boolean isEquivalentTo(Component2 other) { return isEqualComponent(other); }
    public boolean isEqualComponent(Component2 other) { return isEquivalentTo((Object) other); }
}
