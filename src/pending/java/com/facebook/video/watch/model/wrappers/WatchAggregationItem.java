/*
 * A leaf feed item that wraps one story with its model, item ID, optional payload, queue type and
 * channel name. When a payload is given, it is also wrapped in a PayloadAdapter, and withStory
 * reads the payload back through that adapter so the copy keeps it. The stable ID, the array form
 * and the video ID all derive from the story, not from itemId. Asking this class about children
 * throws.
 */
package com.facebook.video.watch.model.wrappers;

import feed.Aggregatable;
import app.feed.AttachmentChecker;
import app.feed.MediaHelper;
import feed.PayloadAdapter;
import app.feed.StoryUtils2;
import feed.VideoHomeItemList;

import com.facebook.graphql.enums.GraphQLQueueItemType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public class WatchAggregationItem extends BaseVideoHomeItem implements Aggregatable {
    public final String channelName;
    public final GSTModel model;
    public final GraphQLQueueItemType queueType;
    public final GraphQLStory story;
    public final String itemId;
    public final Object payload;
    public PayloadAdapter adapter;

    public WatchAggregationItem(GraphQLStory graphQLStory, GSTModel model, String storyId, Object payload, GraphQLQueueItemType queueType, String str) {
        this.story = graphQLStory;
        this.model = model;
        this.itemId = storyId;
        this.payload = payload;
        this.channelName = str;
        // With a null payload no adapter is built, and withStory checks for that.
        if (payload != null) {
            this.adapter = new PayloadAdapter(this.payload, true, 42);
        }
        this.queueType = queueType;
    }

    @Override
    public VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // A null adapter means the original payload was null, so the copy also gets a null payload
        // and builds no adapter.
        return new WatchAggregationItem(graphQLStory, this.getModel(), this.getItemId(), this.adapter == null ? null : this.adapter.source.getPayload(), this.queueType, this.channelName);
    }

    @Override
    public final String getStableId() {
        // This returns the story's ID, so it can differ from getItemId. A null story throws here.
        return this.story.getId();
    }

    @Override
    public final String getItemId() { return itemId; }

    @Override
    public final GraphQLStory getStory() {
        return story;
    }

    @Override
    public final GSTModel getModel() {
        return model;
    }

    @Override
    public final VideoHomeItemList getChildren() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasChildren() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ArrayNode toArrayNode() {
        // The array holds at most one entry; a null story or a null story ID gives an empty array.
        ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
        GraphQLStory toPlay = this.getStory();
        if (toPlay != null) {
            String str = toPlay.getStoryId();
            if (str != null) {
                arrayNode.add(str);
            }
        }
        return arrayNode;
    }

    @Override
    public final String getVideoId() {
        // This looks at the root story's attachment. The result is null unless that attachment
        // exists and is a video.
        GraphQLStoryAttachment graphQLStoryAttachment = MediaHelper.getAttachment(StoryUtils2.getRootStory(this.story));
        if (graphQLStoryAttachment != null && AttachmentChecker.isVideoAttachment(graphQLStoryAttachment)) {
            return graphQLStoryAttachment.getMedia().getId();
        }
        return null;
    }

    @Override
    public final String getHeaderTitle() {
        return null;
    }
}
