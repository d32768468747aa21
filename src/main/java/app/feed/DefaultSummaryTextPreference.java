/*
 * Edit-text preference whose summary shows the entered text, or the summary captured at
 * construction when the text is null or empty.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class DefaultSummaryTextPreference extends EditTextPreferenceBase {

    public final PreferenceChangeListener textChangeListener = new TextChangeListener(this);
    /**
     * Captured once, after the superclass constructor returns; the setSummary calls in
     * refreshSummary never change it.
     */
    public CharSequence defaultSummary = getSummary();
    public FbSharedPreferences prefs = SharedPrefsProvider2.getInstance(ServiceLocator2.get(getContext()));

    public DefaultSummaryTextPreference(Context context) {
        super(context);
    }

    public final void refreshSummary() {
        String text = getText();
        if (StringUtil.isNullOrEmpty(text)) {
            setSummary(defaultSummary);
            return;
        }
        setSummary(text);
    }

    @Override
    public final void onBindView(View view) {
        // Refreshed before super binds, so the row shows the current text.
        refreshSummary();
        super.onBindView(view);
    }

    @Override
    public final void onClick() {
        super.onClick();
    }
}
