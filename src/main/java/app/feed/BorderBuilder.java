package app.feed;

/** Starts a border for a component's style. */
public final class BorderBuilder {
    private final BorderSpecBuilder spec;

    /** A border whose colour is given as a colour resource. */
    public BorderBuilder(ComponentContext2 c) {
        this.spec = new BorderSpecBuilder(c);
        this.c = c;
    }

    private final ComponentContext2 c;

    public BorderBuilder color(Edge edge, int colorRes) {
        spec.setBorderColor(edge, c.resourceResolver.resolveColorRes(colorRes));
        return this;
    }

    public BorderBuilder width(Edge edge, float dips) {
        spec.setBorderWidth(edge, dips);
        return this;
    }

    public ViewStyle build() {
        return new ViewStyle(spec.build());
    }

    public static BorderSpecBuilder create(ComponentContext2 c) {
        return new BorderSpecBuilder(c);
    }
}
