/*
 * Wraps an ad story and one of its attachments, with ads info and a title, as a leaf video home
 * item with no video id. Its stable id joins the story id and a default id, and its header title
 * prefers an inherited content key over that default id. withStory rebuilds the item around a new
 * story, so the stable id follows the new story.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.AdsInfo;
import app.feed.VideoHomeItemList;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchNonVideoAdsAttachmentUnitItem extends BaseVideoHomeItem implements VideoHomeItem {
    public final AdsInfo adsInfo;
    public final GraphQLStoryAttachment attachment;
    public final String defaultId;
    public final GraphQLStory story;
    public final String title;
    public final String uniqueKey;

    @Override
    public final VideoHomeItemList getChildren() {
        return null;
    }

    @Override
    public final String getVideoId() {
        return null;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.story;
    }

    public WatchNonVideoAdsAttachmentUnitItem(GraphQLStory graphQLStory, String defaultId, String title, AdsInfo adsInfo, GraphQLStoryAttachment graphQLStoryAttachment, String contentKey) {
        this.story = graphQLStory;
        this.defaultId = defaultId;
        this.title = title;
        // Concatenates with no separator: story id "s1" and default id "d2" give "s1d2"; a null
        // story throws here.
        this.uniqueKey = new StringBuilder().append(graphQLStory.getId()).append(this.defaultId).toString();
        this.adsInfo = adsInfo;
        this.attachment = graphQLStoryAttachment;
        // The inherited contentKey is overwritten only when one is given; a null argument keeps
        // whatever the base class holds.
        if (contentKey != null) {
            this.contentKey = contentKey;
        }
    }

    @Override
    public final String getHeaderTitle() {
        return this.contentKey == null ? this.defaultId : this.contentKey;
    }

    @Override
    public final String getStableId() {
        return this.uniqueKey;
    }

    @Override
    public final String getSubtitle() {
        return this.title;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLstory) {
        // Passes the current contentKey on, so a key set on this item carries into the copy.
        return new WatchNonVideoAdsAttachmentUnitItem(graphQLstory, this.defaultId, this.title, this.adsInfo, this.attachment, this.contentKey);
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
