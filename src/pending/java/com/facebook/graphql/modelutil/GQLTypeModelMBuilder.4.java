package com.facebook.graphql.modelutil;
import X.ModelData;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventPrivacyType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLProfileFooterPromptType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;

/**
 * Builder on top of ModelData with one static factory per source model type. Each factory creates
 * the builder, copies the source fields one by one through typed setters and returns it after
 * snapshot().
 */
public class GQLTypeModelMBuilder extends ModelData {

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromPageInfo(GraphQLPageInfo fake) {
        // The source goes to the constructor only when isValid() returns true; otherwise null goes
        // in. Every field below is still read from the source either way. A null argument fails
        // here with a NullPointerException before anything is copied.
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-1245223050,
                fake.isValid() ? fake : null);
        mBuilder.putName(-1426770499, fake.getString(-1426770499, 0));
        // Both cursors use setStringFieldByIndex with indices 3 and 19, and the two page flags use
        // 4 and 5. These numbers are the builder slots and are unrelated to the getter order in
        // the source model.
        mBuilder.setStringFieldByIndex(fake.getStartCursor(), 3);
        // Booleans in this factory and in fromPrivacyOption use setBooleanByShortIndex with small
        // indices, while fromProfile uses setBooleanByIndex. fromPrivacyOption mixes both kinds
        // (10 and 11 short, 257 full), so an index must stay with the setter it was written for.
        mBuilder.setBooleanByShortIndex(fake.hasNextPage(), 4);
        mBuilder.setBooleanByShortIndex(fake.hasPreviousPage(), 5);
        mBuilder.setStringFieldByIndex(fake.getEndCursor(), 19);
        // Every field write sits above this call. A field added to any factory has to go before
        // snapshot() too, since the builder is returned right after it.
        mBuilder.snapshot();
        return mBuilder;
    }

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromPrivacyOption(GraphQLPrivacyOption fake) {
        // The first constructor argument differs in each factory (-1245223050, -1672777488,
        // -857105319) and goes with the source model type, so copy it along when adding a factory.
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-1672777488,
                fake.isValid() ? fake : null);
        // Typed getters such as getBaseType and getPrivacyType take no key, so the key for putEnum
        // is given only here. It is the only link between this write and its field.
        mBuilder.putEnum(-1318824428, fake.getBaseType());
        mBuilder.appendFieldByIndexAlt(fake.getOptions(), 7);
        mBuilder.setStringFieldByIndex(fake.getLabel(), 4);
        mBuilder.setImage(fake.getIcon(), 35);
        mBuilder.bindFieldByIndex(fake.getString(3355, 5), 155);
        mBuilder.appendFieldByIndexAlt(fake.getAllowedTypes(), 9);
        mBuilder.putEnum(1231659051, fake.getPrivacyType());
        mBuilder.setBooleanByShortIndex(fake.getBoolean(192191234, 14), 10);
        mBuilder.setBooleanByShortIndex(fake.getBoolean(1185544173, 15), 11);
        mBuilder.setBooleanByIndex(fake.getBoolean(456541712, 16), 257);
        mBuilder.setStringFieldByIndex(fake.getSubLabel(), 7);
        mBuilder.setStringFieldByIndex(fake.getHint(), 8);
        // This is the only call to applyShortFieldKeyFromIndex. Its index 13 follows the short
        // numbering used beside it, not the one applyFieldKeyFromIndex uses in fromProfile.
        mBuilder.applyShortFieldKeyFromIndex(fake.getTree(), 13);
        mBuilder.appendFieldByIndexAlt(fake.getBadges(), 20);
        mBuilder.bindFieldByIndex(fake.getString(3575610, 11), 352);
        mBuilder.bindFieldByIndex(fake.getString(116079, 12), 361);
        mBuilder.snapshot();
        return mBuilder;
    }

    // Copies the fields of the model into a new builder and finalizes it.
    public static GQLTypeModelMBuilder fromProfile(GraphQLProfile fake) {
        GQLTypeModelMBuilder mBuilder = new GQLTypeModelMBuilder(-857105319,
                fake.isValid() ? fake : null);
        mBuilder.bindFieldByIndex(fake.getTypeName(), 353);
        // In getModel the third argument stays fixed for a model class: -618821372 for every
        // GraphQLTextWithEntities read, -1101815724 for GraphQLImage, 423427227 for GraphQLPage
        // and -1885602147 for GraphQLUser. Copy it with the class when adding a read.
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(92611469, GraphQLTextWithEntities.class, -618821372, 147), 0);
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(1619363722, GraphQLTextWithEntities.class, -618821372, 240), 1);
        // For GQLTypeModelWTree reads the third argument changes from field to field (2108058885
        // here, 1148491538 on the next one), so it belongs to the field and not to the class. Copy
        // it together with the key.
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1147692044, GQLTypeModelWTree.class,
                2108058885, 1), 3);
        mBuilder.setIntField(fake.getInt(352830019, 228), 1);
        mBuilder.setBooleanByIndex(fake.getBoolean(1282904570, 162), 0);
        mBuilder.bindFieldByIndex(fake.getString(114423389, 118), 12);
        mBuilder.bindFieldByIndex(fake.getString(-208523472, 2), 13);
        mBuilder.appendFieldByIndex(fake.getList(-991618892, 3), 5);
        mBuilder.putValue(-121425306, (GraphQLInlineActivity) fake.getModel(-121425306, GraphQLInlineActivity.class, 826394684, 110));
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(-880131551, GraphQLTextWithEntities.class, -618821372, 4), 7);
        mBuilder.setImage((GraphQLImage) fake.getModel(-288643287, GraphQLImage.class, -1101815724, 171), 10);
        mBuilder.setImage((GraphQLImage) fake.getModel(1920762658, GraphQLImage.class, -1101815724, 242), 11);
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(964453892, GraphQLTextWithEntities.class, -618821372, 112), 8);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1209078547, GQLTypeModelWTree.class,
                1148491538, 223), 32);
        mBuilder.appendFieldByIndex(fake.getModelList(348152072, GQLTypeModelWTree.class, 706264810, 5), 15);
        mBuilder.setBooleanByIndex(fake.getBoolean(648674137, 219), 6);
        mBuilder.setBooleanByIndex(fake.getBoolean(521000865, 258), 11);
        mBuilder.setBooleanByIndex(fake.getBoolean(-701316495, 249), 17);
        mBuilder.setBooleanByIndex(fake.getBoolean(-329137532, 250), 18);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1217437898, 137), 27);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1893791606, 8), 28);
        // Index 32 is also used by applyFieldKeyFromIndex above, and 84 appears under both
        // bindFieldByIndex and setBooleanByIndex below. An index only picks a slot together with
        // its setter, so never move a number from one setter to another.
        mBuilder.setBooleanByIndex(fake.getBoolean(483907894, 111), 32);
        mBuilder.setBooleanByIndex(fake.getBoolean(1438451066, 115), 36);
        mBuilder.setBooleanByIndex(fake.getBoolean(1814582268, 222), 45);
        mBuilder.setBooleanByIndex(fake.getBoolean(-283289675, 9), 51);
        mBuilder.setBooleanByIndex(fake.getBoolean(908917545, 10), 53);
        mBuilder.setBooleanByIndex(fake.getBoolean(-283164482, 12), 55);
        // Fields written through a put method are addressed by the same key used for the read
        // (848433455 on both sides here) rather than by a setter index. Keep the two keys equal
        // when adding one.
        mBuilder.putBoolean(848433455, fake.getBoolean(848433455, 190));
        mBuilder.setBooleanByIndex(fake.getBoolean(457177164, 232), 68);
        mBuilder.setBooleanByIndex(fake.getBoolean(1229746132, 179), 74);
        mBuilder.bindFieldByIndex(fake.getString(338683180, 101), 52);
        mBuilder.appendFieldByIndex(fake.getList(1909244103, 14), 16);
        mBuilder.setDoubleValue(fake.getDouble(-29772510, 15), 1);
        mBuilder.putEnum(551523476,
                (GraphQLGroupCategory) fake.getEnum(551523476, GraphQLGroupCategory.class, 94,
                GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(1211949328,
                (GraphQLConnectionStyle) fake.getEnum(1211949328, GraphQLConnectionStyle.class, 16,
                GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(178851754, GQLTypeModelWTree.class,
                -747150394, 17), 54);
        mBuilder.setLongField(fake.getLong(1932333101, 148), 5);
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(-1372225431, GraphQLTextWithEntities.class, -618821372, 157), 14);
        mBuilder.setPage((GraphQLPage) fake.getModel(1468405873, GraphQLPage.class, 423427227, 99), 3);
        mBuilder.setLongField(fake.getLong(1887000243, 113), 6);
        mBuilder.bindFieldByIndex(fake.getString(-1724546052, 134), 84);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1011495931, 168), 79);
        mBuilder.setBooleanByIndex(fake.getBoolean(1919370462, 18), 84);
        mBuilder.appendFieldByIndex(fake.getList(-765530433, 19), 31);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(439532006, GQLTypeModelWTree.class,
                1841460787, 203), 73);
        mBuilder.putEnum(984093209,
                (GraphQLEventPrivacyType) fake.getEnum(984093209, GraphQLEventPrivacyType.class, 20,
                GraphQLEventPrivacyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(446812962, GQLTypeModelWTree.class,
                2073882631, 106), 78);
        mBuilder.putLong(476403289, fake.getLong(476403289, 181));
        mBuilder.setIntField(fake.getInt(1748084709, 120), 14);
        mBuilder.setImage((GraphQLImage) fake.getModel(-1493465133, GraphQLImage.class, -1101815724, 23), 27);
        mBuilder.setBooleanByIndex(fake.getBoolean(1247059982, 225), 91);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1796113231, 236), 92);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-600094315, GQLTypeModelWTree.class,
                -1753472911, 25), 93);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-640608689, GQLTypeModelWTree.class,
                -1753472911, 143), 94);
        mBuilder.putEnum(-617021961, fake.getDisplayDecision());
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1887725220, GQLTypeModelWTree.class,
                -821643023, 212), 98);
        // Typed getters like getPrimaryTree, getSecondaryTree and getTertiaryTree feed the same
        // applyFieldKeyFromIndex as the getModel casts. Only the target index (101, 117, 231)
        // tells these fields apart.
        mBuilder.applyFieldKeyFromIndex(fake.getPrimaryTree(), 101);
        mBuilder.putEnum(-1249512767,
                (GraphQLGender) fake.getEnum(-1249512767, GraphQLGender.class, 104,
                GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1203222712, GQLTypeModelWTree.class,
                -1741459076, 152), 114);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1776946735, GQLTypeModelWTree.class,
                1294502747, 95), 115);
        mBuilder.setIntField(fake.getInt(1828459158, 220), 21);
        mBuilder.setIntField(fake.getInt(1867469653, 29), 22);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(86389142, GQLTypeModelWTree.class,
                -1763916367, 255), 116);
        mBuilder.applyFieldKeyFromIndex(fake.getSecondaryTree(), 117);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-689656432, GQLTypeModelWTree.class,
                -1939154015, 97), 118);
        mBuilder.setImage((GraphQLImage) fake.getModel(-1528937816, GraphQLImage.class, -1101815724, 233), 30);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(2101890230, GQLTypeModelWTree.class,
                398225996, 234), 120);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1160021520, GQLTypeModelWTree.class,
                -506342132, 102), 123);
        mBuilder.setBooleanByIndex(fake.getEnabledFlag(), 104);
        mBuilder.setPage((GraphQLPage) fake.getModel(-485238799, GraphQLPage.class, 423427227, 144), 7);
        // Target 155 of bindFieldByIndex gets getAlias() here, while fromPrivacyOption fills the
        // same target with getString(3355, 5).
        mBuilder.bindFieldByIndex(fake.getAlias(), 155);
        mBuilder.putValue(1960030844, (GraphQLUser) fake.getModel(1960030844, GraphQLUser.class, -1885602147, 31));
        mBuilder.setBooleanByIndex(fake.getBoolean(588471785, 108), 126);
        mBuilder.setBooleanByIndex(fake.getBoolean(715993815, 119), 128);
        mBuilder.setBooleanByIndex(fake.getBoolean(1659787470, 121), 160);
        mBuilder.setBooleanByIndex(fake.getBoolean(955290202, 210), 166);
        mBuilder.setBooleanByIndex(fake.getBoolean(1428608340, 98), 171);
        mBuilder.setBooleanByIndex(fake.getBoolean(458439203, 161), 174);
        mBuilder.setBooleanByIndex(fake.getPinnedFlag(), 185);
        mBuilder.setBooleanByIndex(fake.getBoolean(1695642048, 215), 192);
        mBuilder.setBooleanByIndex(fake.getBoolean(376998686, 243), 199);
        mBuilder.setBooleanByIndex(fake.getBoolean(-965958303, 117), 205);
        mBuilder.setBooleanByIndex(fake.getBoolean(177515070, 122), 210);
        mBuilder.setBooleanByIndex(fake.getBoolean(-401406676, 33), 212);
        mBuilder.setBooleanByIndex(fake.getBoolean(118870112, 123), 214);
        mBuilder.setBooleanByIndex(fake.getBoolean(-644010660, 124), 215);
        mBuilder.setBooleanByIndex(fake.getBoolean(1855419682, 34), 218);
        mBuilder.setBooleanByIndex(fake.getBoolean(707375980, 125), 232);
        mBuilder.setBooleanByIndex(fake.getBoolean(550936896, 175), 244);
        mBuilder.setBooleanByIndex(fake.getVisibleFlag(), 253);
        mBuilder.setBooleanByIndex(fake.getBoolean(-374282414, 80), 259);
        mBuilder.setBooleanByIndex(fake.getBoolean(-1987248512, 178), 276);
        mBuilder.setBooleanByIndex(fake.getBoolean(1565553213, 37), 277);
        mBuilder.setBooleanByIndex(fake.getBoolean(440409181, 218), 283);
        mBuilder.setBooleanByIndex(fake.getBoolean(797854486, 39), 284);
        mBuilder.setBooleanByIndex(fake.getBoolean(-764805133, 184), 291);
        mBuilder.setBooleanByIndex(fake.getBoolean(-220546204, 40), 293);
        mBuilder.setLongField(fake.getLong(-494085950, 145), 14);
        mBuilder.appendFieldByIndex(fake.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 167,
                GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 50);
        mBuilder.setBooleanByIndex(fake.getBoolean(-705773141, 246), 298);
        mBuilder.setBooleanByIndex(fake.getBoolean(-241802920, 247), 299);
        mBuilder.setBooleanByIndex(fake.getBoolean(-36384725, 248), 300);
        mBuilder.putBoolean(-1198971793, fake.getBoolean(-1198971793, 244));
        mBuilder.setBooleanByIndex(fake.getBoolean(430457321, 235), 304);
        mBuilder.bindFieldByIndex(fake.getString(259523606, 231), 195);
        mBuilder.putEnum(-2123609235,
                (GraphQLMessengerAccountStatusCategory) fake.getEnum(-2123609235,
                GraphQLMessengerAccountStatusCategory.class, 188,
                GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1364336706, GQLTypeModelWTree.class,
                264703363, 172), 182);
        // Two user values are copied: one by key through putValue with 1960030844 and this one by
        // index through bindUserField. They are separate fields, and changing one leaves the other
        // in place.
        mBuilder.bindUserField((GraphQLUser) fake.getModel(922912892, GraphQLUser.class, -1885602147, 127), 1);
        mBuilder.setBooleanByIndex(fake.getBoolean(1396718445, 149), 308);
        mBuilder.bindFieldByIndex(fake.getString(1756497156, 189), 202);
        mBuilder.bindFieldByIndex(fake.getString(-875324, 130), 205);
        mBuilder.setIntField(fake.getInt(1096390062, 251), 45);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1003689066, GQLTypeModelWTree.class,
                1986721140, 41), 190);
        mBuilder.setStringFieldByIndex(fake.getSubtitle(), 8);
        mBuilder.appendFieldByIndex(fake.getList(-1342804643, 43), 61);
        mBuilder.bindFieldByIndex(fake.getString(-1190436537, 100), 212);
        mBuilder.putValue(-1232201713,
                (GraphQLStoryAttachment) fake.getModel(-1232201713, GraphQLStoryAttachment.class, 23431254, 44));
        mBuilder.setPage((GraphQLPage) fake.getModel(3433103, GraphQLPage.class, 423427227, 45), 10);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1225351224, GQLTypeModelWTree.class,
                -1016182429, 46), 218);
        mBuilder.applyFieldKeyFromIndex(fake.getTertiaryTree(), 231);
        mBuilder.setPrivacyScope((GraphQLPrivacyScope) fake.getModel(-585573967, GraphQLPrivacyScope.class, -1006491080, 49), 1);
        mBuilder.setImage((GraphQLImage) fake.getModel(915832884, GraphQLImage.class, -1101815724, 158), 80);
        mBuilder.setImage((GraphQLImage) fake.getModel(915832944, GraphQLImage.class, -1101815724, 53), 82);
        mBuilder.setImage((GraphQLImage) fake.getModel(915832975, GraphQLImage.class, -1101815724, 239), 83);
        mBuilder.setImage((GraphQLImage) fake.getModel(1969784102, GraphQLImage.class, -1101815724, 54), 88);
        mBuilder.putEnum(337662695,
                (GraphQLProfileFooterPromptType) fake.getEnum(337662695, GraphQLProfileFooterPromptType.class, 217,
                GraphQLProfileFooterPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.setPhoto((GraphQLPhoto) fake.getModel(-717715428, GraphQLPhoto.class, -1069722697, 105), 6);
        mBuilder.setBooleanByIndex(fake.getBoolean(397659910, 177), 316);
        mBuilder.setSecondaryImage(fake.getSecondaryImage(), 2);
        mBuilder.setLongField(fake.getLong(-101158778, 151), 17);
        mBuilder.bindFieldByIndex(fake.getString(-1223859118, 183), 262);
        mBuilder.setBooleanByIndex(fake.getBoolean(-2143630922, 56), 317);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-712155547, GQLTypeModelWTree.class,
                -233812974, 116), 258);
        mBuilder.setImage((GraphQLImage) fake.getModel(-1854259646, GraphQLImage.class, -1101815724, 86), 90);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1627027229, GQLTypeModelWTree.class,
                -1741459076, 209), 262);
        mBuilder.setLongField(fake.getLong(-1345409389, 140), 18);
        mBuilder.bindFieldByIndex(fake.getString(-601585477, 57), 275);
        mBuilder.putEnum(749850610, fake.getProfileCategory());
        // This string goes through setStringFieldByIndex, like the cursors in fromPageInfo,
        // instead of bindFieldByIndex. Index 16 belongs to that setter's numbering.
        mBuilder.setStringFieldByIndex(fake.getString(1565793390, 76), 16);
        mBuilder.setBooleanByIndex(fake.getBoolean(364822471, 259), 357);
        mBuilder.setBooleanByIndex(fake.getBoolean(2105192435, 176), 369);
        mBuilder.setLongField(fake.getLong(-684258587, 206), 22);
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(-823445795, GraphQLTextWithEntities.class, -618821372, 59), 59);
        mBuilder.setImage((GraphQLImage) fake.getModel(-1998221310, GraphQLImage.class, -1101815724, 131), 100);
        mBuilder.setImage((GraphQLImage) fake.getModel(-1815128087, GraphQLImage.class, -1101815724, 132), 101);
        mBuilder.setImage((GraphQLImage) fake.getModel(-424480887, GraphQLImage.class, -1101815724, 133), 102);
        mBuilder.setLongField(fake.getLong(-1526966919, 107), 24);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1199063156, GQLTypeModelWTree.class,
                -729579838, 180), 315);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(2053848715, GQLTypeModelWTree.class,
                -1382845655, 60), 318);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1254546617, GQLTypeModelWTree.class,
                1240346759, 61), 319);
        mBuilder.putEnum(-1518188409, fake.getCaptionType());
        mBuilder.setImage((GraphQLImage) fake.getModel(1224867776, GraphQLImage.class, -1101815724, 63), 105);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-1652723636, GQLTypeModelWTree.class,
                692929938, 114), 328);
        mBuilder.appendFieldByIndex(fake.getModelList(-1850657465, GQLTypeModelWTree.class, 1567371697, 221), 97);
        mBuilder.bindFieldByIndex(fake.getString(-2076227591, 109), 341);
        mBuilder.bindFieldByIndex(fake.getString(-1641711961, 260), 351);
        mBuilder.setIntField(fake.getInt(1949198463, 89), 77);
        // Key 116079 lands in target 361 here and in fromPrivacyOption, though the source slot
        // differs (68 here, 12 there). The first number of a read follows the field, and the
        // second follows the layout of the source model.
        mBuilder.bindFieldByIndex(fake.getString(116079, 68), 361);
        mBuilder.bindFieldByIndex(fake.getString(-265713450, 92), 364);
        mBuilder.putEnum(1700459158,
                (GraphQLPageVerificationBadge) fake.getEnum(1700459158, GraphQLPageVerificationBadge.class, 252,
                GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(360284791, fake.getSavedState());
        mBuilder.putEnum(1143112006,
                (GraphQLEventGuestStatus) fake.getEnum(1143112006, GraphQLEventGuestStatus.class, 70,
                GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.setBooleanByIndex(fake.getBoolean(306312771, 71), 393);
        mBuilder.putEnum(1534755209, fake.getSubscribeStatus());
        mBuilder.putEnum(-886749756, fake.getNotificationStatus());
        mBuilder.appendFieldByIndex(fake.getList(1503504705, 253), 113);
        mBuilder.putEnum(-1161602516,
                (GraphQLSavedState) fake.getEnum(-1161602516, GraphQLSavedState.class, 73,
                GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(1255634543,
                (GraphQLEventWatchStatus) fake.getEnum(1255634543, GraphQLEventWatchStatus.class, 74,
                GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.putEnum(1941332754,
                (GraphQLGroupVisibility) fake.getEnum(1941332754, GraphQLGroupVisibility.class, 159,
                GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        mBuilder.bindEntitiesField((GraphQLTextWithEntities) fake.getModel(1033631984, GraphQLTextWithEntities.class, -618821372, 88), 77);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(-420572559, GQLTypeModelWTree.class,
                -574342171, 216), 349);
        mBuilder.applyFieldKeyFromIndex((GQLTypeModelWTree) fake.getModel(1090197788, GQLTypeModelWTree.class,
                1481419358, 142), 350);
        mBuilder.putEnum(645987992, fake.getSourceType());
        mBuilder.snapshot();
        return mBuilder;
    }
}
