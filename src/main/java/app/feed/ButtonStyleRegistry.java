/*
 * Pill button colours from one shared instance: the highlighted variant gets its own background
 * and text colour, and every other variant, null included, gets the default pair.
 */
package app.feed;

/** The colours of the pill button variants (background, text). */
public final class ButtonStyleRegistry {
    public static final ButtonStyleRegistry instance = new ButtonStyleRegistry();

    public int backgroundColor(PillButtonVariant variant) {
        return variant == PillButtonVariant.HIGHLIGHTED ? 0xFFE7F3FF : 0xFFE4E6EB;
    }

    public int textColor(PillButtonVariant variant) {
        return variant == PillButtonVariant.HIGHLIGHTED ? 0xFF1877F2 : 0xFF050505;
    }
}
