package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ClickEventFactory {
    /**
     * Called for each touch. The search starts at storyHolder's parent, so storyHolder's own data
     * is never checked.
     */
    public static void populateHolder(StoryHolder storyHolder, MillisClock clock, AdsNavigationHandler adsHander,
                                      SessionTracker sessionTracker, View view, MotionEvent event, ClickEventHolder holder, String componentType) {
        GQLTypeModelWTreeShape1S0000000 adTreeTypeModel = null;  // Initialize with null
        StoryHolder currentStoryHolder = storyHolder != null ? storyHolder.parent : null;

        // Walk up from the parent holder to the first story that carries an ad model
        while (currentStoryHolder != null) {
            Object storyData = currentStoryHolder.data;

            if (storyData instanceof GraphQLStory) {
                GraphQLStory graphQLStory = (GraphQLStory) storyData;

                if (graphQLStory != null && graphQLStory.AEg() != null) {
                    adTreeTypeModel = graphQLStory.AEg();
                    // The nearest ancestor with an ad model wins. Holders further up are ignored.
                    break;  // Exit the loop once an ad model is found
                }
            }

            // Move to the next StoryHolder if available
            currentStoryHolder = currentStoryHolder.parent;
        }
        if (adTreeTypeModel != null && event.getAction() == 1) {
            // record the click only for an ad story on ACTION_UP
            String sessionKey = sessionTracker.buildFrameKey();
            // This ad-model value becomes storyId. unitId comes from the navigation handler
            // instead.
            String unitId = adTreeTypeModel.AFN(23);
            int typenameStringId = adTreeTypeModel.ADN(195);

            ClickEventBuilder clickEventBuilder = new ClickEventBuilder();
            clickEventBuilder.sessionId = sessionKey;
            clickEventBuilder.storyId = unitId;
            // componentName receives the componentType argument. componentType is derived from the
            // typename id below.
            clickEventBuilder.componentName = componentType;
            // The view size is taken at click time, in pixels, as a float.
            clickEventBuilder.height = view.getHeight();
            clickEventBuilder.width = view.getWidth();
            clickEventBuilder.clickX = event.getX();
            clickEventBuilder.clickY = event.getY();
            clickEventBuilder.clickTime = clock.now();
            clickEventBuilder.unitId = adsHander.getUnitId();
            clickEventBuilder.componentType = ComponentTypes.fromTypeId(typenameStringId);
            holder.clickEvent = new ClickEvent(clickEventBuilder);
        } else {
            // no ad model or not ACTION_UP: drop any pending click
            holder.clickEvent = null;
        }
    }
}
