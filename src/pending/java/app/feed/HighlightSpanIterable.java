/*
 * Builds a list of three span collections from the highlighter's editable text on the first
 * iteration: two kinds of existing mention spans, plus tokens from the text with markers stripped.
 * Later iterator calls reuse the same list.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class HighlightSpanIterable implements Iterable {
    public List cachedSpans;
    public final DelightsHighlighterState state;

    public HighlightSpanIterable(DelightsHighlighterState state) {
        this.state = state;
    }

    @Override
    public final Iterator iterator() {
        // The list is built once; nothing in this class resets it.
        if (this.cachedSpans == null) {
            DelightsHighlighterState state = this.state;
            CharSequence editableText = state.view.getEditableText();
            CommentStory commentStory = (CommentStory) state.view.getEditableText();
            CampaignRenderer campaignRenderer = state.renderer;
            this.cachedSpans = ImmutableList.of(CommentStory.collectSpans(commentStory, MentionsSpanAccessor.class), CommentStory.collectSpans(commentStory, MentionsSpanAccessorAlt.class), MentionsTokenizer.tokenize(campaignRenderer.stripMarkers(editableText.toString())));
        }
        return this.cachedSpans.iterator();
    }
}
