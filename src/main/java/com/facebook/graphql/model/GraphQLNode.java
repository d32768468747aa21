/*
 * Reads a node of any type out of the inherited tree-backed model. getId reads under the
 * String.hashCode of "id"; every other getter hands an inherited reader one fixed int key, or, for
 * the alternate, entry and video-home readers, a key from keyOf(name). The reader is chosen by
 * result type: getTreeValue with a model class, getListValue, getStringValue, getBooleanValue,
 * getIntValue, getEnumField with a fallback constant, or getHeldEnum. The class holds no state of
 * its own, so the readers are independent and can be called in any order. Several keys appear
 * twice, here or in GraphQLMedia, so different names can return the same stored field.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.google.common.collect.ImmutableList;

/**
 * Any node fetched by id.
 */
public class GraphQLNode extends BaseModelWithTree {
  public static final int TYPE_TAG = 1815767364;

  public GraphQLNode(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /**
   * String.hashCode is specified by the Java platform, so this key is the same on every run;
   * GraphQLMedia.getId reads the same name the same way.
   */
  public final String getId() {
    return getStringValue("id".hashCode());
  }

  // Copy readers GQLTypeModelMBuilder calls (key: the number in the name, the key the value is put under,
  // or the key the builder setter stores that slot under).
  public final GQLTypeModelWTree getTreeAt3() { return getTreeValue(-1147692044, GQLTypeModelWTree.class); }
  /**
   * Text readers return GraphQLTextWithEntities from getTreeValue; getTextAt5 and getListAt5 use
   * different keys, so a shared number in two names says nothing about their keys.
   */
  public final GraphQLTextWithEntities getTextAt4() { return getTreeValue(-1199625502, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueFor1197438514() { return getTreeValue(1197438514, GQLTypeModelWTree.class); }
  /**
   * Negative keys are passed to getTreeValue unchanged, like positive ones.
   */
  public final GQLTypeModelWTree getValueForNeg86970902() { return getTreeValue(-86970902, GQLTypeModelWTree.class); }
  /**
   * Raw ImmutableList: getListValue gets no element type, so callers cast each element;
   * getAltListAt4, 12, 13, 19 and getListAt72 work the same way.
   */
  public final ImmutableList getListAt5() { return getListValue(-991618892); }
  public final GraphQLTextWithEntities getTextAt5() { return getTreeValue(-305788596, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt21() { return getTreeValue(-59419180, GQLTypeModelWTree.class); }
  /**
   * One of only two boolean readers in this class, with getFlagAt265; a primitive result can't be
   * null, so it can't by itself show whether the key was present.
   */
  public final boolean getFlagForNeg281384213() { return getBooleanValue(-281384213); }
  public final GQLTypeModelWTree getTreeAt44() { return getTreeValue(-345667758, GQLTypeModelWTree.class); }
  /**
   * getHeldEnum returns a raw Enum with no class and no fallback, unlike getEnumFor1211949328 two
   * lines down; getEnumFor1329456592, getEnumFor689333191, getEnumForNeg813930103 and
   * getEnumFor558669471 read the same way.
   */
  public final Enum getEnumForNeg861311717() { return getHeldEnum(-861311717); }
  public final ImmutableList getAltListAt4() { return getListValue(-843975478); }
  /**
   * One of the five typed enum readers, with getEnumForNeg617021961, getEnumFor1143112006,
   * getEnumForNeg1161602516 and getEnumFor1255634543; each passes its type's
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
   */
  public final GraphQLConnectionStyle getEnumFor1211949328() { return getEnumField(1211949328, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getTreeAt54() { return getTreeValue(178851754, GQLTypeModelWTree.class); }
  /**
   * Actor readers return GraphQLActor through getTreeValue, with no type tag like the one
   * GraphQLMedia.getOwner passes to getTreeField.
   */
  public final GraphQLActor getActorAt2() { return getTreeValue(1028554796, GraphQLActor.class); }
  public final GraphQLTextWithEntities getTextAt16() { return getTreeValue(789640317, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueFor1624984052() { return getTreeValue(1624984052, GQLTypeModelWTree.class); }
  /**
   * getActorAt2 and getActorAt3 read separate keys; an actor number here is not an index into any
   * list.
   */
  public final GraphQLActor getActorAt3() { return getTreeValue(1299345015, GraphQLActor.class); }
  public final GQLTypeModelWTree getValueForNeg436633838() { return getTreeValue(-436633838, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor507156368() { return getTreeValue(507156368, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt18() { return getTreeValue(-1051166146, GraphQLTextWithEntities.class); }
  /**
   * Photo readers return GraphQLPhoto; getPhotoAt3 and getPhotoFieldAt3 share a key, and so do
   * getPhotoAt5 and getPhotoFieldAt5.
   */
  public final GraphQLPhoto getPhotoAt0() { return getTreeValue(1059067486, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt60() { return getTreeValue(1586442314, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt19() { return getTreeValue(-1257360868, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt61() { return getTreeValue(-1138949035, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1454174730() { return getTreeValue(1454174730, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt23() { return getTreeValue(1938500829, GraphQLTextWithEntities.class); }
  /**
   * The same reader and return type as the getTreeAt readers; only the name differs.
   */
  public final GQLTypeModelWTree getShortTreeAt3() { return getTreeValue(1465732959, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt66() { return getTreeValue(1749120123, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt65() { return getTreeValue(1575131854, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt68() { return getTreeValue(570010096, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt69() { return getTreeValue(2104285697, GQLTypeModelWTree.class); }
  /**
   * GraphQLEvent declares just TYPE_TAG and a constructor, so anything further on the result comes
   * from its inherited readers.
   */
  public final GraphQLEvent getEventAt1() { return getTreeValue(96891546, GraphQLEvent.class); }
  public final GQLTypeModelWTree getTreeAt72() { return getTreeValue(-1229973241, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt74() { return getTreeValue(1461460938, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt75() { return getTreeValue(-779959128, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt76() { return getTreeValue(-2028138704, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt77() { return getTreeValue(1042208386, GQLTypeModelWTree.class); }
  /**
   * Image readers return GraphQLImage, so the result's getUri, getWidth and getHeight can be used
   * on it directly.
   */
  public final GraphQLImage getImageAt21() { return getTreeValue(-1493134257, GraphQLImage.class); }
  public final GraphQLImage getImageAt22() { return getTreeValue(2137895736, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt81() { return getTreeValue(-1248528044, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt70() { return getTreeValue(470681958, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt71() { return getTreeValue(-943321683, GQLTypeModelWTree.class); }
  /**
   * Privacy scope and option readers each use their own key: getPrivacyScopeAt0, 1, 2 and
   * getPrivacyOptionAt0, 2 read five separate fields.
   */
  public final GraphQLPrivacyScope getPrivacyScopeAt0() { return getTreeValue(248321828, GraphQLPrivacyScope.class); }
  public final GraphQLPrivacyOption getPrivacyOptionAt0() { return getTreeValue(94469465, GraphQLPrivacyOption.class); }
  public final GraphQLActor getActorAt4() { return getTreeValue(1413308295, GraphQLActor.class); }
  public final GraphQLTextWithEntities getTextAt24() { return getTreeValue(-727761449, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt73() { return getTreeValue(439532006, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt78() { return getTreeValue(446812962, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt79() { return getTreeValue(509985551, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt80() { return getTreeValue(-1473293568, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getTreeForSlot83.
   */
  public final GQLTypeModelWTree getTreeAt83() { return getTreeValue(-589485252, GQLTypeModelWTree.class); }
  /**
   * A string reader; the value is returned exactly as getStringValue gives it.
   */
  public final String getStringAt117() { return getStringValue(-1385596165); }
  public final GraphQLImage getImageAt24() { return getTreeValue(-1074675180, GraphQLImage.class); }
  public final GQLTypeModelWTree getValueForNeg6025953() { return getTreeValue(-6025953, GQLTypeModelWTree.class); }
  /**
   * Video readers return GraphQLVideo; getVideoAt1, 2, 3 and 6 each read a different key.
   */
  public final GraphQLVideo getVideoAt1() { return getTreeValue(1956446506, GraphQLVideo.class); }
  public final GQLTypeModelWTree getValueFor776958709() { return getTreeValue(776958709, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt86() { return getTreeValue(-479234103, GQLTypeModelWTree.class); }
  /**
   * A second event reader under its own key; getEventAt1 through getEventAt4 read four separate
   * fields.
   */
  public final GraphQLEvent getEventAt2() { return getTreeValue(-806458550, GraphQLEvent.class); }
  public final GQLTypeModelWTree getTreeAt88() { return getTreeValue(366290337, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt29() { return getTreeValue(1012541412, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt30() { return getTreeValue(-758757370, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt91() { return getTreeValue(-851720037, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt90() { return getTreeValue(306938868, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt93() { return getTreeValue(-600094315, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt95() { return getTreeValue(1091711152, GQLTypeModelWTree.class); }
  /**
   * GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback here, so a switch
   * over the result should handle that constant as well as the real statuses.
   */
  public final GraphQLFriendshipStatus getEnumForNeg617021961() { return getEnumField(-617021961, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getValueFor3151786() { return getTreeValue(3151786, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt96() { return getTreeValue(821260588, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt31() { return getTreeValue(-1903102619, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt98() { return getTreeValue(1887725220, GQLTypeModelWTree.class); }
  /**
   * The key comes from keyOf("alternate1") at call time rather than from a literal; the other
   * alternate readers, getEntryAt0, getEntryAt1, getVideoHomeAt2 and getVideoHomeAt3 do the same,
   * ten readers in all.
   */
  public final GQLTypeModelWTree getAlternateAt1() { return getTreeValue(keyOf("alternate1"), GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt33() { return getTreeValue(-60537909, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt34() { return getTreeValue(213529792, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt101() { return getTreeValue(-931061805, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg348689706() { return getTreeValue(-348689706, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt102() { return getTreeValue(-1273394951, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt107() { return getTreeValue(-317444029, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt35() { return getTreeValue(-119354922, GraphQLTextWithEntities.class); }
  public final GraphQLImage getImageAt28() { return getTreeValue(98459948, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt108() { return getTreeValue(569590532, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt109() { return getTreeValue(-399904957, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt111() { return getTreeValue(1693224014, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt36() { return getTreeValue(852631540, GraphQLTextWithEntities.class); }
  public final GraphQLActor getActorAt5() { return getTreeValue(1400838279, GraphQLActor.class); }
  /**
   * Another keyOf-keyed reader; its name string differs from getAlternateAt1's by one character,
   * and so does the field it reads.
   */
  public final GQLTypeModelWTree getAlternateAt2() { return getTreeValue(keyOf("alternate2"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt112() { return getTreeValue(1396573509, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt113() { return getTreeValue(910377295, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt115() { return getTreeValue(1776946735, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt29() { return getTreeValue(223606866, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt121() { return getTreeValue(241987690, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getTreeForSlot122; getTreeAt124 two lines down matches
   * getTreeForSlot124 in the same way.
   */
  public final GQLTypeModelWTree getTreeAt122() { return getTreeValue(-2138648753, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1949719040() { return getTreeValue(-1949719040, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt124() { return getTreeValue(462528769, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt33() { return getTreeValue(-1271352164, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt125() { return getTreeValue(3226745, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt36() { return getTreeValue(1353537529, GraphQLImage.class); }
  /**
   * Uses the same key as GraphQLMedia.getStringForSlot155.
   */
  public final String getStringAt155() { return getStringValue(3355); }
  public final GQLTypeModelWTree getTreeAt126() { return getTreeValue(-599957165, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1738742348() { return getTreeValue(1738742348, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getImageForSlot38.
   */
  public final GraphQLImage getImageAt38() { return getTreeValue(100313435, GraphQLImage.class); }
  public final GraphQLImage getImageAt42() { return getTreeValue(-319135362, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt128() { return getTreeValue(615713325, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1379139442() { return getTreeValue(-1379139442, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg817986221() { return getTreeValue(-817986221, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1111462848() { return getTreeValue(1111462848, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt131() { return getTreeValue(255210657, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt132() { return getTreeValue(545142747, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt133() { return getTreeValue(-2126862949, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt134() { return getTreeValue(2076649624, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt135() { return getTreeValue(322739460, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt137() { return getTreeValue(1954150135, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt138() { return getTreeValue(-1058180099, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt141() { return getTreeValue(-2142101438, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor191112561() { return getTreeValue(191112561, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt52() { return getTreeValue(391195646, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt145() { return getTreeValue(502791710, GQLTypeModelWTree.class); }
  /**
   * Declared between getTreeAt145 and getTreeAt147; order in the file has no effect, since no
   * reader depends on another.
   */
  public final GQLTypeModelWTree getTreeAt144() { return getTreeValue(-1635426212, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt147() { return getTreeValue(-129859311, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt148() { return getTreeValue(1110499741, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt146() { return getTreeValue(-726062959, GQLTypeModelWTree.class); }
  /**
   * The second boolean reader; like getFlagForNeg281384213 it returns a primitive, not a nullable
   * value.
   */
  public final boolean getFlagAt265() { return getBooleanValue(2082228937); }
  public final GQLTypeModelWTree getTreeAt149() { return getTreeValue(-1954826979, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt150() { return getTreeValue(-1778283818, GQLTypeModelWTree.class); }
  /**
   * An event read by class only, without GraphQLEvent.TYPE_TAG.
   */
  public final GraphQLEvent getEventAt3() { return getTreeValue(-1946094453, GraphQLEvent.class); }
  public final GQLTypeModelWTree getValueFor1091909064() { return getTreeValue(1091909064, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt152() { return getTreeValue(1903483936, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt153() { return getTreeValue(-257473348, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt154() { return getTreeValue(1192790594, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt155() { return getTreeValue(-973164471, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg912751042() { return getTreeValue(-912751042, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1149857770() { return getTreeValue(-1149857770, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt38() { return getTreeValue(-1268977141, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueForNeg1102760936() { return getTreeValue(-1102760936, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1179983711() { return getTreeValue(1179983711, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1224499041() { return getTreeValue(-1224499041, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt159() { return getTreeValue(698453215, GQLTypeModelWTree.class); }
  /**
   * A getShortTreeAt reader; like getShortTreeAt3 it returns the generic tree type.
   */
  public final GQLTypeModelWTree getShortTreeAt7() { return getTreeValue(-249906810, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt161() { return getTreeValue(1853482214, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt164() { return getTreeValue(757097242, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1705130161() { return getTreeValue(1705130161, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt166() { return getTreeValue(-1307055268, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt168() { return getTreeValue(1901043637, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1090277489() { return getTreeValue(1090277489, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1796733735() { return getTreeValue(-1796733735, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt60() { return getTreeValue(-1929818138, GraphQLImage.class); }
  public final GraphQLImage getImageAt61() { return getTreeValue(3327403, GraphQLImage.class); }
  public final GQLTypeModelWTree getValueForNeg1137990201() { return getTreeValue(-1137990201, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt40() { return getTreeValue(-1747792199, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt170() { return getTreeValue(961095846, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt171() { return getTreeValue(2056309252, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt173() { return getTreeValue(103772132, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor162703522() { return getTreeValue(162703522, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt41() { return getTreeValue(1182574371, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt42() { return getTreeValue(-2005580976, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt174() { return getTreeValue(-222994529, GQLTypeModelWTree.class); }
  /**
   * A held-enum reader: the raw Enum it returns has to be type-checked by the caller before use.
   */
  public final Enum getEnumFor1329456592() { return getHeldEnum(1329456592); }
  public final GQLTypeModelWTree getTreeAt175() { return getTreeValue(-2040878931, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getTextForSlot43.
   */
  public final GraphQLTextWithEntities getTextAt43() { return getTreeValue(954925063, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt44() { return getTreeValue(908081859, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt179() { return getTreeValue(1026442562, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg967663134() { return getTreeValue(-967663134, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt180() { return getTreeValue(986449702, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt183() { return getTreeValue(595581413, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt63() { return getTreeValue(190462477, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt185() { return getTreeValue(-1248969301, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor164202744() { return getTreeValue(164202744, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt186() { return getTreeValue(1075837592, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt187() { return getTreeValue(-25563366, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt188() { return getTreeValue(-1550377012, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1430553771() { return getTreeValue(1430553771, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt189() { return getTreeValue(1891462809, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt190() { return getTreeValue(1003689066, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getStringFieldForSlot8.
   */
  public final String getStringValueAt8() { return getStringValue(3373707); }
  public final GQLTypeModelWTree getValueFor1752331258() { return getTreeValue(1752331258, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt191() { return getTreeValue(-801074910, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt192() { return getTreeValue(-1138217715, GQLTypeModelWTree.class); }
  /**
   * The second video reader; its key is separate from getVideoAt1's.
   */
  public final GraphQLVideo getVideoAt2() { return getTreeValue(-1099204346, GraphQLVideo.class); }
  public final GQLTypeModelWTree getValueFor92241260() { return getTreeValue(92241260, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1806535227() { return getTreeValue(1806535227, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt197() { return getTreeValue(-1505359126, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt198() { return getTreeValue(-45091749, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt201() { return getTreeValue(105650780, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt202() { return getTreeValue(161739432, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt206() { return getTreeValue(-208916506, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt207() { return getTreeValue(91907244, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1232201713() { return getTreeValue(-1232201713, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt208() { return getTreeValue(-1842532971, GQLTypeModelWTree.class); }
  /**
   * Keyed through keyOf("entry0") like the alternate readers; getEntryAt1 uses "entry1".
   */
  public final GQLTypeModelWTree getEntryAt0() { return getTreeValue(keyOf("entry0"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getShortTreeAt8() { return getTreeValue(-1249474914, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getShortTreeAt9() { return getTreeValue(-72337978, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt209() { return getTreeValue(2077004838, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getAlternateAt4() { return getTreeValue(keyOf("alternate4"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt210() { return getTreeValue(1753927657, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt211() { return getTreeValue(-1873353031, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt212() { return getTreeValue(1270658872, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getActorForSlot7.
   */
  public final GraphQLActor getActorAt7() { return getTreeValue(106164915, GraphQLActor.class); }
  public final GQLTypeModelWTree getValueFor1198147334() { return getTreeValue(1198147334, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt213() { return getTreeValue(3432985, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt216() { return getTreeValue(-939045718, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt219() { return getTreeValue(-217526390, GQLTypeModelWTree.class); }
  /**
   * A photo under a key of its own, shared with no other reader here.
   */
  public final GraphQLPhoto getPhotoAt2() { return getTreeValue(130530872, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt214() { return getTreeValue(-1544826188, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt215() { return getTreeValue(481646964, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt217() { return getTreeValue(-756644132, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt218() { return getTreeValue(-1225351224, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt67() { return getTreeValue(883645787, GraphQLImage.class); }
  public final GraphQLImage getImageAt68() { return getTreeValue(1167822946, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt220() { return getTreeValue(1635548845, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt221() { return getTreeValue(1319324275, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt222() { return getTreeValue(1099682111, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt225() { return getTreeValue(-307091670, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt226() { return getTreeValue(-1303844575, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt227() { return getTreeValue(-2002834516, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt228() { return getTreeValue(1447994158, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt229() { return getTreeValue(210619795, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt230() { return getTreeValue(-1753507782, GQLTypeModelWTree.class); }
  /**
   * The fourth event reader, again with its own key.
   */
  public final GraphQLEvent getEventAt4() { return getTreeValue(1393243845, GraphQLEvent.class); }
  public final GQLTypeModelWTree getValueForNeg906087558() { return getTreeValue(-906087558, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt231() { return getTreeValue(1394981546, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor161701570() { return getTreeValue(161701570, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg569220124() { return getTreeValue(-569220124, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1774670795() { return getTreeValue(1774670795, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt233() { return getTreeValue(752672547, GQLTypeModelWTree.class); }
  /**
   * A raw list reader, like getAltListAt13 right after it; the two read different keys.
   */
  public final ImmutableList getAltListAt12() { return getListValue(478522965); }
  public final ImmutableList getAltListAt13() { return getListValue(-1858916974); }
  public final GQLTypeModelWTree getValueFor2118429426() { return getTreeValue(2118429426, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt234() { return getTreeValue(33028334, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt46() { return getTreeValue(-1696799740, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt235() { return getTreeValue(-234190070, GQLTypeModelWTree.class); }
  /**
   * getPhotoFieldAt3 further down reads this same key, so both names read one stored field.
   */
  public final GraphQLPhoto getPhotoAt3() { return getTreeValue(106642994, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt236() { return getTreeValue(1434884979, GQLTypeModelWTree.class); }
  /**
   * A raw list, like getListAt5; the element type is left to the caller.
   */
  public final ImmutableList getListAt72() { return getListValue(-989034367); }
  public final GraphQLTextWithEntities getTextAt47() { return getTreeValue(159943637, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueFor106748167() { return getTreeValue(106748167, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getShortTreeAt11() { return getTreeValue(-575869161, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt49() { return getTreeValue(-894778289, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt238() { return getTreeValue(400403515, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt239() { return getTreeValue(1831564447, GQLTypeModelWTree.class); }
  public final Enum getEnumFor689333191() { return getHeldEnum(689333191); }
  public final GQLTypeModelWTree getValueFor1765835930() { return getTreeValue(1765835930, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor714215497() { return getTreeValue(714215497, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1961819286() { return getTreeValue(1961819286, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt243() { return getTreeValue(-1667213448, GQLTypeModelWTree.class); }
  /**
   * A second privacy scope under a separate key from getPrivacyScopeAt0.
   */
  public final GraphQLPrivacyScope getPrivacyScopeAt1() { return getTreeValue(-585573967, GraphQLPrivacyScope.class); }
  public final GraphQLPhoto getPhotoAt4() { return getTreeValue(196522176, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt244() { return getTreeValue(1618719841, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg318184504() { return getTreeValue(-318184504, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt245() { return getTreeValue(1003814354, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt246() { return getTreeValue(-1678158724, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt247() { return getTreeValue(27113719, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt248() { return getTreeValue(-1354322019, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt249() { return getTreeValue(27206077, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt250() { return getTreeValue(-1366754281, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt71() { return getTreeValue(696777252, GraphQLImage.class); }
  public final GraphQLImage getImageAt73() { return getTreeValue(-190967586, GraphQLImage.class); }
  public final GQLTypeModelWTree getEntryAt1() { return getTreeValue(keyOf("entry1"), GQLTypeModelWTree.class); }
  /**
   * getPhotoFieldAt5 further down reads this same key, so both names read one stored field.
   */
  public final GraphQLPhoto getPhotoAt5() { return getTreeValue(-184638027, GraphQLPhoto.class); }
  /**
   * A privacy option under a key separate from getPrivacyOptionAt0's.
   */
  public final GraphQLPrivacyOption getPrivacyOptionAt2() { return getTreeValue(899406092, GraphQLPrivacyOption.class); }
  public final GraphQLPrivacyScope getPrivacyScopeAt2() { return getTreeValue(1971977949, GraphQLPrivacyScope.class); }
  public final GQLTypeModelWTree getTreeAt253() { return getTreeValue(-1610033909, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt254() { return getTreeValue(1014244451, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt255() { return getTreeValue(-1823595923, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt86() { return getTreeValue(-1818484272, GraphQLImage.class); }
  public final GraphQLImage getImageAt87() { return getTreeValue(-154213687, GraphQLImage.class); }
  public final GraphQLImage getImageAt74() { return getTreeValue(-724044987, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt257() { return getTreeValue(870252966, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt50() { return getTreeValue(273042140, GraphQLTextWithEntities.class); }
  public final GraphQLPhoto getPhotoAt6() { return getTreeValue(-717715428, GraphQLPhoto.class); }
  /**
   * Keyed by keyOf("video_home2"), and getVideoHomeAt3 by keyOf("video_home3"); the keys come from
   * the name strings, not from literals.
   */
  public final GQLTypeModelWTree getVideoHomeAt2() { return getTreeValue(keyOf("video_home2"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getVideoHomeAt3() { return getTreeValue(keyOf("video_home3"), GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt89() { return getTreeValue(-1242101906, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt258() { return getTreeValue(-712155547, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt259() { return getTreeValue(-455351576, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor703762122() { return getTreeValue(703762122, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1546154134() { return getTreeValue(-1546154134, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt260() { return getTreeValue(-830773736, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt261() { return getTreeValue(1015659022, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt262() { return getTreeValue(1627027229, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt263() { return getTreeValue(-1575117600, GQLTypeModelWTree.class); }
  /**
   * The only int reader in this class; as a primitive it gives no sign of a missing key.
   */
  public final int getIntAt61() { return getIntValue(-1285004149); }
  public final GraphQLTextWithEntities getTextAt52() { return getTreeValue(107953788, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt265() { return getTreeValue(947624312, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg730708427() { return getTreeValue(-730708427, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg867503855() { return getTreeValue(-867503855, GQLTypeModelWTree.class); }
  /**
   * An actor reader under its own key, separate from the other actor numbers.
   */
  public final GraphQLActor getActorAt8() { return getTreeValue(-1033888849, GraphQLActor.class); }
  public final Enum getEnumForNeg813930103() { return getHeldEnum(-813930103); }
  public final GQLTypeModelWTree getValueFor203836318() { return getTreeValue(203836318, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg808719889() { return getTreeValue(-808719889, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor64273241() { return getTreeValue(64273241, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt91() { return getTreeValue(-1288848985, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt267() { return getTreeValue(62385339, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt268() { return getTreeValue(-1468018313, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getTreeForSlot269.
   */
  public final GQLTypeModelWTree getTreeAt269() { return getTreeValue(-1773963760, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor495737632() { return getTreeValue(495737632, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1297789242() { return getTreeValue(1297789242, GQLTypeModelWTree.class); }
  public final GraphQLActor getActorAt9() { return getTreeValue(1885402929, GraphQLActor.class); }
  /**
   * getValueFor693933935 and getValueFor693933948 have keys that differ by 13 and read separate
   * fields.
   */
  public final GQLTypeModelWTree getValueFor693933935() { return getTreeValue(693933935, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor693933948() { return getTreeValue(693933948, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt270() { return getTreeValue(-40648884, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg348125081() { return getTreeValue(-348125081, GQLTypeModelWTree.class); }
  /**
   * The last of the five held-enum readers; like the others it returns a raw Enum.
   */
  public final Enum getEnumFor558669471() { return getHeldEnum(558669471); }
  public final GQLTypeModelWTree getTreeAt272() { return getTreeValue(183812656, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt273() { return getTreeValue(1896811350, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt274() { return getTreeValue(-2114783340, GQLTypeModelWTree.class); }
  /**
   * The third video reader, under its own key.
   */
  public final GraphQLVideo getVideoAt3() { return getTreeValue(1325285993, GraphQLVideo.class); }
  public final GQLTypeModelWTree getValueForNeg907977868() { return getTreeValue(-907977868, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1807351571() { return getTreeValue(-1807351571, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1971899547() { return getTreeValue(1971899547, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1251250603() { return getTreeValue(-1251250603, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor442626635() { return getTreeValue(442626635, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt277() { return getTreeValue(-1735354878, GQLTypeModelWTree.class); }
  /**
   * Reads the same key as getPhotoAt3, so it returns the same stored photo under another name.
   */
  public final GraphQLPhoto getPhotoFieldAt3() { return getTreeValue(106642994, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt279() { return getTreeValue(1865626541, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt280() { return getTreeValue(1218551711, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor407046293() { return getTreeValue(407046293, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1581654599() { return getTreeValue(-1581654599, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt281() { return getTreeValue(309888053, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1348574498() { return getTreeValue(-1348574498, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt57() { return getTreeValue(-359729270, GraphQLTextWithEntities.class); }
  /**
   * A string reader; it returns getStringValue's result without any default.
   */
  public final String getStringValueAt16() { return getStringValue(1565793390); }
  public final GQLTypeModelWTree getTreeAt283() { return getTreeValue(2084312764, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt284() { return getTreeValue(-939869601, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt285() { return getTreeValue(1663353731, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt286() { return getTreeValue(-755067713, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt287() { return getTreeValue(-1402624203, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt289() { return getTreeValue(669617124, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt290() { return getTreeValue(-1130158662, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt291() { return getTreeValue(-1864260812, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt292() { return getTreeValue(-1824392936, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt293() { return getTreeValue(-260100550, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt294() { return getTreeValue(592208164, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt295() { return getTreeValue(1738466901, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt296() { return getTreeValue(1873145174, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt297() { return getTreeValue(-226999202, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt298() { return getTreeValue(1808350240, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt299() { return getTreeValue(665507207, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt300() { return getTreeValue(823104065, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt301() { return getTreeValue(-971883374, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt302() { return getTreeValue(-164785406, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt303() { return getTreeValue(-1553501099, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt304() { return getTreeValue(-2066184610, GQLTypeModelWTree.class); }
  /**
   * Declared after getTreeAt304 though numbered 288; the position in the file has no effect.
   */
  public final GQLTypeModelWTree getTreeAt288() { return getTreeValue(-1047261372, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt58() { return getTreeValue(1282497759, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt305() { return getTreeValue(343144758, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt306() { return getTreeValue(-899647262, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt94() { return getTreeValue(295369720, GraphQLImage.class); }
  public final GQLTypeModelWTree getValueForNeg1595780232() { return getTreeValue(-1595780232, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt59() { return getTreeValue(-823445795, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt60() { return getTreeValue(406393548, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt308() { return getTreeValue(-623820919, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt309() { return getTreeValue(-132939024, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt310() { return getTreeValue(-1355326812, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt311() { return getTreeValue(-394715972, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt99() { return getTreeValue(386748301, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt312() { return getTreeValue(-1602097716, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt313() { return getTreeValue(-1299465971, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1606223187() { return getTreeValue(-1606223187, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt61() { return getTreeValue(-2119163851, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueFor1355995415() { return getTreeValue(1355995415, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1597958163() { return getTreeValue(1597958163, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt319() { return getTreeValue(1254546617, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt320() { return getTreeValue(284529301, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt321() { return getTreeValue(1767363774, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt63() { return getTreeValue(1891400596, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt65() { return getTreeValue(-2060497896, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt66() { return getTreeValue(-891422895, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueForNeg152811231() { return getTreeValue(-152811231, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor337545876() { return getTreeValue(337545876, GQLTypeModelWTree.class); }
  /**
   * The last raw list reader in the file; callers cast its elements as with the others.
   */
  public final ImmutableList getAltListAt19() { return getListValue(953827834); }
  public final GQLTypeModelWTree getValueForNeg326125526() { return getTreeValue(-326125526, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt67() { return getTreeValue(-391464765, GraphQLTextWithEntities.class); }
  /**
   * Another keyOf-keyed reader, on the name "alternate6".
   */
  public final GQLTypeModelWTree getAlternateAt6() { return getTreeValue(keyOf("alternate6"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt323() { return getTreeValue(-1924533143, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt324() { return getTreeValue(-1071752347, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt325() { return getTreeValue(1983566900, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt106() { return getTreeValue(-277615898, GraphQLImage.class); }
  public final GQLTypeModelWTree getTreeAt326() { return getTreeValue(-1184643414, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor2099654601() { return getTreeValue(2099654601, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt107() { return getTreeValue(1330532588, GraphQLImage.class); }
  public final GraphQLImage getImageAt108() { return getTreeValue(2074606664, GraphQLImage.class); }
  public final GQLTypeModelWTree getValueForNeg1160188976() { return getTreeValue(-1160188976, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt69() { return getTreeValue(1823100875, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeAt329() { return getTreeValue(981441009, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt330() { return getTreeValue(986092356, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt109() { return getTreeValue(860805190, GraphQLImage.class); }
  public final GraphQLTextWithEntities getTextAt70() { return getTreeValue(110371416, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt71() { return getTreeValue(-1200267499, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getTextAt72() { return getTreeValue(-531006931, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getAlternateAt8() { return getTreeValue(keyOf("alternate8"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1311285127() { return getTreeValue(-1311285127, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg238731008() { return getTreeValue(-238731008, GQLTypeModelWTree.class); }
  /**
   * The fourth video reader; no other reader here shares its key.
   */
  public final GraphQLVideo getVideoAt6() { return getTreeValue(120268049, GraphQLVideo.class); }
  public final GQLTypeModelWTree getValueForNeg396169588() { return getTreeValue(-396169588, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt331() { return getTreeValue(-1115840288, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt332() { return getTreeValue(2094718644, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getTextAt73() { return getTreeValue(1093903260, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getValueForNeg1840647503() { return getTreeValue(-1840647503, GQLTypeModelWTree.class); }
  /**
   * Uses the same key as GraphQLMedia.getTreeForSlot333.
   */
  public final GQLTypeModelWTree getTreeAt333() { return getTreeValue(1334901806, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getAlternateAt9() { return getTreeValue(keyOf("alternate9"), GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg888827695() { return getTreeValue(-888827695, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1767395063() { return getTreeValue(-1767395063, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt334() { return getTreeValue(2094798502, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg738221988() { return getTreeValue(-738221988, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1974897682() { return getTreeValue(1974897682, GQLTypeModelWTree.class); }
  /**
   * One of four plain string readers in this class, with getStringAt117, getStringAt155 and
   * getStringValueAt8 and getStringValueAt16; each reads its own key.
   */
  public final String getStringAt361() { return getStringValue(116079); }
  /**
   * Reads the same key as getPhotoAt5, so it returns the same stored photo under another name.
   */
  public final GraphQLPhoto getPhotoFieldAt5() { return getTreeValue(-184638027, GraphQLPhoto.class); }
  public final GQLTypeModelWTree getTreeAt337() { return getTreeValue(-687105561, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt338() { return getTreeValue(339340927, GQLTypeModelWTree.class); }
  public final GraphQLImage getImageAt110() { return getTreeValue(-194986338, GraphQLImage.class); }
  public final GraphQLTextWithEntities getTextAt74() { return getTreeValue(111972721, GraphQLTextWithEntities.class); }
  /**
   * An actor reader under its own small literal key.
   */
  public final GraphQLActor getActorAt11() { return getTreeValue(116750, GraphQLActor.class); }
  /**
   * Uses the same key as GraphQLMedia.getTreeForSlot340; getTreeAt341 two lines down matches
   * getTreeForSlot341.
   */
  public final GQLTypeModelWTree getTreeAt340() { return getTreeValue(-1529311937, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1990267788() { return getTreeValue(1990267788, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt341() { return getTreeValue(-37823155, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt343() { return getTreeValue(1508901707, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg781970581() { return getTreeValue(-781970581, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor149587249() { return getTreeValue(149587249, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1733490622() { return getTreeValue(-1733490622, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg1591625178() { return getTreeValue(-1591625178, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueForNeg108871498() { return getTreeValue(-108871498, GQLTypeModelWTree.class); }
  /**
   * A typed event guest status, with GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
   * its fallback.
   */
  public final GraphQLEventGuestStatus getEnumFor1143112006() { return getEnumField(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getValueFor314625363() { return getTreeValue(314625363, GQLTypeModelWTree.class); }
  /**
   * A typed saved state, given its enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
   */
  public final GraphQLSavedState getEnumForNeg1161602516() { return getEnumField(-1161602516, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getTreeAt344() { return getTreeValue(-344391290, GQLTypeModelWTree.class); }
  /**
   * A typed event watch status, read the same way as getEnumFor1143112006 but under another key.
   */
  public final GraphQLEventWatchStatus getEnumFor1255634543() { return getEnumField(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getTreeAt346() { return getTreeValue(-810660181, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt347() { return getTreeValue(912705522, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt350() { return getTreeValue(1090197788, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor1579948011() { return getTreeValue(1579948011, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getValueFor420156292() { return getTreeValue(420156292, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeAt353() { return getTreeValue(-650411360, GQLTypeModelWTree.class); }
  /**
   * Page readers return GraphQLPage under keys other than the one GraphQLMedia.getPageForSlot8
   * uses.
   */
  public final GraphQLPage getPageAt1() { return getTreeValue(3053931, GraphQLPage.class); }
  public final GraphQLPage getPageAt2() { return getTreeValue(2059331733, GraphQLPage.class); }
  /**
   * Uses the same key as GraphQLMedia.getStoryForSlot4.
   */
  public final GraphQLStory getStoryAt4() { return getTreeValue(-227809387, GraphQLStory.class); }
  public final GraphQLPage getPageAt5() { return getTreeValue(1193469627, GraphQLPage.class); }
  /**
   * Same key and result type as GraphQLMedia.getFeedback.
   */
  public final GraphQLFeedback getFeedback() { return getTreeValue(-191501435, GraphQLFeedback.class); }
  public final GraphQLPage getPageAt9() { return getTreeValue(-567285166, GraphQLPage.class); }
  public final GraphQLPage getPageAt10() { return getTreeValue(3433103, GraphQLPage.class); }
  /**
   * Story readers return GraphQLStory; getStoryAt8, 9, 11, 12 and 14 each read a separate key.
   */
  public final GraphQLStory getStoryAt8() { return getTreeValue(979109536, GraphQLStory.class); }
  public final GraphQLStory getStoryAt9() { return getTreeValue(-1855644853, GraphQLStory.class); }
  public final GraphQLPage getPageAt12() { return getTreeValue(1044390237, GraphQLPage.class); }
  public final GraphQLStory getStoryAt11() { return getTreeValue(1590731960, GraphQLStory.class); }
  public final GraphQLPage getPageAt14() { return getTreeValue(-156112700, GraphQLPage.class); }
  public final GraphQLStory getStoryAt12() { return getTreeValue(109770997, GraphQLStory.class); }
  /**
   * The last reader; like every other one it reads a single key, with no fallback between readers.
   */
  public final GraphQLStory getStoryAt14() { return getTreeValue(185313118, GraphQLStory.class); }
}
