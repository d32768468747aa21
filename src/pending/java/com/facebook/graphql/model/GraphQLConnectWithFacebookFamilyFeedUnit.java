/*
 * Models a ConnectWithFacebookFamilyFeedUnit feed unit on top of a GraphQL tree. Each accessor
 * reads a field from the base class by an integer key plus a slot index, and several accessors
 * present those fields under the names that the feed-unit interfaces expect. rebuildTree stages
 * every stored field in a GQLTypeModelMBuilderWithData and replays it onto a fresh tree builder.
 * toFlatBuffer writes the same fields into a 13-slot flat object. The key used by a getter, by the
 * apply calls and by toFlatBuffer must stay in step. extraData lives outside the tree and is
 * carried across a rebuild as a clone.
 */
package com.facebook.graphql.model;

import X.SourceInfo;
import X.ModelFlattener;
import X.TypedModel;
import X.FlattenableModel;
import X.GraphQLTreeBuilder;
import X.FlattenUtil;
import X.GraphQLServiceFactoryHolder;
import X.VisibilityFeedUnit;
import X.SourceInfoFeedUnit;
import X.TimestampedFeedUnit;
import X.SourceInfoUtil;
import X.RankUtil;
import X.StoryVisibilityUtil;
import X.ThumbnailFeedUnit;
import X.TitledFeedUnit;
import X.FeedUnitExtraData;
import X.ExtraDataFeedUnit;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderWithData;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeBasic;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeWithData;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLConnectWithFacebookFamilyFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TitledFeedUnit, ThumbnailFeedUnit, HideableUnit, TimestampedFeedUnit, ScrollableItemListFeedUnit, FeedUnit, ExtraDataFeedUnit, VisibilityFeedUnit, SourceInfoFeedUnit, TypedModel, FlattenableModel {
    /**
     * Kept beside the tree data and written by neither toFlatBuffer nor the tree builder; it stays
     * null until getExtraData first runs.
     */
    public FeedUnitExtraData extraData = null;

    /**
     * Hands both arguments straight to BaseModelWithTree; this class has no other state to set up
     * here.
     */
    public GraphQLConnectWithFacebookFamilyFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    // Copies this model's fields into a builder and builds a new tree-backed instance from them.
    @Override
    public final BaseModelWithTree rebuildTree() {
        boolean valid;
        GQLTypeModelMBuilderWithData builder;
        // isValid decides whether the builder is seeded from this instance or is given null and
        // has nothing to copy from.
        if (isValid()) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            builder = new GQLTypeModelMBuilderWithData(-1807404752, this);
        } else {
            builder = new GQLTypeModelMBuilderWithData(-1807404752, null);
        }
        // The second argument of each put is the builder's own position number, which differs from
        // the getters' slot indices; for example, getId reads slot 0 but is put at 2.
        builder.putString(getId(), 2);
        builder.putString(getDisplayName(), 4);
        builder.putLong(getTimestamp(), 1);
        builder.putString(getTitle(), 6);
        // The title string and the item list are both staged with position 6 here.
        builder.putList(getFeedItemList(), 6);
        builder.putString(super.getString(1949247774, 5), 9);
        builder.putList(super.getStringList(-1727433395, 12), 7);
        builder.putString(getSummary(), 10);
        builder.putTreeModel(getPrimaryImage(), 7);
        builder.putString(super.getString(457799218, 9), 11);
        builder.putTextWithEntities((GraphQLTextWithEntities) super.getModel(110371416, GraphQLTextWithEntities.class, -618821372, 10), 11);
        builder.putString(getDetailText(), 14);
        // Calling getExtraData here also creates an empty extraData on this instance if none
        // existed yet. The clone, not this instance's object, is what the rebuilt model receives.
        builder.pendingExtraData = (FeedUnitExtraData) getExtraData().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceFactoryHolder.get();
        TreeJNI treeJNI = builder.mFromTree;
        GraphQLTreeBuilder newTreeBuilder;
        // When the builder holds an existing tree in mFromTree, the new tree builder is derived
        // from that tree. Otherwise prepareForNewTree runs first and a builder is made from the
        // type name alone.
        if (treeJNI != null) {
            newTreeBuilder = factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForNewTree();
            newTreeBuilder = factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnit");
        }
        // Each apply replays a staged value under the same key its getter reads, for example
        // -433489160 for the id and 571038893 for the timestamp.
        builder.applyString(newTreeBuilder, -433489160);
        builder.applyString(newTreeBuilder, -1840544998);
        builder.applyLong(newTreeBuilder, 571038893);
        builder.applyString(newTreeBuilder, 33847702);
        builder.applyModelList(newTreeBuilder, 100526016);
        builder.applyString(newTreeBuilder, 1949247774);
        builder.applyStringList(newTreeBuilder, -1727433395);
        builder.applyString(newTreeBuilder, 494463728);
        builder.applyModel(newTreeBuilder, -1138217715);
        builder.applyString(newTreeBuilder, 457799218);
        builder.applyModel(newTreeBuilder, 110371416);
        builder.applyString(newTreeBuilder, 1270488759);
        // getResult is given the same integer that was passed to the builder's constructor.
        // extraData is assigned afterwards because the tree holds none.
        GraphQLConnectWithFacebookFamilyFeedUnit graphQLConnectWithFacebookFamilyFeedUnit = (GraphQLConnectWithFacebookFamilyFeedUnit) newTreeBuilder.getResult(GraphQLConnectWithFacebookFamilyFeedUnit.class, -1807404752);
        graphQLConnectWithFacebookFamilyFeedUnit.extraData = (FeedUnitExtraData) builder.pendingExtraData;
        return graphQLConnectWithFacebookFamilyFeedUnit;
    }

    /**
     * Reads the model list under key 100526016 at slot 4; getItemList returns this same list
     * through the List interface.
     */
    public final ImmutableList getFeedItemList() {
        return super.getModelList(100526016, GQLTypeModelWTreeWithData.class, 1433987126, 4);
    }

    @Override
    public final int toFlatBuffer(ModelFlattener flattener) {
        boolean hasModel;
        int i = 0;
        if (this != null) {
            hasModel = true;
        } else {
            hasModel = false;
        }
        if (hasModel) {
            // Every string, list and nested model is written before startObject. Each addOffset in
            // the open object therefore points only at data already in the buffer.
            int idOffset = flattener.createString(getId());
            int displayNameOffset = flattener.createString(getDisplayName());
            int titleOffset = flattener.createString(getTitle());
            int itemListOffset = FlattenUtil.flattenModelList(flattener, getFeedItemList());
            int slot5Offset = flattener.createString(super.getString(1949247774, 5));
            int summaryOffset = flattener.createString(getSummary());
            int primaryImageOffset = FlattenUtil.flattenModel(flattener, getPrimaryImage());
            int slot9Offset = flattener.createString(super.getString(457799218, 9));
            int textOffset = FlattenUtil.flattenModel(flattener, (GraphQLTextWithEntities) super.getModel(110371416, GraphQLTextWithEntities.class, -618821372, 10));
            int detailTextOffset = flattener.createString(getDetailText());
            int stringListOffset = flattener.createStringList(super.getStringList(-1727433395, 12));
            // The slot number in each add call matches the index its getter passes: the item list
            // goes to 4, the primary image to 8 and the detail text to 11. Changing one side
            // without the other would mix up fields.
            flattener.startObject(13);
            flattener.addOffset(0, idOffset);
            flattener.addOffset(1, displayNameOffset);
            flattener.addLong(2, getTimestamp(), 0);
            flattener.addOffset(3, titleOffset);
            flattener.addOffset(4, itemListOffset);
            flattener.addOffset(5, slot5Offset);
            flattener.addOffset(6, summaryOffset);
            flattener.addOffset(8, primaryImageOffset);
            flattener.addOffset(9, slot9Offset);
            flattener.addOffset(10, textOffset);
            flattener.addOffset(11, detailTextOffset);
            flattener.addOffset(12, stringListOffset);
            i = flattener.endObject();
        }
        return i;
    }

    @Override
    public final String getId() {
        return super.getString(-433489160, 0);
    }

    @Override
    public final String getDisplayName() {
        return super.getString(-1840544998, 1);
    }

    @Override
    public final String getHeaderTitle() {
        // The header title and thumbnail image are simply the title and primary image exposed
        // under other interface names, so they need no storage of their own.
        return getTitle();
    }

    @Override
    public final GQLTypeModelWTreeBasic getThumbnailImage() {
        return getPrimaryImage();
    }

    @Override
    public final long getTimestamp() {
        return super.getLong(571038893, 2);
    }

    @Override
    public final String getSubtitle() {
        // This model has no subtitle field, so this always returns null.
        return null;
    }

    @Override
    public final String getTitle() {
        return super.getString(33847702, 3);
    }

    @Override
    public final List getItemList() {
        return getFeedItemList();
    }

    @Override
    public final String getSummary() {
        return super.getString(494463728, 6);
    }

    @Override
    public final GQLTypeModelWTreeBasic getPrimaryImage() {
        return (GQLTypeModelWTreeBasic) super.getModel(-1138217715, GQLTypeModelWTreeBasic.class, -104850569, 8);
    }

    @Override
    public final FeedUnitExtraData getExtraData() {
        // Creates the object lazily, so callers never receive null, and repeated calls on this
        // instance return the same object.
        if (this.extraData == null) {
            this.extraData = new FeedUnitExtraData();
        }
        return this.extraData;
    }

    @Override
    public final StoryVisibility getStoryVisibility() {
        // Visibility, rank and source info are derived by helper classes from this model rather
        // than read from a stored slot.
        return StoryVisibilityUtil.getVisibility(this);
    }

    @Override
    public final String getDetailText() {
        return super.getString(1270488759, 11);
    }

    @Override
    public final int getRank() {
        return RankUtil.getRank(this);
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return SourceInfoUtil.getSourceInfo(this);
    }

    @Override
    public final String getTypeName() {
        // This is the same type name that rebuildTree passes to newTreeBuilder.
        return "ConnectWithFacebookFamilyFeedUnit";
    }

    @Override
    public final void setTimestamp(long j) {
        // Writes under key 571038893, the same key that getTimestamp reads and that rebuildTree
        // applies.
        super.setLong(571038893, j);
    }
}
