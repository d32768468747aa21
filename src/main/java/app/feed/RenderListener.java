package app.feed;

/** Listener of a feed row's rendering (part of the feed environment a row is given). */
public interface RenderListener {
}
