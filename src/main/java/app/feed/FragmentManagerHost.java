package app.feed;

import androidx.fragment.app.FragmentManager;

/** A host (an activity) whose fragment manager others use to show their fragments and dialogs. */
public interface FragmentManagerHost {

  FragmentManager getHostFragmentManager();
}
