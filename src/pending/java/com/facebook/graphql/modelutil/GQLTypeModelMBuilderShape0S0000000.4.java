package com.facebook.graphql.modelutil;

import app.feed.GraphQLServiceHolder;
import app.feed.ModelData;
import app.feed.StringUtil;
import app.feed.TreeBuilder;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {
  /**
   * Builds a GraphQLMedia tree from the staged values. A non-empty typename is required. The
   * builder is either seeded from an existing tree or created fresh. Every known field key is then
   * written in turn, and the finished result is returned.
   */
  public final GraphQLMedia buildMedia() {
    GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getServiceFactory();
    // The typename is read from fields first. savedFields is consulted only when fields holds null
    // under that key, so a value in fields always wins.
    String str = (String) this.fields.get(-2073950043);
    if (str == null) {
      str = (String) this.savedFields.get(-2073950043);
    }
    // If this check fails, Guava throws IllegalArgumentException with the message shown. That
    // happens before any builder is created and before any field is written.
    Preconditions.checkArgument(!StringUtil.isEmpty(str), "You must specify a typename when creating this model");
    // mFromTree is read once into a local, so the null test and the builder call below use the
    // same reference.
    TreeJNI fromTree = this.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree, the new builder is created from that tree along with the typename.
    // prepareForBuild is not called on this path.
    if (fromTree != null) {
      treeBuilder = serviceFactory.newTreeBuilder(str, TreeBuilderJNI.class, 0, fromTree);
    } else {
      // prepareForBuild is called only when there is no source tree. It runs before the builder is
      // created and before any field write.
      prepareForBuild();
      treeBuilder = serviceFactory.newTreeBuilder(str);
    }
    // Each call below copies the staged value under one integer key into the builder. The helper
    // used for a key (string, tree, list, enum, time, int, double, boolean, text) decides how that
    // value is written. Moving a key to a different helper therefore changes how it is encoded.
    // The typename is not among these writes, because it was already passed when the builder was
    // created.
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
    writeBoolean(treeBuilder, 1505253678);
    writeTreeValue(treeBuilder, 1524788780);
    writeTreeValue(treeBuilder, -421724158);
    writeTreeValue(treeBuilder, -185189599);
    writeTreeValue(treeBuilder, -478269221);
    writeStringField(treeBuilder, -1794331641);
    writeEnum(treeBuilder, -351684304);
    writeBoolean(treeBuilder, -1222871822);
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
    // writeTreeItems and writeTreeValue are separate helpers. A key written through one goes
    // through different code than a key written through the other, so a key should stay with the
    // helper it uses now.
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
    // writeEnumList is a different helper from writeEnum. Keys written here go through the list
    // helper, not the single-enum one.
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
    // writeStringList is a different helper from writeStringArray, which is used earlier. Each key
    // keeps the helper it is paired with here.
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
    // The result is requested as GraphQLMedia.class, with a fixed integer passed alongside it. The
    // cast assumes the builder returns a GraphQLMedia for that request. Any exception from the
    // writes above propagates before this call is reached.
    return (GraphQLMedia) treeBuilder.getResult(GraphQLMedia.class, 995505444);
  }
}
