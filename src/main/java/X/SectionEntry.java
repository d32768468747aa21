package X;

import app.feed.TokenSection;

/** A built section of a friend selector list, with the header view shown above it (or null). */
public final class SectionEntry {
    public final Object header;
    public final TokenSection section;

    public SectionEntry(Object header, TokenSection section) {
        this.header = header;
        this.section = section;
    }
}
