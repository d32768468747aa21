package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.MembershipTabsFragment;

/**
 * Takes the membership header: the group becomes the screen's model and its tabs fill the pager
 * and the tab bar. A failed fetch, or no group, shows the error and leaves the screen.
 */
public final class HeaderFetchErrorCallback extends AbstractFutureCallback {
    public final MembershipTabsFragment fragment;

    public HeaderFetchErrorCallback(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Object data = result == null ? null : ((GraphQLResult) result).data;
        if (!(data instanceof GSTModelShape1S0000000)) {
            onFailure(new IllegalStateException("No group " + fragment.groupFeedId));
            return;
        }
        fragment.groupModel = (GSTModelShape1S0000000) data;
        fragment.headerAdapter = new MembershipHeaderAdapter(fragment.getChildFragmentManager(), fragment.getContext(),
                fragment.mArguments, fragment.tabDataProvider.getTabs(fragment.groupModel));
        fragment.viewPager.setAdapter(fragment.headerAdapter);
        fragment.viewPager.addOnPageChangeListener(fragment.pageChangeListener);
        fragment.tabBar.setViewPager(fragment.viewPager);
    }

    @Override
    public void onFailure(Throwable t) {
        MembershipTabsFragment.showErrorAndGoBack(fragment);
    }
}
