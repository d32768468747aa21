package com.facebook.graphql.modelutil;
import app.feed.ModelData;

/**
 * Builder shape that stores a tree in the inherited ModelData under an int key. The key comes from
 * one of two fixed index tables, and the two tables are independent of each other.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {

    // Maps a field index to its field key and stores the tree under that key.
    public void applyFieldKeyFromIndex(GQLTypeModelWTreeShape1S0000000 obj, int i) {
        // Every path through the switch below assigns this, including the default, so it is always
        // set before putValue.
        int i2;
        // Indexes 1 to 353 each map to their own case. Index 0, negative indexes and anything
        // above 353 all take the default key, so an out-of-range index never throws. Two different
        // out-of-range indexes therefore end up at the same key. Callers pass these index numbers
        // as they are, so changing the key in a case, or swapping two cases, changes where that
        // index's tree is stored.
        switch (i) {
            // Worked example: index 1 gives key 856950478 here. The same index 1 gives 928962980
            // in applyShortFieldKeyFromIndex, so an index means nothing without knowing which
            // method it is passed to.
            case 1:
                i2 = 856950478;
                break;
            case 2:
                i2 = 3107;
                break;
            case 3:
                i2 = -1147692044;
                break;
            case 4:
                i2 = 687788958;
                break;
            case 5:
                i2 = -1327498912;
                break;
            case 6:
                i2 = 1901042874;
                break;
            case 7:
                i2 = -196775883;
                break;
            case 8:
                i2 = -1415163932;
                break;
            case 9:
                i2 = -98520324;
                break;
            case 10:
                i2 = -2008524943;
                break;
            case 11:
                i2 = 200535999;
                break;
            case 12:
                i2 = 2065081072;
                break;
            case 13:
                i2 = 2069927685;
                break;
            case 14:
                i2 = 716762823;
                break;
            case 15:
                i2 = 1554253136;
                break;
            case 16:
                i2 = 748640687;
                break;
            case 17:
                i2 = -2023252739;
                break;
            case 18:
                i2 = -1666065010;
                break;
            case 19:
                i2 = -1526931561;
                break;
            case 20:
                i2 = -815738362;
                break;
            case 21:
                i2 = -59419180;
                break;
            case 22:
                i2 = -230359339;
                break;
            case 23:
                i2 = -966139295;
                break;
            case 24:
                i2 = -361437430;
                break;
            case 25:
                i2 = 1129193646;
                break;
            case 26:
                i2 = -1865060397;
                break;
            case 27:
                i2 = -80116832;
                break;
            case 28:
                i2 = 1197993757;
                break;
            case 29:
                i2 = -960763732;
                break;
            case 30:
                i2 = 1080567701;
                break;
            case 31:
                i2 = 348785034;
                break;
            case 32:
                i2 = -1209078547;
                break;
            case 33:
                i2 = 758589528;
                break;
            case 34:
                i2 = -1061829302;
                break;
            case 35:
                i2 = -555214756;
                break;
            case 36:
                i2 = 1524788780;
                break;
            case 37:
                i2 = -421724158;
                break;
            case 38:
                i2 = -1378177211;
                break;
            case 39:
                i2 = 1763031033;
                break;
            case 40:
                i2 = -2096186285;
                break;
            case 41:
                i2 = 1314309554;
                break;
            case 42:
                i2 = -1429891371;
                break;
            case 43:
                i2 = -924434101;
                break;
            case 44:
                i2 = -345667758;
                break;
            case 45:
                i2 = 503787932;
                break;
            case 46:
                i2 = 1700465785;
                break;
            case 47:
                i2 = -840077801;
                break;
            case 48:
                i2 = -1741312354;
                break;
            case 49:
                i2 = 477913581;
                break;
            case 50:
                i2 = 1558369882;
                break;
            case 51:
                i2 = 139106665;
                break;
            case 52:
                i2 = -33245032;
                break;
            case 53:
                i2 = -1896127741;
                break;
            case 54:
                i2 = 178851754;
                break;
            case 55:
                i2 = -290037006;
                break;
            case 56:
                i2 = 1820422063;
                break;
            case 57:
                i2 = 1400236714;
                break;
            case 58:
                i2 = -33774840;
                break;
            case 59:
                i2 = -1711795453;
                break;
            case 60:
                i2 = 1586442314;
                break;
            case 61:
                i2 = -1138949035;
                break;
            case 62:
                i2 = 1614606799;
                break;
            case 63:
                i2 = 172894785;
                break;
            case 64:
                i2 = -1345879926;
                break;
            case 65:
                i2 = 1575131854;
                break;
            case 66:
                i2 = 1749120123;
                break;
            case 67:
                i2 = 938243403;
                break;
            case 68:
                i2 = 570010096;
                break;
            case 69:
                i2 = 2104285697;
                break;
            case 70:
                i2 = 470681958;
                break;
            case 71:
                i2 = -943321683;
                break;
            case 72:
                i2 = -1229973241;
                break;
            case 73:
                i2 = 439532006;
                break;
            case 74:
                i2 = 1461460938;
                break;
            case 75:
                i2 = -779959128;
                break;
            case 76:
                i2 = -2028138704;
                break;
            case 77:
                i2 = 1042208386;
                break;
            case 78:
                i2 = 446812962;
                break;
            case 79:
                i2 = 509985551;
                break;
            case 80:
                i2 = -1473293568;
                break;
            case 81:
                i2 = -1248528044;
                break;
            case 82:
                i2 = -85337091;
                break;
            case 83:
                i2 = -589485252;
                break;
            case 84:
                i2 = -2020953226;
                break;
            case 85:
                i2 = -1887457797;
                break;
            case 86:
                i2 = -479234103;
                break;
            case 87:
                i2 = 97604824;
                break;
            case 88:
                i2 = 366290337;
                break;
            case 89:
                i2 = 1296721941;
                break;
            case 90:
                i2 = 306938868;
                break;
            case 91:
                i2 = -851720037;
                break;
            case 92:
                i2 = 1598412156;
                break;
            case 93:
                i2 = -600094315;
                break;
            case 94:
                i2 = -640608689;
                break;
            case 95:
                i2 = 1091711152;
                break;
            case 96:
                i2 = 821260588;
                break;
            case 97:
                i2 = 293491671;
                break;
            case 98:
                i2 = 1887725220;
                break;
            case 99:
                i2 = 272835672;
                break;
            case 100:
                i2 = 1001123626;
                break;
            case 101:
                i2 = -931061805;
                break;
            case 102:
                i2 = -1273394951;
                break;
            case 103:
                i2 = -1163397043;
                break;
            case 104:
                i2 = -1065264316;
                break;
            case 105:
                i2 = -764724956;
                break;
            case 106:
                i2 = 1515200043;
                break;
            case 107:
                i2 = -317444029;
                break;
            case 108:
                i2 = 569590532;
                break;
            case 109:
                i2 = -399904957;
                break;
            case 110:
                i2 = 98629247;
                break;
            case 111:
                i2 = 1693224014;
                break;
            case 112:
                i2 = 1396573509;
                break;
            case 113:
                i2 = 910377295;
                break;
            case 114:
                i2 = 1203222712;
                break;
            case 115:
                i2 = 1776946735;
                break;
            case 116:
                i2 = 86389142;
                break;
            case 117:
                i2 = 564812265;
                break;
            case 118:
                i2 = -689656432;
                break;
            case 119:
                i2 = -463306022;
                break;
            case 120:
                i2 = 2101890230;
                break;
            case 121:
                i2 = 241987690;
                break;
            case 122:
                i2 = -2138648753;
                break;
            case 123:
                i2 = -1160021520;
                break;
            case 124:
                i2 = 462528769;
                break;
            case 125:
                i2 = 3226745;
                break;
            case 126:
                i2 = -599957165;
                break;
            case 127:
                i2 = 100313435;
                break;
            case 128:
                i2 = 615713325;
                break;
            case 129:
                i2 = 189987798;
                break;
            case 130:
                i2 = 498370355;
                break;
            case 131:
                i2 = 255210657;
                break;
            case 132:
                i2 = 545142747;
                break;
            case 133:
                i2 = -2126862949;
                break;
            case 134:
                i2 = 2076649624;
                break;
            case 135:
                i2 = 322739460;
                break;
            case 136:
                i2 = 1190554332;
                break;
            case 137:
                i2 = 1954150135;
                break;
            case 138:
                i2 = -1058180099;
                break;
            case 139:
                i2 = -242147908;
                break;
            case 140:
                i2 = 757376421;
                break;
            case 141:
                i2 = -2142101438;
                break;
            case 142:
                i2 = -1655166911;
                break;
            case 143:
                i2 = -932040858;
                break;
            case 144:
                i2 = -1635426212;
                break;
            case 145:
                i2 = 502791710;
                break;
            case 146:
                i2 = -726062959;
                break;
            case 147:
                i2 = -129859311;
                break;
            case 148:
                i2 = 1110499741;
                break;
            case 149:
                i2 = -1954826979;
                break;
            case 150:
                i2 = -1778283818;
                break;
            case 151:
                i2 = -607069047;
                break;
            case 152:
                i2 = 1903483936;
                break;
            case 153:
                i2 = -257473348;
                break;
            case 154:
                i2 = 1192790594;
                break;
            case 155:
                i2 = -973164471;
                break;
            case 156:
                i2 = -417064249;
                break;
            case 157:
                i2 = -1436395775;
                break;
            case 158:
                i2 = 1379226289;
                break;
            case 159:
                i2 = 698453215;
                break;
            case 160:
                i2 = 1756382682;
                break;
            case 161:
                i2 = 1853482214;
                break;
            case 162:
                i2 = 1650687768;
                break;
            case 163:
                i2 = 1374133780;
                break;
            case 164:
                i2 = 757097242;
                break;
            case 165:
                i2 = 838901895;
                break;
            case 166:
                i2 = -1307055268;
                break;
            case 167:
                i2 = 1756729966;
                break;
            case 168:
                i2 = 1901043637;
                break;
            case 169:
                i2 = 1325046451;
                break;
            case 170:
                i2 = 961095846;
                break;
            case 171:
                i2 = 2056309252;
                break;
            case 172:
                i2 = 3344108;
                break;
            case 173:
                i2 = 103772132;
                break;
            case 174:
                i2 = -222994529;
                break;
            case 175:
                i2 = -2040878931;
                break;
            case 176:
                i2 = -1340241962;
                break;
            case 177:
                i2 = -895267390;
                break;
            case 178:
                i2 = -1753021389;
                break;
            case 179:
                i2 = 1026442562;
                break;
            case 180:
                i2 = 986449702;
                break;
            case 181:
                i2 = -1453735608;
                break;
            case 182:
                i2 = -1364336706;
                break;
            case 183:
                i2 = 595581413;
                break;
            case 184:
                i2 = -806758828;
                break;
            case 185:
                i2 = -1248969301;
                break;
            case 186:
                i2 = 1075837592;
                break;
            case 187:
                i2 = -25563366;
                break;
            case 188:
                i2 = -1550377012;
                break;
            case 189:
                i2 = 1891462809;
                break;
            case 190:
                i2 = 1003689066;
                break;
            case 191:
                i2 = -801074910;
                break;
            case 192:
                i2 = -1138217715;
                break;
            case 193:
                i2 = 300670858;
                break;
            case 194:
                i2 = -1044020302;
                break;
            case 195:
                i2 = 3386882;
                break;
            case 196:
                i2 = 595233003;
                break;
            case 197:
                i2 = -1505359126;
                break;
            case 198:
                i2 = -45091749;
                break;
            case 199:
                i2 = -1638426297;
                break;
            case 200:
                i2 = 156936752;
                break;
            case 201:
                i2 = 105650780;
                break;
            case 202:
                i2 = 161739432;
                break;
            case 203:
                i2 = -687401487;
                break;
            case 204:
                i2 = -1655313954;
                break;
            case 205:
                i2 = 1642359917;
                break;
            case 206:
                i2 = -208916506;
                break;
            case 207:
                i2 = 91907244;
                break;
            case 208:
                i2 = -1842532971;
                break;
            case 209:
                i2 = 2077004838;
                break;
            case 210:
                i2 = 1753927657;
                break;
            case 211:
                i2 = -1873353031;
                break;
            case 212:
                i2 = 1270658872;
                break;
            case 213:
                i2 = 3432985;
                break;
            case 214:
                i2 = -1544826188;
                break;
            case 215:
                i2 = 481646964;
                break;
            case 216:
                i2 = -939045718;
                break;
            case 217:
                i2 = -756644132;
                break;
            case 218:
                i2 = -1225351224;
                break;
            case 219:
                i2 = -217526390;
                break;
            case 220:
                i2 = 1635548845;
                break;
            case 221:
                i2 = 1319324275;
                break;
            case 222:
                i2 = 1099682111;
                break;
            case 223:
                i2 = -797562844;
                break;
            case 224:
                i2 = -938817480;
                break;
            case 225:
                i2 = -307091670;
                break;
            case 226:
                i2 = -1303844575;
                break;
            case 227:
                i2 = -2002834516;
                break;
            case 228:
                i2 = 1447994158;
                break;
            case 229:
                i2 = 210619795;
                break;
            case 230:
                i2 = -1753507782;
                break;
            case 231:
                i2 = 1394981546;
                break;
            case 232:
                i2 = 1307399345;
                break;
            case 233:
                i2 = 752672547;
                break;
            case 234:
                i2 = 33028334;
                break;
            case 235:
                i2 = -234190070;
                break;
            case 236:
                i2 = 1434884979;
                break;
            case 237:
                i2 = -989034367;
                break;
            case 238:
                i2 = 400403515;
                break;
            case 239:
                i2 = 1831564447;
                break;
            case 240:
                i2 = 1199916693;
                break;
            case 241:
                i2 = 1552223593;
                break;
            case 242:
                i2 = -1534804062;
                break;
            case 243:
                i2 = -1667213448;
                break;
            case 244:
                i2 = 1618719841;
                break;
            case 245:
                i2 = 1003814354;
                break;
            case 246:
                i2 = -1678158724;
                break;
            case 247:
                i2 = 27113719;
                break;
            case 248:
                i2 = -1354322019;
                break;
            case 249:
                i2 = 27206077;
                break;
            case 250:
                i2 = -1366754281;
                break;
            case 251:
                i2 = -1862727917;
                break;
            case 252:
                i2 = -1033593542;
                break;
            case 253:
                i2 = -1610033909;
                break;
            case 254:
                i2 = 1014244451;
                break;
            case 255:
                i2 = -1823595923;
                break;
            case 256:
                i2 = -730864243;
                break;
            case 257:
                i2 = 870252966;
                break;
            case 258:
                i2 = -712155547;
                break;
            case 259:
                i2 = -455351576;
                break;
            case 260:
                i2 = -830773736;
                break;
            case 261:
                i2 = 1015659022;
                break;
            case 262:
                i2 = 1627027229;
                break;
            case 263:
                i2 = -1575117600;
                break;
            case 264:
                i2 = 107944136;
                break;
            case 265:
                i2 = 947624312;
                break;
            case 266:
                i2 = 1358483666;
                break;
            case 267:
                i2 = 62385339;
                break;
            case 268:
                i2 = -1468018313;
                break;
            case 269:
                i2 = -1773963760;
                break;
            case 270:
                i2 = -40648884;
                break;
            case 271:
                i2 = 1872698690;
                break;
            case 272:
                i2 = 183812656;
                break;
            case 273:
                i2 = 1896811350;
                break;
            case 274:
                i2 = -2114783340;
                break;
            case 275:
                i2 = -609458339;
                break;
            case 276:
                i2 = -5095583;
                break;
            case 277:
                i2 = -1735354878;
                break;
            case 278:
                i2 = 1984153269;
                break;
            case 279:
                i2 = 1865626541;
                break;
            case 280:
                i2 = 1218551711;
                break;
            case 281:
                i2 = 309888053;
                break;
            case 282:
                i2 = 3529469;
                break;
            case 283:
                i2 = 2084312764;
                break;
            case 284:
                i2 = -939869601;
                break;
            case 285:
                i2 = 1663353731;
                break;
            case 286:
                i2 = -755067713;
                break;
            case 287:
                i2 = -1402624203;
                break;
            case 288:
                i2 = -1047261372;
                break;
            case 289:
                i2 = 669617124;
                break;
            case 290:
                i2 = -1130158662;
                break;
            case 291:
                i2 = -1864260812;
                break;
            case 292:
                i2 = -1824392936;
                break;
            case 293:
                i2 = -260100550;
                break;
            case 294:
                i2 = 592208164;
                break;
            case 295:
                i2 = 1738466901;
                break;
            case 296:
                i2 = 1873145174;
                break;
            case 297:
                i2 = -226999202;
                break;
            case 298:
                i2 = 1808350240;
                break;
            case 299:
                i2 = 665507207;
                break;
            case 300:
                i2 = 823104065;
                break;
            case 301:
                i2 = -971883374;
                break;
            case 302:
                i2 = -164785406;
                break;
            case 303:
                i2 = -1553501099;
                break;
            case 304:
                i2 = -2066184610;
                break;
            case 305:
                i2 = 343144758;
                break;
            case 306:
                i2 = -899647262;
                break;
            case 307:
                i2 = -1296179635;
                break;
            case 308:
                i2 = -623820919;
                break;
            case 309:
                i2 = -132939024;
                break;
            case 310:
                i2 = -1355326812;
                break;
            case 311:
                i2 = -394715972;
                break;
            case 312:
                i2 = -1602097716;
                break;
            case 313:
                i2 = -1299465971;
                break;
            case 314:
                i2 = -1265877886;
                break;
            case 315:
                i2 = 1199063156;
                break;
            case 316:
                i2 = -49582296;
                break;
            case 317:
                i2 = -956837058;
                break;
            case 318:
                i2 = 2053848715;
                break;
            case 319:
                i2 = 1254546617;
                break;
            case 320:
                i2 = 284529301;
                break;
            case 321:
                i2 = 1767363774;
                break;
            case 322:
                i2 = 752413951;
                break;
            case 323:
                i2 = -1924533143;
                break;
            case 324:
                i2 = -1071752347;
                break;
            case 325:
                i2 = 1983566900;
                break;
            case 326:
                i2 = -1184643414;
                break;
            case 327:
                i2 = -1337936983;
                break;
            case 328:
                i2 = -1652723636;
                break;
            case 329:
                i2 = 981441009;
                break;
            case 330:
                i2 = 986092356;
                break;
            case 331:
                i2 = -1115840288;
                break;
            case 332:
                i2 = 2094718644;
                break;
            case 333:
                i2 = 1334901806;
                break;
            case 334:
                i2 = 2094798502;
                break;
            case 335:
                i2 = 537936238;
                break;
            case 336:
                i2 = 475208616;
                break;
            case 337:
                i2 = -687105561;
                break;
            case 338:
                i2 = 339340927;
                break;
            case 339:
                i2 = -1269246311;
                break;
            case 340:
                i2 = -1529311937;
                break;
            case 341:
                i2 = -37823155;
                break;
            case 342:
                i2 = -1324176607;
                break;
            case 343:
                i2 = 1508901707;
                break;
            case 344:
                i2 = -344391290;
                break;
            case 345:
                i2 = -1766912171;
                break;
            case 346:
                i2 = -810660181;
                break;
            case 347:
                i2 = 912705522;
                break;
            case 348:
                i2 = 1621168187;
                break;
            case 349:
                i2 = -420572559;
                break;
            case 350:
                i2 = 1090197788;
                break;
            case 351:
                i2 = -391277390;
                break;
            case 352:
                i2 = 759045835;
                break;
            case 353:
                i2 = -650411360;
                break;
            // Catch-all for every index not listed above. Adding a case for a new index moves that
            // index away from this shared key. Indexes that still fall through are unaffected.
            default:
                i2 = -1422950858;
                break;
        }
        // Called exactly once per call whatever the index, with the tree passed through unchanged.
        // Nothing in this method checks obj for null, so null handling is left to putValue.
        putValue(i2, obj);
    }

    /**
     * Same pattern as applyFieldKeyFromIndex but with a separate, shorter table covering indexes 1
     * to 20. The keys here are a different set from the long table, so the two methods are not
     * interchangeable for the same index.
     */
    public void applyShortFieldKeyFromIndex(GQLTypeModelWTreeShape1S0000000 obj, int i) {
        int i2;
        // Only indexes 1 to 20 have their own key. An index such as 21 or 353, which is listed in
        // the long table, falls to the default here instead.
        switch (i) {
            case 1:
                i2 = 928962980;
                break;
            case 2:
                i2 = -1360764281;
                break;
            case 3:
                i2 = 1465732959;
                break;
            case 4:
                i2 = -1473853826;
                break;
            case 5:
                i2 = 1417340362;
                break;
            case 6:
                i2 = -1508655510;
                break;
            case 7:
                i2 = -249906810;
                break;
            case 8:
                i2 = -1249474914;
                break;
            case 9:
                i2 = -72337978;
                break;
            case 10:
                i2 = 1988332567;
                break;
            case 11:
                i2 = -575869161;
                break;
            case 12:
                i2 = 305292965;
                break;
            case 13:
                i2 = 1701477678;
                break;
            case 14:
                i2 = 1625747242;
                break;
            case 15:
                i2 = 532810861;
                break;
            case 16:
                i2 = 1704790709;
                break;
            case 17:
                i2 = -2106317610;
                break;
            case 18:
                i2 = 958840913;
                break;
            case 19:
                i2 = 1894404549;
                break;
            case 20:
                i2 = 1124446108;
                break;
            // Shared key for 0, negatives and everything above 20. Every such index targets this
            // one key.
            default:
                i2 = -139919088;
                break;
        }
        // Like the long table, this stores exactly once per call and does not check obj before
        // handing it on.
        putValue(i2, obj);
    }
}
