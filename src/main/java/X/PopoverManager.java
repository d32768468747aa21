package X;

import androidx.fragment.app.FragmentManager;

/** A screen (its context) that shows popovers and sheets through its fragment manager. */
public interface PopoverManager {
    FragmentManager getFragmentManager();
}
