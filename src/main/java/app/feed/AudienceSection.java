package app.feed;

import com.google.common.collect.ImmutableList;

/** A section of the audience picker: the audience's current members (untitled), an initial, or friend lists. */
public class AudienceSection extends TokenSection {
    /** An empty section without a title, holding a place for one that comes later. */
    public AudienceSection() {
        this(null, ImmutableList.of());
    }

    public AudienceSection(String title, ImmutableList tokens) {
        super(title, tokens);
    }
}
