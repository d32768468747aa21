/*
 * Wraps a native template quick promotion feed unit stored in a GraphQL tree. Its getters read
 * each value by key and slot, and flatten writes every value to the slot its getter reads, in an
 * 18-slot table. rebuildTree collects every field through the getters, stages it in a
 * GQLTypeModelMutableBuilder, replays it key by key into a tree builder, and attaches a clone of
 * the extras to the new instance. Sponsorship comes from the model at slot 13:
 * getSponsoredImpression builds from it, and isSponsored delegates to SponsoredImpressionUtil. The
 * value, the tracking trees and the visibility are also returned by three short-named methods at
 * the end.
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
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.SponsoredFeedUnit;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TreeBuilder;
import app.feed.ValueSupplier;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLQuickPromotionNativeTemplateFeedUnit extends BaseModelWithTree
        implements NegativeFeedbackActionsUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware,
                   Sponsorable, ValueSupplier, SponsoredFeedUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Stays null until getExtras first runs. rebuildTree sets it on the new instance to the clone
     * taken from this one.
     */
    public Extras cache = null;

    public GraphQLQuickPromotionNativeTemplateFeedUnit(int cursor, int[] modelTypes) {
        super(cursor, modelTypes);
    }

    @Override
    public final BaseModelWithTree rebuildTree() {
        // getResult below is passed the same number. An invalid instance passes null as the source
        // instead of itself.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(
                1732082568, isValid() ? this : null);
        builder.setModelList(
            getActionLinks(), 0);
        builder.setString(getPromotionId(), 1);
        builder.setString(getPromotionTitle(), 3);
        builder.setLong(getTimestamp(), 1);
        // Stages the value at key 3355, slot 15, which is the same read that getSponsorLabel
        // performs.
        builder.setString(getStringValue(3355, 15), 6);
        builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        builder.setModel(
            getValue(), 6);
        builder.setModelList(
            getTrackingTrees(), 8);
        // Registers the footer directly under its key rather than a builder index, and applyModel
        // for -1430273077 below replays it.
        builder.putModel(-1430273077, getFooterTree());
        builder.setModel(getModel(183812656, GQLTypeModelWithTree.class, -538392495, 12),
                9);
        builder.setString(getStringValue(457799218, 5), 10);
        builder.setModel(
            getSponsoredTree(), 11);
        builder.setString(getName(), 13);
        builder.setString(getStringValue(116079, 16), 15);
        // getExtras() creates the cache when it is absent, so clone() here always has an
        // object to work on.
        builder.extras = (Extras) getExtras().clone();
        // Ends staging before mFromTree is read and the values are replayed.
        builder.finishEdits();
        GraphQLServiceFactory instance = GraphQLServiceHolder.getFactory();
        TreeJNI treejni = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the existing tree when there is one, otherwise start a fresh tree
        if (treejni != null) {
            treeBuilder = instance.newTreeBuilder("QuickPromotionNativeTemplateFeedUnit", TreeBuilderJNI.class, 0, treejni);
        } else {
            builder.prepareNewTree();
            treeBuilder = instance.newTreeBuilder("QuickPromotionNativeTemplateFeedUnit");
        }
        // Each applied key matches a getter's key, for example 1270488759 from getName and
        // -801074910 from getValue. Only key 116079, read from slot 16, goes through
        // applyIdString.
        builder.applyModelList(treeBuilder, 1843998832);
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3355);
        builder.applyString(treeBuilder, 1949247774);
        builder.applyString(treeBuilder, 494463728);
        builder.applyModel(treeBuilder, -801074910);
        builder.applyModelList(treeBuilder, 1279984338);
        builder.applyModel(treeBuilder, -1430273077);
        builder.applyModel(treeBuilder, 183812656);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -132939024);
        builder.applyString(treeBuilder, 1270488759);
        builder.applyIdString(treeBuilder, 116079);

        // Without the next assignment, the rebuilt instance would start with a null cache, and
        // getExtras would replace that with an empty Extras.
        GraphQLQuickPromotionNativeTemplateFeedUnit result = treeBuilder.getResult(GraphQLQuickPromotionNativeTemplateFeedUnit.class, 1732082568);
        result.cache = (Extras)builder.extras;
        return result;
    }


    @Override
    public final int flatten(FlatBufferBuilder builder) {
        int result = 0;
        if (this != null) {
            // All strings, lists and nested models are written before startTable, because the
            // table can only point at data already in the buffer.
            int promotionIdOffset = builder.createString(getPromotionId());
            int promotionTitleOffset = builder.createString(getPromotionTitle());
            int valueOffset = FlattenableWriter.writeFlattenable(builder, getValue());
            int trackingTreesOffset = FlattenableWriter.writeFlattenableList(builder, getTrackingTrees());
            int ctaOffset = builder.createString(getStringValue(457799218, 5));
            int nameOffset = builder.createString(getName());
            int imageUrlOffset = builder.createString(getLocalLastNegativeFeedbackActionType());
            int thumbnailOffset = builder.createString(getLocalStoryVisibility());
            int storyActionLinksOffset = FlattenableWriter.writeFlattenableList(builder, getActionLinks());
            int sponsoredTreeOffset = FlattenableWriter.writeFlattenable(builder, getModel(183812656, GQLTypeModelWithTree.class, -538392495, 12));
            int sponsoredImpressionOffset = FlattenableWriter.writeFlattenable(builder, getSponsoredTree());
            int footerTreeOffset = FlattenableWriter.writeFlattenable(builder, getFooterTree());
            int sponsorLabelOffset = builder.createString(getStringValue(3355, 15));
            int idOffset = builder.createString(getStringValue(116079, 16));

            // The 18 slots cover indices 0 to 17. Slots 9, 11 and 17 receive nothing, and the
            // timestamp at slot 2 is stored inline rather than as an offset.
            builder.startTable(18);
            builder.addOffset(0, promotionIdOffset);
            builder.addOffset(1, promotionTitleOffset);
            builder.addLong(2, getTimestamp());
            builder.addOffset(3, valueOffset);
            builder.addOffset(4, trackingTreesOffset);
            builder.addOffset(5, ctaOffset);
            builder.addOffset(6, nameOffset);
            builder.addOffset(7, imageUrlOffset);
            builder.addOffset(8, thumbnailOffset);
            builder.addOffset(10, storyActionLinksOffset);
            builder.addOffset(12, sponsoredTreeOffset);
            builder.addOffset(13, sponsoredImpressionOffset);
            builder.addOffset(14, footerTreeOffset);
            builder.addOffset(15, sponsorLabelOffset);
            // Slot 16 holds the value that rebuildTree applies as an id string.
            builder.addOffset(16, idOffset);

            result = builder.endTable();
        }
        return result;
    }

    public final GQLTypeModelWithTree getFooterTree() {
        // The footer model is at slot 14; flatten writes it to the same slot.
        return getModel(-1430273077, GQLTypeModelWithTree.class, -1772487316, 14);
    }

    public final String getCallToActionUrl() {
        // Finds the tree with getNativeTemplateTree and reads field 458 from it. The result is
        // null when no tree is found.
        GQLTypeModelWithTree treeJNI = FeedUnitTreeHelper.getNativeTemplateTree(this);
        if (treeJNI != null) {
            return treeJNI.getStringField(458);
        } else {
            return null;
        }
    }

    public final GQLTypeModelWithTree getCallToActionTree() {
        // Uses the same lookup as getCallToActionUrl, but returns the model at field 418.
        GQLTypeModelWithTree treeJNI = FeedUnitTreeHelper.getNativeTemplateTree(this);
        if (treeJNI != null) {
            return treeJNI.getModelField(418);
        } else {
            return null;
        }
    }

    public final GQLTypeModelWithTree getSponsoredTree() {
        // The slot 13 model feeds both getSponsoredImpression and slot 13 of the flattened table.
        return getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 13);
    }

    public final ImmutableList getActionLinks() {
        // The list is read from slot 10, flattened to slot 10, and staged at builder index 0 by
        // rebuildTree.
        return getModelList(1843998832, GraphQLStoryActionLink.class, 196141461, 10);
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        return getStringValue(1949247774, 7);
    }

    @Override
    public final String getName() {
        // Also staged at builder index 13 in rebuildTree and flattened to slot 6.
        return getStringValue(1270488759, 6);
    }

    public final String getSponsorLabel() {
        return getStringValue(3355, 15);
    }

    public final ImmutableList getTrackingTrees() {
        // The list is read from slot 4; rebuildTree stages it at index 8 and replays it under key
        // 1279984338.
        return getModelList(1279984338, GQLTypeModelWithTree.class, 974647793, 4);
    }

    @Override
    public final GQLTypeModelWithTree getValue() {
        // Slot 3 holds this model, and flatten writes it back to slot 3.
        return getModel(-801074910, GQLTypeModelWithTree.class, -1954025168, 3);
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Builds the impression from the slot 13 model on every call; nothing is cached.
        return SponsoredImpression.fromTree(getSponsoredTree());
    }

    @Override
    public final String getLocalStoryVisibility() {
        return getStringValue(494463728, 8);
    }

    public final String getPromotionId() {
        return getStringValue(-433489160, 0);
    }

    public final String getPromotionTitle() {
        return getStringValue(-1840544998, 1);
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Derived by NegativeFeedbackHelper from the whole unit, separately from the string stored
        // at slot 7.
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final long getTimestamp() {
        return getLongValue(571038893, 2);
    }

    @Override
    public final Extras getExtras() {
        // Created on first use and reused afterwards, so changes made to the returned object stay
        // on this instance.
        if (cache == null) {
            cache = new Extras();
        }
        return cache;
    }

    @Override
    public final StoryVisibility getVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final boolean isSponsored() {
        // Passes the whole unit to SponsoredImpressionUtil rather than checking getSponsoredTree
        // here.
        return SponsoredImpressionUtil.hasSponsoredImpression(this);
    }

    public final void setTimestamp(long value) {
        // Writes under key 571038893, the key that getTimestamp reads and rebuildTree replays with
        // applyLong.
        setLongValue(571038893, value);
    }

    @Override
    public final String getTypeName() {
        return "QuickPromotionNativeTemplateFeedUnit";
    }

    // The native template view, the quick promotion items and the visibility under the names the
    // follow-up group component reads them by.
    public final GQLTypeModelWithTree ADN() {
        return getValue();
    }

    public final ImmutableList ADQ() {
        return getTrackingTrees();
    }

    /**
     * Goes through getVisibility, so StoryVisibilityUtil computes the value again on each call.
     */
    public final StoryVisibility B36() {
        return getVisibility();
    }
}
