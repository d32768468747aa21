package app.feed;

import com.google.common.collect.ImmutableList;

/** A titled group of tokens in a typeahead list (no title: no header row). */
public class TokenSection {
    public final String title;
    public final ImmutableList tokens;

    public TokenSection(String title, ImmutableList tokens) {
        this.title = title;
        this.tokens = tokens;
    }

    public ImmutableList getTokens() {
        return tokens;
    }
}
