package app.feed;

import com.google.common.collect.ImmutableList;

/** A section of the audience picker: the audience's current members (untitled), an initial, or friend lists. */
public final class AudienceSection extends TokenSection {
    public AudienceSection(String title, ImmutableList tokens) {
        super(title, tokens);
    }
}
