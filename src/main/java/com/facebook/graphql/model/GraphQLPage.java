/*
 * Wraps a page record held in a base-class tree and reads each field through typed accessors that
 * take an int key, for nested objects also a class and a type number, and a slot index. Two paths
 * carry the record out: copy feeds the fields into a GQLTypeModelMutableBuilder and builds a new
 * GraphQLPage, and flatten writes them into one FlatBufferBuilder table of 701 slots. Both go
 * through the same reads, so a field's key and slot index must agree across its getter, copy and
 * flatten. The class declares no fields of its own; all state sits in BaseModelWithTree.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlattenableWriter;
import app.feed.FlatBufferBuilder;
import app.feed.ModelValue;

import com.facebook.graphql.enums.GraphQLBusinessPresenceTypeEnum;
import com.facebook.graphql.enums.GraphQLCallToActionTypes;
import com.facebook.graphql.enums.GraphQLCommercePageSetting;
import com.facebook.graphql.enums.GraphQLCommercePageType;
import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPageU2OPendingPageStatusEnum;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLServicesCalendarSyncType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLTopFollowerBadgeFanOptInStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.google.common.collect.ImmutableList;

/**
 * Supplies copy, flatten and getTypeName over the base class. The number 423427227 appears in
 * newBuilder, in copy's builder and in each read of a nested GraphQLPage (slots 26, 277, 519 and
 * 589); changing it in one place alone would make those places disagree.
 */
public final class GraphQLPage extends BaseModelWithTree implements ModelValue, FeedUnitEdgeModel {
	/**
	 * Forwards both arguments unchanged to BaseModelWithTree and adds nothing, since every
	 * accessor below reads through the base-class helpers rather than fields of this class.
	 */
	public GraphQLPage(int i, int[] iArr) {
		super(i, iArr);
	}

	/**
	 * Starts a builder with the same type number copy uses, but passes null where copy passes this
	 * instance, so nothing here is taken from an existing page.
	 */
	public static GQLTypeModelMutableBuilder newBuilder() {
		return new GQLTypeModelMutableBuilder(423427227, null);
	}

	/**
	 * Reads the enum in slot 103 under key 1370479914, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
	 * the fallback argument. copy stores the result with setEnumByKey under the same key, and
	 * flatten turns it into an offset with createEnum and adds it as a reference at slot 103, not
	 * as an inline int.
	 */
	public final GraphQLPageOpenHoursDisplayDecisionEnum getOpenHoursDisplayDecision() {
		return getEnumField(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 103, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	/**
	 * Slot 186, key -1161602516. copy writes it back by that key near the end of its run, and
	 * flatten creates it as an enum offset and adds it at slot 186.
	 */
	public final GraphQLSavedState getSavedState() {
		return getEnumField(-1161602516, GraphQLSavedState.class, 186, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	/**
	 * Slot 156 under key -1518188409; copy repeats the key in setEnumByKey and flatten places the
	 * enum offset at slot 156.
	 */
	public final GraphQLSubscribeStatus getSubscribeStatus() {
		return getEnumField(-1518188409, GraphQLSubscribeStatus.class, 156, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	/**
	 * Slot 588 under key -1472593252. The same getter feeds both copy (by key) and flatten (offset
	 * added at slot 588), so changing the slot here moves the value in both outputs.
	 */
	public final GraphQLVideoHomeNotificationSubscriptionStatus getVideoHomeNotificationSubscriptionStatus() {
		return getEnumField(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 588, GraphQLVideoHomeNotificationSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	/**
	 * Reads the image in slot 122. copy stores it with setSecondaryImage at index 2, flatten adds
	 * its offset at slot 122, and ADQ returns this same call.
	 */
	public final GraphQLImage getProfileImage() {
		return getTreeField(1782764648, GraphQLImage.class, -1101815724, 122);
	}

	/**
	 * Rebuilds the page field by field: each value is read through the same accessors flatten uses
	 * and handed to a builder setter, then finishFields and buildPage produce the new GraphQLPage.
	 * Setters come in two kinds. ByKey and put calls repeat the key of the read, for example
	 * 881777884 twice for slot 293. The other calls take a small index of the builder's own that
	 * is not the table slot, such as slot 33 going to setBooleanByIndex at 84. A new field needs
	 * its read here as well as in flatten.
	 */
	@Override
	public final GraphQLPage copy() {
		// The builder gets the page's type number and this instance only when isValid() holds; an
		// invalid instance is passed as null, the same argument newBuilder uses, while the setters
		// below still read every value from this.
		GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(423427227, isValid() ? this : null);
		// Slot 293 is copied by key: the first argument to setTreeByKey is the same 881777884 that
		// the read uses, the rule every ByKey call in this method keeps.
		builder.setTreeByKey(881777884, getTreeField(881777884, GraphQLImage.class, -1101815724, 293));
		// Text-with-entities fields go through bindEntitiesField with a running index of that
		// method, not the slot: slot 1 goes to index 0 and slot 651 on the next line to index 1.
		builder.bindEntitiesField(getTreeField(92611469, GraphQLTextWithEntities.class, -618821372, 1), 0);
		builder.bindEntitiesField(getTreeField(1619363722, GraphQLTextWithEntities.class, -618821372, 651), 1);
		// Booleans use two setters. setBooleanByKey identifies the field by its key (910333305 for
		// slot 203), while setBooleanByIndex takes a builder index instead; each field must stay
		// on the setter it already uses.
		builder.setBooleanByKey(910333305, getBooleanField(910333305, 203));
		// The int in slot 244 goes to int index 0 of the builder; other ints use setIntByKey, as
		// slot 10 does a few lines below with key -640715415.
		builder.setIntField(getIntField(1321240384, 244), 0);
		// Anonymous tree fields are read as GQLTypeModelWithTree with their own type number; here
		// 2132867831 for slot 451, stored by key.
		builder.setTreeByKey(1762280631, getTreeField(1762280631, GQLTypeModelWithTree.class, 2132867831, 451));
		builder.setTreeByKey(629750921, getTreeField(629750921, GQLTypeModelWithTree.class, -57137887, 595));
		// applyFieldKeyFromIndex takes only the model and an index; slot 3 goes to index 1, and
		// the named primary and secondary models that follow, from slots 4 and 5, go to indexes 3
		// and 4.
		builder.applyFieldKeyFromIndex(getTreeField(856950478, GQLTypeModelWithTree.class, 1750903187, 3), 1);
		// setImage indexes are separate from the slot: slot 422 goes to image index 1, slot 256 to
		// 7, slot 260 to 8, and they rise through the method up to 111 for slot 437.
		builder.setImage(getTreeField(886660829, GraphQLImage.class, -1101815724, 422), 1);
		builder.applyFieldKeyFromIndex(getPrimaryTreeModel(), 3);
		builder.applyFieldKeyFromIndex(getSecondaryTreeModel(), 4);
		// A string copied by key: -60409929 is both the setter key and the read key for slot 200,
		// which flatten writes with createString.
		builder.setStringByKey(-60409929, getStringField(-60409929, 200));
		builder.setTreeByKey(1989602829, getTreeField(1989602829, GQLTypeModelWithTree.class, -1741459076, 653));
		// bindFieldByIndex carries strings by builder index; slot 421 lands at 9, and the string
		// from slot 9 a few lines down lands at 29, so slot and index must not be confused.
		builder.bindFieldByIndex(getStringField(-5386545, 421), 9);
		builder.applyFieldKeyFromIndex(getTertiaryTreeModel(), 7);
		builder.applyFieldKeyFromIndex(getTreeField(-1415163932, GQLTypeModelWithTree.class, 146748266, 6), 8);
		// A list of trees copied by key; the read passes type number 1001128867 for its items, and
		// flatten writes the same slot 269 with flattenList.
		builder.setTreeListByKey(-1479965987, getTreeListField(-1479965987, GQLTypeModelWithTree.class, 1001128867, 269));
		// Slot 238 by key -155144336; flatten adds the value inline with addBoolean at slot 238.
		builder.setBooleanByKey(-155144336, getBooleanField(-155144336, 238));
		// Several trees share type number -1741459076 (slots 691, 621, 679, 667 here); each is
		// still distinguished by its own key and slot.
		builder.setTreeByKey(-1686050927, getTreeField(-1686050927, GQLTypeModelWithTree.class, -1741459076, 691));
		builder.setTreeByKey(-1216992026, getTreeField(-1216992026, GQLTypeModelWithTree.class, -1741459076, 621));
		builder.setTreeByKey(413472490, getTreeField(413472490, GQLTypeModelWithTree.class, -1741459076, 679));
		builder.setTreeByKey(1026377574, getTreeField(1026377574, GQLTypeModelWithTree.class, -1741459076, 667));
		// appendFieldByIndex takes plain lists, tree lists and enum lists. Here the plain list in
		// slot 7 goes to index 5, the tree list in slot 8 to index 9, and the payment-option enum
		// list in slot 95 later to index 68.
		builder.appendFieldByIndex(getListField(-991618892, 7), 5);
		builder.setTreeByKey(938437214, getTreeField(938437214, GQLTypeModelWithTree.class, -1741459076, 557));
		builder.applyFieldKeyFromIndex(getTreeField(-1526931561, GQLTypeModelWithTree.class, -459770721, 441), 19);
		builder.appendFieldByIndex(getTreeListField(-309882753, GQLTypeModelWithTree.class, 53664896, 8), 9);
		// The string in slot 9 is bound at index 29; flatten writes the same slot as offset9 with
		// createString.
		builder.bindFieldByIndex(getStringField(713169761, 9), 29);
		builder.applyFieldKeyFromIndex(getTreeField(1129193646, GQLTypeModelWithTree.class, -1741459076, 505), 25);
		builder.setStringByKey(-1856646340, getStringField(-1856646340, 643));
		builder.setStringByKey(1741475277, getStringField(1741475277, 644));
		// The int in slot 10 is copied by its key -640715415 and in flatten is added inline with
		// addInt at slot 10, with no offset computed beforehand.
		builder.setIntByKey(-640715415, getIntField(-640715415, 10));
		// Slot 211 with type number 503361237, the same number the slot 262 read uses, and copied
		// to apply index 27.
		builder.applyFieldKeyFromIndex(getTreeField(-80116832, GQLTypeModelWithTree.class, 503361237, 211), 27);
		builder.setImage(getTreeField(2042251018, GraphQLImage.class, -1101815724, 256), 7);
		builder.bindFieldByIndex(getStringField(1080897609, 482), 31);
		// Boolean slot 522 goes to boolean index 2; flatten adds it inline at slot 522.
		builder.setBooleanByIndex(getBooleanField(-478604062, 522), 2);
		// The text with entities in slot 11 goes to entities index 7.
		builder.bindEntitiesField(getTreeField(-880131551, GraphQLTextWithEntities.class, -618821372, 11), 7);
		builder.setImage(getTreeField(2006057137, GraphQLImage.class, -1101815724, 260), 8);
		builder.setImage(getTreeField(-288643287, GraphQLImage.class, -1101815724, 368), 10);
		builder.setImage(getTreeField(1920762658, GraphQLImage.class, -1101815724, 631), 11);
		// GraphQLNativeTemplateScreenIntent reads pass -1813737181 here and for slots 632 and 434
		// further down; all three are stored by key.
		builder.setTreeByKey(-1107702011, getTreeField(-1107702011, GraphQLNativeTemplateScreenIntent.class, -1813737181, 664));
		// Slot 668 is applied at index 35.
		builder.applyFieldKeyFromIndex(getTreeField(-555214756, GQLTypeModelWithTree.class, -1741459076, 668), 35);
		// Enum fields are read inline with their class and fallback and then stored by key; slot
		// 282 uses key 1732253341 in both places.
		builder.setEnumByKey(1732253341, getEnumField(1732253341, GraphQLServicesCalendarSyncType.class, 282, GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// Type number 330632207 recurs across many anonymous tree reads, including
		// getNonaryTreeModel; this one is slot 515, stored by key.
		builder.setTreeByKey(190325072, getTreeField(190325072, GQLTypeModelWithTree.class, 330632207, 515));
		builder.applyFieldKeyFromIndex(getTreeField(1314309554, GQLTypeModelWithTree.class, -1741459076, 346), 41);
		// Slot 677 goes to boolean index 5 and slot 626 on the next line to index 11; the index
		// order follows the order of calls, not the slot order.
		builder.setBooleanByIndex(getBooleanField(-641878552, 677), 5);
		builder.setBooleanByIndex(getBooleanField(521000865, 626), 11);
		builder.setBooleanByKey(1926071419, getBooleanField(1926071419, 298));
		builder.setBooleanByIndex(getBooleanField(-1330864416, 352), 21);
		// Booleans from slots 14 to 21 run together: 14, 15, 16, 17, 18 and 19 go to indexes 29,
		// 47, 48, 51, 53 and 55, slot 20 is taken by key, and slot 21 goes to 58. flatten adds all
		// eight inline at their slots.
		builder.setBooleanByIndex(getBooleanField(-200277026, 14), 29);
		builder.setBooleanByIndex(getBooleanField(-1824631729, 15), 47);
		builder.setBooleanByIndex(getBooleanField(56879698, 16), 48);
		builder.setBooleanByIndex(getBooleanField(-283289675, 17), 51);
		builder.setBooleanByIndex(getBooleanField(908917545, 18), 53);
		builder.setBooleanByIndex(getBooleanField(-283164482, 19), 55);
		// Slot 20 is the one boolean in the 14 to 21 run that is copied by key, -1552963145,
		// rather than by index.
		builder.setBooleanByKey(-1552963145, getBooleanField(-1552963145, 20));
		builder.setBooleanByIndex(getBooleanField(-283118338, 21), 58);
		// Slot 623 goes to boolean index 72.
		builder.setBooleanByIndex(getBooleanField(-185619583, 623), 72);
		// Image from slot 23 at image index 14; flatten adds offset23 at slot 23.
		builder.setImage(getTreeField(338536218, GraphQLImage.class, -1101815724, 23), 14);
		// getAlias reads slot 225; its value is bound at string index 50.
		builder.bindFieldByIndex(getAlias(), 50);
		builder.bindFieldByIndex(getStringField(1537780732, 498), 51);
		builder.bindFieldByIndex(getStringField(338683180, 259), 52);
		// getTabs reads the list in slot 24 without an item class; it goes to list index 16, and
		// flatten writes it with createList rather than flattenList.
		builder.appendFieldByIndex(getTabs(), 16);
		// setPage takes nested pages by index: slot 26 goes to 1, slot 519 to 13 and slot 277 to
		// 14, while slot 589 is stored by key instead. Each nested read passes GraphQLPage's own
		// type number.
		builder.setPage(getTreeField(3053931, GraphQLPage.class, 423427227, 26), 1);
		// The commerce setting enum list in slot 27 is stored by key; flatten writes it with
		// createEnumList and adds the offset at slot 27.
		builder.setEnumListByKey(-1904206481, getEnumListField(-1904206481, GraphQLCommercePageSetting.class, 27, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// The single commerce type enum in slot 28 is stored by key 844134022; in flatten it
		// becomes offset28.
		builder.setEnumByKey(844134022, getEnumField(844134022, GraphQLCommercePageType.class, 28, GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.applyFieldKeyFromIndex(getTreeField(477913581, GQLTypeModelWithTree.class, -1741459076, 649), 49);
		builder.bindFieldByIndex(getStringField(509082976, 695), 55);
		builder.bindFieldByIndex(getStringField(1515823801, 30), 66);
		// The nested page in slot 589 is the one stored by key, 957831062, rather than through
		// setPage.
		builder.setTreeByKey(957831062, getTreeField(957831062, GraphQLPage.class, 423427227, 589));
		// Slot 31 uses type number -747150394, also used by slot 257 later; applied at index 54.
		builder.applyFieldKeyFromIndex(getTreeField(178851754, GQLTypeModelWithTree.class, -747150394, 31), 54);
		// Videos use bindVideoField with their own indexes: slot 248 at 0, slot 42 at 1 and slot
		// 342 at 6. Each read passes the GraphQLVideo type number 887280024.
		builder.bindVideoField(getTreeField(184411635, GraphQLVideo.class, 887280024, 248), 0);
		builder.appendFieldByIndex(getTreeListField(-487822741, GQLTypeModelWithTree.class, 240094361, 513), 26);
		// The long in slot 247 goes to long index 5; the other long, slot 343, goes to index 22.
		// flatten adds both inline with addLong.
		builder.setLongField(getLongField(1932333101, 247), 5);
		builder.applyFieldKeyFromIndex(getTreeField(1400236714, GQLTypeModelWithTree.class, -2096842763, 688), 57);
		builder.setTreeByKey(845326875, getTreeField(845326875, GQLTypeModelWithTree.class, -1954025168, 473));
		builder.setTreeByKey(2146235968, getTreeField(2146235968, GQLTypeModelWithTree.class, -1741459076, 698));
		// getAbout reads the string in slot 32; here it is bound at index 91 and in flatten
		// written with createString to offset32.
		builder.bindFieldByIndex(getAbout(), 91);
		builder.setBooleanByIndex(getBooleanField(1807850296, 507), 81);
		builder.setBooleanByIndex(getBooleanField(-695307702, 518), 82);
		builder.setBooleanByIndex(getBooleanField(-1785222680, 578), 83);
		// isPublished reads boolean slot 33 and is copied to index 84; flatten adds it inline at
		// slot 33.
		builder.setBooleanByIndex(isPublished(), 84);
		// Slot 427 at string index 100.
		builder.bindFieldByIndex(getStringField(-1172539239, 427), 100);
		// Plain list slot 34 at list index 31.
		builder.appendFieldByIndex(getListField(-765530433, 34), 31);
		// Five trees with type number -1741459076, slots 634, 586, 566, 646 and 583, go to apply
		// indexes 63, 64, 66, 67 and 65; the index is not in slot order.
		builder.applyFieldKeyFromIndex(getTreeField(172894785, GQLTypeModelWithTree.class, -1741459076, 634), 63);
		builder.applyFieldKeyFromIndex(getTreeField(-1345879926, GQLTypeModelWithTree.class, -1741459076, 586), 64);
		builder.applyFieldKeyFromIndex(getTreeField(1749120123, GQLTypeModelWithTree.class, -1741459076, 566), 66);
		builder.applyFieldKeyFromIndex(getTreeField(938243403, GQLTypeModelWithTree.class, -1741459076, 646), 67);
		builder.applyFieldKeyFromIndex(getTreeField(1575131854, GQLTypeModelWithTree.class, -1741459076, 583), 65);
		// Text with entities stored by key rather than bound: slot 35 with key -704044789.
		builder.setTreeByKey(-704044789, getTreeField(-704044789, GraphQLTextWithEntities.class, -618821372, 35));
		builder.bindFieldByIndex(getStringField(-740565257, 455), 106);
		// Tree list slot 285 at list index 33; flatten writes it with flattenList.
		builder.appendFieldByIndex(getTreeListField(470927962, GQLTypeModelWithTree.class, -1964582365, 285), 33);
		builder.setStringByKey(83200822, getStringField(83200822, 663));
		// isHidden reads boolean slot 41 and is copied to index 89.
		builder.setBooleanByIndex(isHidden(), 89);
		builder.bindFieldByIndex(getStringField(1541619085, 613), 125);
		builder.setImage(getTreeField(2047971013, GraphQLImage.class, -1101815724, 359), 25);
		// Entities slots 360, 392 and 361 go to indexes 25, 26 and 27; the index follows call
		// order, so slot 392 sits between the other two.
		builder.bindEntitiesField(getTreeField(-106793362, GraphQLTextWithEntities.class, -618821372, 360), 25);
		builder.bindEntitiesField(getTreeField(-415714483, GraphQLTextWithEntities.class, -618821372, 392), 26);
		builder.bindEntitiesField(getTreeField(2058028994, GraphQLTextWithEntities.class, -618821372, 361), 27);
		builder.setImage(getTreeField(954333896, GraphQLImage.class, -1101815724, 393), 26);
		// Video slot 42 at video index 1.
		builder.bindVideoField(getTreeField(1956446506, GraphQLVideo.class, 887280024, 42), 1);
		builder.setImage(getTreeField(-1493465133, GraphQLImage.class, -1101815724, 43), 27);
		// Slot 44 uses type number 1539745773, the same number slot 160 uses later; both are
		// stored by key.
		builder.setTreeByKey(1891098133, getTreeField(1891098133, GQLTypeModelWithTree.class, 1539745773, 44));
		builder.bindFieldByIndex(getStringField(-803877445, 674), 130);
		// Int slot 327 goes to int index 19.
		builder.setIntField(getIntField(-2107390546, 327), 19);
		builder.applyFieldKeyFromIndex(getTreeField(366290337, GQLTypeModelWithTree.class, -1967147955, 45), 88);
		builder.setTreeByKey(38449525, getTreeField(38449525, GQLTypeModelWithTree.class, 330632207, 699));
		builder.applyFieldKeyFromIndex(getTreeField(1091711152, GQLTypeModelWithTree.class, -1898946680, 318), 95);
		builder.bindFieldByIndex(getStringField(-1677176261, 46), 136);
		// The quaternary model from slot 406 is applied at index 98.
		builder.applyFieldKeyFromIndex(getQuaternaryTreeModel(), 98);
		// putStringByKey is a separate setter from setStringByKey; slots 478, 78, 448, 324 and 430
		// use it. The key passed is still the one the read uses, 643201375 here.
		builder.putStringByKey(643201375, getStringField(643201375, 478));
		builder.applyFieldKeyFromIndex(getTreeField(-1273394951, GQLTypeModelWithTree.class, -1741459076, 697), 102);
		// Int slot 509 goes to int index 21.
		builder.setIntField(getIntField(1828459158, 509), 21);
		builder.applyFieldKeyFromIndex(getTreeField(86389142, GQLTypeModelWithTree.class, -1763916367, 666), 116);
		// Booleans 249 and 412 by key, then 690 and 229 by index 106 and 110.
		builder.setBooleanByKey(-308613539, getBooleanField(-308613539, 249));
		builder.setBooleanByKey(-587262768, getBooleanField(-587262768, 412));
		builder.setBooleanByIndex(getBooleanField(-103505974, 690), 106);
		builder.setBooleanByIndex(getBooleanField(-1852758697, 229), 110);
		builder.setImage(getTreeField(627073503, GraphQLImage.class, -1101815724, 638), 32);
		builder.setImage(getTreeField(-1271352164, GraphQLImage.class, -1101815724, 438), 33);
		// getDescription reads slot 48 and is bound at string index 155.
		builder.bindFieldByIndex(getDescription(), 155);
		builder.setImage(getTreeField(-319135362, GraphQLImage.class, -1101815724, 49), 42);
		// Int slot 50 goes to int index 29; flatten adds it inline at slot 50.
		builder.setIntField(getIntField(724856591, 50), 29);
		builder.applyFieldKeyFromIndex(getTreeField(-2126862949, GQLTypeModelWithTree.class, 264703363, 429), 133);
		// Boolean slot 51 by key 549327325.
		builder.setBooleanByKey(549327325, getBooleanField(549327325, 51));
		builder.setTreeByKey(799684002, getTreeField(799684002, GQLTypeModelWithTree.class, -1741459076, 567));
		// Slots 569 and 560 share type number 330632207 and go to apply indexes 147 and 148.
		builder.applyFieldKeyFromIndex(getTreeField(-129859311, GQLTypeModelWithTree.class, 330632207, 569), 147);
		builder.applyFieldKeyFromIndex(getTreeField(1110499741, GQLTypeModelWithTree.class, 330632207, 560), 148);
		// A long stretch of booleans follows, mixing by-index calls (slot 52 at 129) with by-key
		// calls (slot 53 with 1617214030); flatten adds each inline at its slot.
		builder.setBooleanByIndex(getBooleanField(805518053, 52), 129);
		builder.setBooleanByKey(1617214030, getBooleanField(1617214030, 53));
		builder.setBooleanByIndex(getBooleanField(662896582, 54), 138);
		builder.setBooleanByIndex(getBooleanField(-2024077166, 687), 139);
		builder.setBooleanByIndex(getBooleanField(-650198695, 351), 145);
		builder.setBooleanByIndex(getBooleanField(297677996, 565), 146);
		// Four booleans by key in a row: slots 307, 55, 322 and 308.
		builder.setBooleanByKey(1877526542, getBooleanField(1877526542, 307));
		builder.setBooleanByKey(-1337442736, getBooleanField(-1337442736, 55));
		builder.setBooleanByKey(-486167309, getBooleanField(-486167309, 322));
		builder.setBooleanByKey(747414157, getBooleanField(747414157, 308));
		// Slot 287 at 157, slot 355 at 165, slot 286 at 169.
		builder.setBooleanByIndex(getBooleanField(632015994, 287), 157);
		builder.setBooleanByIndex(getBooleanField(2071715476, 355), 165);
		builder.setBooleanByIndex(getBooleanField(-1539357735, 286), 169);
		builder.setBooleanByKey(1463616247, getBooleanField(1463616247, 458));
		builder.setBooleanByIndex(getBooleanField(534216994, 56), 170);
		builder.setBooleanByIndex(getBooleanField(641528759, 354), 172);
		builder.setBooleanByIndex(getBooleanField(315759889, 662), 180);
		builder.setBooleanByIndex(getBooleanField(502233309, 614), 181);
		// Slot 57 at index 206 and slot 317 at 207.
		builder.setBooleanByIndex(getBooleanField(-351255718, 57), 206);
		builder.setBooleanByIndex(getBooleanField(2046506688, 317), 207);
		builder.setBooleanByKey(619051892, getBooleanField(619051892, 311));
		// Slot 58 at 211 and slot 60 at 212; slot 59 is read by neither copy nor flatten.
		builder.setBooleanByIndex(getBooleanField(837536860, 58), 211);
		builder.setBooleanByIndex(getBooleanField(-401406676, 60), 212);
		builder.setBooleanByKey(-804627328, getBooleanField(-804627328, 316));
		builder.setBooleanByIndex(getBooleanField(856858758, 672), 213);
		builder.setBooleanByKey(-817681077, getBooleanField(-817681077, 309));
		// Slot 231 at 226, slot 568 at 227, slot 61 at 228.
		builder.setBooleanByIndex(getBooleanField(1726257654, 231), 226);
		builder.setBooleanByIndex(getBooleanField(-787890733, 568), 227);
		builder.setBooleanByIndex(getBooleanField(121133904, 61), 228);
		builder.setBooleanByKey(2138481726, getBooleanField(2138481726, 366));
		builder.setBooleanByKey(1586441739, getBooleanField(1586441739, 363));
		// Slots 642, 641 and 640 go to 229, 230 and 231, in reverse slot order.
		builder.setBooleanByIndex(getBooleanField(1640683126, 642), 229);
		builder.setBooleanByIndex(getBooleanField(-1433265038, 641), 230);
		builder.setBooleanByIndex(getBooleanField(1048989664, 640), 231);
		builder.setBooleanByKey(2065348735, getBooleanField(2065348735, 297));
		builder.setBooleanByIndex(getBooleanField(380870409, 680), 234);
		// Slot 62 at 236, slot 63 at 238, slot 232 at 247.
		builder.setBooleanByIndex(getBooleanField(-810664795, 62), 236);
		builder.setBooleanByIndex(getBooleanField(1209329306, 63), 238);
		builder.setBooleanByIndex(getBooleanField(136297753, 232), 247);
		// Slot 65 at 260 and slot 267 at 262.
		builder.setBooleanByIndex(getBooleanField(-374092082, 65), 260);
		builder.setBooleanByIndex(getBooleanField(1080406460, 267), 262);
		builder.setBooleanByKey(717057874, getBooleanField(717057874, 205));
		// Slots 66 and 67 go to 277 and 278.
		builder.setBooleanByIndex(getBooleanField(1565553213, 66), 277);
		builder.setBooleanByIndex(getBooleanField(1789757265, 67), 278);
		builder.setBooleanByKey(-1940466210, getBooleanField(-1940466210, 628));
		builder.setBooleanByIndex(getBooleanField(-1953746628, 504), 292);
		// Live video subscription enum from slot 71, stored by key 1145436669; in flatten it is
		// offset71.
		builder.setEnumByKey(1145436669, getEnumField(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 71, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// The quinary model from slot 356 is applied at index 165.
		builder.applyFieldKeyFromIndex(getQuinaryTreeModel(), 165);
		// Slots 494, 635, 636, 637 and 385 go to boolean indexes 295, 298, 299, 300 and 305.
		builder.setBooleanByIndex(getBooleanField(-1090316924, 494), 295);
		builder.setBooleanByIndex(getBooleanField(-705773141, 635), 298);
		builder.setBooleanByIndex(getBooleanField(-241802920, 636), 299);
		builder.setBooleanByIndex(getBooleanField(-36384725, 637), 300);
		builder.setBooleanByIndex(getBooleanField(590764800, 385), 305);
		// The senary model from slot 73 is applied at 168 and the septenary from slot 75 at 169.
		builder.applyFieldKeyFromIndex(getSenaryTreeModel(), 168);
		// Entities slot 74 at index 40.
		builder.bindEntitiesField(getTreeField(-1747792199, GraphQLTextWithEntities.class, -618821372, 74), 40);
		builder.bindFieldByIndex(getStringField(1466917594, 570), 192);
		// Int slot 480 at int index 38 and int slot 76 at 39.
		builder.setIntField(getIntField(-1719611740, 480), 38);
		builder.applyFieldKeyFromIndex(getSeptenaryTreeModel(), 169);
		builder.setIntField(getIntField(389986011, 76), 39);
		// Four trees of type -1741459076 stored by key: slots 683, 689, 554 and 562.
		builder.setTreeByKey(-1303879423, getTreeField(-1303879423, GQLTypeModelWithTree.class, -1741459076, 683));
		builder.setTreeByKey(-427305346, getTreeField(-427305346, GQLTypeModelWithTree.class, -1741459076, 689));
		builder.setTreeByKey(1628812691, getTreeField(1628812691, GQLTypeModelWithTree.class, -1741459076, 554));
		builder.setTreeByKey(493663333, getTreeField(493663333, GQLTypeModelWithTree.class, -1741459076, 562));
		builder.applyFieldKeyFromIndex(getTreeField(-2040878931, GQLTypeModelWithTree.class, -1741459076, 592), 175);
		// Slot 245 carries type number -576077713, shared with slots 88 and 187.
		builder.applyFieldKeyFromIndex(getTreeField(-1753021389, GQLTypeModelWithTree.class, -576077713, 245), 178);
		builder.setBooleanByKey(1437579452, getBooleanField(1437579452, 331));
		// Slot 78 by putStringByKey with key 813979827; flatten writes it as offset78.
		builder.putStringByKey(813979827, getStringField(813979827, 78));
		builder.applyFieldKeyFromIndex(getTreeField(986449702, GQLTypeModelWithTree.class, 330632207, 446), 180);
		// Tree list slot 377 goes to list index 55; slot 378, with the same item type number
		// -322765143, is stored by key a few lines down.
		builder.appendFieldByIndex(getTreeListField(627814927, GQLTypeModelWithTree.class, -322765143, 377), 55);
		// Image slot 312 at image index 63.
		builder.setImage(getTreeField(190462477, GraphQLImage.class, -1101815724, 312), 63);
		builder.bindFieldByIndex(getStringField(190792385, 313), 200);
		builder.putStringByKey(715682469, getStringField(715682469, 448));
		// Slot 378 by key, sharing its item type number with slot 377.
		builder.setTreeListByKey(806617697, getTreeListField(806617697, GQLTypeModelWithTree.class, -322765143, 378));
		builder.applyFieldKeyFromIndex(getTreeField(1075837592, GQLTypeModelWithTree.class, 330632207, 426), 186);
		// Slot 80 string at index 205.
		builder.bindFieldByIndex(getStringField(-875324, 80), 205);
		builder.applyFieldKeyFromIndex(getTreeField(1891462809, GQLTypeModelWithTree.class, -1064906950, 81), 189);
		// getWebsite reads slot 82 and goes through setStringFieldByIndex at 8, a different setter
		// from bindFieldByIndex; the string in slot 696 uses the same setter at 16.
		builder.setStringFieldByIndex(getWebsite(), 8);
		// Plain list slot 83 at list index 61.
		builder.appendFieldByIndex(getListField(-1342804643, 83), 61);
		builder.bindFieldByIndex(getStringField(2016707868, 84), 213);
		// Int slot 85 copied by key 24719454.
		builder.setIntByKey(24719454, getIntField(24719454, 85));
		builder.setBooleanByIndex(getBooleanField(1192129990, 235), 309);
		builder.setTreeByKey(1017995975, getTreeField(1017995975, GQLTypeModelWithTree.class, 330632207, 545));
		builder.bindFieldByIndex(getStringField(-2095744477, 323), 222);
		// GraphQLStoryAttachment from slot 86, type number 23431254, stored by key.
		builder.setTreeByKey(-1232201713, getTreeField(-1232201713, GraphQLStoryAttachment.class, 23431254, 86));
		builder.setTreeByKey(1893811008, getTreeField(1893811008, GQLTypeModelWithTree.class, 330632207, 474));
		// Slot 88 at apply index 212.
		builder.applyFieldKeyFromIndex(getTreeField(1270658872, GQLTypeModelWithTree.class, -576077713, 88), 212);
		builder.bindFieldByIndex(getStringField(-1054729458, 252), 226);
		builder.bindFieldByIndex(getStringField(17453022, 253), 228);
		builder.applyFieldKeyFromIndex(getTreeField(-939045718, GQLTypeModelWithTree.class, -747150394, 257), 216);
		// setPhoto indexes: slot 258 at 2 and getPhoto's slot 118 at 6.
		builder.setPhoto(getTreeField(130530872, GraphQLPhoto.class, -1069722697, 258), 2);
		// Image slot 90 stored by key with setTreeByKey rather than setImage.
		builder.setTreeByKey(903672708, getTreeField(903672708, GraphQLImage.class, -1101815724, 90));
		// Admin nav item enum, slot 452, by key -363083665.
		builder.setEnumByKey(-363083665, getEnumField(-363083665, GraphQLPageAdminNavItemType.class, 452, GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.applyFieldKeyFromIndex(getTreeField(481646964, GQLTypeModelWithTree.class, -1954025168, 397), 215);
		// Call-to-action enum, slot 512, by key 1597818088.
		builder.setEnumByKey(1597818088, getEnumField(1597818088, GraphQLCallToActionTypes.class, 512, GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// Tree list slot 600 by key; flatten writes it with flattenList.
		builder.setTreeListByKey(-166900300, getTreeListField(-166900300, GQLTypeModelWithTree.class, 59994420, 600));
		// getEmail reads slot 278, bound at 229; getPhoneNumber from slot 279 follows at 232.
		builder.bindFieldByIndex(getEmail(), 229);
		builder.putStringByKey(-971321512, getStringField(-971321512, 324));
		builder.applyFieldKeyFromIndex(getTreeField(-1225351224, GQLTypeModelWithTree.class, -1016182429, 92), 218);
		builder.setImage(getTreeField(883645787, GraphQLImage.class, -1101815724, 93), 67);
		builder.bindFieldByIndex(getPhoneNumber(), 232);
		// Payment option enum list from slot 95 at list index 68; flatten uses createEnumList for
		// it.
		builder.appendFieldByIndex(getEnumListField(-240143435, GraphQLPagePaymentOption.class, 95, GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 68);
		builder.setImage(getTreeField(1167822946, GraphQLImage.class, -1101815724, 280), 68);
		builder.bindFieldByIndex(getStringField(1869971580, 552), 233);
		builder.applyFieldKeyFromIndex(getTreeField(1319324275, GQLTypeModelWithTree.class, -1384512463, 319), 221);
		// GraphQLStory from slot 460, type number -541423194, at story index 8.
		builder.setStory(getTreeField(979109536, GraphQLStory.class, -541423194, 460), 8);
		// The octonary model from slot 362 is applied at 222.
		builder.applyFieldKeyFromIndex(getOctonaryTreeModel(), 222);
		builder.applyFieldKeyFromIndex(getTreeField(-797562844, GQLTypeModelWithTree.class, 137471471, 400), 223);
		builder.setTreeByKey(59768297, getTreeField(59768297, GraphQLImage.class, -1101815724, 96));
		builder.applyFieldKeyFromIndex(getTreeField(-938817480, GQLTypeModelWithTree.class, -403443732, 97), 224);
		builder.applyFieldKeyFromIndex(getTreeField(-307091670, GQLTypeModelWithTree.class, -1741459076, 602), 225);
		// Int slot 548 at int index 50.
		builder.setIntField(getIntField(1979122541, 548), 50);
		builder.setTreeByKey(776275273, getTreeField(776275273, GraphQLNativeTemplateScreenIntent.class, -1813737181, 632));
		builder.applyFieldKeyFromIndex(getTreeField(-2002834516, GQLTypeModelWithTree.class, -1094639382, 403), 227);
		builder.applyFieldKeyFromIndex(getTreeField(1447994158, GQLTypeModelWithTree.class, 330632207, 608), 228);
		// Photo list slot 656 by key; the other photo list, slot 130, goes through
		// appendFieldByIndex at 82.
		builder.setTreeListByKey(-135882444, getTreeListField(-135882444, GraphQLPhoto.class, -1069722697, 656));
		builder.setTreeByKey(-1694128967, getTreeField(-1694128967, GQLTypeModelWithTree.class, -1741459076, 396));
		// Int slot 98 by key -936666065.
		builder.setIntByKey(-936666065, getIntField(-936666065, 98));
		// Two enums by key: slot 340 and slot 99, read with their classes and fallbacks.
		builder.setEnumByKey(1836215389, getEnumField(1836215389, GraphQLPageU2OPendingPageStatusEnum.class, 340, GraphQLPageU2OPendingPageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.setEnumByKey(-1029072991, getEnumField(-1029072991, GraphQLPermanentlyClosedStatus.class, 99, GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.setImage(getTreeField(-1747404804, GraphQLImage.class, -1101815724, 101), 69);
		// Entities slot 219 at 48; getTextWithEntities from slot 102 follows at 49.
		builder.bindEntitiesField(getTreeField(-235258472, GraphQLTextWithEntities.class, -618821372, 219), 48);
		builder.setBooleanByIndex(getBooleanField(-877563744, 496), 313);
		builder.setStringByKey(-1311805691, getStringField(-1311805691, 329));
		builder.setStringByKey(202560055, getStringField(202560055, 330));
		builder.bindEntitiesField(getTextWithEntities(), 49);
		// The getter's key 1370479914 is repeated here, keeping copy and the getter on the same
		// key for slot 103.
		builder.setEnumByKey(1370479914, getOpenHoursDisplayDecision());
		// String slot 104 at index 238.
		builder.bindFieldByIndex(getStringField(476017251, 104), 238);
		// Place type enum from slot 105 by key -265946254.
		builder.setEnumByKey(-265946254, getEnumField(-265946254, GraphQLPlaceType.class, 105, GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// Index 238 is also used by the bindFieldByIndex call just above for slot 104; indexes are
		// counted per setter, so the two do not collide.
		builder.applyFieldKeyFromIndex(getTreeField(400403515, GQLTypeModelWithTree.class, 503361237, 262), 238);
		builder.setTreeByKey(-1036235954, getTreeField(-1036235954, GQLTypeModelWithTree.class, -1741459076, 582));
		builder.setTreeByKey(-1936043693, getTreeField(-1936043693, GQLTypeModelWithTree.class, -1741459076, 661));
		builder.setTreeByKey(1694802608, getTreeField(1694802608, GQLTypeModelWithTree.class, -1741459076, 612));
		// Key -310728793 here equals the key inside getNonaryTreeModel, which reads slot 304.
		builder.setTreeByKey(-310728793, getNonaryTreeModel());
		builder.applyFieldKeyFromIndex(getTreeField(1831564447, GQLTypeModelWithTree.class, -1741459076, 347), 239);
		builder.applyFieldKeyFromIndex(getTreeField(-1534804062, GQLTypeModelWithTree.class, -1741459076, 450), 242);
		builder.setBooleanByKey(247667132, getBooleanField(247667132, 411));
		// setPrivacyScope takes slot 106 at index 1, and setPrivacyOption takes slot 108 at index
		// 2.
		builder.setPrivacyScope(getTreeField(-585573967, GraphQLPrivacyScope.class, -1006491080, 106), 1);
		// Nested page slot 519 at page index 13.
		builder.setPage(getTreeField(1666510646, GraphQLPage.class, 423427227, 519), 13);
		// Business presence enum from slot 671 by key.
		builder.setEnumByKey(-1975808002, getEnumField(-1975808002, GraphQLBusinessPresenceTypeEnum.class, 671, GraphQLBusinessPresenceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.bindFieldByIndex(getStringField(-1607507324, 107), 254);
		builder.setImage(getTreeField(1219984662, GraphQLImage.class, -1101815724, 464), 72);
		builder.setPrivacyOption(getTreeField(899406092, GraphQLPrivacyOption.class, -1672777488, 108), 2);
		builder.setImage(getTreeField(-1562918155, GraphQLImage.class, -1101815724, 110), 75);
		// Image slot 376 stored by key instead of setImage.
		builder.setTreeByKey(-1673953604, getTreeField(-1673953604, GraphQLImage.class, -1101815724, 376));
		// Seven images with keys 915832859 to 915833072 go to image indexes 79 to 85 in key order;
		// their slots run 681, 111, 479, 112, 113, 114 and 213, so neither order follows the
		// slots.
		builder.setImage(getTreeField(915832859, GraphQLImage.class, -1101815724, 681), 79);
		builder.setImage(getTreeField(915832884, GraphQLImage.class, -1101815724, 111), 80);
		builder.setImage(getTreeField(915832913, GraphQLImage.class, -1101815724, 479), 81);
		builder.setImage(getTreeField(915832944, GraphQLImage.class, -1101815724, 112), 82);
		builder.setImage(getTreeField(915832975, GraphQLImage.class, -1101815724, 113), 83);
		builder.setImage(getTreeField(915833010, GraphQLImage.class, -1101815724, 114), 84);
		builder.setImage(getTreeField(915833072, GraphQLImage.class, -1101815724, 213), 85);
		// Slots 115, 116 and 117 at image indexes 86, 87 and 88.
		builder.setImage(getTreeField(-1818484272, GraphQLImage.class, -1101815724, 115), 86);
		builder.setImage(getTreeField(-154213687, GraphQLImage.class, -1101815724, 116), 87);
		builder.setImage(getTreeField(1969784102, GraphQLImage.class, -1101815724, 117), 88);
		// getPhoto reads slot 118 at photo index 6; the images from slots 119, 120 and 121 then go
		// to 76, 77 and 78.
		builder.setPhoto(getPhoto(), 6);
		builder.setImage(getTreeField(-1065138896, GraphQLImage.class, -1101815724, 119), 76);
		builder.setImage(getTreeField(1372341280, GraphQLImage.class, -1101815724, 120), 77);
		builder.setImage(getTreeField(-1058332932, GraphQLImage.class, -1101815724, 121), 78);
		builder.bindFieldByIndex(getStringField(1782139041, 630), 261);
		// getProfileImage from slot 122 at secondary image index 2, slot 387 at 3.
		builder.setSecondaryImage(getProfileImage(), 2);
		builder.setSecondaryImage(getTreeField(-455122679, GraphQLImage.class, -1101815724, 387), 3);
		// Boolean slot 123 at index 317.
		builder.setBooleanByIndex(getBooleanField(-2143630922, 123), 317);
		// Text with entities slot 283 stored by key.
		builder.setTreeByKey(420042024, getTreeField(420042024, GraphQLTextWithEntities.class, -618821372, 283));
		builder.applyFieldKeyFromIndex(getTreeField(-712155547, GQLTypeModelWithTree.class, -233812974, 124), 258);
		builder.applyFieldKeyFromIndex(getTreeField(-830773736, GQLTypeModelWithTree.class, -1741459076, 686), 260);
		builder.setImage(getTreeField(-1854259646, GraphQLImage.class, -1101815724, 224), 90);
		builder.applyFieldKeyFromIndex(getTreeField(1627027229, GQLTypeModelWithTree.class, -1741459076, 348), 262);
		builder.applyFieldKeyFromIndex(getTreeField(947624312, GQLTypeModelWithTree.class, 1090048553, 445), 265);
		// Int slot 126 by key -1690976789.
		builder.setIntByKey(-1690976789, getIntField(-1690976789, 126));
		builder.setTreeListByKey(976198471, getTreeListField(976198471, GQLTypeModelWithTree.class, -1491698010, 648));
		// Slots 300 and 301 share type number 1934899726; the first is stored by key and the
		// second applied at 266.
		builder.setTreeByKey(-1822967846, getTreeField(-1822967846, GQLTypeModelWithTree.class, 1934899726, 300));
		builder.applyFieldKeyFromIndex(getTreeField(1358483666, GQLTypeModelWithTree.class, 1934899726, 301), 266);
		builder.setImage(getTreeField(-1288848985, GraphQLImage.class, -1101815724, 127), 91);
		// Tree list slot 128 at list index 80; photo list slot 130 at 82.
		builder.appendFieldByIndex(getTreeListField(334866017, GQLTypeModelWithTree.class, -1244020082, 128), 80);
		builder.bindFieldByIndex(getStringField(-601585477, 129), 275);
		builder.appendFieldByIndex(getTreeListField(-1047650789, GraphQLPhoto.class, -1069722697, 130), 82);
		builder.setTreeByKey(1580530632, getTreeField(1580530632, GraphQLTextWithEntities.class, -618821372, 133));
		// Slots 134 and 185 share type number -344797250, both stored by key.
		builder.setTreeByKey(-792366770, getTreeField(-792366770, GQLTypeModelWithTree.class, -344797250, 134));
		builder.setImage(getTreeField(966094511, GraphQLImage.class, -1101815724, 273), 92);
		// Save category enum from slot 528 by key.
		builder.setEnumByKey(40813209, getEnumField(40813209, GraphQLSaveObjectCategoryEnum.class, 528, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		// Entities slots 624 and 625 go to indexes 54 and 55, with a string bound at 285 between
		// them.
		builder.bindEntitiesField(getTreeField(-1027265409, GraphQLTextWithEntities.class, -618821372, 624), 54);
		builder.bindFieldByIndex(getStringField(-819107794, 217), 285);
		builder.bindEntitiesField(getTreeField(1562454299, GraphQLTextWithEntities.class, -618821372, 625), 55);
		builder.applyFieldKeyFromIndex(getTreeField(1896811350, GQLTypeModelWithTree.class, 50471657, 135), 273);
		builder.setTreeByKey(-456945942, getTreeField(-456945942, GraphQLImage.class, -1101815724, 284));
		builder.setImage(getTreeField(-923194396, GraphQLImage.class, -1101815724, 344), 93);
		// Secondary subscribe enum from slot 136 by key.
		builder.setEnumByKey(749850610, getEnumField(749850610, GraphQLSecondarySubscribeStatus.class, 136, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.setTreeByKey(-773008291, getTreeField(-773008291, GQLTypeModelWithTree.class, -1741459076, 536));
		builder.setTreeByKey(955170665, getTreeField(955170665, GQLTypeModelWithTree.class, -1741459076, 692));
		builder.setTreeByKey(1966562232, getTreeField(1966562232, GQLTypeModelWithTree.class, 330632207, 682));
		// Int slot 353 at int index 64.
		builder.setIntField(getIntField(-833784237, 353), 64);
		builder.applyFieldKeyFromIndex(getTreeField(1865626541, GQLTypeModelWithTree.class, -1741459076, 657), 279);
		builder.setTreeByKey(-1101419462, getTreeField(-1101419462, GQLTypeModelWithTree.class, -1741459076, 593));
		builder.setTreeByKey(-1116872428, getTreeField(-1116872428, GQLTypeModelWithTree.class, -1741459076, 700));
		builder.applyFieldKeyFromIndex(getTreeField(309888053, GQLTypeModelWithTree.class, -1741459076, 550), 281);
		builder.setTreeByKey(-390791369, getTreeField(-390791369, GQLTypeModelWithTree.class, 330632207, 459));
		// Plain list slot 137 at 85; the string from slot 696 goes to setStringFieldByIndex 16.
		builder.appendFieldByIndex(getListField(-1037917462, 137), 85);
		builder.setStringFieldByIndex(getStringField(1565793390, 696), 16);
		// Booleans 138 and 139 by key; 379, 315 and 594 by index 334, 340 and 342.
		builder.setBooleanByKey(-23612121, getBooleanField(-23612121, 138));
		builder.setBooleanByIndex(getBooleanField(-663575602, 379), 334);
		builder.setBooleanByIndex(getBooleanField(-169446781, 315), 340);
		builder.setBooleanByIndex(getBooleanField(-868483816, 594), 342);
		builder.setBooleanByKey(-508574880, getBooleanField(-508574880, 139));
		builder.setTreeByKey(2052456468, getTreeField(2052456468, GQLTypeModelWithTree.class, -1741459076, 576));
		// Booleans from slots 553, 140 to 145, 571 and 599 go to indexes 344 to 352, then slots
		// 146 and 629 to 356 and 357.
		builder.setBooleanByIndex(getBooleanField(174978501, 553), 344);
		builder.setBooleanByIndex(getBooleanField(1394547841, 140), 345);
		builder.setBooleanByIndex(getBooleanField(715511000, 141), 346);
		builder.setBooleanByIndex(getBooleanField(1784840763, 142), 347);
		builder.setBooleanByIndex(getBooleanField(-1490689679, 143), 348);
		builder.setBooleanByIndex(getBooleanField(-1319921178, 144), 349);
		builder.setBooleanByIndex(getBooleanField(232864739, 145), 350);
		builder.setBooleanByIndex(getBooleanField(1365247434, 571), 351);
		builder.setBooleanByIndex(getBooleanField(-1049278078, 599), 352);
		builder.setBooleanByIndex(getBooleanField(540958284, 146), 356);
		builder.setBooleanByIndex(getBooleanField(364822471, 629), 357);
		// Twenty-one trees of type -1741459076 or 330632207 take apply indexes 283 to 304,
		// skipping 288; index 288 is given to slot 524 after the booleans below.
		builder.applyFieldKeyFromIndex(getTreeField(2084312764, GQLTypeModelWithTree.class, -1741459076, 454), 283);
		builder.applyFieldKeyFromIndex(getTreeField(-939869601, GQLTypeModelWithTree.class, -1741459076, 492), 284);
		builder.applyFieldKeyFromIndex(getTreeField(1663353731, GQLTypeModelWithTree.class, -1741459076, 453), 285);
		builder.applyFieldKeyFromIndex(getTreeField(-755067713, GQLTypeModelWithTree.class, -1741459076, 386), 286);
		builder.applyFieldKeyFromIndex(getTreeField(-1402624203, GQLTypeModelWithTree.class, -1741459076, 407), 287);
		builder.applyFieldKeyFromIndex(getTreeField(669617124, GQLTypeModelWithTree.class, -1741459076, 456), 289);
		builder.applyFieldKeyFromIndex(getTreeField(-1130158662, GQLTypeModelWithTree.class, -1741459076, 428), 290);
		builder.applyFieldKeyFromIndex(getTreeField(-1864260812, GQLTypeModelWithTree.class, -1741459076, 514), 291);
		builder.applyFieldKeyFromIndex(getTreeField(-1824392936, GQLTypeModelWithTree.class, -1741459076, 584), 292);
		builder.applyFieldKeyFromIndex(getTreeField(-260100550, GQLTypeModelWithTree.class, -1741459076, 491), 293);
		builder.applyFieldKeyFromIndex(getTreeField(592208164, GQLTypeModelWithTree.class, -1741459076, 433), 294);
		builder.applyFieldKeyFromIndex(getTreeField(1738466901, GQLTypeModelWithTree.class, -1741459076, 533), 295);
		builder.applyFieldKeyFromIndex(getTreeField(1873145174, GQLTypeModelWithTree.class, -1741459076, 520), 296);
		builder.applyFieldKeyFromIndex(getTreeField(-226999202, GQLTypeModelWithTree.class, -1741459076, 501), 297);
		builder.applyFieldKeyFromIndex(getTreeField(1808350240, GQLTypeModelWithTree.class, -1741459076, 527), 298);
		builder.applyFieldKeyFromIndex(getTreeField(665507207, GQLTypeModelWithTree.class, -1741459076, 539), 299);
		builder.applyFieldKeyFromIndex(getTreeField(823104065, GQLTypeModelWithTree.class, -1741459076, 499), 300);
		builder.applyFieldKeyFromIndex(getTreeField(-971883374, GQLTypeModelWithTree.class, -1741459076, 529), 301);
		builder.applyFieldKeyFromIndex(getTreeField(-164785406, GQLTypeModelWithTree.class, -1741459076, 535), 302);
		builder.applyFieldKeyFromIndex(getTreeField(-1553501099, GQLTypeModelWithTree.class, 330632207, 684), 303);
		builder.applyFieldKeyFromIndex(getTreeField(-2066184610, GQLTypeModelWithTree.class, 330632207, 685), 304);
		// Slots 290, 266 and 291 at 358, 360 and 361.
		builder.setBooleanByIndex(getBooleanField(1988418900, 290), 358);
		builder.setBooleanByIndex(getBooleanField(-368185336, 266), 360);
		builder.setBooleanByIndex(getBooleanField(452611780, 291), 361);
		// Nested page slot 277 at page index 14.
		builder.setPage(getTreeField(-156112700, GraphQLPage.class, 423427227, 277), 14);
		// Slot 524 fills apply index 288, left out of the run above.
		builder.applyFieldKeyFromIndex(getTreeField(-1047261372, GQLTypeModelWithTree.class, 330632207, 524), 288);
		builder.setBooleanByKey(-656673826, getBooleanField(-656673826, 270));
		builder.setBooleanByIndex(getBooleanField(1332028453, 263), 365);
		builder.setTreeByKey(-1928594869, getTreeField(-1928594869, GraphQLTextWithEntities.class, -618821372, 349));
		// Slot 251 at boolean index 370; the long from slot 343 follows at long index 22.
		builder.setBooleanByIndex(getBooleanField(-1632523442, 251), 370);
		builder.setImage(getTreeField(295369720, GraphQLImage.class, -1101815724, 261), 94);
		builder.setLongField(getLongField(-684258587, 343), 22);
		builder.setTreeByKey(1869408138, getTreeField(1869408138, GraphQLTextWithEntities.class, -618821372, 310));
		builder.applyFieldKeyFromIndex(getTreeField(-1355326812, GQLTypeModelWithTree.class, 724432767, 149), 310);
		// Plain list slot 150 at list index 87.
		builder.appendFieldByIndex(getListField(-1585199614, 150), 87);
		builder.setTreeByKey(1410607945, getTreeField(1410607945, GraphQLTextWithEntities.class, -618821372, 151));
		builder.applyFieldKeyFromIndex(getTreeField(-394715972, GQLTypeModelWithTree.class, -1741459076, 506), 311);
		// Images from slots 152, 153 and 154 at 100, 101 and 102.
		builder.setImage(getTreeField(-1998221310, GraphQLImage.class, -1101815724, 152), 100);
		builder.setImage(getTreeField(-1815128087, GraphQLImage.class, -1101815724, 153), 101);
		builder.setImage(getTreeField(-424480887, GraphQLImage.class, -1101815724, 154), 102);
		builder.applyFieldKeyFromIndex(getTreeField(-1299465971, GQLTypeModelWithTree.class, -1741459076, 483), 313);
		// Slot 155 at 318.
		builder.applyFieldKeyFromIndex(getTreeField(2053848715, GQLTypeModelWithTree.class, -1382845655, 155), 318);
		// Key -1518188409 matches getSubscribeStatus, which reads slot 156.
		builder.setEnumByKey(-1518188409, getSubscribeStatus());
		builder.setTreeByKey(-270174555, getTreeField(-270174555, GraphQLImage.class, -1101815724, 423));
		// Image list slot 476 by key; flatten writes it with flattenList because its items are
		// GraphQLImage trees.
		builder.setTreeListByKey(214523502, getTreeListField(214523502, GraphQLImage.class, -1101815724, 476));
		builder.setTreeByKey(-55753245, getTreeField(-55753245, GraphQLImage.class, -1101815724, 424));
		// Super category enum from slot 157 by key.
		builder.setEnumByKey(1816791063, getEnumField(1816791063, GraphQLPageSuperCategoryType.class, 157, GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.setTreeByKey(-326125526, getTreeField(-326125526, GraphQLNativeTemplateScreenIntent.class, -1813737181, 434));
		builder.setImage(getTreeField(1224867776, GraphQLImage.class, -1101815724, 158), 105);
		builder.applyFieldKeyFromIndex(getTreeField(-1924533143, GQLTypeModelWithTree.class, 330632207, 305), 323);
		builder.applyFieldKeyFromIndex(getTreeField(-1652723636, GQLTypeModelWithTree.class, 692929938, 302), 328);
		builder.setTreeByKey(-788466580, getTreeField(-788466580, GQLTypeModelWithTree.class, 1539745773, 160));
		// String slot 162 at 344; the denary model later applied at 344 uses a different setter,
		// so the two do not clash.
		builder.bindFieldByIndex(getStringField(-1867251774, 162), 344);
		// Top follower badge enum from slot 365 by key.
		builder.setEnumByKey(409098852, getEnumField(409098852, GraphQLTopFollowerBadgeFanOptInStatus.class, 365, GraphQLTopFollowerBadgeFanOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.putStringByKey(1834855263, getStringField(1834855263, 430));
		builder.bindFieldByIndex(getStringField(2002389514, 652), 345);
		// Video slot 342 at video index 6.
		builder.bindVideoField(getTreeField(120268049, GraphQLVideo.class, 887280024, 342), 6);
		builder.bindFieldByIndex(getStringField(-825574177, 472), 350);
		builder.setTreeByKey(-457120757, getTreeField(-457120757, GQLTypeModelWithTree.class, -1741459076, 673));
		builder.setTreeByKey(-716302840, getTreeField(-716302840, GQLTypeModelWithTree.class, -1741459076, 693));
		builder.setTreeByKey(-603462010, getTreeField(-603462010, GQLTypeModelWithTree.class, -1741459076, 603));
		builder.bindFieldByIndex(getStringField(403631995, 167), 355);
		// Int slot 168 at int index 77; slots 675 and 660 are copied by key.
		builder.setIntField(getIntField(1949198463, 168), 77);
		builder.setIntByKey(-1305806265, getIntField(-1305806265, 675));
		builder.setIntByKey(-1770335935, getIntField(-1770335935, 660));
		// String slot 169 at 361 and slot 170 at 364.
		builder.bindFieldByIndex(getStringField(116079, 169), 361);
		builder.setBooleanByKey(313822004, getBooleanField(313822004, 676));
		builder.bindFieldByIndex(getStringField(-265713450, 170), 364);
		builder.setStringByKey(962313025, getStringField(962313025, 500));
		// Verification badge enum from slot 171 by key.
		builder.setEnumByKey(1700459158, getEnumField(1700459158, GraphQLPageVerificationBadge.class, 171, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		builder.setBooleanByKey(1064128519, getBooleanField(1064128519, 292));
		builder.setBooleanByIndex(getBooleanField(419338575, 172), 383);
		builder.setBooleanByIndex(getBooleanField(-1795345684, 173), 385);
		// setNode takes slot 230 at index 2 and setProfile takes slot 174 at index 10.
		builder.setNode(getTreeField(1250345110, GraphQLNode.class, 1815767364, 230), 2);
		builder.setProfile(getTreeField(301857536, GraphQLProfile.class, -857105319, 174), 10);
		builder.setBooleanByIndex(getBooleanField(821171067, 175), 386);
		builder.setBooleanByIndex(getBooleanField(1308221250, 176), 387);
		builder.setImage(getTreeField(-1369122951, GraphQLImage.class, -1101815724, 437), 111);
		builder.setBooleanByIndex(getBooleanField(-1448066023, 177), 388);
		// Ints from slots 179 and 180 at int indexes 81 and 82.
		builder.setIntField(getIntField(-314532459, 179), 81);
		builder.setIntField(getIntField(-1461917008, 180), 82);
		// Entities slots 181 and 182 at 75 and 76.
		builder.bindEntitiesField(getTreeField(1780311832, GraphQLTextWithEntities.class, -618821372, 181), 75);
		builder.bindEntitiesField(getTreeField(517203800, GraphQLTextWithEntities.class, -618821372, 182), 76);
		// Key -1472593252 matches getVideoHomeNotificationSubscriptionStatus, slot 588.
		builder.setEnumByKey(-1472593252, getVideoHomeNotificationSubscriptionStatus());
		// Plain list slot 184 at 113; slot 193 later at 116.
		builder.appendFieldByIndex(getListField(1503504705, 184), 113);
		builder.setTreeByKey(-1258236538, getTreeField(-1258236538, GQLTypeModelWithTree.class, -344797250, 185));
		// Key -1161602516 matches getSavedState, slot 186.
		builder.setEnumByKey(-1161602516, getSavedState());
		// The denary model from slot 563 is applied at 344, and slot 190 at 345.
		builder.applyFieldKeyFromIndex(getDenaryTreeModel(), 344);
		builder.setTreeByKey(267931005, getTreeField(267931005, GQLTypeModelWithTree.class, -576077713, 187));
		builder.applyFieldKeyFromIndex(getTreeField(-1766912171, GQLTypeModelWithTree.class, 1602435321, 190), 345);
		builder.appendFieldByIndex(getListField(-700304584, 193), 116);
		// Strings 658 and 669 by key, then tree slot 431 by key as the last field.
		builder.setStringByKey(1902653363, getStringField(1902653363, 658));
		builder.setStringByKey(-1320132332, getStringField(-1320132332, 669));
		builder.setTreeByKey(118796, getTreeField(118796, GQLTypeModelWithTree.class, -1741459076, 431));
		// Closes the field run after the last setter and before buildPage; a field added to copy
		// belongs above this call.
		builder.finishFields();
		// Builds the result from the builder's collected values; the GraphQLPage returned is the
		// value of copy.
		return builder.buildPage();
	}

	/**
	 * Photo in slot 118 with type number -1069722697; copy sends it to setPhoto at 6 and flatten
	 * adds offset118.
	 */
	public final GraphQLPhoto getPhoto() {
		return getTreeField(-717715428, GraphQLPhoto.class, -1069722697, 118);
	}

	/**
	 * Text with entities in slot 102; copied at entities index 49 and flattened to offset102.
	 */
	public final GraphQLTextWithEntities getTextWithEntities() {
		return getTreeField(-894778289, GraphQLTextWithEntities.class, -618821372, 102);
	}

	/**
	 * Slot 4 with type number 2108058885; copy applies it at index 3.
	 */
	public final GQLTypeModelWithTree getPrimaryTreeModel() {
		return getTreeField(-1147692044, GQLTypeModelWithTree.class, 2108058885, 4);
	}

	/**
	 * Slot 5, type number 1750903187, the same number slot 3 uses; copy applies it at 4.
	 */
	public final GQLTypeModelWithTree getSecondaryTreeModel() {
		return getTreeField(687788958, GQLTypeModelWithTree.class, 1750903187, 5);
	}

	/**
	 * Slot 416; applied at 7 in copy.
	 */
	public final GQLTypeModelWithTree getTertiaryTreeModel() {
		return getTreeField(-196775883, GQLTypeModelWithTree.class, -1109976308, 416);
	}

	/**
	 * Slot 406; applied at 98.
	 */
	public final GQLTypeModelWithTree getQuaternaryTreeModel() {
		return getTreeField(1887725220, GQLTypeModelWithTree.class, -821643023, 406);
	}

	/**
	 * Slot 356; applied at 165.
	 */
	public final GQLTypeModelWithTree getQuinaryTreeModel() {
		return getTreeField(838901895, GQLTypeModelWithTree.class, 1577384830, 356);
	}

	/**
	 * Slot 73; applied at 168.
	 */
	public final GQLTypeModelWithTree getSenaryTreeModel() {
		return getTreeField(1901043637, GQLTypeModelWithTree.class, -832834223, 73);
	}

	/**
	 * Slot 75; applied at 169.
	 */
	public final GQLTypeModelWithTree getSeptenaryTreeModel() {
		return getTreeField(1325046451, GQLTypeModelWithTree.class, -1088509825, 75);
	}

	/**
	 * Slot 362; applied at 222.
	 */
	public final GQLTypeModelWithTree getOctonaryTreeModel() {
		return getTreeField(1099682111, GQLTypeModelWithTree.class, -1586966763, 362);
	}

	/**
	 * Slot 304 under key -310728793; unlike the other named tree models it is stored by key in
	 * copy.
	 */
	public final GQLTypeModelWithTree getNonaryTreeModel() {
		return getTreeField(-310728793, GQLTypeModelWithTree.class, 330632207, 304);
	}

	/**
	 * Slot 563; applied at 344.
	 */
	public final GQLTypeModelWithTree getDenaryTreeModel() {
		return getTreeField(-344391290, GQLTypeModelWithTree.class, 1798259433, 563);
	}

	/**
	 * A list read with no item class, written by flatten through createList like the other
	 * getListField values.
	 */
	public final ImmutableList getTabs() {
		return getListField(1909244103, 24);
	}

	/**
	 * String slot 225, bound at 50 in copy.
	 */
	public final String getAlias() {
		return getStringField(-1425085296, 225);
	}

	/**
	 * String slot 32, bound at 91 in copy.
	 */
	public final String getAbout() {
		return getStringField(1615086568, 32);
	}

	/**
	 * String slot 48, bound at 155.
	 */
	public final String getDescription() {
		return getStringField(3355, 48);
	}

	/**
	 * String slot 82, copied through setStringFieldByIndex at 8.
	 */
	public final String getWebsite() {
		return getStringField(3373707, 82);
	}

	/**
	 * String slot 278, bound at 229.
	 */
	public final String getEmail() {
		return getStringField(-803548981, 278);
	}

	/**
	 * String slot 279, bound at 232.
	 */
	public final String getPhoneNumber() {
		return getStringField(883692091, 279);
	}

	/**
	 * Boolean slot 33; copied at 84 and added inline by flatten.
	 */
	public final boolean isPublished() {
		return getBooleanField(1919370462, 33);
	}

	/**
	 * Boolean slot 41; copied at 89 and added inline.
	 */
	public final boolean isHidden() {
		return getBooleanField(-1083822870, 41);
	}

	// Writes every field of this page into the buffer as one table of 701 slots and returns its offset.
	@Override
	public final int flatten(FlatBufferBuilder builder) {
		if (this == null) {
			return 0;
		}
		// Writes in two phases. First every string, list, enum and nested object is written and
		// its offset kept in a variable named for its slot, in rising slot order from 1 to 700.
		// Only then is the table opened and filled with those offsets and with ints, booleans and
		// longs read on the spot. A new reference field needs its offset computed here, before
		// startTable.
		int offset1 = FlattenableWriter.flatten(builder, getTreeField(92611469, GraphQLTextWithEntities.class, -618821372, 1));
		int offset3 = FlattenableWriter.flatten(builder, getTreeField(856950478, GQLTypeModelWithTree.class, 1750903187, 3));
		int offset4 = FlattenableWriter.flatten(builder, getPrimaryTreeModel());
		int offset5 = FlattenableWriter.flatten(builder, getSecondaryTreeModel());
		int offset6 = FlattenableWriter.flatten(builder, getTreeField(-1415163932, GQLTypeModelWithTree.class, 146748266, 6));
		// createList is used for lists read by getListField, while flattenList on the next line
		// handles lists of trees.
		int offset7 = builder.createList(getListField(-991618892, 7));
		int offset8 = FlattenableWriter.flattenList(builder, getTreeListField(-309882753, GQLTypeModelWithTree.class, 53664896, 8));
		// Strings go through createString and are then added as references, as slot 9 is later.
		int offset9 = builder.createString(getStringField(713169761, 9));
		int offset11 = FlattenableWriter.flatten(builder, getTreeField(-880131551, GraphQLTextWithEntities.class, -618821372, 11));
		int offset23 = FlattenableWriter.flatten(builder, getTreeField(338536218, GraphQLImage.class, -1101815724, 23));
		int offset24 = builder.createList(getTabs());
		// A nested GraphQLPage goes through FlattenableWriter.flatten like any other tree, with
		// GraphQLPage's own type number in the read.
		int offset26 = FlattenableWriter.flatten(builder, getTreeField(3053931, GraphQLPage.class, 423427227, 26));
		// Enum lists use createEnumList; single enums on the next line use createEnum. Both
		// produce offsets added with addReference, not inline values.
		int offset27 = builder.createEnumList(getEnumListField(-1904206481, GraphQLCommercePageSetting.class, 27, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset28 = builder.createEnum(getEnumField(844134022, GraphQLCommercePageType.class, 28, GraphQLCommercePageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset30 = builder.createString(getStringField(1515823801, 30));
		int offset31 = FlattenableWriter.flatten(builder, getTreeField(178851754, GQLTypeModelWithTree.class, -747150394, 31));
		// Named getters are reused wherever one exists, so a getter's slot index decides both the
		// read and the slot its offset is added at.
		int offset32 = builder.createString(getAbout());
		int offset34 = builder.createList(getListField(-765530433, 34));
		int offset35 = FlattenableWriter.flatten(builder, getTreeField(-704044789, GraphQLTextWithEntities.class, -618821372, 35));
		int offset42 = FlattenableWriter.flatten(builder, getTreeField(1956446506, GraphQLVideo.class, 887280024, 42));
		int offset43 = FlattenableWriter.flatten(builder, getTreeField(-1493465133, GraphQLImage.class, -1101815724, 43));
		int offset44 = FlattenableWriter.flatten(builder, getTreeField(1891098133, GQLTypeModelWithTree.class, 1539745773, 44));
		int offset45 = FlattenableWriter.flatten(builder, getTreeField(366290337, GQLTypeModelWithTree.class, -1967147955, 45));
		int offset46 = builder.createString(getStringField(-1677176261, 46));
		int offset48 = builder.createString(getDescription());
		int offset49 = FlattenableWriter.flatten(builder, getTreeField(-319135362, GraphQLImage.class, -1101815724, 49));
		int offset71 = builder.createEnum(getEnumField(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 71, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset73 = FlattenableWriter.flatten(builder, getSenaryTreeModel());
		int offset74 = FlattenableWriter.flatten(builder, getTreeField(-1747792199, GraphQLTextWithEntities.class, -618821372, 74));
		int offset75 = FlattenableWriter.flatten(builder, getSeptenaryTreeModel());
		int offset78 = builder.createString(getStringField(813979827, 78));
		int offset80 = builder.createString(getStringField(-875324, 80));
		int offset81 = FlattenableWriter.flatten(builder, getTreeField(1891462809, GQLTypeModelWithTree.class, -1064906950, 81));
		int offset82 = builder.createString(getWebsite());
		int offset83 = builder.createList(getListField(-1342804643, 83));
		int offset84 = builder.createString(getStringField(2016707868, 84));
		int offset86 = FlattenableWriter.flatten(builder, getTreeField(-1232201713, GraphQLStoryAttachment.class, 23431254, 86));
		int offset88 = FlattenableWriter.flatten(builder, getTreeField(1270658872, GQLTypeModelWithTree.class, -576077713, 88));
		int offset90 = FlattenableWriter.flatten(builder, getTreeField(903672708, GraphQLImage.class, -1101815724, 90));
		int offset92 = FlattenableWriter.flatten(builder, getTreeField(-1225351224, GQLTypeModelWithTree.class, -1016182429, 92));
		int offset93 = FlattenableWriter.flatten(builder, getTreeField(883645787, GraphQLImage.class, -1101815724, 93));
		int offset95 = builder.createEnumList(getEnumListField(-240143435, GraphQLPagePaymentOption.class, 95, GraphQLPagePaymentOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset96 = FlattenableWriter.flatten(builder, getTreeField(59768297, GraphQLImage.class, -1101815724, 96));
		int offset97 = FlattenableWriter.flatten(builder, getTreeField(-938817480, GQLTypeModelWithTree.class, -403443732, 97));
		int offset99 = builder.createEnum(getEnumField(-1029072991, GraphQLPermanentlyClosedStatus.class, 99, GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset101 = FlattenableWriter.flatten(builder, getTreeField(-1747404804, GraphQLImage.class, -1101815724, 101));
		int offset102 = FlattenableWriter.flatten(builder, getTextWithEntities());
		// getOpenHoursDisplayDecision's slot 103 lines up with offset103 and the addReference at
		// 103.
		int offset103 = builder.createEnum(getOpenHoursDisplayDecision());
		int offset104 = builder.createString(getStringField(476017251, 104));
		int offset105 = builder.createEnum(getEnumField(-265946254, GraphQLPlaceType.class, 105, GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset106 = FlattenableWriter.flatten(builder, getTreeField(-585573967, GraphQLPrivacyScope.class, -1006491080, 106));
		int offset107 = builder.createString(getStringField(-1607507324, 107));
		int offset108 = FlattenableWriter.flatten(builder, getTreeField(899406092, GraphQLPrivacyOption.class, -1672777488, 108));
		int offset110 = FlattenableWriter.flatten(builder, getTreeField(-1562918155, GraphQLImage.class, -1101815724, 110));
		int offset111 = FlattenableWriter.flatten(builder, getTreeField(915832884, GraphQLImage.class, -1101815724, 111));
		int offset112 = FlattenableWriter.flatten(builder, getTreeField(915832944, GraphQLImage.class, -1101815724, 112));
		int offset113 = FlattenableWriter.flatten(builder, getTreeField(915832975, GraphQLImage.class, -1101815724, 113));
		int offset114 = FlattenableWriter.flatten(builder, getTreeField(915833010, GraphQLImage.class, -1101815724, 114));
		int offset115 = FlattenableWriter.flatten(builder, getTreeField(-1818484272, GraphQLImage.class, -1101815724, 115));
		int offset116 = FlattenableWriter.flatten(builder, getTreeField(-154213687, GraphQLImage.class, -1101815724, 116));
		int offset117 = FlattenableWriter.flatten(builder, getTreeField(1969784102, GraphQLImage.class, -1101815724, 117));
		int offset118 = FlattenableWriter.flatten(builder, getPhoto());
		int offset119 = FlattenableWriter.flatten(builder, getTreeField(-1065138896, GraphQLImage.class, -1101815724, 119));
		int offset120 = FlattenableWriter.flatten(builder, getTreeField(1372341280, GraphQLImage.class, -1101815724, 120));
		int offset121 = FlattenableWriter.flatten(builder, getTreeField(-1058332932, GraphQLImage.class, -1101815724, 121));
		// getProfileImage is slot 122, matching offset122.
		int offset122 = FlattenableWriter.flatten(builder, getProfileImage());
		int offset124 = FlattenableWriter.flatten(builder, getTreeField(-712155547, GQLTypeModelWithTree.class, -233812974, 124));
		int offset127 = FlattenableWriter.flatten(builder, getTreeField(-1288848985, GraphQLImage.class, -1101815724, 127));
		int offset128 = FlattenableWriter.flattenList(builder, getTreeListField(334866017, GQLTypeModelWithTree.class, -1244020082, 128));
		int offset129 = builder.createString(getStringField(-601585477, 129));
		int offset130 = FlattenableWriter.flattenList(builder, getTreeListField(-1047650789, GraphQLPhoto.class, -1069722697, 130));
		int offset133 = FlattenableWriter.flatten(builder, getTreeField(1580530632, GraphQLTextWithEntities.class, -618821372, 133));
		int offset134 = FlattenableWriter.flatten(builder, getTreeField(-792366770, GQLTypeModelWithTree.class, -344797250, 134));
		int offset135 = FlattenableWriter.flatten(builder, getTreeField(1896811350, GQLTypeModelWithTree.class, 50471657, 135));
		int offset136 = builder.createEnum(getEnumField(749850610, GraphQLSecondarySubscribeStatus.class, 136, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset137 = builder.createList(getListField(-1037917462, 137));
		int offset149 = FlattenableWriter.flatten(builder, getTreeField(-1355326812, GQLTypeModelWithTree.class, 724432767, 149));
		int offset150 = builder.createList(getListField(-1585199614, 150));
		int offset151 = FlattenableWriter.flatten(builder, getTreeField(1410607945, GraphQLTextWithEntities.class, -618821372, 151));
		int offset152 = FlattenableWriter.flatten(builder, getTreeField(-1998221310, GraphQLImage.class, -1101815724, 152));
		int offset153 = FlattenableWriter.flatten(builder, getTreeField(-1815128087, GraphQLImage.class, -1101815724, 153));
		int offset154 = FlattenableWriter.flatten(builder, getTreeField(-424480887, GraphQLImage.class, -1101815724, 154));
		int offset155 = FlattenableWriter.flatten(builder, getTreeField(2053848715, GQLTypeModelWithTree.class, -1382845655, 155));
		int offset156 = builder.createEnum(getSubscribeStatus());
		int offset157 = builder.createEnum(getEnumField(1816791063, GraphQLPageSuperCategoryType.class, 157, GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset158 = FlattenableWriter.flatten(builder, getTreeField(1224867776, GraphQLImage.class, -1101815724, 158));
		int offset160 = FlattenableWriter.flatten(builder, getTreeField(-788466580, GQLTypeModelWithTree.class, 1539745773, 160));
		int offset162 = builder.createString(getStringField(-1867251774, 162));
		int offset167 = builder.createString(getStringField(403631995, 167));
		int offset169 = builder.createString(getStringField(116079, 169));
		int offset170 = builder.createString(getStringField(-265713450, 170));
		int offset171 = builder.createEnum(getEnumField(1700459158, GraphQLPageVerificationBadge.class, 171, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset174 = FlattenableWriter.flatten(builder, getTreeField(301857536, GraphQLProfile.class, -857105319, 174));
		int offset181 = FlattenableWriter.flatten(builder, getTreeField(1780311832, GraphQLTextWithEntities.class, -618821372, 181));
		int offset182 = FlattenableWriter.flatten(builder, getTreeField(517203800, GraphQLTextWithEntities.class, -618821372, 182));
		int offset184 = builder.createList(getListField(1503504705, 184));
		int offset185 = FlattenableWriter.flatten(builder, getTreeField(-1258236538, GQLTypeModelWithTree.class, -344797250, 185));
		int offset186 = builder.createEnum(getSavedState());
		int offset187 = FlattenableWriter.flatten(builder, getTreeField(267931005, GQLTypeModelWithTree.class, -576077713, 187));
		int offset190 = FlattenableWriter.flatten(builder, getTreeField(-1766912171, GQLTypeModelWithTree.class, 1602435321, 190));
		int offset193 = builder.createList(getListField(-700304584, 193));
		int offset200 = builder.createString(getStringField(-60409929, 200));
		int offset211 = FlattenableWriter.flatten(builder, getTreeField(-80116832, GQLTypeModelWithTree.class, 503361237, 211));
		int offset213 = FlattenableWriter.flatten(builder, getTreeField(915833072, GraphQLImage.class, -1101815724, 213));
		int offset217 = builder.createString(getStringField(-819107794, 217));
		int offset219 = FlattenableWriter.flatten(builder, getTreeField(-235258472, GraphQLTextWithEntities.class, -618821372, 219));
		int offset224 = FlattenableWriter.flatten(builder, getTreeField(-1854259646, GraphQLImage.class, -1101815724, 224));
		int offset225 = builder.createString(getAlias());
		int offset230 = FlattenableWriter.flatten(builder, getTreeField(1250345110, GraphQLNode.class, 1815767364, 230));
		int offset245 = FlattenableWriter.flatten(builder, getTreeField(-1753021389, GQLTypeModelWithTree.class, -576077713, 245));
		int offset248 = FlattenableWriter.flatten(builder, getTreeField(184411635, GraphQLVideo.class, 887280024, 248));
		int offset252 = builder.createString(getStringField(-1054729458, 252));
		int offset253 = builder.createString(getStringField(17453022, 253));
		int offset256 = FlattenableWriter.flatten(builder, getTreeField(2042251018, GraphQLImage.class, -1101815724, 256));
		int offset257 = FlattenableWriter.flatten(builder, getTreeField(-939045718, GQLTypeModelWithTree.class, -747150394, 257));
		int offset258 = FlattenableWriter.flatten(builder, getTreeField(130530872, GraphQLPhoto.class, -1069722697, 258));
		int offset259 = builder.createString(getStringField(338683180, 259));
		int offset260 = FlattenableWriter.flatten(builder, getTreeField(2006057137, GraphQLImage.class, -1101815724, 260));
		int offset261 = FlattenableWriter.flatten(builder, getTreeField(295369720, GraphQLImage.class, -1101815724, 261));
		int offset262 = FlattenableWriter.flatten(builder, getTreeField(400403515, GQLTypeModelWithTree.class, 503361237, 262));
		int offset269 = FlattenableWriter.flattenList(builder, getTreeListField(-1479965987, GQLTypeModelWithTree.class, 1001128867, 269));
		int offset273 = FlattenableWriter.flatten(builder, getTreeField(966094511, GraphQLImage.class, -1101815724, 273));
		int offset277 = FlattenableWriter.flatten(builder, getTreeField(-156112700, GraphQLPage.class, 423427227, 277));
		int offset278 = builder.createString(getEmail());
		int offset279 = builder.createString(getPhoneNumber());
		int offset280 = FlattenableWriter.flatten(builder, getTreeField(1167822946, GraphQLImage.class, -1101815724, 280));
		int offset282 = builder.createEnum(getEnumField(1732253341, GraphQLServicesCalendarSyncType.class, 282, GraphQLServicesCalendarSyncType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset283 = FlattenableWriter.flatten(builder, getTreeField(420042024, GraphQLTextWithEntities.class, -618821372, 283));
		int offset284 = FlattenableWriter.flatten(builder, getTreeField(-456945942, GraphQLImage.class, -1101815724, 284));
		int offset285 = FlattenableWriter.flattenList(builder, getTreeListField(470927962, GQLTypeModelWithTree.class, -1964582365, 285));
		int offset293 = FlattenableWriter.flatten(builder, getTreeField(881777884, GraphQLImage.class, -1101815724, 293));
		int offset300 = FlattenableWriter.flatten(builder, getTreeField(-1822967846, GQLTypeModelWithTree.class, 1934899726, 300));
		int offset301 = FlattenableWriter.flatten(builder, getTreeField(1358483666, GQLTypeModelWithTree.class, 1934899726, 301));
		int offset302 = FlattenableWriter.flatten(builder, getTreeField(-1652723636, GQLTypeModelWithTree.class, 692929938, 302));
		// getNonaryTreeModel reads slot 304, the slot offset304 is added at.
		int offset304 = FlattenableWriter.flatten(builder, getNonaryTreeModel());
		int offset305 = FlattenableWriter.flatten(builder, getTreeField(-1924533143, GQLTypeModelWithTree.class, 330632207, 305));
		int offset310 = FlattenableWriter.flatten(builder, getTreeField(1869408138, GraphQLTextWithEntities.class, -618821372, 310));
		int offset312 = FlattenableWriter.flatten(builder, getTreeField(190462477, GraphQLImage.class, -1101815724, 312));
		int offset313 = builder.createString(getStringField(190792385, 313));
		int offset318 = FlattenableWriter.flatten(builder, getTreeField(1091711152, GQLTypeModelWithTree.class, -1898946680, 318));
		int offset319 = FlattenableWriter.flatten(builder, getTreeField(1319324275, GQLTypeModelWithTree.class, -1384512463, 319));
		int offset323 = builder.createString(getStringField(-2095744477, 323));
		int offset324 = builder.createString(getStringField(-971321512, 324));
		int offset329 = builder.createString(getStringField(-1311805691, 329));
		int offset330 = builder.createString(getStringField(202560055, 330));
		int offset340 = builder.createEnum(getEnumField(1836215389, GraphQLPageU2OPendingPageStatusEnum.class, 340, GraphQLPageU2OPendingPageStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset342 = FlattenableWriter.flatten(builder, getTreeField(120268049, GraphQLVideo.class, 887280024, 342));
		int offset344 = FlattenableWriter.flatten(builder, getTreeField(-923194396, GraphQLImage.class, -1101815724, 344));
		int offset346 = FlattenableWriter.flatten(builder, getTreeField(1314309554, GQLTypeModelWithTree.class, -1741459076, 346));
		int offset347 = FlattenableWriter.flatten(builder, getTreeField(1831564447, GQLTypeModelWithTree.class, -1741459076, 347));
		int offset348 = FlattenableWriter.flatten(builder, getTreeField(1627027229, GQLTypeModelWithTree.class, -1741459076, 348));
		int offset349 = FlattenableWriter.flatten(builder, getTreeField(-1928594869, GraphQLTextWithEntities.class, -618821372, 349));
		int offset356 = FlattenableWriter.flatten(builder, getQuinaryTreeModel());
		int offset359 = FlattenableWriter.flatten(builder, getTreeField(2047971013, GraphQLImage.class, -1101815724, 359));
		int offset360 = FlattenableWriter.flatten(builder, getTreeField(-106793362, GraphQLTextWithEntities.class, -618821372, 360));
		int offset361 = FlattenableWriter.flatten(builder, getTreeField(2058028994, GraphQLTextWithEntities.class, -618821372, 361));
		int offset362 = FlattenableWriter.flatten(builder, getOctonaryTreeModel());
		int offset365 = builder.createEnum(getEnumField(409098852, GraphQLTopFollowerBadgeFanOptInStatus.class, 365, GraphQLTopFollowerBadgeFanOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset368 = FlattenableWriter.flatten(builder, getTreeField(-288643287, GraphQLImage.class, -1101815724, 368));
		int offset376 = FlattenableWriter.flatten(builder, getTreeField(-1673953604, GraphQLImage.class, -1101815724, 376));
		int offset377 = FlattenableWriter.flattenList(builder, getTreeListField(627814927, GQLTypeModelWithTree.class, -322765143, 377));
		int offset378 = FlattenableWriter.flattenList(builder, getTreeListField(806617697, GQLTypeModelWithTree.class, -322765143, 378));
		int offset386 = FlattenableWriter.flatten(builder, getTreeField(-755067713, GQLTypeModelWithTree.class, -1741459076, 386));
		int offset387 = FlattenableWriter.flatten(builder, getTreeField(-455122679, GraphQLImage.class, -1101815724, 387));
		int offset392 = FlattenableWriter.flatten(builder, getTreeField(-415714483, GraphQLTextWithEntities.class, -618821372, 392));
		int offset393 = FlattenableWriter.flatten(builder, getTreeField(954333896, GraphQLImage.class, -1101815724, 393));
		int offset396 = FlattenableWriter.flatten(builder, getTreeField(-1694128967, GQLTypeModelWithTree.class, -1741459076, 396));
		int offset397 = FlattenableWriter.flatten(builder, getTreeField(481646964, GQLTypeModelWithTree.class, -1954025168, 397));
		int offset400 = FlattenableWriter.flatten(builder, getTreeField(-797562844, GQLTypeModelWithTree.class, 137471471, 400));
		int offset403 = FlattenableWriter.flatten(builder, getTreeField(-2002834516, GQLTypeModelWithTree.class, -1094639382, 403));
		int offset406 = FlattenableWriter.flatten(builder, getQuaternaryTreeModel());
		int offset407 = FlattenableWriter.flatten(builder, getTreeField(-1402624203, GQLTypeModelWithTree.class, -1741459076, 407));
		int offset416 = FlattenableWriter.flatten(builder, getTertiaryTreeModel());
		int offset421 = builder.createString(getStringField(-5386545, 421));
		int offset422 = FlattenableWriter.flatten(builder, getTreeField(886660829, GraphQLImage.class, -1101815724, 422));
		int offset423 = FlattenableWriter.flatten(builder, getTreeField(-270174555, GraphQLImage.class, -1101815724, 423));
		int offset424 = FlattenableWriter.flatten(builder, getTreeField(-55753245, GraphQLImage.class, -1101815724, 424));
		int offset426 = FlattenableWriter.flatten(builder, getTreeField(1075837592, GQLTypeModelWithTree.class, 330632207, 426));
		int offset427 = builder.createString(getStringField(-1172539239, 427));
		int offset428 = FlattenableWriter.flatten(builder, getTreeField(-1130158662, GQLTypeModelWithTree.class, -1741459076, 428));
		int offset429 = FlattenableWriter.flatten(builder, getTreeField(-2126862949, GQLTypeModelWithTree.class, 264703363, 429));
		int offset430 = builder.createString(getStringField(1834855263, 430));
		int offset431 = FlattenableWriter.flatten(builder, getTreeField(118796, GQLTypeModelWithTree.class, -1741459076, 431));
		int offset433 = FlattenableWriter.flatten(builder, getTreeField(592208164, GQLTypeModelWithTree.class, -1741459076, 433));
		int offset434 = FlattenableWriter.flatten(builder, getTreeField(-326125526, GraphQLNativeTemplateScreenIntent.class, -1813737181, 434));
		int offset437 = FlattenableWriter.flatten(builder, getTreeField(-1369122951, GraphQLImage.class, -1101815724, 437));
		int offset438 = FlattenableWriter.flatten(builder, getTreeField(-1271352164, GraphQLImage.class, -1101815724, 438));
		int offset441 = FlattenableWriter.flatten(builder, getTreeField(-1526931561, GQLTypeModelWithTree.class, -459770721, 441));
		int offset445 = FlattenableWriter.flatten(builder, getTreeField(947624312, GQLTypeModelWithTree.class, 1090048553, 445));
		int offset446 = FlattenableWriter.flatten(builder, getTreeField(986449702, GQLTypeModelWithTree.class, 330632207, 446));
		int offset448 = builder.createString(getStringField(715682469, 448));
		int offset450 = FlattenableWriter.flatten(builder, getTreeField(-1534804062, GQLTypeModelWithTree.class, -1741459076, 450));
		int offset451 = FlattenableWriter.flatten(builder, getTreeField(1762280631, GQLTypeModelWithTree.class, 2132867831, 451));
		int offset452 = builder.createEnum(getEnumField(-363083665, GraphQLPageAdminNavItemType.class, 452, GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset453 = FlattenableWriter.flatten(builder, getTreeField(1663353731, GQLTypeModelWithTree.class, -1741459076, 453));
		int offset454 = FlattenableWriter.flatten(builder, getTreeField(2084312764, GQLTypeModelWithTree.class, -1741459076, 454));
		int offset455 = builder.createString(getStringField(-740565257, 455));
		int offset456 = FlattenableWriter.flatten(builder, getTreeField(669617124, GQLTypeModelWithTree.class, -1741459076, 456));
		int offset459 = FlattenableWriter.flatten(builder, getTreeField(-390791369, GQLTypeModelWithTree.class, 330632207, 459));
		int offset460 = FlattenableWriter.flatten(builder, getTreeField(979109536, GraphQLStory.class, -541423194, 460));
		int offset464 = FlattenableWriter.flatten(builder, getTreeField(1219984662, GraphQLImage.class, -1101815724, 464));
		int offset472 = builder.createString(getStringField(-825574177, 472));
		int offset473 = FlattenableWriter.flatten(builder, getTreeField(845326875, GQLTypeModelWithTree.class, -1954025168, 473));
		int offset474 = FlattenableWriter.flatten(builder, getTreeField(1893811008, GQLTypeModelWithTree.class, 330632207, 474));
		int offset476 = FlattenableWriter.flattenList(builder, getTreeListField(214523502, GraphQLImage.class, -1101815724, 476));
		int offset478 = builder.createString(getStringField(643201375, 478));
		int offset479 = FlattenableWriter.flatten(builder, getTreeField(915832913, GraphQLImage.class, -1101815724, 479));
		int offset482 = builder.createString(getStringField(1080897609, 482));
		int offset483 = FlattenableWriter.flatten(builder, getTreeField(-1299465971, GQLTypeModelWithTree.class, -1741459076, 483));
		int offset491 = FlattenableWriter.flatten(builder, getTreeField(-260100550, GQLTypeModelWithTree.class, -1741459076, 491));
		int offset492 = FlattenableWriter.flatten(builder, getTreeField(-939869601, GQLTypeModelWithTree.class, -1741459076, 492));
		int offset498 = builder.createString(getStringField(1537780732, 498));
		int offset499 = FlattenableWriter.flatten(builder, getTreeField(823104065, GQLTypeModelWithTree.class, -1741459076, 499));
		int offset500 = builder.createString(getStringField(962313025, 500));
		int offset501 = FlattenableWriter.flatten(builder, getTreeField(-226999202, GQLTypeModelWithTree.class, -1741459076, 501));
		int offset505 = FlattenableWriter.flatten(builder, getTreeField(1129193646, GQLTypeModelWithTree.class, -1741459076, 505));
		int offset506 = FlattenableWriter.flatten(builder, getTreeField(-394715972, GQLTypeModelWithTree.class, -1741459076, 506));
		int offset512 = builder.createEnum(getEnumField(1597818088, GraphQLCallToActionTypes.class, 512, GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset513 = FlattenableWriter.flattenList(builder, getTreeListField(-487822741, GQLTypeModelWithTree.class, 240094361, 513));
		int offset514 = FlattenableWriter.flatten(builder, getTreeField(-1864260812, GQLTypeModelWithTree.class, -1741459076, 514));
		int offset515 = FlattenableWriter.flatten(builder, getTreeField(190325072, GQLTypeModelWithTree.class, 330632207, 515));
		int offset519 = FlattenableWriter.flatten(builder, getTreeField(1666510646, GraphQLPage.class, 423427227, 519));
		int offset520 = FlattenableWriter.flatten(builder, getTreeField(1873145174, GQLTypeModelWithTree.class, -1741459076, 520));
		int offset524 = FlattenableWriter.flatten(builder, getTreeField(-1047261372, GQLTypeModelWithTree.class, 330632207, 524));
		int offset527 = FlattenableWriter.flatten(builder, getTreeField(1808350240, GQLTypeModelWithTree.class, -1741459076, 527));
		int offset528 = builder.createEnum(getEnumField(40813209, GraphQLSaveObjectCategoryEnum.class, 528, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset529 = FlattenableWriter.flatten(builder, getTreeField(-971883374, GQLTypeModelWithTree.class, -1741459076, 529));
		int offset533 = FlattenableWriter.flatten(builder, getTreeField(1738466901, GQLTypeModelWithTree.class, -1741459076, 533));
		int offset535 = FlattenableWriter.flatten(builder, getTreeField(-164785406, GQLTypeModelWithTree.class, -1741459076, 535));
		int offset536 = FlattenableWriter.flatten(builder, getTreeField(-773008291, GQLTypeModelWithTree.class, -1741459076, 536));
		int offset539 = FlattenableWriter.flatten(builder, getTreeField(665507207, GQLTypeModelWithTree.class, -1741459076, 539));
		int offset545 = FlattenableWriter.flatten(builder, getTreeField(1017995975, GQLTypeModelWithTree.class, 330632207, 545));
		int offset550 = FlattenableWriter.flatten(builder, getTreeField(309888053, GQLTypeModelWithTree.class, -1741459076, 550));
		int offset552 = builder.createString(getStringField(1869971580, 552));
		int offset554 = FlattenableWriter.flatten(builder, getTreeField(1628812691, GQLTypeModelWithTree.class, -1741459076, 554));
		int offset557 = FlattenableWriter.flatten(builder, getTreeField(938437214, GQLTypeModelWithTree.class, -1741459076, 557));
		int offset560 = FlattenableWriter.flatten(builder, getTreeField(1110499741, GQLTypeModelWithTree.class, 330632207, 560));
		int offset562 = FlattenableWriter.flatten(builder, getTreeField(493663333, GQLTypeModelWithTree.class, -1741459076, 562));
		int offset563 = FlattenableWriter.flatten(builder, getDenaryTreeModel());
		int offset566 = FlattenableWriter.flatten(builder, getTreeField(1749120123, GQLTypeModelWithTree.class, -1741459076, 566));
		int offset567 = FlattenableWriter.flatten(builder, getTreeField(799684002, GQLTypeModelWithTree.class, -1741459076, 567));
		int offset569 = FlattenableWriter.flatten(builder, getTreeField(-129859311, GQLTypeModelWithTree.class, 330632207, 569));
		int offset570 = builder.createString(getStringField(1466917594, 570));
		int offset576 = FlattenableWriter.flatten(builder, getTreeField(2052456468, GQLTypeModelWithTree.class, -1741459076, 576));
		int offset582 = FlattenableWriter.flatten(builder, getTreeField(-1036235954, GQLTypeModelWithTree.class, -1741459076, 582));
		int offset583 = FlattenableWriter.flatten(builder, getTreeField(1575131854, GQLTypeModelWithTree.class, -1741459076, 583));
		int offset584 = FlattenableWriter.flatten(builder, getTreeField(-1824392936, GQLTypeModelWithTree.class, -1741459076, 584));
		int offset586 = FlattenableWriter.flatten(builder, getTreeField(-1345879926, GQLTypeModelWithTree.class, -1741459076, 586));
		int offset588 = builder.createEnum(getVideoHomeNotificationSubscriptionStatus());
		int offset589 = FlattenableWriter.flatten(builder, getTreeField(957831062, GraphQLPage.class, 423427227, 589));
		int offset592 = FlattenableWriter.flatten(builder, getTreeField(-2040878931, GQLTypeModelWithTree.class, -1741459076, 592));
		int offset593 = FlattenableWriter.flatten(builder, getTreeField(-1101419462, GQLTypeModelWithTree.class, -1741459076, 593));
		int offset595 = FlattenableWriter.flatten(builder, getTreeField(629750921, GQLTypeModelWithTree.class, -57137887, 595));
		int offset600 = FlattenableWriter.flattenList(builder, getTreeListField(-166900300, GQLTypeModelWithTree.class, 59994420, 600));
		int offset602 = FlattenableWriter.flatten(builder, getTreeField(-307091670, GQLTypeModelWithTree.class, -1741459076, 602));
		int offset603 = FlattenableWriter.flatten(builder, getTreeField(-603462010, GQLTypeModelWithTree.class, -1741459076, 603));
		int offset608 = FlattenableWriter.flatten(builder, getTreeField(1447994158, GQLTypeModelWithTree.class, 330632207, 608));
		int offset612 = FlattenableWriter.flatten(builder, getTreeField(1694802608, GQLTypeModelWithTree.class, -1741459076, 612));
		int offset613 = builder.createString(getStringField(1541619085, 613));
		int offset621 = FlattenableWriter.flatten(builder, getTreeField(-1216992026, GQLTypeModelWithTree.class, -1741459076, 621));
		int offset624 = FlattenableWriter.flatten(builder, getTreeField(-1027265409, GraphQLTextWithEntities.class, -618821372, 624));
		int offset625 = FlattenableWriter.flatten(builder, getTreeField(1562454299, GraphQLTextWithEntities.class, -618821372, 625));
		int offset630 = builder.createString(getStringField(1782139041, 630));
		int offset631 = FlattenableWriter.flatten(builder, getTreeField(1920762658, GraphQLImage.class, -1101815724, 631));
		int offset632 = FlattenableWriter.flatten(builder, getTreeField(776275273, GraphQLNativeTemplateScreenIntent.class, -1813737181, 632));
		int offset634 = FlattenableWriter.flatten(builder, getTreeField(172894785, GQLTypeModelWithTree.class, -1741459076, 634));
		int offset638 = FlattenableWriter.flatten(builder, getTreeField(627073503, GraphQLImage.class, -1101815724, 638));
		int offset643 = builder.createString(getStringField(-1856646340, 643));
		int offset644 = builder.createString(getStringField(1741475277, 644));
		int offset646 = FlattenableWriter.flatten(builder, getTreeField(938243403, GQLTypeModelWithTree.class, -1741459076, 646));
		int offset648 = FlattenableWriter.flattenList(builder, getTreeListField(976198471, GQLTypeModelWithTree.class, -1491698010, 648));
		int offset649 = FlattenableWriter.flatten(builder, getTreeField(477913581, GQLTypeModelWithTree.class, -1741459076, 649));
		int offset651 = FlattenableWriter.flatten(builder, getTreeField(1619363722, GraphQLTextWithEntities.class, -618821372, 651));
		int offset652 = builder.createString(getStringField(2002389514, 652));
		int offset653 = FlattenableWriter.flatten(builder, getTreeField(1989602829, GQLTypeModelWithTree.class, -1741459076, 653));
		int offset656 = FlattenableWriter.flattenList(builder, getTreeListField(-135882444, GraphQLPhoto.class, -1069722697, 656));
		int offset657 = FlattenableWriter.flatten(builder, getTreeField(1865626541, GQLTypeModelWithTree.class, -1741459076, 657));
		int offset658 = builder.createString(getStringField(1902653363, 658));
		int offset661 = FlattenableWriter.flatten(builder, getTreeField(-1936043693, GQLTypeModelWithTree.class, -1741459076, 661));
		int offset663 = builder.createString(getStringField(83200822, 663));
		int offset664 = FlattenableWriter.flatten(builder, getTreeField(-1107702011, GraphQLNativeTemplateScreenIntent.class, -1813737181, 664));
		int offset666 = FlattenableWriter.flatten(builder, getTreeField(86389142, GQLTypeModelWithTree.class, -1763916367, 666));
		int offset667 = FlattenableWriter.flatten(builder, getTreeField(1026377574, GQLTypeModelWithTree.class, -1741459076, 667));
		int offset668 = FlattenableWriter.flatten(builder, getTreeField(-555214756, GQLTypeModelWithTree.class, -1741459076, 668));
		int offset669 = builder.createString(getStringField(-1320132332, 669));
		int offset671 = builder.createEnum(getEnumField(-1975808002, GraphQLBusinessPresenceTypeEnum.class, 671, GraphQLBusinessPresenceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
		int offset673 = FlattenableWriter.flatten(builder, getTreeField(-457120757, GQLTypeModelWithTree.class, -1741459076, 673));
		int offset674 = builder.createString(getStringField(-803877445, 674));
		int offset679 = FlattenableWriter.flatten(builder, getTreeField(413472490, GQLTypeModelWithTree.class, -1741459076, 679));
		int offset681 = FlattenableWriter.flatten(builder, getTreeField(915832859, GraphQLImage.class, -1101815724, 681));
		int offset682 = FlattenableWriter.flatten(builder, getTreeField(1966562232, GQLTypeModelWithTree.class, 330632207, 682));
		int offset683 = FlattenableWriter.flatten(builder, getTreeField(-1303879423, GQLTypeModelWithTree.class, -1741459076, 683));
		int offset684 = FlattenableWriter.flatten(builder, getTreeField(-1553501099, GQLTypeModelWithTree.class, 330632207, 684));
		int offset685 = FlattenableWriter.flatten(builder, getTreeField(-2066184610, GQLTypeModelWithTree.class, 330632207, 685));
		int offset686 = FlattenableWriter.flatten(builder, getTreeField(-830773736, GQLTypeModelWithTree.class, -1741459076, 686));
		int offset688 = FlattenableWriter.flatten(builder, getTreeField(1400236714, GQLTypeModelWithTree.class, -2096842763, 688));
		int offset689 = FlattenableWriter.flatten(builder, getTreeField(-427305346, GQLTypeModelWithTree.class, -1741459076, 689));
		int offset691 = FlattenableWriter.flatten(builder, getTreeField(-1686050927, GQLTypeModelWithTree.class, -1741459076, 691));
		int offset692 = FlattenableWriter.flatten(builder, getTreeField(955170665, GQLTypeModelWithTree.class, -1741459076, 692));
		int offset693 = FlattenableWriter.flatten(builder, getTreeField(-716302840, GQLTypeModelWithTree.class, -1741459076, 693));
		int offset695 = builder.createString(getStringField(509082976, 695));
		int offset696 = builder.createString(getStringField(1565793390, 696));
		int offset697 = FlattenableWriter.flatten(builder, getTreeField(-1273394951, GQLTypeModelWithTree.class, -1741459076, 697));
		int offset698 = FlattenableWriter.flatten(builder, getTreeField(2146235968, GQLTypeModelWithTree.class, -1741459076, 698));
		int offset699 = FlattenableWriter.flatten(builder, getTreeField(38449525, GQLTypeModelWithTree.class, 330632207, 699));
		int offset700 = FlattenableWriter.flatten(builder, getTreeField(-1116872428, GQLTypeModelWithTree.class, -1741459076, 700));
		// Opens a table with 701 slots, numbered 0 to 700; slot 700 is the highest one added, so a
		// field at slot 701 needs this count raised to 702. Slot 0 is not added.
		builder.startTable(701);
		// Slots with no value here, such as 2, 12 and 13, are simply skipped; only slots given a
		// line below are written.
		builder.addReference(1, offset1);
		builder.addReference(3, offset3);
		builder.addReference(4, offset4);
		builder.addReference(5, offset5);
		builder.addReference(6, offset6);
		builder.addReference(7, offset7);
		builder.addReference(8, offset8);
		builder.addReference(9, offset9);
		// Ints, booleans and longs are read inside the table because they need no offset; slot 10
		// here matches copy's setIntByKey under key -640715415.
		builder.addInt(10, getIntField(-640715415, 10));
		builder.addReference(11, offset11);
		// Slots 14 to 21 are added in order as inline booleans, the same eight that copy handles
		// in one run.
		builder.addBoolean(14, getBooleanField(-200277026, 14));
		builder.addBoolean(15, getBooleanField(-1824631729, 15));
		builder.addBoolean(16, getBooleanField(56879698, 16));
		builder.addBoolean(17, getBooleanField(-283289675, 17));
		builder.addBoolean(18, getBooleanField(908917545, 18));
		builder.addBoolean(19, getBooleanField(-283164482, 19));
		builder.addBoolean(20, getBooleanField(-1552963145, 20));
		builder.addBoolean(21, getBooleanField(-283118338, 21));
		builder.addReference(23, offset23);
		builder.addReference(24, offset24);
		builder.addReference(26, offset26);
		builder.addReference(27, offset27);
		builder.addReference(28, offset28);
		builder.addReference(30, offset30);
		builder.addReference(31, offset31);
		builder.addReference(32, offset32);
		// isPublished at slot 33 and, a few lines down, isHidden at slot 41.
		builder.addBoolean(33, isPublished());
		builder.addReference(34, offset34);
		builder.addReference(35, offset35);
		builder.addBoolean(41, isHidden());
		builder.addReference(42, offset42);
		builder.addReference(43, offset43);
		builder.addReference(44, offset44);
		builder.addReference(45, offset45);
		builder.addReference(46, offset46);
		builder.addReference(48, offset48);
		builder.addReference(49, offset49);
		builder.addInt(50, getIntField(724856591, 50));
		builder.addBoolean(51, getBooleanField(549327325, 51));
		builder.addBoolean(52, getBooleanField(805518053, 52));
		builder.addBoolean(53, getBooleanField(1617214030, 53));
		builder.addBoolean(54, getBooleanField(662896582, 54));
		builder.addBoolean(55, getBooleanField(-1337442736, 55));
		builder.addBoolean(56, getBooleanField(534216994, 56));
		builder.addBoolean(57, getBooleanField(-351255718, 57));
		builder.addBoolean(58, getBooleanField(837536860, 58));
		builder.addBoolean(60, getBooleanField(-401406676, 60));
		builder.addBoolean(61, getBooleanField(121133904, 61));
		builder.addBoolean(62, getBooleanField(-810664795, 62));
		builder.addBoolean(63, getBooleanField(1209329306, 63));
		builder.addBoolean(65, getBooleanField(-374092082, 65));
		builder.addBoolean(66, getBooleanField(1565553213, 66));
		builder.addBoolean(67, getBooleanField(1789757265, 67));
		builder.addReference(71, offset71);
		builder.addReference(73, offset73);
		builder.addReference(74, offset74);
		builder.addReference(75, offset75);
		builder.addInt(76, getIntField(389986011, 76));
		builder.addReference(78, offset78);
		builder.addReference(80, offset80);
		builder.addReference(81, offset81);
		builder.addReference(82, offset82);
		builder.addReference(83, offset83);
		builder.addReference(84, offset84);
		builder.addInt(85, getIntField(24719454, 85));
		builder.addReference(86, offset86);
		builder.addReference(88, offset88);
		builder.addReference(90, offset90);
		builder.addReference(92, offset92);
		builder.addReference(93, offset93);
		builder.addReference(95, offset95);
		builder.addReference(96, offset96);
		builder.addReference(97, offset97);
		builder.addInt(98, getIntField(-936666065, 98));
		builder.addReference(99, offset99);
		builder.addReference(101, offset101);
		builder.addReference(102, offset102);
		builder.addReference(103, offset103);
		builder.addReference(104, offset104);
		builder.addReference(105, offset105);
		builder.addReference(106, offset106);
		builder.addReference(107, offset107);
		builder.addReference(108, offset108);
		builder.addReference(110, offset110);
		builder.addReference(111, offset111);
		builder.addReference(112, offset112);
		builder.addReference(113, offset113);
		builder.addReference(114, offset114);
		builder.addReference(115, offset115);
		builder.addReference(116, offset116);
		builder.addReference(117, offset117);
		builder.addReference(118, offset118);
		builder.addReference(119, offset119);
		builder.addReference(120, offset120);
		builder.addReference(121, offset121);
		builder.addReference(122, offset122);
		builder.addBoolean(123, getBooleanField(-2143630922, 123));
		builder.addReference(124, offset124);
		builder.addInt(126, getIntField(-1690976789, 126));
		builder.addReference(127, offset127);
		builder.addReference(128, offset128);
		builder.addReference(129, offset129);
		builder.addReference(130, offset130);
		builder.addReference(133, offset133);
		builder.addReference(134, offset134);
		builder.addReference(135, offset135);
		builder.addReference(136, offset136);
		builder.addReference(137, offset137);
		builder.addBoolean(138, getBooleanField(-23612121, 138));
		builder.addBoolean(139, getBooleanField(-508574880, 139));
		builder.addBoolean(140, getBooleanField(1394547841, 140));
		builder.addBoolean(141, getBooleanField(715511000, 141));
		builder.addBoolean(142, getBooleanField(1784840763, 142));
		builder.addBoolean(143, getBooleanField(-1490689679, 143));
		builder.addBoolean(144, getBooleanField(-1319921178, 144));
		builder.addBoolean(145, getBooleanField(232864739, 145));
		builder.addBoolean(146, getBooleanField(540958284, 146));
		builder.addReference(149, offset149);
		builder.addReference(150, offset150);
		builder.addReference(151, offset151);
		builder.addReference(152, offset152);
		builder.addReference(153, offset153);
		builder.addReference(154, offset154);
		builder.addReference(155, offset155);
		builder.addReference(156, offset156);
		builder.addReference(157, offset157);
		builder.addReference(158, offset158);
		builder.addReference(160, offset160);
		builder.addReference(162, offset162);
		builder.addReference(167, offset167);
		builder.addInt(168, getIntField(1949198463, 168));
		builder.addReference(169, offset169);
		builder.addReference(170, offset170);
		builder.addReference(171, offset171);
		builder.addBoolean(172, getBooleanField(419338575, 172));
		builder.addBoolean(173, getBooleanField(-1795345684, 173));
		builder.addReference(174, offset174);
		builder.addBoolean(175, getBooleanField(821171067, 175));
		builder.addBoolean(176, getBooleanField(1308221250, 176));
		builder.addBoolean(177, getBooleanField(-1448066023, 177));
		builder.addInt(179, getIntField(-314532459, 179));
		builder.addInt(180, getIntField(-1461917008, 180));
		builder.addReference(181, offset181);
		builder.addReference(182, offset182);
		builder.addReference(184, offset184);
		builder.addReference(185, offset185);
		builder.addReference(186, offset186);
		builder.addReference(187, offset187);
		builder.addReference(190, offset190);
		builder.addReference(193, offset193);
		builder.addReference(200, offset200);
		builder.addBoolean(203, getBooleanField(910333305, 203));
		builder.addBoolean(205, getBooleanField(717057874, 205));
		builder.addReference(211, offset211);
		builder.addReference(213, offset213);
		builder.addReference(217, offset217);
		builder.addReference(219, offset219);
		builder.addReference(224, offset224);
		builder.addReference(225, offset225);
		builder.addBoolean(229, getBooleanField(-1852758697, 229));
		builder.addReference(230, offset230);
		builder.addBoolean(231, getBooleanField(1726257654, 231));
		builder.addBoolean(232, getBooleanField(136297753, 232));
		builder.addBoolean(235, getBooleanField(1192129990, 235));
		builder.addBoolean(238, getBooleanField(-155144336, 238));
		builder.addInt(244, getIntField(1321240384, 244));
		builder.addReference(245, offset245);
		// The long in slot 247 is added inline with addLong; slot 343 is the other long.
		builder.addLong(247, getLongField(1932333101, 247));
		builder.addReference(248, offset248);
		builder.addBoolean(249, getBooleanField(-308613539, 249));
		builder.addBoolean(251, getBooleanField(-1632523442, 251));
		builder.addReference(252, offset252);
		builder.addReference(253, offset253);
		builder.addReference(256, offset256);
		builder.addReference(257, offset257);
		builder.addReference(258, offset258);
		builder.addReference(259, offset259);
		builder.addReference(260, offset260);
		builder.addReference(261, offset261);
		builder.addReference(262, offset262);
		builder.addBoolean(263, getBooleanField(1332028453, 263));
		builder.addBoolean(266, getBooleanField(-368185336, 266));
		builder.addBoolean(267, getBooleanField(1080406460, 267));
		builder.addReference(269, offset269);
		builder.addBoolean(270, getBooleanField(-656673826, 270));
		builder.addReference(273, offset273);
		builder.addReference(277, offset277);
		builder.addReference(278, offset278);
		builder.addReference(279, offset279);
		builder.addReference(280, offset280);
		builder.addReference(282, offset282);
		builder.addReference(283, offset283);
		builder.addReference(284, offset284);
		builder.addReference(285, offset285);
		builder.addBoolean(286, getBooleanField(-1539357735, 286));
		builder.addBoolean(287, getBooleanField(632015994, 287));
		builder.addBoolean(290, getBooleanField(1988418900, 290));
		builder.addBoolean(291, getBooleanField(452611780, 291));
		// Boolean slot 292, copied by key 1064128519 in copy.
		builder.addBoolean(292, getBooleanField(1064128519, 292));
		builder.addReference(293, offset293);
		builder.addBoolean(297, getBooleanField(2065348735, 297));
		builder.addBoolean(298, getBooleanField(1926071419, 298));
		builder.addReference(300, offset300);
		builder.addReference(301, offset301);
		builder.addReference(302, offset302);
		builder.addReference(304, offset304);
		builder.addReference(305, offset305);
		builder.addBoolean(307, getBooleanField(1877526542, 307));
		builder.addBoolean(308, getBooleanField(747414157, 308));
		builder.addBoolean(309, getBooleanField(-817681077, 309));
		builder.addReference(310, offset310);
		builder.addBoolean(311, getBooleanField(619051892, 311));
		builder.addReference(312, offset312);
		builder.addReference(313, offset313);
		builder.addBoolean(315, getBooleanField(-169446781, 315));
		builder.addBoolean(316, getBooleanField(-804627328, 316));
		builder.addBoolean(317, getBooleanField(2046506688, 317));
		builder.addReference(318, offset318);
		builder.addReference(319, offset319);
		builder.addBoolean(322, getBooleanField(-486167309, 322));
		builder.addReference(323, offset323);
		builder.addReference(324, offset324);
		builder.addInt(327, getIntField(-2107390546, 327));
		builder.addReference(329, offset329);
		builder.addReference(330, offset330);
		builder.addBoolean(331, getBooleanField(1437579452, 331));
		builder.addReference(340, offset340);
		builder.addReference(342, offset342);
		builder.addLong(343, getLongField(-684258587, 343));
		builder.addReference(344, offset344);
		builder.addReference(346, offset346);
		builder.addReference(347, offset347);
		builder.addReference(348, offset348);
		builder.addReference(349, offset349);
		builder.addBoolean(351, getBooleanField(-650198695, 351));
		builder.addBoolean(352, getBooleanField(-1330864416, 352));
		builder.addInt(353, getIntField(-833784237, 353));
		builder.addBoolean(354, getBooleanField(641528759, 354));
		builder.addBoolean(355, getBooleanField(2071715476, 355));
		builder.addReference(356, offset356);
		builder.addReference(359, offset359);
		builder.addReference(360, offset360);
		builder.addReference(361, offset361);
		builder.addReference(362, offset362);
		builder.addBoolean(363, getBooleanField(1586441739, 363));
		builder.addReference(365, offset365);
		builder.addBoolean(366, getBooleanField(2138481726, 366));
		builder.addReference(368, offset368);
		builder.addReference(376, offset376);
		builder.addReference(377, offset377);
		builder.addReference(378, offset378);
		builder.addBoolean(379, getBooleanField(-663575602, 379));
		builder.addBoolean(385, getBooleanField(590764800, 385));
		builder.addReference(386, offset386);
		builder.addReference(387, offset387);
		builder.addReference(392, offset392);
		builder.addReference(393, offset393);
		builder.addReference(396, offset396);
		builder.addReference(397, offset397);
		builder.addReference(400, offset400);
		builder.addReference(403, offset403);
		builder.addReference(406, offset406);
		builder.addReference(407, offset407);
		builder.addBoolean(411, getBooleanField(247667132, 411));
		builder.addBoolean(412, getBooleanField(-587262768, 412));
		builder.addReference(416, offset416);
		builder.addReference(421, offset421);
		builder.addReference(422, offset422);
		builder.addReference(423, offset423);
		builder.addReference(424, offset424);
		builder.addReference(426, offset426);
		builder.addReference(427, offset427);
		builder.addReference(428, offset428);
		builder.addReference(429, offset429);
		builder.addReference(430, offset430);
		builder.addReference(431, offset431);
		builder.addReference(433, offset433);
		builder.addReference(434, offset434);
		builder.addReference(437, offset437);
		builder.addReference(438, offset438);
		builder.addReference(441, offset441);
		builder.addReference(445, offset445);
		builder.addReference(446, offset446);
		builder.addReference(448, offset448);
		builder.addReference(450, offset450);
		builder.addReference(451, offset451);
		builder.addReference(452, offset452);
		builder.addReference(453, offset453);
		builder.addReference(454, offset454);
		builder.addReference(455, offset455);
		builder.addReference(456, offset456);
		builder.addBoolean(458, getBooleanField(1463616247, 458));
		builder.addReference(459, offset459);
		builder.addReference(460, offset460);
		builder.addReference(464, offset464);
		builder.addReference(472, offset472);
		builder.addReference(473, offset473);
		builder.addReference(474, offset474);
		builder.addReference(476, offset476);
		builder.addReference(478, offset478);
		builder.addReference(479, offset479);
		// Int slot 480 added inline; copy sends it to int index 38.
		builder.addInt(480, getIntField(-1719611740, 480));
		builder.addReference(482, offset482);
		builder.addReference(483, offset483);
		builder.addReference(491, offset491);
		builder.addReference(492, offset492);
		builder.addBoolean(494, getBooleanField(-1090316924, 494));
		builder.addBoolean(496, getBooleanField(-877563744, 496));
		builder.addReference(498, offset498);
		builder.addReference(499, offset499);
		builder.addReference(500, offset500);
		builder.addReference(501, offset501);
		builder.addBoolean(504, getBooleanField(-1953746628, 504));
		builder.addReference(505, offset505);
		builder.addReference(506, offset506);
		builder.addBoolean(507, getBooleanField(1807850296, 507));
		builder.addInt(509, getIntField(1828459158, 509));
		builder.addReference(512, offset512);
		builder.addReference(513, offset513);
		builder.addReference(514, offset514);
		builder.addReference(515, offset515);
		builder.addBoolean(518, getBooleanField(-695307702, 518));
		builder.addReference(519, offset519);
		builder.addReference(520, offset520);
		builder.addBoolean(522, getBooleanField(-478604062, 522));
		builder.addReference(524, offset524);
		builder.addReference(527, offset527);
		builder.addReference(528, offset528);
		builder.addReference(529, offset529);
		builder.addReference(533, offset533);
		builder.addReference(535, offset535);
		builder.addReference(536, offset536);
		builder.addReference(539, offset539);
		builder.addReference(545, offset545);
		builder.addInt(548, getIntField(1979122541, 548));
		builder.addReference(550, offset550);
		builder.addReference(552, offset552);
		builder.addBoolean(553, getBooleanField(174978501, 553));
		builder.addReference(554, offset554);
		builder.addReference(557, offset557);
		builder.addReference(560, offset560);
		builder.addReference(562, offset562);
		builder.addReference(563, offset563);
		builder.addBoolean(565, getBooleanField(297677996, 565));
		builder.addReference(566, offset566);
		builder.addReference(567, offset567);
		builder.addBoolean(568, getBooleanField(-787890733, 568));
		builder.addReference(569, offset569);
		builder.addReference(570, offset570);
		builder.addBoolean(571, getBooleanField(1365247434, 571));
		builder.addReference(576, offset576);
		builder.addBoolean(578, getBooleanField(-1785222680, 578));
		builder.addReference(582, offset582);
		builder.addReference(583, offset583);
		builder.addReference(584, offset584);
		builder.addReference(586, offset586);
		builder.addReference(588, offset588);
		builder.addReference(589, offset589);
		builder.addReference(592, offset592);
		builder.addReference(593, offset593);
		builder.addBoolean(594, getBooleanField(-868483816, 594));
		builder.addReference(595, offset595);
		builder.addBoolean(599, getBooleanField(-1049278078, 599));
		builder.addReference(600, offset600);
		builder.addReference(602, offset602);
		builder.addReference(603, offset603);
		builder.addReference(608, offset608);
		builder.addReference(612, offset612);
		builder.addReference(613, offset613);
		builder.addBoolean(614, getBooleanField(502233309, 614));
		builder.addReference(621, offset621);
		builder.addBoolean(623, getBooleanField(-185619583, 623));
		builder.addReference(624, offset624);
		builder.addReference(625, offset625);
		builder.addBoolean(626, getBooleanField(521000865, 626));
		builder.addBoolean(628, getBooleanField(-1940466210, 628));
		builder.addBoolean(629, getBooleanField(364822471, 629));
		builder.addReference(630, offset630);
		builder.addReference(631, offset631);
		builder.addReference(632, offset632);
		builder.addReference(634, offset634);
		builder.addBoolean(635, getBooleanField(-705773141, 635));
		builder.addBoolean(636, getBooleanField(-241802920, 636));
		builder.addBoolean(637, getBooleanField(-36384725, 637));
		builder.addReference(638, offset638);
		builder.addBoolean(640, getBooleanField(1048989664, 640));
		builder.addBoolean(641, getBooleanField(-1433265038, 641));
		builder.addBoolean(642, getBooleanField(1640683126, 642));
		builder.addReference(643, offset643);
		builder.addReference(644, offset644);
		builder.addReference(646, offset646);
		builder.addReference(648, offset648);
		builder.addReference(649, offset649);
		builder.addReference(651, offset651);
		builder.addReference(652, offset652);
		builder.addReference(653, offset653);
		builder.addReference(656, offset656);
		builder.addReference(657, offset657);
		builder.addReference(658, offset658);
		builder.addInt(660, getIntField(-1770335935, 660));
		builder.addReference(661, offset661);
		builder.addBoolean(662, getBooleanField(315759889, 662));
		builder.addReference(663, offset663);
		builder.addReference(664, offset664);
		builder.addReference(666, offset666);
		builder.addReference(667, offset667);
		builder.addReference(668, offset668);
		builder.addReference(669, offset669);
		builder.addReference(671, offset671);
		builder.addBoolean(672, getBooleanField(856858758, 672));
		builder.addReference(673, offset673);
		builder.addReference(674, offset674);
		builder.addInt(675, getIntField(-1305806265, 675));
		builder.addBoolean(676, getBooleanField(313822004, 676));
		builder.addBoolean(677, getBooleanField(-641878552, 677));
		builder.addReference(679, offset679);
		builder.addBoolean(680, getBooleanField(380870409, 680));
		builder.addReference(681, offset681);
		builder.addReference(682, offset682);
		builder.addReference(683, offset683);
		builder.addReference(684, offset684);
		builder.addReference(685, offset685);
		builder.addReference(686, offset686);
		builder.addBoolean(687, getBooleanField(-2024077166, 687));
		builder.addReference(688, offset688);
		builder.addReference(689, offset689);
		builder.addBoolean(690, getBooleanField(-103505974, 690));
		builder.addReference(691, offset691);
		builder.addReference(692, offset692);
		builder.addReference(693, offset693);
		builder.addReference(695, offset695);
		builder.addReference(696, offset696);
		builder.addReference(697, offset697);
		builder.addReference(698, offset698);
		builder.addReference(699, offset699);
		// Slot 700 is the last slot added, one below the 701 given to startTable.
		builder.addReference(700, offset700);
		// Closes the table and returns its offset, which is the method's result.
		return builder.endTable();
	}

	/**
	 * Returns a fixed type name string for this model.
	 */
	@Override
	public final String getTypeName() {
		return "Page";
	}

	/** The page's name. */
	public final String ADi() {
		// Reads with getStringValue, keyed by the Java hash of the literal string, without the
		// slot index that getStringField takes; neither copy nor flatten calls it.
		return getStringValue("name".hashCode());
	}

	/** The page's profile picture. */
	public final GraphQLImage ADQ() {
		// Delegates to getProfileImage, so it reads slot 122 and returns the same value.
		return getProfileImage();
	}
}
