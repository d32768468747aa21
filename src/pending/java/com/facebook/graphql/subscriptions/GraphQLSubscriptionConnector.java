/*
 * Routes subscription requests to one of three transports and tracks the live subscriptions in a
 * shared set. subscribeAll first changes each request in place from configuration lookups:
 * transport, topic, retry and a beacon flag. It then groups the requests by transport, with MQTT
 * as the default, and passes each group to the transport that getTransport returns. Each
 * subscription that succeeds is announced through its handler, logged and added to the set, and
 * flagged requests also open a separate beacon subscription. unsubscribeAll reverses this: it
 * groups by transport, logs, cancels pending handler retries and removes the entries from the set.
 */
package com.facebook.graphql.subscriptions;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AnalyticsEvent;
import X.ClockFactory;
import X.ConcurrentSets;
import X.ConfigReadOptions;
import X.DefaultConstants;
import X.ErrorFormatter;
import X.FleetBeaconCallback;
import X.FleetBeaconSubscription;
import X.HashMapCompat;
import app.feed.Logger2;
import app.feed.GatekeeperStore;
import X.MqttBrTransport;
import X.MqttTransport;
import X.NamedSubscription;
import X.OnDemandLogConfig;
import X.RetryTask;
import X.SchedulerFactory;
import X.SseTransport;
import X.SubscribedEvent;
import X.Subscription;
import X.SubscriptionCallback;
import X.SubscriptionConfig;
import X.SubscriptionException;
import X.SubscriptionFilter;
import X.SubscriptionHandler;
import X.SubscriptionLogSink;
import X.SubscriptionLogger;
import X.SubscriptionParams;
import X.SubscriptionRequest;
import X.SubscriptionResult;
import X.SubscriptionTransport;
import X.SynchronizedGuard;
import X.TransportType;
import X.UnsubscribedEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * This class hides the interaction with the subscription system.
 */
@Singleton
public final class GraphQLSubscriptionConnector {

  /**
   * Created lazily by getInstance; volatile so a thread that skips the lock on the first null
   * check still sees a fully constructed object.
   */
  private static volatile GraphQLSubscriptionConnector instance;
  /**
   * Used by getTransport and by the logger lookups in subscribeAll and unsubscribeAll to resolve
   * services through ServiceLocator2.
   */
  public ScopedProvider2 injector;
  /**
   * Passed to every FleetBeaconSubscription and to the clock and scheduler factories that
   * subscribeAll creates for flagged requests.
   */
  public final APAProviderShape0S0000000 provider;

  /** Contains all active subscriptions. */
  public final Set<Subscription> subscriptions = ConcurrentSets.create();

  /**
   * Private so that instances come only from getInstance.
   */
  private GraphQLSubscriptionConnector(InjectorContext g) {
    injector = new ScopedProvider2(6, g);
    provider = new APAProviderShape0S0000000(g, 377);
  }

  public static final GraphQLSubscriptionConnector getInstance(InjectorContext g) {
    // The check outside the lock keeps later calls from synchronizing once the instance exists.
    if (instance == null) {
      synchronized (GraphQLSubscriptionConnector.class) {
        SynchronizedGuard guard = SynchronizedGuard.acquire(instance, g);
        // If acquire returns null, nothing is built and the current value, which may still be
        // null, is returned.
        if (guard != null) {
          try {
            // Built from the application injector, not from the context passed in, so the
            // singleton does not hold a narrower scope.
            instance = new GraphQLSubscriptionConnector(g.getApplicationInjector());
          } finally {
            // Released in finally so the guard is freed even if the constructor throws.
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Obtains the SubscriptionTransport object associated with the given TransportType.
   */
  public static SubscriptionTransport getTransport(
      GraphQLSubscriptionConnector graphQLSubscriptionConnector, TransportType type) {
    // Compares by identity, so MQTT, null and any other value all fall through to the MQTT
    // transport.
    if (type == TransportType.SSE) {
      return (SseTransport) ServiceLocator2.getService(5, 16531,
          graphQLSubscriptionConnector.injector);
    }

    if (type == TransportType.MQTT_BR) {
      return (MqttBrTransport) ServiceLocator2.getService(4, 16529,
          graphQLSubscriptionConnector.injector);
    }

    return (MqttTransport) ServiceLocator2.getService(3, 16532,
        graphQLSubscriptionConnector.injector);
  }

  /**
   * Group a set of RPC Subscriptions by transport.
   */
  public static Map<TransportType, Set<Subscription>> groupByTransport(Set<Subscription> subs) {
    // Null or empty input yields an immutable empty map, so callers can iterate the result without
    // checks.
    if (subs == null || subs.isEmpty()) {
      return Collections.emptyMap();
    } else if (subs.size() == 1) {
      // With a single element the caller's own set becomes the group value, without building a
      // HashSet.
      final Subscription sub = subs.iterator().next();
      if (sub != null) {
        TransportType transport = sub.getTransport();
        if (transport == null) {
          transport = TransportType.MQTT;
        }
        // A null transport is grouped under MQTT, which matches the fallback in getTransport. For
        // example, {a:SSE, b:null} yields {SSE:{a}, MQTT:{b}}.
        return Collections.<TransportType, Set<Subscription>>singletonMap(
            transport, subs);
      } else {
        return Collections.emptyMap();
      }
    } else {
      // Builds one HashSet per distinct transport, created the first time that transport appears.
      Map<TransportType, Set<Subscription>> transportToSubs = new HashMap<>();
      for (Subscription sub : subs) {
        TransportType transport = sub.getTransport();
        if (transport == null) {
          transport = TransportType.MQTT;
        }
        Set<Subscription> grouped = transportToSubs.get(transport);
        if (grouped == null) {
          grouped = new HashSet<>();
          transportToSubs.put(transport, grouped);
        }
        grouped.add(sub);
      }
      return transportToSubs;
    }
  }

  /**
   * Open a subscription based on the provided query string.
   */
  public final Subscription subscribe(SubscriptionRequest query, SubscriptionCallback callback) {
    // Any throwable, including the checked SubscriptionException thrown here, is passed through
    // rethrow, so the method needs no throws clause.
    try {

      if (query == null || callback == null) {
        throw new SubscriptionException("Query or callback is null", null);
      }

      // Wraps the single pair so that it follows the same override, grouping and logging path as a
      // batch.
      Map<SubscriptionRequest, SubscriptionCallback> map = new HashMapCompat<>(1);
      map.put(query, callback);
      Map<SubscriptionRequest, SubscriptionResult> resMap =
          subscribeAll(map);
      SubscriptionResult res = resMap.get(query);

      // A per-request failure that subscribeAll only records in the result is thrown here instead.
      if (res.error != null) {
        throw res.error;
      }

      Subscription sub = res.subscription;
      return sub;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Opens multiple subscriptions.
   */
  public final Map<SubscriptionRequest, SubscriptionResult> subscribeAll(
      Map<SubscriptionRequest, SubscriptionCallback> map) {
    // Filled from every transport's answer, keyed by the original request objects.
    final Map<SubscriptionRequest, SubscriptionResult> results
        = new HashMapCompat<>();

    // First pass: changes requests in place. The grouping below reads the transport set here, so
    // this pass must run first.
    for (SubscriptionRequest req : map.keySet()) {
      // The filter's injector is used for the config lookups below, and the filter itself for the
      // sampling checks.
      SubscriptionFilter f = (SubscriptionFilter) ServiceLocator2.getService(2, 16500, injector);
      if (req != null) {
        Boolean useMqttBrTransport;
        switch (((NamedSubscription)req).name) {
          // Test subscriptions skip every override below
          case "test_fleet_beacon_subscribe":
            // The request keeps whatever transport and topic it already had, and its fleetBeacon
            // flag is not set by this loop.
            continue;
          case "comment_create_subscribe":
            // Each listed name reads its own boolean, and a non-null answer means the prefix list
            // below is not consulted.
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368329909534L);
            break;
          case "feedback_add_streaming_reaction_subscribe":
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368330237218L);
            break;
          case "feedback_like_subscribe":
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368329975071L);
            break;
          case "feedback_typing_subscribe":
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368330040608L);
            break;
          case "public_content_comment_create_subscribe":
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368330171681L);
            break;
          case "living_room_reactions_subscribe":
            useMqttBrTransport = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getBoolean(282368330302755L);
            break;
          default:
            // Null means there is no per-name gate and sends control to the prefix fallback.
            useMqttBrTransport = null;
            break;
        }

        // Fall back to the configured list of query name prefixes, cached per query name
        if (useMqttBrTransport == null) {
          SubscriptionConfig config = (SubscriptionConfig) ServiceLocator2
              .getService(2, 16495, f.injector);
          String queryName = ((NamedSubscription)req).name;
          // Created lazily on the shared config object and synchronized, because several callers
          // may fill it concurrently.
          if (config.mqttBrPrefixCache == null) {
            config.mqttBrPrefixCache = Collections.synchronizedMap(new HashMap<>());
          }
          // The prefix string is read only on a cache miss, so later config changes do not affect
          // names already cached.
          if (!config.mqttBrPrefixCache.containsKey(queryName)) {
            String prefixes = config.configStore.getString(845318283526258L);
            boolean matched = false;
            if (prefixes != null) {
              for (String prefix : prefixes.split(",")) {
                // indexOf == 0 is a prefix test, and empty entries are skipped because "" would
                // match every name. Prefixes "feed_,live" with the name "live_video" give true,
                // but " live" would not match, because entries are not trimmed.
                if (!prefix.isEmpty() && queryName != null && queryName.indexOf(prefix) == 0) {
                  matched = true;
                  break;
                }
              }
            }
            config.mqttBrPrefixCache.put(queryName, matched);
          }
          Boolean cached = (Boolean) config.mqttBrPrefixCache.get(queryName);
          // The null check avoids an unboxing failure; a missing entry counts as false.
          useMqttBrTransport = cached != null && cached;
        }
        // Only true changes the transport; false leaves any transport already on the request as it
        // is.
        if (useMqttBrTransport) {
          req.setTransport(TransportType.MQTT_BR);
        }

        /** on demand logging */
        if (!req.isSticky()) {
          // Sticky requests skip both this topic sampling and the override block below.
          SubscriptionConfig config = (SubscriptionConfig) ServiceLocator2
              .getService(2, 16495, f.injector);
          String queryName = ((NamedSubscription)req).name;

          // Parsed once and cached; the expected format is "query,key,rate" entries separated by
          // semicolons. For example, "a,k1,0.5;*,k2,0.01" gives {a:(k1,0.5), *:(k2,0.01)}.
          if (config.onDemandRules == null) {
            String rules_json = config.configStore.getString(845094945488977L, ExperimentOption.DEFAULT);
            if (Strings.isNullOrEmpty(rules_json)) {
              // An empty immutable map is cached so that an absent setting is not read again.
              config.onDemandRules = new ImmutableMap.Builder<String, OnDemandLogConfig>().build();
            } else {
              Map<String, OnDemandLogConfig> map_builder
                  = new HashMap<>();
              for (String rule : rules_json.split(";")) {
                if (Strings.isNullOrEmpty(rule)) {
                  continue;
                }

                String[] rule_split = rule.split(",");
                // Entries with fewer than three fields are dropped without a report, and fields
                // after the third are ignored.
                if (rule_split.length >= 3) {
                  String rule_query = rule_split[0];
                  String rule_key = rule_split[1];
                  String rate_raw = rule_split[2];

                  double rate;
                  try {
                    rate = Double.parseDouble(rate_raw);
                  } catch (NumberFormatException e) {
                    config.errorReporter.report(
                        "GraphQLSubscriptionConfig::buildOnDemandLoggingConfigMap",
                        "Failed to parse double: " + rate_raw);
                    // A bad rate is reported and skips only its own entry; the other rules still
                    // load.
                    continue;
                  }

                  // Only the query is trimmed. If a query appears more than once, the last rule
                  // for it wins.
                  map_builder.put(rule_query.trim(), new OnDemandLogConfig(rule_key, rate));
                }
              }
              // The cached copy is immutable, so concurrent readers cannot see it change.
              config.onDemandRules = ImmutableMap.copyOf(map_builder);
            }
          }

          // First, try to find the exact query
          OnDemandLogConfig logConfig = (OnDemandLogConfig) config.onDemandRules.get(queryName);
          // If nothing found for this query, look for the wildcard
          if (logConfig == null) {
            logConfig = (OnDemandLogConfig) config.onDemandRules.get("*");
          }
          // If we found a config for the query (or the wildcard), use its key if it passes sampling
          if (logConfig != null && SubscriptionFilter.matches(f, logConfig.rate)) {
            // This topic can still be replaced by the project id below, so when both apply the
            // project id wins.
            req.setTopic(logConfig.ruleKey);
          }
        }

        // MQTT-BR project id and MQTT transport overrides via MobileConfig
        if (!req.isSticky()) {
          SubscriptionConfig config = (SubscriptionConfig) ServiceLocator2
              .getService(2, 16495, f.injector);
          String queryName = ((NamedSubscription)req).name;
          boolean useMqttBr = false;
          if (!Strings.isNullOrEmpty(queryName)) {
            if (config.mqttBrQueries == null) {
              // Loaded once per config object; a "*" entry turns the override on for every name.
              config.mqttBrQueries = SubscriptionConfig.loadQueryNames(config, 853178073809887L);
            }
            useMqttBr = config.mqttBrQueries.contains(queryName)
                || config.mqttBrQueries.contains("*");
          }
          if (useMqttBr) {
            ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .logExposure(853178073809887L);

            // Exposure is logged whenever the name qualifies, even if the project id then turns
            // out empty or sampling fails.
            String mqttBrProjectId = ((GatekeeperStore) ServiceLocator2
                .getService(0, 25141, f.injector))
                .getString(853178073678813L);
            // If the project id is set
            if (!Strings.isNullOrEmpty(mqttBrProjectId)) {
              double mqttBrProjectIdFilter = ((GatekeeperStore) ServiceLocator2
                  .getService(0, 25141, f.injector))
                  .getFilter(1134653050323369L);
              // The topic is set only for the sampled share given by the filter value.
              if (SubscriptionFilter.matches(f, mqttBrProjectIdFilter))
                req.setTopic(mqttBrProjectId);
            }
          }

          // This check runs after the MQTT_BR choices above, so a name on both lists ends on MQTT.
          SubscriptionConfig mqttConfig = (SubscriptionConfig) ServiceLocator2
              .getService(2, 16495, f.injector);
          String mqttQueryName = ((NamedSubscription)req).name;
          boolean useMqtt = false;
          if (!Strings.isNullOrEmpty(mqttQueryName)) {
            if (mqttConfig.mqttQueries == null) {
              mqttConfig.mqttQueries = SubscriptionConfig.loadQueryNames(mqttConfig, 853178073744350L);
            }
            useMqtt = mqttConfig.mqttQueries.contains(mqttQueryName)
                || mqttConfig.mqttQueries.contains("*");
          }
          if (useMqtt) {
            ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .logExposure(853178073744350L);
            req.setTransport(TransportType.MQTT);
            // Retry comes from an integer setting and applies only to requests forced onto MQTT
            // here.
            req.setRetry((int) ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getInt(571703096773835L), true, true);
          }
        }


        /** fleetBeacon */
        if (((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
              .getBoolean(282372624876836L)) {
          // Two gates: the boolean above, then a sampling filter. The flag is written under the
          // request's lock and read later under the same lock.
          double enableFleetBeacon = ((GatekeeperStore) ServiceLocator2.getService(0, 25141, f.injector))
                .getFilter(1126797555073083L);
          if (SubscriptionFilter.matches(f, enableFleetBeacon)) {
            synchronized (req) {
              req.fleetBeacon = true;
            }
          }
        }
      }
    }

    // Second pass: the same grouping as groupByTransport, but over request to callback pairs.
    final Map<TransportType, Map<SubscriptionRequest, SubscriptionCallback>> transportToSubs;

    if (map == null || map.isEmpty()) {
      // With no requests, no transport is called and the returned results are empty.
      transportToSubs = (Map) Collections.<TransportType, Set<Subscription>>emptyMap();
    } else if (map.size() != 1) {
      transportToSubs = new HashMap();
      Iterator entries = map.entrySet().iterator();


      while (entries.hasNext()) {
        Map.Entry<SubscriptionRequest, SubscriptionCallback> sub = (Map.Entry) entries.next();
        // Reads the transport that the first pass may have set; null goes to MQTT.
        TransportType transport = (sub.getKey()).transport;
        if (transport == null) {
          transport = TransportType.MQTT;
        }

        Map<SubscriptionRequest, SubscriptionCallback> grouped =
            (Map) transportToSubs.get(transport);
        if (grouped == null) {
          grouped = new HashMap();
          if (transport == null) {
            transport = TransportType.MQTT;
          }

          transportToSubs.put(transport, grouped);
        }

        ((Map) grouped).put(sub.getKey(), sub.getValue());
      }
    } else {
      // A single entry reuses the caller's map as its group, without copying.
      SubscriptionRequest sub = (SubscriptionRequest) map.keySet().iterator().next();
      if (sub != null) {
        TransportType transport = sub.transport;
        if (transport == null) {
          transport = TransportType.MQTT;
        }

        if (transport == null) {
          transport = TransportType.MQTT;
        }

        transportToSubs = Collections.<TransportType, Map<SubscriptionRequest,
            SubscriptionCallback>>singletonMap(transport, map);
      } else {
        // A single null request yields no groups, so no transport is called for it.
        transportToSubs = (Map) Collections.<TransportType, Set<Subscription>>emptyMap();
      }
    }

    // group by transport and subscribe
    for (final Map.Entry<TransportType, Map<SubscriptionRequest, SubscriptionCallback>> group :
        transportToSubs.entrySet()) {
      final SubscriptionTransport transport = getTransport(this,
          group.getKey());
      // Groups are disjoint, so one transport's results never overwrite another's.
      results.putAll(transport.subscribeAll(group.getValue()));
    }

    // Finalize subscriptions
    for (final Map.Entry<SubscriptionRequest, SubscriptionResult> res : results.entrySet()) {
      // Failed entries stay in the returned map with their error, but they are neither announced
      // nor tracked.
      final Subscription sub = res.getValue().subscription;
      if (sub != null) {
        final SubscriptionRequest request = res.getKey();
        final TransportType transport = sub.getTransport();
        final SubscriptionRequest servicedRequest = sub.getRequest();

        if (sub.getHandler() != null) {
          SubscriptionHandler handler = sub.getHandler();
          // onSubscribed runs for every handler, but the SubscribedEvent is posted only when the
          // handler is enabled.
          SubscriptionHandler.onSubscribed(handler);
          if (handler.enabled) {
            handler.eventBus.post(new SubscribedEvent(handler.source, handler.extras));
          }
        }

        // Tracked until unsubscribeAll removes it.
        this.subscriptions.add(sub);

        // Without a resultKey the subscription is logged with a null key and false. Otherwise it
        // uses "gqls_default_v1" and the request's isDefault flag, read under the request's lock.
        if ((sub.getHandler() != null ? sub.getHandler().resultKey : null) == null) {
          ((SubscriptionLogger) ServiceLocator2.getService(1, 16501, injector))
              .logSubscription(sub, null, false, -1);
        } else {
          SubscriptionLogger subscriptionLogger = (SubscriptionLogger) ServiceLocator2
              .getService(1, 16501, injector);
          SubscriptionRequest sr = sub.getRequest();
          boolean isDefault;
          synchronized (sr) {
            isDefault = sr.isDefault;
          }
          subscriptionLogger.logSubscription(sub,
              "gqls_default_v1", isDefault, -1);
        }
      }
    }

    // Iterate through each request, and create a FleetBeaconSubscription
    // if enabled
    for (SubscriptionRequest request : map.keySet()) {
      boolean fleetBeacon;
      synchronized(request) {
        fleetBeacon = request.fleetBeacon;
      }
      if (fleetBeacon) {
        request.prepareFleetBeacon();

        final FleetBeaconSubscription tempClient;


        APAProviderShape0S0000000 provider = this.provider;
        String beaconName = ((NamedSubscription)request).name;

        // Each flagged request gets its own beacon client, named after the request.
        tempClient = new FleetBeaconSubscription(
            provider,
            ClockFactory.create(provider),
            SchedulerFactory.create(provider),
            beaconName );

        final FleetBeaconCallback callback = new FleetBeaconCallback(tempClient);
        // The beacon's testId is sent as the input field test_id.
        final GraphQlCallInput input = new GQLCallInputCInputShape2S0000000(42);
        input.put("test_id", tempClient.testId);
        final SubscriptionParams params = new SubscriptionParams();
        synchronized (params) {
          params.setFlags(0L, true, true);
        }
        // The operation name is "fleet_beacon_" plus the beacon name, and the beacon name is also
        // the topic.
        params.setOperationName("fleet_beacon_" + tempClient.beaconName);
        params.put("input", input);
        params.setTopic(tempClient.beaconName);
        try {
          // subscribe() may throw SubscriptionException without declaring it
          if (false) {
            throw (SubscriptionException) null;
          }
          // The start time is taken before subscribing; subscribed becomes true only if subscribe
          // returns without throwing.
          tempClient.startTime = tempClient.clock.now();
          tempClient.subscription = tempClient.client.subscribe(params, callback);
          tempClient.subscribed.set(true);
          if (false) {
            ((SubscriptionLogSink) null).log("Subscribing...");
          }
        } catch (SubscriptionException e) {
          Logger2.warn(FleetBeaconSubscription.TAG,
              "Fleet Beacon subscription failed for test ID %s with exception %s",
              tempClient.testId, e);
          if (false) {
            ((SubscriptionLogSink) null).log("Failed to subscribe.");
          }
          // A failed beacon is recorded through fail() with the failed status and the exception
          // message. The error does not reach the caller or change results.
          FleetBeaconSubscription.fail(tempClient,
              tempClient.testId,
              DefaultConstants.FAILED_STATUS,
              ErrorFormatter.format(DefaultConstants.FAILURE_PREFIX) + e.getMessage(),
              -1,
              -1,
              -1);
        }
      }
    }

    // The map holds one entry per request that a transport answered, successful or not.
    return results;
  }

  public final void unsubscribe(Subscription sub) {
    if (sub != null) {
      // A null subscription is ignored; anything else takes the batch path as a one-element set.
      unsubscribeAll(Collections.singleton(sub));
    }
  }

  public final void unsubscribeAll(Set<Subscription> rpcSubs) {
    // A null or empty set does nothing, including no logging and no set changes.
    if (rpcSubs != null && !rpcSubs.isEmpty()) {

      // group by transport and unsubscribe
      for (final Map.Entry<TransportType, Set<Subscription>> group : groupByTransport(rpcSubs)
          .entrySet()) {
        if (group.getValue() != null) {
          GraphQLSubscriptionConnector graphQLSubscriptionConnector = this;
          SubscriptionTransport transport =
              getTransport(graphQLSubscriptionConnector, group.getKey());
          // Transports are told first; the logging and handler events below follow.
          transport.unsubscribeAll(group.getValue());
        }
      }

      // finalize subscriptions
      for (final Subscription sub : rpcSubs) {
        if (sub != null) {
          SubscriptionLogger subscriptionLogger =
              (SubscriptionLogger) ServiceLocator2.getService(1, 16501, injector);
          // Both event creation and logging depend on this gate.
          if (subscriptionLogger.loggingGate.isEnabled()) {
            USLEBaseShape0S0000000 event;
            // Sticky subscriptions are logged under the force_log event name, all others under the
            // plain unsubscribe name.
            if (sub.getRequest().isSticky()) {
              AnalyticsEvent analyticsEvent = subscriptionLogger.analyticsLogger
                  .createEvent("graphql_subscriptions_unsubscribe_force_log");
              event = new USLEBaseShape0S0000000(analyticsEvent, 275);
            } else {
              AnalyticsEvent analyticsEvent = subscriptionLogger.analyticsLogger
                  .createEvent("graphql_subscriptions_unsubscribe");
              event = new USLEBaseShape0S0000000(analyticsEvent, 276);
            }
            // Fields are filled and the event is sent only when the event is sampled.
            if (event.isSampled()) {
              USLEBaseShape0S0000000 filled = event
                  .setString(sub.getTransport().getValue(), 144)
                  .setLong(sub.getSubscriptionId(), 11)
                  .setString(((NamedSubscription) sub.getRequest()).name, 313);
              filled.setInt(-1, 57);
              filled.log();
            }
          }
          sub.getRequest();

          if (sub.getHandler() != null) {
            SubscriptionHandler handler = sub.getHandler();
            // A disabled handler gets neither the UnsubscribedEvent nor a retry cancellation.
            if (handler.enabled) {
              handler.eventBus.post(new UnsubscribedEvent(handler.source));
              RetryTask retryTask = handler.retryTask;
              if (retryTask != null) {
                if (retryTask.future != null) {
                  retryTask.hashCode();
                  retryTask.future.hashCode();
                  // The pending retry is cancelled with interruption and cleared, then the
                  // retrying flag is reset, so no retry fires after unsubscription.
                  retryTask.future.cancel(true);
                  retryTask.future = null;
                }
                handler.retrying.set(false);
              }
            }
          }
        }
      }

      // Removed last, after transports and handlers have been told.
      this.subscriptions.removeAll(rpcSubs);
    }
  }

  /** Let Java know that we won't return. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    // The unchecked cast to T lets checked exceptions escape without a throws clause. The
    // RuntimeException return type lets callers write "throw rethrow(th)", which tells the
    // compiler the call does not complete normally.
    throw (T) exception;
  }
}
