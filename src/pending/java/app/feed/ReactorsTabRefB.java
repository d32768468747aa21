package app.feed;

import com.facebook.feedback.reactorslist.TabbedReactorsListFragment;

/**
 * Holds a final reference to the tabbed reactors list fragment it was built with.
 */
public final class ReactorsTabRefB {
    public final TabbedReactorsListFragment fragment;

    public ReactorsTabRefB(TabbedReactorsListFragment tabbedReactorsListFragment) {
        this.fragment = tabbedReactorsListFragment;
    }
}
