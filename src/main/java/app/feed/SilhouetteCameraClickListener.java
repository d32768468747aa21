package app.feed;

import android.view.View;

/** On a device with a camera, a tap on the silhouette takes a photo. */
public final class SilhouetteCameraClickListener implements View.OnClickListener {
  public final NUXProfilePhotoFragment fragment;

  public SilhouetteCameraClickListener(NUXProfilePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.takePhotoClickListener.onClick(view);
  }
}
