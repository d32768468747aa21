/*
 * Constant aliases for eight ColorUsage values, so callers can name them through this class; each
 * field holds the same enum constant as its namesake, and the private constructor keeps the class
 * from being instantiated.
 */
package app.feed;

/** Colour usages under their other name. */
public final class ColorRole {
    public static final ColorUsage ALWAYS_WHITE = ColorUsage.ALWAYS_WHITE;
    public static final ColorUsage COMMENT_BACKGROUND = ColorUsage.COMMENT_BACKGROUND;
    public static final ColorUsage PLACEHOLDER_ICON = ColorUsage.PLACEHOLDER_ICON;
    public static final ColorUsage PRIMARY_ICON_ON_MEDIA = ColorUsage.PRIMARY_ICON_ON_MEDIA;
    public static final ColorUsage PRIMARY_TEXT = ColorUsage.PRIMARY_TEXT;
    public static final ColorUsage SECONDARY_ICON = ColorUsage.SECONDARY_ICON;
    public static final ColorUsage SECONDARY_TEXT = ColorUsage.SECONDARY_TEXT;
    public static final ColorUsage SURFACE_BACKGROUND = ColorUsage.SURFACE_BACKGROUND;

    private ColorRole() {
    }
}
