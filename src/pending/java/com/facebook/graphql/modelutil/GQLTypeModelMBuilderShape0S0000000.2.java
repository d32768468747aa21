package com.facebook.graphql.modelutil;
import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.enums.GraphQLCoverOffsetType;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLLiveWithRequestToJoinSetting;
import com.facebook.graphql.enums.GraphQLLivingRoomVideoValidation;
import com.facebook.graphql.enums.GraphQLPageSpotlightVideoType;
import com.facebook.graphql.enums.GraphQLRightsManagerMusicTag;
import com.facebook.graphql.enums.GraphQLRtcPlaybackState;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLTimelineCoverVideoType;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.enums.GraphQLVideoBroadcastShareSurface;
import com.facebook.graphql.enums.GraphQLVideoInteractivityType;
import com.facebook.graphql.enums.GraphQLVideoThumbnailSource;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLWager;

public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {
  // Copies every field of the given video into a new builder; an invalid video leaves the base model unset.
  public static GQLTypeModelMBuilderShape0S0000000 fromVideo(GraphQLVideo vid) {
    // vid must be non-null, since isValid() is called on it before anything else. An invalid video
    // is still read field by field below; only the value handed to the constructor becomes null.
    // The first constructor argument is the same value that the nested GraphQLVideo reads further
    // down pass as their third argument.
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(887280024, vid.isValid() ?  vid : null);
    {
      // Key-addressed setters (putEntryList, putEnum, putValue, putBoolean, putName and the rest)
      // are given the same key that the read used as its first argument. Keep the two numbers
      // equal when adding or editing such a block.
      builder.putEntryList(-1428937447,vid.getModelList(-1428937447, GraphQLUser.class, -1885602147, 1));
    }
    {
      // appendFieldByIndex receives string lists, model lists, enum lists and the result of
      // getItemList. Its slot numbers still stay unique across all of these element types.
      builder.appendFieldByIndex(vid.getStringList(-991618892, 203),5);
    }
    {
      // Index-addressed setters take a slot number as their last argument. Within any one setter,
      // each slot number is used only once in this method, and the same number can appear under
      // different setters, for example 37 under applyFieldKeyFromIndex and bindFieldByIndex. A new
      // field needs a slot that this setter has not used yet. Reusing one would point two source
      // fields at the same slot.
      builder.setImage((GraphQLImage) vid.getModel(1048796968,GraphQLImage.class,-1101815724, 2),2);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1421463617,GraphQLImage.class,-1101815724, 3),3);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1129482241, 168),18);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1411074055, 340),19);
    }
    {
      // setIntValue and setIntField are separate setters with separate slot numbers, so slot 7
      // under setIntField is unrelated to the setIntValue slots 0, 1, 4 and 5.
      builder.setIntValue(vid.getInt(-281351633,4),0);
    }
    {
      // For GQLTypeModelWTreeShape1S0000000 reads, the third argument differs from field to field,
      // unlike GraphQLImage. Copy it from the field being mirrored, not from a neighbouring block.
      // The cast and the Class argument must name the same type, or the cast fails at run time.
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-966139295,GQLTypeModelWTreeShape1S0000000.class,-459770721, 5),23);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1342511283, 6),26);
    }
    {
      // Every getEnum and getEnumList call here supplies its enum's
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant together with the Class. The enum class, that
      // constant and the cast must all be the same type.
      builder.putEnum(968642340,(GraphQLAudioAvailability) vid.getEnum(968642340,GraphQLAudioAvailability.class,139,GraphQLAudioAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      // setLongField only uses slots 3 and 4 here, and setDoubleValue uses 3, 6, 10 and 11.
      // Matching numbers across these two setters are unrelated.
      builder.setLongField(vid.getLong(1337965677, 7),3);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-288643287,GraphQLImage.class,-1101815724, 240),10);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(1920762658,GraphQLImage.class,-1101815724, 336),11);
    }
    {
      builder.setIntValue(vid.getInt(-102270099,8),1);
    }
    {
      // putValue stores a single model by key. Each putValue key matches the key of the read right
      // beside it, whatever model type the read returns.
      builder.putValue(1048480945,(GraphQLImage) vid.getModel(1048480945,GraphQLImage.class,-1101815724,171));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1505253678, 213),4);
    }
    {
      // This block and a few others use a dedicated accessor on vid (getTreeModel, getEnumField,
      // getStory, getFeedback and the like) instead of a keyed read. No key or position appears in
      // them, so they cannot be checked against the key-addressed pattern.
      builder.applyFieldKeyFromIndex(vid.getTreeModel(),36);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-421724158,GQLTypeModelWTreeShape1S0000000.class,798010489, 272),37);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-185189599,GraphQLImage.class,-1101815724, 270),12);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-478269221,GraphQLImage.class,-1101815724, 254),13);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1794331641, 271),37);
    }
    {
      // putEnum here takes the value of a dedicated accessor, not a getEnum call, so no
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback is passed in this block.
      builder.putEnum(-351684304,vid.getEnumField());
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1222871822, 344),7);
    }
    {
      builder.putBoolean(960043850,vid.getBoolean(960043850,10));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1891131831, 11),35);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1212589710, 170),52);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1490194990, 12),60);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-185619583, 13),72);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1058788995, 14),49);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(-697114764, GQLTypeModelWTreeShape1S0000000.class,240094361, 297),18);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1700465785,GQLTypeModelWTreeShape1S0000000.class,-1044277029, 361),46);
    }
    {
      builder.setIntField(vid.getInt(1779910605, 329),7);
    }
    {
      // setStory uses slots 2 and 4. Slot 4 is filled from getStory() further down rather than
      // from a keyed read.
      builder.setStory((GraphQLStory) vid.getModel(755205047,GraphQLStory.class,-541423194, 218),2);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(139106665,GQLTypeModelWTreeShape1S0000000.class,2018285585, 214),51);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-33245032,GQLTypeModelWTreeShape1S0000000.class,-1567452104, 145),52);
    }
    {
      builder.putName(1801697223,vid.getString(1801697223,15));
    }
    {
      builder.putRecordList(-1392105008,vid.getStringList(-1392105008,16));
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(131813711,GraphQLImage.class,-1101815724, 362),16);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(380896384,GraphQLImage.class,-1101815724, 363),17);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(169592737,GraphQLImage.class,-1101815724, 346),18);
    }
    {
      builder.putValue(1232281572, (GraphQLImage) vid.getModel(1232281572,GraphQLImage.class,-1101815724,172));
    }
    {
      // putDouble is the only key-addressed double. Every other double goes through setDoubleValue
      // by slot.
      builder.putDouble(2088220478,vid.getDouble(2088220478,186));
    }
    {
      builder.putEnum(-454451490,(GraphQLCoverOffsetType) vid.getEnum(-454451490,GraphQLCoverOffsetType.class,188,GraphQLCoverOffsetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValue(1473807498, (GraphQLImage) vid.getModel(1473807498,GraphQLImage.class,-1101815724,353));
    }
    {
      builder.appendFieldByIndex(vid.getModelList(-1952010075, GQLTypeModelWTreeShape1S0000000.class,240094361, 286),25);
    }
    {
      builder.setLongField(vid.getLong(2003148228, 17),4);
    }
    {
      builder.setStory(vid.getStory(),4);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1976674033, 180),74);
    }
    {
      builder.bindFieldByIndex(vid.getString(-659020924, 181),75);
    }
    {
      builder.bindFieldByIndex(vid.getString(1442471037, 190),76);
    }
    {
      builder.bindFieldByIndex(vid.getString(1128191036, 187),73);
    }
    {
      builder.putName(647916801,vid.getString(647916801,19));
    }
    {
      builder.bindFieldByIndex(vid.getString(-1962705323, 356),83);
    }
    {
      builder.bindFieldByIndex(vid.getString(-2015725751, 280),98);
    }
    {
      builder.appendFieldByIndex(vid.getEnumList(50284200,GraphQLVideoBroadcastAdFormat.class,301,GraphQLVideoBroadcastAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),30);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1356632292, 146),87);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-589485252,GQLTypeModelWTreeShape1S0000000.class,2073882631, 20),83);
    }
    {
      builder.bindFieldByIndex(vid.getString(1155565251, 303),120);
    }
    {
      builder.setIntField(vid.getInt(954480039, 257),15);
    }
    {
      builder.bindFieldByIndex(vid.getString(-475570571, 258),124);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(2047971013,GraphQLImage.class,-1101815724, 230),25);
    }
    {
      // Each GraphQLTextWithEntities read passes the same third argument. The same is true for
      // GraphQLImage, GraphQLStory, GraphQLPage and GraphQLInstreamVideoAdBreak, each with its own
      // value. A new read of one of these types should reuse that type's value.
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(-106793362,GraphQLTextWithEntities.class,-618821372, 231),25);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(-415714483,GraphQLTextWithEntities.class,-618821372, 245),26);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(2058028994,GraphQLTextWithEntities.class,-618821372, 232),27);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(954333896,GraphQLImage.class,-1101815724, 246),26);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1493465133,GraphQLImage.class,-1101815724, 21),27);
    }
    {
      builder.setFeedback(vid.getFeedback());
    }
    {
      builder.setDoubleValue(vid.getDouble(-1421482361, 147),3);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1598412156,GQLTypeModelWTreeShape1S0000000.class,-1303528, 281),92);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1001123626,GQLTypeModelWTreeShape1S0000000.class,1602361097, 261),100);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-2138648753,GQLTypeModelWTreeShape1S0000000.class,-1065104500, 23),122);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(268244236, 251),101);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1923977364, 252),102);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2065216976, 182),109);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(47100908, 24),115);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1198361042, 222),116);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-613359678, 25),117);
    }
    {
      builder.setIntValue(vid.getInt(1151455758,26),4);
    }
    {
      builder.setIntValue(vid.getInt(753054417,27),5);
    }
    {
      builder.putLabel(1799469726,vid.getString(1799469726,28));
    }
    {
      builder.bindFieldByIndex(vid.getString(1799469729, 29),146);
    }
    {
      builder.setIntField(vid.getInt(-1221029593, 30),23);
    }
    {
      builder.setIntField(vid.getInt(1010917365, 306),24);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(542755983,GraphQLImage.class,-1101815724, 282),31);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(462528769,GQLTypeModelWTreeShape1S0000000.class,876287505, 217),124);
    }
    {
      builder.bindFieldByIndex(vid.getStringField(),155);
    }
    {
      // getImageField() fills slot 38 directly. Slot 39 is filled later from getAlternateImage(),
      // so setImage slots are not assigned in source order.
      builder.setImage(vid.getImageField(),38);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1183967674,GraphQLImage.class,-1101815724, 285),40);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-2087897194,GraphQLImage.class,-1101815724, 204),41);
    }
    {
      // setSecondaryImage uses slots 0, 1 and 2, which are shared between the keyed reads and
      // getSecondaryImage() further down.
      builder.setSecondaryImage((GraphQLImage) vid.getModel(-878520931,GraphQLImage.class,-1101815724, 33),0);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-319135362,GraphQLImage.class,-1101815724, 34),42);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1460878688,GraphQLImage.class,-1101815724, 35),43);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(1177307928,GraphQLImage.class,-1101815724, 36),44);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-859619335,GraphQLImage.class,-1101815724, 37),45);
    }
    {
      builder.setSecondaryImage(vid.getSecondaryImage(),1);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1967793586,GraphQLImage.class,-1101815724, 39),46);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(280077805,GraphQLImage.class,-1101815724, 40),47);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(734993873,GraphQLImage.class,-1101815724, 41),48);
    }
    {
      builder.putValue(-116084500,vid.getAttachedModel());
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1984353538,GraphQLImage.class,-1101815724, 215),49);
    }
    {
      builder.setImage(vid.getAlternateImage(),39);
    }
    {
      builder.setIntField(vid.getInt(1855965803, 44),26);
    }
    {
      builder.setIntField(vid.getInt(1657871849, 45),27);
    }
    {
      builder.setIntField(vid.getInt(-1329553276, 46),28);
    }
    {
      builder.putValue(-817986221, (GraphQLInlineActivitiesConnection) vid.getModel(-817986221,GraphQLInlineActivitiesConnection.class,1292144731, 47));
    }
    {
      // setPage uses slots 8 and 15, both read with the same GraphQLPage third argument.
      builder.setPage((GraphQLPage) vid.getModel(1750843822,GraphQLPage.class,423427227, 264),8);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-242147908,GQLTypeModelWTreeShape1S0000000.class,1312234256, 283),139);
    }
    {
      // The ad-break list and the two single ad breaks further down share one third argument for
      // GraphQLInstreamVideoAdBreak.
      builder.appendFieldByIndex(vid.getModelList(-1087806254, GraphQLInstreamVideoAdBreak.class,162951166, 48),48);
    }
    {
      builder.setDoubleValue(vid.getDouble(-1245408747, 223),6);
    }
    {
      builder.putEnum(1233012494,(GraphQLVideoInteractivityType) vid.getEnum(1233012494,GraphQLVideoInteractivityType.class,310,GraphQLVideoInteractivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2088371621, 295),124);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1258407760, 49),125);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-912223609, 189),131);
    }
    {
      builder.putBoolean(-660044689,vid.getBoolean(-660044689,365));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-440370006, 220),133);
    }
    {
      builder.putBoolean(-220430372,vid.getBoolean(-220430372,196));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-202089671, 284),149);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-367240981, 327),151);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1766702606, 338),152);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1983172890, 290),156);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1338576656, 347),159);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(918593464, 50),163);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(828329363, 51),167);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(825568956, 355),168);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(2000775157, 289),176);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(2030454917, 316),187);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1092149920, 238),188);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1237023784, 274),194);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1010832771, 299),195);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2116561634, 149),197);
    }
    {
      // setBooleanByShortIndex has its own slot numbering, 9 and 16 in this method. It is separate
      // from setBooleanByIndex, whose numbers run into the hundreds. Do not move a flag between
      // the two without changing its slot.
      builder.setBooleanByShortIndex(vid.getBoolean(-1099189116, 53),9);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-618346135, 260),198);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1850247337, 54),201);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-710148226, 241),202);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2094098924, 359),203);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1870696215, 253),217);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1144109571, 55),239);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2017127186, 229),242);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(710899630, 262),248);
    }
    {
      builder.putBoolean(-1805228497,vid.getBoolean(-1805228497,364));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1102997006, 161),252);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1038783361, 56),254);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1079161984, 57),255);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(2038688269, 278),258);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-588062055, 337),261);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-861361426, 176),263);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-277555832, 58),266);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1531967478, 331),267);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-211142278, 228),272);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1812307507, 166),273);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(384276267, 308),274);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1433294616, 59),279);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1095220282, 237),280);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(1430647483,GraphQLImage.class,-1101815724, 60),53);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-232729851,GraphQLImage.class,-1101815724, 61),54);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(638593009,GraphQLImage.class,-1101815724, 62),57);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1666525326, 292),173);
    }
    {
      builder.putValue(-912751042, (GraphQLAlbum) vid.getModel(-912751042,GraphQLAlbum.class,-990365378, 267));
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1756382682,GQLTypeModelWTreeShape1S0000000.class,1274732312, 210),160);
    }
    {
      builder.bindFieldByIndex(vid.getString(122636668, 234),183);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1650687768,GQLTypeModelWTreeShape1S0000000.class,1217157226, 325),162);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1270610800, 243),294);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1374133780,GQLTypeModelWTreeShape1S0000000.class,614921260, 320),163);
    }
    {
      builder.setIntField(vid.getInt(119446027, 64),35);
    }
    {
      builder.setIntField(vid.getInt(-584636064, 194),36);
    }
    {
      builder.appendFieldByIndex(vid.getEnumList(31973276,GraphQLLiveVideoViewerCommentExperiments.class,227,GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),50);
    }
    {
      // These two enum lists go through putValueList by key, while the neighbouring enum list of
      // the same enum type goes through appendFieldByIndex by slot. The setter decides how each
      // field is addressed, not the element type.
      builder.putValueList(-1116386283,vid.getEnumList(-1116386283,GraphQLLiveVideoViewerCommentExperiments.class,249,GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValueList(1316313150,vid.getEnumList(1316313150,GraphQLLiveVideoViewerCommentExperiments.class,244,GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValue(1009085497, (GraphQLProfile) vid.getModel(1009085497,GraphQLProfile.class,-857105319, 178));
    }
    {
      builder.putEnum(-1064721463,(GraphQLLiveWithRequestToJoinSetting) vid.getEnum(-1064721463,GraphQLLiveWithRequestToJoinSetting.class,201,GraphQLLiveWithRequestToJoinSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putEnum(-1233620374,(GraphQLLivingRoomVideoValidation) vid.getEnum(-1233620374,GraphQLLivingRoomVideoValidation.class,318,GraphQLLivingRoomVideoValidation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(230575960, 247),297);
    }
    {
      builder.setIntField(vid.getInt(801632180, 65),37);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(356827445,GraphQLImage.class,-1101815724, 197),62);
    }
    {
      builder.setIntField(vid.getInt(1856854650, 160),40);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(954925063,GraphQLTextWithEntities.class,-618821372, 67),43);
    }
    {
      // The int list goes through putItemList by key. getItemList() further down is appended by
      // slot instead.
      builder.putItemList(604861638,vid.getIntList(604861638,68));
    }
    {
      builder.bindFieldByIndex(vid.getString(1822966454, 69),210);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1084744155,GraphQLImage.class,-1101815724, 70),64);
    }
    {
      builder.bindFieldByIndex(vid.getString(-2077595846, 71),211);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(420409332, GQLTypeModelWTreeShape1S0000000.class,857529263, 341),60);
    }
    {
      // setStringFieldByIndex has its own small slot range (8, 10, 11), separate from
      // bindFieldByIndex.
      builder.setStringFieldByIndex(vid.getString(3373707, 72),8);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1490264933,GraphQLImage.class,-1101815724, 73),65);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-355640859,GraphQLImage.class,-1101815724, 74),66);
    }
    {
      // This read and the putValue below share a third argument but use different keys and
      // different setters, so they are two separate fields.
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-45091749,GQLTypeModelWTreeShape1S0000000.class,-1954025168, 343),198);
    }
    {
      builder.putValue(-128576504, (GQLTypeModelWTreeShape1S0000000) vid.getModel(-128576504,GQLTypeModelWTreeShape1S0000000.class,-1954025168, 279));
    }
    {
      builder.putInt(571400452,vid.getInt(571400452,142));
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(156936752,GQLTypeModelWTreeShape1S0000000.class,1366158715, 184),200);
    }
    {
      builder.setDoubleValue(vid.getDouble(1386524301, 148),10);
    }
    {
      builder.setDoubleValue(vid.getDouble(1245059952, 165),11);
    }
    {
      builder.putInt(-82715870,vid.getInt(-82715870,159));
    }
    {
      builder.setIntField(vid.getInt(-636516523, 265),47);
    }
    {
      builder.bindFieldByIndex(vid.getString(-507841805, 269),224);
    }
    {
      builder.setIntField(vid.getInt(1933097432, 266),48);
    }
    {
      // setActor fills slot 7 with the only GraphQLActor read here.
      builder.setActor((GraphQLActor) vid.getModel(106164915,GraphQLActor.class,482887193, 75),7);
    }
    {
      builder.putEnum(-493294599,(GraphQLPageSpotlightVideoType) vid.getEnum(-493294599,GraphQLPageSpotlightVideoType.class,250,GraphQLPageSpotlightVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setIntField(vid.getInt(1542269954, 157),51);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(-69782353,GraphQLTextWithEntities.class,-618821372, 319),45);
    }
    {
      builder.bindFieldByIndex(vid.getString(682033691, 209),235);
    }
    {
      builder.setIntField(vid.getInt(1911031876, 76),52);
    }
    {
      builder.setStringFieldByIndex(vid.getString(2093822798, 77),10);
    }
    {
      builder.setIntField(vid.getInt(1402443813, 79),53);
    }
    {
      builder.setIntField(vid.getIntField(),54);
    }
    {
      builder.bindFieldByIndex(vid.getString(1952885748, 291),241);
    }
    {
      builder.bindFieldByIndex(vid.getString(752641086, 81),242);
    }
    {
      builder.bindFieldByIndex(vid.getString(-2093564771, 82),243);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1993165376, 83),244);
    }
    {
      builder.bindFieldByIndex(vid.getString(1879474642, 84),245);
    }
    {
      builder.putEntryList(1366103276,vid.getModelList(1366103276, GQLTypeModelWTreeShape1S0000000.class,-576474757, 255));
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1199916693,GQLTypeModelWTreeShape1S0000000.class,2026062967, 328),240);
    }
    {
      builder.setIntField(vid.getInt(210024412, 263),55);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(729267099,GraphQLImage.class,-1101815724, 85),70);
    }
    {
      builder.setIntField(vid.getInt(-1823858365, 86),56);
    }
    {
      builder.putValue(-168910330, (GraphQLInstreamVideoAdBreak) vid.getModel(-168910330,GraphQLInstreamVideoAdBreak.class,162951166, 326));
    }
    {
      builder.putValue(559446729, (GraphQLInstreamVideoAdBreak) vid.getModel(559446729,GraphQLInstreamVideoAdBreak.class,162951166, 225));
    }
    {
      builder.appendFieldByIndex(vid.getStringList(1752997456, 195),74);
    }
    {
      builder.setStringFieldByIndex(vid.getString(2099896561, 87),11);
    }
    {
      builder.setIntField(vid.getInt(1685086781, 307),57);
    }
    {
      builder.putEnum(1689533132,(GraphQLVideoThumbnailSource) vid.getEnum(1689533132,GraphQLVideoThumbnailSource.class,330,GraphQLVideoThumbnailSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putInt(-49804839,vid.getInt(-49804839,88));
    }
    {
      builder.appendFieldByIndex(vid.getModelList(1014553961,GQLTypeModelWTreeShape1S0000000.class,-1491698010, 169),77);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(915832884,GraphQLImage.class,-1101815724, 226),80);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(915832944,GraphQLImage.class,-1101815724, 91),82);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-154213687,GraphQLImage.class,-1101815724, 92),87);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(1969784102,GraphQLImage.class,-1101815724, 93),88);
    }
    {
      // setPhoto fills slot 6 with the only GraphQLPhoto read here.
      builder.setPhoto((GraphQLPhoto) vid.getModel(-717715428,GraphQLPhoto.class,-1069722697, 94),6);
    }
    {
      builder.setSecondaryImage((GraphQLImage) vid.getModel(1782764648,GraphQLImage.class,-1101815724, 95),2);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2143630922, 96),317);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-712155547,GQLTypeModelWTreeShape1S0000000.class,-233812974, 205),258);
    }
    {
      builder.bindFieldByIndex(vid.getString(1643699561, 97),263);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1265724956, 191),264);
    }
    {
      builder.bindFieldByIndex(vid.getString(823760682, 98),265);
    }
    {
      // putLong is the only key-addressed long. The other longs go through setLongField by slot.
      builder.putLong(-1863630851,vid.getLong(-1863630851,296));
    }
    {
      builder.bindFieldByIndex(vid.getString(-1741502495, 309),267);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(62440044,GraphQLTextWithEntities.class,-618821372, 99),51);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1854259646,GraphQLImage.class,-1101815724, 158),90);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(947624312,GQLTypeModelWTreeShape1S0000000.class,1090048553, 275),265);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-1773963760,GQLTypeModelWTreeShape1S0000000.class,-324105364, 300),269);
    }
    {
      builder.putValue(-486126947,vid.getLinkedModel());
    }
    {
      builder.appendFieldByIndex(vid.getEnumList(-2074090195,GraphQLRightsManagerMusicTag.class,235,GraphQLRightsManagerMusicTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),83);
    }
    {
      builder.putEnum(125649675,(GraphQLRtcPlaybackState) vid.getEnum(125649675,GraphQLRtcPlaybackState.class,200,GraphQLRtcPlaybackState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putEnum(40813209,(GraphQLSaveObjectCategoryEnum) vid.getEnum(40813209,GraphQLSaveObjectCategoryEnum.class,304,GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(-1027265409,GraphQLTextWithEntities.class,-618821372, 102),54);
    }
    {
      builder.bindFieldByIndex(vid.getString(-819107794, 144),285);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(1562454299,GraphQLTextWithEntities.class,-618821372, 198),55);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1896811350,GQLTypeModelWTreeShape1S0000000.class,50471657, 103),273);
    }
    {
      builder.bindFieldByIndex(vid.getString(34331929, 321),288);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(101858345, 333),324);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1796832910, 104),330);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-270747987, 105),341);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(3529469,GQLTypeModelWTreeShape1S0000000.class,939722485, 322),282);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(712658455, 106),364);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2133192631, 107),371);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1244968294, 108),372);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1796041819,GraphQLImage.class,-1101815724, 339),95);
    }
    {
      // The nested GraphQLVideo is stored as returned and is not passed through fromVideo, so
      // building this model does not recurse into linked videos. Its third argument matches the
      // value given to the constructor above.
      builder.bindVideoField((GraphQLVideo) vid.getModel(1619537363,GraphQLVideo.class,887280024, 242),4);
    }
    {
      builder.bindVideoField((GraphQLVideo) vid.getModel(-873432754,GraphQLVideo.class,887280024, 221),5);
    }
    {
      builder.setImage(vid.getExtraImage(),96);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-1296179635,GQLTypeModelWTreeShape1S0000000.class,-658347018, 311),307);
    }
    {
      builder.bindFieldByIndex(vid.getString(456319409, 111),307);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1847603386, 112),308);
    }
    {
      builder.bindFieldByIndex(vid.getString(217969487, 113),309);
    }
    {
      builder.setIntField(vid.getInt(-81160311, 114),65);
    }
    {
      builder.setPage((GraphQLPage) vid.getModel(-1676826476,GraphQLPage.class,423427227, 115),15);
    }
    {
      builder.putValue(595523040, (GraphQLStory) vid.getModel(595523040,GraphQLStory.class,-541423194, 276));
    }
    {
      builder.putValue(473735196, (GraphQLTextWithEntities) vid.getModel(473735196,GraphQLTextWithEntities.class,-618821372, 277));
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1293025315,GraphQLImage.class,-1101815724, 116),98);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1998221310,GraphQLImage.class,-1101815724, 206),100);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-1815128087,GraphQLImage.class,-1101815724, 207),101);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-424480887,GraphQLImage.class,-1101815724, 208),102);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-1602097716,GQLTypeModelWTreeShape1S0000000.class,-1611796650, 332),312);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(832116979,GraphQLImage.class,-1101815724, 351),104);
    }
    {
      builder.putValue(-2009271748, (GraphQLImage) vid.getModel(-2009271748,GraphQLImage.class,-1101815724,348));
    }
    {
      builder.putInt(-577507211,vid.getInt(-577507211,349));
    }
    {
      builder.putInt(-420303688,vid.getInt(-420303688,350));
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-956837058,GQLTypeModelWTreeShape1S0000000.class,-1382845655, 117),317);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(2053848715,GQLTypeModelWTreeShape1S0000000.class,-1382845655, 118),318);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(284529301,GQLTypeModelWTreeShape1S0000000.class,-1409337219, 298),320);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1283653224, 119),378);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(1224867776,GraphQLImage.class,-1101815724, 120),105);
    }
    {
      builder.setBooleanByShortIndex(vid.getBoolean(1029463268, 192),16);
    }
    {
      builder.putEnum(-819881404,(GraphQLTimelineCoverVideoType) vid.getEnum(-819881404,GraphQLTimelineCoverVideoType.class,216,GraphQLTimelineCoverVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      // getText() feeds bindEntitiesField slot 70, next to a keyed GraphQLTextWithEntities read in
      // slot 71.
      builder.bindEntitiesField(vid.getText(),70);
    }
    {
      builder.bindEntitiesField((GraphQLTextWithEntities) vid.getModel(-1200267499,GraphQLTextWithEntities.class,-618821372, 122),71);
    }
    {
      builder.setIntField(vid.getInt(-395757800, 123),74);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1334901806,GQLTypeModelWTreeShape1S0000000.class,-1312957038, 236),333);
    }
    {
      builder.bindFieldByIndex(vid.getString(116079, 124),361);
    }
    {
      builder.putName(1332759974,vid.getString(1332759974,173));
    }
    {
      builder.putValue(1647326897,vid.getRelatedModel());
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(570082363, 185),382);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(-1363133599, GQLTypeModelWTreeShape1S0000000.class,-1087353613, 360),104);
    }
    {
      builder.appendFieldByIndex(vid.getEnumList(1276227656,GraphQLVideoBroadcastShareSurface.class,175,GraphQLVideoBroadcastShareSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),105);
    }
    {
      builder.appendFieldByIndex(vid.getItemList(),106);
    }
    {
      builder.appendFieldByIndex(vid.getStringList(203218347, 126),107);
    }
    {
      builder.putName(1631979986,vid.getString(1631979986,127));
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-1529311937,GQLTypeModelWTreeShape1S0000000.class,1096155403, 128),340);
    }
    {
      builder.setIntField(vid.getInt(366258413, 129),83);
    }
    {
      // A list of GraphQLVideo is appended as read, with the same third argument as the single
      // nested videos. Its elements are not rebuilt with fromVideo.
      builder.appendFieldByIndex(vid.getModelList(1382529918, GraphQLVideo.class,887280024, 288),108);
    }
    {
      builder.setImage((GraphQLImage) vid.getModel(-566301344,GraphQLImage.class,-1101815724, 130),112);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-37823155,GQLTypeModelWTreeShape1S0000000.class,91846172, 315),341);
    }
    {
      builder.bindFieldByIndex(vid.getString(1195202763, 323),367);
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(-1324176607,GQLTypeModelWTreeShape1S0000000.class,-101595825, 131),342);
    }
    {
      builder.putEnum(-101437021,vid.getSecondaryEnumField());
    }
    {
      builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) vid.getModel(1508901707,GQLTypeModelWTreeShape1S0000000.class,30724132, 179),343);
    }
    {
      builder.putName(-1432968840,vid.getString(-1432968840,140));
    }
    {
      builder.putName(-612974071,vid.getString(-612974071,141));
    }
    {
      builder.setIntField(vid.getInt(1203429389, 162),85);
    }
    {
      builder.putEnum(-1161602516,(GraphQLSavedState) vid.getEnum(-1161602516,GraphQLSavedState.class,133,GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      // The GraphQLWager list is stored by key through putEntryList, the same setter used for the
      // user list at the top.
      builder.putEntryList(-795347607,vid.getModelList(-795347607, GraphQLWager.class,-1261263513, 313));
    }
    {
      builder.appendFieldByIndex(vid.getModelList(-1455913191, GraphQLTextWithEntities.class,-618821372,358),114);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(-1490625900, GQLTypeModelWTreeShape1S0000000.class,-840078747,287),115);
    }
    {
      builder.setIntField(vid.getInt(113126854, 137),87);
    }
    // Every field copy sits above this call, so finish() runs once, after all fields are in place,
    // and the builder is returned only after it.
    builder.finish();
    return builder;
  }
}
