/*
 * Handles the result of a negative feedback operation on a feed story. On success it logs the hide
 * and records a profile expiry time for unsubscribe-type actions. It also shows an explanation
 * toast for untag, then passes the result to the helper. On failure it logs the error, shows an
 * error toast, increments a counter and marks the story visible again.
 */
package app.feed;

import android.view.View;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.lasso.R;

public final class NegativeFeedbackCallback extends BaseOperationCallback {
    public final NegativeFeedbackActionsUnit feedbackUnit;
    public final FeedStoryMenuHelper helper;
    public final GQLTypeModelWTree story;
    public final StoryHolder unit;
    public final View view;

    public NegativeFeedbackCallback(FeedStoryMenuHelper feedStoryMenuHelper, StoryHolder unit, GQLTypeModelWTree story, NegativeFeedbackActionsUnit negativeFeedbackActionsUnit, View view) {
        this.helper = feedStoryMenuHelper;
        this.unit = unit;
        this.story = story;
        this.feedbackUnit = negativeFeedbackActionsUnit;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object obj) {
        OperationResult result = (OperationResult) obj;
        FeedStoryMenuHelper.logStoryHidden(this.helper, this.feedbackUnit);
        GraphQLNegativeFeedbackActionType actionType = this.story.getActionType();
        // Profile tracking and the untag toast apply only when the unit is a GraphQLStory and an
        // action type exists. The final helper call runs in every case.
        if ((this.feedbackUnit instanceof GraphQLStory) && actionType != null) {
            if (FeedStoryMenuHelper.getUnsubscribeActionTypes().contains(actionType)) {
                GraphQLProfile profile = this.story.getProfile(19);
                // A missing profile skips tracking without affecting the remaining steps.
                if (profile != null) {
                    ((ExpiryTimeTracker) ServiceLocator2.getInstance(37, 17293, this.helper.context)).track(profile.getExpiryTime());
                }
            }
            if (actionType == GraphQLNegativeFeedbackActionType.UNTAG) {
                ((Toaster2) this.helper.toasterProvider.get()).show(new ErrorMessage(R.string.feed_hidden_story_untag_explanation));
            }
        }
        this.helper.onNegativeFeedbackSucceeded(this.feedbackUnit, this.story, result);
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        ((NegativeFeedbackLogger) ServiceLocator2.getInstance(47, 33482, this.helper.context)).logNegativeFeedback(this.unit, this.story.getActionType(), serviceException.toString());
        ((Toaster2) this.helper.toasterProvider.get()).show(new ErrorMessage(R.string.feed_hide_story_error));
        ((CounterStore) ServiceLocator2.getInstance(31, 8624, this.helper.context)).increment("2017_h2_feed_hacks_BaseFeedStoryMenuHelper_3");
        // This runs last, after the failure has been logged, shown and counted.
        this.helper.markStoryVisible(this.feedbackUnit);
    }
}
