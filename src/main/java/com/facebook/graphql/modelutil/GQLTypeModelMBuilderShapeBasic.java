/*
 * Routes one string value to one of many integer-keyed entries on a model builder, picking both
 * the key and the store method from a numeric field index. The class keeps no state of its own:
 * the constructor hands the type tag and source tree to GQLTypeModelMBuilderShapeCommon, and
 * bindFieldByIndex forwards each value to the inherited putName, putLabel or putString. Callers
 * bind fields one call at a time, and each call makes exactly one put call, so the order of
 * indices across calls does not matter to this class. Indices 1 through 369 each have a fixed
 * entry; every other index falls back to one shared default key.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import app.feed.ModelData;

/**
 * Adds only the index-to-key table on top of the parent builder. Construction and storage both
 * come from GQLTypeModelMBuilderShapeCommon, so a new field is added here by adding one case that
 * names a key and one of the three put methods.
 */
public class GQLTypeModelMBuilderShapeBasic extends GQLTypeModelMBuilderShapeCommon {
  /**
   * Both arguments go unchanged to the parent constructor and nothing else runs. This subclass
   * declares no fields, so bindFieldByIndex can read no per-instance data of its own; everything
   * it writes goes through inherited methods.
   */
  public GQLTypeModelMBuilderShapeBasic(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  // Maps the field index to its key and stores the value as a string, name or label.
  public void bindFieldByIndex(final String fieldValue, final int fieldIndex) {
    // The switch is the whole method: every case makes exactly one put call and then returns, and
    // the default does the same, so each invocation writes one value and never two. The explicit
    // return after each call stops Java's fall-through; dropping one would also run the next case
    // and store the same value under a second key. fieldValue is passed on as received, with no
    // null or empty check here, so how a null string is treated depends on the put method it
    // reaches. Traced example: fieldIndex 1 with "abc" calls putName(-363605003, "abc") and
    // returns.
    switch (fieldIndex) {
        // Numbering starts at 1, not 0. An index of 0 matches no case and lands in the default
        // branch, so a caller counting from zero would silently shift every field onto the wrong
        // key.
        case 1:
            putName(-363605003, fieldValue);
            return;
        case 2:
            putName(1746464963, fieldValue);
            return;
        case 3:
            putName(-964180826, fieldValue);
            return;
        case 4:
            putName(1583739286, fieldValue);
            return;
        case 5:
            putName(1851392783, fieldValue);
            return;
        // This is the first index that uses putLabel instead of putName. The store method is
        // chosen per index along with the key, so when moving or copying a case, keep its method
        // as well as its number. For example, index 6 with "x" becomes putLabel(1852205027, "x").
        case 6:
            putLabel(1852205027, fieldValue);
            return;
        case 7:
            putLabel(779902055, fieldValue);
            return;
        case 8:
            putName(92655287, fieldValue);
            return;
        case 9:
            putLabel(-5386545, fieldValue);
            return;
        case 10:
            putName(1689606900, fieldValue);
            return;
        case 11:
            putName(1972501386, fieldValue);
            return;
        case 12:
            putName(114423389, fieldValue);
            return;
        case 13:
            putName(-208523472, fieldValue);
            return;
        case 14:
            putName(522489560, fieldValue);
            return;
        case 15:
            putName(152460893, fieldValue);
            return;
        case 16:
            putLabel(-207239359, fieldValue);
            return;
        case 17:
            putName(1677032389, fieldValue);
            return;
        case 18:
            putName(-1129482241, fieldValue);
            return;
        case 19:
            putName(-1411074055, fieldValue);
            return;
        case 20:
            putName(1167648233, fieldValue);
            return;
        case 21:
            putName(-1349488478, fieldValue);
            return;
        case 22:
            putLabel(-1533079050, fieldValue);
            return;
        case 23:
            putName(1966247764, fieldValue);
            return;
        // This is the first index that uses putString, the third store method in the table. Index
        // 24 with "x" becomes putString(1406963749, "x"); sending it through putName with the same
        // key would be a different call, not an equivalent one.
        case 24:
            putString(1406963749, fieldValue);
            return;
        case 25:
            putName(-1409097913, fieldValue);
            return;
        case 26:
            putName(-1342511283, fieldValue);
            return;
        case 27:
            putLabel(188528006, fieldValue);
            return;
        case 28:
            putName(1475600463, fieldValue);
            return;
        case 29:
            putName(713169761, fieldValue);
            return;
        // Index 30 is another putString entry. The three methods are interleaved with no pattern
        // by index, so the method cannot be worked out from the index range; it has to be read
        // from each case.
        case 30:
            putString(2036780306, fieldValue);
            return;
        case 31:
            putName(1080897609, fieldValue);
            return;
        case 32:
            putLabel(-1721160959, fieldValue);
            return;
        case 33:
            putName(1493311564, fieldValue);
            return;
        case 34:
            putLabel(100250336, fieldValue);
            return;
        case 35:
            putName(3029410, fieldValue);
            return;
        case 36:
            putName(1253013930, fieldValue);
            return;
        case 37:
            putName(-1794331641, fieldValue);
            return;
        case 38:
            putName(-359084433, fieldValue);
            return;
        case 39:
            putName(-1759410662, fieldValue);
            return;
        case 40:
            putName(-433489160, fieldValue);
            return;
        case 41:
            putName(-1217619076, fieldValue);
            return;
        case 42:
            putName(-1304921495, fieldValue);
            return;
        case 43:
            putName(-1711529327, fieldValue);
            return;
        case 44:
            putName(-1729000896, fieldValue);
            return;
        case 45:
            putName(-2042960518, fieldValue);
            return;
        case 46:
            putName(-679513294, fieldValue);
            return;
        case 47:
            putName(-1152967035, fieldValue);
            return;
        case 48:
            putLabel(1463614984, fieldValue);
            return;
        case 49:
            putLabel(-1058788995, fieldValue);
            return;
        case 50:
            putName(-1425085296, fieldValue);
            return;
        case 51:
            putName(1537780732, fieldValue);
            return;
        case 52:
            putName(338683180, fieldValue);
            return;
        case 53:
            putName(-1106393889, fieldValue);
            return;
        // Index 54 uses putString, between neighbours that use putName. An edit that normalises
        // the methods around it would change which inherited method receives this value.
        case 54:
            putString(94842723, fieldValue);
            return;
        case 55:
            putName(509082976, fieldValue);
            return;
        case 56:
            putName(772486013, fieldValue);
            return;
        case 57:
            putName(951530617, fieldValue);
            return;
        case 58:
            putName(831830504, fieldValue);
            return;
        case 59:
            putName(831846208, fieldValue);
            return;
        case 60:
            putName(951530927, fieldValue);
            return;
        case 61:
            putName(-591334935, fieldValue);
            return;
        case 62:
            putName(1116746523, fieldValue);
            return;
        case 63:
            putLabel(176257872, fieldValue);
            return;
        case 64:
            putName(1666478383, fieldValue);
            return;
        case 65:
            putName(-1687995983, fieldValue);
            return;
        case 66:
            putName(1515823801, fieldValue);
            return;
        case 67:
            putName(1481071862, fieldValue);
            return;
        case 68:
            putName(-368259477, fieldValue);
            return;
        case 69:
            putName(-815905284, fieldValue);
            return;
        case 70:
            putName(476855145, fieldValue);
            return;
        case 71:
            putName(575402001, fieldValue);
            return;
        case 72:
            putName(-1349119146, fieldValue);
            return;
        case 73:
            putName(1128191036, fieldValue);
            return;
        case 74:
            putLabel(-1976674033, fieldValue);
            return;
        case 75:
            putName(-659020924, fieldValue);
            return;
        case 76:
            putLabel(1442471037, fieldValue);
            return;
        case 77:
            putName(-1763614670, fieldValue);
            return;
        case 78:
            putName(-1178964375, fieldValue);
            return;
        case 79:
            putName(2113067567, fieldValue);
            return;
        case 80:
            putName(-1840544998, fieldValue);
            return;
        case 81:
            putName(-1384375507, fieldValue);
            return;
        case 82:
            putName(1806840073, fieldValue);
            return;
        case 83:
            putName(-1962705323, fieldValue);
            return;
        case 84:
            putName(-1724546052, fieldValue);
            return;
        case 85:
            putName(507156368, fieldValue);
            return;
        case 86:
            putLabel(-1762229829, fieldValue);
            return;
        case 87:
            putName(184017308, fieldValue);
            return;
        case 88:
            putName(-1073875497, fieldValue);
            return;
        case 89:
            putName(1070726772, fieldValue);
            return;
        case 90:
            putName(-914519624, fieldValue);
            return;
        case 91:
            putName(1615086568, fieldValue);
            return;
        case 92:
            putName(-2047586984, fieldValue);
            return;
        case 93:
            putName(-1852790504, fieldValue);
            return;
        case 94:
            putName(-55153866, fieldValue);
            return;
        case 95:
            putName(258705035, fieldValue);
            return;
        // Index 96 is a putString entry, and index 97 just below it is a putLabel entry. Adjacent
        // indices need not share a store method.
        case 96:
            putString(1714924804, fieldValue);
            return;
        case 97:
            putLabel(1109408056, fieldValue);
            return;
        case 98:
            putLabel(-2015725751, fieldValue);
            return;
        case 99:
            putName(986649031, fieldValue);
            return;
        case 100:
            putLabel(-1172539239, fieldValue);
            return;
        case 101:
            putName(-1367074078, fieldValue);
            return;
        case 102:
            putName(96632902, fieldValue);
            return;
        case 103:
            putName(1814607822, fieldValue);
            return;
        case 104:
            putName(1601964328, fieldValue);
            return;
        case 105:
            putName(-2040127285, fieldValue);
            return;
        case 106:
            putName(-740565257, fieldValue);
            return;
        case 107:
            putName(-222044085, fieldValue);
            return;
        case 108:
            putName(1752144544, fieldValue);
            return;
        case 109:
            putLabel(539480413, fieldValue);
            return;
        case 110:
            putLabel(-844966566, fieldValue);
            return;
        case 111:
            putName(-101829490, fieldValue);
            return;
        case 112:
            putLabel(278109301, fieldValue);
            return;
        case 113:
            putName(-232188566, fieldValue);
            return;
        case 114:
            putName(1408548752, fieldValue);
            return;
        case 115:
            putName(767166653, fieldValue);
            return;
        case 116:
            putName(-1987522360, fieldValue);
            return;
        case 117:
            putLabel(-1385596165, fieldValue);
            return;
        case 118:
            putName(1434851082, fieldValue);
            return;
        case 119:
            putName(-1782949230, fieldValue);
            return;
        case 120:
            putName(1155565251, fieldValue);
            return;
        // Index 121 uses putString with a negative key. Keys are plain signed int literals in both
        // halves of the int range, and no sign or range check is made on them here.
        case 121:
            putString(-1435060480, fieldValue);
            return;
        case 122:
            putName(-1889321934, fieldValue);
            return;
        case 123:
            putLabel(882176788, fieldValue);
            return;
        case 124:
            putName(-475570571, fieldValue);
            return;
        case 125:
            putName(1541619085, fieldValue);
            return;
        case 126:
            putName(-616101689, fieldValue);
            return;
        case 127:
            putName(1265525146, fieldValue);
            return;
        case 128:
            putName(-734768633, fieldValue);
            return;
        case 129:
            putName(-160985414, fieldValue);
            return;
        case 130:
            putName(-803877445, fieldValue);
            return;
        case 131:
            putLabel(-537177092, fieldValue);
            return;
        case 132:
            putName(-821962567, fieldValue);
            return;
        case 133:
            putName(-1540063109, fieldValue);
            return;
        case 134:
            putLabel(-1691269519, fieldValue);
            return;
        case 135:
            putName(21980740, fieldValue);
            return;
        case 136:
            putName(-1677176261, fieldValue);
            return;
        case 137:
            putName(-2028612817, fieldValue);
            return;
        case 138:
            putName(1000967864, fieldValue);
            return;
        case 139:
            putLabel(-1768818785, fieldValue);
            return;
        case 140:
            putLabel(1099905799, fieldValue);
            return;
        case 141:
            putName(1125654523, fieldValue);
            return;
        case 142:
            putName(922614999, fieldValue);
            return;
        case 143:
            putName(-923592624, fieldValue);
            return;
        case 144:
            putName(506361563, fieldValue);
            return;
        case 145:
            putName(-1224577496, fieldValue);
            return;
        case 146:
            putLabel(1799469729, fieldValue);
            return;
        // Indices 147 and 148 both use putString with two different keys, and index 151 below is
        // one more putString entry. Each index still maps to its own key.
        case 147:
            putString(202431520, fieldValue);
            return;
        case 148:
            putString(-1961519311, fieldValue);
            return;
        case 149:
            putName(1184148383, fieldValue);
            return;
        case 150:
            putName(33847702, fieldValue);
            return;
        case 151:
            putString(-169226211, fieldValue);
            return;
        case 152:
            putName(-1390617967, fieldValue);
            return;
        // Indices 153 and 154 both use putLabel, with keys -737588058 and -737588055. The two
        // literals differ only slightly but are separate keys, so a typo in either digit would
        // send that index to another key without any error.
        case 153:
            putLabel(-737588058, fieldValue);
            return;
        case 154:
            putLabel(-737588055, fieldValue);
            return;
        // Index 155 passes a small positive key, 3355. Key size has no bearing on the branch
        // taken; the index alone selects the case.
        case 155:
            putName(3355, fieldValue);
            return;
        case 156:
            putName(-1029753481, fieldValue);
            return;
        case 157:
            putLabel(-877823864, fieldValue);
            return;
        case 158:
            putName(872958439, fieldValue);
            return;
        case 159:
            putName(-603355741, fieldValue);
            return;
        case 160:
            putName(-373913200, fieldValue);
            return;
        case 161:
            putName(-1681546198, fieldValue);
            return;
        case 162:
            putName(231447402, fieldValue);
            return;
        case 163:
            putName(-122581701, fieldValue);
            return;
        case 164:
            putName(1806572395, fieldValue);
            return;
        case 165:
            putName(1108410966, fieldValue);
            return;
        case 166:
            putLabel(871843100, fieldValue);
            return;
        case 167:
            putName(662413973, fieldValue);
            return;
        case 168:
            putName(401253627, fieldValue);
            return;
        case 169:
            putName(1075723534, fieldValue);
            return;
        // Index 170 uses the key 106079 through putName. Small and large keys are handled the same
        // way, and this method compares none of them with each other.
        case 170:
            putName(106079, fieldValue);
            return;
        case 171:
            putName(102727412, fieldValue);
            return;
        case 172:
            putName(-901134715, fieldValue);
            return;
        case 173:
            putName(-1666525326, fieldValue);
            return;
        case 174:
            putName(2013122196, fieldValue);
            return;
        case 175:
            putName(423175038, fieldValue);
            return;
        case 176:
            putName(-580161898, fieldValue);
            return;
        case 177:
            putName(-291507744, fieldValue);
            return;
        case 178:
            putName(918186807, fieldValue);
            return;
        case 179:
            putName(823973245, fieldValue);
            return;
        case 180:
            putName(1971590313, fieldValue);
            return;
        case 181:
            putName(1186582995, fieldValue);
            return;
        case 182:
            putLabel(1194530730, fieldValue);
            return;
        case 183:
            putName(122636668, fieldValue);
            return;
        case 184:
            putName(954511209, fieldValue);
            return;
        case 185:
            putName(-702289319, fieldValue);
            return;
        case 186:
            putName(1949247774, fieldValue);
            return;
        case 187:
            putName(494463728, fieldValue);
            return;
        case 188:
            putName(-1097462182, fieldValue);
            return;
        case 189:
            putName(134243535, fieldValue);
            return;
        case 190:
            putName(642643451, fieldValue);
            return;
        case 191:
            putLabel(2027875544, fieldValue);
            return;
        case 192:
            putLabel(1466917594, fieldValue);
            return;
        case 193:
            putName(1096599468, fieldValue);
            return;
        case 194:
            putName(-1361557015, fieldValue);
            return;
        case 195:
            putName(259523606, fieldValue);
            return;
        case 196:
            putName(954925063, fieldValue);
            return;
        case 197:
            putName(517755719, fieldValue);
            return;
        case 198:
            putName(1734904220, fieldValue);
            return;
        case 199:
            putLabel(-510705791, fieldValue);
            return;
        case 200:
            putName(190792385, fieldValue);
            return;
        case 201:
            putName(2052856237, fieldValue);
            return;
        case 202:
            putLabel(1756497156, fieldValue);
            return;
        case 203:
            putLabel(1238162268, fieldValue);
            return;
        case 204:
            putLabel(1963470492, fieldValue);
            return;
        case 205:
            putName(-875324, fieldValue);
            return;
        case 206:
            putName(-890533964, fieldValue);
            return;
        case 207:
            putName(-1525352052, fieldValue);
            return;
        case 208:
            putName(-878403447, fieldValue);
            return;
        case 209:
            putName(-1829306388, fieldValue);
            return;
        case 210:
            putLabel(1822966454, fieldValue);
            return;
        case 211:
            putLabel(-2077595846, fieldValue);
            return;
        case 212:
            putLabel(-1190436537, fieldValue);
            return;
        case 213:
            putName(2016707868, fieldValue);
            return;
        case 214:
            putName(-979264818, fieldValue);
            return;
        case 215:
            putName(-742647111, fieldValue);
            return;
        case 216:
            putName(3387378, fieldValue);
            return;
        case 217:
            putName(-877072309, fieldValue);
            return;
        case 218:
            putName(1585353866, fieldValue);
            return;
        case 219:
            putName(-1187973399, fieldValue);
            return;
        case 220:
            putLabel(423640654, fieldValue);
            return;
        case 221:
            putName(-1489595877, fieldValue);
            return;
        case 222:
            putName(-2095744477, fieldValue);
            return;
        case 223:
            putName(-358451529, fieldValue);
            return;
        case 224:
            putName(-507841805, fieldValue);
            return;
        case 225:
            putName(285928380, fieldValue);
            return;
        case 226:
            putName(-1054729458, fieldValue);
            return;
        case 227:
            putName(1663147559, fieldValue);
            return;
        case 228:
            putName(17453022, fieldValue);
            return;
        case 229:
            putName(-803548981, fieldValue);
            return;
        case 230:
            putName(-1172505881, fieldValue);
            return;
        case 231:
            putName(-650619046, fieldValue);
            return;
        case 232:
            putName(883692091, fieldValue);
            return;
        case 233:
            putLabel(1869971580, fieldValue);
            return;
        case 234:
            putName(-786701938, fieldValue);
            return;
        case 235:
            putLabel(682033691, fieldValue);
            return;
        case 236:
            putName(-612351174, fieldValue);
            return;
        case 237:
            putName(-1274270136, fieldValue);
            return;
        case 238:
            putName(476017251, fieldValue);
            return;
        case 239:
            putName(1224358069, fieldValue);
            return;
        case 240:
            putLabel(-1404792651, fieldValue);
            return;
        case 241:
            putName(1952885748, fieldValue);
            return;
        case 242:
            putLabel(752641086, fieldValue);
            return;
        case 243:
            putLabel(-2093564771, fieldValue);
            return;
        case 244:
            putLabel(-1993165376, fieldValue);
            return;
        case 245:
            putName(1879474642, fieldValue);
            return;
        case 246:
            putName(-654807380, fieldValue);
            return;
        case 247:
            putName(394686480, fieldValue);
            return;
        case 248:
            putName(-391211750, fieldValue);
            return;
        case 249:
            putName(220629064, fieldValue);
            return;
        case 250:
            putName(-1808884187, fieldValue);
            return;
        case 251:
            putName(-1623627599, fieldValue);
            return;
        case 252:
            putName(1184375831, fieldValue);
            return;
        case 253:
            putName(106934601, fieldValue);
            return;
        case 254:
            putName(-1607507324, fieldValue);
            return;
        case 255:
            putName(1932263261, fieldValue);
            return;
        case 256:
            putName(515505187, fieldValue);
            return;
        case 257:
            putLabel(-268837383, fieldValue);
            return;
        case 258:
            putName(1508939094, fieldValue);
            return;
        case 259:
            putName(-629092476, fieldValue);
            return;
        case 260:
            putName(178023924, fieldValue);
            return;
        case 261:
            putLabel(1782139041, fieldValue);
            return;
        case 262:
            putName(-1223859118, fieldValue);
            return;
        case 263:
            putName(1643699561, fieldValue);
            return;
        case 264:
            putLabel(-1265724956, fieldValue);
            return;
        case 265:
            putName(823760682, fieldValue);
            return;
        case 266:
            putName(-979805852, fieldValue);
            return;
        case 267:
            putName(-1741502495, fieldValue);
            return;
        // Index 268 is a putString entry far down the table. The table mixes all three methods
        // along its whole length, not only near the start.
        case 268:
            putString(-689092651, fieldValue);
            return;
        case 269:
            putName(951027856, fieldValue);
            return;
        case 270:
            putName(1164250357, fieldValue);
            return;
        case 271:
            putName(357310337, fieldValue);
            return;
        case 272:
            putLabel(-681193125, fieldValue);
            return;
        case 273:
            putName(-1773644145, fieldValue);
            return;
        case 274:
            putName(851721526, fieldValue);
            return;
        case 275:
            putName(-601585477, fieldValue);
            return;
        case 276:
            putName(-1965855514, fieldValue);
            return;
        case 277:
            putName(1957315763, fieldValue);
            return;
        case 278:
            putName(1729667067, fieldValue);
            return;
        case 279:
            putName(-972453665, fieldValue);
            return;
        case 280:
            putName(-64832837, fieldValue);
            return;
        case 281:
            putName(-1068521827, fieldValue);
            return;
        case 282:
            putName(2067686988, fieldValue);
            return;
        case 283:
            putName(1067615743, fieldValue);
            return;
        case 284:
            putName(332076121, fieldValue);
            return;
        case 285:
            putLabel(-819107794, fieldValue);
            return;
        case 286:
            putName(-417040372, fieldValue);
            return;
        case 287:
            putName(-292140720, fieldValue);
            return;
        case 288:
            putName(34331929, fieldValue);
            return;
        case 289:
            putName(-1308851074, fieldValue);
            return;
        case 290:
            putName(1892212344, fieldValue);
            return;
        case 291:
            putName(101821142, fieldValue);
            return;
        case 292:
            putName(1994016017, fieldValue);
            return;
        case 293:
            putName(1957995973, fieldValue);
            return;
        case 294:
            putName(32190309, fieldValue);
            return;
        case 295:
            putName(628709103, fieldValue);
            return;
        case 296:
            putName(-686779482, fieldValue);
            return;
        case 297:
            putName(1661853540, fieldValue);
            return;
        case 298:
            putName(-604132906, fieldValue);
            return;
        case 299:
            putName(-743759493, fieldValue);
            return;
        case 300:
            putLabel(-1581695729, fieldValue);
            return;
        case 301:
            putName(-1903650640, fieldValue);
            return;
        case 302:
            putName(-2061635299, fieldValue);
            return;
        case 303:
            putName(-823445795, fieldValue);
            return;
        case 304:
            putName(1662174270, fieldValue);
            return;
        case 305:
            putName(-896505829, fieldValue);
            return;
        case 306:
            putName(1046221065, fieldValue);
            return;
        case 307:
            putLabel(456319409, fieldValue);
            return;
        case 308:
            putLabel(-1847603386, fieldValue);
            return;
        case 309:
            putName(217969487, fieldValue);
            return;
        case 310:
            putLabel(1129157524, fieldValue);
            return;
        case 311:
            putName(-120591192, fieldValue);
            return;
        case 312:
            putName(2024717127, fieldValue);
            return;
        case 313:
            putName(-739635291, fieldValue);
            return;
        case 314:
            putName(-892481550, fieldValue);
            return;
        case 315:
            putName(-891202214, fieldValue);
            return;
        case 316:
            putName(2113015285, fieldValue);
            return;
        case 317:
            putName(1717754021, fieldValue);
            return;
        case 318:
            putName(425739203, fieldValue);
            return;
        case 319:
            putName(109780401, fieldValue);
            return;
        case 320:
            putName(-42298471, fieldValue);
            return;
        case 321:
            putName(-2060497896, fieldValue);
            return;
        case 322:
            putName(405820414, fieldValue);
            return;
        case 323:
            putName(-1857640538, fieldValue);
            return;
        case 324:
            putName(-1150865285, fieldValue);
            return;
        case 325:
            putName(-1142980596, fieldValue);
            return;
        case 326:
            putName(-180214992, fieldValue);
            return;
        case 327:
            putName(110250375, fieldValue);
            return;
        case 328:
            putName(-1008182312, fieldValue);
            return;
        case 329:
            putLabel(120242229, fieldValue);
            return;
        case 330:
            putName(-1812825342, fieldValue);
            return;
        case 331:
            putName(3556653, fieldValue);
            return;
        // Index 332 is the last putString entry before the end of the table; every later case uses
        // putName or putLabel.
        case 332:
            putString(-2115337775, fieldValue);
            return;
        case 333:
            putName(-1530750522, fieldValue);
            return;
        case 334:
            putName(110327241, fieldValue);
            return;
        case 335:
            putName(957447954, fieldValue);
            return;
        case 336:
            putName(1930607596, fieldValue);
            return;
        case 337:
            putName(-1562235024, fieldValue);
            return;
        case 338:
            putName(1930845088, fieldValue);
            return;
        case 339:
            putLabel(-278717693, fieldValue);
            return;
        case 340:
            putName(1555786455, fieldValue);
            return;
        case 341:
            putName(-2076227591, fieldValue);
            return;
        case 342:
            putName(110371416, fieldValue);
            return;
        case 343:
            putName(-1773366604, fieldValue);
            return;
        case 344:
            putName(-1867251774, fieldValue);
            return;
        case 345:
            putName(2002389514, fieldValue);
            return;
        case 346:
            putName(-92376248, fieldValue);
            return;
        case 347:
            putName(785678354, fieldValue);
            return;
        case 348:
            putName(1270488759, fieldValue);
            return;
        case 349:
            putName(-1883588393, fieldValue);
            return;
        case 350:
            putLabel(-825574177, fieldValue);
            return;
        case 351:
            putName(-1641711961, fieldValue);
            return;
        case 352:
            putName(3575610, fieldValue);
            return;
        case 353:
            putName(-2073950043, fieldValue);
            return;
        case 354:
            putName(-538310583, fieldValue);
            return;
        case 355:
            putName(403631995, fieldValue);
            return;
        case 356:
            putName(1868233295, fieldValue);
            return;
        case 357:
            putName(-1297624730, fieldValue);
            return;
        case 358:
            putName(-1843846721, fieldValue);
            return;
        case 359:
            putName(-875253803, fieldValue);
            return;
        // Index 360 uses putLabel with key 116076, and index 361 below uses putLabel with 116079.
        // These are different keys even though the literals are close.
        case 360:
            putLabel(116076, fieldValue);
            return;
        // Key 116079 appears twice in a row: index 361 sends it through putLabel and index 362
        // through putName. When searching or editing by key, match on the method and the key
        // together, or one of the two entries can be missed or changed by mistake.
        case 361:
            putLabel(116079, fieldValue);
            return;
        case 362:
            putName(116079, fieldValue);
            return;
        case 363:
            putName(875386191, fieldValue);
            return;
        case 364:
            putName(-265713450, fieldValue);
            return;
        case 365:
            putName(111972721, fieldValue);
            return;
        case 366:
            putName(-1425323301, fieldValue);
            return;
        case 367:
            putName(1195202763, fieldValue);
            return;
        case 368:
            putLabel(1333285800, fieldValue);
            return;
        // Index 369 is the highest explicit case. A new index above it needs its own case placed
        // before the default; without one, index 370 would be stored under the default key with no
        // error.
        case 369:
            putLabel(588576530, fieldValue);
            return;
        // Every index outside 1 to 369 ends here, including 0, negative numbers and any value
        // above 369. No exception is thrown for an unknown index, and all of them share the single
        // key -1938933922 through putName. For example, fieldIndex 0, -5 and 500 each become
        // putName(-1938933922, fieldValue).
        default:
            putName(-1938933922, fieldValue);
            return;
    }
  }
}
