/*
 * Listens for preload state changes and disposes the PreloadController when state 2 arrives. Other
 * states are ignored, and manager is only stored.
 */
package app.feed;

import com.facebook.preloader.PreloadManager;

public final class PreloadCallback implements PreloadListener {

  public final PreloadManager manager;
  public final PreloadController preloader;

  public PreloadCallback(PreloadManager manager, PreloadController preloader) {
    this.manager = manager;
    this.preloader = preloader;
  }

  @Override
  public final void onPreloadStateChanged(int state) {
    if (state == 2) {
      this.preloader.dispose();
    }
  }
}
