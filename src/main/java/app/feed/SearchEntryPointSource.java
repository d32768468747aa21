package app.feed;

import java.io.Serializable;

/** The source of a search entry point; it travels in a parcel as a serialized value. */
public final class SearchEntryPointSource implements Serializable {
    public final String name;

    public SearchEntryPointSource(String name) {
        this.name = name;
    }
}
