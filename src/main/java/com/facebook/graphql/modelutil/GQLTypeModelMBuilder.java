package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.graphql.enums.GraphQLAlbumContributionStatusEnum;
import com.facebook.graphql.enums.GraphQLKototoroPaidCreatorStatus;
import com.facebook.graphql.enums.GraphQLMediaSetType;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLSharedAlbumAlohaViewerStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import app.feed.ModelData;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.enums.GraphQLAFXPresentationStyles;
import com.facebook.graphql.enums.GraphQLAdsExperienceStatusEnum;
import com.facebook.graphql.enums.GraphQLAttachedStoryRenderStyle;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLCallToActionTypes;
import com.facebook.graphql.enums.GraphQLChatroomActivityState;
import com.facebook.graphql.enums.GraphQLChatroomJoinRequestStatus;
import com.facebook.graphql.enums.GraphQLCommentAttachmentType;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.enums.GraphQLCommerceCheckoutStyle;
import com.facebook.graphql.enums.GraphQLCommercePageType;
import com.facebook.graphql.enums.GraphQLCommerceProductVisibility;
import com.facebook.graphql.enums.GraphQLCommunityModerationCommentState;
import com.facebook.graphql.enums.GraphQLContactConnectionStatus;
import com.facebook.graphql.enums.GraphQLCouponClaimLocation;
import com.facebook.graphql.enums.GraphQLDelightsAnimationContentModeEnum;
import com.facebook.graphql.enums.GraphQLDelightsAnimationPositionModeEnum;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventPrivacyType;
import com.facebook.graphql.enums.GraphQLEventTicketOrderStatus;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLFeedbackTargetType;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLGroupAdminActivityTypeEnum;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupCommercePriceType;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSupportThreadInputModeType;
import com.facebook.graphql.enums.GraphQLGroupSupportThreadStatusType;
import com.facebook.graphql.enums.GraphQLGroupSupportThreadVersionType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLISOCountryCode;
import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphql.enums.GraphQLLeavingGroupScenario;
import com.facebook.graphql.enums.GraphQLLightweightEventStatus;
import com.facebook.graphql.enums.GraphQLLightweightEventType;
import com.facebook.graphql.enums.GraphQLLiveLocationStopReason;
import com.facebook.graphql.enums.GraphQLLivingRoomVideoValidation;
import com.facebook.graphql.enums.GraphQLLocalListType;
import com.facebook.graphql.enums.GraphQLLocalListVisibility;
import com.facebook.graphql.enums.GraphQLMKOnboardingScreenType;
import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.facebook.graphql.enums.GraphQLMessengerCallInviteLinkLockStatus;
import com.facebook.graphql.enums.GraphQLMessengerCommerceBubbleType;
import com.facebook.graphql.enums.GraphQLMessengerContactCreationSource;
import com.facebook.graphql.enums.GraphQLMessengerPlatformWebviewPerformanceOption;
import com.facebook.graphql.enums.GraphQLMessengerRetailItemMediaTag;
import com.facebook.graphql.enums.GraphQLMessengerRetailItemStatus;
import com.facebook.graphql.enums.GraphQLMontageDirectState;
import com.facebook.graphql.enums.GraphQLMontageShareIntent;
import com.facebook.graphql.enums.GraphQLMovieBotMovieListStyle;
import com.facebook.graphql.enums.GraphQLMovieShowtimePromoType;
import com.facebook.graphql.enums.GraphQLMultiwayCallStateEnum;
import com.facebook.graphql.enums.GraphQLMusicType;
import com.facebook.graphql.enums.GraphQLNewsFeedToMessengerWelcomeMessageTypes;
import com.facebook.graphql.enums.GraphQLOmniMFlowStatusEnum;
import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPageCommPlatform;
import com.facebook.graphql.enums.GraphQLPageCommStatus;
import com.facebook.graphql.enums.GraphQLPageCommType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPageU2OPendingPageStatusEnum;
import com.facebook.graphql.enums.GraphQLPagesPlatformMessageBubbleTypeEnum;
import com.facebook.graphql.enums.GraphQLPagesPlatformMessageUseCase;
import com.facebook.graphql.enums.GraphQLPagesPlatformNativeBookingAppointmentType;
import com.facebook.graphql.enums.GraphQLPagesPlatformNativeBookingStatus;
import com.facebook.graphql.enums.GraphQLPaymentModulesClient;
import com.facebook.graphql.enums.GraphQLPeerToPeerPaymentRequestStatus;
import com.facebook.graphql.enums.GraphQLPeerToPeerTransferStatus;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLQuestionAndAnswerType;
import com.facebook.graphql.enums.GraphQLRtcPlaybackState;
import com.facebook.graphql.enums.GraphQLSalesPromoAvailabilityLocationEnum;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLServicesAppointmentMessagingOptionType;
import com.facebook.graphql.enums.GraphQLServicesBookingRequestAdminApprovalType;
import com.facebook.graphql.enums.GraphQLServicesBookingRequestFlowType;
import com.facebook.graphql.enums.GraphQLServicesCalendarSyncType;
import com.facebook.graphql.enums.GraphQLServicesLeadGenCategory;
import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphql.enums.GraphQLStonehengeCarouselCTAStyle;
import com.facebook.graphql.enums.GraphQLStonehengeInlineCTAStyle;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.GraphQLUnifiedStoriesParticipantConnectionType;
import com.facebook.graphql.enums.GraphQLUnifiedStoryType;
import com.facebook.graphql.enums.GraphQLUnpublishedContentTypeApiEnum;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeSectionType;
import com.facebook.graphql.enums.GraphQLVideoHomeStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLProfileFooterPromptType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;


// Builders that copy the fields of a GraphQL model into a new builder for the same type tag
// and then finish it.
public class GQLTypeModelMBuilder extends GQLTypeModelMBuilderShape {
  /**
   * Only forwards the type tag and the starting tree to GQLTypeModelMBuilderShape. Each factory
   * below calls this first, passing its own fixed tag and either the source model or null, so no
   * setter runs before the superclass has received that pair.
   */
  public GQLTypeModelMBuilder(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  /**
   * Reads well over a hundred actor values and routes each by kind: booleans to setBooleanByIndex
   * or putBoolean, strings to bindFieldByIndex, putName, putLabel or setStringFieldByIndex, images
   * to setImage, pages to setPage, nested trees to applyFieldKeyFromIndex, lists to
   * appendFieldByIndex, and enums to putEnum. The method keeps no state of its own; all results
   * live in the returned builder.
   */
  public static GQLTypeModelMBuilder buildActorShape(GraphQLActor actor) {
    // The actor is passed where a TreeJNI is expected, so GraphQLActor is a TreeJNI type. When
    // isValid() is false the builder starts from null, but every getter below is still called on
    // the same actor, so an invalid actor is read field by field rather than skipped. Tag
    // 482887193 is also what buildAlbumShape and fromNode pass with GraphQLActor.class to their
    // list and model reads, so this tag stays paired with the actor class.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(482887193, actor.isValid() ? actor : null);

    // The type name goes to string index 353. fromNode and fromProfile send their own
    // getTypeName() to the same index, so all three builders keep the type name in one position.
    builder.bindFieldByIndex(actor.getTypeName(), 353);
    // Key 92611469 is read as GraphQLTextWithEntities with tag -618821372. It comes from slot 242
    // here, slot 1341 in fromNode and slot 147 in fromProfile, and each time lands at entities
    // index 0: the slot belongs to the model, the index belongs to the builder.
    builder.bindEntitiesField(actor.getModelField(92611469, GraphQLTextWithEntities.class, -618821372, 242), 0);
    // bindFieldByIndex also receives index 0, even though bindEntitiesField used 0 on the line
    // above for a different value. An index identifies a position only together with the setter it
    // is passed to, so check the setter before reusing a number.
    builder.bindFieldByIndex(actor.getStringForSlot0(), 0);
    builder.setImage(actor.getImageForSlot1(), 1);
    // Key -1147692044 with tag 2108058885 is read from slot 86 here and slot 1 in fromProfile, and
    // both results go to applyFieldKeyFromIndex at index 3. Tree-valued reads pass
    // GQLTypeModelWTree.class, and the third argument changes from key to key.
    builder.applyFieldKeyFromIndex(actor.getModelField(-1147692044, GQLTypeModelWTree.class, 2108058885, 86), 3);
    // Key 687788958 is paired with tag 1750903187 here and in fromNode (slot 16), and both write
    // index 4. fromNode also reads key 856950478 under the same tag into index 1, so one tag can
    // serve several keys that feed different indices.
    builder.applyFieldKeyFromIndex(actor.getModelField(687788958, GQLTypeModelWTree.class, 1750903187, 1), 4);
    // A GraphQLEvent list read under tag -1527972752 is appended at list index 3.
    // appendFieldByIndex numbers are independent of the applyFieldKeyFromIndex index 3 used two
    // lines above.
    builder.appendFieldByIndex(actor.getModelListField(472716966, GraphQLEvent.class, -1527972752, 238), 3);
    builder.applyFieldKeyFromIndex(actor.getModelField(-960763732, GQLTypeModelWTree.class, 300819792, 3), 29);
    builder.bindEntitiesField(actor.getModelField(-880131551, GraphQLTextWithEntities.class, -618821372, 268), 7);
    // Image index 8 here and entities index 8 two lines down are different targets. The same key
    // 2006057137 also reaches setImage index 8 from slot 782 in fromNode.
    builder.setImage(actor.getModelField(2006057137, GraphQLImage.class, -1101815724, 111), 8);
    // Keyed puts such as this one repeat the read key, 97544, as the builder key instead of naming
    // an index, so the value is stored under the number it was read with. Keep the two numbers
    // equal when editing either one.
    builder.putValue(97544, actor.getModelField(97544, GraphQLTextWithEntities.class, -618821372, 254));
    builder.bindEntitiesField(actor.getEntitiesForSlot8(), 8);
    // Key -1209078547 under tag 1148491538 reaches index 32 from slot 82 here, from slot 661 in
    // fromNode and from slot 223 in fromProfile: one builder index fed from three model-specific
    // slots.
    builder.applyFieldKeyFromIndex(actor.getModelField(-1209078547, GQLTypeModelWTree.class, 1148491538, 82), 32);
    // Key 758589528 uses tag -1753472911, the same tag that key -600094315 uses further down, yet
    // the two go to indices 33 and 93. The tag alone does not pick the index.
    builder.applyFieldKeyFromIndex(actor.getModelField(758589528, GQLTypeModelWTree.class, -1753472911, 5), 33);
    // The list read under tag -2120312191 from slot 193 is appended at list index 13. List indices
    // run independently of the boolean and string indices around them.
    builder.appendFieldByIndex(actor.getModelListField(-607276555, GQLTypeModelWTree.class, -2120312191, 193), 13);
    builder.bindFieldByIndex(actor.getStringField(-1217619076, 123), 41);
    // Boolean copies begin here. Each one reads by key and slot and writes by index; for example,
    // key 1049321228 is read from slot 231 and written to boolean index 19.
    builder.setBooleanByIndex(actor.getBooleanField(1049321228, 231), 19);
    builder.setBooleanByIndex(actor.getBooleanField(-1824631729, 226), 47);
    // Key -283289675 is read from slot 256 here, slot 98 in fromNode and slot 9 in fromProfile,
    // and is written to boolean index 51 in all three. Changing a slot affects only this read;
    // changing 51 here alone would make the actor write a different index from the node and
    // profile builders.
    builder.setBooleanByIndex(actor.getBooleanField(-283289675, 256), 51);
    // Key 908917545 follows the same pattern with index 53: it is read from slots 9, 99 and 10 in
    // the actor, node and profile builders.
    builder.setBooleanByIndex(actor.getBooleanField(908917545, 9), 53);
    builder.bindFieldByIndex(actor.getStringField(338683180, 141), 52);
    // The scalar list under key 1909244103 goes to list index 16. fromNode reads it from slot 109,
    // and fromProfile reads it through getList from slot 14; all three append at 16.
    builder.appendFieldByIndex(actor.getScalarListField(1909244103, 13), 16);
    // setDoubleValue index 1 receives key -29772510, which fromProfile also reads (slot 15) into
    // the same index. fromNode has a separate setDoubleField family whose index 1 is a different
    // target.
    builder.setDoubleValue(actor.getDoubleField(-29772510, 14), 1);
    // Integer key 858577398 from slot 142 lands at setIntField index 8, a number that setImage and
    // bindEntitiesField also use in this method for unrelated values.
    builder.setIntField(actor.getIntField(858577398, 142), 8);
    // Some reads use dedicated getters such as getTreeForSlot49 instead of getModelField with a
    // key. In these lines the number in the getter name equals the index given to the setter, here
    // 49.
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot49(), 49);
    // putName repeats the read key 1422108722 as its builder key, and the next line does the same
    // for 1986415473, so these two strings are stored by key rather than by index.
    builder.putName(1422108722, actor.getStringField(1422108722, 224));
    builder.putName(1986415473, actor.getStringField(1986415473, 225));
    builder.applyFieldKeyFromIndex(actor.getModelField(178851754, GQLTypeModelWTree.class, -747150394, 15), 54);
    // setPage index 3 is separate from the applyFieldKeyFromIndex index 3 near the top. Pages have
    // their own numbering; this builder also uses page indices 6, 7 and 14.
    builder.setPage(actor.getPageForSlot3(), 3);
    builder.bindFieldByIndex(actor.getStringField(1615086568, 233), 91);
    builder.setBooleanByIndex(actor.getBooleanField(1919370462, 122), 84);
    builder.bindFieldByIndex(actor.getStringField(1814607822, 18), 103);
    builder.bindFieldByIndex(actor.getStringField(1601964328, 84), 104);
    builder.bindFieldByIndex(actor.getStringField(-1435060480, 143), 121);
    builder.bindFieldByIndex(actor.getStringField(1541619085, 269), 125);
    // Three integer copies fill setIntField indices 16, 17 and 19 from keys -1517245092, 121806917
    // and -2107390546, read from slots 264, 265 and 194. Slot order and index order do not follow
    // each other.
    builder.setIntField(actor.getIntField(-1517245092, 264), 16);
    builder.setIntField(actor.getIntField(121806917, 265), 17);
    builder.setIntField(actor.getIntField(-2107390546, 194), 19);
    // Key -600094315 under tag -1753472911 goes to index 93 from slot 20 here and from slot 25 in
    // fromProfile.
    builder.applyFieldKeyFromIndex(actor.getModelField(-600094315, GQLTypeModelWTree.class, -1753472911, 20), 93);
    // GraphQLUser reads in this class all pass tag -1885602147; only the key, slot and target
    // differ. This list goes to list index 37.
    builder.appendFieldByIndex(actor.getModelListField(-166384696, GraphQLUser.class, -1885602147, 210), 37);
    // Enums that come through a dedicated getter are stored by key like the other keyed puts.
    // fromNode and fromProfile also store values under -617021961, so all three builders share
    // that key.
    builder.putEnum(-617021961, actor.getEnumForKeyMinus617021961());
    builder.putEnum(-1249512767, actor.getEnumForKeyMinus1249512767());
    // GraphQLPage reads throughout this class carry tag 423427227. This one, key 94459375 from
    // slot 183, goes to page index 6.
    builder.setPage(actor.getModelField(94459375, GraphQLPage.class, 423427227, 183), 6);
    builder.applyFieldKeyFromIndex(actor.getModelField(86389142, GQLTypeModelWTree.class, -1763916367, 259), 116);
    // Key 1948583653 uses tag 59994420, which fromNode also passes for several unrelated keys.
    // This list is appended at list index 43.
    builder.appendFieldByIndex(actor.getModelListField(1948583653, GQLTypeModelWTree.class, 59994420, 228), 43);
    builder.bindFieldByIndex(actor.getStringField(-1224577496, 217), 145);
    builder.setBooleanByIndex(actor.getBooleanField(478980860, 260), 96);
    builder.setBooleanByIndex(actor.getBooleanField(-103505974, 270), 106);
    builder.setBooleanByIndex(actor.getBooleanField(-1852758697, 109), 110);
    // Image reads pair GraphQLImage.class with tag -1101815724 everywhere in this class; only the
    // key, slot and target index change between image lines. This one writes image index 32.
    builder.setImage(actor.getModelField(627073503, GraphQLImage.class, -1101815724, 248), 32);
    builder.putName(-146758602, actor.getStringField(-146758602, 249));
    // Key -485238799 reaches page index 7 from slot 23 here and from slot 144 in fromProfile.
    builder.setPage(actor.getModelField(-485238799, GraphQLPage.class, 423427227, 23), 7);
    // Index 155 is written by bindFieldByIndex in every factory except fromPageInfo.
    // fromInlineActivity and fromPrivacyOption read it under key 3355, while this builder uses
    // getStringForSlot155.
    builder.bindFieldByIndex(actor.getStringForSlot155(), 155);
    builder.bindFieldByIndex(actor.getStringField(231447402, 93), 162);
    builder.setImage(actor.getModelField(346045396, GraphQLImage.class, -1101815724, 191), 50);
    // Enum reads pass key, enum class, slot, and that same class's
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. When changing the enum type, change both the
    // class and the constant so they stay in one enum.
    builder.putEnum(-1841095288, actor.getEnumField(-1841095288, GraphQLPageInviteeStatus.class, 79, GraphQLPageInviteeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setBooleanByIndex(actor.getBooleanField(-1126370257, 247), 123);
    builder.setBooleanByIndex(actor.getBooleanField(715993815, 139), 128);
    builder.setBooleanByIndex(actor.getBooleanField(662896582, 25), 138);
    builder.setBooleanByIndex(actor.getBooleanField(-2024077166, 262), 139);
    // Key 297677996 maps to boolean index 146 from slot 255 here and from slot 1895 in fromNode.
    builder.setBooleanByIndex(actor.getBooleanField(297677996, 255), 146);
    builder.setBooleanByIndex(actor.getBooleanField(-2115215734, 146), 154);
    builder.setBooleanByIndex(actor.getBooleanField(632015994, 124), 157);
    builder.setBooleanByIndex(actor.getBooleanField(641528759, 178), 172);
    builder.setBooleanByIndex(actor.getBooleanField(315759889, 258), 180);
    builder.setBooleanByIndex(actor.getBooleanField(502233309, 271), 181);
    // Key 940468889 goes to index 184 from slot 27 here and from slot 794 in fromNode. Builder
    // index order does not follow model slot order: slot 27 feeds 184 here, while slot 262 fed 139
    // a few lines above.
    builder.setBooleanByIndex(actor.getBooleanField(940468889, 27), 184);
    // Not every boolean has an index. putBoolean stores this one under its read key -592482624,
    // and the next line does the same for -545190468, so keyed and indexed booleans coexist in one
    // builder.
    builder.putBoolean(-592482624, actor.getBooleanField(-592482624, 266));
    builder.putBoolean(-545190468, actor.getBooleanField(-545190468, 237));
    builder.setBooleanByIndex(actor.getBooleanField(1594589286, 219), 204);
    // Key -965958303 is read from slot 28 here, slot 1041 in fromNode and slot 117 in fromProfile,
    // and goes to boolean index 205 in each.
    builder.setBooleanByIndex(actor.getBooleanField(-965958303, 28), 205);
    builder.setBooleanByIndex(actor.getBooleanField(-351255718, 29), 206);
    builder.setBooleanByIndex(actor.getBooleanField(2046506688, 147), 207);
    // Key -401406676 is read from slot 30 here, slot 847 in fromNode and slot 33 in fromProfile,
    // with boolean index 212 in all three.
    builder.setBooleanByIndex(actor.getBooleanField(-401406676, 30), 212);
    // Key -644010660 goes to boolean index 215 from slot 32 here and from slot 124 in fromProfile.
    builder.setBooleanByIndex(actor.getBooleanField(-644010660, 32), 215);
    builder.setBooleanByIndex(actor.getBooleanField(-1111022813, 136), 221);
    builder.setBooleanByIndex(actor.getBooleanField(707375980, 33), 232);
    // Key 550936896 is read from slot 120 here, slot 1545 in fromNode and slot 175 in fromProfile,
    // all written to boolean index 244.
    builder.setBooleanByIndex(actor.getBooleanField(550936896, 120), 244);
    // Key 1080406460 goes to index 262 from slot 273 here and from slot 1068 in fromNode.
    builder.setBooleanByIndex(actor.getBooleanField(1080406460, 273), 262);
    // getBooleanForSlot277 feeds index 277 directly. fromNode and fromProfile reach the same index
    // by reading key 1565553213 at slots 300 and 37.
    builder.setBooleanByIndex(actor.getBooleanForSlot277(), 277);
    builder.setBooleanByIndex(actor.getBooleanField(1789757265, 91), 278);
    builder.setBooleanByIndex(actor.getBooleanForSlot284(), 284);
    builder.setBooleanByIndex(actor.getBooleanField(-1946290897, 180), 287);
    builder.setBooleanByIndex(actor.getBooleanField(-220546204, 37), 293);
    // Key -494085950 from slot 222 goes to long index 14. fromProfile reads the same key from slot
    // 145 into long index 14.
    builder.setLongField(actor.getLongField(-494085950, 222), 14);
    builder.setImage(actor.getModelField(-1277948060, GraphQLImage.class, -1101815724, 127), 56);
    builder.putEnum(1145436669, actor.getEnumForKey1145436669());
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot165(), 165);
    builder.applyFieldKeyFromIndex(actor.getModelField(1901043637, GQLTypeModelWTree.class, -832834223, 87), 168);
    builder.applyFieldKeyFromIndex(actor.getModelField(-1753021389, GQLTypeModelWTree.class, -576077713, 101), 178);
    builder.setBooleanByIndex(actor.getBooleanField(-1234294370, 105), 307);
    builder.bindFieldByIndex(actor.getStringField(1734904220, 241), 198);
    // Key -1364336706 under tag 264703363 goes to index 182 from slot 181 here and from slot 172
    // in fromProfile.
    builder.applyFieldKeyFromIndex(actor.getModelField(-1364336706, GQLTypeModelWTree.class, 264703363, 181), 182);
    builder.setLongField(actor.getLongField(-1392003939, 40), 16);
    // setDoubleValue index 9 takes key 2120409326 from slot 41. Together with indices 1 and 17,
    // these are the double values this builder writes.
    builder.setDoubleValue(actor.getDoubleField(2120409326, 41), 9);
    // Key -875324 goes to string index 205 from slot 42 here and from slot 130 in fromProfile.
    // String index 205 and boolean index 205 are different targets.
    builder.bindFieldByIndex(actor.getStringField(-875324, 42), 205);
    builder.appendFieldByIndex(actor.getModelListField(-63061020, GraphQLUser.class, -1885602147, 213), 57);
    // Key 1003689066 under tag 1986721140 goes to index 190 from slot 43 here and from slot 41 in
    // fromProfile.
    builder.applyFieldKeyFromIndex(actor.getModelField(1003689066, GQLTypeModelWTree.class, 1986721140, 43), 190);
    // setStringFieldByIndex is a second string family, separate from bindFieldByIndex. Its index 8
    // is also filled by buildAlbumShape from key 3373707, by fromNode through getStringValueAt8
    // and by fromProfile through getSubtitle.
    builder.setStringFieldByIndex(actor.getStringFieldForSlot8(), 8);
    // Key -1342804643 is appended at list index 61 from slot 45 here and from slot 43 in
    // fromProfile.
    builder.appendFieldByIndex(actor.getScalarListField(-1342804643, 45), 61);
    builder.bindFieldByIndex(actor.getStringField(-742647111, 257), 215);
    // Key 1192129990 goes to boolean index 309 from slot 99 here and from slot 944 in fromNode.
    builder.setBooleanByIndex(actor.getBooleanField(1192129990, 99), 309);
    builder.bindFieldByIndex(actor.getStringField(-1054729458, 107), 226);
    builder.bindFieldByIndex(actor.getStringField(17453022, 108), 228);
    // Key -1225351224 under tag -1016182429 goes to index 218 from slot 47 here and from slot 46
    // in fromProfile.
    builder.applyFieldKeyFromIndex(actor.getModelField(-1225351224, GQLTypeModelWTree.class, -1016182429, 47), 218);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot223(), 223);
    builder.putEnum(-2077823803, actor.getEnumField(-2077823803, GraphQLKototoroPaidCreatorStatus.class, 250, GraphQLKototoroPaidCreatorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    // putLabel is a third keyed string put besides putName and putString; it repeats key
    // 2053114085 as the builder key.
    builder.putLabel(2053114085, actor.getStringField(2053114085, 230));
    builder.bindEntitiesField(actor.getModelField(-235258472, GraphQLTextWithEntities.class, -618821372, 89), 48);
    builder.bindEntitiesField(actor.getModelField(-894778289, GraphQLTextWithEntities.class, -618821372, 92), 49);
    // Key 1370479914 is read with GraphQLPageOpenHoursDisplayDecisionEnum from slot 90. fromNode
    // reads the same key and class from slot 398.
    builder.putEnum(1370479914, actor.getEnumField(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 90, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot242(), 242);
    builder.setImage(actor.getModelField(1219984662, GraphQLImage.class, -1101815724, 220), 72);
    // Keys 915832859, 915832944, 915832975 and 915833072 are close in value, yet they map to image
    // indices 79, 82, 83 and 85 from unrelated slots 261, 125, 49 and 227. Nearby keys therefore
    // say nothing about slot or index. fromProfile reads 915832944 and 915832975 into 82 and 83 as
    // well.
    builder.setImage(actor.getModelField(915832859, GraphQLImage.class, -1101815724, 261), 79);
    builder.setImage(actor.getModelField(915832944, GraphQLImage.class, -1101815724, 125), 82);
    builder.setImage(actor.getModelField(915832975, GraphQLImage.class, -1101815724, 49), 83);
    builder.setImage(actor.getModelField(915833072, GraphQLImage.class, -1101815724, 227), 85);
    builder.applyFieldKeyFromIndex(actor.getModelField(-730864243, GQLTypeModelWTree.class, -602315553, 50), 256);
    // setPhoto index 6 is the same index fromNode fills through getPhotoAt6 and fromProfile fills
    // from key -717715428 at slot 105.
    builder.setPhoto(actor.getPhotoForSlot6(), 6);
    // setSecondaryImage uses index 2, the same index fromProfile writes through its own
    // getSecondaryImage.
    builder.setSecondaryImage(actor.getSecondaryImageForSlot2(), 2);
    // Key -2143630922 goes to boolean index 317 from slot 54 here, slot 441 in fromNode and slot
    // 56 in fromProfile.
    builder.setBooleanByIndex(actor.getBooleanField(-2143630922, 54), 317);
    // Key -712155547 under tag -233812974 goes to index 258 from slot 55 here and from slot 116 in
    // fromProfile.
    builder.applyFieldKeyFromIndex(actor.getModelField(-712155547, GQLTypeModelWTree.class, -233812974, 55), 258);
    builder.setImage(actor.getModelField(966094511, GraphQLImage.class, -1101815724, 119), 92);
    builder.setImage(actor.getModelField(-923194396, GraphQLImage.class, -1101815724, 158), 93);
    builder.putEnum(749850610, actor.getEnumForKey749850610());
    // getStringFieldForSlot16 feeds setStringFieldByIndex 16. fromNode fills the same index
    // through getStringValueAt16, and fromProfile fills it from key 1565793390 at slot 76.
    builder.setStringFieldByIndex(actor.getStringFieldForSlot16(), 16);
    builder.setBooleanByIndex(actor.getBooleanField(915508357, 164), 327);
    builder.applyFieldKeyFromIndex(actor.getModelField(-939869601, GQLTypeModelWTree.class, -1741459076, 243), 284);
    builder.setPage(actor.getModelField(-156112700, GraphQLPage.class, 423427227, 275), 14);
    builder.setImage(actor.getModelField(295369720, GraphQLImage.class, -1101815724, 112), 94);
    builder.bindEntitiesField(actor.getEntitiesForSlot59(), 59);
    // Keys -1998221310, -1815128087 and -424480887 fill image indices 100, 101 and 102 from slots
    // 61, 62 and 63. fromProfile reads the same three keys from slots 131, 132 and 133 into the
    // same indices.
    builder.setImage(actor.getModelField(-1998221310, GraphQLImage.class, -1101815724, 61), 100);
    builder.setImage(actor.getModelField(-1815128087, GraphQLImage.class, -1101815724, 62), 101);
    builder.setImage(actor.getModelField(-424480887, GraphQLImage.class, -1101815724, 63), 102);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot315(), 315);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot319(), 319);
    builder.putEnum(-1518188409, actor.getEnumForKeyMinus1518188409());
    // This builder calls both bindFieldByIndex and, near the end, applyFieldKeyFromIndex with 350.
    // They are separate families, so the two writes do not name the same position.
    builder.bindFieldByIndex(actor.getStringForSlot350(), 350);
    builder.appendFieldByIndex(actor.getModelListField(-308634498, GQLTypeModelWTree.class, -1094639382, 187), 99);
    builder.appendFieldByIndex(actor.getModelListField(-1309195224, GQLTypeModelWTree.class, -1094639382, 245), 100);
    // Key 1949198463 goes to setIntField index 77 from slot 67 here, slot 599 in fromNode and slot
    // 89 in fromProfile.
    builder.setIntField(actor.getIntField(1949198463, 67), 77);
    builder.applyFieldKeyFromIndex(actor.getModelField(475208616, GQLTypeModelWTree.class, 1223593523, 95), 336);
    // Key 116079 reaches string index 361 from slot 68 here. buildAlbumShape reads it from slot
    // 24, fromComment from 27, fromInlineActivity from 5, fromPrivacyOption from 12 and
    // fromProfile from 68, all into 361.
    builder.bindFieldByIndex(actor.getStringField(116079, 68), 361);
    // Key -265713450 goes to string index 364 from slot 69 here, slot 604 in fromNode and slot 92
    // in fromProfile.
    builder.bindFieldByIndex(actor.getStringField(-265713450, 69), 364);
    // Key 1700459158 is read with GraphQLPageVerificationBadge from slot 236. fromNode reads it
    // from slot 609 and fromProfile from slot 252, all stored under the same key.
    builder.putEnum(1700459158, actor.getEnumField(1700459158, GraphQLPageVerificationBadge.class, 236, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setBooleanByIndex(actor.getBooleanForSlot383(), 383);
    builder.setBooleanByIndex(actor.getBooleanForSlot385(), 385);
    // GraphQLProfile reads pass tag -857105319, the same tag fromProfile gives its builder, so a
    // profile nested here carries the tag of a builder produced by fromProfile.
    builder.setProfile(actor.getModelField(301857536, GraphQLProfile.class, -857105319, 72), 10);
    builder.setBooleanByIndex(actor.getBooleanForSlot387(), 387);
    builder.setBooleanByIndex(actor.getBooleanForSlot388(), 388);
    builder.bindEntitiesField(actor.getEntitiesForSlot75(), 75);
    builder.bindEntitiesField(actor.getEntitiesForSlot76(), 76);
    builder.putEnum(-1472593252, actor.getEnumForKeyMinus1472593252());
    // Key 1503504705 is appended at list index 113 from slot 114 here, slot 631 in fromNode and
    // slot 253 in fromProfile.
    builder.appendFieldByIndex(actor.getScalarListField(1503504705, 114), 113);
    // Double key -294254117 from slot 78 goes to setDoubleValue index 17, the third and last
    // double this builder writes.
    builder.setDoubleValue(actor.getDoubleField(-294254117, 78), 17);
    // Trees 349 and 350 close the copy list. fromProfile fills the same two indices from keys
    // -420572559 and 1090197788, and fromNode fills 350 through getTreeAt350.
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot349(), 349);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot350(), 350);
    // snapshot runs once, after the last copy. Add any new field copy above this call so that it
    // is in place before the builder is finished.
    builder.snapshot();
    return builder;
  }

  /**
   * Unlike the actor builder, most album values go through keyed puts (putValue, putBoolean,
   * putEnum, putEntryList, putLong, putInt) rather than indexed setters. Only some fields, such as
   * the actor list at list index 22 or the privacy scope at 2, use indices.
   */
  public static GQLTypeModelMBuilder buildAlbumShape(GraphQLAlbum album) {
    // Tag -990365378 is also what fromNode passes with GraphQLAlbum.class when it reads an album
    // under key 92896879, so the album tag matches in both places.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-990365378, album.isValid() ? album : null);

    // putValue stores a nested tree by key. Here key -501728709 is read with
    // GQLTypeModelWTree.class and tag -1272250096 from slot 37.
    builder.putValue(-501728709, album.getModelField(-501728709, GQLTypeModelWTree.class, -1272250096, 37));
    // GraphQLPhoto reads in this class use tag -1069722697, both here and in the photo list of
    // fromNode and the setPhoto read of fromProfile.
    builder.putValue(-845038118, album.getModelField(-845038118, GraphQLPhoto.class, -1069722697, 1));
    builder.putEnum(-846170358, album.getEnumForKeyMinus846170358());
    // Album booleans are stored by key; of its booleans, only key -1891131831 (two lines below)
    // goes through setBooleanByIndex.
    builder.putBoolean(1968758830, album.getBooleanField(1968758830, 3));
    builder.putEnum(-409441379, album.getEnumField(-409441379, GraphQLSharedAlbumAlohaViewerStatus.class, 60, GraphQLSharedAlbumAlohaViewerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.applyFieldKeyFromIndex(album.getModelField(1554253136, GQLTypeModelWTree.class, -459770721, 4), 15);
    builder.putBoolean(411377856, album.getBooleanField(411377856, 5));
    builder.putBoolean(-1198907056, album.getBooleanField(-1198907056, 6));
    // Key -1891131831 goes to boolean index 35 from slot 7 here and from slot 89 in fromNode.
    builder.setBooleanByIndex(album.getBooleanField(-1891131831, 7), 35);
    builder.putBoolean(-2068346861, album.getBooleanField(-2068346861, 36));
    builder.putBoolean(1838824041, album.getBooleanField(1838824041, 28));
    builder.putBoolean(1035571152, album.getBooleanField(1035571152, 31));
    builder.putBoolean(-1900072525, album.getBooleanField(-1900072525, 29));
    builder.putBoolean(-1366568588, album.getBooleanField(-1366568588, 40));
    // The contributor-style actor list is read with the actor tag 482887193 and appended at list
    // index 22.
    builder.appendFieldByIndex(album.getModelListField(1375976184, GraphQLActor.class, 482887193, 8), 22);
    // Key 2003148228 goes to long index 4 from slot 9 here and from slot 132 in fromNode;
    // fromComment also writes long index 4.
    builder.setLongField(album.getLongField(2003148228, 9), 4);
    builder.applyFieldKeyFromIndex(album.getModelField(-589485252, GQLTypeModelWTree.class, 2073882631, 10), 83);
    // Image indices 25 and 26 interleave with entities indices 25, 26 and 27 in the next lines.
    // The families are separate, so the shared numbers do not collide.
    builder.setImage(album.getModelField(2047971013, GraphQLImage.class, -1101815724, 47), 25);
    builder.bindEntitiesField(album.getModelField(-106793362, GraphQLTextWithEntities.class, -618821372, 48), 25);
    builder.bindEntitiesField(album.getModelField(-415714483, GraphQLTextWithEntities.class, -618821372, 50), 26);
    builder.bindEntitiesField(album.getModelField(2058028994, GraphQLTextWithEntities.class, -618821372, 49), 27);
    builder.setImage(album.getModelField(954333896, GraphQLImage.class, -1101815724, 51), 26);
    // setFeedback takes no index. fromComment and fromNode also call it once each, reading
    // GraphQLFeedback with tag -1096498488 here.
    builder.setFeedback(album.getModelField(-191501435, GraphQLFeedback.class, -1096498488, 11));
    builder.bindFieldByIndex(album.getStringForSlot155(), 155);
    // Key 615713325 shares tag 2073882631 with key -589485252 above but writes index 128 instead
    // of 83.
    builder.applyFieldKeyFromIndex(album.getModelField(615713325, GQLTypeModelWTree.class, 2073882631, 62), 128);
    builder.putBoolean(769849701, album.getBooleanField(769849701, 30));
    builder.putBoolean(178774272, album.getBooleanField(178774272, 45));
    builder.putBoolean(-1263766733, album.getBooleanField(-1263766733, 46));
    builder.applyFieldKeyFromIndex(album.getTreeForSlot173(), 173);
    // Keys 2140124850 and 1939621913 share tag 954409887 and are stored by key. The same tag also
    // appears on keys 1434884979 and -989034367, which go to indices 236 and 237, and on the keyed
    // -1127864634 and -816678056.
    builder.putValue(2140124850, album.getModelField(2140124850, GQLTypeModelWTree.class, 954409887, 58));
    builder.putValue(1939621913, album.getModelField(1939621913, GQLTypeModelWTree.class, 954409887, 14));
    builder.putValue(1046395590, album.getModelForKey1046395590());
    // putEntryList stores GraphQLMedia lists (tag 995505444) by key, both here and for key
    // 93587119 on the next line.
    builder.putEntryList(-783592468, album.getModelListField(-783592468, GraphQLMedia.class, 995505444, 56));
    builder.putEntryList(93587119, album.getModelListField(93587119, GraphQLMedia.class, 995505444, 61));
    // Key 1105943282 is read with GraphQLMediaSetType from slot 33 and stored by key.
    builder.putEnum(1105943282, album.getEnumField(1105943282, GraphQLMediaSetType.class, 33, GraphQLMediaSetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.bindEntitiesField(album.getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 16), 43);
    builder.putLong(2094030467, album.getLongField(2094030467, 17));
    builder.putValue(-1127864634, album.getModelField(-1127864634, GQLTypeModelWTree.class, 954409887, 59));
    // Key 3373707 from slot 18 fills setStringFieldByIndex 8, the same index the actor, node and
    // profile builders fill through their own getters.
    builder.setStringFieldByIndex(album.getStringField(3373707, 18), 8);
    // The owner-style actor is read with tag 482887193 and stored at actor index 7.
    builder.setActor(album.getModelField(106164915, GraphQLActor.class, 482887193, 19), 7);
    builder.putEntryList(899018347, album.getModelListField(899018347, GraphQLUser.class, -1885602147, 38));
    builder.applyFieldKeyFromIndex(album.getModelField(1434884979, GQLTypeModelWTree.class, 954409887, 20), 236);
    builder.applyFieldKeyFromIndex(album.getModelField(-989034367, GQLTypeModelWTree.class, 954409887, 52), 237);
    // Two privacy scopes are copied: key 377686546 is stored by key, and getPrivacyScopeForSlot2
    // goes to setPrivacyScope index 2. GraphQLPrivacyScope reads carry tag -1006491080, as in
    // fromProfile, which writes scope index 1.
    builder.putValue(377686546, album.getModelField(377686546, GraphQLPrivacyScope.class, -1006491080, 35));
    builder.setPrivacyScope(album.getPrivacyScopeForSlot2(), 2);
    builder.bindEntitiesField(album.getEntitiesForSlot70(), 70);
    builder.bindEntitiesField(album.getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 71);
    builder.putInt(-230715072, album.getIntField(-230715072, 54));
    // Key 116079 from slot 24 goes to string index 361, as in most other builders here.
    builder.bindFieldByIndex(album.getStringField(116079, 24), 361);
    builder.putValue(-816678056, album.getModelField(-816678056, GQLTypeModelWTree.class, 954409887, 53));
    // Key -1086162604 is read with GraphQLAlbumContributionStatusEnum from slot 39.
    builder.putEnum(-1086162604, album.getEnumField(-1086162604, GraphQLAlbumContributionStatusEnum.class, 39, GraphQLAlbumContributionStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.putEnum(1020736723, album.getEnumForKey1020736723());
    // As in the other factories, snapshot runs after the last copy and before the builder is
    // returned.
    builder.snapshot();
    return builder;
  }

    /**
     * Copies the fields of a comment into a new builder.
     */
    public static GQLTypeModelMBuilder fromComment(GraphQLComment comment) {
        // Tag 199770217 is also what fromNode passes with GraphQLComment.class when it reads
        // comments under keys -533789866, -1428254752 and -31654262.
        GQLTypeModelMBuilder typeMbuilder = new GQLTypeModelMBuilder(199770217,
                comment.isValid() ? comment : null);
        // getCount fills setIntField index 4.
        typeMbuilder.setIntField(comment.getCount(), 4);
        // Key -1842344294 is a GraphQLStory read with tag -541423194, the tag used by every story
        // read in this class. It comes from slot 2 here and slot 48 in fromNode, both into story
        // index 0.
        typeMbuilder.setStory(comment.getModelValue(-1842344294, GraphQLStory.class, -541423194, 2), 0);
        // appendFieldByIndexAlt is a separate list setter. Its index 2 is also filled by fromNode
        // from a GraphQLStoryAttachment list under key -738997328.
        typeMbuilder.appendFieldByIndexAlt(comment.getFirstList(), 2);
        // Key -1406328437 is stored by key here. fromNode reads the same key as GraphQLActor from
        // slot 675.
        typeMbuilder.putValue(-1406328437, comment.getFirstModel());
        // Key 3029410 is stored by key. fromNode reads it as GraphQLTextWithEntities from slot
        // 676.
        typeMbuilder.putValue(3029410, comment.getFourthModel());
        // getFirstText fills entities index 9, which fromNode fills from key -828045026.
        typeMbuilder.bindEntitiesField(comment.getFirstText(), 9);
        // Key 1906270271 goes to boolean index 16 from slot 38 here and from slot 1107 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(1906270271, 38), 16);
        // Key -1576092154 is a keyed boolean read from slot 90.
        typeMbuilder.putBoolean(-1576092154, comment.getBooleanValue(-1576092154, 90));
        typeMbuilder.setBooleanByIndex(comment.getFirstFlag(), 35);
        typeMbuilder.setBooleanByIndex(comment.getSecondFlag(), 38);
        // Key -185619583 goes to boolean index 72 from slot 35 here and from slot 104 in fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-185619583, 35), 72);
        typeMbuilder.setBooleanByIndex(comment.getThirdFlag(), 76);
        // Key -1223175434 is stored by key. fromNode reads the same key with
        // GraphQLCommentAttachmentType from slot 1967.
        typeMbuilder.putEnum(-1223175434, comment.getFirstEnum());
        // Comments go to comment indices 0, 1 and 2 in this builder. fromNode fills 0 and 1 from
        // keys -1428254752 (slot 2144) and -31654262 (slot 677).
        typeMbuilder.setComment(comment.getFirstComment(), 0);
        typeMbuilder.putValue(-1721636507, comment.getSecondModel());
        typeMbuilder.setComment(comment.getSecondComment(), 1);
        // Key 1343946778 matches fromNode's GraphQLCommentPrivacyValue read from slot 1344.
        typeMbuilder.putEnum(1343946778, comment.getSecondEnum());
        // Key -132843058 matches fromNode's GraphQLCommunityModerationCommentState read from slot
        // 2027.
        typeMbuilder.putEnum(-132843058, comment.getFourthEnum());
        typeMbuilder.bindFieldByIndex(comment.getFirstString(), 56);
        // Long index 4 is also filled by buildAlbumShape and fromNode from key 2003148228.
        typeMbuilder.setLongField(comment.getLongValue(), 4);
        // setIntValue is separate from setIntField. Its index 3 is also filled by fromNode from
        // key 95472323 at slot 1956.
        typeMbuilder.setIntValue(comment.getFirstNumber(), 3);
        // The short tree family has its own index 3, which fromNode fills through getShortTreeAt3.
        // It is distinct from applyFieldKeyFromIndex index 3.
        typeMbuilder.applyShortFieldKeyFromIndex(comment.getFirstTree(), 3);
        // The feedback has no index, matching the setFeedback calls in buildAlbumShape and
        // fromNode.
        typeMbuilder.setFeedback(comment.getFeedback());
        typeMbuilder.putEntryList(373310922, comment.getSecondList());
        // Tree index 111 is the same index fromNode fills through getTreeAt111.
        typeMbuilder.applyFieldKeyFromIndex(comment.getSecondTree(), 111);
        // Key -5042527 goes to boolean index 118 from slot 50 here and from slot 1396 in fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-5042527, 50), 118);
        // The string at index 155 is filled here by a dedicated getter rather than by key 3355.
        typeMbuilder.bindFieldByIndex(comment.getSecondString(), 155);
        // Key -1029753481 goes to string index 156 from slot 77 here and from slot 2005 in
        // fromNode.
        typeMbuilder.bindFieldByIndex(comment.getStringValue(-1029753481, 77), 156);
        // List index 45 is also filled by fromNode from key -1106660399 at slot 1465.
        typeMbuilder.appendFieldByIndex(comment.getThirdList(), 45);
        // Tree index 131 matches fromNode's getTreeAt131.
        typeMbuilder.applyFieldKeyFromIndex(comment.getThirdTree(), 131);
        typeMbuilder.applyFieldKeyFromIndex(comment.getFourthTree(), 142);
        // Key 1065073335 goes to boolean index 134 from slot 61 here and from slot 1635 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(1065073335, 61), 134);
        typeMbuilder.setBooleanByIndex(comment.getFourthFlag(), 182);
        // Key -524107635 goes to boolean index 237 from slot 18 here and from slot 797 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-524107635, 18), 237);
        // Key -32419420 goes to boolean index 270 from slot 89 here and from slot 2145 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-32419420, 89), 270);
        // Key -1916847195 goes to boolean index 282 from slot 80 here and from slot 2061 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-1916847195, 80), 282);
        // Key 934441885 goes to setIntField index 32 from slot 76 here and from slot 2003 in
        // fromNode.
        typeMbuilder.setIntField(comment.getIntValue(934441885, 76), 32);
        // getThirdString fills setStringFieldByIndex 6.
        typeMbuilder.setStringFieldByIndex(comment.getThirdString(), 6);
        // Tree index 161 matches fromNode's getTreeAt161.
        typeMbuilder.applyFieldKeyFromIndex(comment.getFifthTree(), 161);
        // Key -1079991052 goes to setIntField index 33 from slot 32 here and from slot 1562 in
        // fromNode.
        typeMbuilder.setIntField(comment.getIntValue(-1079991052, 32), 33);
        // Tree index 166 matches fromNode's getTreeAt166.
        typeMbuilder.applyFieldKeyFromIndex(comment.getSixthTree(), 166);
        // Key -1270842393 is a tree read with tag -1113733231 from slot 68, stored by key; the
        // call spans several lines only for width.
        typeMbuilder.putValue(-1270842393,
                comment.getModelValue(-1270842393, GQLTypeModelWTree.class,
                -1113733231, 68));
        // Key 230575960 goes to boolean index 297 from slot 57 here and from slot 1522 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(230575960, 57), 297);
        // Key -906087558 is stored by key here and by fromNode through getValueForNeg906087558.
        typeMbuilder.putValue(-906087558, comment.getThirdModel());
        // Story index 9 is also filled by fromNode through getStoryAt9.
        typeMbuilder.setStory(comment.getStory(), 9);
        typeMbuilder.bindEntitiesField(comment.getSecondText(), 46);
        typeMbuilder.putValue(-158729314, comment.getFifthModel());
        // Key -681246118 matches fromNode's GraphQLQuestionAndAnswerType read from slot 2142.
        typeMbuilder.putEnum(-681246118, comment.getFifthEnum());
        // Key 947624312 with tag 1090048553 goes to tree index 265, the index fromNode fills
        // through getTreeAt265.
        typeMbuilder.applyFieldKeyFromIndex(comment.getModelValue(947624312, GQLTypeModelWTree.class,
                1090048553, 31), 265);
        // Two more GraphQLFeedback values, keys 185114843 (slot 67) and 1297789242 (slot 58), are
        // stored by key alongside the indexless setFeedback call. fromNode stores 1297789242 as
        // well.
        typeMbuilder.putValue(185114843, comment.getModelValue(185114843, GraphQLFeedback.class, -1096498488, 67));
        // Actor index 8 is also filled by fromNode through getActorAt8.
        typeMbuilder.setActor(comment.getActor(), 8);
        typeMbuilder.putValue(1297789242, comment.getModelValue(1297789242, GraphQLFeedback.class, -1096498488, 58));
        typeMbuilder.setComment(comment.getThirdComment(), 2);
        // setStringFieldByIndex indices 15 and 18 are filled in this and a nearby line. fromNode
        // also fills 18, from key 110449718.
        typeMbuilder.setStringFieldByIndex(comment.getFourthString(), 15);
        typeMbuilder.putInt(1662174270, comment.getIntValue(1662174270, 23));
        typeMbuilder.setStringFieldByIndex(comment.getFifthString(), 18);
        // Key -217316670 goes to boolean index 374 from slot 83 here and from slot 2075 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(-217316670, 83), 374);
        typeMbuilder.putValue(-1354297236, comment.getSixthModel());
        // A GraphQLMedia list with tag 995505444 is appended at list index 93.
        typeMbuilder.appendFieldByIndex(comment.getModelListValue(1302011274, GraphQLMedia.class, 995505444, 86), 93);
        // Key 752413951 with tag 1670815897 goes to tree index 322.
        typeMbuilder.applyFieldKeyFromIndex(comment.getModelValue(752413951, GQLTypeModelWTree.class,
                1670815897, 85), 322);
        // setBooleanByShortIndex has its own index 16, separate from the setBooleanByIndex index
        // 16 written from key 1906270271 above. fromNode fills this short index from key
        // 1029463268.
        typeMbuilder.setBooleanByShortIndex(comment.getFifthFlag(), 16);
        typeMbuilder.appendFieldByIndex(comment.getFourthList(), 95);
        // Key 1690252778 goes to setIntField index 72 from slot 24 here and from slot 1474 in
        // fromNode.
        typeMbuilder.setIntField(comment.getIntValue(1690252778, 24), 72);
        typeMbuilder.applyFieldKeyFromIndex(comment.getSeventhTree(), 332);
        // Entities index 73 matches fromNode's getTextAt73.
        typeMbuilder.bindEntitiesField(comment.getThirdText(), 73);
        typeMbuilder.putBoolean(143667788, comment.getBooleanValue(143667788, 33));
        // setIntValue index 14 is also filled by fromNode from key -1261165749 at slot 1443.
        typeMbuilder.setIntValue(comment.getSecondNumber(), 14);
        // Key 116079 from slot 27 goes to string index 361.
        typeMbuilder.bindFieldByIndex(comment.getStringValue(116079, 27), 361);
        // Key 598109379 goes to boolean index 381 from slot 82 here and from slot 2074 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(598109379, 82), 381);
        // Key -1474949079 matches fromNode's GraphQLCommentVoteReactionType read from slot 1456.
        typeMbuilder.putEnum(-1474949079, comment.getThirdEnum());
        // Key 119281852 goes to boolean index 395 from slot 28 here and from slot 1603 in
        // fromNode.
        typeMbuilder.setBooleanByIndex(comment.getBooleanValue(119281852, 28), 395);

        // snapshot comes after the last comment field copy, as in the other factories.
        typeMbuilder.snapshot();
        return typeMbuilder;
    }

    /**
     * Copies the fields of an inline activity into a new builder.
     */
    public static GQLTypeModelMBuilder fromInlineActivity(GraphQLInlineActivity activity) {
        // Tag 826394684 is also what fromNode and fromProfile pass when they read a
        // GraphQLInlineActivity under key -121425306, from slots 1023 and 110.
        GQLTypeModelMBuilder typeMbuilder = new GQLTypeModelMBuilder(826394684,
                activity.isValid() ? activity : null);
        // The nested GraphQLNode is read with tag 1815767364, which is also the tag fromNode gives
        // its builder.
        typeMbuilder.putValue(1643923931, activity.getModelValue(1643923931, GraphQLNode.class, 1815767364, 6));
        // Key 3355 from slot 1 goes to string index 155. fromPrivacyOption reads the same key from
        // slot 5 into 155.
        typeMbuilder.bindFieldByIndex(activity.getStringValue(3355, 1), 155);
        typeMbuilder.putValue(-1023368385, activity.getPrimaryModel());
        typeMbuilder.putValue(848199015, activity.getSecondaryModel());
        // The short tree family receives index 18 here.
        typeMbuilder.applyShortFieldKeyFromIndex(activity.getTree(), 18);
        // Key 116079 from slot 5 goes to string index 361.
        typeMbuilder.bindFieldByIndex(activity.getStringValue(116079, 5), 361);

        // With only six copies, this builder finishes with snapshot in the same way as the larger
        // ones.
        typeMbuilder.snapshot();
        return typeMbuilder;
    }

    /** Creates a builder that holds a copy of every field read from the given node. */
    public static GQLTypeModelMBuilder fromNode(GraphQLNode node) {
        // fromNode is the largest factory. It mixes keyed reads through getModelField and similar
        // calls with dedicated getters such as getTreeAtN, getTextAtN, getImageAtN, getActorAtN or
        // getPageAtN. In those lines the number in the getter name equals the index passed to the
        // setter, for example getTreeAt21 goes to tree index 21.
        GQLTypeModelMBuilder s = new GQLTypeModelMBuilder(1815767364,
                node.isValid() ? node : null);
        // The node's type name goes to string index 353, as in buildActorShape and fromProfile.
        s.bindFieldByIndex(node.getTypeName(), 353);
        // Key 92611469 from slot 1341 goes to entities index 0, as in the actor and profile
        // builders.
        s.bindEntitiesField(node.getModelField(92611469, GraphQLTextWithEntities.class, -618821372, 1341), 0);
        s.setImage(node.getModelField(-1185775194, GraphQLImage.class, -1101815724, 2), 0);
        // The nested comment is read with tag 199770217, the tag fromComment gives its builder,
        // and is stored by key.
        s.putValue(-533789866, node.getModelField(-533789866, GraphQLComment.class, 199770217, 1118));
        s.bindFieldByIndex(node.getStringField(-363605003, 3), 1);
        s.putName(791289388, node.getStringField(791289388, 725));
        s.putName(727380379, node.getStringField(727380379, 810));
        // setIntField index 0 here is separate from setIntValue index 0, which is filled from key
        // -281351633 further down.
        s.setIntField(node.getIntField(1321240384, 967), 0);
        s.putValue(-689556876, node.getModelField(-689556876, GraphQLTextWithEntities.class, -618821372, 5));
        s.putLabel(915483787, node.getStringField(915483787, 6));
        // GraphQLStoryActionLink lists use tag 196141461. This one goes to list index 0; the one
        // from key -613128405 goes to 7.
        s.appendFieldByIndex(node.getModelListField(1843998832, GraphQLStoryActionLink.class, 196141461, 7), 0);
        s.appendFieldByIndex(node.getModelListField(-1161803523, GQLTypeModelWTree.class, -1305938750, 9), 1);
        s.putInt(-282471749, node.getIntField(-282471749, 2112));
        // The enum read spans three lines for width; the class and its
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant stay paired as in every enum read.
        s.putEnum(-1762169229,
                node.getEnumField(-1762169229, GraphQLGroupAdminActivityTypeEnum.class, 1621,
                GraphQLGroupAdminActivityTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 856950478 shares tag 1750903187 with key 687788958 but goes to tree index 1 instead
        // of 4.
        s.applyFieldKeyFromIndex(node.getModelField(856950478, GQLTypeModelWTree.class, 1750903187,
                10), 1);
        s.bindEntitiesField(node.getModelField(851534174, GraphQLTextWithEntities.class, -618821372, 2053), 3);
        s.putValue(-2067495601,
                node.getModelField(-2067495601, GQLTypeModelWTree.class, 59994420,
                1622));
        s.putValue(-1036479575, node.getModelField(-1036479575, GraphQLImage.class, -1101815724, 1623));
        s.putValue(-1081433419,
                node.getModelField(-1081433419, GraphQLTextWithEntities.class, -618821372, 1624));
        s.putValue(917269817, node.getModelField(917269817, GraphQLTextWithEntities.class, -618821372, 1625));
        s.putEnum(-2056367263,
                node.getEnumField(-2056367263, GraphQLChatroomActivityState.class, 2054,
                GraphQLChatroomActivityState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(-454725636, node.getModelField(-454725636, GraphQLProfile.class, -857105319, 1626));
        s.putLong(-1036146179, node.getLongField(-1036146179, 1627));
        s.putValue(-2055753432,
                node.getModelField(-2055753432, GraphQLTextWithEntities.class, -618821372, 1628));
        // Actor index 0 is filled from key 92645877. Key -2016430276 fills actor index 1 further
        // down.
        s.setActor(node.getModelField(92645877, GraphQLActor.class, 482887193, 1629), 0);
        // appendFieldByIndex index 2 and the appendFieldByIndexAlt index 2 filled later from key
        // -738997328 are different targets.
        s.appendFieldByIndex(node.getModelListField(-1422944994, GraphQLActor.class, 482887193, 11), 2);
        s.bindFieldByIndex(node.getStringField(92655287, 1313), 8);
        s.putName(-1620246898, node.getStringField(-1620246898, 12));
        s.putEnum(-1188715439,
                node.getEnumField(-1188715439, GraphQLAdsExperienceStatusEnum.class, 13,
                GraphQLAdsExperienceStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(2055546233,
                node.getEnumField(2055546233,
                GraphQLMessengerContactCreationSource.class, 1046,
                GraphQLMessengerContactCreationSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Long index 0 is filled from key -1653618004 at slot 780.
        s.setLongField(node.getLongField(-1653618004, 780), 0);
        // An image list is stored by key through putEntryList rather than appended at an index.
        s.putEntryList(109555061, node.getModelListField(109555061, GraphQLImage.class, -1101815724, 14));
        // Tree index 3 here and short tree index 3 (getShortTreeAt3, further down) are separate
        // targets.
        s.applyFieldKeyFromIndex(node.getTreeAt3(), 3);
        s.putValue(-1144911812,
                node.getModelField(-1144911812, GQLTypeModelWTree.class,
                423830687, 1071));
        // Key 687788958 from slot 16 goes to tree index 4, matching buildActorShape.
        s.applyFieldKeyFromIndex(node.getModelField(687788958, GQLTypeModelWTree.class, 1750903187,
                16), 4);
        s.bindFieldByIndex(node.getStringField(-5386545, 1592), 9);
        s.applyFieldKeyFromIndex(node.getModelField(-1327498912, GQLTypeModelWTree.class,
                -2037441975, 1153), 5);
        s.putName(-1182725243, node.getStringField(-1182725243, 842));
        s.applyFieldKeyFromIndex(node.getModelField(1901042874, GQLTypeModelWTree.class, -1321011622,
                1252), 6);
        s.applyFieldKeyFromIndex(node.getModelField(-196775883, GQLTypeModelWTree.class, -1109976308,
                1598), 7);
        s.putName(-772300168, node.getStringField(-772300168, 18));
        // The album is read with tag -990365378, the tag buildAlbumShape gives its builder.
        s.putValue(92896879, node.getModelField(92896879, GraphQLAlbum.class, -990365378, 19));
        s.putLong(653296822, node.getLongField(653296822, 20));
        s.applyFieldKeyFromIndex(node.getModelField(-1415163932, GQLTypeModelWTree.class, 146748266,
                21), 8);
        s.bindEntitiesField(node.getTextAt4(), 4);
        s.putValue(1197438514, node.getValueFor1197438514());
        s.applyFieldKeyFromIndex(node.getModelField(-98520324, GQLTypeModelWTree.class, -1430831630,
                956), 9);
        s.putValue(584775470,
                node.getModelField(584775470, GQLTypeModelWTree.class, 10056657,
                24));
        s.applyFieldKeyFromIndex(node.getModelField(-2008524943, GQLTypeModelWTree.class, 1760303708,
                27), 10);
        s.putValue(-86970902, node.getValueForNeg86970902());
        s.bindFieldByIndex(node.getStringField(114423389, 1193), 12);
        s.putValue(-1413853096,
                node.getModelField(-1413853096, GQLTypeModelWTree.class,
                -1259693044, 29));
        s.applyFieldKeyFromIndex(node.getModelField(200535999, GQLTypeModelWTree.class, 998639053,
                1190), 11);
        s.appendFieldByIndex(node.getModelListField(938393133, GQLTypeModelWTree.class, -433406177, 1138), 4);
        // Keys -971180690 and -971180689 differ by one and are read from slots 1674 and 1675 into
        // setDoubleField 0 and 1. setDoubleField is separate from setDoubleValue.
        s.setDoubleField(node.getDoubleField(-971180690, 1674), 0);
        s.setDoubleField(node.getDoubleField(-971180689, 1675), 1);
        s.applyFieldKeyFromIndex(node.getModelField(2065081072, GQLTypeModelWTree.class, 75052922,
                30), 12);
        s.bindFieldByIndex(node.getStringField(-207239359, 32), 16);
        s.appendFieldByIndex(node.getListAt5(), 5);
        s.setImage(node.getModelField(1048796968, GraphQLImage.class, -1101815724, 34), 2);
        s.setImage(node.getModelField(-1421463617, GraphQLImage.class, -1101815724, 35), 3);
        // setStringFieldByIndex index 1 differs from bindFieldByIndex index 1 written earlier from
        // key -363605003.
        s.setStringFieldByIndex(node.getStringField(2031529521, 1466), 1);
        s.applyFieldKeyFromIndex(node.getModelField(2069927685, GQLTypeModelWTree.class, 1206575380,
                2059), 13);
        s.setImage(node.getModelField(-667550521, GraphQLImage.class, -1101815724, 37), 4);
        s.putBoolean(24466062, node.getBooleanField(24466062, 1192));
        s.setImage(node.getModelField(1167501271, GraphQLImage.class, -1101815724, 38), 5);
        s.bindFieldByIndex(node.getStringField(-1349488478, 1504), 21);
        s.putValue(-2090000638, node.getModelField(-2090000638, GraphQLUser.class, -1885602147, 2140));
        // Key 1554253136 with tag -459770721 goes to tree index 15 from slot 39 here and from slot
        // 4 in buildAlbumShape.
        s.applyFieldKeyFromIndex(node.getModelField(1554253136, GQLTypeModelWTree.class, -459770721,
                39), 15);
        s.putName(589850, node.getStringField(589850, 40));
        s.bindFieldByIndex(node.getStringField(-1533079050, 1578), 22);
        s.bindFieldByIndex(node.getStringField(1966247764, 1749), 23);
        s.putEnum(2060408794,
                node.getEnumField(2060408794,
                GraphQLPagesPlatformNativeBookingAppointmentType.class, 1691,
                GraphQLPagesPlatformNativeBookingAppointmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setIntField(node.getIntField(-1106160140, 1444), 4);
        s.setLongField(node.getLongField(-540053238, 1336), 1);
        s.bindFieldByIndex(node.getStringField(1406963749, 41), 24);
        // putString is another keyed string put, alongside putName and putLabel.
        s.putString(1281937188, node.getStringField(1281937188, 42));
        s.putName(-203844856, node.getStringField(-203844856, 43));
        s.appendFieldByIndex(node.getScalarListField(122304773, 1431), 6);
        s.applyFieldKeyFromIndex(node.getModelField(748640687, GQLTypeModelWTree.class, -1954025168,
                1642), 16);
        s.applyFieldKeyFromIndex(node.getModelField(-2023252739, GQLTypeModelWTree.class,
                -1954025168, 1582), 17);
        s.bindEntitiesField(node.getTextAt5(), 5);
        s.bindFieldByIndex(node.getStringField(-1409097913, 726), 25);
        // putRecordList stores a scalar list by key; the same kind of list elsewhere goes through
        // appendFieldByIndex with an index.
        s.putRecordList(72501328, node.getScalarListField(72501328, 44));
        s.applyFieldKeyFromIndex(node.getModelField(-1666065010, GQLTypeModelWTree.class,
                -1869465652, 1918), 18);
        // Key -2016430276 fills actor index 1.
        s.setActor(node.getModelField(-2016430276, GraphQLActor.class, 482887193, 1925), 1);
        s.applyFieldKeyFromIndex(node.getModelField(-1526931561, GQLTypeModelWTree.class, -459770721,
                1651), 19);
        s.applyFieldKeyFromIndex(node.getModelField(-815738362, GQLTypeModelWTree.class, 59994420,
                2031), 20);
        // setIntValue index 0 is filled from key -281351633 at slot 46.
        s.setIntValue(node.getIntField(-281351633, 46), 0);
        s.appendFieldByIndex(node.getModelListField(-613128405, GraphQLStoryActionLink.class, 196141461, 47), 7);
        // Key -1842344294 from slot 48 goes to story index 0, as in fromComment.
        s.setStory(node.getModelField(-1842344294, GraphQLStory.class, -541423194, 48), 0);
        s.putEnum(1065754445,
                node.getEnumField(1065754445, GraphQLAttachedStoryRenderStyle.class, 1807,
                GraphQLAttachedStoryRenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt21(), 21);
        // This GraphQLStoryAttachment list uses tag 23431254 and fills appendFieldByIndexAlt index
        // 2, which fromComment also fills.
        s.appendFieldByIndexAlt(node.getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 49), 2);
        // The inline activity is read with tag 826394684, matching fromInlineActivity.
        s.putValue(-121425306, node.getModelField(-121425306, GraphQLInlineActivity.class, 826394684, 1023));
        s.appendFieldByIndex(node.getModelListField(-309882753, GQLTypeModelWTree.class, 53664896, 50), 9);
        s.bindEntitiesField(node.getModelField(115008749, GraphQLTextWithEntities.class, -618821372, 2104), 6);
        s.setIntField(node.getIntField(854522896, 2056), 5);
        s.setLongField(node.getLongField(-1946897402, 2057), 2);
        s.setStringFieldByIndex(node.getStringField(188528003, 1676), 2);
        s.bindFieldByIndex(node.getStringField(188528006, 51), 27);
        s.putValue(-1406328437, node.getModelField(-1406328437, GraphQLActor.class, 482887193, 675));
        s.bindFieldByIndex(node.getStringField(1475600463, 1750), 28);
        s.bindFieldByIndex(node.getStringField(713169761, 52), 29);
        s.appendFieldByIndex(node.getModelListField(-1192180202, GQLTypeModelWTree.class, 1314353429, 1208), 10);
        s.applyFieldKeyFromIndex(node.getModelField(1129193646, GQLTypeModelWTree.class, -1741459076,
                1784), 25);
        // putValueList stores an enum list by key. Its element class and fallback constant come
        // from GraphQLISOCountryCode.
        s.putValueList(1590556862,
                node.getEnumListField(1590556862, GraphQLISOCountryCode.class, 2006,
                GraphQLISOCountryCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // setDoubleValue index 0 is separate from setDoubleField index 0 above.
        s.setDoubleValue(node.getDoubleField(495010056, 53), 0);
        s.applyFieldKeyFromIndex(node.getModelField(-80116832, GQLTypeModelWTree.class, 503361237,
                688), 27);
        s.applyFieldKeyFromIndex(node.getModelField(1197993757, GQLTypeModelWTree.class, -1760022620,
                54), 28);
        s.setImage(node.getModelField(2042251018, GraphQLImage.class, -1101815724, 1817), 7);
        // A story list goes to list index 12, and key 1586813884 on the next line fills story
        // index 1.
        s.appendFieldByIndex(node.getModelListField(1340018714, GraphQLStory.class, -541423194, 1661), 12);
        s.setStory(node.getModelField(1586813884, GraphQLStory.class, -541423194, 1662), 1);
        s.putName(1093889040, node.getStringField(1093889040, 55));
        s.bindFieldByIndex(node.getStringField(-1721160959, 56), 32);
        s.bindFieldByIndex(node.getStringField(1493311564, 1219), 33);
        // Key -478604062 from slot 1812 fills boolean index 2.
        s.setBooleanByIndex(node.getBooleanField(-478604062, 1812), 2);
        s.bindEntitiesField(node.getModelField(-880131551, GraphQLTextWithEntities.class, -618821372, 57), 7);
        s.applyFieldKeyFromIndex(node.getModelField(348785034, GQLTypeModelWTree.class, -493292361,
                1441), 31);
        // Key 1289163786 fills page index 0; the dedicated page getters fill 1, 2, 5, 9, 10, 12
        // and 14 later.
        s.setPage(node.getModelField(1289163786, GraphQLPage.class, 423427227, 1163), 0);
        // Key 2006057137 from slot 782 goes to image index 8, as in buildActorShape.
        s.setImage(node.getModelField(2006057137, GraphQLImage.class, -1101815724, 782), 8);
        s.setImage(node.getModelField(860389958, GraphQLImage.class, -1101815724, 58), 9);
        s.putName(945135862, node.getStringField(945135862, 811));
        s.bindEntitiesField(node.getModelField(964453892, GraphQLTextWithEntities.class, -618821372, 59), 8);
        s.applyFieldKeyFromIndex(node.getModelField(-1209078547, GQLTypeModelWTree.class, 1148491538,
                661), 32);
        s.putName(604458032, node.getStringField(604458032, 1469));
        s.setIntValue(node.getIntField(-102270099, 60), 1);
        s.putName(-1059104617, node.getStringField(-1059104617, 1541));
        s.bindFieldByIndex(node.getStringField(100250336, 1519), 34);
        s.applyFieldKeyFromIndex(node.getModelField(-1061829302, GQLTypeModelWTree.class, 1713526024,
                1494), 34);
        s.putName(-798464027, node.getStringField(-798464027, 62));
        s.putName(1805440388, node.getStringField(1805440388, 63));
        s.putValue(3029410, node.getModelField(3029410, GraphQLTextWithEntities.class, -618821372, 676));
        s.bindEntitiesField(node.getModelField(-828045026, GraphQLTextWithEntities.class, -618821372, 783), 9);
        s.applyFieldKeyFromIndex(node.getModelField(-555214756, GQLTypeModelWTree.class, -1741459076,
                2079), 35);
        s.putName(-1577591644, node.getStringField(-1577591644, 64));
        s.putEnum(-1833804136,
                node.getEnumField(-1833804136,
                GraphQLPagesPlatformNativeBookingStatus.class, 65,
                GraphQLPagesPlatformNativeBookingStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setBooleanByIndex(node.getBooleanField(1505253678, 1281), 4);
        s.applyFieldKeyFromIndex(node.getModelField(1524788780, GQLTypeModelWTree.class, 1697455693,
                1783), 36);
        s.putEnum(-351684304,
                node.getEnumField(-351684304, GraphQLVideoBroadcastStatus.class, 66,
                GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-867919397,
                node.getEnumField(-867919397,
                GraphQLMessengerPlatformWebviewPerformanceOption.class, 1515,
                GraphQLMessengerPlatformWebviewPerformanceOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(778996493,
                node.getEnumField(778996493, GraphQLMessengerCommerceBubbleType.class, 67,
                GraphQLMessengerCommerceBubbleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(108569915,
                node.getEnumField(108569915, GraphQLPagesPlatformMessageUseCase.class, 1270,
                GraphQLPagesPlatformMessageUseCase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getModelField(1763031033, GQLTypeModelWTree.class, -1488929662,
                1554), 39);
        s.putName(1419586366, node.getStringField(1419586366, 1002));
        s.bindFieldByIndex(node.getStringField(-1759410662, 1372), 39);
        s.putName(1292959499, node.getStringField(1292959499, 1003));
        s.appendFieldByIndex(node.getModelListField(348152072, GQLTypeModelWTree.class, 706264810, 70), 15);
        s.putName(-526849083, node.getStringField(-526849083, 71));
        s.bindFieldByIndex(node.getStringField(-433489160, 72), 40);
        s.putEnum(1732253341,
                node.getEnumField(1732253341, GraphQLServicesCalendarSyncType.class, 1105,
                GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(1931207536,
                node.getEnumField(1931207536, GraphQLMultiwayCallStateEnum.class, 1356,
                GraphQLMultiwayCallStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEntryList(-1237473350, node.getModelListField(-1237473350, GQLTypeModelWTree.class, -322765143, 1486));
        s.applyFieldKeyFromIndex(node.getModelField(-2096186285, GQLTypeModelWTree.class, -960809342,
                1203), 40);
        s.bindFieldByIndex(node.getStringField(-1304921495, 74), 42);
        s.applyFieldKeyFromIndex(node.getModelField(1314309554, GQLTypeModelWTree.class, -1741459076,
                1328), 41);
        // In this boolean block the indexed writes rise in order (5, 8, 9, 10, 12, ...) while the
        // slots jump around (2102, 1430, 947, 728, 75), so the sequence follows the builder's
        // indices, not the model's slots. putBoolean calls are interleaved.
        s.setBooleanByIndex(node.getBooleanField(-641878552, 2102), 5);
        s.putBoolean(-635718430, node.getBooleanField(-635718430, 1264));
        s.setBooleanByIndex(node.getBooleanField(1192381649, 1430), 8);
        s.setBooleanByIndex(node.getBooleanField(-1686479426, 947), 9);
        s.setBooleanByIndex(node.getBooleanField(-1234615273, 728), 10);
        s.setBooleanByIndex(node.getBooleanField(1500095060, 75), 12);
        s.setBooleanByIndex(node.getBooleanField(1881348845, 1123), 13);
        s.putBoolean(-863715251, node.getBooleanField(-863715251, 655));
        s.setBooleanByIndex(node.getBooleanField(638672213, 76), 15);
        // Key 1906270271 from slot 1107 goes to boolean index 16, as in fromComment.
        s.setBooleanByIndex(node.getBooleanField(1906270271, 1107), 16);
        s.putBoolean(-458664857, node.getBooleanField(-458664857, 2078));
        s.putBoolean(-1046936183, node.getBooleanField(-1046936183, 77));
        s.putBoolean(-993061032, node.getBooleanField(-993061032, 1653));
        s.putBoolean(-1561453208, node.getBooleanField(-1561453208, 1439));
        s.setBooleanByIndex(node.getBooleanField(2019141036, 1975), 20);
        s.putBoolean(83025512, node.getBooleanField(83025512, 78));
        s.putBoolean(530674139, node.getBooleanField(530674139, 1630));
        s.putBoolean(203210625, node.getBooleanField(203210625, 1709));
        s.putBoolean(-375865318, node.getBooleanField(-375865318, 1542));
        s.putBoolean(-281384213, node.getFlagForNeg281384213());
        s.setBooleanByIndex(node.getBooleanField(-1330864416, 1410), 21);
        s.setBooleanByIndex(node.getBooleanField(-43188504, 80), 22);
        s.setBooleanByIndex(node.getBooleanField(-1052049296, 1926), 23);
        s.setBooleanByIndex(node.getBooleanField(1746210307, 2072), 24);
        s.setBooleanByIndex(node.getBooleanField(-201187281, 786), 25);
        s.setBooleanByIndex(node.getBooleanField(1731346860, 81), 26);
        s.setBooleanByIndex(node.getBooleanField(-1217437898, 1277), 27);
        s.setBooleanByIndex(node.getBooleanField(-1893791606, 82), 28);
        s.setBooleanByIndex(node.getBooleanField(-501734398, 2002), 30);
        s.putBoolean(904391041, node.getBooleanField(904391041, 84));
        s.putBoolean(-959314027, node.getBooleanField(-959314027, 2131));
        s.putBoolean(368510439, node.getBooleanField(368510439, 1371));
        s.putBoolean(1011353033, node.getBooleanField(1011353033, 1381));
        s.putBoolean(1255950071, node.getBooleanField(1255950071, 85));
        s.putBoolean(-1212746558, node.getBooleanField(-1212746558, 86));
        s.putBoolean(1261509952, node.getBooleanField(1261509952, 87));
        s.setBooleanByIndex(node.getBooleanField(708741157, 88), 33);
        s.setBooleanByIndex(node.getBooleanField(-2093499013, 2151), 34);
        // Key -1891131831 from slot 89 goes to boolean index 35, as in buildAlbumShape.
        s.setBooleanByIndex(node.getBooleanField(-1891131831, 89), 35);
        s.setBooleanByIndex(node.getBooleanField(988009863, 1014), 37);
        s.setBooleanByIndex(node.getBooleanField(-283503064, 90), 38);
        s.setBooleanByIndex(node.getBooleanField(1757749993, 918), 39);
        s.setBooleanByIndex(node.getBooleanField(1875196529, 1139), 40);
        s.setBooleanByIndex(node.getBooleanField(-739096619, 92), 41);
        s.setBooleanByIndex(node.getBooleanField(-1441805828, 93), 42);
        s.setBooleanByIndex(node.getBooleanField(443766688, 94), 43);
        s.setBooleanByIndex(node.getBooleanField(-1652915294, 2146), 44);
        s.setBooleanByIndex(node.getBooleanField(1814582268, 1849), 45);
        s.setBooleanByIndex(node.getBooleanField(-1844827054, 2152), 46);
        s.setBooleanByIndex(node.getBooleanField(56879698, 96), 48);
        s.setBooleanByIndex(node.getBooleanField(1397106668, 2153), 49);
        s.setBooleanByIndex(node.getBooleanField(-1739372633, 2154), 50);
        // Key -283289675 from slot 98 goes to boolean index 51, as in the actor and profile
        // builders.
        s.setBooleanByIndex(node.getBooleanField(-283289675, 98), 51);
        s.putBoolean(904337676, node.getBooleanField(904337676, 2076));
        s.putBoolean(-1444927975, node.getBooleanField(-1444927975, 2147));
        // Key 908917545 from slot 99 goes to boolean index 53.
        s.setBooleanByIndex(node.getBooleanField(908917545, 99), 53);
        s.setBooleanByIndex(node.getBooleanField(-283164482, 100), 55);
        s.setBooleanByIndex(node.getBooleanField(-1652321592, 2149), 56);
        s.setBooleanByIndex(node.getBooleanField(-1160537234, 1083), 57);
        s.putBoolean(-186632927, node.getBooleanField(-186632927, 102));
        s.putBoolean(1645472699, node.getBooleanField(1645472699, 903));
        s.setBooleanByIndex(node.getBooleanField(-1490194990, 103), 60);
        s.setBooleanByIndex(node.getBooleanField(-10332312, 1818), 61);
        s.setBooleanByIndex(node.getBooleanField(1525994146, 1731), 62);
        s.setBooleanByIndex(node.getBooleanField(1498647481, 1843), 63);
        s.setBooleanByIndex(node.getBooleanField(-283100967, 2156), 64);
        s.setBooleanByIndex(node.getBooleanField(-283088485, 2157), 65);
        s.setBooleanByIndex(node.getBooleanField(-1406787902, 2121), 66);
        s.setBooleanByIndex(node.getBooleanField(-1288939109, 2161), 67);
        s.setBooleanByIndex(node.getBooleanField(306587367, 1025), 69);
        s.setBooleanByIndex(node.getBooleanField(1967958373, 1847), 70);
        s.setBooleanByIndex(node.getBooleanField(-1774563130, 2158), 71);
        // Key -185619583 from slot 104 goes to boolean index 72, as in fromComment.
        s.setBooleanByIndex(node.getBooleanField(-185619583, 104), 72);
        s.setBooleanByIndex(node.getBooleanField(-748709908, 105), 73);
        s.setBooleanByIndex(node.getBooleanField(1229746132, 1538), 74);
        s.setBooleanByIndex(node.getBooleanField(1785709811, 1819), 75);
        s.putBoolean(628809674, node.getBooleanField(628809674, 1631));
        s.setBooleanByIndex(node.getBooleanField(1376279208, 1442), 76);
        s.bindFieldByIndex(node.getStringField(-1711529327, 1795), 43);
        s.bindFieldByIndex(node.getStringField(-1729000896, 1820), 44);
        s.bindFieldByIndex(node.getStringField(-2042960518, 1821), 45);
        s.bindFieldByIndex(node.getStringField(-679513294, 1822), 46);
        s.putLabel(807093299, node.getStringField(807093299, 730));
        s.applyFieldKeyFromIndex(node.getModelField(-1429891371, GQLTypeModelWTree.class,
                -1050663975, 1249), 42);
        s.bindFieldByIndex(node.getStringField(1463614984, 106), 48);
        s.applyFieldKeyFromIndex(node.getModelField(-924434101, GQLTypeModelWTree.class, -1488929662,
                1555), 43);
        s.putLabel(-1790738994, node.getStringField(-1790738994, 107));
        s.bindFieldByIndex(node.getStringField(1537780732, 1999), 51);
        s.bindFieldByIndex(node.getStringField(338683180, 1500), 52);
        // Key 1909244103 from slot 109 is appended at list index 16.
        s.appendFieldByIndex(node.getScalarListField(1909244103, 109), 16);
        // getTreeAt44 fills tree index 44.
        s.applyFieldKeyFromIndex(node.getTreeAt44(), 44);
        s.putName(929484403, node.getStringField(929484403, 112));
        s.putLabel(1392371293, node.getStringField(1392371293, 113));
        s.appendFieldByIndex(node.getScalarListField(-42218024, 1944), 19);
        s.applyFieldKeyFromIndex(node.getModelField(503787932, GQLTypeModelWTree.class, -10147892,
                1588), 45);
        // getPageAt1 fills page index 1.
        s.setPage(node.getPageAt1(), 1);
        s.bindFieldByIndex(node.getStringField(-1106393889, 1032), 53);
        s.putName(-785274539, node.getStringField(-785274539, 115));
        s.putLong(-747165456, node.getLongField(-747165456, 116));
        s.putInt(51260996, node.getIntField(51260996, 809));
        // A scalar list is stored by key with putRecordList.
        s.putRecordList(-1490290073, node.getScalarListField(-1490290073, 117));
        s.putEnum(1887049798,
                node.getEnumField(1887049798, GraphQLPageCommPlatform.class, 916,
                GraphQLPageCommPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(-1315071412, node.getStringField(-1315071412, 703));
        s.putEnum(1217026181,
                node.getEnumField(1217026181, GraphQLPageCommStatus.class, 704,
                GraphQLPageCommStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(732609381, node.getStringField(732609381, 705));
        s.putEnum(-1500372851,
                node.getEnumField(-1500372851, GraphQLPageCommType.class, 706,
                GraphQLPageCommType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key -1223175434 is read with GraphQLCommentAttachmentType, the key fromComment fills
        // through getFirstEnum.
        s.putEnum(-1223175434,
                node.getEnumField(-1223175434, GraphQLCommentAttachmentType.class, 1967,
                GraphQLCommentAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(1854980552,
                node.getModelField(1854980552, GQLTypeModelWTree.class,
                1748701382, 2098));
        // Comment indices 0 and 1 are filled here and a few lines down, matching the first two
        // comment indices fromComment uses.
        s.setComment(node.getModelField(-1428254752, GraphQLComment.class, 199770217, 2144), 0);
        s.putName(1065038255, node.getStringField(1065038255, 1969));
        s.putName(-896842944, node.getStringField(-896842944, 1917));
        s.setComment(node.getModelField(-31654262, GraphQLComment.class, 199770217, 677), 1);
        // Key 1343946778 is read with GraphQLCommentPrivacyValue from slot 1344.
        s.putEnum(1343946778,
                node.getEnumField(1343946778, GraphQLCommentPrivacyValue.class, 1344,
                GraphQLCommentPrivacyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(1536467376,
                node.getModelField(1536467376, GraphQLTextWithEntities.class, -618821372, 787));
        s.putName(-1985238101, node.getStringField(-1985238101, 119));
        s.putEnum(-1831513252,
                node.getEnumField(-1831513252, GraphQLCommerceCheckoutStyle.class, 851,
                GraphQLCommerceCheckoutStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setBooleanByIndex(node.getBooleanField(1755635232, 120), 78);
        s.putEnum(844134022,
                node.getEnumField(844134022, GraphQLCommercePageType.class, 121,
                GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-911126458,
                node.getEnumField(-911126458, GraphQLCommerceProductVisibility.class, 122,
                GraphQLCommerceProductVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(551523476,
                node.getEnumField(551523476, GraphQLGroupCategory.class, 711,
                GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(-2025853718,
                node.getModelField(-2025853718, GQLTypeModelWTree.class,
                1083423992, 1429));
        // Key -132843058 is read with GraphQLCommunityModerationCommentState from slot 2027.
        s.putEnum(-132843058,
                node.getEnumField(-132843058,
                GraphQLCommunityModerationCommentState.class, 2027,
                GraphQLCommunityModerationCommentState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putLong(1563774017, node.getLongField(1563774017, 1008));
        s.putName(1914123271, node.getStringField(1914123271, 2167));
        s.applyFieldKeyFromIndex(node.getModelField(477913581, GQLTypeModelWTree.class, -1741459076,
                2035), 49);
        // Enums reached through dedicated getters are stored by key like the others.
        s.putEnum(-861311717, node.getEnumForNeg861311717());
        s.putName(194625486, node.getStringField(194625486, 1357));
        s.setDoubleValue(node.getDoubleField(829251210, 1470), 2);
        // getPageAt2 fills page index 2.
        s.setPage(node.getPageAt2(), 2);
        // getAltListAt4 fills appendFieldByIndexAlt index 4.
        s.appendFieldByIndexAlt(node.getAltListAt4(), 4);
        s.bindFieldByIndex(node.getStringField(509082976, 2160), 55);
        s.putEnum(1211949328, node.getEnumFor1211949328());
        s.putLabel(-1350196170, node.getStringField(-1350196170, 1124));
        s.bindFieldByIndex(node.getStringField(772486013, 788), 56);
        s.putValue(-567770122, node.getModelField(-567770122, GraphQLUser.class, -1885602147, 1550));
        s.putValue(-526403075,
                node.getModelField(-526403075, GQLTypeModelWTree.class,
                -888318119, 2004));
        s.putName(-1561847478, node.getStringField(-1561847478, 666));
        s.putEnum(831627689,
                node.getEnumField(831627689,
                GraphQLDelightsAnimationContentModeEnum.class, 1677,
                GraphQLDelightsAnimationContentModeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(831830504, 1485), 58);
        s.setImage(node.getModelField(255132363, GraphQLImage.class, -1101815724, 1073), 15);
        s.bindFieldByIndex(node.getStringField(1116746523, 1074), 62);
        s.appendFieldByIndex(node.getModelListField(1185095728, GraphQLUser.class, -1885602147, 1075), 21);
        s.bindFieldByIndex(node.getStringField(176257872, 1262), 63);
        s.setIntField(node.getIntField(1116903569, 1189), 9);
        s.bindFieldByIndex(node.getStringField(1666478383, 1076), 64);
        s.bindFieldByIndex(node.getStringField(-1687995983, 1077), 65);
        s.putEnum(1116948426,
                node.getEnumField(1116948426, GraphQLInstantGameContextType.class, 1078,
                GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(1871919611,
                node.getModelField(1871919611, GQLTypeModelWTree.class,
                -832834223, 126));
        s.putName(-570644270, node.getStringField(-570644270, 127));
        s.applyFieldKeyFromIndex(node.getModelField(1558369882, GQLTypeModelWTree.class, -1954025168,
                1378), 50);
        s.applyFieldKeyFromIndex(node.getModelField(139106665, GQLTypeModelWTree.class, 2018285585,
                1284), 51);
        s.applyFieldKeyFromIndex(node.getModelField(-33245032, GQLTypeModelWTree.class, -1567452104,
                1056), 52);
        s.appendFieldByIndex(node.getScalarListField(-35060340, 731), 23);
        s.applyFieldKeyFromIndex(node.getModelField(-1896127741, GQLTypeModelWTree.class,
                -1488929662, 1556), 53);
        s.bindFieldByIndex(node.getStringField(1481071862, 664), 67);
        s.putEnum(-102223471,
                node.getEnumField(-102223471, GraphQLCouponClaimLocation.class, 128,
                GraphQLCouponClaimLocation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 1252301464 fills story index 3.
        s.setStory(node.getModelField(1252301464, GraphQLStory.class, -541423194, 1701), 3);
        s.applyFieldKeyFromIndex(node.getTreeAt54(), 54);
        s.putLabel(1980077287, node.getStringField(1980077287, 130));
        // GraphQLVideo reads use tag 887280024; this one fills video index 0.
        s.setVideoField(node.getModelField(184411635, GraphQLVideo.class, 887280024, 955), 0);
        s.putBoolean(958484118, node.getBooleanField(958484118, 2068));
        s.applyFieldKeyFromIndex(node.getModelField(-290037006, GQLTypeModelWTree.class, 59994420,
                131), 55);
        // Key 2003148228 from slot 132 goes to long index 4, as in buildAlbumShape.
        s.setLongField(node.getLongField(2003148228, 132), 4);
        s.setStory(node.getStoryAt4(), 4);
        // Key 1932333101 from slot 134 goes to long index 5, and fromProfile reads it from slot
        // 148 into the same index.
        s.setLongField(node.getLongField(1932333101, 134), 5);
        // getActorAt2 fills actor index 2.
        s.setActor(node.getActorAt2(), 2);
        s.applyFieldKeyFromIndex(node.getModelField(1400236714, GQLTypeModelWTree.class, -2096842763,
                2138), 57);
        s.applyFieldKeyFromIndex(node.getModelField(-33774840, GQLTypeModelWTree.class, -1192965181,
                1495), 58);
        s.bindFieldByIndex(node.getStringField(476855145, 1373), 70);
        s.putEnum(1240620855,
                node.getEnumField(1240620855, GraphQLInstantArticleCTAUserStatus.class,
                1331, GraphQLInstantArticleCTAUserStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(1447144313, node.getModelField(1447144313, GraphQLImage.class, -1101815724, 136));
        s.putValue(1459033753, node.getModelField(1459033753, GraphQLVideo.class, 887280024, 137));
        s.putValue(277108806,
                node.getModelField(277108806, GQLTypeModelWTree.class, 998639053,
                1016));
        s.applyFieldKeyFromIndex(node.getModelField(-1711795453, GQLTypeModelWTree.class,
                -1259693044, 140), 59);
        s.putValue(-48755223,
                node.getModelField(-48755223, GQLTypeModelWTree.class, -170600647,
                1785));
        s.putValue(-1781908363,
                node.getModelField(-1781908363, GQLTypeModelWTree.class,
                244213951, 1786));
        s.putInt(1854388675, node.getIntField(1854388675, 2109));
        s.bindFieldByIndex(node.getStringField(1442471037, 1169), 76);
        s.bindFieldByIndex(node.getStringField(1128191036, 1155), 73);
        // Key 873238892 fills entities index 15.
        s.bindEntitiesField(node.getModelField(873238892, GraphQLTextWithEntities.class, -618821372, 990), 15);
        s.appendFieldByIndex(node.getScalarListField(695396751, 1237), 27);
        s.bindFieldByIndex(node.getStringField(-1763614670, 1089), 77);
        s.bindFieldByIndex(node.getStringField(-1178964375, 1667), 78);
        s.bindFieldByIndex(node.getStringField(2113067567, 1668), 79);
        s.bindEntitiesField(node.getTextAt16(), 16);
        s.bindFieldByIndex(node.getStringField(-1384375507, 2168), 81);
        s.putValue(1624984052, node.getValueFor1624984052());
        s.setActor(node.getActorAt3(), 3);
        s.putName(-1513825806, node.getStringField(-1513825806, 790));
        s.putValue(-436633838, node.getValueForNeg436633838());
        // Key 95467907 fills setDoubleField index 2.
        s.setDoubleField(node.getDoubleField(95467907, 1678), 2);
        s.putName(582875432, node.getStringField(582875432, 142));
        s.putName(93676521, node.getStringField(93676521, 143));
        s.putName(1475744557, node.getStringField(1475744557, 144));
        s.setIntValue(node.getIntField(95472323, 1956), 3);
        s.bindFieldByIndex(node.getStringField(-1724546052, 145), 84);
        s.putValue(507156368, node.getValueFor507156368());
        s.bindFieldByIndex(node.getStringField(184017308, 718), 87);
        s.bindEntitiesField(node.getTextAt18(), 18);
        s.putBoolean(1263653220, node.getBooleanField(1263653220, 1574));
        s.putBoolean(1602010967, node.getBooleanField(1602010967, 1981));
        // getPhotoAt0 fills photo index 0.
        s.setPhoto(node.getPhotoAt0(), 0);
        s.bindFieldByIndex(node.getStringField(-1073875497, 702), 88);
        s.bindFieldByIndex(node.getStringField(1070726772, 856), 89);
        s.appendFieldByIndex(node.getModelListField(313239563, GQLTypeModelWTree.class, -1964582365, 1141), 28);
        s.applyFieldKeyFromIndex(node.getTreeAt60(), 60);
        s.bindEntitiesField(node.getTextAt19(), 19);
        s.applyFieldKeyFromIndex(node.getTreeAt61(), 61);
        s.setIntField(node.getIntField(-33916451, 692), 11);
        // Key 1919370462 from slot 156 goes to boolean index 84, as in the actor (slot 122) and
        // profile (slot 18) builders.
        s.setBooleanByIndex(node.getBooleanField(1919370462, 156), 84);
        s.bindFieldByIndex(node.getStringField(1714924804, 157), 96);
        s.putValue(1454174730, node.getValueFor1454174730());
        s.bindEntitiesField(node.getTextAt23(), 23);
        s.bindFieldByIndex(node.getStringField(1109408056, 159), 97);
        s.setIntField(node.getIntField(-1992012396, 1896), 12);
        s.putInt(-478065615, node.getIntField(-478065615, 164));
        // The short tree family gets index 3 here, separate from tree index 3.
        s.applyShortFieldKeyFromIndex(node.getShortTreeAt3(), 3);
        s.bindFieldByIndex(node.getStringField(-1172539239, 1606), 100);
        s.putName(19379433, node.getStringField(19379433, 1228));
        s.appendFieldByIndex(node.getScalarListField(-765530433, 166), 31);
        s.bindFieldByIndex(node.getStringField(96632902, 1433), 102);
        s.setPage(node.getPageAt5(), 5);
        s.applyFieldKeyFromIndex(node.getTreeAt66(), 66);
        s.applyFieldKeyFromIndex(node.getTreeAt65(), 65);
        s.setBooleanByIndex(node.getBooleanField(-1356632292, 848), 87);
        s.applyFieldKeyFromIndex(node.getTreeAt68(), 68);
        s.applyFieldKeyFromIndex(node.getTreeAt69(), 69);
        // Long indices 7, 8 and 9 are filled from keys 1725551537, 1004967602 and 1080159551.
        s.setLongField(node.getLongField(1725551537, 687), 7);
        s.setLongField(node.getLongField(1004967602, 169), 8);
        s.setLongField(node.getLongField(1080159551, 1115), 9);
        s.appendFieldByIndex(node.getModelListField(-833315025, GQLTypeModelWTree.class, 1313093494, 170), 32);
        s.bindFieldByIndex(node.getStringField(-222044085, 171), 107);
        s.bindFieldByIndex(node.getStringField(1752144544, 172), 108);
        s.putName(1880935298, node.getStringField(1880935298, 173));
        s.putInt(-777012283, node.getIntField(-777012283, 1654));
        // getEventAt1 fills event index 1; events 2, 3 and 4 follow further down.
        s.setEvent(node.getEventAt1(), 1);
        s.applyFieldKeyFromIndex(node.getTreeAt72(), 72);
        s.applyFieldKeyFromIndex(node.getTreeAt74(), 74);
        s.applyFieldKeyFromIndex(node.getTreeAt75(), 75);
        s.applyFieldKeyFromIndex(node.getTreeAt76(), 76);
        s.applyFieldKeyFromIndex(node.getTreeAt77(), 77);
        s.setImage(node.getImageAt21(), 21);
        s.setImage(node.getImageAt22(), 22);
        s.bindFieldByIndex(node.getStringField(278109301, 180), 112);
        s.applyFieldKeyFromIndex(node.getTreeAt81(), 81);
        s.bindFieldByIndex(node.getStringField(539480413, 1084), 109);
        s.bindFieldByIndex(node.getStringField(-844966566, 1154), 110);
        s.setLongField(node.getLongField(1362466402, 1271), 10);
        s.bindFieldByIndex(node.getStringField(-101829490, 1272), 111);
        s.applyFieldKeyFromIndex(node.getTreeAt70(), 70);
        s.appendFieldByIndex(node.getModelListField(470927962, GQLTypeModelWTree.class, -1964582365, 1142), 33);
        s.applyFieldKeyFromIndex(node.getTreeAt71(), 71);
        // Privacy scope index 0 and privacy option index 0 are filled by separate setters.
        s.setPrivacyScope(node.getPrivacyScopeAt0(), 0);
        s.setPrivacyOption(node.getPrivacyOptionAt0(), 0);
        s.setActor(node.getActorAt4(), 4);
        s.bindEntitiesField(node.getTextAt24(), 24);
        s.putEnum(310901239,
                node.getEnumField(310901239, GraphQLEventFrequency.class, 1276,
                GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt73(), 73);
        s.putEnum(984093209,
                node.getEnumField(984093209, GraphQLEventPrivacyType.class, 186,
                GraphQLEventPrivacyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt78(), 78);
        s.applyFieldKeyFromIndex(node.getTreeAt79(), 79);
        s.putEnum(761534995,
                node.getEnumField(761534995, GraphQLBoostedPostStatus.class, 190,
                GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(450436211, node.getStringField(450436211, 191));
        s.applyFieldKeyFromIndex(node.getTreeAt80(), 80);
        s.putEnum(-1620099304,
                node.getEnumField(-1620099304, GraphQLEventVisibility.class, 2071,
                GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Long indices 11, 12 and 13 are filled across the next lines from keys 898138610,
        // 766686014 and 767170141.
        s.setLongField(node.getLongField(898138610, 2114), 11);
        s.putName(2122072303, node.getStringField(2122072303, 1739));
        s.setLongField(node.getLongField(766686014, 197), 12);
        s.bindFieldByIndex(node.getStringField(-232188566, 1823), 113);
        s.bindFieldByIndex(node.getStringField(1408548752, 1824), 114);
        s.bindFieldByIndex(node.getStringField(767166653, 1196), 115);
        s.setLongField(node.getLongField(767170141, 198), 13);
        s.setIntField(node.getIntField(590662489, 1825), 13);
        s.bindFieldByIndex(node.getStringField(-1987522360, 1826), 116);
        s.applyFieldKeyFromIndex(node.getTreeAt83(), 83);
        s.setBooleanByIndex(node.getBooleanField(-1083822870, 200), 89);
        s.putName(-612557761, node.getStringField(-612557761, 1860));
        s.bindFieldByIndex(node.getStringAt117(), 117);
        s.appendFieldByIndex(node.getModelListField(559403497, GraphQLUser.class, -1885602147, 1460), 34);
        s.setImage(node.getImageAt24(), 24);
        s.putName(1971321898, node.getStringField(1971321898, 203));
        s.bindFieldByIndex(node.getStringField(-1889321934, 204), 122);
        s.bindFieldByIndex(node.getStringField(882176788, 205), 123);
        s.putValue(-6025953, node.getValueForNeg6025953());
        s.setVideoField(node.getVideoAt1(), 1);
        s.putEnum(1960448457,
                node.getEnumField(1960448457, GraphQLFeedStoryCategory.class, 2169,
                GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The object read under key -1405242098 is cast to FeedUnit before being stored by key. If
        // the stored object is some other type, the cast throws a ClassCastException here.
        s.putObject(-1405242098, (FeedUnit) node.getObjectField(-1405242098, 207));
        // The indexless feedback is copied here, as in the album and comment builders.
        s.setFeedback(node.getFeedback());
        s.putValue(776958709, node.getValueFor776958709());
        s.putEnum(1288459118,
                node.getEnumField(1288459118, GraphQLFeedbackTargetType.class, 1954,
                GraphQLFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(-1316265955, node.getStringField(-1316265955, 936));
        s.bindFieldByIndex(node.getStringField(-734768633, 1875), 128);
        s.putInt(-734611587, node.getIntField(-734611587, 1878));
        s.applyFieldKeyFromIndex(node.getTreeAt86(), 86);
        s.setIntField(node.getIntField(-549450460, 211), 18);
        s.putName(-1110335448, node.getStringField(-1110335448, 212));
        s.bindFieldByIndex(node.getStringField(-160985414, 1044), 129);
        s.putName(1029136534, node.getStringField(1029136534, 1640));
        s.setEvent(node.getEventAt2(), 2);
        s.putName(-557677998, node.getStringField(-557677998, 213));
        s.putName(-1147218513, node.getStringField(-1147218513, 214));
        s.putName(-1896590747, node.getStringField(-1896590747, 215));
        s.putName(-1545400362, node.getStringField(-1545400362, 216));
        s.putName(70656800, node.getStringField(70656800, 217));
        s.bindFieldByIndex(node.getStringField(-803877445, 2091), 130);
        s.putEnum(2081320701,
                node.getEnumField(2081320701, GraphQLAFXPresentationStyles.class, 1903,
                GraphQLAFXPresentationStyles.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setDoubleValue(node.getDoubleField(-1421482361, 849), 3);
        s.bindFieldByIndex(node.getStringField(-537177092, 219), 131);
        s.applyFieldKeyFromIndex(node.getTreeAt88(), 88);
        s.putName(542052798, node.getStringField(542052798, 221));
        s.putName(-729047427, node.getStringField(-729047427, 2080));
        s.bindEntitiesField(node.getTextAt29(), 29);
        s.bindEntitiesField(node.getTextAt30(), 30);
        s.putName(-1716985432, node.getStringField(-1716985432, 223));
        s.putName(-755142143, node.getStringField(-755142143, 224));
        s.applyFieldKeyFromIndex(node.getTreeAt91(), 91);
        s.setBooleanByIndex(node.getBooleanField(159511177, 1643), 93);
        s.setBooleanByIndex(node.getBooleanField(-2146062157, 1697), 94);
        s.applyFieldKeyFromIndex(node.getTreeAt90(), 90);
        s.putName(-1165034916, node.getStringField(-1165034916, 1471));
        s.putName(1388059532, node.getStringField(1388059532, 1641));
        s.bindFieldByIndex(node.getStringField(-1691269519, 1520), 134);
        s.applyFieldKeyFromIndex(node.getTreeAt93(), 93);
        s.applyFieldKeyFromIndex(node.getTreeAt95(), 95);
        s.putEnum(-617021961, node.getEnumForNeg617021961());
        s.putValue(3151786, node.getValueFor3151786());
        s.applyFieldKeyFromIndex(node.getTreeAt96(), 96);
        s.bindEntitiesField(node.getTextAt31(), 31);
        s.applyFieldKeyFromIndex(node.getTreeAt98(), 98);
        // setAlternateFieldFromIndex fills index 1. Indices 2, 4, 6, 8 and 9 follow later through
        // their own getters.
        s.setAlternateFieldFromIndex(node.getAlternateAt1(), 1);
        s.bindEntitiesField(node.getTextAt33(), 33);
        s.bindEntitiesField(node.getTextAt34(), 34);
        s.putName(-195606392, node.getStringField(-195606392, 1671));
        s.putInt(-1687906619, node.getIntField(-1687906619, 232));
        s.applyFieldKeyFromIndex(node.getTreeAt101(), 101);
        s.appendFieldByIndex(node.getModelListField(1778415865, GQLTypeModelWTree.class, -1415897080, 2025), 38);
        s.appendFieldByIndex(node.getModelListField(-564421708, GQLTypeModelWTree.class, -1415897080, 2026), 39);
        s.putEnum(-1249512767,
                node.getEnumField(-1249512767, GraphQLGender.class, 1791,
                GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(-348689706, node.getValueForNeg348689706());
        s.applyFieldKeyFromIndex(node.getTreeAt102(), 102);
        s.applyFieldKeyFromIndex(node.getTreeAt107(), 107);
        s.bindEntitiesField(node.getTextAt35(), 35);
        s.setImage(node.getImageAt28(), 28);
        s.applyFieldKeyFromIndex(node.getTreeAt108(), 108);
        s.putName(-416856751, node.getStringField(-416856751, 235));
        s.applyFieldKeyFromIndex(node.getTreeAt109(), 109);
        s.applyFieldKeyFromIndex(node.getTreeAt111(), 111);
        s.bindEntitiesField(node.getTextAt36(), 36);
        s.setActor(node.getActorAt5(), 5);
        s.bindFieldByIndex(node.getStringField(-923592624, 712), 143);
        s.setAlternateFieldFromIndex(node.getAlternateAt2(), 2);
        s.applyFieldKeyFromIndex(node.getTreeAt112(), 112);
        s.applyFieldKeyFromIndex(node.getTreeAt113(), 113);
        s.appendFieldByIndex(node.getModelListField(501855782, GraphQLProfile.class, -857105319, 2124), 40);
        s.applyFieldKeyFromIndex(node.getTreeAt115(), 115);
        s.setImage(node.getImageAt29(), 29);
        s.appendFieldByIndex(node.getModelListField(709069928, GQLTypeModelWTree.class, 1261774110, 1977), 41);
        s.putEnum(645572563,
                node.getEnumField(645572563, GraphQLGroupSupportThreadVersionType.class,
                1734, GraphQLGroupSupportThreadVersionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(-1088468436, node.getStringField(-1088468436, 736));
        s.applyFieldKeyFromIndex(node.getTreeAt121(), 121);
        s.applyFieldKeyFromIndex(node.getTreeAt122(), 122);
        s.setBooleanByIndex(node.getBooleanField(-69129385, 1129), 95);
        s.putBoolean(1071484589, node.getBooleanField(1071484589, 1552));
        s.setBooleanByIndex(node.getBooleanField(-961703135, 1112), 97);
        s.setBooleanByIndex(node.getBooleanField(-2046051448, 242), 98);
        s.setBooleanByIndex(node.getBooleanField(268244236, 1546), 101);
        s.setBooleanByIndex(node.getBooleanField(-1923977364, 1547), 102);
        s.putBoolean(-1880465053, node.getBooleanField(-1880465053, 1655));
        s.setBooleanByIndex(node.getBooleanField(-125047890, 1988), 105);
        s.setBooleanByIndex(node.getBooleanField(-659407771, 1106), 107);
        s.setBooleanByIndex(node.getBooleanField(899760675, 1201), 108);
        // Key -1852758697 from slot 1031 goes to boolean index 110, as in buildActorShape (slot
        // 109).
        s.setBooleanByIndex(node.getBooleanField(-1852758697, 1031), 110);
        s.setBooleanByIndex(node.getBooleanField(1859211507, 244), 112);
        s.putBoolean(1627629297, node.getBooleanField(1627629297, 1744));
        s.putBoolean(502701878, node.getBooleanField(502701878, 1855));
        s.setBooleanByIndex(node.getBooleanField(-1488339104, 1218), 113);
        // Key -5042527 from slot 1396 goes to boolean index 118.
        s.setBooleanByIndex(node.getBooleanField(-5042527, 1396), 118);
        s.putBoolean(1260619483, node.getBooleanField(1260619483, 792));
        // setIntValue indices 4 and 5 are filled from keys 1151455758 and 753054417.
        s.setIntValue(node.getIntField(1151455758, 247), 4);
        s.setIntValue(node.getIntField(753054417, 248), 5);
        s.bindFieldByIndex(node.getStringField(202431520, 1854), 147);
        s.putValue(-1949719040, node.getValueForNeg1949719040());
        s.setIntField(node.getIntField(-1221029593, 250), 23);
        s.bindFieldByIndex(node.getStringField(33847702, 251), 150);
        s.applyFieldKeyFromIndex(node.getTreeAt124(), 124);
        s.setImage(node.getImageAt33(), 33);
        s.putEntryList(-2003317389, node.getModelListField(-2003317389, GQLTypeModelWTree.class, 1894372869, 1482));
        s.putName(-890364015, node.getStringField(-890364015, 1296));
        s.applyFieldKeyFromIndex(node.getTreeAt125(), 125);
        s.setImage(node.getImageAt36(), 36);
        // getStringAt155 fills string index 155.
        s.bindFieldByIndex(node.getStringAt155(), 155);
        // Key -1029753481 from slot 2005 goes to string index 156.
        s.bindFieldByIndex(node.getStringField(-1029753481, 2005), 156);
        s.applyFieldKeyFromIndex(node.getTreeAt126(), 126);
        s.appendFieldByIndex(node.getModelListField(-1106660399, GQLTypeModelWTree.class, -1552901595, 1465), 45);
        s.putValue(1738742348, node.getValueFor1738742348());
        s.setImage(node.getImageAt38(), 38);
        s.setImage(node.getImageAt42(), 42);
        // putDouble stores a double by key 804991432 rather than at an index.
        s.putDouble(804991432, node.getDoubleField(804991432, 935));
        s.putName(560770322, node.getStringField(560770322, 260));
        s.putLabel(-877823861, node.getStringField(-877823861, 261));
        s.applyFieldKeyFromIndex(node.getTreeAt128(), 128);
        s.putValue(-1379139442, node.getValueForNeg1379139442());
        s.setBooleanByIndex(node.getBooleanField(-237239854, 737), 119);
        s.setIntField(node.getIntField(1855965803, 264), 26);
        s.setIntField(node.getIntField(1657871849, 265), 27);
        s.setIntField(node.getIntField(-1329553276, 266), 28);
        s.putValue(-817986221, node.getValueForNeg817986221());
        s.putValue(1111462848, node.getValueFor1111462848());
        s.applyFieldKeyFromIndex(node.getTreeAt131(), 131);
        s.applyFieldKeyFromIndex(node.getTreeAt132(), 132);
        s.setIntField(node.getIntField(724856591, 269), 29);
        s.applyFieldKeyFromIndex(node.getTreeAt133(), 133);
        s.applyFieldKeyFromIndex(node.getTreeAt134(), 134);
        s.applyFieldKeyFromIndex(node.getTreeAt135(), 135);
        s.applyFieldKeyFromIndex(node.getTreeAt137(), 137);
        s.applyFieldKeyFromIndex(node.getTreeAt138(), 138);
        s.putName(-841400525, node.getStringField(-841400525, 854));
        s.applyFieldKeyFromIndex(node.getTreeAt141(), 141);
        s.appendFieldByIndex(node.getModelListField(1305015424, GQLTypeModelWTree.class, -1085288113, 1968), 49);
        s.setIntField(node.getIntField(123187931, 1131), 30);
        s.bindFieldByIndex(node.getStringField(871843100, 1121), 166);
        s.putValue(191112561, node.getValueFor191112561());
        s.setImage(node.getImageAt52(), 52);
        s.bindFieldByIndex(node.getStringField(662413973, 1052), 167);
        s.bindFieldByIndex(node.getStringField(401253627, 1053), 168);
        s.applyFieldKeyFromIndex(node.getTreeAt145(), 145);
        s.applyFieldKeyFromIndex(node.getTreeAt144(), 144);
        s.applyFieldKeyFromIndex(node.getTreeAt147(), 147);
        s.applyFieldKeyFromIndex(node.getTreeAt148(), 148);
        s.setBooleanByIndex(node.getBooleanField(-958911557, 275), 122);
        s.setBooleanByIndex(node.getBooleanField(588471785, 276), 126);
        s.setBooleanByIndex(node.getBooleanField(1312976311, 1733), 127);
        s.setBooleanByIndex(node.getBooleanField(805518053, 277), 129);
        s.setBooleanByIndex(node.getBooleanField(888049560, 1897), 130);
        // Key 1065073335 from slot 1635 goes to boolean index 134.
        s.setBooleanByIndex(node.getBooleanField(1065073335, 1635), 134);
        s.setBooleanByIndex(node.getBooleanField(1785469597, 739), 135);
        s.setBooleanByIndex(node.getBooleanField(-1748081561, 1683), 136);
        s.setBooleanByIndex(node.getBooleanField(621493387, 1949), 137);
        s.setBooleanByIndex(node.getBooleanField(-650198695, 1345), 145);
        // Key 297677996 from slot 1895 goes to boolean index 146.
        s.setBooleanByIndex(node.getBooleanField(297677996, 1895), 146);
        s.setBooleanByIndex(node.getBooleanField(-858204146, 279), 147);
        s.setBooleanByIndex(node.getBooleanField(-202089671, 1740), 149);
        s.setBooleanByIndex(node.getBooleanField(2131704662, 740), 150);
        s.setBooleanByIndex(node.getBooleanField(1766702606, 2037), 152);
        s.setBooleanByIndex(node.getBooleanField(-1687276926, 741), 153);
        s.setBooleanByIndex(node.getBooleanField(1108781748, 1303), 155);
        s.applyFieldKeyFromIndex(node.getTreeAt146(), 146);
        s.putBoolean(-627557840, node.getBooleanField(-627557840, 280));
        // Key 632015994 from slot 1278 goes to boolean index 157, as in buildActorShape (slot
        // 124).
        s.setBooleanByIndex(node.getBooleanField(632015994, 1278), 157);
        s.setBooleanByIndex(node.getBooleanField(-1338576656, 2083), 159);
        s.setBooleanByIndex(node.getBooleanField(2075543385, 2065), 162);
        s.setBooleanByIndex(node.getBooleanField(281722698, 2070), 164);
        s.setBooleanByIndex(node.getBooleanField(2071715476, 1426), 165);
        s.setBooleanByIndex(node.getBooleanField(955290202, 1732), 166);
        s.setBooleanByIndex(node.getBooleanField(-1539357735, 1149), 169);
        s.setBooleanByIndex(node.getBooleanField(534216994, 283), 170);
        s.setBooleanByIndex(node.getBooleanField(2000775157, 1777), 176);
        s.setBooleanByIndex(node.getBooleanField(-1111789529, 284), 178);
        s.setBooleanByIndex(node.getBooleanField(191074576, 285), 179);
        s.putBoolean(1370425158, node.getBooleanField(1370425158, 1922));
        s.setBooleanByIndex(node.getBooleanField(-1025689693, 742), 182);
        // Key 940468889 from slot 794 goes to boolean index 184.
        s.setBooleanByIndex(node.getBooleanField(940468889, 794), 184);
        s.putBoolean(-1162873762, node.getBooleanField(-1162873762, 2113));
        s.putBoolean(105921034, node.getBooleanField(105921034, 743));
        s.setBooleanByIndex(node.getBooleanField(-810776059, 1581), 186);
        s.setBooleanByIndex(node.getBooleanField(2030454917, 1908), 187);
        s.setBooleanByIndex(node.getBooleanField(-1092149920, 1505), 188);
        s.setBooleanByIndex(node.getBooleanField(-1473037314, 1719), 189);
        s.setBooleanByIndex(node.getBooleanField(-914085697, 1096), 190);
        s.putBoolean(561247137, node.getBooleanField(561247137, 1379));
        s.putBoolean(-42667926, node.getBooleanField(-42667926, 1039));
        s.putBoolean(2081460567, node.getBooleanField(2081460567, 2086));
        s.setBooleanByIndex(node.getBooleanField(547721803, 958), 196);
        // setBooleanByShortIndex index 9 is filled from key -1099189116 at slot 286.
        s.setBooleanByShortIndex(node.getBooleanField(-1099189116, 286), 9);
        s.setBooleanByIndex(node.getBooleanField(-618346135, 1572), 198);
        s.setBooleanByIndex(node.getBooleanField(376998686, 2000), 199);
        s.setBooleanByIndex(node.getBooleanField(256772561, 1800), 200);
        s.setBooleanByIndex(node.getBooleanField(-710148226, 1479), 202);
        // Key -965958303 from slot 1041 goes to boolean index 205.
        s.setBooleanByIndex(node.getBooleanField(-965958303, 1041), 205);
        s.setBooleanByIndex(node.getBooleanField(-418104533, 744), 208);
        s.setBooleanByIndex(node.getBooleanField(647178427, 1343), 209);
        s.setBooleanByIndex(node.getBooleanField(837536860, 685), 211);
        // Key -401406676 from slot 847 goes to boolean index 212.
        s.setBooleanByIndex(node.getBooleanField(-401406676, 847), 212);
        s.setBooleanByIndex(node.getBooleanField(856858758, 2089), 213);
        s.setBooleanByIndex(node.getBooleanField(-1672298513, 837), 216);
        s.setBooleanByIndex(node.getBooleanField(1525063458, 288), 219);
        s.setBooleanByIndex(node.getBooleanField(174467218, 289), 223);
        s.putBoolean(-1728309569, node.getBooleanField(-1728309569, 796));
        s.setBooleanByIndex(node.getBooleanField(-548183288, 2100), 224);
        s.putBoolean(2082110527, node.getBooleanField(2082110527, 2111));
        s.setBooleanByIndex(node.getBooleanField(451637791, 2067), 225);
        s.setBooleanByIndex(node.getBooleanField(1726257654, 917), 226);
        s.setBooleanByIndex(node.getBooleanField(-787890733, 1901), 227);
        s.setBooleanByIndex(node.getBooleanField(121133904, 290), 228);
        s.setBooleanByIndex(node.getBooleanField(1640683126, 2034), 229);
        s.setBooleanByIndex(node.getBooleanField(-1433265038, 2033), 230);
        s.setBooleanByIndex(node.getBooleanField(1048989664, 2028), 231);
        s.setBooleanByIndex(node.getBooleanField(2082126343, 1093), 233);
        s.setBooleanByIndex(node.getBooleanField(380870409, 2106), 234);
        s.setBooleanByIndex(node.getBooleanField(-810664795, 291), 236);
        // Key -524107635 from slot 797 goes to boolean index 237.
        s.setBooleanByIndex(node.getBooleanField(-524107635, 797), 237);
        s.setBooleanByIndex(node.getBooleanField(1209329306, 1128), 238);
        s.setBooleanByIndex(node.getBooleanField(1144109571, 292), 239);
        s.setBooleanByIndex(node.getBooleanField(1106369732, 1132), 240);
        s.setBooleanByIndex(node.getBooleanField(1061423467, 745), 241);
        s.setBooleanByIndex(node.getBooleanField(-2017127186, 1440), 242);
        // Key 550936896 from slot 1545 goes to boolean index 244.
        s.setBooleanByIndex(node.getBooleanField(550936896, 1545), 244);
        s.setBooleanByIndex(node.getBooleanField(-1146283270, 2085), 245);
        s.setBooleanByIndex(node.getBooleanField(-1730642919, 746), 246);
        s.setBooleanByIndex(node.getBooleanField(136297753, 919), 247);
        s.putBoolean(2082189195, node.getBooleanField(2082189195, 707));
        s.putBoolean(1966690127, node.getBooleanField(1966690127, 890));
        s.setBooleanByIndex(node.getBooleanField(-1343526925, 1024), 249);
        s.setBooleanByIndex(node.getBooleanField(1224538181, 1827), 251);
        s.putBoolean(-1076359315, node.getBooleanField(-1076359315, 2066));
        s.setBooleanByIndex(node.getBooleanField(-1038783361, 294), 254);
        s.setBooleanByIndex(node.getBooleanField(2038688269, 1688), 258);
        s.setBooleanByIndex(node.getBooleanField(-374282414, 812), 259);
        s.setBooleanByIndex(node.getBooleanField(-374092082, 295), 260);
        s.setBooleanByIndex(node.getBooleanField(-588062055, 2046), 261);
        // Key 1080406460 from slot 1068 goes to boolean index 262.
        s.setBooleanByIndex(node.getBooleanField(1080406460, 1068), 262);
        s.setBooleanByIndex(node.getBooleanField(-772418639, 747), 264);
        // getFlagAt265 fills boolean index 265.
        s.setBooleanByIndex(node.getFlagAt265(), 265);
        s.setBooleanByIndex(node.getBooleanField(-277555832, 297), 266);
        s.setBooleanByIndex(node.getBooleanField(-1531967478, 1972), 267);
        s.setBooleanByIndex(node.getBooleanField(-384009288, 298), 268);
        s.setBooleanByIndex(node.getBooleanField(-2123036002, 1496), 269);
        // Key -32419420 from slot 2145 goes to boolean index 270.
        s.setBooleanByIndex(node.getBooleanField(-32419420, 2145), 270);
        s.setBooleanByIndex(node.getBooleanField(1812307507, 989), 273);
        s.setBooleanByIndex(node.getBooleanField(384276267, 1865), 274);
        s.putBoolean(2082292146, node.getBooleanField(2082292146, 299));
        // Key 1565553213 from slot 300 goes to boolean index 277, the index buildActorShape fills
        // through getBooleanForSlot277.
        s.setBooleanByIndex(node.getBooleanField(1565553213, 300), 277);
        s.setBooleanByIndex(node.getBooleanField(-1433294616, 301), 279);
        s.putBoolean(-22267637, node.getBooleanField(-22267637, 1779));
        s.setBooleanByIndex(node.getBooleanField(-256388137, 1952), 281);
        s.putBoolean(657809923, node.getBooleanField(657809923, 1304));
        // Key -1916847195 from slot 2061 goes to boolean index 282.
        s.setBooleanByIndex(node.getBooleanField(-1916847195, 2061), 282);
        s.putBoolean(756310501, node.getBooleanField(756310501, 1982));
        s.putBoolean(-336125290, node.getBooleanField(-336125290, 1983));
        s.setBooleanByIndex(node.getBooleanField(-423693280, 1317), 285);
        s.setBooleanByIndex(node.getBooleanField(-466233919, 1197), 286);
        s.setBooleanByIndex(node.getBooleanField(-244792845, 1188), 288);
        s.putBoolean(-242891973, node.getBooleanField(-242891973, 1984));
        s.putBoolean(-1549556201, node.getBooleanField(-1549556201, 1751));
        s.setBooleanByIndex(node.getBooleanField(1158123511, 904), 289);
        s.setBooleanByIndex(node.getBooleanField(-87093038, 304), 290);
        s.applyFieldKeyFromIndex(node.getTreeAt149(), 149);
        s.applyFieldKeyFromIndex(node.getTreeAt150(), 150);
        s.putName(1959596907, node.getStringField(1959596907, 2036));
        s.bindFieldByIndex(node.getStringField(1075723534, 2107), 169);
        s.putLong(-822825164, node.getLongField(-822825164, 1225));
        s.bindFieldByIndex(node.getStringField(102727412, 748), 171);
        s.setEvent(node.getEventAt3(), 3);
        s.putLong(1049578816, node.getLongField(1049578816, 708));
        s.bindFieldByIndex(node.getStringField(2013122196, 1045), 174);
        // Key 934441885 from slot 2003 goes to setIntField index 32.
        s.setIntField(node.getIntField(934441885, 2003), 32);
        s.putInt(1211363611, node.getIntField(1211363611, 1960));
        s.putValue(1091909064, node.getValueFor1091909064());
        s.applyFieldKeyFromIndex(node.getTreeAt152(), 152);
        // setDoubleValue index 7 is filled from key -1439978388.
        s.setDoubleValue(node.getDoubleField(-1439978388, 1530), 7);
        s.applyFieldKeyFromIndex(node.getTreeAt153(), 153);
        s.applyFieldKeyFromIndex(node.getTreeAt154(), 154);
        s.applyFieldKeyFromIndex(node.getTreeAt155(), 155);
        s.bindFieldByIndex(node.getStringField(-580161898, 959), 176);
        s.putName(236710015, node.getStringField(236710015, 313));
        s.bindFieldByIndex(node.getStringField(-291507744, 314), 177);
        s.putValue(-912751042, node.getValueForNeg912751042());
        s.putValue(-1149857770, node.getValueForNeg1149857770());
        s.putEnum(-1932584248,
                node.getEnumField(-1932584248, GraphQLLightweightEventStatus.class, 694,
                GraphQLLightweightEventStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-761751664,
                node.getEnumField(-761751664, GraphQLLightweightEventType.class, 672,
                GraphQLLightweightEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindEntitiesField(node.getTextAt38(), 38);
        s.putValue(-1102760936, node.getValueForNeg1102760936());
        s.putName(-1624656333, node.getStringField(-1624656333, 2125));
        s.putValue(1179983711, node.getValueFor1179983711());
        s.putValue(-1224499041, node.getValueForNeg1224499041());
        s.applyFieldKeyFromIndex(node.getTreeAt159(), 159);
        // getShortTreeAt7 fills short tree index 7.
        s.applyShortFieldKeyFromIndex(node.getShortTreeAt7(), 7);
        s.putName(708298615, node.getStringField(708298615, 320));
        s.putEnum(-495445677,
                node.getEnumField(-495445677, GraphQLLocalListVisibility.class, 1985,
                GraphQLLocalListVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(122636668, 1652), 183);
        s.applyFieldKeyFromIndex(node.getTreeAt161(), 161);
        s.setBooleanByIndex(node.getBooleanField(1270610800, 1493), 294);
        // Key -1079991052 from slot 1562 goes to setIntField index 33.
        s.setIntField(node.getIntField(-1079991052, 1562), 33);
        s.setIntField(node.getIntField(119446027, 322), 35);
        s.setIntField(node.getIntField(-584636064, 1187), 36);
        s.applyFieldKeyFromIndex(node.getTreeAt164(), 164);
        s.setBooleanByIndex(node.getBooleanField(-1090316924, 1762), 295);
        s.putValue(1705130161, node.getValueFor1705130161());
        s.applyFieldKeyFromIndex(node.getTreeAt166(), 166);
        s.putEnum(-1233620374,
                node.getEnumField(-1233620374, GraphQLLivingRoomVideoValidation.class, 1915,
                GraphQLLivingRoomVideoValidation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 230575960 from slot 1522 goes to boolean index 297.
        s.setBooleanByIndex(node.getBooleanField(230575960, 1522), 297);
        s.bindFieldByIndex(node.getStringField(1949247774, 1506), 186);
        s.putEnum(763173479,
                node.getEnumField(763173479, GraphQLLocalListType.class, 1986,
                GraphQLLocalListType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // A scalar list goes through appendFieldByIndexAlt at index 11, so the Alt list family
        // accepts scalar lists as well as model lists.
        s.appendFieldByIndexAlt(node.getScalarListField(153425138, 1689), 11);
        s.setBooleanByIndex(node.getBooleanField(-739365810, 1729), 302);
        s.setBooleanByIndex(node.getBooleanField(1959626577, 1730), 303);
        s.bindFieldByIndex(node.getStringField(494463728, 1507), 187);
        s.putEntryList(-1706084485, node.getModelListField(-1706084485, GQLTypeModelWTree.class, -1532728312, 1616));
        s.applyFieldKeyFromIndex(node.getTreeAt168(), 168);
        s.putValue(1090277489, node.getValueFor1090277489());
        s.putName(-1796793131, node.getStringField(-1796793131, 879));
        s.putValue(-1796733735, node.getValueForNeg1796733735());
        s.putName(1540579128, node.getStringField(1540579128, 1987));
        s.putName(139774286, node.getStringField(139774286, 834));
        s.putEnum(-366612090,
                node.getEnumField(-366612090,
                GraphQLMessengerCallInviteLinkLockStatus.class, 2029,
                GraphQLMessengerCallInviteLinkLockStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setImage(node.getImageAt60(), 60);
        s.setImage(node.getImageAt61(), 61);
        s.putValue(-1137990201, node.getValueForNeg1137990201());
        s.bindEntitiesField(node.getTextAt40(), 40);
        s.setDoubleValue(node.getDoubleField(137365935, 1531), 8);
        s.bindFieldByIndex(node.getStringField(1466917594, 1904), 192);
        s.putName(351502347, node.getStringField(351502347, 934));
        s.putName(-1972483256, node.getStringField(-1972483256, 860));
        s.putName(352048547, node.getStringField(352048547, 861));
        s.setBooleanByIndex(node.getBooleanField(-1964202745, 1644), 306);
        s.setIntField(node.getIntField(-1719611740, 1742), 38);
        s.appendFieldByIndex(node.getModelListField(177419558, GQLTypeModelWTree.class, -832834223, 329), 52);
        s.applyFieldKeyFromIndex(node.getTreeAt170(), 170);
        s.setIntField(node.getIntField(389986011, 330), 39);
        s.applyFieldKeyFromIndex(node.getTreeAt171(), 171);
        s.putLong(-522776093, node.getLongField(-522776093, 1467));
        s.applyFieldKeyFromIndex(node.getTreeAt173(), 173);
        s.putDouble(-1914105377, node.getDoubleField(-1914105377, 1292));
        s.putEntryList(-1370616567, node.getModelListField(-1370616567, GraphQLMedia.class, 995505444, 1194));
        s.putValue(162703522, node.getValueFor162703522());
        s.putEntryList(1799141535, node.getModelListField(1799141535, GraphQLPhoto.class, -1069722697, 334));
        s.putName(-967823656, node.getStringField(-967823656, 335));
        s.putEnum(-1073440070,
                node.getEnumField(-1073440070, GraphQLMessengerRetailItemMediaTag.class,
                1478, GraphQLMessengerRetailItemMediaTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindEntitiesField(node.getTextAt41(), 41);
        s.bindEntitiesField(node.getTextAt42(), 42);
        s.applyFieldKeyFromIndex(node.getTreeAt174(), 174);
        s.putEnum(1329456592, node.getEnumFor1329456592());
        s.applyFieldKeyFromIndex(node.getTreeAt175(), 175);
        s.putName(1708924178, node.getStringField(1708924178, 751));
        s.putName(2072725154, node.getStringField(2072725154, 752));
        s.bindEntitiesField(node.getTextAt43(), 43);
        s.bindFieldByIndex(node.getStringField(517755719, 2084), 197);
        s.putEnum(-1084549419,
                node.getEnumField(-1084549419,
                GraphQLPagesPlatformMessageBubbleTypeEnum.class, 808,
                GraphQLPagesPlatformMessageBubbleTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(614757837, node.getStringField(614757837, 339));
        s.putName(-1690722221, node.getStringField(-1690722221, 340));
        s.bindEntitiesField(node.getTextAt44(), 44);
        s.appendFieldByIndex(node.getModelListField(-160421567, GQLTypeModelWTree.class, -1759677061, 684), 53);
        s.putEnum(-1214396839,
                node.getEnumField(-1214396839, GraphQLMontageDirectState.class, 1226,
                GraphQLMontageDirectState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt179(), 179);
        s.putValue(-967663134, node.getValueForNeg967663134());
        s.setIntField(node.getIntField(852856494, 2032), 41);
        s.applyFieldKeyFromIndex(node.getTreeAt180(), 180);
        s.putEnum(81273360,
                node.getEnumField(81273360,
                GraphQLServicesAppointmentMessagingOptionType.class, 1794,
                GraphQLServicesAppointmentMessagingOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-266166380,
                node.getEnumField(-266166380, GraphQLMessagingThreadType.class, 1287,
                GraphQLMessagingThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt183(), 183);
        s.appendFieldByIndex(node.getModelListField(627814927, GQLTypeModelWTree.class, -322765143, 1488), 55);
        s.setImage(node.getImageAt63(), 63);
        s.bindFieldByIndex(node.getStringField(190792385, 1242), 200);
        s.applyFieldKeyFromIndex(node.getTreeAt185(), 185);
        s.putValue(164202744, node.getValueFor164202744());
        s.applyFieldKeyFromIndex(node.getTreeAt186(), 186);
        s.bindFieldByIndex(node.getStringField(1238162268, 720), 203);
        s.applyFieldKeyFromIndex(node.getTreeAt187(), 187);
        s.bindFieldByIndex(node.getStringField(-890533964, 1065), 206);
        s.setIntField(node.getIntField(-1693613355, 1156), 43);
        s.putEnum(1700428607,
                node.getEnumField(1700428607, GraphQLMovieBotMovieListStyle.class, 346,
                GraphQLMovieBotMovieListStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(-1525352052, 1157), 207);
        s.applyFieldKeyFromIndex(node.getTreeAt188(), 188);
        s.bindFieldByIndex(node.getStringField(-878403447, 1159), 208);
        s.bindFieldByIndex(node.getStringField(-1829306388, 1415), 209);
        s.putEntryList(422406181, node.getModelListField(422406181, GraphQLStoryAttachment.class, 23431254, 347));
        s.appendFieldByIndex(node.getModelListField(-618102957, GQLTypeModelWTree.class, 1554779868, 1204), 58);
        s.putValue(1430553771, node.getValueFor1430553771());
        s.applyFieldKeyFromIndex(node.getTreeAt189(), 189);
        s.putName(1589871550, node.getStringField(1589871550, 349));
        s.putEnum(-779982572,
                node.getEnumField(-779982572, GraphQLMusicType.class, 350,
                GraphQLMusicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.appendFieldByIndex(node.getModelListField(390760578, GQLTypeModelWTree.class, -1064906950, 351), 59);
        s.applyFieldKeyFromIndex(node.getTreeAt190(), 190);
        s.setStringFieldByIndex(node.getStringValueAt8(), 8);
        s.putValue(1752331258, node.getValueFor1752331258());
        s.applyFieldKeyFromIndex(node.getTreeAt191(), 191);
        s.applyFieldKeyFromIndex(node.getTreeAt192(), 192);
        s.bindFieldByIndex(node.getStringField(2016707868, 356), 213);
        s.appendFieldByIndex(node.getModelListField(1154571395, GQLTypeModelWTree.class, 166574835, 1484), 63);
        s.bindFieldByIndex(node.getStringField(-979264818, 1382), 214);
        s.setVideoField(node.getVideoAt2(), 2);
        s.putValue(92241260, node.getValueFor92241260());
        s.putValue(1806535227, node.getValueFor1806535227());
        s.putName(-1984377253, node.getStringField(-1984377253, 948));
        s.bindFieldByIndex(node.getStringField(3387378, 1086), 216);
        s.putName(-1498703032, node.getStringField(-1498703032, 358));
        s.setBooleanByIndex(node.getBooleanField(1192129990, 944), 309);
        s.putBoolean(816209642, node.getBooleanField(816209642, 359));
        s.applyFieldKeyFromIndex(node.getTreeAt197(), 197);
        s.applyFieldKeyFromIndex(node.getTreeAt198(), 198);
        s.setIntField(node.getIntField(-324270712, 2058), 46);
        s.setDoubleValue(node.getDoubleField(1386524301, 850), 10);
        s.setDoubleValue(node.getDoubleField(1245059952, 951), 11);
        s.applyFieldKeyFromIndex(node.getTreeAt201(), 201);
        s.applyFieldKeyFromIndex(node.getTreeAt202(), 202);
        s.putName(2078038526, node.getStringField(2078038526, 835));
        s.putEnum(258536408,
                node.getEnumField(258536408, GraphQLOmniMFlowStatusEnum.class, 1019,
                GraphQLOmniMFlowStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(-2095744477, 1260), 222);
        s.applyFieldKeyFromIndex(node.getTreeAt206(), 206);
        s.applyFieldKeyFromIndex(node.getTreeAt207(), 207);
        s.putName(1119478620, node.getStringField(1119478620, 855));
        s.putValue(-1232201713, node.getValueForNeg1232201713());
        s.applyFieldKeyFromIndex(node.getTreeAt208(), 208);
        // setEntryFieldFromIndex index 0 is filled here, and index 1 further down.
        s.setEntryFieldFromIndex(node.getEntryAt0(), 0);
        s.putEnum(-767024925,
                node.getEnumField(-767024925, GraphQLInstantArticleCallToAction.class, 1333,
                GraphQLInstantArticleCallToAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyShortFieldKeyFromIndex(node.getShortTreeAt8(), 8);
        s.applyShortFieldKeyFromIndex(node.getShortTreeAt9(), 9);
        s.putName(1234304940, node.getStringField(1234304940, 366));
        s.putName(789711435, node.getStringField(789711435, 753));
        s.putEnum(1041371651,
                node.getEnumField(1041371651, GraphQLEventTicketOrderStatus.class, 367,
                GraphQLEventTicketOrderStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putName(1850931627, node.getStringField(1850931627, 754));
        s.putInt(-1057143934, node.getIntField(-1057143934, 1464));
        s.appendFieldByIndex(node.getModelListField(462856842, GQLTypeModelWTree.class, 1331752677, 828), 67);
        s.applyFieldKeyFromIndex(node.getTreeAt209(), 209);
        s.setAlternateFieldFromIndex(node.getAlternateAt4(), 4);
        s.applyFieldKeyFromIndex(node.getTreeAt210(), 210);
        s.applyFieldKeyFromIndex(node.getTreeAt211(), 211);
        s.applyFieldKeyFromIndex(node.getTreeAt212(), 212);
        s.setActor(node.getActorAt7(), 7);
        s.bindFieldByIndex(node.getStringField(1663147559, 1185), 227);
        s.setPage(node.getPageAt9(), 9);
        s.putValue(1198147334, node.getValueFor1198147334());
        s.applyFieldKeyFromIndex(node.getTreeAt213(), 213);
        s.setPage(node.getPageAt10(), 10);
        s.applyFieldKeyFromIndex(node.getTreeAt216(), 216);
        s.applyFieldKeyFromIndex(node.getTreeAt219(), 219);
        s.setPhoto(node.getPhotoAt2(), 2);
        s.putEnum(-363083665,
                node.getEnumField(-363083665, GraphQLPageAdminNavItemType.class, 1699,
                GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt214(), 214);
        s.applyFieldKeyFromIndex(node.getTreeAt215(), 215);
        s.putEnum(1597818088,
                node.getEnumField(1597818088, GraphQLCallToActionTypes.class, 1801,
                GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt217(), 217);
        s.bindFieldByIndex(node.getStringField(-803548981, 1097), 229);
        s.applyFieldKeyFromIndex(node.getTreeAt218(), 218);
        s.bindFieldByIndex(node.getStringField(-1172505881, 1206), 230);
        s.bindFieldByIndex(node.getStringField(-650619046, 1207), 231);
        s.setImage(node.getImageAt67(), 67);
        s.bindFieldByIndex(node.getStringField(883692091, 1098), 232);
        // An enum list is appended at list index 68. Other enum lists are stored by key with
        // putValueList, so enum lists take both routes.
        s.appendFieldByIndex(node.getEnumListField(-240143435, GraphQLPagePaymentOption.class, 375,
                GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 68);
        s.setImage(node.getImageAt68(), 68);
        s.bindFieldByIndex(node.getStringField(1869971580, 1872), 233);
        s.setIntField(node.getIntField(-1060692659, 376), 49);
        s.applyFieldKeyFromIndex(node.getTreeAt220(), 220);
        s.applyFieldKeyFromIndex(node.getTreeAt221(), 221);
        s.setStory(node.getStoryAt8(), 8);
        s.applyFieldKeyFromIndex(node.getTreeAt222(), 222);
        s.putName(1040053319, node.getStringField(1040053319, 2095));
        s.putEnum(1040599519,
                node.getEnumField(1040599519,
                GraphQLNewsFeedToMessengerWelcomeMessageTypes.class, 2096,
                GraphQLNewsFeedToMessengerWelcomeMessageTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt225(), 225);
        s.applyFieldKeyFromIndex(node.getTreeAt226(), 226);
        s.setIntField(node.getIntField(1979122541, 1866), 50);
        s.putInt(2144815545, node.getIntField(2144815545, 1648));
        s.applyFieldKeyFromIndex(node.getTreeAt227(), 227);
        s.applyFieldKeyFromIndex(node.getTreeAt228(), 228);
        s.setBooleanByIndex(node.getBooleanField(563912448, 1696), 311);
        s.setBooleanByIndex(node.getBooleanField(795587770, 1722), 312);
        s.applyFieldKeyFromIndex(node.getTreeAt229(), 229);
        s.applyFieldKeyFromIndex(node.getTreeAt230(), 230);
        s.setEvent(node.getEventAt4(), 4);
        s.putValue(-906087558, node.getValueForNeg906087558());
        s.applyFieldKeyFromIndex(node.getTreeAt231(), 231);
        // getStoryAt9 fills story index 9, matching fromComment.
        s.setStory(node.getStoryAt9(), 9);
        s.putName(-1492909772, node.getStringField(-1492909772, 862));
        s.putValue(161701570, node.getValueFor161701570());
        s.putName(-128056059, node.getStringField(-128056059, 381));
        s.putName(533380888, node.getStringField(533380888, 382));
        s.putName(1238258943, node.getStringField(1238258943, 383));
        s.putName(-817637319, node.getStringField(-817637319, 973));
        s.putName(1612888564, node.getStringField(1612888564, 384));
        s.putEnum(-1621114148,
                node.getEnumField(-1621114148, GraphQLPaymentModulesClient.class, 905,
                GraphQLPaymentModulesClient.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(-569220124, node.getValueForNeg569220124());
        s.putValue(1774670795, node.getValueFor1774670795());
        s.setIntField(node.getIntField(1542269954, 858), 51);
        s.applyFieldKeyFromIndex(node.getTreeAt233(), 233);
        s.setPage(node.getPageAt12(), 12);
        s.putEnum(1836215389,
                node.getEnumField(1836215389, GraphQLPageU2OPendingPageStatusEnum.class,
                1298, GraphQLPageU2OPendingPageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.appendFieldByIndexAlt(node.getAltListAt12(), 12);
        s.appendFieldByIndexAlt(node.getAltListAt13(), 13);
        s.putValue(2118429426, node.getValueFor2118429426());
        s.setDoubleValue(node.getDoubleField(-1651107436, 387), 12);
        s.applyFieldKeyFromIndex(node.getTreeAt234(), 234);
        s.bindEntitiesField(node.getTextAt46(), 46);
        s.putEnum(-1029072991,
                node.getEnumField(-1029072991, GraphQLPermanentlyClosedStatus.class, 388,
                GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt235(), 235);
        // setPhoto index 3 and setPhotoField index 3 (from getPhotoFieldAt3) are separate setters.
        s.setPhoto(node.getPhotoAt3(), 3);
        s.putInt(1429210306, node.getIntField(1429210306, 2081));
        s.applyFieldKeyFromIndex(node.getTreeAt236(), 236);
        s.putName(-914229704, node.getStringField(-914229704, 2082));
        s.appendFieldByIndex(node.getListAt72(), 72);
        s.bindEntitiesField(node.getTextAt47(), 47);
        s.putValue(106748167, node.getValueFor106748167());
        s.applyShortFieldKeyFromIndex(node.getShortTreeAt11(), 11);
        s.bindEntitiesField(node.getTextAt49(), 49);
        s.putEnum(1370479914,
                node.getEnumField(1370479914,
                GraphQLPageOpenHoursDisplayDecisionEnum.class, 398,
                GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-265946254,
                node.getEnumField(-265946254, GraphQLPlaceType.class, 400,
                GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(1224358069, 1011), 239);
        s.setIntField(node.getIntField(1911031876, 402), 52);
        s.setStringFieldByIndex(node.getStringField(2093822798, 403), 10);
        s.setIntField(node.getIntField(115581542, 406), 54);
        s.bindFieldByIndex(node.getStringField(752641086, 407), 242);
        s.bindFieldByIndex(node.getStringField(1879474642, 408), 245);
        s.applyFieldKeyFromIndex(node.getTreeAt238(), 238);
        s.applyFieldKeyFromIndex(node.getTreeAt239(), 239);
        s.putName(999818164, node.getStringField(999818164, 409));
        s.putEnum(689333191, node.getEnumFor689333191());
        s.putLong(-82856911, node.getLongField(-82856911, 1126));
        s.putEnum(1065986809,
                node.getEnumField(1065986809,
                GraphQLDelightsAnimationPositionModeEnum.class, 1679,
                GraphQLDelightsAnimationPositionModeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Keys 1381039842 and 1381039843 differ by one and fill setDoubleField 3 and 4 from slots
        // 1680 and 1681.
        s.setDoubleField(node.getDoubleField(1381039842, 1680), 3);
        s.setDoubleField(node.getDoubleField(1381039843, 1681), 4);
        s.setBooleanByIndex(node.getBooleanField(85650492, 411), 314);
        s.bindFieldByIndex(node.getStringField(-391211750, 2073), 248);
        s.putValue(1765835930, node.getValueFor1765835930());
        s.putValue(714215497, node.getValueFor714215497());
        s.putValue(1961819286, node.getValueFor1961819286());
        s.bindFieldByIndex(node.getStringField(220629064, 2117), 249);
        s.applyFieldKeyFromIndex(node.getTreeAt243(), 243);
        // Privacy scope index 1 is also filled by fromProfile from key -585573967.
        s.setPrivacyScope(node.getPrivacyScopeAt1(), 1);
        s.setPhoto(node.getPhotoAt4(), 4);
        s.applyFieldKeyFromIndex(node.getTreeAt244(), 244);
        s.bindFieldByIndex(node.getStringField(-1808884187, 1881), 250);
        s.setStringFieldByIndex(node.getStringField(2099896561, 413), 11);
        s.setIntField(node.getIntField(1469738732, 960), 59);
        s.bindFieldByIndex(node.getStringField(-1623627599, 961), 251);
        s.putValue(-318184504, node.getValueForNeg318184504());
        s.applyFieldKeyFromIndex(node.getTreeAt245(), 245);
        s.applyFieldKeyFromIndex(node.getTreeAt246(), 246);
        s.applyFieldKeyFromIndex(node.getTreeAt247(), 247);
        s.applyFieldKeyFromIndex(node.getTreeAt248(), 248);
        s.applyFieldKeyFromIndex(node.getTreeAt249(), 249);
        s.applyFieldKeyFromIndex(node.getTreeAt250(), 250);
        s.setImage(node.getImageAt71(), 71);
        s.putName(-1086629201, node.getStringField(-1086629201, 1004));
        s.putName(706835233, node.getStringField(706835233, 1005));
        s.appendFieldByIndex(node.getModelListField(-1362633989, GQLTypeModelWTree.class, -1305541608, 421), 75);
        s.setIntField(node.getIntField(106934601, 755), 60);
        s.putName(2099726350, node.getStringField(2099726350, 422));
        s.putName(1280954951, node.getStringField(1280954951, 423));
        s.bindFieldByIndex(node.getStringField(-1607507324, 424), 254);
        s.putEnum(-1463157648,
                node.getEnumField(-1463157648, GraphQLGroupCommercePriceType.class, 425,
                GraphQLGroupCommercePriceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(1932263261, 426), 255);
        s.setImage(node.getImageAt73(), 73);
        s.setEntryFieldFromIndex(node.getEntryAt1(), 1);
        s.setPhoto(node.getPhotoAt5(), 5);
        // Privacy option index 2 and privacy scope index 2 are filled side by side by their own
        // setters.
        s.setPrivacyOption(node.getPrivacyOptionAt2(), 2);
        s.setPrivacyScope(node.getPrivacyScopeAt2(), 2);
        s.bindFieldByIndex(node.getStringField(1508939094, 431), 258);
        s.applyFieldKeyFromIndex(node.getTreeAt253(), 253);
        s.appendFieldByIndex(node.getModelListField(-530132172, GQLTypeModelWTree.class, 1331752677, 838), 76);
        s.putName(-425218655, node.getStringField(-425218655, 2165));
        s.applyFieldKeyFromIndex(node.getTreeAt254(), 254);
        s.applyFieldKeyFromIndex(node.getTreeAt255(), 255);
        s.putName(1471135030, node.getStringField(1471135030, 1752));
        s.putName(-274446108, node.getStringField(-274446108, 1753));
        s.appendFieldByIndex(node.getModelListField(1014553961, GQLTypeModelWTree.class, -1491698010, 1534), 77);
        s.setImage(node.getImageAt86(), 86);
        s.setImage(node.getImageAt87(), 87);
        s.setImage(node.getImageAt74(), 74);
        s.applyFieldKeyFromIndex(node.getTreeAt257(), 257);
        s.bindEntitiesField(node.getTextAt50(), 50);
        s.setPhoto(node.getPhotoAt6(), 6);
        s.bindFieldByIndex(node.getStringField(178023924, 933), 260);
        // setVideoHome indices 2 and 3 come from their dedicated getters.
        s.setVideoHome(node.getVideoHomeAt2(), 2);
        s.setVideoHome(node.getVideoHomeAt3(), 3);
        // Key -2143630922 from slot 441 goes to boolean index 317.
        s.setBooleanByIndex(node.getBooleanField(-2143630922, 441), 317);
        s.setImage(node.getImageAt89(), 89);
        s.applyFieldKeyFromIndex(node.getTreeAt258(), 258);
        s.putName(781160447, node.getStringField(781160447, 443));
        s.bindFieldByIndex(node.getStringField(-1265724956, 1170), 264);
        s.bindFieldByIndex(node.getStringField(823760682, 444), 265);
        s.appendFieldByIndex(node.getEnumListField(165297481, GraphQLMovieShowtimePromoType.class, 1945,
                GraphQLMovieShowtimePromoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 78);
        s.applyFieldKeyFromIndex(node.getTreeAt259(), 259);
        s.putValue(703762122, node.getValueFor703762122());
        s.bindFieldByIndex(node.getStringField(-979805852, 962), 266);
        s.putValue(-1546154134, node.getValueForNeg1546154134());
        s.putName(349924265, node.getStringField(349924265, 949));
        s.applyFieldKeyFromIndex(node.getTreeAt260(), 260);
        s.bindFieldByIndex(node.getStringField(-689092651, 1375), 268);
        s.applyFieldKeyFromIndex(node.getTreeAt261(), 261);
        s.putName(2069444189, node.getStringField(2069444189, 446));
        s.applyFieldKeyFromIndex(node.getTreeAt262(), 262);
        s.applyFieldKeyFromIndex(node.getTreeAt263(), 263);
        // getIntAt61 fills setIntField index 61.
        s.setIntField(node.getIntAt61(), 61);
        s.putEnum(-681246118,
                node.getEnumField(-681246118, GraphQLQuestionAndAnswerType.class, 2142,
                GraphQLQuestionAndAnswerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindEntitiesField(node.getTextAt52(), 52);
        s.applyFieldKeyFromIndex(node.getTreeAt265(), 265);
        s.putValue(-730708427, node.getValueForNeg730708427());
        s.putValue(-867503855, node.getValueForNeg867503855());
        s.putEntryList(1402158796, node.getModelListField(1402158796, GQLTypeModelWTree.class, -1877557294, 1398));
        s.putInt(1172258080, node.getIntField(1172258080, 2116));
        // getActorAt8 fills actor index 8, matching fromComment.
        s.setActor(node.getActorAt8(), 8);
        s.putEnum(-813930103, node.getEnumForNeg813930103());
        s.putValue(203836318, node.getValueFor203836318());
        s.putName(204158082, node.getStringField(204158082, 759));
        s.putLabel(2033945320, node.getStringField(2033945320, 660));
        s.putValue(-808719889, node.getValueForNeg808719889());
        s.putValue(64273241, node.getValueFor64273241());
        s.putName(-330487567, node.getStringField(-330487567, 760));
        s.setImage(node.getImageAt91(), 91);
        s.bindFieldByIndex(node.getStringField(1164250357, 1957), 270);
        s.applyFieldKeyFromIndex(node.getTreeAt267(), 267);
        s.bindFieldByIndex(node.getStringField(357310337, 457), 271);
        s.bindFieldByIndex(node.getStringField(-681193125, 458), 272);
        s.appendFieldByIndex(node.getScalarListField(-576803160, 2148), 79);
        s.appendFieldByIndex(node.getModelListField(334866017, GQLTypeModelWTree.class, -1244020082, 459), 80);
        s.putName(-502535537, node.getStringField(-502535537, 974));
        s.putName(-1798609596, node.getStringField(-1798609596, 975));
        s.applyFieldKeyFromIndex(node.getTreeAt268(), 268);
        s.applyFieldKeyFromIndex(node.getTreeAt269(), 269);
        s.putEntryList(522965266, node.getModelListField(522965266, GQLTypeModelWTree.class, -1954025168, 1914));
        s.putLong(-424891394, node.getLongField(-424891394, 1273));
        s.bindFieldByIndex(node.getStringField(-1965855514, 1409), 276);
        s.setBooleanByIndex(node.getBooleanField(1602180393, 1529), 318);
        s.setBooleanByIndex(node.getBooleanField(-1226569325, 1885), 319);
        s.bindFieldByIndex(node.getStringField(1957315763, 1543), 277);
        s.setBooleanByIndex(node.getBooleanField(-365915164, 1610), 320);
        s.putValue(495737632, node.getValueFor495737632());
        // Key 1297789242 is stored by key, as fromComment stores its GraphQLFeedback read.
        s.putValue(1297789242, node.getValueFor1297789242());
        s.setActor(node.getActorAt9(), 9);
        s.putEnum(-994421482,
                node.getEnumField(-994421482,
                GraphQLServicesBookingRequestAdminApprovalType.class, 1212,
                GraphQLServicesBookingRequestAdminApprovalType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(576854523,
                node.getEnumField(576854523, GraphQLServicesBookingRequestFlowType.class,
                1236, GraphQLServicesBookingRequestFlowType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(1729667067, 2022), 278);
        s.putEnum(-1704809566,
                node.getEnumField(-1704809566,
                GraphQLPeerToPeerPaymentRequestStatus.class, 761,
                GraphQLPeerToPeerPaymentRequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setLongField(node.getLongField(-1123030786, 654), 19);
        s.putValue(693933935, node.getValueFor693933935());
        s.putValue(693933948, node.getValueFor693933948());
        s.bindFieldByIndex(node.getStringField(-972453665, 1829), 279);
        s.bindFieldByIndex(node.getStringField(-64832837, 1830), 280);
        s.bindFieldByIndex(node.getStringField(-1068521827, 1831), 281);
        s.applyFieldKeyFromIndex(node.getTreeAt270(), 270);
        s.putValue(-348125081, node.getValueForNeg348125081());
        s.putEnum(558669471, node.getEnumFor558669471());
        s.setStory(node.getStoryAt11(), 11);
        s.putEnum(125649675,
                node.getEnumField(125649675, GraphQLRtcPlaybackState.class, 1211,
                GraphQLRtcPlaybackState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setIntField(node.getIntField(-1883324286, 1832), 62);
        s.bindFieldByIndex(node.getStringField(1067615743, 1833), 283);
        s.putEnum(-1912729034,
                node.getEnumField(-1912729034,
                GraphQLSalesPromoAvailabilityLocationEnum.class, 1198,
                GraphQLSalesPromoAvailabilityLocationEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(332076121, 1199), 284);
        s.bindFieldByIndex(node.getStringField(-819107794, 722), 285);
        s.applyFieldKeyFromIndex(node.getTreeAt272(), 272);
        s.applyFieldKeyFromIndex(node.getTreeAt273(), 273);
        s.setDoubleValue(node.getDoubleField(109250890, 1682), 16);
        s.applyFieldKeyFromIndex(node.getTreeAt274(), 274);
        s.setLongField(node.getLongField(-1966361900, 474), 20);
        s.setVideoField(node.getVideoAt3(), 3);
        s.putValue(-907977868, node.getValueForNeg907977868());
        s.putValue(-1807351571, node.getValueForNeg1807351571());
        s.putName(1582230244, node.getStringField(1582230244, 477));
        s.putEnum(749850610,
                node.getEnumField(749850610, GraphQLSecondarySubscribeStatus.class, 478,
                GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putInt(95585329, node.getIntField(95585329, 724));
        // c and style are declared once and reused. style is passed as the fallback for two enum
        // list reads, so both lists use GraphQLVideoHomeStyle and its
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        Class<GraphQLVideoHomeStyle> c = GraphQLVideoHomeStyle.class;
        GraphQLVideoHomeStyle style = GraphQLVideoHomeStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // This list of styles is stored by key through putValueList.
        s.putValueList(1687174270, node.getEnumListField(1687174270, c, 2170, style));
        s.putName(326709666, node.getStringField(326709666, 2171));
        s.putName(2064980278, node.getStringField(2064980278, 1063));
        // The second style list reuses the same fallback but is appended at list index 84 instead
        // of being stored by key.
        s.appendFieldByIndex(node.getEnumListField(-1937998980, GraphQLVideoHomeStyle.class, 953, style), 84);
        s.bindFieldByIndex(node.getStringField(-1308851074, 679), 289);
        s.putEnum(1030813590,
                node.getEnumField(1030813590, GraphQLVideoHomeSectionType.class, 1611,
                GraphQLVideoHomeSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(1892212344, 480), 290);
        s.putName(558251229, node.getStringField(558251229, 2172));
        s.putValue(1971899547, node.getValueFor1971899547());
        s.setIntField(node.getIntField(-1702528437, 1448), 63);
        s.putValue(-1251250603, node.getValueForNeg1251250603());
        s.putValue(442626635, node.getValueFor442626635());
        s.putEntryList(1063423752, node.getModelListField(1063423752, GQLTypeModelWTree.class, -1877557294, 1962));
        s.putEnum(-1687622195,
                node.getEnumField(-1687622195, GraphQLStorySeenState.class, 482,
                GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(101821142, 483), 291);
        s.putName(1247651182, node.getStringField(1247651182, 485));
        s.applyFieldKeyFromIndex(node.getTreeAt277(), 277);
        s.bindFieldByIndex(node.getStringField(1957995973, 486), 293);
        // setPhotoField index 3 is filled here, separate from setPhoto index 3.
        s.setPhotoField(node.getPhotoFieldAt3(), 3);
        s.putName(4342298, node.getStringField(4342298, 1184));
        s.putName(1526069247, node.getStringField(1526069247, 1890));
        s.putName(1987169213, node.getStringField(1987169213, 1891));
        s.putName(-1746692583, node.getStringField(-1746692583, 1892));
        s.putName(-247321320, node.getStringField(-247321320, 1893));
        s.bindFieldByIndex(node.getStringField(628709103, 863), 295);
        s.putName(1155049153, node.getStringField(1155049153, 489));
        s.setIntField(node.getIntField(-833784237, 1419), 64);
        s.applyFieldKeyFromIndex(node.getTreeAt279(), 279);
        s.putEnum(-771090577,
                node.getEnumField(-771090577, GraphQLServicesLeadGenCategory.class, 1288,
                GraphQLServicesLeadGenCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt280(), 280);
        s.putName(1843320741, node.getStringField(1843320741, 490));
        s.putEnum(-558163204,
                node.getEnumField(-558163204, GraphQLMontageShareIntent.class, 1845,
                GraphQLMontageShareIntent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(407046293, node.getValueFor407046293());
        s.bindFieldByIndex(node.getStringField(-1581695729, 2008), 300);
        s.putValue(-1581654599, node.getValueForNeg1581654599());
        s.applyFieldKeyFromIndex(node.getTreeAt281(), 281);
        s.putValue(-1348574498, node.getValueForNeg1348574498());
        s.putName(821202551, node.getStringField(821202551, 493));
        s.putName(542894014, node.getStringField(542894014, 763));
        s.putName(-1987784558, node.getStringField(-1987784558, 764));
        s.setBooleanByIndex(node.getBooleanField(298841706, 1066), 322);
        s.bindEntitiesField(node.getTextAt57(), 57);
        // getStringValueAt16 fills setStringFieldByIndex 16, as in the actor and profile builders.
        s.setStringFieldByIndex(node.getStringValueAt16(), 16);
        s.putBoolean(-1427848611, node.getBooleanField(-1427848611, 2115));
        s.putBoolean(730790073, node.getBooleanField(730790073, 891));
        s.setBooleanByIndex(node.getBooleanField(101858345, 2038), 324);
        s.setBooleanByIndex(node.getBooleanField(1843906859, 498), 328);
        s.setBooleanByIndex(node.getBooleanField(769309575, 1758), 329);
        s.setBooleanByIndex(node.getBooleanField(686366630, 1781), 332);
        s.setBooleanByIndex(node.getBooleanField(-663575602, 1489), 334);
        s.setBooleanByIndex(node.getBooleanField(-207408813, 1909), 336);
        s.putBoolean(-1267326662, node.getBooleanField(-1267326662, 1221));
        s.setBooleanByIndex(node.getBooleanField(1160395945, 2162), 337);
        s.putBoolean(1024369244, node.getBooleanField(1024369244, 500));
        s.setBooleanByIndex(node.getBooleanField(-169446781, 1247), 340);
        s.setBooleanByIndex(node.getBooleanField(-868483816, 1937), 342);
        s.setBooleanByIndex(node.getBooleanField(30717083, 1395), 343);
        s.setBooleanByIndex(node.getBooleanField(174978501, 1873), 344);
        s.setBooleanByIndex(node.getBooleanField(1394547841, 502), 345);
        s.setBooleanByIndex(node.getBooleanField(715511000, 503), 346);
        s.setBooleanByIndex(node.getBooleanField(1784840763, 504), 347);
        s.setBooleanByIndex(node.getBooleanField(-1490689679, 505), 348);
        s.setBooleanByIndex(node.getBooleanField(-1319921178, 506), 349);
        s.setBooleanByIndex(node.getBooleanField(1365247434, 1905), 351);
        s.setBooleanByIndex(node.getBooleanField(-1049278078, 1943), 352);
        s.setBooleanByIndex(node.getBooleanField(-1069593835, 1290), 353);
        s.setBooleanByIndex(node.getBooleanField(-1552385263, 1919), 354);
        s.setBooleanByIndex(node.getBooleanField(-1600906823, 1920), 355);
        s.setBooleanByIndex(node.getBooleanField(540958284, 508), 356);
        // Trees 283 through 304 are copied in index order except 288, which is copied a little
        // further down.
        s.applyFieldKeyFromIndex(node.getTreeAt283(), 283);
        s.applyFieldKeyFromIndex(node.getTreeAt284(), 284);
        s.applyFieldKeyFromIndex(node.getTreeAt285(), 285);
        s.applyFieldKeyFromIndex(node.getTreeAt286(), 286);
        s.applyFieldKeyFromIndex(node.getTreeAt287(), 287);
        s.applyFieldKeyFromIndex(node.getTreeAt289(), 289);
        s.applyFieldKeyFromIndex(node.getTreeAt290(), 290);
        s.applyFieldKeyFromIndex(node.getTreeAt291(), 291);
        s.applyFieldKeyFromIndex(node.getTreeAt292(), 292);
        s.applyFieldKeyFromIndex(node.getTreeAt293(), 293);
        s.applyFieldKeyFromIndex(node.getTreeAt294(), 294);
        s.applyFieldKeyFromIndex(node.getTreeAt295(), 295);
        s.applyFieldKeyFromIndex(node.getTreeAt296(), 296);
        s.applyFieldKeyFromIndex(node.getTreeAt297(), 297);
        s.applyFieldKeyFromIndex(node.getTreeAt298(), 298);
        s.applyFieldKeyFromIndex(node.getTreeAt299(), 299);
        s.applyFieldKeyFromIndex(node.getTreeAt300(), 300);
        s.applyFieldKeyFromIndex(node.getTreeAt301(), 301);
        s.applyFieldKeyFromIndex(node.getTreeAt302(), 302);
        s.applyFieldKeyFromIndex(node.getTreeAt303(), 303);
        s.applyFieldKeyFromIndex(node.getTreeAt304(), 304);
        s.setBooleanByIndex(node.getBooleanField(1988418900, 1172), 358);
        s.setBooleanByIndex(node.getBooleanField(-368185336, 1062), 360);
        s.setBooleanByIndex(node.getBooleanField(452611780, 1173), 361);
        s.setPage(node.getPageAt14(), 14);
        s.putBoolean(1140484315, node.getBooleanField(1140484315, 1475));
        s.applyFieldKeyFromIndex(node.getTreeAt288(), 288);
        s.putBoolean(-379198496, node.getBooleanField(-379198496, 509));
        s.setBooleanByIndex(node.getBooleanField(1332028453, 1058), 365);
        s.setBooleanByIndex(node.getBooleanField(2105192435, 1808), 369);
        s.setBooleanByIndex(node.getBooleanField(-1632523442, 1026), 370);
        s.appendFieldByIndex(node.getModelListField(907918748, GQLTypeModelWTree.class, 2132867831, 1698), 86);
        s.bindEntitiesField(node.getTextAt58(), 58);
        s.applyFieldKeyFromIndex(node.getTreeAt305(), 305);
        s.putName(3530753, node.getStringField(3530753, 937));
        s.putBoolean(499425622, node.getBooleanField(499425622, 510));
        s.applyFieldKeyFromIndex(node.getTreeAt306(), 306);
        s.setImage(node.getImageAt94(), 94);
        s.bindFieldByIndex(node.getStringField(-2061635299, 512), 302);
        s.putValue(-1595780232, node.getValueForNeg1595780232());
        s.setLongField(node.getLongField(-684258587, 1327), 22);
        s.bindEntitiesField(node.getTextAt59(), 59);
        s.bindEntitiesField(node.getTextAt60(), 60);
        s.bindFieldByIndex(node.getStringField(1662174270, 2173), 304);
        s.applyFieldKeyFromIndex(node.getTreeAt308(), 308);
        s.putName(-84827089, node.getStringField(-84827089, 519));
        // Key 110449718 fills setStringFieldByIndex 18, an index fromComment also fills.
        s.setStringFieldByIndex(node.getStringField(110449718, 912), 18);
        s.bindFieldByIndex(node.getStringField(1046221065, 521), 306);
        s.bindFieldByIndex(node.getStringField(456319409, 524), 307);
        s.bindFieldByIndex(node.getStringField(-1847603386, 525), 308);
        s.setIntField(node.getIntField(-81160311, 526), 65);
        s.setIntField(node.getIntField(1055778621, 1040), 66);
        s.applyFieldKeyFromIndex(node.getTreeAt309(), 309);
        s.applyFieldKeyFromIndex(node.getTreeAt310(), 310);
        s.applyFieldKeyFromIndex(node.getTreeAt311(), 311);
        s.setImage(node.getImageAt99(), 99);
        s.applyFieldKeyFromIndex(node.getTreeAt312(), 312);
        s.setIntField(node.getIntField(-138108193, 1834), 69);
        s.setLongField(node.getLongField(-1573145462, 533), 23);
        s.bindFieldByIndex(node.getStringField(2024717127, 1835), 312);
        s.setLongField(node.getLongField(-1526966919, 534), 24);
        s.setLongField(node.getLongField(1487190406, 1088), 25);
        s.bindFieldByIndex(node.getStringField(-892481550, 535), 314);
        s.putName(-577939665, node.getStringField(-577939665, 1079));
        s.bindFieldByIndex(node.getStringField(-891202214, 536), 315);
        s.putEnum(-891183257,
                node.getEnumField(-891183257, GraphQLMessengerRetailItemStatus.class, 537,
                GraphQLMessengerRetailItemStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(1462603535,
                node.getEnumField(1462603535, GraphQLStickerState.class, 1737,
                GraphQLStickerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-2030994180,
                node.getEnumField(-2030994180, GraphQLStickerType.class, 1579,
                GraphQLStickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt313(), 313);
        s.putEnum(-1362622824,
                node.getEnumField(-1362622824, GraphQLStonehengeCarouselCTAStyle.class, 1411,
                GraphQLStonehengeCarouselCTAStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-704949459,
                node.getEnumField(-704949459, GraphQLStonehengeInlineCTAStyle.class, 1377,
                GraphQLStonehengeInlineCTAStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-1175920351,
                node.getEnumField(-1175920351, GraphQLLiveLocationStopReason.class, 1133,
                GraphQLLiveLocationStopReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setStory(node.getStoryAt12(), 12);
        s.putValue(-1606223187, node.getValueForNeg1606223187());
        s.bindEntitiesField(node.getTextAt61(), 61);
        s.putInt(-1620014493, node.getIntField(-1620014493, 1656));
        s.putValue(1355995415, node.getValueFor1355995415());
        s.bindFieldByIndex(node.getStringField(1717754021, 1657), 317);
        s.putInt(844949129, node.getIntField(844949129, 1636));
        s.putLabel(-1121157087, node.getStringField(-1121157087, 2118));
        s.putValue(1597958163, node.getValueFor1597958163());
        s.setLongField(node.getLongField(-1001203648, 2174), 27);
        s.putInt(1710778274, node.getIntField(1710778274, 1658));
        s.applyFieldKeyFromIndex(node.getTreeAt319(), 319);
        s.applyFieldKeyFromIndex(node.getTreeAt320(), 320);
        // Key -217316670 from slot 2075 goes to boolean index 374.
        s.setBooleanByIndex(node.getBooleanField(-217316670, 2075), 374);
        s.putName(-1867885268, node.getStringField(-1867885268, 963));
        s.putEnum(-1518188409,
                node.getEnumField(-1518188409, GraphQLSubscribeStatus.class, 544,
                GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt321(), 321);
        s.bindEntitiesField(node.getTextAt63(), 63);
        s.appendFieldByIndex(node.getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 545,
                GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 89);
        s.setIntField(node.getIntField(856701701, 546), 71);
        s.bindEntitiesField(node.getTextAt65(), 65);
        s.putName(-2060319484, node.getStringField(-2060319484, 771));
        s.bindEntitiesField(node.getTextAt66(), 66);
        s.putValue(-152811231, node.getValueForNeg152811231());
        s.appendFieldByIndex(node.getModelListField(355816732, GraphQLUser.class, -1885602147, 1590), 90);
        s.putValue(337545876, node.getValueFor337545876());
        s.appendFieldByIndexAlt(node.getAltListAt19(), 19);
        s.appendFieldByIndex(node.getModelListField(999943296, GraphQLVideo.class, 887280024, 1164), 91);
        s.putEnum(1816791063,
                node.getEnumField(1816791063, GraphQLPageSuperCategoryType.class, 550,
                GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setStory(node.getStoryAt14(), 14);
        s.putEnum(-480929315,
                node.getEnumField(-480929315,
                GraphQLGroupSupportThreadInputModeType.class, 1690,
                GraphQLGroupSupportThreadInputModeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-2049066153,
                node.getEnumField(-2049066153, GraphQLGroupSupportThreadStatusType.class,
                1718, GraphQLGroupSupportThreadStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(-1150865285, 1725), 324);
        s.bindFieldByIndex(node.getStringField(-1142980596, 1726), 325);
        s.putEntryList(1767618841, node.getModelListField(1767618841, GQLTypeModelWTree.class, 67351285, 552));
        s.putValue(-326125526, node.getValueForNeg326125526());
        s.setBooleanByIndex(node.getBooleanField(-2135512309, 964), 375);
        s.setBooleanByIndex(node.getBooleanField(726030475, 965), 376);
        s.setBooleanByIndex(node.getBooleanField(-1130158805, 966), 377);
        s.bindEntitiesField(node.getTextAt67(), 67);
        s.setAlternateFieldFromIndex(node.getAlternateAt6(), 6);
        s.putName(-1921708012, node.getStringField(-1921708012, 1038));
        s.putName(-815576439, node.getStringField(-815576439, 709));
        s.putLabel(486946241, node.getStringField(486946241, 555));
        s.putName(114603, node.getStringField(114603, 773));
        s.putName(-284682034, node.getStringField(-284682034, 556));
        s.bindFieldByIndex(node.getStringField(-180214992, 2097), 326);
        s.applyFieldKeyFromIndex(node.getTreeAt323(), 323);
        s.bindFieldByIndex(node.getStringField(110250375, 557), 327);
        s.bindFieldByIndex(node.getStringField(3556653, 558), 331);
        // setBooleanByShortIndex index 16 is filled from key 1029463268, the index fromComment
        // fills through getFifthFlag.
        s.setBooleanByShortIndex(node.getBooleanField(1029463268, 1213), 16);
        s.applyFieldKeyFromIndex(node.getTreeAt324(), 324);
        s.bindFieldByIndex(node.getStringField(-1530750522, 1950), 333);
        s.bindFieldByIndex(node.getStringField(110327241, 559), 334);
        s.applyFieldKeyFromIndex(node.getTreeAt325(), 325);
        s.putName(179637073, node.getStringField(179637073, 562));
        s.setImage(node.getImageAt106(), 106);
        s.applyFieldKeyFromIndex(node.getTreeAt326(), 326);
        s.bindFieldByIndex(node.getStringField(1930845088, 1101), 338);
        s.appendFieldByIndex(node.getScalarListField(1638662297, 2130), 95);
        s.putValue(2099654601, node.getValueFor2099654601());
        s.putEntryList(-556069390, node.getModelListField(-556069390, GraphQLMedia.class, 995505444, 564));
        s.putEntryList(1013701859, node.getModelListField(1013701859, GraphQLStoryAttachment.class, 23431254, 565));
        s.setImage(node.getImageAt107(), 107);
        s.setImage(node.getImageAt108(), 108);
        s.putValue(-1160188976, node.getValueForNeg1160188976());
        s.putName(-1595777567, node.getStringField(-1595777567, 2043));
        s.bindEntitiesField(node.getTextAt69(), 69);
        s.bindFieldByIndex(node.getStringField(-278717693, 991), 339);
        s.putEnum(-1121613422,
                node.getEnumField(-1121613422, GraphQLEventTicketType.class, 1108,
                GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.appendFieldByIndex(node.getModelListField(110363525, GQLTypeModelWTree.class, -766656949, 908), 96);
        s.setLongField(node.getLongField(3560141, 723), 28);
        s.bindFieldByIndex(node.getStringField(1555786455, 568), 340);
        s.applyFieldKeyFromIndex(node.getTreeAt329(), 329);
        s.applyFieldKeyFromIndex(node.getTreeAt330(), 330);
        // Key 1690252778 from slot 1474 goes to setIntField index 72.
        s.setIntField(node.getIntField(1690252778, 1474), 72);
        s.bindFieldByIndex(node.getStringField(-2076227591, 570), 341);
        s.putString(-1003455201, node.getStringField(-1003455201, 571));
        s.setImage(node.getImageAt109(), 109);
        s.bindEntitiesField(node.getTextAt70(), 70);
        s.bindEntitiesField(node.getTextAt71(), 71);
        s.bindEntitiesField(node.getTextAt72(), 72);
        s.setAlternateFieldFromIndex(node.getAlternateAt8(), 8);
        s.appendFieldByIndex(node.getModelListField(521588226, GraphQLProfile.class, -857105319, 1787), 98);
        s.putValue(-1311285127, node.getValueForNeg1311285127());
        s.putValue(-238731008, node.getValueForNeg238731008());
        s.setVideoField(node.getVideoAt6(), 6);
        s.putLabel(2128893898, node.getStringField(2128893898, 1607));
        s.bindFieldByIndex(node.getStringField(-92376248, 1601), 346);
        s.putName(110549828, node.getStringField(110549828, 777));
        s.putName(-399885767, node.getStringField(-399885767, 582));
        s.putValue(-396169588, node.getValueForNeg396169588());
        s.setIntField(node.getIntField(474022384, 583), 75);
        s.applyFieldKeyFromIndex(node.getTreeAt331(), 331);
        s.bindFieldByIndex(node.getStringField(785678354, 993), 347);
        s.bindFieldByIndex(node.getStringField(1270488759, 584), 348);
        s.putName(-133689903, node.getStringField(-133689903, 585));
        s.putEnum(1605199558,
                node.getEnumField(1605199558, GraphQLPeerToPeerTransferStatus.class, 1009,
                GraphQLPeerToPeerTransferStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt332(), 332);
        s.bindEntitiesField(node.getTextAt73(), 73);
        s.putValue(-1840647503, node.getValueForNeg1840647503());
        s.applyFieldKeyFromIndex(node.getTreeAt333(), 333);
        s.setAlternateFieldFromIndex(node.getAlternateAt9(), 9);
        s.putValue(-888827695, node.getValueForNeg888827695());
        s.putValue(-1767395063, node.getValueForNeg1767395063());
        s.applyFieldKeyFromIndex(node.getTreeAt334(), 334);
        s.putEnum(808803098,
                node.getEnumField(808803098,
                GraphQLUnifiedStoriesParticipantConnectionType.class, 1663,
                GraphQLUnifiedStoriesParticipantConnectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(720037137,
                node.getEnumField(720037137, GraphQLUnifiedStoryType.class, 1659,
                GraphQLUnifiedStoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(node.getStringField(403631995, 598), 355);
        s.putEnum(-65800246,
                node.getEnumField(-65800246, GraphQLUnpublishedContentTypeApiEnum.class,
                2092, GraphQLUnpublishedContentTypeApiEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 1949198463 from slot 599 goes to setIntField index 77.
        s.setIntField(node.getIntField(1949198463, 599), 77);
        s.putValue(-738221988, node.getValueForNeg738221988());
        s.putValue(1974897682, node.getValueFor1974897682());
        s.putEntryList(-461987167, node.getModelListField(-461987167, GQLTypeModelWTree.class, -1877557294, 1964));
        s.setIntField(node.getIntField(1219678383, 1113), 78);
        s.putName(-573449501, node.getStringField(-573449501, 1672));
        s.putName(-573430544, node.getStringField(-573430544, 601));
        s.setLongField(node.getLongField(-472881199, 778), 30);
        // Key -1261165749 fills setIntValue index 14, matching fromComment.
        s.setIntValue(node.getIntField(-1261165749, 1443), 14);
        s.bindFieldByIndex(node.getStringField(116076, 1883), 360);
        // getStringAt361 fills string index 361, which most builders fill from key 116079.
        s.bindFieldByIndex(node.getStringAt361(), 361);
        s.putName(-948572265, node.getStringField(-948572265, 1879));
        // Key 598109379 from slot 2074 goes to boolean index 381.
        s.setBooleanByIndex(node.getBooleanField(598109379, 2074), 381);
        s.setPhotoField(node.getPhotoFieldAt5(), 5);
        s.bindFieldByIndex(node.getStringField(875386191, 658), 363);
        s.applyFieldKeyFromIndex(node.getTreeAt337(), 337);
        s.putName(522029532, node.getStringField(522029532, 2166));
        s.setStringFieldByIndex(node.getStringField(-147132913, 1102), 21);
        s.applyFieldKeyFromIndex(node.getTreeAt338(), 338);
        s.setImage(node.getImageAt110(), 110);
        // Key -265713450 from slot 604 goes to string index 364.
        s.bindFieldByIndex(node.getStringField(-265713450, 604), 364);
        s.setIntField(node.getIntField(1633461668, 1837), 79);
        s.setIntField(node.getIntField(553442934, 1838), 80);
        s.bindEntitiesField(node.getTextAt74(), 74);
        // Key 1700459158 is read with GraphQLPageVerificationBadge from slot 609.
        s.putEnum(1700459158,
                node.getEnumField(1700459158, GraphQLPageVerificationBadge.class, 609,
                GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setActor(node.getActorAt11(), 11);
        s.applyFieldKeyFromIndex(node.getTreeAt340(), 340);
        s.bindFieldByIndex(node.getStringField(-1425323301, 1583), 366);
        s.setIntField(node.getIntField(366258413, 613), 83);
        s.putName(-121239265, node.getStringField(-121239265, 614));
        s.putName(-374604357, node.getStringField(-374604357, 615));
        s.putValue(1990267788, node.getValueFor1990267788());
        s.applyFieldKeyFromIndex(node.getTreeAt341(), 341);
        s.setIntField(node.getIntField(-156308297, 1253), 84);
        s.applyFieldKeyFromIndex(node.getTreeAt343(), 343);
        // This GraphQLVideo list uses tag 887280024 and is appended at list index 109.
        s.appendFieldByIndex(node.getModelListField(-816678056, GraphQLVideo.class, 887280024, 617), 109);
        s.putName(-531903200, node.getStringField(-531903200, 618));
        s.putName(-1584283858, node.getStringField(-1584283858, 619));
        s.appendFieldByIndex(node.getEnumListField(1713760191, GraphQLMKOnboardingScreenType.class, 1748,
                GraphQLMKOnboardingScreenType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 110);
        s.putValue(-781970581, node.getValueForNeg781970581());
        s.putValue(149587249, node.getValueFor149587249());
        s.putEnum(360284791,
                node.getEnumField(360284791, GraphQLGroupAdminType.class, 1338,
                GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(-1474949079,
                node.getEnumField(-1474949079, GraphQLCommentVoteReactionType.class, 1456,
                GraphQLCommentVoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(790426502,
                node.getEnumField(790426502, GraphQLContactConnectionStatus.class, 813,
                GraphQLContactConnectionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(-1733490622, node.getValueForNeg1733490622());
        s.putValue(-1591625178, node.getValueForNeg1591625178());
        s.appendFieldByIndex(node.getEnumListField(-2043023754, GraphQLEditPostFeatureCapability.class, 623,
                GraphQLEditPostFeatureCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 111);
        s.putValue(-108871498, node.getValueForNeg108871498());
        s.putInt(72631126, node.getIntField(72631126, 624));
        // Key 1143112006 is stored by key here; fromProfile reads the same key with
        // GraphQLEventGuestStatus.
        s.putEnum(1143112006, node.getEnumFor1143112006());
        s.setBooleanByIndex(node.getBooleanField(306312771, 626), 393);
        s.setBooleanByIndex(node.getBooleanField(-768777496, 627), 394);
        s.appendFieldByIndex(node.getModelListField(1851183767, GraphQLActor.class, 482887193, 628), 112);
        s.putEnum(-125041238,
                node.getEnumField(-125041238, GraphQLChatroomJoinRequestStatus.class, 1974,
                GraphQLChatroomJoinRequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(1534755209,
                node.getEnumField(1534755209, GraphQLGroupJoinState.class, 629,
                GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setIntField(node.getIntField(1203429389, 923), 85);
        s.putEnum(426871269,
                node.getEnumField(426871269, GraphQLLeavingGroupScenario.class, 1339,
                GraphQLLeavingGroupScenario.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putValue(314625363, node.getValueFor314625363());
        // Key 1503504705 from slot 631 is appended at list index 113.
        s.appendFieldByIndex(node.getScalarListField(1503504705, 631), 113);
        s.putBoolean(-1936836914, node.getBooleanField(-1936836914, 632));
        s.putEnum(-1161602516, node.getEnumForNeg1161602516());
        s.applyFieldKeyFromIndex(node.getTreeAt344(), 344);
        s.putEnum(906573103,
                node.getEnumField(906573103, GraphQLGroupSubscriptionLevel.class, 1340,
                GraphQLGroupSubscriptionLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putEnum(1255634543, node.getEnumFor1255634543());
        s.putEnum(1941332754,
                node.getEnumField(1941332754, GraphQLGroupVisibility.class, 638,
                GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(node.getTreeAt346(), 346);
        s.appendFieldByIndex(node.getScalarListField(-700304584, 643), 116);
        s.putLabel(-927692665, node.getStringField(-927692665, 644));
        s.putName(1101718505, node.getStringField(1101718505, 645));
        s.setIntField(node.getIntField(113126854, 646), 87);
        s.applyFieldKeyFromIndex(node.getTreeAt347(), 347);
        s.applyFieldKeyFromIndex(node.getTreeAt350(), 350);
        s.putValue(1579948011, node.getValueFor1579948011());
        s.putValue(420156292, node.getValueFor420156292());
        // Key 119281852 from slot 1603 goes to boolean index 395.
        s.setBooleanByIndex(node.getBooleanField(119281852, 1603), 395);
        s.applyFieldKeyFromIndex(node.getTreeAt353(), 353);
        // snapshot comes after the last node copy; add new node fields above it.
        s.snapshot();
        return s;
    }

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromPageInfo(GraphQLPageInfo fake) {
        // Tag -1245223050 identifies page info builders. As elsewhere, the model is passed as the
        // starting tree only when isValid() is true.
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-1245223050,
                fake.isValid() ? fake : null);
        // Key -1426770499 from slot 0 is stored by key with putName.
        mBuilder.putName(-1426770499, fake.getString(-1426770499, 0));
        // The start cursor fills setStringFieldByIndex 3, and the end cursor fills 19 three lines
        // down.
        mBuilder.setStringFieldByIndex(fake.getStartCursor(), 3);
        // The two page flags fill short boolean indices 4 and 5.
        mBuilder.setBooleanByShortIndex(fake.hasNextPage(), 4);
        mBuilder.setBooleanByShortIndex(fake.hasPreviousPage(), 5);
        mBuilder.setStringFieldByIndex(fake.getEndCursor(), 19);
        // snapshot comes after the five page info copies.
        mBuilder.snapshot();
        return mBuilder;
    }

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromPrivacyOption(GraphQLPrivacyOption fake) {
        // Tag -1672777488 identifies privacy option builders.
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-1672777488,
                fake.isValid() ? fake : null);
        // The base type is stored by key -1318824428 and the privacy type by key 1231659051.
        mBuilder.putEnum(-1318824428, fake.getBaseType());
        // Options, allowed types and badges go through appendFieldByIndexAlt at indices 7, 9 and
        // 20.
        mBuilder.appendFieldByIndexAlt(fake.getOptions(), 7);
        // The label, sub-label and hint fill setStringFieldByIndex 4, 7 and 8.
        mBuilder.setStringFieldByIndex(fake.getLabel(), 4);
        // The icon fills image index 35.
        mBuilder.setImage(fake.getIcon(), 35);
        // Key 3355 from slot 5 fills string index 155, as in fromInlineActivity.
        mBuilder.bindFieldByIndex(fake.getString(3355, 5), 155);
        mBuilder.appendFieldByIndexAlt(fake.getAllowedTypes(), 9);
        mBuilder.putEnum(1231659051, fake.getPrivacyType());
        // Keys 192191234 and 1185544173 fill short boolean indices 10 and 11, while key 456541712
        // on the next-but-one line fills the regular boolean index 257.
        mBuilder.setBooleanByShortIndex(fake.getBoolean(192191234, 14), 10);
        mBuilder.setBooleanByShortIndex(fake.getBoolean(1185544173, 15), 11);
        mBuilder.setBooleanByIndex(fake.getBoolean(456541712, 16), 257);
        mBuilder.setStringFieldByIndex(fake.getSubLabel(), 7);
        mBuilder.setStringFieldByIndex(fake.getHint(), 8);
        // The tree fills short tree index 13.
        mBuilder.applyShortFieldKeyFromIndex(fake.getTree(), 13);
        mBuilder.appendFieldByIndexAlt(fake.getBadges(), 20);
        // Key 3575610 from slot 11 fills string index 352.
        mBuilder.bindFieldByIndex(fake.getString(3575610, 11), 352);
        // Key 116079 from slot 12 fills string index 361.
        mBuilder.bindFieldByIndex(fake.getString(116079, 12), 361);
        // snapshot comes after the privacy option copies.
        mBuilder.snapshot();
        return mBuilder;
    }

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromProfile(GraphQLProfile fake) {
        // Tag -857105319 is also used when the actor and node builders read GraphQLProfile values,
        // so a profile nested there carries this builder's tag.
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-857105319,
                fake.isValid() ? fake : null);
        // The type name fills string index 353, as in buildActorShape and fromNode.
        mBuilder.bindFieldByIndex(fake.getTypeName(), 353);
        // Key 92611469 from slot 147 fills entities index 0.
        mBuilder.bindEntitiesField(fake.getModel(92611469, GraphQLTextWithEntities.class, -618821372, 147), 0);
        // Key 1619363722 from slot 240 fills entities index 1.
        mBuilder.bindEntitiesField(fake.getModel(1619363722, GraphQLTextWithEntities.class, -618821372, 240), 1);
        // Key -1147692044 from slot 1 fills tree index 3, as in buildActorShape (slot 86).
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1147692044, GQLTypeModelWTree.class,
                2108058885, 1), 3);
        // Key 352830019 fills setIntField index 1, and key 1282904570 fills boolean index 0.
        mBuilder.setIntField(fake.getInt(352830019, 228), 1);
        mBuilder.setBooleanByIndex(fake.getBoolean(1282904570, 162), 0);
        mBuilder.bindFieldByIndex(fake.getString(114423389, 118), 12);
        mBuilder.bindFieldByIndex(fake.getString(-208523472, 2), 13);
        // getList reads key -991618892 from slot 3 and appends at list index 5.
        mBuilder.appendFieldByIndex(fake.getList(-991618892, 3), 5);
        // The inline activity uses tag 826394684 and is stored by key -121425306, as in fromNode.
        mBuilder.putValue(-121425306, fake.getModel(-121425306, GraphQLInlineActivity.class, 826394684, 110));
        mBuilder.bindEntitiesField(fake.getModel(-880131551, GraphQLTextWithEntities.class, -618821372, 4), 7);
        mBuilder.setImage(fake.getModel(-288643287, GraphQLImage.class, -1101815724, 171), 10);
        mBuilder.setImage(fake.getModel(1920762658, GraphQLImage.class, -1101815724, 242), 11);
        mBuilder.bindEntitiesField(fake.getModel(964453892, GraphQLTextWithEntities.class, -618821372, 112), 8);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1209078547, GQLTypeModelWTree.class,
                1148491538, 223), 32);
        // Key 348152072 from slot 5 is appended at list index 15, as fromNode does from slot 70.
        mBuilder.appendFieldByIndex(fake.getModelList(348152072, GQLTypeModelWTree.class, 706264810, 5), 15);
        mBuilder.setBooleanByIndex(fake.getBoolean(648674137, 219), 6);
        mBuilder.setBooleanByIndex(fake.getBoolean(521000865, 258), 11);
        mBuilder.setBooleanByIndex(fake.getBoolean(-701316495, 249), 17);
        mBuilder.setBooleanByIndex(fake.getBoolean(-329137532, 250), 18);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1217437898, 137), 27);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1893791606, 8), 28);
        mBuilder.setBooleanByIndex(fake.getBoolean(483907894, 111), 32);
        mBuilder.setBooleanByIndex(fake.getBoolean(1438451066, 115), 36);
        mBuilder.setBooleanByIndex(fake.getBoolean(1814582268, 222), 45);
        // Key -283289675 from slot 9 fills boolean index 51.
        mBuilder.setBooleanByIndex(fake.getBoolean(-283289675, 9), 51);
        mBuilder.setBooleanByIndex(fake.getBoolean(908917545, 10), 53);
        mBuilder.setBooleanByIndex(fake.getBoolean(-283164482, 12), 55);
        mBuilder.putBoolean(848433455, fake.getBoolean(848433455, 190));
        mBuilder.setBooleanByIndex(fake.getBoolean(457177164, 232), 68);
        mBuilder.setBooleanByIndex(fake.getBoolean(1229746132, 179), 74);
        mBuilder.bindFieldByIndex(fake.getString(338683180, 101), 52);
        mBuilder.appendFieldByIndex(fake.getList(1909244103, 14), 16);
        // Key -29772510 from slot 15 fills setDoubleValue index 1.
        mBuilder.setDoubleValue(fake.getDouble(-29772510, 15), 1);
        // Key 551523476 is read with GraphQLGroupCategory from slot 94; fromNode reads the same
        // key and class from slot 711.
        mBuilder.putEnum(551523476,
                fake.getEnum(551523476, GraphQLGroupCategory.class, 94,
                GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 1211949328 is read with GraphQLConnectionStyle; fromNode stores the same key through
        // getEnumFor1211949328.
        mBuilder.putEnum(1211949328,
                fake.getEnum(1211949328, GraphQLConnectionStyle.class, 16,
                GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex(fake.getModel(178851754, GQLTypeModelWTree.class,
                -747150394, 17), 54);
        // Key 1932333101 from slot 148 fills long index 5.
        mBuilder.setLongField(fake.getLong(1932333101, 148), 5);
        mBuilder.bindEntitiesField(fake.getModel(-1372225431, GraphQLTextWithEntities.class, -618821372, 157), 14);
        mBuilder.setPage(fake.getModel(1468405873, GraphQLPage.class, 423427227, 99), 3);
        mBuilder.setLongField(fake.getLong(1887000243, 113), 6);
        mBuilder.bindFieldByIndex(fake.getString(-1724546052, 134), 84);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1011495931, 168), 79);
        mBuilder.setBooleanByIndex(fake.getBoolean(1919370462, 18), 84);
        // Key -765530433 from slot 19 is appended at list index 31, as fromNode does from slot
        // 166.
        mBuilder.appendFieldByIndex(fake.getList(-765530433, 19), 31);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(439532006, GQLTypeModelWTree.class,
                1841460787, 203), 73);
        // Key 984093209 is read with GraphQLEventPrivacyType from slot 20; fromNode reads it from
        // slot 186.
        mBuilder.putEnum(984093209,
                fake.getEnum(984093209, GraphQLEventPrivacyType.class, 20,
                GraphQLEventPrivacyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex(fake.getModel(446812962, GQLTypeModelWTree.class,
                2073882631, 106), 78);
        mBuilder.putLong(476403289, fake.getLong(476403289, 181));
        mBuilder.setIntField(fake.getInt(1748084709, 120), 14);
        mBuilder.setImage(fake.getModel(-1493465133, GraphQLImage.class, -1101815724, 23), 27);
        mBuilder.setBooleanByIndex(fake.getBoolean(1247059982, 225), 91);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1796113231, 236), 92);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-600094315, GQLTypeModelWTree.class,
                -1753472911, 25), 93);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-640608689, GQLTypeModelWTree.class,
                -1753472911, 143), 94);
        // Key -617021961 matches the key the actor and node builders use.
        mBuilder.putEnum(-617021961, fake.getDisplayDecision());
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1887725220, GQLTypeModelWTree.class,
                -821643023, 212), 98);
        // getPrimaryTree fills tree index 101, which fromNode fills through getTreeAt101.
        mBuilder.applyFieldKeyFromIndex(fake.getPrimaryTree(), 101);
        // Key -1249512767 is read with GraphQLGender from slot 104; fromNode reads it from slot
        // 1791.
        mBuilder.putEnum(-1249512767,
                fake.getEnum(-1249512767, GraphQLGender.class, 104,
                GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1203222712, GQLTypeModelWTree.class,
                -1741459076, 152), 114);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1776946735, GQLTypeModelWTree.class,
                1294502747, 95), 115);
        mBuilder.setIntField(fake.getInt(1828459158, 220), 21);
        mBuilder.setIntField(fake.getInt(1867469653, 29), 22);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(86389142, GQLTypeModelWTree.class,
                -1763916367, 255), 116);
        // getSecondaryTree fills tree index 117.
        mBuilder.applyFieldKeyFromIndex(fake.getSecondaryTree(), 117);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-689656432, GQLTypeModelWTree.class,
                -1939154015, 97), 118);
        mBuilder.setImage(fake.getModel(-1528937816, GraphQLImage.class, -1101815724, 233), 30);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(2101890230, GQLTypeModelWTree.class,
                398225996, 234), 120);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1160021520, GQLTypeModelWTree.class,
                -506342132, 102), 123);
        mBuilder.setBooleanByIndex(fake.getEnabledFlag(), 104);
        // Key -485238799 from slot 144 fills page index 7.
        mBuilder.setPage(fake.getModel(-485238799, GraphQLPage.class, 423427227, 144), 7);
        // getAlias fills string index 155.
        mBuilder.bindFieldByIndex(fake.getAlias(), 155);
        mBuilder.putValue(1960030844, fake.getModel(1960030844, GraphQLUser.class, -1885602147, 31));
        mBuilder.setBooleanByIndex(fake.getBoolean(588471785, 108), 126);
        mBuilder.setBooleanByIndex(fake.getBoolean(715993815, 119), 128);
        mBuilder.setBooleanByIndex(fake.getBoolean(1659787470, 121), 160);
        mBuilder.setBooleanByIndex(fake.getBoolean(955290202, 210), 166);
        mBuilder.setBooleanByIndex(fake.getBoolean(1428608340, 98), 171);
        mBuilder.setBooleanByIndex(fake.getBoolean(458439203, 161), 174);
        mBuilder.setBooleanByIndex(fake.getPinnedFlag(), 185);
        mBuilder.setBooleanByIndex(fake.getBoolean(1695642048, 215), 192);
        mBuilder.setBooleanByIndex(fake.getBoolean(376998686, 243), 199);
        mBuilder.setBooleanByIndex(fake.getBoolean(-965958303, 117), 205);
        mBuilder.setBooleanByIndex(fake.getBoolean(177515070, 122), 210);
        mBuilder.setBooleanByIndex(fake.getBoolean(-401406676, 33), 212);
        mBuilder.setBooleanByIndex(fake.getBoolean(118870112, 123), 214);
        mBuilder.setBooleanByIndex(fake.getBoolean(-644010660, 124), 215);
        mBuilder.setBooleanByIndex(fake.getBoolean(1855419682, 34), 218);
        mBuilder.setBooleanByIndex(fake.getBoolean(707375980, 125), 232);
        mBuilder.setBooleanByIndex(fake.getBoolean(550936896, 175), 244);
        mBuilder.setBooleanByIndex(fake.getVisibleFlag(), 253);
        mBuilder.setBooleanByIndex(fake.getBoolean(-374282414, 80), 259);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1987248512, 178), 276);
        mBuilder.setBooleanByIndex(fake.getBoolean(1565553213, 37), 277);
        mBuilder.setBooleanByIndex(fake.getBoolean(440409181, 218), 283);
        mBuilder.setBooleanByIndex(fake.getBoolean(797854486, 39), 284);
        mBuilder.setBooleanByIndex(fake.getBoolean(-764805133, 184), 291);
        mBuilder.setBooleanByIndex(fake.getBoolean(-220546204, 40), 293);
        // Key -494085950 from slot 145 fills long index 14.
        mBuilder.setLongField(fake.getLong(-494085950, 145), 14);
        // An enum list of GraphQLLiveVideoViewerCommentExperiments is appended at list index 50.
        mBuilder.appendFieldByIndex(fake.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 167,
                GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 50);
        mBuilder.setBooleanByIndex(fake.getBoolean(-705773141, 246), 298);
        mBuilder.setBooleanByIndex(fake.getBoolean(-241802920, 247), 299);
        mBuilder.setBooleanByIndex(fake.getBoolean(-36384725, 248), 300);
        mBuilder.putBoolean(-1198971793, fake.getBoolean(-1198971793, 244));
        mBuilder.setBooleanByIndex(fake.getBoolean(430457321, 235), 304);
        mBuilder.bindFieldByIndex(fake.getString(259523606, 231), 195);
        mBuilder.putEnum(-2123609235,
                fake.getEnum(-2123609235,
                GraphQLMessengerAccountStatusCategory.class, 188,
                GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1364336706, GQLTypeModelWTree.class,
                264703363, 172), 182);
        // bindUserField index 1 receives a GraphQLUser read with tag -1885602147.
        mBuilder.bindUserField(fake.getModel(922912892, GraphQLUser.class, -1885602147, 127), 1);
        mBuilder.setBooleanByIndex(fake.getBoolean(1396718445, 149), 308);
        mBuilder.bindFieldByIndex(fake.getString(1756497156, 189), 202);
        mBuilder.bindFieldByIndex(fake.getString(-875324, 130), 205);
        mBuilder.setIntField(fake.getInt(1096390062, 251), 45);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1003689066, GQLTypeModelWTree.class,
                1986721140, 41), 190);
        // getSubtitle fills setStringFieldByIndex 8.
        mBuilder.setStringFieldByIndex(fake.getSubtitle(), 8);
        mBuilder.appendFieldByIndex(fake.getList(-1342804643, 43), 61);
        mBuilder.bindFieldByIndex(fake.getString(-1190436537, 100), 212);
        // Key -1232201713 is a GraphQLStoryAttachment (tag 23431254) stored by key; fromNode
        // stores the same key through its own getter.
        mBuilder.putValue(-1232201713,
                fake.getModel(-1232201713, GraphQLStoryAttachment.class, 23431254, 44));
        mBuilder.setPage(fake.getModel(3433103, GraphQLPage.class, 423427227, 45), 10);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1225351224, GQLTypeModelWTree.class,
                -1016182429, 46), 218);
        // getTertiaryTree fills tree index 231, which fromNode fills through getTreeAt231.
        mBuilder.applyFieldKeyFromIndex(fake.getTertiaryTree(), 231);
        // Key -585573967 fills privacy scope index 1, matching fromNode's getPrivacyScopeAt1.
        mBuilder.setPrivacyScope(fake.getModel(-585573967, GraphQLPrivacyScope.class, -1006491080, 49), 1);
        mBuilder.setImage(fake.getModel(915832884, GraphQLImage.class, -1101815724, 158), 80);
        mBuilder.setImage(fake.getModel(915832944, GraphQLImage.class, -1101815724, 53), 82);
        mBuilder.setImage(fake.getModel(915832975, GraphQLImage.class, -1101815724, 239), 83);
        mBuilder.setImage(fake.getModel(1969784102, GraphQLImage.class, -1101815724, 54), 88);
        mBuilder.putEnum(337662695,
                fake.getEnum(337662695, GraphQLProfileFooterPromptType.class, 217,
                GraphQLProfileFooterPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key -717715428 from slot 105 fills photo index 6.
        mBuilder.setPhoto(fake.getModel(-717715428, GraphQLPhoto.class, -1069722697, 105), 6);
        mBuilder.setBooleanByIndex(fake.getBoolean(397659910, 177), 316);
        // getSecondaryImage fills secondary image index 2.
        mBuilder.setSecondaryImage(fake.getSecondaryImage(), 2);
        mBuilder.setLongField(fake.getLong(-101158778, 151), 17);
        mBuilder.bindFieldByIndex(fake.getString(-1223859118, 183), 262);
        mBuilder.setBooleanByIndex(fake.getBoolean(-2143630922, 56), 317);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-712155547, GQLTypeModelWTree.class,
                -233812974, 116), 258);
        mBuilder.setImage(fake.getModel(-1854259646, GraphQLImage.class, -1101815724, 86), 90);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1627027229, GQLTypeModelWTree.class,
                -1741459076, 209), 262);
        mBuilder.setLongField(fake.getLong(-1345409389, 140), 18);
        mBuilder.bindFieldByIndex(fake.getString(-601585477, 57), 275);
        mBuilder.putEnum(749850610, fake.getProfileCategory());
        // Key 1565793390 from slot 76 fills setStringFieldByIndex 16.
        mBuilder.setStringFieldByIndex(fake.getString(1565793390, 76), 16);
        mBuilder.setBooleanByIndex(fake.getBoolean(364822471, 259), 357);
        mBuilder.setBooleanByIndex(fake.getBoolean(2105192435, 176), 369);
        mBuilder.setLongField(fake.getLong(-684258587, 206), 22);
        mBuilder.bindEntitiesField(fake.getModel(-823445795, GraphQLTextWithEntities.class, -618821372, 59), 59);
        // Keys -1998221310, -1815128087 and -424480887 fill image indices 100, 101 and 102 from
        // slots 131, 132 and 133.
        mBuilder.setImage(fake.getModel(-1998221310, GraphQLImage.class, -1101815724, 131), 100);
        mBuilder.setImage(fake.getModel(-1815128087, GraphQLImage.class, -1101815724, 132), 101);
        mBuilder.setImage(fake.getModel(-424480887, GraphQLImage.class, -1101815724, 133), 102);
        mBuilder.setLongField(fake.getLong(-1526966919, 107), 24);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1199063156, GQLTypeModelWTree.class,
                -729579838, 180), 315);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(2053848715, GQLTypeModelWTree.class,
                -1382845655, 60), 318);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1254546617, GQLTypeModelWTree.class,
                1240346759, 61), 319);
        mBuilder.putEnum(-1518188409, fake.getCaptionType());
        mBuilder.setImage(fake.getModel(1224867776, GraphQLImage.class, -1101815724, 63), 105);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-1652723636, GQLTypeModelWTree.class,
                692929938, 114), 328);
        mBuilder.appendFieldByIndex(fake.getModelList(-1850657465, GQLTypeModelWTree.class, 1567371697, 221), 97);
        mBuilder.bindFieldByIndex(fake.getString(-2076227591, 109), 341);
        mBuilder.bindFieldByIndex(fake.getString(-1641711961, 260), 351);
        // Key 1949198463 from slot 89 fills setIntField index 77.
        mBuilder.setIntField(fake.getInt(1949198463, 89), 77);
        // Key 116079 from slot 68 fills string index 361.
        mBuilder.bindFieldByIndex(fake.getString(116079, 68), 361);
        // Key -265713450 from slot 92 fills string index 364.
        mBuilder.bindFieldByIndex(fake.getString(-265713450, 92), 364);
        // Key 1700459158 is read with GraphQLPageVerificationBadge from slot 252.
        mBuilder.putEnum(1700459158,
                fake.getEnum(1700459158, GraphQLPageVerificationBadge.class, 252,
                GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(360284791, fake.getSavedState());
        mBuilder.putEnum(1143112006,
                fake.getEnum(1143112006, GraphQLEventGuestStatus.class, 70,
                GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.setBooleanByIndex(fake.getBoolean(306312771, 71), 393);
        mBuilder.putEnum(1534755209, fake.getSubscribeStatus());
        mBuilder.putEnum(-886749756, fake.getNotificationStatus());
        // Key 1503504705 from slot 253 is appended at list index 113.
        mBuilder.appendFieldByIndex(fake.getList(1503504705, 253), 113);
        mBuilder.putEnum(-1161602516,
                fake.getEnum(-1161602516, GraphQLSavedState.class, 73,
                GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(1255634543,
                fake.getEnum(1255634543, GraphQLEventWatchStatus.class, 74,
                GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(1941332754,
                fake.getEnum(1941332754, GraphQLGroupVisibility.class, 159,
                GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Key 1033631984 from slot 88 fills entities index 77.
        mBuilder.bindEntitiesField(fake.getModel(1033631984, GraphQLTextWithEntities.class, -618821372, 88), 77);
        // Trees 349 and 350 are filled from keys -420572559 and 1090197788, matching the indices
        // buildActorShape fills last.
        mBuilder.applyFieldKeyFromIndex(fake.getModel(-420572559, GQLTypeModelWTree.class,
                -574342171, 216), 349);
        mBuilder.applyFieldKeyFromIndex(fake.getModel(1090197788, GQLTypeModelWTree.class,
                1481419358, 142), 350);
        // Key 645987992 is stored by key; it is the last value copied before snapshot.
        mBuilder.putEnum(645987992, fake.getSourceType());
        // snapshot comes after the last profile copy; add new profile fields above it.
        mBuilder.snapshot();
        return mBuilder;
    }
}
