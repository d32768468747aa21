/*
 * Holds fixed tables of integer ids as public static final int arrays that other code reads
 * directly. The class has no methods, and every array is built once when the class is initialised.
 * Tables range from empty to dozens of entries. Many are not in ascending order, so finding an id
 * means a linear scan rather than a binary search. The same id often recurs across several tables.
 */
package app.feed;

/** Static tables of integer ids. */
public final class IdTables {
    /**
     * Empty tables like this one have length zero. Each new int[] {} is a distinct object, so two
     * empty tables are never equal under ==; test length, not identity.
     */
    public static final int[] idList00 = new int[] {};
    public static final int[] idList01 = new int[] {};
    public static final int[] idList02 = new int[] {};
    public static final int[] idList03 = new int[] {};
    /**
     * idList04 and idList05 both begin with 13, so a membership check for 13 matches either table.
     */
    public static final int[] idList04 = new int[] {13, 8614};
    public static final int[] idList05 = new int[] {13, 8611, 8219};
    public static final int[] idList06 = new int[] {};
    public static final int[] idList07 = new int[] {24804, 24809};
    public static final int[] idList08 = new int[] {8628};
    public static final int[] idList09 = new int[] {};
    public static final int[] idList0A = new int[] {9079, 16686, 16685};
    public static final int[] idList0B = new int[] {8961, 16589, 33828};
    public static final int[] idList0C = new int[] {16864};
    public static final int[] idList0D = new int[] {8682};
    public static final int[] idList0E = new int[] {8687};
    /**
     * idList0F holds nine ids in ascending order; its 17431 recurs in idList0m.
     */
    public static final int[] idList0F = new int[] {8563, 8629, 8827, 16565, 16841, 17346, 17431, 24727, 33206};
    public static final int[] idList0G = new int[] {};
    public static final int[] idList0H = new int[] {25862};
    public static final int[] idList0I = new int[] {25009, 25041};
    /**
     * idList0J is exactly the first two entries of idList0K. Both of its ids appear again in
     * idList0r, along with 41854 from idList0K and 25041 from idList0I.
     */
    public static final int[] idList0J = new int[] {8939, 16958};
    public static final int[] idList0K = new int[] {8939, 16958, 41854, 41751};
    /**
     * idList0L is the largest table and follows no sorted order: 8726 is followed by 8649, and 37
     * sits between 17439 and 17232. It shares 16472 with idList0Y and idList1j, 37 and 17257 with
     * idList2r, 17257 with idList2t, 26074 with idList3J, and 17199 with idList2y.
     */
    public static final int[] idList0L = new int[] {8726, 8649, 8417, 8729, 8635, 8788, 8982, 8969, 8959, 9065, 9056,
            16472, 16454, 16392, 16791, 16891, 16952, 17439, 37, 17232, 17193, 17185, 17273, 17068, 17257, 16735,
            17258, 25633, 24838, 24836, 16739, 17164, 16717, 24605, 24604, 24654, 24634, 24584, 25039, 25106, 25045,
            24950, 24954, 24970, 25213, 25200, 25193, 25191, 25356, 25713, 25729, 25800, 25669, 25547, 25546, 25578,
            25600, 25828, 26074, 26093, 26030, 32865, 33186, 34026, 34183, 41004, 41057, 17199, 41453, 34179, 42092,
            33071, 42055, 42076};
    /**
     * A run of empty tables follows. Iterating any of them does nothing, and a contains-style
     * check against one of them is always false.
     */
    public static final int[] idList0M = new int[] {};
    public static final int[] idList0N = new int[] {};
    public static final int[] idList0O = new int[] {};
    public static final int[] idList0P = new int[] {};
    public static final int[] idList0Q = new int[] {};
    public static final int[] idList0R = new int[] {};
    public static final int[] idList0S = new int[] {};
    public static final int[] idList0T = new int[] {};
    public static final int[] idList0U = new int[] {};
    /**
     * idList0V and idList0W share 17454, 17455, 17456 and 41017, in different orders. 41017 is
     * also the only entry of idList1N.
     */
    public static final int[] idList0V = new int[] {9145, 16451, 16798, 17435, 17335, 24774, 24773, 24576, 17454, 17455,
            17456, 32884, 32844, 41023, 41017, 41242, 24902, 24910, 41598, 42049};
    /**
     * idList0W starts with 8676, which idList2y also holds.
     */
    public static final int[] idList0W = new int[] {8676, 16832, 16644, 16866, 16867, 16838, 16756, 16757, 17209, 17441,
            24851, 17455, 17456, 17454, 24592, 25032, 25143, 25316, 25085, 25189, 25220, 32864, 33632, 34428, 41017,
            41016, 41022, 41020, 41021, 41015, 42052, 42050, 42051};
    public static final int[] idList0X = new int[] {};
    public static final int[] idList0Y = new int[] {16472};
    public static final int[] idList0Z = new int[] {9103, 9104, 26077};
    public static final int[] idList0a = new int[] {};
    public static final int[] idList0b = new int[] {};
    /**
     * idList0c and idList0d hold the same single value 8456 in separate arrays, so they are equal
     * by content (Arrays.equals) but not by reference.
     */
    public static final int[] idList0c = new int[] {8456};
    public static final int[] idList0d = new int[] {8456};
    /**
     * Small values sit among the larger ids here (7), as in idList0p (9), idList0L and idList2r
     * (37), idList27 (0) and idList04 and idList05 (13). No table can be assumed to hold only
     * four- or five-digit values.
     */
    public static final int[] idList0e = new int[] {8564, 9032, 9086, 16422, 16674, 16574, 16535, 16526, 17177, 17336,
            25216, 7, 33629};
    public static final int[] idList0f = new int[] {8992, 24871};
    public static final int[] idList0g = new int[] {8491, 8566};
    public static final int[] idList0h = new int[] {25238, 25233, 25235, 25234, 25767, 33328};
    public static final int[] idList0i = new int[] {8580, 8998, 24623, 25670};
    public static final int[] idList0j = new int[] {};
    public static final int[] idList0k = new int[] {24842, 33729, 33830, 34050, 33514, 41450, 41986};
    public static final int[] idList0l = new int[] {};
    public static final int[] idList0m = new int[] {17431, 24681, 24914};
    public static final int[] idList0n = new int[] {32778, 33275};
    public static final int[] idList0o = new int[] {};
    /**
     * idList0p is unordered too: 25603 comes before 24746, and 9 lies between 25274 and 25566.
     */
    public static final int[] idList0p = new int[] {8538, 8716, 8709, 8705, 8703, 9073, 9071, 9054, 9138, 16465, 16882,
            16874, 17187, 17190, 17350, 17181, 17197, 25510, 25512, 25603, 24746, 24771, 24953, 25335, 25334, 25274,
            9, 25566, 25564, 25586, 24652, 32870, 33134, 33445, 33404, 41862, 41769, 41622, 41614, 41894, 41721, 41967,
            41995};
    public static final int[] idList0q = new int[] {};
    public static final int[] idList0r = new int[] {8939, 9006, 16604, 16958, 25010, 25041, 25008, 25739, 25741, 41854,
            41600};
    public static final int[] idList0s = new int[] {25609};
    public static final int[] idList0t = new int[] {17220};
    public static final int[] idList0u = new int[] {};
    public static final int[] idList0v = new int[] {32820};
    public static final int[] idList0w = new int[] {9075, 33726, 33832};
    public static final int[] idList0x = new int[] {24633};
    public static final int[] idList0y = new int[] {};
    public static final int[] idList0z = new int[] {9076};
    /**
     * idList10 and idList14 are identical single-entry tables holding 24809, which also appears in
     * idList07.
     */
    public static final int[] idList10 = new int[] {24809};
    public static final int[] idList11 = new int[] {};
    public static final int[] idList12 = new int[] {32813};
    public static final int[] idList13 = new int[] {41705};
    public static final int[] idList14 = new int[] {24809};
    public static final int[] idList15 = new int[] {16407, 16409};
    public static final int[] idList16 = new int[] {16411, 17097};
    public static final int[] idList17 = new int[] {34543};
    public static final int[] idList18 = new int[] {25640, 25631};
    public static final int[] idList19 = new int[] {8731, 8732};
    public static final int[] idList1A = new int[] {16464, 16466, 16468, 16463, 16469, 16418, 16417, 24791, 24790};
    public static final int[] idList1B = new int[] {41257};
    public static final int[] idList1C = new int[] {16733, 17304, 24916, 24917, 41258, 41249, 41296};
    public static final int[] idList1D = new int[] {17396};
    /**
     * idList1E holds every id from 25012 to 25018 exactly once, but out of order. idList1r
     * likewise covers 41605 to 41613, skipping 41610.
     */
    public static final int[] idList1E = new int[] {25018, 25015, 25012, 25013, 25014, 25017, 25016};
    public static final int[] idList1F = new int[] {33468};
    public static final int[] idList1G = new int[] {17371, 17368, 17366, 17367, 17374, 17369, 17364, 17373, 17375};
    public static final int[] idList1H = new int[] {17376, 41260, 41056, 41251, 41250, 41248, 41245, 41425};
    public static final int[] idList1I = new int[] {33669, 41253, 41025};
    public static final int[] idList1J = new int[] {17348, 24900, 24901, 24899};
    /**
     * idList1D, idList1K, idList1L, idList1M and idList1Q each hold only 17396, as five separate
     * arrays.
     */
    public static final int[] idList1K = new int[] {17396};
    public static final int[] idList1L = new int[] {17396};
    public static final int[] idList1M = new int[] {17396};
    public static final int[] idList1N = new int[] {41017};
    /**
     * idList1O contains 41641, which is also the only entry of idList3K.
     */
    public static final int[] idList1O = new int[] {41435, 41452, 41641, 41619, 42106};
    public static final int[] idList1P = new int[] {};
    public static final int[] idList1Q = new int[] {17396};
    public static final int[] idList1R = new int[] {};
    public static final int[] idList1S = new int[] {34210};
    public static final int[] idList1T = new int[] {34143};
    public static final int[] idList1U = new int[] {33550};
    public static final int[] idList1V = new int[] {};
    public static final int[] idList1W = new int[] {};
    /**
     * 16423 here also appears in idList1j and idList1l. idList1j and idList1k both include 16424.
     */
    public static final int[] idList1X = new int[] {16423};
    public static final int[] idList1Y = new int[] {};
    public static final int[] idList1Z = new int[] {};
    public static final int[] idList1a = new int[] {8781, 8780, 16797};
    public static final int[] idList1b = new int[] {17099, 32831, 26088};
    public static final int[] idList1c = new int[] {};
    public static final int[] idList1d = new int[] {};
    public static final int[] idList1e = new int[] {16628, 16629, 16631};
    public static final int[] idList1f = new int[] {16755};
    public static final int[] idList1g = new int[] {8558, 8616, 8617, 8842, 16706, 16707, 16936, 17295, 9084, 32963,
            34153, 33344};
    public static final int[] idList1h = new int[] {9112, 9117, 9113, 17280};
    public static final int[] idList1i = new int[] {9108, 17281};
    public static final int[] idList1j = new int[] {16423, 16470, 16472, 16482, 16424};
    public static final int[] idList1k = new int[] {9150, 9147, 9099, 9110, 9106, 9148, 16424, 17098};
    public static final int[] idList1l = new int[] {9149, 16423, 17433};
    public static final int[] idList1m = new int[] {};
    public static final int[] idList1n = new int[] {33718};
    public static final int[] idList1o = new int[] {33717, 33605, 33604};
    public static final int[] idList1p = new int[] {};
    public static final int[] idList1q = new int[] {};
    public static final int[] idList1r = new int[] {41606, 41607, 41611, 41608, 41609, 41613, 41612, 41605};
    public static final int[] idList1s = new int[] {33247};
    public static final int[] idList1t = new int[] {};
    public static final int[] idList1u = new int[] {};
    public static final int[] idList1v = new int[] {};
    public static final int[] idList1w = new int[] {32833};
    public static final int[] idList1x = new int[] {17275};
    public static final int[] idList1y = new int[] {};
    public static final int[] idList1z = new int[] {32892};
    public static final int[] idList20 = new int[] {16750, 16736, 16731, 16734, 32888, 32890, 32905, 32902, 32917,
            32933, 33091, 33120, 33122, 33119};
    public static final int[] idList21 = new int[] {16729, 16727, 16725, 16728, 16740, 16742, 16745, 16747, 16744,
            16746, 16741, 16749, 16748, 32919, 32934, 32940, 32937, 33115, 33096, 33100, 33118};
    public static final int[] idList22 = new int[] {32896, 32897, 32899};
    public static final int[] idList23 = new int[] {};
    public static final int[] idList24 = new int[] {32893, 32900, 32901, 32895, 32894, 32916, 32948, 33072, 33131};
    public static final int[] idList25 = new int[] {};
    public static final int[] idList26 = new int[] {};
    /**
     * idList27 holds 0 as an ordinary entry, so a lookup of zero matches it. It also shares 24580
     * and 24579 with idList2J, and 16626 sits between idList3W's 16625 and 16627.
     */
    public static final int[] idList27 = new int[] {8444, 8438, 8727, 0, 8734, 8904, 16626, 16848, 16847, 17063, 24580,
            24579, 32983};
    public static final int[] idList28 = new int[] {};
    public static final int[] idList29 = new int[] {41853};
    public static final int[] idList2A = new int[] {41866};
    public static final int[] idList2B = new int[] {17241};
    public static final int[] idList2C = new int[] {};
    public static final int[] idList2D = new int[] {};
    public static final int[] idList2E = new int[] {};
    public static final int[] idList2F = new int[] {};
    public static final int[] idList2G = new int[] {};
    public static final int[] idList2H = new int[] {41591};
    public static final int[] idList2I = new int[] {};
    /**
     * idList2J ends with 33855, 33857 and 33859, while idList2K holds 33854, 33856 and 33858, so
     * the two tables never overlap in that range.
     */
    public static final int[] idList2J = new int[] {16827, 17225, 24580, 24579, 24630, 33855, 33857, 33859};
    public static final int[] idList2K = new int[] {33854, 33856, 33858};
    public static final int[] idList2L = new int[] {};
    public static final int[] idList2M = new int[] {25978, 33846, 34219, 41120};
    public static final int[] idList2N = new int[] {};
    public static final int[] idList2O = new int[] {25970, 25969, 25971, 25972};
    public static final int[] idList2P = new int[] {};
    public static final int[] idList2Q = new int[] {25960, 25957, 25954, 25962};
    public static final int[] idList2R = new int[] {25946, 25943, 25947, 25942, 25945};
    public static final int[] idList2S = new int[] {24624, 24626};
    public static final int[] idList2T = new int[] {25933, 25932};
    public static final int[] idList2U = new int[] {25926, 25925, 25928, 25927};
    /**
     * idList2U holds 25925 to 25928, while idList2V holds 25923, 25924 and 25929 to 25931, so
     * neighbouring ids fall in different tables.
     */
    public static final int[] idList2V = new int[] {25924, 25930, 25931, 25923, 25929};
    public static final int[] idList2W = new int[] {};
    public static final int[] idList2X = new int[] {25919, 25916};
    public static final int[] idList2Y = new int[] {25912};
    public static final int[] idList2Z = new int[] {};
    public static final int[] idList2a = new int[] {24692, 41421, 41979};
    public static final int[] idList2b = new int[] {24697, 33477};
    public static final int[] idList2c = new int[] {};
    public static final int[] idList2d = new int[] {8931, 25322, 25319, 25321, 25320, 25318};
    public static final int[] idList2e = new int[] {};
    public static final int[] idList2f = new int[] {};
    public static final int[] idList2g = new int[] {41859, 41858};
    /**
     * idList2h and idList2i both contain 25004.
     */
    public static final int[] idList2h = new int[] {8936, 8935, 16385, 16951, 16986, 17414, 17415, 24780, 25004, 25703,
            26014, 9137, 42000};
    public static final int[] idList2i = new int[] {8925, 17453, 9010, 16399, 16387, 16880, 16593, 24812, 24800, 24603,
            24783, 25011, 25097, 25004, 25199, 25835, 25607, 25990, 33529, 33847, 33844, 34156, 41010, 42001, 41110};
    public static final int[] idList2j = new int[] {};
    public static final int[] idList2k = new int[] {8559, 32837};
    public static final int[] idList2l = new int[] {24844};
    public static final int[] idList2m = new int[] {};
    /**
     * idList2n and idList2o each hold five ids. Each id in idList2o is slightly above the id at
     * the same position in idList2n, e.g. 41677 and 41678, 41696 and 41699.
     */
    public static final int[] idList2n = new int[] {41677, 41696, 41702, 41710, 41723};
    public static final int[] idList2o = new int[] {41678, 41699, 41703, 41713, 41724};
    public static final int[] idList2p = new int[] {41649};
    /**
     * idList2q lists 41572 down to 41568 in strictly descending order.
     */
    public static final int[] idList2q = new int[] {41572, 41571, 41570, 41569, 41568};
    public static final int[] idList2r = new int[] {16914, 16907, 16940, 37, 17240, 17386, 16540, 24587, 26032, 33788,
            16530};
    public static final int[] idList2s = new int[] {16519};
    public static final int[] idList2t = new int[] {16524, 16521, 16910, 17257, 16538};
    public static final int[] idList2u = new int[] {16523, 16915, 17387, 16539, 24586, 26033, 33670, 33812};
    /**
     * idList2v covers 8656 to 8675 except 8657, 8659, 8666, 8669 and 8671, giving 15 ids in that
     * span, plus 25859.
     */
    public static final int[] idList2v = new int[] {8675, 8667, 8661, 8663, 8660, 8665, 8670, 8656, 8658, 8662, 8673,
            8672, 8668, 8674, 8664, 25859};
    /**
     * idList2w holds exactly 8678 to 8681. idList2x and idList2y share 8694.
     */
    public static final int[] idList2w = new int[] {8678, 8681, 8680, 8679};
    public static final int[] idList2x = new int[] {8655, 8694};
    public static final int[] idList2y = new int[] {8684, 8694, 8683, 8760, 8676, 16413, 17401, 17403, 17370, 17156,
            25622, 25864, 17199};
    public static final int[] idList2z = new int[] {16410, 41477, 41604};
    public static final int[] idList30 = new int[] {24609, 41644};
    public static final int[] idList31 = new int[] {42100, 42099};
    /**
     * idList32 is the second largest table: 47 unordered entries, all between 33572 and 33623.
     */
    public static final int[] idList32 = new int[] {33584, 33578, 33586, 33587, 33591, 33574, 33583, 33597, 33589,
            33580, 33576, 33579, 33593, 33572, 33581, 33582, 33590, 33575, 33592, 33573, 33588, 33577, 33596, 33585,
            33595, 33594, 33616, 33622, 33621, 33613, 33609, 33614, 33612, 33611, 33619, 33618, 33620, 33615, 33610,
            33607, 33606, 33600, 33602, 33601, 33608, 33603, 33623};
    /**
     * idList33 and idList34 hold the same ids, 24598, 24599 and 24606, in different orders, so
     * they agree on membership but not on position.
     */
    public static final int[] idList33 = new int[] {24599, 24598, 24606};
    public static final int[] idList34 = new int[] {24606, 24599, 24598};
    public static final int[] idList35 = new int[] {};
    public static final int[] idList36 = new int[] {};
    public static final int[] idList37 = new int[] {8544, 8542, 8541, 8545, 8543};
    public static final int[] idList38 = new int[] {};
    public static final int[] idList39 = new int[] {33643, 33642, 33699};
    public static final int[] idList3A = new int[] {};
    public static final int[] idList3B = new int[] {};
    public static final int[] idList3C = new int[] {};
    public static final int[] idList3D = new int[] {};
    public static final int[] idList3E = new int[] {};
    public static final int[] idList3F = new int[] {16511};
    public static final int[] idList3G = new int[] {};
    public static final int[] idList3H = new int[] {25777, 25778, 25776, 25779, 33506};
    public static final int[] idList3I = new int[] {8525, 9167, 25868};
    public static final int[] idList3J = new int[] {26074};
    public static final int[] idList3K = new int[] {41641};
    /**
     * idList3L is exactly the first two entries of idList3P, and its 24916 also appears in
     * idList1C.
     */
    public static final int[] idList3L = new int[] {25430, 24916};
    public static final int[] idList3M = new int[] {41133, 41134};
    public static final int[] idList3N = new int[] {33749};
    public static final int[] idList3O = new int[] {42090};
    public static final int[] idList3P = new int[] {25430, 24916, 41259};
    public static final int[] idList3Q = new int[] {34389};
    public static final int[] idList3R = new int[] {8533};
    public static final int[] idList3S = new int[] {17018, 24972, 24974, 25167, 25171, 25246, 25248, 25240, 25242, 25241,
            25244, 25249};
    public static final int[] idList3T = new int[] {};
    public static final int[] idList3U = new int[] {41565};
    public static final int[] idList3V = new int[] {};
    public static final int[] idList3W = new int[] {16625, 16627};
    public static final int[] idList3X = new int[] {};
    public static final int[] idList3Y = new int[] {};
}
