package app.feed;

/** State of FeedStoryMessageFlyoutComponent: the log context of its taps. */
public class FeedStoryMessageFlyoutStateContainer extends StateContainer2 {
    public ComponentKey feedbackSpan;
}
