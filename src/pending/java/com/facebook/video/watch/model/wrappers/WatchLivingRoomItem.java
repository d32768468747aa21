/*
 * Holds one story as a leaf video home item of type ItemType.LIVING_ROOM, with no children, no
 * video id and an empty JSON form.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ItemType;
import app.feed.VideoHomeItemList;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class WatchLivingRoomItem extends BaseVideoHomeItem {
    public final GraphQLStory story;
    public final String itemId;
    public final String subtitle;

    /**
     * The second argument is stored as itemId and returned as header title, while the parameter
     * named itemId becomes the subtitle.
     */
    public WatchLivingRoomItem(GraphQLStory graphQLStory, String watchHeaderId, String itemId) {
        this.story = graphQLStory;
        this.itemId = watchHeaderId;
        this.subtitle = itemId;
    }

    @Override
    public final String getVideoId() {
        return null;
    }

    @Override
    public final String getHeaderTitle() {
        return this.itemId;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.story;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // Swaps only the story; the two strings are passed back in constructor order, so they keep
        // their roles as header title and subtitle.
        return new WatchLivingRoomItem(graphQLStory, this.itemId, this.subtitle);
    }

    @Override
    public final ArrayNode toArrayNode() {
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }

    @Override
    public final VideoHomeItemList getChildren() {
        // A leaf with no children: hasChildren is false, and asking for the list throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ItemType getItemType() {
        return ItemType.LIVING_ROOM;
    }
}
