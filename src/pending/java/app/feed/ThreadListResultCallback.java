/*
 * Applies fetched recents to the BroadcastSheet and posts a refresh only while no search text is
 * active.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * Handles the result of the recents fetch.
 */
public final class ThreadListResultCallback implements ResultCallback8 {

    public final BroadcastSheet host;

    public ThreadListResultCallback(BroadcastSheet host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object result) {
        ImmutableList list = (ImmutableList) result;
        // A null or empty result changes nothing and posts no refresh.
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }

        BroadcastSheet.applyFilter(
                this.host,
                list,
                ComponentTypes.RECENTS);

        // With search text present, the recents are still filtered and stored, but no refresh is
        // posted.
        if (!StringUtil.isEmpty(this.host.searchText)) {
            return;
        }

        // isShown is cleared only when recents, groups and top friends are all empty.
        if (ListUtils.isEmpty(this.host.recentsEntries) &&
                ListUtils.isEmpty(this.host.groupsEntries) &&
                ListUtils.isEmpty(this.host.topFriendsEntries)) {
            this.host.isShown = false;
        }
        BroadcastSheet.postRefresh(this.host);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
