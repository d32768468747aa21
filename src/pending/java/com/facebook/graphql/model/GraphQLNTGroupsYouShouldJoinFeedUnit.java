/*
 * Converts one feed unit between its tree-backed form and a flat buffer. Each field is stored
 * under an integer key and index, and the model reads it back through the BaseModelWithTree
 * accessors. rebuildTree copies every field into a GQLTypeModelMutableBuilder and writes them into
 * a new or reused tree. packIntoBuffer serialises the same fields into a FlatBufferBuilder table.
 * A lazily created Extras holder travels with the model and is cloned into each rebuilt copy.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import common.GraphQLObject;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ValueSupplier;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements FeedUnit, ExtrasAware, ValueSupplier, GraphQLObject, FeedUnitEdgeModel {
    /**
     * Null until getMutableHolder first runs; rebuildTree sets it on the new instance to the
     * cloned holder.
     */
    public Extras mutableHolder;

    
    /**
     * Starts with no extras, so the first getMutableHolder call allocates an empty holder.
     */
    public GraphQLNTGroupsYouShouldJoinFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        this.mutableHolder = null;
    }

    
    @Override
    public final BaseModelWithTree rebuildTree() {
        // This model is the builder's source only when isValid() holds; otherwise the builder gets
        // null and copies only the values set below.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(-630574566, isValid() ? this : null);
        TreeBuilder treeBuilder;
        GraphQLServiceFactory factory;
        TreeJNI treeJNI;
        // The second argument numbers a slot within each setter's kind. Strings here use 1, 3, 5,
        // 6, 10, 13 and 15, longs use 0 and 1, and tree models use 4, 6, 7 and 11.
        builder.setList(getModelList(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        builder.setImage((GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2), 0);
        builder.setList(getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        // getDescription and getTitle read keys -433489160 and -1840544998, the same keys the
        // later writeString calls emit, so a getter's key and its write must change together.
        builder.setString(getDescription(), 1);
        builder.setLong(getLong(1932333101, 5), 0);
        builder.setString(getTitle(), 3);
        builder.setFeedback((GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        builder.setTreeModel((GQLTypeModelWithTree) getModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8), 4);
        builder.setLong(getTimestamp(), 1);
        builder.setString(getString(33847702, 10), 5);
        builder.setString(getString(3355, 11), 6);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 12), 4);
        builder.setTreeModel(getValue(), 6);
        builder.setTreeModel((GQLTypeModelWithTree) getModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 14), 7);
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
        builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity((GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 17));
        builder.setString(getString(457799218, 18), 10);
        // This model lives at index 25, the highest index, although it is copied between indices
        // 18 and 19; copy order does not have to follow index order.
        builder.setTreeModel((GQLTypeModelWithTree) getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 25), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
        builder.setList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 21), 11);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 22), 12);
        builder.setString(getString(1270488759, 23), 13);
        builder.setString(getString(116079, 24), 15);
        // The rebuilt model receives this clone rather than this instance's holder;
        // getMutableHolder first creates an empty holder if none exists.
        builder.extras = (Extras) getMutableHolder().clone();
        builder.prepareBuild();
        factory = GraphQLServiceHolder.getFactory();
        treeJNI = builder.mFromTree;
        // Reuse the source tree when there is one, otherwise start a fresh tree
        if (treeJNI != null) {
            treeBuilder = factory.newTreeBuilder("NTGroupsYouShouldJoinFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("NTGroupsYouShouldJoinFeedUnit");
        }
        // Each write names the key of a value set above, for example 571038893 for getTimestamp
        // and -801074910 for getValue. The value at key 116079 is emitted with writeUrl although
        // it was set as a string.
        builder.writeList(treeBuilder, -1422944994);
        builder.writeTreeModel(treeBuilder, 1167501271);
        builder.writeList(treeBuilder, -738997328);
        builder.writeString(treeBuilder, -433489160);
        builder.writeLong(treeBuilder, 1932333101);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeTreeModel(treeBuilder, -191501435);
        builder.writeTreeModel(treeBuilder, 776958709);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeTreeModel(treeBuilder, 954925063);
        builder.writeTreeModel(treeBuilder, -801074910);
        builder.writeTreeModel(treeBuilder, -1138217715);
        builder.writeTreeModel(treeBuilder, 1971977949);
        builder.writeEnum(treeBuilder, -1687622195);
        builder.writeTreeModel(treeBuilder, -1581654599);
        builder.writeString(treeBuilder, 457799218);
        builder.writeTreeModel(treeBuilder, -132939024);
        builder.writeTreeModel(treeBuilder, 1355995415);
        builder.writeEnumList(treeBuilder, -373843937);
        builder.writeTreeModel(treeBuilder, 110371416);
        builder.writeTreeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeUrl(treeBuilder, 116079);
        // The result is requested with the same type id given to the builder's constructor. Extras
        // are not among the written keys, so they are attached afterwards.
        GraphQLNTGroupsYouShouldJoinFeedUnit graphQLNTGroupsYouShouldJoinFeedUnit = (GraphQLNTGroupsYouShouldJoinFeedUnit) treeBuilder.getResult(GraphQLNTGroupsYouShouldJoinFeedUnit.class, -630574566);
        graphQLNTGroupsYouShouldJoinFeedUnit.mutableHolder = (Extras) builder.extras;
        return graphQLNTGroupsYouShouldJoinFeedUnit;
    }

    @Override
    public final GQLTypeModelWithTree getValue() {
        // Reads index 13 under key -801074910; both rebuildTree and packIntoBuffer take this field
        // through this getter.
        return (GQLTypeModelWithTree) getModel(-801074910, GQLTypeModelWithTree.class, -1954025168, 13);
    }

    @Override
    public final int packIntoBuffer(FlatBufferBuilder book) {
        if (this == null) {
            return 0;
        }
        // FlatBuffers requires every string, list and nested table to be finished before
        // startObject opens this table, so all child offsets are built here first. Their order
        // does not matter and differs from slot order: index 25 is built last.
        int i = FlattenableWriter.writeFlattenableList(book, getModelList(-1422944994, GraphQLActor.class, 482887193, 1));
        int i2 = FlattenableWriter.writeFlattenable(book, (GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2));
        int i3 = FlattenableWriter.writeFlattenableList(book, getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
        int i4 = book.createString(getDescription());
        int i5 = book.createString(getTitle());
        int i6 = FlattenableWriter.writeFlattenable(book, (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        int i7 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8));
        int i8 = book.createString(getString(33847702, 10));
        int i9 = book.createString(getString(3355, 11));
        int i10 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 12));
        int i11 = FlattenableWriter.writeFlattenable(book, getValue());
        int i12 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 14));
        int i13 = FlattenableWriter.writeFlattenable(book, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
        int i14 = book.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i15 = FlattenableWriter.writeFlattenable(book, (GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 17));
        int i16 = book.createString(getString(457799218, 18));
        int i17 = FlattenableWriter.writeFlattenable(book, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
        int i18 = book.createEnumList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i19 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 21));
        int i20 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 22));
        int i21 = book.createString(getString(1270488759, 23));
        int i22 = book.createString(getString(116079, 24));
        int i23 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 25));
        // The 26 slots cover indices 0 to 25. Index 0 is never filled, so readers see it as
        // absent. Each slot equals the index the value was read from; for example, description
        // comes from index 4 and goes to slot 4.
        book.startObject(26);
        book.addOffset(1, i);
        book.addOffset(2, i2);
        book.addOffset(3, i3);
        book.addOffset(4, i4);
        // Longs are scalars and go inline. The seen-state enum was created before startObject and
        // is stored as an offset like the strings.
        book.addLong(5, getLong(1932333101, 5));
        book.addOffset(6, i5);
        book.addOffset(7, i6);
        book.addOffset(8, i7);
        book.addLong(9, getTimestamp());
        book.addOffset(10, i8);
        book.addOffset(11, i9);
        book.addOffset(12, i10);
        book.addOffset(13, i11);
        book.addOffset(14, i12);
        book.addOffset(15, i13);
        book.addOffset(16, i14);
        book.addOffset(17, i15);
        book.addOffset(18, i16);
        book.addOffset(19, i17);
        book.addOffset(20, i18);
        book.addOffset(21, i19);
        book.addOffset(22, i20);
        book.addOffset(23, i21);
        book.addOffset(24, i22);
        book.addOffset(25, i23);
        // The returned offset locates this finished table inside the buffer, so a parent table can
        // refer to it.
        return book.endObject();
    }

    @Override
    public final String getDescription() {
        // Uses key -433489160 at index 4; packIntoBuffer stores it in slot 4.
        return getString(-433489160, 4);
    }

    @Override
    public final String getTitle() {
        return getString(-1840544998, 6);
    }

    @Override
    public final long getTimestamp() {
        // setTimestamp writes the same key, and rebuildTree copies the timestamp through this
        // getter.
        return getLong(571038893, 9);
    }

    @Override
    public final Extras getMutableHolder() {
        // Created on first use, and the same instance is returned on later calls.
        if (this.mutableHolder == null) {
            this.mutableHolder = new Extras();
        }
        return this.mutableHolder;
    }

    @Override
    public final void setTimestamp(long newValue) {
        setLong(571038893, newValue);
    }

    @Override
    public final String getTypeName() {
        // Matches the name passed to newTreeBuilder in rebuildTree.
        return "NTGroupsYouShouldJoinFeedUnit";
    }
}
