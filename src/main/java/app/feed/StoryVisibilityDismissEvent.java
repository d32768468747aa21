package app.feed;

/** Posted after a story's visibility change is shown, to close what was open about the story. */
public final class StoryVisibilityDismissEvent extends AbstractBusEvent {
}
