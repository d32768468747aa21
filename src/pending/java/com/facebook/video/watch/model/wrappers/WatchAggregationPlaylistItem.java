/*
 * A variant of the aggregation item that answers false to hasChildren instead of throwing. Its
 * withStory returns this same subclass, carrying over the model, the item ID, the payload
 * recovered through the adapter, the queue type and the channel name.
 */
package com.facebook.video.watch.model.wrappers;

import com.facebook.graphql.enums.GraphQLQueueItemType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.VideoHomeItem;

public final class WatchAggregationPlaylistItem extends WatchAggregationItem {
    public WatchAggregationPlaylistItem(GraphQLStory graphQLStory, GSTModel model, String id, Object payload, GraphQLQueueItemType queueType, String channelName) {
        super(graphQLStory, model, id, payload, queueType, channelName);
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        return new WatchAggregationPlaylistItem(graphQLStory, this.getModel(), this.getItemId(), this.adapter == null ? null : this.adapter.source.getPayload(), this.queueType, this.channelName);
    }
}
