package app.feed;

/**
 * The display info of a video player that shows the video alone: no overlay components are laid
 * out around it, so it reports no layout events.
 */
public final class EmptyLayoutEvents {
}
