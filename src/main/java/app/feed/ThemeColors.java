package app.feed;

/** Colour resolver under its other name. */
public final class ThemeColors extends ColorResolver {
    private ThemeColors() {
    }
}
