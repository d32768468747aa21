/*
 * Copies typed graph models into a mutable builder keyed by integers, and turns that builder back
 * into tree-backed models. Each static from* factory reads a source model field by field and
 * stores each value in one of two ways: with a put* call that names its key, or with an index
 * setter whose switch maps a small index to a key. Each build* method opens a TreeBuilder, emits
 * the keys it lists through write* calls and asks for the typed result. The TreeBuilder is seeded
 * from mFromTree when that is set; otherwise it is fresh, after restore() or prepareForBuild(). A
 * build method does not emit a stored key it does not list, so the two sides must change together.
 */
package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLImageTextProtection;
import com.facebook.graphql.enums.GraphQLMessageImageType;
import com.facebook.graphql.enums.GraphQLMessageVideoType;
import com.facebook.graphql.enums.GraphQLVideoStatusType;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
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
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLTaggableActivity;
import com.facebook.graphql.model.GraphQLViewer;
import com.google.common.collect.ImmutableList;
import app.feed.GraphQLServiceHolder;
import app.feed.StringUtil;
import app.feed.TreeBuilder;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;


/**
 * Declares no fields of its own, so the factories and build methods share state only through
 * inherited members such as fields, savedFields and mFromTree. Each factory pairs with one build
 * method through a type id that appears in both. For example, 887280024 is passed to the
 * constructor in fromVideo and to getResult in buildVideo, -82459329 links the viewer pair and
 * -1261263513 links the wager pair.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends GQLTypeModelMBuilderBase {
    /**
     * Fills a new media builder from a media model with one store per field and no branching.
     * Getters come in two styles. Slot-named helpers such as getImageForSlot3() carry their key
     * inside the model class. Generic getters take the key, an optional model or enum class, a
     * number that stays paired with that class across this file, and a trailing number that can
     * differ per source type for the same key. For example, key -1129482241 is read with 153 here
     * and with 168 in fromVideo.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromMedia(GraphQLMedia model) {
        // 995505444 is the same id that buildMedia passes to getResult together with
        // GraphQLMedia.class, so this builder and the media build refer to the same type id. The
        // second argument receives the model itself when isValid() returns true and null
        // otherwise. The build methods later branch on whether mFromTree is null.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(995505444, model.isValid() ? model : null);
        // bindFieldByIndex is inherited rather than defined in this class. Its trailing argument,
        // here 353, is an index passed to the setter, not a key. Only the put* calls in this
        // method name the key directly, and that key is the one the build method later emits.
        builder.bindFieldByIndex(model.getTypeName(), 353);
        builder.bindFieldByIndex(model.getStringForSlot1(), 1);
        // Here putValue keeps the key the value was read from. The album read under 92896879 is
        // stored under 92896879, and buildMedia emits that key with writeTreeValue(92896879). The
        // number after GraphQLAlbum.class, -990365378, appears again at the second album read
        // under key -912751042 and in fromViewer and fromVideo, so it goes with the class rather
        // than with the field.
        builder.putValue(92896879, model.getModelField(92896879, GraphQLAlbum.class, -990365378, 2));
        // buildMedia writes key -991618892 with writeStringArray, so this list is expected to hold
        // strings. fromVideo reads the same key with getStringList(-991618892, 203) and appends it
        // at the same index 5. This shows the trailing number of a getter depends on the source
        // type even when the key and the target index match.
        builder.appendFieldByIndex(model.getListField(-991618892, 159), 5);
        // The slot-named getter hides its key. fromVideo stores the image it passes at this same
        // index 3 from key -1421463617, and buildMedia writes -1421463617 with writeTreeValue at
        // the matching point of its list. A change to the setImage index here should therefore be
        // checked against both factories.
        builder.setImage(model.getImageForSlot3(), 3);
        builder.bindFieldByIndex(model.getStringField(-1129482241, 153), 18);
        // setIntValue uses its own index space, separate from setIntField. fromVideo fills index 0
        // from key -281351633 and index 1 from key -102270099, and buildMedia emits both keys with
        // writeInt. Index 0 is used here, whereas the switch-based setters in this class send
        // index 0 to their default branch.
        builder.setIntValue(model.getIntValueForSlot0(), 0);
        // Worked trace: applyFieldKeyFromIndex maps index 23 to key -966139295 and then calls
        // putValue(-966139295, tree). That is the key the tree was read from, and buildMedia emits
        // it with writeTreeValue(-966139295). Passing a wrong index would store the tree under a
        // different key, for example index 22 gives -230359339, and buildMedia would not emit it
        // at this position.
        builder.applyFieldKeyFromIndex(model.getModelField(-966139295, GQLTypeModelWTreeShape1S0000000.class, -459770721, 5), 23);
        builder.bindFieldByIndex(model.getStringField(-1342511283, 6), 26);
        // The enum getter's name carries its key, 968642340. fromVideo reads the same key through
        // getEnum with GraphQLAudioAvailability.class and UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
        // fallback argument. buildMedia emits it with writeEnum(968642340).
        builder.putEnum(968642340, model.getEnumForKey968642340());
        builder.putName(1115260129, model.getStringField(1115260129, 306));
        // The long read under key 1337965677 goes to setLongField index 3, and buildMedia emits
        // 1337965677 with writeTime. So this long is handled as a time value on output. fromVideo
        // uses the same key, trailing number and index.
        builder.setLongField(model.getLongField(1337965677, 7), 3);
        builder.setIntValue(model.getIntValueForSlot1(), 1);
        // Worked trace: setBooleanByIndex maps index 4 to key 1505253678 and calls
        // putBoolean(1505253678, value). buildMedia emits writeBoolean(1505253678). fromVideo
        // reads that key explicitly with vid.getBoolean(1505253678, 213) and stores it at the same
        // index 4, so both factories land on the same key.
        builder.setBooleanByIndex(model.getBooleanForSlot4(), 4);
        // Indexes 36 and 37 map to keys 1524788780 and -421724158 in applyFieldKeyFromIndex, and
        // buildMedia writes both with writeTreeValue. The second read uses key -421724158
        // directly, which confirms that the index and the read key agree for that field.
        builder.applyFieldKeyFromIndex(model.getTreeForSlot36(), 36);
        builder.applyFieldKeyFromIndex(model.getModelField(-421724158, GQLTypeModelWTreeShape1S0000000.class, 798010489, 248), 37);
        builder.setImage(model.getModelField(-185189599, GraphQLImage.class, -1101815724, 246), 12);
        builder.setImage(model.getImageForSlot13(), 13);
        builder.bindFieldByIndex(model.getStringField(-1794331641, 247), 37);
        builder.putEnum(-351684304, model.getEnumForKeyNeg351684304());
        // The read key -1222871822 and the key for setBooleanByIndex index 7 are the same number,
        // so this call is equivalent to putBoolean(-1222871822, value). The trailing number
        // differs per source: 329 for media and 344 for video.
        builder.setBooleanByIndex(model.getBooleanField(-1222871822, 329), 7);
        // Some booleans skip the index table and call putBoolean with the read key. Both routes
        // end in putBoolean, so the difference is only whether the key is spelled out here.
        // buildMedia emits 1632901653, while fromVideo stores 960043850 at the matching spot, and
        // buildVideo emits that key instead.
        builder.putBoolean(1632901653, model.getBooleanField(1632901653, 10));
        builder.setBooleanByIndex(model.getBooleanForSlot35(), 35);
        builder.putBoolean(1585574, model.getBooleanField(1585574, 139));
        // Index 38 maps to -283503064, which is also the read key, so the value reaches
        // writeBoolean(-283503064) in buildMedia. The next call is similar: index 46 maps to
        // -1844827054, again equal to its read key.
        builder.setBooleanByIndex(model.getBooleanField(-283503064, 12), 38);
        builder.setBooleanByIndex(model.getBooleanField(-1844827054, 13), 46);
        builder.putBoolean(1304586743, model.getBooleanField(1304586743, 14));
        builder.setBooleanByIndex(model.getBooleanField(-1212589710, 154), 52);
        builder.setBooleanByIndex(model.getBooleanForSlot60(), 60);
        builder.setBooleanByIndex(model.getBooleanField(-185619583, 17), 72);
        builder.putBoolean(1429850646, model.getBooleanField(1429850646, 146));
        builder.putBoolean(538575150, model.getBooleanField(538575150, 18));
        builder.putBoolean(-183576061, model.getBooleanField(-183576061, 19));
        builder.bindFieldByIndex(model.getStringField(-1058788995, 20), 49);
        builder.appendFieldByIndex(model.getListForSlot18(), 18);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot46(), 46);
        builder.putEnum(-173873537, model.getEnumForKeyNeg173873537());
        builder.setIntField(model.getIntField(1779910605, 311), 7);
        // -541423194 is the number that goes with GraphQLStory.class throughout, including the
        // story read under -984175294 in this method and the story list in fromViewer. buildMedia
        // emits the read key 755205047 with writeTreeValue. fromVideo stores the same key at story
        // index 2 with its own trailing number, 218.
        builder.setStory(model.getModelField(755205047, GraphQLStory.class, -541423194, 21), 2);
        builder.bindFieldByIndex(model.getStringField(951530617, 292), 57);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot51(), 51);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot52(), 52);
        builder.setImage(model.getImageForSlot16(), 16);
        builder.setImage(model.getImageForSlot17(), 17);
        builder.setImage(model.getModelField(169592737, GraphQLImage.class, -1101815724, 331), 18);
        builder.appendFieldByIndex(model.getListForSlot25(), 25);
        builder.setLongField(model.getLongField(2003148228, 22), 4);
        // setStory uses its own index space, so index 4 here is not the same slot as setLongField
        // index 4 on the line above it. fromVideo fills story index 4 from vid.getStory(), which
        // takes no key.
        builder.setStory(model.getStoryForSlot4(), 4);
        builder.putName(-1088092761, model.getStringField(-1088092761, 307));
        builder.bindFieldByIndex(model.getStringField(-1976674033, 168), 74);
        builder.bindFieldByIndex(model.getStringField(-659020924, 169), 75);
        builder.bindFieldByIndex(model.getStringField(-1962705323, 340), 83);
        builder.bindFieldByIndex(model.getStringField(-2015725751, 252), 98);
        builder.appendFieldByIndex(model.getListForSlot30(), 30);
        builder.setBooleanByIndex(model.getBooleanField(-1356632292, 136), 87);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot83(), 83);
        // The getter named for key 902857559 feeds putValue under that key, and buildMedia emits
        // it with writeTreeValue. buildVideo does not list 902857559 and fromVideo stores nothing
        // under it, so this value exists only on the media path.
        builder.putValue(902857559, model.getValueForKey902857559());
        builder.bindFieldByIndex(model.getStringField(1155565251, 277), 120);
        builder.setIntField(model.getIntField(954480039, 231), 15);
        builder.bindFieldByIndex(model.getStringForSlot124(), 124);
        // setFeedback takes neither a key nor an index, so where it stores the value is decided
        // entirely in the inherited code. fromVideo calls it the same way with vid.getFeedback().
        builder.setFeedback(model.getFeedback());
        builder.applyFieldKeyFromIndex(model.getTreeForSlot87(), 87);
        // The double read under key -1421482361 goes to setDoubleValue index 3, and buildMedia
        // emits -1421482361 with writeDouble. Double indexes are a separate space: index 3 here
        // does not clash with setIntValue or setLongField index 3.
        builder.setDoubleValue(model.getDoubleField(-1421482361, 137), 3);
        builder.applyFieldKeyFromIndex(model.getModelField(1598412156, GQLTypeModelWTreeShape1S0000000.class, -1303528, 254), 92);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot100(), 100);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot122(), 122);
        builder.setBooleanByIndex(model.getBooleanField(268244236, 226), 101);
        builder.setBooleanByIndex(model.getBooleanField(-1923977364, 227), 102);
        builder.setBooleanByIndex(model.getBooleanField(-2065216976, 170), 109);
        builder.putBoolean(-1467872549, model.getBooleanField(-1467872549, 29));
        builder.setBooleanByIndex(model.getBooleanField(47100908, 30), 115);
        builder.setBooleanByIndex(model.getBooleanField(1198361042, 205), 116);
        builder.setBooleanByIndex(model.getBooleanField(-613359678, 31), 117);
        builder.setIntValue(model.getIntField(1151455758, 32), 4);
        builder.setIntValue(model.getIntValueForSlot5(), 5);
        builder.bindFieldByIndex(model.getStringField(1799469729, 34), 146);
        builder.setIntField(model.getIntForSlot23(), 23);
        builder.setIntField(model.getIntField(1010917365, 281), 24);
        builder.setImage(model.getModelField(542755983, GraphQLImage.class, -1101815724, 255), 31);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot124(), 124);
        builder.bindFieldByIndex(model.getStringForSlot155(), 155);
        builder.setImage(model.getImageForSlot38(), 38);
        builder.setImage(model.getImageForSlot40(), 40);
        builder.setImage(model.getModelField(-2087897194, GraphQLImage.class, -1101815724, 190), 41);
        // setSecondaryImage has its own small index space, and this method fills slots 0 and 1.
        // fromVideo fills slot 0 from key -878520931, which buildMedia writes with writeTreeValue
        // alongside the neighbouring image keys.
        builder.setSecondaryImage(model.getSecondaryImageForSlot0(), 0);
        builder.setImage(model.getModelField(-319135362, GraphQLImage.class, -1101815724, 39), 42);
        builder.setImage(model.getModelField(-1460878688, GraphQLImage.class, -1101815724, 40), 43);
        builder.setImage(model.getImageForSlot44(), 44);
        builder.putValue(1690931165, model.getValueForKey1690931165());
        builder.setImage(model.getImageForSlot45(), 45);
        builder.putValue(-1459849399, model.getModelField(-1459849399, GraphQLImage.class, -1101815724, 128));
        builder.putValue(1544551563, model.getModelField(1544551563, GraphQLImage.class, -1101815724, 129));
        builder.setSecondaryImage(model.getSecondaryImageForSlot1(), 1);
        builder.setImage(model.getModelField(-1967793586, GraphQLImage.class, -1101815724, 44), 46);
        builder.setImage(model.getModelField(280077805, GraphQLImage.class, -1101815724, 45), 47);
        builder.setImage(model.getModelField(734993873, GraphQLImage.class, -1101815724, 46), 48);
        builder.setImage(model.getModelField(-1984353538, GraphQLImage.class, -1101815724, 198), 49);
        builder.setImage(model.getImageForSlot39(), 39);
        builder.putName(-1346256896, model.getStringField(-1346256896, 237));
        builder.putValue(373288021, model.getValueForKey373288021());
        builder.putValue(-1115792672, model.getModelField(-1115792672, GraphQLImage.class, -1101815724, 184));
        // getEnumField passes the enum class, a trailing number and
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback argument. putEnum keeps the read key
        // -1442758754, which buildMedia emits with writeEnum. buildVideo does not list this key.
        builder.putEnum(-1442758754, model.getEnumField(-1442758754, GraphQLMessageImageType.class, 181, GraphQLMessageImageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.applyFieldKeyFromIndex(model.getModelField(615713325, GQLTypeModelWTreeShape1S0000000.class, 2073882631, 270), 128);
        builder.setIntField(model.getIntField(1855965803, 48), 26);
        builder.setIntField(model.getIntField(1657871849, 49), 27);
        builder.setIntField(model.getIntField(-1329553276, 50), 28);
        // 1292144731 is paired with GraphQLInlineActivitiesConnection.class here and in fromVideo,
        // where the same key -817986221 is read with trailing number 47. Both build methods emit
        // -817986221 with writeTreeValue.
        builder.putValue(-817986221, model.getModelField(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731, 51));
        builder.setPage(model.getPageForSlot8(), 8);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot139(), 139);
        builder.appendFieldByIndex(model.getListForSlot48(), 48);
        builder.setDoubleValue(model.getDoubleForSlot6(), 6);
        builder.putEnum(1233012494, model.getEnumForKey1233012494());
        builder.setImage(model.getModelField(1081634453, GraphQLImage.class, -1101815724, 323), 51);
        builder.setBooleanByIndex(model.getBooleanField(-2088371621, 271), 124);
        builder.setBooleanByIndex(model.getBooleanField(1258407760, 53), 125);
        builder.setBooleanByIndex(model.getBooleanField(-912223609, 178), 131);
        builder.setBooleanByIndex(model.getBooleanForSlot133(), 133);
        builder.setBooleanByIndex(model.getBooleanField(-202089671, 258), 149);
        builder.setBooleanByIndex(model.getBooleanForSlot151(), 151);
        builder.setBooleanByIndex(model.getBooleanField(1766702606, 319), 152);
        builder.setBooleanByIndex(model.getBooleanField(1983172890, 265), 156);
        builder.setBooleanByIndex(model.getBooleanField(-1338576656, 332), 159);
        builder.putBoolean(983912371, model.getBooleanField(983912371, 54));
        builder.setBooleanByIndex(model.getBooleanField(918593464, 55), 163);
        builder.setBooleanByIndex(model.getBooleanField(828329363, 56), 167);
        builder.setBooleanByIndex(model.getBooleanField(825568956, 337), 168);
        builder.setBooleanByIndex(model.getBooleanField(2000775157, 264), 176);
        builder.setBooleanByIndex(model.getBooleanField(2030454917, 289), 187);
        builder.setBooleanByIndex(model.getBooleanForSlot188(), 188);
        builder.setBooleanByIndex(model.getBooleanForSlot194(), 194);
        builder.setBooleanByIndex(model.getBooleanField(-1010832771, 273), 195);
        builder.setBooleanByIndex(model.getBooleanForSlot197(), 197);
        // Worked trace: setBooleanByShortIndex maps index 9 to key -1099189116, so the slot-named
        // value is stored as putBoolean(-1099189116, value). fromVideo reads exactly that key with
        // vid.getBoolean(-1099189116, 53) for index 9. buildMedia emits writeBoolean(-1099189116).
        builder.setBooleanByShortIndex(model.getBooleanForShortSlot9(), 9);
        builder.setBooleanByIndex(model.getBooleanField(-618346135, 234), 198);
        builder.setBooleanByIndex(model.getBooleanField(1850247337, 58), 201);
        builder.setBooleanByIndex(model.getBooleanField(-710148226, 220), 202);
        builder.setBooleanByIndex(model.getBooleanField(-2094098924, 343), 203);
        builder.setBooleanByIndex(model.getBooleanField(1870696215, 228), 217);
        builder.setBooleanByIndex(model.getBooleanForSlot239(), 239);
        builder.setBooleanByIndex(model.getBooleanForSlot242(), 242);
        builder.setBooleanByIndex(model.getBooleanField(710899630, 239), 248);
        builder.setBooleanByIndex(model.getBooleanField(1102997006, 148), 252);
        builder.setBooleanByIndex(model.getBooleanField(-1038783361, 60), 254);
        builder.setBooleanByIndex(model.getBooleanField(-1079161984, 61), 255);
        builder.setBooleanByIndex(model.getBooleanField(2038688269, 251), 258);
        builder.setBooleanByIndex(model.getBooleanForSlot261(), 261);
        builder.setBooleanByIndex(model.getBooleanForSlot263(), 263);
        builder.setBooleanByIndex(model.getBooleanForSlot266(), 266);
        builder.putBoolean(-1352065976, model.getBooleanField(-1352065976, 338));
        builder.setBooleanByIndex(model.getBooleanField(-211142278, 211), 272);
        builder.putBoolean(-1250020618, model.getBooleanField(-1250020618, 209));
        builder.setBooleanByIndex(model.getBooleanField(384276267, 283), 274);
        builder.setBooleanByIndex(model.getBooleanForSlot279(), 279);
        builder.setBooleanByIndex(model.getBooleanForSlot280(), 280);
        builder.putBoolean(-1566142322, model.getBooleanField(-1566142322, 64));
        builder.putBoolean(-680529681, model.getBooleanField(-680529681, 174));
        builder.bindFieldByIndex(model.getStringField(102727412, 150), 171);
        builder.setImage(model.getModelField(1430647483, GraphQLImage.class, -1101815724, 65), 53);
        builder.setImage(model.getModelField(-232729851, GraphQLImage.class, -1101815724, 66), 54);
        builder.setImage(model.getModelField(638593009, GraphQLImage.class, -1101815724, 67), 57);
        builder.bindFieldByIndex(model.getStringField(-1666525326, 267), 173);
        builder.putName(-1356246079, model.getStringField(-1356246079, 185));
        builder.putValue(-912751042, model.getModelField(-912751042, GraphQLAlbum.class, -990365378, 127));
        builder.applyFieldKeyFromIndex(model.getTreeForSlot160(), 160);
        builder.bindFieldByIndex(model.getStringForSlot183(), 183);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot162(), 162);
        builder.setBooleanByIndex(model.getBooleanForSlot294(), 294);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot163(), 163);
        builder.setIntField(model.getIntForSlot35(), 35);
        builder.setIntField(model.getIntField(-584636064, 179), 36);
        builder.appendFieldByIndex(model.getListForSlot50(), 50);
        builder.putEnum(-1233620374, model.getEnumForKeyNeg1233620374());
        builder.setBooleanByIndex(model.getBooleanField(230575960, 225), 297);
        builder.putValue(-1391638125, model.getModelField(-1391638125, GQLTypeModelWTreeShape1S0000000.class, -155130242, 69));
        builder.setIntField(model.getIntForSlot37(), 37);
        builder.setImage(model.getImageForSlot62(), 62);
        builder.setIntField(model.getIntField(1856854650, 147), 40);
        // bindEntitiesField stores text-with-entities values in its own index space. fromVideo
        // fills index 43 from key 954925063 using GraphQLTextWithEntities.class with -618821372,
        // the number paired with that class across the file. buildMedia writes 954925063 with
        // writeTreeValue, not writeText.
        builder.bindEntitiesField(model.getTextForSlot43(), 43);
        builder.putValue(523198058, model.getModelField(523198058, GQLTypeModelWTreeShape1S0000000.class, 488373989, 189));
        builder.bindFieldByIndex(model.getStringField(1822966454, 73), 210);
        // putEntryList stores a whole list of images under key 1701262509, and buildMedia emits it
        // with writeTreeItems(1701262509). Lists read through getModelListField pass the element
        // class and its paired number, here GraphQLImage.class with -1101815724.
        builder.putEntryList(1701262509, model.getModelListField(1701262509, GraphQLImage.class, -1101815724, 74));
        builder.setImage(model.getModelField(-1084744155, GraphQLImage.class, -1101815724, 75), 64);
        builder.bindFieldByIndex(model.getStringField(-2077595846, 76), 211);
        builder.appendFieldByIndex(model.getListForSlot60(), 60);
        // setStringFieldByIndex is yet another index space. fromVideo fills index 8 from key
        // 3373707, and buildMedia emits 3373707 with writeStringField. Buildermodel cases 4, 22,
        // 29 and 45 of buildTreeModel also write 3373707.
        builder.setStringFieldByIndex(model.getStringFieldForSlot8(), 8);
        builder.setImage(model.getModelField(-1490264933, GraphQLImage.class, -1101815724, 77), 65);
        builder.setImage(model.getModelField(-355640859, GraphQLImage.class, -1101815724, 78), 66);
        builder.putValue(-683447134, model.getModelField(-683447134, GraphQLImage.class, -1101815724, 322));
        builder.putValue(-43487995, model.getValueForKeyNeg43487995());
        builder.applyFieldKeyFromIndex(model.getTreeForSlot200(), 200);
        builder.setDoubleValue(model.getDoubleField(1386524301, 138), 10);
        builder.setDoubleValue(model.getDoubleField(1245059952, 149), 11);
        builder.putValue(19173916, model.getModelField(19173916, GQLTypeModelWTreeShape1S0000000.class, -1305938750, 160));
        builder.putValue(1842850314, model.getModelField(1842850314, GraphQLImage.class, -1101815724, 305));
        builder.putValue(1839623931, model.getModelField(1839623931, GQLTypeModelWTreeShape1S0000000.class, -827838883, 186));
        builder.setIntField(model.getIntField(-636516523, 242), 47);
        builder.bindFieldByIndex(model.getStringField(-507841805, 245), 224);
        builder.setIntField(model.getIntField(1933097432, 243), 48);
        // setActor keeps actor values apart from plain trees. fromVideo fills actor index 7 from
        // key 106164915 with GraphQLActor.class and 482887193, while fromViewer uses actor index
        // 0. Both buildMedia and buildVideo emit 106164915 with writeTreeValue.
        builder.setActor(model.getActorForSlot7(), 7);
        builder.putName(1507793880, model.getStringField(1507793880, 130));
        builder.putValue(1334524341, model.getValueForKey1334524341());
        builder.putValue(759953503, model.getModelField(759953503, GQLTypeModelWTreeShape1S0000000.class, 2073882631, 81));
        builder.bindEntitiesField(model.getModelField(-69782353, GraphQLTextWithEntities.class, -618821372, 295), 45);
        builder.bindFieldByIndex(model.getStringField(682033691, 191), 235);
        builder.putValue(-984175294, model.getModelField(-984175294, GraphQLStory.class, -541423194, 348));
        builder.appendFieldByIndex(model.getListForSlot71(), 71);
        // The list getter named for key -121427370 feeds putEntryList under that key, and
        // buildMedia emits it with writeTreeItems(-121427370). buildVideo does not list this key.
        builder.putEntryList(-121427370, model.getListForKeyNeg121427370());
        builder.putName(382801100, model.getStringField(382801100, 131));
        builder.setIntField(model.getIntForSlot52(), 52);
        builder.setStringFieldByIndex(model.getStringField(2093822798, 84), 10);
        builder.setIntField(model.getIntField(1402443813, 86), 53);
        builder.setIntField(model.getIntForSlot54(), 54);
        builder.bindFieldByIndex(model.getStringField(1952885748, 266), 241);
        builder.bindFieldByIndex(model.getStringForSlot242(), 242);
        builder.bindFieldByIndex(model.getStringField(-2093564771, 324), 243);
        builder.bindFieldByIndex(model.getStringField(-1993165376, 325), 244);
        builder.bindFieldByIndex(model.getStringForSlot245(), 245);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot240(), 240);
        builder.setIntField(model.getIntField(210024412, 240), 55);
        builder.setImage(model.getModelField(729267099, GraphQLImage.class, -1101815724, 90), 70);
        builder.setIntField(model.getIntField(-1823858365, 91), 56);
        builder.putValue(-168910330, model.getValueForKeyNeg168910330());
        builder.putValue(559446729, model.getValueForKey559446729());
        builder.appendFieldByIndex(model.getListField(1752997456, 180), 74);
        builder.setStringFieldByIndex(model.getStringFieldForSlot11(), 11);
        builder.setIntField(model.getIntField(1685086781, 282), 57);
        builder.putEnum(1689533132, model.getEnumForKey1689533132());
        builder.bindFieldByIndex(model.getStringField(1184375831, 326), 252);
        // setPrivacyScope appears only here. It takes the privacy scope read under 1971977949 with
        // class number -1006491080 and index 2. buildMedia emits 1971977949 with writeTreeValue,
        // and buildVideo has no matching write.
        builder.setPrivacyScope(model.getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 93), 2);
        builder.putName(1147145546, model.getStringField(1147145546, 141));
        builder.appendFieldByIndex(model.getListForSlot77(), 77);
        builder.putValue(998233977, model.getModelField(998233977, GQLTypeModelWTreeShape1S0000000.class, 1647723330, 94));
        builder.bindFieldByIndex(model.getStringField(1643699561, 95), 263);
        builder.bindFieldByIndex(model.getStringField(823760682, 96), 265);
        builder.bindFieldByIndex(model.getStringForSlot267(), 267);
        builder.bindEntitiesField(model.getTextForSlot51(), 51);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot269(), 269);
        builder.putValue(-486126947, model.getValueForKeyNeg486126947());
        builder.putBoolean(2094133977, model.getBooleanField(2094133977, 224));
        builder.appendFieldByIndex(model.getListForSlot83(), 83);
        builder.bindEntitiesField(model.getTextForSlot54(), 54);
        builder.bindEntitiesField(model.getModelField(1562454299, GraphQLTextWithEntities.class, -618821372, 187), 55);
        builder.bindFieldByIndex(model.getStringForSlot288(), 288);
        builder.putBoolean(-1755990684, model.getBooleanField(-1755990684, 177));
        builder.setBooleanByIndex(model.getBooleanField(101858345, 314), 324);
        builder.setBooleanByIndex(model.getBooleanField(1796832910, 99), 330);
        builder.setBooleanByIndex(model.getBooleanField(-270747987, 100), 341);
        builder.putBoolean(885170776, model.getBooleanField(885170776, 173));
        builder.putBoolean(713562471, model.getBooleanField(713562471, 259));
        builder.putBoolean(-371390359, model.getBooleanField(-371390359, 260));
        builder.putBoolean(2080421538, model.getBooleanField(2080421538, 101));
        builder.applyFieldKeyFromIndex(model.getTreeForSlot282(), 282);
        builder.setBooleanByIndex(model.getBooleanField(712658455, 102), 364);
        builder.setBooleanByIndex(model.getBooleanField(-2133192631, 103), 371);
        builder.setBooleanByIndex(model.getBooleanField(1244968294, 104), 372);
        builder.setImage(model.getModelField(-1796041819, GraphQLImage.class, -1101815724, 320), 95);
        // The nested video read under 1619537363 uses 887280024, the same number fromVideo and
        // buildVideo use for the video type itself. This method stores it through setVideoField,
        // while fromVideo stores the same key at the same index 4 through bindVideoField. Both
        // build methods emit 1619537363.
        builder.setVideoField(model.getModelField(1619537363, GraphQLVideo.class, 887280024, 222), 4);
        builder.setVideoField(model.getVideoForSlot5(), 5);
        builder.setImage(model.getModelField(-1007617546, GraphQLImage.class, -1101815724, 316), 96);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot307(), 307);
        builder.bindFieldByIndex(model.getStringField(456319409, 107), 307);
        builder.bindFieldByIndex(model.getStringField(-1847603386, 108), 308);
        builder.bindFieldByIndex(model.getStringField(217969487, 327), 309);
        builder.setIntField(model.getIntField(-81160311, 109), 65);
        builder.setPage(model.getModelField(-1676826476, GraphQLPage.class, 423427227, 110), 15);
        builder.setImage(model.getModelField(-1293025315, GraphQLImage.class, -1101815724, 111), 98);
        builder.putEnum(-2030994180, model.getEnumForKeyNeg2030994180());
        builder.setImage(model.getModelField(832116979, GraphQLImage.class, -1101815724, 333), 104);
        builder.putValue(20623059, model.getModelField(20623059, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 193));
        builder.applyFieldKeyFromIndex(model.getModelField(-956837058, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 112), 317);
        builder.applyFieldKeyFromIndex(model.getModelField(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 113), 318);
        builder.setBooleanByIndex(model.getBooleanForSlot378(), 378);
        builder.putValue(3552281, model.getValueForKey3552281());
        builder.bindFieldByIndex(model.getStringField(-180214992, 293), 326);
        // The enum fallback argument is UNSET_OR_UNRECOGNIZED_ENUM_VALUE of
        // GraphQLImageTextProtection. putEnum keeps the read key -1125594052, which buildMedia
        // emits with writeEnum, and buildVideo has no matching write.
        builder.putEnum(-1125594052, model.getEnumField(-1125594052, GraphQLImageTextProtection.class, 158, GraphQLImageTextProtection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.bindEntitiesField(model.getTextForSlot70(), 70);
        builder.setIntField(model.getIntField(-395757800, 116), 74);
        builder.putName(1878901667, model.getStringField(1878901667, 300));
        builder.applyFieldKeyFromIndex(model.getTreeForSlot333(), 333);
        builder.bindFieldByIndex(model.getStringField(116079, 134), 361);
        builder.setVideoField(model.getModelField(112202875, GraphQLVideo.class, 887280024, 294), 7);
        builder.setBooleanByIndex(model.getBooleanField(570082363, 176), 382);
        builder.appendFieldByIndex(model.getListForSlot104(), 104);
        builder.appendFieldByIndex(model.getListForSlot105(), 105);
        // This list of wrapped trees is read under -1646749039 and appended at index 106.
        // buildMedia and buildVideo both emit -1646749039 with writeTreeItems. fromVideo fills the
        // same index 106 from vid.getItemList(), which takes no key.
        builder.appendFieldByIndex(model.getModelListField(-1646749039, GQLTypeModelWTreeShape1S0000000.class, -2090526190, 341), 106);
        builder.appendFieldByIndex(model.getListField(203218347, 117), 107);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot340(), 340);
        builder.setIntField(model.getIntForSlot83(), 83);
        builder.appendFieldByIndex(model.getListForSlot108(), 108);
        builder.setImage(model.getModelField(-566301344, GraphQLImage.class, -1101815724, 328), 112);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot341(), 341);
        builder.bindFieldByIndex(model.getStringField(1195202763, 299), 367);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot342(), 342);
        builder.putEnum(-101437021, model.getEnumField(-101437021, GraphQLVideoStatusType.class, 121, GraphQLVideoStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.applyFieldKeyFromIndex(model.getModelField(1508901707, GQLTypeModelWTreeShape1S0000000.class, 30724132, 167), 343);
        builder.putEnum(-1617835906, model.getEnumField(-1617835906, GraphQLMessageVideoType.class, 188, GraphQLMessageVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setIntField(model.getIntForSlot85(), 85);
        // The list of GraphQLTextWithEntities read under -1455913191 is appended at index 114.
        // fromVideo uses the same key and index with trailing number 358 instead of 342, and both
        // build methods emit -1455913191 with writeTreeItems.
        builder.appendFieldByIndex(model.getModelListField(-1455913191, GraphQLTextWithEntities.class, -618821372, 342), 114);
        builder.appendFieldByIndex(model.getListForSlot115(), 115);
        builder.setIntField(model.getIntForSlot87(), 87);
        builder.applyFieldKeyFromIndex(model.getModelField(912705522, GQLTypeModelWTreeShape1S0000000.class, 78437685, 124), 347);
        builder.putValue(-1613293929, model.getModelField(-1613293929, GQLTypeModelWTreeShape1S0000000.class, 529487884, 172));
        // snapshot() runs once, after the last store and before the builder is returned, so
        // whatever it records covers every value copied above. fromViewer and fromWager end the
        // same way, while fromVideo ends with finish().
        builder.snapshot();
        return builder;
    }
  // Copies every field of the given video into a new builder; an invalid video leaves the base model unset.
  public static GQLTypeModelMBuilderShape0S0000000 fromVideo(GraphQLVideo vid) {
    // 887280024 matches the id buildVideo passes to getResult with GraphQLVideo.class. It is also
    // the number every getModel call in this file pairs with GraphQLVideo.class, as in the nested
    // video reads under 1619537363 and -873432754 and the video list under 1382529918.
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(887280024, vid.isValid() ?  vid : null);
    {
      // Each store sits in its own brace block. The blocks declare no locals, so they only group
      // statements, and removing or merging them does not change behavior. -1885602147 goes with
      // GraphQLUser.class here and in fromViewer, and buildVideo emits this list first with
      // writeTreeItems(-1428937447).
      builder.putEntryList(-1428937447,vid.getModelList(-1428937447, GraphQLUser.class, -1885602147, 1));
    }
    {
      // Key -991618892 is the same list key fromMedia reads, with 203 instead of 159 as the
      // trailing number. It is appended at the same index 5, and buildVideo emits it with
      // writeStringArray, as buildMedia does.
      builder.appendFieldByIndex(vid.getStringList(-991618892, 203),5);
    }
    {
      builder.setImage(vid.getModel(1048796968,GraphQLImage.class,-1101815724, 2),2);
    }
    {
      builder.setImage(vid.getModel(-1421463617,GraphQLImage.class,-1101815724, 3),3);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1129482241, 168),18);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1411074055, 340),19);
    }
    {
      // The int read under key -281351633 goes to setIntValue index 0, and buildVideo emits
      // -281351633 with writeInt. This is the key behind the slot-named getIntValueForSlot0()
      // stored at the same index in fromMedia.
      builder.setIntValue(vid.getInt(-281351633,4),0);
    }
    {
      // This is the same trace as in fromMedia: index 23 maps to -966139295, so the tree is stored
      // under its read key, and buildVideo emits writeTreeValue(-966139295).
      builder.applyFieldKeyFromIndex(vid.getModel(-966139295,GQLTypeModelWTreeShape1S0000000.class,-459770721, 5),23);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1342511283, 6),26);
    }
    {
      // getEnum takes the key, the enum class GraphQLAudioAvailability, a trailing number and
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback argument. putEnum keeps the read key
      // 968642340, which buildVideo emits with writeEnum.
      builder.putEnum(968642340,vid.getEnum(968642340,GraphQLAudioAvailability.class,139,GraphQLAudioAvailability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setLongField(vid.getLong(1337965677, 7),3);
    }
    {
      builder.setImage(vid.getModel(-288643287,GraphQLImage.class,-1101815724, 240),10);
    }
    {
      builder.setImage(vid.getModel(1920762658,GraphQLImage.class,-1101815724, 336),11);
    }
    {
      builder.setIntValue(vid.getInt(-102270099,8),1);
    }
    {
      builder.putValue(1048480945,vid.getModel(1048480945,GraphQLImage.class,-1101815724,171));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1505253678, 213),4);
    }
    {
      // vid.getTreeModel() takes no key, but index 36 maps to 1524788780 in
      // applyFieldKeyFromIndex, and buildVideo writes that key with writeTreeValue.
      builder.applyFieldKeyFromIndex(vid.getTreeModel(),36);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-421724158,GQLTypeModelWTreeShape1S0000000.class,798010489, 272),37);
    }
    {
      builder.setImage(vid.getModel(-185189599,GraphQLImage.class,-1101815724, 270),12);
    }
    {
      builder.setImage(vid.getModel(-478269221,GraphQLImage.class,-1101815724, 254),13);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1794331641, 271),37);
    }
    {
      // vid.getEnumField() takes no key, so the key is visible only here, -351684304. buildVideo
      // emits it with writeEnum. fromMedia stores its own enum under the same key.
      builder.putEnum(-351684304,vid.getEnumField());
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1222871822, 344),7);
    }
    {
      // This is the same position as fromMedia's putBoolean(1632901653, …), but video uses key
      // 960043850. buildVideo lists 960043850 and not 1632901653, so each build method emits only
      // its own variant.
      builder.putBoolean(960043850,vid.getBoolean(960043850,10));
    }
    {
      // Index 35 maps to -1891131831, the read key, in setBooleanByIndex. fromMedia fills the same
      // index from getBooleanForSlot35(), so both factories land on key -1891131831.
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
      // The read key -697114764 names a list of wrapped trees with class number 240094361,
      // appended at index 18. buildVideo emits -697114764 with writeTreeItems. The list at index
      // 25 below uses the same class number under a different key.
      builder.appendFieldByIndex(vid.getModelList(-697114764, GQLTypeModelWTreeShape1S0000000.class,240094361, 297),18);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1700465785,GQLTypeModelWTreeShape1S0000000.class,-1044277029, 361),46);
    }
    {
      builder.setIntField(vid.getInt(1779910605, 329),7);
    }
    {
      builder.setStory(vid.getModel(755205047,GraphQLStory.class,-541423194, 218),2);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(139106665,GQLTypeModelWTreeShape1S0000000.class,2018285585, 214),51);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-33245032,GQLTypeModelWTreeShape1S0000000.class,-1567452104, 145),52);
    }
    {
      builder.putName(1801697223,vid.getString(1801697223,15));
    }
    {
      // putRecordList is the put* call that buildVideo pairs with writeStringList. This string
      // list under -1392105008 is emitted that way, and fromViewer uses the same pairing for key
      // -334875574.
      builder.putRecordList(-1392105008,vid.getStringList(-1392105008,16));
    }
    {
      builder.setImage(vid.getModel(131813711,GraphQLImage.class,-1101815724, 362),16);
    }
    {
      builder.setImage(vid.getModel(380896384,GraphQLImage.class,-1101815724, 363),17);
    }
    {
      builder.setImage(vid.getModel(169592737,GraphQLImage.class,-1101815724, 346),18);
    }
    {
      builder.putValue(1232281572, vid.getModel(1232281572,GraphQLImage.class,-1101815724,172));
    }
    {
      // putDouble stores a double under its read key 2088220478, and buildVideo emits it with
      // writeDouble. This differs from setDoubleValue, which takes an index instead.
      builder.putDouble(2088220478,vid.getDouble(2088220478,186));
    }
    {
      builder.putEnum(-454451490,vid.getEnum(-454451490,GraphQLCoverOffsetType.class,188,GraphQLCoverOffsetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValue(1473807498, vid.getModel(1473807498,GraphQLImage.class,-1101815724,353));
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
      // getEnumList returns a list of GraphQLVideoBroadcastAdFormat values, with
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback argument. The list is appended at
      // index 30, and both build methods emit key 50284200 with writeEnumList.
      builder.appendFieldByIndex(vid.getEnumList(50284200,GraphQLVideoBroadcastAdFormat.class,301,GraphQLVideoBroadcastAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),30);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1356632292, 146),87);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-589485252,GQLTypeModelWTreeShape1S0000000.class,2073882631, 20),83);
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
      builder.setImage(vid.getModel(2047971013,GraphQLImage.class,-1101815724, 230),25);
    }
    {
      // The same number 25 is passed to setImage just above and to bindEntitiesField here. The
      // values come from keys 2047971013 and -106793362, and buildVideo writes both separately, so
      // each setter's index belongs to its own space. The same holds for indexes 26 and 27 on the
      // next lines.
      builder.bindEntitiesField(vid.getModel(-106793362,GraphQLTextWithEntities.class,-618821372, 231),25);
    }
    {
      builder.bindEntitiesField(vid.getModel(-415714483,GraphQLTextWithEntities.class,-618821372, 245),26);
    }
    {
      builder.bindEntitiesField(vid.getModel(2058028994,GraphQLTextWithEntities.class,-618821372, 232),27);
    }
    {
      builder.setImage(vid.getModel(954333896,GraphQLImage.class,-1101815724, 246),26);
    }
    {
      builder.setImage(vid.getModel(-1493465133,GraphQLImage.class,-1101815724, 21),27);
    }
    {
      // This is the same keyless feedback store as in fromMedia. It is placed between the image
      // stores and the double store, and nothing shown depends on that placement.
      builder.setFeedback(vid.getFeedback());
    }
    {
      builder.setDoubleValue(vid.getDouble(-1421482361, 147),3);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1598412156,GQLTypeModelWTreeShape1S0000000.class,-1303528, 281),92);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1001123626,GQLTypeModelWTreeShape1S0000000.class,1602361097, 261),100);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-2138648753,GQLTypeModelWTreeShape1S0000000.class,-1065104500, 23),122);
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
      // putLabel is the put* call that buildVideo pairs with writeText. Key 1799469726 is emitted
      // that way. The next read, 1799469729, goes through bindFieldByIndex index 146, and
      // buildVideo also emits it with writeText.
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
      builder.setImage(vid.getModel(542755983,GraphQLImage.class,-1101815724, 282),31);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(462528769,GQLTypeModelWTreeShape1S0000000.class,876287505, 217),124);
    }
    {
      // vid.getStringField() takes no key and is bound at index 155. fromWager binds its getText()
      // at the same index 155, and both buildVideo and buildWager emit writeStringField(3355) in
      // their lists.
      builder.bindFieldByIndex(vid.getStringField(),155);
    }
    {
      builder.setImage(vid.getImageField(),38);
    }
    {
      builder.setImage(vid.getModel(-1183967674,GraphQLImage.class,-1101815724, 285),40);
    }
    {
      builder.setImage(vid.getModel(-2087897194,GraphQLImage.class,-1101815724, 204),41);
    }
    {
      // This read names the key, -878520931, that the slot-named getSecondaryImageForSlot0()
      // supplies in fromMedia. Both factories store it at secondary-image index 0.
      builder.setSecondaryImage(vid.getModel(-878520931,GraphQLImage.class,-1101815724, 33),0);
    }
    {
      builder.setImage(vid.getModel(-319135362,GraphQLImage.class,-1101815724, 34),42);
    }
    {
      builder.setImage(vid.getModel(-1460878688,GraphQLImage.class,-1101815724, 35),43);
    }
    {
      builder.setImage(vid.getModel(1177307928,GraphQLImage.class,-1101815724, 36),44);
    }
    {
      builder.setImage(vid.getModel(-859619335,GraphQLImage.class,-1101815724, 37),45);
    }
    {
      builder.setSecondaryImage(vid.getSecondaryImage(),1);
    }
    {
      builder.setImage(vid.getModel(-1967793586,GraphQLImage.class,-1101815724, 39),46);
    }
    {
      builder.setImage(vid.getModel(280077805,GraphQLImage.class,-1101815724, 40),47);
    }
    {
      builder.setImage(vid.getModel(734993873,GraphQLImage.class,-1101815724, 41),48);
    }
    {
      // The keyless getter vid.getAttachedModel() is stored under -116084500, and buildVideo emits
      // that key with writeTreeValue. buildMedia does not list it.
      builder.putValue(-116084500,vid.getAttachedModel());
    }
    {
      builder.setImage(vid.getModel(-1984353538,GraphQLImage.class,-1101815724, 215),49);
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
      builder.putValue(-817986221, vid.getModel(-817986221,GraphQLInlineActivitiesConnection.class,1292144731, 47));
    }
    {
      builder.setPage(vid.getModel(1750843822,GraphQLPage.class,423427227, 264),8);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-242147908,GQLTypeModelWTreeShape1S0000000.class,1312234256, 283),139);
    }
    {
      // 162951166 is paired with GraphQLInstreamVideoAdBreak.class here and in the two
      // single-object reads under -168910330 and 559446729. The list is appended at index 48, and
      // both build methods emit key -1087806254 with writeTreeItems.
      builder.appendFieldByIndex(vid.getModelList(-1087806254, GraphQLInstreamVideoAdBreak.class,162951166, 48),48);
    }
    {
      builder.setDoubleValue(vid.getDouble(-1245408747, 223),6);
    }
    {
      builder.putEnum(1233012494,vid.getEnum(1233012494,GraphQLVideoInteractivityType.class,310,GraphQLVideoInteractivityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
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
      // Worked trace: index 9 maps to -1099189116 in setBooleanByShortIndex, which is the read key
      // here. buildVideo emits writeBoolean(-1099189116). The short table has 16 cases, so an
      // index above 16 falls to its default key 1555928294.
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
      builder.setImage(vid.getModel(1430647483,GraphQLImage.class,-1101815724, 60),53);
    }
    {
      builder.setImage(vid.getModel(-232729851,GraphQLImage.class,-1101815724, 61),54);
    }
    {
      builder.setImage(vid.getModel(638593009,GraphQLImage.class,-1101815724, 62),57);
    }
    {
      builder.bindFieldByIndex(vid.getString(-1666525326, 292),173);
    }
    {
      builder.putValue(-912751042, vid.getModel(-912751042,GraphQLAlbum.class,-990365378, 267));
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1756382682,GQLTypeModelWTreeShape1S0000000.class,1274732312, 210),160);
    }
    {
      builder.bindFieldByIndex(vid.getString(122636668, 234),183);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1650687768,GQLTypeModelWTreeShape1S0000000.class,1217157226, 325),162);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(1270610800, 243),294);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1374133780,GQLTypeModelWTreeShape1S0000000.class,614921260, 320),163);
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
      // This and the next store put two lists of the same enum type under separate keys with
      // putValueList, bypassing any index. buildVideo emits both with writeEnumList(-1116386283)
      // and writeEnumList(1316313150).
      builder.putValueList(-1116386283,vid.getEnumList(-1116386283,GraphQLLiveVideoViewerCommentExperiments.class,249,GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValueList(1316313150,vid.getEnumList(1316313150,GraphQLLiveVideoViewerCommentExperiments.class,244,GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putValue(1009085497, vid.getModel(1009085497,GraphQLProfile.class,-857105319, 178));
    }
    {
      builder.putEnum(-1064721463,vid.getEnum(-1064721463,GraphQLLiveWithRequestToJoinSetting.class,201,GraphQLLiveWithRequestToJoinSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putEnum(-1233620374,vid.getEnum(-1233620374,GraphQLLivingRoomVideoValidation.class,318,GraphQLLivingRoomVideoValidation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(230575960, 247),297);
    }
    {
      builder.setIntField(vid.getInt(801632180, 65),37);
    }
    {
      builder.setImage(vid.getModel(356827445,GraphQLImage.class,-1101815724, 197),62);
    }
    {
      builder.setIntField(vid.getInt(1856854650, 160),40);
    }
    {
      builder.bindEntitiesField(vid.getModel(954925063,GraphQLTextWithEntities.class,-618821372, 67),43);
    }
    {
      // putItemList is the put* call that buildVideo pairs with writeIntList. This int list under
      // 604861638 is the only one stored this way in the file.
      builder.putItemList(604861638,vid.getIntList(604861638,68));
    }
    {
      builder.bindFieldByIndex(vid.getString(1822966454, 69),210);
    }
    {
      builder.setImage(vid.getModel(-1084744155,GraphQLImage.class,-1101815724, 70),64);
    }
    {
      builder.bindFieldByIndex(vid.getString(-2077595846, 71),211);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(420409332, GQLTypeModelWTreeShape1S0000000.class,857529263, 341),60);
    }
    {
      builder.setStringFieldByIndex(vid.getString(3373707, 72),8);
    }
    {
      builder.setImage(vid.getModel(-1490264933,GraphQLImage.class,-1101815724, 73),65);
    }
    {
      builder.setImage(vid.getModel(-355640859,GraphQLImage.class,-1101815724, 74),66);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-45091749,GQLTypeModelWTreeShape1S0000000.class,-1954025168, 343),198);
    }
    {
      builder.putValue(-128576504, vid.getModel(-128576504,GQLTypeModelWTreeShape1S0000000.class,-1954025168, 279));
    }
    {
      // putInt stores an int under its own read key 571400452, with no index mapping, and
      // buildVideo emits it with writeInt. The same pattern follows below for -82715870,
      // -49804839, -577507211 and -420303688.
      builder.putInt(571400452,vid.getInt(571400452,142));
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(156936752,GQLTypeModelWTreeShape1S0000000.class,1366158715, 184),200);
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
      builder.setActor(vid.getModel(106164915,GraphQLActor.class,482887193, 75),7);
    }
    {
      builder.putEnum(-493294599,vid.getEnum(-493294599,GraphQLPageSpotlightVideoType.class,250,GraphQLPageSpotlightVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.setIntField(vid.getInt(1542269954, 157),51);
    }
    {
      builder.bindEntitiesField(vid.getModel(-69782353,GraphQLTextWithEntities.class,-618821372, 319),45);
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
      builder.applyFieldKeyFromIndex(vid.getModel(1199916693,GQLTypeModelWTreeShape1S0000000.class,2026062967, 328),240);
    }
    {
      builder.setIntField(vid.getInt(210024412, 263),55);
    }
    {
      builder.setImage(vid.getModel(729267099,GraphQLImage.class,-1101815724, 85),70);
    }
    {
      builder.setIntField(vid.getInt(-1823858365, 86),56);
    }
    {
      builder.putValue(-168910330, vid.getModel(-168910330,GraphQLInstreamVideoAdBreak.class,162951166, 326));
    }
    {
      builder.putValue(559446729, vid.getModel(559446729,GraphQLInstreamVideoAdBreak.class,162951166, 225));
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
      builder.putEnum(1689533132,vid.getEnum(1689533132,GraphQLVideoThumbnailSource.class,330,GraphQLVideoThumbnailSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putInt(-49804839,vid.getInt(-49804839,88));
    }
    {
      builder.appendFieldByIndex(vid.getModelList(1014553961,GQLTypeModelWTreeShape1S0000000.class,-1491698010, 169),77);
    }
    {
      builder.setImage(vid.getModel(915832884,GraphQLImage.class,-1101815724, 226),80);
    }
    {
      builder.setImage(vid.getModel(915832944,GraphQLImage.class,-1101815724, 91),82);
    }
    {
      builder.setImage(vid.getModel(-154213687,GraphQLImage.class,-1101815724, 92),87);
    }
    {
      builder.setImage(vid.getModel(1969784102,GraphQLImage.class,-1101815724, 93),88);
    }
    {
      // setPhoto appears only here. It takes the photo read under -717715428 with
      // GraphQLPhoto.class and -1069722697 and uses index 6. buildVideo emits -717715428 with
      // writeTreeValue, as do buildTreeModel cases 14 and 22.
      builder.setPhoto(vid.getModel(-717715428,GraphQLPhoto.class,-1069722697, 94),6);
    }
    {
      builder.setSecondaryImage(vid.getModel(1782764648,GraphQLImage.class,-1101815724, 95),2);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-2143630922, 96),317);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-712155547,GQLTypeModelWTreeShape1S0000000.class,-233812974, 205),258);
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
      // putLong is the put* call that buildVideo pairs with writeTime, here for key -1863630851.
      // The index-based setLongField values, such as the one read under 2003148228, also reach
      // writeTime.
      builder.putLong(-1863630851,vid.getLong(-1863630851,296));
    }
    {
      builder.bindFieldByIndex(vid.getString(-1741502495, 309),267);
    }
    {
      builder.bindEntitiesField(vid.getModel(62440044,GraphQLTextWithEntities.class,-618821372, 99),51);
    }
    {
      builder.setImage(vid.getModel(-1854259646,GraphQLImage.class,-1101815724, 158),90);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(947624312,GQLTypeModelWTreeShape1S0000000.class,1090048553, 275),265);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-1773963760,GQLTypeModelWTreeShape1S0000000.class,-324105364, 300),269);
    }
    {
      builder.putValue(-486126947,vid.getLinkedModel());
    }
    {
      builder.appendFieldByIndex(vid.getEnumList(-2074090195,GraphQLRightsManagerMusicTag.class,235,GraphQLRightsManagerMusicTag.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),83);
    }
    {
      builder.putEnum(125649675,vid.getEnum(125649675,GraphQLRtcPlaybackState.class,200,GraphQLRtcPlaybackState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.putEnum(40813209,vid.getEnum(40813209,GraphQLSaveObjectCategoryEnum.class,304,GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.bindEntitiesField(vid.getModel(-1027265409,GraphQLTextWithEntities.class,-618821372, 102),54);
    }
    {
      builder.bindFieldByIndex(vid.getString(-819107794, 144),285);
    }
    {
      builder.bindEntitiesField(vid.getModel(1562454299,GraphQLTextWithEntities.class,-618821372, 198),55);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1896811350,GQLTypeModelWTreeShape1S0000000.class,50471657, 103),273);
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
      builder.applyFieldKeyFromIndex(vid.getModel(3529469,GQLTypeModelWTreeShape1S0000000.class,939722485, 322),282);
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
      builder.setImage(vid.getModel(-1796041819,GraphQLImage.class,-1101815724, 339),95);
    }
    {
      // The nested video read under 1619537363 is stored through bindVideoField at index 4, where
      // fromMedia used setVideoField for the same key and index. The class number 887280024 is the
      // outer video's own id.
      builder.bindVideoField(vid.getModel(1619537363,GraphQLVideo.class,887280024, 242),4);
    }
    {
      builder.bindVideoField(vid.getModel(-873432754,GraphQLVideo.class,887280024, 221),5);
    }
    {
      builder.setImage(vid.getExtraImage(),96);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-1296179635,GQLTypeModelWTreeShape1S0000000.class,-658347018, 311),307);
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
      builder.setPage(vid.getModel(-1676826476,GraphQLPage.class,423427227, 115),15);
    }
    {
      builder.putValue(595523040, vid.getModel(595523040,GraphQLStory.class,-541423194, 276));
    }
    {
      builder.putValue(473735196, vid.getModel(473735196,GraphQLTextWithEntities.class,-618821372, 277));
    }
    {
      builder.setImage(vid.getModel(-1293025315,GraphQLImage.class,-1101815724, 116),98);
    }
    {
      builder.setImage(vid.getModel(-1998221310,GraphQLImage.class,-1101815724, 206),100);
    }
    {
      builder.setImage(vid.getModel(-1815128087,GraphQLImage.class,-1101815724, 207),101);
    }
    {
      builder.setImage(vid.getModel(-424480887,GraphQLImage.class,-1101815724, 208),102);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-1602097716,GQLTypeModelWTreeShape1S0000000.class,-1611796650, 332),312);
    }
    {
      builder.setImage(vid.getModel(832116979,GraphQLImage.class,-1101815724, 351),104);
    }
    {
      builder.putValue(-2009271748, vid.getModel(-2009271748,GraphQLImage.class,-1101815724,348));
    }
    {
      builder.putInt(-577507211,vid.getInt(-577507211,349));
    }
    {
      builder.putInt(-420303688,vid.getInt(-420303688,350));
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-956837058,GQLTypeModelWTreeShape1S0000000.class,-1382845655, 117),317);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(2053848715,GQLTypeModelWTreeShape1S0000000.class,-1382845655, 118),318);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(284529301,GQLTypeModelWTreeShape1S0000000.class,-1409337219, 298),320);
    }
    {
      builder.setBooleanByIndex(vid.getBoolean(-1283653224, 119),378);
    }
    {
      builder.setImage(vid.getModel(1224867776,GraphQLImage.class,-1101815724, 120),105);
    }
    {
      // Worked trace: setBooleanByShortIndex maps index 16 to 1029463268, the key this read uses.
      // buildVideo emits writeBoolean(1029463268). Any index from 1 to 16 is mapped by the table;
      // 0 or 17 would store under 1555928294 instead.
      builder.setBooleanByShortIndex(vid.getBoolean(1029463268, 192),16);
    }
    {
      builder.putEnum(-819881404,vid.getEnum(-819881404,GraphQLTimelineCoverVideoType.class,216,GraphQLTimelineCoverVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      builder.bindEntitiesField(vid.getText(),70);
    }
    {
      builder.bindEntitiesField(vid.getModel(-1200267499,GraphQLTextWithEntities.class,-618821372, 122),71);
    }
    {
      builder.setIntField(vid.getInt(-395757800, 123),74);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1334901806,GQLTypeModelWTreeShape1S0000000.class,-1312957038, 236),333);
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
      // vid.getItemList() takes no key and is appended at index 106. fromMedia fills that index
      // from the key -1646749039, and both build methods write -1646749039 with writeTreeItems.
      builder.appendFieldByIndex(vid.getItemList(),106);
    }
    {
      builder.appendFieldByIndex(vid.getStringList(203218347, 126),107);
    }
    {
      builder.putName(1631979986,vid.getString(1631979986,127));
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-1529311937,GQLTypeModelWTreeShape1S0000000.class,1096155403, 128),340);
    }
    {
      builder.setIntField(vid.getInt(366258413, 129),83);
    }
    {
      builder.appendFieldByIndex(vid.getModelList(1382529918, GraphQLVideo.class,887280024, 288),108);
    }
    {
      builder.setImage(vid.getModel(-566301344,GraphQLImage.class,-1101815724, 130),112);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-37823155,GQLTypeModelWTreeShape1S0000000.class,91846172, 315),341);
    }
    {
      builder.bindFieldByIndex(vid.getString(1195202763, 323),367);
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(-1324176607,GQLTypeModelWTreeShape1S0000000.class,-101595825, 131),342);
    }
    {
      builder.putEnum(-101437021,vid.getSecondaryEnumField());
    }
    {
      builder.applyFieldKeyFromIndex(vid.getModel(1508901707,GQLTypeModelWTreeShape1S0000000.class,30724132, 179),343);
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
      builder.putEnum(-1161602516,vid.getEnum(-1161602516,GraphQLSavedState.class,133,GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    }
    {
      // -1261263513 is paired with GraphQLWager.class here. It is the same id fromWager passes to
      // the constructor and buildWager passes to getResult. buildVideo emits the wager list with
      // writeTreeItems(-795347607).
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
    // finish() runs once, after every store above and before the builder is returned. The other
    // factories call snapshot() at this point.
    builder.finish();
    return builder;
  }

    /**
     * Copies a viewer into a builder. Almost every store names its key directly through put*
     * calls. Five calls use index setters: setActor, setStaticConfiguration, setBooleanByIndex and
     * applyFieldKeyFromIndex twice. One string list is placed straight into fields without any
     * helper.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromViewer(GraphQLViewer valid) {
        // valid2 is used only as the constructor argument; it holds the viewer when isValid()
        // returns true and null otherwise.
        GraphQLViewer valid2 = valid.isValid() ? valid : null;
        // -82459329 is the id buildViewer passes to getResult with GraphQLViewer.class.
        GQLTypeModelMBuilderShape0S0000000 b = new GQLTypeModelMBuilderShape0S0000000(-82459329, valid2);
        // GraphQLUser.class is paired with -1885602147, the same number fromVideo uses for its
        // user list. buildViewer emits key 1091464861 first with writeTreeValue.
        b.putValue(1091464861, valid.getModel(1091464861, GraphQLUser.class, -1885602147, 0));
        // setActor index 0 here, where fromVideo uses index 7. buildViewer emits 92645877, the
        // read key, with writeTreeValue, which suggests actor index 0 resolves to that key for
        // viewers. Changing the index should be checked against buildViewer's list.
        b.setActor(valid.getModel(92645877, GraphQLActor.class, 482887193, 1), 0);
        b.putValue(858414311, valid.getLinkedModel());
        b.putValue(304123713, valid.getModel(304123713, GraphQLPage.class, 423427227, 146));
        b.putEntryList(106129126, valid.getModelList(106129126, GraphQLPage.class, 423427227, 169));
        b.putValue(-2015701495, valid.getOwnedModel());
        // getList returns a raw ImmutableList with no element type. buildViewer casts the stored
        // object back to ImmutableList before passing it on, so anything else stored under
        // 947559550 would fail that cast.
        ImmutableList list = valid.getList(947559550, 180);
        // This bypasses the put* helpers and writes straight into fields. For that reason
        // buildViewer does not use a write* helper for 947559550. It reads fields with the
        // BaseModel.MISSING sentinel and calls setStringList on the tree builder itself.
        b.fields.put(947559550, list);
        b.putValue(-1185004085, valid.getModel(-1185004085, GraphQLImage.class, -1101815724, 206));
        b.putValue(-492659897, valid.getModel(-492659897, GraphQLNativeTemplateScreenIntent.class, -1813737181, 187));
        b.putValue(914572400, valid.getModel(914572400, GraphQLNativeTemplateScreenIntent.class, -1813737181, 207));
        b.putBoolean(1609955173, valid.getBooleanValue(1609955173, 40));
        b.putBoolean(1187342731, valid.getBooleanValue(1187342731, 190));
        b.putBoolean(112931818, valid.getBooleanValue(112931818, 211));
        b.putBoolean(-1105923178, valid.getBooleanValue(-1105923178, 210));
        b.putValue(1427026553, valid.getModel(1427026553, GQLTypeModelWTreeShape1S0000000.class, -1262150165, 150));
        // The keyless getSettingsModel() is stored under -387899448, and buildViewer emits that
        // key with writeTreeValue. The config and status models below follow the same pattern with
        // -1840643062 and 293412924.
        b.putValue(-387899448, valid.getSettingsModel());
        b.putEntryList(1736980703, valid.getModelList(1736980703, GQLTypeModelWTreeShape1S0000000.class, 1670815897, 44));
        b.putEnum(-1976343538, valid.getEnumValue(-1976343538, GraphQLCrowdsourcingOptInStatus.class, 52, GraphQLCrowdsourcingOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        b.putValue(-1203237741, valid.getModel(-1203237741, GraphQLPage.class, 423427227, 6));
        b.putValue(-1840643062, valid.getConfigModel());
        b.putValue(-569496311, valid.getModel(-569496311, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 106));
        // setStaticConfiguration takes the list read under 470927962 with class number -1964582365
        // and index 33. buildViewer emits 470927962 with writeTreeItems.
        b.setStaticConfiguration(valid.getModelList(470927962, GQLTypeModelWTreeShape1S0000000.class, -1964582365, 67), 33);
        b.putEntryList(1523308558, valid.getModelList(1523308558, GQLTypeModelWTreeShape1S0000000.class, -1112834273, 107));
        b.putValue(-309929397, valid.getModel(-309929397, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 192));
        b.putBoolean(1474438876, valid.getBooleanValue(1474438876, 191));
        b.putEntryList(-80862535, valid.getModelList(-80862535, GraphQLStory.class, -541423194, 199));
        b.putInt(1001824296, valid.getIntValue(1001824296, 184));
        b.putEntryList(803547087, valid.getModelList(803547087, GQLTypeModelWTreeShape1S0000000.class, -727357811, 159));
        b.putEntryList(-1771068309, valid.getModelList(-1771068309, GraphQLImage.class, -1101815724, 128));
        b.putValue(143457332, valid.getModel(143457332, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 200));
        b.putBoolean(-1594483309, valid.getBooleanValue(-1594483309, 15));
        b.putName(1635016956, valid.getStringValue(1635016956, 64));
        b.putValue(-1878854825, valid.getModel(-1878854825, GQLTypeModelWTreeShape1S0000000.class, 264703363, 212));
        b.putValue(-720739081, valid.getModel(-720739081, GQLTypeModelWTreeShape1S0000000.class, 399984657, 46));
        b.putValue(463373706, valid.getModel(463373706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 139));
        b.putEntryList(-1395870127, valid.getModelList(-1395870127, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 196));
        b.putBoolean(-1821756547, valid.getBooleanValue(-1821756547, 140));
        b.putBoolean(-947610820, valid.getBooleanValue(-947610820, 17));
        b.putBoolean(-884414021, valid.getBooleanValue(-884414021, 143));
        b.putBoolean(254638605, valid.getBooleanValue(254638605, 149));
        // Index 293 maps to -220546204, the read key, in setBooleanByIndex. buildViewer emits
        // writeBoolean(-220546204).
        b.setBooleanByIndex(valid.getBooleanValue(-220546204, 18), 293);
        b.putValue(-806104880, valid.getModel(-806104880, GQLTypeModelWTreeShape1S0000000.class, -1500821413, 19));
        b.putEntryList(-771332401, valid.getModelList(-771332401, GQLTypeModelWTreeShape1S0000000.class, 567087113, 153));
        b.putValue(-708884863, valid.getModel(-708884863, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 138));
        b.putEntryList(308894958, valid.getModelList(308894958, GQLTypeModelWTreeShape1S0000000.class, 1670815897, 61));
        b.putValue(293412924, valid.getStatusModel());
        b.putEntryList(-38029441, valid.getModelList(-38029441, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 203));
        b.putName(-1022277063, valid.getStringValue(-1022277063, 164));
        b.putValue(-839250181, valid.getModel(-839250181, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 176));
        b.putInt(2092123858, valid.getIntValue(2092123858, 57));
        b.putName(846969571, valid.getStringValue(846969571, 177));
        b.putName(-81237078, valid.getStringValue(-81237078, 161));
        b.putValue(484755678, valid.getModel(484755678, GQLTypeModelWTreeShape1S0000000.class, -1227942610, 204));
        b.putInt(891848064, valid.getIntValue(891848064, 201));
        b.putName(-1506448029, valid.getStringValue(-1506448029, 97));
        // getTreeModel() takes no key. Index 193 maps to 300670858 in applyFieldKeyFromIndex, and
        // buildViewer emits writeTreeValue(300670858). Without that mapping the tree would have no
        // visible key in this class.
        b.applyFieldKeyFromIndex(valid.getTreeModel(), 193);
        b.putValue(240713414, valid.getModel(240713414, GraphQLNativeTemplateScreenIntent.class, -1813737181, 194));
        b.putValue(1102873840, valid.getModel(1102873840, GraphQLNativeTemplateScreenIntent.class, -1813737181, 195));
        b.putLabel(-388344514, valid.getStringValue(-388344514, 182));
        b.putInt(-945722034, valid.getIntValue(-945722034, 165));
        b.putLabel(-1990873751, valid.getStringValue(-1990873751, 178));
        b.putValue(1214742211, valid.getModel(1214742211, GraphQLNativeTemplateScreenIntent.class, -1813737181, 174));
        b.putName(-194661601, valid.getStringValue(-194661601, 23));
        b.putName(903478676, valid.getStringValue(903478676, 152));
        b.putValue(-726816378, valid.getModel(-726816378, GraphQLAlbum.class, -990365378, 125));
        b.putEntryList(960736182, valid.getModelList(960736182, GraphQLPage.class, 423427227, 65));
        b.putValue(-1861208050, valid.getModel(-1861208050, GQLTypeModelWTreeShape1S0000000.class, -219497604, 94));
        b.putName(-1474724838, valid.getStringValue(-1474724838, 193));
        b.putBoolean(309636644, valid.getBooleanValue(309636644, 92));
        b.putEntryList(-2136707477, valid.getModelList(-2136707477, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 197));
        b.putEntryList(386883308, valid.getModelList(386883308, GQLTypeModelWTreeShape1S0000000.class, 1365348852, 198));
        b.putEntryList(426828483, valid.getModelList(426828483, GQLTypeModelWTreeShape1S0000000.class, 59994420, 171));
        b.putValue(-1617447898, valid.getModel(-1617447898, GQLTypeModelWTreeShape1S0000000.class, 464552352, 208));
        b.putEntryList(-924544955, valid.getModelList(-924544955, GraphQLTaggableActivity.class, 1852726808, 25));
        b.putValue(-98691498, valid.getModel(-98691498, GQLTypeModelWTreeShape1S0000000.class, 1096155403, 76));
        b.putValue(278977850, valid.getModel(278977850, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 205));
        // This string list takes the putRecordList route, which buildViewer pairs with
        // writeStringList(-334875574). The other viewer string list under 947559550 takes the
        // direct fields route instead.
        b.putRecordList(-334875574, valid.getList(-334875574, 188));
        b.putBoolean(1820600633, valid.getBooleanValue(1820600633, 156));
        b.putInt(-129104635, valid.getIntValue(-129104635, 59));
        // Index 348 maps to 1621168187 in applyFieldKeyFromIndex, the key this tree is read from.
        // buildViewer emits writeTreeValue(1621168187).
        b.applyFieldKeyFromIndex(valid.getModel(1621168187, GQLTypeModelWTreeShape1S0000000.class, 59994420, 32), 348);
        b.putName(-1097219242, valid.getStringValue(-1097219242, 33));
        b.putValue(1129313434, valid.getModel(1129313434, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 158));
        b.putValue(-422593238, valid.getModel(-422593238, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 151));
        // snapshot() follows the last store, as in fromMedia and fromWager.
        b.snapshot();
        return b;
    }

    /**
     * Copies a wager's eight fields. It mixes direct put* calls with index setters, and the one
     * list goes through appendFieldByIndexAlt. valid2 only decides what the constructor receives:
     * the wager when valid, null otherwise.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromWager(GraphQLWager valid) {
        GraphQLWager valid2 = valid.isValid() ? valid : null;
        GQLTypeModelMBuilderShape0S0000000 b = new GQLTypeModelMBuilderShape0S0000000(-1261263513, valid2);
        // The long under 1725551537 goes to setLongField index 7, and buildWager emits 1725551537
        // first, with writeTime. The long under -1573145462 on the line below uses index 23 and is
        // also written with writeTime.
        b.setLongField(valid.getLongValue(1725551537, 0), 7);
        // Worked trace: index 99 maps to 57337045 in setBooleanByIndex, the read key, so
        // buildWager's writeBoolean(57337045) emits this value.
        b.setBooleanByIndex(valid.getBooleanValue(57337045, 1), 99);
        b.putBoolean(2141778274, valid.getBooleanValue(2141778274, 2));
        // getText() takes no key and is bound at index 155, the same index fromVideo binds its
        // keyless string to. buildWager writes writeStringField(3355) at the matching point.
        b.bindFieldByIndex(valid.getText(), 155);
        b.putName(-1030340122, valid.getStringValue(-1030340122, 4));
        b.setLongField(valid.getLongValue(-1573145462, 5), 23);
        // Key 116079 is bound at index 361 here, as in fromMedia and fromVideo. buildWager writes
        // writeText(116079), and many buildTreeModel cases end with the same writeText(116079).
        b.bindFieldByIndex(valid.getStringValue(116079, 6), 361);
        // appendFieldByIndexAlt is called only here. It stores the keyless getItems() list at
        // index 21, and buildWager emits its list with writeTreeItems(1522849705).
        b.appendFieldByIndexAlt(valid.getItems(), 21);
        b.snapshot();
        return b;
    }
  /**
   * Builds a media model from this builder's values. The typename comes from stored data rather
   * than a constant, unlike the Video, Viewer and Wager builds, so it must be checked before any
   * tree is created.
   */
  public final GraphQLMedia buildMedia() {
    GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getServiceFactory();
    // The typename lives under key -2073950043. fields is checked first and savedFields only when
    // fields yields null. buildTreeModel cases 10, 17, 22 and 29 repeat the same lookup.
    String str = (String) this.fields.get(-2073950043);
    // The fallback runs only on null. An empty string in fields is kept as it is and then fails
    // the check below, even if savedFields holds a non-empty name.
    if (str == null) {
      str = (String) this.savedFields.get(-2073950043);
    }
    // Preconditions.checkArgument throws IllegalArgumentException with this message when the name
    // is null or empty. Because it runs before newTreeBuilder, a failure leaves no tree builder
    // behind.
    Preconditions.checkArgument(!StringUtil.isEmpty(str), "You must specify a typename when creating this model");
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree, the new TreeBuilder is seeded from mFromTree under the stored typename,
    // and prepareForBuild() is skipped. Otherwise the other branch prepares the builder and starts
    // from an empty tree.
    if (fromTree != null) {
      treeBuilder = serviceFactory.newTreeBuilder(str, TreeBuilderJNI.class, 0, fromTree);
    } else {
      // prepareForBuild() runs only on the fresh-tree path and after the typename lookup. The
      // other build methods call restore() at this point.
      prepareForBuild();
      treeBuilder = serviceFactory.newTreeBuilder(str);
    }
    // From here each write* names one key and its wire kind. The list must cover every key the
    // media factory stores, or that value is not emitted. Examples: 92896879 from the album
    // putValue, and 1632901653 from a direct putBoolean.
    writeStringField(treeBuilder, -363605003);
    writeTreeValue(treeBuilder, 92896879);
    writeStringArray(treeBuilder, -991618892);
    writeTreeValue(treeBuilder, -1421463617);
    writeStringField(treeBuilder, -1129482241);
    writeInt(treeBuilder, -281351633);
    writeTreeValue(treeBuilder, -966139295);
    writeStringField(treeBuilder, -1342511283);
    writeEnum(treeBuilder, 968642340);
    writeStringField(treeBuilder, 1115260129);
    writeTime(treeBuilder, 1337965677);
    writeInt(treeBuilder, -102270099);
    // 1505253678 is the key that setBooleanByIndex index 4 resolves to, so this emits the value
    // fromMedia stored with getBooleanForSlot4().
    writeBoolean(treeBuilder, 1505253678);
    // 1524788780 comes from applyFieldKeyFromIndex index 36, which fromMedia fills from
    // getTreeForSlot36().
    writeTreeValue(treeBuilder, 1524788780);
    writeTreeValue(treeBuilder, -421724158);
    writeTreeValue(treeBuilder, -185189599);
    writeTreeValue(treeBuilder, -478269221);
    writeStringField(treeBuilder, -1794331641);
    writeEnum(treeBuilder, -351684304);
    writeBoolean(treeBuilder, -1222871822);
    // 1632901653 is written here, with no write for 960043850. So the video variant stored at the
    // same position by fromVideo is not emitted by a media build.
    writeBoolean(treeBuilder, 1632901653);
    writeBoolean(treeBuilder, -1891131831);
    writeBoolean(treeBuilder, 1585574);
    writeBoolean(treeBuilder, -283503064);
    writeBoolean(treeBuilder, -1844827054);
    writeBoolean(treeBuilder, 1304586743);
    writeBoolean(treeBuilder, -1212589710);
    writeBoolean(treeBuilder, -1490194990);
    writeBoolean(treeBuilder, -185619583);
    writeBoolean(treeBuilder, 1429850646);
    writeBoolean(treeBuilder, 538575150);
    writeBoolean(treeBuilder, -183576061);
    writeText(treeBuilder, -1058788995);
    writeTreeItems(treeBuilder, -697114764);
    writeTreeValue(treeBuilder, 1700465785);
    writeEnum(treeBuilder, -173873537);
    writeInt(treeBuilder, 1779910605);
    writeTreeValue(treeBuilder, 755205047);
    writeStringField(treeBuilder, 951530617);
    writeTreeValue(treeBuilder, 139106665);
    writeTreeValue(treeBuilder, -33245032);
    writeTreeValue(treeBuilder, 131813711);
    writeTreeValue(treeBuilder, 380896384);
    writeTreeValue(treeBuilder, 169592737);
    writeTreeItems(treeBuilder, -1952010075);
    writeTime(treeBuilder, 2003148228);
    writeTreeValue(treeBuilder, -227809387);
    writeStringField(treeBuilder, -1088092761);
    writeText(treeBuilder, -1976674033);
    writeStringField(treeBuilder, -659020924);
    writeStringField(treeBuilder, -1962705323);
    writeText(treeBuilder, -2015725751);
    writeEnumList(treeBuilder, 50284200);
    writeBoolean(treeBuilder, -1356632292);
    writeTreeValue(treeBuilder, -589485252);
    writeTreeValue(treeBuilder, 902857559);
    writeStringField(treeBuilder, 1155565251);
    writeInt(treeBuilder, 954480039);
    writeStringField(treeBuilder, -475570571);
    writeTreeValue(treeBuilder, -191501435);
    writeTreeValue(treeBuilder, 97604824);
    writeDouble(treeBuilder, -1421482361);
    writeTreeValue(treeBuilder, 1598412156);
    writeTreeValue(treeBuilder, 1001123626);
    writeTreeValue(treeBuilder, -2138648753);
    writeBoolean(treeBuilder, 268244236);
    writeBoolean(treeBuilder, -1923977364);
    writeBoolean(treeBuilder, -2065216976);
    writeBoolean(treeBuilder, -1467872549);
    writeBoolean(treeBuilder, 47100908);
    writeBoolean(treeBuilder, 1198361042);
    writeBoolean(treeBuilder, -613359678);
    writeInt(treeBuilder, 1151455758);
    writeInt(treeBuilder, 753054417);
    writeText(treeBuilder, 1799469729);
    writeInt(treeBuilder, -1221029593);
    writeInt(treeBuilder, 1010917365);
    writeTreeValue(treeBuilder, 542755983);
    writeTreeValue(treeBuilder, 462528769);
    writeStringField(treeBuilder, 3355);
    writeTreeValue(treeBuilder, 100313435);
    writeTreeValue(treeBuilder, -1183967674);
    writeTreeValue(treeBuilder, -2087897194);
    writeTreeValue(treeBuilder, -878520931);
    writeTreeValue(treeBuilder, -319135362);
    writeTreeValue(treeBuilder, -1460878688);
    writeTreeValue(treeBuilder, 1177307928);
    writeTreeValue(treeBuilder, 1690931165);
    writeTreeValue(treeBuilder, -859619335);
    writeTreeValue(treeBuilder, -1459849399);
    writeTreeValue(treeBuilder, 1544551563);
    writeTreeValue(treeBuilder, 1989309616);
    writeTreeValue(treeBuilder, -1967793586);
    writeTreeValue(treeBuilder, 280077805);
    writeTreeValue(treeBuilder, 734993873);
    writeTreeValue(treeBuilder, -1984353538);
    writeTreeValue(treeBuilder, -650567706);
    writeStringField(treeBuilder, -1346256896);
    writeTreeValue(treeBuilder, 373288021);
    writeTreeValue(treeBuilder, -1115792672);
    writeEnum(treeBuilder, -1442758754);
    writeTreeValue(treeBuilder, 615713325);
    writeInt(treeBuilder, 1855965803);
    writeInt(treeBuilder, 1657871849);
    writeInt(treeBuilder, -1329553276);
    writeTreeValue(treeBuilder, -817986221);
    writeTreeValue(treeBuilder, 1750843822);
    writeTreeValue(treeBuilder, -242147908);
    writeTreeItems(treeBuilder, -1087806254);
    writeDouble(treeBuilder, -1245408747);
    writeEnum(treeBuilder, 1233012494);
    writeTreeValue(treeBuilder, 1081634453);
    writeBoolean(treeBuilder, -2088371621);
    writeBoolean(treeBuilder, 1258407760);
    writeBoolean(treeBuilder, -912223609);
    writeBoolean(treeBuilder, -440370006);
    writeBoolean(treeBuilder, -202089671);
    writeBoolean(treeBuilder, -367240981);
    writeBoolean(treeBuilder, 1766702606);
    writeBoolean(treeBuilder, 1983172890);
    writeBoolean(treeBuilder, -1338576656);
    writeBoolean(treeBuilder, 983912371);
    writeBoolean(treeBuilder, 918593464);
    writeBoolean(treeBuilder, 828329363);
    writeBoolean(treeBuilder, 825568956);
    writeBoolean(treeBuilder, 2000775157);
    writeBoolean(treeBuilder, 2030454917);
    writeBoolean(treeBuilder, -1092149920);
    writeBoolean(treeBuilder, 1237023784);
    writeBoolean(treeBuilder, -1010832771);
    writeBoolean(treeBuilder, -2116561634);
    // -1099189116 comes from setBooleanByShortIndex index 9, so this emits the slot-named boolean
    // stored in fromMedia.
    writeBoolean(treeBuilder, -1099189116);
    writeBoolean(treeBuilder, -618346135);
    writeBoolean(treeBuilder, 1850247337);
    writeBoolean(treeBuilder, -710148226);
    writeBoolean(treeBuilder, -2094098924);
    writeBoolean(treeBuilder, 1870696215);
    writeBoolean(treeBuilder, 1144109571);
    writeBoolean(treeBuilder, -2017127186);
    writeBoolean(treeBuilder, 710899630);
    writeBoolean(treeBuilder, 1102997006);
    writeBoolean(treeBuilder, -1038783361);
    writeBoolean(treeBuilder, -1079161984);
    writeBoolean(treeBuilder, 2038688269);
    writeBoolean(treeBuilder, -588062055);
    writeBoolean(treeBuilder, -861361426);
    writeBoolean(treeBuilder, -277555832);
    writeBoolean(treeBuilder, -1352065976);
    writeBoolean(treeBuilder, -211142278);
    writeBoolean(treeBuilder, -1250020618);
    writeBoolean(treeBuilder, 384276267);
    writeBoolean(treeBuilder, -1433294616);
    writeBoolean(treeBuilder, -1095220282);
    writeBoolean(treeBuilder, -1566142322);
    writeBoolean(treeBuilder, -680529681);
    writeStringField(treeBuilder, 102727412);
    writeTreeValue(treeBuilder, 1430647483);
    writeTreeValue(treeBuilder, -232729851);
    writeTreeValue(treeBuilder, 638593009);
    writeStringField(treeBuilder, -1666525326);
    writeStringField(treeBuilder, -1356246079);
    writeTreeValue(treeBuilder, -912751042);
    writeTreeValue(treeBuilder, 1756382682);
    writeStringField(treeBuilder, 122636668);
    writeTreeValue(treeBuilder, 1650687768);
    writeBoolean(treeBuilder, 1270610800);
    writeTreeValue(treeBuilder, 1374133780);
    writeInt(treeBuilder, 119446027);
    writeInt(treeBuilder, -584636064);
    writeEnumList(treeBuilder, 31973276);
    writeEnum(treeBuilder, -1233620374);
    writeBoolean(treeBuilder, 230575960);
    writeTreeValue(treeBuilder, -1391638125);
    writeInt(treeBuilder, 801632180);
    writeTreeValue(treeBuilder, 356827445);
    writeInt(treeBuilder, 1856854650);
    writeTreeValue(treeBuilder, 954925063);
    writeTreeValue(treeBuilder, 523198058);
    writeText(treeBuilder, 1822966454);
    writeTreeItems(treeBuilder, 1701262509);
    writeTreeValue(treeBuilder, -1084744155);
    writeText(treeBuilder, -2077595846);
    writeTreeItems(treeBuilder, 420409332);
    writeStringField(treeBuilder, 3373707);
    writeTreeValue(treeBuilder, -1490264933);
    writeTreeValue(treeBuilder, -355640859);
    writeTreeValue(treeBuilder, -683447134);
    writeTreeValue(treeBuilder, -43487995);
    writeTreeValue(treeBuilder, 156936752);
    writeDouble(treeBuilder, 1386524301);
    writeDouble(treeBuilder, 1245059952);
    writeTreeValue(treeBuilder, 19173916);
    writeTreeValue(treeBuilder, 1842850314);
    writeTreeValue(treeBuilder, 1839623931);
    writeInt(treeBuilder, -636516523);
    writeStringField(treeBuilder, -507841805);
    writeInt(treeBuilder, 1933097432);
    writeTreeValue(treeBuilder, 106164915);
    writeStringField(treeBuilder, 1507793880);
    writeTreeValue(treeBuilder, 1334524341);
    writeTreeValue(treeBuilder, 759953503);
    writeTreeValue(treeBuilder, -69782353);
    writeText(treeBuilder, 682033691);
    writeTreeValue(treeBuilder, -984175294);
    writeTreeItems(treeBuilder, -1984421965);
    writeTreeItems(treeBuilder, -121427370);
    writeStringField(treeBuilder, 382801100);
    writeInt(treeBuilder, 1911031876);
    writeText(treeBuilder, 2093822798);
    writeInt(treeBuilder, 1402443813);
    writeInt(treeBuilder, 115581542);
    writeStringField(treeBuilder, 1952885748);
    writeText(treeBuilder, 752641086);
    writeText(treeBuilder, -2093564771);
    writeText(treeBuilder, -1993165376);
    writeStringField(treeBuilder, 1879474642);
    writeTreeValue(treeBuilder, 1199916693);
    writeInt(treeBuilder, 210024412);
    writeTreeValue(treeBuilder, 729267099);
    writeInt(treeBuilder, -1823858365);
    writeTreeValue(treeBuilder, -168910330);
    writeTreeValue(treeBuilder, 559446729);
    writeStringList(treeBuilder, 1752997456);
    writeText(treeBuilder, 2099896561);
    writeInt(treeBuilder, 1685086781);
    writeEnum(treeBuilder, 1689533132);
    writeStringField(treeBuilder, 1184375831);
    writeTreeValue(treeBuilder, 1971977949);
    writeStringField(treeBuilder, 1147145546);
    writeTreeItems(treeBuilder, 1014553961);
    writeTreeValue(treeBuilder, 998233977);
    writeStringField(treeBuilder, 1643699561);
    writeStringField(treeBuilder, 823760682);
    writeStringField(treeBuilder, -1741502495);
    writeTreeValue(treeBuilder, 62440044);
    writeTreeValue(treeBuilder, -1773963760);
    writeTreeValue(treeBuilder, -486126947);
    writeBoolean(treeBuilder, 2094133977);
    writeEnumList(treeBuilder, -2074090195);
    writeTreeValue(treeBuilder, -1027265409);
    writeTreeValue(treeBuilder, 1562454299);
    writeStringField(treeBuilder, 34331929);
    writeBoolean(treeBuilder, -1755990684);
    writeBoolean(treeBuilder, 101858345);
    writeBoolean(treeBuilder, 1796832910);
    writeBoolean(treeBuilder, -270747987);
    writeBoolean(treeBuilder, 885170776);
    writeBoolean(treeBuilder, 713562471);
    writeBoolean(treeBuilder, -371390359);
    writeBoolean(treeBuilder, 2080421538);
    writeTreeValue(treeBuilder, 3529469);
    writeBoolean(treeBuilder, 712658455);
    writeBoolean(treeBuilder, -2133192631);
    writeBoolean(treeBuilder, 1244968294);
    writeTreeValue(treeBuilder, -1796041819);
    writeTreeValue(treeBuilder, 1619537363);
    writeTreeValue(treeBuilder, -873432754);
    writeTreeValue(treeBuilder, -1007617546);
    writeTreeValue(treeBuilder, -1296179635);
    writeText(treeBuilder, 456319409);
    writeText(treeBuilder, -1847603386);
    writeStringField(treeBuilder, 217969487);
    writeInt(treeBuilder, -81160311);
    writeTreeValue(treeBuilder, -1676826476);
    writeTreeValue(treeBuilder, -1293025315);
    writeEnum(treeBuilder, -2030994180);
    writeTreeValue(treeBuilder, 832116979);
    writeTreeValue(treeBuilder, 20623059);
    writeTreeValue(treeBuilder, -956837058);
    writeTreeValue(treeBuilder, 2053848715);
    writeBoolean(treeBuilder, -1283653224);
    writeTreeValue(treeBuilder, 3552281);
    writeStringField(treeBuilder, -180214992);
    writeEnum(treeBuilder, -1125594052);
    writeTreeValue(treeBuilder, 110371416);
    writeInt(treeBuilder, -395757800);
    writeStringField(treeBuilder, 1878901667);
    writeTreeValue(treeBuilder, 1334901806);
    writeText(treeBuilder, 116079);
    writeTreeValue(treeBuilder, 112202875);
    writeBoolean(treeBuilder, 570082363);
    writeTreeItems(treeBuilder, -1363133599);
    writeEnumList(treeBuilder, 1276227656);
    writeTreeItems(treeBuilder, -1646749039);
    writeStringList(treeBuilder, 203218347);
    writeTreeValue(treeBuilder, -1529311937);
    writeInt(treeBuilder, 366258413);
    writeTreeItems(treeBuilder, 1382529918);
    writeTreeValue(treeBuilder, -566301344);
    writeTreeValue(treeBuilder, -37823155);
    writeStringField(treeBuilder, 1195202763);
    writeTreeValue(treeBuilder, -1324176607);
    writeEnum(treeBuilder, -101437021);
    writeTreeValue(treeBuilder, 1508901707);
    writeEnum(treeBuilder, -1617835906);
    writeInt(treeBuilder, 1203429389);
    writeTreeItems(treeBuilder, -1455913191);
    writeTreeItems(treeBuilder, -1490625900);
    writeInt(treeBuilder, 113126854);
    writeTreeValue(treeBuilder, 912705522);
    writeTreeValue(treeBuilder, -1613293929);
    // getResult receives GraphQLMedia.class and 995505444, the same id fromMedia passed to the
    // constructor.
    return treeBuilder.getResult(GraphQLMedia.class, 995505444);
  }
    /**
     * Builds a video model under the fixed typename "Video", so no typename lookup or precondition
     * is needed. It then writes the keys fromVideo stores, in the order it lists them.
     */
    public final GraphQLVideo buildVideo() {
        TreeBuilder treeBuilder;
        // This method gets its factory from GraphQLServiceHolder.getFactory(), whereas buildMedia
        // uses getServiceFactory().
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        // A non-null mFromTree seeds the TreeBuilder, and restore() is skipped. Otherwise
        // restore() runs before an empty "Video" tree is created.
        if (treeJNI != null) {
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Video", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            restore();
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Video");
        }
        // The first write emits the user list fromVideo stores with putEntryList(-1428937447, …).
        // The pairs continue through the list, for example putRecordList with writeStringList and
        // putLong with writeTime.
        writeTreeItems(treeBuilder, -1428937447);
        writeStringArray(treeBuilder, -991618892);
        writeTreeValue(treeBuilder, 1048796968);
        writeTreeValue(treeBuilder, -1421463617);
        writeStringField(treeBuilder, -1129482241);
        writeStringField(treeBuilder, -1411074055);
        writeInt(treeBuilder, -281351633);
        writeTreeValue(treeBuilder, -966139295);
        writeStringField(treeBuilder, -1342511283);
        // This enum is the one fromVideo reads with GraphQLAudioAvailability and stores with
        // putEnum(968642340, …).
        writeEnum(treeBuilder, 968642340);
        writeTime(treeBuilder, 1337965677);
        writeTreeValue(treeBuilder, -288643287);
        writeTreeValue(treeBuilder, 1920762658);
        writeInt(treeBuilder, -102270099);
        writeTreeValue(treeBuilder, 1048480945);
        writeBoolean(treeBuilder, 1505253678);
        writeTreeValue(treeBuilder, 1524788780);
        writeTreeValue(treeBuilder, -421724158);
        writeTreeValue(treeBuilder, -185189599);
        writeTreeValue(treeBuilder, -478269221);
        writeStringField(treeBuilder, -1794331641);
        writeEnum(treeBuilder, -351684304);
        writeBoolean(treeBuilder, -1222871822);
        writeBoolean(treeBuilder, 960043850);
        writeBoolean(treeBuilder, -1891131831);
        writeBoolean(treeBuilder, -1212589710);
        writeBoolean(treeBuilder, -1490194990);
        writeBoolean(treeBuilder, -185619583);
        writeText(treeBuilder, -1058788995);
        writeTreeItems(treeBuilder, -697114764);
        writeTreeValue(treeBuilder, 1700465785);
        writeInt(treeBuilder, 1779910605);
        writeTreeValue(treeBuilder, 755205047);
        writeTreeValue(treeBuilder, 139106665);
        writeTreeValue(treeBuilder, -33245032);
        writeStringField(treeBuilder, 1801697223);
        writeStringList(treeBuilder, -1392105008);
        writeTreeValue(treeBuilder, 131813711);
        writeTreeValue(treeBuilder, 380896384);
        writeTreeValue(treeBuilder, 169592737);
        writeTreeValue(treeBuilder, 1232281572);
        writeDouble(treeBuilder, 2088220478);
        writeEnum(treeBuilder, -454451490);
        writeTreeValue(treeBuilder, 1473807498);
        writeTreeItems(treeBuilder, -1952010075);
        writeTime(treeBuilder, 2003148228);
        writeTreeValue(treeBuilder, -227809387);
        writeText(treeBuilder, -1976674033);
        writeStringField(treeBuilder, -659020924);
        writeText(treeBuilder, 1442471037);
        writeStringField(treeBuilder, 1128191036);
        writeStringField(treeBuilder, 647916801);
        writeStringField(treeBuilder, -1962705323);
        writeText(treeBuilder, -2015725751);
        writeEnumList(treeBuilder, 50284200);
        writeBoolean(treeBuilder, -1356632292);
        writeTreeValue(treeBuilder, -589485252);
        writeStringField(treeBuilder, 1155565251);
        writeInt(treeBuilder, 954480039);
        writeStringField(treeBuilder, -475570571);
        writeTreeValue(treeBuilder, 2047971013);
        writeTreeValue(treeBuilder, -106793362);
        writeTreeValue(treeBuilder, -415714483);
        writeTreeValue(treeBuilder, 2058028994);
        writeTreeValue(treeBuilder, 954333896);
        writeTreeValue(treeBuilder, -1493465133);
        writeTreeValue(treeBuilder, -191501435);
        writeDouble(treeBuilder, -1421482361);
        writeTreeValue(treeBuilder, 1598412156);
        writeTreeValue(treeBuilder, 1001123626);
        writeTreeValue(treeBuilder, -2138648753);
        writeBoolean(treeBuilder, 268244236);
        writeBoolean(treeBuilder, -1923977364);
        writeBoolean(treeBuilder, -2065216976);
        writeBoolean(treeBuilder, 47100908);
        writeBoolean(treeBuilder, 1198361042);
        writeBoolean(treeBuilder, -613359678);
        writeInt(treeBuilder, 1151455758);
        writeInt(treeBuilder, 753054417);
        writeText(treeBuilder, 1799469726);
        writeText(treeBuilder, 1799469729);
        writeInt(treeBuilder, -1221029593);
        writeInt(treeBuilder, 1010917365);
        writeTreeValue(treeBuilder, 542755983);
        writeTreeValue(treeBuilder, 462528769);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 100313435);
        writeTreeValue(treeBuilder, -1183967674);
        writeTreeValue(treeBuilder, -2087897194);
        writeTreeValue(treeBuilder, -878520931);
        writeTreeValue(treeBuilder, -319135362);
        writeTreeValue(treeBuilder, -1460878688);
        writeTreeValue(treeBuilder, 1177307928);
        writeTreeValue(treeBuilder, -859619335);
        writeTreeValue(treeBuilder, 1989309616);
        writeTreeValue(treeBuilder, -1967793586);
        writeTreeValue(treeBuilder, 280077805);
        writeTreeValue(treeBuilder, 734993873);
        writeTreeValue(treeBuilder, -116084500);
        writeTreeValue(treeBuilder, -1984353538);
        writeTreeValue(treeBuilder, -650567706);
        writeInt(treeBuilder, 1855965803);
        writeInt(treeBuilder, 1657871849);
        writeInt(treeBuilder, -1329553276);
        writeTreeValue(treeBuilder, -817986221);
        writeTreeValue(treeBuilder, 1750843822);
        writeTreeValue(treeBuilder, -242147908);
        writeTreeItems(treeBuilder, -1087806254);
        writeDouble(treeBuilder, -1245408747);
        writeEnum(treeBuilder, 1233012494);
        writeBoolean(treeBuilder, -2088371621);
        writeBoolean(treeBuilder, 1258407760);
        writeBoolean(treeBuilder, -912223609);
        writeBoolean(treeBuilder, -660044689);
        writeBoolean(treeBuilder, -440370006);
        writeBoolean(treeBuilder, -220430372);
        writeBoolean(treeBuilder, -202089671);
        writeBoolean(treeBuilder, -367240981);
        writeBoolean(treeBuilder, 1766702606);
        writeBoolean(treeBuilder, 1983172890);
        writeBoolean(treeBuilder, -1338576656);
        writeBoolean(treeBuilder, 918593464);
        writeBoolean(treeBuilder, 828329363);
        writeBoolean(treeBuilder, 825568956);
        writeBoolean(treeBuilder, 2000775157);
        writeBoolean(treeBuilder, 2030454917);
        writeBoolean(treeBuilder, -1092149920);
        writeBoolean(treeBuilder, 1237023784);
        writeBoolean(treeBuilder, -1010832771);
        writeBoolean(treeBuilder, -2116561634);
        writeBoolean(treeBuilder, -1099189116);
        writeBoolean(treeBuilder, -618346135);
        writeBoolean(treeBuilder, 1850247337);
        writeBoolean(treeBuilder, -710148226);
        writeBoolean(treeBuilder, -2094098924);
        writeBoolean(treeBuilder, 1870696215);
        writeBoolean(treeBuilder, 1144109571);
        writeBoolean(treeBuilder, -2017127186);
        writeBoolean(treeBuilder, 710899630);
        writeBoolean(treeBuilder, -1805228497);
        writeBoolean(treeBuilder, 1102997006);
        writeBoolean(treeBuilder, -1038783361);
        writeBoolean(treeBuilder, -1079161984);
        writeBoolean(treeBuilder, 2038688269);
        writeBoolean(treeBuilder, -588062055);
        writeBoolean(treeBuilder, -861361426);
        writeBoolean(treeBuilder, -277555832);
        writeBoolean(treeBuilder, -1531967478);
        writeBoolean(treeBuilder, -211142278);
        writeBoolean(treeBuilder, 1812307507);
        writeBoolean(treeBuilder, 384276267);
        writeBoolean(treeBuilder, -1433294616);
        writeBoolean(treeBuilder, -1095220282);
        writeTreeValue(treeBuilder, 1430647483);
        writeTreeValue(treeBuilder, -232729851);
        writeTreeValue(treeBuilder, 638593009);
        writeStringField(treeBuilder, -1666525326);
        writeTreeValue(treeBuilder, -912751042);
        writeTreeValue(treeBuilder, 1756382682);
        writeStringField(treeBuilder, 122636668);
        writeTreeValue(treeBuilder, 1650687768);
        writeBoolean(treeBuilder, 1270610800);
        writeTreeValue(treeBuilder, 1374133780);
        writeInt(treeBuilder, 119446027);
        writeInt(treeBuilder, -584636064);
        writeEnumList(treeBuilder, 31973276);
        writeEnumList(treeBuilder, -1116386283);
        writeEnumList(treeBuilder, 1316313150);
        writeTreeValue(treeBuilder, 1009085497);
        writeEnum(treeBuilder, -1064721463);
        writeEnum(treeBuilder, -1233620374);
        writeBoolean(treeBuilder, 230575960);
        writeInt(treeBuilder, 801632180);
        writeTreeValue(treeBuilder, 356827445);
        writeInt(treeBuilder, 1856854650);
        writeTreeValue(treeBuilder, 954925063);
        writeIntList(treeBuilder, 604861638);
        writeText(treeBuilder, 1822966454);
        writeTreeValue(treeBuilder, -1084744155);
        writeText(treeBuilder, -2077595846);
        writeTreeItems(treeBuilder, 420409332);
        writeStringField(treeBuilder, 3373707);
        writeTreeValue(treeBuilder, -1490264933);
        writeTreeValue(treeBuilder, -355640859);
        writeTreeValue(treeBuilder, -45091749);
        writeTreeValue(treeBuilder, -128576504);
        writeInt(treeBuilder, 571400452);
        writeTreeValue(treeBuilder, 156936752);
        writeDouble(treeBuilder, 1386524301);
        writeDouble(treeBuilder, 1245059952);
        writeInt(treeBuilder, -82715870);
        writeInt(treeBuilder, -636516523);
        writeStringField(treeBuilder, -507841805);
        writeInt(treeBuilder, 1933097432);
        writeTreeValue(treeBuilder, 106164915);
        writeEnum(treeBuilder, -493294599);
        writeInt(treeBuilder, 1542269954);
        writeTreeValue(treeBuilder, -69782353);
        writeText(treeBuilder, 682033691);
        writeInt(treeBuilder, 1911031876);
        writeText(treeBuilder, 2093822798);
        writeInt(treeBuilder, 1402443813);
        writeInt(treeBuilder, 115581542);
        writeStringField(treeBuilder, 1952885748);
        writeText(treeBuilder, 752641086);
        writeText(treeBuilder, -2093564771);
        writeText(treeBuilder, -1993165376);
        writeStringField(treeBuilder, 1879474642);
        writeTreeItems(treeBuilder, 1366103276);
        writeTreeValue(treeBuilder, 1199916693);
        writeInt(treeBuilder, 210024412);
        writeTreeValue(treeBuilder, 729267099);
        writeInt(treeBuilder, -1823858365);
        writeTreeValue(treeBuilder, -168910330);
        writeTreeValue(treeBuilder, 559446729);
        writeStringList(treeBuilder, 1752997456);
        writeText(treeBuilder, 2099896561);
        writeInt(treeBuilder, 1685086781);
        writeEnum(treeBuilder, 1689533132);
        writeInt(treeBuilder, -49804839);
        writeTreeItems(treeBuilder, 1014553961);
        writeTreeValue(treeBuilder, 915832884);
        writeTreeValue(treeBuilder, 915832944);
        writeTreeValue(treeBuilder, -154213687);
        writeTreeValue(treeBuilder, 1969784102);
        writeTreeValue(treeBuilder, -717715428);
        writeTreeValue(treeBuilder, 1782764648);
        writeBoolean(treeBuilder, -2143630922);
        writeTreeValue(treeBuilder, -712155547);
        writeStringField(treeBuilder, 1643699561);
        writeText(treeBuilder, -1265724956);
        writeStringField(treeBuilder, 823760682);
        writeTime(treeBuilder, -1863630851);
        writeStringField(treeBuilder, -1741502495);
        writeTreeValue(treeBuilder, 62440044);
        writeTreeValue(treeBuilder, -1854259646);
        writeTreeValue(treeBuilder, 947624312);
        writeTreeValue(treeBuilder, -1773963760);
        writeTreeValue(treeBuilder, -486126947);
        writeEnumList(treeBuilder, -2074090195);
        writeEnum(treeBuilder, 125649675);
        writeEnum(treeBuilder, 40813209);
        writeTreeValue(treeBuilder, -1027265409);
        writeText(treeBuilder, -819107794);
        writeTreeValue(treeBuilder, 1562454299);
        writeTreeValue(treeBuilder, 1896811350);
        writeStringField(treeBuilder, 34331929);
        writeBoolean(treeBuilder, 101858345);
        writeBoolean(treeBuilder, 1796832910);
        writeBoolean(treeBuilder, -270747987);
        writeTreeValue(treeBuilder, 3529469);
        writeBoolean(treeBuilder, 712658455);
        writeBoolean(treeBuilder, -2133192631);
        writeBoolean(treeBuilder, 1244968294);
        writeTreeValue(treeBuilder, -1796041819);
        writeTreeValue(treeBuilder, 1619537363);
        writeTreeValue(treeBuilder, -873432754);
        writeTreeValue(treeBuilder, -1007617546);
        writeTreeValue(treeBuilder, -1296179635);
        writeText(treeBuilder, 456319409);
        writeText(treeBuilder, -1847603386);
        writeStringField(treeBuilder, 217969487);
        writeInt(treeBuilder, -81160311);
        writeTreeValue(treeBuilder, -1676826476);
        writeTreeValue(treeBuilder, 595523040);
        writeTreeValue(treeBuilder, 473735196);
        writeTreeValue(treeBuilder, -1293025315);
        writeTreeValue(treeBuilder, -1998221310);
        writeTreeValue(treeBuilder, -1815128087);
        writeTreeValue(treeBuilder, -424480887);
        writeTreeValue(treeBuilder, -1602097716);
        writeTreeValue(treeBuilder, 832116979);
        writeTreeValue(treeBuilder, -2009271748);
        writeInt(treeBuilder, -577507211);
        writeInt(treeBuilder, -420303688);
        writeTreeValue(treeBuilder, -956837058);
        writeTreeValue(treeBuilder, 2053848715);
        writeTreeValue(treeBuilder, 284529301);
        writeBoolean(treeBuilder, -1283653224);
        writeTreeValue(treeBuilder, 1224867776);
        writeBoolean(treeBuilder, 1029463268);
        writeEnum(treeBuilder, -819881404);
        writeTreeValue(treeBuilder, 110371416);
        writeTreeValue(treeBuilder, -1200267499);
        writeInt(treeBuilder, -395757800);
        writeTreeValue(treeBuilder, 1334901806);
        writeText(treeBuilder, 116079);
        writeStringField(treeBuilder, 1332759974);
        writeTreeValue(treeBuilder, 1647326897);
        writeBoolean(treeBuilder, 570082363);
        writeTreeItems(treeBuilder, -1363133599);
        writeEnumList(treeBuilder, 1276227656);
        writeTreeItems(treeBuilder, -1646749039);
        writeStringList(treeBuilder, 203218347);
        writeStringField(treeBuilder, 1631979986);
        writeTreeValue(treeBuilder, -1529311937);
        writeInt(treeBuilder, 366258413);
        writeTreeItems(treeBuilder, 1382529918);
        writeTreeValue(treeBuilder, -566301344);
        writeTreeValue(treeBuilder, -37823155);
        writeStringField(treeBuilder, 1195202763);
        writeTreeValue(treeBuilder, -1324176607);
        writeEnum(treeBuilder, -101437021);
        writeTreeValue(treeBuilder, 1508901707);
        writeStringField(treeBuilder, -1432968840);
        writeStringField(treeBuilder, -612974071);
        writeInt(treeBuilder, 1203429389);
        writeEnum(treeBuilder, -1161602516);
        writeTreeItems(treeBuilder, -795347607);
        writeTreeItems(treeBuilder, -1455913191);
        writeTreeItems(treeBuilder, -1490625900);
        writeInt(treeBuilder, 113126854);
        // getResult receives GraphQLVideo.class and 887280024, the id fromVideo passed to the
        // constructor and the number paired with GraphQLVideo.class throughout.
        return treeBuilder.getResult(GraphQLVideo.class, 887280024);
    }

    /**
     * Builds a viewer model under the fixed typename "Viewer". It follows the same seeded-or-fresh
     * pattern as buildVideo, with one list handled outside the write* helpers.
     */
    public final GraphQLViewer buildViewer() {
        TreeBuilder treeBuilder;
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        if (treeJNI != null) {
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Viewer", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            restore();
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Viewer");
        }
        // 1091464861 holds the user model fromViewer stores first with putValue.
        writeTreeValue(treeBuilder, 1091464861);
        writeTreeValue(treeBuilder, 92645877);
        writeTreeValue(treeBuilder, 858414311);
        writeTreeValue(treeBuilder, 304123713);
        writeTreeItems(treeBuilder, 106129126);
        writeTreeValue(treeBuilder, -2015701495);
        // Only copies the string list when a value has been set for it
        Object rawObject = this.fields.get(947559550, BaseModel.MISSING);
        // The comparison is against the BaseModel.MISSING sentinel, so any value stored under
        // 947559550, including one that is not a list, reaches the cast below.
        if (rawObject != BaseModel.MISSING) {
            // setStringList is called on the tree builder directly, because fromViewer put this
            // list straight into fields rather than through putRecordList.
            treeBuilder.setStringList(947559550, (ImmutableList) rawObject);
        }
        writeTreeValue(treeBuilder, -1185004085);
        writeTreeValue(treeBuilder, -492659897);
        writeTreeValue(treeBuilder, 914572400);
        writeBoolean(treeBuilder, 1609955173);
        writeBoolean(treeBuilder, 1187342731);
        writeBoolean(treeBuilder, 112931818);
        writeBoolean(treeBuilder, -1105923178);
        writeTreeValue(treeBuilder, 1427026553);
        writeTreeValue(treeBuilder, -387899448);
        writeTreeItems(treeBuilder, 1736980703);
        writeEnum(treeBuilder, -1976343538);
        writeTreeValue(treeBuilder, -1203237741);
        writeTreeValue(treeBuilder, -1840643062);
        writeTreeValue(treeBuilder, -569496311);
        writeTreeItems(treeBuilder, 470927962);
        writeTreeItems(treeBuilder, 1523308558);
        writeTreeValue(treeBuilder, -309929397);
        writeBoolean(treeBuilder, 1474438876);
        writeTreeItems(treeBuilder, -80862535);
        writeInt(treeBuilder, 1001824296);
        writeTreeItems(treeBuilder, 803547087);
        writeTreeItems(treeBuilder, -1771068309);
        writeTreeValue(treeBuilder, 143457332);
        writeBoolean(treeBuilder, -1594483309);
        writeStringField(treeBuilder, 1635016956);
        writeTreeValue(treeBuilder, -1878854825);
        writeTreeValue(treeBuilder, -720739081);
        writeTreeValue(treeBuilder, 463373706);
        writeTreeItems(treeBuilder, -1395870127);
        writeBoolean(treeBuilder, -1821756547);
        writeBoolean(treeBuilder, -947610820);
        writeBoolean(treeBuilder, -884414021);
        writeBoolean(treeBuilder, 254638605);
        writeBoolean(treeBuilder, -220546204);
        writeTreeValue(treeBuilder, -806104880);
        writeTreeItems(treeBuilder, -771332401);
        writeTreeValue(treeBuilder, -708884863);
        writeTreeItems(treeBuilder, 308894958);
        writeTreeValue(treeBuilder, 293412924);
        writeTreeItems(treeBuilder, -38029441);
        writeStringField(treeBuilder, -1022277063);
        writeTreeValue(treeBuilder, -839250181);
        writeInt(treeBuilder, 2092123858);
        writeStringField(treeBuilder, 846969571);
        writeStringField(treeBuilder, -81237078);
        writeTreeValue(treeBuilder, 484755678);
        writeInt(treeBuilder, 891848064);
        writeStringField(treeBuilder, -1506448029);
        // 300670858 is the key applyFieldKeyFromIndex index 193 resolves to, so this emits the
        // tree fromViewer stores from getTreeModel().
        writeTreeValue(treeBuilder, 300670858);
        writeTreeValue(treeBuilder, 240713414);
        writeTreeValue(treeBuilder, 1102873840);
        writeText(treeBuilder, -388344514);
        writeInt(treeBuilder, -945722034);
        writeText(treeBuilder, -1990873751);
        writeTreeValue(treeBuilder, 1214742211);
        writeStringField(treeBuilder, -194661601);
        writeStringField(treeBuilder, 903478676);
        writeTreeValue(treeBuilder, -726816378);
        writeTreeItems(treeBuilder, 960736182);
        writeTreeValue(treeBuilder, -1861208050);
        writeStringField(treeBuilder, -1474724838);
        writeBoolean(treeBuilder, 309636644);
        writeTreeItems(treeBuilder, -2136707477);
        writeTreeItems(treeBuilder, 386883308);
        writeTreeItems(treeBuilder, 426828483);
        writeTreeValue(treeBuilder, -1617447898);
        writeTreeItems(treeBuilder, -924544955);
        writeTreeValue(treeBuilder, -98691498);
        writeTreeValue(treeBuilder, 278977850);
        writeStringList(treeBuilder, -334875574);
        writeBoolean(treeBuilder, 1820600633);
        writeInt(treeBuilder, -129104635);
        // 1621168187 comes from applyFieldKeyFromIndex index 348, which fromViewer fills from the
        // model read under that same key.
        writeTreeValue(treeBuilder, 1621168187);
        writeStringField(treeBuilder, -1097219242);
        writeTreeValue(treeBuilder, 1129313434);
        writeTreeValue(treeBuilder, -422593238);
        // getResult receives GraphQLViewer.class and -82459329, the id fromViewer passed to the
        // constructor.
        return treeBuilder.getResult(GraphQLViewer.class, -82459329);
    }

    /**
     * Builds a wager model from the eight values fromWager stores. The typename is fixed as
     * "Wager", and the setup is the same seeded-or-fresh pattern as buildVideo.
     */
    public final GraphQLWager buildWager() {
        TreeBuilder treeBuilder;
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        if (treeJNI != null) {
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Wager", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            restore();
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Wager");
        }
        // 1725551537 is the long fromWager reads first and stores through setLongField index 7.
        // Here it is emitted with writeTime.
        writeTime(treeBuilder, 1725551537);
        // 57337045 is the key setBooleanByIndex index 99 resolves to, so this emits the first
        // wager boolean.
        writeBoolean(treeBuilder, 57337045);
        writeBoolean(treeBuilder, 2141778274);
        writeStringField(treeBuilder, 3355);
        writeStringField(treeBuilder, -1030340122);
        writeTime(treeBuilder, -1573145462);
        writeText(treeBuilder, 116079);
        // Emits the one wager list, which fromWager stored through appendFieldByIndexAlt at index
        // 21.
        writeTreeItems(treeBuilder, 1522849705);
        // getResult receives GraphQLWager.class and -1261263513, the id that fromWager and
        // fromVideo's wager list both use.
        return treeBuilder.getResult(GraphQLWager.class, -1261263513);
    }

  // Builds the tree-backed model for the given type index from this builder's values.
  public GQLTypeModelWTreeShape1S0000000 buildTreeModel(int modelIndex) {
    // Every case except 52 assigns both treeBuilder and treeId before breaking out to the single
    // getResult call. Case 52 returns early. A new case must assign both, or the code does not
    // compile.
    TreeBuilder treeBuilder;
    int treeId;
    // Each case repeats the seeded-or-fresh setup, writes the keys of one named type and sets the
    // id passed to getResult. For example, index 9 builds "EntityAtRange" with five writes and id
    // 1048000913.
    switch (modelIndex) {
      case 1:
        // __factory is declared in case 1. Cases 3 onward only assign it, which compiles because
        // all cases share one switch block. Deleting or reordering case 1 would remove that
        // declaration for the later cases.
        GraphQLServiceFactory __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("CSRInfraFeatures", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("CSRInfraFeatures");
        }

        // -513841301 is the key that setBooleanByShortIndex index 3 resolves to, so that setter
        // feeds this type's only field.
        writeBoolean(treeBuilder, -513841301);

        // treeId is the id getResult receives at the end. Each case sets its own, so
        // "CSRInfraFeatures" results carry 1984714520.
        treeId = 1984714520;
        break;

      case 2:
        // Case 2 declares its own factory variable instead of assigning __factory; both hold the
        // result of GraphQLServiceHolder.getFactory().
        GraphQLServiceFactory __factory1 = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory1.newTreeBuilder("CommentPlaceInfoToPlaceListItemsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory1.newTreeBuilder("CommentPlaceInfoToPlaceListItemsConnection");
        }

        writeTreeItems(treeBuilder, 104993457);

        treeId = -1904160431;
        break;

      case 3:
        // Assigning __factory here and in later cases relies on the declaration in case 1, reached
        // through the shared switch scope.
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DelightAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DelightAtRange");
        }

        // -139919088 is the default key of applyShortFieldKeyFromIndex, so any short index outside
        // 1 to 20 stores its tree where this type reads it. -1106363674 and -1019779949 are
        // written with writeInt by cases 3, 9, 18 and the default.
        writeTreeValue(treeBuilder, -139919088);
        writeInt(treeBuilder, -1106363674);
        writeInt(treeBuilder, -1019779949);

        treeId = -269321458;
        break;

      case 4:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DelightsAnimation", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DelightsAnimation");
        }

        writeDouble(treeBuilder, -971180690);
        writeDouble(treeBuilder, -971180689);
        writeText(treeBuilder, 2031529521);
        writeText(treeBuilder, 188528003);
        writeEnum(treeBuilder, 831627689);
        writeDouble(treeBuilder, 95467907);
        writeStringField(treeBuilder, 3355);
        writeStringField(treeBuilder, 3373707);
        writeEnum(treeBuilder, 1065986809);
        writeDouble(treeBuilder, 1381039842);
        writeDouble(treeBuilder, 1381039843);
        writeDouble(treeBuilder, 109250890);
        writeText(treeBuilder, 116079);

        treeId = 2111995455;
        break;

      case 5:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealButton", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealButton");
        }

        writeEnum(treeBuilder, -1422950858);
        writeTreeValue(treeBuilder, -1724546052);
        writeText(treeBuilder, 951230092);
        writeStringField(treeBuilder, -1463292934);
        writeTreeValue(treeBuilder, 110371416);
        writeStringField(treeBuilder, 3575610);

        treeId = 1622331472;
        break;

      case 6:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealInfo", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealInfo");
        }

        // Three of these keys come from applyShortFieldKeyFromIndex: -1360764281 is short index 2,
        // -1508655510 is index 6 and 1704790709 is index 16. 1124446108 at the end of the case is
        // index 20.
        writeTreeValue(treeBuilder, 1850424854);
        writeText(treeBuilder, 368294956);
        writeTreeValue(treeBuilder, 951530617);
        writeTreeValue(treeBuilder, -1360764281);
        writeTreeValue(treeBuilder, -1508655510);
        writeTreeValue(treeBuilder, 1704790709);
        writeEnum(treeBuilder, 564549140);
        writeTreeValue(treeBuilder, 1124446108);

        treeId = -1341787646;
        break;

      case 7:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealWarning", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DisplayTimeBlockAppealWarning");
        }

        writeTreeValue(treeBuilder, 951530617);
        writeText(treeBuilder, -737588055);

        treeId = 1914502665;
        break;

      case 8:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("EditHistoryConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("EditHistoryConnection");
        }

        writeInt(treeBuilder, 94851343);

        treeId = -218251728;
        break;

      case 9:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("EntityAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("EntityAtRange");
        }

        writeTreeValue(treeBuilder, -1298275357);
        writeBoolean(treeBuilder, -89209443);
        writeInt(treeBuilder, -1106363674);
        writeInt(treeBuilder, -1019779949);
        writeText(treeBuilder, 66669177);

        treeId = 1048000913;
        break;

      case 10:
        __factory = GraphQLServiceHolder.getFactory();
        // __typeName is declared here and reused by assignment in cases 17, 22 and 29, which read
        // the typename the same way as buildMedia.
        String __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        // As in buildMedia, a null or empty typename throws IllegalArgumentException before any
        // tree builder exists. So cases 10, 17, 22 and 29 need key -2073950043 set beforehand.
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

        // 100313435 is applyFieldKeyFromIndex index 127. -859619335 and 734993873 are image keys
        // that fromVideo also reads and buildVideo writes.
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 100313435);
        writeTreeValue(treeBuilder, -859619335);
        writeTreeValue(treeBuilder, 734993873);

        // 1413379967 is the id getResult receives for this case, while the tree itself is named by
        // the stored typename.
        treeId = 1413379967;
        break;

      case 11:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("FeedBackendData", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("FeedBackendData");
        }

        writeBoolean(treeBuilder, 1301852635);
        writeBoolean(treeBuilder, 124726340);
        writeStringField(treeBuilder, 2138316254);
        writeDouble(treeBuilder, -1423339537);
        writeDouble(treeBuilder, -1438946663);
        writeDouble(treeBuilder, -979102353);
        writeStringField(treeBuilder, 111948);
        writeInt(treeBuilder, -1702528437);
        writeBoolean(treeBuilder, 28286418);
        writeBoolean(treeBuilder, -1525825930);
        writeStringField(treeBuilder, -147132913);
        writeStringField(treeBuilder, 3629208);
        writeInt(treeBuilder, 112512631);

        treeId = 115014596;
        break;

      case 12:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("FeedbackReaction", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("FeedbackReaction");
        }

        writeTreeValue(treeBuilder, 909240569);
        writeInt(treeBuilder, 106079);

        treeId = 67351285;
        break;

      case 13:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("FeedbackReactionInfo", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("FeedbackReactionInfo");
        }

        writeStringField(treeBuilder, 967244176);
        writeString(treeBuilder, 94842723);
        writeTreeValue(treeBuilder, 909240569);
        writeStringField(treeBuilder, 3355);
        writeBoolean(treeBuilder, 673034216);
        writeInt(treeBuilder, 106079);
        writeTreeValue(treeBuilder, 1811033091);
        writeStringField(treeBuilder, 134243535);
        writeTreeValue(treeBuilder, -832210679);
        writeEnum(treeBuilder, -1646960752);
        writeTreeValue(treeBuilder, -623601737);
        writeTreeValue(treeBuilder, -1902348211);
        writeText(treeBuilder, 116079);

        treeId = 1717475186;
        break;

      case 14:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("Group", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("Group");
        }

        writeTreeValue(treeBuilder, 191429928);
        writeTreeValue(treeBuilder, 234501090);
        writeTreeValue(treeBuilder, 2137601695);
        writeTreeValue(treeBuilder, 886660829);
        writeTreeValue(treeBuilder, -1736120433);
        writeTreeItems(treeBuilder, -1312734362);
        writeBoolean(treeBuilder, -677309246);
        writeBoolean(treeBuilder, 1844126984);
        // 1282904570 is the default key of setBooleanByIndex, so a boolean stored with an index
        // outside 1 to 395 lands on a key this "Group" case writes.
        writeBoolean(treeBuilder, 1282904570);
        writeTreeValue(treeBuilder, -1804542806);
        writeTime(treeBuilder, -540053238);
        writeBoolean(treeBuilder, -2123448692);
        writeTreeValue(treeBuilder, 1211203055);
        writeInt(treeBuilder, 175839012);
        writeTreeValue(treeBuilder, 2006057137);
        writeTreeValue(treeBuilder, -288643287);
        writeTreeValue(treeBuilder, 1920762658);
        writeBoolean(treeBuilder, -1455871560);
        writeBoolean(treeBuilder, -824356451);
        writeBoolean(treeBuilder, 115969865);
        writeBoolean(treeBuilder, 1746210307);
        writeBoolean(treeBuilder, -794108956);
        writeBoolean(treeBuilder, 1547173968);
        writeBoolean(treeBuilder, 2080460302);
        writeBoolean(treeBuilder, -1724892519);
        writeBoolean(treeBuilder, 347027324);
        writeBoolean(treeBuilder, -799566535);
        writeBoolean(treeBuilder, 1592002955);
        writeBoolean(treeBuilder, 398089008);
        writeBoolean(treeBuilder, -381984922);
        writeBoolean(treeBuilder, -781224020);
        writeBoolean(treeBuilder, -2058277413);
        writeBoolean(treeBuilder, -439444346);
        writeBoolean(treeBuilder, 1897736479);
        writeBoolean(treeBuilder, -452229156);
        writeBoolean(treeBuilder, -1497526726);
        writeBoolean(treeBuilder, -1082734441);
        writeBoolean(treeBuilder, -1129912890);
        writeBoolean(treeBuilder, -452050582);
        writeBoolean(treeBuilder, -1793597718);
        writeBoolean(treeBuilder, -501734398);
        writeBoolean(treeBuilder, 483907894);
        writeBoolean(treeBuilder, 486175669);
        writeBoolean(treeBuilder, 2083039615);
        writeBoolean(treeBuilder, 1421417559);
        writeBoolean(treeBuilder, 644377314);
        writeBoolean(treeBuilder, 213966288);
        writeBoolean(treeBuilder, -1619241227);
        writeBoolean(treeBuilder, -244727829);
        writeBoolean(treeBuilder, 1438451066);
        writeBoolean(treeBuilder, 1744157804);
        writeBoolean(treeBuilder, 1814582268);
        writeBoolean(treeBuilder, 659439512);
        writeBoolean(treeBuilder, -869854502);
        writeBoolean(treeBuilder, 1668202032);
        writeBoolean(treeBuilder, 908917545);
        writeBoolean(treeBuilder, 120582390);
        writeBoolean(treeBuilder, -1863941641);
        writeBoolean(treeBuilder, 2029020769);
        writeBoolean(treeBuilder, -1860977112);
        writeBoolean(treeBuilder, -283164482);
        writeBoolean(treeBuilder, 250824969);
        writeBoolean(treeBuilder, -1652321592);
        writeBoolean(treeBuilder, -1490194990);
        writeBoolean(treeBuilder, 73040848);
        writeBoolean(treeBuilder, -1699328816);
        writeBoolean(treeBuilder, 1988001481);
        writeBoolean(treeBuilder, -1563833074);
        writeBoolean(treeBuilder, 68150296);
        writeBoolean(treeBuilder, -1259192796);
        writeBoolean(treeBuilder, 1465519814);
        writeBoolean(treeBuilder, 1573631449);
        writeBoolean(treeBuilder, -1734159467);
        writeBoolean(treeBuilder, 1834050709);
        writeBoolean(treeBuilder, -429921049);
        writeBoolean(treeBuilder, -1147802261);
        writeBoolean(treeBuilder, -1527776319);
        writeBoolean(treeBuilder, -919550874);
        writeBoolean(treeBuilder, -811061585);
        writeBoolean(treeBuilder, -1989321177);
        writeBoolean(treeBuilder, 1070236207);
        writeBoolean(treeBuilder, 1942077980);
        writeBoolean(treeBuilder, -1200949577);
        writeBoolean(treeBuilder, 952615683);
        writeBoolean(treeBuilder, 1221617040);
        writeBoolean(treeBuilder, -855515989);
        writeBoolean(treeBuilder, -1867779905);
        writeBoolean(treeBuilder, -759998291);
        writeBoolean(treeBuilder, 789478418);
        writeBoolean(treeBuilder, -1666119507);
        writeBoolean(treeBuilder, 839437607);
        writeBoolean(treeBuilder, -595938142);
        writeBoolean(treeBuilder, 457177164);
        writeBoolean(treeBuilder, -1518770931);
        writeBoolean(treeBuilder, 1015218216);
        writeBoolean(treeBuilder, -1670099388);
        writeBoolean(treeBuilder, 202643863);
        writeBoolean(treeBuilder, 1229746132);
        writeBoolean(treeBuilder, 1557827799);
        writeBoolean(treeBuilder, -414483042);
        writeTreeValue(treeBuilder, 1515648429);
        writeTreeValue(treeBuilder, 503264944);
        writeTreeValue(treeBuilder, 1700621438);
        writeTreeValue(treeBuilder, -944383852);
        writeEnum(treeBuilder, -814022712);
        writeTreeValue(treeBuilder, -2132402240);
        writeTreeValue(treeBuilder, -1522427409);
        writeEnum(treeBuilder, 551523476);
        writeTreeValue(treeBuilder, -406251704);
        writeTreeValue(treeBuilder, -833128188);
        writeTreeValue(treeBuilder, -321250313);
        writeEnum(treeBuilder, 14025952);
        writeTreeValue(treeBuilder, 178851754);
        writeTreeItems(treeBuilder, -487822741);
        writeTime(treeBuilder, 2003148228);
        writeBoolean(treeBuilder, 1801620522);
        writeStringField(treeBuilder, -1724546052);
        writeTreeValue(treeBuilder, -2014180431);
        writeText(treeBuilder, -1696664315);
        writeTreeItems(treeBuilder, -291473757);
        writeTreeValue(treeBuilder, 137456289);
        writeTime(treeBuilder, -410735229);
        writeEnum(treeBuilder, 2005026479);
        writeTreeValue(treeBuilder, 2047971013);
        writeTreeValue(treeBuilder, -106793362);
        writeTreeValue(treeBuilder, -415714483);
        writeTreeValue(treeBuilder, 2058028994);
        writeTreeValue(treeBuilder, 954333896);
        writeTreeValue(treeBuilder, -1493465133);
        writeBoolean(treeBuilder, 904460449);
        writeBoolean(treeBuilder, 115543220);
        writeBoolean(treeBuilder, 882904145);
        writeTreeValue(treeBuilder, -851720037);
        writeTreeValue(treeBuilder, -1788079841);
        writeTreeItems(treeBuilder, -1027332135);
        writeTreeValue(treeBuilder, 227249970);
        writeTreeValue(treeBuilder, -1709649845);
        writeStringField(treeBuilder, -1677176261);
        writeTreeValue(treeBuilder, 537882134);
        writeTreeValue(treeBuilder, -1903102619);
        writeTreeValue(treeBuilder, -249907762);
        writeTreeValue(treeBuilder, 1887725220);
        writeTreeValue(treeBuilder, 906989892);
        writeTreeValue(treeBuilder, -931061805);
        writeTreeItems(treeBuilder, -564421708);
        writeTreeValue(treeBuilder, -1886119443);
        writeTreeValue(treeBuilder, -922700045);
        writeTreeValue(treeBuilder, 64440321);
        writeTreeItems(treeBuilder, -1156801441);
        writeTreeItems(treeBuilder, 1895124057);
        writeTreeItems(treeBuilder, -1355824704);
        writeTreeValue(treeBuilder, -1784442485);
        writeTreeValue(treeBuilder, -1514424125);
        writeTreeValue(treeBuilder, 970897831);
        writeTreeValue(treeBuilder, 1454743018);
        writeTreeValue(treeBuilder, -929796937);
        writeStringField(treeBuilder, 506361563);
        writeTreeValue(treeBuilder, 910377295);
        writeTreeItems(treeBuilder, 501855782);
        writeTreeValue(treeBuilder, 317068761);
        writeTreeValue(treeBuilder, 1823131564);
        writeTreeValue(treeBuilder, 1563346032);
        writeTreeValue(treeBuilder, 142042368);
        writeEnum(treeBuilder, 437912813);
        writeTreeValue(treeBuilder, 1645074944);
        writeTreeItems(treeBuilder, 788493726);
        writeTreeValue(treeBuilder, 1282260843);
        writeTreeValue(treeBuilder, 1203222712);
        writeTreeValue(treeBuilder, 1776946735);
        writeTreeItems(treeBuilder, -826926166);
        writeTreeItems(treeBuilder, 109982000);
        writeInt(treeBuilder, 1867469653);
        writeTreeValue(treeBuilder, -1211794674);
        writeTreeValue(treeBuilder, 564812265);
        writeTreeValue(treeBuilder, 1907320844);
        writeTreeValue(treeBuilder, -689656432);
        writeTreeValue(treeBuilder, -483073157);
        writeTreeValue(treeBuilder, -1302061469);
        writeTreeValue(treeBuilder, -1627122676);
        writeTreeValue(treeBuilder, -526774229);
        writeTreeValue(treeBuilder, 727439812);
        writeTreeValue(treeBuilder, 148436253);
        writeTreeItems(treeBuilder, -1441650821);
        writeTreeItems(treeBuilder, -2019535317);
        writeTreeValue(treeBuilder, -1528937816);
        writeTreeValue(treeBuilder, 2101890230);
        writeTreeValue(treeBuilder, 1107057581);
        writeTreeItems(treeBuilder, 592359145);
        writeTreeItems(treeBuilder, -1478474804);
        writeTreeValue(treeBuilder, -1327109900);
        writeTreeItems(treeBuilder, 1435518931);
        writeStringField(treeBuilder, 1169847303);
        writeTreeValue(treeBuilder, 879510064);
        writeTreeValue(treeBuilder, 914909235);
        writeTreeValue(treeBuilder, 1630125229);
        writeTreeValue(treeBuilder, -1154613844);
        writeTreeValue(treeBuilder, 1396199092);
        writeTreeValue(treeBuilder, -1304502663);
        writeTreeValue(treeBuilder, -2064878563);
        writeTreeValue(treeBuilder, 1492013851);
        writeTreeValue(treeBuilder, 1906854036);
        writeTreeValue(treeBuilder, 1078400176);
        writeTreeValue(treeBuilder, 417733783);
        writeTreeValue(treeBuilder, -1107279159);
        writeTreeValue(treeBuilder, 227833644);
        writeTreeValue(treeBuilder, -1160021520);
        writeBoolean(treeBuilder, -1155395195);
        writeBoolean(treeBuilder, -694715223);
        writeBoolean(treeBuilder, -649390663);
        writeBoolean(treeBuilder, -1488339104);
        writeBoolean(treeBuilder, -124414528);
        writeTreeValue(treeBuilder, 627073503);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, -1554866424);
        writeTreeValue(treeBuilder, -1306729931);
        writeTreeValue(treeBuilder, 1092635377);
        writeTreeValue(treeBuilder, -1447520707);
        writeTreeValue(treeBuilder, 1971278855);
        writeTreeValue(treeBuilder, -319135362);
        writeTreeValue(treeBuilder, 502791710);
        writeBoolean(treeBuilder, 1189802459);
        writeBoolean(treeBuilder, 888501433);
        writeBoolean(treeBuilder, 1843628887);
        writeBoolean(treeBuilder, -496158146);
        writeTreeValue(treeBuilder, -726062959);
        writeTreeValue(treeBuilder, 1419236613);
        writeBoolean(treeBuilder, 338869261);
        writeBoolean(treeBuilder, 1428608340);
        writeBoolean(treeBuilder, -717219981);
        writeBoolean(treeBuilder, -1534919749);
        writeBoolean(treeBuilder, -1030311385);
        writeBoolean(treeBuilder, -1016832936);
        writeBoolean(treeBuilder, 478327127);
        writeBoolean(treeBuilder, 376998686);
        writeBoolean(treeBuilder, 200980758);
        writeBoolean(treeBuilder, -351255718);
        writeBoolean(treeBuilder, 2046506688);
        writeBoolean(treeBuilder, 1855419682);
        writeBoolean(treeBuilder, 1553401217);
        writeBoolean(treeBuilder, -292802837);
        writeBoolean(treeBuilder, 7652418);
        writeBoolean(treeBuilder, 447680687);
        writeTreeValue(treeBuilder, -1272653239);
        writeBoolean(treeBuilder, -2123036002);
        writeBoolean(treeBuilder, 986368786);
        writeBoolean(treeBuilder, -244792845);
        writeBoolean(treeBuilder, -1953746628);
        writeTreeValue(treeBuilder, 1761755919);
        writeTreeValue(treeBuilder, 1774907318);
        writeEnum(treeBuilder, 1305700041);
        writeTreeValue(treeBuilder, -1997660764);
        writeTime(treeBuilder, 493277204);
        writeTreeItems(treeBuilder, 255711263);
        writeTreeItems(treeBuilder, 1401519129);
        writeTreeItems(treeBuilder, -843795553);
        writeStringField(treeBuilder, -963087767);
        writeTreeValue(treeBuilder, -607673175);
        writeBoolean(treeBuilder, 430457321);
        writeBoolean(treeBuilder, 590764800);
        writeInt(treeBuilder, -301789318);
        writeStringField(treeBuilder, 259523606);
        writeTreeValue(treeBuilder, -1260638251);
        writeTreeItems(treeBuilder, -44443974);
        writeTreeValue(treeBuilder, -1340241962);
        writeStringList(treeBuilder, 856048502);
        writeStringField(treeBuilder, -1316286282);
        writeStringField(treeBuilder, 723523648);
        writeStringField(treeBuilder, 3373707);
        writeStringList(treeBuilder, -1342804643);
        writeTreeValue(treeBuilder, -1505359126);
        writeTreeValue(treeBuilder, -1699659709);
        writeTreeValue(treeBuilder, 106759754);
        writeTreeValue(treeBuilder, 1777664812);
        writeTreeValue(treeBuilder, 213489042);
        writeTreeValue(treeBuilder, 1876355923);
        writeTreeValue(treeBuilder, 127582015);
        writeInt(treeBuilder, -473084534);
        writeInt(treeBuilder, -2015524472);
        writeTreeValue(treeBuilder, 527051593);
        writeTreeValue(treeBuilder, -1314350712);
        writeTreeValue(treeBuilder, 1753927657);
        writeStringField(treeBuilder, -1054729458);
        writeStringField(treeBuilder, 17453022);
        writeTreeValue(treeBuilder, 775907911);
        writeTreeValue(treeBuilder, -217526390);
        writeTreeValue(treeBuilder, -1303844575);
        writeTreeValue(treeBuilder, 1394981546);
        writeEnum(treeBuilder, -1655101241);
        writeEnum(treeBuilder, 1420408398);
        writeTreeValue(treeBuilder, 1639841687);
        writeStringField(treeBuilder, -435487056);
        writeTreeValue(treeBuilder, -933071011);
        writeEnum(treeBuilder, 902424031);
        writeTreeValue(treeBuilder, -585573967);
        writeTreeValue(treeBuilder, 1415831166);
        writeEnum(treeBuilder, 1160727898);
        writeTreeValue(treeBuilder, 1219984662);
        writeInt(treeBuilder, 1527502451);
        writeTreeValue(treeBuilder, 915832859);
        writeTreeValue(treeBuilder, 915832884);
        writeTreeValue(treeBuilder, 915832888);
        writeTreeValue(treeBuilder, 915832944);
        writeTreeValue(treeBuilder, 915832975);
        writeTreeValue(treeBuilder, -154213687);
        writeTreeValue(treeBuilder, 1969784102);
        writeTreeValue(treeBuilder, -717715428);
        writeTreeValue(treeBuilder, -1065138896);
        writeTreeValue(treeBuilder, 1372341280);
        writeTreeValue(treeBuilder, -1058332932);
        writeTreeValue(treeBuilder, 1782764648);
        writeBoolean(treeBuilder, -2143630922);
        writeTreeValue(treeBuilder, -712155547);
        writeTreeValue(treeBuilder, -1102287466);
        writeTreeValue(treeBuilder, -1854259646);
        writeTreeValue(treeBuilder, 1627027229);
        writeTreeValue(treeBuilder, 947624312);
        writeTreeValue(treeBuilder, 9952341);
        writeBoolean(treeBuilder, -1373439413);
        writeBoolean(treeBuilder, 1702996017);
        writeTreeValue(treeBuilder, 966094511);
        writeInt(treeBuilder, -314795130);
        writeTreeValue(treeBuilder, -438802513);
        writeTreeValue(treeBuilder, 263182610);
        writeTreeValue(treeBuilder, -923194396);
        writeEnum(treeBuilder, 749850610);
        writeTreeValue(treeBuilder, 1191715354);
        writeTreeValue(treeBuilder, 437987472);
        writeTreeValue(treeBuilder, 1587372547);
        writeTreeValue(treeBuilder, 1769375273);
        writeTreeValue(treeBuilder, 342513088);
        writeBoolean(treeBuilder, -1624747534);
        writeBoolean(treeBuilder, 1380784121);
        writeBoolean(treeBuilder, 1088400270);
        writeBoolean(treeBuilder, -1927296882);
        writeTreeValue(treeBuilder, -1349033923);
        writeBoolean(treeBuilder, -1625655162);
        writeTreeValue(treeBuilder, 1948735533);
        writeTreeValue(treeBuilder, 295369720);
        writeTime(treeBuilder, -684258587);
        writeTreeValue(treeBuilder, -823445795);
        writeTreeValue(treeBuilder, -1998221310);
        writeTreeValue(treeBuilder, -1815128087);
        writeTreeValue(treeBuilder, -424480887);
        writeEnum(treeBuilder, 48040784);
        writeEnum(treeBuilder, 1400618599);
        writeTreeValue(treeBuilder, -1819240162);
        writeTreeValue(treeBuilder, 2053848715);
        writeTreeValue(treeBuilder, 284529301);
        writeEnum(treeBuilder, -1518188409);
        writeTreeValue(treeBuilder, 159633562);
        writeTreeItems(treeBuilder, 355816694);
        writeTreeItems(treeBuilder, 355816732);
        writeTreeItems(treeBuilder, -1283527835);
        writeTreeItems(treeBuilder, 839396260);
        writeTreeValue(treeBuilder, 1224867776);
        writeTreeValue(treeBuilder, 1955343767);
        writeInt(treeBuilder, 1949198463);
        writeText(treeBuilder, 116079);
        writeBoolean(treeBuilder, 419338575);
        writeBoolean(treeBuilder, -1795345684);
        writeTreeValue(treeBuilder, 1250345110);
        writeTreeValue(treeBuilder, 301857536);
        writeBoolean(treeBuilder, 821171067);
        writeBoolean(treeBuilder, 1308221250);
        writeTreeValue(treeBuilder, -1369122951);
        writeBoolean(treeBuilder, -1448066023);
        writeInt(treeBuilder, -314532459);
        writeInt(treeBuilder, -1461917008);
        writeTreeValue(treeBuilder, 1780311832);
        writeTreeValue(treeBuilder, 517203800);
        writeTreeValue(treeBuilder, 1479079091);
        writeTreeValue(treeBuilder, -11000957);
        writeEnum(treeBuilder, 360284791);
        writeEnumList(treeBuilder, -1349672703);
        writeStringField(treeBuilder, -1154009074);
        writeEnum(treeBuilder, -2082175758);
        writeEnum(treeBuilder, 66080167);
        writeBoolean(treeBuilder, 734343063);
        writeStringField(treeBuilder, -1509535074);
        writeTreeValue(treeBuilder, 870706408);
        writeEnum(treeBuilder, 1534755209);
        writeTime(treeBuilder, -199690018);
        writeEnum(treeBuilder, 426871269);
        writeEnum(treeBuilder, -1592902830);
        writeEnum(treeBuilder, 849701406);
        writeTreeValue(treeBuilder, 537061689);
        writeTime(treeBuilder, 716496093);
        writeEnum(treeBuilder, 1735378479);
        writeEnum(treeBuilder, -1610597189);
        writeEnum(treeBuilder, -886749756);
        writeTreeValue(treeBuilder, 1774867225);
        writeTime(treeBuilder, -1695530423);
        writeEnum(treeBuilder, -1214649350);
        writeEnum(treeBuilder, -231037360);
        writeEnum(treeBuilder, 906573103);
        writeEnum(treeBuilder, 646711934);
        writeInt(treeBuilder, -145255753);
        writeEnum(treeBuilder, 1941332754);
        writeTreeValue(treeBuilder, 2006071887);
        writeTreeValue(treeBuilder, -1131663481);
        writeTreeValue(treeBuilder, 1033631984);
        writeTreeValue(treeBuilder, 797291720);
        writeStringField(treeBuilder, -1269896694);
        writeTreeValue(treeBuilder, -420572559);
        writeTreeValue(treeBuilder, 1077364570);
        writeTreeValue(treeBuilder, 1090288153);
        writeEnum(treeBuilder, 645987992);

        treeId = 59994420;
        break;

      case 15:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("GroupEnforcementViolationStatsComet", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("GroupEnforcementViolationStatsComet");
        }

        writeStringField(treeBuilder, 3556653);
        writeEnum(treeBuilder, 3575610);

        treeId = -2105737026;
        break;

      case 16:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("GroupsContentModerationMemberStat", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("GroupsContentModerationMemberStat");
        }

        writeStringField(treeBuilder, 3556653);
        writeEnum(treeBuilder, 3575610);

        treeId = -1118489746;
        break;

      case 17:
        __factory = GraphQLServiceHolder.getFactory();
        // This assignment reuses the __typeName declared in case 10 and follows the same null
        // fallback to savedFields.
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

        writeEnum(treeBuilder, -2065789794);
        writeTreeValue(treeBuilder, -1406328437);
        writeTreeValue(treeBuilder, 3029410);
        writeTime(treeBuilder, 2003148228);
        writeTreeValue(treeBuilder, -191501435);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, -1655166911);
        writeBoolean(treeBuilder, -1025689693);
        writeTreeValue(treeBuilder, 954925063);
        writeTreeValue(treeBuilder, -1634703473);
        writeTreeItems(treeBuilder, 1302011274);
        writeTreeValue(treeBuilder, 752413951);

        treeId = -316893303;
        break;

      case 18:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("ImageAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("ImageAtRange");
        }

        writeTreeValue(treeBuilder, -1473853826);
        writeInt(treeBuilder, -1106363674);
        writeInt(treeBuilder, -1019779949);

        treeId = -26176325;
        break;

      case 19:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("LikersOfContentConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("LikersOfContentConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);

        treeId = 329257907;
        break;

      case 20:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("NegativeFeedbackAction", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("NegativeFeedbackAction");
        }

        writeBoolean(treeBuilder, -287239388);
        writeStringField(treeBuilder, -433489160);
        writeTreeValue(treeBuilder, -294884468);
        writeTreeValue(treeBuilder, 1232361316);
        writeTreeValue(treeBuilder, 537622385);
        writeTreeValue(treeBuilder, 602873303);
        writeTreeValue(treeBuilder, 1668820477);
        writeTreeItems(treeBuilder, -1949668205);
        writeStringField(treeBuilder, 3355);
        writeBoolean(treeBuilder, -1175081037);
        writeTreeValue(treeBuilder, -801074910);
        writeStringField(treeBuilder, 1490367928);
        writeEnum(treeBuilder, -501377101);
        writeEnum(treeBuilder, 1026358022);
        writeTreeValue(treeBuilder, -2060497896);
        writeTreeValue(treeBuilder, 2049489489);
        writeEnum(treeBuilder, -1813686168);
        writeTreeValue(treeBuilder, 110371416);
        writeTreeValue(treeBuilder, -1200267499);
        writeText(treeBuilder, 116079);

        treeId = -1409337219;
        break;

      case 21:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("NewsFeedConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("NewsFeedConnection");
        }

        writeStringList(treeBuilder, 496452566);
        writeTreeItems(treeBuilder, 96356950);
        writeBoolean(treeBuilder, 1745164222);
        writeInt(treeBuilder, 222232367);
        writeTreeList(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);
        writeTreeValue(treeBuilder, 214978760);

        treeId = -1629372295;
        break;

      case 22:
        __factory = GraphQLServiceHolder.getFactory();
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

        // Many keys in this case are applyFieldKeyFromIndex targets: -1147692044 is index 3,
        // -196775883 is index 7, 446812962 is 78, 1901043637 is 168, 1270658872 is 212 and
        // -1766912171 is 345. The booleans -200277026, -283289675 and -283118338 are
        // setBooleanByIndex indexes 29, 51 and 58.
        writeTreeValue(treeBuilder, -1147692044);
        writeTreeValue(treeBuilder, -196775883);
        writeTreeValue(treeBuilder, -121425306);
        writeBoolean(treeBuilder, -200277026);
        writeBoolean(treeBuilder, -283289675);
        writeBoolean(treeBuilder, -283118338);
        writeTreeValue(treeBuilder, 338536218);
        writeStringField(treeBuilder, -1425085296);
        writeStringField(treeBuilder, 338683180);
        writeStringList(treeBuilder, 1909244103);
        writeTreeValue(treeBuilder, 3053931);
        writeStringField(treeBuilder, 1515823801);
        writeBoolean(treeBuilder, 1919370462);
        writeStringField(treeBuilder, -740565257);
        writeTreeValue(treeBuilder, 446812962);
        writeBoolean(treeBuilder, -1083822870);
        writeStringField(treeBuilder, -1677176261);
        writeStringField(treeBuilder, 3355);
        writeBoolean(treeBuilder, 121133904);
        writeTreeValue(treeBuilder, 1901043637);
        writeTreeValue(treeBuilder, 1325046451);
        writeInt(treeBuilder, 389986011);
        writeStringField(treeBuilder, 3373707);
        writeTreeValue(treeBuilder, 1270658872);
        writeTreeValue(treeBuilder, -1225351224);
        writeTreeValue(treeBuilder, -938817480);
        writeEnum(treeBuilder, -1029072991);
        writeTreeValue(treeBuilder, -1747404804);
        writeTreeValue(treeBuilder, -894778289);
        writeEnum(treeBuilder, 1370479914);
        writeStringField(treeBuilder, 476017251);
        writeEnum(treeBuilder, -265946254);
        writeStringField(treeBuilder, -1607507324);
        writeTreeValue(treeBuilder, 915832944);
        writeTreeValue(treeBuilder, 915833010);
        writeTreeValue(treeBuilder, -717715428);
        writeTreeValue(treeBuilder, 1782764648);
        writeBoolean(treeBuilder, -2143630922);
        writeTreeValue(treeBuilder, 1358483666);
        writeTreeItems(treeBuilder, 334866017);
        writeTreeItems(treeBuilder, -1047650789);
        writeTreeValue(treeBuilder, 1896811350);
        writeStringList(treeBuilder, -1037917462);
        writeBoolean(treeBuilder, -663575602);
        writeBoolean(treeBuilder, 232864739);
        writeStringList(treeBuilder, -1585199614);
        writeEnum(treeBuilder, 1816791063);
        writeStringField(treeBuilder, -1867251774);
        writeText(treeBuilder, 116079);
        writeStringList(treeBuilder, 1503504705);
        writeEnum(treeBuilder, -1161602516);
        writeTreeValue(treeBuilder, -1766912171);
        writeStringArray(treeBuilder, -700304584);

        treeId = 2073882631;
        break;

      case 23:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PlaceListItem", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PlaceListItem");
        }

        // 3355 and 116079 recur across many cases, such as PollItem, QuestionOption and
        // WagerOption. 1625747242 and 532810861 are applyShortFieldKeyFromIndex indexes 14 and 15.
        writeBoolean(treeBuilder, -984639939);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 1668441117);
        writeTreeValue(treeBuilder, 250087985);
        writeTreeValue(treeBuilder, 1625747242);
        writeTreeValue(treeBuilder, 532810861);
        writeText(treeBuilder, 116079);

        treeId = -1510224035;
        break;

      case 24:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PlaceListItemRecommendersConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PlaceListItemRecommendersConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);

        treeId = -1823047293;
        break;

      case 25:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PlaceListItemToRecommendingCommentsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PlaceListItemToRecommendingCommentsConnection");
        }

        writeTreeItems(treeBuilder, 104993457);

        treeId = 834585523;
        break;

      case 26:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PlaceListItemsFromPlaceListConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PlaceListItemsFromPlaceListConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);

        treeId = -1072986958;
        break;

      case 27:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PollItem", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PollItem");
        }

        writeStringField(treeBuilder, 3355);
        writeInt(treeBuilder, 106006350);
        writeTreeValue(treeBuilder, -1301900873);
        writeTreeValue(treeBuilder, -1572885312);
        writeEnum(treeBuilder, 458661980);
        writeStringField(treeBuilder, 3556653);
        writeEnum(treeBuilder, -1037596717);
        writeText(treeBuilder, 116079);
        writeInt(treeBuilder, 2082975610);

        treeId = 704322008;
        break;

      case 28:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PollSticker", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PollSticker");
        }

        writeStringField(treeBuilder, 3355);
        writeString(treeBuilder, 200551826);
        writeString(treeBuilder, 1821077511);
        writeStringField(treeBuilder, 764746199);
        writeString(treeBuilder, 542350909);
        writeTreeItems(treeBuilder, -167258304);
        writeString(treeBuilder, -1355469598);
        writeStringField(treeBuilder, 1320688742);
        writeInt(treeBuilder, 1397502998);
        writeInt(treeBuilder, 551771617);
        writeEnum(treeBuilder, -143609926);
        writeBoolean(treeBuilder, 1522154840);
        writeText(treeBuilder, 116079);
        writeTreeValue(treeBuilder, 1894404549);

        treeId = -888441607;
        break;

      case 29:
        __factory = GraphQLServiceHolder.getFactory();
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

        writeStringField(treeBuilder, 3355);
        writeStringField(treeBuilder, 3373707);

        treeId = -779669276;
        break;

      case 30:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("PrivacyRowInput", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("PrivacyRowInput");
        }

        writeStringList(treeBuilder, 92906313);
        writeEnum(treeBuilder, -475066973);
        writeStringList(treeBuilder, 3079692);
        writeEnum(treeBuilder, 1655294572);

        treeId = -757940661;
        break;

      case 31:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("QuestionOption", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("QuestionOption");
        }

        writeTreeValue(treeBuilder, 338450496);
        writeTreeValue(treeBuilder, -814054174);
        writeBoolean(treeBuilder, 1320463552);
        writeBoolean(treeBuilder, -1490194990);
        writeBoolean(treeBuilder, -710594600);
        writeTreeValue(treeBuilder, 883502749);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 106164915);
        writeTreeValue(treeBuilder, 947624312);
        writeTreeValue(treeBuilder, 1854819208);
        writeTreeItems(treeBuilder, 521588226);
        writeText(treeBuilder, 116079);
        // -768777496 is setBooleanByIndex index 394, and -810660181 is applyFieldKeyFromIndex
        // index 346. Both feed this "QuestionOption" case.
        writeBoolean(treeBuilder, -768777496);
        writeTreeValue(treeBuilder, -810660181);

        treeId = 92782599;
        break;

      case 32:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("QuestionOptionVotersConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("QuestionOptionVotersConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);

        treeId = -1635754406;
        break;

      case 33:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("QuestionOptionsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("QuestionOptionsConnection");
        }

        writeTreeItems(treeBuilder, 104993457);

        treeId = 214162179;
        break;

      case 34:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("Rating", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("Rating");
        }

        writeInt(treeBuilder, -331154451);
        writeInt(treeBuilder, 109250890);
        writeDouble(treeBuilder, 111972721);

        treeId = -576077713;
        break;

      case 35:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("ReactorsOfContentConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("ReactorsOfContentConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeStringField(treeBuilder, -1829752690);
        writeTreeItems(treeBuilder, 96356950);
        writeBoolean(treeBuilder, 111603192);
        writeTreeValue(treeBuilder, 883555422);

        treeId = -888318119;
        break;

      case 36:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("ReactorsOfContentEdge", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("ReactorsOfContentEdge");
        }

        writeTreeValue(treeBuilder, -1984281181);
        writeTreeValue(treeBuilder, 1417340362);
        writeTreeValue(treeBuilder, 3386882);
        writeTime(treeBuilder, -1154670976);

        treeId = -1877557294;
        break;

      case 37:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("ResharesOfContentConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("ResharesOfContentConnection");
        }

        writeInt(treeBuilder, 94851343);

        treeId = -1641518295;
        break;

      case 38:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("SponsoredData", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("SponsoredData");
        }

        writeInt(treeBuilder, 1495799216);
        writeStringField(treeBuilder, 92655287);
        writeInt(treeBuilder, -2021211953);
        writeInt(treeBuilder, -1541495193);
        writeStringField(treeBuilder, -1089155963);
        writeInt(treeBuilder, 624279747);
        writeBoolean(treeBuilder, -1864310035);
        writeBoolean(treeBuilder, -1163245457);
        writeDouble(treeBuilder, -240659423);
        writeDouble(treeBuilder, -205097482);
        writeDouble(treeBuilder, -319723161);
        writeInt(treeBuilder, -1109901385);
        writeInt(treeBuilder, -934509844);
        writeInt(treeBuilder, 25209764);
        writeTreeValue(treeBuilder, -365252141);
        writeBoolean(treeBuilder, -1958037545);
        writeInt(treeBuilder, -731875886);
        writeInt(treeBuilder, -755934225);
        writeText(treeBuilder, 1507730265);
        writeInt(treeBuilder, 1854154724);
        writeBoolean(treeBuilder, 417817214);
        writeBoolean(treeBuilder, -958958718);
        writeBoolean(treeBuilder, -68631568);
        writeInt(treeBuilder, -556499912);
        writeBoolean(treeBuilder, -2131639322);
        writeBoolean(treeBuilder, -1242993174);
        writeBoolean(treeBuilder, -1179771712);
        // 110811679 is setBooleanByShortIndex index 7, the only short-table key among this case's
        // many booleans.
        writeBoolean(treeBuilder, 110811679);
        writeBoolean(treeBuilder, -1626789006);
        writeBoolean(treeBuilder, -1024121619);
        writeBoolean(treeBuilder, -708114583);
        writeBoolean(treeBuilder, 1593847207);
        writeBoolean(treeBuilder, 1664148029);
        writeBoolean(treeBuilder, -395182567);
        writeBoolean(treeBuilder, -2074334701);
        writeEnum(treeBuilder, 2144832553);
        writeBoolean(treeBuilder, -182616858);
        writeStringList(treeBuilder, 2140775389);
        writeTreeValue(treeBuilder, 1939536937);
        writeInt(treeBuilder, 972520355);
        writeInt(treeBuilder, -1163558235);
        writeInt(treeBuilder, 1486576680);
        writeBoolean(treeBuilder, 1057591396);
        writeStringField(treeBuilder, -803548981);
        writeInt(treeBuilder, 883893994);
        writeInt(treeBuilder, 1295308055);
        writeIntList(treeBuilder, -607085001);
        writeTreeValue(treeBuilder, -622151873);
        writeInt(treeBuilder, -2005614890);
        writeInt(treeBuilder, 878104754);
        writeBoolean(treeBuilder, -386278002);
        writeBoolean(treeBuilder, -561918355);
        writeBoolean(treeBuilder, 2104411742);
        writeBoolean(treeBuilder, 353430316);
        writeText(treeBuilder, -1137219825);
        writeTreeValue(treeBuilder, 3599307);
        writeBoolean(treeBuilder, 145554784);
        writeInt(treeBuilder, -228636242);
        writeInt(treeBuilder, 1465536564);
        writeTreeValue(treeBuilder, -432541683);

        treeId = 341202575;
        break;

      case 39:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("StorySetStoriesConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("StorySetStoriesConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);

        treeId = -1720816587;
        break;

      case 40:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("StreetAddress", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("StreetAddress");
        }

        writeStringField(treeBuilder, 874544020);
        writeStringField(treeBuilder, -1430646092);
        writeStringField(treeBuilder, 3053931);
        writeStringField(treeBuilder, 957831062);
        writeStringField(treeBuilder, 21980740);
        writeStringField(treeBuilder, -612351174);
        writeStringField(treeBuilder, -2053263135);
        writeStringField(treeBuilder, -934795532);
        writeStringField(treeBuilder, 434280568);
        writeStringField(treeBuilder, -891990013);

        treeId = 2108058885;
        break;

      case 41:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("SubstoriesConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("SubstoriesConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);
        writeInt(treeBuilder, 82022790);

        treeId = 1760303708;
        break;

      case 42:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("SwipableAttachmentStyleInfoSwipableAttachmentsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("SwipableAttachmentStyleInfoSwipableAttachmentsConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);

        treeId = 1569404586;
        break;

      case 43:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TaggableActivityIcon", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TaggableActivityIcon");
        }

        writeString(treeBuilder, -900574184);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 100313435);
        writeTreeValue(treeBuilder, 1911932096);
        writeTreeValue(treeBuilder, 1911932220);
        writeTreeValue(treeBuilder, -1460878688);
        writeTreeValue(treeBuilder, -859619335);
        writeTreeValue(treeBuilder, 734993873);
        writeText(treeBuilder, 116079);

        treeId = 2033336771;
        break;

      case 44:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TaggableActivitySuggestionsEdge", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TaggableActivitySuggestionsEdge");
        }

        writeStringField(treeBuilder, -1349119146);
        writeTreeItems(treeBuilder, -930731209);
        writeStringField(treeBuilder, 1615086568);
        writeTreeValue(treeBuilder, 3226745);
        writeTreeValue(treeBuilder, 1353537529);
        writeTreeValue(treeBuilder, 3386882);
        // -1662707410 is setBooleanByShortIndex index 15, and 3226745 is applyFieldKeyFromIndex
        // index 125. 3386882 is index 195, also written by cases 36 and 49.
        writeBoolean(treeBuilder, -1662707410);
        writeTreeValue(treeBuilder, -1867586707);
        writeStringField(treeBuilder, 1270488759);

        treeId = 242237013;
        break;

      case 45:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TextDelightCampaign", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TextDelightCampaign");
        }

        writeTreeValue(treeBuilder, 928962980);
        writeTreeItems(treeBuilder, 71995074);
        writeStringField(treeBuilder, 3355);
        writeStringList(treeBuilder, 523149226);
        writeStringField(treeBuilder, 3373707);
        writeTreeValue(treeBuilder, 305292965);
        writeTreeItems(treeBuilder, 687147361);
        writeStringField(treeBuilder, 1709788056);
        writeText(treeBuilder, 116079);

        treeId = 1671156443;
        break;

      case 46:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TextDelightStylePair", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TextDelightStylePair");
        }

        writeStringField(treeBuilder, 109780401);
        writeStringField(treeBuilder, 111972721);

        treeId = -2120005313;
        break;

      case 47:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TopLevelCommentsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TopLevelCommentsConnection");
        }

        writeInt(treeBuilder, 94851343);
        writeTreeItems(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 1988332567);
        writeTreeValue(treeBuilder, 883555422);
        writeInt(treeBuilder, -552086482);
        writeInt(treeBuilder, -407761836);

        treeId = -1193035112;
        break;

      case 48:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TopReactionsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TopReactionsConnection");
        }

        writeTreeItems(treeBuilder, 96356950);

        treeId = 1104822693;
        break;

      case 49:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("TopReactionsEdge", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("TopReactionsEdge");
        }

        writeTreeValue(treeBuilder, 3386882);
        writeInt(treeBuilder, 467831673);

        treeId = -1691888679;
        break;

      case 50:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("VideoBroadcastSchedule", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("VideoBroadcastSchedule");
        }

        writeStringField(treeBuilder, -1729000896);
        writeStringField(treeBuilder, -2042960518);
        writeStringField(treeBuilder, -679513294);
        writeTime(treeBuilder, 1376736661);
        writeStringField(treeBuilder, -232188566);
        writeStringField(treeBuilder, 1408548752);
        writeTime(treeBuilder, 767170141);
        writeStringField(treeBuilder, -1987522360);
        writeStringField(treeBuilder, -553202707);
        writeStringField(treeBuilder, 3355);
        // 1224538181 is setBooleanByIndex index 251. The final writeTime(-1573145462) uses the
        // same key fromWager stores with setLongField index 23.
        writeBoolean(treeBuilder, 1224538181);
        writeBoolean(treeBuilder, -1471816744);
        writeTime(treeBuilder, 2070529657);
        writeStringField(treeBuilder, -972453665);
        writeStringField(treeBuilder, -64832837);
        writeStringField(treeBuilder, -1068521827);
        writeStringField(treeBuilder, 769946390);
        writeTime(treeBuilder, -290684605);
        writeStringField(treeBuilder, 1067615743);
        writeTreeValue(treeBuilder, -1876969550);
        writeTreeValue(treeBuilder, -1619308432);
        writeTreeValue(treeBuilder, -1547598923);
        writeTreeValue(treeBuilder, 1964016541);
        writeTime(treeBuilder, -1573145462);

        treeId = -1621840002;
        break;

      case 51:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("WagerOption", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("WagerOption");
        }

        writeBoolean(treeBuilder, 1256592395);
        writeStringField(treeBuilder, 3355);
        writeBoolean(treeBuilder, -1839492523);
        writeInt(treeBuilder, 1579670736);
        writeStringField(treeBuilder, -358451529);
        writeText(treeBuilder, 116079);

        treeId = -110184477;
        break;

      case 52:
        // Case 52 calls restore() and returns a new object built from this builder with id
        // -1193035112. That is the same id case 47 passes to getResult, and no TreeBuilder or
        // mFromTree check is involved.
        restore();
        return new GQLTypeModelWTreeShape1S0000000(-1193035112, this);

      default:
        // The default covers 0, negative indexes and anything above 52, and builds
        // "AggregatedEntitiesAtRange". An unknown index therefore produces that type instead of
        // failing.
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("AggregatedEntitiesAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("AggregatedEntitiesAtRange");
        }

        writeInt(treeBuilder, 94851343);
        writeInt(treeBuilder, -1106363674);
        writeInt(treeBuilder, -1019779949);
        writeTreeItems(treeBuilder, -1750416714);

        treeId = -1610614711;
        break;
    }

    // Only reached through a break, so treeBuilder and treeId are set by the case that ran. The
    // result class is the same for every case; only the tree and id differ.
    return treeBuilder.getResult(GQLTypeModelWTreeShape1S0000000.class, treeId);
  }

    // Maps a field index to its field key and stores the tree under that key.
    public void applyFieldKeyFromIndex(GQLTypeModelWTreeShape1S0000000 obj, int i) {
        // Every case, including the default, assigns i2, so putValue receives a key for any int
        // index and nothing here throws. Example: index 92 gives 1598412156, which buildMedia
        // writes.
        int i2;
        // Indexes 1 to 353 each have one key. Several keys equal the key a factory read the tree
        // from, such as 23 for -966139295, 46 for 1700465785 and 343 for 1508901707.
        switch (i) {
            case 1:
                i2 = 856950478;
                break;
            case 2:
                i2 = 3107;
                break;
            case 3:
                i2 = -1147692044;
                break;
            case 4:
                i2 = 687788958;
                break;
            case 5:
                i2 = -1327498912;
                break;
            case 6:
                i2 = 1901042874;
                break;
            case 7:
                i2 = -196775883;
                break;
            case 8:
                i2 = -1415163932;
                break;
            case 9:
                i2 = -98520324;
                break;
            case 10:
                i2 = -2008524943;
                break;
            case 11:
                i2 = 200535999;
                break;
            case 12:
                i2 = 2065081072;
                break;
            case 13:
                i2 = 2069927685;
                break;
            case 14:
                i2 = 716762823;
                break;
            case 15:
                i2 = 1554253136;
                break;
            case 16:
                i2 = 748640687;
                break;
            case 17:
                i2 = -2023252739;
                break;
            case 18:
                i2 = -1666065010;
                break;
            case 19:
                i2 = -1526931561;
                break;
            case 20:
                i2 = -815738362;
                break;
            case 21:
                i2 = -59419180;
                break;
            case 22:
                i2 = -230359339;
                break;
            case 23:
                // Worked trace: fromMedia passes index 23 with the tree read under -966139295,
                // this case returns the same key, and putValue stores the tree where buildMedia's
                // writeTreeValue(-966139295) looks for it.
                i2 = -966139295;
                break;
            case 24:
                i2 = -361437430;
                break;
            case 25:
                i2 = 1129193646;
                break;
            case 26:
                i2 = -1865060397;
                break;
            case 27:
                i2 = -80116832;
                break;
            case 28:
                i2 = 1197993757;
                break;
            case 29:
                i2 = -960763732;
                break;
            case 30:
                i2 = 1080567701;
                break;
            case 31:
                i2 = 348785034;
                break;
            case 32:
                i2 = -1209078547;
                break;
            case 33:
                i2 = 758589528;
                break;
            case 34:
                i2 = -1061829302;
                break;
            case 35:
                i2 = -555214756;
                break;
            case 36:
                i2 = 1524788780;
                break;
            case 37:
                i2 = -421724158;
                break;
            case 38:
                i2 = -1378177211;
                break;
            case 39:
                i2 = 1763031033;
                break;
            case 40:
                i2 = -2096186285;
                break;
            case 41:
                i2 = 1314309554;
                break;
            case 42:
                i2 = -1429891371;
                break;
            case 43:
                i2 = -924434101;
                break;
            case 44:
                i2 = -345667758;
                break;
            case 45:
                i2 = 503787932;
                break;
            case 46:
                i2 = 1700465785;
                break;
            case 47:
                i2 = -840077801;
                break;
            case 48:
                i2 = -1741312354;
                break;
            case 49:
                i2 = 477913581;
                break;
            case 50:
                i2 = 1558369882;
                break;
            case 51:
                i2 = 139106665;
                break;
            case 52:
                i2 = -33245032;
                break;
            case 53:
                i2 = -1896127741;
                break;
            case 54:
                i2 = 178851754;
                break;
            case 55:
                i2 = -290037006;
                break;
            case 56:
                i2 = 1820422063;
                break;
            case 57:
                i2 = 1400236714;
                break;
            case 58:
                i2 = -33774840;
                break;
            case 59:
                i2 = -1711795453;
                break;
            case 60:
                i2 = 1586442314;
                break;
            case 61:
                i2 = -1138949035;
                break;
            case 62:
                i2 = 1614606799;
                break;
            case 63:
                i2 = 172894785;
                break;
            case 64:
                i2 = -1345879926;
                break;
            case 65:
                i2 = 1575131854;
                break;
            case 66:
                i2 = 1749120123;
                break;
            case 67:
                i2 = 938243403;
                break;
            case 68:
                i2 = 570010096;
                break;
            case 69:
                i2 = 2104285697;
                break;
            case 70:
                i2 = 470681958;
                break;
            case 71:
                i2 = -943321683;
                break;
            case 72:
                i2 = -1229973241;
                break;
            case 73:
                i2 = 439532006;
                break;
            case 74:
                i2 = 1461460938;
                break;
            case 75:
                i2 = -779959128;
                break;
            case 76:
                i2 = -2028138704;
                break;
            case 77:
                i2 = 1042208386;
                break;
            case 78:
                i2 = 446812962;
                break;
            case 79:
                i2 = 509985551;
                break;
            case 80:
                i2 = -1473293568;
                break;
            case 81:
                i2 = -1248528044;
                break;
            case 82:
                i2 = -85337091;
                break;
            case 83:
                i2 = -589485252;
                break;
            case 84:
                i2 = -2020953226;
                break;
            case 85:
                i2 = -1887457797;
                break;
            case 86:
                i2 = -479234103;
                break;
            case 87:
                i2 = 97604824;
                break;
            case 88:
                i2 = 366290337;
                break;
            case 89:
                i2 = 1296721941;
                break;
            case 90:
                i2 = 306938868;
                break;
            case 91:
                i2 = -851720037;
                break;
            case 92:
                i2 = 1598412156;
                break;
            case 93:
                i2 = -600094315;
                break;
            case 94:
                i2 = -640608689;
                break;
            case 95:
                i2 = 1091711152;
                break;
            case 96:
                i2 = 821260588;
                break;
            case 97:
                i2 = 293491671;
                break;
            case 98:
                i2 = 1887725220;
                break;
            case 99:
                i2 = 272835672;
                break;
            case 100:
                i2 = 1001123626;
                break;
            case 101:
                i2 = -931061805;
                break;
            case 102:
                i2 = -1273394951;
                break;
            case 103:
                i2 = -1163397043;
                break;
            case 104:
                i2 = -1065264316;
                break;
            case 105:
                i2 = -764724956;
                break;
            case 106:
                i2 = 1515200043;
                break;
            case 107:
                i2 = -317444029;
                break;
            case 108:
                i2 = 569590532;
                break;
            case 109:
                i2 = -399904957;
                break;
            case 110:
                i2 = 98629247;
                break;
            case 111:
                i2 = 1693224014;
                break;
            case 112:
                i2 = 1396573509;
                break;
            case 113:
                i2 = 910377295;
                break;
            case 114:
                i2 = 1203222712;
                break;
            case 115:
                i2 = 1776946735;
                break;
            case 116:
                i2 = 86389142;
                break;
            case 117:
                i2 = 564812265;
                break;
            case 118:
                i2 = -689656432;
                break;
            case 119:
                i2 = -463306022;
                break;
            case 120:
                i2 = 2101890230;
                break;
            case 121:
                i2 = 241987690;
                break;
            case 122:
                i2 = -2138648753;
                break;
            case 123:
                i2 = -1160021520;
                break;
            case 124:
                i2 = 462528769;
                break;
            case 125:
                i2 = 3226745;
                break;
            case 126:
                i2 = -599957165;
                break;
            case 127:
                i2 = 100313435;
                break;
            case 128:
                i2 = 615713325;
                break;
            case 129:
                i2 = 189987798;
                break;
            case 130:
                i2 = 498370355;
                break;
            case 131:
                i2 = 255210657;
                break;
            case 132:
                i2 = 545142747;
                break;
            case 133:
                i2 = -2126862949;
                break;
            case 134:
                i2 = 2076649624;
                break;
            case 135:
                i2 = 322739460;
                break;
            case 136:
                i2 = 1190554332;
                break;
            case 137:
                i2 = 1954150135;
                break;
            case 138:
                i2 = -1058180099;
                break;
            case 139:
                i2 = -242147908;
                break;
            case 140:
                i2 = 757376421;
                break;
            case 141:
                i2 = -2142101438;
                break;
            case 142:
                i2 = -1655166911;
                break;
            case 143:
                i2 = -932040858;
                break;
            case 144:
                i2 = -1635426212;
                break;
            case 145:
                i2 = 502791710;
                break;
            case 146:
                i2 = -726062959;
                break;
            case 147:
                i2 = -129859311;
                break;
            case 148:
                i2 = 1110499741;
                break;
            case 149:
                i2 = -1954826979;
                break;
            case 150:
                i2 = -1778283818;
                break;
            case 151:
                i2 = -607069047;
                break;
            case 152:
                i2 = 1903483936;
                break;
            case 153:
                i2 = -257473348;
                break;
            case 154:
                i2 = 1192790594;
                break;
            case 155:
                i2 = -973164471;
                break;
            case 156:
                i2 = -417064249;
                break;
            case 157:
                i2 = -1436395775;
                break;
            case 158:
                i2 = 1379226289;
                break;
            case 159:
                i2 = 698453215;
                break;
            case 160:
                i2 = 1756382682;
                break;
            case 161:
                i2 = 1853482214;
                break;
            case 162:
                i2 = 1650687768;
                break;
            case 163:
                i2 = 1374133780;
                break;
            case 164:
                i2 = 757097242;
                break;
            case 165:
                i2 = 838901895;
                break;
            case 166:
                i2 = -1307055268;
                break;
            case 167:
                i2 = 1756729966;
                break;
            case 168:
                i2 = 1901043637;
                break;
            case 169:
                i2 = 1325046451;
                break;
            case 170:
                i2 = 961095846;
                break;
            case 171:
                i2 = 2056309252;
                break;
            case 172:
                i2 = 3344108;
                break;
            case 173:
                i2 = 103772132;
                break;
            case 174:
                i2 = -222994529;
                break;
            case 175:
                i2 = -2040878931;
                break;
            case 176:
                i2 = -1340241962;
                break;
            case 177:
                i2 = -895267390;
                break;
            case 178:
                i2 = -1753021389;
                break;
            case 179:
                i2 = 1026442562;
                break;
            case 180:
                i2 = 986449702;
                break;
            case 181:
                i2 = -1453735608;
                break;
            case 182:
                i2 = -1364336706;
                break;
            case 183:
                i2 = 595581413;
                break;
            case 184:
                i2 = -806758828;
                break;
            case 185:
                i2 = -1248969301;
                break;
            case 186:
                i2 = 1075837592;
                break;
            case 187:
                i2 = -25563366;
                break;
            case 188:
                i2 = -1550377012;
                break;
            case 189:
                i2 = 1891462809;
                break;
            case 190:
                i2 = 1003689066;
                break;
            case 191:
                i2 = -801074910;
                break;
            case 192:
                i2 = -1138217715;
                break;
            case 193:
                i2 = 300670858;
                break;
            case 194:
                i2 = -1044020302;
                break;
            case 195:
                i2 = 3386882;
                break;
            case 196:
                i2 = 595233003;
                break;
            case 197:
                i2 = -1505359126;
                break;
            case 198:
                i2 = -45091749;
                break;
            case 199:
                i2 = -1638426297;
                break;
            case 200:
                i2 = 156936752;
                break;
            case 201:
                i2 = 105650780;
                break;
            case 202:
                i2 = 161739432;
                break;
            case 203:
                i2 = -687401487;
                break;
            case 204:
                i2 = -1655313954;
                break;
            case 205:
                i2 = 1642359917;
                break;
            case 206:
                i2 = -208916506;
                break;
            case 207:
                i2 = 91907244;
                break;
            case 208:
                i2 = -1842532971;
                break;
            case 209:
                i2 = 2077004838;
                break;
            case 210:
                i2 = 1753927657;
                break;
            case 211:
                i2 = -1873353031;
                break;
            case 212:
                i2 = 1270658872;
                break;
            case 213:
                i2 = 3432985;
                break;
            case 214:
                i2 = -1544826188;
                break;
            case 215:
                i2 = 481646964;
                break;
            case 216:
                i2 = -939045718;
                break;
            case 217:
                i2 = -756644132;
                break;
            case 218:
                i2 = -1225351224;
                break;
            case 219:
                i2 = -217526390;
                break;
            case 220:
                i2 = 1635548845;
                break;
            case 221:
                i2 = 1319324275;
                break;
            case 222:
                i2 = 1099682111;
                break;
            case 223:
                i2 = -797562844;
                break;
            case 224:
                i2 = -938817480;
                break;
            case 225:
                i2 = -307091670;
                break;
            case 226:
                i2 = -1303844575;
                break;
            case 227:
                i2 = -2002834516;
                break;
            case 228:
                i2 = 1447994158;
                break;
            case 229:
                i2 = 210619795;
                break;
            case 230:
                i2 = -1753507782;
                break;
            case 231:
                i2 = 1394981546;
                break;
            case 232:
                i2 = 1307399345;
                break;
            case 233:
                i2 = 752672547;
                break;
            case 234:
                i2 = 33028334;
                break;
            case 235:
                i2 = -234190070;
                break;
            case 236:
                i2 = 1434884979;
                break;
            case 237:
                i2 = -989034367;
                break;
            case 238:
                i2 = 400403515;
                break;
            case 239:
                i2 = 1831564447;
                break;
            case 240:
                i2 = 1199916693;
                break;
            case 241:
                i2 = 1552223593;
                break;
            case 242:
                i2 = -1534804062;
                break;
            case 243:
                i2 = -1667213448;
                break;
            case 244:
                i2 = 1618719841;
                break;
            case 245:
                i2 = 1003814354;
                break;
            case 246:
                i2 = -1678158724;
                break;
            case 247:
                i2 = 27113719;
                break;
            case 248:
                i2 = -1354322019;
                break;
            case 249:
                i2 = 27206077;
                break;
            case 250:
                i2 = -1366754281;
                break;
            case 251:
                i2 = -1862727917;
                break;
            case 252:
                i2 = -1033593542;
                break;
            case 253:
                i2 = -1610033909;
                break;
            case 254:
                i2 = 1014244451;
                break;
            case 255:
                i2 = -1823595923;
                break;
            case 256:
                i2 = -730864243;
                break;
            case 257:
                i2 = 870252966;
                break;
            case 258:
                i2 = -712155547;
                break;
            case 259:
                i2 = -455351576;
                break;
            case 260:
                i2 = -830773736;
                break;
            case 261:
                i2 = 1015659022;
                break;
            case 262:
                i2 = 1627027229;
                break;
            case 263:
                i2 = -1575117600;
                break;
            case 264:
                i2 = 107944136;
                break;
            case 265:
                i2 = 947624312;
                break;
            case 266:
                i2 = 1358483666;
                break;
            case 267:
                i2 = 62385339;
                break;
            case 268:
                i2 = -1468018313;
                break;
            case 269:
                i2 = -1773963760;
                break;
            case 270:
                i2 = -40648884;
                break;
            case 271:
                i2 = 1872698690;
                break;
            case 272:
                i2 = 183812656;
                break;
            case 273:
                i2 = 1896811350;
                break;
            case 274:
                i2 = -2114783340;
                break;
            case 275:
                i2 = -609458339;
                break;
            case 276:
                i2 = -5095583;
                break;
            case 277:
                i2 = -1735354878;
                break;
            case 278:
                i2 = 1984153269;
                break;
            case 279:
                i2 = 1865626541;
                break;
            case 280:
                i2 = 1218551711;
                break;
            case 281:
                i2 = 309888053;
                break;
            case 282:
                i2 = 3529469;
                break;
            case 283:
                i2 = 2084312764;
                break;
            case 284:
                i2 = -939869601;
                break;
            case 285:
                i2 = 1663353731;
                break;
            case 286:
                i2 = -755067713;
                break;
            case 287:
                i2 = -1402624203;
                break;
            case 288:
                i2 = -1047261372;
                break;
            case 289:
                i2 = 669617124;
                break;
            case 290:
                i2 = -1130158662;
                break;
            case 291:
                i2 = -1864260812;
                break;
            case 292:
                i2 = -1824392936;
                break;
            case 293:
                i2 = -260100550;
                break;
            case 294:
                i2 = 592208164;
                break;
            case 295:
                i2 = 1738466901;
                break;
            case 296:
                i2 = 1873145174;
                break;
            case 297:
                i2 = -226999202;
                break;
            case 298:
                i2 = 1808350240;
                break;
            case 299:
                i2 = 665507207;
                break;
            case 300:
                i2 = 823104065;
                break;
            case 301:
                i2 = -971883374;
                break;
            case 302:
                i2 = -164785406;
                break;
            case 303:
                i2 = -1553501099;
                break;
            case 304:
                i2 = -2066184610;
                break;
            case 305:
                i2 = 343144758;
                break;
            case 306:
                i2 = -899647262;
                break;
            case 307:
                i2 = -1296179635;
                break;
            case 308:
                i2 = -623820919;
                break;
            case 309:
                i2 = -132939024;
                break;
            case 310:
                i2 = -1355326812;
                break;
            case 311:
                i2 = -394715972;
                break;
            case 312:
                i2 = -1602097716;
                break;
            case 313:
                i2 = -1299465971;
                break;
            case 314:
                i2 = -1265877886;
                break;
            case 315:
                i2 = 1199063156;
                break;
            case 316:
                i2 = -49582296;
                break;
            case 317:
                i2 = -956837058;
                break;
            case 318:
                i2 = 2053848715;
                break;
            case 319:
                i2 = 1254546617;
                break;
            case 320:
                i2 = 284529301;
                break;
            case 321:
                i2 = 1767363774;
                break;
            case 322:
                i2 = 752413951;
                break;
            case 323:
                i2 = -1924533143;
                break;
            case 324:
                i2 = -1071752347;
                break;
            case 325:
                i2 = 1983566900;
                break;
            case 326:
                i2 = -1184643414;
                break;
            case 327:
                i2 = -1337936983;
                break;
            case 328:
                i2 = -1652723636;
                break;
            case 329:
                i2 = 981441009;
                break;
            case 330:
                i2 = 986092356;
                break;
            case 331:
                i2 = -1115840288;
                break;
            case 332:
                i2 = 2094718644;
                break;
            case 333:
                i2 = 1334901806;
                break;
            case 334:
                i2 = 2094798502;
                break;
            case 335:
                i2 = 537936238;
                break;
            case 336:
                i2 = 475208616;
                break;
            case 337:
                i2 = -687105561;
                break;
            case 338:
                i2 = 339340927;
                break;
            case 339:
                i2 = -1269246311;
                break;
            case 340:
                i2 = -1529311937;
                break;
            case 341:
                i2 = -37823155;
                break;
            case 342:
                i2 = -1324176607;
                break;
            case 343:
                i2 = 1508901707;
                break;
            case 344:
                i2 = -344391290;
                break;
            case 345:
                i2 = -1766912171;
                break;
            case 346:
                i2 = -810660181;
                break;
            case 347:
                i2 = 912705522;
                break;
            case 348:
                i2 = 1621168187;
                break;
            case 349:
                i2 = -420572559;
                break;
            case 350:
                i2 = 1090197788;
                break;
            case 351:
                i2 = -391277390;
                break;
            case 352:
                i2 = 759045835;
                break;
            case 353:
                i2 = -650411360;
                break;
            default:
                // The default covers 0, negatives and indexes above 353, all mapped to
                // -1422950858. That is the same number buildTreeModel case 5 writes with
                // writeEnum.
                i2 = -1422950858;
                break;
        }
        // The call ends with a plain putValue, so applyFieldKeyFromIndex(tree, n) behaves like
        // putValue(key, tree) with the key from the table.
        putValue(i2, obj);
    }

    /**
     * Works like applyFieldKeyFromIndex over a separate table of 20 keys; the index numbers of the
     * two tables do not overlap in meaning.
     */
    public void applyShortFieldKeyFromIndex(GQLTypeModelWTreeShape1S0000000 obj, int i) {
        int i2;
        // Most keys here are written by buildTreeModel cases: index 1 by TextDelightCampaign, 4 by
        // ImageAtRange, 5 by ReactorsOfContentEdge, 10 by TopLevelCommentsConnection and 19 by
        // PollSticker.
        switch (i) {
            case 1:
                i2 = 928962980;
                break;
            case 2:
                i2 = -1360764281;
                break;
            case 3:
                i2 = 1465732959;
                break;
            case 4:
                i2 = -1473853826;
                break;
            case 5:
                i2 = 1417340362;
                break;
            case 6:
                i2 = -1508655510;
                break;
            case 7:
                i2 = -249906810;
                break;
            case 8:
                i2 = -1249474914;
                break;
            case 9:
                i2 = -72337978;
                break;
            case 10:
                i2 = 1988332567;
                break;
            case 11:
                i2 = -575869161;
                break;
            case 12:
                i2 = 305292965;
                break;
            case 13:
                i2 = 1701477678;
                break;
            case 14:
                i2 = 1625747242;
                break;
            case 15:
                i2 = 532810861;
                break;
            case 16:
                i2 = 1704790709;
                break;
            case 17:
                i2 = -2106317610;
                break;
            case 18:
                i2 = 958840913;
                break;
            case 19:
                i2 = 1894404549;
                break;
            case 20:
                i2 = 1124446108;
                break;
            default:
                // Any index outside 1 to 20, including 0, maps to -139919088, the key
                // buildTreeModel case 3 writes with writeTreeValue.
                i2 = -139919088;
                break;
        }
        // As with the long table, the mapped key goes straight to putValue with the tree
        // unchanged.
        putValue(i2, obj);
    }
  // Maps an index to a field key and stores the boolean under that key.
  public void setBooleanByIndex(final boolean boolValue, final int index) {
    // The initial 0 is overwritten by every case and by the default, so putBoolean never receives
    // key 0.
    int modelField = 0;
    // Indexes 1 to 395 each map to one key. Example: index 4 maps to 1505253678 and index 99 to
    // 57337045, the keys the media and wager build methods write.
    switch (index) {
      case 1: modelField = -287239388;  break;
      case 2: modelField = -478604062;  break;
      case 3: modelField = 1940604439;  break;
      // Worked trace: fromMedia and fromVideo pass index 4, this case selects 1505253678, and
      // putBoolean stores the value where buildMedia and buildVideo call writeBoolean(1505253678).
      case 4: modelField = 1505253678;  break;
      case 5: modelField = -641878552;  break;
      case 6: modelField = 648674137;  break;
      case 7: modelField = -1222871822;  break;
      case 8: modelField = 1192381649;  break;
      case 9: modelField = -1686479426;  break;
      case 10: modelField = -1234615273;  break;
      case 11: modelField = 521000865;  break;
      case 12: modelField = 1500095060;  break;
      case 13: modelField = 1881348845;  break;
      case 14: modelField = 668030204;  break;
      case 15: modelField = 638672213;  break;
      case 16: modelField = 1906270271;  break;
      case 17: modelField = -701316495;  break;
      case 18: modelField = -329137532;  break;
      case 19: modelField = 1049321228;  break;
      case 20: modelField = 2019141036;  break;
      case 21: modelField = -1330864416;  break;
      case 22: modelField = -43188504;  break;
      case 23: modelField = -1052049296;  break;
      case 24: modelField = 1746210307;  break;
      case 25: modelField = -201187281;  break;
      case 26: modelField = 1731346860;  break;
      case 27: modelField = -1217437898;  break;
      case 28: modelField = -1893791606;  break;
      case 29: modelField = -200277026;  break;
      case 30: modelField = -501734398;  break;
      case 31: modelField = -200263270;  break;
      case 32: modelField = 483907894;  break;
      case 33: modelField = 708741157;  break;
      case 34: modelField = -2093499013;  break;
      case 35: modelField = -1891131831;  break;
      case 36: modelField = 1438451066;  break;
      case 37: modelField = 988009863;  break;
      case 38: modelField = -283503064;  break;
      case 39: modelField = 1757749993;  break;
      case 40: modelField = 1875196529;  break;
      case 41: modelField = -739096619;  break;
      case 42: modelField = -1441805828;  break;
      case 43: modelField = 443766688;  break;
      case 44: modelField = -1652915294;  break;
      case 45: modelField = 1814582268;  break;
      case 46: modelField = -1844827054;  break;
      case 47: modelField = -1824631729;  break;
      case 48: modelField = 56879698;  break;
      case 49: modelField = 1397106668;  break;
      case 50: modelField = -1739372633;  break;
      case 51: modelField = -283289675;  break;
      case 52: modelField = -1212589710;  break;
      case 53: modelField = 908917545;  break;
      case 54: modelField = -2045090271;  break;
      case 55: modelField = -283164482;  break;
      case 56: modelField = -1652321592;  break;
      case 57: modelField = -1160537234;  break;
      case 58: modelField = -283118338;  break;
      case 59: modelField = -186618228;  break;
      case 60: modelField = -1490194990;  break;
      case 61: modelField = -10332312;  break;
      case 62: modelField = 1525994146;  break;
      case 63: modelField = 1498647481;  break;
      case 64: modelField = -283100967;  break;
      case 65: modelField = -283088485;  break;
      case 66: modelField = -1406787902;  break;
      case 67: modelField = -1288939109;  break;
      case 68: modelField = 457177164;  break;
      case 69: modelField = 306587367;  break;
      case 70: modelField = 1967958373;  break;
      case 71: modelField = -1774563130;  break;
      case 72: modelField = -185619583;  break;
      case 73: modelField = -748709908;  break;
      case 74: modelField = 1229746132;  break;
      case 75: modelField = 1785709811;  break;
      case 76: modelField = 1376279208;  break;
      case 77: modelField = -329646095;  break;
      case 78: modelField = 1755635232;  break;
      case 79: modelField = -1011495931;  break;
      case 80: modelField = 2026069788;  break;
      case 81: modelField = 1807850296;  break;
      case 82: modelField = -695307702;  break;
      case 83: modelField = -1785222680;  break;
      case 84: modelField = 1919370462;  break;
      case 85: modelField = -903381729;  break;
      case 86: modelField = 1434242890;  break;
      case 87: modelField = -1356632292;  break;
      case 88: modelField = -1609594047;  break;
      case 89: modelField = -1083822870;  break;
      case 90: modelField = 467132531;  break;
      case 91: modelField = 1247059982;  break;
      case 92: modelField = -1796113231;  break;
      case 93: modelField = 159511177;  break;
      case 94: modelField = -2146062157;  break;
      case 95: modelField = -69129385;  break;
      case 96: modelField = 478980860;  break;
      case 97: modelField = -961703135;  break;
      case 98: modelField = -2046051448;  break;
      case 99: modelField = 57337045;  break;
      case 100: modelField = -2138955783;  break;
      case 101: modelField = 268244236;  break;
      case 102: modelField = -1923977364;  break;
      case 103: modelField = 166185265;  break;
      case 104: modelField = -694715223;  break;
      case 105: modelField = -125047890;  break;
      case 106: modelField = -103505974;  break;
      case 107: modelField = -659407771;  break;
      case 108: modelField = 899760675;  break;
      case 109: modelField = -2065216976;  break;
      case 110: modelField = -1852758697;  break;
      case 111: modelField = 1011690890;  break;
      case 112: modelField = 1859211507;  break;
      case 113: modelField = -1488339104;  break;
      case 114: modelField = -124414528;  break;
      case 115: modelField = 47100908;  break;
      case 116: modelField = 1198361042;  break;
      case 117: modelField = -613359678;  break;
      case 118: modelField = -5042527;  break;
      case 119: modelField = -237239854;  break;
      case 120: modelField = 1322941860;  break;
      case 121: modelField = -1591711879;  break;
      case 122: modelField = -958911557;  break;
      case 123: modelField = -1126370257;  break;
      case 124: modelField = -2088371621;  break;
      case 125: modelField = 1258407760;  break;
      case 126: modelField = 588471785;  break;
      case 127: modelField = 1312976311;  break;
      case 128: modelField = 715993815;  break;
      case 129: modelField = 805518053;  break;
      case 130: modelField = 888049560;  break;
      case 131: modelField = -912223609;  break;
      case 132: modelField = -1164890422;  break;
      case 133: modelField = -440370006;  break;
      case 134: modelField = 1065073335;  break;
      case 135: modelField = 1785469597;  break;
      case 136: modelField = -1748081561;  break;
      case 137: modelField = 621493387;  break;
      case 138: modelField = 662896582;  break;
      case 139: modelField = -2024077166;  break;
      case 140: modelField = -260780412;  break;
      case 141: modelField = -1053540523;  break;
      case 142: modelField = -2105811140;  break;
      case 143: modelField = 638760000;  break;
      case 144: modelField = -422931498;  break;
      case 145: modelField = -650198695;  break;
      case 146: modelField = 297677996;  break;
      case 147: modelField = -858204146;  break;
      case 148: modelField = 1793688098;  break;
      case 149: modelField = -202089671;  break;
      case 150: modelField = 2131704662;  break;
      case 151: modelField = -367240981;  break;
      case 152: modelField = 1766702606;  break;
      case 153: modelField = -1687276926;  break;
      case 154: modelField = -2115215734;  break;
      case 155: modelField = 1108781748;  break;
      case 156: modelField = 1983172890;  break;
      case 157: modelField = 632015994;  break;
      case 158: modelField = -1941268695;  break;
      case 159: modelField = -1338576656;  break;
      case 160: modelField = 1659787470;  break;
      case 161: modelField = -464089615;  break;
      case 162: modelField = 2075543385;  break;
      case 163: modelField = 918593464;  break;
      case 164: modelField = 281722698;  break;
      case 165: modelField = 2071715476;  break;
      case 166: modelField = 955290202;  break;
      case 167: modelField = 828329363;  break;
      case 168: modelField = 825568956;  break;
      case 169: modelField = -1539357735;  break;
      case 170: modelField = 534216994;  break;
      case 171: modelField = 1428608340;  break;
      case 172: modelField = 641528759;  break;
      case 173: modelField = 315288459;  break;
      case 174: modelField = 458439203;  break;
      case 175: modelField = 111603192;  break;
      case 176: modelField = 2000775157;  break;
      case 177: modelField = 1154771141;  break;
      case 178: modelField = -1111789529;  break;
      case 179: modelField = 191074576;  break;
      case 180: modelField = 315759889;  break;
      case 181: modelField = 502233309;  break;
      case 182: modelField = -1025689693;  break;
      case 183: modelField = 1581869222;  break;
      case 184: modelField = 940468889;  break;
      case 185: modelField = -1534919749;  break;
      case 186: modelField = -810776059;  break;
      case 187: modelField = 2030454917;  break;
      case 188: modelField = -1092149920;  break;
      case 189: modelField = -1473037314;  break;
      case 190: modelField = -914085697;  break;
      case 191: modelField = 997343453;  break;
      case 192: modelField = 1695642048;  break;
      case 193: modelField = -1311270426;  break;
      case 194: modelField = 1237023784;  break;
      case 195: modelField = -1010832771;  break;
      case 196: modelField = 547721803;  break;
      case 197: modelField = -2116561634;  break;
      case 198: modelField = -618346135;  break;
      case 199: modelField = 376998686;  break;
      case 200: modelField = 256772561;  break;
      case 201: modelField = 1850247337;  break;
      case 202: modelField = -710148226;  break;
      case 203: modelField = -2094098924;  break;
      case 204: modelField = 1594589286;  break;
      case 205: modelField = -965958303;  break;
      case 206: modelField = -351255718;  break;
      case 207: modelField = 2046506688;  break;
      case 208: modelField = -418104533;  break;
      case 209: modelField = 647178427;  break;
      case 210: modelField = 177515070;  break;
      case 211: modelField = 837536860;  break;
      case 212: modelField = -401406676;  break;
      case 213: modelField = 856858758;  break;
      case 214: modelField = 118870112;  break;
      case 215: modelField = -644010660;  break;
      case 216: modelField = -1672298513;  break;
      case 217: modelField = 1870696215;  break;
      case 218: modelField = 1855419682;  break;
      case 219: modelField = 1525063458;  break;
      case 220: modelField = 713779735;  break;
      case 221: modelField = -1111022813;  break;
      case 222: modelField = -1762660176;  break;
      case 223: modelField = 174467218;  break;
      case 224: modelField = -548183288;  break;
      case 225: modelField = 451637791;  break;
      case 226: modelField = 1726257654;  break;
      case 227: modelField = -787890733;  break;
      case 228: modelField = 121133904;  break;
      case 229: modelField = 1640683126;  break;
      case 230: modelField = -1433265038;  break;
      case 231: modelField = 1048989664;  break;
      case 232: modelField = 707375980;  break;
      case 233: modelField = 2082126343;  break;
      case 234: modelField = 380870409;  break;
      case 235: modelField = 817722242;  break;
      case 236: modelField = -810664795;  break;
      case 237: modelField = -524107635;  break;
      case 238: modelField = 1209329306;  break;
      case 239: modelField = 1144109571;  break;
      case 240: modelField = 1106369732;  break;
      case 241: modelField = 1061423467;  break;
      case 242: modelField = -2017127186;  break;
      case 243: modelField = 1181857858;  break;
      case 244: modelField = 550936896;  break;
      case 245: modelField = -1146283270;  break;
      case 246: modelField = -1730642919;  break;
      case 247: modelField = 136297753;  break;
      case 248: modelField = 710899630;  break;
      case 249: modelField = -1343526925;  break;
      case 250: modelField = -1128169708;  break;
      case 251: modelField = 1224538181;  break;
      case 252: modelField = 1102997006;  break;
      case 253: modelField = 447680687;  break;
      case 254: modelField = -1038783361;  break;
      case 255: modelField = -1079161984;  break;
      case 256: modelField = 1240610283;  break;
      case 257: modelField = 456541712;  break;
      case 258: modelField = 2038688269;  break;
      case 259: modelField = -374282414;  break;
      case 260: modelField = -374092082;  break;
      case 261: modelField = -588062055;  break;
      case 262: modelField = 1080406460;  break;
      case 263: modelField = -861361426;  break;
      case 264: modelField = -772418639;  break;
      case 265: modelField = 2082228937;  break;
      case 266: modelField = -277555832;  break;
      case 267: modelField = -1531967478;  break;
      case 268: modelField = -384009288;  break;
      case 269: modelField = -2123036002;  break;
      case 270: modelField = -32419420;  break;
      case 271: modelField = 1085609615;  break;
      case 272: modelField = -211142278;  break;
      case 273: modelField = 1812307507;  break;
      case 274: modelField = 384276267;  break;
      case 275: modelField = -1175081037;  break;
      case 276: modelField = -1987248512;  break;
      case 277: modelField = 1565553213;  break;
      case 278: modelField = 1789757265;  break;
      case 279: modelField = -1433294616;  break;
      case 280: modelField = -1095220282;  break;
      case 281: modelField = -256388137;  break;
      case 282: modelField = -1916847195;  break;
      case 283: modelField = 440409181;  break;
      case 284: modelField = 797854486;  break;
      case 285: modelField = -423693280;  break;
      case 286: modelField = -466233919;  break;
      case 287: modelField = -1946290897;  break;
      case 288: modelField = -244792845;  break;
      case 289: modelField = 1158123511;  break;
      case 290: modelField = -87093038;  break;
      case 291: modelField = -764805133;  break;
      case 292: modelField = -1953746628;  break;
      case 293: modelField = -220546204;  break;
      case 294: modelField = 1270610800;  break;
      case 295: modelField = -1090316924;  break;
      case 296: modelField = 1465404553;  break;
      case 297: modelField = 230575960;  break;
      case 298: modelField = -705773141;  break;
      case 299: modelField = -241802920;  break;
      case 300: modelField = -36384725;  break;
      case 301: modelField = -1460748714;  break;
      case 302: modelField = -739365810;  break;
      case 303: modelField = 1959626577;  break;
      case 304: modelField = 430457321;  break;
      case 305: modelField = 590764800;  break;
      case 306: modelField = -1964202745;  break;
      case 307: modelField = -1234294370;  break;
      case 308: modelField = 1396718445;  break;
      case 309: modelField = 1192129990;  break;
      case 310: modelField = 1122123767;  break;
      case 311: modelField = 563912448;  break;
      case 312: modelField = 795587770;  break;
      case 313: modelField = -877563744;  break;
      case 314: modelField = 85650492;  break;
      case 315: modelField = 566322626;  break;
      case 316: modelField = 397659910;  break;
      case 317: modelField = -2143630922;  break;
      case 318: modelField = 1602180393;  break;
      case 319: modelField = -1226569325;  break;
      case 320: modelField = -365915164;  break;
      case 321: modelField = 386375761;  break;
      case 322: modelField = 298841706;  break;
      case 323: modelField = 2084465228;  break;
      case 324: modelField = 101858345;  break;
      case 325: modelField = 77324203;  break;
      case 326: modelField = 1508586545;  break;
      case 327: modelField = 915508357;  break;
      case 328: modelField = 1843906859;  break;
      case 329: modelField = 769309575;  break;
      case 330: modelField = 1796832910;  break;
      case 331: modelField = 74209027;  break;
      case 332: modelField = 686366630;  break;
      case 333: modelField = -446818807;  break;
      case 334: modelField = -663575602;  break;
      case 335: modelField = 868002285;  break;
      case 336: modelField = -207408813;  break;
      case 337: modelField = 1160395945;  break;
      case 338: modelField = -605065374;  break;
      case 339: modelField = 1304306519;  break;
      case 340: modelField = -169446781;  break;
      case 341: modelField = -270747987;  break;
      case 342: modelField = -868483816;  break;
      case 343: modelField = 30717083;  break;
      case 344: modelField = 174978501;  break;
      case 345: modelField = 1394547841;  break;
      case 346: modelField = 715511000;  break;
      case 347: modelField = 1784840763;  break;
      case 348: modelField = -1490689679;  break;
      case 349: modelField = -1319921178;  break;
      case 350: modelField = 232864739;  break;
      case 351: modelField = 1365247434;  break;
      case 352: modelField = -1049278078;  break;
      case 353: modelField = -1069593835;  break;
      case 354: modelField = -1552385263;  break;
      case 355: modelField = -1600906823;  break;
      case 356: modelField = 540958284;  break;
      case 357: modelField = 364822471;  break;
      case 358: modelField = 1988418900;  break;
      case 359: modelField = -2104192335;  break;
      case 360: modelField = -368185336;  break;
      case 361: modelField = 452611780;  break;
      case 362: modelField = 210705935;  break;
      case 363: modelField = 1962336760;  break;
      case 364: modelField = 712658455;  break;
      case 365: modelField = 1332028453;  break;
      case 366: modelField = -553241122;  break;
      case 367: modelField = 1841013399;  break;
      case 368: modelField = -830400443;  break;
      case 369: modelField = 2105192435;  break;
      case 370: modelField = -1632523442;  break;
      case 371: modelField = -2133192631;  break;
      case 372: modelField = 1244968294;  break;
      case 373: modelField = 471189997;  break;
      case 374: modelField = -217316670;  break;
      case 375: modelField = -2135512309;  break;
      case 376: modelField = 726030475;  break;
      case 377: modelField = -1130158805;  break;
      case 378: modelField = -1283653224;  break;
      case 379: modelField = 1105346274;  break;
      case 380: modelField = 128883435;  break;
      case 381: modelField = 598109379;  break;
      case 382: modelField = 570082363;  break;
      case 383: modelField = 419338575;  break;
      case 384: modelField = 971008183;  break;
      case 385: modelField = -1795345684;  break;
      case 386: modelField = 821171067;  break;
      case 387: modelField = 1308221250;  break;
      case 388: modelField = -1448066023;  break;
      case 389: modelField = -1899663536;  break;
      case 390: modelField = 188711532;  break;
      case 391: modelField = 139968070;  break;
      case 392: modelField = -1095241000;  break;
      case 393: modelField = 306312771;  break;
      case 394: modelField = -768777496;  break;
      case 395: modelField = 119281852;  break;
      // The default needs no break because it is the last label. It catches 0, negatives and
      // indexes above 395, all mapped to 1282904570, which buildTreeModel case 14 writes.
      default: modelField = 1282904570;
    }
    // The only effect of this method is this putBoolean call, so setBooleanByIndex(v, n) equals
    // putBoolean(key, v) with the key from the table.
    putBoolean(modelField, boolValue);
  }

  // Same as setBooleanByIndex, over a smaller set of field keys.
  public void setBooleanByShortIndex(final boolean boolValue, final int index) {
    // As in setBooleanByIndex, the initial 0 is replaced in every branch before use.
    int modelField = 0;
    switch (index) {
      case 1: modelField = 1556527769;  break;
      case 2: modelField = -1490284254;  break;
      case 3: modelField = -513841301;  break;
      case 4: modelField = -1575811850;  break;
      case 5: modelField = 1547858418;  break;
      case 6: modelField = 1256592395;  break;
      case 7: modelField = 110811679;  break;
      case 8: modelField = 688385766;  break;
      // Worked trace: index 9 gives -1099189116. fromMedia passes its slot-named boolean with
      // index 9 and fromVideo reads that key explicitly, so both reach buildMedia's and
      // buildVideo's writeBoolean(-1099189116).
      case 9: modelField = -1099189116;  break;
      case 10: modelField = 192191234;  break;
      case 11: modelField = 1185544173;  break;
      case 12: modelField = -1381837490;  break;
      case 13: modelField = 124726340;  break;
      case 14: modelField = 28286418;  break;
      case 15: modelField = -1662707410;  break;
      case 16: modelField = 1029463268;  break;
      // Any index outside 1 to 16, including 0, maps to 1555928294.
      default: modelField = 1555928294;
    }
    // As with the long table, the mapped key is handed straight to putBoolean with the value
    // unchanged.
    putBoolean(modelField, boolValue);
  }

  /**
   * The factories pass a type id such as 995505444 or 887280024 and either the source model or
   * null, so each model type used is assignable to TreeJNI. The build methods later test mFromTree
   * to choose between a seeded and a fresh TreeBuilder.
   */
  public GQLTypeModelMBuilderShape0S0000000(final int version, final TreeJNI treeJNIImpl) {
    // All initialization is delegated to the inherited constructor; this class adds nothing.
    super(version, treeJNIImpl);
  }
}
