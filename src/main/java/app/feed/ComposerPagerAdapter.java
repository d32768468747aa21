/*
 * Serves the page recommendation composer's pages from the activity's pages list, reading it on
 * each call so the count and the items follow that list.
 */
package app.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.facebook.local.pagerecommendations.composer.activity.PageRecommendationsComposerActivity;

/** The page recommendation composer's pages, in its order. */
public final class ComposerPagerAdapter extends FragmentPagerAdapter {
    private final PageRecommendationsComposerActivity activity;

    public ComposerPagerAdapter(PageRecommendationsComposerActivity activity, FragmentManager fragmentManager) {
        // Only the current page is resumed; the others stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment, or the cast fails.
        return (Fragment) activity.pages.get(position);
    }

    @Override
    public int getCount() {
        return activity.pages.size();
    }
}
