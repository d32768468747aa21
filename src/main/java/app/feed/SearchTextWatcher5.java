/*
 * After each edit, filters the controller's token list by the search field's text and keeps the
 * adapter's selected items pointed at the controller's selectedTokens. The before-change and
 * on-change hooks do nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public final class SearchTextWatcher5 implements TextWatcher {
    public final AudiencePickerInclusionExclusionFragment controller;
    public List lastFiltered;

    public SearchTextWatcher5(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        this.controller.listAdapter.getTokenFilter().filterTokens(this.controller.searchEditText.getText());
        List lastFiltered = this.lastFiltered;
        // lastFiltered is set to the selectedTokens list itself, not a copy, so while that list
        // stays in place the sizes always match and only the filter runs. The adapter is
        // re-pointed and refreshed on the first edit, or when the controller holds a list of a
        // different size.
        if (lastFiltered != null && lastFiltered.size() == this.controller.selectedTokens.size()) {
            return;
        }
        final AudiencePickerInclusionExclusionFragment controller = this.controller;
        this.lastFiltered = controller.selectedTokens;
        controller.listAdapter.selectedItems = (ArrayList)this.lastFiltered;
        AudiencePickerInclusionExclusionFragment.refreshAdapter(this.controller);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
