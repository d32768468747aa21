package app.feed;

import android.view.View;

/** With the gate on, a tap on the silhouette opens the gallery picker. */
public final class SilhouetteGatedClickListener implements View.OnClickListener {
  public final NUXProfilePhotoFragment fragment;

  public SilhouetteGatedClickListener(NUXProfilePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.launchGalleryPicker();
  }
}
