package app.feed;

/**
 * Shows a list preference's new entry as its summary when its stored value changes.
 */
public final class EntryChangeListener implements PreferenceChangeListener {
    public final EntrySummaryListPreference preference;

    public EntryChangeListener(EntrySummaryListPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onPreferenceChanged(String key) {
        int index = preference.findIndexOfValue(preference.getValue());
        preference.setSummary(preference.getEntries()[index < 0 ? 0 : index]);
    }
}
