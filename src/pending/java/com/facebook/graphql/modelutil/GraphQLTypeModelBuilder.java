/*
 * Moves GraphQL model values into and out of a mutable builder. Two static copy routines read each
 * value of an existing story attachment style info or text-with-entities model into a fresh
 * builder and end with finish(). Three build methods emit the stored values through a tree builder
 * from the GraphQLServiceFactory held by GraphQLServiceHolder, and return the typed result of
 * getResult. The build methods use the inherited fields, savedFields and mFromTree state. When
 * mFromTree is set they start the tree builder from it; otherwise they call prepareBuild first.
 * The write steps of the story and text builds follow their copy routine one for one, so a field
 * added on one side needs its counterpart on the other.
 */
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
import app.feed.GraphQLServiceHolder;
import app.feed.StringUtil;
import app.feed.TreeBuilder;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;


/**
 * Holds the values for one model while it is copied in or assembled. The storage it reads and
 * writes (fields, savedFields, mFromTree and the set, bind and write helpers) comes from
 * ModelData. One class serves three model kinds: the constructor's first number and the build
 * method called decide which.
 */
public class GraphQLTypeModelBuilder extends ModelData {

    /** Copies every field of the given attachment style info into a new builder. */
    public static GraphQLTypeModelBuilder fromStoryAttachmentStyleInfo(GraphQLStoryAttachmentStyleInfo info) {
        // The first argument is the same number buildStoryAttachmentStyleInfo later passes to
        // getResult. The second is the source model only when isValid() reports true, otherwise
        // null. info is dereferenced here and by each getter below whatever isValid() says, so a
        // null argument throws NullPointerException on this line.
        GraphQLTypeModelBuilder s = new GraphQLTypeModelBuilder(-1028775367,
                info.isValid() ? info : null);
        // The typename goes in by position (353), not by key. buildStoryAttachmentStyleInfo writes
        // no value for it among its steps; instead it requires a non-empty typename under
        // -2073950043 in fields or savedFields.
        s.bindFieldByIndex(info.getTypeName(), 353);
        s.setEnum(-531744142, info.getEnumForKeyMinus531744142());
        // Each getter key in this routine reappears, in the same order, as the key of a write call
        // in buildStoryAttachmentStyleInfo. Here 92645877 is read as a GraphQLActor and is the
        // second write there. Keep the two lists in step when adding or removing a field.
        s.setActor((GraphQLActor) info.getTreeValue(92645877, GraphQLActor.class, 482887193, 49), 0);
        s.setString(1070994835, info.getStringValue(1070994835, 78));
        // Read by key, stored by position: the value under 1677032389 goes to bindFieldByIndex
        // with index 17, while the matching step in buildStoryAttachmentStyleInfo writes key
        // 1677032389. The index and the key are separate numbers and nothing in this class ties
        // them, so change both together.
        s.bindFieldByIndex(info.getStringValue(1677032389, 92), 17);
        // Enum reads name the enum class and pass that class's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
        // the last argument. The result is cast to the same class before setEnum, so the class
        // argument and the cast must name the same enum or the cast throws ClassCastException.
        s.setEnum(-157281298,
                (GraphQLLifeEventAPIIdentifier) info.getEnumValue(-157281298, GraphQLLifeEventAPIIdentifier.class, 109,
                GraphQLLifeEventAPIIdentifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.bindFieldByIndex(info.getStringValue(-1411074055, 139), 19);
        s.bindFieldByIndex(info.getStringValue(1167648233, 140), 20);
        s.setString(164952324, info.getStringValue(164952324, 91));
        // This list goes in through appendFieldByIndex with index 8, and the build writes key
        // 405645655 with writeStringList. setStringList further down is the keyed form, used for
        // 2053565283 and 1657172709.
        s.appendFieldByIndex(info.getStringListValue(405645655, 29), 8);
        // Getters whose name carries the key take no key argument. The key given to setTree,
        // 768356679, is the one buildStoryAttachmentStyleInfo writes with writeTreeValue at the
        // matching step.
        s.setTree(768356679, info.getModelForKey768356679());
        s.setString(-1262285389, info.getStringForKeyMinus1262285389());
        // Three booleans go through setBooleanByShortIndex, with indices 0, 1 and 2 in the order
        // they appear: 1555928294, 1556527769, then -1490284254 further down. The remaining
        // booleans use setBoolean by key or setBooleanByIndex.
        s.setBooleanByShortIndex(info.getBooleanValue(1555928294, 1), 0);
        s.setBooleanByShortIndex(info.getBooleanValue(1556527769, 2), 1);
        s.setString(-70074842, info.getStringValue(-70074842, 61));
        // The number after the class is -618821372 for each GraphQLTextWithEntities read in this
        // routine. fromTextWithEntities passes the same number to its constructor, and
        // buildTextWithEntities passes it to getResult.
        s.setTree(2009853408, (GraphQLTextWithEntities) info.getTreeValue(2009853408, GraphQLTextWithEntities.class, -618821372, 3));
        s.bindFieldByIndex(info.getStringValue(2036780306, 146), 30);
        // For GraphQLTypeModelTree reads, the number after the class changes from field to field
        // (153242639 here, -1088509825 at the next one). It must be copied together with its field
        // rather than shared.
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
        // This tree is read by key 1700465785 but stored at index 46. The build still writes key
        // 1700465785 as a tree value at the matching position.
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
        s.setEnumList(-1589420590,
                info.getEnumListValue(-1589420590, GraphQLDynamicExtensionType.class, 118,
                GraphQLDynamicExtensionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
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
        // Getters named after a slot take no key. The matching step in
        // buildStoryAttachmentStyleInfo writes key 293491671, so the slot 97 value and that key
        // sit at the same position in the two lists.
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
        // Each of the three GraphQLImage reads (1318718724, 3226745, 3327403) passes -1101815724
        // after the class. Two of them go through setImage, with indices 34 and 61; the first goes
        // through setTree by key.
        s.setImage((GraphQLImage) info.getTreeValue(3226745, GraphQLImage.class, -1101815724, 52), 34);
        s.setString(1638774433, info.getStringValue(1638774433, 111));
        s.bindFieldByIndex(info.getStringValue(-737588058, 9), 153);
        s.setString(-737588055, info.getStringValue(-737588055, 90));
        // Each of the five putString keys (875382, 1473699710, -877583381, -35622170, -357535108)
        // is written by writeText in the build method, not by writeStringField.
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
        // These two booleans are stored by index (235 and 242) rather than by key, yet the build
        // writes them by key with writeBoolean, like the setBoolean ones above.
        s.setBooleanByIndex(info.getBooleanValue(817722242, 129), 235);
        s.setBooleanByIndex(info.getBooleanValue(-2017127186, 100), 242);
        // Tree lists pass GraphQLTypeModelTree.class and a per-field number. setTreeList pairs
        // with writeTreeItems in the build, as do the lists at -1340624415 and -576738914.
        s.setTreeList(100526016, info.getTreeListValue(100526016, GraphQLTypeModelTree.class, -214035941, 65));
        s.bindFieldByIndex(info.getStringValue(102727412, 11), 171);
        s.setTreeList(-1340624415, info.getTreeListValue(-1340624415, GraphQLTypeModelTree.class, -832834223, 12));
        s.setInt(58626012, info.getIntForKey58626012());
        s.setInt(-2062351247, info.getIntForKeyMinus2062351247());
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
        // The only double copied here. setDouble pairs with writeDouble on key 1865104945.
        s.setDouble(1865104945, info.getDoubleValue(1865104945, 107));
        s.bindFieldByIndex(info.getStringValue(1963470492, 19), 204);
        // This follows the slot 97 pattern: slot 191 pairs with the write of -801074910. Later,
        // getPage pairs with 3433103 and getTextWithEntities with 250087985. The alternate slot 17
        // and slot 324 pair with -2106317610 and -1071752347, getUser with 3599307, and slots 339,
        // 351 and 352 with -1269246311, -391277390 and 759045835.
        s.bindFieldByIndex(info.getTreeForSlot191(), 191);
        s.setTreeList(-576738914, info.getTreeListValue(-576738914, GraphQLTypeModelTree.class, -832834223, 20));
        s.bindFieldByIndex((GraphQLTypeModelTree) info.getTreeValue(156936752, GraphQLTypeModelTree.class, 1366158715,
                56), 200);
        s.bindFieldByIndex(info.getStringValue(285928380, 138), 225);
        s.setTree(106164915, (GraphQLUser) info.getTreeValue(106164915, GraphQLUser.class, -1885602147, 128));
        s.putString(-35622170, info.getStringValue(-35622170, 88));
        // getPage and the story read both go in with index 10, through different setters. In the
        // build, getPage's step writes 3433103, and the story's step writes 1406123296, the key
        // read here.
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
        // The text with entities from getTextWithEntities is bound at index 53, while the one read
        // by key 110371416 further down is bound at index 70. In that later getTreeValue call, 53
        // is the last getter argument, not a builder index.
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
        // finish() is the last call, after all copies. Callers therefore receive a builder on
        // which it has already run.
        s.finish();
        return s;
    }

    /** Copies every field of the given text with entities into a new builder. */
    public static GraphQLTypeModelBuilder fromTextWithEntities(GraphQLTextWithEntities entities) {
        // The constructor number -618821372 equals the one buildTextWithEntities passes to
        // getResult. The source goes in only when isValid() reports true, and a null argument
        // throws NullPointerException at isValid().
        GraphQLTypeModelBuilder s = new GraphQLTypeModelBuilder(-618821372,
                entities.isValid() ? entities : null);
        // Five lists come in by slot and one by key. In buildTextWithEntities they map, in this
        // order, to the writeTreeItems keys -659865136, -1924319438, -1510456032, 703796794,
        // -288113398 and -938283306.
        s.appendFieldByIndexAlt(entities.getListForSlot0(), 0);
        s.setTreeList(-1924319438, entities.getTreeListValue(-1924319438, GraphQLTypeModelTree.class, 889166844, 8));
        s.appendFieldByIndexAlt(entities.getListForSlot5(), 5);
        s.appendFieldByIndexAlt(entities.getListForSlot8(), 8);
        // Slot 47 uses appendFieldByIndex while the other slot lists use appendFieldByIndexAlt.
        // All of them are written with writeTreeItems in the build.
        s.appendFieldByIndex(entities.getListForSlot47(), 47);
        s.appendFieldByIndexAlt(entities.getListForSlot17(), 17);
        // The text from getText is bound at index 331, and the build writes it with
        // writeStringField on key 3556653.
        s.bindFieldByIndex(entities.getText(), 331);
        s.setEnum(-1684513784,
                (GraphQLTextTranslationType) entities.getEnumValue(-1684513784, GraphQLTextTranslationType.class, 7,
                GraphQLTextTranslationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        s.finish();
        return s;
    }
  /**
   * Produces the story attachment style info model from the stored values. It needs a typename,
   * then builds either on top of mFromTree or from scratch after prepareBuild. It writes each key
   * in the order fromStoryAttachmentStyleInfo reads them and returns getResult cast to
   * GraphQLStoryAttachmentStyleInfo.
   */
  public final GraphQLStoryAttachmentStyleInfo buildStoryAttachmentStyleInfo() {
    GraphQLServiceFactory _factory = GraphQLServiceHolder.getFactory();

    // The typename is looked up under -2073950043 in fields first, and savedFields is consulted
    // only when fields yields null. A value there that is not a String throws ClassCastException
    // at the cast.
    String m = (String) fields.get(-2073950043);
    if (m == null) m = (String) savedFields.get(-2073950043);
    // Preconditions.checkArgument throws IllegalArgumentException with this message when
    // StringUtil.isEmpty reports the typename empty. The check runs before any tree builder is
    // created.
    Preconditions.checkArgument(!StringUtil.isEmpty(m), "You must specify a typename when creating this model");

    TreeJNI fromTree = mFromTree;
    TreeBuilder _tb;
    // With a source tree, the typename, TreeBuilderJNI.class, 0 and that tree go to
    // newTreeBuilder. Without one, prepareBuild runs before the plain newTreeBuilder call; the
    // source-tree path skips prepareBuild.
    if (fromTree != null) {
      _tb = _factory.newTreeBuilder(m, TreeBuilderJNI.class, 0, fromTree);
    } else {
      prepareBuild();
      _tb = _factory.newTreeBuilder(m);
    }

    // Write steps follow fromStoryAttachmentStyleInfo one for one, using the same key wherever its
    // getter or setter names one. The helper differs by field, for example writeEnum for
    // -531744142 and writeTreeValue for the GraphQLActor at 92645877.
    writeEnum(_tb, -531744142);
    writeTreeValue(_tb, 92645877);
    writeStringField(_tb, 1070994835);
    writeStringField(_tb, 1677032389);
    writeEnum(_tb, -157281298);
    writeStringField(_tb, -1411074055);
    writeStringField(_tb, 1167648233);
    writeStringField(_tb, 164952324);
    writeStringList(_tb, 405645655);
    writeTreeValue(_tb, 768356679);
    writeStringField(_tb, -1262285389);
    writeBoolean(_tb, 1555928294);
    writeBoolean(_tb, 1556527769);
    writeStringField(_tb, -70074842);
    writeTreeValue(_tb, 2009853408);
    // 2036780306 is the only key in this method written with writeString. The copy routine stored
    // it with bindFieldByIndex at index 30.
    writeString(_tb, 2036780306);
    writeTreeValue(_tb, -1453816819);
    writeTreeValue(_tb, 1318718724);
    writeTreeValue(_tb, -1317151793);
    writeTreeValue(_tb, 3029410);
    writeEnum(_tb, -601172053);
    writeTreeValue(_tb, -468434768);
    writeInt(_tb, -448332307);
    writeTreeValue(_tb, -961885906);
    writeStringField(_tb, -2011783854);
    writeBoolean(_tb, -1490284254);
    writeInt(_tb, 1489816610);
    writeTreeValue(_tb, 1700465785);
    writeStringField(_tb, 1138318807);
    writeStringField(_tb, -2068938503);
    writeTreeValue(_tb, 265360233);
    writeTreeValue(_tb, -248315926);
    writeStringField(_tb, -815905284);
    writeStringField(_tb, 912984812);
    writeEnum(_tb, 1205427403);
    writeStringField(_tb, -1468661111);
    writeStringField(_tb, 96632902);
    writeEnumList(_tb, -1589420590);
    writeTreeValue(_tb, 1725067410);
    writeStringField(_tb, 1492401894);
    writeInt(_tb, 100754);
    writeEnum(_tb, -288773541);
    writeTreeValue(_tb, 689348816);
    writeStringField(_tb, 1098342953);
    writeStringField(_tb, -304522572);
    // 293491671 receives the value the copy routine took from getTreeForSlot97. The other keys
    // here that match no getter key in the copy routine pair with slot-style getters in the same
    // way.
    writeTreeValue(_tb, 293491671);
    writeStringField(_tb, -2028612817);
    writeStringField(_tb, 1000967864);
    writeEnum(_tb, -1743567613);
    // writeText handles keys the copy routine stored with bindFieldByIndex or putString, though
    // not all such keys. 1677032389 and -815905284 were also bound by index, and they go through
    // writeStringField.
    writeText(_tb, -1768818785);
    writeBoolean(_tb, -2760428);
    writeBoolean(_tb, -1773593197);
    writeTreeValue(_tb, 3226745);
    writeStringField(_tb, 1638774433);
    writeText(_tb, -737588058);
    writeStringField(_tb, -737588055);
    writeText(_tb, 875382);
    writeStringField(_tb, -705171904);
    writeTreeValue(_tb, -1940396054);
    writeStringField(_tb, -373913200);
    writeStringList(_tb, 2053565283);
    writeTreeValue(_tb, 1190554332);
    writeText(_tb, 1473699710);
    writeText(_tb, -877583381);
    writeTreeValue(_tb, -22303258);
    writeStringField(_tb, -1633435601);
    writeStringField(_tb, -567386057);
    writeStringField(_tb, -1681546198);
    writeTreeValue(_tb, -1044611332);
    writeBoolean(_tb, 1630845353);
    writeBoolean(_tb, -2951955);
    writeBoolean(_tb, 100490396);
    writeBoolean(_tb, 817722242);
    writeBoolean(_tb, -2017127186);
    // writeTreeItems pairs with setTreeList in the copy routine. Its three keys in this method
    // (100526016, -1340624415, -576738914) each hold a GraphQLTypeModelTree list.
    writeTreeItems(_tb, 100526016);
    writeStringField(_tb, 102727412);
    writeTreeItems(_tb, -1340624415);
    writeInt(_tb, 58626012);
    writeInt(_tb, -2062351247);
    writeInt(_tb, -1291262813);
    writeInt(_tb, -1291262812);
    writeEnum(_tb, 102865796);
    writeEnum(_tb, 707707600);
    writeTreeValue(_tb, 181975684);
    writeTreeValue(_tb, 1705130161);
    writeTreeValue(_tb, 1901043637);
    writeTreeValue(_tb, 3327403);
    writeStringField(_tb, 1225089881);
    writeEnum(_tb, -2136437234);
    writeDouble(_tb, 1865104945);
    writeText(_tb, 1963470492);
    writeTreeValue(_tb, -801074910);
    writeTreeItems(_tb, -576738914);
    writeTreeValue(_tb, 156936752);
    writeStringField(_tb, 285928380);
    writeTreeValue(_tb, 106164915);
    writeText(_tb, -35622170);
    // 3433103 is written at the position of the copy routine's getPage step, directly before
    // 1406123296, the key the story was read from.
    writeTreeValue(_tb, 3433103);
    writeTreeValue(_tb, 1406123296);
    writeTreeValue(_tb, 668433131);
    writeText(_tb, 682033691);
    writeEnum(_tb, 1600699863);
    writeTreeValue(_tb, 619040565);
    writeStringField(_tb, 653016310);
    writeInt(_tb, -1293329413);
    writeStringList(_tb, 1657172709);
    writeTreeValue(_tb, 250087985);
    writeStringField(_tb, -1258680579);
    writeStringField(_tb, -1773644145);
    writeStringField(_tb, 851721526);
    writeTreeValue(_tb, -698638100);
    writeStringField(_tb, -341029055);
    writeEnum(_tb, 2051438595);
    writeTreeValue(_tb, -1278981668);
    writeTreeValue(_tb, 1581589327);
    writeTreeValue(_tb, -609458339);
    writeEnum(_tb, 1327691045);
    writeText(_tb, -357535108);
    writeBoolean(_tb, -701938898);
    writeBoolean(_tb, -2110471431);
    writeBoolean(_tb, 61367518);
    writeStringField(_tb, -896505829);
    writeText(_tb, 1129157524);
    writeTreeValue(_tb, -1573629589);
    writeTreeValue(_tb, -1433212965);
    writeEnum(_tb, 109780401);
    writeStringField(_tb, 1997908585);
    writeStringField(_tb, -1853231955);
    writeTreeValue(_tb, -2106317610);
    writeTreeValue(_tb, -1071752347);
    writeStringField(_tb, 177057990);
    writeTreeValue(_tb, -874443254);
    writeStringField(_tb, -1562235024);
    writeTreeValue(_tb, 1330532588);
    writeTreeValue(_tb, 110371416);
    writeEnum(_tb, -1031498655);
    // Two enum lists use writeEnumList: -1589420590, read with GraphQLDynamicExtensionType, and
    // -1795251259, from a getter with the key in its name.
    writeEnumList(_tb, -1795251259);
    writeInt(_tb, -1635898629);
    writeEnum(_tb, 1137041507);
    writeBoolean(_tb, -1961517713);
    writeTreeValue(_tb, 3599307);
    writeInt(_tb, 351608024);
    writeTreeValue(_tb, -1269246311);
    writeTreeValue(_tb, 439942521);
    writeText(_tb, 1333285800);
    writeTreeValue(_tb, -391277390);
    writeTreeValue(_tb, 759045835);
    // The result is requested with -1028775367, the constructor number in
    // fromStoryAttachmentStyleInfo. A result of another type throws ClassCastException at the
    // cast.
    return (GraphQLStoryAttachmentStyleInfo) _tb.getResult(GraphQLStoryAttachmentStyleInfo.class, -1028775367);
  }

  /**
   * Unlike the story build, this one uses the fixed typename TextWithEntities and makes no
   * typename check of its own. Otherwise it follows the same choice between the source tree and
   * prepareBuild.
   */
  public final GraphQLTextWithEntities buildTextWithEntities() {
    GraphQLServiceFactory _factory = GraphQLServiceHolder.getFactory();

    TreeJNI fromTree = mFromTree;
    TreeBuilder _tb;
    if (fromTree != null) {
      _tb = _factory.newTreeBuilder("TextWithEntities", TreeBuilderJNI.class, 0, fromTree);
    } else {
      prepareBuild();
      _tb = _factory.newTreeBuilder("TextWithEntities");
    }

    // The six writeTreeItems keys take, in order, the lists fromTextWithEntities copied from slot
    // 0, key -1924319438, and slots 5, 8, 47 and 17.
    writeTreeItems(_tb, -659865136);
    writeTreeItems(_tb, -1924319438);
    writeTreeItems(_tb, -1510456032);
    writeTreeItems(_tb, 703796794);
    writeTreeItems(_tb, -288113398);
    writeTreeItems(_tb, -938283306);
    // 3556653 carries the text from getText, and -1684513784 carries the
    // GraphQLTextTranslationType enum; these match the last two copy steps.
    writeStringField(_tb, 3556653);
    writeEnum(_tb, -1684513784);
    return (GraphQLTextWithEntities) _tb.getResult(GraphQLTextWithEntities.class, -618821372);
  }

  /**
   * Builds a User model the same way, with the fixed typename User and no typename check. The
   * number it passes to getResult, -1885602147, is the one fromStoryAttachmentStyleInfo passes
   * after GraphQLUser.class.
   */
  public final GraphQLUser buildUser() {
    GraphQLServiceFactory _factory = GraphQLServiceHolder.getFactory();

    TreeJNI fromTree = mFromTree;
    TreeBuilder _tb;
    if (fromTree != null) {
      _tb = _factory.newTreeBuilder("User", TreeBuilderJNI.class, 0, fromTree);
    } else {
      prepareBuild();
      _tb = _factory.newTreeBuilder("User");
    }

    // Each key is a separate, unconditional call, so every step runs whether or not a value was
    // stored; what a helper does with an absent value is left to ModelData. Besides the helpers
    // the other two builds use, this one also calls writeTime and writeStringArray.
    writeTreeValue(_tb, 1619363722);
    writeTreeValue(_tb, 886660829);
    writeTreeValue(_tb, -1147692044);
    writeTreeValue(_tb, -175025916);
    writeTreeItems(_tb, -64262029);
    writeInt(_tb, 352830019);
    writeTreeValue(_tb, -1415163932);
    writeStringField(_tb, -1924790165);
    writeTreeItems(_tb, 472716966);
    writeBoolean(_tb, -277781334);
    writeStringField(_tb, 114423389);
    writeTreeValue(_tb, 1066871207);
    writeStringField(_tb, -208523472);
    writeTreeValue(_tb, 2006057137);
    writeTreeValue(_tb, 860389958);
    writeTreeValue(_tb, -288643287);
    writeTreeValue(_tb, 1920762658);
    writeTreeValue(_tb, 964453892);
    writeTreeValue(_tb, -1209078547);
    writeTreeValue(_tb, 758589528);
    writeText(_tb, 100250336);
    writeTreeItems(_tb, 348152072);
    writeStringField(_tb, -1217619076);
    writeBoolean(_tb, 648674137);
    writeBoolean(_tb, -1663931050);
    writeBoolean(_tb, 521000865);
    writeBoolean(_tb, -701316495);
    writeBoolean(_tb, -329137532);
    writeBoolean(_tb, 1049321228);
    writeBoolean(_tb, -201187281);
    writeBoolean(_tb, -164004318);
    writeBoolean(_tb, 908917545);
    writeBoolean(_tb, -283164745);
    writeBoolean(_tb, -283164482);
    writeBoolean(_tb, -1490194990);
    writeBoolean(_tb, 306587367);
    writeBoolean(_tb, -185619583);
    // This build has three writeDouble keys: -29772510 here, 2120409326 and -294254117.
    writeDouble(_tb, -29772510);
    writeInt(_tb, 858577398);
    writeEnum(_tb, 70379067);
    writeTreeValue(_tb, 178851754);
    writeTreeValue(_tb, 184411635);
    writeTreeItems(_tb, -487822741);
    writeTreeValue(_tb, 1468405873);
    writeTreeValue(_tb, 1466457186);
    writeStringField(_tb, 901346670);
    writeBoolean(_tb, -1011495931);
    writeEnumList(_tb, -1535226735);
    writeStringList(_tb, -765530433);
    writeTreeValue(_tb, -1809786837);
    writeStringField(_tb, 1814607822);
    writeStringField(_tb, 1601964328);
    writeInt(_tb, 1748084709);
    writeStringField(_tb, 1541619085);
    writeInt(_tb, -1517245092);
    writeInt(_tb, 121806917);
    writeTreeValue(_tb, 2047971013);
    writeTreeValue(_tb, -106793362);
    writeTreeValue(_tb, -415714483);
    writeTreeValue(_tb, 2058028994);
    writeTreeValue(_tb, 954333896);
    writeTreeValue(_tb, -1493465133);
    writeStringField(_tb, -160985414);
    writeTreeValue(_tb, 366290337);
    writeBoolean(_tb, -1817067876);
    writeBoolean(_tb, -237564915);
    writeBoolean(_tb, 1247059982);
    writeBoolean(_tb, -1475645130);
    writeBoolean(_tb, 881827379);
    writeBoolean(_tb, -208492528);
    writeBoolean(_tb, 507061273);
    writeBoolean(_tb, -1796113231);
    writeBoolean(_tb, 159511177);
    writeBoolean(_tb, -2146062157);
    writeText(_tb, -1691269519);
    writeTreeValue(_tb, -600094315);
    writeTreeItems(_tb, -166384696);
    writeTreeItems(_tb, -981901208);
    writeTreeValue(_tb, -640608689);
    writeTreeItems(_tb, 1906959454);
    writeEnum(_tb, -617021961);
    writeTreeValue(_tb, -1666983599);
    writeTreeValue(_tb, 1486321179);
    writeEnum(_tb, -1249512767);
    writeTreeValue(_tb, 94459375);
    writeTreeValue(_tb, 86389142);
    writeTreeItems(_tb, -124760535);
    writeTreeItems(_tb, 1948583653);
    writeBoolean(_tb, 478980860);
    writeBoolean(_tb, -1191215702);
    writeBoolean(_tb, -103505974);
    writeBoolean(_tb, -2033493173);
    writeTreeValue(_tb, 627073503);
    writeTreeValue(_tb, -485238799);
    writeStringField(_tb, 3355);
    writeTreeValue(_tb, -319135362);
    writeStringField(_tb, 231447402);
    writeTreeValue(_tb, 346045396);
    writeText(_tb, 1221504847);
    writeEnum(_tb, -1841095288);
    writeBoolean(_tb, -1126370257);
    writeBoolean(_tb, 1312976311);
    writeBoolean(_tb, 715993815);
    writeBoolean(_tb, 662896582);
    writeBoolean(_tb, -2024077166);
    writeBoolean(_tb, -2115215734);
    writeBoolean(_tb, 632015994);
    writeBoolean(_tb, 1659787470);
    writeBoolean(_tb, 955290202);
    writeBoolean(_tb, 315288459);
    writeBoolean(_tb, 458439203);
    writeBoolean(_tb, 315759889);
    writeBoolean(_tb, 502233309);
    writeBoolean(_tb, 940468889);
    writeBoolean(_tb, 1695642048);
    writeBoolean(_tb, 1594589286);
    writeBoolean(_tb, -965958303);
    writeBoolean(_tb, -351255718);
    writeBoolean(_tb, 2046506688);
    writeBoolean(_tb, 312409908);
    writeBoolean(_tb, 177515070);
    writeBoolean(_tb, -401406676);
    writeBoolean(_tb, 118870112);
    writeBoolean(_tb, -644010660);
    writeBoolean(_tb, -1111022813);
    writeBoolean(_tb, 707375980);
    writeBoolean(_tb, 380870409);
    writeBoolean(_tb, 550936896);
    writeBoolean(_tb, 1556824910);
    writeBoolean(_tb, -1987248512);
    writeBoolean(_tb, 1565553213);
    writeBoolean(_tb, -951819934);
    writeBoolean(_tb, 440409181);
    writeBoolean(_tb, 797854486);
    writeBoolean(_tb, -764805133);
    writeBoolean(_tb, -1953746628);
    writeBoolean(_tb, -220546204);
    // writeTime appears five times in this build, for -494085950, -1392003939, -101158778,
    // -1345409389 and -684258587. Neither of the other builds uses it.
    writeTime(_tb, -494085950);
    writeTreeValue(_tb, -1077941060);
    writeTreeValue(_tb, -1277948060);
    writeStringField(_tb, 2013122196);
    writeEnum(_tb, 1145436669);
    // This build writes two enum lists, 31973276 and -1535226735, both with writeEnumList.
    writeEnumList(_tb, 31973276);
    writeTreeValue(_tb, 838901895);
    writeBoolean(_tb, 1164321068);
    writeBoolean(_tb, -648175017);
    writeBoolean(_tb, -705773141);
    writeBoolean(_tb, -241802920);
    writeBoolean(_tb, -36384725);
    writeBoolean(_tb, -1297796283);
    writeStringField(_tb, 416003636);
    writeBoolean(_tb, 590764800);
    writeEnum(_tb, 1462482542);
    writeBoolean(_tb, -1964202745);
    writeTreeValue(_tb, 604423606);
    writeStringField(_tb, 517755719);
    writeEnum(_tb, -2123609235);
    writeBoolean(_tb, -1234294370);
    writeStringField(_tb, 1734904220);
    writeTreeValue(_tb, -1364336706);
    writeTime(_tb, -1392003939);
    writeDouble(_tb, 2120409326);
    writeTreeValue(_tb, 922912892);
    writeStringField(_tb, 955268875);
    writeBoolean(_tb, 1396718445);
    writeText(_tb, 1756497156);
    writeStringField(_tb, -875324);
    writeTreeItems(_tb, -63061020);
    writeInt(_tb, 1096390062);
    writeTreeValue(_tb, 1003689066);
    writeTreeItems(_tb, -788630935);
    writeStringField(_tb, 3373707);
    writeStringList(_tb, -1342804643);
    writeTreeValue(_tb, 300670858);
    writeStringField(_tb, -742647111);
    writeBoolean(_tb, -429174223);
    writeStringField(_tb, -1054729458);
    writeStringField(_tb, 17453022);
    writeStringField(_tb, 707105146);
    writeTreeValue(_tb, 1369020716);
    writeTreeValue(_tb, -585573967);
    writeTreeValue(_tb, 1219984662);
    writeTreeValue(_tb, 781023047);
    writeTreeValue(_tb, -1562918155);
    writeTreeValue(_tb, -1673953356);
    writeTreeValue(_tb, 915832859);
    writeTreeValue(_tb, 915832884);
    writeTreeValue(_tb, 915832944);
    writeTreeValue(_tb, 915832975);
    writeTreeValue(_tb, 915833037);
    writeTreeValue(_tb, -154213687);
    writeTreeValue(_tb, 1969784102);
    writeTreeValue(_tb, -730864243);
    writeEnum(_tb, 337662695);
    writeTreeValue(_tb, 1695549824);
    writeTreeValue(_tb, -717715428);
    writeBoolean(_tb, 397659910);
    writeTreeValue(_tb, -1065138896);
    writeTreeValue(_tb, 1372341280);
    writeTreeValue(_tb, -1058332932);
    writeTreeValue(_tb, 1782764648);
    writeTime(_tb, -101158778);
    writeStringField(_tb, -1223859118);
    writeBoolean(_tb, -2143630922);
    // -1262020240 is the only key in this build written with writeString. The story build uses
    // that helper only for 2036780306.
    writeString(_tb, -1262020240);
    writeTreeValue(_tb, -1242101906);
    writeTreeValue(_tb, 593557163);
    writeTreeValue(_tb, -712155547);
    writeTreeValue(_tb, -1854259646);
    writeTreeValue(_tb, 947624312);
    writeStringField(_tb, -1620014468);
    writeTreeValue(_tb, 1706273718);
    writeTreeItems(_tb, 822302914);
    writeTime(_tb, -1345409389);
    // -1511388632 is the one key written with writeStringArray. The string lists at -765530433 and
    // -1342804643 use writeStringList instead.
    writeStringArray(_tb, -1511388632);
    writeTreeValue(_tb, -936864131);
    writeTreeValue(_tb, 966094511);
    writeEnum(_tb, 40813209);
    writeTreeValue(_tb, -1027265409);
    writeText(_tb, -819107794);
    writeTreeValue(_tb, 1562454299);
    writeTreeValue(_tb, -923194396);
    writeEnum(_tb, 749850610);
    writeStringField(_tb, 32190309);
    writeStringField(_tb, 1565793390);
    writeBoolean(_tb, 915508357);
    writeBoolean(_tb, -674380379);
    writeBoolean(_tb, 364822471);
    writeBoolean(_tb, 1556896170);
    writeBoolean(_tb, 2105192435);
    writeTreeValue(_tb, 295369720);
    writeTime(_tb, -684258587);
    writeTreeValue(_tb, -823445795);
    writeTreeItems(_tb, -147870410);
    writeTreeValue(_tb, -1998221310);
    writeTreeValue(_tb, -1815128087);
    writeTreeValue(_tb, -424480887);
    writeTreeValue(_tb, 1199063156);
    writeTreeValue(_tb, 2053848715);
    writeTreeValue(_tb, 1254546617);
    writeTreeItems(_tb, 236239578);
    writeTreeValue(_tb, 284529301);
    writeEnum(_tb, -1518188409);
    writeTreeValue(_tb, 1464572098);
    writeTreeItems(_tb, 1431272057);
    writeTreeValue(_tb, 1224867776);
    writeTreeItems(_tb, 2072248347);
    writeTreeValue(_tb, -1652723636);
    writeTreeItems(_tb, -1850657465);
    writeTreeValue(_tb, 860805190);
    writeTreeValue(_tb, -1439396693);
    writeTreeValue(_tb, 241384686);
    writeTreeValue(_tb, 593666703);
    writeTreeItems(_tb, -308634498);
    writeTreeItems(_tb, -1309195224);
    writeInt(_tb, 1949198463);
    writeTreeValue(_tb, 475208616);
    writeText(_tb, 116079);
    writeStringField(_tb, -147132913);
    writeTreeValue(_tb, 339340927);
    writeTreeValue(_tb, -194986338);
    writeStringField(_tb, -265713450);
    writeBoolean(_tb, 419338575);
    writeBoolean(_tb, -1795345684);
    writeTreeValue(_tb, 1250345110);
    writeTreeValue(_tb, 301857536);
    writeBoolean(_tb, 821171067);
    writeBoolean(_tb, 1308221250);
    writeTreeValue(_tb, -1369122951);
    writeBoolean(_tb, -1448066023);
    writeInt(_tb, -314532459);
    writeInt(_tb, -1461917008);
    writeTreeValue(_tb, 1780311832);
    writeTreeValue(_tb, 517203800);
    writeEnum(_tb, -1161602516);
    writeDouble(_tb, -294254117);
    writeTreeValue(_tb, -420572559);
    writeTreeValue(_tb, 1090197788);
    // -1885602147 is also the number passed after GraphQLUser.class when
    // fromStoryAttachmentStyleInfo reads users at 106164915 and -698638100.
    return (GraphQLUser) _tb.getResult(GraphQLUser.class, -1885602147);
  }
}
