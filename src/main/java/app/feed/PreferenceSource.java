package app.feed;

/** Reads int and string settings by key, with the caller's fallback. */
public interface PreferenceSource {
    int getInt(String key, int fallback);

    String getString(String key, String fallback);
}
