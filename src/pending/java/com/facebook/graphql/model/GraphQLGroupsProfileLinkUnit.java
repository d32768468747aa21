/*
 * Holds a profile-link unit as a tree-backed record with actors, an image, attachments, several
 * text blocks, strings, two enum fields and three long values, plus side-band extras. Every field
 * is read by an integer key and a storage index. addToBuffer lays them into a 30-slot FlatBuffer
 * table whose slot numbers equal those indices. buildTreeModel copies each into a builder and
 * writes it back under the same key into a new or extended tree. The timestamp is the only field
 * with a setter, which uses the key that getTimestamp reads.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderWithExtras;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeGeneric;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsProfileLinkUnit extends BaseModelWithTree implements NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel {
    /**
     * Kept outside the tree fields; the constructor leaves it null and getExtras creates it on
     * demand.
     */
    public Extras extras;

    public GraphQLGroupsProfileLinkUnit(int i, int[] iArr) {
        super(i, iArr);
        this.extras = null;
    }

    @Override
    public final ArrayNode toArrayNode() {
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    @Override
    public final int addToBuffer(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every offset-based value (lists, nested models, strings, enums) is finished here before
        // startTable, because a FlatBuffer table can only point at objects already in the buffer;
        // the trailing index of each read is the slot it later fills, e.g. the actor list read at
        // index 1 goes to slot 1.
        int flattenableListOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelListField(-1422944994, GraphQLActor.class, 482887193, 1));
        int flattenableOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLImage) getModelField(1167501271, GraphQLImage.class, -1101815724, 2));
        int flattenableListOffset2 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
        int stringOffset = flatBufferBuilder.createString(getSubtitle());
        int stringOffset2 = flatBufferBuilder.createString(getLinkUrl());
        int flattenableOffset2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLFeedback) getModelField(-191501435, GraphQLFeedback.class, -1096498488, 7));
        int flattenableOffset3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeGeneric) getModelField(776958709, GQLTypeModelWTreeGeneric.class, 1250120425, 8));
        int stringOffset3 = flatBufferBuilder.createString(getStringField(33847702, 10));
        int stringOffset4 = flatBufferBuilder.createString(getStringField(3355, 11));
        int flattenableOffset4 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 12));
        int flattenableOffset5 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeGeneric) getModelField(-1138217715, GQLTypeModelWTreeGeneric.class, -104850569, 13));
        int flattenableOffset6 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLPrivacyScope) getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 14));
        // The last argument is the fallback given to getEnumField, and buildTreeModel repeats the
        // same call with the same fallback, so both outputs agree on this field.
        int enumOffset = flatBufferBuilder.createEnum((GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 15, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int flattenableOffset7 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLEntity) getModelField(-1581654599, GraphQLEntity.class, 440617967, 16));
        int stringOffset5 = flatBufferBuilder.createString(getStringField(457799218, 17));
        int flattenableOffset8 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLStoryHeader) getModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 18));
        int enumListOffset = flatBufferBuilder.createEnumList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 19, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int flattenableOffset9 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 20));
        int flattenableOffset10 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 21));
        int stringOffset6 = flatBufferBuilder.createString(getName());
        int stringOffset7 = flatBufferBuilder.createString(getStringField(116079, 23));
        int flattenableOffset11 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeGeneric) getModelField(-1341183786, GQLTypeModelWTreeGeneric.class, 59994420, 26));
        int flattenableOffset12 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLProfile) getModelField(1810965368, GraphQLProfile.class, -857105319, 27));
        int flattenableOffset13 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModelField(-2060497896, GraphQLTextWithEntities.class, -618821372, 28));
        int flattenableOffset14 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeGeneric) getModelField(-132939024, GQLTypeModelWTreeGeneric.class, 341202575, 29));
        // Sized 30 so that slot 29 fits; slots 0 and 25 receive nothing here.
        flatBufferBuilder.startTable(30);
        flatBufferBuilder.addOffset(1, flattenableListOffset);
        flatBufferBuilder.addOffset(2, flattenableOffset);
        flatBufferBuilder.addOffset(3, flattenableListOffset2);
        flatBufferBuilder.addOffset(4, stringOffset);
        // Longs are scalars, so they are added inline with addLong inside the table instead of
        // being prepared as offsets; slots 5, 9 and 24 hold the three long fields.
        flatBufferBuilder.addLong(5, getLongField(1932333101, 5));
        flatBufferBuilder.addOffset(6, stringOffset2);
        flatBufferBuilder.addOffset(7, flattenableOffset2);
        flatBufferBuilder.addOffset(8, flattenableOffset3);
        flatBufferBuilder.addLong(9, getTimestamp());
        flatBufferBuilder.addOffset(10, stringOffset3);
        flatBufferBuilder.addOffset(11, stringOffset4);
        flatBufferBuilder.addOffset(12, flattenableOffset4);
        flatBufferBuilder.addOffset(13, flattenableOffset5);
        flatBufferBuilder.addOffset(14, flattenableOffset6);
        flatBufferBuilder.addOffset(15, enumOffset);
        flatBufferBuilder.addOffset(16, flattenableOffset7);
        flatBufferBuilder.addOffset(17, stringOffset5);
        flatBufferBuilder.addOffset(18, flattenableOffset8);
        flatBufferBuilder.addOffset(19, enumListOffset);
        flatBufferBuilder.addOffset(20, flattenableOffset9);
        flatBufferBuilder.addOffset(21, flattenableOffset10);
        flatBufferBuilder.addOffset(22, stringOffset6);
        flatBufferBuilder.addOffset(23, stringOffset7);
        flatBufferBuilder.addLong(24, getLongField(-1235824725, 24));
        flatBufferBuilder.addOffset(26, flattenableOffset11);
        flatBufferBuilder.addOffset(27, flattenableOffset12);
        flatBufferBuilder.addOffset(28, flattenableOffset13);
        flatBufferBuilder.addOffset(29, flattenableOffset14);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final String getTypeName() {
        return "GroupsProfileLinkUnit";
    }

    @Override
    public final BaseModelWithTree buildTreeModel() {
        // The builder takes this model as its source only when isValid() holds; -984578388 is also
        // the number getResult receives below.
        GQLTypeModelMBuilderWithExtras builder = new GQLTypeModelMBuilderWithExtras(-984578388, isValid() ? this : null);
        // Fields are copied with type-specific setters whose trailing number differs from the read
        // index, e.g. getSubtitle (index 4) goes to setString(..., 1) and getLinkUrl (index 6) to
        // setString(..., 3); fields handled by put* calls, such as the long at index 24 and the
        // models at 26 and 27, are keyed by their field key instead.
        builder.setList(getModelListField(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        builder.putLong(-1235824725, getLongField(-1235824725, 24));
        builder.putModel(1810965368, (GraphQLProfile) getModelField(1810965368, GraphQLProfile.class, -857105319, 27));
        builder.setImage((GraphQLImage) getModelField(1167501271, GraphQLImage.class, -1101815724, 2), 0);
        builder.setList(getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        builder.setString(getSubtitle(), 1);
        builder.setLong(getLongField(1932333101, 5), 0);
        builder.setString(getLinkUrl(), 3);
        builder.setFeedback((GraphQLFeedback) getModelField(-191501435, GraphQLFeedback.class, -1096498488, 7));
        builder.setTreeModel((GQLTypeModelWTreeGeneric) getModelField(776958709, GQLTypeModelWTreeGeneric.class, 1250120425, 8), 4);
        builder.setLong(getTimestamp(), 1);
        builder.setString(getStringField(33847702, 10), 5);
        builder.setString(getStringField(3355, 11), 6);
        builder.putModel(-1341183786, (GQLTypeModelWTreeGeneric) getModelField(-1341183786, GQLTypeModelWTreeGeneric.class, 59994420, 26));
        builder.setTextWithEntities((GraphQLTextWithEntities) getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 12), 4);
        builder.setTreeModel((GQLTypeModelWTreeGeneric) getModelField(-1138217715, GQLTypeModelWTreeGeneric.class, -104850569, 13), 7);
        builder.setPrivacyScope((GraphQLPrivacyScope) getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 14));
        builder.putEnum(-1687622195, (GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 15, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity((GraphQLEntity) getModelField(-1581654599, GraphQLEntity.class, 440617967, 16));
        builder.setString(getStringField(457799218, 17), 10);
        builder.setTreeModel((GQLTypeModelWTreeGeneric) getModelField(-132939024, GQLTypeModelWTreeGeneric.class, 341202575, 29), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 18));
        builder.setList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 19, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModelField(-2060497896, GraphQLTextWithEntities.class, -618821372, 28), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 20), 11);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 21), 12);
        builder.setString(getName(), 13);
        builder.setString(getStringField(116079, 23), 15);
        // getExtras creates the extras if needed, so clone() has an object; the clone is set on
        // the builder before prepareBuild and later assigned to the result.
        builder.extras = (Extras) getExtras().clone();
        builder.prepareBuild();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder treeBuilder;
        // prepareBuild must come before mFromTree is read; with a source tree the tree builder
        // extends it, otherwise prepareNewTree readies a blank tree and a fresh builder is made.
        if (treeJNI != null) {
            treeBuilder = factory.newTreeBuilder("GroupsProfileLinkUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("GroupsProfileLinkUnit");
        }
        // Each write names the key its read used, so the rebuilt model finds every field where the
        // getters look, e.g. 571038893 is the key getTimestamp reads and setTimestamp writes.
        builder.writeModelListField(treeBuilder, -1422944994);
        builder.writeLongField(treeBuilder, -1235824725);
        builder.writeModelField(treeBuilder, 1810965368);
        builder.writeModelField(treeBuilder, 1167501271);
        builder.writeModelListField(treeBuilder, -738997328);
        builder.writeStringField(treeBuilder, -433489160);
        builder.writeLongField(treeBuilder, 1932333101);
        builder.writeStringField(treeBuilder, -1840544998);
        builder.writeModelField(treeBuilder, -191501435);
        builder.writeModelField(treeBuilder, 776958709);
        builder.writeLongField(treeBuilder, 571038893);
        builder.writeStringField(treeBuilder, 33847702);
        builder.writeStringField(treeBuilder, 3355);
        builder.writeModelField(treeBuilder, -1341183786);
        builder.writeModelField(treeBuilder, 954925063);
        builder.writeModelField(treeBuilder, -1138217715);
        builder.writeModelField(treeBuilder, 1971977949);
        builder.writeEnumField(treeBuilder, -1687622195);
        builder.writeModelField(treeBuilder, -1581654599);
        builder.writeStringField(treeBuilder, 457799218);
        builder.writeModelField(treeBuilder, -132939024);
        builder.writeModelField(treeBuilder, 1355995415);
        builder.writeEnumListField(treeBuilder, -373843937);
        builder.writeModelField(treeBuilder, -2060497896);
        builder.writeModelField(treeBuilder, 110371416);
        builder.writeModelField(treeBuilder, -1200267499);
        builder.writeStringField(treeBuilder, 1270488759);
        // The value under key 116079 was stored with setString(..., 15) but is emitted with
        // writeUrlField rather than writeStringField.
        builder.writeUrlField(treeBuilder, 116079);
        // getResult builds the instance for this class and number; the extras set on the builder
        // earlier are attached to it afterwards.
        GraphQLGroupsProfileLinkUnit result = (GraphQLGroupsProfileLinkUnit) treeBuilder.getResult(GraphQLGroupsProfileLinkUnit.class, -984578388);
        result.extras = (Extras) builder.extras;
        return result;
    }

    @Override
    public final String getSubtitle() {
        // Index 4 is the slot addToBuffer gives the subtitle, and the key -433489160 is the one
        // buildTreeModel writes it back under.
        return getStringField(-433489160, 4);
    }

    @Override
    public final String getLinkUrl() {
        return getStringField(-1840544998, 6);
    }

    @Override
    public final long getTimestamp() {
        // Read at index 9, so addToBuffer places this value at slot 9, under the key that
        // setTimestamp writes.
        return getLongField(571038893, 9);
    }

    @Override
    public final Extras getExtras() {
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final String getName() {
        // Index 22 is the slot addToBuffer gives the name; buildTreeModel writes it back under key
        // 1270488759.
        return getStringField(1270488759, 22);
    }

    @Override
    public final void setTimestamp(long j) {
        // Uses the same key that getTimestamp reads and buildTreeModel passes to writeLongField,
        // so all three refer to one field.
        setLongField(571038893, j);
    }
}
