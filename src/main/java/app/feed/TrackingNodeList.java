/*
 * Holds the tracking nodes that publish gathers, replaced by a longer list for each node added.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class TrackingNodeList {
    public ImmutableList<TrackingNode> nodes = ImmutableList.of();
}
