package com.facebook.graphql.modelutil;

import common.TreeModelBuilder;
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

// Builders that copy the fields of a GraphQL model into a new builder for the same type tag
// and then finish it.
public class GQLTypeModelMBuilder extends TreeModelBuilder {

  /**
   * Copies an actor model field by field into a new builder tagged 482887193, then finishes it.
   * buildAlbumShape passes the same number when it reads actor fields (its actor list and single
   * actor), so those reads must stay in step with this tag. actor must be non-null, because
   * isValid() is called on it before anything else.
   */
  public static GQLTypeModelMBuilder buildActorShape(GraphQLActor actor) {
    // An invalid actor is not handed to the constructor, yet every field below is still read from
    // it and copied. Validity only decides what the builder is created with, not whether copying
    // happens.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(482887193, actor.isValid() ? actor : null);

    builder.bindFieldByIndex(actor.getTypeName(), 353);
    // Each getModelField read takes the field key, the model class, a number fixed per class and a
    // source position. The class number never varies in this file: -618821372 for every
    // GraphQLTextWithEntities, -1101815724 for every GraphQLImage and 423427227 for every
    // GraphQLPage. A new read of an existing class reuses that class's number.
    builder.bindEntitiesField((GraphQLTextWithEntities) actor.getModelField(92611469, GraphQLTextWithEntities.class, -618821372, 242), 0);
    // The last argument of a setter is a builder slot, not the source position. For example, the
    // string read from source position 123 lands in slot 41. One slot number can appear with
    // several setters: 8 is used by setImage, bindEntitiesField, setIntField and
    // setStringFieldByIndex. No setter in this method uses one of its own slot numbers twice, so
    // check a new slot against that setter's other calls.
    builder.bindFieldByIndex(actor.getStringForSlot0(), 0);
    builder.setImage(actor.getImageForSlot1(), 1);
    // The class argument and the cast name the same type. If the returned object were of another
    // type, the cast would throw ClassCastException at run time, so keep the two in step.
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-1147692044, GQLTypeModelWTree.class, 2108058885, 86), 3);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(687788958, GQLTypeModelWTree.class, 1750903187, 1), 4);
    builder.appendFieldByIndex(actor.getModelListField(472716966, GraphQLEvent.class, -1527972752, 238), 3);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-960763732, GQLTypeModelWTree.class, 300819792, 3), 29);
    builder.bindEntitiesField((GraphQLTextWithEntities) actor.getModelField(-880131551, GraphQLTextWithEntities.class, -618821372, 268), 7);
    builder.setImage((GraphQLImage) actor.getModelField(2006057137, GraphQLImage.class, -1101815724, 111), 8);
    // Keyed puts use the same key as the read that feeds them (97544 here). The indexed setters
    // differ: they take a separate slot number.
    builder.putValue(97544, (GraphQLTextWithEntities) actor.getModelField(97544, GraphQLTextWithEntities.class, -618821372, 254));
    builder.bindEntitiesField(actor.getEntitiesForSlot8(), 8);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-1209078547, GQLTypeModelWTree.class, 1148491538, 82), 32);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(758589528, GQLTypeModelWTree.class, -1753472911, 5), 33);
    builder.appendFieldByIndex(actor.getModelListField(-607276555, GQLTypeModelWTree.class, -2120312191, 193), 13);
    builder.bindFieldByIndex(actor.getStringField(-1217619076, 123), 41);
    builder.setBooleanByIndex(actor.getBooleanField(1049321228, 231), 19);
    builder.setBooleanByIndex(actor.getBooleanField(-1824631729, 226), 47);
    builder.setBooleanByIndex(actor.getBooleanField(-283289675, 256), 51);
    builder.setBooleanByIndex(actor.getBooleanField(908917545, 9), 53);
    builder.bindFieldByIndex(actor.getStringField(338683180, 141), 52);
    builder.appendFieldByIndex(actor.getScalarListField(1909244103, 13), 16);
    builder.setDoubleValue(actor.getDoubleField(-29772510, 14), 1);
    builder.setIntField(actor.getIntField(858577398, 142), 8);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot49(), 49);
    builder.putName(1422108722, actor.getStringField(1422108722, 224));
    builder.putName(1986415473, actor.getStringField(1986415473, 225));
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(178851754, GQLTypeModelWTree.class, -747150394, 15), 54);
    builder.setPage(actor.getPageForSlot3(), 3);
    builder.bindFieldByIndex(actor.getStringField(1615086568, 233), 91);
    builder.setBooleanByIndex(actor.getBooleanField(1919370462, 122), 84);
    builder.bindFieldByIndex(actor.getStringField(1814607822, 18), 103);
    builder.bindFieldByIndex(actor.getStringField(1601964328, 84), 104);
    builder.bindFieldByIndex(actor.getStringField(-1435060480, 143), 121);
    builder.bindFieldByIndex(actor.getStringField(1541619085, 269), 125);
    builder.setIntField(actor.getIntField(-1517245092, 264), 16);
    builder.setIntField(actor.getIntField(121806917, 265), 17);
    builder.setIntField(actor.getIntField(-2107390546, 194), 19);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-600094315, GQLTypeModelWTree.class, -1753472911, 20), 93);
    builder.appendFieldByIndex(actor.getModelListField(-166384696, GraphQLUser.class, -1885602147, 210), 37);
    builder.putEnum(-617021961, actor.getEnumForKeyMinus617021961());
    builder.putEnum(-1249512767, actor.getEnumForKeyMinus1249512767());
    builder.setPage((GraphQLPage) actor.getModelField(94459375, GraphQLPage.class, 423427227, 183), 6);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(86389142, GQLTypeModelWTree.class, -1763916367, 259), 116);
    builder.appendFieldByIndex(actor.getModelListField(1948583653, GQLTypeModelWTree.class, 59994420, 228), 43);
    builder.bindFieldByIndex(actor.getStringField(-1224577496, 217), 145);
    builder.setBooleanByIndex(actor.getBooleanField(478980860, 260), 96);
    builder.setBooleanByIndex(actor.getBooleanField(-103505974, 270), 106);
    builder.setBooleanByIndex(actor.getBooleanField(-1852758697, 109), 110);
    builder.setImage((GraphQLImage) actor.getModelField(627073503, GraphQLImage.class, -1101815724, 248), 32);
    builder.putName(-146758602, actor.getStringField(-146758602, 249));
    builder.setPage((GraphQLPage) actor.getModelField(-485238799, GraphQLPage.class, 423427227, 23), 7);
    builder.bindFieldByIndex(actor.getStringForSlot155(), 155);
    builder.bindFieldByIndex(actor.getStringField(231447402, 93), 162);
    builder.setImage((GraphQLImage) actor.getModelField(346045396, GraphQLImage.class, -1101815724, 191), 50);
    // Each enum read passes its own enum class and that class's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
    // constant as the last argument. A new enum field follows the same form with its own class.
    builder.putEnum(-1841095288, (GraphQLPageInviteeStatus) actor.getEnumField(-1841095288, GraphQLPageInviteeStatus.class, 79, GraphQLPageInviteeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setBooleanByIndex(actor.getBooleanField(-1126370257, 247), 123);
    builder.setBooleanByIndex(actor.getBooleanField(715993815, 139), 128);
    builder.setBooleanByIndex(actor.getBooleanField(662896582, 25), 138);
    builder.setBooleanByIndex(actor.getBooleanField(-2024077166, 262), 139);
    builder.setBooleanByIndex(actor.getBooleanField(297677996, 255), 146);
    builder.setBooleanByIndex(actor.getBooleanField(-2115215734, 146), 154);
    builder.setBooleanByIndex(actor.getBooleanField(632015994, 124), 157);
    builder.setBooleanByIndex(actor.getBooleanField(641528759, 178), 172);
    builder.setBooleanByIndex(actor.getBooleanField(315759889, 258), 180);
    builder.setBooleanByIndex(actor.getBooleanField(502233309, 271), 181);
    builder.setBooleanByIndex(actor.getBooleanField(940468889, 27), 184);
    // These two booleans go through keyed puts under their read key, not into a numbered boolean
    // slot like their neighbours.
    builder.putBoolean(-592482624, actor.getBooleanField(-592482624, 266));
    builder.putBoolean(-545190468, actor.getBooleanField(-545190468, 237));
    builder.setBooleanByIndex(actor.getBooleanField(1594589286, 219), 204);
    builder.setBooleanByIndex(actor.getBooleanField(-965958303, 28), 205);
    builder.setBooleanByIndex(actor.getBooleanField(-351255718, 29), 206);
    builder.setBooleanByIndex(actor.getBooleanField(2046506688, 147), 207);
    builder.setBooleanByIndex(actor.getBooleanField(-401406676, 30), 212);
    builder.setBooleanByIndex(actor.getBooleanField(-644010660, 32), 215);
    builder.setBooleanByIndex(actor.getBooleanField(-1111022813, 136), 221);
    builder.setBooleanByIndex(actor.getBooleanField(707375980, 33), 232);
    builder.setBooleanByIndex(actor.getBooleanField(550936896, 120), 244);
    builder.setBooleanByIndex(actor.getBooleanField(1080406460, 273), 262);
    builder.setBooleanByIndex(actor.getBooleanForSlot277(), 277);
    builder.setBooleanByIndex(actor.getBooleanField(1789757265, 91), 278);
    builder.setBooleanByIndex(actor.getBooleanForSlot284(), 284);
    builder.setBooleanByIndex(actor.getBooleanField(-1946290897, 180), 287);
    builder.setBooleanByIndex(actor.getBooleanField(-220546204, 37), 293);
    builder.setLongField(actor.getLongField(-494085950, 222), 14);
    builder.setImage((GraphQLImage) actor.getModelField(-1277948060, GraphQLImage.class, -1101815724, 127), 56);
    builder.putEnum(1145436669, actor.getEnumForKey1145436669());
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot165(), 165);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(1901043637, GQLTypeModelWTree.class, -832834223, 87), 168);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-1753021389, GQLTypeModelWTree.class, -576077713, 101), 178);
    builder.setBooleanByIndex(actor.getBooleanField(-1234294370, 105), 307);
    builder.bindFieldByIndex(actor.getStringField(1734904220, 241), 198);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-1364336706, GQLTypeModelWTree.class, 264703363, 181), 182);
    builder.setLongField(actor.getLongField(-1392003939, 40), 16);
    builder.setDoubleValue(actor.getDoubleField(2120409326, 41), 9);
    builder.bindFieldByIndex(actor.getStringField(-875324, 42), 205);
    builder.appendFieldByIndex(actor.getModelListField(-63061020, GraphQLUser.class, -1885602147, 213), 57);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(1003689066, GQLTypeModelWTree.class, 1986721140, 43), 190);
    builder.setStringFieldByIndex(actor.getStringFieldForSlot8(), 8);
    builder.appendFieldByIndex(actor.getScalarListField(-1342804643, 45), 61);
    builder.bindFieldByIndex(actor.getStringField(-742647111, 257), 215);
    builder.setBooleanByIndex(actor.getBooleanField(1192129990, 99), 309);
    builder.bindFieldByIndex(actor.getStringField(-1054729458, 107), 226);
    builder.bindFieldByIndex(actor.getStringField(17453022, 108), 228);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-1225351224, GQLTypeModelWTree.class, -1016182429, 47), 218);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot223(), 223);
    builder.putEnum(-2077823803, (GraphQLKototoroPaidCreatorStatus) actor.getEnumField(-2077823803, GraphQLKototoroPaidCreatorStatus.class, 250, GraphQLKototoroPaidCreatorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.putLabel(2053114085, actor.getStringField(2053114085, 230));
    builder.bindEntitiesField((GraphQLTextWithEntities) actor.getModelField(-235258472, GraphQLTextWithEntities.class, -618821372, 89), 48);
    builder.bindEntitiesField((GraphQLTextWithEntities) actor.getModelField(-894778289, GraphQLTextWithEntities.class, -618821372, 92), 49);
    builder.putEnum(1370479914, (GraphQLPageOpenHoursDisplayDecisionEnum) actor.getEnumField(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 90, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot242(), 242);
    builder.setImage((GraphQLImage) actor.getModelField(1219984662, GraphQLImage.class, -1101815724, 220), 72);
    builder.setImage((GraphQLImage) actor.getModelField(915832859, GraphQLImage.class, -1101815724, 261), 79);
    builder.setImage((GraphQLImage) actor.getModelField(915832944, GraphQLImage.class, -1101815724, 125), 82);
    builder.setImage((GraphQLImage) actor.getModelField(915832975, GraphQLImage.class, -1101815724, 49), 83);
    builder.setImage((GraphQLImage) actor.getModelField(915833072, GraphQLImage.class, -1101815724, 227), 85);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-730864243, GQLTypeModelWTree.class, -602315553, 50), 256);
    builder.setPhoto(actor.getPhotoForSlot6(), 6);
    builder.setSecondaryImage(actor.getSecondaryImageForSlot2(), 2);
    builder.setBooleanByIndex(actor.getBooleanField(-2143630922, 54), 317);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-712155547, GQLTypeModelWTree.class, -233812974, 55), 258);
    builder.setImage((GraphQLImage) actor.getModelField(966094511, GraphQLImage.class, -1101815724, 119), 92);
    builder.setImage((GraphQLImage) actor.getModelField(-923194396, GraphQLImage.class, -1101815724, 158), 93);
    builder.putEnum(749850610, actor.getEnumForKey749850610());
    builder.setStringFieldByIndex(actor.getStringFieldForSlot16(), 16);
    builder.setBooleanByIndex(actor.getBooleanField(915508357, 164), 327);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(-939869601, GQLTypeModelWTree.class, -1741459076, 243), 284);
    builder.setPage((GraphQLPage) actor.getModelField(-156112700, GraphQLPage.class, 423427227, 275), 14);
    builder.setImage((GraphQLImage) actor.getModelField(295369720, GraphQLImage.class, -1101815724, 112), 94);
    builder.bindEntitiesField(actor.getEntitiesForSlot59(), 59);
    builder.setImage((GraphQLImage) actor.getModelField(-1998221310, GraphQLImage.class, -1101815724, 61), 100);
    builder.setImage((GraphQLImage) actor.getModelField(-1815128087, GraphQLImage.class, -1101815724, 62), 101);
    builder.setImage((GraphQLImage) actor.getModelField(-424480887, GraphQLImage.class, -1101815724, 63), 102);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot315(), 315);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot319(), 319);
    builder.putEnum(-1518188409, actor.getEnumForKeyMinus1518188409());
    builder.bindFieldByIndex(actor.getStringForSlot350(), 350);
    builder.appendFieldByIndex(actor.getModelListField(-308634498, GQLTypeModelWTree.class, -1094639382, 187), 99);
    builder.appendFieldByIndex(actor.getModelListField(-1309195224, GQLTypeModelWTree.class, -1094639382, 245), 100);
    builder.setIntField(actor.getIntField(1949198463, 67), 77);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) actor.getModelField(475208616, GQLTypeModelWTree.class, 1223593523, 95), 336);
    // Key 116079 goes to slot 361 both here and in buildAlbumShape, although it sits at source
    // position 68 for an actor and 24 for an album. The slot matches across the two builders while
    // the source position does not, so copy a line between them only after fixing its position.
    builder.bindFieldByIndex(actor.getStringField(116079, 68), 361);
    builder.bindFieldByIndex(actor.getStringField(-265713450, 69), 364);
    builder.putEnum(1700459158, (GraphQLPageVerificationBadge) actor.getEnumField(1700459158, GraphQLPageVerificationBadge.class, 236, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setBooleanByIndex(actor.getBooleanForSlot383(), 383);
    builder.setBooleanByIndex(actor.getBooleanForSlot385(), 385);
    builder.setProfile((GraphQLProfile) actor.getModelField(301857536, GraphQLProfile.class, -857105319, 72), 10);
    builder.setBooleanByIndex(actor.getBooleanForSlot387(), 387);
    builder.setBooleanByIndex(actor.getBooleanForSlot388(), 388);
    builder.bindEntitiesField(actor.getEntitiesForSlot75(), 75);
    builder.bindEntitiesField(actor.getEntitiesForSlot76(), 76);
    builder.putEnum(-1472593252, actor.getEnumForKeyMinus1472593252());
    builder.appendFieldByIndex(actor.getScalarListField(1503504705, 114), 113);
    builder.setDoubleValue(actor.getDoubleField(-294254117, 78), 17);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot349(), 349);
    builder.applyFieldKeyFromIndex(actor.getTreeForSlot350(), 350);
    // Finishes the builder once every field has been copied. New copies belong above this call.
    builder.snapshot();
    return builder;
  }

  /**
   * Same pattern for an album, under tag -990365378. album must be non-null, since isValid() is
   * called on it first. Many fields here go through keyed puts (putValue, putBoolean, putEnum,
   * putEntryList, putLong, putInt), each keyed by the field key of its read, rather than into
   * numbered slots.
   */
  public static GQLTypeModelMBuilder buildAlbumShape(GraphQLAlbum album) {
    // As with actors, an invalid album is still read in full; only the constructor argument
    // becomes null.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-990365378, album.isValid() ? album : null);

    builder.putValue(-501728709, (GQLTypeModelWTree) album.getModelField(-501728709, GQLTypeModelWTree.class, -1272250096, 37));
    builder.putValue(-845038118, (GraphQLPhoto) album.getModelField(-845038118, GraphQLPhoto.class, -1069722697, 1));
    builder.putEnum(-846170358, album.getEnumForKeyMinus846170358());
    builder.putBoolean(1968758830, album.getBooleanField(1968758830, 3));
    builder.putEnum(-409441379, (GraphQLSharedAlbumAlohaViewerStatus) album.getEnumField(-409441379, GraphQLSharedAlbumAlohaViewerStatus.class, 60, GraphQLSharedAlbumAlohaViewerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) album.getModelField(1554253136, GQLTypeModelWTree.class, -459770721, 4), 15);
    builder.putBoolean(411377856, album.getBooleanField(411377856, 5));
    builder.putBoolean(-1198907056, album.getBooleanField(-1198907056, 6));
    builder.setBooleanByIndex(album.getBooleanField(-1891131831, 7), 35);
    builder.putBoolean(-2068346861, album.getBooleanField(-2068346861, 36));
    builder.putBoolean(1838824041, album.getBooleanField(1838824041, 28));
    builder.putBoolean(1035571152, album.getBooleanField(1035571152, 31));
    builder.putBoolean(-1900072525, album.getBooleanField(-1900072525, 29));
    builder.putBoolean(-1366568588, album.getBooleanField(-1366568588, 40));
    // The actor list is read with 482887193, the tag buildActorShape gives its own builder.
    builder.appendFieldByIndex(album.getModelListField(1375976184, GraphQLActor.class, 482887193, 8), 22);
    builder.setLongField(album.getLongField(2003148228, 9), 4);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) album.getModelField(-589485252, GQLTypeModelWTree.class, 2073882631, 10), 83);
    // Slots 25 and 26 appear with both setImage and bindEntitiesField in this method. Within
    // either setter each is used once.
    builder.setImage((GraphQLImage) album.getModelField(2047971013, GraphQLImage.class, -1101815724, 47), 25);
    builder.bindEntitiesField((GraphQLTextWithEntities) album.getModelField(-106793362, GraphQLTextWithEntities.class, -618821372, 48), 25);
    builder.bindEntitiesField((GraphQLTextWithEntities) album.getModelField(-415714483, GraphQLTextWithEntities.class, -618821372, 50), 26);
    builder.bindEntitiesField((GraphQLTextWithEntities) album.getModelField(2058028994, GraphQLTextWithEntities.class, -618821372, 49), 27);
    builder.setImage((GraphQLImage) album.getModelField(954333896, GraphQLImage.class, -1101815724, 51), 26);
    // setFeedback takes no slot number, unlike the other typed setters in this file.
    builder.setFeedback((GraphQLFeedback) album.getModelField(-191501435, GraphQLFeedback.class, -1096498488, 11));
    builder.bindFieldByIndex(album.getStringForSlot155(), 155);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) album.getModelField(615713325, GQLTypeModelWTree.class, 2073882631, 62), 128);
    builder.putBoolean(769849701, album.getBooleanField(769849701, 30));
    builder.putBoolean(178774272, album.getBooleanField(178774272, 45));
    builder.putBoolean(-1263766733, album.getBooleanField(-1263766733, 46));
    builder.applyFieldKeyFromIndex(album.getTreeForSlot173(), 173);
    builder.putValue(2140124850, (GQLTypeModelWTree) album.getModelField(2140124850, GQLTypeModelWTree.class, 954409887, 58));
    builder.putValue(1939621913, (GQLTypeModelWTree) album.getModelField(1939621913, GQLTypeModelWTree.class, 954409887, 14));
    builder.putValue(1046395590, album.getModelForKey1046395590());
    // Both media lists use the class number 995505444. Each is stored under its own read key, so
    // the two lists stay apart.
    builder.putEntryList(-783592468, album.getModelListField(-783592468, GraphQLMedia.class, 995505444, 56));
    builder.putEntryList(93587119, album.getModelListField(93587119, GraphQLMedia.class, 995505444, 61));
    builder.putEnum(1105943282, (GraphQLMediaSetType) album.getEnumField(1105943282, GraphQLMediaSetType.class, 33, GraphQLMediaSetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.bindEntitiesField((GraphQLTextWithEntities) album.getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 16), 43);
    builder.putLong(2094030467, album.getLongField(2094030467, 17));
    builder.putValue(-1127864634, (GQLTypeModelWTree) album.getModelField(-1127864634, GQLTypeModelWTree.class, 954409887, 59));
    builder.setStringFieldByIndex(album.getStringField(3373707, 18), 8);
    // Same actor tag as the list read above. A single actor goes to actor slot 7.
    builder.setActor((GraphQLActor) album.getModelField(106164915, GraphQLActor.class, 482887193, 19), 7);
    builder.putEntryList(899018347, album.getModelListField(899018347, GraphQLUser.class, -1885602147, 38));
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) album.getModelField(1434884979, GQLTypeModelWTree.class, 954409887, 20), 236);
    builder.applyFieldKeyFromIndex((GQLTypeModelWTree) album.getModelField(-989034367, GQLTypeModelWTree.class, 954409887, 52), 237);
    // The privacy scope read under key 377686546 is stored as a keyed value. The scope from
    // getPrivacyScopeForSlot2 goes to the numbered slot 2 instead.
    builder.putValue(377686546, (GraphQLPrivacyScope) album.getModelField(377686546, GraphQLPrivacyScope.class, -1006491080, 35));
    builder.setPrivacyScope(album.getPrivacyScopeForSlot2(), 2);
    builder.bindEntitiesField(album.getEntitiesForSlot70(), 70);
    builder.bindEntitiesField((GraphQLTextWithEntities) album.getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 71);
    builder.putInt(-230715072, album.getIntField(-230715072, 54));
    builder.bindFieldByIndex(album.getStringField(116079, 24), 361);
    builder.putValue(-816678056, (GQLTypeModelWTree) album.getModelField(-816678056, GQLTypeModelWTree.class, 954409887, 53));
    builder.putEnum(-1086162604, (GraphQLAlbumContributionStatusEnum) album.getEnumField(-1086162604, GraphQLAlbumContributionStatusEnum.class, 39, GraphQLAlbumContributionStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.putEnum(1020736723, album.getEnumForKey1020736723());
    // Finishes the album builder after all copies. New copies belong above this call.
    builder.snapshot();
    return builder;
  }
}
