/*
 * Builds a section of story items from the nodes of a video home section model, keeping only
 * stories that have media and reporting each one it drops. All the work happens in the
 * constructor; afterwards the section id serves as header title and the first child's subtitle as
 * subtitle. Unlike the aggregation item it has no key, page info or merge, and getVideoId and
 * withStory throw UnsupportedOperationException.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ErrorReporter2;
import app.feed.FeedUnitNode;
import app.feed.FeedUnitEdge;
import app.feed.VideoHomeSectionModel;
import app.feed.VideoHomeSectionItems;
import app.feed.VideoHomeItemList;
import app.feed.StoryUtils2;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseMutableVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class WatchHeroShowItem extends BaseMutableVideoHomeItem {
    public final ErrorReporter2 logger;
    public final String sectionId;
    public final VideoHomeItemList items;

    @Override
    public final VideoHomeItemList getChildren() {
        return this.items;
    }

    public WatchHeroShowItem(VideoHomeSectionModel videoHomeSectionModel, ErrorReporter2 errorReporter2) {
        this.logger = errorReporter2;
        this.sectionId = videoHomeSectionModel.getSectionId();
        this.items = new VideoHomeItemList();
        VideoHomeSectionItems sectionItems = videoHomeSectionModel.getItems();
        // A null items model leaves the section empty, so hasChildren is false and getSubtitle
        // returns null.
        if (sectionItems != null) {
            Iterator it = sectionItems.getNodes().iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) it.next();
                FeedUnitNode feedUnitNode = node.getFeedUnitNode();
                boolean isValid;
                GraphQLStory story = FeedUnitEdge.getStory(feedUnitNode);
                // A null story, or a story with null attachments, is reported and skipped so the
                // rest of the section is still built.
                if (story == null) {
                    this.logger.report("WatchHeroShowItem", StringFormatUtil.formatStrLocaleSafe("Story is null in h-scroll section %s", this.sectionId));
                    isValid = false;
                } else if (StoryUtils2.getMedia(story) == null) {
                    if (story.getAttachments() == null || story.getAttachments().isEmpty()) {
                        this.logger.report("WatchHeroShowItem", StringFormatUtil.formatStrLocaleSafe("Story %s has no attachments in h-scroll section %s", story.getId(), this.sectionId));
                    } else {
                        this.logger.report("WatchHeroShowItem", StringFormatUtil.formatStrLocaleSafe("Story %s has no video in h-scroll section %s", story.getId(), this.sectionId));
                    }
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (isValid) {
                    // Each child gets the section id and section key from the model and no extra
                    // trees, and index -1 rather than the running position the aggregation item
                    // passes.
                    this.items.add(new WatchShowUnitItem(story, FeedUnitEdge.getStoryModel(feedUnitNode), videoHomeSectionModel.getSectionId(), FeedUnitEdge.getUnitModel(feedUnitNode), null, null, null, -1, null, null, videoHomeSectionModel.getSectionKey(), false, null));
                }
            }
        }
    }

    @Override
    public final String getVideoId() {
        // Always throws, so callers must not ask this section for a video id.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final String getHeaderTitle() {
        return this.sectionId;
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        // Subtitle of the first accepted story, or null when none was accepted.
        return !hasChildren() ? null : this.items.getItem(0).getSubtitle();
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final ArrayNode toArrayNode() {
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final boolean hasChildren() {
        return !this.items.isEmpty();
    }
}
