package com.facebook.richdocument.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** The spinner a header shows while its article loads. */
public class InstantArticlesDocumentLoadingProgressIndicator extends ProgressBar {
    public InstantArticlesDocumentLoadingProgressIndicator(Context context) {
        super(context);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
