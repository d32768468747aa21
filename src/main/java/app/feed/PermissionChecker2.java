package app.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The runtime permissions (binding 16808): whether one is held in a context, and asking for one on
 * behalf of a fragment, whose listener hears onComplete when it is granted and the result when it
 * is refused.
 */
public final class PermissionChecker2 {
    /** Asks for permissions in the activity of a fragment. */
    public static final class Requester {
        public final Fragment fragment;

        public Requester(Fragment fragment) {
            this.fragment = fragment;
        }

        public void request(final String permission, final AvatarHostListener listener) {
            if (fragment.getActivity() == null) {
                listener.onCancelled();
                return;
            }
            new PermissionRequester(fragment.getActivity()).requestPermission(permission, new PermissionRequester.Callback() {
                @Override
                public void onPermissionGranted() {
                    listener.onComplete();
                }

                @Override
                public void onPermissionDenied() {
                    listener.onPermissionsResult(new String[] {permission}, new String[] {permission});
                }
            });
        }
    }

    public PermissionChecker getChecker(Context context) {
        return new PermissionChecker(context);
    }

    public Requester getRequester(Fragment fragment) {
        return new Requester(fragment);
    }
}
