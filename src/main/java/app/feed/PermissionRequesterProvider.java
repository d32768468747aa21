package app.feed;

import android.app.Activity;
import android.content.Context;

/**
 * Gives the permission requester of the activity a context belongs to (binding 16808); and the
 * runtime permissions for the avatar screens: whether one is held in a context, and asking for one
 * on behalf of a fragment, whose listener hears onComplete when it is granted and the result when
 * it is refused.
 */
public final class PermissionRequesterProvider {
    /** Asks for permissions in the activity of a fragment. */
    public static final class Requester {
        public final androidx.fragment.app.Fragment fragment;

        public Requester(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
        }

        public boolean hasPermission(String permission) {
            return fragment.getContext() != null && new PermissionChecker(fragment.getContext()).isGranted(permission);
        }

        public void requestPermission(String permission, AvatarHostListener listener) {
            request(permission, listener);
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

    public Requester forFragment(androidx.fragment.app.Fragment fragment) {
        return getRequester(fragment);
    }

    public Requester getRequester(androidx.fragment.app.Fragment fragment) {
        return new Requester(fragment);
    }

    public PermissionRequester get(Context context) {
        return new PermissionRequester(ContextUtil.findContextOfType(context, Activity.class));
    }
}
