/*
 * List preference that shows the label of the selected entry as its summary on each bind.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class EntrySummaryListPreference extends ListPreferenceBase {

    public final PreferenceChangeListener entryChangeListener = new EntryChangeListener(this);
    public ScopedProvider2 scopedProvider;

    public EntrySummaryListPreference(Context context) {
        super(context);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.scopedProvider = new ScopedProvider2(0, locator);
    }

    @Override
    public final void onBindView(View view) {
        int findIndexOfValue = findIndexOfValue(getValue());
        // A value matching no entry value falls back to entry 0, so the entries must not be empty;
        // values ["a","b"] with value "b" give index 1.
        if (findIndexOfValue == -1) {
            findIndexOfValue = 0;
        }
        setSummary(getEntries()[findIndexOfValue]);
        super.onBindView(view);
    }
}
