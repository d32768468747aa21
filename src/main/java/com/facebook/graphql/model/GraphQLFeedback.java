/*
 * Exposes a feedback record as typed read-only getters over a tree-backed model, and can write the
 * record back out into a flat-buffer table. Each getter reads one value from the base model by a
 * fixed key and a table slot index, and flatten writes every value back into the slot with that
 * same index. The object also carries a lazily created Extras holder that flatten does not write,
 * and a toString that summarizes top reactions and important reactors. Static helpers at the end
 * read a few fields from either this class or a graph service model, so callers holding only a
 * ModelValue need not check its concrete class.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.ModelData;
import app.feed.ModelValue;
import app.feed.FlattenableWriter;
import app.feed.FeedUnitEdgeModel;
import app.feed.ActorNameUtils;
import app.feed.Extras;
import app.feed.ExtrasAware;

import com.facebook.graphql.enums.GraphQLFeedbackTargetType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.modelutil.GSTTypeModel;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Both constructors and newBuilder tie the model to the same type number, -1096498488, and
 * getParentFeedback passes that number again when it reads a nested feedback.
 */
public final class GraphQLFeedback extends BaseModelWithTree implements ExtrasAware, ModelValue, FeedUnitEdgeModel {
    /**
     * Unlike the other getters, this one builds its key at run time from a string and passes no
     * slot index, and flatten never calls it, so the value is not carried by the serialized table;
     * the record's written id is the one getFeedbackId reads from slot 20.
     */
    public final String getId() {
        return getStringValue("id".hashCode());
    }


    /**
     * Stays null until getExtras first runs and is then reused on later calls; flatten never
     * writes it, so whatever it holds is not part of the serialized table.
     */
    public Extras modelCache = null;

    /**
     * Both arguments go to the base class unchanged; their meaning is defined there.
     */
    public GraphQLFeedback(int i, int[] iArr) {
        super(i, iArr);
    }

    public GraphQLFeedback(ModelData modelData) {
        // The number here is the same one newBuilder passes, so a model built from ModelData and
        // one made by the builder carry the same type number.
        super(-1096498488, modelData);
    }

    public static GQLTypeModelMBuilder newBuilder() {
        // The builder starts with no source data; toTreeModel uses GQLTypeModelMBuilder.from
        // instead when it needs a builder that starts from an existing model.
        return new GQLTypeModelMBuilder(-1096498488, null);
    }

    public final BaseModelWithTree toTreeModel() {
        // Copies this model into a new builder and builds a fresh model from it, so the returned
        // object is a separate instance with the same values, not this one.
        return GQLTypeModelMBuilder.from(this).build();
    }

    public final int getTotalCount() {
        // Scalar getters pass a key and then a slot index, and the index must match the slot
        // flatten writes to: here slot 148, written by addInt(148, getTotalCount()). A getter and
        // its flatten line that disagree on the index would store the value under one slot and
        // read it back from another.
        return getIntValue(1854388675, 148);
    }

    public final int getLikeCount() {
        return getIntValue(1211363611, 128);
    }

    public final int getShareCount() {
        return getIntValue(72631126, 45);
    }

    public final long getCreationTime() {
        // The only long field: flatten writes it with addLong into slot 17, while every other
        // number goes through addInt.
        return getLongValue(571038893, 17);
    }

    public final GraphQLFeedbackTargetType getTargetType() {
        // The last argument is the fallback value passed to the enum read. Flatten does not store
        // the enum inline: it turns it into an offset with createEnum and adds that offset at slot
        // 125.
        return getEnumValue(1288459118, GraphQLFeedbackTargetType.class, 125, GraphQLFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLActor getActor() {
        // Model getters pass a key, the Java class to read as, a type number for the nested model,
        // and the slot index that flatten uses for the same field (67 here).
        return getModel(-1733490622, GraphQLActor.class, 482887193, 67);
    }

    public final GraphQLFeedback getParentFeedback() {
        // The nested record is read as this same class, with the same type number this class's
        // constructors use, so flatten writes a parent feedback by recursing into another full
        // feedback table at slot 152.
        return getModel(-1321618400, GraphQLFeedback.class, -1096498488, 152);
    }

    public final GraphQLPage getPage() {
        return getModel(-781970581, GraphQLPage.class, 423427227, 40);
    }

    public final GraphQLProfile getProfile() {
        return getModel(1198147334, GraphQLProfile.class, -857105319, 65);
    }

    public final GraphQLSeenByConnection getSeenBy() {
        return getModel(1971899547, GraphQLSeenByConnection.class, 134427629, 33);
    }

    public final GraphQLTextWithEntities getBody() {
        // The five text getters (body, title, summary, description, subtitle) share the class and
        // type number -618821372 and differ only in key and slot, so a new text field needs its
        // own key and a free slot index.
        return getModel(1536467376, GraphQLTextWithEntities.class, -618821372, 11);
    }

    public final GraphQLTextWithEntities getTitle() {
        return getModel(-1268977141, GraphQLTextWithEntities.class, -618821372, 26);
    }

    public final GraphQLTextWithEntities getSummary() {
        return getModel(2118429426, GraphQLTextWithEntities.class, -618821372, 83);
    }

    public final GraphQLTextWithEntities getDescription() {
        return getModel(-1591625178, GraphQLTextWithEntities.class, -618821372, 43);
    }

    public final GraphQLTextWithEntities getSubtitle() {
        return getModel(314625363, GraphQLTextWithEntities.class, -618821372, 47);
    }

    public final GraphQLUser getUser() {
        return getModel(149587249, GraphQLUser.class, -1885602147, 41);
    }

    public final GQLTypeModelWTree getFollowUpAction() {
        // Generic tree-model getters return GQLTypeModelWTree; the type number -888318119 is
        // shared by this field, the header, preview and reaction-type nodes, and several unnamed
        // slots that flatten reads directly (129, 131, 136, 137).
        return getModel(1268002909, GQLTypeModelWTree.class, -888318119, 100);
    }

    public final GQLTypeModelWTree getSecondaryAction() {
        return getModel(-1745870405, GQLTypeModelWTree.class, -182591069, 117);
    }

    public final GQLTypeModelWTree getEntitySource() {
        return getModel(1854980552, GQLTypeModelWTree.class, 1748701382, 147);
    }

    public final GQLTypeModelWTree getHeaderItem() {
        return getModel(-526403075, GQLTypeModelWTree.class, -888318119, 139);
    }

    public final GQLTypeModelWTree getFooterItem() {
        return getModel(-48755223, GQLTypeModelWTree.class, -170600647, 110);
    }

    public final GQLTypeModelWTree getDetailItem() {
        return getModel(-1781908363, GQLTypeModelWTree.class, 244213951, 111);
    }

    public final GQLTypeModelWTree getRelatedItems() {
        return getModel(1147698268, GQLTypeModelWTree.class, -1407940443, 122);
    }

    public final GQLTypeModelWTree getImportantReactors() {
        return getModel(-1379139442, GQLTypeModelWTree.class, -1723273906, 21);
    }

    public final GQLTypeModelWTree getPreviewItems() {
        return getModel(895749305, GQLTypeModelWTree.class, -888318119, 142);
    }

    public final GQLTypeModelWTree getPrimaryNode() {
        return getModel(-1102760936, GQLTypeModelWTree.class, 329257907, 27);
    }

    public final GQLTypeModelWTree getSideNode() {
        return getModel(477934958, GQLTypeModelWTree.class, 604211332, 106);
    }

    public final GQLTypeModelWTree getMenuItems() {
        return getModel(-1546154134, GQLTypeModelWTree.class, 1662322892, 95);
    }

    public final GQLTypeModelWTree getSecondaryNode() {
        return getModel(-730708427, GQLTypeModelWTree.class, -1204330715, 146);
    }

    public final GQLTypeModelWTree getReactionTypeNode() {
        return getModel(-867503855, GQLTypeModelWTree.class, -888318119, 29);
    }

    public final GQLTypeModelWTree getStoryBanner() {
        return getModel(495737632, GQLTypeModelWTree.class, -1959236931, 138);
    }

    public final GQLTypeModelWTree getAttachments() {
        return getModel(-348125081, GQLTypeModelWTree.class, -1641518295, 32);
    }

    public final GQLTypeModelWTree getSponsoredData() {
        return getModel(2099654601, GQLTypeModelWTree.class, 1105579591, 135);
    }

    public final GQLTypeModelWTree getOverview() {
        return getModel(-1311285127, GQLTypeModelWTree.class, -1193035112, 36);
    }

    public final GQLTypeModelWTree getTopReactionConnection() {
        return getModel(-238731008, GQLTypeModelWTree.class, 1104822693, 37);
    }

    public final GQLTypeModelWTree getSuggestedFeedback() {
        return getModel(-1322119377, GQLTypeModelWTree.class, -610489898, 51);
    }

    public final ImmutableList getNodeList() {
        // Returns a raw ImmutableList of GQLTypeModelWTree items. List fields such as this one are
        // written by flatten through writeFlattenableList, not writeFlattenable.
        return getModelList(-1706084485, GQLTypeModelWTree.class, -1532728312, 97);
    }

    public final ImmutableList getReactionLists() {
        return getModelList(1767618841, GQLTypeModelWTree.class, 67351285, 35);
    }

    public final String getUrl() {
        // String getters pass only a key and a slot; flatten turns each string into an offset with
        // createString before the table starts, then adds it at the same slot (13 here).
        return getStringValue(-1513825806, 13);
    }

    public final String getFeedbackId() {
        // Reads slot 20, which is the value toString labels "id" and getFeedbackIdOf returns for
        // this class; it is separate from getId.
        return getStringValue(3355, 20);
    }

    public final String getLegacyApiPostId() {
        return getStringValue(236710015, 25);
    }

    public final boolean isFollowed() {
        // Boolean getters read one slot each; flatten writes them inline with addBoolean at the
        // same index (2 here), so no offset is created for them.
        return getBooleanValue(904391041, 2);
    }

    public final boolean isViewerSubscribed() {
        return getBooleanValue(-186632927, 7);
    }

    public final boolean doesViewerLike() {
        return getBooleanValue(1919370462, 15);
    }

    public final boolean canViewerComment() {
        return getBooleanValue(1260619483, 19);
    }

    public final boolean isViewerRemoved() {
        return getBooleanValue(-1162873762, 149);
    }

    public final boolean isBlocked() {
        return getBooleanValue(-87093038, 24);
    }

    public final boolean isMuted() {
        return getBooleanValue(790574826, 151);
    }

    // Writes all referenced values first, then fills the 157-slot table and returns its offset.
    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string, enum, nested model and list must be written into the builder before
        // startObject opens the table, as flat-buffer builders require; each local offsetN holds
        // the result for slot N. Some slots, such as 9 here, have no named getter, so flatten
        // reads them directly with their key, class, type number and slot.
        int offset9 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(899156647, GQLTypeModelWTree.class, -1943361029, 9));
        int offset11 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getBody());
        int offset12 = flatBufferBuilder.createString(getStringValue(-1985238101, 12));
        int offset13 = flatBufferBuilder.createString(getUrl());
        int offset20 = flatBufferBuilder.createString(getFeedbackId());
        int offset21 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImportantReactors());
        int offset25 = flatBufferBuilder.createString(getLegacyApiPostId());
        int offset26 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitle());
        int offset27 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPrimaryNode());
        int offset29 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getReactionTypeNode());
        int offset32 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getAttachments());
        int offset33 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSeenBy());
        // Lists are written as one vector through writeFlattenableList; slots 35, 71, 97, 130 and
        // 132 are the list-valued fields.
        int offset35 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getReactionLists());
        int offset36 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getOverview());
        int offset37 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTopReactionConnection());
        int offset38 = flatBufferBuilder.createString(getStringValue(116079, 38));
        int offset40 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage());
        int offset41 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getUser());
        int offset43 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getDescription());
        int offset44 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-108871498, GQLTypeModelWTree.class, 67351285, 44));
        int offset47 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubtitle());
        int offset48 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-167415917, GQLTypeModelWTree.class, -360331468, 48));
        // Slot 50 uses the same class and type number as getUser but a different key and slot, so
        // it is a second user-typed field, not a copy of slot 41.
        int offset50 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(452935952, GraphQLUser.class, -1885602147, 50));
        int offset51 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSuggestedFeedback());
        // Slots 57, 92, 93 and 94 all hold GraphQLComment models with the same type number and
        // differ only in key and slot.
        int offset57 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-533789866, GraphQLComment.class, 199770217, 57));
        int offset59 = flatBufferBuilder.createString(getStringValue(-1350196170, 59));
        int offset60 = flatBufferBuilder.createString(getStringValue(1834475182, 60));
        int offset61 = flatBufferBuilder.createString(getStringValue(598171896, 61));
        int offset64 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(393947229, GQLTypeModelWTree.class, -793625394, 64));
        int offset65 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getProfile());
        int offset66 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-152811231, GraphQLSuggestedFeedback.class, -1886568056, 66));
        int offset67 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getActor());
        int offset71 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(1402158796, GQLTypeModelWTree.class, -1877557294, 71));
        int offset83 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSummary());
        int offset84 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-2025853718, GQLTypeModelWTree.class, 1083423992, 84));
        int offset92 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(1615277006, GraphQLComment.class, 199770217, 92));
        int offset93 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-2059766027, GraphQLComment.class, 199770217, 93));
        int offset94 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-540762521, GraphQLComment.class, 199770217, 94));
        int offset95 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getMenuItems());
        int offset97 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getNodeList());
        int offset100 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getFollowUpAction());
        int offset106 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSideNode());
        int offset107 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-1821508459, GQLTypeModelWTree.class, 1075750066, 107));
        int offset110 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getFooterItem());
        int offset111 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getDetailItem());
        int offset112 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(845326875, GQLTypeModelWTree.class, -1954025168, 112));
        int offset113 = flatBufferBuilder.createString(getStringValue(217012176, 113));
        int offset114 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(1119088097, GQLTypeModelWTree.class, -1954025168, 114));
        int offset115 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(2057419553, GQLTypeModelWTree.class, -1193035112, 115));
        int offset116 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-965137326, GQLTypeModelWTree.class, -1193035112, 116));
        int offset117 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSecondaryAction());
        int offset121 = flatBufferBuilder.createString(getStringValue(-896842944, 121));
        int offset122 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getRelatedItems());
        // The enum is prepared as an offset before the table opens, because addOffset at slot 125
        // needs a finished offset.
        int offset125 = flatBufferBuilder.createEnum(getTargetType());
        int offset129 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-1251250603, GQLTypeModelWTree.class, -888318119, 129));
        int offset130 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(1063423752, GQLTypeModelWTree.class, -1877557294, 130));
        int offset131 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-738221988, GQLTypeModelWTree.class, -888318119, 131));
        int offset132 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelList(-461987167, GQLTypeModelWTree.class, -1877557294, 132));
        int offset133 = flatBufferBuilder.createString(getStringValue(1065038255, 133));
        int offset135 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSponsoredData());
        int offset136 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(442626635, GQLTypeModelWTree.class, -888318119, 136));
        int offset137 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(1974897682, GQLTypeModelWTree.class, -888318119, 137));
        int offset138 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getStoryBanner());
        int offset139 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getHeaderItem());
        int offset140 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(-815738362, GQLTypeModelWTree.class, 59994420, 140));
        int offset141 = flatBufferBuilder.createString(getStringValue(-1788389577, 141));
        int offset142 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPreviewItems());
        int offset146 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSecondaryNode());
        int offset147 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getEntitySource());
        int offset152 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getParentFeedback());
        int offset154 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModel(191112561, GQLTypeModelWTree.class, -1741459076, 154));
        // Opens a table with 157 slots, indices 0 to 156; the highest index added is 156. Some
        // indices, such as 0, 10, 18, 22 and 23, are never added and stay empty in the written
        // table.
        flatBufferBuilder.startObject(157);
        // Inline booleans, ints and the long are read from the getters at this point, while the
        // table is open, instead of being prepared beforehand, because they need no separate
        // object in the buffer.
        flatBufferBuilder.addBoolean(1, getBooleanValue(-1046936183, 1));
        flatBufferBuilder.addBoolean(2, isFollowed());
        flatBufferBuilder.addBoolean(3, getBooleanValue(1255950071, 3));
        flatBufferBuilder.addBoolean(4, getBooleanValue(-1212746558, 4));
        flatBufferBuilder.addBoolean(5, getBooleanValue(1261509952, 5));
        flatBufferBuilder.addBoolean(6, getBooleanValue(-283289675, 6));
        flatBufferBuilder.addBoolean(7, isViewerSubscribed());
        flatBufferBuilder.addBoolean(8, getBooleanValue(-748709908, 8));
        // Each addOffset pairs a prepared offsetN with slot N; when adding or moving a field, keep
        // the getter's slot argument, the local name, and this index the same.
        flatBufferBuilder.addOffset(9, offset9);
        flatBufferBuilder.addOffset(11, offset11);
        flatBufferBuilder.addOffset(12, offset12);
        flatBufferBuilder.addOffset(13, offset13);
        flatBufferBuilder.addBoolean(14, getBooleanValue(-2084047827, 14));
        flatBufferBuilder.addBoolean(15, doesViewerLike());
        flatBufferBuilder.addBoolean(16, getBooleanValue(-1639724473, 16));
        // Slot 17 takes a long; reading it with an int getter would not match the width written
        // here.
        flatBufferBuilder.addLong(17, getCreationTime());
        flatBufferBuilder.addBoolean(19, canViewerComment());
        flatBufferBuilder.addOffset(20, offset20);
        flatBufferBuilder.addOffset(21, offset21);
        flatBufferBuilder.addBoolean(24, isBlocked());
        flatBufferBuilder.addOffset(25, offset25);
        flatBufferBuilder.addOffset(26, offset26);
        flatBufferBuilder.addOffset(27, offset27);
        flatBufferBuilder.addOffset(29, offset29);
        flatBufferBuilder.addOffset(32, offset32);
        flatBufferBuilder.addOffset(33, offset33);
        flatBufferBuilder.addBoolean(34, getBooleanValue(-851515546, 34));
        flatBufferBuilder.addOffset(35, offset35);
        flatBufferBuilder.addOffset(36, offset36);
        flatBufferBuilder.addOffset(37, offset37);
        flatBufferBuilder.addOffset(38, offset38);
        flatBufferBuilder.addOffset(40, offset40);
        flatBufferBuilder.addOffset(41, offset41);
        flatBufferBuilder.addOffset(43, offset43);
        flatBufferBuilder.addOffset(44, offset44);
        // Share count goes inline at slot 45, the same index getShareCount passes to getIntValue.
        flatBufferBuilder.addInt(45, getShareCount());
        flatBufferBuilder.addOffset(47, offset47);
        flatBufferBuilder.addOffset(48, offset48);
        flatBufferBuilder.addBoolean(49, getBooleanValue(-863715251, 49));
        flatBufferBuilder.addOffset(50, offset50);
        flatBufferBuilder.addOffset(51, offset51);
        flatBufferBuilder.addOffset(57, offset57);
        flatBufferBuilder.addBoolean(58, getBooleanValue(-1267326662, 58));
        flatBufferBuilder.addOffset(59, offset59);
        flatBufferBuilder.addOffset(60, offset60);
        flatBufferBuilder.addOffset(61, offset61);
        flatBufferBuilder.addBoolean(62, getBooleanValue(-244792845, 62));
        flatBufferBuilder.addOffset(64, offset64);
        flatBufferBuilder.addOffset(65, offset65);
        flatBufferBuilder.addOffset(66, offset66);
        flatBufferBuilder.addOffset(67, offset67);
        flatBufferBuilder.addBoolean(68, getBooleanValue(368510439, 68));
        flatBufferBuilder.addBoolean(69, getBooleanValue(1011353033, 69));
        flatBufferBuilder.addOffset(71, offset71);
        flatBufferBuilder.addOffset(83, offset83);
        flatBufferBuilder.addOffset(84, offset84);
        flatBufferBuilder.addBoolean(85, getBooleanValue(-1561453208, 85));
        // Int slots 86, 99, 120, 150 and 156 have no named getter and are read here with their key
        // and slot directly.
        flatBufferBuilder.addInt(86, getIntValue(-1702528437, 86));
        flatBufferBuilder.addBoolean(89, getBooleanValue(-1775034681, 89));
        flatBufferBuilder.addOffset(92, offset92);
        flatBufferBuilder.addOffset(93, offset93);
        flatBufferBuilder.addOffset(94, offset94);
        flatBufferBuilder.addOffset(95, offset95);
        flatBufferBuilder.addOffset(97, offset97);
        flatBufferBuilder.addBoolean(98, getBooleanValue(-993061032, 98));
        flatBufferBuilder.addInt(99, getIntValue(-777012283, 99));
        flatBufferBuilder.addOffset(100, offset100);
        flatBufferBuilder.addBoolean(105, getBooleanValue(1627629297, 105));
        flatBufferBuilder.addOffset(106, offset106);
        flatBufferBuilder.addOffset(107, offset107);
        flatBufferBuilder.addBoolean(108, getBooleanValue(-811842773, 108));
        flatBufferBuilder.addOffset(110, offset110);
        flatBufferBuilder.addOffset(111, offset111);
        flatBufferBuilder.addOffset(112, offset112);
        flatBufferBuilder.addOffset(113, offset113);
        flatBufferBuilder.addOffset(114, offset114);
        flatBufferBuilder.addOffset(115, offset115);
        flatBufferBuilder.addOffset(116, offset116);
        flatBufferBuilder.addOffset(117, offset117);
        flatBufferBuilder.addInt(120, getIntValue(475162857, 120));
        flatBufferBuilder.addOffset(121, offset121);
        flatBufferBuilder.addOffset(122, offset122);
        flatBufferBuilder.addOffset(125, offset125);
        flatBufferBuilder.addBoolean(126, getBooleanValue(-1901628390, 126));
        // Like count is written from getLikeCount at slot 128, while toString reports a like count
        // taken from the getLikers object instead.
        flatBufferBuilder.addInt(128, getLikeCount());
        flatBufferBuilder.addOffset(129, offset129);
        flatBufferBuilder.addOffset(130, offset130);
        flatBufferBuilder.addOffset(131, offset131);
        flatBufferBuilder.addOffset(132, offset132);
        flatBufferBuilder.addOffset(133, offset133);
        flatBufferBuilder.addOffset(135, offset135);
        flatBufferBuilder.addOffset(136, offset136);
        flatBufferBuilder.addOffset(137, offset137);
        flatBufferBuilder.addOffset(138, offset138);
        flatBufferBuilder.addOffset(139, offset139);
        flatBufferBuilder.addOffset(140, offset140);
        flatBufferBuilder.addOffset(141, offset141);
        flatBufferBuilder.addOffset(142, offset142);
        flatBufferBuilder.addBoolean(144, getBooleanValue(904337676, 144));
        flatBufferBuilder.addBoolean(145, getBooleanValue(-458664857, 145));
        flatBufferBuilder.addOffset(146, offset146);
        flatBufferBuilder.addOffset(147, offset147);
        flatBufferBuilder.addInt(148, getTotalCount());
        flatBufferBuilder.addBoolean(149, isViewerRemoved());
        flatBufferBuilder.addInt(150, getIntValue(1172258080, 150));
        flatBufferBuilder.addBoolean(151, isMuted());
        flatBufferBuilder.addOffset(152, offset152);
        flatBufferBuilder.addBoolean(153, getBooleanValue(-959314027, 153));
        flatBufferBuilder.addOffset(154, offset154);
        flatBufferBuilder.addBoolean(155, getBooleanValue(-1444927975, 155));
        flatBufferBuilder.addInt(156, getIntValue(467831673, 156));
        // Closes the table and returns its offset; the early return above gives 0 instead of a
        // table offset.
        return flatBufferBuilder.endObject();
    }

    @Override
    public final Extras getExtras() {
        // Creates the holder on first call and stores it in modelCache, so every later call
        // returns the same instance until modelCache is replaced.
        if (this.modelCache == null) {
            this.modelCache = new Extras();
        }
        return this.modelCache;
    }

    @Override
    public final String toString() {
        // Builds the top-reaction summary first. With two edges A and B that both have node 438,
        // the result is "GraphQLTopReactionConnection{edges=[A,B,]}", with a comma after each
        // entry, including the last.
        StringBuilder stringBuilder = new StringBuilder();
        if (getTopReactionConnection() != null) {
            stringBuilder.append("GraphQLTopReactionConnection{edges=[");
            // Items from tree list 136 are cast to GQLTypeModelWTree, so that list must contain
            // only that type or the cast throws ClassCastException.
            Iterator iterator = getTopReactionConnection().getTreeList(136).iterator();
            while (iterator.hasNext()) {
                GQLTypeModelWTree edge = (GQLTypeModelWTree) iterator.next();
                // Edges whose node tree 438 is absent are skipped without output; if all are
                // skipped the result is "GraphQLTopReactionConnection{edges=[]}".
                if (edge.getTree(438) != null) {
                    MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(edge);
                    stringHelper.add("reaction_count", edge.getIntField(228));
                    stringHelper.add("node.id", edge.getTree(438).getStringField(477));
                    stringHelper.add("node.key", edge.getTree(438).getIntField(122));
                    // Each printed edge reports the reaction count from field 228 and the node's
                    // id, key and reaction type from fields 477, 122 and enum field 0 of tree 438.
                    stringHelper.add("node.reaction_type", edge.getTree(438).getEnumField(0));
                    stringBuilder.append(stringHelper.toString());
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append("]}");
        } else {
            // When there is no top reaction connection, the literal "null" is used, so the final
            // output still has a top_reactions entry.
            stringBuilder.append("null");
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        if (getImportantReactors() != null) {
            stringBuilder2.append("GraphQLImportantReactorsConnection{nodes=[");
            // Each node in tree list 263 is cast to GraphQLActor, so every entry must be that type
            // or the cast throws ClassCastException; unlike the loop above, no entry is skipped.
            Iterator iterator = getImportantReactors().getTreeList(263).iterator();
            while (iterator.hasNext()) {
                GraphQLActor graphQLActor = (GraphQLActor) iterator.next();
                MoreObjects.ToStringHelper stringHelper2 = MoreObjects.toStringHelper(graphQLActor);
                stringHelper2.add("node.id", graphQLActor.getId());
                stringHelper2.add("node.name", graphQLActor.getName());
                stringBuilder2.append(stringHelper2.toString());
                stringBuilder2.append(",");
            }
            stringBuilder2.append("]}");
        } else {
            // An absent important-reactors connection prints as the literal "null" in the same
            // way.
            stringBuilder2.append("null");
        }
        // Passing the class makes Guava use its simple name, so the output has the form
        // "GraphQLFeedback{id=..., legacy_api_post_id=..., ...}".
        MoreObjects.ToStringHelper stringHelper3 = MoreObjects.toStringHelper(GraphQLFeedback.class);
        stringHelper3.add("id", getFeedbackId());
        stringHelper3.add("legacy_api_post_id", getLegacyApiPostId());
        // The reported LikeCount is int field 45 of the object getLikers returns for this
        // feedback, not slot 128 read by getLikeCount, so the two can differ.
        stringHelper3.add("LikeCount", ActorNameUtils.getLikers(this).getIntField(45));
        // CommentCount comes from ActorNameUtils rather than from a getter in this class.
        stringHelper3.add("CommentCount", ActorNameUtils.getCommentCount(this));
        stringHelper3.add("doesViewerLike", doesViewerLike());
        stringHelper3.add("top_reactions", stringBuilder.toString());
        stringHelper3.add("important_reactors", stringBuilder2.toString());
        return stringHelper3.toString();
    }

    // The helpers below accept either this model or a graph service model.
    public static Object getPrimaryNodeOf(ModelValue modelValue) {
        // Uses the same key as getPrimaryNode on the graph service path. Any ModelValue that is
        // not a GraphQLFeedback is cast to GSTTypeModel, so another type throws ClassCastException
        // and null fails on the method call after the cast.
        return modelValue instanceof GraphQLFeedback ? ((GraphQLFeedback) modelValue).getPrimaryNode() : ((GSTTypeModel) modelValue).getTreeModel(-1102760936, GSTTypeModel.class, -2078326621);
    }

    public static Object getOverviewOf(ModelValue modelValue) {
        // Same dispatch as above with the overview key; the last argument on the graph service
        // path differs from getOverview's type number.
        return modelValue instanceof GraphQLFeedback ? ((GraphQLFeedback) modelValue).getOverview() : ((GSTTypeModel) modelValue).getTreeModel(-1311285127, GSTTypeModel.class, 45688635);
    }

    public static String getFeedbackIdOf(ModelValue modelValue) {
        // On the graph service path the id is read with getString(199) rather than by key, so the
        // two paths reach the value differently; the same cast rules as above apply.
        return modelValue instanceof GraphQLFeedback ? ((GraphQLFeedback) modelValue).getFeedbackId() : ((GSTTypeModel) modelValue).getString(199);
    }

    @Override
    public final String getTypeName() {
        // Returns a constant that does not depend on the model's data.
        return "Feedback";
    }
}
