/*
 * Clickable text span that, on each click, builds a link handler from the question view's provider
 * and event source, then passes it the stored string.
 */
package app.feed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.searchunit.view.SearchUnitContextAndQuestionView;

public final class SearchUnitClickableSpan extends ClickableSpan {
    public final String tomlProperty_combineWithCategory;
    public final SearchUnitContextAndQuestionView questionView;

    public SearchUnitClickableSpan(SearchUnitContextAndQuestionView searchUnitContextAndQuestionView, String str) {
        this.questionView = searchUnitContextAndQuestionView;
        this.tomlProperty_combineWithCategory = str;
    }

    @Override
    public final void onClick(View view) {
        // A fresh handler per click reads the view's current event source rather than one captured
        // at construction.
        SearchUnitLinkHandler searchUnitLinkHandler = new SearchUnitLinkHandler(this.questionView.provider, this.questionView.dataHolder.eventSource);
        searchUnitLinkHandler.handleClick(view, this.tomlProperty_combineWithCategory);
    }
}
