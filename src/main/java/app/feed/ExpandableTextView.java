package app.feed;

import android.content.Context;
import android.widget.TextView;

/** A lead form's context text, cut to a few lines until the user asks to see all of it. */
public final class ExpandableTextView extends TextView {
    public ProfileContextListener hideTextCallback;

    public ExpandableTextView(Context context) {
        super(context);
    }

    /** Whether the text runs past the lines it shows. */
    public boolean isTruncated() {
        return getLineCount() > getMaxLines();
    }

    /** Shows the whole text; the "see more" label is no longer needed. */
    public void expand() {
        setMaxLines(Integer.MAX_VALUE);
        if (this.hideTextCallback != null) {
            this.hideTextCallback.onContextHidden();
        }
    }
}
