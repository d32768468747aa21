/*
 * Turns an AdImpressionAction into one "ad_impression" analytics event and passes it to the
 * analytics logger looked up through the injector.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Sends an ad break's ad impressions to analytics. */
public final class AdImpressionDispatcher {
    public final ScopedProvider2 injector;

    public AdImpressionDispatcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public void dispatch(AdImpressionAction action) {
        AnalyticsEvent4 event = new AnalyticsEvent4("ad_impression").put("request_id", action.requestId);
        // ad_id is added only for a GraphQLStory; a null holder or any other story type leaves the
        // key out.
        if (action.story != null && action.story.story instanceof GraphQLStory) {
            event.put("ad_id", ((GraphQLStory) action.story.story).AFA());
        }
        com.fasterxml.jackson.databind.node.ArrayNode codes = ActionTracker.getTrackingNodes(action.story);
        // Tracking codes are sent as the array's JSON text; when there are none the key is absent.
        if (codes != null) {
            event.put("tracking", codes.toString());
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, injector)).log(event);
    }
}
