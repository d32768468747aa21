package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Builder shape that records boolean fields by numeric key on top of ModelData. Callers pick a
 * field by a small positional index, and the switch tables here turn it into the int key. Neither
 * method checks the index, so a bad index still produces a write.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelData {
  // Maps an index to a field key and stores the boolean under that key.
  public void setBooleanByIndex(final boolean boolValue, final int index) {
    // The initial 0 is never passed to putBoolean, because every path through the switch assigns a
    // key, including the default. If the default branch were removed, any unmatched index would
    // write under key 0 instead.
    int modelField = 0;
    // The index-to-key pairing is positional and is the only link between a caller's index and the
    // stored field. Renumbering, reordering or deleting a case changes which key existing callers
    // write, without any compile error. New fields belong in a new case number, not in a reused
    // one.
    switch (index) {
      // Indices start at 1. Index 0 has no case and goes to the default key like any other
      // out-of-range value. For example, setBooleanByIndex(true, 3) writes true under 1940604439.
      case 1: modelField = -287239388;  break;
      case 2: modelField = -478604062;  break;
      case 3: modelField = 1940604439;  break;
      case 4: modelField = 1505253678;  break;
      case 5: modelField = -641878552;  break;
      case 6: modelField = 648674137;  break;
      case 7: modelField = -1222871822;  break;
      case 8: modelField = 1192381649;  break;
      case 9: modelField = -1686479426;  break;
      case 10: modelField = -1234615273;  break;
      case 11: modelField = 521000865;  break;
      case 12: modelField = 1500095060;  break;
      case 13: modelField = 1881348845;  break;
      case 14: modelField = 668030204;  break;
      case 15: modelField = 638672213;  break;
      case 16: modelField = 1906270271;  break;
      case 17: modelField = -701316495;  break;
      case 18: modelField = -329137532;  break;
      case 19: modelField = 1049321228;  break;
      case 20: modelField = 2019141036;  break;
      case 21: modelField = -1330864416;  break;
      case 22: modelField = -43188504;  break;
      case 23: modelField = -1052049296;  break;
      case 24: modelField = 1746210307;  break;
      case 25: modelField = -201187281;  break;
      case 26: modelField = 1731346860;  break;
      case 27: modelField = -1217437898;  break;
      case 28: modelField = -1893791606;  break;
      case 29: modelField = -200277026;  break;
      case 30: modelField = -501734398;  break;
      case 31: modelField = -200263270;  break;
      case 32: modelField = 483907894;  break;
      case 33: modelField = 708741157;  break;
      case 34: modelField = -2093499013;  break;
      case 35: modelField = -1891131831;  break;
      case 36: modelField = 1438451066;  break;
      case 37: modelField = 988009863;  break;
      case 38: modelField = -283503064;  break;
      case 39: modelField = 1757749993;  break;
      case 40: modelField = 1875196529;  break;
      case 41: modelField = -739096619;  break;
      case 42: modelField = -1441805828;  break;
      case 43: modelField = 443766688;  break;
      case 44: modelField = -1652915294;  break;
      case 45: modelField = 1814582268;  break;
      case 46: modelField = -1844827054;  break;
      case 47: modelField = -1824631729;  break;
      case 48: modelField = 56879698;  break;
      case 49: modelField = 1397106668;  break;
      case 50: modelField = -1739372633;  break;
      case 51: modelField = -283289675;  break;
      case 52: modelField = -1212589710;  break;
      case 53: modelField = 908917545;  break;
      case 54: modelField = -2045090271;  break;
      case 55: modelField = -283164482;  break;
      case 56: modelField = -1652321592;  break;
      case 57: modelField = -1160537234;  break;
      case 58: modelField = -283118338;  break;
      case 59: modelField = -186618228;  break;
      case 60: modelField = -1490194990;  break;
      case 61: modelField = -10332312;  break;
      case 62: modelField = 1525994146;  break;
      case 63: modelField = 1498647481;  break;
      case 64: modelField = -283100967;  break;
      case 65: modelField = -283088485;  break;
      case 66: modelField = -1406787902;  break;
      case 67: modelField = -1288939109;  break;
      case 68: modelField = 457177164;  break;
      case 69: modelField = 306587367;  break;
      case 70: modelField = 1967958373;  break;
      case 71: modelField = -1774563130;  break;
      case 72: modelField = -185619583;  break;
      case 73: modelField = -748709908;  break;
      case 74: modelField = 1229746132;  break;
      case 75: modelField = 1785709811;  break;
      case 76: modelField = 1376279208;  break;
      case 77: modelField = -329646095;  break;
      case 78: modelField = 1755635232;  break;
      case 79: modelField = -1011495931;  break;
      case 80: modelField = 2026069788;  break;
      case 81: modelField = 1807850296;  break;
      case 82: modelField = -695307702;  break;
      case 83: modelField = -1785222680;  break;
      case 84: modelField = 1919370462;  break;
      case 85: modelField = -903381729;  break;
      case 86: modelField = 1434242890;  break;
      case 87: modelField = -1356632292;  break;
      case 88: modelField = -1609594047;  break;
      case 89: modelField = -1083822870;  break;
      case 90: modelField = 467132531;  break;
      case 91: modelField = 1247059982;  break;
      case 92: modelField = -1796113231;  break;
      case 93: modelField = 159511177;  break;
      case 94: modelField = -2146062157;  break;
      case 95: modelField = -69129385;  break;
      case 96: modelField = 478980860;  break;
      case 97: modelField = -961703135;  break;
      case 98: modelField = -2046051448;  break;
      case 99: modelField = 57337045;  break;
      case 100: modelField = -2138955783;  break;
      case 101: modelField = 268244236;  break;
      case 102: modelField = -1923977364;  break;
      case 103: modelField = 166185265;  break;
      case 104: modelField = -694715223;  break;
      case 105: modelField = -125047890;  break;
      case 106: modelField = -103505974;  break;
      case 107: modelField = -659407771;  break;
      case 108: modelField = 899760675;  break;
      case 109: modelField = -2065216976;  break;
      case 110: modelField = -1852758697;  break;
      case 111: modelField = 1011690890;  break;
      case 112: modelField = 1859211507;  break;
      case 113: modelField = -1488339104;  break;
      case 114: modelField = -124414528;  break;
      case 115: modelField = 47100908;  break;
      case 116: modelField = 1198361042;  break;
      case 117: modelField = -613359678;  break;
      case 118: modelField = -5042527;  break;
      case 119: modelField = -237239854;  break;
      case 120: modelField = 1322941860;  break;
      case 121: modelField = -1591711879;  break;
      case 122: modelField = -958911557;  break;
      case 123: modelField = -1126370257;  break;
      case 124: modelField = -2088371621;  break;
      case 125: modelField = 1258407760;  break;
      case 126: modelField = 588471785;  break;
      case 127: modelField = 1312976311;  break;
      case 128: modelField = 715993815;  break;
      case 129: modelField = 805518053;  break;
      case 130: modelField = 888049560;  break;
      case 131: modelField = -912223609;  break;
      case 132: modelField = -1164890422;  break;
      case 133: modelField = -440370006;  break;
      case 134: modelField = 1065073335;  break;
      case 135: modelField = 1785469597;  break;
      case 136: modelField = -1748081561;  break;
      case 137: modelField = 621493387;  break;
      case 138: modelField = 662896582;  break;
      case 139: modelField = -2024077166;  break;
      case 140: modelField = -260780412;  break;
      case 141: modelField = -1053540523;  break;
      case 142: modelField = -2105811140;  break;
      case 143: modelField = 638760000;  break;
      case 144: modelField = -422931498;  break;
      case 145: modelField = -650198695;  break;
      case 146: modelField = 297677996;  break;
      case 147: modelField = -858204146;  break;
      case 148: modelField = 1793688098;  break;
      case 149: modelField = -202089671;  break;
      case 150: modelField = 2131704662;  break;
      case 151: modelField = -367240981;  break;
      case 152: modelField = 1766702606;  break;
      case 153: modelField = -1687276926;  break;
      case 154: modelField = -2115215734;  break;
      case 155: modelField = 1108781748;  break;
      case 156: modelField = 1983172890;  break;
      case 157: modelField = 632015994;  break;
      case 158: modelField = -1941268695;  break;
      case 159: modelField = -1338576656;  break;
      case 160: modelField = 1659787470;  break;
      case 161: modelField = -464089615;  break;
      case 162: modelField = 2075543385;  break;
      case 163: modelField = 918593464;  break;
      case 164: modelField = 281722698;  break;
      case 165: modelField = 2071715476;  break;
      case 166: modelField = 955290202;  break;
      case 167: modelField = 828329363;  break;
      case 168: modelField = 825568956;  break;
      case 169: modelField = -1539357735;  break;
      case 170: modelField = 534216994;  break;
      case 171: modelField = 1428608340;  break;
      case 172: modelField = 641528759;  break;
      case 173: modelField = 315288459;  break;
      case 174: modelField = 458439203;  break;
      case 175: modelField = 111603192;  break;
      case 176: modelField = 2000775157;  break;
      case 177: modelField = 1154771141;  break;
      case 178: modelField = -1111789529;  break;
      case 179: modelField = 191074576;  break;
      case 180: modelField = 315759889;  break;
      case 181: modelField = 502233309;  break;
      case 182: modelField = -1025689693;  break;
      case 183: modelField = 1581869222;  break;
      case 184: modelField = 940468889;  break;
      case 185: modelField = -1534919749;  break;
      case 186: modelField = -810776059;  break;
      case 187: modelField = 2030454917;  break;
      case 188: modelField = -1092149920;  break;
      case 189: modelField = -1473037314;  break;
      case 190: modelField = -914085697;  break;
      case 191: modelField = 997343453;  break;
      case 192: modelField = 1695642048;  break;
      case 193: modelField = -1311270426;  break;
      case 194: modelField = 1237023784;  break;
      case 195: modelField = -1010832771;  break;
      case 196: modelField = 547721803;  break;
      case 197: modelField = -2116561634;  break;
      case 198: modelField = -618346135;  break;
      case 199: modelField = 376998686;  break;
      case 200: modelField = 256772561;  break;
      case 201: modelField = 1850247337;  break;
      case 202: modelField = -710148226;  break;
      case 203: modelField = -2094098924;  break;
      case 204: modelField = 1594589286;  break;
      case 205: modelField = -965958303;  break;
      case 206: modelField = -351255718;  break;
      case 207: modelField = 2046506688;  break;
      case 208: modelField = -418104533;  break;
      case 209: modelField = 647178427;  break;
      case 210: modelField = 177515070;  break;
      case 211: modelField = 837536860;  break;
      case 212: modelField = -401406676;  break;
      case 213: modelField = 856858758;  break;
      case 214: modelField = 118870112;  break;
      case 215: modelField = -644010660;  break;
      case 216: modelField = -1672298513;  break;
      case 217: modelField = 1870696215;  break;
      case 218: modelField = 1855419682;  break;
      case 219: modelField = 1525063458;  break;
      case 220: modelField = 713779735;  break;
      case 221: modelField = -1111022813;  break;
      case 222: modelField = -1762660176;  break;
      case 223: modelField = 174467218;  break;
      case 224: modelField = -548183288;  break;
      case 225: modelField = 451637791;  break;
      case 226: modelField = 1726257654;  break;
      case 227: modelField = -787890733;  break;
      case 228: modelField = 121133904;  break;
      case 229: modelField = 1640683126;  break;
      case 230: modelField = -1433265038;  break;
      case 231: modelField = 1048989664;  break;
      case 232: modelField = 707375980;  break;
      case 233: modelField = 2082126343;  break;
      case 234: modelField = 380870409;  break;
      case 235: modelField = 817722242;  break;
      case 236: modelField = -810664795;  break;
      case 237: modelField = -524107635;  break;
      case 238: modelField = 1209329306;  break;
      case 239: modelField = 1144109571;  break;
      case 240: modelField = 1106369732;  break;
      case 241: modelField = 1061423467;  break;
      case 242: modelField = -2017127186;  break;
      case 243: modelField = 1181857858;  break;
      case 244: modelField = 550936896;  break;
      case 245: modelField = -1146283270;  break;
      case 246: modelField = -1730642919;  break;
      case 247: modelField = 136297753;  break;
      case 248: modelField = 710899630;  break;
      case 249: modelField = -1343526925;  break;
      case 250: modelField = -1128169708;  break;
      case 251: modelField = 1224538181;  break;
      case 252: modelField = 1102997006;  break;
      case 253: modelField = 447680687;  break;
      case 254: modelField = -1038783361;  break;
      case 255: modelField = -1079161984;  break;
      case 256: modelField = 1240610283;  break;
      case 257: modelField = 456541712;  break;
      case 258: modelField = 2038688269;  break;
      case 259: modelField = -374282414;  break;
      case 260: modelField = -374092082;  break;
      case 261: modelField = -588062055;  break;
      case 262: modelField = 1080406460;  break;
      case 263: modelField = -861361426;  break;
      case 264: modelField = -772418639;  break;
      case 265: modelField = 2082228937;  break;
      case 266: modelField = -277555832;  break;
      case 267: modelField = -1531967478;  break;
      case 268: modelField = -384009288;  break;
      case 269: modelField = -2123036002;  break;
      case 270: modelField = -32419420;  break;
      case 271: modelField = 1085609615;  break;
      case 272: modelField = -211142278;  break;
      case 273: modelField = 1812307507;  break;
      case 274: modelField = 384276267;  break;
      case 275: modelField = -1175081037;  break;
      case 276: modelField = -1987248512;  break;
      case 277: modelField = 1565553213;  break;
      case 278: modelField = 1789757265;  break;
      case 279: modelField = -1433294616;  break;
      case 280: modelField = -1095220282;  break;
      case 281: modelField = -256388137;  break;
      case 282: modelField = -1916847195;  break;
      case 283: modelField = 440409181;  break;
      case 284: modelField = 797854486;  break;
      case 285: modelField = -423693280;  break;
      case 286: modelField = -466233919;  break;
      case 287: modelField = -1946290897;  break;
      case 288: modelField = -244792845;  break;
      case 289: modelField = 1158123511;  break;
      case 290: modelField = -87093038;  break;
      case 291: modelField = -764805133;  break;
      case 292: modelField = -1953746628;  break;
      case 293: modelField = -220546204;  break;
      case 294: modelField = 1270610800;  break;
      case 295: modelField = -1090316924;  break;
      case 296: modelField = 1465404553;  break;
      case 297: modelField = 230575960;  break;
      case 298: modelField = -705773141;  break;
      case 299: modelField = -241802920;  break;
      case 300: modelField = -36384725;  break;
      case 301: modelField = -1460748714;  break;
      case 302: modelField = -739365810;  break;
      case 303: modelField = 1959626577;  break;
      case 304: modelField = 430457321;  break;
      case 305: modelField = 590764800;  break;
      case 306: modelField = -1964202745;  break;
      case 307: modelField = -1234294370;  break;
      case 308: modelField = 1396718445;  break;
      case 309: modelField = 1192129990;  break;
      case 310: modelField = 1122123767;  break;
      case 311: modelField = 563912448;  break;
      case 312: modelField = 795587770;  break;
      case 313: modelField = -877563744;  break;
      case 314: modelField = 85650492;  break;
      case 315: modelField = 566322626;  break;
      case 316: modelField = 397659910;  break;
      case 317: modelField = -2143630922;  break;
      case 318: modelField = 1602180393;  break;
      case 319: modelField = -1226569325;  break;
      case 320: modelField = -365915164;  break;
      case 321: modelField = 386375761;  break;
      case 322: modelField = 298841706;  break;
      case 323: modelField = 2084465228;  break;
      case 324: modelField = 101858345;  break;
      case 325: modelField = 77324203;  break;
      case 326: modelField = 1508586545;  break;
      case 327: modelField = 915508357;  break;
      case 328: modelField = 1843906859;  break;
      case 329: modelField = 769309575;  break;
      case 330: modelField = 1796832910;  break;
      case 331: modelField = 74209027;  break;
      case 332: modelField = 686366630;  break;
      case 333: modelField = -446818807;  break;
      case 334: modelField = -663575602;  break;
      case 335: modelField = 868002285;  break;
      case 336: modelField = -207408813;  break;
      case 337: modelField = 1160395945;  break;
      case 338: modelField = -605065374;  break;
      case 339: modelField = 1304306519;  break;
      case 340: modelField = -169446781;  break;
      case 341: modelField = -270747987;  break;
      case 342: modelField = -868483816;  break;
      case 343: modelField = 30717083;  break;
      case 344: modelField = 174978501;  break;
      case 345: modelField = 1394547841;  break;
      case 346: modelField = 715511000;  break;
      case 347: modelField = 1784840763;  break;
      case 348: modelField = -1490689679;  break;
      case 349: modelField = -1319921178;  break;
      case 350: modelField = 232864739;  break;
      case 351: modelField = 1365247434;  break;
      case 352: modelField = -1049278078;  break;
      case 353: modelField = -1069593835;  break;
      case 354: modelField = -1552385263;  break;
      case 355: modelField = -1600906823;  break;
      case 356: modelField = 540958284;  break;
      case 357: modelField = 364822471;  break;
      case 358: modelField = 1988418900;  break;
      case 359: modelField = -2104192335;  break;
      case 360: modelField = -368185336;  break;
      case 361: modelField = 452611780;  break;
      case 362: modelField = 210705935;  break;
      case 363: modelField = 1962336760;  break;
      case 364: modelField = 712658455;  break;
      case 365: modelField = 1332028453;  break;
      case 366: modelField = -553241122;  break;
      case 367: modelField = 1841013399;  break;
      case 368: modelField = -830400443;  break;
      case 369: modelField = 2105192435;  break;
      case 370: modelField = -1632523442;  break;
      case 371: modelField = -2133192631;  break;
      case 372: modelField = 1244968294;  break;
      case 373: modelField = 471189997;  break;
      case 374: modelField = -217316670;  break;
      case 375: modelField = -2135512309;  break;
      case 376: modelField = 726030475;  break;
      case 377: modelField = -1130158805;  break;
      case 378: modelField = -1283653224;  break;
      case 379: modelField = 1105346274;  break;
      case 380: modelField = 128883435;  break;
      case 381: modelField = 598109379;  break;
      case 382: modelField = 570082363;  break;
      case 383: modelField = 419338575;  break;
      case 384: modelField = 971008183;  break;
      case 385: modelField = -1795345684;  break;
      case 386: modelField = 821171067;  break;
      case 387: modelField = 1308221250;  break;
      case 388: modelField = -1448066023;  break;
      case 389: modelField = -1899663536;  break;
      case 390: modelField = 188711532;  break;
      case 391: modelField = 139968070;  break;
      case 392: modelField = -1095241000;  break;
      case 393: modelField = 306312771;  break;
      case 394: modelField = -768777496;  break;
      // 395 is the highest index with its own key. Anything above it falls to the default.
      case 395: modelField = 119281852;  break;
      // Catch-all for index 0, every negative index and every index above 395. All of these calls
      // write to the same key, 1282904570. For example, indices 0, -1 and 396 all land on
      // 1282904570, so a later call among them writes to the same field as an earlier one. Keep
      // this key out of the numbered cases, or an in-range index would become indistinguishable
      // from an out-of-range one.
      default: modelField = 1282904570;
    }
    // Runs exactly once per call, with the value passed through unchanged. The key may be any int,
    // negative ones included, so it must stay an int and be compared exactly, not masked or
    // narrowed.
    putBoolean(modelField, boolValue);
  }

  // Same as setBooleanByIndex, over a smaller set of field keys.
  public void setBooleanByShortIndex(final boolean boolValue, final int index) {
    // Same rule as the larger table: 0 is a placeholder that the switch always replaces. The
    // default branch is what guarantees that.
    int modelField = 0;
    // This table is separate from the one in setBooleanByIndex. The same index selects a different
    // key here. For example, index 1 gives 1556527769, while setBooleanByIndex maps index 1 to
    // -287239388. Callers must use the method whose table their index was assigned from. Passing
    // an index meant for one method to the other writes a different field without any error.
    switch (index) {
      // Indices start at 1 here too. Index 0 falls to the default key.
      case 1: modelField = 1556527769;  break;
      case 2: modelField = -1490284254;  break;
      case 3: modelField = -513841301;  break;
      case 4: modelField = -1575811850;  break;
      case 5: modelField = 1547858418;  break;
      case 6: modelField = 1256592395;  break;
      case 7: modelField = 110811679;  break;
      case 8: modelField = 688385766;  break;
      case 9: modelField = -1099189116;  break;
      case 10: modelField = 192191234;  break;
      case 11: modelField = 1185544173;  break;
      case 12: modelField = -1381837490;  break;
      case 13: modelField = 124726340;  break;
      case 14: modelField = 28286418;  break;
      case 15: modelField = -1662707410;  break;
      // 16 is the highest index with its own key in this table. Index 17 and above fall to the
      // default. This happens even though those indices are valid in setBooleanByIndex.
      case 16: modelField = 1029463268;  break;
      // Catch-all for 0, negatives and anything above 16, which all share key 1555928294. This is
      // a different catch-all from the one in setBooleanByIndex, so out-of-range writes from the
      // two methods do not land on the same key.
      default: modelField = 1555928294;
    }
    putBoolean(modelField, boolValue);
  }

  /**
   * The version and tree handle are passed unchanged to ModelData. This class adds no state of its
   * own, so everything it writes goes through the inherited putBoolean.
   */
  public GQLTypeModelMBuilderShape0S0000000(final int version, final TreeJNI treeJNIImpl) {
    super(version, treeJNIImpl);
  }

}
