package com.facebook.graphql.modelutil;
import base.BaseModelBuilder;
import com.google.common.collect.ImmutableList;

/**
 * Builder that files list-valued fields under fixed integer keys. Each public method maps a small
 * positional index to one key and one storage helper. Callers pass indexes, not keys.
 */
public class GQLTypeModelMBuilder extends BaseModelBuilder  { 

  // Stores the list under the field key that the index selects.
  public void appendFieldByIndexAltAlt(ImmutableList value, int index) {
     // Each index is tied to exactly one key and one helper. Changing a number here moves the list
     // to a different key. Changing the helper changes how it is stored. Neither change is visible
     // to callers.
     switch(index){
     // Every case ends in break, so a call writes exactly one key. If a break were dropped, the
     // same list would fall through and also be written under the next case's key.
     case 1: putEntryList(-1161803523, value); break;
     case 2: putEntryList(-1422944994, value); break;
     case 3: putEntryList(472716966, value); break;
     case 4: putEntryList(938393133, value); break;
     case 5: putElementList(-991618892, value); break;
     case 6: putRecordList(122304773, value); break;
     case 7: putEntryList(-613128405, value); break;
     case 8: putRecordList(405645655, value); break;
     case 9: putEntryList(-309882753, value); break;
     case 10: putEntryList(-1192180202, value); break;
     case 11: putEntryList(1941222327, value); break;
     case 12: putEntryList(1340018714, value); break;
     case 13: putEntryList(-607276555, value); break;
     case 14: putEntryList(706883305, value); break;
     case 15: putEntryList(348152072, value); break;
     case 16: putRecordList(1909244103, value); break;
     case 17: putEntryList(-416311533, value); break;
     case 18: putEntryList(-697114764, value); break;
     case 19: putRecordList(-42218024, value); break;
     case 20: putEntryList(-602415628, value); break;
     case 21: putEntryList(1185095728, value); break;
     case 22: putEntryList(1375976184, value); break;
     case 23: putRecordList(-35060340, value); break;
     case 24: putEntryList(-2001608275, value); break;
     case 25: putEntryList(-1952010075, value); break;
     case 26: putEntryList(-487822741, value); break;
     case 27: putRecordList(695396751, value); break;
     case 28: putEntryList(313239563, value); break;
     case 29: putEntryList(96356950, value); break;
     case 30: putValueList(50284200, value); break;
     case 31: putRecordList(-765530433, value); break;
     case 32: putEntryList(-833315025, value); break;
     case 33: putEntryList(470927962, value); break;
     case 34: putEntryList(559403497, value); break;
     case 35: putRecordList(-2008132673, value); break;
     case 36: putEntryList(337197801, value); break;
     case 37: putEntryList(-166384696, value); break;
     case 38: putEntryList(1778415865, value); break;
     case 39: putEntryList(-564421708, value); break;
     case 40: putEntryList(501855782, value); break;
     case 41: putEntryList(709069928, value); break;
     case 42: putEntryList(-1833038189, value); break;
     case 43: putEntryList(1948583653, value); break;
     case 44: putEntryList(995587628, value); break;
     case 45: putEntryList(-1106660399, value); break;
     case 46: putEntryList(-1185250696, value); break;
     case 47: putEntryList(-288113398, value); break;
     case 48: putEntryList(-1087806254, value); break;
     case 49: putEntryList(1305015424, value); break;
     case 50: putValueList(31973276, value); break;
     case 51: putRecordList(1378892396, value); break;
     case 52: putEntryList(177419558, value); break;
     case 53: putEntryList(-160421567, value); break;
     case 54: putEntryList(-462094004, value); break;
     case 55: putEntryList(627814927, value); break;
     case 56: putElementList(-1484237289, value); break;
     case 57: putEntryList(-63061020, value); break;
     case 58: putEntryList(-618102957, value); break;
     case 59: putEntryList(390760578, value); break;
     case 60: putEntryList(420409332, value); break;
     case 61: putRecordList(-1342804643, value); break;
     case 62: putEntryList(2091818132, value); break;
     case 63: putEntryList(1154571395, value); break;
     case 64: putEntryList(104993457, value); break;
     case 65: fields.put(104993457, value); break;
     case 66: putEntryList(-1249474914, value); break;
     case 67: putEntryList(462856842, value); break;
     case 68: putValueList(-240143435, value); break;
     case 69: putEntryList(458736106, value); break;
     case 70: putEntryList(1441115427, value); break;
     case 71: putEntryList(-1984421965, value); break;
     case 72: putEntryList(-989034367, value); break;
     case 73: putEntryList(-182321228, value); break;
     case 74: putRecordList(1752997456, value); break;
     case 75: putEntryList(-1362633989, value); break;
     case 76: putEntryList(-530132172, value); break;
     case 77: putEntryList(1014553961, value); break;
     case 78: putValueList(165297481, value); break;
     case 79: putElementList(-576803160, value); break;
     case 80: putEntryList(334866017, value); break;
     case 81: putEntryList(-246564796, value); break;
     case 82: putEntryList(-1047650789, value); break;
     case 83: putValueList(-2074090195, value); break;
     case 84: putValueList(-1937998980, value); break;
     case 85: putRecordList(-1037917462, value); break;
     case 86: putEntryList(907918748, value); break;
     case 87: putRecordList(-1585199614, value); break;
     case 88: putValueList(139866732, value); break;
     case 89: putValueList(-373843937, value); break;
     case 90: putEntryList(355816732, value); break;
     case 91: putEntryList(999943296, value); break;
     case 92: putValueList(1585575718, value); break;
     case 93: putEntryList(1302011274, value); break;
     case 94: putEntryList(-253143335, value); break;
     case 95: putRecordList(1638662297, value); break;
     case 96: putEntryList(110363525, value); break;
     case 97: putEntryList(-1850657465, value); break;
     case 98: putEntryList(521588226, value); break;
     case 99: putEntryList(-308634498, value); break;
     case 100: putEntryList(-1309195224, value); break;
     case 101: putEntryList(-1175742583, value); break;
     case 102: putRecordList(-823812830, value); break;
     case 103: putEntryList(-171963040, value); break;
     case 104: putEntryList(-1363133599, value); break;
     case 105: putValueList(1276227656, value); break;
     case 106: putEntryList(-1646749039, value); break;
     case 107: putRecordList(203218347, value); break;
     case 108: putEntryList(1382529918, value); break;
     case 109: putEntryList(-816678056, value); break;
     case 110: putValueList(1713760191, value); break;
     case 111: putValueList(-2043023754, value); break;
     case 112: putEntryList(1851183767, value); break;
     case 113: putRecordList(1503504705, value); break;
     case 114: putEntryList(-1455913191, value); break;
     case 115: putEntryList(-1490625900, value); break;
     case 116: putElementList(-700304584, value); break;
      // Any index not listed above lands here under one shared key. That includes 0, negative
      // values and anything past 116. Several out-of-range calls therefore all target this single
      // key.
      default: putEntryList(1843998832, value); break;
     }
  }

  // Stores the list under the field key that the index selects.
  public void appendFieldByIndexAlt(ImmutableList value, int index) {
     // Same scheme as appendFieldByIndexAltAlt, with its own index-to-key table. An index means
     // different keys in the two methods. For example, index 1 selects putRecordList here but
     // putEntryList there, so callers must pick the method that matches their table.
     switch(index){
       // Cases run from 1 to 21 with no gaps. Index 0 is not a case and takes the default key.
       case 1: putRecordList(92906313, value); break;
       case 2: putEntryList(-738997328, value); break;
       case 3: putEntryList(71995074, value); break;
       case 4: putEntryList(-843975478, value); break;
       case 5: putEntryList(-1510456032, value); break;
       case 6: putRecordList(3079692, value); break;
       case 7: putEntryList(-741612636, value); break;
       case 8: putEntryList(703796794, value); break;
       case 9: putEntryList(-679398250, value); break;
       case 10: putRecordList(523149226, value); break;
       case 11: putRecordList(153425138, value); break;
       case 12: putEntryList(478522965, value); break;
       case 13: putEntryList(-1858916974, value); break;
       case 14: putEntryList(-167258304, value); break;
       case 15: putItemList(-607085001, value); break;
       case 16: putEntryList(687147361, value); break;
       case 17: putEntryList(-938283306, value); break;
       case 18: putEntryList(-1750416714, value); break;
       case 19: putEntryList(953827834, value); break;
       case 20: putValueList(-2047114823, value); break;
       case 21: putEntryList(1522849705, value); break;
     // Unlisted indexes, including 0, negatives and anything past 21, all end up under this one
     // key.
     default: putEntryList(-659865136, value); break;
     }
  }

}
