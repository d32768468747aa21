/*
 * Binds a list of suggestion strings into RecyclerView rows, one text view per entry, and gives
 * each row a SuggestionClickListener that carries its position. The two colors are resolved once
 * in the constructor. isPrefixEnabled and isReversed are read on every bind and every click, so a
 * change to them shows in the colors only after the rows are rebound.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.lasso.R;

import java.util.ArrayList;

public final class SuggestionAdapter extends RecyclerAdapterBase {
    public final int defaultColor;
    public boolean isPrefixEnabled;
    public boolean isReversed;
    public SuggestionListener listener;
    public final int selectedColor;
    /**
     * Raw list whose entries are cast to CharSequence when bound and to String on click, so it
     * must hold strings.
     */
    public ArrayList suggestions;

    public SuggestionAdapter(final Context context, final ArrayList suggestions) {
        this.suggestions = suggestions;
        this.isPrefixEnabled = false;
        this.selectedColor = ColorResolver3.resolve(context, ColorUsage.BLUE_35_FIX_ME);
        this.defaultColor = ColorResolverCompat.getColor(context, R.color.fbui_btn_dark_text_disabled);
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase viewHolderBase, final int n) {
        final SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolderBase;
        suggestionViewHolder.textView.setText((CharSequence) this.suggestions.get(n));
        // Highlight the default pick: the second entry, or the first when reversed
        if (!this.isPrefixEnabled && n == (this.isReversed ? 0 : 1)) {
            suggestionViewHolder.textView.setTextColor(this.selectedColor);
        }
        else {
            // Every bind sets a color, so a recycled row that was highlighted loses the highlight
            // when it is reused for another position.
            suggestionViewHolder.textView.setTextColor(this.defaultColor);
        }
        suggestionViewHolder.textView.setOnClickListener(new SuggestionClickListener(this, n));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new SuggestionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_suggestion_view, viewGroup, false));
    }
}
