/*
 * Forwards a tap to HideStoryController.hideStory, passing the tapped view's context and the story
 * holder captured when the listener was built.
 */
package app.feed;

import android.view.View;

public final class HideStoryClickListener implements View.OnClickListener {
    public final HideStoryController controller;
    public final StoryHolder feedProps;

    public HideStoryClickListener(HideStoryController controller, StoryHolder feedProps) {
        this.controller = controller;
        this.feedProps = feedProps;
    }

    @Override
    public final void onClick(View view) {
        controller.hideStory(view.getContext(), feedProps);
    }
}
