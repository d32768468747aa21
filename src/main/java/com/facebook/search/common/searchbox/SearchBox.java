package com.facebook.search.common.searchbox;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ui.search.SearchEditText;

/** The search box of a title bar: one search field (searchEditText), whose hint names the scope searched. */
public class SearchBox extends FrameLayout {
    public final SearchEditText searchEditText;

    public SearchBox(Context context) {
        super(context);
        searchEditText = new SearchEditText(context);
        searchEditText.setSingleLine(true);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setScopedHint(CharSequence hint) {
        searchEditText.setHint(hint);
    }

    /** Taps on the box go to the listener. */
    public void setSearchBoxClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        searchEditText.setOnClickListener(listener);
    }
}
