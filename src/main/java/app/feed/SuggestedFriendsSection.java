package app.feed;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * The tag-people screen's friend suggestions: while collapsed it shows the first suggestions only;
 * its header's Select all tags every suggestion.
 */
public final class SuggestedFriendsSection extends AudienceSection {
    public final ImmutableList collapsedTokens;
    public final View.OnClickListener selectAllListener;
    private boolean expanded = true;

    public SuggestedFriendsSection(String title, ImmutableList tokens, ImmutableList collapsedTokens, View.OnClickListener selectAllListener) {
        super(title, tokens);
        this.collapsedTokens = collapsedTokens;
        this.selectAllListener = selectAllListener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public ImmutableList getTokens() {
        return expanded ? tokens : collapsedTokens;
    }
}
