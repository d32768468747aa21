package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.groups.memberlist.MembershipTabsFragment;

import java.util.concurrent.Callable;

/**
 * Starts the fetch of the membership screen's header (FetchGroupMemberListHeader, by the group's
 * id); its answer goes to {@link HeaderFetchErrorCallback}.
 */
public final class HeaderFetchSuccessCallback implements Callable<Object> {
    public final MembershipTabsFragment fragment;

    public HeaderFetchSuccessCallback(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(284);
        query.addStringVariable(fragment.groupFeedId, 55);
        return fragment.tabsBinder.query(GraphQLRequest2.create(query));
    }
}
