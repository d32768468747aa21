/*
 * Shared, stateless story state whose tab type is always the badged groups-tab stories feed.
 */
package app.feed;

public final class BadgedGroupsTabSource implements AdStoryState {
    public static final BadgedGroupsTabSource instance = new BadgedGroupsTabSource();

    @Override
    public FeedType4 getTabType() {
        return FeedType4.GROUPS_TAB_BADGED_STORIES;
    }
}
