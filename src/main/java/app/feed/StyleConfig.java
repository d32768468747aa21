/*
 * Holds the accent colour, code colour, list gap and header transformation used to style
 * composed-block text; the colour and gap are resolved from the Context once, at construction.
 */
package app.feed;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;

/** Colours, gaps and the header transformation of composed-block text. */
public final class StyleConfig {
    public static final Object[] EMPTY_SPANS = new Object[0];

    public final int accentColor;
    public final int codeColor;
    public final int listGap;
    /** Second-level headers show on one line. */
    public final TransformationMethod transformation = SingleLineTransformationMethod.getInstance();

    public StyleConfig(Context context) {
        this.accentColor = ColorResolver.resolve(context, ColorUsage.SECONDARY_TEXT);
        this.codeColor = 0x1f000000;
        // Eight density-independent pixels converted to device pixels and rounded; on a density of
        // 2.625, 8 × 2.625 gives 21.
        this.listGap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }
}
