package app.feed;

/** Asks the player's loading spinner to show or hide: this one shows it. */
public final class ShowLoadingSpinnerEvent extends BaseEvent {
}
