package app.feed;

/** Section base under its other name, with the equality names its sections override. */
public abstract class BaseSection extends Section {
    public BaseSection() {
    }

    public BaseSection(String simpleName) {
        super(simpleName);
    }

    public boolean isEquivalentTo(BaseSection other) { return isSameSection(other); }
    public boolean isSameSection(BaseSection other) { return isSameSpec(other); }
    public boolean isSameSpec(BaseSection other) { return isEquivalentTo((Object) other); }
}
