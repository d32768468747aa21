package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The verb selector's search row: the search cleared (first) shows every verb again, the keyboard's
 * search key (second) hides the keyboard, Cancel (third) leaves like the back key.
 */
public final class VerbPickerCallbacks implements PickerCallbacks {
    public final MinutiaeVerbSelectorFragment fragment;

    public VerbPickerCallbacks(MinutiaeVerbSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.searchController.controller.search("");
    }

    @Override
    public void onSecondAction() {
        View view = fragment.getView();
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onThirdAction() {
        fragment.requireActivity().onBackPressed();
    }
}
