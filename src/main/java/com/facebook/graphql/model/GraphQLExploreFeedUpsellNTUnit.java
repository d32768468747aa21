/*
 * Explore-feed upsell unit whose fields live in a GraphQL tree and a flat buffer, each read by a
 * numeric key plus a buffer slot. rebuildTree copies the fields into a GQLTypeModelMutableBuilder,
 * chooses a tree builder derived from the source tree or a new one, writes every field back by key
 * and hands a clone of the extras to the new unit. flatten writes the same fields into a 29-slot
 * flat buffer table. getExtras creates the extras on first use. getNegativeFeedbackActionType and
 * getVisibility are computed by helper classes from the unit instead of being stored.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ValueSupplier;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Feed unit model backed by a GraphQL tree. Its fields are read by key and buffer slot, and the
 * same fields feed rebuildTree and flatten. Some interface getters are aliases:
 * getHeaderTitle returns getText, and getFeedbackActions returns getShapeModel.
 */
public final class GraphQLExploreFeedUpsellNTUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TextProvider, HideableUnit, NameProvider, FeedUnit, ExtrasAware, ValueSupplier, GraphQLObject, FeedUnitEdgeModel {

    /**
     * Passes both arguments unchanged to BaseModelWithTree; extras stays null until getExtras
     * first runs.
     */
    public GraphQLExploreFeedUpsellNTUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Created lazily by getExtras(); rebuildTree hands the builder's extras to the rebuilt
     * unit.
     */
    public Extras extras = null;

    @Override
    public final BaseModelWithTree rebuildTree() {
        // Type number 1280997755 is passed again to getResult below. The builder is seeded with
        // this unit only when isValid() holds, and with null otherwise.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(1280997755, isValid() ? this : null);
        // Buffer slots and builder slots differ. For example, the actors list from buffer slot 1
        // goes to list slot 1, the image from buffer slot 2 goes to image slot 0, and the
        // attachments from buffer slot 3 go to list slot 3.
        builder.setListSlot(readModelList(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        builder.setImageSlot(readModel(1167501271, GraphQLImage.class, -1101815724, 2),
                0);
        builder.setListSlot(readModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        builder.setStringSlot(getStableId(), 1);
        // There are two longs. Key 1932333101 (buffer slot 5) goes to builder long slot 0 and
        // getCreationTime (buffer slot 9) to long slot 1; writeLong writes both below.
        builder.setLongSlot(readLong(1932333101, 5), 0);
        builder.setStringSlot(getDisplayName(), 3);
        // Feedback, privacy scope, entity and story header go through dedicated setters instead of
        // numbered slots.
        builder.setFeedback(readModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        builder.setTreeModelSlot(readModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8), 4);
        builder.setLongSlot(getCreationTime(), 1);
        // getText reads key 33847702 at slot 10; getHeaderTitle returns the same value.
        builder.setStringSlot(getText(), 5);
        builder.setStringSlot(readString(3355, 11), 6);
        builder.setStringSlot(getLocalLastNegativeFeedbackActionType(), 8);
        builder.setStringSlot(getLocalStoryVisibility(), 9);
        builder.setTextWithEntitiesSlot(readModel(954925063, GraphQLTextWithEntities.class, -618821372, 15), 4);
        // getValue and getShapeModel fill tree model slots 6 and 7; their keys, -801074910 and
        // -1138217715, are written below.
        builder.setTreeModelSlot(getValue(), 6);
        builder.setTreeModelSlot(getShapeModel(), 7);
        builder.setPrivacyScope(readModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
        // The seen-state enum at slot 19 is the only field stored by key through a put call;
        // unknown values read as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        builder.putEnum(-1687622195, readEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity(readModel(-1581654599, GraphQLEntity.class, 440617967, 20));
        builder.setStringSlot(readString(457799218, 21), 10);
        builder.setTreeModelSlot(readModel(-132939024, GQLTypeModelWithTree.class, 341202575, 28), 11);
        builder.setStoryHeader(readModel(1355995415, GraphQLStoryHeader.class, -1078336666, 22));
        // The grouping-reason enum list is kept in list slot 9 and written below by writeEnumList
        // under key -373843937.
        builder.setListSlot(readEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 23, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntitiesSlot(readModel(110371416, GraphQLTextWithEntities.class, -618821372, 24), 11);
        builder.setTextWithEntitiesSlot(readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 25), 12);
        builder.setStringSlot(getName(), 13);
        // The key-116079 value is stored here as a string in slot 15, but it is written below with
        // writeUrl.
        builder.setStringSlot(readString(116079, 27), 15);

        // Because getExtras runs first, a unit whose extras were never touched still passes a new,
        // cloned Extras to the result.
        builder.extras = (Extras) getExtras().clone();

        // prepareBuild runs before mFromTree is checked and before any write.
        builder.prepareBuild();
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.get();
        TreeBuilder treeBuilder;
        TreeJNI mFromTree = builder.mFromTree;
        // With a source tree the builder is derived from it. Otherwise prepareNewTree runs first
        // and a fresh builder is made from the type name only. Both branches use the name
        // getTypeName returns.
        if (mFromTree != null) {
            treeBuilder = graphQLServiceFactory.newTreeBuilder("ExploreFeedUpsellNTUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            builder.prepareNewTree();
            treeBuilder = graphQLServiceFactory.newTreeBuilder("ExploreFeedUpsellNTUnit");
        }

        // Each write uses the same key the matching read uses. For example, 571038893 is
        // getCreationTime's key and 1270488759 is getName's.
        builder.writeModelList(treeBuilder, -1422944994);
        builder.writeModel(treeBuilder, 1167501271);
        builder.writeModelList(treeBuilder, -738997328);
        builder.writeString(treeBuilder, -433489160);
        builder.writeLong(treeBuilder, 1932333101);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeModel(treeBuilder, -191501435);
        builder.writeModel(treeBuilder, 776958709);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, 954925063);
        builder.writeModel(treeBuilder, -801074910);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeModel(treeBuilder, 1971977949);
        builder.writeEnum(treeBuilder, -1687622195);
        builder.writeModel(treeBuilder, -1581654599);
        builder.writeString(treeBuilder, 457799218);
        builder.writeModel(treeBuilder, -132939024);
        builder.writeModel(treeBuilder, 1355995415);
        builder.writeEnumList(treeBuilder, -373843937);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        // The last write uses writeUrl rather than writeString for key 116079, whose value was set
        // as a string above.
        builder.writeUrl(treeBuilder, 116079);

        // getResult gets the same type number the builder was created with.
        GraphQLExploreFeedUpsellNTUnit result = treeBuilder.getResult(GraphQLExploreFeedUpsellNTUnit.class, 1280997755);
        // Without this assignment the new unit would start with null extras and build an empty one
        // on its first getExtras call.
        result.extras = (Extras) builder.extras;
        return result;
    }

    @Override
    public final GQLTypeModelWithTree getValue() {
        // Reads buffer slot 16. The result is also stored by rebuildTree and serialized by
        // flatten.
        return readModel(-801074910, GQLTypeModelWithTree.class, -1954025168, 16);
    }

    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        // All strings, models, lists and enum offsets are created before startTable, because a
        // flat buffer table can refer only to objects already in the buffer. The value 0 below is
        // returned only when this test fails.
        if (this != null) {
            int actorsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, readModelList(-1422944994, GraphQLActor.class, 482887193, 1));
            int imageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(1167501271, GraphQLImage.class, -1101815724, 2));
            int attachmentsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, readModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
            int stableIdOffset = flatBufferBuilder.createString(getStableId());
            int displayNameOffset = flatBufferBuilder.createString(getDisplayName());
            int feedbackOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
            int treeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(776958709, GQLTypeModelWithTree.class, 1250120425, 8));
            int textOffset = flatBufferBuilder.createString(getText());
            int idOffset = flatBufferBuilder.createString(readString(3355, 11));
            int detailTextOffset = flatBufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
            int refIdOffset = flatBufferBuilder.createString(getLocalStoryVisibility());
            int textWithEntitiesOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(954925063, GraphQLTextWithEntities.class, -618821372, 15));
            // getValue and getShapeModel supply table slots 16 and 17, the same values rebuildTree
            // stores in tree model slots 6 and 7.
            int valueOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getValue());
            int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
            int privacyScopeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
            // createEnumValue turns the single seen-state enum into an offset, and createEnum
            // further down does the same for the grouping-reason list. Both are then added with
            // addOffset.
            int seenStateOffset = flatBufferBuilder.createEnumValue(readEnum(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int entityOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(-1581654599, GraphQLEntity.class, 440617967, 20));
            int subtitleOffset = flatBufferBuilder.createString(readString(457799218, 21));
            int storyHeaderOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(1355995415, GraphQLStoryHeader.class, -1078336666, 22));
            int groupingReasonsOffset = flatBufferBuilder.createEnum(readEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 23, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int descriptionOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(110371416, GraphQLTextWithEntities.class, -618821372, 24));
            int extraTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 25));
            int trackingTokenOffset = flatBufferBuilder.createString(getName());
            int urlOffset = flatBufferBuilder.createString(readString(116079, 27));
            int lastModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, readModel(-132939024, GQLTypeModelWithTree.class, 341202575, 28));
            // The table has 29 slots, 1 through 28, and slots 0 and 14 are never added. Each index
            // must equal the slot its getter reads; for example, getStableId reads slot 4 and
            // getName reads slot 26.
            flatBufferBuilder.startTable(29);
            flatBufferBuilder.addOffset(1, actorsOffset);
            flatBufferBuilder.addOffset(2, imageOffset);
            flatBufferBuilder.addOffset(3, attachmentsOffset);
            flatBufferBuilder.addOffset(4, stableIdOffset);
            // The longs are scalars, so they are read inline here rather than written ahead: slot
            // 5 holds key 1932333101 and slot 9 holds the creation time.
            flatBufferBuilder.addLong(5, readLong(1932333101, 5));
            flatBufferBuilder.addOffset(6, displayNameOffset);
            flatBufferBuilder.addOffset(7, feedbackOffset);
            flatBufferBuilder.addOffset(8, treeModelOffset);
            flatBufferBuilder.addLong(9, getCreationTime());
            flatBufferBuilder.addOffset(10, textOffset);
            flatBufferBuilder.addOffset(11, idOffset);
            flatBufferBuilder.addOffset(12, detailTextOffset);
            flatBufferBuilder.addOffset(13, refIdOffset);
            flatBufferBuilder.addOffset(15, textWithEntitiesOffset);
            flatBufferBuilder.addOffset(16, valueOffset);
            flatBufferBuilder.addOffset(17, shapeModelOffset);
            flatBufferBuilder.addOffset(18, privacyScopeOffset);
            flatBufferBuilder.addOffset(19, seenStateOffset);
            flatBufferBuilder.addOffset(20, entityOffset);
            flatBufferBuilder.addOffset(21, subtitleOffset);
            flatBufferBuilder.addOffset(22, storyHeaderOffset);
            flatBufferBuilder.addOffset(23, groupingReasonsOffset);
            flatBufferBuilder.addOffset(24, descriptionOffset);
            flatBufferBuilder.addOffset(25, extraTextOffset);
            flatBufferBuilder.addOffset(26, trackingTokenOffset);
            flatBufferBuilder.addOffset(27, urlOffset);
            flatBufferBuilder.addOffset(28, lastModelOffset);
            return flatBufferBuilder.endTable();
        }
        return 0;
    }

    public final String getStableId() {
        // Key -433489160 at slot 4, which is where flatten adds it.
        return readString(-433489160, 4);
    }

    public final String getDisplayName() {
        return readString(-1840544998, 6);
    }

    public final String getHeaderTitle() {
        return getText();
    }

    public final GQLTypeModelWithTree getFeedbackActions() {
        return getShapeModel();
    }

    public final long getCreationTime() {
        // Key 571038893 at slot 9; setCreationTime updates the same key.
        return readLong(571038893, 9);
    }

    /**
     * Returns null for every instance. The string at key 457799218, slot 21, is carried only by
     * rebuildTree and flatten.
     */
    public final String getOptionalSubtitle() {
        return null;
    }

    @Override
    public final String getText() {
        // Key 33847702, slot 10; flatten puts it at table slot 10 and rebuildTree in builder
        // string slot 5.
        return readString(33847702, 10);
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Derived by NegativeFeedbackHelper from this unit, not read from a slot.
        return NegativeFeedbackHelper.getNegativeFeedbackType(this);
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        // Slot 12. In flatten this value becomes detailTextOffset, and in rebuildTree it goes to
        // builder string slot 8.
        return readString(1949247774, 12);
    }

    @Override
    public final String getLocalStoryVisibility() {
        // Slot 13; flatten adds it at table slot 13 and rebuildTree puts it in builder string slot
        // 9.
        return readString(494463728, 13);
    }

    public final GQLTypeModelWithTree getShapeModel() {
        // Key -1138217715, slot 17. rebuildTree writes this same key even though the value was set
        // through tree model slot 7.
        return readModel(-1138217715, GQLTypeModelWithTree.class, -104850569, 17);
    }

    @Override
    public final Extras getExtras() {
        // Creates the Extras on the first call, so the method never returns null; rebuildTree
        // depends on that before it clones.
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final StoryVisibility getVisibility() {
        // Computed by StoryVisibilityUtil from this unit rather than read from a slot.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getName() {
        // Key 1270488759, slot 26; flatten adds it at table slot 26 and rebuildTree puts it in
        // builder string slot 13.
        return readString(1270488759, 26);
    }
    
    public final void setCreationTime(long j) {
        // Updates the long under getCreationTime's key, 571038893.
        updateLong(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // The same name rebuildTree passes to newTreeBuilder.
        return "ExploreFeedUpsellNTUnit";
    }
}
