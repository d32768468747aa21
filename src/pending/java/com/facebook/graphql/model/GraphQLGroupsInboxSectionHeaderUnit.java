/*
 * Models a groups inbox section header feed unit as a tree-backed record with 24 stored fields.
 * They include actors, image, attachments, feedback, privacy scope, seen state, entity, header,
 * grouping reasons, several texts and a url string. rebuildTree stages each field in a mutable
 * builder and applies them by key onto a new or reused graph tree. writeTo serializes the same
 * fields into a 28-slot flat buffer table. Most fields are read inline by key and slot rather than
 * through named getters, and the Extras object is created lazily and cloned into each rebuilt
 * copy.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.ModelValue;
import app.FlattenableUtils;
import app.feed.FeedUnitEdgeModel;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.ArrayNodeProvider;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsInboxSectionHeaderUnit extends BaseModelWithTree implements NameProvider, FeedUnit, ExtrasAware,
        ArrayNodeProvider, ModelValue, FeedUnitEdgeModel {

  /**
   * Null until getMutableExtras first runs. Each model returned by rebuildTree gets the builder's
   * clone here.
   */
  public Extras cachedExtras = null;

  public GraphQLGroupsInboxSectionHeaderUnit(int modelType, int[] propertyCoordinates) {
    super(modelType, propertyCoordinates);
  }

  /**
   * Uses the same stage-then-apply pattern as the other feed units, with 24 staged values. The
   * seen-state enum goes through putEnum and applyEnum, and the grouping reasons go through
   * setList and applyEnumList. Both reads pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their default.
   * The string read from slot 26 is applied with applyUrl rather than applyString.
   */
  @Override
  public final BaseModelWithTree rebuildTree() {
    final GQLTypeModelMutableBuilder treeBuilder =
        new GQLTypeModelMutableBuilder(130785227,
            isValid() ? this : null);

    // Staging follows slot order 1 through 24, then 26. The one exception is the tree model from
    // slot 27, which is staged right after the slot 18 string.
    treeBuilder.setList(getModelListField(-1422944994, GraphQLActor.class, 482887193, 1), 1);
    treeBuilder.setImage((GraphQLImage) getModelField(1167501271, GraphQLImage.class,
        -1101815724, 2), 0);
    treeBuilder.setList(getModelListField(-738997328, GraphQLStoryAttachment.class,
        23431254, 3), 3);
    treeBuilder.setString(getCacheId(), 1);
    treeBuilder.setLong(getLongField(1932333101, 5), 0);
    treeBuilder.setString(getDebugInfo(), 3);
    treeBuilder.setFeedback((GraphQLFeedback) getModelField(-191501435, GraphQLFeedback.class,
        -1096498488, 7));
    treeBuilder.setTreeModel((GQLTypeModelWithTree) getModelField(776958709, GQLTypeModelWithTree.class,
        1250120425, 8), 4);
    treeBuilder.setLong(getTimestamp(), 1);
    treeBuilder.setString(getStringField(33847702, 10), 5);
    treeBuilder.setString(getStringField(3355, 11), 6);
    treeBuilder.setText((GraphQLTextWithEntities) getModelField(954925063, GraphQLTextWithEntities.class,
        -618821372, 13), 4);
    treeBuilder.setTreeModel((GQLTypeModelWithTree) getModelField(-1138217715, GQLTypeModelWithTree.class,
        -104850569, 14), 7);
    treeBuilder.setPrivacyScope((GraphQLPrivacyScope) getModelField(1971977949, GraphQLPrivacyScope.class,
        -1006491080, 15));
    treeBuilder.putEnum(-1687622195,
        (GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 16,
            GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    treeBuilder.setEntity((GraphQLEntity) getModelField(-1581654599, GraphQLEntity.class,
        440617967, 17));
    treeBuilder.setString(getStringField(457799218, 18), 10);
    treeBuilder.setTreeModel((GQLTypeModelWithTree) getModelField(-132939024, GQLTypeModelWithTree.class,
        341202575, 27), 11);
    treeBuilder.setStoryHeader((GraphQLStoryHeader) getModelField(1355995415, GraphQLStoryHeader.class,
        -1078336666, 19));
    treeBuilder.setList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 21,
        GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
    treeBuilder.setText((GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class,
        -618821372, 22), 11);
    treeBuilder.setText((GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class,
        -618821372, 23), 12);
    treeBuilder.setString(getTracking(), 13);
    treeBuilder.setString(getStringField(116079, 26), 15);

    // getMutableExtras guarantees a non-null object, and the rebuilt model gets this clone rather
    // than this instance's Extras.
    treeBuilder.extras = (Extras) getMutableExtras().clone();
    treeBuilder.prepare();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI mFromTree = treeBuilder.mFromTree;
    TreeBuilder graphBuilder;
    // Reuse the source tree when there is one, otherwise start a new tree
    if (mFromTree != null) {
      graphBuilder = factory.newTreeBuilder("GroupsInboxSectionHeaderUnit", TreeBuilderJNI.class, 0, mFromTree);
    } else {
      treeBuilder.prepareNewTree();
      graphBuilder = factory.newTreeBuilder("GroupsInboxSectionHeaderUnit");
    }
    // One apply per staged field, 24 in all, in the same order and under the same keys the reads
    // above use. For example, 116079 is both the key of the slot 26 string and the key given to
    // applyUrl.
    treeBuilder.applyModelList(graphBuilder, -1422944994);
    treeBuilder.applyModel(graphBuilder, 1167501271);
    treeBuilder.applyModelList(graphBuilder, -738997328);
    treeBuilder.applyString(graphBuilder, -433489160);
    treeBuilder.applyLong(graphBuilder, 1932333101);
    treeBuilder.applyString(graphBuilder, -1840544998);
    treeBuilder.applyModel(graphBuilder, -191501435);
    treeBuilder.applyModel(graphBuilder, 776958709);
    treeBuilder.applyLong(graphBuilder, 571038893);
    treeBuilder.applyString(graphBuilder, 33847702);
    treeBuilder.applyString(graphBuilder, 3355);
    treeBuilder.applyModel(graphBuilder, 954925063);
    treeBuilder.applyModel(graphBuilder, -1138217715);
    treeBuilder.applyModel(graphBuilder, 1971977949);
    treeBuilder.applyEnum(graphBuilder, -1687622195);
    treeBuilder.applyModel(graphBuilder, -1581654599);
    treeBuilder.applyString(graphBuilder, 457799218);
    treeBuilder.applyModel(graphBuilder, -132939024);
    treeBuilder.applyModel(graphBuilder, 1355995415);
    treeBuilder.applyEnumList(graphBuilder, -373843937);
    treeBuilder.applyModel(graphBuilder, 110371416);
    treeBuilder.applyModel(graphBuilder, -1200267499);
    treeBuilder.applyString(graphBuilder, 1270488759);
    treeBuilder.applyUrl(graphBuilder, 116079);
    GraphQLGroupsInboxSectionHeaderUnit result = (GraphQLGroupsInboxSectionHeaderUnit) graphBuilder.getResult(
        GraphQLGroupsInboxSectionHeaderUnit.class, 130785227);
    // Extras are not applied to the tree, so this assignment is what carries them into the rebuilt
    // model.
    result.cachedExtras = (Extras) treeBuilder.extras;
    return result;
  }

  /**
   * Returns the offset of a 28-slot table. Every reference value is created before startTable, and
   * only offsets and the two longs are added inside it. Each slot equals the last argument of its
   * read, for example the url string read at 26 goes to slot 26 and the enum list read at 21 goes
   * to slot 21. Slots 0, 12, 20 and 25 are never written.
   */
  @Override
  public final int writeTo(FlatBufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    final int actorsOffset =
        FlattenableUtils.writeFlattenableList(builder, getModelListField(-1422944994, GraphQLActor.class, 482887193, 1));
    final int imageOffset =
        FlattenableUtils.writeFlattenable(builder, (GraphQLImage) getModelField(1167501271, GraphQLImage.class, -1101815724, 2));
    final int attachmentsOffset =
        FlattenableUtils.writeFlattenableList(builder, getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
    final int cacheIdOffset = builder.createString(getCacheId());
    final int debugInfoOffset = builder.createString(getDebugInfo());
    final int feedbackOffset =
        FlattenableUtils.writeFlattenable(builder, (GraphQLFeedback) getModelField(-191501435, GraphQLFeedback.class, -1096498488, 7));
    final int treeModelAt8Offset =
        FlattenableUtils.writeFlattenable(builder,
            (GQLTypeModelWithTree) getModelField(776958709, GQLTypeModelWithTree.class, 1250120425, 8));
    final int hideableTokenOffset = builder.createString(getStringField(33847702, 10));
    final int idOffset = builder.createString(getStringField(3355, 11));
    final int messageOffset =
        FlattenableUtils.writeFlattenable(builder,
            (GraphQLTextWithEntities) getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 13));
    final int treeModelAt14Offset =
        FlattenableUtils.writeFlattenable(builder,
            (GQLTypeModelWithTree) getModelField(-1138217715, GQLTypeModelWithTree.class, -104850569, 14));
    final int privacyScopeOffset =
        FlattenableUtils.writeFlattenable(builder, (GraphQLPrivacyScope) getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
    // The seen-state enum becomes an offset here and is later added with addReference, like the
    // strings.
    final int seenStateOffset = builder.createEnum((GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 16,
        GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    final int entityOffset =
        FlattenableUtils.writeFlattenable(builder, (GraphQLEntity) getModelField(-1581654599, GraphQLEntity.class, 440617967, 17));
    final int loggingExtrasOffset = builder.createString(getStringField(457799218, 18));
    final int headerOffset =
        FlattenableUtils.writeFlattenable(builder, (GraphQLStoryHeader) getModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
    final int groupingReasonsOffset = builder.createEnumList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 21,
        GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    final int titleOffset =
        FlattenableUtils.writeFlattenable(builder,
            (GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 22));
    final int extraTextOffset =
        FlattenableUtils.writeFlattenable(builder,
            (GraphQLTextWithEntities) getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 23));
    final int trackingOffset = builder.createString(getTracking());
    final int urlOffset = builder.createString(getStringField(116079, 26));
    final int treeModelAt27Offset =
        FlattenableUtils.writeFlattenable(builder,
            (GQLTypeModelWithTree) getModelField(-132939024, GQLTypeModelWithTree.class, 341202575, 27));
    // Sized 28 so the highest slot used, 27, fits.
    builder.startTable(28);
    builder.addReference(1, actorsOffset);
    builder.addReference(2, imageOffset);
    builder.addReference(3, attachmentsOffset);
    builder.addReference(4, cacheIdOffset);
    // The long from slot 5 and the timestamp at slot 9 are the only values added inline.
    // Everything else in the table is an offset created above.
    builder.addLong(5, getLongField(1932333101, 5));
    builder.addReference(6, debugInfoOffset);
    builder.addReference(7, feedbackOffset);
    builder.addReference(8, treeModelAt8Offset);
    builder.addLong(9, getTimestamp());
    builder.addReference(10, hideableTokenOffset);
    builder.addReference(11, idOffset);
    builder.addReference(13, messageOffset);
    builder.addReference(14, treeModelAt14Offset);
    builder.addReference(15, privacyScopeOffset);
    builder.addReference(16, seenStateOffset);
    builder.addReference(17, entityOffset);
    builder.addReference(18, loggingExtrasOffset);
    builder.addReference(19, headerOffset);
    builder.addReference(21, groupingReasonsOffset);
    builder.addReference(22, titleOffset);
    builder.addReference(23, extraTextOffset);
    builder.addReference(24, trackingOffset);
    builder.addReference(26, urlOffset);
    builder.addReference(27, treeModelAt27Offset);
    return builder.endTable();
  }

  /**
   * Same key as the other feed units use, but slot 4, which is where writeTo places it in this
   * layout.
   */
  @Override
  public final String getCacheId() {
    return getStringField(-433489160, 4);
  }

  @Override
  public final String getDebugInfo() {
    return getStringField(-1840544998, 6);
  }

  /**
   * Slot 9 in this layout, under the shared timestamp key 571038893.
   */
  @Override
  public final long getTimestamp() {
    return getLongField(571038893, 9);
  }

  /**
   * Creates the Extras on first call and returns the same object afterwards.
   */
  @Override
  public final Extras getMutableExtras() {
    if (cachedExtras == null) {
      cachedExtras = new Extras();
    }
    return cachedExtras;
  }

  @Override
  public final String getTracking() {
    return getStringField(1270488759, 24);
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  /**
   * Writes under the same key that getTimestamp reads and rebuildTree applies.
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
    return "GroupsInboxSectionHeaderUnit";
  }

}
