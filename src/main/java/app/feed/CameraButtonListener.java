package app.feed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;

/** Takes a new photo with the camera; the screen reads it back as request 1's result. */
public final class CameraButtonListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment fragment;

    public CameraButtonListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }
}
