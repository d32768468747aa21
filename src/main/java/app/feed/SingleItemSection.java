package app.feed;

/** A section of one row: its component, across the whole width when fullSpan. */
public class SingleItemSection extends Section {
    public Component component;
    public boolean fullSpan;
    /** Stays at the top of the list while the rows below it scroll under. */
    public boolean sticky;

    public SingleItemSection() {
        super("SingleComponentSection");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return component;
    }
}
