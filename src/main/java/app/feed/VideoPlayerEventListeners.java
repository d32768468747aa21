/*
 * Groups ten listener and store interfaces into one type, so one implementation covers all of
 * them.
 */
package app.feed;

public interface VideoPlayerEventListeners extends ActionHostImpl, BufferListener, RenderListener, StoryProps, PlayerListener2, FullscreenListener2, PausedListener, ErrorListener, CompletionListener, VisibilityStore {
}
