/*
 * Wraps a quick promotion feed unit whose values live in a GraphQL tree. rebuildTree reads every
 * field back through the getters, stages the values in a GQLTypeModelMutableBuilder, and replays
 * them key by key into a tree builder. The result is a new instance with a clone of this unit's
 * extras attached. flatten writes each value into the table slot that its getter reads from. For
 * example, the promotion id is read from slot 1 and written to slot 1, and the timestamp is read
 * from slot 3 and written to slot 3. The lazily created extras object is the state shared by
 * getExtras, rebuildTree and the rebuilt instance.
 */
package com.facebook.graphql.model;

import app.feed.ExtrasAware;
import app.feed.Extras;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitTreeHelper;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NegativeFeedbackHelper;
import app.feed.StoryVisibilityUtil;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Feed unit model backed by a GraphQL tree. Getters read each field by key and slot, and
 * flatten writes the same values into a 14-slot flat table.
 */
public final class GraphQLQuickPromotionFeedUnit extends BaseModelWithTree
        implements NegativeFeedbackActionsUnit, HideableUnit, FeedUnit, ExtrasAware, ModelValue,
                   FeedUnitEdgeModel {
    /**
     * Stays null until getExtras first runs. rebuildTree sets it on the new instance to the clone
     * taken from this one.
     */
    public Extras cache = null;

    /**
     * Hands the cursor and the model type array to BaseModelWithTree; the only state this class
     * adds is the extras cache.
     */
    public GraphQLQuickPromotionFeedUnit(int cursor, int[] modelTypes) {
        super(cursor, modelTypes);
    }

    @Override
    public final BaseModelWithTree rebuildTree() {
        // getResult below is passed the same number, so the builder and the result agree on the
        // class being built. An invalid instance passes null instead of itself as the source.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(
                1706645137, isValid() ? this : null);
        // Every value is read through a getter before finishEdits, so what gets staged is what
        // this instance holds at the time of the call.
        builder.setModelList(
                getModelList(1843998832, GraphQLStoryActionLink.class, 196141461, 0),
                0);
        builder.setString(getPromotionId(), 1);
        builder.setString(getPromotionTitle(), 3);
        builder.setLong(getTimestamp(), 1);
        builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        // Unlike the index-based set calls, this registers the list directly under its key, and
        // the applyModelList call for the same key below replays it.
        builder.putModelList(1537465065, getStoryActionLinks());
        builder.setModelList(
                getModelList(1279984338, GQLTypeModelWithTree.class, 974647793, 8),
                8);
        builder.setModel(
                getModel(183812656, GQLTypeModelWithTree.class, -538392495, 12),
                9);
        builder.setString(getStringValue(457799218, 9), 10);
        builder.setModel(
                getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 13),
                11);
        builder.setTextWithEntities(
                getModel(110371416, GraphQLTextWithEntities.class, -618821372, 10),
                11);
        builder.setString(getStringValue(1270488759, 11), 13);
        // getExtras() creates the cache when it is absent, so clone() here always has an
        // object to work on.
        builder.extras = (Extras) getExtras().clone();
        // Ends staging before the builder's source tree is read and the staged values are
        // replayed.
        builder.finishEdits();
        GraphQLServiceFactory instance = GraphQLServiceHolder.getFactory();
        TreeJNI treejni = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the existing tree when there is one, otherwise start a fresh tree
        if (treejni != null) {
            treeBuilder = instance.newTreeBuilder("QuickPromotionFeedUnit", TreeBuilderJNI.class, 0, treejni);
        } else {
            builder.prepareNewTree();
            treeBuilder = instance.newTreeBuilder("QuickPromotionFeedUnit");
        }
        // Replays the staged values one key at a time. Each key is the one the matching getter
        // reads: -433489160 from getPromotionId, 571038893 from getTimestamp, 1949247774 and
        // 494463728 from the two local string getters.
        builder.applyModelList(treeBuilder, 1843998832);
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 1949247774);
        builder.applyString(treeBuilder, 494463728);
        builder.applyModelList(treeBuilder, 1537465065);
        builder.applyModelList(treeBuilder, 1279984338);
        builder.applyModel(treeBuilder, 183812656);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -132939024);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyString(treeBuilder, 1270488759);

        // Without the next assignment, the new instance would start with a null cache, and its
        // first getExtras call would replace that with an empty Extras.
        GraphQLQuickPromotionFeedUnit result = treeBuilder.getResult(GraphQLQuickPromotionFeedUnit.class, 1706645137);
        result.cache = (Extras)builder.extras;
        return result;
    }

    /**
     * Reads slot 7, the same table slot flatten writes this list to.
     */
    public final ImmutableList getStoryActionLinks() {
        return getModelList(1537465065, GraphQLStoryActionLink.class, 196141461, 7);
    }

    @Override
    public final int flatten(FlatBufferBuilder builder) {
        // Holds the table offset returned by endTable, which is what the caller receives.
        int result = 0;
        if (this != null) {
            // Strings, lists and nested models are all written before startTable, because a flat
            // buffer table can only refer to data already in the buffer. The offsets kept here are
            // then stored in the slots.
            int storyActionLinkOffset = FlattenableWriter.writeFlattenableList(builder, getModelList(1843998832, GraphQLStoryActionLink.class, 196141461, 0));
            int promotionIdOffset = builder.createString(getPromotionId());
            int promotionTitleOffset = builder.createString(getPromotionTitle());
            int imageUrlOffset = builder.createString(getLocalLastNegativeFeedbackActionType());
            int thumbnailOffset = builder.createString(getLocalStoryVisibility());
            int storyActionLinkOffset2 = FlattenableWriter.writeFlattenableList(builder, getStoryActionLinks());
            int trackingTreesOffset = FlattenableWriter.writeFlattenableList(builder, getModelList(1279984338, GQLTypeModelWithTree.class, 974647793, 8));
            int ctaOffset = builder.createString(getStringValue(457799218, 9));
            int textWithEntitiesOffset = FlattenableWriter.writeFlattenable(builder, getModel(110371416, GraphQLTextWithEntities.class, -618821372, 10));
            int nameOffset = builder.createString(getStringValue(1270488759, 11));
            int sponsoredTreeOffset = FlattenableWriter.writeFlattenable(builder, getModel(183812656, GQLTypeModelWithTree.class, -538392495, 12));
            int valueTreeOffset = FlattenableWriter.writeFlattenable(builder, getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 13));

            // The 14 slots cover indices 0 to 13. Slot 6 receives nothing, and the timestamp is
            // stored inline with addLong rather than as an offset.
            builder.startTable(14);
            builder.addOffset(0, storyActionLinkOffset);
            builder.addOffset(1, promotionIdOffset);
            builder.addOffset(2, promotionTitleOffset);
            builder.addLong(3, getTimestamp());
            builder.addOffset(4, imageUrlOffset);
            builder.addOffset(5, thumbnailOffset);
            builder.addOffset(7, storyActionLinkOffset2);
            builder.addOffset(8, trackingTreesOffset);
            builder.addOffset(9, ctaOffset);
            builder.addOffset(10, textWithEntitiesOffset);
            builder.addOffset(11, nameOffset);
            builder.addOffset(12, sponsoredTreeOffset);
            builder.addOffset(13, valueTreeOffset);
            result = builder.endTable();
        }
        return result;
    }

    public final String getPromotionId() {
        return getStringValue(-433489160, 1);
    }

    public final String getPromotionTitle() {
        return getStringValue(-1840544998, 2);
    }

    public final String getCallToActionUrl() {
        // Reads field 458 from the tree that FeedUnitTreeHelper returns for this unit, not from
        // this unit's own slots. The result is null whenever the helper finds no tree.
        GQLTypeModelWithTree treeJNI = FeedUnitTreeHelper.getTree(this);
        if (treeJNI != null) {
            return treeJNI.getStringField(458);
        } else {
            return null;
        }
    }

    public final GQLTypeModelWithTree getCallToActionTree() {
        // Uses the same lookup as getCallToActionUrl, but returns the model at field 418 of that
        // tree.
        GQLTypeModelWithTree treeJNI = FeedUnitTreeHelper.getTree(this);
        if (treeJNI != null) {
            return treeJNI.getModelField(418);
        } else {
            return null;
        }
    }

    /**
     * Key 571038893 is also the one that setTimestamp writes and rebuildTree replays with
     * applyLong.
     */
    public final long getTimestamp() {
        return getLongValue(571038893, 3);
    }

    public final String getSponsorLabel() {
        // Always returns null; no field is read.
        return null;
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Derived by NegativeFeedbackHelper from the whole unit, separately from the locally
        // stored type string below.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        return getStringValue(1949247774, 4);
    }

    @Override
    public final String getLocalStoryVisibility() {
        return getStringValue(494463728, 5);
    }

    @Override
    public final Extras getExtras() {
        // Created on first use and kept, so every later call returns the same object and changes
        // made to it stay visible on this instance.
        if (cache == null) {
            cache = new Extras();
        }
        return cache;
    }

    @Override
    public final StoryVisibility getVisibility() {
        // Visibility is computed by StoryVisibilityUtil from this unit on every call, not read
        // from a slot.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    public final void setTimestamp(long value) {
        // Writes under the same key that getTimestamp reads.
        setLongValue(571038893, value);
    }

    @Override
    public final String getTypeName() {
        return "QuickPromotionFeedUnit";
    }
}
