/*
 * Describes one argument for SpannedFormatter: literal text or, when text is null, a string
 * resource id, plus a span object applied with flags 33.
 */
package app.feed;

import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class FormatArg {
    public final Object text;
    public final int textResId;
    public final Object span;
    public final int spanFlags;

    /**
     * Text comes from a fixed string resource and the given object becomes the span.
     */
    public FormatArg(Object obj) {
        Preconditions.checkArgument(true);
        this.text = null;
        this.textResId = R.string.nearby_questions_upsell_disclaimer_learn_more;
        this.span = obj;
        this.spanFlags = 33;
    }

    public FormatArg(Object obj, Object obj2) {
        boolean z = true;
        if (obj == null) {
            z = false;
        }
        // A null text object fails checkArgument with IllegalArgumentException.
        Preconditions.checkArgument(z);
        this.text = obj;
        this.textResId = 0;
        this.span = obj2;
        this.spanFlags = 33;
    }
}
