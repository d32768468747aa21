/*
 * Handles thirty tag values, each named by getTypeName as a GraphQL feed-unit type, in one class
 * whose behaviour follows the inherited mTypeTag. Every accessor turns a small argument id, or the
 * tag itself, into a field key and a field index, then reads through the base model's getString,
 * getLong, getModel and similar calls. rebuildTree copies a tag's fields through
 * GQLTypeModelMBuilderFeedUnit into a tree made by the shared service factory, naming the tree
 * with the string getTypeName returns. writeToBuffer serializes the same fields into a table whose
 * slot numbers equal the indices the accessors read. extraState is the one instance field; it is
 * created lazily and a clone of it follows each rebuilt copy.
 */
package com.facebook.graphql.modelutil;

import app.feed.ActorFeedUnit;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedEntity;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.GraphQLTypeModelResolver;
import shared.ModelBufferBuilder;
import app.feed.ModelData;
import shared.ModelTreeBuilder;
import shared.TreeBackedModel;

import com.facebook.graphql.enums.GraphQLGroupCategoryType;
import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGoodwillTemplateNativeTemplateStory;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * One instance stands for whichever type its tag selects, so the same Java class answers
 * ActorFeedUnit, FeedUnit and the other interfaces for all thirty; a caller that needs the
 * concrete kind checks the tag with isOfTypeTag or reads getTypeName. Tags outside the listed
 * cases fall through to BaseModelWithTree for rebuildTree and getTypeName, while writeToBuffer
 * returns 0, getSortKey returns 0L and getTitle and getDescription return null for them.
 */
public class GQLTypeModelWTreeFeedUnit extends BaseModelWithTree implements ActorFeedUnit, FeedEntity,
    FeedUnitEdgeModel, FeedUnit, ExtrasAware, TreeBackedModel {

  /**
   * Holds this model's Extras, or null until getExtraState first runs and creates one. It is
   * public and typed Object, but getExtraState casts it to Extras, so storing a value of any other
   * type makes that call throw ClassCastException. Each rebuild stores the clone() result of this
   * value in the builder and then in the new model, so the rebuilt model gets the clone's
   * reference, not this field's object.
   */
  public Object extraState = null;

  /**
   * Passes the tag and raw model data straight to the superclass; the tag decides which case of
   * every switch below runs, so a tag missing from getTypeName gets the superclass behaviour or
   * the null and zero fallbacks.
   */
  public GQLTypeModelWTreeFeedUnit(final int typeTag, final int[] modelData) {
    super(typeTag, modelData);
  }

  /**
   * Fixes the tag at -1465080216, which getTypeName names "NoContentFeedUnit"; for that tag
   * getSortKey reads index 0, rebuildTree copies only the sort key, and writeToBuffer writes a
   * one-slot table holding it.
   */
  public GQLTypeModelWTreeFeedUnit(final ModelData modelData) {
    super(-1465080216, modelData);
  }

  /**
   * Returns true only when obj is this class and carries exactly typeTag; instanceof makes a null
   * obj or an object of another class return false without throwing, so callers need no separate
   * null check.
   */
  public static boolean isOfTypeTag(Object obj, int typeTag) {
    return obj instanceof GQLTypeModelWTreeFeedUnit && ((GQLTypeModelWTreeFeedUnit) obj).mTypeTag == typeTag;
  }

  /**
   * Produces a fresh model of the same tag. Each explicit case reads values with this class's
   * accessors, stores them in a builder, clones the extras into it, marks it built, gets a tree
   * builder named after the type, applies the stored values key by key and finally asks the tree
   * builder for a GQLTypeModelWTreeFeedUnit of the same tag. Six tags hand off to
   * rebuildGroupsTabUnit, and any unlisted tag uses the superclass rebuild.
   */
  @Override
  public final BaseModelWithTree rebuildTree() {
    switch (mTypeTag) {
      // The six groups-tab tags are rebuilt in rebuildGroupsTabUnit, and each number passed here
      // is the variant that method maps back to the same tag: -2053936379 passes 1, and variant 1
      // builds with tag -2053936379. That method picks its type from the variant and never looks
      // at mTypeTag, so a tag and its variant must stay paired.
      case -2053936379:
        return rebuildGroupsTabUnit(1);
      // getTypeName names this tag "ThrowbackSectionHeaderFeedUnit". Its five values are the sort
      // key (key 571038893, index 0), getBoolean(3) (key 2056873745, index 1), getNestedModel(6)
      // (key -801074910, index 2), getString(17) (key -2060497896, index 3) and getString(19) (key
      // 110371416, index 4); the apply calls below name those five keys in the same order.
      case -1827490769: {
        // The builder receives this as its source only when isValid() holds, and null otherwise;
        // the mFromTree check further down reads what the builder recorded from that argument, so
        // validity decides which tree-builder branch can run.
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1827490769, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.setBooleanValue(getBoolean(3), 2);
        builder.setNestedModel(getNestedModel(6), 6);
        builder.setStringValue(getString(17), 27);
        builder.setString(getString(19), 12);
        // getExtraState creates an Extras when none exists, so clone() never runs on null here;
        // the cast assumes clone() hands back an Extras.
        builder.extraState = (Extras) getExtraState().clone();
        // markBuilt comes after every set call and before the tree builder is created, in every
        // case of this method and of rebuildGroupsTabUnit; keep new set calls above it so every
        // case follows the same order.
        builder.markBuilt();
        // The factory comes from the shared GraphQLServiceHolder rather than from this model, so
        // each rebuild uses whatever factory that holder returns at the time of the call.
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        // With a source tree the factory creates the tree builder from it, passing
        // TreeBuilderJNI.class and 0; without one, prepareNewTree runs first and the factory
        // starts a tree from the type name alone. The name string equals what getTypeName returns
        // for this tag.
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackSectionHeaderFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackSectionHeaderFeedUnit");
        }
        // Each apply call hands the tree builder the value stored under one key; every key here is
        // the key the matching getter read, e.g. 571038893 is the only key getSortKey reads.
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, 2056873745);
        builder.applyModel(treeBuilder, -801074910);
        builder.applyString(treeBuilder, -2060497896);
        builder.applyString(treeBuilder, 110371416);
        // getResult is given this class and the same tag, so the rebuilt model keeps the tag and
        // therefore takes the same switch branches as this one; the cast relies on getResult
        // returning an instance of that class.
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1827490769);
        // Copies the builder's cloned Extras onto the result; without this line the result's
        // extraState would be null and its first getExtraState call would create an empty Extras.
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "SocialListPromptFeedUnit" the eight values come from consecutive indices 0 to 7:
      // title (key -433489160), description (key -1840544998), sort key, getString(6) (key 3355),
      // getString(11) (key 457799218), getTextWithEntities(14) (key 110371416),
      // getTextWithEntities(21) (key -1200267499) and getString(37) (key 116079). writeToBuffer
      // puts them in slots 0 to 7 in that order.
      case -1704881968: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1704881968, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(6), 6);
        builder.setString(getString(11), 10);
        builder.setTextWithEntities(getTextWithEntities(14), 11);
        builder.setTextWithEntities(getTextWithEntities(21), 12);
        builder.setString(getString(37), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("SocialListPromptFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("SocialListPromptFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3355);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1200267499);
        // getString(37) was stored with setString, yet it is applied with applyStringValue under
        // key 116079, the key that accessor reads.
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1704881968);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "FindFriendsFeedUnit" only the sort key, read at index 0, is copied and applied; the
      // cases for -1465080216, -1416356933 and 1453245160 repeat this one-field pattern under
      // their own type names.
      case -1617935757: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1617935757, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("FindFriendsFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("FindFriendsFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1617935757);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // -1465080216 is the tag the ModelData constructor assigns; like the other one-field units
      // it copies nothing but getSortKey, which reads index 0 for this tag.
      case -1465080216: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1465080216, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("NoContentFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("NoContentFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1465080216);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "PeopleYouShouldFollowAtWorkFeedUnit" the indices start at 1: title 1, description 2,
      // sort key 3, getString(5) 4, getNestedModel(10) (key -180522460) 5, getString(16) 6, the
      // two text fields 7 and 8, and getString(36) 9. The nested model goes in through putValue
      // under its own key rather than a numbered setter, and applyModel with that same key passes
      // it to the tree.
      case -1454052424: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1454052424, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(5), 6);
        builder.putValue(-180522460, getNestedModel(10));
        builder.setString(getString(16), 10);
        builder.setTextWithEntities(getTextWithEntities(17), 11);
        builder.setTextWithEntities(getTextWithEntities(20), 12);
        builder.setString(getString(36), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowAtWorkFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowAtWorkFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3355);
        builder.applyModel(treeBuilder, -180522460);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1200267499);
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1454052424);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "NoContentGoodFriendsFeedUnit" only the sort key is copied, read at index 0 as for the
      // other one-field units.
      case -1416356933: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1416356933, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("NoContentGoodFriendsFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("NoContentGoodFriendsFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1416356933);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "NuxGoodFriendsFeedItemUnit" getDescription reads key -198570591 at index 0 rather
      // than the -1840544998 key most tags use, and applyString names -198570591 to match.
      // getString(8) reads key 3373707 at index 2. Tag 361615077 copies the same three fields
      // under a different type name.
      case -1371552703: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1371552703, isValid() ? this : null);
        builder.setString(getDescription(), 4);
        builder.setLong(getSortKey(), 1);
        builder.setStringValue(getString(8), 22);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("NuxGoodFriendsFeedItemUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("NuxGoodFriendsFeedItemUnit");
        }
        builder.applyString(treeBuilder, -198570591);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3373707);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1371552703);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "ThrowbackCameraRollFeedUnit" ten values fill indices 0 to 9 and mix kinds:
      // getInt(-913784027, 5) and getDouble(-1716261559, 7) read scalars directly by key and
      // index, getStory(2) reads key 109770997 at index 8, and the booleans come from
      // getBoolean(5) (key -205219943, index 2) and getBoolean(7) (key 1967053405, index 3). Each
      // put or set call is matched below by an apply call of the same kind and key.
      case -1342147612: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1342147612, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(-205219943, getBoolean(5));
        builder.setBooleanValue(getBoolean(7), 3);
        builder.putName(683146952, getString(7));
        builder.putInt(-913784027, getInt(-913784027, 5));
        builder.putName(-507711982, getString(9));
        builder.putDouble(-1716261559, getDouble(-1716261559, 7));
        builder.putValue(109770997, getStory(2));
        builder.putName(-161815132, getString(18));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackCameraRollFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackCameraRollFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, -205219943);
        builder.applyBoolean(treeBuilder, 1967053405);
        builder.applyString(treeBuilder, 683146952);
        builder.applyInt(treeBuilder, -913784027);
        builder.applyString(treeBuilder, -507711982);
        builder.applyDouble(treeBuilder, -1716261559);
        builder.applyModel(treeBuilder, 109770997);
        builder.applyString(treeBuilder, -161815132);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1342147612);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "EndOfFeedUpsellFeedUnit" getString(2) reads key 33847702 at index 3 and
      // getNestedModel(9) reads key -1138217715 at index 4; getString(14) and getString(25) follow
      // at 5 and 6. The table writeToBuffer opens for this tag has eight slots, of which 0 to 6
      // are filled.
      case -1322779798: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1322779798, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(2), 5);
        builder.setNestedModel(getNestedModel(9), 7);
        builder.setString(getString(14), 10);
        builder.setString(getString(25), 13);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("EndOfFeedUpsellFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("EndOfFeedUpsellFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 33847702);
        builder.applyModel(treeBuilder, -1138217715);
        builder.applyString(treeBuilder, 457799218);
        builder.applyString(treeBuilder, 1270488759);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1322779798);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      case -1298696133:
        return rebuildGroupsTabUnit(5);
      // The largest case: twenty-nine values from indices 1 to 29, including three lists
      // (getAttachments ids 0, 2 and 6), two timestamps (id 1 reads key 1932333101 at index 5, id
      // 2 reads key -1001203648 at index 25), typed models fetched with getModel for privacy
      // scope, entity and header, a GraphQLStorySeenState enum and a FeedUnit object at index 28.
      // Index 0 is never read, and writeToBuffer leaves slot 0 of its thirty-slot table empty.
      case -1207716926: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1207716926, isValid() ? this : null);
        builder.setAttachments(getAttachments(0), 1);
        builder.putEntryList(getImage(0), 0);
        builder.setAttachments(getAttachments(2), 3);
        builder.setString(getTitle(), 1);
        builder.setLong(getTimestampMs(1), 0);
        builder.setString(getDescription(), 3);
        builder.setFeedback(getFeedback(1));
        builder.setNestedModel(getNestedModel(2), 4);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(1), 5);
        builder.setString(getString(4), 6);
        builder.setTextWithEntities(getTextWithEntities(1), 4);
        builder.setNestedModel(getNestedModel(4), 6);
        builder.setNestedModel(getNestedModel(8), 7);
        // getModel takes a key, a class, a type id and an index; here the privacy scope comes from
        // index 15 and is cast, so whatever getModel returns there must be a GraphQLPrivacyScope
        // or the cast throws.
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
        builder.putEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity((GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 17));
        builder.setString(getString(13), 10);
        builder.setNestedModel(getNestedModel(11), 11);
        builder.setHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
        builder.setLong(getTimestampMs(2), 2);
        builder.setAttachments(getAttachments(6), 9);
        builder.setTextWithEntities(getTextWithEntities(13), 11);
        builder.setTextWithEntities(getTextWithEntities(19), 12);
        builder.putName(-165350015, getString(21));
        // getObject(-45154469, 28) is cast to FeedUnit, so the object stored at index 28 must
        // implement FeedUnit; writeToBuffer serializes the same value with addObject and
        // GraphQLTypeModelResolver.INSTANCE.
        builder.putObject(-45154469, (FeedUnit) getObject(-45154469, 28));
        builder.putName(-2004092920, getString(22));
        builder.setString(getString(24), 13);
        builder.setString(getString(32), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("EndOfFeedUpsellCustomNTFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("EndOfFeedUpsellCustomNTFeedUnit");
        }
        // These apply calls name the keys in the same order as the set and put calls above, one
        // per value; applyModelList covers the two attachment lists and applyEnumList covers
        // getAttachments(6), whose key -373843937 holds GraphQLSubstoriesGroupingReason values.
        builder.applyModelList(treeBuilder, -1422944994);
        builder.applyModel(treeBuilder, 1167501271);
        builder.applyModelList(treeBuilder, -738997328);
        builder.applyString(treeBuilder, -433489160);
        builder.applyLong(treeBuilder, 1932333101);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyModel(treeBuilder, -191501435);
        builder.applyModel(treeBuilder, 776958709);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 33847702);
        builder.applyString(treeBuilder, 3355);
        builder.applyModel(treeBuilder, 954925063);
        builder.applyModel(treeBuilder, -801074910);
        builder.applyModel(treeBuilder, -1138217715);
        builder.applyModel(treeBuilder, 1971977949);
        builder.applyEnum(treeBuilder, -1687622195);
        builder.applyModel(treeBuilder, -1581654599);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -132939024);
        builder.applyModel(treeBuilder, 1355995415);
        builder.applyLong(treeBuilder, -1001203648);
        builder.applyEnumList(treeBuilder, -373843937);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1200267499);
        builder.applyString(treeBuilder, -165350015);
        builder.applyObject(treeBuilder, -45154469);
        builder.applyString(treeBuilder, -2004092920);
        builder.applyString(treeBuilder, 1270488759);
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1207716926);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "ThrowbackPermalinkMegaphoneFeedUnit" three values fill indices 0 to 2: sort key,
      // getNestedModel(5) (key -801074910, index 1) and getBoolean(12) (key 309032112, index 2).
      case -1017147920: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1017147920, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.setNestedModel(getNestedModel(5), 6);
        builder.setBoolean(309032112, getBoolean(12));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkMegaphoneFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkMegaphoneFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        builder.applyModel(treeBuilder, -801074910);
        builder.applyBoolean(treeBuilder, 309032112);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1017147920);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      case -984916452:
        return rebuildGroupsTabUnit(3);
      // For "ClientBumpingPlaceHolderFeedUnit", as for -1454052424, reading starts at index 1 and
      // leaves 0 unused: title 1, description 2, sort key 3, getString(11) (key 457799218) 4 and
      // getString(23) (key 1270488759) 5.
      case -581317084: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-581317084, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(11), 10);
        builder.setString(getString(23), 13);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ClientBumpingPlaceHolderFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ClientBumpingPlaceHolderFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 457799218);
        builder.applyString(treeBuilder, 1270488759);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -581317084);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "GoodwillFriendversaryCampaign" no title or description is copied; getTitle and
      // getDescription return null for this tag. Fourteen values come from indices 2 to 4, 6 to
      // 10, 12 to 16 and 18, most stored with putValue under their own key; the user at index 3 is
      // fetched with getModel and cast to GraphQLUser, and getAttachments(5) supplies a
      // GraphQLStoryAttachment list under key 1441115427.
      case -382692908: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-382692908, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.putValue(-1266283874, (GraphQLUser) getModel(-1266283874, GraphQLUser.class, -1885602147, 3));
        builder.setString(getString(5), 6);
        builder.putValue(1294771065, getTextWithEntities(2));
        builder.putValue(-878024040, getImage(2));
        builder.putValue(-867966059, getTextWithEntities(3));
        builder.putItemList(1441115427, getAttachments(5));
        builder.putValue(-1126324313, getTextWithEntities(4));
        builder.putValue(41582610, getTextWithEntities(5));
        builder.putName(-266881966, getString(10));
        builder.putValue(-2109106216, getImage(3));
        builder.putValue(-1333966006, getTextWithEntities(10));
        builder.putValue(-549470106, getTextWithEntities(11));
        builder.setString(getString(33), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GoodwillFriendversaryCampaign", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GoodwillFriendversaryCampaign");
        }
        builder.applyLong(treeBuilder, 571038893);
        builder.applyModel(treeBuilder, -1266283874);
        builder.applyString(treeBuilder, 3355);
        builder.applyModel(treeBuilder, 1294771065);
        builder.applyModel(treeBuilder, -878024040);
        builder.applyModel(treeBuilder, -867966059);
        builder.applyModelList(treeBuilder, 1441115427);
        builder.applyModel(treeBuilder, -1126324313);
        builder.applyModel(treeBuilder, 41582610);
        builder.applyString(treeBuilder, -266881966);
        builder.applyModel(treeBuilder, -2109106216);
        builder.applyModel(treeBuilder, -1333966006);
        builder.applyModel(treeBuilder, -549470106);
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -382692908);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "PartialStory" eleven values fill indices 0 to 10, among them getTimestampMs(3) (key
      // -1001203648, index 5), getBoolean(6) (key 480235106, index 7), getFeedback(2) (key
      // -191501435, index 9) and getNestedModel(3) (key 776958709, index 10). -1207716926 reads
      // the same timestamp key at index 25, which is why getTimestampMs has separate ids for the
      // two indices.
      case 207243103: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(207243103, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setFeedback(getFeedback(2));
        builder.setNestedModel(getNestedModel(3), 4);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(6), 6);
        builder.setBooleanField(getBoolean(6), 17);
        builder.setString(getString(11), 10);
        builder.setLong(getTimestampMs(3), 2);
        builder.setString(getString(28), 13);
        builder.setString(getString(35), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("PartialStory", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("PartialStory");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyModel(treeBuilder, -191501435);
        builder.applyModel(treeBuilder, 776958709);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3355);
        builder.applyBoolean(treeBuilder, 480235106);
        builder.applyString(treeBuilder, 457799218);
        builder.applyLong(treeBuilder, -1001203648);
        builder.applyString(treeBuilder, 1270488759);
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 207243103);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // Index 2 is read as a GraphQLGoodwillTemplateNativeTemplateStory under key 109770997, the
      // key getStory reads as a GraphQLStory at other indices; here the class argument and the
      // cast differ from getStory's, so that accessor is not used. getBoolean(10) reads key
      // 571199976 at index 1.
      case 290127504: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(290127504, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(571199976, getBoolean(10));
        builder.putValue(109770997, (GraphQLGoodwillTemplateNativeTemplateStory) getModel(109770997, GraphQLGoodwillTemplateNativeTemplateStory.class, -2083514995, 2));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkNativeTemplateStoryFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkNativeTemplateStoryFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, 571199976);
        builder.applyModel(treeBuilder, 109770997);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 290127504);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "StoriesYouMayHaveMissedUnit" the three fields, keys and indices are those of
      // -1371552703, and writeToBuffer handles both tags in a single case.
      case 361615077: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(361615077, isValid() ? this : null);
        builder.setString(getDescription(), 4);
        builder.setLong(getSortKey(), 1);
        builder.setStringValue(getString(8), 22);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("StoriesYouMayHaveMissedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("StoriesYouMayHaveMissedUnit");
        }
        builder.applyString(treeBuilder, -198570591);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3373707);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 361615077);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      case 383255773:
        return rebuildGroupsTabUnit(2);
      // For "CommunityPromptFeedUnit" twelve values fill indices 0 to 11. Several accessors are
      // called with id 0 and so take their default branch: getStory(0) reads key 90606323 at index
      // 2, getTimestampMs(0) key 1932333101 at index 3, getFeedback(0) index 5 and
      // getTextWithEntities(0) key 954925063 at index 8.
      case 500802633: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(500802633, isValid() ? this : null);
        builder.setAttachments(getAttachments(1), 3);
        builder.setString(getTitle(), 1);
        builder.putValue(90606323, getStory(0));
        builder.setLong(getTimestampMs(0), 0);
        builder.setString(getDescription(), 3);
        builder.setFeedback(getFeedback(0));
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(3), 6);
        builder.setTextWithEntities(getTextWithEntities(0), 4);
        builder.setString(getString(12), 10);
        builder.setTextWithEntities(getTextWithEntities(12), 11);
        builder.setTextWithEntities(getTextWithEntities(18), 12);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("CommunityPromptFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("CommunityPromptFeedUnit");
        }
        builder.applyModelList(treeBuilder, -738997328);
        builder.applyString(treeBuilder, -433489160);
        builder.applyModel(treeBuilder, 90606323);
        builder.applyLong(treeBuilder, 1932333101);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyModel(treeBuilder, -191501435);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 3355);
        builder.applyModel(treeBuilder, 954925063);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1200267499);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 500802633);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      case 551320549:
        return rebuildGroupsTabUnit(0);
      // For "ThrowbackPermalinkStoryFeedUnit" three values fill indices 0 to 2: sort key,
      // getBoolean(11) (key 1056057517, index 1) and getStory(3), which reads key 109770997 at
      // index 2 as a GraphQLStory.
      case 611862900: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(611862900, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(1056057517, getBoolean(11));
        builder.putValue(109770997, getStory(3));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkStoryFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackPermalinkStoryFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, 1056057517);
        builder.applyModel(treeBuilder, 109770997);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 611862900);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "ThrowbackYearMarkerFeedUnit" nine values fill indices 0 to 8, four of them booleans:
      // getBoolean(0) (key 1824601044, index 3), getBoolean(1) (key 314612355, index 4),
      // getBoolean(4) (key 2056873745, index 5) and getBoolean(8) (key 1967053405, index 6).
      // getString(0) reads key 3076014 at index 1. Two booleans go in by key and two by number,
      // but the apply calls name all four keys.
      case 825953281: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(825953281, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.putName(3076014, getString(0));
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(1824601044, getBoolean(0));
        builder.setBoolean(314612355, getBoolean(1));
        builder.setBooleanValue(getBoolean(4), 2);
        builder.setBooleanValue(getBoolean(8), 3);
        builder.setNestedModel(getNestedModel(7), 6);
        builder.setString(getString(20), 12);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackYearMarkerFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackYearMarkerFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, 3076014);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, 1824601044);
        builder.applyBoolean(treeBuilder, 314612355);
        builder.applyBoolean(treeBuilder, 2056873745);
        builder.applyBoolean(treeBuilder, 1967053405);
        builder.applyModel(treeBuilder, -801074910);
        builder.applyString(treeBuilder, 110371416);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 825953281);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "UnknownFeedUnit" only title, description and sort key are copied, from indices 0, 1
      // and 2.
      case 883530781: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(883530781, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("UnknownFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("UnknownFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 883530781);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      case 1019224095:
        return rebuildGroupsTabUnit(4);
      // For "PaginatedGroupsPeopleYouMayInviteFeedUnit" eleven values fill indices 0 to 5, 7 to 10
      // and 12. getAttachments(4) returns getValueList(-1727433395, 12) rather than a model list,
      // so it is stored with setAttachmentList, applied with applyValueList and written by
      // writeToBuffer with addValueList.
      case 1269874625: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(1269874625, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(2), 5);
        builder.setString(getString(5), 6);
        builder.setAttachmentList(getAttachments(4), 3);
        builder.setString(getString(14), 10);
        builder.setTextWithEntities(getTextWithEntities(17), 11);
        builder.setTextWithEntities(getTextWithEntities(20), 12);
        builder.setString(getString(27), 13);
        builder.setString(getString(34), 15);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("PaginatedGroupsPeopleYouMayInviteFeedUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 33847702);
        builder.applyString(treeBuilder, 3355);
        builder.applyValueList(treeBuilder, -1727433395);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1200267499);
        builder.applyString(treeBuilder, 1270488759);
        builder.applyStringValue(treeBuilder, 116079);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 1269874625);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "FindPagesFeedUnit" only the sort key is copied, read at index 0.
      case 1453245160: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(1453245160, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("FindPagesFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("FindPagesFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 1453245160);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "FindGroupsFeedUnit" the sort key at index 0 is joined by getBoolean(2), which reads
      // key -241978751 at index 1.
      case 1604783372: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(1604783372, isValid() ? this : null);
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(-241978751, getBoolean(2));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("FindGroupsFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("FindGroupsFeedUnit");
        }
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, -241978751);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 1604783372);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "ThrowbackPromotionFeedUnit" getImage(1) reads key -1074675180 at index 0,
      // getObject(109770997, 2) is cast to FeedUnit and applied with applyObject, and
      // getString(17) and getString(19) read keys -2060497896 and 110371416 at indices 3 and 4.
      case 1702133291: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(1702133291, isValid() ? this : null);
        builder.putValue(-1074675180, getImage(1));
        builder.setLong(getSortKey(), 1);
        builder.putObject(109770997, (FeedUnit) getObject(109770997, 2));
        builder.setStringValue(getString(17), 27);
        builder.setString(getString(19), 12);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("ThrowbackPromotionFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("ThrowbackPromotionFeedUnit");
        }
        builder.applyModel(treeBuilder, -1074675180);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyObject(treeBuilder, 109770997);
        builder.applyString(treeBuilder, -2060497896);
        builder.applyString(treeBuilder, 110371416);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 1702133291);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // Tags with no case of their own use BaseModelWithTree's rebuild.
      default: {
        return super.rebuildTree();
      }
    }
  }

  /**
   * Rebuilds one of six groups-tab types chosen by variant, not by mTypeTag: 1 gives -2053936379,
   * 2 gives 383255773, 3 gives -984916452, 4 gives 1019224095, 5 gives -1298696133, and 0 or any
   * other number gives 551320549. Each case reads fields at the indices its own tag uses, so the
   * variant must match this model's tag, as rebuildTree ensures. The builder sequence is the same
   * as in rebuildTree.
   */
  public GQLTypeModelWTreeFeedUnit rebuildGroupsTabUnit(final int variant) {
    switch (variant) {
      // For "GroupsSuggestionUnit" thirteen values fill indices 0 to 12: getInt(-867317389, 12),
      // the GraphQLGroupCategoryType enum at 1, the GraphQLGroupsTabDiscoverTabUnitStyle list from
      // getAttachments(7) at 8, getUnitType at 9, getBoolean(9) (key -766043746) at 10 and
      // getNestedModel(0), the default branch with key 50511102, at 11.
      case 1: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-2053936379, isValid() ? this : null);
        builder.putInt(-867317389, getInt(-867317389, 12));
        builder.setString(getTitle(), 1);
        builder.putValue(50511102, getNestedModel(0));
        builder.putEnum(338885083, (GraphQLGroupCategoryType) getEnum(338885083, GraphQLGroupCategoryType.class, 1, GraphQLGroupCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setBoolean(-766043746, getBoolean(9));
        builder.setString(getString(11), 10);
        builder.setTextWithEntities(getTextWithEntities(7), 9);
        builder.setTextWithEntities(getTextWithEntities(15), 11);
        builder.setString(getString(30), 14);
        builder.putValueList(1383514109, getAttachments(7));
        builder.putEnum(-472268523, getUnitType());
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsSuggestionUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsSuggestionUnit");
        }
        builder.applyInt(treeBuilder, -867317389);
        builder.applyString(treeBuilder, -433489160);
        builder.applyModel(treeBuilder, 50511102);
        builder.applyEnum(treeBuilder, 338885083);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyBoolean(treeBuilder, -766043746);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -2060497896);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyString(treeBuilder, -472470426);
        builder.applyEnumList(treeBuilder, 1383514109);
        builder.applyEnum(treeBuilder, -472268523);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -2053936379);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "GroupsTabCategoriesUnit" getAttachments(3) supplies a GQLTypeModelWTreeNode list
      // under key 1296516636 at index 7, stored with putItemList and applied with applyModelList.
      // The text fields come from key 110371416 at index 4 and key -2060497896 at index 6, and
      // getString(31) reads key -472470426 at index 5.
      case 2: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(383255773, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.putItemList(1296516636, getAttachments(3));
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(15), 10);
        builder.setTextWithEntities(getTextWithEntities(8), 9);
        builder.setTextWithEntities(getTextWithEntities(16), 11);
        builder.setString(getString(31), 14);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsTabCategoriesUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsTabCategoriesUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyModelList(treeBuilder, 1296516636);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -2060497896);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyString(treeBuilder, -472470426);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 383255773);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "GroupsTabHoistStoryUnit" eight values fill indices 0 to 7; getString(2), (5), (14)
      // and (26) read keys 33847702, 3355, 457799218 and 1270488759 at 3, 4, 5 and 7, and
      // getStory(1) reads key 109770997 at index 6.
      case 3: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-984916452, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(2), 5);
        builder.setString(getString(5), 6);
        builder.setString(getString(14), 10);
        builder.putValue(109770997, getStory(1));
        builder.setString(getString(26), 13);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsTabHoistStoryUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsTabHoistStoryUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 33847702);
        builder.applyString(treeBuilder, 3355);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 109770997);
        builder.applyString(treeBuilder, 1270488759);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -984916452);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "GroupsTabInterestWizardPromoCardWithPillsUnit" getTextWithEntities(9) reads key
      // 1055228148 at index 4 and getTextWithEntities(22) reads key -1773366604 at index 5; the
      // viewer at index 7 is fetched with getModel, cast to GraphQLViewer and stored with putValue
      // under key -816631278.
      case 4: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(1019224095, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(15), 10);
        builder.setTextWithEntities(getTextWithEntities(9), 10);
        builder.setTextWithEntities(getTextWithEntities(22), 13);
        builder.setString(getString(29), 14);
        builder.putValue(-816631278, (GraphQLViewer) getModel(-816631278, GraphQLViewer.class, -82459329, 7));
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsTabInterestWizardPromoCardWithPillsUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsTabInterestWizardPromoCardWithPillsUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 1055228148);
        builder.applyModel(treeBuilder, -1773366604);
        builder.applyString(treeBuilder, -472470426);
        builder.applyModel(treeBuilder, -816631278);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 1019224095);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // For "GroupsUserInvitationUnit" text id 22 (key -1773366604, index 5) is shared with
      // variant 4, while its other text field, id 16, reads key 110371416 at index 4.
      case 5: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(-1298696133, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(15), 10);
        builder.setTextWithEntities(getTextWithEntities(16), 11);
        builder.setTextWithEntities(getTextWithEntities(22), 13);
        builder.setString(getString(29), 14);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsUserInvitationUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsUserInvitationUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyModel(treeBuilder, -1773366604);
        builder.applyString(treeBuilder, -472470426);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, -1298696133);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
      // Reached for variant 0, which rebuildTree passes for 551320549
      // ("GroupsMultiGYSJStoryUnit"), and for any number outside 1 to 5. getNestedModel(1) reads
      // key 338546511 at index 1, and the text fields are id 14 (key 110371416, index 5) and id 6
      // (key -2060497896, index 7).
      default: {
        GQLTypeModelMBuilderFeedUnit builder = new GQLTypeModelMBuilderFeedUnit(551320549, isValid() ? this : null);
        builder.setString(getTitle(), 1);
        builder.setNestedModel(getNestedModel(1), 1);
        builder.setString(getDescription(), 3);
        builder.setLong(getSortKey(), 1);
        builder.setString(getString(11), 10);
        builder.setTextWithEntities(getTextWithEntities(6), 9);
        builder.setTextWithEntities(getTextWithEntities(14), 11);
        builder.setString(getString(29), 14);
        builder.extraState = (Extras) getExtraState().clone();
        builder.markBuilt();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        ModelTreeBuilder treeBuilder;
        if (fromTree != null) {
          treeBuilder = factory.newTreeBuilder("GroupsMultiGYSJStoryUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
          builder.prepareNewTree();
          treeBuilder = factory.newTreeBuilder("GroupsMultiGYSJStoryUnit");
        }
        builder.applyString(treeBuilder, -433489160);
        builder.applyModel(treeBuilder, 338546511);
        builder.applyString(treeBuilder, -1840544998);
        builder.applyLong(treeBuilder, 571038893);
        builder.applyString(treeBuilder, 457799218);
        builder.applyModel(treeBuilder, -2060497896);
        builder.applyModel(treeBuilder, 110371416);
        builder.applyString(treeBuilder, -472470426);
        GQLTypeModelWTreeFeedUnit result = (GQLTypeModelWTreeFeedUnit) treeBuilder.getResult(GQLTypeModelWTreeFeedUnit.class, 551320549);
        result.extraState = (Extras) builder.extraState;
        return result;
      }
    }
  }

  /**
   * Serializes this model into the buffer builder and returns builder.finish(), or 0 for a tag
   * with no case. Each case first writes every string, enum, list, object and nested model and
   * keeps the returned positions, then opens a table with a fixed slot count, adds scalars
   * directly and the saved positions as ints, and finishes. Each field's slot equals the index its
   * accessor reads, so changing an accessor index means changing the slot here too.
   */
  @Override
  public final int writeToBuffer(final ModelBufferBuilder builder) {
    switch (mTypeTag) {
      case -2053936379: {
        if (this == null) {
          return 0;
        }

        // Positions are computed in an order unrelated to slot order (the nested model bound for
        // slot 11 is written last); only the slot argument of each add call decides where a value
        // lands. Slot 12 takes getInt(-867317389, 12) through addIntField as a plain number, while
        // the addInt calls carry positions.
        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addEnum((GraphQLGroupCategoryType) getEnum(338885083, GraphQLGroupCategoryType.class, 1, GraphQLGroupCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int finalPosition_2 = builder.addString(getDescription());
        int finalPosition_3 = builder.addString(getString(11));
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(7));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(15));
        int finalPosition_6 = builder.addString(getString(30));
        int finalPosition_7 = builder.createList(getAttachments(7));
        int finalPosition_8 = builder.addEnum(getUnitType());
        int finalPosition_9 = FlattenableWriter.writeFlattenable(builder, getNestedModel(0));
        builder.startTable(13);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addInt(2, finalPosition_2);
        builder.addLong(3, getSortKey());
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        builder.addInt(8, finalPosition_7);
        builder.addInt(9, finalPosition_8);
        builder.addBoolean(10, getBoolean(9));
        builder.addInt(11, finalPosition_9);
        builder.addIntField(12, getInt(-867317389, 12));
        return builder.finish();
      }
      // Five slots: sort key at 0, getBoolean(3) at 1, then the positions of the nested model and
      // the two strings at 2 to 4, the same indices the rebuild copies from.
      case -1827490769: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, getNestedModel(6));
        int finalPosition_1 = builder.addString(getString(17));
        int finalPosition_2 = builder.addString(getString(19));
        builder.startTable(5);
        builder.addLong(0, getSortKey());
        builder.addBoolean(1, getBoolean(3));
        builder.addInt(2, finalPosition_0);
        builder.addInt(3, finalPosition_1);
        builder.addInt(4, finalPosition_2);
        return builder.finish();
      }
      // Eight slots, 0 to 7, each holding the field read at the same index: title, description,
      // sort key, two strings, two text fields and getString(37).
      case -1704881968: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(6));
        int finalPosition_3 = builder.addString(getString(11));
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(14));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(21));
        int finalPosition_6 = builder.addString(getString(37));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        return builder.finish();
      }
      // Three tags share this layout, a single slot holding the sort key that each of them reads
      // at index 0; 1453245160 writes the same one-slot table in its own case.
      case -1617935757:
      case -1465080216:
      case -1416356933: {
        if (this == null) {
          return 0;
        }

        builder.startTable(1);
        builder.addLong(0, getSortKey());
        return builder.finish();
      }
      // Slot 0 is never added, so the ten-slot table holds values only in slots 1 to 9, matching
      // the indices this tag's accessors read; getNestedModel(10), bound for slot 5, is written
      // through FlattenableWriter before the table opens.
      case -1454052424: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(5));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getNestedModel(10));
        int finalPosition_4 = builder.addString(getString(16));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(17));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(20));
        int finalPosition_7 = builder.addString(getString(36));
        builder.startTable(10);
        builder.addInt(1, finalPosition_0);
        builder.addInt(2, finalPosition_1);
        builder.addLong(3, getSortKey());
        builder.addInt(4, finalPosition_2);
        builder.addInt(5, finalPosition_3);
        builder.addInt(6, finalPosition_4);
        builder.addInt(7, finalPosition_5);
        builder.addInt(8, finalPosition_6);
        builder.addInt(9, finalPosition_7);
        return builder.finish();
      }
      // -1371552703 and 361615077 use the same accessors and indices, so one case writes both:
      // description at 0, sort key at 1, getString(8) at 2.
      case -1371552703:
      case 361615077: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getDescription());
        int finalPosition_1 = builder.addString(getString(8));
        builder.startTable(3);
        builder.addInt(0, finalPosition_0);
        builder.addLong(1, getSortKey());
        builder.addInt(2, finalPosition_1);
        return builder.finish();
      }
      // Booleans go in with addBoolean, getInt(-913784027, 5) with addIntField and
      // getDouble(-1716261559, 7) with addDouble straight into slots 2, 3, 5 and 7, while the
      // strings and the story are referred to by the positions saved above.
      case -1342147612: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getString(7));
        int finalPosition_2 = builder.addString(getString(9));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getStory(2));
        int finalPosition_4 = builder.addString(getString(18));
        builder.startTable(10);
        builder.addInt(0, finalPosition_0);
        builder.addLong(1, getSortKey());
        builder.addBoolean(2, getBoolean(5));
        builder.addBoolean(3, getBoolean(7));
        builder.addInt(4, finalPosition_1);
        builder.addIntField(5, getInt(-913784027, 5));
        builder.addInt(6, finalPosition_2);
        builder.addDouble(7, getDouble(-1716261559, 7));
        builder.addInt(8, finalPosition_3);
        builder.addInt(9, finalPosition_4);
        return builder.finish();
      }
      // The table is opened with eight slots but only 0 to 6 are added, so slot 7 is left unset.
      case -1322779798: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(2));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getNestedModel(9));
        int finalPosition_4 = builder.addString(getString(14));
        int finalPosition_5 = builder.addString(getString(25));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        return builder.finish();
      }
      // Seven slots, 0 to 6, in the order variant 5 of rebuildGroupsTabUnit reads them: title,
      // description, sort key, getString(15), two text fields and getString(29).
      case -1298696133: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(15));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(16));
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(22));
        int finalPosition_5 = builder.addString(getString(29));
        builder.startTable(7);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        return builder.finish();
      }
      // Twenty-six values are written before the table opens, in slot order except that
      // getNestedModel(11), bound for slot 26, comes after the slot-24 string and the strings and
      // object for slots 27 to 29 follow it. getAttachments(0) and (2) are model lists written
      // with writeFlattenableList, getAttachments(6) is an enum list written with createList, and
      // the two timestamps go straight into slots 5 and 25.
      case -1207716926: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenableList(builder, getAttachments(0));
        int finalPosition_1 = FlattenableWriter.writeFlattenable(builder, getImage(0));
        int finalPosition_2 = FlattenableWriter.writeFlattenableList(builder, getAttachments(2));
        int finalPosition_3 = builder.addString(getTitle());
        int finalPosition_4 = builder.addString(getDescription());
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getFeedback(1));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getNestedModel(2));
        int finalPosition_7 = builder.addString(getString(1));
        int finalPosition_8 = builder.addString(getString(4));
        int finalPosition_9 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(1));
        int finalPosition_10 = FlattenableWriter.writeFlattenable(builder, getNestedModel(4));
        int finalPosition_11 = FlattenableWriter.writeFlattenable(builder, getNestedModel(8));
        int finalPosition_12 = FlattenableWriter.writeFlattenable(builder, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 15));
        int finalPosition_13 = builder.addEnum((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 16, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int finalPosition_14 = FlattenableWriter.writeFlattenable(builder, (GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 17));
        int finalPosition_15 = builder.addString(getString(13));
        int finalPosition_16 = FlattenableWriter.writeFlattenable(builder, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 19));
        int finalPosition_17 = builder.createList(getAttachments(6));
        int finalPosition_18 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(13));
        int finalPosition_19 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(19));
        int finalPosition_20 = builder.addString(getString(24));
        int finalPosition_21 = builder.addString(getString(32));
        int finalPosition_22 = FlattenableWriter.writeFlattenable(builder, getNestedModel(11));
        int finalPosition_23 = builder.addString(getString(21));
        // addObject receives the FeedUnit from index 28 together with
        // GraphQLTypeModelResolver.INSTANCE, the same pairing tag 1702133291 uses for its object.
        int finalPosition_24 = builder.addObject((FeedUnit) getObject(-45154469, 28), GraphQLTypeModelResolver.INSTANCE);
        int finalPosition_25 = builder.addString(getString(22));
        // Thirty slots with 1 to 29 filled; slot 0 stays unset because this tag reads nothing at
        // index 0.
        builder.startTable(30);
        builder.addInt(1, finalPosition_0);
        builder.addInt(2, finalPosition_1);
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addLong(5, getTimestampMs(1));
        builder.addInt(6, finalPosition_4);
        builder.addInt(7, finalPosition_5);
        builder.addInt(8, finalPosition_6);
        builder.addLong(9, getSortKey());
        builder.addInt(10, finalPosition_7);
        builder.addInt(11, finalPosition_8);
        builder.addInt(12, finalPosition_9);
        builder.addInt(13, finalPosition_10);
        builder.addInt(14, finalPosition_11);
        builder.addInt(15, finalPosition_12);
        builder.addInt(16, finalPosition_13);
        builder.addInt(17, finalPosition_14);
        builder.addInt(18, finalPosition_15);
        builder.addInt(19, finalPosition_16);
        builder.addInt(20, finalPosition_17);
        builder.addInt(21, finalPosition_18);
        builder.addInt(22, finalPosition_19);
        builder.addInt(23, finalPosition_20);
        builder.addInt(24, finalPosition_21);
        builder.addLong(25, getTimestampMs(2));
        builder.addInt(26, finalPosition_22);
        builder.addInt(27, finalPosition_23);
        builder.addInt(28, finalPosition_24);
        builder.addInt(29, finalPosition_25);
        return builder.finish();
      }
      // Three slots: sort key at 0, the position of getNestedModel(5) at 1 and getBoolean(12) at
      // 2.
      case -1017147920: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, getNestedModel(5));
        builder.startTable(3);
        builder.addLong(0, getSortKey());
        builder.addInt(1, finalPosition_0);
        builder.addBoolean(2, getBoolean(12));
        return builder.finish();
      }
      // Eight slots, 0 to 7, with getStory(1) at slot 6, the index it was read from.
      case -984916452: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(2));
        int finalPosition_3 = builder.addString(getString(5));
        int finalPosition_4 = builder.addString(getString(14));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getStory(1));
        int finalPosition_6 = builder.addString(getString(26));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        return builder.finish();
      }
      // Six slots with slot 0 left unset, matching the rebuild, which reads this tag's fields from
      // index 1 up.
      case -581317084: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(11));
        int finalPosition_3 = builder.addString(getString(23));
        builder.startTable(6);
        builder.addInt(1, finalPosition_0);
        builder.addInt(2, finalPosition_1);
        builder.addLong(3, getSortKey());
        builder.addInt(4, finalPosition_2);
        builder.addInt(5, finalPosition_3);
        return builder.finish();
      }
      // Nineteen slots with 0, 1, 5, 11 and 17 left unset, the indices this tag never reads.
      // getTextWithEntities(3) lands in slot 18 although its position is computed last, and
      // getAttachments(5) is a model list written with writeFlattenableList.
      case -382692908: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, (GraphQLUser) getModel(-1266283874, GraphQLUser.class, -1885602147, 3));
        int finalPosition_1 = builder.addString(getString(5));
        int finalPosition_2 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(2));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getImage(2));
        int finalPosition_4 = FlattenableWriter.writeFlattenableList(builder, getAttachments(5));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(4));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(5));
        int finalPosition_7 = builder.addString(getString(10));
        int finalPosition_8 = FlattenableWriter.writeFlattenable(builder, getImage(3));
        int finalPosition_9 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(10));
        int finalPosition_10 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(11));
        int finalPosition_11 = builder.addString(getString(33));
        int finalPosition_12 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(3));
        builder.startTable(19);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_0);
        builder.addInt(4, finalPosition_1);
        builder.addInt(6, finalPosition_2);
        builder.addInt(7, finalPosition_3);
        builder.addInt(8, finalPosition_4);
        builder.addInt(9, finalPosition_5);
        builder.addInt(10, finalPosition_6);
        builder.addInt(12, finalPosition_7);
        builder.addInt(13, finalPosition_8);
        builder.addInt(14, finalPosition_9);
        builder.addInt(15, finalPosition_10);
        builder.addInt(16, finalPosition_11);
        builder.addInt(18, finalPosition_12);
        return builder.finish();
      }
      // getString(35) is written before getString(28), yet they land in slots 6 and 8; the
      // timestamp in slot 5 and the boolean in slot 7 are scalars added directly.
      case 207243103: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(6));
        int finalPosition_3 = builder.addString(getString(11));
        int finalPosition_4 = builder.addString(getString(35));
        int finalPosition_5 = builder.addString(getString(28));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getFeedback(2));
        int finalPosition_7 = FlattenableWriter.writeFlattenable(builder, getNestedModel(3));
        builder.startTable(11);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addLong(5, getTimestampMs(3));
        builder.addInt(6, finalPosition_4);
        builder.addBoolean(7, getBoolean(6));
        builder.addInt(8, finalPosition_5);
        builder.addInt(9, finalPosition_6);
        builder.addInt(10, finalPosition_7);
        return builder.finish();
      }
      // Three slots: sort key at 0, getBoolean(10) at 1 and the position of the native-template
      // story at 2.
      case 290127504: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, (GraphQLGoodwillTemplateNativeTemplateStory) getModel(109770997, GraphQLGoodwillTemplateNativeTemplateStory.class, -2083514995, 2));
        builder.startTable(3);
        builder.addLong(0, getSortKey());
        builder.addBoolean(1, getBoolean(10));
        builder.addInt(2, finalPosition_0);
        return builder.finish();
      }
      // Eight slots, 0 to 7; the GQLTypeModelWTreeNode list from getAttachments(3) is written with
      // writeFlattenableList and referred to from slot 7.
      case 383255773: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(15));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(16));
        int finalPosition_4 = builder.addString(getString(31));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(8));
        int finalPosition_6 = FlattenableWriter.writeFlattenableList(builder, getAttachments(3));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        return builder.finish();
      }
      // Twelve slots, all filled: the attachment list at 0, the timestamp at 3 and the sort key at
      // 6 are the non-string anchors, matching indices 0, 3 and 6 the rebuild reads.
      case 500802633: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenableList(builder, getAttachments(1));
        int finalPosition_1 = builder.addString(getTitle());
        int finalPosition_2 = FlattenableWriter.writeFlattenable(builder, getStory(0));
        int finalPosition_3 = builder.addString(getDescription());
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getFeedback(0));
        int finalPosition_5 = builder.addString(getString(3));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(0));
        int finalPosition_7 = builder.addString(getString(12));
        int finalPosition_8 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(12));
        int finalPosition_9 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(18));
        builder.startTable(12);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addInt(2, finalPosition_2);
        builder.addLong(3, getTimestampMs(0));
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addLong(6, getSortKey());
        builder.addInt(7, finalPosition_5);
        builder.addInt(8, finalPosition_6);
        builder.addInt(9, finalPosition_7);
        builder.addInt(10, finalPosition_8);
        builder.addInt(11, finalPosition_9);
        return builder.finish();
      }
      // Eight slots, 0 to 7; the nested model read at index 1 sits in slot 1 between the title and
      // the description.
      case 551320549: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = FlattenableWriter.writeFlattenable(builder, getNestedModel(1));
        int finalPosition_2 = builder.addString(getDescription());
        int finalPosition_3 = builder.addString(getString(11));
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(14));
        int finalPosition_5 = builder.addString(getString(29));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(6));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addInt(2, finalPosition_2);
        builder.addLong(3, getSortKey());
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        return builder.finish();
      }
      // Three slots: sort key at 0, getBoolean(11) at 1 and the position of getStory(3) at 2.
      case 611862900: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, getStory(3));
        builder.startTable(3);
        builder.addLong(0, getSortKey());
        builder.addBoolean(1, getBoolean(11));
        builder.addInt(2, finalPosition_0);
        return builder.finish();
      }
      // Nine slots, with the four booleans placed directly in slots 3 to 6 and the strings and
      // nested model referred to by position.
      case 825953281: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getString(0));
        int finalPosition_2 = FlattenableWriter.writeFlattenable(builder, getNestedModel(7));
        int finalPosition_3 = builder.addString(getString(20));
        builder.startTable(9);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addBoolean(3, getBoolean(0));
        builder.addBoolean(4, getBoolean(1));
        builder.addBoolean(5, getBoolean(4));
        builder.addBoolean(6, getBoolean(8));
        builder.addInt(7, finalPosition_2);
        builder.addInt(8, finalPosition_3);
        return builder.finish();
      }
      // Three slots holding title, description and sort key at 0, 1 and 2.
      case 883530781: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        builder.startTable(3);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        return builder.finish();
      }
      // Eight slots, 0 to 7, with the GraphQLViewer fetched from index 7 referred to from slot 7.
      case 1019224095: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(15));
        int finalPosition_3 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(9));
        int finalPosition_4 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(22));
        int finalPosition_5 = builder.addString(getString(29));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, (GraphQLViewer) getModel(-816631278, GraphQLViewer.class, -82459329, 7));
        builder.startTable(8);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(6, finalPosition_5);
        builder.addInt(7, finalPosition_6);
        return builder.finish();
      }
      // Sixteen slots with 0 to 5, 7 to 10 and 12 filled; slots 6, 11 and 13 to 15 stay unset. The
      // value list from getAttachments(4) is written with addValueList, unlike the model lists in
      // other cases.
      case 1269874625: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = builder.addString(getTitle());
        int finalPosition_1 = builder.addString(getDescription());
        int finalPosition_2 = builder.addString(getString(2));
        int finalPosition_3 = builder.addString(getString(5));
        int finalPosition_4 = builder.addString(getString(14));
        int finalPosition_5 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(17));
        int finalPosition_6 = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(20));
        int finalPosition_7 = builder.addString(getString(27));
        int finalPosition_8 = builder.addString(getString(34));
        int finalPosition_9 = builder.addValueList(getAttachments(4));
        builder.startTable(16);
        builder.addInt(0, finalPosition_0);
        builder.addInt(1, finalPosition_1);
        builder.addLong(2, getSortKey());
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        builder.addInt(5, finalPosition_4);
        builder.addInt(7, finalPosition_5);
        builder.addInt(8, finalPosition_6);
        builder.addInt(9, finalPosition_7);
        builder.addInt(10, finalPosition_8);
        builder.addInt(12, finalPosition_9);
        return builder.finish();
      }
      // One slot holding the sort key, the same layout as the shared case for -1617935757,
      // -1465080216 and -1416356933.
      case 1453245160: {
        if (this == null) {
          return 0;
        }

        builder.startTable(1);
        builder.addLong(0, getSortKey());
        return builder.finish();
      }
      // Two slots: sort key at 0 and getBoolean(2) at 1.
      case 1604783372: {
        if (this == null) {
          return 0;
        }

        builder.startTable(2);
        builder.addLong(0, getSortKey());
        builder.addBoolean(1, getBoolean(2));
        return builder.finish();
      }
      // Five slots: image position at 0, sort key at 1, the FeedUnit object written with
      // GraphQLTypeModelResolver.INSTANCE at 2 and two strings at 3 and 4.
      case 1702133291: {
        if (this == null) {
          return 0;
        }

        int finalPosition_0 = FlattenableWriter.writeFlattenable(builder, getImage(1));
        int finalPosition_1 = builder.addObject((FeedUnit) getObject(109770997, 2), GraphQLTypeModelResolver.INSTANCE);
        int finalPosition_2 = builder.addString(getString(17));
        int finalPosition_3 = builder.addString(getString(19));
        builder.startTable(5);
        builder.addInt(0, finalPosition_0);
        builder.addLong(1, getSortKey());
        builder.addInt(2, finalPosition_1);
        builder.addInt(3, finalPosition_2);
        builder.addInt(4, finalPosition_3);
        return builder.finish();
      }
      // Unlisted tags write nothing and return 0, unlike rebuildTree and getTypeName, which defer
      // to the superclass for them.
      default:
        return 0;
    }
  }

  /**
   * Maps an id to the key and index one tag keeps a timestamp at: id 0 and unknown ids read key
   * 1932333101 at index 3 (used by 500802633), id 1 the same key at index 5 (-1207716926), id 2
   * key -1001203648 at index 25 (-1207716926), and id 3 that key at index 5 (207243103). The id
   * alone picks the index, so a caller must pass the id meant for this model's tag.
   */
  public long getTimestampMs(final int argumentId) {
    switch (argumentId) {
      case 1:
        return getLong(1932333101, 5);
      case 2:
        return getLong(-1001203648, 25);
      case 3:
        return getLong(-1001203648, 5);
      default:
        return getLong(1932333101, 3);
    }
  }

  /**
   * Reads key -433489160 at an index chosen by tag: 0 for thirteen tags, 1 for -1454052424,
   * -581317084 and 500802633, and 4 for -1207716926. Any other tag, such as -382692908, gets null
   * without a read, so callers must handle null. Example: tag 500802633 gives index 1, the slot
   * writeToBuffer puts the title in.
   */
  @Override
  public final String getTitle() {
    final int argumentIndex;
    switch (mTypeTag) {
      case -2053936379:
      case -1704881968:
      case -1342147612:
      case -1322779798:
      case -1298696133:
      case -984916452:
      case 207243103:
      case 383255773:
      case 551320549:
      case 825953281:
      case 883530781:
      case 1019224095:
      case 1269874625:
        argumentIndex = 0;
        break;
      case -1454052424:
      case -581317084:
      case 500802633:
        argumentIndex = 1;
        break;
      case -1207716926:
        argumentIndex = 4;
        break;
      default:
        return null;
    }
    return getString(-433489160, argumentIndex);
  }

  /**
   * Chooses both key and index by tag: most tags read key -1840544998 at index 1, 2, 4 or 6, but
   * -1371552703 and 361615077 read key -198570591 at index 0. Unlisted tags return null without
   * reading, so tags like -382692908 never have a description here.
   */
  @Override
  public final String getDescription() {
    final int fieldKey;
    final int argumentIndex;
    switch (mTypeTag) {
      case -2053936379:
      case -1454052424:
      case -581317084:
      case 551320549:
        fieldKey = -1840544998;
        argumentIndex = 2;
        break;
      case -1704881968:
      case -1322779798:
      case -1298696133:
      case -984916452:
      case 207243103:
      case 383255773:
      case 883530781:
      case 1019224095:
      case 1269874625:
        fieldKey = -1840544998;
        argumentIndex = 1;
        break;
      case -1371552703:
      case 361615077:
        fieldKey = -198570591;
        argumentIndex = 0;
        break;
      case -1207716926:
        fieldKey = -1840544998;
        argumentIndex = 6;
        break;
      case 500802633:
        fieldKey = -1840544998;
        argumentIndex = 4;
        break;
      default:
        return null;
    }
    return getString(fieldKey, argumentIndex);
  }

  /**
   * Never returns null: the first call stores a new Extras in extraState and later calls return
   * that same object, so changes made through the returned Extras stay with this model. A non-null
   * extraState of another type fails the cast.
   */
  @Override
  public final Extras getExtraState() {
    if (extraState == null) {
      extraState = new Extras();
    }
    return (Extras) extraState;
  }

  /**
   * Every tag reads the same key 571038893; only the index varies, from 0 to 9, and it equals the
   * slot writeToBuffer puts the sort key in (e.g. 500802633 gives index 6 and slot 6, -1207716926
   * gives 9 and 9). Unlisted tags return 0L without reading.
   */
  @Override
  public final long getSortKey() {
    final int argumentIndex;
    switch (mTypeTag) {
      case -2053936379:
      case -1454052424:
      case -581317084:
      case 551320549:
        argumentIndex = 3;
        break;
      case -1827490769:
      case -1617935757:
      case -1465080216:
      case -1416356933:
      case -1017147920:
      case 290127504:
      case 611862900:
      case 1453245160:
      case 1604783372:
        argumentIndex = 0;
        break;
      case -1704881968:
      case -1322779798:
      case -1298696133:
      case -984916452:
      case -382692908:
      case 207243103:
      case 383255773:
      case 825953281:
      case 883530781:
      case 1019224095:
      case 1269874625:
        argumentIndex = 2;
        break;
      case -1371552703:
      case -1342147612:
      case 361615077:
      case 1702133291:
        argumentIndex = 1;
        break;
      case -1207716926:
        argumentIndex = 9;
        break;
      case 500802633:
        argumentIndex = 6;
        break;
      default:
        return 0L;
    }
    return getLong(571038893, argumentIndex);
  }

  /**
   * Writes by key 571038893 alone, without the per-tag index getSortKey needs for reading, and
   * makes the same call whatever the tag.
   */
  @Override
  public final void setSortKey(long sortKey) {
    setLong(571038893, sortKey);
  }

  /**
   * Only -2053936379 stores this enum, at index 9, where writeToBuffer also places it;
   * GraphQLGroupsTabUnitType's unset-or-unrecognized constant is passed as getEnum's last
   * argument.
   */
  public final GraphQLGroupsTabUnitType getUnitType() {
    return (GraphQLGroupsTabUnitType) getEnum(-472268523, GraphQLGroupsTabUnitType.class, 9,
        GraphQLGroupsTabUnitType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Turns an id into a key, a type id and an index, then fetches and casts a
   * GQLTypeModelWTreeNode. Ids share a key when tags store the same field at different positions:
   * ids 4 to 7 all read key -801074910, at indices 13, 1, 2 and 7 for -1207716926, -1017147920,
   * -1827490769 and 825953281. Id 0 and unknown ids fall to key 50511102 at index 11.
   */
  public GQLTypeModelWTreeNode getNestedModel(final int argumentId) {
    final int fieldKey;
    final int typeId;
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        fieldKey = 338546511;
        typeId = 1365348852;
        fieldIndex = 1;
        break;
      case 2:
        fieldKey = 776958709;
        typeId = 1250120425;
        fieldIndex = 8;
        break;
      case 3:
        fieldKey = 776958709;
        typeId = 1250120425;
        fieldIndex = 10;
        break;
      case 4:
        fieldKey = -801074910;
        typeId = -1954025168;
        fieldIndex = 13;
        break;
      case 5:
        fieldKey = -801074910;
        typeId = -1954025168;
        fieldIndex = 1;
        break;
      case 6:
        fieldKey = -801074910;
        typeId = -1954025168;
        fieldIndex = 2;
        break;
      case 7:
        fieldKey = -801074910;
        typeId = -1954025168;
        fieldIndex = 7;
        break;
      case 8:
        fieldKey = -1138217715;
        typeId = -104850569;
        fieldIndex = 14;
        break;
      case 9:
        fieldKey = -1138217715;
        typeId = -104850569;
        fieldIndex = 4;
        break;
      case 10:
        fieldKey = -180522460;
        typeId = -896601133;
        fieldIndex = 5;
        break;
      case 11:
        fieldKey = -132939024;
        typeId = 341202575;
        fieldIndex = 26;
        break;
      default:
        fieldKey = 50511102;
        typeId = 1365348852;
        fieldIndex = 11;
        break;
    }
    return (GQLTypeModelWTreeNode) getModel(fieldKey, GQLTypeModelWTreeNode.class, typeId, fieldIndex);
  }

  /**
   * Every id reads a GraphQLTextWithEntities with type id -618821372; the id picks key and index.
   * Key 110371416 alone appears under ids 12 to 17 at indices 10, 21, 5, 6, 4 and 7, e.g. id 12
   * serves 500802633 at index 10. Id 0 and unknown ids read key 954925063 at index 8, the slot
   * 500802633 uses for getTextWithEntities(0).
   */
  public GraphQLTextWithEntities getTextWithEntities(final int argumentId) {
    final int fieldKey;
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        fieldKey = 954925063;
        fieldIndex = 12;
        break;
      case 2:
        fieldKey = 1294771065;
        fieldIndex = 6;
        break;
      case 3:
        fieldKey = -867966059;
        fieldIndex = 18;
        break;
      case 4:
        fieldKey = -1126324313;
        fieldIndex = 9;
        break;
      case 5:
        fieldKey = 41582610;
        fieldIndex = 10;
        break;
      case 6:
        fieldKey = -2060497896;
        fieldIndex = 7;
        break;
      case 7:
        fieldKey = -2060497896;
        fieldIndex = 5;
        break;
      case 8:
        fieldKey = -2060497896;
        fieldIndex = 6;
        break;
      case 9:
        fieldKey = 1055228148;
        fieldIndex = 4;
        break;
      case 10:
        fieldKey = -1333966006;
        fieldIndex = 14;
        break;
      case 11:
        fieldKey = -549470106;
        fieldIndex = 15;
        break;
      case 12:
        fieldKey = 110371416;
        fieldIndex = 10;
        break;
      case 13:
        fieldKey = 110371416;
        fieldIndex = 21;
        break;
      case 14:
        fieldKey = 110371416;
        fieldIndex = 5;
        break;
      case 15:
        fieldKey = 110371416;
        fieldIndex = 6;
        break;
      case 16:
        fieldKey = 110371416;
        fieldIndex = 4;
        break;
      case 17:
        fieldKey = 110371416;
        fieldIndex = 7;
        break;
      case 18:
        fieldKey = -1200267499;
        fieldIndex = 11;
        break;
      case 19:
        fieldKey = -1200267499;
        fieldIndex = 22;
        break;
      case 20:
        fieldKey = -1200267499;
        fieldIndex = 8;
        break;
      case 21:
        fieldKey = -1200267499;
        fieldIndex = 6;
        break;
      case 22:
        fieldKey = -1773366604;
        fieldIndex = 5;
        break;
      default:
        fieldKey = 954925063;
        fieldIndex = 8;
        break;
    }
    return (GraphQLTextWithEntities) getModel(fieldKey, GraphQLTextWithEntities.class, -618821372, fieldIndex);
  }

  /**
   * The key -191501435 and the type id are fixed and only the index varies: id 1 gives 7
   * (-1207716926), id 2 gives 9 (207243103), and any other id gives 5, which 500802633 reaches
   * with id 0.
   */
  public GraphQLFeedback getFeedback(final int argumentId) {
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        fieldIndex = 7;
        break;
      case 2:
        fieldIndex = 9;
        break;
      default:
        fieldIndex = 5;
        break;
    }
    return (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, fieldIndex);
  }

  /**
   * Returns one of three kinds of list by id: model lists through getModelList for ids 1, 2, 3 and
   * 5 and for id 0 or unknown ids, which read the GraphQLActor list at key -1422944994, index 1; a
   * value list for id 4; and enum lists for ids 6 and 7. The raw ImmutableList means element types
   * differ by id, so callers must know which id they asked for.
   */
  public ImmutableList getAttachments(final int argumentId) {
    final Class modelClass;
    final int fieldKey;
    final int typeId;
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        modelClass = GraphQLStoryAttachment.class;
        fieldKey = -738997328;
        typeId = 23431254;
        fieldIndex = 0;
        break;
      case 2:
        modelClass = GraphQLStoryAttachment.class;
        fieldKey = -738997328;
        typeId = 23431254;
        fieldIndex = 3;
        break;
      case 3:
        modelClass = GQLTypeModelWTreeNode.class;
        fieldKey = 1296516636;
        typeId = 1365348852;
        fieldIndex = 7;
        break;
      case 4:
        return getValueList(-1727433395, 12);
      case 5:
        modelClass = GraphQLStoryAttachment.class;
        fieldKey = 1441115427;
        typeId = 23431254;
        fieldIndex = 8;
        break;
      case 6:
        return getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 20,
            GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      case 7:
        return getEnumList(1383514109, GraphQLGroupsTabDiscoverTabUnitStyle.class, 8,
            GraphQLGroupsTabDiscoverTabUnitStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      default:
        modelClass = GraphQLActor.class;
        fieldKey = -1422944994;
        typeId = 482887193;
        fieldIndex = 1;
        break;
    }
    return getModelList(fieldKey, modelClass, typeId, fieldIndex);
  }

  /**
   * All ids read a GraphQLImage with type id -1101815724: id 0 and unknown ids read key 1167501271
   * at index 2 for -1207716926, id 1 key -1074675180 at index 0 for 1702133291, and ids 2 and 3
   * serve -382692908 at indices 7 and 13.
   */
  public GraphQLImage getImage(final int argumentId) {
    final int fieldKey;
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        fieldKey = -1074675180;
        fieldIndex = 0;
        break;
      case 2:
        fieldKey = -878024040;
        fieldIndex = 7;
        break;
      case 3:
        fieldKey = -2109106216;
        fieldIndex = 13;
        break;
      default:
        fieldKey = 1167501271;
        fieldIndex = 2;
        break;
    }
    return (GraphQLImage) getModel(fieldKey, GraphQLImage.class, -1101815724, fieldIndex);
  }

  /**
   * Ids 1 to 3 share key 109770997 at indices 6, 8 and 2 (for -984916452, -1342147612 and
   * 611862900); id 0 and unknown ids read key 90606323 at index 2 for 500802633. The result is
   * cast to GraphQLStory, so 290127504 and 1702133291, which keep another type under key
   * 109770997, read it through getModel or getObject instead.
   */
  public GraphQLStory getStory(final int argumentId) {
    final int fieldKey;
    final int fieldIndex;
    switch (argumentId) {
      case 1:
        fieldKey = 109770997;
        fieldIndex = 6;
        break;
      case 2:
        fieldKey = 109770997;
        fieldIndex = 8;
        break;
      case 3:
        fieldKey = 109770997;
        fieldIndex = 2;
        break;
      default:
        fieldKey = 90606323;
        fieldIndex = 2;
        break;
    }
    return (GraphQLStory) getModel(fieldKey, GraphQLStory.class, -541423194, fieldIndex);
  }

  /**
   * Maps 38 ids (0 to 37) to a key and index; id 0 and unknown ids read key 3076014 at index 1 for
   * 825953281. Consecutive ids group by key, e.g. ids 11 to 16 read key 457799218 at indices 4, 9,
   * 18, 5, 3 and 6; id 13 serves -1207716926, whose slot 18 holds that string.
   */
  public String getString(final int argumentId) {
    switch (argumentId) {
      case 1:
        return getString(33847702, 10);
      case 2:
        return getString(33847702, 3);
      case 3:
        return getString(3355, 7);
      case 4:
        return getString(3355, 11);
      case 5:
        return getString(3355, 4);
      case 6:
        return getString(3355, 3);
      case 7:
        return getString(683146952, 4);
      case 8:
        return getString(3373707, 2);
      case 9:
        return getString(-507711982, 6);
      case 10:
        return getString(-266881966, 12);
      case 11:
        return getString(457799218, 4);
      case 12:
        return getString(457799218, 9);
      case 13:
        return getString(457799218, 18);
      case 14:
        return getString(457799218, 5);
      case 15:
        return getString(457799218, 3);
      case 16:
        return getString(457799218, 6);
      case 17:
        return getString(-2060497896, 3);
      case 18:
        return getString(-161815132, 9);
      case 19:
        return getString(110371416, 4);
      case 20:
        return getString(110371416, 8);
      case 21:
        return getString(-165350015, 27);
      case 22:
        return getString(-2004092920, 29);
      case 23:
        return getString(1270488759, 5);
      case 24:
        return getString(1270488759, 23);
      case 25:
        return getString(1270488759, 6);
      case 26:
        return getString(1270488759, 7);
      case 27:
        return getString(1270488759, 9);
      case 28:
        return getString(1270488759, 8);
      case 29:
        return getString(-472470426, 6);
      case 30:
        return getString(-472470426, 7);
      case 31:
        return getString(-472470426, 5);
      case 32:
        return getString(116079, 24);
      case 33:
        return getString(116079, 16);
      case 34:
        return getString(116079, 10);
      case 35:
        return getString(116079, 6);
      case 36:
        return getString(116079, 9);
      case 37:
        return getString(116079, 7);
      default:
        return getString(3076014, 1);
    }
  }

  /**
   * Maps an id to a boolean key and index; ids 3 and 4 share key 2056873745 at indices 1 and 5
   * (for -1827490769 and 825953281), ids 7 and 8 share key 1967053405 at 3 and 6, and id 0 or an
   * unknown id reads key 1824601044 at index 3.
   */
  public boolean getBoolean(final int argumentId) {
    switch (argumentId) {
      case 1:
        return getBoolean(314612355, 4);
      case 2:
        return getBoolean(-241978751, 1);
      case 3:
        return getBoolean(2056873745, 1);
      case 4:
        return getBoolean(2056873745, 5);
      case 5:
        return getBoolean(-205219943, 2);
      case 6:
        return getBoolean(480235106, 7);
      case 7:
        return getBoolean(1967053405, 3);
      case 8:
        return getBoolean(1967053405, 6);
      case 9:
        return getBoolean(-766043746, 10);
      case 10:
        return getBoolean(571199976, 1);
      case 11:
        return getBoolean(1056057517, 1);
      case 12:
        return getBoolean(309032112, 2);
      default:
        return getBoolean(1824601044, 3);
    }
  }

  /**
   * Returns the same string each rebuildTree branch passes to newTreeBuilder, so a new tag needs
   * an entry in both places; unlisted tags take the superclass name.
   */
  @Override
  public final String getTypeName() {
    switch (mTypeTag) {
      case -2053936379:
        return "GroupsSuggestionUnit";
      case -1827490769:
        return "ThrowbackSectionHeaderFeedUnit";
      case -1704881968:
        return "SocialListPromptFeedUnit";
      case -1617935757:
        return "FindFriendsFeedUnit";
      case -1465080216:
        return "NoContentFeedUnit";
      case -1454052424:
        return "PeopleYouShouldFollowAtWorkFeedUnit";
      case -1416356933:
        return "NoContentGoodFriendsFeedUnit";
      case -1371552703:
        return "NuxGoodFriendsFeedItemUnit";
      case -1342147612:
        return "ThrowbackCameraRollFeedUnit";
      case -1322779798:
        return "EndOfFeedUpsellFeedUnit";
      case -1298696133:
        return "GroupsUserInvitationUnit";
      case -1207716926:
        return "EndOfFeedUpsellCustomNTFeedUnit";
      case -1017147920:
        return "ThrowbackPermalinkMegaphoneFeedUnit";
      case -984916452:
        return "GroupsTabHoistStoryUnit";
      case -581317084:
        return "ClientBumpingPlaceHolderFeedUnit";
      case -382692908:
        return "GoodwillFriendversaryCampaign";
      case 207243103:
        return "PartialStory";
      case 290127504:
        return "ThrowbackPermalinkNativeTemplateStoryFeedUnit";
      case 361615077:
        return "StoriesYouMayHaveMissedUnit";
      case 383255773:
        return "GroupsTabCategoriesUnit";
      case 500802633:
        return "CommunityPromptFeedUnit";
      case 551320549:
        return "GroupsMultiGYSJStoryUnit";
      case 611862900:
        return "ThrowbackPermalinkStoryFeedUnit";
      case 825953281:
        return "ThrowbackYearMarkerFeedUnit";
      case 883530781:
        return "UnknownFeedUnit";
      case 1019224095:
        return "GroupsTabInterestWizardPromoCardWithPillsUnit";
      case 1269874625:
        return "PaginatedGroupsPeopleYouMayInviteFeedUnit";
      case 1453245160:
        return "FindPagesFeedUnit";
      case 1604783372:
        return "FindGroupsFeedUnit";
      case 1702133291:
        return "ThrowbackPromotionFeedUnit";
      default:
        return super.getTypeName();
    }
  }
}
