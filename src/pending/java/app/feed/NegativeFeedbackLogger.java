/*
 * Sends a structured analytics event about negative feedback on a story. getStoryModel accepts
 * only stories whose feedback model has a non-empty field. logNegativeFeedback fills the event
 * from that model, the action type, the holder as JSON, the current stack trace and the given
 * message.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBase;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

import java.util.Arrays;

public final class NegativeFeedbackLogger {
    public final AnalyticsLogger6 analyticsLogger;

    public NegativeFeedbackLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
    }

    public static final GQLTypeModelWTree getStoryModel(FeedUnit feedUnit) {
        if (!(feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GQLTypeModelWTree feedbackModel = ((GraphQLStory) feedUnit).getFeedbackModel();
        // A non-story unit, a missing feedback model, or a null or empty field all yield null.
        // logNegativeFeedback treats that as nothing to log.
        if (feedbackModel == null || Strings.isNullOrEmpty(feedbackModel.getString(23))) {
            return null;
        }
        return feedbackModel;
    }

    public final void logNegativeFeedback(StoryHolder unit, GraphQLNegativeFeedbackActionType graphQLNegativeFeedbackActionType, String str) {
        GQLTypeModelWTree storyModel = getStoryModel((FeedUnit) unit.story);
        if (storyModel != null) {
            USLEBase createForEventIndex = USLEBase.createForEventIndex(this.analyticsLogger, 9);
            // The costlier work, JSON conversion and stack capture, happens only for sampled
            // events.
            if (createForEventIndex.isSampled()) {
                ArrayNode arrayNode = JsonNodeHelper.toArrayNode(unit);
                createForEventIndex.withString(storyModel.getString(23), 12);
                // A sampled event requires a non-null action type, since it is dereferenced here.
                createForEventIndex.withString(graphQLNegativeFeedbackActionType.toString(), 139);
                createForEventIndex.withString(storyModel.getString(181), 69);
                createForEventIndex.withString(Arrays.toString(Thread.currentThread().getStackTrace()), 32);
                createForEventIndex.withString(arrayNode.toString(), 429);
                createForEventIndex.withString(str, 236);
                createForEventIndex.log();
            }
        }
    }
}
