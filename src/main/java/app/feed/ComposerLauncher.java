package app.feed;

import android.content.Intent;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.camera.CameraActivity;

/** Opens the app's composer (its capture and post flow) over the screen of a fragment. */
public final class ComposerLauncher {
    public void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), CameraActivity.class);
        intent.putExtras(fragment.requireActivity().getIntent());
        fragment.startActivity(intent);
    }

    /** Opens the composer set up by configuration; its result comes back under requestCode. */
    public void launchForResult(Fragment fragment, ComposerConfiguration configuration, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), configuration), requestCode);
    }

    /** As above, in the composer session sessionId. */
    public void launchForResult(Fragment fragment, String sessionId, ComposerConfiguration configuration, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), configuration).putExtra("extra_composer_internal_session_id", sessionId), requestCode);
    }

    /** From an activity the result comes back to it under requestCode; from another context none does. */
    public void launchForResult(android.content.Context context, ComposerConfiguration configuration, int requestCode) {
        Intent intent = intent(context, configuration);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static Intent intent(android.content.Context context, ComposerConfiguration configuration) {
        return new Intent(context, CameraActivity.class).putExtra("extra_composer_configuration", configuration);
    }
}
