package app.feed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public final class ImageSpanUtil {
    // Inserts a no-break space plus a placeholder character and replaces the placeholder with the drawable.
    public static void insertImageSpan(SpannableStringBuilder spannableStringBuilder, int i, Drawable drawable, int i2) {
        if (drawable != null) {
            // The second insert at the same index lands before the dot. Index i then holds the
            // no-break space and index i + 1 holds the dot.
            spannableStringBuilder.insert(i, ".").insert(i, "\u00a0");
            // Bounds must be set here, or the ImageSpan draws at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers only the dot, from i + 1 to i + 2.
            spannableStringBuilder.setSpan(new ImageSpan(drawable, i2), i + 1, i + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static void appendImageSpan(SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
        // Alignment 1 is ImageSpan.ALIGN_BASELINE.
        insertImageSpan(spannableStringBuilder, spannableStringBuilder.length(), drawable, 1);
    }
}
