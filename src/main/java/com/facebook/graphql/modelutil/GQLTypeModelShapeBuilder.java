/*
 * Collects typed field values for one model, storing each under an integer key through the put
 * methods inherited from the superclass, which hold all of the builder's state. Most setters take
 * a small selector and run it through a switch that maps it to one fixed key before calling
 * putDouble, putInt, putLong or putModel. Any selector without a matching case, including zero,
 * negatives and numbers past the last case, goes to that setter's default key. Three setters take
 * no selector and always write one fixed key. Because some selector tables share a key, calls on
 * different setters can address the same stored field, and the inherited put methods decide what
 * happens when a key is written twice.
 */
package com.facebook.graphql.modelutil;
import com.facebook.graphservice.tree.TreeJNI;
import app.feed.ModelData;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Model builder that stores field values under integer field keys. The selector
 * passed to each setter picks which field key the value is stored under.
 */
public class GQLTypeModelShapeBuilder extends GQLTypeModelMBuilderShapeMerged {
  /**
   * Hands the type tag and source tree unchanged to the superclass constructor; this class
   * declares no fields, so whatever the builder holds is set up and owned by the parent.
   */
  public GQLTypeModelShapeBuilder(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  /**
   * Takes no selector, so every call writes the same enum key; being final, subclasses cannot send
   * this value to a different key.
   */
  public final void setNegativeFeedbackAction(final GraphQLNegativeFeedbackActionType value) {
    putEnum(-501377101, value);
  }

  /**
   * Selectors 1 through 5 each pick their own key, and every other int falls to the default. For
   * example, setDoubleField(2.5, 3) runs case 3 and calls putDouble(1381039842, 2.5), while
   * setDoubleField(2.5, 0) or setDoubleField(2.5, 6) stores 2.5 under -971180690.
   */
  public void setDoubleField(final double value, final int selectedColumn) {
    switch (selectedColumn) {
      // Each case ends in break; without it control would fall into the following case and the
      // same value would also be written under the next case's key, so any new case must keep its
      // break.
      case 1: 
        putDouble(-971180689, value); 
        break;
      case 2: 
        putDouble(95467907, value); 
        break;
      case 3: 
        putDouble(1381039842, value); 
        break;
      case 4: 
        putDouble(1381039843, value); 
        break;
      case 5: 
        putDouble(111972721, value); 
        break;
      // Catches every selector outside 1 to 5, so a wrong selector is not rejected: the value is
      // quietly stored under the default key, and callers must pass the selector that matches the
      // field they mean.
      default: 
        putDouble(-971180690, value); 
        break;
    }
  }

  /**
   * Uses its own table of nineteen explicit selectors, separate from setDoubleField, so the same
   * selector number leads to a different key depending on which method is called. Tracing
   * setDoubleValue(1.0, 18) gives putDouble(120, 1.0), and setDoubleValue(1.0, 20) reaches the
   * default and calls putDouble(495010056, 1.0). The double is passed on as given, with no
   * rounding or range check here.
   */
  public void setDoubleValue(final double value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1: 
        putDouble(-29772510, value); 
        break;
      case 2: 
        putDouble(829251210, value); 
        break;
      case 3: 
        putDouble(-1421482361, value); 
        break;
      case 4: 
        putDouble(-490837060, value); 
        break;
      case 5: 
        putDouble(1500910365, value); 
        break;
      case 6: 
        putDouble(-1245408747, value); 
        break;
      case 7: 
        putDouble(-1439978388, value); 
        break;
      case 8: 
        putDouble(137365935, value); 
        break;
      case 9: 
        putDouble(2120409326, value); 
        break;
      case 10: 
        putDouble(1386524301, value); 
        break;
      case 11: 
        putDouble(1245059952, value); 
        break;
      case 12: 
        putDouble(-1651107436, value); 
        break;
      case 13: 
        putDouble(-1548326239, value); 
        break;
      case 14: 
        putDouble(-314033073, value); 
        break;
      case 15: 
        putDouble(-661613907, value); 
        break;
      case 16: 
        putDouble(109250890, value); 
        break;
      case 17: 
        putDouble(-294254117, value); 
        break;
      case 18: 
        putDouble(120, value); 
        break;
      case 19: 
        putDouble(121, value); 
        break;
      // Reached for any selector other than 1 to 19, including zero and negative numbers, and
      // stores under key 495010056.
      default: 
        putDouble(495010056, value); 
        break;
    }
  }

  /**
   * The largest primitive table, with eighty-eight explicit selectors. The int is forwarded to
   * putInt unchanged, with no range or sign check here. Tracing setIntField(7, 3) gives
   * putInt(1755298511, 7), and setIntField(7, 89) or setIntField(7, -1) finds no case and calls
   * putInt(1321240384, 7). Adding a case needs a selector number not already used; Java rejects a
   * repeated case label at compile time, but nothing here stops two cases from passing the same
   * key.
   */
  public void setIntField(final int value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1: 
        putInt(352830019, value); 
        break;
      case 2: 
        putInt(96511, value); 
        break;
      case 3: 
        putInt(1755298511, value); 
        break;
      case 4: 
        putInt(-1106160140, value); 
        break;
      case 5: 
        putInt(854522896, value); 
        break;
      case 6: 
        putInt(507533212, value); 
        break;
      case 7: 
        putInt(1779910605, value); 
        break;
      case 8: 
        putInt(858577398, value); 
        break;
      case 9: 
        putInt(1116903569, value); 
        break;
      case 10: 
        putInt(808387487, value); 
        break;
      case 11: 
        putInt(-33916451, value); 
        break;
      case 12: 
        putInt(-1992012396, value); 
        break;
      case 13: 
        putInt(590662489, value); 
        break;
      case 14: 
        putInt(1748084709, value); 
        break;
      case 15: 
        putInt(954480039, value); 
        break;
      case 16: 
        putInt(-1517245092, value); 
        break;
      case 17: 
        putInt(121806917, value); 
        break;
      case 18: 
        putInt(-549450460, value); 
        break;
      case 19: 
        putInt(-2107390546, value); 
        break;
      case 20: 
        putInt(430898271, value); 
        break;
      case 21: 
        putInt(1828459158, value); 
        break;
      case 22: 
        putInt(1867469653, value); 
        break;
      case 23: 
        putInt(-1221029593, value); 
        break;
      case 24: 
        putInt(1010917365, value); 
        break;
      case 25: 
        putInt(-854521528, value); 
        break;
      case 26: 
        putInt(1855965803, value); 
        break;
      case 27: 
        putInt(1657871849, value); 
        break;
      case 28: 
        putInt(-1329553276, value); 
        break;
      case 29: 
        putInt(724856591, value); 
        break;
      case 30: 
        putInt(123187931, value); 
        break;
      case 31: 
        putInt(-1042655124, value); 
        break;
      case 32: 
        putInt(934441885, value); 
        break;
      case 33: 
        putInt(-1079991052, value); 
        break;
      case 34: 
        putInt(1729383800, value); 
        break;
      case 35: 
        putInt(119446027, value); 
        break;
      case 36: 
        putInt(-584636064, value); 
        break;
      case 37: 
        putInt(801632180, value); 
        break;
      case 38: 
        putInt(-1719611740, value); 
        break;
      case 39: 
        putInt(389986011, value); 
        break;
      case 40: 
        putInt(1856854650, value); 
        break;
      case 41: 
        putInt(852856494, value); 
        break;
      case 42: 
        putInt(282155503, value); 
        break;
      case 43: 
        putInt(-1693613355, value); 
        break;
      case 44: 
        putInt(1613397432, value); 
        break;
      case 45: 
        putInt(1096390062, value); 
        break;
      case 46: 
        putInt(-324270712, value); 
        break;
      case 47: 
        putInt(-636516523, value); 
        break;
      case 48: 
        putInt(1933097432, value); 
        break;
      case 49: 
        putInt(-1060692659, value); 
        break;
      case 50: 
        putInt(1979122541, value); 
        break;
      case 51: 
        putInt(1542269954, value); 
        break;
      case 52: 
        putInt(1911031876, value); 
        break;
      case 53: 
        putInt(1402443813, value); 
        break;
      case 54: 
        putInt(115581542, value); 
        break;
      case 55: 
        putInt(210024412, value); 
        break;
      case 56: 
        putInt(-1823858365, value); 
        break;
      case 57: 
        putInt(1685086781, value); 
        break;
      case 58: 
        putInt(1871465594, value); 
        break;
      case 59: 
        putInt(1469738732, value); 
        break;
      case 60: 
        putInt(106934601, value); 
        break;
      case 61: 
        putInt(-1285004149, value); 
        break;
      case 62: 
        putInt(-1883324286, value); 
        break;
      case 63: 
        putInt(-1702528437, value); 
        break;
      case 64: 
        putInt(-833784237, value); 
        break;
      case 65: 
        putInt(-81160311, value); 
        break;
      case 66: 
        putInt(1055778621, value); 
        break;
      case 67: 
        putInt(1901073591, value); 
        break;
      case 68: 
        putInt(-1144040843, value); 
        break;
      case 69: 
        putInt(-138108193, value); 
        break;
      case 70: 
        putInt(-1535129191, value); 
        break;
      case 71: 
        putInt(856701701, value); 
        break;
      case 72: 
        putInt(1690252778, value); 
        break;
      case 73: 
        putInt(-467304997, value); 
        break;
      case 74: 
        putInt(-395757800, value); 
        break;
      case 75: 
        putInt(474022384, value); 
        break;
      case 76: 
        putInt(1217825827, value); 
        break;
      case 77: 
        putInt(1949198463, value); 
        break;
      case 78: 
        putInt(1219678383, value); 
        break;
      case 79: 
        putInt(1633461668, value); 
        break;
      case 80: 
        putInt(553442934, value); 
        break;
      case 81: 
        putInt(-314532459, value); 
        break;
      case 82: 
        putInt(-1461917008, value); 
        break;
      case 83: 
        putInt(366258413, value); 
        break;
      case 84: 
        putInt(-156308297, value); 
        break;
      case 85: 
        putInt(1203429389, value); 
        break;
      case 86: 
        putInt(2082975610, value); 
        break;
      case 87: 
        putInt(113126854, value); 
        break;
      case 88: 
        putInt(3704893, value); 
        break;
      // Handles every selector outside 1 to 88, so the default key also receives any selector
      // typed wrongly by a caller.
      default: 
        putInt(1321240384, value); 
        break;
    }
  }

  /**
   * Separate int table with fifteen explicit selectors; setIntField and setIntValue do not share
   * numbering, so setIntValue(5, 7) calls putInt(106079, 5) while setIntField(5, 7) calls
   * putInt(1779910605, 5). Any selector other than 1 to 15 stores under -281351633.
   */
  public void setIntValue(final int value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1: 
        putInt(-102270099, value); 
        break;
      case 2: 
        putInt(94851343, value); 
        break;
      case 3: 
        putInt(95472323, value); 
        break;
      case 4: 
        putInt(1151455758, value); 
        break;
      case 5: 
        putInt(753054417, value); 
        break;
      case 6: 
        putInt(100346066, value); 
        break;
      case 7: 
        putInt(106079, value); 
        break;
      case 8: 
        putInt(-1106363674, value); 
        break;
      case 9: 
        putInt(1579670736, value); 
        break;
      case 10: 
        putInt(-1019779949, value); 
        break;
      case 11: 
        putInt(467831673, value); 
        break;
      case 12: 
        putInt(683716742, value); 
        break;
      case 13: 
        putInt(-407761836, value); 
        break;
      case 14: 
        putInt(-1261165749, value); 
        break;
      case 15: 
        putInt(112512631, value); 
        break;
      default: 
        // Default for every selector outside 1 to 15 in this table.
        putInt(-281351633, value); 
        break;
    }
  }

  /**
   * Thirty explicit selectors for long values. The long is passed straight to putLong, so no
   * narrowing happens here and values outside the int range keep all their bits. For example,
   * setLongField(1234567890123L, 28) calls putLong(3560141, 1234567890123L), and a selector of 31
   * or 0 sends it to -1653618004.
   */
  public void setLongField(final long value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1: 
        putLong(-540053238, value); 
        break;
      case 2: 
        putLong(-1946897402, value); 
        break;
      case 3: 
        putLong(1337965677, value); 
        break;
      case 4: 
        putLong(2003148228, value); 
        break;
      case 5: 
        putLong(1932333101, value); 
        break;
      case 6: 
        putLong(1887000243, value); 
        break;
      case 7: 
        putLong(1725551537, value); 
        break;
      case 8: 
        putLong(1004967602, value); 
        break;
      case 9: 
        putLong(1080159551, value); 
        break;
      case 10: 
        putLong(1362466402, value); 
        break;
      case 11: 
        putLong(898138610, value); 
        break;
      case 12: 
        putLong(766686014, value); 
        break;
      case 13: 
        putLong(767170141, value); 
        break;
      case 14: 
        putLong(-494085950, value); 
        break;
      case 15: 
        putLong(-559092624, value); 
        break;
      case 16: 
        putLong(-1392003939, value); 
        break;
      case 17: 
        putLong(-101158778, value); 
        break;
      case 18: 
        putLong(-1345409389, value); 
        break;
      case 19: 
        putLong(-1123030786, value); 
        break;
      case 20: 
        putLong(-1966361900, value); 
        break;
      case 21: 
        putLong(1038403944, value); 
        break;
      case 22: 
        putLong(-684258587, value); 
        break;
      case 23: 
        putLong(-1573145462, value); 
        break;
      case 24: 
        putLong(-1526966919, value); 
        break;
      case 25: 
        putLong(1487190406, value); 
        break;
      case 26: 
        putLong(1630123242, value); 
        break;
      case 27: 
        putLong(-1001203648, value); 
        break;
      case 28: 
        putLong(3560141, value); 
        break;
      case 29: 
        putLong(55126294, value); 
        break;
      case 30: 
        putLong(-472881199, value); 
        break;
      // Default for any selector outside 1 to 30.
      default: 
        putLong(-1653618004, value); 
        break;
    }
  }

  /**
   * Stores an actor model under one of eleven selected keys, or the default for any other
   * selector. The model reference goes to putModel as given; this method neither checks it for
   * null nor copies it, so what happens to a null or to later changes of the model is decided by
   * putModel.
   */
  public void setActorField(final GraphQLActor value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(-2016430276, value);
        break;
      case 2:
        putModel(1028554796, value);
        break;
      case 3:
        putModel(1299345015, value);
        break;
      case 4:
        putModel(1413308295, value);
        break;
      case 5:
        putModel(1400838279, value);
        break;
      // Key 3386882 is also passed by setPrivacyOptionField selector 1, setProfileField selector 3
      // and setStoryField selector 7, so these four calls address the same key even though each
      // takes a different model type.
      case 6:
        putModel(3386882, value);
        break;
      case 7:
        putModel(106164915, value);
        break;
      case 8:
        putModel(-1033888849, value);
        break;
      case 9:
        putModel(1885402929, value);
        break;
      case 10:
        putModel(-1776271699, value);
        break;
      case 11:
        putModel(116750, value);
        break;
      default:
        putModel(92645877, value);
        break;
    }
  }

  /**
   * Two explicit selectors; setCommentField(c, 2) calls putModel(-1880146497, c), and any other
   * selector, including 0 and 3, calls putModel(-1428254752, c).
   */
  public void setCommentField(final GraphQLComment value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(-31654262, value);
        break;
      case 2:
        putModel(-1880146497, value);
        break;
      default:
        putModel(-1428254752, value);
        break;
    }
  }

  /**
   * Four explicit selectors for event models, so setEventField(e, 4) calls putModel(1393243845, e)
   * and selector 5 reaches the default key -953580105.
   */
  public void setEventField(final GraphQLEvent value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(96891546, value);
        break;
      case 2:
        putModel(-806458550, value);
        break;
      case 3:
        putModel(-1946094453, value);
        break;
      case 4:
        putModel(1393243845, value);
        break;
      default:
        putModel(-953580105, value);
        break;
    }
  }

  /**
   * Fixed-key setter with no selector; final, so subclasses cannot redirect where the feedback
   * model is stored.
   */
  public final void setFeedback(final GraphQLFeedback value) {
    putModel(-191501435, value);
  }

  /**
   * The largest table in the class, with one hundred thirteen explicit selectors for image models
   * and a default for anything else. Tracing setImageField(img, 34) gives putModel(3226745, img),
   * and setImageField(img, 114) or setImageField(img, 0) gives putModel(-1185775194, img). Because
   * the selectors are plain ints with no named constants here, a caller must keep its selector
   * numbers in step with this switch; renumbering a case moves every caller that uses that number
   * to a different key.
   */
  public void setImageField(final GraphQLImage value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(886660829, value);
        break;
      case 2:
        putModel(1048796968, value);
        break;
      case 3:
        putModel(-1421463617, value);
        break;
      case 4:
        putModel(-667550521, value);
        break;
      case 5:
        putModel(1167501271, value);
        break;
      case 6:
        putModel(1767344428, value);
        break;
      case 7:
        putModel(2042251018, value);
        break;
      case 8:
        putModel(2006057137, value);
        break;
      case 9:
        putModel(860389958, value);
        break;
      case 10:
        putModel(-288643287, value);
        break;
      case 11:
        putModel(1920762658, value);
        break;
      case 12:
        putModel(-185189599, value);
        break;
      case 13:
        putModel(-478269221, value);
        break;
      case 14:
        putModel(338536218, value);
        break;
      case 15:
        putModel(255132363, value);
        break;
      case 16:
        putModel(131813711, value);
        break;
      case 17:
        putModel(380896384, value);
        break;
      case 18:
        putModel(169592737, value);
        break;
      case 19:
        putModel(-1476195426, value);
        break;
      case 20:
        putModel(1290481992, value);
        break;
      case 21:
        putModel(-1493134257, value);
        break;
      case 22:
        putModel(2137895736, value);
        break;
      case 23:
        putModel(909240569, value);
        break;
      case 24:
        putModel(-1074675180, value);
        break;
      case 25:
        putModel(2047971013, value);
        break;
      case 26:
        putModel(954333896, value);
        break;
      case 27:
        putModel(-1493465133, value);
        break;
      case 28:
        putModel(98459948, value);
        break;
      case 29:
        putModel(223606866, value);
        break;
      case 30:
        putModel(-1528937816, value);
        break;
      case 31:
        putModel(542755983, value);
        break;
      case 32:
        putModel(627073503, value);
        break;
      case 33:
        putModel(-1271352164, value);
        break;
      case 34:
        putModel(3226745, value);
        break;
      case 35:
        putModel(-163755499, value);
        break;
      case 36:
        putModel(1353537529, value);
        break;
      case 37:
        putModel(-492708191, value);
        break;
      case 38:
        putModel(100313435, value);
        break;
      case 39:
        putModel(-650567706, value);
        break;
      case 40:
        putModel(-1183967674, value);
        break;
      case 41:
        putModel(-2087897194, value);
        break;
      case 42:
        putModel(-319135362, value);
        break;
      case 43:
        putModel(-1460878688, value);
        break;
      case 44:
        putModel(1177307928, value);
        break;
      case 45:
        putModel(-859619335, value);
        break;
      case 46:
        putModel(-1967793586, value);
        break;
      case 47:
        putModel(280077805, value);
        break;
      case 48:
        putModel(734993873, value);
        break;
      case 49:
        putModel(-1984353538, value);
        break;
      case 50:
        putModel(346045396, value);
        break;
      case 51:
        putModel(1081634453, value);
        break;
      case 52:
        putModel(391195646, value);
        break;
      case 53:
        putModel(1430647483, value);
        break;
      case 54:
        putModel(-232729851, value);
        break;
      case 55:
        putModel(-1077941060, value);
        break;
      case 56:
        putModel(-1277948060, value);
        break;
      case 57:
        putModel(638593009, value);
        break;
      case 58:
        putModel(1999703930, value);
        break;
      case 59:
        putModel(1656686618, value);
        break;
      case 60:
        putModel(-1929818138, value);
        break;
      case 61:
        putModel(3327403, value);
        break;
      case 62:
        putModel(356827445, value);
        break;
      case 63:
        putModel(190462477, value);
        break;
      case 64:
        putModel(-1084744155, value);
        break;
      case 65:
        putModel(-1490264933, value);
        break;
      case 66:
        putModel(-355640859, value);
        break;
      case 67:
        putModel(883645787, value);
        break;
      case 68:
        putModel(1167822946, value);
        break;
      case 69:
        putModel(-1747404804, value);
        break;
      case 70:
        putModel(729267099, value);
        break;
      case 71:
        putModel(696777252, value);
        break;
      case 72:
        putModel(1219984662, value);
        break;
      case 73:
        putModel(-190967586, value);
        break;
      case 74:
        putModel(-724044987, value);
        break;
      case 75:
        putModel(-1562918155, value);
        break;
      case 76:
        putModel(-1065138896, value);
        break;
      case 77:
        putModel(1372341280, value);
        break;
      case 78:
        putModel(-1058332932, value);
        break;
      case 79:
        putModel(915832859, value);
        break;
      case 80:
        putModel(915832884, value);
        break;
      case 81:
        putModel(915832913, value);
        break;
      case 82:
        putModel(915832944, value);
        break;
      case 83:
        putModel(915832975, value);
        break;
      case 84:
        putModel(915833010, value);
        break;
      case 85:
        putModel(915833072, value);
        break;
      case 86:
        putModel(-1818484272, value);
        break;
      case 87:
        putModel(-154213687, value);
        break;
      case 88:
        putModel(1969784102, value);
        break;
      case 89:
        putModel(-1242101906, value);
        break;
      case 90:
        putModel(-1854259646, value);
        break;
      case 91:
        putModel(-1288848985, value);
        break;
      case 92:
        putModel(966094511, value);
        break;
      case 93:
        putModel(-923194396, value);
        break;
      case 94:
        putModel(295369720, value);
        break;
      case 95:
        putModel(-1796041819, value);
        break;
      case 96:
        putModel(-1007617546, value);
        break;
      case 97:
        putModel(-1407936245, value);
        break;
      case 98:
        putModel(-1293025315, value);
        break;
      case 99:
        putModel(386748301, value);
        break;
      case 100:
        putModel(-1998221310, value);
        break;
      case 101:
        putModel(-1815128087, value);
        break;
      case 102:
        putModel(-424480887, value);
        break;
      case 103:
        putModel(-1279247416, value);
        break;
      case 104:
        putModel(832116979, value);
        break;
      case 105:
        putModel(1224867776, value);
        break;
      case 106:
        putModel(-277615898, value);
        break;
      case 107:
        putModel(1330532588, value);
        break;
      case 108:
        putModel(2074606664, value);
        break;
      case 109:
        putModel(860805190, value);
        break;
      case 110:
        putModel(-194986338, value);
        break;
      case 111:
        putModel(-1369122951, value);
        break;
      case 112:
        putModel(-566301344, value);
        break;
      case 113:
        putModel(1612816420, value);
        break;
      // Catches every selector outside 1 to 113, so an out-of-range selector stores the image
      // under this one key instead of failing.
      default:
        putModel(-1185775194, value);
        break;
    }
  }

  /**
   * A second image table with its own three selectors, separate from setImageField even though
   * both take the same model type. The method chosen matters as much as the selector:
   * setImageField(img, 1) calls putModel(886660829, img), while setImageValue(img, 1) calls
   * putModel(1989309616, img).
   */
  public void setImageValue(final GraphQLImage value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(1989309616, value);
        break;
      case 2:
        putModel(1782764648, value);
        break;
      case 3:
        putModel(-455122679, value);
        break;
      // Any selector other than 1 to 3 stores the image under -878520931.
      default:
        putModel(-878520931, value);
        break;
    }
  }

  /**
   * Two explicit selectors for node models; setNodeField(n, 1) calls putModel(-1880658875, n), and
   * every other selector uses -133659800.
   */
  public void setNodeField(final GraphQLNode value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(-1880658875, value);
        break;
      case 2:
        putModel(1250345110, value);
        break;
      default:
        putModel(-133659800, value);
        break;
    }
  }

  /**
   * Fifteen explicit selectors for page models. For example, setPageField(p, 10) calls
   * putModel(3433103, p), and selector 16 or any negative value reaches the default key
   * 1289163786.
   */
  public void setPageField(final GraphQLPage value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(3053931, value);
        break;
      case 2:
        putModel(2059331733, value);
        break;
      case 3:
        putModel(1468405873, value);
        break;
      case 4:
        putModel(1205284896, value);
        break;
      case 5:
        putModel(1193469627, value);
        break;
      case 6:
        putModel(94459375, value);
        break;
      case 7:
        putModel(-485238799, value);
        break;
      case 8:
        putModel(1750843822, value);
        break;
      case 9:
        putModel(-567285166, value);
        break;
      case 10:
        putModel(3433103, value);
        break;
      case 11:
        putModel(-251614946, value);
        break;
      case 12:
        putModel(1044390237, value);
        break;
      case 13:
        putModel(1666510646, value);
        break;
      case 14:
        putModel(-156112700, value);
        break;
      case 15:
        putModel(-1676826476, value);
        break;
      // Default for every selector outside 1 to 15 in the page table.
      default:
        putModel(1289163786, value);
        break;
    }
  }

  /**
   * Fixed-key setter for page info with no selector; final like the other single-key setters.
   */
  public final void setPageInfo(final GraphQLPageInfo value) {
    putModel(883555422, value);
  }

  /**
   * Six explicit selectors for photo models; setPhotoField(ph, 6) calls putModel(-717715428, ph),
   * and selector 7 or 0 falls to 1059067486.
   */
  public void setPhotoField(final GraphQLPhoto value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(1469233968, value);
        break;
      case 2:
        putModel(130530872, value);
        break;
      case 3:
        putModel(106642994, value);
        break;
      case 4:
        putModel(196522176, value);
        break;
      case 5:
        putModel(-184638027, value);
        break;
      case 6:
        putModel(-717715428, value);
        break;
      default:
        putModel(1059067486, value);
        break;
    }
  }

  /**
   * Two explicit selectors for privacy options, with key 94469465 used for all others.
   */
  public void setPrivacyOptionField(final GraphQLPrivacyOption value, final int selectedColumn) {
    switch (selectedColumn) {
      // Selector 1 passes key 3386882, the same key used by setActorField selector 6,
      // setProfileField selector 3 and setStoryField selector 7.
      case 1:
        putModel(3386882, value);
        break;
      case 2:
        putModel(899406092, value);
        break;
      default:
        putModel(94469465, value);
        break;
    }
  }

  /**
   * Two explicit selectors for privacy scope models; setPrivacyScopeField(s, 2) calls
   * putModel(1971977949, s), and all other selectors use 248321828.
   */
  public void setPrivacyScopeField(final GraphQLPrivacyScope value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(-585573967, value);
        break;
      case 2:
        putModel(1971977949, value);
        break;
      default:
        putModel(248321828, value);
        break;
    }
  }

  /**
   * Ten explicit selectors for profile models. For example, setProfileField(pr, 8) calls
   * putModel(3707, pr), and selector 11 reaches the default key -1406328437.
   */
  public void setProfileField(final GraphQLProfile value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(906989892, value);
        break;
      case 2:
        putModel(-929796937, value);
        break;
      // Selector 3 passes the shared key 3386882, so a profile stored here and an actor stored
      // with setActorField selector 6 go to the same key.
      case 3:
        putModel(3386882, value);
        break;
      case 4:
        putModel(319195338, value);
        break;
      case 5:
        putModel(-309425751, value);
        break;
      case 6:
        putModel(-880905839, value);
        break;
      case 7:
        putModel(2049489489, value);
        break;
      case 8:
        putModel(3707, value);
        break;
      case 9:
        putModel(-666837542, value);
        break;
      case 10:
        putModel(301857536, value);
        break;
      default:
        putModel(-1406328437, value);
        break;
    }
  }

  /**
   * Fifteen explicit selectors for story models. Tracing setStoryField(st, 12) gives
   * putModel(109770997, st), and selector 16 or 0 reaches the default key -1842344294.
   */
  public void setStoryField(final GraphQLStory value, final int selectedColumn) {
    switch (selectedColumn) {
      case 1:
        putModel(1586813884, value);
        break;
      case 2:
        putModel(755205047, value);
        break;
      case 3:
        putModel(1252301464, value);
        break;
      case 4:
        putModel(-227809387, value);
        break;
      case 5:
        putModel(-1343461976, value);
        break;
      case 6:
        putModel(1102001973, value);
        break;
      // Selector 7 passes the shared key 3386882, the same key also used by the actor, privacy
      // option and profile setters.
      case 7:
        putModel(3386882, value);
        break;
      case 8:
        putModel(979109536, value);
        break;
      case 9:
        putModel(-1855644853, value);
        break;
      case 10:
        putModel(1406123296, value);
        break;
      case 11:
        putModel(1590731960, value);
        break;
      case 12:
        putModel(109770997, value);
        break;
      case 13:
        putModel(-913268313, value);
        break;
      case 14:
        putModel(185313118, value);
        break;
      case 15:
        putModel(-52147484, value);
        break;
      // Default for any selector outside 1 to 15 in the story table.
      default:
        putModel(-1842344294, value);
        break;
    }
  }
}
