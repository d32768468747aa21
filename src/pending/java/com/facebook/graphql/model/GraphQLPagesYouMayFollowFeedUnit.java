/*
 * Reads a feed unit's fields from a GraphQL tree through typed getters keyed by field id and slot
 * index. rebuildWithTree stages the fields in a mutable builder, seeds a tree builder from the
 * existing tree or starts a new one, applies each field by id and passes a clone of this unit's
 * Extras to the result through the builder's mutableState. flattenTo writes strings, the item list
 * and nested models first to get offsets, then fills all nine table slots. The item list is read
 * with the same getModelList call in three places.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.SponsoredFeedUnit;
import app.feed.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

public final class GraphQLPagesYouMayFollowFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, NameProvider, FeedUnit, ExtrasAware, SponsoredFeedUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Null until getExtras first runs; rebuildWithTree hands a clone to the rebuilt unit.
     */
    public Extras mutableState = null;

    public GraphQLPagesYouMayFollowFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree rebuildWithTree() {
        // When isValid() is false the builder gets null, so no existing model seeds it.
        GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(768029075, isValid() ? this : null);
        builder.setString(getId(), 1);
        builder.setString(getTitle(), 3);
        builder.setLong(getTimestamp(), 1);
        builder.setString(getStringValue(33847702, 3), 5);
        // Staged with the same getModelList arguments that getItemList and flattenTo use; a change
        // to one call must be made in all three.
        builder.setModelList(800016254, getModelList(800016254, GQLTypeModelWTreeShape1S0000000.class, 1515597918, 4));
        builder.setModel(809861654, getDescriptionText());
        builder.setString(getStringValue(457799218, 6), 10);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 7), 11);
        builder.setString(getName(), 13);
        // getExtras creates an Extras if needed, so the clone never starts from null; the clone
        // goes in the builder's mutableState.
        builder.mutableState = (Extras) getExtras().clone();
        builder.prepare();
        GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI tree = builder.mFromTree;
        TreeBuilder builderJNI;
        // A source tree seeds the tree builder; otherwise prepareNewTree runs first, then an empty
        // builder is made under the same type name.
        if (tree != null) {
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayFollowFeedUnit", TreeBuilderJNI.class, 0, tree);
        } else {
            builder.prepareNewTree();
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayFollowFeedUnit");
        }
        // Fields are applied by the ids the getters read; a new field needs a set call above and
        // an apply call here.
        builder.applyString(builderJNI, -433489160);
        builder.applyString(builderJNI, -1840544998);
        builder.applyLong(builderJNI, 571038893);
        builder.applyString(builderJNI, 33847702);
        builder.applyList(builderJNI, 800016254);
        builder.applyModel(builderJNI, 809861654);
        builder.applyString(builderJNI, 457799218);
        builder.applyModel(builderJNI, 110371416);
        builder.applyString(builderJNI, 1270488759);
        GraphQLPagesYouMayFollowFeedUnit result = (GraphQLPagesYouMayFollowFeedUnit) builderJNI.getResult(GraphQLPagesYouMayFollowFeedUnit.class, 768029075);
        // Without this the result would begin with null mutableState, and its first getExtras
        // would return an empty Extras.
        result.mutableState = (Extras) builder.mutableState;
        return result;
    }

    public final GraphQLTextWithEntities getDescriptionText() {
        return (GraphQLTextWithEntities) getModelValue(809861654, GraphQLTextWithEntities.class, -618821372, 5);
    }

    @Override
    public final int flattenTo(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Offsets are all written before startTable, since flat buffers do not allow nested writes
        // inside an open table.
        int writeString = flatBufferBuilder.writeString(getId());
        int writeString2 = flatBufferBuilder.writeString(getTitle());
        int writeString3 = flatBufferBuilder.writeString(getStringValue(33847702, 3));
        int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(800016254, GQLTypeModelWTreeShape1S0000000.class, 1515597918, 4));
        int descriptionText = FlattenableWriter.writeFlattenable(flatBufferBuilder, getDescriptionText());
        int writeString4 = flatBufferBuilder.writeString(getStringValue(457799218, 6));
        int graphQLTextWithEntities = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 7));
        int writeString5 = flatBufferBuilder.writeString(getName());
        // Nine slots, 0 through 8, each filled once below, with the timestamp added inline at slot
        // 2.
        flatBufferBuilder.startTable(9);
        flatBufferBuilder.addInt(0, writeString);
        flatBufferBuilder.addInt(1, writeString2);
        flatBufferBuilder.addLong(2, getTimestamp());
        flatBufferBuilder.addInt(3, writeString3);
        flatBufferBuilder.addInt(4, writeFlattenableList);
        flatBufferBuilder.addInt(5, descriptionText);
        flatBufferBuilder.addInt(6, writeString4);
        flatBufferBuilder.addInt(7, graphQLTextWithEntities);
        flatBufferBuilder.addInt(8, writeString5);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final String getId() {
        return getStringValue(-433489160, 0);
    }

    @Override
    public final String getTitle() {
        return getStringValue(-1840544998, 1);
    }

    @Override
    public final GraphQLTextWithEntities getDescription() {
        return getDescriptionText();
    }

    @Override
    public final long getTimestamp() {
        return getLongValue(571038893, 2);
    }

    @Override
    public final List getItemList() {
        return getModelList(800016254, GQLTypeModelWTreeShape1S0000000.class, 1515597918, 4);
    }

    // Created on first access.
    @Override
    public final Extras getExtras() {
        // rebuildWithTree calls this before cloning, so a rebuild leaves this unit with a non-null
        // Extras.
        if (this.mutableState == null) {
            this.mutableState = new Extras();
        }
        return this.mutableState;
    }

    @Override
    public final String getName() {
        return getStringValue(1270488759, 8);
    }

    @Override
    public final int getPosition() {
        // Computed by the helper from this whole unit.
        return FeedUnitUtils.getPosition(this);
    }

    @Override
    public final void setTimestamp(long j) {
        // Same field id as getTimestamp, which both rebuildWithTree and flattenTo read.
        setLongValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "PagesYouMayFollowFeedUnit";
    }
}
