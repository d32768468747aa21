package app.feed;

import android.view.View;

/** On a device without a camera, a tap on the silhouette opens the gallery picker. */
public final class SilhouetteNoCameraClickListener implements View.OnClickListener {
  public final NUXProfilePhotoFragment fragment;

  public SilhouetteNoCameraClickListener(NUXProfilePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.choosePhotoClickListener.onClick(view);
  }
}
