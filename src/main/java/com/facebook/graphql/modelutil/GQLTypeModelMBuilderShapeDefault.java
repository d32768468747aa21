/*
 * Turns the values held by a merged model builder into typed GraphQL model objects, with one build
 * method for each of seven model classes. Each method gets the tree factory from
 * GraphQLServiceHolder, opens a tree builder under a typename, runs a fixed series of write calls
 * that each take the builder and one integer key, and then asks the builder for a result of the
 * wanted class. When mFromTree is set, the factory gets that tree along with the typename.
 * Otherwise restore() runs first and a builder is made from the typename alone. buildActor and
 * buildEntity read the typename from the inherited fields and savedFields maps; the other five
 * pass a fixed string.
 */
package com.facebook.graphql.modelutil;

import app.feed.GraphQLServiceHolder;
import app.feed.TreeBuilder;
import app.feed.StringUtil;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

/**
 * Adds no fields of its own: every build method reads the inherited fields, savedFields and
 * mFromTree, and writes through inherited helpers. The methods are public final, so a subclass
 * cannot change a build sequence.
 */
public class GQLTypeModelMBuilderShapeDefault extends GQLTypeModelMergedBuilder {
  /**
   * Passes the type tag and the optional source tree unchanged to GQLTypeModelMergedBuilder;
   * neither value is checked here.
   */
  public GQLTypeModelMBuilderShapeDefault(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  /**
   * Builds a GraphQLActor whose typename is chosen at run time. For example, with no typename in
   * fields but one in savedFields, the saved name opens the builder. With neither, the
   * precondition throws before any tree builder exists or restore() runs.
   */
  public final GraphQLActor buildActor() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    // The typename is taken from the set fields, falling back to the saved ones.
    String typeString = (String) fields.get(-2073950043);
    // Only a null lookup falls through to savedFields, so any non-null entry in fields, whatever
    // its content, hides the saved one.
    if (typeString == null) {
      typeString = (String) savedFields.get(-2073950043);
    }
    // Guava's checkArgument throws IllegalArgumentException with this message when the test fails.
    // Because it comes before the mFromTree branch, a rejected call never reaches restore() or
    // newTreeBuilder.
    Preconditions.checkArgument(!StringUtil.isEmpty(typeString), "You must specify a typename when creating this model");
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree, the factory gets fromTree along with the run-time typename, and
    // restore() is skipped on this path.
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder(typeString, TreeBuilderJNI.class, 0, fromTree);
    } else {
      // restore() runs only when there is no source tree, and it runs before newTreeBuilder. Any
      // state it sets is therefore in place before the first write call below reads it.
      restore();
      treeBuilder = factory.newTreeBuilder(typeString);
    }
    // The typename key read above is not among the keys written here; it reaches the builder only
    // as the newTreeBuilder argument. All writes below go to this one builder, strictly in the
    // listed order, with one helper call per key.
    writeTreeValue(treeBuilder, 92611469);
    writeStringField(treeBuilder, -1938933922);
    writeTreeValue(treeBuilder, 886660829);
    writeTreeValue(treeBuilder, -1147692044);
    writeTreeValue(treeBuilder, 687788958);
    writeTreeItems(treeBuilder, 472716966);
    // Key -960763732 is also written as a tree value by buildEntity, so both builders use the same
    // helper for it.
    writeTreeValue(treeBuilder, -960763732);
    writeTreeValue(treeBuilder, -880131551);
    writeTreeValue(treeBuilder, 2006057137);
    writeTreeValue(treeBuilder, 97544);
    writeTreeValue(treeBuilder, 964453892);
    writeTreeValue(treeBuilder, -1209078547);
    writeTreeValue(treeBuilder, 758589528);
    writeTreeItems(treeBuilder, -607276555);
    writeStringField(treeBuilder, -1217619076);
    writeBoolean(treeBuilder, 1049321228);
    writeBoolean(treeBuilder, -1824631729);
    writeBoolean(treeBuilder, -283289675);
    writeBoolean(treeBuilder, 908917545);
    writeStringField(treeBuilder, 338683180);
    writeStringList(treeBuilder, 1909244103);
    writeDouble(treeBuilder, -29772510);
    writeInt(treeBuilder, 858577398);
    writeTreeValue(treeBuilder, 477913581);
    writeStringField(treeBuilder, 1422108722);
    writeStringField(treeBuilder, 1986415473);
    writeTreeValue(treeBuilder, 178851754);
    writeTreeValue(treeBuilder, 1468405873);
    writeStringField(treeBuilder, 1615086568);
    writeBoolean(treeBuilder, 1919370462);
    writeStringField(treeBuilder, 1814607822);
    writeStringField(treeBuilder, 1601964328);
    writeString(treeBuilder, -1435060480);
    writeStringField(treeBuilder, 1541619085);
    writeInt(treeBuilder, -1517245092);
    writeInt(treeBuilder, 121806917);
    writeInt(treeBuilder, -2107390546);
    writeTreeValue(treeBuilder, -600094315);
    writeTreeItems(treeBuilder, -166384696);
    // Key -617021961 is an enum write here and in buildEntity as well.
    writeEnum(treeBuilder, -617021961);
    writeEnum(treeBuilder, -1249512767);
    writeTreeValue(treeBuilder, 94459375);
    writeTreeValue(treeBuilder, 86389142);
    writeTreeItems(treeBuilder, 1948583653);
    writeStringField(treeBuilder, -1224577496);
    writeBoolean(treeBuilder, 478980860);
    writeBoolean(treeBuilder, -103505974);
    writeBoolean(treeBuilder, -1852758697);
    writeTreeValue(treeBuilder, 627073503);
    writeStringField(treeBuilder, -146758602);
    writeTreeValue(treeBuilder, -485238799);
    // Key 3355 goes through writeStringField here and in the Album, Comment, Entity and
    // InlineActivity builders. Every builder that writes this key uses the same helper.
    writeStringField(treeBuilder, 3355);
    writeStringField(treeBuilder, 231447402);
    writeTreeValue(treeBuilder, 346045396);
    writeEnum(treeBuilder, -1841095288);
    writeBoolean(treeBuilder, -1126370257);
    writeBoolean(treeBuilder, 715993815);
    writeBoolean(treeBuilder, 662896582);
    writeBoolean(treeBuilder, -2024077166);
    writeBoolean(treeBuilder, 297677996);
    writeBoolean(treeBuilder, -2115215734);
    writeBoolean(treeBuilder, 632015994);
    writeBoolean(treeBuilder, 641528759);
    writeBoolean(treeBuilder, 315759889);
    writeBoolean(treeBuilder, 502233309);
    writeBoolean(treeBuilder, 940468889);
    writeBoolean(treeBuilder, -592482624);
    writeBoolean(treeBuilder, -545190468);
    writeBoolean(treeBuilder, 1594589286);
    writeBoolean(treeBuilder, -965958303);
    writeBoolean(treeBuilder, -351255718);
    writeBoolean(treeBuilder, 2046506688);
    writeBoolean(treeBuilder, -401406676);
    writeBoolean(treeBuilder, -644010660);
    writeBoolean(treeBuilder, -1111022813);
    writeBoolean(treeBuilder, 707375980);
    writeBoolean(treeBuilder, 550936896);
    writeBoolean(treeBuilder, 1080406460);
    writeBoolean(treeBuilder, 1565553213);
    writeBoolean(treeBuilder, 1789757265);
    writeBoolean(treeBuilder, 797854486);
    writeBoolean(treeBuilder, -1946290897);
    writeBoolean(treeBuilder, -220546204);
    // One of two writeTime calls in this builder; the second comes later under a different key.
    writeTime(treeBuilder, -494085950);
    writeTreeValue(treeBuilder, -1277948060);
    writeEnum(treeBuilder, 1145436669);
    writeTreeValue(treeBuilder, 838901895);
    writeTreeValue(treeBuilder, 1901043637);
    writeTreeValue(treeBuilder, -1753021389);
    writeBoolean(treeBuilder, -1234294370);
    writeStringField(treeBuilder, 1734904220);
    writeTreeValue(treeBuilder, -1364336706);
    writeTime(treeBuilder, -1392003939);
    writeDouble(treeBuilder, 2120409326);
    writeStringField(treeBuilder, -875324);
    writeTreeItems(treeBuilder, -63061020);
    writeTreeValue(treeBuilder, 1003689066);
    // Key 3373707 is a string field here, in buildAlbum and in buildEntity.
    writeStringField(treeBuilder, 3373707);
    writeStringList(treeBuilder, -1342804643);
    writeStringField(treeBuilder, -742647111);
    writeBoolean(treeBuilder, 1192129990);
    writeStringField(treeBuilder, -1054729458);
    writeStringField(treeBuilder, 17453022);
    writeTreeValue(treeBuilder, -1225351224);
    writeTreeValue(treeBuilder, -797562844);
    writeEnum(treeBuilder, -2077823803);
    writeText(treeBuilder, 2053114085);
    writeTreeValue(treeBuilder, -235258472);
    writeTreeValue(treeBuilder, -894778289);
    writeEnum(treeBuilder, 1370479914);
    writeTreeValue(treeBuilder, -1534804062);
    writeTreeValue(treeBuilder, 1219984662);
    // These four tree-value keys are written back to back. 915832944 also appears in buildEntity,
    // again through writeTreeValue.
    writeTreeValue(treeBuilder, 915832859);
    writeTreeValue(treeBuilder, 915832944);
    writeTreeValue(treeBuilder, 915832975);
    writeTreeValue(treeBuilder, 915833072);
    writeTreeValue(treeBuilder, -730864243);
    writeTreeValue(treeBuilder, -717715428);
    writeTreeValue(treeBuilder, 1782764648);
    writeBoolean(treeBuilder, -2143630922);
    writeTreeValue(treeBuilder, -712155547);
    writeTreeValue(treeBuilder, 966094511);
    writeTreeValue(treeBuilder, -923194396);
    writeEnum(treeBuilder, 749850610);
    writeStringField(treeBuilder, 1565793390);
    writeBoolean(treeBuilder, 915508357);
    writeTreeValue(treeBuilder, -939869601);
    writeTreeValue(treeBuilder, -156112700);
    writeTreeValue(treeBuilder, 295369720);
    writeTreeValue(treeBuilder, -823445795);
    writeTreeValue(treeBuilder, -1998221310);
    writeTreeValue(treeBuilder, -1815128087);
    writeTreeValue(treeBuilder, -424480887);
    writeTreeValue(treeBuilder, 1199063156);
    writeTreeValue(treeBuilder, 1254546617);
    // Enum key -1518188409 is shared with buildEntity, where it is also written through writeEnum.
    writeEnum(treeBuilder, -1518188409);
    writeText(treeBuilder, -825574177);
    writeTreeItems(treeBuilder, -308634498);
    writeTreeItems(treeBuilder, -1309195224);
    writeInt(treeBuilder, 1949198463);
    writeTreeValue(treeBuilder, 475208616);
    // Key 116079 goes through writeText in five of the seven builders: Actor, Album, Comment,
    // Entity and InlineActivity.
    writeText(treeBuilder, 116079);
    writeStringField(treeBuilder, -265713450);
    writeEnum(treeBuilder, 1700459158);
    writeBoolean(treeBuilder, 419338575);
    writeBoolean(treeBuilder, -1795345684);
    writeTreeValue(treeBuilder, 301857536);
    writeBoolean(treeBuilder, 1308221250);
    writeBoolean(treeBuilder, -1448066023);
    writeTreeValue(treeBuilder, 1780311832);
    writeTreeValue(treeBuilder, 517203800);
    writeEnum(treeBuilder, -1472593252);
    writeStringList(treeBuilder, 1503504705);
    writeDouble(treeBuilder, -294254117);
    // These two tree-value keys are the last two writes in both buildActor and buildEntity, in the
    // same order.
    writeTreeValue(treeBuilder, -420572559);
    writeTreeValue(treeBuilder, 1090197788);
    // getResult takes the target class and an integer. Each of the seven build methods passes its
    // own class and a different integer, so the pair has to be changed together.
    return treeBuilder.getResult(GraphQLActor.class, 482887193);
  }

  /**
   * Same flow as buildActor, but the typename is the fixed string "Album". No fields lookup or
   * typename precondition runs here, so this method has no typename check that can fail.
   */
  public final GraphQLAlbum buildAlbum() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      // The source-tree path still passes the fixed typename, so the typename comes from this call
      // and not from the fields maps.
      treeBuilder = factory.newTreeBuilder("Album", TreeBuilderJNI.class, 0, fromTree);
    } else {
      // As in every build method, restore() comes before creating the builder on the path without
      // a source tree.
      restore();
      treeBuilder = factory.newTreeBuilder("Album");
    }
    writeTreeValue(treeBuilder, -501728709);
    writeTreeValue(treeBuilder, -845038118);
    writeEnum(treeBuilder, -846170358);
    writeBoolean(treeBuilder, 1968758830);
    writeEnum(treeBuilder, -409441379);
    writeTreeValue(treeBuilder, 1554253136);
    writeBoolean(treeBuilder, 411377856);
    writeBoolean(treeBuilder, -1198907056);
    // Boolean key -1891131831 is also written by buildComment through the same helper.
    writeBoolean(treeBuilder, -1891131831);
    writeBoolean(treeBuilder, -2068346861);
    writeBoolean(treeBuilder, 1838824041);
    writeBoolean(treeBuilder, 1035571152);
    writeBoolean(treeBuilder, -1900072525);
    writeBoolean(treeBuilder, -1366568588);
    writeTreeItems(treeBuilder, 1375976184);
    // Time key 2003148228 is shared with buildComment, which also writes it through writeTime.
    writeTime(treeBuilder, 2003148228);
    writeTreeValue(treeBuilder, -589485252);
    writeTreeValue(treeBuilder, 2047971013);
    writeTreeValue(treeBuilder, -106793362);
    writeTreeValue(treeBuilder, -415714483);
    writeTreeValue(treeBuilder, 2058028994);
    writeTreeValue(treeBuilder, 954333896);
    // Tree-value key -191501435 appears in buildComment too.
    writeTreeValue(treeBuilder, -191501435);
    writeStringField(treeBuilder, 3355);
    writeTreeValue(treeBuilder, 615713325);
    writeBoolean(treeBuilder, 769849701);
    writeBoolean(treeBuilder, 178774272);
    writeBoolean(treeBuilder, -1263766733);
    writeTreeValue(treeBuilder, 103772132);
    writeTreeValue(treeBuilder, 2140124850);
    writeTreeValue(treeBuilder, 1939621913);
    writeTreeValue(treeBuilder, 1046395590);
    writeTreeItems(treeBuilder, -783592468);
    writeTreeItems(treeBuilder, 93587119);
    writeEnum(treeBuilder, 1105943282);
    // Key 954925063 is also a tree value in buildEntity.
    writeTreeValue(treeBuilder, 954925063);
    writeTime(treeBuilder, 2094030467);
    writeTreeValue(treeBuilder, -1127864634);
    writeStringField(treeBuilder, 3373707);
    // Key 106164915 is likewise a tree value in buildEntity, where it also directly follows the
    // 3373707 string field.
    writeTreeValue(treeBuilder, 106164915);
    writeTreeItems(treeBuilder, 899018347);
    writeTreeValue(treeBuilder, 1434884979);
    writeTreeValue(treeBuilder, -989034367);
    writeTreeValue(treeBuilder, 377686546);
    writeTreeValue(treeBuilder, 1971977949);
    writeTreeValue(treeBuilder, 110371416);
    writeTreeValue(treeBuilder, -1200267499);
    writeInt(treeBuilder, -230715072);
    writeText(treeBuilder, 116079);
    writeTreeValue(treeBuilder, -816678056);
    writeEnum(treeBuilder, -1086162604);
    writeEnum(treeBuilder, 1020736723);
    // Like every build method, this returns whatever getResult produces for the class and integer
    // given; nothing here checks the result.
    return treeBuilder.getResult(GraphQLAlbum.class, -990365378);
  }

  /**
   * Builds a GraphQLComment under the fixed typename "Comment", using the same two-branch setup on
   * mFromTree. Several of its keys are shared with buildAlbum and written by the same helper, such
   * as -1891131831 as a boolean and 2003148228 as a time.
   */
  public final GraphQLComment buildComment() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("Comment", TreeBuilderJNI.class, 0, fromTree);
    } else {
      restore();
      treeBuilder = factory.newTreeBuilder("Comment");
    }
    // Unlike the other builders that write tree or enum keys first, this sequence opens with an
    // int write.
    writeInt(treeBuilder, -1106160140);
    writeTreeValue(treeBuilder, -1842344294);
    writeTreeItems(treeBuilder, -738997328);
    writeTreeValue(treeBuilder, -1406328437);
    writeTreeValue(treeBuilder, 3029410);
    writeTreeValue(treeBuilder, -828045026);
    writeBoolean(treeBuilder, 1906270271);
    writeBoolean(treeBuilder, -1576092154);
    writeBoolean(treeBuilder, -1891131831);
    writeBoolean(treeBuilder, -283503064);
    writeBoolean(treeBuilder, -185619583);
    writeBoolean(treeBuilder, 1376279208);
    writeEnum(treeBuilder, -1223175434);
    writeTreeValue(treeBuilder, -1428254752);
    writeTreeValue(treeBuilder, -1721636507);
    writeTreeValue(treeBuilder, -31654262);
    writeEnum(treeBuilder, 1343946778);
    writeEnum(treeBuilder, -132843058);
    writeStringField(treeBuilder, 772486013);
    writeTime(treeBuilder, 2003148228);
    writeInt(treeBuilder, 95472323);
    writeTreeValue(treeBuilder, 1465732959);
    writeTreeValue(treeBuilder, -191501435);
    writeTreeItems(treeBuilder, 373310922);
    writeTreeValue(treeBuilder, 1693224014);
    writeBoolean(treeBuilder, -5042527);
    // Shared key 3355 again uses writeStringField, matching the other builders that write it.
    writeStringField(treeBuilder, 3355);
    writeStringField(treeBuilder, -1029753481);
    writeTreeItems(treeBuilder, -1106660399);
    writeTreeValue(treeBuilder, 255210657);
    writeTreeValue(treeBuilder, -1655166911);
    writeBoolean(treeBuilder, 1065073335);
    writeBoolean(treeBuilder, -1025689693);
    writeBoolean(treeBuilder, -524107635);
    writeBoolean(treeBuilder, -32419420);
    writeBoolean(treeBuilder, -1916847195);
    writeInt(treeBuilder, 934441885);
    writeStringField(treeBuilder, 2117965197);
    writeTreeValue(treeBuilder, 1853482214);
    writeInt(treeBuilder, -1079991052);
    writeTreeValue(treeBuilder, -1307055268);
    writeTreeValue(treeBuilder, -1270842393);
    writeBoolean(treeBuilder, 230575960);
    writeTreeValue(treeBuilder, -906087558);
    writeTreeValue(treeBuilder, -1855644853);
    writeTreeValue(treeBuilder, -1696799740);
    writeTreeValue(treeBuilder, -158729314);
    writeEnum(treeBuilder, -681246118);
    writeTreeValue(treeBuilder, 947624312);
    writeTreeValue(treeBuilder, 185114843);
    writeTreeValue(treeBuilder, -1033888849);
    writeTreeValue(treeBuilder, 1297789242);
    writeTreeValue(treeBuilder, -1880146497);
    writeStringField(treeBuilder, 37109963);
    writeInt(treeBuilder, 1662174270);
    writeStringField(treeBuilder, 110449718);
    writeBoolean(treeBuilder, -217316670);
    writeTreeValue(treeBuilder, -1354297236);
    writeTreeItems(treeBuilder, 1302011274);
    writeTreeValue(treeBuilder, 752413951);
    writeBoolean(treeBuilder, 1029463268);
    // The only string-list write in this builder.
    writeStringList(treeBuilder, 1638662297);
    writeInt(treeBuilder, 1690252778);
    writeTreeValue(treeBuilder, 2094718644);
    writeTreeValue(treeBuilder, 1093903260);
    writeBoolean(treeBuilder, 143667788);
    writeInt(treeBuilder, -1261165749);
    writeText(treeBuilder, 116079);
    writeBoolean(treeBuilder, 598109379);
    writeEnum(treeBuilder, -1474949079);
    writeBoolean(treeBuilder, 119281852);
    // The integer passed here differs from those in the other six builders.
    return treeBuilder.getResult(GraphQLComment.class, 199770217);
  }

  /**
   * Like buildActor, this resolves the typename at run time: first fields, then savedFields. It
   * rejects the typename through the same precondition before any builder or restore() call, so
   * the two run-time-typed builders fail the same way on a missing name.
   */
  public final GraphQLEntity buildEntity() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    // The typename is taken from the set fields, falling back to the saved ones.
    String typeString = (String) fields.get(-2073950043);
    if (typeString == null) {
      typeString = (String) savedFields.get(-2073950043);
    }
    // Checked before the mFromTree branch, so a failing check never reaches restore().
    Preconditions.checkArgument(!StringUtil.isEmpty(typeString), "You must specify a typename when creating this model");
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder(typeString, TreeBuilderJNI.class, 0, fromTree);
    } else {
      restore();
      treeBuilder = factory.newTreeBuilder(typeString);
    }
    writeBoolean(treeBuilder, 1282904570);
    // The only writeStringArray call in the class; the other builders use writeStringList.
    writeStringArray(treeBuilder, -991618892);
    writeTreeValue(treeBuilder, 716762823);
    writeTreeValue(treeBuilder, -960763732);
    writeStringField(treeBuilder, -433489160);
    writeStringField(treeBuilder, -1304921495);
    writeBoolean(treeBuilder, -1222871822);
    writeBoolean(treeBuilder, -283289675);
    writeStringField(treeBuilder, 338683180);
    writeBoolean(treeBuilder, 1919370462);
    writeTime(treeBuilder, 1004967602);
    writeTreeValue(treeBuilder, 1290481992);
    writeText(treeBuilder, 539480413);
    writeText(treeBuilder, -844966566);
    writeTreeValue(treeBuilder, -727761449);
    writeText(treeBuilder, -1385596165);
    // Enum key -617021961 matches the enum write in buildActor.
    writeEnum(treeBuilder, -617021961);
    writeStringField(treeBuilder, -1224577496);
    writeInt(treeBuilder, -1221029593);
    writeStringField(treeBuilder, 3355);
    writeTreeValue(treeBuilder, 100313435);
    writeInt(treeBuilder, 1855965803);
    writeInt(treeBuilder, 1657871849);
    writeInt(treeBuilder, -1329553276);
    writeTreeValue(treeBuilder, 1081634453);
    writeBoolean(treeBuilder, 1850247337);
    writeBoolean(treeBuilder, 1855419682);
    writeBoolean(treeBuilder, 1082261943);
    writeBoolean(treeBuilder, -277555832);
    writeBoolean(treeBuilder, -220546204);
    writeTreeValue(treeBuilder, 1901043637);
    writeTreeValue(treeBuilder, 954925063);
    writeStringField(treeBuilder, 3373707);
    writeTreeValue(treeBuilder, 106164915);
    writeTreeValue(treeBuilder, 3433103);
    writeTreeValue(treeBuilder, 1394981546);
    writeTreeItems(treeBuilder, -1984421965);
    writeInt(treeBuilder, 115581542);
    writeText(treeBuilder, 752641086);
    writeText(treeBuilder, -2093564771);
    writeText(treeBuilder, -1993165376);
    writeStringField(treeBuilder, 1879474642);
    writeStringField(treeBuilder, 1184375831);
    // Key 915832944 is one of the four adjacent tree-value keys in buildActor, and here it is the
    // only one of them written.
    writeTreeValue(treeBuilder, 915832944);
    writeTreeValue(treeBuilder, 1782764648);
    writeStringField(treeBuilder, 823760682);
    writeTreeItems(treeBuilder, 334866017);
    writeTreeValue(treeBuilder, -1581654599);
    writeText(treeBuilder, 456319409);
    writeText(treeBuilder, -1847603386);
    writeStringField(treeBuilder, 217969487);
    writeInt(treeBuilder, -81160311);
    // Shares enum key -1518188409 with buildActor.
    writeEnum(treeBuilder, -1518188409);
    writeStringField(treeBuilder, 114586);
    writeTreeValue(treeBuilder, -1184643414);
    writeInt(treeBuilder, 1126551776);
    writeStringField(treeBuilder, -1641711961);
    writeText(treeBuilder, 116079);
    writeTreeValue(treeBuilder, 112202875);
    writeTreeValue(treeBuilder, -566301344);
    writeInt(treeBuilder, 113126854);
    writeTreeValue(treeBuilder, -420572559);
    writeTreeValue(treeBuilder, 1090197788);
    // GraphQLEntity is requested with its own integer, distinct from the one buildActor uses even
    // though the two share their typename lookup and final two writes.
    return treeBuilder.getResult(GraphQLEntity.class, 440617967);
  }

  /**
   * The smallest builder. After the usual branch on mFromTree it writes one key through
   * writeTreeItems and then asks for a GraphQLInlineActivitiesConnection.
   */
  public final GraphQLInlineActivitiesConnection buildInlineActivitiesConnection() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      // The fixed typename keeps this builder free of the fields-based typename lookup and its
      // precondition.
      treeBuilder = factory.newTreeBuilder("InlineActivitiesConnection", TreeBuilderJNI.class, 0, fromTree);
    } else {
      restore();
      treeBuilder = factory.newTreeBuilder("InlineActivitiesConnection");
    }
    writeTreeItems(treeBuilder, 104993457);
    return treeBuilder.getResult(GraphQLInlineActivitiesConnection.class, 1292144731);
  }

  /**
   * Builds a GraphQLInlineActivity under a fixed typename with six writes. Two of its keys, 3355
   * as a string field and 116079 as text, are written by the same helpers in the larger builders.
   */
  public final GraphQLInlineActivity buildInlineActivity() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      // Same source-tree branch as the other fixed-typename builders.
      treeBuilder = factory.newTreeBuilder("InlineActivity", TreeBuilderJNI.class, 0, fromTree);
    } else {
      restore();
      treeBuilder = factory.newTreeBuilder("InlineActivity");
    }
    writeTreeValue(treeBuilder, 1643923931);
    writeStringField(treeBuilder, 3355);
    writeTreeValue(treeBuilder, -1023368385);
    writeTreeValue(treeBuilder, 848199015);
    writeTreeValue(treeBuilder, 958840913);
    writeText(treeBuilder, 116079);
    return treeBuilder.getResult(GraphQLInlineActivity.class, 826394684);
  }

  /**
   * Unlike the other six builders, this one writes no tree values or tree lists. Only enum,
   * string-field and int helpers run, so every key here is a scalar write.
   */
  public final GraphQLInstreamVideoAdBreak buildInstreamVideoAdBreak() {
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      // When a source tree exists, it is passed with the fixed typename, and restore() is skipped.
      treeBuilder = factory.newTreeBuilder("InstreamVideoAdBreak", TreeBuilderJNI.class, 0, fromTree);
    } else {
      restore();
      treeBuilder = factory.newTreeBuilder("InstreamVideoAdBreak");
    }
    writeEnum(treeBuilder, 397642643);
    writeStringField(treeBuilder, -451348295);
    writeStringField(treeBuilder, 458952247);
    writeStringField(treeBuilder, -2012464396);
    writeInt(treeBuilder, 100346066);
    writeEnum(treeBuilder, 890520645);
    writeEnum(treeBuilder, 1695162379);
    writeInt(treeBuilder, 1519328464);
    writeInt(treeBuilder, 271278626);
    writeInt(treeBuilder, 683716742);
    // The last of the seven getResult calls, each with a distinct integer and class.
    return treeBuilder.getResult(GraphQLInstreamVideoAdBreak.class, 162951166);
  }
}
