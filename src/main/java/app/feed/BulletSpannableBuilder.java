/*
 * Joins items into spannable text with a separator, by default a bullet with two no-break spaces
 * on each side; appendItem adds the separator only once text exists, so the first item has none.
 */
package app.feed;

import android.text.SpannableStringBuilder;

public final class BulletSpannableBuilder extends SpannableStringBuilder {
    public CharSequence separator;

    public BulletSpannableBuilder() {
        this("\u00a0\u00a0\u2022\u00a0\u00a0");
    }

    public BulletSpannableBuilder(CharSequence charSequence) {
        this.separator = charSequence;
    }

    public final void appendItem(CharSequence charSequence) {
        if (length() > 0) {
            append(this.separator);
        }
        int length = length();
        append(charSequence);
    }
}
