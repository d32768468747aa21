package app.feed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the membership tabs: one list fragment a tab, each made with a copy of the
 * screen's arguments (kept in step with the screen's, as the group admin type).
 */
public final class MembershipHeaderAdapter extends FragmentPagerAdapter {
    public final Bundle arguments;
    public final List<MembershipTabDataProvider.Tab> tabs;
    public final Context context;

    public MembershipHeaderAdapter(FragmentManager fragmentManager, Context context, Bundle arguments, List<MembershipTabDataProvider.Tab> tabs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.arguments = new Bundle(arguments);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            Fragment fragment = tabs.get(position).fragmentClass.getDeclaredConstructor().newInstance();
            fragment.setArguments(new Bundle(arguments));
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).titleRes);
    }
}
