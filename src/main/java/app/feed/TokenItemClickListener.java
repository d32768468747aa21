/*
 * Handles a tap on a suggestion row. A group adds its untagged members, or all of its members when
 * every one is already tagged. Any other item goes to onTokenAdded alone. A null item is
 * soft-reported and ignored. Any other tap refreshes the done button and gives the row a focusable
 * accessibility delegate.
 */
package app.feed;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Iterator;

public final class TokenItemClickListener implements AdapterView.OnItemClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TokenItemClickListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ItemSelectable itemSelectable = (ItemSelectable) this.fragment.suggestionsAdapter.getItem(i);
        if (itemSelectable == null) {
            // The report includes both the adapter position and the row id to help trace how
            // getItem returned null.
            this.fragment.sectionDelegate.reportSoftError("FriendSuggestionsAndSelectorFragment: null token", "Returned by getItem(" + i + "), row id(" + j + ")");
            return;
        }
        if (itemSelectable instanceof SuggestionGroup) {
            FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.fragment;
            SuggestionGroup tokenGroup = (SuggestionGroup) itemSelectable;
            Iterator it = tokenGroup.tokens.iterator();
            // Stays true when every token of the group was already tagged
            boolean allTagged = true;
            while (it.hasNext()) {
                SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
                if (FriendSuggestionsAndSelectorFragment.countTagOccurrences(friendSuggestionsAndSelectorFragment, simpleUserToken) == 0) {
                    allTagged = false;
                    FriendSuggestionsAndSelectorFragment.onTokenAdded(friendSuggestionsAndSelectorFragment, simpleUserToken, friendSuggestionsAndSelectorFragment.tokenInput);
                }
            }
            // For example, with a group of A and B both tagged, the first loop adds nothing and
            // this loop calls onTokenAdded for A and then B. What happens to a token already
            // tagged is up to onTokenAdded.
            if (allTagged) {
                Iterator it2 = tokenGroup.tokens.iterator();
                while (it2.hasNext()) {
                    FriendSuggestionsAndSelectorFragment.onTokenAdded(friendSuggestionsAndSelectorFragment, (SimpleUserToken) it2.next(), friendSuggestionsAndSelectorFragment.tokenInput);
                }
            }
        } else {
            FriendSuggestionsAndSelectorFragment.onTokenAdded(this.fragment, itemSelectable, this.fragment.tokenInput);
        }
        FriendSuggestionsAndSelectorFragment.updateDoneButton(this.fragment);
        // A new delegate is installed on each tap of the row.
        view.setAccessibilityDelegate(new ItemAccessibilityDelegate(this));
    }
}
