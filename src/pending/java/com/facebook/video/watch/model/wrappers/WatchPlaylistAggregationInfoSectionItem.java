/*
 * Pairs an id with aggregation info as a leaf video home item; the id serves as header title and
 * the info is read through AggregationInfoSection. Both fields are final, so changing the info
 * means building a new item through withAggregationInfo. It has no subtitle or story, and
 * getChildren, getVideoId, withStory and toArrayNode throw UnsupportedOperationException.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.AggregationInfoSection;
import app.feed.AggregationInfo;
import app.feed.VideoHomeItemList;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchPlaylistAggregationInfoSectionItem extends BaseVideoHomeItem implements VideoHomeItem, AggregationInfoSection {
    public final AggregationInfo aggregationInfo;
    public final String id;

    @Override
    public final VideoHomeItemList getChildren() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getSubtitle() {
        return null;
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

    public WatchPlaylistAggregationInfoSectionItem(String id, AggregationInfo aggregationInfo) {
        this.id = id;
        this.aggregationInfo = aggregationInfo;
    }

    @Override
    public final String getHeaderTitle() {
        return this.id;
    }

    @Override
    public final ArrayNode toArrayNode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AggregationInfo getAggregationInfo() {
        return this.aggregationInfo;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final VideoHomeItem withAggregationInfo(AggregationInfo aggregationInfo) {
        // Keeps the id through getHeaderTitle and replaces only the info; this item itself stays
        // unchanged.
        return new WatchPlaylistAggregationInfoSectionItem(getHeaderTitle(), aggregationInfo);
    }
}
