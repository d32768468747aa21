/*
 * Focus listener that acts only when its view gains focus and the popover fragment's A1J check
 * passes; it then moves focus on to the fragment's A0E view through FocusUtil. Losing focus does
 * nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;

public final class SearchUnitFocusListener implements View.OnFocusChangeListener {
    public final SearchUnitMultiPagePopoverFragment popoverFragment;

    public SearchUnitFocusListener(SearchUnitMultiPagePopoverFragment searchUnitMultiPagePopoverFragment) {
        this.popoverFragment = searchUnitMultiPagePopoverFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.popoverFragment.A1J()) {
            SearchUnitMultiPagePopoverFragment searchUnitMultiPagePopoverFragment = this.popoverFragment;
            searchUnitMultiPagePopoverFragment.getContext();
            FocusUtil.requestFocus(searchUnitMultiPagePopoverFragment.A0E);
        }
    }
}
