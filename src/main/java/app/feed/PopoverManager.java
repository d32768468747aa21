package app.feed;

/** A screen (activity) that hosts popovers: it gives the fragment manager they are shown with. */
public interface PopoverManager {
    FragmentManagerHolder getFragmentManagerHolder();
}
