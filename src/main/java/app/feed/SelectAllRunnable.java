/*
 * Adds each listed token not yet selected until the fragment's tag limit is reached. At the limit
 * it shows a toast and stops. In all cases it then disables the select-all view.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Iterator;

public final class SelectAllRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.conversion.FriendSuggestionsAndSelectorFragment$12$1";
    public final SelectAllClickListener clickListener;
    public final View view;

    public SelectAllRunnable(SelectAllClickListener selectAllClickListener, View view) {
        this.clickListener = selectAllClickListener;
        this.view = view;
    }

    @Override
    public final void run() {
        Iterator it = this.clickListener.tokens.iterator();
        while (it.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
            // Already-selected tokens are skipped, so toggleToken is never called on them and they
            // are not switched off.
            if (!this.clickListener.fragment.selectedTokens.contains(simpleUserToken)) {
                // The limit is checked before each add. With maxTags 3 and 2 selected, one token
                // is toggled in, and the next unselected token triggers the toast and ends the
                // loop.
                if (this.clickListener.fragment.selectedTokens.size() >= this.clickListener.fragment.selectorConfig.maxTags) {
                    FriendSuggestionsAndSelectorFragment.showTooManyTaggedToast(this.clickListener.fragment);
                    break;
                }
                FriendSuggestionsAndSelectorFragment.toggleToken(this.clickListener.fragment, simpleUserToken, this.clickListener.fragment.tokenInput);
            }
        }
        // The view is disabled even when the limit cut the loop short, so select-all cannot be
        // pressed again.
        this.view.setEnabled(false);
    }
}
