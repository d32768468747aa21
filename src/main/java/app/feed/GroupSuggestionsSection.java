package app.feed;

import com.google.common.collect.ImmutableList;

/** The tag-people screen's suggested groups of friends, one row each. */
public final class GroupSuggestionsSection extends TokenSection {
    public GroupSuggestionsSection(String title, ImmutableList groups) {
        super(title, groups);
    }
}
