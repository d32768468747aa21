/*
 * Hides the soft keyboard when the user starts dragging the verb list; idle and settling states
 * leave it as it is.
 */
package app.feed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/** The keyboard goes away once the user drags the verb list. */
public final class VerbListScrollListener extends ScrollListenerBase {
    public final MinutiaeVerbSelectorFragment fragment;
    public final VerbClickHandler layoutManager;

    public VerbListScrollListener(MinutiaeVerbSelectorFragment fragment, VerbClickHandler layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // The base listener still sees every state change before the keyboard check.
        super.onScrollStateChanged(view, newState);
        // Only SCROLL_STATE_DRAGGING hides the keyboard, so a scroll started by code, which goes
        // straight to settling, keeps it open.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
