/*
 * Copies text onto the system clipboard as a plain-text ClipData.
 */
package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the device's clipboard. */
public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text also serves as the clip's label, and the new clip replaces whatever the
        // clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
