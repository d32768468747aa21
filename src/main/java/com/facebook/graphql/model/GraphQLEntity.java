/*
 * Wraps one entity record whose fields sit in numbered slots of a flat buffer or tree, and
 * converts it two ways. Each accessor reads a field by a numeric key and a slot index through the
 * base class. rebuildTree copies every stored field into a mutable builder and returns a new
 * GraphQLEntity, while flatten writes the same fields into a FlatBufferBuilder table and returns
 * its offset. Both conversions read the same set of slots, so a field added to one must be added
 * to the other to survive a round trip. A nested GraphQLEntity is kept in slot 35 and handled by
 * both conversions like any other model field.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.ModelValue;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Declares no Java fields of its own, so every value a getter returns comes from the slot storage
 * held by BaseModelWithTree.
 */
public final class GraphQLEntity extends BaseModelWithTree implements ModelValue, FeedUnitEdgeModel {
  /**
   * Takes the id of the backing flat buffer and its mutable buffer array and passes both to
   * BaseModelWithTree unchanged; no checks are made here.
   */
  public GraphQLEntity(int flatBufferId, int[] mutableFlatBuffers) {
    super(flatBufferId, mutableFlatBuffers);
  }

  /**
   * Creates a builder with the same type id that rebuildTree uses but with no source model (null),
   * and puts the name at builder index 353, the index rebuildTree fills from getTypeName(). The
   * builder is returned unfinished; rebuildTree shows the complete() then buildEntity() sequence
   * that produces a model from it.
   */
  public static GQLTypeModelMBuilderShape0S0000000 builderWithName(String name) {
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(
        440617967, null);
    builder.setString(name, 353);
    return builder;
  }

  @Override
  public final GraphQLEntity rebuildTree() {
    // The current model is the builder's source only while isValid() holds; otherwise null is
    // passed and the builder starts without one.
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(440617967,
        isValid() ? this : null);
    // Each following line reads one stored field as (key, slot) and hands it to the builder under
    // a builder index, and the two numbers are unrelated: the type name comes from slot 0 through
    // getTypeName() but goes to index 353.
    builder.setString(getTypeName(), 353);
    builder.setBoolean(getBooleanValue(1282904570, 62), 0);
    builder.setList(getStringList(-991618892, 1), 5);
    // Nested tree models such as this one (slot 2) are passed as the model objects returned by
    // getModel, not rebuilt field by field here.
    builder.setTreeModel(getModel(716762823, GQLTypeModelWTreeShape1S0000000.class, -758797663, 2),
        14);
    builder.setTreeModel(getModel(-960763732, GQLTypeModelWTreeShape1S0000000.class, 300819792, 3),
        29);
    builder.setString(getStringValue(-433489160, 4), 40);
    builder.setString(getStringValue(-1304921495, 48), 42);
    builder.setBoolean(getBooleanValue(-1222871822, 69), 7);
    builder.setBoolean(getBooleanValue(-283289675, 5), 51);
    builder.setString(getStringValue(338683180, 60), 52);
    builder.setBoolean(getBooleanValue(1919370462, 6), 84);
    builder.setLong(getLongValue(1004967602, 61), 8);
    builder.setImage(getModel(1290481992, GraphQLImage.class, -1101815724, 53), 20);
    builder.setString(getStringValue(539480413, 7), 109);
    builder.setString(getStringValue(-844966566, 8), 110);
    builder.setTextWithEntities(getModel(-727761449, GraphQLTextWithEntities.class, -618821372, 54), 24);
    builder.setString(getStringValue(-1385596165, 9), 117);
    // Enums go to the builder by key rather than by index; getEnumValue is given
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and whatever it returns is copied as is.
    builder.setEnum(-617021961,
        getEnumValue(-617021961, GraphQLFriendshipStatus.class, 10,
            GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setString(getStringValue(-1224577496, 68), 145);
    builder.setInt(getIntValue(-1221029593, 11), 23);
    // Slot 12 is read through getShortName(); getId() reads the same key and slot, so only this
    // one copy is needed.
    builder.setString(getShortName(), 155);
    builder.setImage(getThumbnailImage(), 38);
    builder.setInt(getIntValue(1855965803, 14), 26);
    builder.setInt(getIntValue(1657871849, 15), 27);
    builder.setInt(getIntValue(-1329553276, 16), 28);
    builder.setImage(getModel(1081634453, GraphQLImage.class, -1101815724, 17), 51);
    builder.setBoolean(getBooleanValue(1850247337, 70), 201);
    builder.setBoolean(getBooleanValue(1855419682, 18), 218);
    // Fields the builder stores by key use the ByKey setters: the boolean in slot 55 here and the
    // int in slot 66 further down.
    builder.setBooleanByKey(1082261943, getBooleanValue(1082261943, 55));
    builder.setBoolean(getBooleanValue(-277555832, 19), 266);
    builder.setBoolean(getBooleanValue(-220546204, 21), 293);
    builder.setTreeModel(getModel(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 50),
        168);
    builder.setTextWithEntities(getModel(954925063, GraphQLTextWithEntities.class, -618821372, 22), 43);
    // getName() reads slot 23; it and slot 43 below go through setSecondaryString instead of
    // setString.
    builder.setSecondaryString(getName(), 8);
    builder.setActor(getModel(106164915, GraphQLActor.class, 482887193, 51), 7);
    builder.setPage(getModel(3433103, GraphQLPage.class, 423427227, 24), 10);
    builder.setTreeModel(getProfileAction(), 231);
    // Model lists (slots 47 and 34) are copied with setList, the same setter used for the string
    // list in slot 1.
    builder.setList(getModelList(-1984421965, GQLTypeModelWTreeShape1S0000000.class, 1649974076, 47), 71);
    builder.setInt(getIntValue(115581542, 25), 54);
    builder.setString(getStringValue(752641086, 26), 242);
    builder.setString(getStringValue(-2093564771, 27), 243);
    builder.setString(getStringValue(-1993165376, 28), 244);
    builder.setString(getStringValue(1879474642, 29), 245);
    builder.setString(getStringValue(1184375831, 30), 252);
    builder.setImage(getModel(915832944, GraphQLImage.class, -1101815724, 31), 82);
    builder.setCoverImage(getCoverImage(), 2);
    builder.setString(getStringValue(823760682, 33), 265);
    builder.setList(getModelList(334866017, GQLTypeModelWTreeShape1S0000000.class, -1244020082, 34), 80);
    // The nested entity in slot 35 is read with this class and copied by key through setEntity; it
    // is passed as it is, without calling its own rebuildTree.
    builder.setEntity(-1581654599, getModel(-1581654599, GraphQLEntity.class, 440617967, 35));
    builder.setString(getStringValue(456319409, 38), 307);
    builder.setString(getStringValue(-1847603386, 39), 308);
    builder.setString(getStringValue(217969487, 40), 309);
    builder.setInt(getIntValue(-81160311, 41), 65);
    builder.setEnum(-1518188409,
        getEnumValue(-1518188409, GraphQLSubscribeStatus.class, 42,
            GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setSecondaryString(getStringValue(114586, 43), 20);
    builder.setTreeModel(getModel(-1184643414, GQLTypeModelWTreeShape1S0000000.class, -1050663975, 57),
        326);
    builder.setIntByKey(1126551776, getIntValue(1126551776, 66));
    builder.setString(getStringValue(-1641711961, 71), 351);
    builder.setString(getUrl(), 361);
    builder.setVideo(getModel(112202875, GraphQLVideo.class, 887280024, 67), 7);
    builder.setImage(getModel(-566301344, GraphQLImage.class, -1101815724, 45), 112);
    builder.setInt(getIntValue(113126854, 46), 87);
    builder.setTreeModel(getSubtitleAction(), 349);
    builder.setTreeModel(getPreviewAction(), 350);
    // complete() ends the copy step, and buildEntity() returns the result as a GraphQLEntity,
    // which matches the narrowed return type of this override.
    builder.complete();
    return builder.buildEntity();
  }

  /**
   * Thumbnail image from slot 13; rebuildTree copies it to image index 38 and flatten writes it
   * back to slot 13.
   */
  public final GraphQLImage getThumbnailImage() {
    return getModel(100313435, GraphQLImage.class, -1101815724, 13);
  }

  /**
   * Cover image from slot 32; rebuildTree passes it to setCoverImage and flatten adds it at slot
   * 32.
   */
  public final GraphQLImage getCoverImage() {
    return getModel(1782764648, GraphQLImage.class, -1101815724, 32);
  }

  /**
   * The three action getters read slots 63, 65 and 58, each with its own model type id; both
   * conversions fetch them only through these getters, so changing a slot here changes both.
   */
  public final GQLTypeModelWTreeShape1S0000000 getProfileAction() {
    return getModel(1394981546, GQLTypeModelWTreeShape1S0000000.class, 59994420, 63);
  }

  public final GQLTypeModelWTreeShape1S0000000 getSubtitleAction() {
    return getModel(-420572559, GQLTypeModelWTreeShape1S0000000.class, -574342171, 65);
  }

  public final GQLTypeModelWTreeShape1S0000000 getPreviewAction() {
    return getModel(1090197788, GQLTypeModelWTreeShape1S0000000.class, 1481419358, 58);
  }

  /**
   * Reads key 3355 at slot 12, exactly what getId() reads, so the two always return the same
   * string.
   */
  public final String getShortName() {
    return getStringValue(3355, 12);
  }

  /**
   * Name string from slot 23; rebuildTree passes it to setSecondaryString index 8 and flatten adds
   * it back at slot 23.
   */
  public final String getName() {
    return getStringValue(3373707, 23);
  }

  /** The entity's id (key 3355, "id"). */
  public final String getId() {
    return getStringValue(3355, 12);
  }

  /**
   * Slot 44 is the single source for the URL: ADU(), rebuildTree and flatten all reach it through
   * this method.
   */
  public final String getUrl() {
    return getStringValue(116079, 44);
  }

  /** The entity's url, under the name the lead-ad models read it by. */
  public final String ADU() {
    return getUrl();
  }

  @Override
  public final int flatten(FlatBufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    // First phase: every string, string list, enum and nested model is written to the buffer and
    // its offset kept in a local, so nothing nested is written while the table between startObject
    // and endObject is open. Slot 0 takes getTypeName(), which for an invalid model is itself read
    // from slot 0, so the stored type name comes back unchanged.
    int mId = builder.createStringReference(getTypeName());
    int mListItems = builder.createStringListReference(getStringList(-991618892, 1));
    int mTitleForSummary = FlattenableWriter.writeFlattenable(builder,
        getModel(716762823, GQLTypeModelWTreeShape1S0000000.class, -758797663, 2));
    int mTitleForNYMSummary = FlattenableWriter.writeFlattenable(builder,
        getModel(-960763732, GQLTypeModelWTreeShape1S0000000.class, 300819792, 3));
    int mAlias = builder.createStringReference(getStringValue(-433489160, 4));
    int mActorId = builder.createStringReference(getStringValue(539480413, 7));
    int mAdminId = builder.createStringReference(getStringValue(-844966566, 8));
    int mApplicationId = builder.createStringReference(getStringValue(-1385596165, 9));
    // Enums are stored as references: createEnumReference writes the value, and only the offset is
    // added at slot 10 (slot 42 below works the same way).
    int mFriendshipStatus = builder.createEnumReference(getEnumValue(-617021961, GraphQLFriendshipStatus.class, 10,
        GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int mShortName = builder.createStringReference(getShortName());
    int mThumbnailImage = FlattenableWriter.writeFlattenable(builder, getThumbnailImage());
    int mFullSizeImage = FlattenableWriter.writeFlattenable(builder, getModel(1081634453, GraphQLImage.class, -1101815724, 17));
    int mIndexableStoryMessage = FlattenableWriter.writeFlattenable(builder, getModel(954925063, GraphQLTextWithEntities.class, -618821372, 22));
    int mFirstName = builder.createStringReference(getName());
    int mIndexableProfessionalIntro = FlattenableWriter.writeFlattenable(builder, getModel(3433103, GraphQLPage.class, 423427227, 24));
    int mTimelineCallToActionId = builder.createStringReference(getStringValue(752641086, 26));
    int mPostTranslationReliability = builder.createStringReference(getStringValue(-2093564771, 27));
    int mElementLinkId = builder.createStringReference(getStringValue(-1993165376, 28));
    int mTitleForFullSummary = builder.createStringReference(getStringValue(1879474642, 29));
    int mTitleForFullSummaryNYM = builder.createStringReference(getStringValue(1184375831, 30));
    int mTileImage = FlattenableWriter.writeFlattenable(builder, getModel(915832944, GraphQLImage.class, -1101815724, 31));
    int mMiddleSizeImage = FlattenableWriter.writeFlattenable(builder, getCoverImage());
    int mPollRate = builder.createStringReference(getStringValue(823760682, 33));
    // Model lists (slots 34 and 47) use writeFlattenableList; single models use writeFlattenable.
    int mPollOptions = FlattenableWriter.writeFlattenableList(builder, getModelList(334866017, GQLTypeModelWTreeShape1S0000000.class, -1244020082, 34));
    int mNodeEntity = FlattenableWriter.writeFlattenable(builder, getModel(-1581654599, GraphQLEntity.class, 440617967, 35));
    int mCtaDescriptionForFullSummary = builder.createStringReference(getStringValue(456319409, 38));
    int mCtaDescriptionForFullSummaryNYM = builder.createStringReference(getStringValue(-1847603386, 39));
    int mVideoChannelDescription = builder.createStringReference(getStringValue(217969487, 40));
    int mVideoChannelSubscribeStatus = builder.createEnumReference(getEnumValue(-1518188409, GraphQLSubscribeStatus.class, 42,
        GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int mGlobalShareId = builder.createStringReference(getStringValue(114586, 43));
    int mUrl = builder.createStringReference(getUrl());
    int mBottomPageImage = FlattenableWriter.writeFlattenable(builder, getModel(-566301344, GraphQLImage.class, -1101815724, 45));
    int mBusyPeriod = FlattenableWriter.writeFlattenableList(builder, getModelList(-1984421965, GQLTypeModelWTreeShape1S0000000.class, 1649974076, 47));
    int mCurrency = builder.createStringReference(getStringValue(-1304921495, 48));
    int mLikersOfFriendsInContext = FlattenableWriter.writeFlattenable(builder,
        getModel(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 50));
    int mParent = FlattenableWriter.writeFlattenable(builder, getModel(106164915, GraphQLActor.class, 482887193, 51));
    int mAppIcon = FlattenableWriter.writeFlattenable(builder, getModel(1290481992, GraphQLImage.class, -1101815724, 53));
    int mAppShareDescription = FlattenableWriter.writeFlattenable(builder, getModel(-727761449, GraphQLTextWithEntities.class, -618821372, 54));
    int mStoryForVideoChannel = FlattenableWriter.writeFlattenable(builder,
        getModel(-1184643414, GQLTypeModelWTreeShape1S0000000.class, -1050663975, 57));
    int mPreviewAction = FlattenableWriter.writeFlattenable(builder, getPreviewAction());
    int mConstituentBadgeIds = builder.createStringReference(getStringValue(338683180, 60));
    int mProfileAction = FlattenableWriter.writeFlattenable(builder, getProfileAction());
    int mSubtitleAction = FlattenableWriter.writeFlattenable(builder, getSubtitleAction());
    int mBigPictureVideo = FlattenableWriter.writeFlattenable(builder, getModel(112202875, GraphQLVideo.class, 887280024, 67));
    int mFavoritesBucket = builder.createStringReference(getStringValue(-1224577496, 68));
    int mWorkContactListName = builder.createStringReference(getStringValue(-1641711961, 71));
    // Second phase: a table of 72 slots (0 to 71) is opened. Slots 20, 36, 37, 49, 52, 56, 59 and
    // 64 are never added and stay absent. Each add uses the slot its getter reads, e.g.
    // getThumbnailImage() reads slot 13 and its offset is added at 13. Booleans, ints and the long
    // in slot 61 are read and added inline, while references use the offsets made above.
    builder.startObject(72);
    builder.addReference(0, mId);
    builder.addReference(1, mListItems);
    builder.addReference(2, mTitleForSummary);
    builder.addReference(3, mTitleForNYMSummary);
    builder.addReference(4, mAlias);
    builder.addBoolean(5, getBooleanValue(-283289675, 5));
    builder.addBoolean(6, getBooleanValue(1919370462, 6));
    builder.addReference(7, mActorId);
    builder.addReference(8, mAdminId);
    builder.addReference(9, mApplicationId);
    builder.addReference(10, mFriendshipStatus);
    builder.addInt(11, getIntValue(-1221029593, 11));
    builder.addReference(12, mShortName);
    builder.addReference(13, mThumbnailImage);
    builder.addInt(14, getIntValue(1855965803, 14));
    builder.addInt(15, getIntValue(1657871849, 15));
    builder.addInt(16, getIntValue(-1329553276, 16));
    builder.addReference(17, mFullSizeImage);
    builder.addBoolean(18, getBooleanValue(1855419682, 18));
    builder.addBoolean(19, getBooleanValue(-277555832, 19));
    builder.addBoolean(21, getBooleanValue(-220546204, 21));
    builder.addReference(22, mIndexableStoryMessage);
    builder.addReference(23, mFirstName);
    builder.addReference(24, mIndexableProfessionalIntro);
    builder.addInt(25, getIntValue(115581542, 25));
    builder.addReference(26, mTimelineCallToActionId);
    builder.addReference(27, mPostTranslationReliability);
    builder.addReference(28, mElementLinkId);
    builder.addReference(29, mTitleForFullSummary);
    builder.addReference(30, mTitleForFullSummaryNYM);
    builder.addReference(31, mTileImage);
    builder.addReference(32, mMiddleSizeImage);
    builder.addReference(33, mPollRate);
    builder.addReference(34, mPollOptions);
    builder.addReference(35, mNodeEntity);
    builder.addReference(38, mCtaDescriptionForFullSummary);
    builder.addReference(39, mCtaDescriptionForFullSummaryNYM);
    builder.addReference(40, mVideoChannelDescription);
    builder.addInt(41, getIntValue(-81160311, 41));
    builder.addReference(42, mVideoChannelSubscribeStatus);
    builder.addReference(43, mGlobalShareId);
    builder.addReference(44, mUrl);
    builder.addReference(45, mBottomPageImage);
    builder.addInt(46, getIntValue(113126854, 46));
    builder.addReference(47, mBusyPeriod);
    builder.addReference(48, mCurrency);
    builder.addReference(50, mLikersOfFriendsInContext);
    builder.addReference(51, mParent);
    builder.addReference(53, mAppIcon);
    builder.addReference(54, mAppShareDescription);
    builder.addBoolean(55, getBooleanValue(1082261943, 55));
    builder.addReference(57, mStoryForVideoChannel);
    builder.addReference(58, mPreviewAction);
    builder.addReference(60, mConstituentBadgeIds);
    builder.addLong(61, getLongValue(1004967602, 61));
    builder.addBoolean(62, getBooleanValue(1282904570, 62));
    builder.addReference(63, mProfileAction);
    builder.addReference(65, mSubtitleAction);
    builder.addInt(66, getIntValue(1126551776, 66));
    builder.addReference(67, mBigPictureVideo);
    builder.addReference(68, mFavoritesBucket);
    builder.addBoolean(69, getBooleanValue(-1222871822, 69));
    builder.addBoolean(70, getBooleanValue(1850247337, 70));
    builder.addReference(71, mWorkContactListName);
    // The offset from endObject is the finished table's position in the buffer and is what this
    // method returns.
    int returnedOffset = builder.endObject();
    return returnedOffset;
  }

  // Falls back to the stored type name field when the tree is not valid.
  @Override
  public final String getTypeName() {
    // Slot 0 is also the slot flatten writes getTypeName() into, so an invalid model read back
    // from a flattened buffer reports the name it was written with.
    if (!isValid()) {
      return getStringValue(-2073950043, 0);
    }
    return super.getTypeName();
  }
}
