package common;

/** What a {@link GalleryController} opens on and whom it tells the result. */
public final class GalleryControllerConfig {
  public final GalleryResultListener listener;
  public GalleryTab startingTab = GalleryTab.GALLERY;

  public GalleryControllerConfig(GalleryResultListener listener) {
    this.listener = listener;
  }
}
