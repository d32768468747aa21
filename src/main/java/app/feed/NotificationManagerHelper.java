/*
 * Provides one shared helper, created lazily from the application injector. The helper cancels
 * tray notifications and edits lists of stored notification ids, which are kept as JSON strings in
 * shared preferences. Constructing it also creates the shared NotificationStateCache on first use.
 * Friend notifications keep their ids under one preference key, and every other type uses a second
 * key.
 */
package app.feed;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.notifications.constants.NotificationType;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationManagerHelper {
    public static volatile NotificationManagerHelper instance;
    public final NotificationStateCache stateCache;
    public final NotificationManager notificationManager;
    public final FbSharedPreferences preferences;

    public NotificationManagerHelper(InjectorContext s) {
        // Double-checked creation: the cache is built only when InitGuard.enter returns a guard.
        // The guard is released in finally even if the constructor throws.
        if (NotificationStateCache.instance == null) {
            synchronized (NotificationStateCache.class) {
                InitGuard guard = InitGuard.enter(
                        NotificationStateCache.instance, s);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = s.getApplicationInjector();
                        NotificationStateCache.instance =
                                new NotificationStateCache(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }

        this.stateCache = NotificationStateCache.instance;
        this.notificationManager = (NotificationManager) ContextProvider2.get(s).getSystemService(Context.NOTIFICATION_SERVICE);
        this.preferences = SharedPrefsProvider2.getInstance(s);
    }


    public static final NotificationManagerHelper getInstance(
            InjectorContext s) {
        // Same pattern as for the cache. instance is volatile, which this unlocked first check
        // relies on to see a fully built object.
        if (instance == null) {
            synchronized (NotificationManagerHelper.class) {
                InitGuard guard = InitGuard.enter(instance, s);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = s.getApplicationInjector();
                        instance = new NotificationManagerHelper(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }

        return instance;
    }

    public static void removeStoredNotification(NotificationManagerHelper p,
            NotificationType notificationType,
            String notificationId) {
        PrefKey2 key =
                notificationType == NotificationType.FRIEND ?
                        PrefKeys.FRIEND_NOTIFICATION_IDS :
                        PrefKeys.OTHER_NOTIFICATION_IDS;

        // An absent or empty value starts from an empty list. If the stored text fails to parse as
        // a JSON array, nothing is added, so the key is rewritten as an empty array.
        String storedString = p.preferences.getString(key, null);
        LinkedList notificationIds = new LinkedList();

        if (!StringUtil.isEmpty(storedString)) {
            try {
                JSONArray array = new JSONArray(storedString);
                for (int i = 0; i < array.length(); ++i) {
                    notificationIds.add(array.get(i).toString());
                }
            } catch (JSONException jsonException) {
            }
        }
        // Only the first matching id is removed; if there is no match, the list is written back
        // unchanged. Example: stored ["a","b"] with id "a" leaves ["b"].
        notificationIds.remove(notificationId);
        key =
                notificationType == NotificationType.FRIEND ?
                        PrefKeys.FRIEND_NOTIFICATION_IDS :
                        PrefKeys.OTHER_NOTIFICATION_IDS;
        JSONArray jsonArray = new JSONArray(notificationIds);
        PrefsEditor2 editor = p.preferences.edit();
        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    public final void cancelNotification(String notificationId) {
        // Cancels the tray entry posted with this id as its tag and 0 as its numeric id.
        this.notificationManager.cancel(notificationId, 0);
    }
}
