/*
 * Adapts Android SharedPreferences to PreferenceSource by forwarding each typed getter, so the
 * given fallback comes back whenever the key is absent.
 */
package app.feed;

import android.content.SharedPreferences;

public final class SharedPreferenceReader implements PreferenceSource {
	public final SharedPreferences preferences;

	public SharedPreferenceReader(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public int getInt(String key, int fallback) {
		return preferences.getInt(key, fallback);
	}

	@Override
	public String getString(String key, String fallback) {
		return preferences.getString(key, fallback);
	}
}
