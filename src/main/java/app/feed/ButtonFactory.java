package app.feed;

/** Maker of button parts under its other name. */
public final class ButtonFactory {
    private ButtonFactory() {
    }

    public static ButtonContainer create(ComponentContext2 c) {
        return ClickableBuilder.create(c);
    }
}
