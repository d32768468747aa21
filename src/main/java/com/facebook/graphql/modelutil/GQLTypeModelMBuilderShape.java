/*
 * Moves GraphQL model data in two directions: buildFromTree reads typed values out of a
 * GQLTypeModelWTreeShape into a new builder, and buildPage, buildPageInfo and buildPrivacyOption
 * write a builder's stored values into a tree builder from the graph service factory and return
 * the finished model. A builder holds values under two schemes, by numbered slot
 * (bindFieldByIndex, setBooleanByIndex, setIntValue and similar) and by integer key (putValue,
 * putBoolean, putInt and similar), both inherited from GQLTypeModelMBuilderShape0S0000000. The
 * tree given to the constructor becomes mFromTree, and each build method branches on it: non-null
 * means a tree builder seeded from that tree, null means restore() and then an empty tree builder.
 * Every path through buildFromTree ends in exactly one snapshot() call, so the builders it returns
 * are already snapshotted when a build method is called on them.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLAskMeAnythingSessionState;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackTargetType;
import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import app.feed.ModelData;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import app.feed.GraphQLServiceHolder;
import app.feed.TreeBuilder;


/**
 * Declares no fields of its own; mFromTree and all stored values live in
 * GQLTypeModelMBuilderShape0S0000000. This subclass adds the variant table in buildFromTree and
 * the three typed build methods, which read back what the setters stored.
 */
public class GQLTypeModelMBuilderShape extends GQLTypeModelMBuilderShape0S0000000 {
  /**
   * The integer tag is fixed per creator: each buildFromTree variant passes its own constant, and
   * fromPrivacyOption passes GraphQLPrivacyOption.TYPE_TAG. fromTree may be null, and
   * buildFromTree passes null whenever the source tree reports it is not valid; a null here sends
   * every later build method down its restore() branch instead of seeding from a tree.
   */
  public GQLTypeModelMBuilderShape(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  /** A string by its slot, as bindFieldByIndex. */
  public void setStringField(String value, int index) {
    // Takes the value first and the slot second, the same order as bindFieldByIndex. It adds no
    // checks of its own, so a null value or an unused slot number gets whatever bindFieldByIndex
    // does with it.
    bindFieldByIndex(value, index);
  }

    /** A builder over a privacy option's values. */
    public static GQLTypeModelMBuilderShape fromPrivacyOption(GraphQLPrivacyOption option) { return fromModel(option, GraphQLPrivacyOption.TYPE_TAG); }
    // Copies the fields of the given tree that belong to the selected model variant into a new builder.
    public static GQLTypeModelMBuilderShape buildFromTree(GQLTypeModelWTreeShape tree, int variant) {
        // Every branch, default included, assigns this before doing anything else, so it is never
        // null after the switch. Each branch creates the builder with its own tag and then copies
        // values, reading from one numbered position of the tree and writing to a slot or key that
        // usually carries a different number.
        GQLTypeModelMBuilderShape model;
        // Only 1 to 18 have their own case. Any other variant, including 0 and negative numbers,
        // falls to default, so an unlisted variant still returns a builder, one holding the
        // default shape's five boolean values.
        switch (variant) {
            case 1:
                // tree.isValid() decides only what becomes mFromTree; the getters in this case
                // read from tree whichever way that test goes. Every case repeats this constructor
                // pattern with its own tag.
                model = new GQLTypeModelMBuilderShape(-316893303, tree.isValid() ? tree : null);
                // The type name goes into slot 353, and no other variant writes that slot.
                model.bindFieldByIndex(tree.getTypeName(), 353);
                // The key handed to getEnumValue, -2065789794, is the same key putEnum stores
                // under. The enum class and its UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant are
                // passed to the getter. Variants 3 and 7 pair the two calls the same way, each
                // with its own key.
                model.putEnum(-2065789794, tree.getEnumValue(-2065789794, GraphQLAskMeAnythingSessionState.class, 10, GraphQLAskMeAnythingSessionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                // putValue stores by key and takes results of many kinds across the variants:
                // actors, text with entities, feedback, child trees, linked, model and referenced
                // values.
                model.putValue(-1406328437, tree.getActor(3));
                model.putValue(3029410, tree.getTextWithEntities(33));
                // setLongField writes a slot, here the long from position 7 into slot 4. Variant
                // 17 uses both this and putLong, which stores longs by key instead.
                model.setLongField(tree.getLongValue(7), 4);
                // setFeedback takes no slot argument, while the same kind of value from position
                // 14 is stored by key a few calls below; the two land in different places in the
                // builder.
                model.setFeedback(tree.getFeedback(2));
                // Slot 155 is a string slot shared by variants 1, 3, 5, 7, 8, 9, 17 and 18, each
                // filling it from its own source position: 484 here, 482, 475, 478, 478, 475, 477
                // and 475 in the others.
                model.bindFieldByIndex(tree.getStringValue(484), 155);
                // applyFieldKeyFromIndex copies a whole child tree, here the one at position 333,
                // into slot 142. A second child tree, at position 677, goes into slot 322 at the
                // end of this case.
                model.applyFieldKeyFromIndex(tree.getChildTree(333), 142);
                model.setBooleanByIndex(tree.getBooleanValue(467), 182);
                // bindEntitiesField is the slot-based way to store text with entities, here
                // position 153 into slot 43. The putValue calls around it store text by key
                // instead.
                model.bindEntitiesField(tree.getTextWithEntities(153), 43);
                model.putValue(-1634703473, tree.getFeedback(14));
                // A list from position 404 goes into slot 93 through appendFieldByIndex, the
                // slot-based list setter used by most variants.
                model.appendFieldByIndex(tree.getList(404), 93);
                model.applyFieldKeyFromIndex(tree.getChildTree(677), 322);
                break;
            case 2:
                // Variants 2, 10, 12 and 13 share one layout. An int from position 45 goes into
                // slot 2, a list goes into slot 64 and the page info comes from position 0. Only
                // the tag and the list's source position differ (248, 268, 282, 282), and variant
                // 13 adds one keyed int.
                model = new GQLTypeModelMBuilderShape(329257907, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(248), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 3:
                // Variant 3 copies the most text-with-entities values: slots 11, 12, 13, 65, 70
                // and 71 by slot plus two by key, read from positions 48 to 276.
                model = new GQLTypeModelMBuilderShape(-1409337219, tree.isValid() ? tree : null);
                model.setBooleanByIndex(tree.getBooleanValue(10), 1);
                model.bindFieldByIndex(tree.getStringValue(138), 40);
                model.bindEntitiesField(tree.getTextWithEntities(48), 11);
                model.bindEntitiesField(tree.getTextWithEntities(49), 12);
                model.bindEntitiesField(tree.getTextWithEntities(51), 13);
                model.putValue(602873303, tree.getTextWithEntities(53));
                model.putValue(1668820477, tree.getTextWithEntities(54));
                // putEntryList is used only here, storing the list at position 157 by key. The
                // other keyed lists go through putRecordList, in variants 4 and 11.
                model.putEntryList(-1949668205, tree.getList(157));
                model.bindFieldByIndex(tree.getStringValue(482), 155);
                model.setBooleanByIndex(tree.getBooleanValue(613), 275);
                model.applyFieldKeyFromIndex(tree.getChildTree(408), 191);
                // putName stores a string by key, like putString in variant 8. Which of the two a
                // position uses is fixed per call, and the same string setter is not
                // interchangeable with the other.
                model.putName(1490367928, tree.getStringValue(678));
                // getNegativeFeedbackActionType and getFeedbackEnum take no position argument, and
                // neither do getPollEnum, getDisplayEnum and getConfigEnum in later variants.
                // Their results go straight to setNegativeFeedbackAction or putEnum.
                model.setNegativeFeedbackAction(tree.getNegativeFeedbackActionType());
                model.putEnum(1026358022, tree.getFeedbackEnum());
                model.bindEntitiesField(tree.getTextWithEntities(241), 65);
                // setProfile takes the value and then a slot, 7 here. setActor in variant 9 uses
                // the same argument order with slot 7.
                model.setProfile(tree.getProfile(19), 7);
                // Same key-matched getEnumValue and putEnum pairing as in variant 1, with the
                // negative-feedback target enum class and its own UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                // fallback constant.
                model.putEnum(-1813686168, tree.getEnumValue(-1813686168, GraphQLNegativeFeedbackTargetType.class, 10, GraphQLNegativeFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                model.bindEntitiesField(tree.getTextWithEntities(265), 70);
                model.bindEntitiesField(tree.getTextWithEntities(276), 71);
                model.bindFieldByIndex(tree.getStringValue(1195), 361);
                break;
            case 4:
                // Variant 4 mixes keyed values (a record list, a boolean, an int and a child tree)
                // with two slot lists, slots 29 and 65. Its page info comes from position 3, not 0
                // as in the 2, 10, 12 and 13 group.
                model = new GQLTypeModelMBuilderShape(-1629372295, tree.isValid() ? tree : null);
                model.putRecordList(496452566, tree.getList(74));
                model.appendFieldByIndex(tree.getList(109), 29);
                model.putBoolean(1745164222, tree.getBooleanValue(282));
                model.putInt(222232367, tree.getIntValue(153));
                model.appendFieldByIndex(tree.getList(270), 65);
                model.setPageInfo(tree.getPageInfo(3));
                model.putValue(214978760, tree.getChildTree(546));
                break;
            case 5:
                // Variant 5 stores the linked model at position 41 by key. It sends two child
                // trees, positions 575 and 576, to slots 14 and 15 through
                // applyShortFieldKeyFromIndex, a separate setter from applyFieldKeyFromIndex.
                model = new GQLTypeModelMBuilderShape(-1510224035, tree.isValid() ? tree : null);
                model.putBoolean(-984639939, tree.getBooleanValue(43));
                model.bindFieldByIndex(tree.getStringValue(475), 155);
                model.putValue(1668441117, tree.getLinkedModel(41));
                model.bindEntitiesField(tree.getTextWithEntities(178), 53);
                model.applyShortFieldKeyFromIndex(tree.getChildTree(575), 14);
                model.applyShortFieldKeyFromIndex(tree.getChildTree(576), 15);
                model.bindFieldByIndex(tree.getStringValue(1170), 361);
                break;
            case 6:
                // Variants 6 and 14 follow the 2, 10, 12 and 13 layout without the page info, and
                // they read the int for slot 2 from position 46 instead of 45.
                model = new GQLTypeModelMBuilderShape(-1072986958, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(46), 2);
                model.appendFieldByIndex(tree.getList(243), 64);
                break;
            case 7:
                // Variant 7 copies ten values, then snapshots and returns from inside the case
                // rather than breaking.
                model = new GQLTypeModelMBuilderShape(704322008, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getStringValue(478), 155);
                model.putInt(106006350, tree.getIntValue(188));
                model.putValue(-1301900873, tree.getChildTree(506));
                model.putValue(-1572885312, tree.getChildTree(507));
                model.putEnum(458661980, tree.getPollEnum());
                // Besides slot 155, this variant writes two more string slots, 331 from position
                // 1069 and 361 from position 1165.
                model.bindFieldByIndex(tree.getStringValue(1069), 331);
                // Same key-matched enum read as variants 1 and 3, here with the overlay poll
                // text-size enum class and its own fallback constant. The third argument is passed
                // as it stands.
                model.putEnum(-1037596717, tree.getEnumValue(-1037596717, GraphQLOverlayPollOptionTextSize.class, 5, GraphQLOverlayPollOptionTextSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                // Slot 361 is a second shared string slot. Variants 3, 5, 7, 8, 9 and 18 fill it
                // from positions 1195, 1170, 1165, 1165, 1165 and 1167.
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                // setIntField is used only here, writing slot 86; the other slot-based ints in
                // this method go through setIntValue.
                model.setIntField(tree.getIntValue(315), 86);
                // Returning here skips the snapshot() after the switch, so this variant, like 17,
                // is still snapshotted exactly once. Changing this to a break would still run
                // snapshot() once, through the shared call.
                model.snapshot();
                return model;
            case 8:
                // Variant 8 reads six strings from positions 807 to 813, skipping 811. Positions
                // 809 and 813 go through putName and the others through putString.
                model = new GQLTypeModelMBuilderShape(-888441607, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getStringValue(478), 155);
                model.putString(200551826, tree.getStringValue(807));
                model.putString(1821077511, tree.getStringValue(808));
                model.putName(764746199, tree.getStringValue(809));
                model.putString(542350909, tree.getStringValue(810));
                // appendFieldByIndexAlt is a list setter separate from appendFieldByIndex and is
                // used only here (slot 14) and in variant 11 (slot 15).
                model.appendFieldByIndexAlt(tree.getList(327), 14);
                model.putString(-1355469598, tree.getStringValue(812));
                model.putName(1320688742, tree.getStringValue(813));
                model.putInt(1397502998, tree.getIntValue(210));
                model.putInt(551771617, tree.getIntValue(211));
                // The display enum comes from a getter without a position and is stored by key
                // through putEnum.
                model.putEnum(-143609926, tree.getDisplayEnum());
                model.putBoolean(1522154840, tree.getBooleanValue(708));
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                // The child tree at position 722 goes to slot 19 through the short-slot setter, as
                // in variant 5.
                model.applyShortFieldKeyFromIndex(tree.getChildTree(722), 19);
                break;
            case 9:
                // Variant 9 stores the model field at position 15 and the referenced model at
                // position 0 by key through putValue. The rest is a mix of keyed booleans and
                // text, slot booleans (60, 394) and slot child trees (265, 346).
                model = new GQLTypeModelMBuilderShape(92782599, tree.isValid() ? tree : null);
                model.putValue(338450496, tree.getModelField(15));
                model.putValue(-814054174, tree.getReferencedModel(0));
                model.putBoolean(1320463552, tree.getBooleanValue(85));
                model.setBooleanByIndex(tree.getBooleanValue(137), 60);
                model.putBoolean(-710594600, tree.getBooleanValue(140));
                model.putValue(883502749, tree.getTextWithEntities(129));
                model.bindFieldByIndex(tree.getStringValue(475), 155);
                // The actor from position 15 goes into slot 7, the same slot number variant 3
                // gives setProfile.
                model.setActor(tree.getActor(15), 7);
                model.applyFieldKeyFromIndex(tree.getChildTree(572), 265);
                model.putValue(1854819208, tree.getTextWithEntities(254));
                // The list from position 419 goes into slot 93's neighbour range at slot 98
                // through appendFieldByIndex.
                model.appendFieldByIndex(tree.getList(419), 98);
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                model.setBooleanByIndex(tree.getBooleanValue(900), 394);
                model.applyFieldKeyFromIndex(tree.getChildTree(723), 346);
                break;
            case 10:
                // Identical to variant 2 except for the tag and the list's source position, 268
                // instead of 248.
                model = new GQLTypeModelMBuilderShape(-1635754406, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(268), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 11:
                // Variant 11 is the widest, with sixty calls covering ints, booleans, doubles,
                // strings, lists, child trees, enums and a user. Only five of them use slots:
                // string slots 8 and 229, short boolean slot 7, list slot 15 and user slot 5; the
                // rest are keyed.
                model = new GQLTypeModelMBuilderShape(341202575, tree.isValid() ? tree : null);
                model.putInt(1495799216, tree.getIntValue(1));
                model.bindFieldByIndex(tree.getStringValue(23), 8);
                model.putInt(-2021211953, tree.getIntValue(2));
                model.putInt(-1541495193, tree.getIntValue(3));
                model.putName(-1089155963, tree.getStringValue(181));
                model.putInt(624279747, tree.getIntValue(44));
                model.putBoolean(-1864310035, tree.getBooleanValue(201));
                model.putBoolean(-1163245457, tree.getBooleanValue(202));
                // The doubles at positions 18, 19 and 20 go through putDouble; no other variant
                // copies doubles.
                model.putDouble(-240659423, tree.getDoubleValue(18));
                model.putDouble(-205097482, tree.getDoubleValue(19));
                model.putDouble(-319723161, tree.getDoubleValue(20));
                model.putInt(-1109901385, tree.getIntValue(53));
                model.putInt(-934509844, tree.getIntValue(59));
                model.putInt(25209764, tree.getIntValue(61));
                model.putValue(-365252141, tree.getChildTree(148));
                model.putBoolean(-1958037545, tree.getBooleanValue(276));
                model.putInt(-731875886, tree.getIntValue(79));
                model.putInt(-755934225, tree.getIntValue(105));
                // putEnumString takes the plain string at position 504 rather than an enum result
                // from a getter. Position 1081 is copied the same way later in this case.
                model.putEnumString(1507730265, tree.getStringValue(504));
                model.putInt(1854154724, tree.getIntValue(114));
                model.putBoolean(417817214, tree.getBooleanValue(354));
                model.putBoolean(-958958718, tree.getBooleanValue(355));
                model.putBoolean(-68631568, tree.getBooleanValue(356));
                model.putInt(-556499912, tree.getIntValue(115));
                model.putBoolean(-2131639322, tree.getBooleanValue(366));
                model.putBoolean(-1242993174, tree.getBooleanValue(428));
                model.putBoolean(-1179771712, tree.getBooleanValue(435));
                // The boolean at position 436 goes to short slot 7 through setBooleanByShortIndex,
                // a separate setter from setBooleanByIndex. Variants 18 and default use it too.
                model.setBooleanByShortIndex(tree.getBooleanValue(436), 7);
                model.putBoolean(-1626789006, tree.getBooleanValue(440));
                model.putBoolean(-1024121619, tree.getBooleanValue(443));
                model.putBoolean(-708114583, tree.getBooleanValue(445));
                model.putBoolean(1593847207, tree.getBooleanValue(446));
                model.putBoolean(1664148029, tree.getBooleanValue(451));
                model.putBoolean(-395182567, tree.getBooleanValue(478));
                model.putBoolean(-2074334701, tree.getBooleanValue(538));
                // getConfigEnum takes no position, and its result is stored by key like the other
                // enums.
                model.putEnum(2144832553, tree.getConfigEnum());
                model.putBoolean(-182616858, tree.getBooleanValue(662));
                // putRecordList stores the list at position 218 by key, as variant 4 does with
                // position 74.
                model.putRecordList(2140775389, tree.getList(218));
                model.putValue(1939536937, tree.getChildTree(383));
                model.putInt(972520355, tree.getIntValue(163));
                model.putInt(-1163558235, tree.getIntValue(186));
                model.putInt(1486576680, tree.getIntValue(190));
                model.putBoolean(1057591396, tree.getBooleanValue(669));
                model.bindFieldByIndex(tree.getStringValue(753), 229);
                model.putInt(883893994, tree.getIntValue(195));
                model.putInt(1295308055, tree.getIntValue(206));
                model.appendFieldByIndexAlt(tree.getList(328), 15);
                model.putValue(-622151873, tree.getChildTree(585));
                model.putInt(-2005614890, tree.getIntValue(241));
                model.putInt(878104754, tree.getIntValue(242));
                model.putBoolean(-386278002, tree.getBooleanValue(723));
                model.putBoolean(-561918355, tree.getBooleanValue(735));
                model.putBoolean(2104411742, tree.getBooleanValue(776));
                model.putBoolean(353430316, tree.getBooleanValue(824));
                model.putEnumString(-1137219825, tree.getStringValue(1081));
                // bindUserField, used only here, puts the user read from position 13 into slot 5.
                model.bindUserField(tree.getUser(13), 5);
                model.putBoolean(145554784, tree.getBooleanValue(857));
                model.putInt(-228636242, tree.getIntValue(308));
                model.putInt(1465536564, tree.getIntValue(309));
                model.putValue(-432541683, tree.getChildTree(724));
                break;
            case 12:
                // Variants 12 and 13 read the same list position, 282. The only differences
                // between them are the tag and the keyed int that 13 adds from position 229.
                model = new GQLTypeModelMBuilderShape(-1720816587, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(282), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 13:
                model = new GQLTypeModelMBuilderShape(1760303708, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(282), 64);
                model.setPageInfo(tree.getPageInfo(0));
                model.putInt(82022790, tree.getIntValue(229));
                break;
            case 14:
                model = new GQLTypeModelMBuilderShape(1569404586, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(46), 2);
                model.appendFieldByIndex(tree.getList(285), 64);
                break;
            case 15:
                // Variant 15 calls setIntValue twice, slot 2 from position 45 and slot 13 from
                // position 271. The child tree at position 472 goes to short slot 10, and position
                // 272 adds a keyed int.
                model = new GQLTypeModelMBuilderShape(-1193035112, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(264), 64);
                model.applyShortFieldKeyFromIndex(tree.getChildTree(472), 10);
                model.setPageInfo(tree.getPageInfo(0));
                model.putInt(-552086482, tree.getIntValue(272));
                model.setIntValue(tree.getIntValue(271), 13);
                break;
            case 16:
                // Variant 16 copies two values: a child tree into slot 195 and an int from
                // position 228 into slot 11.
                model = new GQLTypeModelMBuilderShape(-1691888679, tree.isValid() ? tree : null);
                model.applyFieldKeyFromIndex(tree.getChildTree(438), 195);
                model.setIntValue(tree.getIntValue(228), 11);
                break;
            case 17:
                // Variant 17 copies strings, longs, one boolean slot, one keyed boolean and four
                // model fields from positions 367 to 370, then snapshots and returns inside the
                // case, like 7.
                model = new GQLTypeModelMBuilderShape(-1621840002, tree.isValid() ? tree : null);
                // String positions 151, 153 and 155 map to slots 44, 45 and 46, and positions 900,
                // 903 and 906 map to slots 279, 280 and 281: source positions step by two or three
                // while slots step by one.
                model.bindFieldByIndex(tree.getStringValue(151), 44);
                model.bindFieldByIndex(tree.getStringValue(153), 45);
                model.bindFieldByIndex(tree.getStringValue(155), 46);
                // Longs are stored both ways here: by key through putLong for positions 3, 32 and
                // 45, and by slot through setLongField for positions 25 (slot 13) and 57 (slot
                // 23).
                model.putLong(1376736661, tree.getLongValue(3));
                model.bindFieldByIndex(tree.getStringValue(359), 113);
                model.bindFieldByIndex(tree.getStringValue(361), 114);
                model.setLongField(tree.getLongValue(25), 13);
                model.bindFieldByIndex(tree.getStringValue(364), 116);
                // setStringFieldByIndex is used only here, writing slot 5; it is a different
                // setter from both bindFieldByIndex and setStringField.
                model.setStringFieldByIndex(tree.getStringValue(408), 5);
                model.bindFieldByIndex(tree.getStringValue(477), 155);
                model.setBooleanByIndex(tree.getBooleanValue(582), 251);
                model.putBoolean(-1471816744, tree.getBooleanValue(586));
                model.putLong(2070529657, tree.getLongValue(32));
                model.bindFieldByIndex(tree.getStringValue(900), 279);
                model.bindFieldByIndex(tree.getStringValue(903), 280);
                model.bindFieldByIndex(tree.getStringValue(906), 281);
                model.putName(769946390, tree.getStringValue(921));
                model.putLong(-290684605, tree.getLongValue(45));
                model.bindFieldByIndex(tree.getStringValue(924), 283);
                model.putValue(-1876969550, tree.getModelField(367));
                model.putValue(-1619308432, tree.getModelField(368));
                model.putValue(-1547598923, tree.getModelField(369));
                model.putValue(1964016541, tree.getModelField(370));
                model.setLongField(tree.getLongValue(57), 23);
                // Returns right after its own snapshot, so the shared snapshot() after the switch
                // is skipped and this builder is snapshotted exactly once.
                model.snapshot();
                return model;
            case 18:
                model = new GQLTypeModelMBuilderShape(-110184477, tree.isValid() ? tree : null);
                // Variant 18 copies six values: short boolean slot 6, string slots 155, 223 and
                // 361, an int from position 176 into slot 9, and one keyed boolean.
                model.setBooleanByShortIndex(tree.getBooleanValue(330), 6);
                model.bindFieldByIndex(tree.getStringValue(475), 155);
                model.putBoolean(-1839492523, tree.getBooleanValue(422));
                model.setIntValue(tree.getIntValue(176), 9);
                model.bindFieldByIndex(tree.getStringValue(731), 223);
                model.bindFieldByIndex(tree.getStringValue(1167), 361);
                break;
            default:
                // The default tag belongs to every variant outside 1 to 18. For example,
                // buildFromTree(tree, 0) and buildFromTree(tree, 19) both land here and copy five
                // booleans, three by key and two into short slots 8 and 12.
                model = new GQLTypeModelMBuilderShape(-2022935311, tree.isValid() ? tree : null);
                model.putBoolean(-521593277, tree.getBooleanValue(458));
                model.putBoolean(1297016825, tree.getBooleanValue(487));
                model.setBooleanByShortIndex(tree.getBooleanValue(491), 8);
                model.putBoolean(-689168829, tree.getBooleanValue(591));
                model.setBooleanByShortIndex(tree.getBooleanValue(596), 12);
                break;
        }
        // Reached by every branch that breaks, which is all of them except 7 and 17. Together with
        // those two early returns, each builder is snapshotted once before it is handed back.
        model.snapshot();
        return model;
    }

    /**
     * Writes this builder's stored values into a Page tree builder and returns the resulting
     * GraphQLPage. The tree builder is seeded from mFromTree when one exists. Otherwise restore()
     * runs first and an empty Page builder is used. The steps that follow are one typed write per
     * field key, then getResult.
     */
    public final GraphQLPage buildPage() {
        // The factory is fetched from GraphQLServiceHolder on every call and used directly, so it
        // has to be set up before any of the three build methods runs.
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // Read once into a local so the null test and the seeded builder use the same reference.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            // The seeded factory call receives the type name "Page", TreeBuilderJNI.class, 0 and
            // the source tree. Builders that buildFromTree made from a valid tree take this path.
            treeBuilder = gQLService.newTreeBuilder("Page", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // restore() runs only on the unseeded path, before the empty builder is created; a
            // builder with a source tree never calls it here.
            restore();
            treeBuilder = gQLService.newTreeBuilder("Page");
        }
        // Each call passes the tree builder and one field key, and the method name picks the kind
        // written. The kinds are tree value, boolean, int, string, text, enum, enum list, string
        // list, string array, tree items and time. A key must keep its writer, and deleting a line
        // leaves that key unwritten by this method.
        writeTreeValue(treeBuilder, 881777884);
        writeTreeValue(treeBuilder, 92611469);
        writeTreeValue(treeBuilder, 1619363722);
        // writeBoolean and writeInt write scalars, while writeTreeValue, the most frequent call in
        // this method, writes a nested value under its key.
        writeBoolean(treeBuilder, 910333305);
        writeInt(treeBuilder, 1321240384);
        writeTreeValue(treeBuilder, 1762280631);
        writeTreeValue(treeBuilder, 629750921);
        writeTreeValue(treeBuilder, 856950478);
        writeTreeValue(treeBuilder, 886660829);
        writeTreeValue(treeBuilder, -1147692044);
        writeTreeValue(treeBuilder, 687788958);
        // writeStringField and writeText are separate writers; a key written with one is not
        // written with the other anywhere in this method.
        writeStringField(treeBuilder, -60409929);
        writeTreeValue(treeBuilder, 1989602829);
        writeText(treeBuilder, -5386545);
        writeTreeValue(treeBuilder, -196775883);
        writeTreeValue(treeBuilder, -1415163932);
        // writeTreeItems is a separate writer from writeTreeValue and appears for only some keys,
        // such as this one and the keys written by later writeTreeItems calls.
        writeTreeItems(treeBuilder, -1479965987);
        writeBoolean(treeBuilder, -155144336);
        writeTreeValue(treeBuilder, -1686050927);
        writeTreeValue(treeBuilder, -1216992026);
        writeTreeValue(treeBuilder, 413472490);
        writeTreeValue(treeBuilder, 1026377574);
        // writeStringArray appears twice in this document, both times in this method, and is
        // distinct from writeStringList used for other keys.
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
        // writeEnum writes a single enum value. For a few keys, such as the one after the next
        // string list, writeEnumList writes several.
        writeEnum(treeBuilder, 1732253341);
        writeTreeValue(treeBuilder, 190325072);
        writeTreeValue(treeBuilder, 1314309554);
        writeBoolean(treeBuilder, -641878552);
        // A run of thirteen boolean writes; each key stands alone, so reordering within the run
        // does not change which keys are written.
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
        // writeTime is used only twice in this document, for this key and one later key in this
        // method.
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
        // Key 3355 is written with writeStringField both here and in buildPrivacyOption, so a
        // change to how it is stored affects both results.
        writeStringField(treeBuilder, 3355);
        writeTreeValue(treeBuilder, -319135362);
        writeInt(treeBuilder, 724856591);
        writeTreeValue(treeBuilder, -2126862949);
        writeBoolean(treeBuilder, 549327325);
        writeTreeValue(treeBuilder, 799684002);
        writeTreeValue(treeBuilder, -129859311);
        writeTreeValue(treeBuilder, 1110499741);
        // The longest run of boolean writes in the method, forty-six keys in a row, followed by an
        // enum and more booleans.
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
        // Key 3373707 is also written as a string field by buildPrivacyOption.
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
        // writeEnumList appears twice in this method and once in buildPrivacyOption.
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
        // Seven tree-value keys in a row with numerically close values; each is still an
        // independent key and is written on its own.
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
        // The second of the two writeTime calls in the document.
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
        // Key 116079 is written with writeText here and as the last write of buildPrivacyOption.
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
        // The second writeStringArray call, again limited to this method.
        writeStringArray(treeBuilder, -700304584);
        writeStringField(treeBuilder, 1902653363);
        writeStringField(treeBuilder, -1320132332);
        // Key 118796 is the last write. getResult then receives GraphQLPage.class and an integer
        // that differs from the ones passed by buildPageInfo and buildPrivacyOption.
        writeTreeValue(treeBuilder, 118796);
        // finally, generate the object
        return treeBuilder.getResult(GraphQLPage.class, 423427227);
    }

    /**
     * Same two-path setup as buildPage with the type name "PageInfo", followed by five writes:
     * three string fields and two booleans. buildFromTree stores page info through setPageInfo in
     * variants 2, 4, 10, 12, 13 and 15.
     */
    public final GraphQLPageInfo buildPageInfo() {
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // Read once into a local so the null test and the seeded builder use the same reference.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            // Seeded from the source tree with the same extra arguments as in buildPage.
            treeBuilder = gQLService.newTreeBuilder("PageInfo", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // restore() runs only when there is no source tree, before the empty PageInfo builder
            // is created.
            restore();
            treeBuilder = gQLService.newTreeBuilder("PageInfo");
        }
        // Writes run in this fixed order before getResult is called with GraphQLPageInfo.class and
        // this method's own integer.
        writeStringField(treeBuilder, -1426770499);
        writeStringField(treeBuilder, -77796550);
        writeBoolean(treeBuilder, -1575811850);
        writeBoolean(treeBuilder, 1547858418);
        writeStringField(treeBuilder, -439748141);
        // finally, generate the object
        return treeBuilder.getResult(GraphQLPageInfo.class, -1245223050);
    }

    /**
     * Same two-path setup with the type name "PrivacyOption", followed by sixteen writes. These
     * are five string fields, three text values, three booleans, two enums, two tree values and
     * one enum list. fromPrivacyOption makes builders with GraphQLPrivacyOption.TYPE_TAG, the tag
     * that goes with this model class.
     */
    public final GraphQLPrivacyOption buildPrivacyOption() {
        GraphQLServiceFactory gQLService = GraphQLServiceHolder.getFactory();
        // Read once into a local so the null test and the seeded builder use the same reference.
        TreeJNI mFromTree = this.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            // Seeded from the source tree with the same extra arguments as the other two build
            // methods.
            treeBuilder = gQLService.newTreeBuilder("PrivacyOption", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // restore() runs only when there is no source tree, before the empty PrivacyOption
            // builder is created.
            restore();
            treeBuilder = gQLService.newTreeBuilder("PrivacyOption");
        }
        // The two enums here and the enum list further down use the same writers buildPage uses
        // for its enum keys.
        writeEnum(treeBuilder, -1318824428);
        writeText(treeBuilder, -741612636);
        writeStringField(treeBuilder, -1105867239);
        writeTreeValue(treeBuilder, -163755499);
        // Key 3355 is written as a string field here and in buildPage.
        writeStringField(treeBuilder, 3355);
        writeText(treeBuilder, -679398250);
        writeEnum(treeBuilder, 1231659051);
        writeBoolean(treeBuilder, 192191234);
        writeBoolean(treeBuilder, 1185544173);
        writeBoolean(treeBuilder, 456541712);
        writeStringField(treeBuilder, 90276171);
        // Key 3373707 is written as a string field here and in buildPage.
        writeStringField(treeBuilder, 3373707);
        writeTreeValue(treeBuilder, 1701477678);
        // The only enum list in this method, written between a tree value and a string field.
        writeEnumList(treeBuilder, -2047114823);
        writeStringField(treeBuilder, 3575610);
        // Key 116079 is written as text here and in buildPage; getResult then receives
        // GraphQLPrivacyOption.class and this method's own integer.
        writeText(treeBuilder, 116079);
        // finally, generate the object
        return treeBuilder.getResult(GraphQLPrivacyOption.class, -1672777488);
    }
}
