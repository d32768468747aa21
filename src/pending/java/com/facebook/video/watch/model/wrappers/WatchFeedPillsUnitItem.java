/*
 * One topic pill inside a pill section, holding the pill component, its section ID, its own ID and
 * its position. It reports the TOPIC_PILL type, uses the pill ID as its item ID and the section ID
 * as its header, has no children and no story. getChildren, toArrayNode and getVideoId throw.
 */
package com.facebook.video.watch.model.wrappers;

import feed.VideoHomeComponent;
import feed.VideoHomeItemList;
import feed.VideoHomeItemType;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchFeedPillsUnitItem extends BaseVideoHomeItem implements VideoHomeItem {
    public final VideoHomeComponent pill;
    public final String pillId;
    public int position;
    public final String sectionId;

    /**
     * The arguments are, in order, the component, the section ID, the pill ID and the position.
     */
    public WatchFeedPillsUnitItem(VideoHomeComponent videoHomeComponent, String str, String str2, int i) {
        this.pill = videoHomeComponent;
        this.sectionId = str;
        this.pillId = str2;
        this.position = i;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // The story argument is ignored; the copy has the same pill, IDs and position.
        return new WatchFeedPillsUnitItem(this.pill, this.sectionId, this.pillId, this.position);
    }

    @Override
    public final String getItemId() {
        return this.pillId;
    }

    @Override
    public final VideoHomeItemType getItemType() {
        return VideoHomeItemType.TOPIC_PILL;
    }

    @Override
    public final String getHeaderTitle() {
        return this.sectionId;
    }

    @Override
    public final VideoHomeItemList getChildren() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ArrayNode toArrayNode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getVideoId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }
}
