package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.richdocument.view.widget.InstantArticlesDocumentLoadingProgressIndicator;

/** A header over a document that collapses as the document scrolls; it may show the document's loading progress. */
public class CollapsingHeaderView extends FrameLayout {
    /** Shown while the document under the header loads; null when the header has none. */
    public InstantArticlesDocumentLoadingProgressIndicator progressIndicator;

    public CollapsingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
