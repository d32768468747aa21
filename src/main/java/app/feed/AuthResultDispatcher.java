package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Hands an FB Pay auth screen's result to whoever opened it: the fragment that asked for it (a
 * BundleEventListener target), else the activity, which finishes with the result's extras.
 */
public final class AuthResultDispatcher {
    private AuthResultDispatcher() {}

    public static void dispatch(Fragment fragment, boolean success, Bundle result) {
        Fragment target = fragment.getTargetFragment();
        if (target instanceof BundleEventListener) {
            ((BundleEventListener) target).onEvent(success, fragment.getTargetRequestCode(), result);
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtras(result));
            activity.finish();
        }
    }
}
