package app.feed;

import android.view.View;

/** The profile photo step's choose button: opens the gallery picker. */
public final class ChoosePhotoClickListener implements View.OnClickListener {
  public final NUXProfilePhotoFragment fragment;

  public ChoosePhotoClickListener(NUXProfilePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.launchGalleryPicker();
  }
}
