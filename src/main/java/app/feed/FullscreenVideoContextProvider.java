/*
 * Singleton AdStoryState whose getVideoContext always returns FULLSCREEN_VIDEO_CONTEXT; callers
 * share INSTANCE.
 */
package app.feed;

public final class FullscreenVideoContextProvider implements AdStoryState {
   public static final FullscreenVideoContextProvider INSTANCE = new FullscreenVideoContextProvider();

   @Override
   public final FeedType4 getVideoContext() {
      return FeedType4.FULLSCREEN_VIDEO_CONTEXT;
   }
}
