package app.feed;

/**
 * The first colour is the cell background and the second is the secondary button background. Only
 * the highlight states change the cell background, and BLUE_DOT also adds the dot.
 */
public enum NewContentState {
    NO_NEW_CONTENT(ColorToken.SURFACE_BACKGROUND, ColorToken.SECONDARY_BUTTON_BACKGROUND),
    BLUE_DOT(ColorToken.SURFACE_BACKGROUND, ColorToken.SECONDARY_BUTTON_BACKGROUND),
    BACKGROUND_HIGHLIGHT_FDS(ColorToken.NEW_NOTIFICATION_BACKGROUND, ColorToken.ALWAYS_WHITE),
    BACKGROUND_HIGHLIGHT_FDS_EXPERIMENTAL(ColorToken.NEW_NOTIFICATION_BACKGROUND, ColorToken.SECONDARY_BUTTON_BACKGROUND_ON_COLOR);
    
    public final ColorToken backgroundUsageColor;
    public final ColorToken buttonBackgroundUsageColor;

    NewContentState(ColorToken backgroundUsageColor, ColorToken buttonBackgroundUsageColor) {
        this.backgroundUsageColor = backgroundUsageColor;
        this.buttonBackgroundUsageColor = buttonBackgroundUsageColor;
    }
}
