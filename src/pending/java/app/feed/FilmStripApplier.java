/*
 * Runs on the film strip bar's thread after FilmStripLoader posts it. It shows the built strip,
 * marks it loaded and restarts playback from the start position.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class FilmStripApplier implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.youth.camera.components.shortformvideos.videoplugins.VideoTrimmerPlugin$3$1";
   public final FilmStripLoader loader;
   public final Drawable drawable;

   public FilmStripApplier(FilmStripLoader loader, Drawable drawable) {
      this.loader = loader;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      this.loader.trimmerView.filmStripBar.setImageDrawable(this.drawable);
      VideoTrimmerView trimmerView = this.loader.trimmerView;
      // Once this is set, PlayerStateListener6 stops re-requesting play and handles player states
      // normally.
      trimmerView.filmStripLoaded = true;
      VideoTrimmerView.restartPlayback(trimmerView);
   }
}
