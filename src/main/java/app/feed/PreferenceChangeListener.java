package app.feed;

/**
 * Told when a stored preference changes.
 */
public interface PreferenceChangeListener {
    void onPreferenceChanged(String key);
}
