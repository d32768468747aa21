/*
 * Copies values out of a GraphQLStoryActionLink into a new GQLTypeModelMutableBuilder through one
 * static factory. The factory creates the builder with a fixed type tag, and hands the link over
 * as the source tree only when the link reports itself valid. It then makes a long, fixed run of
 * getter-to-setter calls and ends with snapshot before returning the builder. Each value is
 * written either under an int hash passed as the setter's first argument or under an index passed
 * as its last argument. Reads use either a hash with a slot number or a getter whose name carries
 * an index. The builder is the only object written to.
 */
package com.facebook.graphql.modelutil;
import com.facebook.graphservice.tree.TreeJNI;
import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLAudienceBoosterCampaignType;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomActionLinkTrigger;
import com.facebook.graphql.enums.GraphQLCreateStoryListActionLinkType;
import com.facebook.graphql.enums.GraphQLEditPostActionLinkType;
import com.facebook.graphql.enums.GraphQLMediaEffectDetailsPageTypeEnum;
import com.facebook.graphql.enums.GraphQLSaveActionLinkLocationEnum;
import com.facebook.graphql.enums.GraphQLShowcaseNavigationType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;

/**
 * Declares only a constructor and the static factory; the setters and snapshot called on the
 * builder come from GQLTypeModelMBuilder or its ancestors.
 */
public class GQLTypeModelMutableBuilder extends GQLTypeModelMBuilder {
  /**
   * Forwards both arguments to the superclass unchanged; the factory below always supplies
   * 196141461 as the tag and may pass null as the tree.
   */
  public GQLTypeModelMutableBuilder(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

    // Copies every field of the story action link into a new builder, keyed by field hash or slot index.
    public static GQLTypeModelMutableBuilder fromStoryActionLink(GraphQLStoryActionLink link) {
        // A null link throws NullPointerException at link.isValid() before any builder exists. For
        // a link whose isValid() is false, the superclass gets null as its tree, yet every call
        // below still reads from link itself, so values are copied one by one either way.
        GQLTypeModelMutableBuilder s = new GQLTypeModelMutableBuilder(196141461,
                link.isValid() ? link : null);
        // This first binding uses index 353. After it, each index-keyed setter (bindFieldByIndex,
        // applyFieldKeyFromIndex, setBooleanByIndex, appendFieldByIndex, setImage and the rest)
        // receives its indexes in rising order down the method, so a new call can be placed by its
        // index.
        s.bindFieldByIndex(link.getTypeName(), 353);
        // The read key and the write index are independent: the string is fetched with hash
        // -964180826 and slot 153 but bound at index 3. Moving such a field means editing the read
        // pair and the write index separately.
        s.bindFieldByIndex(link.getString(-964180826, 153), 3);
        // Enums reached through a dedicated getter carry no class or default in the call. Those
        // read through getEnum, like GraphQLAudienceBoosterCampaignType below, spell both out.
        s.setObjectField(-82300522, link.getEnumValue82300522());
        // Hash-keyed copies repeat one key on both sides: -1318020095 is read from the link and
        // written to the builder, and 154 is only the read-side slot. Each setStringField call
        // here that reads through getString keeps the two hashes identical.
        s.setStringField(-1318020095, link.getString(-1318020095, 154));
        s.bindFieldByIndex(link.getString(1851392783, 155), 5);
        // getModel takes the hash, the expected class, a second int and a slot. In this method
        // every GraphQLTextWithEntities read passes -618821372 as that second int, every
        // GraphQLUser read passes -1885602147 and every GraphQLImage read passes -1101815724, so a
        // new read of one of these classes can reuse the matching value.
        s.setModelField(-1222366505,
                link.getModel(-1222366505, GraphQLTextWithEntities.class, -618821372, 169));
        // The getter's suffix and the index agree here (2 and 2), but that is not a rule of the
        // call: a getModel read with slot 12 goes to index 48 a little further down.
        s.applyFieldKeyFromIndex(link.getTreeAt2(), 2);
        s.setScalarListField(-188941398, link.getScalarList(-188941398, 227));
        s.bindFieldByIndex(link.getStringAt7(), 7);
        s.bindFieldByIndex(link.getStringAt8(), 8);
        s.bindFieldByIndex(link.getString(1689606900, 303), 10);
        s.bindFieldByIndex(link.getString(1972501386, 276), 11);
        s.setModelField(92896879, link.getAlbum());
        s.setStringField(1891894013, link.getString(1891894013, 331));
        s.bindFieldByIndex(link.getString(522489560, 5), 14);
        s.bindFieldByIndex(link.getString(152460893, 6), 15);
        s.setObjectField(-1899704628, link.getEnumValue1899704628());
        // Index 5 is also given to bindFieldByIndex, setDoubleValue and setProfile in this method,
        // and 15, 24 and 47 likewise recur across setters. An index can only be compared with
        // indexes passed to the same setter.
        s.setImage(link.getImageAt5(), 5);
        s.applyFieldKeyFromIndex(link.getTreeAt15(), 15);
        s.setStringField(678284739, link.getString(678284739, 348));
        s.setStringField(1588235953, link.getString(1588235953, 354));
        s.setStringField(-373202742, link.getString(-373202742, 377));
        // setIntField takes the hash first and the value second, both int, so swapped arguments
        // would still compile; the hash 1855945328 appears in both the read and the write.
        s.setIntField(1855945328, link.getInt(1855945328, 452));
        s.setIntField(826494137, link.getInt(826494137, 445));
        s.setModelField(146532604, link.getModel146532604());
        // The getEnum form names the enum class, a read slot (406 here) and that class's
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the last argument. The same shape returns for
        // GraphQLShowcaseNavigationType, GraphQLEditPostActionLinkType,
        // GraphQLMediaEffectDetailsPageTypeEnum, GraphQLSaveActionLinkLocationEnum and
        // GraphQLCreateStoryListActionLinkType.
        s.setObjectField(1079749279,
                link.getEnum(1079749279, GraphQLAudienceBoosterCampaignType.class, 406,
                GraphQLAudienceBoosterCampaignType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(link.getString(1475600463, 255), 28);
        s.applyFieldKeyFromIndex(link.getTreeAt24(), 24);
        s.setIntField(1997542747, link.getInt(1997542747, 127));
        s.applyFieldKeyFromIndex(link.getTreeAt26(), 26);
        s.setObjectField(-1439308419, link.getEnumValue1439308419());
        s.applyFieldKeyFromIndex(link.getTreeAt34(), 34);
        s.setModelField(-486579899, link.getModel486579899());
        s.setStringField(1837164432, link.getString(1837164432, 161));
        s.setStringField(-330298148, link.getString(-330298148, 162));
        s.bindFieldByIndex(link.getStringAt39(), 39);
        s.setModelField(418048437, link.getModel418048437());
        s.setObjectField(953499342, link.getEnumValue953499342());
        s.setObjectField(-2095847713, link.getEnumValue2095847713());
        s.setBooleanField(-1933851755, link.getBoolean(-1933851755, 385));
        s.setBooleanField(1616262913, link.getBoolean(1616262913, 283));
        s.setBooleanField(1225916700, link.getBoolean(1225916700, 290));
        s.setBooleanField(-197200261, link.getBoolean(-197200261, 402));
        // Booleans reach the builder in two ways: setBooleanField under a hash, and
        // setBooleanByIndex under an index. Which one a field uses is fixed by its call here, not
        // by how the value was read.
        s.setBooleanByIndex(link.getFlagAt77(), 77);
        s.bindFieldByIndex(link.getStringAt47(), 47);
        s.setModelField(739065240, link.getModel739065240());
        s.setObjectField(-301759421, link.getEnumValue301759421());
        s.setModelField(94631196, link.getChild());
        // setEvent is filled at index 0 from a typed getModel read, and at index 1 further down
        // from an index-named getter.
        s.setEvent(link.getModel(-953580105, GraphQLEvent.class, -1527972752, 181), 0);
        s.setPage(link.getPageAt1(), 1);
        s.applyFieldKeyFromIndex(link.getTreeAt47(), 47);
        // A GQLTypeModelWithTree read can feed either applyFieldKeyFromIndex by index, as here, or
        // setModelField by hash, so the class of the value does not decide where it is written.
        s.applyFieldKeyFromIndex(link.getModel(-1741312354, GQLTypeModelWithTree.class, 50471657,
                12), 48);
        s.setModelField(950398559, link.getModel950398559());
        s.setObjectField(841654736, link.getEnumValue841654736());
        s.setObjectField(1370341692,
                link.getEnum(1370341692, GraphQLShowcaseNavigationType.class, 404,
                GraphQLShowcaseNavigationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setModelField(350366096, link.getModel350366096());
        s.setModelField(-410956671, link.getModel410956671());
        s.setModelField(951530617, link.getModel951530617());
        s.setStringField(1344570381, link.getString(1344570381, 367));
        s.setStringField(-652668500, link.getString(-652668500, 368));
        s.bindFieldByIndex(link.getString(951530927, 148), 60);
        s.bindFieldByIndex(link.getString(-591334935, 204), 61);
        s.bindFieldByIndex(link.getString(1481071862, 105), 67);
        // For GQLTypeModelWithTree reads the second int changes from field to field (-1380522415
        // here, 1206575380 for three others), unlike the typed classes above. It has to be taken
        // from the field being copied, not from a neighbouring call.
        s.setModelField(-1354573786,
                link.getModel(-1354573786, GQLTypeModelWithTree.class,
                -1380522415, 13));
        // appendFieldByIndex receives the list-valued fields; index 24 here was also given to
        // applyFieldKeyFromIndex above, one of the indexes shared between setters.
        s.appendFieldByIndex(link.getListAt24(), 24);
        s.setStringField(-463365735, link.getString(-463365735, 444));
        s.setModelField(-1352158013, link.getModel1352158013());
        s.setStringField(-1320057868, link.getString(-1320057868, 170));
        s.bindFieldByIndex(link.getString(-368259477, 205), 68);
        s.setModelField(-1867487818, link.getModel1867487818());
        // Some strings go to setLabelField rather than setStringField. Both take the hash first
        // and the value second, and getString is read with that same hash either way.
        s.setLabelField(1169975443, link.getString(1169975443, 374));
        // This is the one long in the method: getLong and putLong share hash 866426975, with 14 as
        // the read slot.
        s.putLong(866426975, link.getLong(866426975, 14));
        // bindEntitiesField is called twice in this method, at indexes 17 and 43, each time with a
        // value from an index-named getter.
        s.bindEntitiesField(link.getEntitiesAt17(), 17);
        s.bindFieldByIndex(link.getString(507156368, 241), 85);
        s.setObjectField(-1429847026, link.getEnumValue1429847026());
        s.setPage(link.getPageAt4(), 4);
        s.setObjectField(1205427403, link.getEnumValue1205427403());
        s.setStringField(1642444442, link.getString(1642444442, 123));
        s.setStringField(-2037299105, link.getString(-2037299105, 171));
        s.setLabelField(-788444214, link.getString(-788444214, 295));
        s.bindFieldByIndex(link.getStringAt99(), 99);
        s.setObjectField(149637358,
                link.getEnum(149637358, GraphQLEditPostActionLinkType.class, 120,
                GraphQLEditPostActionLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setModelField(-1306084975,
                link.getModel(-1306084975, GQLTypeModelWithTree.class,
                -1174895752, 188));
        s.setObjectField(-2004236710,
                link.getEnum(-2004236710,
                GraphQLMediaEffectDetailsPageTypeEnum.class, 189,
                GraphQLMediaEffectDetailsPageTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setStringField(-1129970374, link.getString(-1129970374, 172));
        s.bindFieldByIndex(link.getString(-2040127285, 389), 105);
        s.setStringField(-799136893, link.getString(-799136893, 209));
        s.setModelField(951331653, link.getModel(951331653, GraphQLStory.class, -541423194, 340));
        // Strings taken from getText getters pass no hash or slot on the read side, leaving the
        // setStringField hash as the only key in the call.
        s.setStringField(-1367817131, link.getText1367817131());
        s.setStringField(-498632461, link.getString(-498632461, 273));
        s.appendFieldByIndex(link.getListAt32(), 32);
        s.bindFieldByIndex(link.getString(-222044085, 20), 107);
        s.bindFieldByIndex(link.getString(1752144544, 21), 108);
        s.setEvent(link.getEventAt1(), 1);
        s.applyFieldKeyFromIndex(link.getModel(-85337091, GQLTypeModelWithTree.class, 1946877533,
                195), 82);
        s.setStringField(1244783304, link.getText1244783304());
        s.setIntField(476403289, link.getInt(476403289, 323));
        s.setStringField(96965648, link.getString(96965648, 419));
        s.bindFieldByIndex(link.getString(1434851082, 425), 118);
        s.bindFieldByIndex(link.getStringAt119(), 119);
        s.bindFieldByIndex(link.getString(-1889321934, 23), 122);
        s.bindFieldByIndex(link.getString(882176788, 24), 123);
        s.setModelField(-1665755836, link.getModel1665755836());
        s.setObjectField(284773770, link.getEnumValue284773770());
        // setFeedback is the one setter here that takes neither a hash nor an index, so its target
        // is decided entirely inside the inherited method.
        s.setFeedback(link.getFeedback());
        s.setModelField(-1641577074,
                link.getModel(-1641577074, GQLTypeModelWithTree.class,
                -1594113160, 309));
        // These two reads share 1206575380 and differ only in hash and slot (449 and 448).
        // Exchanging the slots would still compile and would cross the two fields without any
        // error.
        s.setModelField(-1104222236,
                link.getModel(-1104222236, GQLTypeModelWithTree.class,
                1206575380, 449));
        s.setModelField(-1649105749,
                link.getModel(-1649105749, GQLTypeModelWithTree.class,
                1206575380, 448));
        s.bindFieldByIndex(link.getStringAt131(), 131);
        // A list read by hash -2008132673 is appended by index 35, while other getList results go
        // to setRecordListField under their own hash. The read form alone does not pick the
        // setter.
        s.appendFieldByIndex(link.getList(-2008132673, 29), 35);
        s.bindFieldByIndex(link.getStringAt132(), 132);
        s.applyFieldKeyFromIndex(link.getTreeAt89(), 89);
        s.setModelField(-1268779017, link.getModel1268779017());
        s.setStringField(-1644972755, link.getString(-1644972755, 31));
        s.setStringField(746654269, link.getString(746654269, 286));
        s.setStringField(311985464, link.getString(311985464, 287));
        s.setStringField(-1845910292, link.getString(-1845910292, 288));
        // The user list uses the same class and second int as the single GraphQLUser read further
        // down, and is appended at index 36.
        s.appendFieldByIndex(link.getModelList(337197801, GraphQLUser.class, -1885602147, 252), 36);
        s.setStringField(1468004305, link.getString(1468004305, 369));
        s.applyFieldKeyFromIndex(link.getTreeAt97(), 97);
        s.applyFieldKeyFromIndex(link.getTreeAt99(), 99);
        s.bindFieldByIndex(link.getString(1099905799, 396), 140);
        s.setModelField(98367361, link.getModel98367361());
        // setDoubleValue puts the value first and the index second. The two doubles come from
        // adjacent slots 327 and 328 and land at indexes 4 and 5 in the same order.
        s.setDoubleValue(link.getDouble(-490837060, 327), 4);
        s.setDoubleValue(link.getDouble(1500910365, 328), 5);
        // This read and the one later sent to index 129 share 334278582 and adjacent slots 329 and
        // 330, yet are written to different indexes, 106 and 129.
        s.applyFieldKeyFromIndex(link.getModel(1515200043, GQLTypeModelWithTree.class, 334278582,
                329), 106);
        s.applyFieldKeyFromIndex(link.getTreeAt110(), 110);
        s.applyFieldKeyFromIndex(link.getTreeAt112(), 112);
        s.bindFieldByIndex(link.getString(506361563, 160), 144);
        s.applyFieldKeyFromIndex(link.getTreeAt119(), 119);
        s.setModelField(-906516906, link.getModel906516906());
        s.appendFieldByIndex(link.getListAt42(), 42);
        s.setStory(link.getStoryAt6(), 6);
        s.setStringField(423447984, link.getString(423447984, 408));
        s.setIntField(979619897, link.getInt(979619897, 403));
        s.setBooleanField(-2055891639, link.getBoolean(-2055891639, 229));
        s.setBooleanField(-1132650489, link.getFlag1132650489());
        s.bindFieldByIndex(link.getString(-1961519311, 34), 148);
        s.setBooleanField(-313840802, link.getBoolean(-313840802, 156));
        s.setBooleanField(1814755504, link.getBoolean(1814755504, 173));
        // These are three record lists in a row: the first two are read through getList with the
        // same hash that keys the write, and the third through a dedicated getter.
        s.setRecordListField(-1978039781, link.getList(-1978039781, 128));
        s.setRecordListField(797738542, link.getList(797738542, 370));
        s.setRecordListField(937805425, link.getRecords937805425());
        s.setImage(link.getImageAt34(), 34);
        s.setBooleanField(-959234193, link.getBoolean(-959234193, 232));
        s.setStringField(1192637357, link.getString(1192637357, 296));
        s.setObjectField(-919338893, link.getEnumValue919338893());
        s.setStringField(-1048913925, link.getString(-1048913925, 298));
        s.applyFieldKeyFromIndex(link.getModel(189987798, GQLTypeModelWithTree.class, 334278582,
                330), 129);
        s.applyFieldKeyFromIndex(link.getTreeAt130(), 130);
        // Each setLongListOrMapField call in this method reads from a dedicated getValues getter
        // rather than a hash-and-slot read.
        s.setLongListOrMapField(918969146, link.getValues918969146());
        s.applyFieldKeyFromIndex(link.getModel(2076649624, GQLTypeModelWithTree.class, -1151910554,
                37), 134);
        s.bindFieldByIndex(link.getString(-122581701, 268), 163);
        s.bindFieldByIndex(link.getString(1806572395, 259), 164);
        s.bindFieldByIndex(link.getString(1108410966, 260), 165);
        // Here a boolean read by hash 1322941860 and slot 433 is written by index 120, not by
        // hash. Several of the setBooleanByIndex calls that follow split read and write the same
        // way.
        s.setBooleanByIndex(link.getBoolean(1322941860, 433), 120);
        s.applyFieldKeyFromIndex(link.getTreeAt143(), 143);
        s.setBooleanByIndex(link.getBoolean(-1591711879, 434), 121);
        s.setBooleanField(107628971, link.getFlag107628971());
        s.setBooleanField(1269482347, link.getBoolean(1269482347, 180));
        s.setBooleanByIndex(link.getBoolean(-1164890422, 364), 132);
        s.setBooleanByIndex(link.getBoolean(1154771141, 384), 177);
        s.setBooleanByIndex(link.getBoolean(1581869222, 350), 183);
        s.setBooleanField(-1681020812, link.getBoolean(-1681020812, 230));
        s.setBooleanField(1035224991, link.getBoolean(1035224991, 420));
        s.setBooleanByIndex(link.getBoolean(-1762660176, 129), 222);
        s.setBooleanField(420284037, link.getBoolean(420284037, 365));
        s.setModelField(3242771, link.getItem());
        s.setStringField(-1013322964, link.getString(-1013322964, 211));
        s.setStringField(-2086988899, link.getString(-2086988899, 212));
        s.setStringField(1568468772, link.getString(1568468772, 213));
        s.setBooleanField(593794245, link.getBoolean(593794245, 186));
        s.setStringField(-814408215, link.getString(-814408215, 318));
        s.bindFieldByIndex(link.getString(-901134715, 321), 172);
        s.setStringField(-1439978388, link.getString(-1439978388, 316));
        s.applyFieldKeyFromIndex(link.getTreeAt153(), 153);
        s.bindFieldByIndex(link.getStringAt175(), 175);
        s.applyFieldKeyFromIndex(link.getTreeAt154(), 154);
        s.applyFieldKeyFromIndex(link.getTreeAt155(), 155);
        s.applyFieldKeyFromIndex(link.getTreeAt156(), 156);
        s.applyFieldKeyFromIndex(link.getTreeAt157(), 157);
        s.bindFieldByIndex(link.getStringAt178(), 178);
        s.bindFieldByIndex(link.getStringAt179(), 179);
        s.bindFieldByIndex(link.getString(1971590313, 206), 180);
        // GraphQLImage values read through getModel and through index-named getters both go to
        // setImage; this one lands at index 58, between the getters' 34 and 59.
        s.setImage(link.getModel(1999703930, GraphQLImage.class, -1101815724, 47), 58);
        s.setObjectField(1185991980, link.getEnumValue1185991980());
        s.applyFieldKeyFromIndex(link.getTreeAt158(), 158);
        s.bindFieldByIndex(link.getStringAt181(), 181);
        s.setObjectField(-1624275873, link.getEnumValue1624275873());
        s.bindFieldByIndex(link.getString(1194530730, 207), 182);
        s.setImage(link.getImageAt59(), 59);
        s.setStringField(-1505340552, link.getString(-1505340552, 266));
        s.setModelField(1705130161, link.getModel1705130161());
        s.bindFieldByIndex(link.getString(954511209, 421), 184);
        s.bindFieldByIndex(link.getString(-702289319, 338), 185);
        s.setStringField(-1728937461, link.getString(-1728937461, 446));
        s.applyFieldKeyFromIndex(link.getTreeAt167(), 167);
        s.bindFieldByIndex(link.getString(2027875544, 53), 191);
        s.setStringField(137365935, link.getString(137365935, 317));
        s.appendFieldByIndex(link.getList(1378892396, 54), 51);
        s.bindFieldByIndex(link.getString(1096599468, 55), 193);
        s.applyFieldKeyFromIndex(link.getModel(3344108, GQLTypeModelWithTree.class, -872121174, 56),
                172);
        s.setModelField(103772132, link.getMedia());
        s.setModelField(-1077769574, link.getModel1077769574());
        s.setObjectField(-356002152, link.getEnumValue356002152());
        s.applyFieldKeyFromIndex(link.getTreeAt177(), 177);
        s.bindEntitiesField(link.getEntitiesAt43(), 43);
        s.setStringField(2092230844, link.getString(2092230844, 343));
        s.applyFieldKeyFromIndex(link.getTreeAt181(), 181);
        s.setStringField(-259494923, link.getString(-259494923, 386));
        s.bindFieldByIndex(link.getString(-510705791, 103), 199);
        s.applyFieldKeyFromIndex(link.getModel(-806758828, GQLTypeModelWithTree.class, -124270085,
                106), 184);
        s.appendFieldByIndex(link.getList(-1484237289, 104), 56);
        s.setModelField(104087344,
                link.getModel(104087344, GQLTypeModelWithTree.class, 2132867831,
                333));
        s.setModelField(1499559676,
                link.getModel(1499559676, GQLTypeModelWithTree.class,
                -1954025168, 436));
        s.setObjectField(-2107028708, link.getEnumValue2107028708());
        s.applyFieldKeyFromIndex(link.getModel(-801074910, GQLTypeModelWithTree.class, -1954025168,
                167), 191);
        s.setLabelField(171431105, link.getString(171431105, 234));
        s.setLongListOrMapField(1617308629, link.getValues1617308629());
        s.setStringField(-1798777394, link.getString(-1798777394, 233));
        s.setStringField(-1954903135, link.getText1954903135());
        s.bindFieldByIndex(link.getString(-979264818, 263), 214);
        // This is the second GraphQLTextWithEntities read; it passes the same -618821372 as the
        // first, with slot 58.
        s.setModelField(565931595, link.getModel(565931595, GraphQLTextWithEntities.class, -618821372, 58));
        s.setStringField(-1154501657, link.getString(-1154501657, 59));
        s.bindFieldByIndex(link.getString(-877072309, 428), 217);
        s.bindFieldByIndex(link.getStringAt218(), 218);
        s.bindFieldByIndex(link.getStringAt219(), 219);
        s.setStringField(-1333478161, link.getText1333478161());
        s.setIntField(629286426, link.getInt(629286426, 412));
        s.bindFieldByIndex(link.getString(423640654, 429), 220);
        s.setLabelField(322117005, link.getString(322117005, 401));
        s.bindFieldByIndex(link.getString(-1489595877, 249), 221);
        s.applyFieldKeyFromIndex(link.getTreeAt201(), 201);
        s.applyFieldKeyFromIndex(link.getModel(161739432, GQLTypeModelWithTree.class, -2046930285,
                139), 202);
        s.applyFieldKeyFromIndex(link.getTreeAt205(), 205);
        s.setStringField(1178743900, link.getString(1178743900, 344));
        s.setLabelField(-817567843, link.getString(-817567843, 375));
        s.bindFieldByIndex(link.getString(285928380, 376), 225);
        // Index 10 goes to setPage here and to setStory a few calls later; setPage also took 1 and
        // 4 earlier.
        s.setPage(link.getPageAt10(), 10);
        s.bindFieldByIndex(link.getString(-803548981, 242), 229);
        s.setObjectField(594698296, link.getEnumValue594698296());
        s.bindFieldByIndex(link.getStringAt230(), 230);
        s.bindFieldByIndex(link.getStringAt231(), 231);
        s.setModelField(-1690085265,
                link.getModel(-1690085265, GQLTypeModelWithTree.class,
                -1837833931, 63));
        s.setObjectField(773723237, link.getEnumValue773723237());
        s.setStory(link.getStoryAt10(), 10);
        s.bindFieldByIndex(link.getString(-786701938, 166), 234);
        s.setStringField(-419018436, link.getString(-419018436, 332));
        s.setObjectField(682032193, link.getEnumValue682032193());
        s.bindFieldByIndex(link.getStringAt235(), 235);
        s.bindFieldByIndex(link.getStringAt236(), 236);
        // setPhoto and bindUserField both use index 3, each in its own setter.
        s.setPhoto(link.getPhotoAt3(), 3);
        s.bindFieldByIndex(link.getString(-1274270136, 267), 237);
        s.setRecordListField(390722986, link.getList(390722986, 405));
        s.setStringField(1711723, link.getString(1711723, 215));
        s.bindFieldByIndex(link.getString(-1404792651, 382), 240);
        s.bindFieldByIndex(link.getStringAt248(), 248);
        s.appendFieldByIndex(link.getListAt73(), 73);
        s.setLongListOrMapField(2002958424, link.getValues2002958424());
        // getObject's result is cast to FeedUnit before setFeedUnitField. A non-null value of
        // another type throws ClassCastException here, while null passes the cast.
        s.setFeedUnitField(-1518582834, (FeedUnit) link.getObject(-1518582834, 355));
        s.bindFieldByIndex(link.getString(1932263261, 65), 255);
        s.bindFieldByIndex(link.getString(515505187, 66), 256);
        s.bindFieldByIndex(link.getString(-268837383, 210), 257);
        s.bindFieldByIndex(link.getString(1508939094, 68), 258);
        s.bindFieldByIndex(link.getString(-629092476, 359), 259);
        s.setProfile(link.getProfileAt5(), 5);
        s.setModelField(106940687, link.getPromo());
        s.setBooleanField(793129232, link.getBoolean(793129232, 257));
        s.setBooleanField(1007202976, link.getBoolean(1007202976, 258));
        s.setStringField(-798298666, link.getString(-798298666, 72));
        s.applyFieldKeyFromIndex(link.getTreeAt263(), 263);
        s.setIntField(-938102371, link.getInt(-938102371, 73));
        s.setStringField(-1611090882, link.getString(-1611090882, 107));
        s.setStringField(-1163724047, link.getString(-1163724047, 108));
        s.setStringField(-330725059, link.getString(-330725059, 387));
        s.setStringField(1264459009, link.getString(1264459009, 390));
        s.setObjectField(-2093857926, link.getEnumValue2093857926());
        s.setObjectField(1084537288, link.getEnumValue1084537288());
        s.setModelField(-353323086,
                link.getModel(-353323086, GQLTypeModelWithTree.class,
                1170704509, 236));
        s.setStringField(1388493324, link.getText1388493324());
        s.setModelField(-934348968, link.getModel934348968());
        s.setStringField(1217592410, link.getString(1217592410, 224));
        s.setStringField(1518219294, link.getString(1518219294, 197));
        s.setObjectField(-733164141,
                link.getEnum(-733164141, GraphQLSaveActionLinkLocationEnum.class, 281,
                GraphQLSaveActionLinkLocationEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.applyFieldKeyFromIndex(link.getModel(-609458339, GQLTypeModelWithTree.class, 1309159328,
                196), 275);
        s.bindFieldByIndex(link.getStringAt287(), 287);
        s.setStringField(404301189, link.getString(404301189, 349));
        s.bindFieldByIndex(link.getString(-1308851074, 431), 289);
        s.setObjectField(650530900, link.getEnumValue650530900());
        s.bindFieldByIndex(link.getString(1892212344, 77), 290);
        s.bindFieldByIndex(link.getString(101821142, 78), 291);
        s.setStringField(-2090936396, link.getString(-2090936396, 119));
        s.setModelField(-25893847, link.getModel25893847());
        s.bindFieldByIndex(link.getString(1957995973, 79), 293);
        // bindUserField takes index 3 from an index-named getter here and index 4 from a typed
        // GraphQLUser read a few calls later.
        s.bindUserField(link.getUserAt3(), 3);
        s.setStringField(870027937, link.getString(870027937, 388));
        s.bindFieldByIndex(link.getString(32190309, 284), 294);
        s.bindFieldByIndex(link.getStringAt296(), 296);
        s.bindFieldByIndex(link.getString(1661853540, 277), 297);
        s.bindFieldByIndex(link.getString(-604132906, 256), 298);
        s.bindFieldByIndex(link.getString(-743759493, 81), 299);
        s.bindUserField(link.getModel(-903566221, GraphQLUser.class, -1885602147, 182), 4);
        s.setBooleanField(960653368, link.getBoolean(960653368, 339));
        // Through this stretch the setBooleanByIndex write indexes rise from 323 through 325, 326,
        // 335, 338 and 339 on to 373. The read slots (358, 362, 363, 311, 415 and so on) follow no
        // order.
        s.setBooleanByIndex(link.getBoolean(2084465228, 358), 323);
        s.setBooleanByIndex(link.getBoolean(77324203, 362), 325);
        s.setBooleanByIndex(link.getBoolean(1508586545, 363), 326);
        s.setBooleanField(-6222792, link.getBoolean(-6222792, 308));
        s.setBooleanField(-2045476096, link.getBoolean(-2045476096, 380));
        s.setBooleanByIndex(link.getBoolean(868002285, 311), 335);
        s.setBooleanByIndex(link.getFlagAt338(), 338);
        s.setBooleanByIndex(link.getBoolean(1304306519, 415), 339);
        s.setBooleanField(414684795, link.getBoolean(414684795, 447));
        s.bindFieldByIndex(link.getString(-1903650640, 243), 301);
        s.setBooleanByIndex(link.getBoolean(1962336760, 322), 363);
        s.setBooleanByIndex(link.getBoolean(-553241122, 168), 366);
        s.setBooleanField(1136879177, link.getBoolean(1136879177, 179));
        s.setBooleanByIndex(link.getBoolean(1841013399, 360), 367);
        s.setBooleanByIndex(link.getBoolean(471189997, 361), 373);
        s.bindFieldByIndex(link.getString(-823445795, 253), 303);
        s.bindFieldByIndex(link.getStringAt305(), 305);
        s.setStringField(1106770299, link.getText1106770299());
        s.bindFieldByIndex(link.getStringAt313(), 313);
        s.setModelField(-1890252483, link.getModel1890252483());
        s.setStory(link.getStoryAt12(), 12);
        s.bindFieldByIndex(link.getString(2113015285, 432), 316);
        s.setStringField(-200656254, link.getString(-200656254, 334));
        s.setModelField(1824166378, link.getModel1824166378());
        s.setObjectField(-834185395,
                link.getEnum(-834185395, GraphQLCreateStoryListActionLinkType.class,
                228, GraphQLCreateStoryListActionLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setStringField(219945521, link.getString(219945521, 366));
        s.bindFieldByIndex(link.getString(-42298471, 244), 320);
        s.bindFieldByIndex(link.getStringAt321(), 321);
        s.setStringField(1162052292, link.getString(1162052292, 299));
        s.bindFieldByIndex(link.getStringAt322(), 322);
        s.setModelField(-1544798845, link.getModel1544798845());
        s.setModelField(1811215482, link.getModel1811215482());
        s.setObjectField(-1853231955, link.getEnumValue1853231955());
        s.setObjectField(-1858423539, link.getEnumValue1858423539());
        s.setStringField(-881390075, link.getString(-881390075, 289));
        s.setStringField(-907155211, link.getString(-907155211, 398));
        s.setStringField(-170363518, link.getString(-170363518, 399));
        s.setStringField(1627503864, link.getString(1627503864, 381));
        s.setModelField(-880905839, link.getModel880905839());
        s.setObjectField(-1151736833, link.getEnumValue1151736833());
        s.setModelField(-2084534855, link.getModel2084534855());
        s.setLongListOrMapField(-196070950, link.getValues196070950());
        s.bindFieldByIndex(link.getString(-1812825342, 294), 330);
        s.applyFieldKeyFromIndex(link.getTreeAt324(), 324);
        s.bindFieldByIndex(link.getString(1930607596, 409), 336);
        s.bindFieldByIndex(link.getString(-1562235024, 109), 337);
        s.setStringField(1931046991, link.getString(1931046991, 163));
        // This is the last typed GraphQLImage read, again with -1101815724, written at index 107.
        s.setImage(link.getModel(1330532588, GraphQLImage.class, -1101815724, 310), 107);
        s.setLabelField(1825632153, link.getString(1825632153, 225));
        s.bindFieldByIndex(link.getStringAt342(), 342);
        s.setStringField(875841018, link.getString(875841018, 292));
        s.setStringField(-1600307051, link.getString(-1600307051, 187));
        // This is the list form of the enum read: getEnumList gets the class, slot 357 and the
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. The whole list goes to setValueListField
        // under the same hash.
        s.setValueListField(-1240823319,
                link.getEnumList(-1240823319, GraphQLCreateLivingRoomActionLinkTrigger.class, 357,
                GraphQLCreateLivingRoomActionLinkTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // 1206575380 appears here for the third time, with slot 450 beside the 449 and 448 reads
        // above.
        s.setModelField(1665334141,
                link.getModel(1665334141, GQLTypeModelWithTree.class,
                1206575380, 450));
        s.setModelField(-883610701, link.getModel883610701());
        s.bindFieldByIndex(link.getString(-1297624730, 274), 357);
        s.bindFieldByIndex(link.getString(-1843846721, 261), 358);
        s.bindFieldByIndex(link.getString(-875253803, 453), 359);
        s.bindFieldByIndex(link.getString(116076, 218), 360);
        s.bindFieldByIndex(link.getStringAt361(), 361);
        s.setBooleanField(-1321153406, link.getBoolean(-1321153406, 347));
        s.bindVideoField(link.getVideoAt7(), 7);
        // A list of GQLTypeModelWithTree values read by hash -171963040 and slot 100 is appended
        // at index 103, continuing the rising appendFieldByIndex order.
        s.appendFieldByIndex(link.getModelList(-171963040, GQLTypeModelWithTree.class, 1590128903, 100), 103);
        s.applyFieldKeyFromIndex(link.getModel(-1269246311, GQLTypeModelWithTree.class,
                -1621840002, 113), 339);
        s.setModelField(1470751970,
                link.getModel(1470751970, GQLTypeModelWithTree.class,
                -239820258, 392));
        s.setStringField(1151387487, link.getText1151387487());
        s.appendFieldByIndex(link.getListAt109(), 109);
        s.setModelField(1124396504, link.getModel1124396504());
        s.bindFieldByIndex(link.getStringAt369(), 369);
        // setImage's last index, 113, continues the rising order 5, 34, 58, 59, 107.
        s.setImage(link.getImageAt113(), 113);
        s.setObjectField(1191335673, link.getEnumValue1191335673());
        // snapshot runs once, after every setter call, so the builder state at that moment
        // includes all the values copied above. A setter added below this line would change the
        // builder after snapshot has run.
        s.snapshot();
        // Returns the same builder object that was filled, not a copy of it.
        return s;
    }
}
