/*
 * Event-suggestion feed unit whose fields live in a GraphQL tree and a flat buffer, each read by a
 * numeric key plus a buffer slot index. The getters read single fields. rebuildTree copies those
 * fields into a GQLTypeModelMutableBuilder, picks a tree builder, writes every field back by key
 * and returns a new unit. flatten serializes the same fields into a 22-slot flat buffer table.
 * Both paths call getExtras, which creates the extras on first use, and rebuildTree carries a
 * clone of it onto the rebuilt unit.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ArrayNodeProvider;
import app.feed.StoryVisibilityUtil;

import com.facebook.graphql.enums.GraphQLLocalFeedUnitDisplayStyle;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/** Model representing a GraphQLEventsSuggestionFeedUnit */

public final class GraphQLEventsSuggestionFeedUnit extends BaseModelWithTree 
    implements ScrollableItemListFeedUnit, HideableUnit, FeedUnit, ExtrasAware, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel, NameProvider  {

  /**
   * Created lazily by getExtras(); rebuildTree hands the builder's extras to the rebuilt
   * unit.
   */
  public Extras extras = null;

  /**
   * Passes both arguments unchanged to BaseModelWithTree; extras stays null until getExtras first
   * runs.
   */
  public GraphQLEventsSuggestionFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree rebuildTree() {
    // The type number given here is passed again to getResult below. The builder is seeded with
    // this unit only when isValid() is true, and with null otherwise.
    GQLTypeModelMutableBuilder builder =
        new GQLTypeModelMutableBuilder(
            1099630555, isValid() ? this : null);
    // Values enter the builder in two ways: set*Slot stores a value under the builder's own small
    // slot index, while put* stores it under the same key that the write calls below use. For
    // example, getStableId's value goes to string slot 1 here but is written below under key
    // -433489160.
    builder.setStringSlot(getStableId(), 1);
    builder.setStringSlot(getDisplayName(), 3);
    // The enum list comes from buffer slot 17, with unknown values read as
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE; flatten stores the same list at table slot 17.
    builder.putEnumList(1776058111, readEnumList(1776058111, GraphQLLocalFeedUnitDisplayStyle.class, 17,
        GraphQLLocalFeedUnitDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.putModelList(-1704709693,
        readModelList(-1704709693, GQLTypeModelWithTree.class, 1779830792, 2));
    builder.putModel(-257024203,
        readModel(-257024203, GraphQLTextWithEntities.class, -618821372, 12));
    // getTitleText reads key -1694864293 at slot 3, the same value getHeaderText returns.
    builder.putModel(-1694864293, getTitleText());
    builder.putString(1150092655, readString(1150092655, 4));
    // The only long field; its key 571038893 is the one setCreationTime updates and the one
    // writeLong uses below.
    builder.setLongSlot(getCreationTime(), 1);
    builder.putModel(-1635241000,
        readModel(-1635241000, GraphQLTextWithEntities.class, -618821372, 18));
    // Builder slots use their own numbering, not buffer slots: the string at buffer slot 6
    // (getHeaderTitle's field) goes to builder string slot 5.
    builder.setStringSlot(readString(33847702, 6), 5);
    builder.setListSlot(readModelList(100526016, GQLTypeModelWithTree.class, 1779830792, 19), 6);
    builder.setStringSlot(readString(1949247774, 13), 8);
    builder.setStringSlot(getLocalStoryVisibility(), 9);
    builder.setTreeModelSlot(readModel(
            -1138217715, GQLTypeModelWithTree.class, -104850569, 7), 7);
    builder.putModel(106679362,
        readModel(
            106679362, GQLTypeModelWithTree.class, 464552352, 21));
    
    builder.putModel(-2012039436,
        readModel(
            -2012039436, GQLTypeModelWithTree.class, -1954025168, 16));
    builder.setStringSlot(readString(457799218, 8), 10);
    builder.setTextWithEntitiesSlot(readModel(
        -2060497896, GraphQLTextWithEntities.class, -618821372, 20), 9);
    builder.putString(1246913140, readString(1246913140, 11));
    builder.setTextWithEntitiesSlot(readModel(110371416, 
        GraphQLTextWithEntities.class, -618821372, 9), 11);
    builder.setStringSlot(getName(), 13);
    // Calling getExtras instead of reading the field replaces a null extras with a new Extras
    // first, so clone always has an object to copy; the rebuilt unit gets the clone, not this
    // unit's own object.
    builder.extras = (Extras)getExtras().clone();

    // prepareBuild runs before mFromTree is read and before any write call.
    builder.prepareBuild();

    GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.get();
    TreeBuilder treeBuilder;
    TreeJNI mFromTree = builder.mFromTree;
    // With a source tree, the new tree builder is derived from it. Without one, prepareNewTree
    // runs first and a builder with only the type name is made. Both use the name getTypeName
    // returns.
    if (mFromTree != null) {
      treeBuilder = graphQLServiceFactory.newTreeBuilder(
              "EventsSuggestionFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
    } else {
      builder.prepareNewTree();
      treeBuilder =
          graphQLServiceFactory.newTreeBuilder("EventsSuggestionFeedUnit");
    }

    // Each write takes a key set above or read by a getter: -433489160 is getStableId, -1840544998
    // is getDisplayName, and 1270488759, the last, is getName.
    builder.writeString(treeBuilder, -433489160);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeEnumList(treeBuilder, 1776058111);
    builder.writeModelList(treeBuilder, -1704709693);
    builder.writeModel(treeBuilder, -257024203);
    builder.writeModel(treeBuilder, -1694864293);
    builder.writeString(treeBuilder, 1150092655);
    // writeLong carries the creation time, read at key 571038893.
    builder.writeLong(treeBuilder, 571038893);
    builder.writeModel(treeBuilder, -1635241000);
    builder.writeString(treeBuilder, 33847702);
    builder.writeModelList(treeBuilder, 100526016);
    builder.writeString(treeBuilder, 1949247774);
    builder.writeString(treeBuilder, 494463728);
    builder.writeModel(treeBuilder, -1138217715);
    builder.writeModel(treeBuilder, 106679362);
    builder.writeModel(treeBuilder, -2012039436);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -2060497896);
    builder.writeString(treeBuilder, 1246913140);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeString(treeBuilder, 1270488759);

    // Asks for the result with the same type number the builder was created with.
    GraphQLEventsSuggestionFeedUnit result = 
        treeBuilder.getResult(
            GraphQLEventsSuggestionFeedUnit.class, 1099630555);
    // Without this assignment the new unit would start with null extras and build an empty one on
    // its first getExtras call.
    result.extras = (Extras) builder.extras;
    return result;
  }

  /**
   * Reads the text-with-entities model at key -1694864293, buffer slot 3; flatten stores it at
   * table slot 3 and getHeaderText returns it.
   */
  public final GraphQLTextWithEntities getTitleText() {
    return readModel(
        -1694864293, GraphQLTextWithEntities.class, -618821372, 3);
  }

  @Override
  public final int flatten(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Every string, model and list is written into the buffer before startTable, because a flat
    // buffer table stores only offsets to objects already in the buffer.
    int stableId_Offset = flatBufferBuilder.createString(getStableId());
    int displayName_Offset = flatBufferBuilder.createString(getDisplayName());
    int itemList_Offset = FlattenableWriter.writeFlattenableList(flatBufferBuilder,
        readModelList(-1704709693, GQLTypeModelWithTree.class, 1779830792,
            2));
    // The header text written here is getTitleText's value.
    int headerText_Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitleText());
    int headerKey_Offset = flatBufferBuilder.createString(readString(1150092655, 4));
    int headerTitle_Offset = flatBufferBuilder.createString(readString(33847702, 6));
    int actor_Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder,
        readModel(
            -1138217715, GQLTypeModelWithTree.class, -104850569, 7));
    int optionalSubtitle_Offset = flatBufferBuilder.createString(readString(457799218, 8));
    int description_Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder,
        readModel(110371416, GraphQLTextWithEntities.class, -618821372, 9));

    int trackingToken_Offset = flatBufferBuilder.createString(getName());
    int footerText_Offset = flatBufferBuilder.createString(readString(1246913140, 11));
    int titleText_Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder,
        readModel(-257024203, GraphQLTextWithEntities.class, -618821372, 12));
    int detailText_Offset = flatBufferBuilder.createString(readString(1949247774, 13));
    int refId_Offset = flatBufferBuilder.createString(getLocalStoryVisibility());
    int feedbackActions_Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder,
        readModel(-2012039436,
            GQLTypeModelWithTree.class, -1954025168, 16));
    // createEnum turns the display-style enum list into an offset, so it is added later with
    // addOffset rather than as a scalar.
    int displayStyle_Offset =
            flatBufferBuilder.createEnum(readEnumList(
                    1776058111, GraphQLLocalFeedUnitDisplayStyle.class, 17,
                    GraphQLLocalFeedUnitDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int headerText_Offset2 =
            FlattenableWriter.writeFlattenable(flatBufferBuilder,
                    readModel(-1635241000,
                            GraphQLTextWithEntities.class, -618821372, 18));
    int heroicCards_Offset = FlattenableWriter.writeFlattenableList(flatBufferBuilder,
            readModelList(100526016, GQLTypeModelWithTree.class, 1779830792,
                    19));
    int summaryText_Offset =
            FlattenableWriter.writeFlattenable(flatBufferBuilder,
                    readModel(-2060497896,
                            GraphQLTextWithEntities.class, -618821372, 20));
    int horizontalMedia_Offset =
            FlattenableWriter.writeFlattenable(flatBufferBuilder,
                    readModel(
                            106679362, GQLTypeModelWithTree.class, 464552352, 21));

    // The table has 22 slots, 0 to 21, and slot 15 is never added. Each index must equal the slot
    // its getter reads: getStableId reads 0, getName reads 10 and getLocalStoryVisibility reads
    // 14.
    flatBufferBuilder.startTable(22);
    flatBufferBuilder.addOffset(0, stableId_Offset);
    flatBufferBuilder.addOffset(1, displayName_Offset);
    flatBufferBuilder.addOffset(2, itemList_Offset);
    flatBufferBuilder.addOffset(3, headerText_Offset);
    flatBufferBuilder.addOffset(4, headerKey_Offset);
    // The creation time is a scalar, so it is added inline here rather than written ahead as an
    // offset.
    flatBufferBuilder.addLong(5, getCreationTime());
    flatBufferBuilder.addOffset(6, headerTitle_Offset);
    flatBufferBuilder.addOffset(7, actor_Offset);
    flatBufferBuilder.addOffset(8, optionalSubtitle_Offset);
    flatBufferBuilder.addOffset(9, description_Offset);
    flatBufferBuilder.addOffset(10, trackingToken_Offset);
    flatBufferBuilder.addOffset(11, footerText_Offset);
    flatBufferBuilder.addOffset(12, titleText_Offset);
    flatBufferBuilder.addOffset(13, detailText_Offset);
    flatBufferBuilder.addOffset(14, refId_Offset);
    flatBufferBuilder.addOffset(16, feedbackActions_Offset);

    flatBufferBuilder.addOffset(17, displayStyle_Offset);
    flatBufferBuilder.addOffset(18, headerText_Offset2);
    flatBufferBuilder.addOffset(19, heroicCards_Offset);
    flatBufferBuilder.addOffset(20, summaryText_Offset);
    flatBufferBuilder.addOffset(21, horizontalMedia_Offset);

    return flatBufferBuilder.endTable();
  }

  /**
   * Key -433489160, buffer slot 0; rebuildTree and flatten both read it through this getter.
   */
  public final String getStableId() {
    return readString(-433489160, 0);
  }

  public final String getDisplayName() {
    return readString(-1840544998, 1);
  }

  /**
   * Uses the same key and slot (33847702, 6) that rebuildTree and flatten read directly.
   */
  public final String getHeaderTitle() {
    return readString(33847702, 6);
  }

  /**
   * Alias of getTitleText, not a separate field.
   */
  public final GraphQLTextWithEntities getHeaderText() {
    return getTitleText();
  }

  public final long getCreationTime() {
    return readLong(571038893, 5);
  }

  /**
   * The item list at key -1704709693, slot 2; flatten writes the same list at table slot 2.
   * Elements are read as GQLTypeModelWithTree, and the List is raw.
   */
  @Override
  public final List getItems() {
    return readModelList(-1704709693,
        GQLTypeModelWithTree.class, 1779830792, 2);
  }

  @Override
  public final String getLocalStoryVisibility() {
    // Slot 14; flatten adds this at table slot 14 and rebuildTree puts it in builder string slot
    // 9.
    return readString(494463728, 14);
  }

  @Override
  public final Extras getExtras() {
    // Creates the Extras on the first call, so the method never returns null; rebuildTree depends
    // on that before it clones.
    if (extras == null) {
      extras = new Extras();
    }

    return extras;
  }

  @Override
  public final StoryVisibility getVisibility() {
    // Computed by StoryVisibilityUtil from this unit rather than read from a slot.
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  @Override
  public final String getName() {
    // Key 1270488759, slot 10; flatten adds it at table slot 10 and rebuildTree puts it in builder
    // string slot 13.
    return readString(1270488759, 10);
  }

  public final int getSortOrder() {
    // Derived by FeedUnitUtils from this unit; nothing is stored for it.
    return FeedUnitUtils.getSortOrder(this);
  }

  @Override
  public final ArrayNode toArrayNode() {
    // Builds the tracking codes from this unit through TrackingCodes.
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  public final void setCreationTime(long l) {
    // Updates the long under getCreationTime's key, 571038893.
    updateLong(571038893, l);
  }

  @Override
  public final String getTypeName() {
    // The same name rebuildTree passes to newTreeBuilder.
    return "EventsSuggestionFeedUnit";
  }
}
