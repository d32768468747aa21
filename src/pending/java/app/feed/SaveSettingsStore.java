/*
 * Carries the collaborators that saved-item settings code works with: preferences, clock, session
 * cache, reminder, list, view and recommendation stores, a notification sink, error reporting and
 * device info. Six of them are held as LazyProvider2 wrappers rather than direct instances. The
 * class has only a constructor and final fields, so every reference is fixed when the object is
 * built.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class SaveSettingsStore {
    public final LazyProvider2 deltaSyncStore;
    public final LazyProvider2 diffInvokerProvider;
    public final FbSharedPreferences sharedPreferences;
    public final SessionCache sessionCache;
    public final LazyProvider2 injectorProvider;
    public final LazyProvider2 storyPromotionHelper;
    public final SurfaceConfig surfaceConfig;
    public final ReminderStore reminderStore;
    public final ViewStore viewStore;
    public final MillisClock clock;
    public final NotificationSink notificationSink;
    public final ListStore listStore;
    public final ErrorReporter2 errorReporter;
    public final RecommendationStore recommendationStore;
    public final LazyProvider2 apolloParamsBuilder;
    public final DeviceInfo deviceInfo;
    public final LazyProvider2 loggingUtils;

    /**
     * Each argument is assigned to the field of the same name in declaration order. There is no
     * null check, so a null argument is stored as given and surfaces only when a caller uses that
     * field.
     */
    public SaveSettingsStore(LazyProvider2 deltaSyncStore, LazyProvider2 diffInvokerProvider, FbSharedPreferences sharedPreferences, SessionCache sessionCache, LazyProvider2 injectorProvider, LazyProvider2 storyPromotionHelper, SurfaceConfig surfaceConfig, ReminderStore reminderStore, ViewStore viewStore, MillisClock clock, NotificationSink notificationSink, ListStore listStore, ErrorReporter2 errorReporter, RecommendationStore recommendationStore, LazyProvider2 apolloParamsBuilder, DeviceInfo deviceInfo, LazyProvider2 loggingUtils) {
        this.deltaSyncStore = deltaSyncStore;
        this.diffInvokerProvider = diffInvokerProvider;
        this.sharedPreferences = sharedPreferences;
        this.sessionCache = sessionCache;
        this.injectorProvider = injectorProvider;
        this.storyPromotionHelper = storyPromotionHelper;
        this.surfaceConfig = surfaceConfig;
        this.reminderStore = reminderStore;
        this.viewStore = viewStore;
        this.clock = clock;
        this.notificationSink = notificationSink;
        this.listStore = listStore;
        this.errorReporter = errorReporter;
        this.recommendationStore = recommendationStore;
        this.apolloParamsBuilder = apolloParamsBuilder;
        this.deviceInfo = deviceInfo;
        this.loggingUtils = loggingUtils;
    }
}
