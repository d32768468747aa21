package app.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Shows the avatar flow's steps in the activity of its injector scope (binding 25370). */
public final class FragmentPresenter {
    /** The scope's context: the activity the steps show in. */
    public final android.content.Context context;

    public FragmentPresenter(InjectorContext injector) {
        this.context = injector.getContext();
    }

    /** The transition of a step pushed over the one before it (it slides in from the end). */
    public static final int PUSH = 1;

    /**
     * Puts fragment over the activity's content, with a transition: none (0), a push (PUSH), or the
     * animation resource given.
     */
    public void show(Fragment fragment, int animation, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (animation == PUSH) {
            transaction.setCustomAnimations(com.facebook.lasso.R.anim.slide_in_right, 0);
        } else if (animation != 0) {
            transaction.setCustomAnimations(animation, 0);
        }
        transaction.replace(android.R.id.content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Leaves the current step, as the back button does. */
    public void goBack() {
        ((FragmentActivity) context).getOnBackPressedDispatcher().onBackPressed();
    }
}
