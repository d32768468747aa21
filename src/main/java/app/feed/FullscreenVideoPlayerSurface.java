/*
 * Stateless AdStoryState singleton, reached through INSTANCE, that reports
 * FeedType4.FULLSCREEN_VIDEO_PLAYER as its surface type.
 */
package app.feed;

public final class FullscreenVideoPlayerSurface implements AdStoryState {
    public static final FullscreenVideoPlayerSurface INSTANCE = new FullscreenVideoPlayerSurface();

    @Override
    public final FeedType4 getSurfaceType() {
        return FeedType4.FULLSCREEN_VIDEO_PLAYER;
    }
}
