/*
 * Reads a per-category numeric limit from a gatekeeper string holding JSON and compares it with a
 * counter kept in shared preferences. Depending on the result, it clears the given upload queue
 * and writes the limit back as the stored value. A null queue makes the call do nothing.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendLimitChecker {
    public final LazyProvider2 prefsProvider;

    public SendLimitChecker(LazyProvider2 prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public final void checkAndClearLimit(String category, UploadQueue queue) {
        UploadPrefsConfig prefs = (UploadPrefsConfig) this.prefsProvider.get();
        if (queue != null) {
            String config = ((GatekeeperStore) ServiceLocator2.get(0, 41690, prefs.context)).getString(847199479005583L);
            // A missing category, malformed JSON or a non-positive value leaves the limit at 0,
            // and a limit of 0 never clears the queue.
            int currentLimit = 0;
            try {
                JSONObject json = new JSONObject(config);
                if (json.has(category)) {
                    currentLimit = json.getInt(category);
                }
            } catch (JSONException e) {
                // malformed config means no limit
                currentLimit = 0;
            }
            boolean shouldBlock;
            // The queue is cleared only when the limit is positive and the stored value is below
            // it. For example, limit 5 with a stored 3 clears the queue and stores 5. After that,
            // 5 >= 5, so later calls with the same limit leave the queue alone.
            if (currentLimit <= 0 || ((FbSharedPreferences) ServiceLocator2.get(1, 8194, prefs.context)).getInt((PrefKey2) UploadPrefsConfig.PREF_KEYS.get(category), 0) >= currentLimit) {
                shouldBlock = false;
            } else {
                shouldBlock = true;
            }
            if (shouldBlock) {
                queue.clear();
                PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.get(1, 8194, prefs.context)).edit();
                edit.putInt((PrefKey2) UploadPrefsConfig.PREF_KEYS.get(category), currentLimit);
                edit.commit();
            }
        }
    }
}
