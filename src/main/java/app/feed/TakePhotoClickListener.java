package app.feed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** The profile photo step's take button: opens the camera (request 421, whose photo goes on to the upload). */
public final class TakePhotoClickListener implements View.OnClickListener {
  public final NUXProfilePhotoFragment fragment;

  public TakePhotoClickListener(NUXProfilePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.secureContextHelper.startFragmentForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 421, this.fragment);
  }
}
