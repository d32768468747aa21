/*
 * Action callback that, when triggered, finds the CompostStoryViewUtil service through the
 * presenter's context holder and asks it to show the stored story.
 */
package app.feed;

import com.facebook.compost.utils.CompostStoryViewUtil;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryViewPresenter implements ActionCallback {
    public final StoryMenuPresenter presenter;
    public final GraphQLStory story;

    public StoryViewPresenter(StoryMenuPresenter presenter, GraphQLStory graphQLStory) {
        this.presenter = presenter;
        this.story = graphQLStory;
    }

    @Override
    public final void onAction() {
        ((CompostStoryViewUtil) ServiceLocator2.getService(1, 33638, this.presenter.contextHolder)).showStory(this.story);
    }
}
