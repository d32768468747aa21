/*
 * Two fixed themes, each pairing a color int with a text type int. Both values are set once in the
 * constructor and read through the two getters.
 */
package app.feed;

public enum TextColorTheme {
    LIGHT(-1, 168),
    DARK(-16777216, 160);
    
    public final int mColor;
    public final int mFigTextType;

    private TextColorTheme(int color, int figTextType) {
        this.mColor = color;
        this.mFigTextType = figTextType;
    }

    public int getColor() {
        return this.mColor;
    }

    public int getFigTextType() {
        return this.mFigTextType;
    }
}
