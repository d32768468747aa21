/*
 * Checks an event-action logging request, may add the current attribution id to its extra data,
 * applies a call-site kill switch read from config, and writes the action to one of two sampled
 * analytics events chosen by logging tier. logAction is the single write path. Each check that
 * fails ends the call without logging: missing fields are reported as errors and kill-switch hits
 * as warnings. toSurface turns free-form surface strings into the surface enum, first through the
 * enum's own parser and then through a table of legacy names. The config store and error reporter
 * resolved at construction are used by every call.
 */
package com.facebook.events.logging;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AnalyticsLogger;
import X.AttributionId;
import X.AttributionIdProvider;
import X.EventsLoggingParams;
import X.EventsLoggingParamsBuilder;
import app.feed.Logger2;
import app.feed.ErrorReporter2;
import app.feed.GatekeeperStore;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public final class EventsActionsLogger {
    /**
     * Scoped provider built from the injector; logAction looks up the attribution id provider
     * through it on each call instead of holding it directly.
     */
    public ScopedProvider2 contextHolder;
    private final AnalyticsLogger analyticsLogger;
    public final ErrorReporter2 errorLogger;
    public final GatekeeperStore mobileConfig;

    public static final EventsActionsLogger newInstance(InjectorContext injectorContext) {
        return new EventsActionsLogger(injectorContext);
    }

    /**
     * Resolves the analytics logger, error reporter and config store once, up front; only the
     * attribution provider is resolved later, per call.
     */
    public EventsActionsLogger(InjectorContext injectorContext) {
        this.contextHolder = new ScopedProvider2(2, injectorContext);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
        this.errorLogger = (ErrorReporter2) ServiceLocator2.getInstance(41602, injectorContext);
        this.mobileConfig = (GatekeeperStore) ServiceLocator2.getInstance(41690, injectorContext);
    }

    /**
     * Logs nothing when validation fails, when a config-listed call site matches, when the tier is
     * not 0 or 1, or when the chosen event is not sampled; in each of these cases the method
     * returns without throwing.
     */
    public final void logAction(EventsLoggingParams params) {
        boolean z;
        // A null or empty call site, or an UNSET_OR_UNRECOGNIZED value in any one of the six enum
        // fields, rejects the whole request.
        if (Strings.isNullOrEmpty(params.callSite) || params.getActionType() == GraphQLEventsLoggerActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || params.getActionTarget() == GraphQLEventsLoggerActionTarget.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || params.getActionSurface() == GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || params.getActionMechanism() == GraphQLEventsLoggerActionMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || params.getRefSurface() == GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || params.getRefMechanism() == GraphQLEventsLoggerActionMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            this.errorLogger.reportError("com.facebook.events.logging.EventsActionsLogger", "EventsLoggingParams is missing one or more required parameters.");
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Adds the current attribution id to the extra data when enabled.
            if (this.mobileConfig.getBoolean(281994667754344L)) {
                // A null attribution id leaves params untouched, so the attribution_id key is only
                // present when a provider actually returns an id.
                AttributionId attributionId = ((AttributionIdProvider) ServiceLocator2.getInstance(1, 8811, this.contextHolder)).getCurrentAttributionId();
                if (attributionId != null) {
                    // The existing extra data is copied first and attribution_id is added last;
                    // Guava's ImmutableMap.Builder throws on duplicate keys at build(), so the
                    // incoming extra data must not already hold attribution_id.
                    ImmutableMap.Builder builder = new ImmutableMap.Builder();
                    if (params.getExtraData() != null) {
                        builder.putAll(params.getExtraData());
                    }
                    builder.put("attribution_id", attributionId.toString());
                    EventsLoggingParamsBuilder paramsBuilder = new EventsLoggingParamsBuilder(params);
                    paramsBuilder.setExtraData(builder.build());
                    // params is reassigned to the rebuilt object, so the kill-switch check and
                    // every field written below see the enriched extra data.
                    params = paramsBuilder.build();
                }
            }
            // An empty config string turns the kill switch off. Matching is substring containment,
            // so a config value of "feed_header,dashboard" also blocks a call site named "feed".
            String killSwitchCallSites = this.mobileConfig.getString(844948916142138L);
            if (!killSwitchCallSites.isEmpty()) {
                String str = params.callSite;
                Preconditions.checkNotNull(str);
                if (killSwitchCallSites.contains(str)) {
                    // The warning records the call site and action fields so the blocked call can
                    // still be traced, even though no event is sent.
                    this.errorLogger.reportWarning("com.facebook.events.logging.EventsActionsLogger", String.format(Locale.US, "kill switch triggered for call site [%s]: actionName=[%s], actionTarget=[%s], actionType=[%s], surface=[%s], mechanism=[%s]", new Object[]{params.callSite, params.actionName, params.getActionTarget(), params.getActionType(), params.getActionSurface(), params.getActionMechanism()}));
                    return;
                }
            }
            USLEBaseShape event;
            // Tier 0 writes the low-rate event and tier 1 writes the core event; any other tier
            // returns without logging or reporting.
            switch (params.getLoggingTier()) {
                case 0:
                    event = new USLEBaseShape(this.analyticsLogger.getEvent("events_actions_sr_low"), 177);
                    if (!event.isSampled()) {
                        return;
                    }
                    break;
                case 1:
                    event = new USLEBaseShape(this.analyticsLogger.getEvent("events_actions_sr_core"), 176);
                    if (!event.isSampled()) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Enum fields are written as their toString() values; the remaining fields, the two
            // maps and log() follow in separate calls on the same event.
            USLEBaseShape loggedEvent = event.setStringField(params.getActionTarget().toString(), 3).setStringField(params.getActionType().toString(), 5).setStringField(params.callSite, 38).setStringField(params.getActionMechanism().toString(), 181).setStringField(params.getRefMechanism().toString(), 261).setStringField(params.getRefSurface().toString(), 263).setStringField(params.getActionSurface().toString(), 317);
            loggedEvent.setStringField(params.actionName, 2);
            loggedEvent.setStringField(params.eventId, 107);
            // When an attribution id was found above, this map includes attribution_id.
            loggedEvent.setMapField(params.getExtraData(), 8);
            loggedEvent.setStringField(params.referrer, 262);
            loggedEvent.setMapField(params.additionalParams, 12);
            loggedEvent.log();
        }
    }

    /**
     * Plain alias for toSurface.
     */
    public static GraphQLEventsLoggerActionSurface getSurface(String str) {
        return toSurface(str);
    }

    /**
     * Returns the parsed enum when fromString recognizes the string. Otherwise it maps known
     * legacy names, for example "Event_Feed" is lower-cased to "event_feed" and returns PERMALINK
     * with a warning. It never returns UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so its result always
     * passes logAction's surface check.
     */
    public static GraphQLEventsLoggerActionSurface toSurface(String str) {
        GraphQLEventsLoggerActionSurface fromString = GraphQLEventsLoggerActionSurface.fromString(str);
        if (fromString.equals(GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
            GraphQLEventsLoggerActionSurface graphQLEventsLoggerActionSurface;
            if (str != null) {
                switch (str.toLowerCase(Locale.US)) {
                    case "native_newsfeed":
                    case "goodwill_throwback":
                    case "native_permalink":
                    case "video":
                    case "photos_feed":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.NEWSFEED;
                        break;
                    case "event_feed":
                    case "event_permalink":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.PERMALINK;
                        break;
                    case "event_dashboard":
                    case "events_dashboard":
                    case "event_dashboard_nearby":
                    case "event_subscriptions":
                    case "event_suggestions":
                    case "event_birthdays":
                    case "event_dashboard_all_upcoming":
                    case "event_dashboard_all_past":
                    case "event_dashboard_all_hosting":
                    case "event_comparison_cards":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.DASHBOARD;
                        break;
                    case "friend_requests":
                    case "notifications_bucketed_friending":
                    case "notifications_friending":
                    case "notifications_bucketed":
                    case "events_notification":
                    case "notifications_view":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.NOTIFICATIONS;
                        break;
                    case "push_notifications_tray":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.PUSH_NOTIFICATIONS;
                        break;
                    case "pages_public_view":
                    case "page_events_list":
                    case "pages_event_dashboard":
                    case "pages_identity":
                    case "page_tab_content_fragment":
                    case "android_page_home":
                    case "page_standalone_tab":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.PAGE;
                        break;
                    case "story_view":
                    case "story_feedback_flyout":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.STORY_FLYOUT;
                        break;
                    case "infrastructure":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.EXTERNAL_INFRASTRUCTURE;
                        break;
                    case "bookmarks":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.BOOKMARKS_MENU;
                        break;
                    case "group_feed":
                    case "group_permalink_actions":
                    case "group_events":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.GROUP;
                        break;
                    case "graph_search_results_page_blended":
                    case "search_typeahead":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.SEARCH;
                        break;
                    case "faceweb_view":
                    case "webview":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.IN_APP_BROWSER;
                        break;
                    case "react_profileaboutroute":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.PROFILE_BROWSER;
                        break;
                    case "react_savedashboardroute":
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.SAVED_DASHBOARD;
                        break;
                    default:
                        graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        break;
                }
            } else {
                // A null input skips the table and ends up as UNKNOWN below.
                graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            // Unmatched names become UNKNOWN rather than the unset value, with a warning that
            // includes the raw string.
            if (graphQLEventsLoggerActionSurface == GraphQLEventsLoggerActionSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                Logger2.warn("com.facebook.events.logging.EventsActionsLogger", String.format(Locale.US, "No enum defined for actionSurface [%s]", new Object[]{str}));
                return GraphQLEventsLoggerActionSurface.UNKNOWN;
            }
            // Mapped legacy names still produce a warning that names both the raw string and the
            // enum it was mapped to.
            Logger2.warn("com.facebook.events.logging.EventsActionsLogger", String.format(Locale.US, "ActionSurface [%s] was mapped to [%s]. Please fix the callsite to use the typed enum", new Object[]{str, graphQLEventsLoggerActionSurface.name()}));
            return graphQLEventsLoggerActionSurface;
        }
        return fromString;
    }
}
