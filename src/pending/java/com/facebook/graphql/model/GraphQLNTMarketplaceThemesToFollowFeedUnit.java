/*
 * Converts a feed unit with a text key and tracking code between its tree-backed form and a flat
 * buffer. Each field is stored under an integer key and index and read through the
 * BaseModelWithTree accessors. rebuildTree copies every field into a GQLTypeModelMutableBuilder,
 * including a number and a keyed list, and then writes each key into a new or reused tree.
 * packIntoBuffer writes the same fields into a 29-slot FlatBufferBuilder table. A lazily created
 * Extras holder is cloned into each rebuilt copy, and getStoryVisibility passes the model to
 * StoryVisibilityUtil.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import common.GraphQLObject;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ValueSupplier;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTMarketplaceThemesToFollowFeedUnit extends BaseModelWithTree implements TextProvider, HideableUnit, FeedUnit, ExtrasAware, ValueSupplier, EgoUnit, GraphQLObject, FeedUnitEdgeModel {
    /**
     * Null until getMutableHolder first runs; rebuildTree sets it on the new instance to the
     * cloned holder.
     */
    public Extras mutableHolder;

    
    /**
     * Starts with no extras, so the first getMutableHolder call allocates an empty holder.
     */
    public GraphQLNTMarketplaceThemesToFollowFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        this.mutableHolder = null;
    }

    
    @Override
    public final BaseModelWithTree rebuildTree() {
        // The builder takes this model as its source only when isValid() holds; otherwise it gets
        // null.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(-1243578810, isValid() ? this : null);
        TreeBuilder treeBuilder;
        GraphQLServiceFactory factory;
        TreeJNI treeJNI;
        // The second argument numbers a slot within each setter's kind. Strings use 1, 3, 5, 6, 9,
        // 10, 13 and 15, and longs use 0 and 1.
        builder.setList(getModelList(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        builder.setImage((GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2), 0);
        builder.setList(getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        builder.setString(getDescription(), 1);
        builder.setLong(getLong(1932333101, 5), 0);
        builder.setString(getTitle(), 3);
        builder.setFeedback((GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        builder.setTreeModel((GQLTypeModelWithTree) getModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8), 4);
        builder.setLong(getTimestamp(), 1);
        // The number and the keyed list are stored by key alone rather than by slot, and later
        // writeNumber and writeList use those same keys.
        builder.setNumber(-1687906619, getNumber(-1687906619, 26));
        // getText and getTrackingCode read keys 33847702 and 494463728, which the writeString
        // calls emit, so each getter's key must match its write.
        builder.setString(getText(), 5);
        builder.setString(getString(3355, 11), 6);
        builder.setString(getTrackingCode(), 9);
        builder.setKeyedList(-925864432, getModelList(-925864432, GQLTypeModelWithTree.class, 403562384, 12));
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 13), 4);
        builder.setTreeModel(getValue(), 6);
        builder.setTreeModel((GQLTypeModelWithTree) getModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 15), 7);
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 16));
        builder.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 17, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity((GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 18));
        builder.setString(getString(457799218, 19), 10);
        // This model lives at index 27 although it is copied among the lower indices; copy order
        // need not follow index order.
        builder.setTreeModel((GQLTypeModelWithTree) getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 27), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 20));
        builder.setList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 21, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 22), 11);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 12);
        builder.setString(getString(1270488759, 24), 13);
        builder.setString(getString(116079, 25), 15);
        // The rebuilt model receives this clone rather than this instance's holder;
        // getMutableHolder creates an empty holder first if none exists.
        builder.extras = (Extras) getMutableHolder().clone();
        builder.prepareBuild();
        factory = GraphQLServiceHolder.getFactory();
        treeJNI = builder.mFromTree;
        // Reuse the source tree when there is one, otherwise start a fresh tree
        if (treeJNI != null) {
            treeBuilder = factory.newTreeBuilder("NTMarketplaceThemesToFollowFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("NTMarketplaceThemesToFollowFeedUnit");
        }
        // Each write names the key of a value set above. For example, 571038893 is the timestamp
        // and -925864432 the keyed list, which is written with writeList like the other lists. Key
        // 116079 is emitted with writeUrl although it was set as a string.
        builder.writeList(treeBuilder, -1422944994);
        builder.writeTreeModel(treeBuilder, 1167501271);
        builder.writeList(treeBuilder, -738997328);
        builder.writeString(treeBuilder, -433489160);
        builder.writeLong(treeBuilder, 1932333101);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeTreeModel(treeBuilder, -191501435);
        builder.writeTreeModel(treeBuilder, 776958709);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeNumber(treeBuilder, -1687906619);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 494463728);
        builder.writeList(treeBuilder, -925864432);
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
        GraphQLNTMarketplaceThemesToFollowFeedUnit graphQLNTMarketplaceThemesToFollowFeedUnit = (GraphQLNTMarketplaceThemesToFollowFeedUnit) treeBuilder.getResult(GraphQLNTMarketplaceThemesToFollowFeedUnit.class, -1243578810);
        graphQLNTMarketplaceThemesToFollowFeedUnit.mutableHolder = (Extras) builder.extras;
        return graphQLNTMarketplaceThemesToFollowFeedUnit;
    }

    @Override
    public final GQLTypeModelWithTree getValue() {
        // Reads index 14 under key -801074910; rebuildTree and packIntoBuffer both take this field
        // through this getter.
        return (GQLTypeModelWithTree) getModel(-801074910, GQLTypeModelWithTree.class, -1954025168, 14);
    }

    @Override
    public final int packIntoBuffer(FlatBufferBuilder book) {
        if (this == null) {
            return 0;
        }
        // All strings, lists and nested tables must be finished before startObject opens the
        // table, so child offsets are built first. The tracking code at index 28 is built last,
        // after index 27.
        int i2 = FlattenableWriter.writeFlattenableList(book, getModelList(-1422944994, GraphQLActor.class, 482887193, 1));
        int i3 = FlattenableWriter.writeFlattenable(book, (GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2));
        int i4 = FlattenableWriter.writeFlattenableList(book, getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
        int i5 = book.createString(getDescription());
        int i6 = book.createString(getTitle());
        int i7 = FlattenableWriter.writeFlattenable(book, (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        int i8 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8));
        int i9 = book.createString(getText());
        int i10 = book.createString(getString(3355, 11));
        int i11 = FlattenableWriter.writeFlattenableList(book, getModelList(-925864432, GQLTypeModelWithTree.class, 403562384, 12));
        int i12 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 13));
        int i13 = FlattenableWriter.writeFlattenable(book, getValue());
        int i14 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 15));
        int i15 = FlattenableWriter.writeFlattenable(book, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 16));
        int i16 = book.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 17, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i17 = FlattenableWriter.writeFlattenable(book, (GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 18));
        int i18 = book.createString(getString(457799218, 19));
        int i19 = FlattenableWriter.writeFlattenable(book, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 20));
        int i20 = book.createEnumList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 21, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i21 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 22));
        int i22 = FlattenableWriter.writeFlattenable(book, (GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 23));
        int i23 = book.createString(getString(1270488759, 24));
        int i24 = book.createString(getString(116079, 25));
        int i25 = FlattenableWriter.writeFlattenable(book, (GQLTypeModelWithTree) getModel(-132939024, GQLTypeModelWithTree.class, 341202575, 27));
        int i26 = book.createString(getTrackingCode());
        // The 29 slots cover indices 0 to 28, and index 0 is never filled. Each slot equals the
        // index the value was read from; for example, getText uses index 10 and goes to slot 10.
        book.startObject(29);
        book.addOffset(1, i2);
        book.addOffset(2, i3);
        book.addOffset(3, i4);
        book.addOffset(4, i5);
        // Longs are scalars and go inline, as does the number at slot 26. The seen-state enum was
        // created earlier and is stored as an offset.
        book.addLong(5, getLong(1932333101, 5));
        book.addOffset(6, i6);
        book.addOffset(7, i7);
        book.addOffset(8, i8);
        book.addLong(9, getTimestamp());
        book.addOffset(10, i9);
        book.addOffset(11, i10);
        book.addOffset(12, i11);
        book.addOffset(13, i12);
        book.addOffset(14, i13);
        book.addOffset(15, i14);
        book.addOffset(16, i15);
        book.addOffset(17, i16);
        book.addOffset(18, i17);
        book.addOffset(19, i18);
        book.addOffset(20, i19);
        book.addOffset(21, i20);
        book.addOffset(22, i21);
        book.addOffset(23, i22);
        book.addOffset(24, i23);
        book.addOffset(25, i24);
        book.addNumber(26, getNumber(-1687906619, 26));
        book.addOffset(27, i25);
        book.addOffset(28, i26);
        // The returned offset locates this finished table inside the buffer, so a parent table can
        // refer to it.
        return book.endObject();
    }

    @Override
    public final String getDescription() {
        return getString(-433489160, 4);
    }

    @Override
    public final String getTitle() {
        return getString(-1840544998, 6);
    }

    @Override
    public final String getThemeKey() {
        // Returns the same value as getText, the string at key 33847702, index 10.
        return getText();
    }

    @Override
    public final long getTimestamp() {
        // setTimestamp writes the same key, and rebuildTree copies the timestamp through this
        // getter.
        return getLong(571038893, 9);
    }

    @Override
    public final String getText() {
        return getString(33847702, 10);
    }

    @Override
    public final String getTrackingCode() {
        // Index 28 is the last slot in packIntoBuffer's 29-slot table.
        return getString(494463728, 28);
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
    public final StoryVisibility getStoryVisibility() {
        // Visibility is computed by StoryVisibilityUtil from this model, not read from a field
        // here.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final void setTimestamp(long newValue) {
        setLong(571038893, newValue);
    }

    @Override
    public final String getTypeName() {
        // Matches the name passed to newTreeBuilder in rebuildTree.
        return "NTMarketplaceThemesToFollowFeedUnit";
    }
}
