/*
 * Builds a GraphQLStoryActionLink model by copying the values this builder holds, one key at a
 * time, into a tree builder from the GraphQL service factory. The typename is resolved first, from
 * the current field map or else from the saved one, and it is required. It names the tree through
 * newTreeBuilder rather than being written as a field. When a source tree is present, the new tree
 * is seeded from it; otherwise prepareNewTree runs and an empty tree is started. Each field key
 * then passes through a write helper chosen for its value kind, all sharing one builder, and
 * getResult turns the finished tree into the model class.
 */
package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import app.feed.GraphQLServiceHolder;
import app.feed.StringUtil;
import app.feed.TreeBuilder;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

/**
 * Specialises the root builder for the story action link model. The fields, savedFields and
 * mFromTree state read by the build method is not declared here, so it comes from the root class.
 */
public class GQLTypeModelMergedBuilder extends GQLTypeModelMBuilderRoot {
  /**
   * Hands both arguments straight to the root constructor and sets nothing else, so every piece of
   * state the build method uses is owned by the root class.
   */
  public GQLTypeModelMergedBuilder(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

    /**
     * Works in four steps in a fixed order: resolve the typename, choose a starting tree, write
     * every listed key, then finish. It throws IllegalArgumentException when no usable typename is
     * found; otherwise it returns whatever getResult produces for the model class. A key that is
     * not written below does not reach the tree through this method, except what the seed tree
     * already carries.
     */
    public final GraphQLStoryActionLink buildStoryActionLink() {
        // The factory comes from a shared holder rather than from this builder, so each call uses
        // whatever factory the holder supplies at that moment, for both the copy path and the
        // empty path.
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        // Current values win. The typename key is looked up in fields first, and the cast to
        // String throws ClassCastException if that entry holds another type. For example, if
        // fields yields null and savedFields holds a name, the saved name is used.
        String typeName = (String) this.fields.get(-2073950043);
        if (typeName == null) {
            // The fallback runs only when fields yields null. An empty string stored in fields is
            // not null, so it is kept and savedFields is skipped, leaving the decision to the
            // check below.
            typeName = (String) this.savedFields.get(-2073950043);
        }
        // Fails fast, before any tree builder exists, so an unnamed model causes no tree work.
        // Preconditions.checkArgument throws IllegalArgumentException carrying this message when
        // the condition is false.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(typeName), "You must specify a typename when creating this model");
        // Read once into a local, so the null test and the seeded builder below see the same
        // reference.
        TreeJNI fromTree = this.mFromTree;
        TreeBuilder builder;
        // Start from the source tree when there is one, else from an empty tree.
        if (fromTree != null) {
            // The seeded form takes the typename, the TreeBuilderJNI class, the integer 0 and the
            // source tree. prepareNewTree is not called on this path.
            builder = factory.newTreeBuilder(typeName, TreeBuilderJNI.class, 0, fromTree);
        } else {
            // Runs only when there is no source tree, and before the builder is created, so its
            // effects precede every write below.
            prepareNewTree();
            // The one-argument form of the same factory call. Both branches leave a TreeBuilder in
            // the same local, so the writes below do not depend on which branch ran.
            builder = factory.newTreeBuilder(typeName);
        }
        // From here, each line passes the shared builder and one integer key to a helper named for
        // a value kind. The typename key read above is not among these keys; it reaches the tree
        // only through newTreeBuilder.
        writeStringField(builder, -964180826);
        writeEnum(builder, -82300522);
        writeStringField(builder, -1318020095);
        writeStringField(builder, 1851392783);
        writeTreeValue(builder, -1222366505);
        writeTreeValue(builder, 3107);
        // The only key written with writeIntList. Single integer keys elsewhere use writeInt, so
        // the two are not interchangeable when moving a key.
        writeIntList(builder, -188941398);
        writeText(builder, 779902055);
        writeStringField(builder, 92655287);
        writeStringField(builder, 1689606900);
        writeStringField(builder, 1972501386);
        // Tree-valued keys are spread through the list rather than grouped. To find a key's
        // helper, search for the key itself instead of assuming one section per kind.
        writeTreeValue(builder, 92896879);
        writeStringField(builder, 1891894013);
        writeStringField(builder, 522489560);
        writeStringField(builder, 152460893);
        writeEnum(builder, -1899704628);
        writeTreeValue(builder, 1167501271);
        writeTreeValue(builder, 1554253136);
        writeStringField(builder, 678284739);
        writeStringField(builder, 1588235953);
        writeStringField(builder, -373202742);
        writeInt(builder, 1855945328);
        writeInt(builder, 826494137);
        writeTreeValue(builder, 146532604);
        writeEnum(builder, 1079749279);
        writeStringField(builder, 1475600463);
        writeTreeValue(builder, -361437430);
        writeInt(builder, 1997542747);
        writeTreeValue(builder, -1865060397);
        writeEnum(builder, -1439308419);
        writeTreeValue(builder, -1061829302);
        writeTreeValue(builder, -486579899);
        writeStringField(builder, 1837164432);
        writeStringField(builder, -330298148);
        writeStringField(builder, -1759410662);
        writeTreeValue(builder, 418048437);
        writeEnum(builder, 953499342);
        writeEnum(builder, -2095847713);
        // A run of boolean keys, each written by its own call. Adding a boolean field means adding
        // one more writeBoolean call with its key before the result is taken.
        writeBoolean(builder, -1933851755);
        writeBoolean(builder, 1616262913);
        writeBoolean(builder, 1225916700);
        writeBoolean(builder, -197200261);
        writeBoolean(builder, -329646095);
        writeStringField(builder, -1152967035);
        writeTreeValue(builder, 739065240);
        writeEnum(builder, -301759421);
        writeTreeValue(builder, 94631196);
        writeTreeValue(builder, -953580105);
        writeTreeValue(builder, 3053931);
        writeTreeValue(builder, -840077801);
        writeTreeValue(builder, -1741312354);
        writeTreeValue(builder, 950398559);
        writeEnum(builder, 841654736);
        writeEnum(builder, 1370341692);
        writeTreeValue(builder, 350366096);
        writeTreeValue(builder, -410956671);
        writeTreeValue(builder, 951530617);
        writeStringField(builder, 1344570381);
        writeStringField(builder, -652668500);
        writeStringField(builder, 951530927);
        writeStringField(builder, -591334935);
        writeStringField(builder, 1481071862);
        writeTreeValue(builder, -1354573786);
        // Some tree keys go through writeTreeItems and others through writeTreeValue. Keep each
        // key with the helper it already uses, since moving it switches which helper handles its
        // value.
        writeTreeItems(builder, -2001608275);
        writeStringField(builder, -463365735);
        writeTreeValue(builder, -1352158013);
        writeStringField(builder, -1320057868);
        writeStringField(builder, -368259477);
        writeTreeValue(builder, -1867487818);
        writeText(builder, 1169975443);
        // The only key written with writeTime in this method.
        writeTime(builder, 866426975);
        writeTreeValue(builder, -1724546052);
        writeStringField(builder, 507156368);
        writeEnum(builder, -1429847026);
        writeTreeValue(builder, 1205284896);
        writeEnum(builder, 1205427403);
        writeStringField(builder, 1642444442);
        writeStringField(builder, -2037299105);
        writeText(builder, -788444214);
        writeStringField(builder, 986649031);
        writeEnum(builder, 149637358);
        writeTreeValue(builder, -1306084975);
        writeEnum(builder, -2004236710);
        writeStringField(builder, -1129970374);
        writeStringField(builder, -2040127285);
        writeStringField(builder, -799136893);
        writeTreeValue(builder, 951331653);
        writeStringField(builder, -1367817131);
        writeStringField(builder, -498632461);
        writeTreeItems(builder, -833315025);
        writeStringField(builder, -222044085);
        writeStringField(builder, 1752144544);
        writeTreeValue(builder, 96891546);
        writeTreeValue(builder, -85337091);
        writeStringField(builder, 1244783304);
        writeInt(builder, 476403289);
        writeStringField(builder, 96965648);
        writeStringField(builder, 1434851082);
        writeStringField(builder, -1782949230);
        writeStringField(builder, -1889321934);
        writeText(builder, 882176788);
        writeTreeValue(builder, -1665755836);
        writeEnum(builder, 284773770);
        writeTreeValue(builder, -191501435);
        writeTreeValue(builder, -1641577074);
        writeTreeValue(builder, -1104222236);
        writeTreeValue(builder, -1649105749);
        writeText(builder, -537177092);
        // String keys are split between writeStringList and writeStringField. A key written here
        // as a list is not handled as a single string anywhere in this method.
        writeStringList(builder, -2008132673);
        writeStringField(builder, -821962567);
        writeTreeValue(builder, 1296721941);
        writeTreeValue(builder, -1268779017);
        writeStringField(builder, -1644972755);
        writeStringField(builder, 746654269);
        writeStringField(builder, 311985464);
        writeStringField(builder, -1845910292);
        writeTreeItems(builder, 337197801);
        writeStringField(builder, 1468004305);
        writeTreeValue(builder, 293491671);
        writeTreeValue(builder, 272835672);
        writeText(builder, 1099905799);
        writeTreeValue(builder, 98367361);
        // These two keys are the only ones written with writeDouble.
        writeDouble(builder, -490837060);
        writeDouble(builder, 1500910365);
        writeTreeValue(builder, 1515200043);
        writeTreeValue(builder, 98629247);
        writeTreeValue(builder, 1396573509);
        writeStringField(builder, 506361563);
        writeTreeValue(builder, -463306022);
        writeTreeValue(builder, -906516906);
        writeTreeItems(builder, -1833038189);
        writeTreeValue(builder, 1102001973);
        writeStringField(builder, 423447984);
        writeInt(builder, 979619897);
        writeBoolean(builder, -2055891639);
        writeBoolean(builder, -1132650489);
        // The only key that uses writeString instead of writeStringField. Edits aimed at all
        // string fields have to include this call separately.
        writeString(builder, -1961519311);
        writeBoolean(builder, -313840802);
        writeBoolean(builder, 1814755504);
        writeStringList(builder, -1978039781);
        writeStringList(builder, 797738542);
        writeStringList(builder, 937805425);
        writeTreeValue(builder, 3226745);
        writeBoolean(builder, -959234193);
        writeStringField(builder, 1192637357);
        writeEnum(builder, -919338893);
        writeStringField(builder, -1048913925);
        writeTreeValue(builder, 189987798);
        writeTreeValue(builder, 498370355);
        writeTreeItems(builder, 918969146);
        writeTreeValue(builder, 2076649624);
        writeStringField(builder, -122581701);
        writeStringField(builder, 1806572395);
        writeStringField(builder, 1108410966);
        writeBoolean(builder, 1322941860);
        writeTreeValue(builder, -932040858);
        // Another long run of boolean keys. As with the others, each key appears once and nothing
        // between these calls reads back what they wrote.
        writeBoolean(builder, -1591711879);
        writeBoolean(builder, 107628971);
        writeBoolean(builder, 1269482347);
        writeBoolean(builder, -1164890422);
        writeBoolean(builder, 1154771141);
        writeBoolean(builder, 1581869222);
        writeBoolean(builder, -1681020812);
        writeBoolean(builder, 1035224991);
        writeBoolean(builder, -1762660176);
        writeBoolean(builder, 420284037);
        writeTreeValue(builder, 3242771);
        writeStringField(builder, -1013322964);
        writeStringField(builder, -2086988899);
        writeStringField(builder, 1568468772);
        writeBoolean(builder, 593794245);
        writeStringField(builder, -814408215);
        writeStringField(builder, -901134715);
        writeStringField(builder, -1439978388);
        writeTreeValue(builder, -257473348);
        writeStringField(builder, 423175038);
        writeTreeValue(builder, 1192790594);
        writeTreeValue(builder, -973164471);
        writeTreeValue(builder, -417064249);
        writeTreeValue(builder, -1436395775);
        writeStringField(builder, 918186807);
        writeStringField(builder, 823973245);
        writeStringField(builder, 1971590313);
        writeTreeValue(builder, 1999703930);
        writeEnum(builder, 1185991980);
        writeTreeValue(builder, 1379226289);
        writeStringField(builder, 1186582995);
        writeEnum(builder, -1624275873);
        writeText(builder, 1194530730);
        writeTreeValue(builder, 1656686618);
        writeStringField(builder, -1505340552);
        writeTreeValue(builder, 1705130161);
        writeStringField(builder, 954511209);
        writeStringField(builder, -702289319);
        writeStringField(builder, -1728937461);
        writeTreeValue(builder, 1756729966);
        writeText(builder, 2027875544);
        writeStringField(builder, 137365935);
        writeStringList(builder, 1378892396);
        writeStringField(builder, 1096599468);
        writeTreeValue(builder, 3344108);
        writeTreeValue(builder, 103772132);
        writeTreeValue(builder, -1077769574);
        writeEnum(builder, -356002152);
        writeTreeValue(builder, -895267390);
        writeTreeValue(builder, 954925063);
        writeStringField(builder, 2092230844);
        writeTreeValue(builder, -1453735608);
        writeStringField(builder, -259494923);
        writeText(builder, -510705791);
        writeTreeValue(builder, -806758828);
        // The only key written with writeStringArray, kept apart from the writeStringList keys
        // elsewhere in the method.
        writeStringArray(builder, -1484237289);
        writeTreeValue(builder, 104087344);
        writeTreeValue(builder, 1499559676);
        writeEnum(builder, -2107028708);
        writeTreeValue(builder, -801074910);
        writeText(builder, 171431105);
        writeTreeItems(builder, 1617308629);
        writeStringField(builder, -1798777394);
        writeStringField(builder, -1954903135);
        writeStringField(builder, -979264818);
        writeTreeValue(builder, 565931595);
        writeStringField(builder, -1154501657);
        writeStringField(builder, -877072309);
        writeStringField(builder, 1585353866);
        writeStringField(builder, -1187973399);
        writeStringField(builder, -1333478161);
        writeInt(builder, 629286426);
        writeText(builder, 423640654);
        writeText(builder, 322117005);
        writeStringField(builder, -1489595877);
        writeTreeValue(builder, 105650780);
        writeTreeValue(builder, 161739432);
        writeTreeValue(builder, 1642359917);
        writeStringField(builder, 1178743900);
        writeText(builder, -817567843);
        writeStringField(builder, 285928380);
        writeTreeValue(builder, 3433103);
        writeStringField(builder, -803548981);
        writeEnum(builder, 594698296);
        writeStringField(builder, -1172505881);
        writeStringField(builder, -650619046);
        writeTreeValue(builder, -1690085265);
        writeEnum(builder, 773723237);
        writeTreeValue(builder, 1406123296);
        writeStringField(builder, -786701938);
        writeStringField(builder, -419018436);
        writeEnum(builder, 682032193);
        writeText(builder, 682033691);
        writeStringField(builder, -612351174);
        writeTreeValue(builder, 106642994);
        writeStringField(builder, -1274270136);
        writeStringList(builder, 390722986);
        writeStringField(builder, 1711723);
        writeText(builder, -1404792651);
        writeStringField(builder, -391211750);
        writeTreeItems(builder, -182321228);
        writeTreeItems(builder, 2002958424);
        // The only key written with writeTree, which is distinct from both writeTreeValue and
        // writeTreeItems, so it should not be merged into either group.
        writeTree(builder, -1518582834);
        writeStringField(builder, 1932263261);
        writeStringField(builder, 515505187);
        writeText(builder, -268837383);
        writeStringField(builder, 1508939094);
        writeStringField(builder, -629092476);
        writeTreeValue(builder, -309425751);
        writeTreeValue(builder, 106940687);
        writeBoolean(builder, 793129232);
        writeBoolean(builder, 1007202976);
        writeStringField(builder, -798298666);
        writeTreeValue(builder, -1575117600);
        writeInt(builder, -938102371);
        writeStringField(builder, -1611090882);
        writeStringField(builder, -1163724047);
        writeStringField(builder, -330725059);
        writeStringField(builder, 1264459009);
        writeEnum(builder, -2093857926);
        writeEnum(builder, 1084537288);
        writeTreeValue(builder, -353323086);
        writeStringField(builder, 1388493324);
        writeTreeValue(builder, -934348968);
        writeStringField(builder, 1217592410);
        writeStringField(builder, 1518219294);
        writeEnum(builder, -733164141);
        writeTreeValue(builder, -609458339);
        writeStringField(builder, -292140720);
        writeStringField(builder, 404301189);
        writeStringField(builder, -1308851074);
        writeEnum(builder, 650530900);
        writeStringField(builder, 1892212344);
        writeStringField(builder, 101821142);
        writeStringField(builder, -2090936396);
        writeTreeValue(builder, -25893847);
        writeStringField(builder, 1957995973);
        writeTreeValue(builder, -905962955);
        writeStringField(builder, 870027937);
        writeStringField(builder, 32190309);
        writeStringField(builder, -686779482);
        writeStringField(builder, 1661853540);
        writeStringField(builder, -604132906);
        writeStringField(builder, -743759493);
        writeTreeValue(builder, -903566221);
        // Boolean keys again, broken by one string key a few calls below; the helper choice is per
        // key, not per run.
        writeBoolean(builder, 960653368);
        writeBoolean(builder, 2084465228);
        writeBoolean(builder, 77324203);
        writeBoolean(builder, 1508586545);
        writeBoolean(builder, -6222792);
        writeBoolean(builder, -2045476096);
        writeBoolean(builder, 868002285);
        writeBoolean(builder, -605065374);
        writeBoolean(builder, 1304306519);
        writeBoolean(builder, 414684795);
        writeStringField(builder, -1903650640);
        writeBoolean(builder, 1962336760);
        writeBoolean(builder, -553241122);
        writeBoolean(builder, 1136879177);
        writeBoolean(builder, 1841013399);
        writeBoolean(builder, 471189997);
        writeStringField(builder, -823445795);
        writeStringField(builder, -896505829);
        writeStringField(builder, 1106770299);
        writeStringField(builder, -739635291);
        writeTreeValue(builder, -1890252483);
        writeTreeValue(builder, 109770997);
        writeStringField(builder, 2113015285);
        writeStringField(builder, -200656254);
        writeTreeValue(builder, 1824166378);
        writeEnum(builder, -834185395);
        writeStringField(builder, 219945521);
        writeStringField(builder, -42298471);
        writeStringField(builder, -2060497896);
        writeStringField(builder, 1162052292);
        writeStringField(builder, 405820414);
        writeTreeValue(builder, -1544798845);
        writeTreeValue(builder, 1811215482);
        writeEnum(builder, -1853231955);
        writeEnum(builder, -1858423539);
        writeStringField(builder, -881390075);
        writeStringField(builder, -907155211);
        writeStringField(builder, -170363518);
        writeStringField(builder, 1627503864);
        writeTreeValue(builder, -880905839);
        writeEnum(builder, -1151736833);
        writeTreeValue(builder, -2084534855);
        writeTreeItems(builder, -196070950);
        writeStringField(builder, -1812825342);
        writeTreeValue(builder, -1071752347);
        writeStringField(builder, 1930607596);
        writeStringField(builder, -1562235024);
        writeStringField(builder, 1931046991);
        writeTreeValue(builder, 1330532588);
        writeText(builder, 1825632153);
        writeStringField(builder, 110371416);
        writeStringField(builder, 875841018);
        writeStringField(builder, -1600307051);
        // The only key written with writeEnumList; single enum keys use writeEnum.
        writeEnumList(builder, -1240823319);
        writeTreeValue(builder, 1665334141);
        writeTreeValue(builder, -883610701);
        writeStringField(builder, -1297624730);
        writeStringField(builder, -1843846721);
        writeStringField(builder, -875253803);
        // Two neighbouring text keys, each written by its own writeText call, so either can be
        // removed without touching the other.
        writeText(builder, 116076);
        writeText(builder, 116079);
        writeBoolean(builder, -1321153406);
        writeTreeValue(builder, 112202875);
        writeTreeItems(builder, -171963040);
        writeTreeValue(builder, -1269246311);
        writeTreeValue(builder, 1470751970);
        writeStringField(builder, 1151387487);
        writeTreeItems(builder, -816678056);
        writeTreeValue(builder, 1124396504);
        writeText(builder, 588576530);
        writeTreeValue(builder, 1612816420);
        writeEnum(builder, 1191335673);
        // All writes finish before this call, so a key added after the return would never be
        // written. getResult receives the model class and an integer alongside it, and its value
        // is returned unchanged to the caller.
        return builder.getResult(GraphQLStoryActionLink.class, 196141461);
    }
}
