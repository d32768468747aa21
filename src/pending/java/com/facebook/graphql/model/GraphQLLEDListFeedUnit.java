/*
 * Models a feed unit that carries actors, an image, attachments, text, an action label, a name and
 * other fields, each read from a backing tree by field key and slot. The getters map the text,
 * name and unit interfaces onto those reads; getSubtitleText and getText return the same slot 11
 * string, and visibility is computed by StoryVisibilityUtil instead of being read. getExtras
 * lazily attaches side data kept outside the tree. toMutableCopy copies every field through a
 * builder into a new or reused tree, and serializeTo flattens the same fields into a 31-slot
 * table.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLLEDListFeedUnit extends BaseModelWithTree implements TextProvider, HideableUnit, NameProvider, FeedUnit, ExtrasAware, EgoUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Side data kept outside the tree; it stays null until getExtras is first called, and
     * toMutableCopy gives the copy a clone of it.
     */
    public Extras extras;

    public GraphQLLEDListFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        // Starts empty so that getExtras can create it on demand.
        this.extras = null;
    }

    @Override
    public final String getActionLabel() {
        // The action label lives at slot 14, the slot serializeTo writes it back to.
        return getString(494463728, 14);
    }

    @Override
    public final String getName() {
        return getString(1270488759, 27);
    }

    @Override
    public final String getRawId() {
        return getString(-433489160, 4);
    }

    @Override
    public final String getSourceName() {
        return getString(-1840544998, 6);
    }

    @Override
    public final String getSubtitleText() {
        // Subtitle and text are one value: both come from slot 11 under key 33847702.
        return getText();
    }

    @Override
    public final String getText() {
        return getString(33847702, 11);
    }

    @Override
    public final Extras getExtras() {
        // First call stores a new Extras; later calls return that same object, so all callers
        // share it.
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final long getTimestamp() {
        return getLong(571038893, 9);
    }

    @Override
    public final StoryVisibility getVisibility() {
        // No field is read here; StoryVisibilityUtil derives the visibility from this unit.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final void setTimestamp(long timestamp) {
        // Writes under key 571038893, the key getTimestamp reads with from slot 9.
        setLong(571038893, timestamp);
    }

    @Override
    public final String getTypeName() {
        // This same type name is passed to newTreeBuilder in toMutableCopy.
        return "LEDListFeedUnit";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder is seeded with this model only when isValid() holds; otherwise it gets null
        // and a fresh tree is started below. The id -509526993 is passed to getResult again.
        GQLTypeModelMBuilderShape builder = new GQLTypeModelMBuilderShape(-509526993, isValid() ? this : null);
        // The trailing number is a builder-side position, not the slot: the actor list from slot 1
        // goes to list position 1, the attachment list from slot 3 to position 3, and the enum
        // list later to position 9.
        builder.setListValue(getModelList(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        builder.setImage((GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2), 0);
        builder.setListValue(getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        builder.setStringValue(getRawId(), 1);
        // The long from slot 5 goes to long position 0 and the timestamp from slot 9 to position
        // 1, so the two longs stay apart.
        builder.setLongValue(getLong(1932333101, 5), 0);
        builder.setStringValue(getSourceName(), 3);
        builder.setFeedback((GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(776958709, GQLTypeModelWTreeShape.class, 1250120425, 8), 4);
        builder.setLongValue(getTimestamp(), 1);
        // getText reads slot 11 and is set at string position 5; the string at slot 12 under key
        // 3355 follows at position 6.
        builder.setStringValue(getText(), 5);
        builder.setStringValue(getString(3355, 12), 6);
        builder.setStringValue(getString(1949247774, 13), 8);
        builder.setStringValue(getActionLabel(), 9);
        // The four text-with-entities models are set at positions 4, 8, 11 and 12, read from slots
        // 16, 30, 25 and 26.
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 16), 4);
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(-801074910, GQLTypeModelWTreeShape.class, -1954025168, 17), 6);
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 18), 7);
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 19));
        builder.setEnumByKey(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 20, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The image, feedback, privacy scope, entity and story header have dedicated setters that
        // take no position.
        builder.setEntity((GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 21));
        builder.setStringValue(getString(457799218, 22), 10);
        // Slot 30 is set before slot 29, and the writes below keep that order: key -823445795
        // comes before -132939024.
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(-823445795, GraphQLTextWithEntities.class, -618821372, 30), 8);
        builder.setTreeModel((GQLTypeModelWTreeShape) getModel(-132939024, GQLTypeModelWTreeShape.class, 341202575, 29), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        builder.setListValue(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 24, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 25), 11);
        builder.setTextWithEntities((GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 26), 12);
        builder.setStringValue(getName(), 13);
        // The string from slot 28 is set at position 15 and, unlike the other strings, is later
        // written with writeRawStringField.
        builder.setStringValue(getString(116079, 28), 15);
        // Extras are cloned, so the copy does not hold this instance's Extras object.
        builder.extras = (Extras) getExtras().clone();
        builder.finishSetting();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI mFromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Reuse the existing tree when there is one, otherwise start a fresh one
        if (mFromTree != null) {
            treeBuilder = factory.newTreeBuilder("LEDListFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // prepareForNewTree runs only when there is no tree to reuse, before the builder for
            // the type name is made.
            builder.prepareForNewTree();
            treeBuilder = factory.newTreeBuilder("LEDListFeedUnit");
        }
        // Each key written here matches a field set above, in the same order, with a write call
        // chosen by field kind: model list, model, string, long, enum or enum list.
        builder.writeModelListField(treeBuilder, -1422944994);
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
        builder.writeStringField(treeBuilder, 1949247774);
        builder.writeStringField(treeBuilder, 494463728);
        builder.writeModelField(treeBuilder, 954925063);
        builder.writeModelField(treeBuilder, -801074910);
        builder.writeModelField(treeBuilder, -1138217715);
        builder.writeModelField(treeBuilder, 1971977949);
        builder.writeEnumField(treeBuilder, -1687622195);
        builder.writeModelField(treeBuilder, -1581654599);
        builder.writeStringField(treeBuilder, 457799218);
        builder.writeModelField(treeBuilder, -823445795);
        builder.writeModelField(treeBuilder, -132939024);
        builder.writeModelField(treeBuilder, 1355995415);
        builder.writeEnumListField(treeBuilder, -373843937);
        builder.writeModelField(treeBuilder, 110371416);
        builder.writeModelField(treeBuilder, -1200267499);
        builder.writeStringField(treeBuilder, 1270488759);
        // Key 116079 is the only field written as a raw string.
        builder.writeRawStringField(treeBuilder, 116079);
        // Builds the typed model from the tree under the same type id the builder was created
        // with.
        GraphQLLEDListFeedUnit graphQLLEDListFeedUnit = (GraphQLLEDListFeedUnit) treeBuilder.getResult(GraphQLLEDListFeedUnit.class, -509526993);
        // The cloned Extras is attached to the result here, because extras are not part of the
        // tree.
        graphQLLEDListFeedUnit.extras = (Extras) builder.extras;
        return graphQLLEDListFeedUnit;
    }

    @Override
    public final int serializeTo(FlatBufferBuilder flatBufferBuilder) {
        if (this != null) {
            // All lists, strings, nested tables and enums are created before startTable, since a
            // table being built cannot have other objects written into it; the locals keep their
            // offsets for the addOffset calls.
            int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(-1422944994, GraphQLActor.class, 482887193, 1));
            int writeFlattenable = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 2));
            int writeFlattenableList2 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
            int stringOffset = flatBufferBuilder.createString(getRawId());
            int stringOffset2 = flatBufferBuilder.createString(getSourceName());
            int writeFlattenable2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
            int writeFlattenable3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(776958709, GQLTypeModelWTreeShape.class, 1250120425, 8));
            int stringOffset3 = flatBufferBuilder.createString(getText());
            int stringOffset4 = flatBufferBuilder.createString(getString(3355, 12));
            int stringOffset5 = flatBufferBuilder.createString(getString(1949247774, 13));
            int stringOffset6 = flatBufferBuilder.createString(getActionLabel());
            int writeFlattenable4 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModel(954925063, GraphQLTextWithEntities.class, -618821372, 16));
            int writeFlattenable5 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(-801074910, GQLTypeModelWTreeShape.class, -1954025168, 17));
            int writeFlattenable6 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 18));
            int writeFlattenable7 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 19));
            int enumOffset = flatBufferBuilder.createEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 20, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int writeFlattenable8 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 21));
            int stringOffset7 = flatBufferBuilder.createString(getString(457799218, 22));
            int writeFlattenable9 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
            int enumListOffset = flatBufferBuilder.createEnumList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 24, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int writeFlattenable10 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 25));
            int writeFlattenable11 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 26));
            int stringOffset8 = flatBufferBuilder.createString(getName());
            // The slot 28 string is read directly here, not through a getter, and goes to slot 28
            // below.
            int stringOffset9 = flatBufferBuilder.createString(getString(116079, 28));
            int writeFlattenable12 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTreeShape) getModel(-132939024, GQLTypeModelWTreeShape.class, 341202575, 29));
            int writeFlattenable13 = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getModel(-823445795, GraphQLTextWithEntities.class, -618821372, 30));
            // 31 slots cover indices 0 to 30; slots 0, 10 and 15 get no value here.
            flatBufferBuilder.startTable(31);
            flatBufferBuilder.addOffset(1, writeFlattenableList);
            flatBufferBuilder.addOffset(2, writeFlattenable);
            flatBufferBuilder.addOffset(3, writeFlattenableList2);
            flatBufferBuilder.addOffset(4, stringOffset);
            // The slot 5 long is read and written inline by addLong, so it needed no offset
            // beforehand.
            flatBufferBuilder.addLong(5, getLong(1932333101, 5));
            flatBufferBuilder.addOffset(6, stringOffset2);
            flatBufferBuilder.addOffset(7, writeFlattenable2);
            flatBufferBuilder.addOffset(8, writeFlattenable3);
            // The timestamp is also a scalar, written straight into slot 9.
            flatBufferBuilder.addLong(9, getTimestamp());
            flatBufferBuilder.addOffset(11, stringOffset3);
            flatBufferBuilder.addOffset(12, stringOffset4);
            flatBufferBuilder.addOffset(13, stringOffset5);
            flatBufferBuilder.addOffset(14, stringOffset6);
            flatBufferBuilder.addOffset(16, writeFlattenable4);
            flatBufferBuilder.addOffset(17, writeFlattenable5);
            flatBufferBuilder.addOffset(18, writeFlattenable6);
            flatBufferBuilder.addOffset(19, writeFlattenable7);
            // The seen-state enum was made into an offset by createEnum, so it is added with
            // addOffset like a string.
            flatBufferBuilder.addOffset(20, enumOffset);
            flatBufferBuilder.addOffset(21, writeFlattenable8);
            flatBufferBuilder.addOffset(22, stringOffset7);
            flatBufferBuilder.addOffset(23, writeFlattenable9);
            flatBufferBuilder.addOffset(24, enumListOffset);
            flatBufferBuilder.addOffset(25, writeFlattenable10);
            flatBufferBuilder.addOffset(26, writeFlattenable11);
            flatBufferBuilder.addOffset(27, stringOffset8);
            flatBufferBuilder.addOffset(28, stringOffset9);
            flatBufferBuilder.addOffset(29, writeFlattenable12);
            flatBufferBuilder.addOffset(30, writeFlattenable13);
            // endTable closes the table and returns its offset to the caller.
            return flatBufferBuilder.endTable();
        }
        return 0;
    }
}
