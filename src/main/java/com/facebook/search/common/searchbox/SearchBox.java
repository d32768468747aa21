package com.facebook.search.common.searchbox;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ui.search.SearchEditText;

/** The search box of a title bar: one search field (A06), whose hint names the scope searched. */
public class SearchBox extends FrameLayout {
    public final SearchEditText A06;

    public SearchBox(Context context) {
        super(context);
        A06 = new SearchEditText(context);
        A06.setSingleLine(true);
        addView(A06, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setScopedHint(CharSequence hint) {
        A06.setHint(hint);
    }

    /** Taps on the box go to the listener. */
    public void A05(View.OnClickListener listener) {
        setOnClickListener(listener);
        A06.setOnClickListener(listener);
    }
}
