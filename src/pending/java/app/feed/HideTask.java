/*
 * Wraps PreviewV2Plugin.hide in a Runnable, so the hide can run later through anything that
 * accepts a Runnable.
 */
package app.feed;

public final class HideTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.video.plugins.preview.PreviewV2Plugin$5";
  public final PreviewV2Plugin view;

  public HideTask(PreviewV2Plugin previewV2Plugin) {
    this.view = previewV2Plugin;
  }

  @Override // java.lang.Runnable
  public final void run() {
    PreviewV2Plugin.hide(this.view);
  }
}
