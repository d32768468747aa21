/*
 * Handles results of the presence settings live query. onSuccess pulls a list of per-product
 * PresenceSettings out of the nested model; if the list is missing or empty it reports malformed
 * data and stops. Otherwise it stores the state and settings on the PresenceManager, persists the
 * migration flags, notifies listeners once the state is complete, and logs each product's flag as
 * an analytics point. onFailure logs the error once per listener and records an analytics error
 * point.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLPresencePrivacyViewSideProduct;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PresenceFetchCallback implements ResultCallback8 {
	public final PresenceHelper helper;

	public PresenceFetchCallback(PresenceHelper presenceHelper) {
		helper = presenceHelper;
	}

	@Override
	public final void onSuccess(Object obj) {
		String str;
		GSTModelShape1S0000000 model;
		ImmutableList items;
		ImmutableList.Builder builder;
		GraphQLResult graphQLResult = (GraphQLResult) obj;
		// A null anywhere along the path from data to the nested object leaves model null, which
		// later makes items null.
		if (graphQLResult == null || (model = (GSTModelShape1S0000000) graphQLResult.data) == null || model.AHd(2165) == null) {
			model = null;
		} else {
			model = (GSTModelShape1S0000000) model.AHd(2165).A01(1626702773, GSTModelShape1S0000000.class, 354791843);
		}
		if (model != null) {
			ImmutableCollection collection = model.A04(-1820111195, GSTModelShape1S0000000.class, 1832650863);
			builder = ImmutableList.builder();
			Iterator it2 = collection.iterator();
			while (it2.hasNext()) {
				GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) it2.next();
				// A null enum or an empty name skips the entry. An unrecognized value falls back
				// to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, whose name is not empty, so that entry is
				// kept.
				GraphQLPresencePrivacyViewSideProduct graphQLPresencePrivacyViewSideProduct = (GraphQLPresencePrivacyViewSideProduct) entry.A06(1753008747, GraphQLPresencePrivacyViewSideProduct.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
				if (graphQLPresencePrivacyViewSideProduct != null) {
					str = graphQLPresencePrivacyViewSideProduct.name();
				} else {
					str = null;
				}
				if (!StringUtil.isEmpty(str)) {
					PresenceSetting presenceSetting = new PresenceSetting(entry.AHt(69), str, entry.A08(916063162));

					builder.add(presenceSetting);
				}
			}
			items = builder.build();
		} else {
			items = null;
		}
		// Missing or empty settings are reported as malformed data
		if (items == null || items.isEmpty()) {
			((ErrorReporter2) ServiceLocator2.get(0, 41602, helper.scope)).report("AvailabilityPreferenceFetcher", "Malformed presence data from the server");
			return;
		}
		// model is non-null here, because items is non-null only when model was.
		PresenceStateCallback stateCallback = helper.stateCallback;
		TriState migratedState = TriState.valueOf(model.getBooleanValue(-1138396765));
		TriState presenceState = TriState.valueOf(model.AHt(69));
		PresenceManager presenceManager = stateCallback.manager;
		// UNSET leaves the stored IS_MIGRATED value untouched, while YES or NO overwrites it with
		// true or false.
		if (migratedState != TriState.UNSET) {
			presenceManager.prefs.edit().putBoolean(MigrationPrefs.IS_MIGRATED, migratedState == TriState.YES).commit();
		}
		PresenceManager presenceManager2 = stateCallback.manager;
		presenceManager2.state = presenceState;
		presenceManager2.settings = items;
		// Only when the server reports migrated does this set MIGRATION_FLAG and copy the first
		// MESSENGER entry's enabled value into MESSENGER_SETTING; any later MESSENGER entries are
		// ignored.
		if (migratedState.asBoolean(false)) {
			stateCallback.manager.prefs.edit().putBoolean(AvailabilityPrefs.MIGRATION_FLAG, true).commit();
			Iterator it3 = items.iterator();
			while (true) {
				if (!it3.hasNext()) {
					break;
				}
				PresenceSetting presenceSetting2 = (PresenceSetting) it3.next();
				if (presenceSetting2.product.equals("MESSENGER")) {
					stateCallback.manager.prefs.edit().putBoolean(AvailabilityPrefs.MESSENGER_SETTING, presenceSetting2.enabled).commit();
					break;
				}
			}
		}
		PresenceManager presenceManager3 = stateCallback.manager;
		boolean shouldNotify;
		// Listeners are notified only when B9D holds for IS_MIGRATED, the state is not UNSET and
		// settings is non-null; after the assignments above, settings is always non-null here.
		if (!presenceManager3.prefs.B9D(MigrationPrefs.IS_MIGRATED) || presenceManager3.state == TriState.UNSET || presenceManager3.settings == null) {
			shouldNotify = false;
		} else {
			shouldNotify = true;
		}
		if (shouldNotify) {
			for (PresenceChangeListener presenceChangeListener : presenceManager3.listeners) {
				FbSharedPreferences fbSharedPreferences = presenceManager3.prefs;
				PrefKey2 prefKey2 = MigrationPrefs.IS_MIGRATED;
				TriState storedMigratedState;
				// Each listener receives the migration value read back from preferences, not the
				// server's value; an absent key gives UNSET.
				if (!fbSharedPreferences.B9D(prefKey2)) {
					storedMigratedState = TriState.UNSET;
				} else {
					storedMigratedState = TriState.valueOf(presenceManager3.prefs.Afc(prefKey2, false));
				}
				presenceChangeListener.onSettingsChanged(storedMigratedState, presenceManager3.settings);
			}
		}
		LiveQueryPublisher liveQueryPublisher = helper.publisher;
		AnalyticsParams params = AnalyticsParams.create();
		// Each product name becomes a boolean key in the analytics params, so three settings give
		// three keys.
		Iterator it4 = items.iterator();
		while (it4.hasNext()) {
			PresenceSetting presenceSetting3 = (PresenceSetting) it4.next();
			params.putBoolean(presenceSetting3.product, presenceSetting3.enabled);
		}
		liveQueryPublisher.logger.addPointWithData(AnalyticsEvent7.PRESENCE_LIVE_QUERY, "live_query_update", params.toString(), params);
	}

	@Override
	public final void onFailure(Throwable th) {
		// The listeners themselves are not called; one error line is logged per registered
		// listener, so nothing is logged when there are none.
		Iterator it2 = this.helper.stateCallback.manager.listeners.iterator();
		while (it2.hasNext()) {
			it2.next();
			Logger2.error("PresenceBugReportHelper", "onNewAvailabilitySettings() error", th);
		}
		LiveQueryPublisher liveQueryPublisher = this.helper.publisher;
		AnalyticsParams params = AnalyticsParams.create();
		params.putString("error", th.getMessage());
		liveQueryPublisher.logger.addPointWithData(AnalyticsEvent7.PRESENCE_LIVE_QUERY, "live_query_error", params.toString(), params);
	}
}
