/*
 * Handles a dialog button press by closing the dialog and then passing the story to the
 * presenter's dismisser. The button index is ignored, so every button dismisses the story.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryDismissClickListener implements DialogInterface.OnClickListener {

    public final ProgressHandler presenter;
    public final GraphQLStory story;

    public StoryDismissClickListener(ProgressHandler presenter, GraphQLStory story) {
        this.presenter = presenter;
        this.story = story;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.storyDismisser.dismiss(story);
    }
}
