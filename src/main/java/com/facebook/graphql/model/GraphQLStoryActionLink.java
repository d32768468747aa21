/*
 * Gives typed access to an action link's fields, each getter doing one lookup on the inherited
 * tree under an integer key and holding no state of its own. Keys are either int literals or the
 * Java String hash of a field name, and String.hashCode is fixed by the language, so a hashed name
 * and the equal literal select the same field. Many getters are aliases of others (getUrl,
 * getPage, getLinkModel, getProfileAt5, getTreeAt110 and more), so one stored field can appear
 * under several names. Changing a key in a base getter therefore changes every alias that calls
 * it.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.enums.GraphQLMarketplaceNavigationDestinationType;
import com.facebook.graphql.enums.GraphQLActionLinkDisplayType;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLFeedCTAType;
import com.facebook.graphql.enums.GraphQLStoryActionLinkDestinationType;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A story's action link: where it leads ("url") and its title.
 */
public class GraphQLStoryActionLink extends BaseModelWithTree {
  public static final int TYPE_TAG = 196141461;

  /**
   * The caller supplies both the type tag and the offset array, and both go to BaseModelWithTree
   * unchanged; every getter below reads through that base.
   */
  public GraphQLStoryActionLink(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The link's logging data (its tracking id at slot 478). */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AEO() {
    // The field name is hashed at each call, and the result is the same on every run because
    // String.hashCode is defined by the language.
    return getTreeValue("logging_data".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The group the link invites to join. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AEZ() {
    return getTreeValue("group".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The link's button label. */
  public final String AFe() { return getStringValue("link_title".hashCode()); }

  /**
   * Alias of getUrl. AFH below is another, so all three return the same string from the hashed
   * "url" key.
   */
  public final String AFf() { return getUrl(); }

  /** Where the link leads: an app (with a product or a survey), or else a page. */
  public final GraphQLStoryActionLinkDestinationType ADj() {
    // Passes the destination type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as getEnumField's second
    // argument, next to the hashed key.
    return getEnumField("link_destination_type".hashCode(), GraphQLStoryActionLinkDestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The link opens its page under the video in watch-and-browse. */
  public final boolean AFi() { return getBooleanValue("is_watch_and_browse".hashCode()); }

  /** The link's watch-and-browse status, such as unsupported_video_ratio. */
  public final String AFC() { return getStringValue("watch_and_browse_status".hashCode()); }

  /**
   * AFf and AFH both return this, so a key change here moves all three.
   */
  public final String getUrl() {
    return getStringValue("url".hashCode());
  }

  public final GraphQLTextWithEntities getTitle() {
    // Unlike the getTreeValue readers, this one calls getTreeField and also passes
    // GraphQLTextWithEntities.TYPE_TAG, so both the expected class and its tag go with the key.
    return getTreeField("title".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
  }

  /** The page the link points at; null when it has none. */
  /** The messages that a click-to-message ad shows on the feed (their list, the sheet's subtitle). */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getOnFeedMessages() {
    return getTreeValue("on_feed_messages".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The ad that the link belongs to (its id in 475); null for a link of no ad. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getAdInfo() {
    return getTreeValue("ad_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /**
   * Backs ADz. getPageAt1, getPageAt4 and getPageAt10 read three other keys, so they are separate
   * page fields that merely share the type.
   */
  public final GraphQLPage getPage() {
    return getTreeValue("page".hashCode(), GraphQLPage.class);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final GraphQLAlbum getAlbum() { return getTreeValue(92896879, GraphQLAlbum.class); }
  /**
   * The result is typed as the base model class, so callers get only the generic tree readers. The
   * same holds for getItem, getPromo and most getModelN readers.
   */
  public final BaseModelWithTree getChild() { return getTreeValue(94631196, BaseModelWithTree.class); }
  public final GraphQLTextWithEntities getEntitiesAt17() { return getTreeValue(-1724546052, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getEntitiesAt43() { return getTreeValue(954925063, GraphQLTextWithEntities.class); }
  /**
   * Each getEnumValueN returns the raw Object from getValue with no enum conversion. N is the key
   * with its minus sign dropped, so getEnumValue1151736833 reads -1151736833 while
   * getEnumValue1084537288 reads 1084537288.
   */
  public final Object getEnumValue1084537288() { return getValue(1084537288); }
  public final Object getEnumValue1151736833() { return getValue(-1151736833); }
  public final Object getEnumValue1185991980() { return getValue(1185991980); }
  public final Object getEnumValue1191335673() { return getValue(1191335673); }
  /**
   * The only getEnumValueN reader that converts. It goes through getEnumField with the marketplace
   * destination type and that type's unset constant, so callers get a typed enum rather than an
   * Object.
   */
  public final GraphQLMarketplaceNavigationDestinationType getEnumValue1205427403() { return getEnumField(1205427403, GraphQLMarketplaceNavigationDestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final Object getEnumValue1429847026() { return getValue(-1429847026); }
  public final Object getEnumValue1439308419() { return getValue(-1439308419); }
  public final Object getEnumValue1624275873() { return getValue(-1624275873); }
  public final Object getEnumValue1853231955() { return getValue(-1853231955); }
  public final Object getEnumValue1858423539() { return getValue(-1858423539); }
  public final Object getEnumValue1899704628() { return getValue(-1899704628); }
  public final Object getEnumValue2093857926() { return getValue(-2093857926); }
  public final Object getEnumValue2095847713() { return getValue(-2095847713); }
  public final Object getEnumValue2107028708() { return getValue(-2107028708); }
  public final Object getEnumValue284773770() { return getValue(284773770); }
  public final Object getEnumValue301759421() { return getValue(-301759421); }
  public final Object getEnumValue356002152() { return getValue(-356002152); }
  public final Object getEnumValue594698296() { return getValue(594698296); }
  public final Object getEnumValue650530900() { return getValue(650530900); }
  public final Object getEnumValue682032193() { return getValue(682032193); }
  public final Object getEnumValue773723237() { return getValue(773723237); }
  public final Object getEnumValue82300522() { return getValue(-82300522); }
  public final Object getEnumValue841654736() { return getValue(841654736); }
  public final Object getEnumValue919338893() { return getValue(-919338893); }
  public final Object getEnumValue953499342() { return getValue(953499342); }
  public final GraphQLEvent getEventAt1() { return getTreeValue(96891546, GraphQLEvent.class); }
  /**
   * getFlagN, getModelN, getTextN, getValuesN and getRecordsN follow the getEnumValueN naming,
   * where N is the key without its sign. For example, getFlag1132650489 reads -1132650489.
   */
  public final boolean getFlag107628971() { return getBooleanValue(107628971); }
  public final boolean getFlag1132650489() { return getBooleanValue(-1132650489); }
  /**
   * In an AtN name, N is not the key. getFlagAt338 reads -605065374 and getFlagAt77 reads
   * -329646095.
   */
  public final boolean getFlagAt338() { return getBooleanValue(-605065374); }
  public final boolean getFlagAt77() { return getBooleanValue(-329646095); }
  public final GraphQLImage getImageAt113() { return getTreeValue(1612816420, GraphQLImage.class); }
  public final GraphQLImage getImageAt34() { return getTreeValue(3226745, GraphQLImage.class); }
  public final GraphQLImage getImageAt5() { return getTreeValue(1167501271, GraphQLImage.class); }
  public final GraphQLImage getImageAt59() { return getTreeValue(1656686618, GraphQLImage.class); }
  public final BaseModelWithTree getItem() { return getTreeValue(3242771, BaseModelWithTree.class); }
  public final ImmutableList getListAt109() { return getListValue(-816678056); }
  public final ImmutableList getListAt24() { return getListValue(-2001608275); }
  public final ImmutableList getListAt32() { return getListValue(-833315025); }
  public final ImmutableList getListAt42() { return getListValue(-1833038189); }
  public final ImmutableList getListAt73() { return getListValue(-182321228); }
  public final GraphQLMedia getMedia() { return getTreeValue(103772132, GraphQLMedia.class); }
  /**
   * Every getModelN here returns BaseModelWithTree except getModel880905839, which is typed as
   * GraphQLNode.
   */
  public final BaseModelWithTree getModel1077769574() { return getTreeValue(-1077769574, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1124396504() { return getTreeValue(1124396504, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1268779017() { return getTreeValue(-1268779017, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1352158013() { return getTreeValue(-1352158013, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel146532604() { return getTreeValue(146532604, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1544798845() { return getTreeValue(-1544798845, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1665755836() { return getTreeValue(-1665755836, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1705130161() { return getTreeValue(1705130161, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1811215482() { return getTreeValue(1811215482, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1824166378() { return getTreeValue(1824166378, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1867487818() { return getTreeValue(-1867487818, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel1890252483() { return getTreeValue(-1890252483, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel2084534855() { return getTreeValue(-2084534855, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel25893847() { return getTreeValue(-25893847, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel350366096() { return getTreeValue(350366096, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel410956671() { return getTreeValue(-410956671, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel418048437() { return getTreeValue(418048437, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel486579899() { return getTreeValue(-486579899, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel739065240() { return getTreeValue(739065240, BaseModelWithTree.class); }
  public final GraphQLNode getModel880905839() { return getTreeValue(-880905839, GraphQLNode.class); }
  public final BaseModelWithTree getModel883610701() { return getTreeValue(-883610701, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel906516906() { return getTreeValue(-906516906, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel934348968() { return getTreeValue(-934348968, BaseModelWithTree.class); }
  /**
   * getComment below reads this same key, 950398559, but asks getTreeValue for GraphQLComment
   * instead of BaseModelWithTree.
   */
  public final BaseModelWithTree getModel950398559() { return getTreeValue(950398559, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel951530617() { return getTreeValue(951530617, BaseModelWithTree.class); }
  public final BaseModelWithTree getModel98367361() { return getTreeValue(98367361, BaseModelWithTree.class); }
  public final GraphQLPhoto getPhotoAt3() { return getTreeValue(106642994, GraphQLPhoto.class); }
  public final GraphQLProfile getProfileAt5() { return getTreeValue(-309425751, GraphQLProfile.class); }
  public final BaseModelWithTree getPromo() { return getTreeValue(106940687, BaseModelWithTree.class); }
  public final ImmutableList getRecords937805425() { return getListValue(937805425); }
  /**
   * As with the other AtN readers, N is not unique across kinds. getStringAt119 reads -1782949230
   * while getTreeAt119 reads -463306022, so each name must be matched to its own key.
   */
  public final String getStringAt119() { return getStringValue(-1782949230); }
  public final String getStringAt131() { return getStringValue(-537177092); }
  public final String getStringAt132() { return getStringValue(-821962567); }
  public final String getStringAt175() { return getStringValue(423175038); }
  public final String getStringAt178() { return getStringValue(918186807); }
  public final String getStringAt179() { return getStringValue(823973245); }
  public final String getStringAt181() { return getStringValue(1186582995); }
  /**
   * getNotifId returns this value. getNotificationId reads a different key, -1333478161, so the
   * two are not interchangeable.
   */
  public final String getStringAt218() { return getStringValue(1585353866); }
  public final String getStringAt219() { return getStringValue(-1187973399); }
  public final String getStringAt230() { return getStringValue(-1172505881); }
  public final String getStringAt231() { return getStringValue(-650619046); }
  public final String getStringAt235() { return getStringValue(682033691); }
  public final String getStringAt236() { return getStringValue(-612351174); }
  public final String getStringAt248() { return getStringValue(-391211750); }
  public final String getStringAt287() { return getStringValue(-292140720); }
  public final String getStringAt296() { return getStringValue(-686779482); }
  /**
   * getSource returns this string unchanged.
   */
  public final String getStringAt305() { return getStringValue(-896505829); }
  public final String getStringAt313() { return getStringValue(-739635291); }
  public final String getStringAt321() { return getStringValue(-2060497896); }
  public final String getStringAt322() { return getStringValue(405820414); }
  public final String getStringAt342() { return getStringValue(110371416); }
  public final String getStringAt361() { return getStringValue(116079); }
  public final String getStringAt369() { return getStringValue(588576530); }
  public final String getStringAt39() { return getStringValue(-1759410662); }
  public final String getStringAt47() { return getStringValue(-1152967035); }
  public final String getStringAt7() { return getStringValue(779902055); }
  public final String getStringAt8() { return getStringValue(92655287); }
  public final String getStringAt99() { return getStringValue(986649031); }
  public final String getText1106770299() { return getStringValue(1106770299); }
  public final String getText1151387487() { return getStringValue(1151387487); }
  public final String getText1244783304() { return getStringValue(1244783304); }
  /**
   * Backs getNotificationId.
   */
  public final String getText1333478161() { return getStringValue(-1333478161); }
  public final String getText1367817131() { return getStringValue(-1367817131); }
  public final String getText1388493324() { return getStringValue(1388493324); }
  public final String getText1954903135() { return getStringValue(-1954903135); }
  /**
   * getGroup returns this tree as an untyped GQLTypeModelWTree, not as a group model class.
   */
  public final GQLTypeModelWTree getTreeAt110() { return getTreeValue(98629247, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt112() { return getTreeValue(1396573509, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt119() { return getTreeValue(-463306022, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt130() { return getTreeValue(498370355, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt143() { return getTreeValue(-932040858, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt15() { return getTreeValue(1554253136, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt153() { return getTreeValue(-257473348, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt154() { return getTreeValue(1192790594, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt155() { return getTreeValue(-973164471, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt156() { return getTreeValue(-417064249, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt157() { return getTreeValue(-1436395775, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt158() { return getTreeValue(1379226289, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt167() { return getTreeValue(1756729966, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt177() { return getTreeValue(-895267390, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt181() { return getTreeValue(-1453735608, GQLTypeModelWTree.class); }
  /**
   * Reads a plain GQLTypeModelWTree. Like the other getTreeAtN readers, it gives callers only
   * generic tree access.
   */
  public final GQLTypeModelWTree getTreeAt2() { return getTreeValue(3107, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt201() { return getTreeValue(105650780, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt205() { return getTreeValue(1642359917, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt24() { return getTreeValue(-361437430, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt26() { return getTreeValue(-1865060397, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt263() { return getTreeValue(-1575117600, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt324() { return getTreeValue(-1071752347, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt34() { return getTreeValue(-1061829302, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt47() { return getTreeValue(-840077801, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt89() { return getTreeValue(1296721941, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt97() { return getTreeValue(293491671, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt99() { return getTreeValue(272835672, GQLTypeModelWTree.class); }
  public final GraphQLUser getUserAt3() { return getTreeValue(-905962955, GraphQLUser.class); }
  /**
   * The list getters return an ImmutableList with no element type, so callers cast the elements
   * they read.
   */
  public final ImmutableList getValues1617308629() { return getListValue(1617308629); }
  public final ImmutableList getValues196070950() { return getListValue(-196070950); }
  public final ImmutableList getValues2002958424() { return getListValue(2002958424); }
  public final ImmutableList getValues918969146() { return getListValue(918969146); }
  public final GraphQLVideo getVideoAt7() { return getTreeValue(112202875, GraphQLVideo.class); }
  /**
   * Typed as GraphQLFeedback, so callers can use that class's own getters.
   */
  public final GraphQLFeedback getFeedback() { return getTreeValue(-191501435, GraphQLFeedback.class); }
  /**
   * getPageAt1, getPageAt4 and getPageAt10 read keys 3053931, 1205284896 and 3433103, none of
   * which is the hashed "page" key of getPage.
   */
  public final GraphQLPage getPageAt1() { return getTreeValue(3053931, GraphQLPage.class); }
  public final GraphQLPage getPageAt10() { return getTreeValue(3433103, GraphQLPage.class); }
  public final GraphQLPage getPageAt4() { return getTreeValue(1205284896, GraphQLPage.class); }
  /**
   * The three story readers use three distinct keys. Their At numbers are not the keys.
   */
  public final GraphQLStory getStoryAt10() { return getTreeValue(1406123296, GraphQLStory.class); }
  public final GraphQLStory getStoryAt12() { return getTreeValue(109770997, GraphQLStory.class); }
  public final GraphQLStory getStoryAt6() { return getTreeValue(1102001973, GraphQLStory.class); }

  // The call-to-action fields of the link (generic CTA rows read these).
  public final GraphQLActionLinkDisplayType getLinkDisplayType() { return getEnumField("link_display_type".hashCode(), GraphQLActionLinkDisplayType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * The CTA readers here all hash their field names at call time, so their keys follow from the
   * names shown.
   */
  public final GraphQLImage getLinkImage() { return getTreeValue("link_image".hashCode(), GraphQLImage.class); }
  /**
   * Passes the call-to-action type's unset constant as the second argument. getLinkType below
   * reads a different field, "link_type", into a different enum.
   */
  public final GraphQLCallToActionType getCallToActionType() { return getEnumField("call_to_action_type".hashCode(), GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLFeedCTAType getFeedCtaType() { return getEnumField("feed_cta_type".hashCode(), GraphQLFeedCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final String getButtonLabel() { return getStringValue("button_label".hashCode()); }

  // Named readers of the fields above and of fields of the link kinds that resolvers read by name.
  public final String getSource() { return getStringAt305(); }
  /**
   * Same value as getTreeAt110, under key 98629247.
   */
  public final GQLTypeModelWTree getGroup() { return getTreeAt110(); }
  /**
   * Same value as getProfileAt5, the GraphQLProfile under key -309425751.
   */
  public final GraphQLProfile getProfile() { return getProfileAt5(); }
  /**
   * Returns getStringAt218, whose key is 1585353866.
   */
  public final String getNotifId() { return getStringAt218(); }
  /**
   * Returns getText1333478161, whose key is -1333478161. This is a different field from
   * getNotifId's.
   */
  public final String getNotificationId() { return getText1333478161(); }
  /**
   * The key is the hash of "logout_user". No literal-key reader above uses this name.
   */
  public final String getLogoutUser() { return getStringValue("logout_user".hashCode()); }
  public final String getStoryId() { return getStringValue("story_id".hashCode()); }
  /**
   * Reads key 950398559, the same key as getModel950398559, but types the result as
   * GraphQLComment.
   */
  public final GraphQLComment getComment() { return getTreeValue(950398559, GraphQLComment.class); }
  /**
   * Reads key -2095847713, the same key as getEnumValue2095847713. Here getEnumField converts the
   * value to GraphQLCameraPostType, falling back to its unset constant, while the raw reader
   * returns the stored Object.
   */
  public final com.facebook.graphql.enums.GraphQLCameraPostType getCameraPostType() {
    return getEnumField(-2095847713, com.facebook.graphql.enums.GraphQLCameraPostType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  /**
   * Unlike getCameraPostType, this returns the unconverted Object that getEnumValue953499342 reads
   * from key 953499342.
   */
  public final Object getCameraPostNotifType() { return getEnumValue953499342(); }
  /**
   * The key is the hash of "action_type", and the fallback argument is the tab customization
   * enum's unset constant.
   */
  public final com.facebook.graphql.enums.GraphQLTabCustomizationActionTypeEnum getActionType() {
    return getEnumField("action_type".hashCode(), com.facebook.graphql.enums.GraphQLTabCustomizationActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** A lead-gen link's form data (questions, context page, disqualify screen...); null when it has none. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getLinkModel() {
    // The key is the hash of "lead_gen_data". getDataModel and AEe both forward here, so all three
    // return the same tree or the same null.
    return getTreeValue("lead_gen_data".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getDataModel() { return getLinkModel(); }

  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AEe() { return getLinkModel(); }

  /**
   * Alias of getPage, reading the hashed "page" key.
   */
  public final GraphQLPage ADz() { return getPage(); }

  /**
   * Alias of getUrl, the third name for the "url" field after getUrl and AFf.
   */
  public final String AFH() { return getUrl(); }

  /**
   * The only reader here that takes its key from the caller. It passes both the key and the slot
   * to the two-argument getStringValue, so the caller must supply a pair that matches.
   */
  public final String A0H(int key, int slot) { return getStringValue(key, slot); }

  /** The link's call-to-action type (call now, learn more...). */
  public final app.feed.CallToActionType getLinkType() {
    // Passes app.feed.CallToActionType.UNKNOWN as the fallback argument, not an
    // UNSET_OR_UNRECOGNIZED constant, and reads the hashed "link_type" key.
    return getEnumField("link_type".hashCode(), app.feed.CallToActionType.UNKNOWN);
  }

  /** The data the link's action carries, null when none. */
  public final BaseModelWithTree getData() {
    // The key is the hash of "link_data". The result is the base model type, so callers get only
    // the generic tree readers for the data.
    return getTreeValue("link_data".hashCode(), BaseModelWithTree.class);
  }
}
