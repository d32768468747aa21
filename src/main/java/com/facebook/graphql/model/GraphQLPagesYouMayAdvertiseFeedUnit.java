/*
 * Reads a feed unit's fields out of a GraphQL tree through the base class's typed getters, each
 * keyed by a field id and a slot index. rebuildTree copies the fields into a mutable builder,
 * seeds a tree builder from the existing tree or starts a new one, and applies each field by id.
 * It returns a new instance that receives a clone of this unit's Extras. flatten writes each
 * string, list and nested model first to get its offset, then opens the table and adds the offsets
 * and scalars by slot. getItemTitle combines getItems with the unit's feed position to report the
 * current item's title.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLPYMACategory;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Feed unit whose fields live in a GraphQL tree. Extras hold extra state that is kept outside the
 * tree, and rebuildTree carries that state over to the rebuilt model.
 */
public final class GraphQLPagesYouMayAdvertiseFeedUnit extends BaseModelWithTree implements TextProvider, ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, EgoUnit, ModelValue, FeedUnitEdgeModel {
    /**
     * Stays null until getExtras is first called. rebuildTree hands a clone of it to the
     * result.
     */
    public Extras mutableState = null;

    public GraphQLPagesYouMayAdvertiseFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree rebuildTree() {
        // When isValid() is false the builder is given null instead of this, so no existing model
        // seeds it.
        GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(1051489752, isValid() ? this : null);
        builder.setString(getId(), 1);
        builder.setEnum(50511102, getCategory());
        builder.setString(getTitle(), 3);
        builder.setLong(getTimestamp(), 1);
        // The long-with-default field is read with slot 17, the same slot flatten later writes it
        // to.
        builder.setLongDefault(-1687906619, getLongDefault(-1687906619, 17));
        builder.setString(getText(), 5);
        builder.setList(getItems(), 6);
        builder.setString(getStringValue(1949247774, 7), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        builder.setTreeModel(getModelValue(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 10), 7);
        builder.setModel(1772131780, getFirstImage());
        builder.setModel(1819722422, getSecondImage());
        builder.setPrivacyScope(getModelValue(1971977949, GraphQLPrivacyScope.class, -1006491080, 11));
        builder.setString(getStringValue(457799218, 12), 10);
        builder.setTextWithEntities(getDescriptionText(), 11);
        builder.setString(getName(), 13);
        // getExtras creates an empty Extras when none exists, so there is always an object to
        // clone; the builder carries the clone, not this unit's own instance.
        builder.extras = (Extras) getExtras().clone();
        // prepare runs before mFromTree is read and before any apply call, so the branch below
        // sees the builder's prepared state.
        builder.prepare();
        GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getFactory();
        TreeJNI tree = builder.mFromTree;
        TreeBuilder builderJNI;
        // With a source tree the tree builder is seeded from it; otherwise prepareNewTree runs
        // first and an empty builder is made for the same type name that getTypeName returns.
        if (tree != null) {
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayAdvertiseFeedUnit", TreeBuilderJNI.class, 0, tree);
        } else {
            builder.prepareNewTree();
            builderJNI = serviceFactory.newTreeBuilder("PagesYouMayAdvertiseFeedUnit");
        }
        // Each apply call moves one staged field into the tree builder by its field id, the same
        // ids the getters read, so a new field needs both a set call above and an apply call here.
        builder.applyString(builderJNI, -433489160);
        builder.applyEnum(builderJNI, 50511102);
        builder.applyString(builderJNI, -1840544998);
        builder.applyLong(builderJNI, 571038893);
        builder.applyLongDefault(builderJNI, -1687906619);
        builder.applyString(builderJNI, 33847702);
        builder.applyList(builderJNI, 100526016);
        builder.applyString(builderJNI, 1949247774);
        builder.applyString(builderJNI, 494463728);
        builder.applyModel(builderJNI, -1138217715);
        builder.applyModel(builderJNI, 1772131780);
        builder.applyModel(builderJNI, 1819722422);
        builder.applyModel(builderJNI, 1971977949);
        builder.applyString(builderJNI, 457799218);
        builder.applyModel(builderJNI, 110371416);
        builder.applyString(builderJNI, 1270488759);
        // The type id matches the one given to the builder constructor, so the result is built as
        // this same model type.
        GraphQLPagesYouMayAdvertiseFeedUnit result = builderJNI.getResult(GraphQLPagesYouMayAdvertiseFeedUnit.class, 1051489752);
        // Without this the result's mutableState would stay null and its first getExtras call
        // would return a fresh empty Extras, dropping the state copied above.
        result.mutableState = (Extras) builder.extras;
        return result;
    }

    public final GraphQLPYMACategory getCategory() {
        return getEnumValue(50511102, GraphQLPYMACategory.class, 2, GraphQLPYMACategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLTextWithEntities getDescriptionText() {
        return getModelValue(110371416, GraphQLTextWithEntities.class, -618821372, 13);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFirstImage() {
        return getModelValue(1772131780, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 15);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSecondImage() {
        return getModelValue(1819722422, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 16);
    }

    /**
     * Items come back as an ImmutableList of item models; getItemTitle indexes into it and
     * getItemList returns it as is.
     */
    public final ImmutableList getItems() {
        return getModelList(100526016, GQLTypeModelWTreeShape2S0000000.class, -183733456, 6);
    }

    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string, list and nested model is written before startTable, as flat buffers do not
        // allow writing nested objects while a table is open; moving a write below startTable
        // would break the build.
        int writeString = flatBufferBuilder.writeString(getId());
        int writeEnum = flatBufferBuilder.writeEnum(getCategory());
        int writeString2 = flatBufferBuilder.writeString(getTitle());
        int writeString3 = flatBufferBuilder.writeString(getText());
        int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItems());
        int writeString4 = flatBufferBuilder.writeString(getStringValue(1949247774, 7));
        int writeString5 = flatBufferBuilder.writeString(getLocalStoryVisibility());
        int sponsoredImpression = FlattenableWriter.writeFlattenable(flatBufferBuilder,
                getModelValue(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 10));
        int privacyScope = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelValue(1971977949, GraphQLPrivacyScope.class, -1006491080, 11));
        int writeString6 = flatBufferBuilder.writeString(getStringValue(457799218, 12));
        int descriptionText = FlattenableWriter.writeFlattenable(flatBufferBuilder, getDescriptionText());
        int writeString7 = flatBufferBuilder.writeString(getName());
        int firstImage = FlattenableWriter.writeFlattenable(flatBufferBuilder, getFirstImage());
        int secondImage = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSecondImage());
        // The table has 18 slots, 0 through 17; this method fills 1 to 8 and 10 to 17, leaving 0
        // and 9 unset.
        flatBufferBuilder.startTable(18);
        flatBufferBuilder.addInt(1, writeString);
        flatBufferBuilder.addInt(2, writeEnum);
        flatBufferBuilder.addInt(3, writeString2);
        flatBufferBuilder.addLong(4, getTimestamp());
        flatBufferBuilder.addInt(5, writeString3);
        flatBufferBuilder.addInt(6, writeFlattenableList);
        flatBufferBuilder.addInt(7, writeString4);
        flatBufferBuilder.addInt(8, writeString5);
        flatBufferBuilder.addInt(10, sponsoredImpression);
        flatBufferBuilder.addInt(11, privacyScope);
        flatBufferBuilder.addInt(12, writeString6);
        flatBufferBuilder.addInt(13, descriptionText);
        flatBufferBuilder.addInt(14, writeString7);
        flatBufferBuilder.addInt(15, firstImage);
        flatBufferBuilder.addInt(16, secondImage);
        // Added last, using the same slot 17 that rebuildTree reads the value from.
        flatBufferBuilder.addLongDefault(17, getLongDefault(-1687906619, 17));
        return flatBufferBuilder.endTable();
    }

    public final String getId() {
        return getStringValue(-433489160, 1);
    }

    public final String getTitle() {
        return getStringValue(-1840544998, 3);
    }

    public final String getItemTitle() {
        ImmutableList items = getItems();
        // Yields null once the position reaches the list size: with 3 items, position 2 reads
        // string slot 3 of the third item and position 3 returns null.
        int position = getPosition();
        return position < items.size() ? ((GQLTypeModelWTreeShape2S0000000) items.get(position)).getStringAt(3) : null;
    }

    public final GraphQLTextWithEntities getDescription() {
        return getDescriptionText();
    }

    public final long getTimestamp() {
        return getLongValue(571038893, 4);
    }

    @Override
    public final String getText() {
        return getStringValue(33847702, 5);
    }

    public final List getItemList() {
        return getItems();
    }

    @Override
    public final String getLocalStoryVisibility() {
        return getStringValue(494463728, 8);
    }

    // Created on first access.
    @Override
    public final Extras getExtras() {
        // rebuildTree calls this before cloning, so rebuilding also leaves this unit with a
        // non-null Extras.
        if (this.mutableState == null) {
            this.mutableState = new Extras();
        }
        return this.mutableState;
    }

    @Override
    public final StoryVisibility getVisibility() {
        // Worked out by the helper, which is given this whole unit.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getName() {
        return getStringValue(1270488759, 14);
    }

    public final int getPosition() {
        // Computed by the helper from this unit; getItemTitle uses it as the index into getItems.
        return FeedUnitUtils.getPosition(this);
    }

    public final void setTimestamp(long j) {
        // Uses the same field id as getTimestamp, and rebuildTree and flatten both read the
        // timestamp through getTimestamp.
        setLongValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "PagesYouMayAdvertiseFeedUnit";
    }
}
