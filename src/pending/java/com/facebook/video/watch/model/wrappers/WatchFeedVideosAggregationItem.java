/*
 * Builds a section of video story items from a feed unit node, keeping only edges whose story has
 * media and reporting the stories it drops. It can also build a header from the node's title, sub
 * message and see-all link. The constructor fills the child list first, and only then derives the
 * key from the first child's subtitle and reads the page info. Later pages arrive as other
 * instances of this class and are folded in through merge, so items, pageInfo and unitSource are
 * the state that changes across pages.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ErrorReporter2;
import app.feed.StringUtil;
import app.feed.ModelValue;
import app.feed.GraphQLServiceHolder;
import app.feed.FeedUnitNode;
import app.feed.FeedUnitEdge;
import app.feed.VideoHomeSectionModel;
import app.feed.UnitSource;
import app.feed.WatchKeyedItem;
import app.feed.VideoHomeItemList;
import app.feed.StoryUtils2;

import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseMutableVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class WatchFeedVideosAggregationItem extends BaseMutableVideoHomeItem implements WatchPaginatableItem, WatchKeyedItem {
    public final String key;
    public final ErrorReporter2 logger;
    /**
     * Page info of the newest page seen; null when the node has no feedUnits tree, and replaced on
     * every successful merge.
     */
    public Object pageInfo;
    public final String sectionId;
    public final String sectionKey;
    public final VideoHomeItemList items;
    public final WatchFeedVideosAggregationItem$HeaderItem header;
    /**
     * Source of the last page that changed this item; merge overwrites it only when something
     * changed.
     */
    public UnitSource unitSource;

    @Override
    public final VideoHomeItemList getChildren() {
        return this.items;
    }

    public WatchFeedVideosAggregationItem(VideoHomeSectionModel videoHomeSectionModel, FeedUnitNode feedUnitNode, ErrorReporter2 errorReporter2, UnitSource unitSource, String sectionKey, boolean showSubMessage, boolean showSeeAll) {
        this.sectionId = videoHomeSectionModel.getSectionId();
        feedUnitNode.getString(3355);
        this.items = new VideoHomeItemList();
        this.logger = errorReporter2;
        videoHomeSectionModel.getTitle();
        videoHomeSectionModel.getSubtitle();
        this.unitSource = unitSource;
        this.sectionKey = sectionKey;

        // When this tree is null no children are added, so the section stays empty and getSubtitle
        // returns null.
        GSTModelShape1S0000000 feedUnits = (GSTModelShape1S0000000) feedUnitNode.getTree(-1701498926, GSTModelShape1S0000000.class, -2017206870);
        if (feedUnits != null) {
            for (Object objectEdges : feedUnits.getTreeList(104993457, FeedUnitEdge.class, -1717643560)) {
                Object objectEdge = objectEdges;
                // An edge counts only if the edge itself and both its unit and story models are
                // present; anything else is skipped without a report.
                boolean validFeedUnit = objectEdge != null
                        && FeedUnitEdge.getUnitModel((ModelValue) objectEdge) != null
                        && FeedUnitEdge.getStoryModel((ModelValue) objectEdge) != null;
                if (validFeedUnit) {
                    GraphQLStory story = FeedUnitEdge.getStory((ModelValue) objectEdge);
                    boolean validStory = true;
                    if (story == null) {
                        this.logger.report("WatchFeedVideosAggregationItem", StringFormatUtil.formatStrLocaleSafe("Story is null in h-scroll section %s", this.sectionId));
                        validStory = false;
                    } else if (StoryUtils2.getMedia(story) == null) {
                        if (story.getAttachments() == null || story.getAttachments().isEmpty()) {
                            this.logger.report("WatchFeedVideosAggregationItem", StringFormatUtil.formatStrLocaleSafe("Story %s has no attachments in h-scroll section %s", story.getId(), this.sectionId));
                        } else {
                            this.logger.report("WatchFeedVideosAggregationItem", StringFormatUtil.formatStrLocaleSafe("Story %s has no video in h-scroll section %s", story.getId(), this.sectionId));
                        }
                        validStory = false;
                    }
                    if (validStory) {
                        // The index passed is the list size before adding, so accepted stories get
                        // positions 0, 1, 2 in order even when skipped edges sit between them;
                        // each tree is read through FeedUnitEdge or FeedUnitNode depending on the
                        // edge's runtime type.
                        this.items.add(new WatchShowUnitItem(story, FeedUnitEdge.getStoryModel((ModelValue) objectEdge), this.sectionId, FeedUnitEdge.getUnitModel((ModelValue) objectEdge), null, objectEdge instanceof FeedUnitEdge ? (GSTModelShape1S0000000) ((FeedUnitEdge) objectEdge).getTree(1437189878, GSTModelShape1S0000000.class, -1133116546) : (GSTModelShape1S0000000) ((FeedUnitNode) objectEdge).getTree(1437189878, GSTModelShape1S0000000.class, 879805496), null, this.items.size(), unitSource, objectEdge instanceof FeedUnitEdge ? (GSTModelShape1S0000000) ((FeedUnitEdge) objectEdge).getTree(653194063, GSTModelShape1S0000000.class, 1672503243) : (GSTModelShape1S0000000) ((FeedUnitNode) objectEdge).getTree(653194063, GSTModelShape1S0000000.class, 1672503243), this.sectionKey, false, null));
                    }
                }
            }
        }
        // Must run after the loop: with children it appends the first child's subtitle; with none,
        // getSubtitle returns null and StringBuilder appends the text "null", giving
        // "WatchFeedVideosAggregationItemnull".
        this.key = new StringBuilder("WatchFeedVideosAggregationItem").append(getSubtitle()).toString();
        // Reads the same tree as the loop does; the page info is null when that tree is absent.
        this.pageInfo = ((GSTModelShape1S0000000) feedUnitNode.getTree(-1701498926, GSTModelShape1S0000000.class, -2017206870) != null) ? ((GSTModelShape1S0000000) feedUnitNode.getTree(-1701498926, GSTModelShape1S0000000.class, -2017206870)).getModelAt(106) : null;
        GSTModelShape2S0000000 title = (GSTModelShape2S0000000) feedUnitNode.getTree(110371416, GSTModelShape2S0000000.class, 1312564187);
        // A header is built only when the title tree exists and has non-empty text; otherwise
        // header ends up null.
        if (!(title == null || TextUtils.isEmpty(((GSTModelShape2S0000000) feedUnitNode.getTree(110371416, GSTModelShape2S0000000.class, 1312564187)).getText()))) {
            GSMBuilderShape0S0000000 sectionModel = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder("VideoHomeSectionHeader", GSMBuilderShape0S0000000.class, -1627974346);
            GSMBuilderShape0S0000000 headerModel = GSTModelShape2S0000000.newBuilder();
            // The title text is stored under key 19 of a new text model, which becomes the
            // header's message.
            headerModel.setStringByKey(((GSTModelShape2S0000000) feedUnitNode.getTree(110371416, GSTModelShape2S0000000.class, 1312564187)).getText(), 19);
            sectionModel.setTree("message", headerModel.buildTree());
            // The sub message is added only when showSubMessage is true and the sub message tree
            // has non-empty text, stored under the same key as the title.
            if (!(((GSTModelShape2S0000000) feedUnitNode.getTree(-2060497896, GSTModelShape2S0000000.class, 1080760948)) == null || TextUtils.isEmpty(((GSTModelShape2S0000000) feedUnitNode.getTree(-2060497896, GSTModelShape2S0000000.class, 1080760948)).getText()) || !showSubMessage)) {
                GSMBuilderShape0S0000000 subMessageModel = GSTModelShape2S0000000.newBuilder();
                subMessageModel.setStringByKey(((GSTModelShape2S0000000) feedUnitNode.getTree(-2060497896, GSTModelShape2S0000000.class, 1080760948)).getText(), 19);
                sectionModel.setTree("sub_message", subMessageModel.buildTree());
            }
            // The see-all link is copied only when showSeeAll is true and the node's string is
            // non-null; an empty string still passes.
            if (!(feedUnitNode.getString(558251229) == null || !showSeeAll)) {
                sectionModel.setString_2("see_all_deeplink_uri", feedUnitNode.getString(558251229));
            }
            // The return skips the null assignment below, so the final header field is assigned
            // exactly once on each path.
            this.header = new WatchFeedVideosAggregationItem$HeaderItem((GSTModelShape1S0000000) sectionModel.getResult(GSTModelShape1S0000000.class, -1627974346), videoHomeSectionModel.getSectionId(), videoHomeSectionModel.isClickable(), feedUnitNode.getString(326709666), feedUnitNode.getString(1914123271));
            return;
        }
        this.header = null;
    }

    @Override
    public final String getVideoId() {
        return null;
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
        // Subtitle of the first accepted story, or null when no story was accepted.
        return !hasChildren() ? null : this.items.getItem(0).getSubtitle();
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ArrayNode toArrayNode() {
        // Returns a fresh empty JSON array; no child data goes into it.
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final boolean hasChildren() {
        return !this.items.isEmpty();
    }

    @Override
    public final boolean merge(WatchPaginatableItem watchPaginatableItem) {
        // Only another aggregation item can be merged; any other paginatable item gets false and
        // leaves this one untouched.
        if (!(watchPaginatableItem instanceof WatchFeedVideosAggregationItem)) {
            return false;
        }
        WatchFeedVideosAggregationItem obj = (WatchFeedVideosAggregationItem) watchPaginatableItem;
        // Example: this page has hasNextPage true and cursor "c1" and the other has true and "c2",
        // so pageInfoUpdated is true; if both were null it would be false.
        Object obj2 = this.pageInfo;
        Object obj3 = obj.pageInfo;
        // The page info counts as changed unless both describe the same page.
        boolean pageInfoUpdated = !(obj2 == obj3
                || (obj2 != null
                && obj3 != null
                && GraphQLPageInfo.hasNextPage((ModelValue) obj2) == GraphQLPageInfo.hasNextPage((ModelValue) obj3)
                && StringUtil.areEqual(GraphQLPageInfo.getEndCursor((ModelValue) obj2), GraphQLPageInfo.getEndCursor((ModelValue) obj3))));
        // The incoming page info always replaces the current one, even when it is null or equal,
        // so this item ends with the newer page's info.
        this.pageInfo = obj.pageInfo;
        // The non-short-circuit | makes addAll run even when the page info already changed; with
        // || the new children would be skipped in that case.
        boolean changed = pageInfoUpdated | this.items.addAll(obj.items);
        if (changed) {
            this.unitSource = obj.unitSource;
        }
        return changed;
    }

    @Override
    public final String getKey() {
        // The key is fixed at construction, so merging in new children does not change it.
        return this.key;
    }
}
