/*
 * A Callable that asks the controller's token store for friend-type users linked as friends,
 * sorted by name, with includeAll off, and returns them as an ImmutableList. The cursor is closed
 * in a finally block, so it is released even when copying throws.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

public final class FriendsFetcher implements Callable {
    public final AudiencePickerInclusionExclusionFragment controller;

    public FriendsFetcher(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        final UserQuery query = this.controller.sessionManager.newQuery();
        query.types = UserTypeSet.FACEBOOK_FRIENDS_TYPES;
        query.linkType = LinkType.FRIENDS;
        query.sortKey = SortKey.NAME;
        query.includeAll = false;
        final UserCursor cursor = this.controller.tokenStore.query(query);
        try {
            return ImmutableList.copyOf(cursor);
        }
        finally {
            cursor.close();
        }
    }
}
