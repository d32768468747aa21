/*
 * Posted with a delay by the fullscreen controller to reapply its fullscreen settings. That call
 * posts a fresh instance, so the hiding keeps repeating.
 */
package app.feed;

public final class HideUiRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watchandmore.WatchAndMoreWindowController$1";
    public final FullscreenController controller;

    public HideUiRunnable(FullscreenController fullscreenController) {
        this.controller = fullscreenController;
    }

    @Override
    public final void run() {
        this.controller.applyFullscreen();
    }
}
