/*
 * Picks a PlayerOrigin: a PlaybackEligibleInput that is not a PlaybackInputSubtype uses
 * getSurfaceTag, and every other input resolves from getOrigin() with a null second argument.
 */
package app.feed;

public final class VideoPlaybackStateFactory {

	public static PlayerOrigin create(FeedSourceData input) {
    if (!(input instanceof PlaybackInputSubtype)) {
      if (input instanceof PlaybackEligibleInput) {
        return SurfaceTagResolver.getSurfaceTag(input);
      }
    }
    return SurfaceTagResolver.resolveSurfaceTag(input.getOrigin(), null);
  }
}
