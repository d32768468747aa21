/*
 * Gives the main screen's pager its fragment for each position from 0 to 3. Explore and
 * notifications are made on their first request and then kept on the activity, so later requests
 * for those pages return the same instance. The home feed comes from the activity's static getter.
 * Position 3 builds a new profile fragment on every call, using the ProfileStore and ComposerState
 * taken from the activity's scoped provider.
 */
package app.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.lasso.explore.ExploreFragment;
import com.facebook.lasso.main.KototoroMainAppActivity;

/**
 * The main screen's four pages: home feed, explore, notifications and the owner's profile.
 */
public final class MainPagerAdapter extends TabPagerAdapter {
    public final KototoroMainAppActivity activity;

    public MainPagerAdapter(KototoroMainAppActivity activity, FragmentManager fragmentManager) {
        // The page count of 4 must match the cases of createFragment, because any other position
        // throws.
        super(fragmentManager, 4);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return KototoroMainAppActivity.getHomeFeedFragment(activity);
            case 1:
                if (activity.exploreFragment == null) {
                    activity.exploreFragment = new ExploreFragment();
                }
                return activity.exploreFragment;
            case 2:
                if (activity.notificationFragment == null) {
                    activity.notificationFragment = new NotificationFragment();
                }
                return activity.notificationFragment;
            case 3:
                return KototoroMainAppActivity.createHomeFragment(
                        (ProfileStore) ServiceLocator2.get(4, 41792, activity.scopedProvider),
                        (ComposerState) ServiceLocator2.get(2, 41660, activity.scopedProvider));
            default:
                throw new IllegalArgumentException("No page " + position);
        }
    }
}
