package app.feed;

/** Makes the builder of a one-row section. */
public final class RowBuilderFactory {
    private RowBuilderFactory() {
    }

    public static SectionBuilder2 create(ComponentContext2 c) {
        return new SectionBuilder2(c);
    }
}
