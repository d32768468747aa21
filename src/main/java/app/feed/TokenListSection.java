package app.feed;

import com.google.common.collect.ImmutableList;

/** A titled list of tokens (the tag-people screen's all friends). */
public final class TokenListSection extends TokenSection {
    public TokenListSection(String title, ImmutableList tokens) {
        super(title, tokens);
    }
}
