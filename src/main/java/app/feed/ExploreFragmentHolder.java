/*
 * Holds one explore fragment in a final field that is set once at construction.
 */
package app.feed;

import com.facebook.lasso.explore.ExploreFragment;

public final class ExploreFragmentHolder {
    public final ExploreFragment fragment;

    public ExploreFragmentHolder(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
