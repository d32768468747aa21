package app.feed;

/** Section base under its other name, with the equality names its sections override. */
public abstract class BaseSection extends Section {
    public BaseSection() {
    }

    public BaseSection(String simpleName) {
        super(simpleName);
    }

    /** The children of the section: its rows and child sections. */
    @Override
    public Component createChildren(ComponentContext3 c) { return renderSection(c); }
    public Component renderSection(ComponentContext3 c) { return super.createChildren(c); }

    /** Hears which of the section's items the list shows (first and last, of count; fully shown ones). */
    public void onViewportChanged(ComponentContext3 c, int firstVisible, int lastVisible, int count, int firstFullyVisible, int lastFullyVisible) {
    }

    public boolean isEquivalentTo(BaseSection other) { return isSameSection(other); }
    public boolean isSameSection(BaseSection other) { return isSameSpec(other); }
    public boolean isSameSpec(BaseSection other) { return isEquivalentTo((Object) other); }
}
