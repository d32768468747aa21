/*
 * SpannableString subclass that only forwards its text to the superclass constructor.
 */
package app.feed;

import android.text.SpannableString;

public final class SpannableText extends SpannableString
{

    public SpannableText(CharSequence charsequence)
    {
        super(charsequence);
    }
}
