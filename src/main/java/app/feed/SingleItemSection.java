package app.feed;

/** A section of one row: its component, across the whole width when fullSpan. */
public class SingleItemSection extends Section {
    public Component component;
    public boolean fullSpan;

    public SingleItemSection() {
        super("SingleComponentSection");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return component;
    }
}
