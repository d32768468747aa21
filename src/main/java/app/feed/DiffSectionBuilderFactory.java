package app.feed;

/** Makes the builders of list sections (DataDiffSection). */
public final class DiffSectionBuilderFactory {
    private DiffSectionBuilderFactory() {
    }

    public static DiffSectionBuilder create(ComponentContext2 c) {
        return new DiffSectionBuilder(c);
    }
}
