package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.groups.memberlist.GroupMemberListHostingActivity;

/** Where a group's member list opens: the screen that hosts it. One for the application. */
public final class GroupsMembershipSource {
    public static volatile GroupsMembershipSource instance;

    public static GroupsMembershipSource getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (GroupsMembershipSource.class) {
                if (instance == null) {
                    instance = new GroupsMembershipSource();
                }
            }
        }
        return instance;
    }

    public Intent intentFor(Context context) {
        return new Intent(context, GroupMemberListHostingActivity.class);
    }
}
