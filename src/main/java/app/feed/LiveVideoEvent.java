package app.feed;

/** Posted on a player's bus when the video it also shows inline comes back from fullscreen. */
public final class LiveVideoEvent implements Event {
}
