/*
 * Makes page 0 the upcoming list and page 1 the past list, each titled from resources, and records
 * every instantiated page's fragment in fragmentReferences until it is destroyed. The references
 * are weak, so the map doesn't keep alive a page the fragment manager has let go.
 */
package X;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.facebook.lasso.R;

import java.lang.ref.WeakReference;

/**
 * The pages of a group's events tab: upcoming events, then past ones. The pages that are made are
 * held weakly by position (fragmentReferences), so the tab can reach a page that still exists.
 */
public final class GroupEventsPagerAdapter extends FragmentStatePagerAdapter {
    public final String groupId;
    public final Resources resources;
    public final SparseArray<WeakReference<Fragment>> fragmentReferences = new SparseArray<>();

    public GroupEventsPagerAdapter(FragmentManager fragmentManager, String groupId, Resources resources) {
        // With this behaviour only the page in view is resumed; the pages beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.groupId = groupId;
        this.resources = resources;
    }

    @Override
    public Fragment getItem(int position) {
        return GroupEventsListFragment.create(groupId, position == 0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the page it restored or made through getItem, so the map records
        // the fragment that is actually attached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentReferences.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry goes first, so the map never hands out a page that is being torn down.
        fragmentReferences.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return resources.getString(position == 0 ? R.string.group_events_upcoming : R.string.group_events_past);
    }
}
