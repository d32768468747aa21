/*
 * Gets the location history on/off flag, answering from the locally stored value while it is fresh
 * and otherwise sending a GraphQL request. fetchSetting attaches a SettingUpdateCallback that
 * wraps a HistoryFetchCallback, so the server value reaches the caller first, is persisted by
 * HistoryFetchCallback, and is persisted again by SettingUpdateCallback. persistSetting writes the
 * value with a timestamp and broadcasts when the value changes.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.facebook.common.util.TriState;
import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class LocationSharingSettings {
    public ScopedProvider2 lazyProvider;
    public final GraphQLService2 requestFactory;
    public final TaskRunner3 executor;
    public final DeviceInfo  session;
    public final ConfigProvider6 config;
    /**
     * Keeps the flag and its last write time in shared prefs, and a clock that is used both to
     * stamp writes and to check expiry.
     */
    public final LocationSettingsStore store;
    public final Context context;

    public LocationSharingSettings(final InjectorContext injector) {
        this.lazyProvider = new ScopedProvider2(1, injector);
        this.requestFactory = GraphQLService2.getInstance(injector);
        this.executor = TaskRunner3.getInstance(injector);
        this.session = DeviceInfo.getInstance(injector);
        this.config = ConfigProvider6.getInstance(injector);
        this.store = new LocationSettingsStore(SharedPrefsProvider2.getInstance(injector), SystemClock2.INSTANCE);
        this.context = ContextProvider2.getAppContext(injector);
    }

    /**
     * Writes the value and the current time before deciding on a broadcast. The intent is sent
     * when no earlier state was known or the old value differs; writing the same known value only
     * refreshes the timestamp.
     */
    public static void persistSetting(final LocationSharingSettings locationSharingSettings, final TriState oldState, final boolean newState) {
        final LocationSettingsStore store = locationSharingSettings.store;
        final PrefsEditor2 editor = store.prefs.edit().putBoolean(store.KEY_ENABLED, newState);
        editor.putLong(store.KEY_TIMESTAMP, store.clock.now());
        editor.commit();
        if (TriState.UNSET.equals(oldState) || oldState.asBoolean() != newState) {
            final Intent intent = new Intent(locationSharingSettings.config.getString("BACKGROUND_LOCATION_REPORTING_SETTINGS_CHANGED_ACTION"));
            intent.putExtra("is_location_history_enabled", newState);
            ActivityHost.getInstance().getBroadcaster().sendBroadcast(intent, locationSharingSettings.context);
        }
    }

    public final void fetchSetting(final Disposable2 callback) {
        final TriState currentState = this.store.getState();
        if (currentState.isSet()) {
            final LocationSettingsStore store = this.store;
            final long lastModifiedTime = store.prefs.getLong(store.KEY_TIMESTAMP, -1L);
            // the stored value is reused for 12 hours
            final long effectiveExpiryDate = lastModifiedTime + 43200000L;
            final long now = store.clock.now();
            // Worked case: a value written at now=1,000 is still returned at now=43,201,000,
            // because the equality case is included.
            if (effectiveExpiryDate >= now) {
                callback.onSuccess(currentState.asBoolean());
                return;
            }
        }
        // currentState is captured here even when it is unset or stale, so HistoryFetchCallback
        // can tell whether the server value changes it.
        final HistoryFetchCallback fetchCallback = new HistoryFetchCallback(this, callback, currentState);
        final GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(381);
        query.addStringVariable(this.session.getSessionId(), 36);
        query.addStringVariable(Long.toString(350685531728L), 8);
        query.addStringVariable("FIND_WIFI", 118);
        query.putIntParam(Build.VERSION.SDK_INT, 1);
        // The coordinates are fetched from the helper once per axis and formatted into strings
        // before they are added to the query.
        query.addStringVariable(CoordinateFormatter.formatLatitude(((AnalyticsHelper2)ServiceLocator2.get(0, 8952, this.lazyProvider)).getLatitude()), 9);
        query.addStringVariable(CoordinateFormatter.formatLongitude(((AnalyticsHelper2)ServiceLocator2.get(0, 8952, this.lazyProvider)).getLongitude()), 72);
        final GraphQLRequest2 request = GraphQLRequest2.create(query);
        this.executor.execute("LocationSharingSettingsProtocol.updateLHSetting", this.requestFactory.submit(request), new SettingUpdateCallback(this, fetchCallback));
    }
}
