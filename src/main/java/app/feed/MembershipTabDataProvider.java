package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.memberlist.invited.GroupsInvitedMemberListFragment;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a group's membership screen, from its header: the members always, then the trusted
 * members and the invited people when the group has any.
 */
public final class MembershipTabDataProvider {
    /** One tab: its title and the list fragment that shows it. */
    public static final class Tab {
        public final int titleRes;
        public final Class<? extends Fragment> fragmentClass;

        public Tab(int titleRes, Class<? extends Fragment> fragmentClass) {
            this.titleRes = titleRes;
            this.fragmentClass = fragmentClass;
        }
    }

    public final InjectorContext injector;

    public MembershipTabDataProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public List<Tab> getTabs(GSTModelShape1S0000000 header) {
        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(R.string.membership_tab_members, GroupsMembershipFragment.class));
        if (hasPeople(header, "trusted_members")) {
            tabs.add(new Tab(R.string.membership_tab_trusted, TrustedMemberListFragment.class));
        }
        if (hasPeople(header, "invited_members")) {
            tabs.add(new Tab(R.string.groups_member_list_invited_titlebar_text, GroupsInvitedMemberListFragment.class));
        }
        return tabs;
    }

    private static boolean hasPeople(GSTModelShape1S0000000 header, String list) {
        return header != null && !header.getTreeList(TreeJNI.keyOf(list), GSTModelShape1S0000000.class, 0).isEmpty();
    }
}
