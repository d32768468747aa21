/*
 * Builds a section item holding a list of topic pill items. The constructor walks the section's
 * nodes and keeps only VideoHomeTopicPillSectionComponent components whose topic enum and two
 * string fields are all non-null. Each kept component becomes a WatchFeedPillsUnitItem carrying
 * its running position. The first kept pill's ID serves as this item's ID, and the section ID
 * serves as its header title. The section has no story, video or JSON content of its own; only its
 * children carry the pills.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ErrorReporter2;
import feed.VideoHomeComponent;
import feed.VideoHomeItemList;
import app.feed.VideoHomeSectionItems;
import app.feed.VideoHomeSectionModel;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLVideoHomeFeedTopicType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.Iterator;

public final class WatchFeedPillsSectionItem extends BaseVideoHomeItem implements VideoHomeItem {
    public final ErrorReporter2 logger;
    public String firstItemId;
    public final VideoHomeItemList items;

    public final String sectionId;

    public WatchFeedPillsSectionItem(VideoHomeSectionModel videoHomeSectionModel, ErrorReporter2 watchErrorReporterProvider) {
        this.sectionId = videoHomeSectionModel.getSectionId();
        // The list starts empty, so a section with no valid pills reports hasChildren false and a
        // null item ID.
        this.items = new VideoHomeItemList();
        this.logger = watchErrorReporterProvider;
        VideoHomeSectionItems itemsModel = videoHomeSectionModel.getItems();
        // A null items model leaves the list empty.
        if (itemsModel != null) {
            Iterator iterator = itemsModel.getNodes().iterator();
            while (iterator.hasNext()) {
                GSTModel edge = (GSTModel) iterator.next();
                VideoHomeComponent component = edge.getComponent();
                // Edges without a component and components of any other type are skipped without a
                // report.
                if (component != null && "VideoHomeTopicPillSectionComponent".equals(component.getTypeName())) {
                    // A pill is only shown when its topic type and both text fields are present
                    boolean requiredFieldsPresent;
                    if (component == null) {
                        this.logger.softReport("WatchFeedPillsSectionItem",
                                StringFormatUtil.formatStrLocaleSafe("Couldn't render show pages h-scroll. Section: %s, Reason: %s",
                                this.sectionId, "VideoHomeTopicPillSectionComponentFragment returned null"));
                        requiredFieldsPresent = false;
                    } else {
                        // Each field is read by its own constant key. The checks short-circuit, so
                        // a missing enum skips both string lookups.
                        requiredFieldsPresent = (GraphQLVideoHomeFeedTopicType) component.getEnum(-834248630,
                                GraphQLVideoHomeFeedTopicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null
                                && component.getString(-92376248) != null
                                && component.getString(-2069228103) != null;
                    }
                    if (requiredFieldsPresent) {
                        String id = component.getId();
                        // The position is the list size before adding, so accepted pills are
                        // numbered 0, 1, 2 in node order, and a rejected pill leaves no gap.
                        this.items.add(new WatchFeedPillsUnitItem(component, this.sectionId, id, this.items.size()));
                        // Only the first accepted pill sets firstItemId.
                        if (this.firstItemId == null) {
                            this.firstItemId = id;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        // A section holds no story, so copying it with a story is unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getItemId() {
        return this.firstItemId;
    }

    @Override
    public final String getHeaderTitle() {
        return this.sectionId;
    }

    @Override
    public final VideoHomeItemList getChildren() {
        return this.items;
    }

    @Override
    public final boolean hasChildren() {
        return !this.items.isEmpty();
    }

    @Override
    public final ArrayNode toArrayNode() {
        // The result is always an empty array, however many pills the section holds.
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final String getVideoId() {
        return null;
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }
}
