/*
 * Entry points recorded by the sticker logger. toString gives the lowercase name under Locale.US,
 * e.g. SNACK_BAR gives snack_bar on any device locale.
 */
package app.feed;

import java.util.Locale;

public enum StickerEntryPoint {
    BOTTOM_SHEET,
    SNACK_BAR,
    STICKER_TRAY_LEARN_MORE,
    STICKER_TRAY_LOCKED_STICKER;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
