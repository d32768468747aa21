package app.feed;

/** Section base under the name list sections give it: their children and their equality under those names. */
public abstract class ListSection extends BaseSection {
    public ListSection(String simpleName) {
        super(simpleName);
    }

    @Override
    public Component renderSection(ComponentContext3 c) { return buildSection(c); }
    public Component buildSection(ComponentContext3 c) { return super.renderSection(c); }

    public boolean isSameAs(ListSection other) { return this == other; }
}
