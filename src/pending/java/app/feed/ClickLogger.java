/*
 * Logs a click on one of four kinds of feed unit. It picks an event name from the unit's type,
 * builds an analytics event from the parent node and the unit, and hands it to a shared
 * EventReporter. Units of any other kind log nothing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLCommerceSaleStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLPageStoriesYouMissedFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape5S0100000;

public final class ClickLogger {
    public ScopedProvider2 injectionContext;
    public final TrackingHelper trackingHelper;

    public ClickLogger(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(1, injector);
        this.trackingHelper = TrackingHelper.create(injector);
    }

    public final void logItemClick(StoryHolder storyHolder) {
        Object obj = storyHolder.getUnit();
        String eventName = null;
        boolean isGsym = GQLTypeModelWTreeShape5S0100000.A09(obj, -718875380);
        // The tests run in order and the first match wins, so a unit that passes the first A09
        // test and is also a PageStoriesYouMissed unit logs gsym_click.
        if (isGsym || (obj instanceof GraphQLPageStoriesYouMissedFeedUnit) || (obj instanceof GraphQLCommerceSaleStoriesFeedUnit) || GQLTypeModelWTreeShape5S0100000.A09(obj, 1365362852)) {
            if (isGsym) {
                eventName = "gsym_click";
            } else if (obj instanceof GraphQLPageStoriesYouMissedFeedUnit) {
                eventName = "psym_click";
            } else if (obj instanceof GraphQLCommerceSaleStoriesFeedUnit) {
                eventName = "ssfy_click";
            } else if (GQLTypeModelWTreeShape5S0100000.A09(obj, 1365362852)) {
                eventName = "marketplace_ssfy_click";
            }
            if (eventName != null) {
                AnalyticsEvent4 analyticsEvent = TrackingHelper.createEvent(eventName, JsonNameArrays.fromNodes((TrackableNode) storyHolder.parent, (TrackableNode) obj));
                AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.lookup(0, 8195, this.injectionContext);
                // The shared reporter is created lazily with the first logger seen
                if (EventReporter.instance == null) {
                    // Once set, the reporter is never replaced, so later clicks use the first
                    // logger even if the lookup returns another.
                    EventReporter.instance = new EventReporter(logger);
                }
                EventReporter.instance.report(analyticsEvent);
            }
        }
    }
}
