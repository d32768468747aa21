package app.feed;

/** Maker of the pressed-state backgrounds of clickable parts. */
public final class Background {
    private Background() {
    }

    public static ShapeBuilder2 create(ComponentContext2 c) {
        return new ShapeBuilder2(c);
    }
}
