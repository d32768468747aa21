/*
 * Wraps a tree-backed feed unit of suggested pages, and its getters read each field from the
 * underlying tree by a key and a slot index. toMutableCopy moves every field through a
 * GQLTypeModelMBuilder into a new tree made by the GraphQLServiceHolder factory, then attaches a
 * clone of the Extras. pack writes the same fields into an 18-slot FlatBuffers table. The static
 * itemsOf supplies the item list to getItems and getCurrentItemName, and the current item is
 * picked by getPosition. Sponsorship, visibility and hidden state are answered by helper utilities
 * given this unit.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.GraphQLObject;
import app.feed.NameProvider;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreePageItem;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLPaginatedPagesYouMayLikeFeedUnit
extends BaseModelWithTree
implements ScrollableItemListFeedUnit,
HideableUnit,
NameProvider,
FeedUnit,
ExtrasAware,
Sponsorable,
ArrayNodeProvider,
GraphQLObject,
FeedUnitEdgeModel {
    /**
     * Created on first call to getMutableFields and never written into the tree or the packed
     * table; toMutableCopy gives the copy a clone of it.
     */
    public Extras mutableFields = null;

    public GraphQLPaginatedPagesYouMayLikeFeedUnit(int id, int[] data) {
        super(id, data);
    }

    // Items of the unit's items tree, or an empty list when there is no tree.
    public static ImmutableList itemsOf(GraphQLPaginatedPagesYouMayLikeFeedUnit unit) {
        GQLTypeModelWTree itemsTree = unit.getItemsTree();
        if (itemsTree == null) {
            return ImmutableList.of();
        }
        return itemsTree.getItemList(113);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is seeded with this model only when isValid() is true and receives null
        // otherwise; all fields are then set explicitly from the getters and raw reads.
        GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-152378092, isValid() ? this : null);
        builder.setString(getUnitId(), 1);
        builder.setString(getTrackingCode(), 3);
        builder.setLong(getTimestamp(), 1);
        // Holds the nested model that pack stores in slot 17, the table's last slot.
        builder.setModel(-1880599254,
                (GQLTypeModelWTree) readModel(-1880599254, GQLTypeModelWTree.class, -275448671, 17));
        builder.setString(readString(33847702, 4), 5);
        builder.setString(readString(3355, 5), 6);
        builder.setString(readString(1949247774, 6), 8);
        builder.setString(getDescription(), 9);
        // Copies the model list that pack stores in slot 15; the plain list set below is the one
        // stored in slot 16.
        builder.setModelList(-481341123, readModelList(-481341123, GQLTypeModelWTree.class, -1493368378, 15));
        builder.setModel(-552492642, getItemsTree());
        builder.setString(readString(457799218, 10), 10);
        builder.setList(188384507, readList(188384507, 16));
        builder.setText(getTitleText(), 11);
        builder.setText((GraphQLTextWithEntities) readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 12), 12);
        builder.setString(getName(), 13);
        builder.setString(readString(116079, 14), 15);
        // getMutableFields creates an empty Extras if needed, so clone always has an object and
        // the copy never shares this unit's Extras reference.
        builder.mutableFields = (Extras) getMutableFields().clone();
        builder.prepare();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getInstance();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // A source tree lets the TreeBuilder start from it; otherwise prepareNewTree runs first
        // and the TreeBuilder is built from the type name only.
        if (fromTree != null) {
            treeBuilder = factory.newTreeBuilder("PaginatedPagesYouMayLikeFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("PaginatedPagesYouMayLikeFeedUnit");
        }
        // Each write sends one field already set on the builder into the tree under the key its
        // getter reads, including the description key that getDescription uses.
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeModel(treeBuilder, -1880599254);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModelList(treeBuilder, -481341123);
        builder.writeModel(treeBuilder, -552492642);
        builder.writeString(treeBuilder, 457799218);
        builder.writeList(treeBuilder, 188384507);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeUri(treeBuilder, 116079);
        GraphQLPaginatedPagesYouMayLikeFeedUnit result = (GraphQLPaginatedPagesYouMayLikeFeedUnit) treeBuilder.getResult(GraphQLPaginatedPagesYouMayLikeFeedUnit.class,
                -152378092);
        // The extras are not among the written fields, so they are attached to the built unit here
        // or the copy would lose them.
        result.mutableFields = (Extras) builder.mutableFields;
        return result;
    }

    public final GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) readModel(110371416, GraphQLTextWithEntities.class, -618821372, 11);
    }

    public final GQLTypeModelWTree getItemsTree() {
        return (GQLTypeModelWTree) readModel(-552492642, GQLTypeModelWTree.class, 396018086, 9);
    }

    /**
     * All strings, nested models and the model list are created as offsets before startObject(18),
     * because a table cannot be open while its children are being written. The plain list goes
     * straight into slot 16 with addList and the timestamp is inline in slot 3. Slots 0 and 8 are
     * never filled here.
     */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        int unitIdOffset = flatBufferBuilder.createString(getUnitId());
        int trackingCodeOffset = flatBufferBuilder.createString(getTrackingCode());
        int stringField4Offset = flatBufferBuilder.createString(readString(33847702, 4));
        int idOffset = flatBufferBuilder.createString(readString(3355, 5));
        int stringField6Offset = flatBufferBuilder.createString(readString(1949247774, 6));
        int descriptionOffset = flatBufferBuilder.createString(getDescription());
        int itemsTreeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getItemsTree());
        int stringField10Offset = flatBufferBuilder.createString(readString(457799218, 10));
        int titleTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitleText());
        int textField12Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 12));
        int nameOffset = flatBufferBuilder.createString(getName());
        int urlOffset = flatBufferBuilder.createString(readString(116079, 14));
        int modelListOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, readModelList(-481341123, GQLTypeModelWTree.class, -1493368378, 15));
        int modelField17Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder,
                (GQLTypeModelWTree) readModel(-1880599254, GQLTypeModelWTree.class, -275448671,
                17));
        flatBufferBuilder.startObject(18);
        flatBufferBuilder.addOffset(1, unitIdOffset);
        flatBufferBuilder.addOffset(2, trackingCodeOffset);
        flatBufferBuilder.addLong(3, getTimestamp());
        flatBufferBuilder.addOffset(4, stringField4Offset);
        flatBufferBuilder.addOffset(5, idOffset);
        flatBufferBuilder.addOffset(6, stringField6Offset);
        flatBufferBuilder.addOffset(7, descriptionOffset);
        flatBufferBuilder.addOffset(9, itemsTreeOffset);
        flatBufferBuilder.addOffset(10, stringField10Offset);
        flatBufferBuilder.addOffset(11, titleTextOffset);
        flatBufferBuilder.addOffset(12, textField12Offset);
        flatBufferBuilder.addOffset(13, nameOffset);
        flatBufferBuilder.addOffset(14, urlOffset);
        flatBufferBuilder.addOffset(15, modelListOffset);
        flatBufferBuilder.addList(16, readList(188384507, 16));
        flatBufferBuilder.addOffset(17, modelField17Offset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final String getUnitId() {
        return readString(-433489160, 1);
    }

    @Override
    public final String getTrackingCode() {
        return readString(-1840544998, 2);
    }

    /**
     * Looks up the item at getPosition() in the item list and returns that item's string at index
     * 5. It returns null when the position is at or past the end of the list. For example, with
     * three items position 1 gives the second item's string, while position 3 gives null. itemsOf
     * re-reads the items tree on each of its calls here.
     */
    @Override
    public final String getCurrentItemName() {
        if (itemsOf(this) != null && getPosition() < itemsOf(this).size()) {
            return ((GQLTypeModelWTreePageItem) itemsOf(this).get(getPosition())).getStringAt(5);
        }
        return null;
    }

    @Override
    public final GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    @Override
    public final long getTimestamp() {
        return readLong(571038893, 3);
    }

    /**
     * Returns the tree's item list exactly as itemsOf gives it, with no filtering, or an empty
     * list when there is no items tree.
     */
    @Override
    public final List getItems() {
        return itemsOf(this);
    }

    @Override
    public final String getDescription() {
        return readString(494463728, 7);
    }

    /**
     * Returns the same object after the first call, so edits made through it stay on this unit.
     */
    @Override
    public final Extras getMutableFields() {
        if (mutableFields == null) {
            mutableFields = new Extras();
        }
        return mutableFields;
    }

    /**
     * Worked out by FeedUnitUtils from this unit rather than read from a field of the tree.
     */
    @Override
    public final SponsoredImpression getSponsoredImpression() {
        return FeedUnitUtils.getSponsoredImpression(this);
    }

    /**
     * Worked out by StoryVisibilityUtil from this unit; no tree field is read here.
     */
    @Override
    public final StoryVisibility getStoryVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getName() {
        return readString(1270488759, 13);
    }

    @Override
    public final int getPosition() {
        return FeedUnitUtils.getPosition(this);
    }

    /**
     * Returns true exactly when SponsoredImpressionUtil reports a sponsored impression on this
     * unit; no separate hidden flag is read from the tree.
     */
    @Override
    public final boolean isHidden() {
        return SponsoredImpressionUtil.hasSponsoredImpression(this);
    }

    @Override
    public final ArrayNode toArrayNode() {
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    /**
     * Writes under the key getTimestamp reads, so later reads, packing and copies see the new
     * value.
     */
    @Override
    public final void setTimestamp(long timestamp) {
        updateLong(571038893, timestamp);
    }

    @Override
    public final String getTypeName() {
        return "PaginatedPagesYouMayLikeFeedUnit";
    }
}
