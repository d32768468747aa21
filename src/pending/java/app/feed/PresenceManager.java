/*
 * Holds the current presence state, the settings list and the listener set. On construction it may
 * subscribe a network-only live query, whose results PresenceFetchCallback writes back into this
 * object through the state callback. getInstance returns the injector-scoped instance through a
 * SingletonHolder, under the class lock.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class PresenceManager {
	public TriState state;
	public ImmutableList<PresenceSetting> settings;
	public final PresenceHelper fetchHelper;
	public final PresenceStateCallback callback;
	public final Set<PresenceChangeListener> listeners = CollectionFactory.newSet();
	public final FbSharedPreferences prefs;
	public static SingletonHolder instanceHolder;

	public PresenceManager(InjectorContext injector, APAProviderShape0S0000000 provider) {
		// callback is created before fetchHelper because the helper is built with it; query
		// results reach this manager through that callback.
		this.callback = new PresenceStateCallback(this);
		// prefs must be set before any query result arrives, since the fetch callback writes
		// migration flags through it.
		this.prefs = SharedPrefsProvider2.get(injector);
		this.fetchHelper = new PresenceHelper(provider, callback);
		// Subscribes only when the config gate is on and the subscription key is not already
		// subscribed, so an existing subscription is never doubled.
		if (this.fetchHelper.mobileConfig.getBoolean(289424961184378L) && !this.fetchHelper.liveQueries.isSubscribed(this.fetchHelper.subscriptionKey)) {
			this.fetchHelper.publisher.logger.start(AnalyticsEvent7.PRESENCE_LIVE_QUERY);
			PresenceHelper helper = this.fetchHelper;
			GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(392);
			GraphQLRequest2 request = GraphQLRequest2.of(queryString);
			// NETWORK_ONLY makes each result come from the network rather than from a cache.
			request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
			helper.liveQueries.subscribe(helper.subscriptionKey, request, new PresenceFetchCallback(helper), helper.callbackExecutor);
			this.fetchHelper.publisher.logger.addPoint(AnalyticsEvent7.PRESENCE_LIVE_QUERY, "live_query_started");
		}
	}

	public static final PresenceManager getInstance(InjectorContext injector) {

		synchronized (PresenceManager.class) {
			instanceHolder = SingletonHolder.obtain(instanceHolder);
			try {
				if (instanceHolder.shouldCreate(injector)) {
					InjectorContext injector2 = (InjectorContext) instanceHolder.getInjector();
					instanceHolder.A00 = new PresenceManager(injector2, new APAProviderShape0S0000000(injector2, 569));
				}
				PresenceManager presenceManager = (PresenceManager) instanceHolder.A00;
				return presenceManager;
			} finally {
				// release sits in finally, so the holder is freed whether construction succeeds or
				// throws.
				instanceHolder.release();
			}
		}
	}

}
