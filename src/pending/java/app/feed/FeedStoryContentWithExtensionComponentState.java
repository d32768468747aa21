/*
 * Holds the component's story key, truncation flag and a pending transition. A type-0 update flips
 * allowTruncation and records the transition that StoryTransitions builds for the story in the
 * update's first param. consumeTransition returns that transition once, then clears it.
 */
package app.feed;

public final class FeedStoryContentWithExtensionComponentState extends StateContainer implements ExpandableTextState2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext storyKey;
    public TransitionSpec transitionState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean allowTruncation;

    @Override
    public final void onUpdateState(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        // update type 0 toggles truncation of the story text
        if (stateUpdate.type == 0) {
            StateValue stateValue = new SimpleStateValue();
            stateValue.set(allowTruncation);
            StoryRenderContext storyRenderContext = (StoryRenderContext) objArr[0];
            stateValue.set(!(Boolean) stateValue.value);
            transitionState = StoryTransitions.forStory(storyRenderContext);
            // Example: true becomes false, and the next consumeTransition returns the new
            // transition, then null.
            allowTruncation = (Boolean) stateValue.value;
        }
    }

    @Override
    public final TransitionSpec consumeTransition() {
        TransitionSpec transitionSpec = transitionState;
        transitionState = null;
        return transitionSpec;
    }
}
