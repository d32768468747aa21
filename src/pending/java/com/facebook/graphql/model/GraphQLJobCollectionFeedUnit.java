/*
 * Models a feed unit that holds a list of item models plus a caption, name, timestamp and other
 * fields, each read out of a backing tree by field key and slot through the BaseModelWithTree
 * accessors. The short getters map interface methods onto those reads, and getExtras lazily
 * attaches side data that is not kept in the tree. toMutableCopy reads every field into a builder,
 * then writes them by the same keys into a new or reused tree and returns the typed result with
 * cloned extras. serializeTo flattens the same fields into a 22-slot table.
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
import app.feed.SponsoredFeedUnit;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLJobCollectionFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, FeedUnit, ExtrasAware, SponsoredFeedUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Side data kept outside the tree; it stays null until getExtras is first called, and
     * toMutableCopy hands a clone of it to the copy.
     */
    public Extras extras;

    public GraphQLJobCollectionFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        // Starts empty so that getExtras can create it on demand.
        this.extras = null;
    }

    @Override
    public final GraphQLTextWithEntities getCaptionText() {
        // The caption-text interface method returns the same model as getCaption, which is read
        // from slot 20.
        return getCaption();
    }

    @Override
    public final String getName() {
        // Each getString, getLong or getModel call passes a field key followed by the slot index;
        // slot 19 here matches the addOffset(19, ...) for the name in serializeTo.
        return getString(1270488759, 19);
    }

    @Override
    public final List getItems() {
        // Hands back the ImmutableList from getItemsList, so callers cannot add to or remove from
        // it.
        return getItemsList();
    }

    @Override
    public final String getRawId() {
        return getString(-433489160, 2);
    }

    @Override
    public final String getSourceName() {
        return getString(-1840544998, 3);
    }

    @Override
    public final Extras getExtras() {
        // First call stores a new Extras; later calls return that same object, so every caller
        // shares one instance per model.
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final long getTimestamp() {
        return getLong(571038893, 6);
    }

    @Override
    public final void setTimestamp(long timestamp) {
        // Writes by key only, with no slot; it uses the same key, 571038893, that getTimestamp
        // reads with.
        setLong(571038893, timestamp);
    }

    public final GraphQLTextWithEntities getCaption() {
        return (GraphQLTextWithEntities) getModel(-264385297, GraphQLTextWithEntities.class, -618821372, 20);
    }

    public final ImmutableList getItemsList() {
        // Items are read as GQLTypeModelWTreeShape from slot 8 and go to serializeTo as a
        // flattenable list at that slot.
        return getModelList(100526016, GQLTypeModelWTreeShape.class, 1515597918, 8);
    }

    @Override
    public final String getTypeName() {
        return "JobCollectionFeedUnit";
    }

    @Override
    public final int getTypeId() {
        // The type id is not stored in the tree; FeedUnitUtils computes it from this instance.
        return FeedUnitUtils.getTypeId(this);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is seeded with this model only when isValid() holds; otherwise it gets null
        // and later starts a fresh tree. The same id, -921139686, is passed to getResult below.
        GQLTypeModelMBuilderShape builder = new GQLTypeModelMBuilderShape(-921139686, isValid() ? this : null);
        // The trailing number of each set call is a builder-side position, not the table slot: the
        // raw id is read from slot 2 but set at 1, and the source name from slot 3 is set at 3.
        builder.setStringValue(getRawId(), 1);
        builder.setStringValue(getSourceName(), 3);
        builder.setFeedback((GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 4));
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(776958709, GQLTypeModelWTreeShape.class, 1250120425, 5), 4);
        // String, long, list and tree-model setters keep separate numbering, so the timestamp can
        // use position 1 just as the raw id string does.
        builder.setLongValue(getTimestamp(), 1);
        builder.setStringValue(getString(33847702, 7), 5);
        builder.setListValue(getItemsList(), 6);
        // The caption is set by its field key instead of by a position, and it is written under
        // that key below.
        builder.setModelByKey(-264385297, getCaption());
        builder.setStringValue(getString(1949247774, 9), 8);
        builder.setStringValue(getString(494463728, 10), 9);
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 12), 7);
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 13));
        builder.setEnumByKey(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 14, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setStringValue(getString(457799218, 15), 10);
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(-132939024, GQLTypeModelWTreeShape.class, 341202575, 21), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 16));
        builder.setListValue(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 17, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 18), 11);
        builder.setStringValue(getName(), 13);
        // Extras are cloned, not shared, so the copy does not hold this instance's Extras object.
        builder.extras = (Extras) getExtras().clone();
        // finishSetting ends the set phase, and builder.mFromTree is read only after it.
        builder.finishSetting();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI mFromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Reuse the existing tree when there is one, otherwise start a fresh one
        if (mFromTree != null) {
            treeBuilder = factory.newTreeBuilder("JobCollectionFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // prepareForNewTree runs only when there is no tree to reuse, and before the builder
            // for the type name is created.
            builder.prepareForNewTree();
            treeBuilder = factory.newTreeBuilder("JobCollectionFeedUnit");
        }
        // Each key written here matches one set above, in the same order, and string, model, long,
        // list and enum fields each use their own write call.
        builder.writeStringField(treeBuilder, -433489160);
        builder.writeStringField(treeBuilder, -1840544998);
        builder.writeModelField(treeBuilder, -191501435);
        builder.writeModelField(treeBuilder, 776958709);
        builder.writeLongField(treeBuilder, 571038893);
        builder.writeStringField(treeBuilder, 33847702);
        builder.writeModelListField(treeBuilder, 100526016);
        builder.writeModelField(treeBuilder, -264385297);
        builder.writeStringField(treeBuilder, 1949247774);
        builder.writeStringField(treeBuilder, 494463728);
        builder.writeModelField(treeBuilder, -1138217715);
        builder.writeModelField(treeBuilder, 1971977949);
        builder.writeEnumField(treeBuilder, -1687622195);
        builder.writeStringField(treeBuilder, 457799218);
        builder.writeModelField(treeBuilder, -132939024);
        builder.writeModelField(treeBuilder, 1355995415);
        builder.writeEnumListField(treeBuilder, -373843937);
        builder.writeModelField(treeBuilder, 110371416);
        builder.writeStringField(treeBuilder, 1270488759);
        // Builds the typed model from the tree, using the same type id the builder was created
        // with.
        GraphQLJobCollectionFeedUnit graphQLJobCollectionFeedUnit = (GraphQLJobCollectionFeedUnit) treeBuilder.getResult(GraphQLJobCollectionFeedUnit.class, -921139686);
        // The cloned Extras is attached to the result here, because extras are not part of the
        // tree the builder wrote.
        graphQLJobCollectionFeedUnit.extras = (Extras) builder.extras;
        return graphQLJobCollectionFeedUnit;
    }

    @Override
    public final int serializeTo(FlatBufferBuilder flatBufferBuilder) {
        if (this != null) {
            // All strings, nested tables, lists and enums are created first and their offsets kept
            // in locals, since a table being built cannot have other objects written into it; only
            // then does startTable begin.
            int stringOffset = flatBufferBuilder.createString(getRawId());
            int stringOffset2 = flatBufferBuilder.createString(getSourceName());
            int writeFlattenable = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 4));
            int writeFlattenable2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(776958709, GQLTypeModelWTreeShape.class, 1250120425, 5));
            int stringOffset3 = flatBufferBuilder.createString(getString(33847702, 7));
            int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemsList());
            int stringOffset4 = flatBufferBuilder.createString(getString(1949247774, 9));
            int stringOffset5 = flatBufferBuilder.createString(getString(494463728, 10));
            int writeFlattenable4 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 12));
            int writeFlattenable5 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 13));
            int enumOffset = flatBufferBuilder.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 14, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int stringOffset6 = flatBufferBuilder.createString(getString(457799218, 15));
            int writeFlattenable6 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 16));
            int enumListOffset = flatBufferBuilder.createEnumList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 17, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int writeFlattenable7 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 18));
            int stringOffset7 = flatBufferBuilder.createString(getName());
            // The caption is read through getCaption from slot 20, and its offset goes to slot 20
            // below.
            int writeFlattenable3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getCaption());
            int writeFlattenable8 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(-132939024, GQLTypeModelWTreeShape.class, 341202575, 21));
            // 22 slots cover indices 0 to 21; slots 0, 1 and 11 get no value here.
            flatBufferBuilder.startTable(22);
            flatBufferBuilder.addOffset(2, stringOffset);
            flatBufferBuilder.addOffset(3, stringOffset2);
            flatBufferBuilder.addOffset(4, writeFlattenable);
            flatBufferBuilder.addOffset(5, writeFlattenable2);
            // The timestamp is a scalar written inline with addLong, so no offset is created for
            // it beforehand.
            flatBufferBuilder.addLong(6, getTimestamp());
            flatBufferBuilder.addOffset(7, stringOffset3);
            flatBufferBuilder.addOffset(8, writeFlattenableList);
            flatBufferBuilder.addOffset(9, stringOffset4);
            flatBufferBuilder.addOffset(10, stringOffset5);
            flatBufferBuilder.addOffset(12, writeFlattenable4);
            flatBufferBuilder.addOffset(13, writeFlattenable5);
            // The seen-state enum was turned into an offset by createEnum, so it is added with
            // addOffset like a string.
            flatBufferBuilder.addOffset(14, enumOffset);
            flatBufferBuilder.addOffset(15, stringOffset6);
            flatBufferBuilder.addOffset(16, writeFlattenable6);
            flatBufferBuilder.addOffset(17, enumListOffset);
            flatBufferBuilder.addOffset(18, writeFlattenable7);
            flatBufferBuilder.addOffset(19, stringOffset7);
            flatBufferBuilder.addOffset(20, writeFlattenable3);
            flatBufferBuilder.addOffset(21, writeFlattenable8);
            // endTable closes the table and returns its offset to the caller.
            return flatBufferBuilder.endTable();
        }
        return 0;
    }
}
