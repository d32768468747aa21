package app.feed;

/** Asks the player's loading spinner to show or hide: this one hides it. */
public final class HideLoadingSpinnerEvent extends BaseEvent {
}
