/*
 * Models an NTConnectWithFacebookFeedUnit feed unit backed by a GraphQL tree. Keyed getters read
 * strings, a string list, a timestamp and three nested models from the base class, and some
 * getters are reused under interface names such as header title and thumbnail. rebuildTree copies
 * the stored fields into a GQLTypeModelMBuilderWithData and replays them onto a new tree builder.
 * toFlatBuffer writes them into a 13-slot flat object. A mutable extraData object sits outside the
 * tree, is created on demand and is handed to a rebuilt instance as a clone.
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
import X.StoryVisibilityUtil;
import X.ThumbnailFeedUnit;
import X.TitledFeedUnit;
import X.FeedUnitExtraData;
import X.ExtraDataFeedUnit;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderWithData;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeBasic;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTConnectWithFacebookFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TitledFeedUnit, ThumbnailFeedUnit, HideableUnit, TimestampedFeedUnit, FeedUnit, ExtraDataFeedUnit, VisibilityFeedUnit, SourceInfoFeedUnit, TypedModel, FlattenableModel {
    /**
     * Not part of the tree or the flat buffer; it remains null until getExtraData creates it.
     */
    public FeedUnitExtraData extraData = null;

    /**
     * Passes both arguments to BaseModelWithTree unchanged.
     */
    public GraphQLNTConnectWithFacebookFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    // Copies this model's fields into a builder and builds a new tree-backed instance from them.
    @Override
    public final BaseModelWithTree rebuildTree() {
        boolean valid;
        GQLTypeModelMBuilderWithData builder;
        // A valid model seeds the builder with this instance; otherwise the builder receives null
        // as its source.
        if (isValid()) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            builder = new GQLTypeModelMBuilderWithData(738362330, this);
        } else {
            builder = new GQLTypeModelMBuilderWithData(738362330, null);
        }
        // The numbers passed to put are the builder's positions, not the getters' slot indices;
        // for example, getTimestamp reads slot 2 but is put at 1.
        builder.putString(getId(), 2);
        builder.putString(getDisplayName(), 4);
        builder.putLong(getTimestamp(), 1);
        builder.putString(getTitle(), 6);
        builder.putString(super.getString(1949247774, 4), 9);
        builder.putList(super.getStringList(-1727433395, 5), 7);
        builder.putString(getSummary(), 10);
        // The model stored under key -801074910 at slot 8 has no named getter. It is read directly
        // here and again in toFlatBuffer.
        builder.putTreeModel((GQLTypeModelWTreeBasic) super.getModel(-801074910, GQLTypeModelWTreeBasic.class, -1954025168, 8), 6);
        builder.putTreeModel(getPrimaryImage(), 7);
        builder.putString(super.getString(457799218, 10), 11);
        builder.putTextWithEntities((GraphQLTextWithEntities) super.getModel(110371416, GraphQLTextWithEntities.class, -618821372, 11), 11);
        builder.putString(getDetailText(), 14);
        // Reading extraData through getExtraData makes sure a non-null object exists to clone. As
        // a side effect, it leaves a new empty one on this instance.
        builder.pendingExtraData = (FeedUnitExtraData) getExtraData().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceFactoryHolder.get();
        TreeJNI treeJNI = builder.mFromTree;
        GraphQLTreeBuilder newTreeBuilder;
        // A tree already held by the builder becomes the base of the new tree builder. Without
        // one, prepareForNewTree runs and a builder is created from the type name alone.
        if (treeJNI != null) {
            newTreeBuilder = factory.newTreeBuilder("NTConnectWithFacebookFeedUnit", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForNewTree();
            newTreeBuilder = factory.newTreeBuilder("NTConnectWithFacebookFeedUnit");
        }
        // The apply calls replay the staged values under the keys the getters use, in the same
        // field order as the puts above.
        builder.applyString(newTreeBuilder, -433489160);
        builder.applyString(newTreeBuilder, -1840544998);
        builder.applyLong(newTreeBuilder, 571038893);
        builder.applyString(newTreeBuilder, 33847702);
        builder.applyString(newTreeBuilder, 1949247774);
        builder.applyStringList(newTreeBuilder, -1727433395);
        builder.applyString(newTreeBuilder, 494463728);
        builder.applyModel(newTreeBuilder, -801074910);
        builder.applyModel(newTreeBuilder, -1138217715);
        builder.applyString(newTreeBuilder, 457799218);
        builder.applyModel(newTreeBuilder, 110371416);
        builder.applyString(newTreeBuilder, 1270488759);
        // getResult takes the same integer given to the builder's constructor. The cloned extra
        // data is attached afterwards, since the tree does not carry it.
        GraphQLNTConnectWithFacebookFeedUnit graphQLNTConnectWithFacebookFeedUnit = (GraphQLNTConnectWithFacebookFeedUnit) newTreeBuilder.getResult(GraphQLNTConnectWithFacebookFeedUnit.class, 738362330);
        graphQLNTConnectWithFacebookFeedUnit.extraData = (FeedUnitExtraData) builder.pendingExtraData;
        return graphQLNTConnectWithFacebookFeedUnit;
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
            // All child data is written before startObject opens the table, so each addOffset
            // refers to something already in the buffer.
            int idOffset = flattener.createString(getId());
            int displayNameOffset = flattener.createString(getDisplayName());
            int titleOffset = flattener.createString(getTitle());
            int slot4Offset = flattener.createString(super.getString(1949247774, 4));
            int stringListOffset = flattener.createStringList(super.getStringList(-1727433395, 5));
            int summaryOffset = flattener.createString(getSummary());
            int slot8ModelOffset = FlattenUtil.flattenModel(flattener, (GQLTypeModelWTreeBasic) super.getModel(-801074910, GQLTypeModelWTreeBasic.class, -1954025168, 8));
            int primaryImageOffset = FlattenUtil.flattenModel(flattener, getPrimaryImage());
            int slot10Offset = flattener.createString(super.getString(457799218, 10));
            int textOffset = FlattenUtil.flattenModel(flattener, (GraphQLTextWithEntities) super.getModel(110371416, GraphQLTextWithEntities.class, -618821372, 11));
            int detailTextOffset = flattener.createString(getDetailText());
            // Slot numbers must match the indices the getters pass. Here the unnamed model is at
            // 8, the primary image at 9 and the detail text at 12, which differs from the family
            // feed unit's layout.
            flattener.startObject(13);
            flattener.addOffset(0, idOffset);
            flattener.addOffset(1, displayNameOffset);
            flattener.addLong(2, getTimestamp(), 0);
            flattener.addOffset(3, titleOffset);
            flattener.addOffset(4, slot4Offset);
            flattener.addOffset(5, stringListOffset);
            flattener.addOffset(6, summaryOffset);
            flattener.addOffset(8, slot8ModelOffset);
            flattener.addOffset(9, primaryImageOffset);
            flattener.addOffset(10, slot10Offset);
            flattener.addOffset(11, textOffset);
            flattener.addOffset(12, detailTextOffset);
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
        // The header title reuses the title, and getThumbnailImage below reuses the primary image,
        // instead of storing separate fields.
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
        // No subtitle is stored, so this always returns null.
        return null;
    }

    @Override
    public final String getTitle() {
        return super.getString(33847702, 3);
    }

    @Override
    public final String getSummary() {
        return super.getString(494463728, 6);
    }

    @Override
    public final GQLTypeModelWTreeBasic getPrimaryImage() {
        // The primary image is read at slot 9, matching the slot toFlatBuffer writes it to.
        return (GQLTypeModelWTreeBasic) super.getModel(-1138217715, GQLTypeModelWTreeBasic.class, -104850569, 9);
    }

    @Override
    public final FeedUnitExtraData getExtraData() {
        // Lazily created, so the result is never null and stays the same object across calls on
        // this instance.
        if (this.extraData == null) {
            this.extraData = new FeedUnitExtraData();
        }
        return this.extraData;
    }

    @Override
    public final StoryVisibility getStoryVisibility() {
        // Visibility and source info are computed by helper classes from this model rather than
        // read from a slot.
        return StoryVisibilityUtil.getVisibility(this);
    }

    @Override
    public final String getDetailText() {
        return super.getString(1270488759, 12);
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return SourceInfoUtil.getSourceInfo(this);
    }

    @Override
    public final String getTypeName() {
        // Matches the type name given to newTreeBuilder in rebuildTree.
        return "NTConnectWithFacebookFeedUnit";
    }

    @Override
    public final void setTimestamp(long j) {
        // Uses the same key, 571038893, that getTimestamp reads and rebuildTree applies.
        super.setLong(571038893, j);
    }
}
