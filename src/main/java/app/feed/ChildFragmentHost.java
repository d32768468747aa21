package app.feed;

/**
 * A payments screen part hosted in a container of a parent fragment: the parent gives it the
 * listener it reports to and its container, shows or hides it and passes it the back press.
 */
public interface ChildFragmentHost {
    void setFragmentListener(FragmentResultListener fragmentListener);

    void setVisibility(int visibility);

    void setContainerView(VisibilityController container);

    void dispatchBackPressed();
}
