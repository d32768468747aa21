package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLAskMeAnythingSessionState;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackTargetType;
import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import app.feed.ModelData;

/**
 * Model built on the builder side of ModelData and filled from a GQLTypeModelWTreeShape. Every
 * instance that buildFromTree returns has had snapshot() called on it exactly once.
 */
public class GQLTypeModelMBuilderShape extends ModelData {
    // Copies the fields of the given tree that belong to the selected model variant into a new builder.
    public static GQLTypeModelMBuilderShape buildFromTree(GQLTypeModelWTreeShape tree, int variant) {
        // Left without an initializer on purpose. Every case, including default, must assign it
        // before snapshot() runs after the switch, or the class will not compile.
        GQLTypeModelMBuilderShape model;
        // Variants 1 to 18 each pick their own constructor tag. Any other value, including 0 and
        // negatives, falls through to default rather than failing.
        switch (variant) {
            case 1:
                // The tree goes to the constructor only when isValid() is true, otherwise null.
                // The reads below still use tree either way, so every getter here also runs on an
                // invalid tree.
                model = new GQLTypeModelMBuilderShape(-316893303, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getTypeName(), 353);
                // The key passed to getEnumValue equals the key passed to putEnum, and the class
                // argument matches the cast. Change all three together.
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default, so the stored value
                // is an enum constant rather than a raw value.
                model.putEnum(-2065789794, (GraphQLAskMeAnythingSessionState) tree.getEnumValue(-2065789794, GraphQLAskMeAnythingSessionState.class, 10, GraphQLAskMeAnythingSessionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                model.putValue(-1406328437, tree.getActor(3));
                model.putValue(3029410, tree.getTextWithEntities(33));
                model.setLongField(tree.getLongValue(7), 4);
                model.setFeedback(tree.getFeedback(2));
                // Slot 155 is filled by variants 1, 3, 5, 7, 8, 9, 17 and 18, each from a
                // different string index (484, 482, 475, 478, 477). The source index depends on
                // the variant, so it cannot be shared.
                model.bindFieldByIndex(tree.getStringValue(484), 155);
                model.applyFieldKeyFromIndex(tree.getChildTree(333), 142);
                model.setBooleanByIndex(tree.getBooleanValue(467), 182);
                model.bindEntitiesField(tree.getTextWithEntities(153), 43);
                model.putValue(-1634703473, tree.getFeedback(14));
                model.appendFieldByIndex(tree.getList(404), 93);
                model.applyFieldKeyFromIndex(tree.getChildTree(677), 322);
                break;
            case 2:
                // Variants 2, 10 and 12 use one layout: int 45 into slot 2, a list into slot 64,
                // and page info 0. They differ only in tag and list index: 248, 268 and 282.
                model = new GQLTypeModelMBuilderShape(329257907, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(248), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 3:
                model = new GQLTypeModelMBuilderShape(-1409337219, tree.isValid() ? tree : null);
                model.setBooleanByIndex(tree.getBooleanValue(10), 1);
                model.bindFieldByIndex(tree.getStringValue(138), 40);
                model.bindEntitiesField(tree.getTextWithEntities(48), 11);
                model.bindEntitiesField(tree.getTextWithEntities(49), 12);
                model.bindEntitiesField(tree.getTextWithEntities(51), 13);
                model.putValue(602873303, tree.getTextWithEntities(53));
                model.putValue(1668820477, tree.getTextWithEntities(54));
                model.putEntryList(-1949668205, tree.getList(157));
                model.bindFieldByIndex(tree.getStringValue(482), 155);
                model.setBooleanByIndex(tree.getBooleanValue(613), 275);
                model.applyFieldKeyFromIndex(tree.getChildTree(408), 191);
                model.putName(1490367928, tree.getStringValue(678));
                model.setNegativeFeedbackAction(tree.getNegativeFeedbackActionType());
                model.putEnum(1026358022, tree.getFeedbackEnum());
                model.bindEntitiesField(tree.getTextWithEntities(241), 65);
                model.setProfile(tree.getProfile(19), 7);
                // Same rule as the enum in variant 1. The lookup key and the putEnum key are both
                // -1813686168, and the class matches the cast.
                model.putEnum(-1813686168, (GraphQLNegativeFeedbackTargetType) tree.getEnumValue(-1813686168, GraphQLNegativeFeedbackTargetType.class, 10, GraphQLNegativeFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                model.bindEntitiesField(tree.getTextWithEntities(265), 70);
                model.bindEntitiesField(tree.getTextWithEntities(276), 71);
                // Slot 361 is the other slot shared across variants. Here it reads string 1195,
                // variant 5 reads 1170, variants 7, 8 and 9 read 1165, and variant 18 reads 1167.
                model.bindFieldByIndex(tree.getStringValue(1195), 361);
                break;
            case 4:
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
                model = new GQLTypeModelMBuilderShape(-1072986958, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(46), 2);
                model.appendFieldByIndex(tree.getList(243), 64);
                break;
            case 7:
                model = new GQLTypeModelMBuilderShape(704322008, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getStringValue(478), 155);
                model.putInt(106006350, tree.getIntValue(188));
                model.putValue(-1301900873, tree.getChildTree(506));
                model.putValue(-1572885312, tree.getChildTree(507));
                model.putEnum(458661980, tree.getPollEnum());
                model.bindFieldByIndex(tree.getStringValue(1069), 331);
                // Key and class follow the same pairing rule. The third argument is 5 here where
                // the other enum reads pass 10, so copy it per enum and not from another case.
                model.putEnum(-1037596717, (GraphQLOverlayPollOptionTextSize) tree.getEnumValue(-1037596717, GraphQLOverlayPollOptionTextSize.class, 5, GraphQLOverlayPollOptionTextSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                model.setIntField(tree.getIntValue(315), 86);
                // Variant 7 snapshots and returns by itself instead of breaking. This skips the
                // shared snapshot after the switch, so the model is still snapshotted only once.
                // Anything added after the switch will not apply to this variant.
                model.snapshot();
                return model;
            case 8:
                model = new GQLTypeModelMBuilderShape(-888441607, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getStringValue(478), 155);
                model.putString(200551826, tree.getStringValue(807));
                model.putString(1821077511, tree.getStringValue(808));
                model.putName(764746199, tree.getStringValue(809));
                model.putString(542350909, tree.getStringValue(810));
                // Uses appendFieldByIndexAlt, not appendFieldByIndex. Variant 11 does the same for
                // slot 15, so keep that call and do not swap in the other.
                model.appendFieldByIndexAlt(tree.getList(327), 14);
                model.putString(-1355469598, tree.getStringValue(812));
                model.putName(1320688742, tree.getStringValue(813));
                model.putInt(1397502998, tree.getIntValue(210));
                model.putInt(551771617, tree.getIntValue(211));
                model.putEnum(-143609926, tree.getDisplayEnum());
                model.putBoolean(1522154840, tree.getBooleanValue(708));
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                model.applyShortFieldKeyFromIndex(tree.getChildTree(722), 19);
                break;
            case 9:
                model = new GQLTypeModelMBuilderShape(92782599, tree.isValid() ? tree : null);
                model.putValue(338450496, tree.getModelField(15));
                model.putValue(-814054174, tree.getReferencedModel(0));
                model.putBoolean(1320463552, tree.getBooleanValue(85));
                model.setBooleanByIndex(tree.getBooleanValue(137), 60);
                model.putBoolean(-710594600, tree.getBooleanValue(140));
                model.putValue(883502749, tree.getTextWithEntities(129));
                model.bindFieldByIndex(tree.getStringValue(475), 155);
                model.setActor(tree.getActor(15), 7);
                model.applyFieldKeyFromIndex(tree.getChildTree(572), 265);
                model.putValue(1854819208, tree.getTextWithEntities(254));
                model.appendFieldByIndex(tree.getList(419), 98);
                model.bindFieldByIndex(tree.getStringValue(1165), 361);
                model.setBooleanByIndex(tree.getBooleanValue(900), 394);
                model.applyFieldKeyFromIndex(tree.getChildTree(723), 346);
                break;
            case 10:
                model = new GQLTypeModelMBuilderShape(-1635754406, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(268), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 11:
                model = new GQLTypeModelMBuilderShape(341202575, tree.isValid() ? tree : null);
                model.putInt(1495799216, tree.getIntValue(1));
                model.bindFieldByIndex(tree.getStringValue(23), 8);
                model.putInt(-2021211953, tree.getIntValue(2));
                model.putInt(-1541495193, tree.getIntValue(3));
                model.putName(-1089155963, tree.getStringValue(181));
                model.putInt(624279747, tree.getIntValue(44));
                model.putBoolean(-1864310035, tree.getBooleanValue(201));
                model.putBoolean(-1163245457, tree.getBooleanValue(202));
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
                model.putEnumString(1507730265, tree.getStringValue(504));
                model.putInt(1854154724, tree.getIntValue(114));
                model.putBoolean(417817214, tree.getBooleanValue(354));
                model.putBoolean(-958958718, tree.getBooleanValue(355));
                model.putBoolean(-68631568, tree.getBooleanValue(356));
                model.putInt(-556499912, tree.getIntValue(115));
                model.putBoolean(-2131639322, tree.getBooleanValue(366));
                model.putBoolean(-1242993174, tree.getBooleanValue(428));
                model.putBoolean(-1179771712, tree.getBooleanValue(435));
                model.setBooleanByShortIndex(tree.getBooleanValue(436), 7);
                model.putBoolean(-1626789006, tree.getBooleanValue(440));
                model.putBoolean(-1024121619, tree.getBooleanValue(443));
                model.putBoolean(-708114583, tree.getBooleanValue(445));
                model.putBoolean(1593847207, tree.getBooleanValue(446));
                model.putBoolean(1664148029, tree.getBooleanValue(451));
                model.putBoolean(-395182567, tree.getBooleanValue(478));
                model.putBoolean(-2074334701, tree.getBooleanValue(538));
                model.putEnum(2144832553, tree.getConfigEnum());
                model.putBoolean(-182616858, tree.getBooleanValue(662));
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
                model.bindUserField(tree.getUser(13), 5);
                model.putBoolean(145554784, tree.getBooleanValue(857));
                model.putInt(-228636242, tree.getIntValue(308));
                model.putInt(1465536564, tree.getIntValue(309));
                model.putValue(-432541683, tree.getChildTree(724));
                break;
            case 12:
                model = new GQLTypeModelMBuilderShape(-1720816587, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(282), 64);
                model.setPageInfo(tree.getPageInfo(0));
                break;
            case 13:
                // Same layout as variant 12, reading the same list index 282, plus one extra int
                // under 82022790.
                model = new GQLTypeModelMBuilderShape(1760303708, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(282), 64);
                model.setPageInfo(tree.getPageInfo(0));
                model.putInt(82022790, tree.getIntValue(229));
                break;
            case 14:
                // Variants 6 and 14 share a layout with no page info: int 46 into slot 2 and a
                // list into slot 64. The list index is 243 for variant 6 and 285 for variant 14.
                model = new GQLTypeModelMBuilderShape(1569404586, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(46), 2);
                model.appendFieldByIndex(tree.getList(285), 64);
                break;
            case 15:
                model = new GQLTypeModelMBuilderShape(-1193035112, tree.isValid() ? tree : null);
                model.setIntValue(tree.getIntValue(45), 2);
                model.appendFieldByIndex(tree.getList(264), 64);
                model.applyShortFieldKeyFromIndex(tree.getChildTree(472), 10);
                model.setPageInfo(tree.getPageInfo(0));
                model.putInt(-552086482, tree.getIntValue(272));
                // A second setIntValue in this variant writes slot 13, which is separate from slot
                // 2 set a few lines above. Both must stay.
                model.setIntValue(tree.getIntValue(271), 13);
                break;
            case 16:
                model = new GQLTypeModelMBuilderShape(-1691888679, tree.isValid() ? tree : null);
                model.applyFieldKeyFromIndex(tree.getChildTree(438), 195);
                model.setIntValue(tree.getIntValue(228), 11);
                break;
            case 17:
                model = new GQLTypeModelMBuilderShape(-1621840002, tree.isValid() ? tree : null);
                model.bindFieldByIndex(tree.getStringValue(151), 44);
                model.bindFieldByIndex(tree.getStringValue(153), 45);
                model.bindFieldByIndex(tree.getStringValue(155), 46);
                model.putLong(1376736661, tree.getLongValue(3));
                model.bindFieldByIndex(tree.getStringValue(359), 113);
                model.bindFieldByIndex(tree.getStringValue(361), 114);
                model.setLongField(tree.getLongValue(25), 13);
                model.bindFieldByIndex(tree.getStringValue(364), 116);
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
                // Like variant 7, this variant snapshots and returns early. Putting break here
                // instead would still snapshot only once, through the shared call below.
                model.snapshot();
                return model;
            case 18:
                model = new GQLTypeModelMBuilderShape(-110184477, tree.isValid() ? tree : null);
                model.setBooleanByShortIndex(tree.getBooleanValue(330), 6);
                model.bindFieldByIndex(tree.getStringValue(475), 155);
                model.putBoolean(-1839492523, tree.getBooleanValue(422));
                model.setIntValue(tree.getIntValue(176), 9);
                model.bindFieldByIndex(tree.getStringValue(731), 223);
                model.bindFieldByIndex(tree.getStringValue(1167), 361);
                break;
            default:
                // The fallback variant for any unmatched value. It copies only boolean fields, two
                // of them through setBooleanByShortIndex.
                model = new GQLTypeModelMBuilderShape(-2022935311, tree.isValid() ? tree : null);
                model.putBoolean(-521593277, tree.getBooleanValue(458));
                model.putBoolean(1297016825, tree.getBooleanValue(487));
                model.setBooleanByShortIndex(tree.getBooleanValue(491), 8);
                model.putBoolean(-689168829, tree.getBooleanValue(591));
                model.setBooleanByShortIndex(tree.getBooleanValue(596), 12);
                break;
        }
        // The single snapshot point for every case that ends in break. Cases 7 and 17 never reach
        // it, so any step added here needs repeating in those two cases.
        model.snapshot();
        return model;
    }
}
