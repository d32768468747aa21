package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A title bar's back button: goes back in the activity that shows the screen (the owner, or the
 * given fragment's activity), as the system back button does.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final Object owner;
    public final Fragment fragment;

    public BackButtonListener(Object owner) {
        this(owner, owner instanceof Fragment ? (Fragment) owner : null);
    }

    public BackButtonListener(Object owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment != null ? fragment.getActivity()
                : owner instanceof Activity ? (Activity) owner : activityOf(view.getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
