package com.facebook.graphql.modelutil;

import app.feed.GraphQLServiceHolder;
import app.feed.ModelData;
import app.feed.TreeBuilder;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Builds immutable GraphQL models from the field values held by this ModelData. Each build method
 * follows the same shape: pick a tree builder, copy its fields in, then ask for the typed result.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {
    /**
     * Builds a GraphQLVideo. If mFromTree is set, the builder starts from that tree; otherwise it
     * starts empty after restore(). Each field below is written through a typed helper with an
     * integer key, so a field's key and its write method must be changed together.
     */
    public final GraphQLVideo buildVideo() {
        TreeBuilder treeBuilder;
        // The factory is fetched on every call rather than held in a field, so each build uses
        // whatever GraphQLServiceHolder returns at that moment.
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        // Null is the only test here, so any non-null mFromTree, however it was filled, makes the
        // builder start from that tree.
        if (treeJNI != null) {
            // The type name string must match the class passed to getResult below ("Video" with
            // GraphQLVideo). If they disagree, the cast on the return line can fail.
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Video", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // restore() runs only on this branch and before any write call, so the writes below
            // see whatever state it leaves. Moving it after the writes would change what they
            // read.
            restore();
            // With no source tree, only fields written below end up in the result.
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Video");
        }
        // The integer passed to each write call is the key the field is written under. Reordering
        // these calls keeps the same set of keys, but a key paired with the wrong write method
        // changes the field's type in the result.
        writeTreeItems(treeBuilder, -1428937447);
        writeStringArray(treeBuilder, -991618892);
        writeTreeValue(treeBuilder, 1048796968);
        writeTreeValue(treeBuilder, -1421463617);
        writeStringField(treeBuilder, -1129482241);
        writeStringField(treeBuilder, -1411074055);
        writeInt(treeBuilder, -281351633);
        writeTreeValue(treeBuilder, -966139295);
        writeStringField(treeBuilder, -1342511283);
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
        // The same key, 3355, is also written in buildWager, and 116079 appears in both too. Keys
        // are scoped to the builder they are passed to, not unique across types.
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
        // The class argument and the integer passed to getResult differ for each build method. The
        // cast throws ClassCastException if the builder returns anything other than a
        // GraphQLVideo.
        return (GraphQLVideo) treeBuilder.getResult(GraphQLVideo.class, 887280024);
    }

    /**
     * Builds a GraphQLViewer the same way as buildVideo. The one difference is that key 947559550
     * is copied inline instead of through a helper.
     */
    public final GraphQLViewer buildViewer() {
        TreeBuilder treeBuilder;
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        if (treeJNI != null) {
            // The type name "Viewer" must stay in step with GraphQLViewer.class in getResult.
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Viewer", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // As in buildVideo, restore() runs only when there is no source tree and before the
            // first write.
            restore();
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Viewer");
        }
        writeTreeValue(treeBuilder, 1091464861);
        writeTreeValue(treeBuilder, 92645877);
        writeTreeValue(treeBuilder, 858414311);
        writeTreeValue(treeBuilder, 304123713);
        writeTreeItems(treeBuilder, 106129126);
        writeTreeValue(treeBuilder, -2015701495);
        // Only copies the string list when a value has been set for it
        Object rawObject = this.fields.get(947559550, BaseModel.MISSING);
        // The check is by reference against the BaseModel.MISSING sentinel, so any other value
        // fields returns, including an empty list, is passed on.
        if (rawObject != BaseModel.MISSING) {
            // The raw cast throws ClassCastException if the stored value is not an ImmutableList.
            // The element type is not checked at this point.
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
        writeTreeValue(treeBuilder, 1621168187);
        writeStringField(treeBuilder, -1097219242);
        writeTreeValue(treeBuilder, 1129313434);
        writeTreeValue(treeBuilder, -422593238);
        // The cast fails if the builder returns anything but a GraphQLViewer.
        return (GraphQLViewer) treeBuilder.getResult(GraphQLViewer.class, -82459329);
    }

    /**
     * Builds a GraphQLWager from eight fields, using the same source-tree or restore() choice as
     * the other build methods.
     */
    public final GraphQLWager buildWager() {
        TreeBuilder treeBuilder;
        GraphQLServiceFactory graphqlCodegenTempAlias2 = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = this.mFromTree;
        if (treeJNI != null) {
            // "Wager" must match GraphQLWager.class in getResult.
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Wager", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            // restore() has to come before the write calls below, as in the other build methods.
            restore();
            treeBuilder = graphqlCodegenTempAlias2.newTreeBuilder("Wager");
        }
        writeTime(treeBuilder, 1725551537);
        writeBoolean(treeBuilder, 57337045);
        writeBoolean(treeBuilder, 2141778274);
        // Key 3355 is also written in buildVideo. Here it belongs to this Wager builder only.
        writeStringField(treeBuilder, 3355);
        writeStringField(treeBuilder, -1030340122);
        writeTime(treeBuilder, -1573145462);
        writeText(treeBuilder, 116079);
        writeTreeItems(treeBuilder, 1522849705);
        // The cast fails if the builder returns anything but a GraphQLWager.
        return (GraphQLWager) treeBuilder.getResult(GraphQLWager.class, -1261263513);
    }
}
