package com.facebook.graphql.modelutil;
import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLAttachmentExtensionStyle;
import com.facebook.graphql.enums.GraphQLDynamicExtensionType;
import com.facebook.graphql.enums.GraphQLFooterTextOverrideOption;
import com.facebook.graphql.enums.GraphQLGamesInstantPlaySupportedOrientation;
import com.facebook.graphql.enums.GraphQLLifeEventAPIIdentifier;
import com.facebook.graphql.enums.GraphQLLifeEventCategoryType;
import com.facebook.graphql.enums.GraphQLLifeEventFallbackMediaKind;
import com.facebook.graphql.enums.GraphQLMarketplaceNavigationDestinationType;
import com.facebook.graphql.enums.GraphQLSchoolType;
import com.facebook.graphql.enums.GraphQLStoryListAttachmentStyleEnum;
import com.facebook.graphql.enums.GraphQLTextTranslationType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;

/**
 * A ModelData builder. Each static factory copies one source model field by field into a new
 * instance under integer keys and indexes, then calls finish() before returning it.
 */
public class GraphQLTypeModelBuilder extends ModelData {

    /** Copies every field of the given attachment style info into a new builder. */
    public static GraphQLTypeModelBuilder fromStoryAttachmentStyleInfo(GraphQLStoryAttachmentStyleInfo info) {
        // The first argument is this builder's type id. A source that fails isValid() is handed
        // over as null, yet every field below is still read from info. A null info throws
        // NullPointerException here, before any field is copied.
        GraphQLTypeModelBuilder s = new GraphQLTypeModelBuilder(-1028775367,
                info.isValid() ? info : null);
        s.bindFieldByIndex(info.getTypeName(), 353);
        s.setEnum(-531744142, info.getEnumForKeyMinus531744142());
        s.setActor((GraphQLActor) info.getTreeValue(92645877, GraphQLActor.class, 482887193, 49), 0);
        // Each field is read under a key and written back under the same key. For example,
        // 1070994835 is read with 78 and stored as 1070994835. The second number differs for every
        // field and must stay paired with its key. Changing either side on its own moves the value
        // to another field.
        s.setString(1070994835, info.getStringValue(1070994835, 78));
        s.bindFieldByIndex(info.getStringValue(1677032389, 92), 17);
        // An absent or unknown enum value comes back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather
        // than null. Every enum read in this method passes that constant as the fallback.
        s.setEnum(-157281298,
                (GraphQLLifeEventAPIIdentifier) info.getEnumValue(-157281298, GraphQLLifeEventAPIIdentifier.class, 109,
                GraphQLLifeEventAPIIdentifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(info.getStringValue(-1411074055, 139), 19);
        s.bindFieldByIndex(info.getStringValue(1167648233, 140), 20);
        s.setString(164952324, info.getStringValue(164952324, 91));
        s.appendFieldByIndex(info.getStringListValue(405645655, 29), 8);
        s.setTree(768356679, info.getModelForKey768356679());
        s.setString(-1262285389, info.getStringForKeyMinus1262285389());
        // The short boolean indexes run 0, 1, 2 (here, below, and at the -1490284254 key). They
        // are a separate series from the numbers passed to setBooleanByIndex, such as 235 and 242.
        s.setBooleanByShortIndex(info.getBooleanValue(1555928294, 1), 0);
        s.setBooleanByShortIndex(info.getBooleanValue(1556527769, 2), 1);
        s.setString(-70074842, info.getStringValue(-70074842, 61));
        // The third argument is the type id of the nested model and must match the class cast
        // here. -618821372 is the id that fromTextWithEntities passes to its own constructor, and
        // every GraphQLTextWithEntities read in this file uses it. GraphQLImage always pairs with
        // -1101815724 and GraphQLUser with -1885602147.
        s.setTree(2009853408, (GraphQLTextWithEntities) info.getTreeValue(2009853408, GraphQLTextWithEntities.class, -618821372, 3));
        s.bindFieldByIndex(info.getStringValue(2036780306, 146), 30);
        s.setTree(-1453816819,
                (GraphQLTypeModelTree) info.getTreeValue(-1453816819, GraphQLTypeModelTree.class,
                153242639, 67));
        s.setTree(1318718724, (GraphQLImage) info.getTreeValue(1318718724, GraphQLImage.class, -1101815724, 68));
        s.setTree(-1317151793,
                (GraphQLTextWithEntities) info.getTreeValue(-1317151793, GraphQLTextWithEntities.class, -618821372, 69));
        s.setTree(3029410, (GraphQLTextWithEntities) info.getTreeValue(3029410, GraphQLTextWithEntities.class, -618821372, 51));
        s.setEnum(-601172053, info.getEnumForKeyMinus601172053());
        s.setTree(-468434768,
                (GraphQLTypeModelTree) info.getTreeValue(-468434768, GraphQLTypeModelTree.class,
                -1088509825, 4));
        s.setInt(-448332307, info.getIntValue(-448332307, 75));
        s.setTree(-961885906, (GraphQLProfile) info.getTreeValue(-961885906, GraphQLProfile.class, -857105319, 34));
        s.setString(-2011783854, info.getStringValue(-2011783854, 135));
        s.setBooleanByShortIndex(info.getBooleanValue(-1490284254, 47), 2);
        s.setInt(1489816610, info.getIntValue(1489816610, 66));
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(1700465785, GraphQLTypeModelTree.class, -1044277029,
                157), 46);
        s.setString(1138318807, info.getStringValue(1138318807, 116));
        s.setString(-2068938503, info.getStringValue(-2068938503, 117));
        s.setTree(265360233,
                (GraphQLTypeModelTree) info.getTreeValue(265360233, GraphQLTypeModelTree.class, 1356613800,
                144));
        s.setTree(-248315926, (GraphQLTextWithEntities) info.getTreeValue(-248315926, GraphQLTextWithEntities.class, -618821372, 27));
        s.bindFieldByIndex(info.getStringValue(-815905284, 153), 69);
        s.setString(912984812, info.getStringValue(912984812, 37));
        s.setEnum(1205427403,
                (GraphQLMarketplaceNavigationDestinationType) info.getEnumValue(1205427403,
                GraphQLMarketplaceNavigationDestinationType.class, 38,
                GraphQLMarketplaceNavigationDestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setString(-1468661111, info.getStringValue(-1468661111, 142));
        s.bindFieldByIndex(info.getStringValue(96632902, 71), 102);
        // Enum lists pass the same UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback as single enums.
        s.setEnumList(-1589420590,
                info.getEnumListValue(-1589420590, GraphQLDynamicExtensionType.class, 118,
                GraphQLDynamicExtensionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // 1148491538 also appears for the tree under -1573629589. Both read the same nested type
        // from different keys.
        s.setTree(1725067410,
                (GraphQLTypeModelTree) info.getTreeValue(1725067410, GraphQLTypeModelTree.class,
                1148491538, 113));
        s.setString(1492401894, info.getStringValue(1492401894, 141));
        s.setInt(100754, info.getIntValue(100754, 46));
        s.setEnum(-288773541,
                (GraphQLLifeEventFallbackMediaKind) info.getEnumValue(-288773541, GraphQLLifeEventFallbackMediaKind.class, 110,
                GraphQLLifeEventFallbackMediaKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setTree(689348816, info.getModelForKey689348816());
        s.setString(1098342953, info.getStringValue(1098342953, 136));
        s.setString(-304522572, info.getStringValue(-304522572, 137));
        s.bindFieldByIndex(info.getTreeForSlot97(), 97);
        s.bindFieldByIndex(info.getStringValue(-2028612817, 5), 137);
        s.bindFieldByIndex(info.getStringValue(1000967864, 6), 138);
        s.setEnum(-1743567613,
                (GraphQLGamesInstantPlaySupportedOrientation) info.getEnumValue(-1743567613,
                GraphQLGamesInstantPlaySupportedOrientation.class, 7,
                GraphQLGamesInstantPlaySupportedOrientation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(info.getStringValue(-1768818785, 8), 139);
        s.setBoolean(-2760428, info.getBooleanValue(-2760428, 126));
        s.setBoolean(-1773593197, info.getBooleanValue(-1773593197, 122));
        s.setImage((GraphQLImage) info.getTreeValue(3226745, GraphQLImage.class, -1101815724, 52), 34);
        s.setString(1638774433, info.getStringValue(1638774433, 111));
        s.bindFieldByIndex(info.getStringValue(-737588058, 9), 153);
        s.setString(-737588055, info.getStringValue(-737588055, 90));
        s.putString(875382, info.getStringValue(875382, 87));
        s.setString(-705171904, info.getStringValue(-705171904, 41));
        s.setTree(-1940396054,
                (GraphQLTypeModelTree) info.getTreeValue(-1940396054, GraphQLTypeModelTree.class,
                -459770721, 31));
        s.bindFieldByIndex(info.getStringValue(-373913200, 25), 160);
        s.setStringList(2053565283, info.getStringListValue(2053565283, 30));
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(1190554332, GraphQLTypeModelTree.class, 308975583,
                36), 136);
        s.putString(1473699710, info.getStringValue(1473699710, 26));
        s.putString(-877583381, info.getStringValue(-877583381, 43));
        s.setTree(-22303258, (GraphQLPage) info.getTreeValue(-22303258, GraphQLPage.class, 423427227, 40));
        s.setString(-1633435601, info.getStringValue(-1633435601, 32));
        s.setString(-567386057, info.getStringValue(-567386057, 33));
        s.bindFieldByIndex(info.getStringValue(-1681546198, 10), 161);
        s.setTree(-1044611332,
                (GraphQLTypeModelTree) info.getTreeValue(-1044611332, GraphQLTypeModelTree.class,
                -1740459621, 143));
        s.setBoolean(1630845353, info.getBooleanValue(1630845353, 120));
        s.setBoolean(-2951955, info.getBooleanValue(-2951955, 115));
        s.setBoolean(100490396, info.getBooleanValue(100490396, 95));
        // Index 235 is also passed to bindFieldByIndex further down. The two calls are different
        // methods, so this is not a second write to the same slot through one method.
        s.setBooleanByIndex(info.getBooleanValue(817722242, 129), 235);
        s.setBooleanByIndex(info.getBooleanValue(-2017127186, 100), 242);
        // A list read takes the element class and its type id in the same way that a single tree
        // read does.
        s.setTreeList(100526016, info.getTreeListValue(100526016, GraphQLTypeModelTree.class, -214035941, 65));
        s.bindFieldByIndex(info.getStringValue(102727412, 11), 171);
        // -832834223 is used for this list, for the list under -576738914 and for the single tree
        // under 1901043637. All three read the same nested type.
        s.setTreeList(-1340624415, info.getTreeListValue(-1340624415, GraphQLTypeModelTree.class, -832834223, 12));
        s.setInt(58626012, info.getIntForKey58626012());
        s.setInt(-2062351247, info.getIntForKeyMinus2062351247());
        // These two keys differ by one and are read with 15 and 16. Each key still keeps its own
        // pairing.
        s.setInt(-1291262813, info.getIntValue(-1291262813, 15));
        s.setInt(-1291262812, info.getIntValue(-1291262812, 16));
        s.setEnum(102865796, info.getEnumForKey102865796());
        s.setEnum(707707600,
                (GraphQLStoryListAttachmentStyleEnum) info.getEnumValue(707707600, GraphQLStoryListAttachmentStyleEnum.class, 74,
                GraphQLStoryListAttachmentStyleEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setTree(181975684,
                (GraphQLTypeModelTree) info.getTreeValue(181975684, GraphQLTypeModelTree.class,
                -1192965181, 44));
        s.setTree(1705130161, info.getModelForKey1705130161());
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(1901043637, GraphQLTypeModelTree.class, -832834223,
                17), 168);
        s.setImage((GraphQLImage) info.getTreeValue(3327403, GraphQLImage.class, -1101815724, 18), 61);
        s.setString(1225089881, info.getStringValue(1225089881, 82));
        s.setEnum(-2136437234,
                (GraphQLFooterTextOverrideOption) info.getEnumValue(-2136437234, GraphQLFooterTextOverrideOption.class, 123,
                GraphQLFooterTextOverrideOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // This is the only double field. It uses setDouble, so the value is not narrowed to an
        // int.
        s.setDouble(1865104945, info.getDoubleValue(1865104945, 107));
        s.bindFieldByIndex(info.getStringValue(1963470492, 19), 204);
        s.bindFieldByIndex(info.getTreeForSlot191(), 191);
        s.setTreeList(-576738914, info.getTreeListValue(-576738914, GraphQLTypeModelTree.class, -832834223, 20));
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(156936752, GraphQLTypeModelTree.class, 1366158715,
                56), 200);
        s.bindFieldByIndex(info.getStringValue(285928380, 138), 225);
        s.setTree(106164915, (GraphQLUser) info.getTreeValue(106164915, GraphQLUser.class, -1885602147, 128));
        s.putString(-35622170, info.getStringValue(-35622170, 88));
        // setPage and setStory both take 10, but through different methods. Each number belongs to
        // its own setter.
        s.setPage(info.getPage(), 10);
        s.setStory((GraphQLStory) info.getTreeValue(1406123296, GraphQLStory.class, -541423194, 28), 10);
        s.setTree(668433131,
                (GraphQLTypeModelTree) info.getTreeValue(668433131, GraphQLTypeModelTree.class, 1624889241,
                94));
        s.bindFieldByIndex(info.getStringValue(682033691, 81), 235);
        s.setEnum(1600699863, info.getEnumForKey1600699863());
        s.setTree(619040565,
                (GraphQLTypeModelTree) info.getTreeValue(619040565, GraphQLTypeModelTree.class, 482982058,
                24));
        s.setString(653016310, info.getStringValue(653016310, 154));
        s.setInt(-1293329413, info.getIntValue(-1293329413, 156));
        s.setStringList(1657172709, info.getStringListValue(1657172709, 70));
        // The entities from getTextWithEntities() go to index 53. The text read under key
        // 110371416 is taken from 53 as well, but is bound to index 70.
        s.bindEntitiesField(info.getTextWithEntities(), 53);
        s.setString(-1258680579, info.getStringValue(-1258680579, 55));
        s.bindFieldByIndex(info.getStringValue(-1773644145, 101), 273);
        s.bindFieldByIndex(info.getStringValue(851721526, 102), 274);
        s.setTree(-698638100, (GraphQLUser) info.getTreeValue(-698638100, GraphQLUser.class, -1885602147, 130));
        s.setString(-341029055, info.getStringValue(-341029055, 131));
        s.setEnum(2051438595, info.getEnumForKey2051438595());
        s.setTree(-1278981668,
                (GraphQLTypeModelTree) info.getTreeValue(-1278981668, GraphQLTypeModelTree.class, 82614447,
                99));
        s.setTree(1581589327,
                (GraphQLTypeModelTree) info.getTreeValue(1581589327, GraphQLTypeModelTree.class,
                -1449105138, 106));
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(-609458339, GraphQLTypeModelTree.class, 1309159328,
                59), 275);
        s.setEnum(1327691045,
                (GraphQLSchoolType) info.getEnumValue(1327691045, GraphQLSchoolType.class, 127,
                GraphQLSchoolType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.putString(-357535108, info.getStringValue(-357535108, 89));
        s.setBoolean(-701938898, info.getBooleanValue(-701938898, 64));
        s.setBoolean(-2110471431, info.getBooleanValue(-2110471431, 124));
        s.setBoolean(61367518, info.getBooleanValue(61367518, 21));
        s.bindFieldByIndex(info.getStringValue(-896505829, 145), 305);
        s.bindFieldByIndex(info.getStringValue(1129157524, 22), 310);
        s.setTree(-1573629589,
                (GraphQLTypeModelTree) info.getTreeValue(-1573629589, GraphQLTypeModelTree.class,
                1148491538, 114));
        s.setTree(-1433212965,
                (GraphQLTypeModelTree) info.getTreeValue(-1433212965, GraphQLTypeModelTree.class,
                567087113, 72));
        s.setEnum(109780401,
                (GraphQLAttachmentExtensionStyle) info.getEnumValue(109780401, GraphQLAttachmentExtensionStyle.class, 62,
                GraphQLAttachmentExtensionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setString(1997908585, info.getStringValue(1997908585, 83));
        s.setString(-1853231955, info.getStringValue(-1853231955, 96));
        // The Alt method takes 17 while bindFieldByIndex near the top also takes 17. Each number
        // belongs to the method it is passed to, so the two must not be swapped.
        s.bindFieldByIndexAlt(info.getTreeForAltSlot17(), 17);
        s.bindFieldByIndex(info.getTreeForSlot324(), 324);
        s.setString(177057990, info.getStringValue(177057990, 97));
        s.setTree(-874443254,
                (GraphQLTypeModelTree) info.getTreeValue(-874443254, GraphQLTypeModelTree.class,
                -1504523866, 149));
        s.bindFieldByIndex(info.getStringValue(-1562235024, 148), 337);
        s.setTree(1330532588, info.getModelForKey1330532588());
        s.bindEntitiesField((GraphQLTextWithEntities) info.getTreeValue(110371416, GraphQLTextWithEntities.class, -618821372, 53), 70);
        s.setEnum(-1031498655, info.getEnumForKeyMinus1031498655());
        s.setEnumList(-1795251259, info.getEnumListForKeyMinus1795251259());
        s.setInt(-1635898629, info.getIntValue(-1635898629, 133));
        s.setEnum(1137041507,
                (GraphQLLifeEventCategoryType) info.getEnumValue(1137041507, GraphQLLifeEventCategoryType.class, 112,
                GraphQLLifeEventCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.setBoolean(-1961517713, info.getBooleanValue(-1961517713, 98));
        s.bindUserField(info.getUser(), 5);
        s.setInt(351608024, info.getIntValue(351608024, 84));
        s.bindFieldByIndex(info.getTreeForSlot339(), 339);
        s.setTree(439942521, info.getModelForKey439942521());
        s.bindFieldByIndex(info.getStringValue(1333285800, 23), 368);
        s.bindFieldByIndex(info.getTreeForSlot351(), 351);
        s.bindFieldByIndex(info.getTreeForSlot352(), 352);
        // Every field is set before finish() and none after it. New fields belong above this call.
        s.finish();
        return s;
    }

    /** Copies every field of the given text with entities into a new builder. */
    public static GraphQLTypeModelBuilder fromTextWithEntities(GraphQLTextWithEntities entities) {
        // This type id is the one that the nested GraphQLTextWithEntities reads in
        // fromStoryAttachmentStyleInfo expect. Changing it here breaks that match.
        GraphQLTypeModelBuilder s = new GraphQLTypeModelBuilder(-618821372,
                entities.isValid() ? entities : null);
        // Slots 0, 5, 8 and 17 go through appendFieldByIndexAlt while slot 47 goes through
        // appendFieldByIndex. The method has to stay matched to its slot.
        s.appendFieldByIndexAlt(entities.getListForSlot0(), 0);
        // The nested type id 889166844 is given to every tree in this list.
        s.setTreeList(-1924319438, entities.getTreeListValue(-1924319438, GraphQLTypeModelTree.class, 889166844, 8));
        s.appendFieldByIndexAlt(entities.getListForSlot5(), 5);
        s.appendFieldByIndexAlt(entities.getListForSlot8(), 8);
        s.appendFieldByIndex(entities.getListForSlot47(), 47);
        s.appendFieldByIndexAlt(entities.getListForSlot17(), 17);
        s.bindFieldByIndex(entities.getText(), 331);
        // An unknown translation type falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        s.setEnum(-1684513784,
                (GraphQLTextTranslationType) entities.getEnumValue(-1684513784, GraphQLTextTranslationType.class, 7,
                GraphQLTextTranslationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // All fields are copied before finish(), as in fromStoryAttachmentStyleInfo.
        s.finish();
        return s;
    }
}
