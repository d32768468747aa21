package com.facebook.graphql.modelutil;

import X.GraphQLServiceHolder;
import X.ModelData;
import app.feed.StringUtil;
import X.TreeBuilder;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.base.Preconditions;

/**
 * Model builder whose values are turned into tree-backed models by buildTreeModel. Each case names
 * a GraphQL type, gets a tree builder, copies fields into it by int key, then fetches the result
 * with a type-specific treeId.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {

  // Builds the tree-backed model for the given type index from this builder's values.
  public GQLTypeModelWTreeShape1S0000000 buildTreeModel(int modelIndex) {
    TreeBuilder treeBuilder;
    int treeId;
    // Values 1 to 52 each have their own case. Any other value, including 0 and negatives, falls
    // to default and builds an AggregatedEntitiesAtRange instead of failing.
    switch (modelIndex) {
      case 1:
        // __factory is declared in this case but is in scope for the whole switch body. A jump to
        // a later label does not run this initializer, so every later case assigns __factory
        // itself before using it.
        GraphQLServiceFactory __factory = GraphQLServiceHolder.getFactory();
        // When mFromTree is set, the new builder is seeded from that tree and restore() is
        // skipped. Only the fresh-builder path calls restore(). Every case except 52 repeats this
        // same two-way shape.
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("CSRInfraFeatures", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          // restore() runs before the fresh builder is created and before any write below. The
          // writes therefore read this builder's state as restore() leaves it.
          restore();
          treeBuilder = __factory.newTreeBuilder("CSRInfraFeatures");
        }

        // Each write copies one entry of this builder, keyed by the int, into the tree, and the
        // method name fixes the value kind. The kind belongs to the type being built, not to the
        // key. For example, 3575610 is a string field in case 5 but an enum in cases 15 and 16,
        // and 109250890 is a double in case 4 but an int in case 34.
        writeBoolean(treeBuilder, -513841301);

        // treeId goes to getResult together with the result class. Each type has its own value,
        // and a case that skipped this assignment would fail definite assignment at the return.
        treeId = 1984714520;
        break;

      case 2:
        // This case keeps its own local __factory1 instead of reusing __factory. It is fetched
        // from GraphQLServiceHolder in the same way.
        GraphQLServiceFactory __factory1 = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory1.newTreeBuilder("CommentPlaceInfoToPlaceListItemsConnection", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory1.newTreeBuilder("CommentPlaceInfoToPlaceListItemsConnection");
        }

        // Key 104993457 is written as tree items here and in cases 19, 24, 25, 26, 32, 33, 39, 41,
        // 42 and 47.
        writeTreeItems(treeBuilder, 104993457);

        treeId = -1904160431;
        break;

      case 3:
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("DelightAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("DelightAtRange");
        }

        // Cases 3, 9, 18 and the default all write -1106363674 and -1019779949 as ints, in that
        // order, after one other entry.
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
        // 3355 is written with writeStringField in every case that writes it, across many types.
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
        // -1724546052 is a tree value here but a string field in case 14.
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

        // 94851343 is written as an int here and in cases 19, 24, 26, 32, 35, 37, 39, 41, 42, 47
        // and the default. Cases 8 and 37 write nothing else.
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
        // __typeName is declared here and reused by cases 17, 22 and 29, and each of them assigns
        // it again before use. The lookup prefers fields and falls back to savedFields under key
        // -2073950043. It runs before restore() and before the mFromTree check, so both builder
        // paths need a typename.
        String __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        // A null or empty typename throws IllegalArgumentException with this message before any
        // tree builder exists. Here the type name comes from the builder's data, whereas most
        // cases use a fixed name.
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 100313435);
        writeTreeValue(treeBuilder, -859619335);
        writeTreeValue(treeBuilder, 734993873);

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
        // writeString is used here for 94842723, next to writeStringField for other keys in the
        // same type.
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

        // Group writes far more entries than any other case, mixing every scalar kind with tree
        // values, item lists and times. Each write's kind must match how this type holds that key.
        writeTreeValue(treeBuilder, 191429928);
        writeTreeValue(treeBuilder, 234501090);
        writeTreeValue(treeBuilder, 2137601695);
        writeTreeValue(treeBuilder, 886660829);
        writeTreeValue(treeBuilder, -1736120433);
        writeTreeItems(treeBuilder, -1312734362);
        writeBoolean(treeBuilder, -677309246);
        writeBoolean(treeBuilder, 1844126984);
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
        // This key is a string field for Group but a tree value in case 5, so the kind has to
        // follow this type, not other cases.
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
        // This is the only writeEnumList call in the method.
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

        // Cases 15 and 16 write the same two keys with the same kinds; only the type name and
        // treeId differ.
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
        // Same typename lookup and check as case 10, under the same key -2073950043. Only the
        // writes that follow differ.
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        // A null or empty typename throws IllegalArgumentException here, on both the mFromTree
        // path and the restore() path.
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
        // 110371416 is a tree value here and in case 5.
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
        // This is the only case that writes 104993457 with writeTreeList; every other case writes
        // that key with writeTreeItems.
        writeTreeList(treeBuilder, 104993457);
        writeTreeValue(treeBuilder, 883555422);
        writeTreeValue(treeBuilder, 214978760);

        treeId = -1629372295;
        break;

      case 22:
        __factory = GraphQLServiceHolder.getFactory();
        // Same typename lookup as case 10: fields first, then savedFields, both under -2073950043.
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        // Throws IllegalArgumentException before any builder is made if neither map holds a
        // non-empty typename.
        Preconditions.checkArgument(!StringUtil.isEmpty(__typeName), "You must specify a typename when creating this model");
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder(__typeName, TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder(__typeName);
        }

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
        // 3053931 is a tree value here but a string field in case 40.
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
        // This is the only writeStringArray call in the method; other string sequences here go
        // through writeStringList.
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
        // PollItem writes 3556653 as a string field, as cases 15 and 16 do.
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
        // PollSticker mixes writeString and writeStringField calls.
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
        // Same typename lookup as case 10. This variant then writes only two string fields.
        __typeName = (String) fields.get(-2073950043);
        if (__typeName == null) {
          __typeName = (String) savedFields.get(-2073950043);
        }
        // Throws IllegalArgumentException on a null or empty typename, regardless of mFromTree.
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

        // PrivacyRowInput alternates string lists and enums.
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
        // -1490194990 is a boolean here and in case 14.
        writeBoolean(treeBuilder, -1490194990);
        writeBoolean(treeBuilder, -710594600);
        writeTreeValue(treeBuilder, 883502749);
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, 106164915);
        // 947624312 is a tree value here and in case 14.
        writeTreeValue(treeBuilder, 947624312);
        writeTreeValue(treeBuilder, 1854819208);
        writeTreeItems(treeBuilder, 521588226);
        writeText(treeBuilder, 116079);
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
        // 109250890 is an int here but a double in case 4.
        writeInt(treeBuilder, 109250890);
        // 111972721 is a double here but a string field in case 46.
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
        // 96356950 is tree items here, as in cases 21 and 48.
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
        // 3386882 is a tree value in cases 36, 44 and 49 alike.
        writeTreeValue(treeBuilder, 3386882);
        // This edge type writes a time value after three tree values. 3386882 is also a tree value
        // in cases 44 and 49.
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
        // SponsoredData writes mostly ints and booleans, plus a few doubles, one enum and one int
        // list.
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
        // This is the only writeIntList call in the method.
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
        // 3053931 is a string field here but a tree value in case 22.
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

        // writeString and writeStringField are separate methods, and this type uses both.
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
        // 111972721 is a string field here but a double in case 34.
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

        // This connection writes only 96356950 as tree items; cases 21 and 35 write the same key
        // the same way.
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
        // VideoBroadcastSchedule writes several time values between its string fields.
        writeTime(treeBuilder, 1376736661);
        writeStringField(treeBuilder, -232188566);
        writeStringField(treeBuilder, 1408548752);
        writeTime(treeBuilder, 767170141);
        writeStringField(treeBuilder, -1987522360);
        writeStringField(treeBuilder, -553202707);
        writeStringField(treeBuilder, 3355);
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
        // 1579670736 is an int and is written only in this case.
        writeInt(treeBuilder, 1579670736);
        writeStringField(treeBuilder, -358451529);
        writeText(treeBuilder, 116079);

        treeId = -110184477;
        break;

      // Unlike every other case, this one builds no tree and never asks the factory for a builder.
      // It calls restore() even when mFromTree is set, then wraps this builder directly. The id it
      // passes, -1193035112, is the same treeId that case 47 hands to getResult for
      // TopLevelCommentsConnection.
      case 52:
        restore();
        return new GQLTypeModelWTreeShape1S0000000(-1193035112, this);

      default:
        // Reached for every modelIndex outside 1 to 52. It follows the same seed-or-restore
        // pattern as the numbered cases.
        __factory = GraphQLServiceHolder.getFactory();
        if (mFromTree != null) {
          treeBuilder = __factory.newTreeBuilder("AggregatedEntitiesAtRange", TreeBuilderJNI.class, 0,
              mFromTree);
        } else {
          restore();
          treeBuilder = __factory.newTreeBuilder("AggregatedEntitiesAtRange");
        }

        // 94851343 is an int here, as in the connection cases.
        writeInt(treeBuilder, 94851343);
        writeInt(treeBuilder, -1106363674);
        writeInt(treeBuilder, -1019779949);
        // -1750416714 is written as tree items only in this branch.
        writeTreeItems(treeBuilder, -1750416714);

        treeId = -1610614711;
        break;
    }

    // Every case except 52 reaches this line with both treeBuilder and treeId set. The result
    // class and treeId decide what getResult produces. The cast throws ClassCastException if the
    // returned object is not a GQLTypeModelWTreeShape1S0000000.
    return (GQLTypeModelWTreeShape1S0000000) treeBuilder.getResult(GQLTypeModelWTreeShape1S0000000.class, treeId);
  }

}
