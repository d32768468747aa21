/*
 * Dialog click handler that hides a story from the timeline through the captured menu handler,
 * whichever button was pressed. The handler must be a FeedStoryMenuHelper or the cast fails.
 */
package app.feed;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class HideFromTimelineClickListener implements DialogInterface.OnClickListener {
    public final DtiDeleteController owner;
    public final AdClickHandler unitAction;
    public final StoryHolder story;
    public final View storyView;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FeedStoryMenuHelper feedStoryMenuHelper = (FeedStoryMenuHelper) this.unitAction;
        StoryHolder storyHolder = this.story;
        View view = this.storyView;
        // Builds a negative feedback action whose action type is HIDE_FROM_TIMELINE; the same
        // object is both applied and logged.
        GQLTypeModelMBuilderShape0S0000000 builder = GQLTypeModelWTreeShape1S0000000.ADF(7);
        builder.A0x(GraphQLNegativeFeedbackActionType.HIDE_FROM_TIMELINE);
        builder.A01();
        // The story's Ao7() key is set to FETCHING in the tracker before the feedback is applied,
        // and logging runs last.
        GQLTypeModelWTreeShape1S0000000 negativeFeedbackAction = new GQLTypeModelWTreeShape1S0000000(-1409337219, builder);
        ((FetchStateTracker) ServiceLocator2.resolve(32, 33512, feedStoryMenuHelper.injector)).setState(((GraphQLStory) storyHolder.story).Ao7(), FetchState2.FETCHING);
        feedStoryMenuHelper.applyNegativeFeedback(storyHolder, view, negativeFeedbackAction, null);
        feedStoryMenuHelper.logNegativeFeedback((FeedUnit) storyHolder.story, negativeFeedbackAction.AEF());
    }

    public HideFromTimelineClickListener(DtiDeleteController dtiDeleteController, AdClickHandler adClickHandler, StoryHolder storyHolder, View view) {
        this.owner = dtiDeleteController;
        this.unitAction = adClickHandler;
        this.story = storyHolder;
        this.storyView = view;
    }
}
