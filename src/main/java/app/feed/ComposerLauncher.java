package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.camera.CameraActivity;

/** Opens the app's composer (its capture and post flow) over the screen of a fragment. */
public final class ComposerLauncher {
    public void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), CameraActivity.class);
        intent.putExtras(fragment.requireActivity().getIntent());
        fragment.startActivity(intent);
    }
}
