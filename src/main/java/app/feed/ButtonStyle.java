package app.feed;

/** Design-system button styles: the label colour over the fill colour. */
public enum ButtonStyle {
    PRIMARY(0xFFFFFFFF, 0xFF1877F2),
    PRIMARY_DEEMPHASIZED(0xFF1877F2, 0xFFE7F3FF),
    PRIMARY_ON_MEDIA(0xFF050505, 0xFFFFFFFF),
    SECONDARY(0xFF050505, 0xFFE4E6EB);

    public final int textColor;
    public final int fillColor;

    ButtonStyle(int textColor, int fillColor) {
        this.textColor = textColor;
        this.fillColor = fillColor;
    }
}
