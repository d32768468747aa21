package app.feed;

import android.content.Context;
import android.view.View;

/** The trusted members of a group (FetchTrustedMembers), one row each. */
public class TrustedMembersSection extends BaseSection {
    public String groupFeedId;

    public TrustedMembersSection(Context context) {
        super("TrustedMembersSection");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        return new GroupMembersView(c.androidContext, 294, groupFeedId, "trusted_members");
    }
}
