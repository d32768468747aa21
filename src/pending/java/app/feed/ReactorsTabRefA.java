package app.feed;

import com.facebook.feedback.reactorslist.TabbedReactorsListFragment;

/**
 * Holds a final reference to the tabbed reactors list fragment it was built with.
 */
public final class ReactorsTabRefA {
    public final TabbedReactorsListFragment fragment;

    public ReactorsTabRefA(TabbedReactorsListFragment tabbedReactorsListFragment) {
        this.fragment = tabbedReactorsListFragment;
    }
}
