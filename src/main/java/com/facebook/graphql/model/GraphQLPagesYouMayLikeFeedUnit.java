/*
 * Reads a feed unit's fields from a GraphQL tree through typed getters keyed by field id and slot
 * index. rebuildTree stages the fields in a mutable builder, seeds a tree builder from the
 * existing tree or starts a new one, applies each field by id and hands the result a clone of this
 * unit's Extras. flatten writes each string, list and nested model first to get offsets, then
 * opens a 13-slot table and adds them by slot. Sponsorship and feed position are answered by
 * shared helpers that are given this unit.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelListHelper;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.SponsoredFeedUnit;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape8S0100000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLPagesYouMayLikeFeedUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, Sponsorable, SponsoredFeedUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Null until getExtras first runs; rebuildTree hands a clone of it to the rebuilt unit.
     */
    public Extras mutableState = null;

    public GraphQLPagesYouMayLikeFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree rebuildTree() {
        // A null source is passed when isValid() is false, so no existing model seeds the builder.
        GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(-1328880735, isValid() ? this : null);
        builder.setString(getId(), 1);
        builder.setString(getTitle(), 3);
        builder.setLong(getTimestamp(), 1);
        // Read by explicit field id and slot, the same pair flatten uses for its slot 3 string.
        builder.setString(getStringValue(33847702, 3), 5);
        builder.setString(getStringValue(1949247774, 4), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        // Items are staged under their field id and later pushed with applyList under the same id.
        builder.setModelList(971791160, getItems());
        builder.setModel(1652468527, getFirstImage());
        builder.setModel(981636560, getFooterText());
        builder.setString(getStringValue(457799218, 10), 10);
        builder.setTextWithEntities(getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 11), 11);
        builder.setString(getName(), 13);
        // getExtras guarantees a non-null Extras to clone; the builder carries the clone, not this
        // unit's instance.
        builder.extras = (Extras) getExtras().clone();
        builder.prepare();
        GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI tree = builder.mFromTree;
        TreeBuilder builderJNI;
        // A source tree seeds the tree builder; otherwise prepareNewTree runs first and an empty
        // builder is made for the same type name.
        if (tree != null) {
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayLikeFeedUnit", TreeBuilderJNI.class, 0, tree);
        } else {
            builder.prepareNewTree();
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayLikeFeedUnit");
        }
        // Each staged field is applied by the field id the getters read, so adding a field needs a
        // set call above and an apply call here.
        builder.applyString(builderJNI, -433489160);
        builder.applyString(builderJNI, -1840544998);
        builder.applyLong(builderJNI, 571038893);
        builder.applyString(builderJNI, 33847702);
        builder.applyString(builderJNI, 1949247774);
        builder.applyString(builderJNI, 494463728);
        builder.applyList(builderJNI, 971791160);
        builder.applyModel(builderJNI, 1652468527);
        builder.applyModel(builderJNI, 981636560);
        builder.applyString(builderJNI, 457799218);
        builder.applyModel(builderJNI, 110371416);
        builder.applyString(builderJNI, 1270488759);
        GraphQLPagesYouMayLikeFeedUnit result = builderJNI.getResult(GraphQLPagesYouMayLikeFeedUnit.class, -1328880735);
        // Without this the result would start with null mutableState and getExtras would give it
        // an empty Extras, losing the copied state.
        result.mutableState = (Extras) builder.extras;
        return result;
    }

    public final GraphQLTextWithEntities getFooterText() {
        return getModelValue(981636560, GraphQLTextWithEntities.class, -618821372, 9);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFirstImage() {
        return getModelValue(1652468527, GQLTypeModelWTreeShape1S0000000.class, 1942328754, 8);
    }

    public final ImmutableList getItems() {
        return getModelList(971791160, GQLTypeModelWTreeShape8S0100000.class, 936094025, 7);
    }

    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // All offsets are written before startTable, as flat buffers do not allow nested writes
        // while a table is open.
        int writeString = flatBufferBuilder.writeString(getId());
        int writeString2 = flatBufferBuilder.writeString(getTitle());
        int writeString3 = flatBufferBuilder.writeString(getStringValue(33847702, 3));
        int writeString4 = flatBufferBuilder.writeString(getStringValue(1949247774, 4));
        int writeString5 = flatBufferBuilder.writeString(getLocalStoryVisibility());
        int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItems());
        int writeFlattenable = FlattenableWriter.writeFlattenable(flatBufferBuilder, getFirstImage());
        int footerText = FlattenableWriter.writeFlattenable(flatBufferBuilder, getFooterText());
        int writeString6 = flatBufferBuilder.writeString(getStringValue(457799218, 10));
        int graphQLTextWithEntities = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 11));
        int writeString7 = flatBufferBuilder.writeString(getName());
        // 13 slots, 0 through 12; slot 6 is left unset and the timestamp is added inline at slot
        // 2.
        flatBufferBuilder.startTable(13);
        flatBufferBuilder.addInt(0, writeString);
        flatBufferBuilder.addInt(1, writeString2);
        flatBufferBuilder.addLong(2, getTimestamp());
        flatBufferBuilder.addInt(3, writeString3);
        flatBufferBuilder.addInt(4, writeString4);
        flatBufferBuilder.addInt(5, writeString5);
        flatBufferBuilder.addInt(7, writeFlattenableList);
        flatBufferBuilder.addInt(8, writeFlattenable);
        flatBufferBuilder.addInt(9, footerText);
        flatBufferBuilder.addInt(10, writeString6);
        flatBufferBuilder.addInt(11, graphQLTextWithEntities);
        flatBufferBuilder.addInt(12, writeString7);
        return flatBufferBuilder.endTable();
    }

    public final String getId() {
        return getStringValue(-433489160, 0);
    }

    public final String getTitle() {
        return getStringValue(-1840544998, 1);
    }

    public final String getItemTitle() {
        // Returns null when the list is null or the position is at or past its size: with 2 items,
        // position 1 reads string slot 5 of the second item and position 2 gives null.
        return (getItems() == null || getPosition() >= getItems().size()) ? null : ((GQLTypeModelWTreeShape8S0100000) getItems().get(getPosition())).getStringAt(5);
    }

    public final GraphQLTextWithEntities getDescription() {
        // Here the description is the footer text model.
        return getFooterText();
    }

    public final long getTimestamp() {
        return getLongValue(571038893, 2);
    }

    public final List getItemList() {
        // Unlike getItems, the list comes from ModelListHelper, which is given the whole unit.
        return ModelListHelper.getItemList(this);
    }

    @Override
    public final String getLocalStoryVisibility() {
        return getStringValue(494463728, 5);
    }

    // Created on first access.
    @Override
    public final Extras getExtras() {
        if (this.mutableState == null) {
            this.mutableState = new Extras();
        }
        return this.mutableState;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Both this and isSponsored pass the whole unit to a helper instead of reading a field
        // here.
        return FeedUnitUtils.getSponsoredImpression(this);
    }

    @Override
    public final StoryVisibility getVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getName() {
        return getStringValue(1270488759, 12);
    }

    public final int getPosition() {
        return FeedUnitUtils.getPosition(this);
    }

    @Override
    public final boolean isSponsored() {
        return SponsoredImpressionUtil.hasSponsoredImpression(this);
    }

    public final void setTimestamp(long j) {
        // Same field id as getTimestamp, which rebuildTree and flatten both read through.
        setLongValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "PagesYouMayLikeFeedUnit";
    }
}
