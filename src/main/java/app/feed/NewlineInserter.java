package app.feed;

import android.text.SpannableStringBuilder;

/** Ends the current block of a rich text. */
public final class NewlineInserter {
    public static void appendNewline(SpannableStringBuilder text) {
        text.append('\n');
    }

    /** Starts a new line unless the text is empty or already ends one. */
    public static void ensureNewline(android.text.Editable text) {
        if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
            text.append('\n');
        }
    }
}
