/*
 * Holds the suggestion text view, found once by id in the inflated row, so the adapter can rebind
 * the row without another lookup.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public final class SuggestionViewHolder extends ViewHolderBase {
    public FbTextView textView;

    public SuggestionViewHolder(final View view) {
        super(view);
        this.textView = (FbTextView) view.findViewById(R.id.transliteration_suggestion);
    }
}
