package app.feed;

import android.content.Context;
import android.content.Intent;

/** The member-list configuration of the membership tabs: the list opens where the membership source says. */
public final class CompositeListDataSource extends MemberListFragmentConfig {
    public final GroupsMembershipSource membershipSource;
    public final GroupsCacheSource cacheSource;

    public CompositeListDataSource(GroupsMembershipSource membershipSource, GroupsCacheSource cacheSource) {
        this.membershipSource = membershipSource;
        this.cacheSource = cacheSource;
    }

    @Override
    protected Intent listIntent(Context context) {
        return membershipSource.intentFor(context);
    }
}
