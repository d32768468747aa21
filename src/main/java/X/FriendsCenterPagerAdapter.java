package X;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The friends center's pager: one page fragment a tab. */
public abstract class FriendsCenterPagerAdapter extends FragmentPagerAdapter {
    protected FriendsCenterPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
