package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelData;
import app.feed.TreeBuilder;

/**
 * Builds model objects from the state this ModelData holds, either mFromTree or the values the
 * write helpers emit. The three build methods share one shape: pick a builder, write every field
 * by integer key, then call getResult. Keep that shape when adding a type.
 */
public class GQLTypeModelMBuilderShape extends ModelData {

    /**
     * Builds a GraphQLPage. The factory is dereferenced without a null check, so a null from
     * GraphQLServiceHolder.getFactory() ends in a NullPointerException before any field is
     * written.
     */
    public final GraphQLPage buildPage() {
        // The factory is fetched again on every call rather than kept in a field, so each build
        // uses whatever the holder returns at that moment.
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // The field is read once into a local, so the null check and the seeded builder below
        // always see the same reference.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        // Two paths. With a source tree, the builder is seeded from it. Without one, restore()
        // runs first and the builder starts empty. Both paths then run the same writes.
        if (mFromTree != null) {
            // The type name "Page" and the GraphQLPage class passed to getResult both name the
            // same model; change them together. The 0 is passed through exactly as shown.
            treeBuilder = gQLService.newTreeBuilder("Page", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // restore() runs only when there is no source tree, and always before the empty
            // builder is created. The seeded path never calls it, so anything restore() prepares
            // exists only on this path.
            restore();
            treeBuilder = gQLService.newTreeBuilder("Page");
        }
        // Every write from here on runs on both paths. Each call pairs an integer field key with
        // the helper for that value's kind, such as tree, boolean, int, string, text, enum, list
        // or time. Changing the helper for a key changes how that field is written, not just its
        // order.
        writeTreeValue(treeBuilder, 881777884);
        writeTreeValue(treeBuilder, 92611469);
        writeTreeValue(treeBuilder, 1619363722);
        writeBoolean(treeBuilder, 910333305);
        writeInt(treeBuilder, 1321240384);
        writeTreeValue(treeBuilder, 1762280631);
        writeTreeValue(treeBuilder, 629750921);
        writeTreeValue(treeBuilder, 856950478);
        writeTreeValue(treeBuilder, 886660829);
        writeTreeValue(treeBuilder, -1147692044);
        writeTreeValue(treeBuilder, 687788958);
        writeStringField(treeBuilder, -60409929);
        writeTreeValue(treeBuilder, 1989602829);
        writeText(treeBuilder, -5386545);
        writeTreeValue(treeBuilder, -196775883);
        writeTreeValue(treeBuilder, -1415163932);
        writeTreeItems(treeBuilder, -1479965987);
        writeBoolean(treeBuilder, -155144336);
        writeTreeValue(treeBuilder, -1686050927);
        writeTreeValue(treeBuilder, -1216992026);
        writeTreeValue(treeBuilder, 413472490);
        writeTreeValue(treeBuilder, 1026377574);
        writeStringArray(treeBuilder, -991618892);
        writeTreeValue(treeBuilder, 938437214);
        writeTreeValue(treeBuilder, -1526931561);
        writeTreeItems(treeBuilder, -309882753);
        writeStringField(treeBuilder, 713169761);
        writeTreeValue(treeBuilder, 1129193646);
        writeStringField(treeBuilder, -1856646340);
        writeStringField(treeBuilder, 1741475277);
        writeInt(treeBuilder, -640715415);
        writeTreeValue(treeBuilder, -80116832);
        writeTreeValue(treeBuilder, 2042251018);
        writeStringField(treeBuilder, 1080897609);
        writeBoolean(treeBuilder, -478604062);
        writeTreeValue(treeBuilder, -880131551);
        writeTreeValue(treeBuilder, 2006057137);
        writeTreeValue(treeBuilder, -288643287);
        writeTreeValue(treeBuilder, 1920762658);
        writeTreeValue(treeBuilder, -1107702011);
        writeTreeValue(treeBuilder, -555214756);
        writeEnum(treeBuilder, 1732253341);
        writeTreeValue(treeBuilder, 190325072);
        writeTreeValue(treeBuilder, 1314309554);
        writeBoolean(treeBuilder, -641878552);
        writeBoolean(treeBuilder, 521000865);
        writeBoolean(treeBuilder, 1926071419);
        writeBoolean(treeBuilder, -1330864416);
        writeBoolean(treeBuilder, -200277026);
        writeBoolean(treeBuilder, -1824631729);
        writeBoolean(treeBuilder, 56879698);
        writeBoolean(treeBuilder, -283289675);
        writeBoolean(treeBuilder, 908917545);
        writeBoolean(treeBuilder, -283164482);
        writeBoolean(treeBuilder, -1552963145);
        writeBoolean(treeBuilder, -283118338);
        writeBoolean(treeBuilder, -185619583);
        writeTreeValue(treeBuilder, 338536218);
        writeStringField(treeBuilder, -1425085296);
        writeStringField(treeBuilder, 1537780732);
        writeStringField(treeBuilder, 338683180);
        writeStringList(treeBuilder, 1909244103);
        writeTreeValue(treeBuilder, 3053931);
        writeEnumList(treeBuilder, -1904206481);
        writeEnum(treeBuilder, 844134022);
        writeTreeValue(treeBuilder, 477913581);
        writeStringField(treeBuilder, 509082976);
        writeStringField(treeBuilder, 1515823801);
        writeTreeValue(treeBuilder, 957831062);
        writeTreeValue(treeBuilder, 178851754);
        writeTreeValue(treeBuilder, 184411635);
        writeTreeItems(treeBuilder, -487822741);
        writeTime(treeBuilder, 1932333101);
        writeTreeValue(treeBuilder, 1400236714);
        writeTreeValue(treeBuilder, 845326875);
        writeTreeValue(treeBuilder, 2146235968);
        writeStringField(treeBuilder, 1615086568);
        writeBoolean(treeBuilder, 1807850296);
        writeBoolean(treeBuilder, -695307702);
        writeBoolean(treeBuilder, -1785222680);
        writeBoolean(treeBuilder, 1919370462);
        writeText(treeBuilder, -1172539239);
        writeStringList(treeBuilder, -765530433);
        writeTreeValue(treeBuilder, 172894785);
        writeTreeValue(treeBuilder, -1345879926);
        writeTreeValue(treeBuilder, 1749120123);
        writeTreeValue(treeBuilder, 938243403);
        writeTreeValue(treeBuilder, 1575131854);
        writeTreeValue(treeBuilder, -704044789);
        writeStringField(treeBuilder, -740565257);
        writeTreeItems(treeBuilder, 470927962);
        writeStringField(treeBuilder, 83200822);
        writeBoolean(treeBuilder, -1083822870);
        writeStringField(treeBuilder, 1541619085);
        writeTreeValue(treeBuilder, 2047971013);
        writeTreeValue(treeBuilder, -106793362);
        writeTreeValue(treeBuilder, -415714483);
        writeTreeValue(treeBuilder, 2058028994);
        writeTreeValue(treeBuilder, 954333896);
        writeTreeValue(treeBuilder, 1956446506);
        writeTreeValue(treeBuilder, -1493465133);
        writeTreeValue(treeBuilder, 1891098133);
        writeStringField(treeBuilder, -803877445);
        writeInt(treeBuilder, -2107390546);
        writeTreeValue(treeBuilder, 366290337);
        writeTreeValue(treeBuilder, 38449525);
        writeTreeValue(treeBuilder, 1091711152);
        writeStringField(treeBuilder, -1677176261);
        writeTreeValue(treeBuilder, 1887725220);
        writeText(treeBuilder, 643201375);
        writeTreeValue(treeBuilder, -1273394951);
        writeInt(treeBuilder, 1828459158);
        writeTreeValue(treeBuilder, 86389142);
        writeBoolean(treeBuilder, -308613539);
        writeBoolean(treeBuilder, -587262768);
        writeBoolean(treeBuilder, -103505974);
        writeBoolean(treeBuilder, -1852758697);
        writeTreeValue(treeBuilder, 627073503);
        writeTreeValue(treeBuilder, -1271352164);
        // Key 3355 is also written by buildPrivacyOption with the same helper, writeStringField.
        // Keys 3373707 and 116079 recur there too, again with the same helpers. A key therefore is
        // not unique to one model type.
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, -319135362);
        writeInt(treeBuilder, 724856591);
        writeTreeValue(treeBuilder, -2126862949);
        writeBoolean(treeBuilder, 549327325);
        writeTreeValue(treeBuilder, 799684002);
        writeTreeValue(treeBuilder, -129859311);
        writeTreeValue(treeBuilder, 1110499741);
        writeBoolean(treeBuilder, 805518053);
        writeBoolean(treeBuilder, 1617214030);
        writeBoolean(treeBuilder, 662896582);
        writeBoolean(treeBuilder, -2024077166);
        writeBoolean(treeBuilder, -650198695);
        writeBoolean(treeBuilder, 297677996);
        writeBoolean(treeBuilder, 1877526542);
        writeBoolean(treeBuilder, -1337442736);
        writeBoolean(treeBuilder, -486167309);
        writeBoolean(treeBuilder, 747414157);
        writeBoolean(treeBuilder, 632015994);
        writeBoolean(treeBuilder, 2071715476);
        writeBoolean(treeBuilder, -1539357735);
        writeBoolean(treeBuilder, 1463616247);
        writeBoolean(treeBuilder, 534216994);
        writeBoolean(treeBuilder, 641528759);
        writeBoolean(treeBuilder, 315759889);
        writeBoolean(treeBuilder, 502233309);
        writeBoolean(treeBuilder, -351255718);
        writeBoolean(treeBuilder, 2046506688);
        writeBoolean(treeBuilder, 619051892);
        writeBoolean(treeBuilder, 837536860);
        writeBoolean(treeBuilder, -401406676);
        writeBoolean(treeBuilder, -804627328);
        writeBoolean(treeBuilder, 856858758);
        writeBoolean(treeBuilder, -817681077);
        writeBoolean(treeBuilder, 1726257654);
        writeBoolean(treeBuilder, -787890733);
        writeBoolean(treeBuilder, 121133904);
        writeBoolean(treeBuilder, 2138481726);
        writeBoolean(treeBuilder, 1586441739);
        writeBoolean(treeBuilder, 1640683126);
        writeBoolean(treeBuilder, -1433265038);
        writeBoolean(treeBuilder, 1048989664);
        writeBoolean(treeBuilder, 2065348735);
        writeBoolean(treeBuilder, 380870409);
        writeBoolean(treeBuilder, -810664795);
        writeBoolean(treeBuilder, 1209329306);
        writeBoolean(treeBuilder, 136297753);
        writeBoolean(treeBuilder, -374092082);
        writeBoolean(treeBuilder, 1080406460);
        writeBoolean(treeBuilder, 717057874);
        writeBoolean(treeBuilder, 1565553213);
        writeBoolean(treeBuilder, 1789757265);
        writeBoolean(treeBuilder, -1940466210);
        writeBoolean(treeBuilder, -1953746628);
        writeEnum(treeBuilder, 1145436669);
        writeTreeValue(treeBuilder, 838901895);
        writeBoolean(treeBuilder, -1090316924);
        writeBoolean(treeBuilder, -705773141);
        writeBoolean(treeBuilder, -241802920);
        writeBoolean(treeBuilder, -36384725);
        writeBoolean(treeBuilder, 590764800);
        writeTreeValue(treeBuilder, 1901043637);
        writeTreeValue(treeBuilder, -1747792199);
        writeText(treeBuilder, 1466917594);
        writeInt(treeBuilder, -1719611740);
        writeTreeValue(treeBuilder, 1325046451);
        writeInt(treeBuilder, 389986011);
        writeTreeValue(treeBuilder, -1303879423);
        writeTreeValue(treeBuilder, -427305346);
        writeTreeValue(treeBuilder, 1628812691);
        writeTreeValue(treeBuilder, 493663333);
        writeTreeValue(treeBuilder, -2040878931);
        writeTreeValue(treeBuilder, -1753021389);
        writeBoolean(treeBuilder, 1437579452);
        writeText(treeBuilder, 813979827);
        writeTreeValue(treeBuilder, 986449702);
        writeTreeItems(treeBuilder, 627814927);
        writeTreeValue(treeBuilder, 190462477);
        writeStringField(treeBuilder, 190792385);
        writeText(treeBuilder, 715682469);
        writeTreeItems(treeBuilder, 806617697);
        writeTreeValue(treeBuilder, 1075837592);
        writeStringField(treeBuilder, -875324);
        writeTreeValue(treeBuilder, 1891462809);
        // Same key and helper as in buildPrivacyOption.
        writeStringField(treeBuilder, 3373707);
        writeStringList(treeBuilder, -1342804643);
        writeStringField(treeBuilder, 2016707868);
        writeInt(treeBuilder, 24719454);
        writeBoolean(treeBuilder, 1192129990);
        writeTreeValue(treeBuilder, 1017995975);
        writeStringField(treeBuilder, -2095744477);
        writeTreeValue(treeBuilder, -1232201713);
        writeTreeValue(treeBuilder, 1893811008);
        writeTreeValue(treeBuilder, 1270658872);
        writeStringField(treeBuilder, -1054729458);
        writeStringField(treeBuilder, 17453022);
        writeTreeValue(treeBuilder, -939045718);
        writeTreeValue(treeBuilder, 130530872);
        writeTreeValue(treeBuilder, 903672708);
        writeEnum(treeBuilder, -363083665);
        writeTreeValue(treeBuilder, 481646964);
        writeEnum(treeBuilder, 1597818088);
        writeTreeItems(treeBuilder, -166900300);
        writeStringField(treeBuilder, -803548981);
        writeText(treeBuilder, -971321512);
        writeTreeValue(treeBuilder, -1225351224);
        writeTreeValue(treeBuilder, 883645787);
        writeStringField(treeBuilder, 883692091);
        writeEnumList(treeBuilder, -240143435);
        writeTreeValue(treeBuilder, 1167822946);
        writeText(treeBuilder, 1869971580);
        writeTreeValue(treeBuilder, 1319324275);
        writeTreeValue(treeBuilder, 979109536);
        writeTreeValue(treeBuilder, 1099682111);
        writeTreeValue(treeBuilder, -797562844);
        writeTreeValue(treeBuilder, 59768297);
        writeTreeValue(treeBuilder, -938817480);
        writeTreeValue(treeBuilder, -307091670);
        writeInt(treeBuilder, 1979122541);
        writeTreeValue(treeBuilder, 776275273);
        writeTreeValue(treeBuilder, -2002834516);
        writeTreeValue(treeBuilder, 1447994158);
        writeTreeItems(treeBuilder, -135882444);
        writeTreeValue(treeBuilder, -1694128967);
        writeInt(treeBuilder, -936666065);
        writeEnum(treeBuilder, 1836215389);
        writeEnum(treeBuilder, -1029072991);
        writeTreeValue(treeBuilder, -1747404804);
        writeTreeValue(treeBuilder, -235258472);
        writeBoolean(treeBuilder, -877563744);
        writeStringField(treeBuilder, -1311805691);
        writeStringField(treeBuilder, 202560055);
        writeTreeValue(treeBuilder, -894778289);
        writeEnum(treeBuilder, 1370479914);
        writeStringField(treeBuilder, 476017251);
        writeEnum(treeBuilder, -265946254);
        writeTreeValue(treeBuilder, 400403515);
        writeTreeValue(treeBuilder, -1036235954);
        writeTreeValue(treeBuilder, -1936043693);
        writeTreeValue(treeBuilder, 1694802608);
        writeTreeValue(treeBuilder, -310728793);
        writeTreeValue(treeBuilder, 1831564447);
        writeTreeValue(treeBuilder, -1534804062);
        writeBoolean(treeBuilder, 247667132);
        writeTreeValue(treeBuilder, -585573967);
        writeTreeValue(treeBuilder, 1666510646);
        writeEnum(treeBuilder, -1975808002);
        writeStringField(treeBuilder, -1607507324);
        writeTreeValue(treeBuilder, 1219984662);
        writeTreeValue(treeBuilder, 899406092);
        writeTreeValue(treeBuilder, -1562918155);
        writeTreeValue(treeBuilder, -1673953604);
        writeTreeValue(treeBuilder, 915832859);
        writeTreeValue(treeBuilder, 915832884);
        writeTreeValue(treeBuilder, 915832913);
        writeTreeValue(treeBuilder, 915832944);
        writeTreeValue(treeBuilder, 915832975);
        writeTreeValue(treeBuilder, 915833010);
        writeTreeValue(treeBuilder, 915833072);
        writeTreeValue(treeBuilder, -1818484272);
        writeTreeValue(treeBuilder, -154213687);
        writeTreeValue(treeBuilder, 1969784102);
        writeTreeValue(treeBuilder, -717715428);
        writeTreeValue(treeBuilder, -1065138896);
        writeTreeValue(treeBuilder, 1372341280);
        writeTreeValue(treeBuilder, -1058332932);
        writeText(treeBuilder, 1782139041);
        writeTreeValue(treeBuilder, 1782764648);
        writeTreeValue(treeBuilder, -455122679);
        writeBoolean(treeBuilder, -2143630922);
        writeTreeValue(treeBuilder, 420042024);
        writeTreeValue(treeBuilder, -712155547);
        writeTreeValue(treeBuilder, -830773736);
        writeTreeValue(treeBuilder, -1854259646);
        writeTreeValue(treeBuilder, 1627027229);
        writeTreeValue(treeBuilder, 947624312);
        writeInt(treeBuilder, -1690976789);
        writeTreeItems(treeBuilder, 976198471);
        writeTreeValue(treeBuilder, -1822967846);
        writeTreeValue(treeBuilder, 1358483666);
        writeTreeValue(treeBuilder, -1288848985);
        writeTreeItems(treeBuilder, 334866017);
        writeStringField(treeBuilder, -601585477);
        writeTreeItems(treeBuilder, -1047650789);
        writeTreeValue(treeBuilder, 1580530632);
        writeTreeValue(treeBuilder, -792366770);
        writeTreeValue(treeBuilder, 966094511);
        writeEnum(treeBuilder, 40813209);
        writeTreeValue(treeBuilder, -1027265409);
        writeText(treeBuilder, -819107794);
        writeTreeValue(treeBuilder, 1562454299);
        writeTreeValue(treeBuilder, 1896811350);
        writeTreeValue(treeBuilder, -456945942);
        writeTreeValue(treeBuilder, -923194396);
        writeEnum(treeBuilder, 749850610);
        writeTreeValue(treeBuilder, -773008291);
        writeTreeValue(treeBuilder, 955170665);
        writeTreeValue(treeBuilder, 1966562232);
        writeInt(treeBuilder, -833784237);
        writeTreeValue(treeBuilder, 1865626541);
        writeTreeValue(treeBuilder, -1101419462);
        writeTreeValue(treeBuilder, -1116872428);
        writeTreeValue(treeBuilder, 309888053);
        writeTreeValue(treeBuilder, -390791369);
        writeStringList(treeBuilder, -1037917462);
        writeStringField(treeBuilder, 1565793390);
        writeBoolean(treeBuilder, -23612121);
        writeBoolean(treeBuilder, -663575602);
        writeBoolean(treeBuilder, -169446781);
        writeBoolean(treeBuilder, -868483816);
        writeBoolean(treeBuilder, -508574880);
        writeTreeValue(treeBuilder, 2052456468);
        writeBoolean(treeBuilder, 174978501);
        writeBoolean(treeBuilder, 1394547841);
        writeBoolean(treeBuilder, 715511000);
        writeBoolean(treeBuilder, 1784840763);
        writeBoolean(treeBuilder, -1490689679);
        writeBoolean(treeBuilder, -1319921178);
        writeBoolean(treeBuilder, 232864739);
        writeBoolean(treeBuilder, 1365247434);
        writeBoolean(treeBuilder, -1049278078);
        writeBoolean(treeBuilder, 540958284);
        writeBoolean(treeBuilder, 364822471);
        writeTreeValue(treeBuilder, 2084312764);
        writeTreeValue(treeBuilder, -939869601);
        writeTreeValue(treeBuilder, 1663353731);
        writeTreeValue(treeBuilder, -755067713);
        writeTreeValue(treeBuilder, -1402624203);
        writeTreeValue(treeBuilder, 669617124);
        writeTreeValue(treeBuilder, -1130158662);
        writeTreeValue(treeBuilder, -1864260812);
        writeTreeValue(treeBuilder, -1824392936);
        writeTreeValue(treeBuilder, -260100550);
        writeTreeValue(treeBuilder, 592208164);
        writeTreeValue(treeBuilder, 1738466901);
        writeTreeValue(treeBuilder, 1873145174);
        writeTreeValue(treeBuilder, -226999202);
        writeTreeValue(treeBuilder, 1808350240);
        writeTreeValue(treeBuilder, 665507207);
        writeTreeValue(treeBuilder, 823104065);
        writeTreeValue(treeBuilder, -971883374);
        writeTreeValue(treeBuilder, -164785406);
        writeTreeValue(treeBuilder, -1553501099);
        writeTreeValue(treeBuilder, -2066184610);
        writeBoolean(treeBuilder, 1988418900);
        writeBoolean(treeBuilder, -368185336);
        writeBoolean(treeBuilder, 452611780);
        writeTreeValue(treeBuilder, -156112700);
        writeTreeValue(treeBuilder, -1047261372);
        writeBoolean(treeBuilder, -656673826);
        writeBoolean(treeBuilder, 1332028453);
        writeTreeValue(treeBuilder, -1928594869);
        writeBoolean(treeBuilder, -1632523442);
        writeTreeValue(treeBuilder, 295369720);
        writeTime(treeBuilder, -684258587);
        writeTreeValue(treeBuilder, 1869408138);
        writeTreeValue(treeBuilder, -1355326812);
        writeStringList(treeBuilder, -1585199614);
        writeTreeValue(treeBuilder, 1410607945);
        writeTreeValue(treeBuilder, -394715972);
        writeTreeValue(treeBuilder, -1998221310);
        writeTreeValue(treeBuilder, -1815128087);
        writeTreeValue(treeBuilder, -424480887);
        writeTreeValue(treeBuilder, -1299465971);
        writeTreeValue(treeBuilder, 2053848715);
        writeEnum(treeBuilder, -1518188409);
        writeTreeValue(treeBuilder, -270174555);
        writeTreeItems(treeBuilder, 214523502);
        writeTreeValue(treeBuilder, -55753245);
        writeEnum(treeBuilder, 1816791063);
        writeTreeValue(treeBuilder, -326125526);
        writeTreeValue(treeBuilder, 1224867776);
        writeTreeValue(treeBuilder, -1924533143);
        writeTreeValue(treeBuilder, -1652723636);
        writeTreeValue(treeBuilder, -788466580);
        writeStringField(treeBuilder, -1867251774);
        writeEnum(treeBuilder, 409098852);
        writeText(treeBuilder, 1834855263);
        writeStringField(treeBuilder, 2002389514);
        writeTreeValue(treeBuilder, 120268049);
        writeText(treeBuilder, -825574177);
        writeTreeValue(treeBuilder, -457120757);
        writeTreeValue(treeBuilder, -716302840);
        writeTreeValue(treeBuilder, -603462010);
        writeStringField(treeBuilder, 403631995);
        writeInt(treeBuilder, 1949198463);
        writeInt(treeBuilder, -1305806265);
        writeInt(treeBuilder, -1770335935);
        // Same key and helper, writeText, as the last write in buildPrivacyOption.
        writeText(treeBuilder, 116079);
        writeBoolean(treeBuilder, 313822004);
        writeStringField(treeBuilder, -265713450);
        writeStringField(treeBuilder, 962313025);
        writeEnum(treeBuilder, 1700459158);
        writeBoolean(treeBuilder, 1064128519);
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
        writeEnum(treeBuilder, -1472593252);
        writeStringList(treeBuilder, 1503504705);
        writeTreeValue(treeBuilder, -1258236538);
        writeEnum(treeBuilder, -1161602516);
        writeTreeValue(treeBuilder, -344391290);
        writeTreeValue(treeBuilder, 267931005);
        writeTreeValue(treeBuilder, -1766912171);
        writeStringArray(treeBuilder, -700304584);
        writeStringField(treeBuilder, 1902653363);
        writeStringField(treeBuilder, -1320132332);
        writeTreeValue(treeBuilder, 118796);
        // finally, generate the object
        return (GraphQLPage) treeBuilder.getResult(GraphQLPage.class, 423427227);
    }

    /**
     * Builds a GraphQLPageInfo in the same way as buildPage. It has the same null-factory failure
     * and the same rule that restore() runs only when mFromTree is null.
     */
    public final GraphQLPageInfo buildPageInfo() {
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // Read once so the check and the seeded builder use the same tree.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            // "PageInfo" here and GraphQLPageInfo in getResult name the same model; keep them in
            // step.
            treeBuilder = gQLService.newTreeBuilder("PageInfo", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // Runs only on the path with no source tree, before the empty builder exists.
            restore();
            treeBuilder = gQLService.newTreeBuilder("PageInfo");
        }
        // Only five writes: three string fields and two booleans, with no nested trees, lists or
        // enums. Adding a field means adding a write here with the helper that matches its kind.
        writeStringField(treeBuilder, -1426770499);
        writeStringField(treeBuilder, -77796550);
        writeBoolean(treeBuilder, -1575811850);
        writeBoolean(treeBuilder, 1547858418);
        writeStringField(treeBuilder, -439748141);
        // finally, generate the object
        return (GraphQLPageInfo) treeBuilder.getResult(GraphQLPageInfo.class, -1245223050);
    }

    /**
     * Builds a GraphQLPrivacyOption with the same pattern as the other two builders. The factory
     * is used without a null check, and restore() is called only when there is no source tree.
     */
    public final GraphQLPrivacyOption buildPrivacyOption() {
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // Read once so the check and the seeded builder agree.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            // "PrivacyOption" and GraphQLPrivacyOption in getResult name the same model; change
            // them together.
            treeBuilder = gQLService.newTreeBuilder("PrivacyOption", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // Runs only on the path with no source tree, before the empty builder is created.
            restore();
            treeBuilder = gQLService.newTreeBuilder("PrivacyOption");
        }
        // These writes run on both paths, after the builder exists and before getResult. Each key
        // is written once here, each with one helper.
        writeEnum(treeBuilder, -1318824428);
        writeText(treeBuilder, -741612636);
        writeStringField(treeBuilder, -1105867239);
        writeTreeValue(treeBuilder, -163755499);
        // Also written in buildPage with writeStringField.
        writeStringField(treeBuilder, 3355);
        writeText(treeBuilder, -679398250);
        writeEnum(treeBuilder, 1231659051);
        writeBoolean(treeBuilder, 192191234);
        writeBoolean(treeBuilder, 1185544173);
        writeBoolean(treeBuilder, 456541712);
        writeStringField(treeBuilder, 90276171);
        // Also written in buildPage with writeStringField.
        writeStringField(treeBuilder, 3373707);
        writeTreeValue(treeBuilder, 1701477678);
        writeEnumList(treeBuilder, -2047114823);
        writeStringField(treeBuilder, 3575610);
        // Also written in buildPage with writeText.
        writeText(treeBuilder, 116079);
        // finally, generate the object
        return (GraphQLPrivacyOption) treeBuilder.getResult(GraphQLPrivacyOption.class, -1672777488);
    }
}
