package app.feed;

/** Colour resolver under its other name. */
public final class ColorResolver3 extends ColorResolver {
    private ColorResolver3() {
    }
}
