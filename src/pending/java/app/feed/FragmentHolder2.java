/*
 * Holds one final reference to a pages feed screen fragment, fixed at construction.
 */
package app.feed;

import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;

public final class FragmentHolder2 {
    public final PagesFeedScreenFragment fragment;

    public FragmentHolder2(PagesFeedScreenFragment fragment) {
        this.fragment = fragment;
    }
}
