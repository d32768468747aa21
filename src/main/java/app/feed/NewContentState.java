/*
 * Maps each new-content state to the cell row's background color and the secondary button's
 * background color. NO_NEW_CONTENT and BLUE_DOT share the surface background; the two highlight
 * states use the new-notification background and differ only in button color.
 */
package app.feed;

public enum NewContentState {
    NO_NEW_CONTENT(ColorUsage.SURFACE_BACKGROUND, ColorUsage.SECONDARY_BUTTON_BACKGROUND),
    BLUE_DOT(ColorUsage.SURFACE_BACKGROUND, ColorUsage.SECONDARY_BUTTON_BACKGROUND),
    BACKGROUND_HIGHLIGHT_FDS(ColorUsage.NEW_NOTIFICATION_BACKGROUND, ColorUsage.ALWAYS_WHITE),
    BACKGROUND_HIGHLIGHT_FDS_EXPERIMENTAL(ColorUsage.NEW_NOTIFICATION_BACKGROUND, ColorUsage.SECONDARY_BUTTON_BACKGROUND_ON_COLOR);
    
    public final ColorUsage backgroundUsageColor;
    public final ColorUsage buttonBackgroundUsageColor;

    NewContentState(ColorUsage backgroundUsageColor, ColorUsage buttonBackgroundUsageColor) {
        this.backgroundUsageColor = backgroundUsageColor;
        this.buttonBackgroundUsageColor = buttonBackgroundUsageColor;
    }
}
