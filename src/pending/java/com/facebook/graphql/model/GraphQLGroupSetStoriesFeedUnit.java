/*
 * Models a group-set-stories feed unit as a tree-backed record whose getters read each field by a
 * key and a slot number. rebuildTree copies every field into a mutable builder and replays them
 * onto a new or reused graph tree. writeTo serializes the same thirteen fields into a flat buffer
 * table. The Extras object is created lazily by getMutableExtras, and rebuildTree hands a clone of
 * it to the rebuilt copy. getItemList, getTextModel and getDisplayText map the feed interfaces
 * onto these stored fields.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.ModelValue;
import app.FlattenableUtils;
import app.feed.FeedUnitEdgeModel;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ArrayNodeProvider;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.FeedUnitUtils;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLGroupSetStoriesFeedUnit extends BaseModelWithTree implements TextProvider, ScrollableItemListFeedUnit,
        HideableUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, ModelValue, FeedUnitEdgeModel {

    /**
     * Null until getMutableExtras first runs. On each model returned by rebuildTree it is set to
     * the builder's clone.
     */
    public Extras cachedExtras = null;

    public GraphQLGroupSetStoriesFeedUnit(int modelType, int[] propertyCoordinates) {
        super(modelType, propertyCoordinates);
    }

    /**
     * Builds a new model of this type in two passes. First the set/put calls stage each current
     * field value in the builder. Then each apply call pushes the staged value onto the graph
     * builder, keyed by the same first argument the matching getter reads. A new field therefore
     * needs both a staging call and an apply under its getter's key.
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        final GQLTypeModelMutableBuilder treeBuilder =
                new GQLTypeModelMutableBuilder(-1355993005, isValid() ? this : null);

        treeBuilder.setString(getCacheId(), 1);
        treeBuilder.setString(getDebugInfo(), 3);
        treeBuilder.setLong(getTimestamp(), 1);
        treeBuilder.setString(getHideableToken(), 5);
        treeBuilder.setString(getStringField(3355, 4), 6);
        treeBuilder.setString(getLocalStoryVisibility(), 9);
        treeBuilder.putString(-323551173, getCategory());
        treeBuilder.putModel(-1896332938, getAttachmentsModel());
        treeBuilder.setString(getStringField(457799218, 7), 10);
        treeBuilder.setText(getPrimaryText(), 9);
        treeBuilder.setText(getSecondaryText(), 11);
        treeBuilder.setText((GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 10), 12);
        treeBuilder.setString(getTracking(), 13);

        // getMutableExtras never returns null, so there is always something to clone. The rebuilt
        // model receives this clone, not this instance's Extras object.
        treeBuilder.extras = (Extras) getMutableExtras().clone();
        treeBuilder.prepare();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI mFromTree = treeBuilder.mFromTree;
        TreeBuilder graphBuilder;
        // Reuse the source tree when there is one, otherwise start a new tree
        if (mFromTree != null) {
            graphBuilder = factory.newTreeBuilder("GroupSetStoriesFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            treeBuilder.prepareNewTree();
            graphBuilder = factory.newTreeBuilder("GroupSetStoriesFeedUnit");
        }
        // Each key matches a getter's first argument, for example -433489160 is what getCacheId
        // reads and 571038893 is what getTimestamp reads. The order follows the staging calls
        // above.
        treeBuilder.applyString(graphBuilder, -433489160);
        treeBuilder.applyString(graphBuilder, -1840544998);
        treeBuilder.applyLong(graphBuilder, 571038893);
        treeBuilder.applyString(graphBuilder, 33847702);
        treeBuilder.applyString(graphBuilder, 3355);
        treeBuilder.applyString(graphBuilder, 494463728);
        treeBuilder.applyString(graphBuilder, -323551173);
        treeBuilder.applyModel(graphBuilder, -1896332938);
        treeBuilder.applyString(graphBuilder, 457799218);
        treeBuilder.applyModel(graphBuilder, -2060497896);
        treeBuilder.applyModel(graphBuilder, 110371416);
        treeBuilder.applyModel(graphBuilder, -1200267499);
        treeBuilder.applyString(graphBuilder, 1270488759);
        GraphQLGroupSetStoriesFeedUnit result = (GraphQLGroupSetStoriesFeedUnit) graphBuilder.getResult(GraphQLGroupSetStoriesFeedUnit.class,
                -1355993005);
        // Extras are not among the applied fields, so attaching the clone here is what carries
        // them over to the rebuilt model.
        result.cachedExtras = (Extras) treeBuilder.extras;
        return result;
    }

    /**
     * Read from slot 8 under key -2060497896, the key rebuildTree later applies.
     */
    public final GraphQLTextWithEntities getPrimaryText() {
        return (GraphQLTextWithEntities) getModelField(-2060497896, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final GraphQLTextWithEntities getSecondaryText() {
        return (GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 9);
    }

    /**
     * Child model whose list field 261 supplies getItemList. It is written to slot 6.
     */
    public final GQLTypeModelWithTree getAttachmentsModel() {
        return (GQLTypeModelWithTree) getModelField(-1896332938, GQLTypeModelWithTree.class, 752658798, 6);
    }

    public final String getCategory() {
        return getStringField(-323551173, 12);
    }

    /**
     * Returns the offset of a thirteen-slot table. Every string and child model is written first
     * and only its offset is kept, so between startTable and endTable only references and the
     * timestamp long are added. Each slot number equals the last argument its getter passes, for
     * example category is read from slot 12 and written to slot 12.
     */
    @Override
    public final int writeTo(FlatBufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        final int cacheIdOffset = builder.createString(getCacheId());
        final int debugInfoOffset = builder.createString(getDebugInfo());
        final int hideableTokenOffset = builder.createString(getHideableToken());
        final int idOffset = builder.createString(getStringField(3355, 4));
        final int localStoryVisibilityOffset = builder.createString(getLocalStoryVisibility());
        final int attachmentsModelOffset = FlattenableUtils.writeFlattenable(builder, getAttachmentsModel());
        final int typeOffset = builder.createString(getStringField(457799218, 7));
        final int primaryTextOffset = FlattenableUtils.writeFlattenable(builder, getPrimaryText());
        final int secondaryTextOffset = FlattenableUtils.writeFlattenable(builder, getSecondaryText());
        final int extraTextOffset = FlattenableUtils.writeFlattenable(builder,
                (GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 10));
        final int trackingOffset = builder.createString(getTracking());
        final int categoryOffset = builder.createString(getCategory());
        // Slots 0 through 12, and every one is filled below.
        builder.startTable(13);
        builder.addReference(0, cacheIdOffset);
        builder.addReference(1, debugInfoOffset);
        builder.addLong(2, getTimestamp());
        builder.addReference(3, hideableTokenOffset);
        builder.addReference(4, idOffset);
        builder.addReference(5, localStoryVisibilityOffset);
        builder.addReference(6, attachmentsModelOffset);
        builder.addReference(7, typeOffset);
        builder.addReference(8, primaryTextOffset);
        builder.addReference(9, secondaryTextOffset);
        builder.addReference(10, extraTextOffset);
        builder.addReference(11, trackingOffset);
        builder.addReference(12, categoryOffset);
        return builder.endTable();
    }

    @Override
    public final String getCacheId() {
        return getStringField(-433489160, 0);
    }

    @Override
    public final String getDebugInfo() {
        return getStringField(-1840544998, 1);
    }

    /**
     * Returns the hideable token, so the display text and the hide token are the same string.
     */
    @Override
    public final String getDisplayText() {
        return getHideableToken();
    }

    /**
     * The TextProvider model is the secondary text, stored under key 110371416 at slot 9.
     */
    @Override
    public final GraphQLTextWithEntities getTextModel() {
        return getSecondaryText();
    }

    @Override
    public final long getTimestamp() {
        return getLongField(571038893, 2);
    }

    @Override
    public final String getHideableToken() {
        return getStringField(33847702, 3);
    }

    /**
     * Returns list field 261 of the attachments model. When either the model or that list is null,
     * it returns an empty immutable list instead.
     */
    @Override
    public final List getItemList() {
        if (this != null && getAttachmentsModel() != null && getAttachmentsModel().getListField(261) != null) {
            return getAttachmentsModel().getListField(261);
        }
        return ImmutableList.of();
    }

    @Override
    public final String getLocalStoryVisibility() {
        return getStringField(494463728, 5);
    }

    /**
     * Creates the Extras on first call and returns that same object on later calls until
     * rebuildTree replaces it on a new model.
     */
    @Override
    public final Extras getMutableExtras() {
        if (cachedExtras == null) {
            cachedExtras = new Extras();
        }
        return cachedExtras;
    }

    @Override
    public final StoryVisibility getStoryVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getTracking() {
        return getStringField(1270488759, 11);
    }

    @Override
    public final int getRank() {
        return FeedUnitUtils.getRank(this);
    }

    @Override
    public final ArrayNode toArrayNode() {
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    /**
     * Writes under key 571038893, the same key getTimestamp reads and rebuildTree applies.
     */
    @Override
    public final void setTimestamp(long timestampMs) {
        setLongField(571038893, timestampMs);
    }

    /**
     * Matches the name passed to newTreeBuilder in rebuildTree.
     */
    @Override
    public final String getTypeName() {
        return "GroupSetStoriesFeedUnit";
    }
}
