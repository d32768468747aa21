package com.facebook.groups.memberlist;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/**
 * A group's member list: the membership tabs below a navigation bar that takes the group's theme
 * colour. The intent's extras (group_feed_id first) are the tabs' arguments.
 */
public class GroupMemberListHostingActivity extends FbFragmentActivity {
    public LegacyNavigationBar navigationBar;

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(R.layout.groups_member_list_hosting_activity);
        navigationBar = (LegacyNavigationBar) findViewById(R.id.titlebar);
        navigationBar.setTitle(R.string.member_list_fragment_nav_title);
        if (bundle == null) {
            MembershipTabsFragment fragment = new MembershipTabsFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.groups_member_list_hosting_activity_fragment_container, fragment).commit();
        }
    }
}
