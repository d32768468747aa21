/*
 * Listener for story transition requests, ad event tracker updates and dismissal.
 */
package app.feed;

public interface PlaybackEventListener {
    void onTransitionRequested(StoryTransition storyTransition);

    void onStoryUpdated(AdEventTracker newInstreamVideoAdEventTracker);

    void onDismissed();
}
