/*
 * Models a groups section header feed unit backed by a 27-slot flat buffer table, with only a few
 * fields exposed as getters and the rest read inline by key and slot. writeTo serializes every
 * stored field back into the table. rebuildTree copies the same fields into a model builder, then
 * into a tree builder, to produce a new instance. The two methods list the fields independently,
 * so a field left out of one of them is lost on that path. Extras are created lazily, cloned into
 * the builder and attached to the rebuilt unit.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.ArrayNodeProvider;
import app.feed.NameProvider;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsSectionHeaderUnit extends BaseModelWithTree implements NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, ModelValue, FeedUnitEdgeModel {
  /**
   * Per-instance extras that stay null until getMutableExtras first runs; rebuildTree replaces
   * this field on the instance it returns.
   */
  public Extras extraState = null;

  @Override
  public final String getId() {
    // The id lives in slot 2 here, not slot 0 as in the other two units; writeTo and rebuildTree
    // both read it through this getter.
    return readStringField(-433489160, 2);
  }

  @Override
  public final String getUrl() {
    return readStringField(-1840544998, 3);
  }

  public final GraphQLTextWithEntities getSubtitleText() {
    // Subtitle text is in slot 14, and its key 110371416 is the one rebuildTree later writes as a
    // model.
    return (GraphQLTextWithEntities) readModelField(110371416, GraphQLTextWithEntities.class, -618821372, 14);
  }

  public GraphQLGroupsSectionHeaderUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Writes all fields into the flat buffer and returns the offset of the finished table.
  @Override
  public final int writeTo(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Slot 0 is never written, so the actor list in slot 1 is the first entry. All child offsets
    // are created before startTable opens the table.
    int actorsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, readModelListField(-1422944994, GraphQLActor.class, 482887193, 1));
    int idOffset = flatBufferBuilder.createString(getId());
    int urlOffset = flatBufferBuilder.createString(getUrl());
    int feedbackOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLFeedback) readModelField(-191501435, GraphQLFeedback.class, -1096498488, 4));
    int treeAt5Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(776958709, GQLTypeModelWTree.class, 1250120425, 5));
    int stringAt7Offset = flatBufferBuilder.createString(readStringField(33847702, 7));
    int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(-1138217715, GQLTypeModelWTree.class, -104850569, 8));
    int privacyScopeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLPrivacyScope) readModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 9));
    // Enums are stored through offsets from createEnum. UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed
    // as the fallback for a seen state that is unset or unknown.
    int seenStateOffset = flatBufferBuilder.createEnum((GraphQLStorySeenState) readEnumField(-1687622195, GraphQLStorySeenState.class, 10, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int stringAt11Offset = flatBufferBuilder.createString(readStringField(457799218, 11));
    int storyHeaderOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLStoryHeader) readModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 12));
    // Grouping reasons are an enum list stored in slot 13, read with the same kind of fallback
    // value.
    int groupingReasonsOffset = flatBufferBuilder.createEnumList(readEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 13, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int subtitleTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubtitleText());
    int nameOffset = flatBufferBuilder.createString(getName());
    int imageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLImage) readModelField(1167501271, GraphQLImage.class, -1101815724, 17));
    int attachmentsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, readModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 18));
    // Slots 20 and 24 are strings with no getter; rebuildTree reads them with the same keys, 3355
    // and 116079.
    int stringAt20Offset = flatBufferBuilder.createString(readStringField(3355, 20));
    int textAt21Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) readModelField(954925063, GraphQLTextWithEntities.class, -618821372, 21));
    int entityOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLEntity) readModelField(-1581654599, GraphQLEntity.class, 440617967, 22));
    int textAt23Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) readModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 23));
    int stringAt24Offset = flatBufferBuilder.createString(readStringField(116079, 24));
    int treeAt25Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(-132939024, GQLTypeModelWTree.class, 341202575, 25));
    int treeAt26Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(-209020335, GQLTypeModelWTree.class, 59994420, 26));
    // The table has 27 slots, 0 to 26; slots 0 and 16 receive nothing.
    flatBufferBuilder.startTable(27);
    flatBufferBuilder.addOffset(1, actorsOffset);
    flatBufferBuilder.addOffset(2, idOffset);
    flatBufferBuilder.addOffset(3, urlOffset);
    flatBufferBuilder.addOffset(4, feedbackOffset);
    flatBufferBuilder.addOffset(5, treeAt5Offset);
    // Slots 6 and 19 are longs added inline; slot 6 comes through getUpdatedTime, and slot 19 is
    // read directly by key.
    flatBufferBuilder.addLong(6, getUpdatedTime());
    flatBufferBuilder.addOffset(7, stringAt7Offset);
    flatBufferBuilder.addOffset(8, shapeModelOffset);
    flatBufferBuilder.addOffset(9, privacyScopeOffset);
    flatBufferBuilder.addOffset(10, seenStateOffset);
    flatBufferBuilder.addOffset(11, stringAt11Offset);
    flatBufferBuilder.addOffset(12, storyHeaderOffset);
    flatBufferBuilder.addOffset(13, groupingReasonsOffset);
    flatBufferBuilder.addOffset(14, subtitleTextOffset);
    flatBufferBuilder.addOffset(15, nameOffset);
    flatBufferBuilder.addOffset(17, imageOffset);
    flatBufferBuilder.addOffset(18, attachmentsOffset);
    flatBufferBuilder.addLong(19, readLongField(1932333101, 19));
    flatBufferBuilder.addOffset(20, stringAt20Offset);
    flatBufferBuilder.addOffset(21, textAt21Offset);
    flatBufferBuilder.addOffset(22, entityOffset);
    flatBufferBuilder.addOffset(23, textAt23Offset);
    flatBufferBuilder.addOffset(24, stringAt24Offset);
    flatBufferBuilder.addOffset(25, treeAt25Offset);
    flatBufferBuilder.addOffset(26, treeAt26Offset);
    return flatBufferBuilder.endTable();
  }

  // Copies every field into a builder and builds a new tree-backed instance from it.
  @Override
  public final BaseModelWithTree rebuildTree() {
    // The builder is seeded with this unit only while it is valid; otherwise it gets null. The
    // type id given here matches the one getResult uses below.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-387365185, isValid() ? this : null);
    // The second argument of the set calls is a builder index per value kind, not a flat buffer
    // slot. For example, id is string index 1 although it lives in slot 2, and the name is string
    // index 13 although it lives in slot 15.
    builder.setList(readModelListField(-1422944994, GraphQLActor.class, 482887193, 1), 1);
    builder.setImage((GraphQLImage) readModelField(1167501271, GraphQLImage.class, -1101815724, 17), 0);
    builder.setList(readModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 18), 3);
    builder.setString(getId(), 1);
    builder.setLong(readLongField(1932333101, 19), 0);
    builder.setString(getUrl(), 3);
    builder.setFeedback((GraphQLFeedback) readModelField(-191501435, GraphQLFeedback.class, -1096498488, 4));
    builder.setTreeModel((GQLTypeModelWTree) readModelField(776958709, GQLTypeModelWTree.class, 1250120425, 5), 4);
    builder.setLong(getUpdatedTime(), 1);
    builder.setString(readStringField(33847702, 7), 5);
    builder.setString(readStringField(3355, 20), 6);
    builder.setTextWithEntities((GraphQLTextWithEntities) readModelField(954925063, GraphQLTextWithEntities.class, -618821372, 21), 4);
    builder.setTreeModel((GQLTypeModelWTree) readModelField(-1138217715, GQLTypeModelWTree.class, -104850569, 8), 7);
    builder.setPrivacyScope((GraphQLPrivacyScope) readModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 9));
    // The seen state is put by its field key instead of an index, and writeEnum below reuses that
    // key.
    builder.putEnum(-1687622195, (GraphQLStorySeenState) readEnumField(-1687622195, GraphQLStorySeenState.class, 10, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setEntity((GraphQLEntity) readModelField(-1581654599, GraphQLEntity.class, 440617967, 22));
    builder.setString(readStringField(457799218, 11), 10);
    builder.setTreeModel((GQLTypeModelWTree) readModelField(-132939024, GQLTypeModelWTree.class, 341202575, 25), 11);
    builder.setStoryHeader((GraphQLStoryHeader) readModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 12));
    builder.setList(readEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 13, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
    builder.setTreeModel((GQLTypeModelWTree) readModelField(-209020335, GQLTypeModelWTree.class, 59994420, 26), 13);
    builder.setTextWithEntities(getSubtitleText(), 11);
    builder.setTextWithEntities((GraphQLTextWithEntities) readModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 12);
    builder.setString(getName(), 13);
    builder.setString(readStringField(116079, 24), 15);
    // The builder takes a clone of this unit's extras, after getMutableExtras has created them if
    // none existed. The clone is attached to the result at the end.
    builder.extras = (Extras) getMutableExtras().clone();
    // prepareBuild is called once all values are set and before mFromTree is inspected.
    builder.prepareBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree, the tree builder is created from it. Otherwise prepareNewTree is called,
    // and a builder is made from the type name alone.
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("GroupsSectionHeaderUnit", TreeBuilderJNI.class, 0, fromTree);
    } else {
      builder.prepareNewTree();
      treeBuilder = factory.newTreeBuilder("GroupsSectionHeaderUnit");
    }
    // Each write copies the value stored under that field key into the tree builder. The keys
    // match the first argument of the reads above, for example -433489160 for the id and 571038893
    // for the updated time.
    builder.writeList(treeBuilder, -1422944994);
    builder.writeModel(treeBuilder, 1167501271);
    builder.writeList(treeBuilder, -738997328);
    builder.writeString(treeBuilder, -433489160);
    builder.writeLong(treeBuilder, 1932333101);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeModel(treeBuilder, -191501435);
    builder.writeModel(treeBuilder, 776958709);
    builder.writeLong(treeBuilder, 571038893);
    builder.writeString(treeBuilder, 33847702);
    builder.writeString(treeBuilder, 3355);
    builder.writeModel(treeBuilder, 954925063);
    builder.writeModel(treeBuilder, -1138217715);
    builder.writeModel(treeBuilder, 1971977949);
    builder.writeEnum(treeBuilder, -1687622195);
    builder.writeModel(treeBuilder, -1581654599);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -132939024);
    builder.writeModel(treeBuilder, 1355995415);
    builder.writeEnumList(treeBuilder, -373843937);
    builder.writeModel(treeBuilder, -209020335);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, -1200267499);
    builder.writeString(treeBuilder, 1270488759);
    // The slot-24 string is written with writeUrl, not writeString.
    builder.writeUrl(treeBuilder, 116079);
    // getResult is given the same type id the builder was constructed with, and the class to
    // instantiate.
    GraphQLGroupsSectionHeaderUnit graphQLGroupsSectionHeaderUnit = (GraphQLGroupsSectionHeaderUnit) treeBuilder.getResult(GraphQLGroupsSectionHeaderUnit.class, -387365185);
    // The result carries the cloned extras rather than this unit's own object.
    graphQLGroupsSectionHeaderUnit.extraState = (Extras) builder.extras;
    return graphQLGroupsSectionHeaderUnit;
  }

  @Override
  public final Extras getMutableExtras() {
    if (this.extraState == null) {
      this.extraState = new Extras();
    }
    return this.extraState;
  }

  @Override
  public final String getName() {
    // The name is in slot 15 here, and rebuildTree stores it at string index 13.
    return readStringField(1270488759, 15);
  }

  @Override
  public final String getTypeName() {
    return "GroupsSectionHeaderUnit";
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  @Override
  public final void setUpdatedTime(long j) {
    // Writes by key only; getUpdatedTime reads the same key from slot 6, which writeTo and
    // rebuildTree take from that getter.
    writeLongField(571038893, j);
  }

  @Override
  public final long getUpdatedTime() {
    return readLongField(571038893, 6);
  }
}
