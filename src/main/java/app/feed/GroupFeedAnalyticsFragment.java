/*
 * Builds the analytics parameters for group feed fragments. It reads the group id from the
 * fragment's arguments and returns it as the only group_id entry, and throws an AssertionError
 * when the id is missing.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public abstract class GroupFeedAnalyticsFragment extends BaseFragment implements
    AnalyticsProvider {
  @Override
  public final Map getAnalyticsParams() {
    // Grab groupId from fragment's arguments
    String groupId = getArguments().getString("group_feed_id");
    if (groupId == null) {
      throw new AssertionError("groupId is not passed through BaseActivityConstants.Extras.GROUP_FEED_ID");
    }
    return ImmutableMap.of("group_id", groupId);
  }
}
