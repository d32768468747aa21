package app.feed;

/**
 * Refreshes a text preference's summary when its stored text changes.
 */
public final class TextChangeListener implements PreferenceChangeListener {
    public final DefaultSummaryTextPreference preference;

    public TextChangeListener(DefaultSummaryTextPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onPreferenceChanged(String key) {
        preference.refreshSummary();
    }
}
