/*
 * Holds see-all data with an id, a changeable index and a subtitle as a leaf video home item; the
 * id serves as header title. getChildren, getVideoId, withStory and toArrayNode all throw
 * UnsupportedOperationException, and getStory returns null.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.VideoHomeItemList;
import app.feed.IndexedItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchPYFSeeAllItem extends BaseVideoHomeItem implements IndexedItem {
    public final String id;
    /**
     * Not final, so the position can change after construction without building a new item.
     */
    public int index;
    public final Object seeAllData;
    public final String subtitle;

    @Override
    public final VideoHomeItemList getChildren() {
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

    public WatchPYFSeeAllItem(Object seeAllData, String id, int index, String subtitle) {
        this.seeAllData = seeAllData;
        this.id = id;
        this.index = index;
        this.subtitle = subtitle;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getHeaderTitle() {
        return this.id;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ArrayNode toArrayNode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }
}
