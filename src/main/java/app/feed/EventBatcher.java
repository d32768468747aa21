/*
 * Process-wide collector that groups logged events under category names. getInstance lazily builds
 * one shared instance with the application-level injector, using a double-checked lock on the
 * class together with InitGuard. addEvent appends each event to the list of its category and
 * creates the category on first use. The logging flag is read once from shared preferences when
 * the instance is built.
 */
package app.feed;

import com.facebook.content.SecureContextHelper;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;

public final class EventBatcher {
    public final SecureContextHelper secureContextHelper;
    public final HashMap<String, EventCategory> categories;
    public final boolean loggingEnabled;
    /**
     * Declared volatile so that a thread which sees a non-null value outside the lock also sees a
     * fully constructed object.
     */
    public static volatile EventBatcher instance;


    public EventBatcher(InjectorContext injector, FbSharedPreferences prefs) {
        this.secureContextHelper = ActivityLauncher2.getInstance(injector);
        this.categories = new HashMap<String, EventCategory>();
        this.loggingEnabled = prefs.Afc(ExperimentParam2.LOGGING_ENABLED, false);
    }

    public static final EventBatcher getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (EventBatcher.class) {
                InitGuard guard = InitGuard.begin(instance, injector);
                // A null guard skips construction, and whatever instance holds is returned.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new EventBatcher(applicationInjector, SharedPrefsProvider2.get(applicationInjector));
                    } finally {
                        // Released in finally so the guard is let go even when construction
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void addEvent(String str, LoggedEvent loggedEvent) {
        // A name seen for the first time starts a new category, and later events under the same
        // name are appended in arrival order.
        EventCategory eventCategory = this.categories.get(str);
        if (eventCategory == null) {
            eventCategory = new EventCategory(str);
            this.categories.put(str, eventCategory);
        }
        eventCategory.mEventsList.add(loggedEvent);
    }
}
