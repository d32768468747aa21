package app.feed;

/** Maker of clickable parts (enabled from the start). */
public final class ClickableBuilder {
    private ClickableBuilder() {
    }

    public static ButtonContainer create(ComponentContext2 c) {
        return new EnabledComponent(c);
    }
}
