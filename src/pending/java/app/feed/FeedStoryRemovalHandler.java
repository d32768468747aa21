/*
 * Removes a story from the channel feed's shared story list when a story event arrives, then
 * refreshes the view. It gets the FeedStoryList from the view's scope and finds the first holder
 * whose Story unit has the event story's AFA id. It removes that holder from the items under the
 * list's lock and drops its id from the index. It then switches to the inline player if the list
 * is empty, or else rebinds the controller's component.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Iterator;

public final class FeedStoryRemovalHandler extends ChannelPlayerSubscriber {
    public final ChannelFeedView feedView;

    public FeedStoryRemovalHandler(ChannelFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public final void handleEvent(ChannelPlayerEvent event) {
        // Assumes every delivered event is a StoryEvent; any other type throws ClassCastException
        // here.
        StoryEvent storyEvent = (StoryEvent) event;

        FeedStoryList feedStoryList = (FeedStoryList) ServiceLocator2.getInjected(1, 33770, this.feedView.scope);

        GraphQLStory story = (GraphQLStory) storyEvent.feedProps.feedUnit;

        // A null story or a null id leaves feedUnit null, so the method returns without changes.
        String storyId = story == null ? null : story.AFA();
        StoryHolder feedUnit = null;
        if (storyId != null) {
            synchronized (feedStoryList.items) {
                int i = 0;
                while (true) {
                    if (i >= feedStoryList.items.size()) {
                        break;
                    }
                    StoryHolder feedProps = ((DiffPair) feedStoryList.items.get(i)).first;
                    FeedUnit feedUnit2 = (FeedUnit) feedProps.feedUnit;
                    // The type name is checked before the cast, so non-story units are skipped.
                    if ("Story".equals(feedUnit2.getTypeName()) && storyId.equals(((GraphQLStory) feedUnit2).AFA())) {
                        feedUnit = feedProps;
                        break;
                    }
                    i++;
                }
            }
        }
        if (feedUnit == null) {
            return;
        }
        FeedStoryList feedStoryList2 = (FeedStoryList) ServiceLocator2.getInjected(1, 33770, this.feedView.scope);
        StoryHolder storyProps = feedUnit;

        boolean modified = false;
        boolean removed = false;
        synchronized (feedStoryList2.items) {
            Iterator<?> iterator = feedStoryList2.items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((DiffPair) iterator.next()).first.equals(storyProps)) {
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
        }
        boolean hasChanged = removed;
        if (hasChanged) {
            String id = StoryIdUtil.getId(storyProps);
            // The index entry is dropped only after a list entry was removed, so the index and
            // items stay in step.
            feedStoryList2.index.remove(id);
            modified = true;
        }
        if (modified) {
            FeedStoryList feedStoryList3 = (FeedStoryList) ServiceLocator2.getInjected(1, 33770, this.feedView.scope);
            // An emptied list switches the view to the inline player; otherwise the component is
            // rebound with false.
            if (feedStoryList3.size() == 0) {
                this.feedView.setPlayerType(PlayerType.INLINE_PLAYER);
            } else {
                ChannelFeedLithoController.bindComponent(this.feedView.controller, false);
            }
        }
    }
}
