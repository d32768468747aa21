/*
 * When run, fades the controller's NUX view to full transparency and hands off to
 * HideOnAnimationEndListener2, which sets the view to GONE once the fade ends.
 */
package app.feed;

public final class FadeOutRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.shortformvideo.viewer.nux.FbShortsViewerNuxController$1$1";
  public final NuxViewHolder viewHolder;

  public FadeOutRunnable(NuxViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public void run() {
    this.viewHolder.controller.nuxView
        .animate()
        .alpha(0.0f)
        .setListener(new HideOnAnimationEndListener2(this));
  }
}
