/*
 * Keeps the fragment's selection in step with the token input text and refilters the suggestions
 * after every edit.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class TokenTextWatcher implements TextWatcher {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TokenTextWatcher(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Deselection runs only while the input has focus, so text changes made while it is
        // unfocused do not drop any selection.
        if (this.fragment.tokenInput.hasFocus()) {
            // A copy is iterated because the loop removes entries from selectedTokens itself.
            AbstractCollection arrayList = new ArrayList();
            arrayList.addAll(this.fragment.selectedTokens);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ItemSelectable itemSelectable = (ItemSelectable) it.next();
                // Groups are never deselected by text edits; only single items are checked.
                if (!(itemSelectable instanceof SuggestionGroup)) {
                    String displayName = itemSelectable.getDisplayName();
                    // A token whose text was deleted from the input is deselected
                    if (!editable.subSequence(0, editable.length()).toString().contains(displayName)) {
                        // The check is a plain substring test. With input "Annette, Bob", a token
                        // named "Ann" stays selected, while "Bob Ray" is removed.
                        this.fragment.selectedTokens.remove(itemSelectable);
                        FriendSuggestionsAndSelectorFragment.updateSectionsForToken(this.fragment, itemSelectable);
                    }
                }
            }
        }
        // The filter query is only the user's typed text, apart from the tokens.
        this.fragment.suggestionsAdapter.getQueryFilter().setQuery(this.fragment.tokenInput.getUserEnteredPlainText());
        // The done button is refreshed before the adapter is told its data changed.
        FriendSuggestionsAndSelectorFragment.updateDoneButton(this.fragment);
        this.fragment.suggestionsAdapter.notifyDataSetChanged();
        // INVISIBLE keeps the button's layout space while hidden.
        this.fragment.clearAllLithoView.setVisibility(!editable.toString().isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }
}
