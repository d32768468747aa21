package app.feed;

import com.google.common.collect.ImmutableList;

/** One group of friend suggestions: its users' tokens, in the order the back end gave them. */
public final class SuggestionGroup {
    public final ImmutableList tokens;

    public SuggestionGroup(ImmutableList tokens) {
        this.tokens = tokens;
    }
}
