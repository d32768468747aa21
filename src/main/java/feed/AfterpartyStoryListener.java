package feed;

import app.feed.StoryFetchCallback;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.watch.afterparty.fragments.AfterpartyFragment;

/** The story fetched again from the back end replaces the sheet's story, and the panel shows it. */
public final class AfterpartyStoryListener implements StoryFetchCallback {
    public final AfterpartyFragment fragment;

    public AfterpartyStoryListener(AfterpartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStoryUpdated(GraphQLStory story) {
        fragment.mStory = story;
        if (fragment.mLithoView != null) {
            AfterpartyFragment.updateLithoView(fragment);
        }
    }
}
