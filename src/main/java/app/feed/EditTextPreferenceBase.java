package app.feed;

import android.content.Context;

import common.PreferenceHolderBase;

/**
 * Base of the app's text preferences.
 */
public class EditTextPreferenceBase extends PreferenceHolderBase {
    public EditTextPreferenceBase(Context context) {
        super(context);
    }
}
