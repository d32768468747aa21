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

/**
 * Builder shape that fromMedia fills field by field from a GraphQLMedia, ending with snapshot().
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {
    /**
     * Copies each field of this shape from model into a new builder and returns it. model must be
     * non-null, because isValid() and every getter are called on it directly. When isValid() is
     * false, the constructor gets null instead of model, but all fields below are still read from
     * model and bound.
     */
    public static GQLTypeModelMBuilderShape0S0000000 fromMedia(GraphQLMedia model) {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(995505444, model.isValid() ? model : null);
        builder.bindFieldByIndex(model.getTypeName(), 353);
        // Calls come in two forms. Index calls pass a value and a builder index. The numbers
        // inside the getter do not carry over: getStringField(-1129482241, 153) is bound at index
        // 18. Getters named ForSlotN feed index N of their setter, as getStringForSlot1 feeds
        // index 1 here and getImageForSlot3 feeds setImage index 3, so keep that pairing when
        // adding one.
        builder.bindFieldByIndex(model.getStringForSlot1(), 1);
        // Keyed calls (putValue, putBoolean, putName, putEnum, putEntryList) take the getter's
        // first argument as their own key, here 92896879 in both places. If the two numbers
        // differ, the value is filed under a key other than the one it was read with.
        builder.putValue(92896879, (GraphQLAlbum) model.getModelField(92896879, GraphQLAlbum.class, -990365378, 2));
        builder.appendFieldByIndex(model.getListField(-991618892, 159), 5);
        builder.setImage(model.getImageForSlot3(), 3);
        builder.bindFieldByIndex(model.getStringField(-1129482241, 153), 18);
        builder.setIntValue(model.getIntValueForSlot0(), 0);
        // The cast throws ClassCastException if the stored object is not a
        // GQLTypeModelWTreeShape1S0000000, so this method fails here rather than inside the
        // builder.
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(-966139295, GQLTypeModelWTreeShape1S0000000.class, -459770721, 5), 23);
        builder.bindFieldByIndex(model.getStringField(-1342511283, 6), 26);
        builder.putEnum(968642340, model.getEnumForKey968642340());
        builder.putName(1115260129, model.getStringField(1115260129, 306));
        // Every setter counts its own indexes. Index 3 is used by setImage, setLongField and,
        // further down, setDoubleValue. setIntValue (0, 1, 4, 5) is kept apart from setIntField.
        // No index repeats within one setter in this method, so a new field needs an index that is
        // unused for its setter.
        builder.setLongField(model.getLongField(1337965677, 7), 3);
        builder.setIntValue(model.getIntValueForSlot1(), 1);
        builder.setBooleanByIndex(model.getBooleanForSlot4(), 4);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot36(), 36);
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(-421724158, GQLTypeModelWTreeShape1S0000000.class, 798010489, 248), 37);
        // Every GraphQLImage read passes the same third argument, -1101815724. The other classes
        // do the same with their own value: -990365378 for GraphQLAlbum, -541423194 for
        // GraphQLStory, -618821372 for GraphQLTextWithEntities and 887280024 for GraphQLVideo.
        // Keep the argument matched to the class when adding a read. Tree-shape reads each pass a
        // different value.
        builder.setImage((GraphQLImage) model.getModelField(-185189599, GraphQLImage.class, -1101815724, 246), 12);
        builder.setImage(model.getImageForSlot13(), 13);
        // Index 37 is already taken by applyFieldKeyFromIndex above. Because indexes are counted
        // per setter, this string at bindFieldByIndex 37 is a separate field.
        builder.bindFieldByIndex(model.getStringField(-1794331641, 247), 37);
        builder.putEnum(-351684304, model.getEnumForKeyNeg351684304());
        builder.setBooleanByIndex(model.getBooleanField(-1222871822, 329), 7);
        // The same getBooleanField read feeds two forms. putBoolean keeps 1632901653 as its key,
        // while the setBooleanByIndex call above drops its key -1222871822 and writes index 7.
        // Switching a boolean from one form to the other changes where the builder holds it.
        builder.putBoolean(1632901653, model.getBooleanField(1632901653, 10));
        builder.setBooleanByIndex(model.getBooleanForSlot35(), 35);
        builder.putBoolean(1585574, model.getBooleanField(1585574, 139));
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
        // setIntField indexes start at 7 here and are unrelated to the setIntValue indexes 0 and 1
        // above.
        builder.setIntField(model.getIntField(1779910605, 311), 7);
        builder.setStory((GraphQLStory) model.getModelField(755205047, GraphQLStory.class, -541423194, 21), 2);
        builder.bindFieldByIndex(model.getStringField(951530617, 292), 57);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot51(), 51);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot52(), 52);
        builder.setImage(model.getImageForSlot16(), 16);
        builder.setImage(model.getImageForSlot17(), 17);
        builder.setImage((GraphQLImage) model.getModelField(169592737, GraphQLImage.class, -1101815724, 331), 18);
        builder.appendFieldByIndex(model.getListForSlot25(), 25);
        builder.setLongField(model.getLongField(2003148228, 22), 4);
        builder.setStory(model.getStoryForSlot4(), 4);
        builder.putName(-1088092761, model.getStringField(-1088092761, 307));
        builder.bindFieldByIndex(model.getStringField(-1976674033, 168), 74);
        builder.bindFieldByIndex(model.getStringField(-659020924, 169), 75);
        builder.bindFieldByIndex(model.getStringField(-1962705323, 340), 83);
        builder.bindFieldByIndex(model.getStringField(-2015725751, 252), 98);
        builder.appendFieldByIndex(model.getListForSlot30(), 30);
        builder.setBooleanByIndex(model.getBooleanField(-1356632292, 136), 87);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot83(), 83);
        builder.putValue(902857559, model.getValueForKey902857559());
        builder.bindFieldByIndex(model.getStringField(1155565251, 277), 120);
        builder.setIntField(model.getIntField(954480039, 231), 15);
        builder.bindFieldByIndex(model.getStringForSlot124(), 124);
        // setFeedback takes neither key nor index, so this shape has a single feedback field.
        builder.setFeedback(model.getFeedback());
        builder.applyFieldKeyFromIndex(model.getTreeForSlot87(), 87);
        builder.setDoubleValue(model.getDoubleField(-1421482361, 137), 3);
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(1598412156, GQLTypeModelWTreeShape1S0000000.class, -1303528, 254), 92);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot100(), 100);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot122(), 122);
        builder.setBooleanByIndex(model.getBooleanField(268244236, 226), 101);
        builder.setBooleanByIndex(model.getBooleanField(-1923977364, 227), 102);
        builder.setBooleanByIndex(model.getBooleanField(-2065216976, 170), 109);
        builder.putBoolean(-1467872549, model.getBooleanField(-1467872549, 29));
        builder.setBooleanByIndex(model.getBooleanField(47100908, 30), 115);
        builder.setBooleanByIndex(model.getBooleanField(1198361042, 205), 116);
        builder.setBooleanByIndex(model.getBooleanField(-613359678, 31), 117);
        // Index 4 of setIntValue is read by key (1151455758, 32). Indexes 0, 1 and 5 come through
        // ForSlot getters instead.
        builder.setIntValue(model.getIntField(1151455758, 32), 4);
        builder.setIntValue(model.getIntValueForSlot5(), 5);
        builder.bindFieldByIndex(model.getStringField(1799469729, 34), 146);
        builder.setIntField(model.getIntForSlot23(), 23);
        builder.setIntField(model.getIntField(1010917365, 281), 24);
        builder.setImage((GraphQLImage) model.getModelField(542755983, GraphQLImage.class, -1101815724, 255), 31);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot124(), 124);
        builder.bindFieldByIndex(model.getStringForSlot155(), 155);
        builder.setImage(model.getImageForSlot38(), 38);
        builder.setImage(model.getImageForSlot40(), 40);
        builder.setImage((GraphQLImage) model.getModelField(-2087897194, GraphQLImage.class, -1101815724, 190), 41);
        builder.setSecondaryImage(model.getSecondaryImageForSlot0(), 0);
        builder.setImage((GraphQLImage) model.getModelField(-319135362, GraphQLImage.class, -1101815724, 39), 42);
        builder.setImage((GraphQLImage) model.getModelField(-1460878688, GraphQLImage.class, -1101815724, 40), 43);
        builder.setImage(model.getImageForSlot44(), 44);
        builder.putValue(1690931165, model.getValueForKey1690931165());
        builder.setImage(model.getImageForSlot45(), 45);
        builder.putValue(-1459849399, (GraphQLImage) model.getModelField(-1459849399, GraphQLImage.class, -1101815724, 128));
        builder.putValue(1544551563, (GraphQLImage) model.getModelField(1544551563, GraphQLImage.class, -1101815724, 129));
        builder.setSecondaryImage(model.getSecondaryImageForSlot1(), 1);
        builder.setImage((GraphQLImage) model.getModelField(-1967793586, GraphQLImage.class, -1101815724, 44), 46);
        builder.setImage((GraphQLImage) model.getModelField(280077805, GraphQLImage.class, -1101815724, 45), 47);
        builder.setImage((GraphQLImage) model.getModelField(734993873, GraphQLImage.class, -1101815724, 46), 48);
        builder.setImage((GraphQLImage) model.getModelField(-1984353538, GraphQLImage.class, -1101815724, 198), 49);
        builder.setImage(model.getImageForSlot39(), 39);
        builder.putName(-1346256896, model.getStringField(-1346256896, 237));
        builder.putValue(373288021, model.getValueForKey373288021());
        builder.putValue(-1115792672, (GraphQLImage) model.getModelField(-1115792672, GraphQLImage.class, -1101815724, 184));
        // The enum class and its UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant are passed as
        // getEnumField's type and fallback. The later reads of GraphQLImageTextProtection,
        // GraphQLVideoStatusType and GraphQLMessageVideoType follow the same pattern with their
        // own constant.
        builder.putEnum(-1442758754, (GraphQLMessageImageType) model.getEnumField(-1442758754, GraphQLMessageImageType.class, 181, GraphQLMessageImageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(615713325, GQLTypeModelWTreeShape1S0000000.class, 2073882631, 270), 128);
        builder.setIntField(model.getIntField(1855965803, 48), 26);
        builder.setIntField(model.getIntField(1657871849, 49), 27);
        builder.setIntField(model.getIntField(-1329553276, 50), 28);
        builder.putValue(-817986221, (GraphQLInlineActivitiesConnection) model.getModelField(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731, 51));
        builder.setPage(model.getPageForSlot8(), 8);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot139(), 139);
        builder.appendFieldByIndex(model.getListForSlot48(), 48);
        builder.setDoubleValue(model.getDoubleForSlot6(), 6);
        builder.putEnum(1233012494, model.getEnumForKey1233012494());
        builder.setImage((GraphQLImage) model.getModelField(1081634453, GraphQLImage.class, -1101815724, 323), 51);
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
        // setBooleanByShortIndex is a separate setter from setBooleanByIndex. Index 9 is used only
        // here and does not appear among the setBooleanByIndex indexes.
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
        builder.setImage((GraphQLImage) model.getModelField(1430647483, GraphQLImage.class, -1101815724, 65), 53);
        builder.setImage((GraphQLImage) model.getModelField(-232729851, GraphQLImage.class, -1101815724, 66), 54);
        builder.setImage((GraphQLImage) model.getModelField(638593009, GraphQLImage.class, -1101815724, 67), 57);
        builder.bindFieldByIndex(model.getStringField(-1666525326, 267), 173);
        builder.putName(-1356246079, model.getStringField(-1356246079, 185));
        builder.putValue(-912751042, (GraphQLAlbum) model.getModelField(-912751042, GraphQLAlbum.class, -990365378, 127));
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
        builder.putValue(-1391638125, (GQLTypeModelWTreeShape1S0000000) model.getModelField(-1391638125, GQLTypeModelWTreeShape1S0000000.class, -155130242, 69));
        builder.setIntField(model.getIntForSlot37(), 37);
        builder.setImage(model.getImageForSlot62(), 62);
        builder.setIntField(model.getIntField(1856854650, 147), 40);
        builder.bindEntitiesField(model.getTextForSlot43(), 43);
        builder.putValue(523198058, (GQLTypeModelWTreeShape1S0000000) model.getModelField(523198058, GQLTypeModelWTreeShape1S0000000.class, 488373989, 189));
        builder.bindFieldByIndex(model.getStringField(1822966454, 73), 210);
        // putEntryList takes a list under a key. getModelListField reads the images with the same
        // class argument as the single GraphQLImage reads.
        builder.putEntryList(1701262509, model.getModelListField(1701262509, GraphQLImage.class, -1101815724, 74));
        builder.setImage((GraphQLImage) model.getModelField(-1084744155, GraphQLImage.class, -1101815724, 75), 64);
        builder.bindFieldByIndex(model.getStringField(-2077595846, 76), 211);
        builder.appendFieldByIndex(model.getListForSlot60(), 60);
        builder.setStringFieldByIndex(model.getStringFieldForSlot8(), 8);
        builder.setImage((GraphQLImage) model.getModelField(-1490264933, GraphQLImage.class, -1101815724, 77), 65);
        builder.setImage((GraphQLImage) model.getModelField(-355640859, GraphQLImage.class, -1101815724, 78), 66);
        builder.putValue(-683447134, (GraphQLImage) model.getModelField(-683447134, GraphQLImage.class, -1101815724, 322));
        builder.putValue(-43487995, model.getValueForKeyNeg43487995());
        builder.applyFieldKeyFromIndex(model.getTreeForSlot200(), 200);
        builder.setDoubleValue(model.getDoubleField(1386524301, 138), 10);
        builder.setDoubleValue(model.getDoubleField(1245059952, 149), 11);
        builder.putValue(19173916, (GQLTypeModelWTreeShape1S0000000) model.getModelField(19173916, GQLTypeModelWTreeShape1S0000000.class, -1305938750, 160));
        builder.putValue(1842850314, (GraphQLImage) model.getModelField(1842850314, GraphQLImage.class, -1101815724, 305));
        builder.putValue(1839623931, (GQLTypeModelWTreeShape1S0000000) model.getModelField(1839623931, GQLTypeModelWTreeShape1S0000000.class, -827838883, 186));
        builder.setIntField(model.getIntField(-636516523, 242), 47);
        builder.bindFieldByIndex(model.getStringField(-507841805, 245), 224);
        builder.setIntField(model.getIntField(1933097432, 243), 48);
        builder.setActor(model.getActorForSlot7(), 7);
        builder.putName(1507793880, model.getStringField(1507793880, 130));
        builder.putValue(1334524341, model.getValueForKey1334524341());
        builder.putValue(759953503, (GQLTypeModelWTreeShape1S0000000) model.getModelField(759953503, GQLTypeModelWTreeShape1S0000000.class, 2073882631, 81));
        builder.bindEntitiesField((GraphQLTextWithEntities) model.getModelField(-69782353, GraphQLTextWithEntities.class, -618821372, 295), 45);
        builder.bindFieldByIndex(model.getStringField(682033691, 191), 235);
        builder.putValue(-984175294, (GraphQLStory) model.getModelField(-984175294, GraphQLStory.class, -541423194, 348));
        builder.appendFieldByIndex(model.getListForSlot71(), 71);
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
        builder.setImage((GraphQLImage) model.getModelField(729267099, GraphQLImage.class, -1101815724, 90), 70);
        builder.setIntField(model.getIntField(-1823858365, 91), 56);
        builder.putValue(-168910330, model.getValueForKeyNeg168910330());
        builder.putValue(559446729, model.getValueForKey559446729());
        builder.appendFieldByIndex(model.getListField(1752997456, 180), 74);
        builder.setStringFieldByIndex(model.getStringFieldForSlot11(), 11);
        builder.setIntField(model.getIntField(1685086781, 282), 57);
        builder.putEnum(1689533132, model.getEnumForKey1689533132());
        builder.bindFieldByIndex(model.getStringField(1184375831, 326), 252);
        // setPrivacyScope index 2 shares its number with setStory index 2, since each setter has
        // its own index range.
        builder.setPrivacyScope((GraphQLPrivacyScope) model.getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 93), 2);
        builder.putName(1147145546, model.getStringField(1147145546, 141));
        builder.appendFieldByIndex(model.getListForSlot77(), 77);
        builder.putValue(998233977, (GQLTypeModelWTreeShape1S0000000) model.getModelField(998233977, GQLTypeModelWTreeShape1S0000000.class, 1647723330, 94));
        builder.bindFieldByIndex(model.getStringField(1643699561, 95), 263);
        builder.bindFieldByIndex(model.getStringField(823760682, 96), 265);
        builder.bindFieldByIndex(model.getStringForSlot267(), 267);
        builder.bindEntitiesField(model.getTextForSlot51(), 51);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot269(), 269);
        builder.putValue(-486126947, model.getValueForKeyNeg486126947());
        builder.putBoolean(2094133977, model.getBooleanField(2094133977, 224));
        builder.appendFieldByIndex(model.getListForSlot83(), 83);
        builder.bindEntitiesField(model.getTextForSlot54(), 54);
        builder.bindEntitiesField((GraphQLTextWithEntities) model.getModelField(1562454299, GraphQLTextWithEntities.class, -618821372, 187), 55);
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
        builder.setImage((GraphQLImage) model.getModelField(-1796041819, GraphQLImage.class, -1101815724, 320), 95);
        // setVideoField uses indexes 4, 5 and 7. Number 4 is also used by setStory, setLongField
        // and setIntValue without overlap.
        builder.setVideoField((GraphQLVideo) model.getModelField(1619537363, GraphQLVideo.class, 887280024, 222), 4);
        builder.setVideoField(model.getVideoForSlot5(), 5);
        builder.setImage((GraphQLImage) model.getModelField(-1007617546, GraphQLImage.class, -1101815724, 316), 96);
        // Index 307 is used here by applyFieldKeyFromIndex with a tree and on the next line by
        // bindFieldByIndex with a string. They are two distinct fields.
        builder.applyFieldKeyFromIndex(model.getTreeForSlot307(), 307);
        builder.bindFieldByIndex(model.getStringField(456319409, 107), 307);
        builder.bindFieldByIndex(model.getStringField(-1847603386, 108), 308);
        builder.bindFieldByIndex(model.getStringField(217969487, 327), 309);
        builder.setIntField(model.getIntField(-81160311, 109), 65);
        builder.setPage((GraphQLPage) model.getModelField(-1676826476, GraphQLPage.class, 423427227, 110), 15);
        builder.setImage((GraphQLImage) model.getModelField(-1293025315, GraphQLImage.class, -1101815724, 111), 98);
        builder.putEnum(-2030994180, model.getEnumForKeyNeg2030994180());
        builder.setImage((GraphQLImage) model.getModelField(832116979, GraphQLImage.class, -1101815724, 333), 104);
        builder.putValue(20623059, (GQLTypeModelWTreeShape1S0000000) model.getModelField(20623059, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 193));
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(-956837058, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 112), 317);
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 113), 318);
        builder.setBooleanByIndex(model.getBooleanForSlot378(), 378);
        builder.putValue(3552281, model.getValueForKey3552281());
        builder.bindFieldByIndex(model.getStringField(-180214992, 293), 326);
        builder.putEnum(-1125594052, (GraphQLImageTextProtection) model.getEnumField(-1125594052, GraphQLImageTextProtection.class, 158, GraphQLImageTextProtection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.bindEntitiesField(model.getTextForSlot70(), 70);
        builder.setIntField(model.getIntField(-395757800, 116), 74);
        builder.putName(1878901667, model.getStringField(1878901667, 300));
        builder.applyFieldKeyFromIndex(model.getTreeForSlot333(), 333);
        builder.bindFieldByIndex(model.getStringField(116079, 134), 361);
        builder.setVideoField((GraphQLVideo) model.getModelField(112202875, GraphQLVideo.class, 887280024, 294), 7);
        builder.setBooleanByIndex(model.getBooleanField(570082363, 176), 382);
        builder.appendFieldByIndex(model.getListForSlot104(), 104);
        builder.appendFieldByIndex(model.getListForSlot105(), 105);
        // Besides the plain list getters, appendFieldByIndex also takes lists of models: tree
        // shapes here and GraphQLTextWithEntities further down.
        builder.appendFieldByIndex(model.getModelListField(-1646749039, GQLTypeModelWTreeShape1S0000000.class, -2090526190, 341), 106);
        builder.appendFieldByIndex(model.getListField(203218347, 117), 107);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot340(), 340);
        builder.setIntField(model.getIntForSlot83(), 83);
        builder.appendFieldByIndex(model.getListForSlot108(), 108);
        builder.setImage((GraphQLImage) model.getModelField(-566301344, GraphQLImage.class, -1101815724, 328), 112);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot341(), 341);
        builder.bindFieldByIndex(model.getStringField(1195202763, 299), 367);
        builder.applyFieldKeyFromIndex(model.getTreeForSlot342(), 342);
        builder.putEnum(-101437021, (GraphQLVideoStatusType) model.getEnumField(-101437021, GraphQLVideoStatusType.class, 121, GraphQLVideoStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(1508901707, GQLTypeModelWTreeShape1S0000000.class, 30724132, 167), 343);
        builder.putEnum(-1617835906, (GraphQLMessageVideoType) model.getEnumField(-1617835906, GraphQLMessageVideoType.class, 188, GraphQLMessageVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setIntField(model.getIntForSlot85(), 85);
        builder.appendFieldByIndex(model.getModelListField(-1455913191, GraphQLTextWithEntities.class, -618821372, 342), 114);
        builder.appendFieldByIndex(model.getListForSlot115(), 115);
        builder.setIntField(model.getIntForSlot87(), 87);
        builder.applyFieldKeyFromIndex((GQLTypeModelWTreeShape1S0000000) model.getModelField(912705522, GQLTypeModelWTreeShape1S0000000.class, 78437685, 124), 347);
        builder.putValue(-1613293929, (GQLTypeModelWTreeShape1S0000000) model.getModelField(-1613293929, GQLTypeModelWTreeShape1S0000000.class, 529487884, 172));
        // snapshot() comes after every field is bound and right before the builder is returned.
        // Add new assignments above this call.
        builder.snapshot();
        return builder;
    }
}
