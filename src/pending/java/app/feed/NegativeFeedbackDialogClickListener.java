/*
 * Dialog click listener that captures a story, its holder, a view and extra values. On click it
 * passes them all to FeedStoryMenuHelper.handleNegativeFeedbackAction.
 */
package app.feed;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;

import java.util.Map;

public final class NegativeFeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final Map extras;
    public final FeedStoryMenuHelper helper;
    public final GQLTypeModelWTree story;
    public final StoryHolder unit;
    public final View view;

    public NegativeFeedbackDialogClickListener(FeedStoryMenuHelper feedStoryMenuHelper, GQLTypeModelWTree story, StoryHolder unit, View view, Map map) {
        this.helper = feedStoryMenuHelper;
        this.story = story;
        this.unit = unit;
        this.view = view;
        this.extras = map;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the pressed button index are ignored, so every click runs the same
        // action.
        FeedStoryMenuHelper.handleNegativeFeedbackAction(this.helper, this.story, this.unit, this.view, this.extras);
    }
}
