/*
 * Marks an edge with "R" under the "recent_vpvs" field when its edge key is in the recent views
 * map. The map is reached through the helper's own injector.
 */
package app.feed;

import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class RecentVpvsSignal extends FlagFeedField {

    public final ColumnIndex mHolder;

    public RecentVpvsSignal(ColumnIndex columnIndex) {
        super("recent_vpvs", true);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
      GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
      RecentVpvsHelper recentVpvsHelper = (RecentVpvsHelper) ServiceLocator2.getService(0, 16735, this.mHolder.injector);
      String edgeKey = EdgeKeys.getEdgeKey(graphQLFeedUnitEdge);
      RecentVpvsTracker recentVpvsTracker = (RecentVpvsTracker) ServiceLocator2.getService(0, 16769, recentVpvsHelper.injector);
      RecentVpvsMap recentVpvsMap = recentVpvsTracker.recentVpvs;
        // An empty edge key is never looked up and counts as absent, so it yields null.
        if (StringUtil.isEmpty(edgeKey) ? false : recentVpvsMap.backing.asMap().containsKey(edgeKey)) {
            return "R";
        }
        return null;
    }
}
