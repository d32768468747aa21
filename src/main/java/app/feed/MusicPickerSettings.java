package app.feed;

/**
 * The music picker's settings (binding 24792): whether songs of the user's library are fetched in
 * full before they are handed on, and whether picked songs' details are fetched and cached. Its
 * scope reaches the gatekeepers of the picker's sources (41690, 8227).
 */
public final class MusicPickerSettings {
    public final ScopedProvider2 scope;
    public boolean libraryEnabled = true;
    public boolean cacheDetails;
    /** Which hint the search bar shows: 0 the default, 1 "our music library", 2 "Facebook's music library". */
    public long searchHintVariant;

    public MusicPickerSettings(InjectorContext injectorContext) {
        this.scope = new ScopedProvider2(2, injectorContext);
    }

    public boolean isEnabled() {
        return libraryEnabled;
    }

    public boolean shouldCache() {
        return cacheDetails;
    }

    public long getSearchHintVariant() {
        return searchHintVariant;
    }
}
