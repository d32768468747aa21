package app.feed;

/** Makes the builders of design-system buttons. */
public final class ButtonBuilders {
    public static TextButtonBuilder create(ComponentContext2 c) {
        return new TextButtonBuilder(c);
    }
}
