package app.feed;

/** Colour resolver under its other name. */
public final class ColorResolver2 extends ColorResolver {
    private ColorResolver2() {
    }
}
