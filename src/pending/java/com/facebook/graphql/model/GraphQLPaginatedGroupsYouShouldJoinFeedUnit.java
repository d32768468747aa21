/*
 * Wraps a tree-backed feed unit of suggested groups, and its getters read each field from the
 * underlying tree by a key and a slot index. toMutableCopy copies every field into a
 * GQLTypeModelMBuilder and writes them into a TreeBuilder from the shared GraphQLServiceHolder
 * factory. It reuses the builder's source tree when there is one, and returns the rebuilt unit
 * with a clone of the Extras. pack serializes the same fields into a FlatBuffers table, and
 * getItems filters the items tree's list against an exclusion collection stored on the unit.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FeedUnitValidator;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.GraphQLObject;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeGroupItem;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLPaginatedGroupsYouShouldJoinFeedUnit
extends BaseModelWithTree
implements ScrollableItemListFeedUnit,
NameProvider,
FeedUnit,
ExtrasAware,
ArrayNodeProvider,
GroupsYouShouldJoinFeedUnit,
GraphQLObject,
FeedUnitEdgeModel {
    /**
     * Created on first call to getMutableFields and not stored in the tree, so neither pack nor
     * the tree writes carry it; toMutableCopy hands the copy a clone rather than this same object.
     */
    public Extras mutableFields = null;

    public GraphQLPaginatedGroupsYouShouldJoinFeedUnit(int id, int[] data) {
        super(id, data);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is seeded with this model only when isValid() is true and receives null
        // otherwise; every field is then set on it explicitly from the getters and raw reads
        // below.
        GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-792303554, isValid() ? this : null);
        builder.setModel(1197438514, getItemsTree());
        builder.setString(getUnitId(), 1);
        builder.setString(getTrackingCode(), 3);
        builder.setLong(getTimestamp(), 1);
        builder.setInt(-1687906619, readInt(-1687906619, 5));
        builder.setString(readString(3355, 6), 6);
        builder.setCollection(readCollection(-1727433395, 12), 3);
        builder.setString(readString(457799218, 7), 10);
        builder.setText(getTitleText(), 11);
        builder.setText((GraphQLTextWithEntities) readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 9), 12);
        builder.setString(getName(), 13);
        builder.setString(readString(116079, 11), 15);
        // getMutableFields creates an empty Extras when none exists yet, so clone is never called
        // on null and the copy always gets its own Extras object.
        builder.mutableFields = (Extras) getMutableFields().clone();
        builder.prepare();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getInstance();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the TreeBuilder starts from that tree; without one, prepareNewTree
        // must run first and the TreeBuilder is made from the type name alone.
        if (fromTree != null) {
            treeBuilder = factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("PaginatedGroupsYouShouldJoinFeedUnit");
        }
        // Each write pushes one field already set on the builder into the tree, under the same key
        // the matching getter reads with, so the copy's getters return the copied values.
        builder.writeModel(treeBuilder, 1197438514);
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeInt(treeBuilder, -1687906619);
        builder.writeString(treeBuilder, 3355);
        builder.writeCollection(treeBuilder, -1727433395);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeUri(treeBuilder, 116079);
        // The result is requested with the same type key given to the builder's constructor.
        GraphQLPaginatedGroupsYouShouldJoinFeedUnit result = (GraphQLPaginatedGroupsYouShouldJoinFeedUnit) treeBuilder.getResult(GraphQLPaginatedGroupsYouShouldJoinFeedUnit.class,
                -792303554);
        // No write call above stores the extras, so they are attached to the built unit afterwards
        // or the copy would start with none.
        result.mutableFields = (Extras) builder.mutableFields;
        return result;
    }

    public final GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) readModel(110371416, GraphQLTextWithEntities.class, -618821372, 8);
    }

    public final GQLTypeModelWTree getItemsTree() {
        return (GQLTypeModelWTree) readModel(1197438514, GQLTypeModelWTree.class, -594531246, 1);
    }

    /**
     * Builds a new list from the items tree, keeping an item only when
     * FeedUnitValidator.hasGroupCoverInfo accepts it, it has a nested model, and that model's
     * string field is absent from the exclusion collection. A null exclusion collection removes
     * nothing, and a missing items tree gives an empty list. For example, items A, B and C with
     * nested strings "x", "y" and "z" and exclusions {"y"} give [A, C] in their original order.
     */
    @Override
    public final ImmutableList getItems() {
        AbstractCollection excluded = readCollection(-1727433395, 12);
        GQLTypeModelWTree itemsTree = getItemsTree();
        ImmutableCollection items = itemsTree != null ? itemsTree.getItemList(112) : ImmutableList.of();
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GQLTypeModelWTreeGroupItem item = (GQLTypeModelWTreeGroupItem) iterator.next();
            GQLTypeModelWTree nested = item.getNestedModel(6);
            // Keeps valid items whose nested value is not in the excluded collection.
            if (FeedUnitValidator.hasGroupCoverInfo(item) && nested != null && (excluded == null || !excluded.contains(nested.getStringField(491)))) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /**
     * Every string, nested model and collection offset is created before startObject, because a
     * FlatBuffers table cannot be started while its children are still being written.
     * startObject(13) reserves slots 0 to 12 and slot 0 is never filled here. The timestamp and
     * the int field are stored inline in slots 4 and 5 rather than as offsets.
     */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        int itemsTreeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getItemsTree());
        int unitIdOffset = flatBufferBuilder.createString(getUnitId());
        int trackingCodeOffset = flatBufferBuilder.createString(getTrackingCode());
        int idOffset = flatBufferBuilder.createString(readString(3355, 6));
        int stringField7Offset = flatBufferBuilder.createString(readString(457799218, 7));
        int titleTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitleText());
        int textField9Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 9));
        int nameOffset = flatBufferBuilder.createString(getName());
        int urlOffset = flatBufferBuilder.createString(readString(116079, 11));
        int collectionOffset = flatBufferBuilder.createCollection(readCollection(-1727433395, 12));
        flatBufferBuilder.startObject(13);
        flatBufferBuilder.addOffset(1, itemsTreeOffset);
        flatBufferBuilder.addOffset(2, unitIdOffset);
        flatBufferBuilder.addOffset(3, trackingCodeOffset);
        flatBufferBuilder.addLong(4, getTimestamp());
        flatBufferBuilder.addInt(5, readInt(-1687906619, 5));
        flatBufferBuilder.addOffset(6, idOffset);
        flatBufferBuilder.addOffset(7, stringField7Offset);
        flatBufferBuilder.addOffset(8, titleTextOffset);
        flatBufferBuilder.addOffset(9, textField9Offset);
        flatBufferBuilder.addOffset(10, nameOffset);
        flatBufferBuilder.addOffset(11, urlOffset);
        flatBufferBuilder.addOffset(12, collectionOffset);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final String getUnitId() {
        return readString(-433489160, 2);
    }

    @Override
    public final String getTrackingCode() {
        return readString(-1840544998, 3);
    }

    @Override
    public final GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    @Override
    public final long getTimestamp() {
        return readLong(571038893, 4);
    }

    /**
     * Returns the same object on every call after the first, so callers change the unit's extras
     * by mutating what this returns.
     */
    @Override
    public final Extras getMutableFields() {
        if (mutableFields == null) {
            mutableFields = new Extras();
        }
        return mutableFields;
    }

    @Override
    public final String getName() {
        return readString(1270488759, 10);
    }

    /**
     * The position is not read from this unit's tree but worked out by FeedUnitUtils from this
     * unit.
     */
    @Override
    public final int getPosition() {
        return FeedUnitUtils.getPosition(this);
    }

    @Override
    public final ArrayNode toArrayNode() {
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    /**
     * Writes under the same key getTimestamp reads, so the new value is what getTimestamp, pack
     * and toMutableCopy see next.
     */
    @Override
    public final void setTimestamp(long timestamp) {
        updateLong(571038893, timestamp);
    }

    @Override
    public final String getTypeName() {
        return "PaginatedGroupsYouShouldJoinFeedUnit";
    }
}
