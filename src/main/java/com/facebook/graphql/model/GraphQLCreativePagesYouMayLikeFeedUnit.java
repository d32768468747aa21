/*
 * Models a scrollable feed unit whose fields are read from a graph tree by key and slot index. The
 * item list and a position from FeedUnitUtils together pick which item supplies the URL and the
 * image. flatten writes the same fields into an 11-slot FlatBuffers table, at the slots the
 * getters read. rebuildTree sets the fields on a builder, opens either the source tree or a fresh
 * one, and copies each key across. Visibility, negative feedback, position and sponsorship are
 * worked out by helper classes that are handed this unit.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.FeedUnitValidator;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderStateful;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeStateless;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeStateful;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.Iterator;
import java.util.List;

/**
 * Feed unit whose fields live in a graph tree and are read by key and slot index. Extras are held
 * beside the tree in extraData; flatten does not write them, and rebuildTree carries them over by
 * hand.
 */
public final class GraphQLCreativePagesYouMayLikeFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, Sponsorable, ModelValue, FeedUnitEdgeModel {
    /**
     * Null after construction; getExtras creates it on first call, so read it through getExtras
     * rather than through this field.
     */
    public Extras extraData;

    public GraphQLTextWithEntities getTitleText() {
        return getModelField(-1663796511, GraphQLTextWithEntities.class, -618821372, 2);
    }

    public ImmutableList getItems() {
        // Read from slot 1 as tree-backed models; getUrl, getImageModel and getTrackedItems all
        // work from this list.
        return getModelListField(-1673641911, GQLTypeModelWTreeStateful.class, 1173851888, 1);
    }

    @Override
    public BaseModelWithTree rebuildTree() {
        // An invalid model passes null as the source. The type id given here must match the one
        // passed to getResult further down.
        GQLTypeModelMBuilderStateful builder = new GQLTypeModelMBuilderStateful(-691407029, isValid() ? this : null);
        // The second argument is a builder position, not the model's slot: the id is read from
        // slot 0 but set at string position 1, and the slot 4 creation time is set at long
        // position 1.
        builder.setString(getId(), 1);
        builder.setListByKey(-1673641911, getItems());
        builder.setModelByKey(-1663796511, getTitleText());
        builder.setString(getDebugInfo(), 3);
        builder.setLong(getCreationTime(), 1);
        builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        // The string at slot 8 and the text model at slot 9 have no getters, so they are read by
        // key and slot directly, with the same keys and slots that flatten uses.
        builder.setString(getStringField(457799218, 8), 10);
        builder.setTextWithEntities(getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 9), 11);
        builder.setString(getName(), 13);
        // Calling getExtras here also leaves this object with a non-null extraData, even if it
        // never had extras before.
        builder.extras = (Extras) getExtras().clone();
        builder.prepare();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder newTreeBuilder;
        // Reuse the source tree when there is one; otherwise start a fresh tree.
        if (fromTree != null) {
            newTreeBuilder = factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareNewTree();
            newTreeBuilder = factory.newTreeBuilder("CreativePagesYouMayLikeFeedUnit");
        }
        builder.copyString(newTreeBuilder, -433489160);
        builder.copyList(newTreeBuilder, -1673641911);
        builder.copyModel(newTreeBuilder, -1663796511);
        builder.copyString(newTreeBuilder, -1840544998);
        builder.copyLong(newTreeBuilder, 571038893);
        builder.copyString(newTreeBuilder, 1949247774);
        builder.copyString(newTreeBuilder, 494463728);
        builder.copyString(newTreeBuilder, 457799218);
        builder.copyModel(newTreeBuilder, 110371416);
        builder.copyString(newTreeBuilder, 1270488759);
        GraphQLCreativePagesYouMayLikeFeedUnit graphQLCreativePagesYouMayLikeFeedUnit = newTreeBuilder.getResult(GraphQLCreativePagesYouMayLikeFeedUnit.class, -691407029);
        graphQLCreativePagesYouMayLikeFeedUnit.extraData = (Extras) builder.extras;
        return graphQLCreativePagesYouMayLikeFeedUnit;
    }

    public GraphQLCreativePagesYouMayLikeFeedUnit(int i, int[] iArr) {
        super(i, iArr);
        this.extraData = null;
    }

    public int getPosition() {
        // getUrl and getImageModel use this value as an index into getItems.
        return FeedUnitUtils.getPosition(this);
    }

    @Override
    public int flatten(FlatBufferBuilder flatBufferBuilder) {
        int i = 0;
        if (this != null) {
            // Every string and child object is created before startObject, because a FlatBuffers
            // table cannot be open while other objects are being built; only their offsets go into
            // the table.
            int stringOffset = flatBufferBuilder.createString(getId());
            int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItems());
            int writeFlattenable = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitleText());
            int stringOffset2 = flatBufferBuilder.createString(getDebugInfo());
            int stringOffset3 = flatBufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
            int stringOffset4 = flatBufferBuilder.createString(getLocalStoryVisibility());
            int stringOffset5 = flatBufferBuilder.createString(getStringField(457799218, 8));
            int writeFlattenable2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 9));
            int stringOffset6 = flatBufferBuilder.createString(getName());
            // Eleven slots cover indexes 0 to 10, and flatten leaves slot 7 unset. Each other slot
            // is the one its getter reads; for example, getDebugInfo reads slot 3, and its string
            // is stored at 3.
            flatBufferBuilder.startObject(11);
            flatBufferBuilder.addOffset(0, stringOffset);
            flatBufferBuilder.addOffset(1, writeFlattenableList);
            flatBufferBuilder.addOffset(2, writeFlattenable);
            flatBufferBuilder.addOffset(3, stringOffset2);
            // The long is stored inline, so unlike the other fields it needs no offset made in
            // advance.
            flatBufferBuilder.addLong(4, getCreationTime());
            flatBufferBuilder.addOffset(5, stringOffset3);
            flatBufferBuilder.addOffset(6, stringOffset4);
            flatBufferBuilder.addOffset(8, stringOffset5);
            flatBufferBuilder.addOffset(9, writeFlattenable2);
            flatBufferBuilder.addOffset(10, stringOffset6);
            i = flatBufferBuilder.endObject();
        }
        return i;
    }

    public String getId() {
        return getStringField(-433489160, 0);
    }

    public String getDebugInfo() {
        return getStringField(-1840544998, 3);
    }

    public String getUrl() {
        ImmutableList items = getItems();
        // Returns null when there are no items or the position is at or past the end. With 3
        // items, position 2 gives the string at index 3 of the third item, and position 3 gives
        // null. A negative position is not checked and reaches ImmutableList.get, which throws.
        if (items == null || getPosition() >= items.size()) {
            return null;
        }
        return ((GQLTypeModelWTreeStateful) items.get(getPosition())).getStringAt(3);
    }

    public GQLTypeModelWTreeStateless getImageModel() {
        ImmutableList items = getItems();
        if (items == null || getPosition() >= items.size()) {
            return null;
        }
        // Same bounds check as getUrl; returns the sub-model at index 3 of the chosen item.
        return ((GQLTypeModelWTreeStateful) items.get(getPosition())).getSubModel(3);
    }

    public GraphQLTextWithEntities getTitle() {
        return getTitleText();
    }

    public long getCreationTime() {
        return getLongField(571038893, 4);
    }

    public String getDisplayName() {
        return null;
    }

    /**
     * Keeps, in list order, only the items that FeedUnitValidator.isValidCheckin accepts; an empty
     * item list gives an empty result. getItems() must be non-null here, since its iterator is
     * taken without a check.
     */
    public List getTrackedItems() {
        Builder builder = new Builder();
        Iterator it = getItems().iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeStateful item = (GQLTypeModelWTreeStateful) it.next();
            if (FeedUnitValidator.isValidCheckin(item)) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    @Override
    public GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getNegativeFeedbackActionType(this);
    }

    @Override
    public String getLocalLastNegativeFeedbackActionType() {
        return getStringField(1949247774, 5);
    }

    @Override
    public String getLocalStoryVisibility() {
        return getStringField(494463728, 6);
    }

    public void setCreationTime(long j) {
        // Writes by key alone; getCreationTime reads the same key from slot 4.
        setLongField(571038893, j);
    }

    @Override
    public Extras getExtras() {
        // Because of this lazy creation, getExtras never returns null, even on a freshly
        // constructed unit.
        if (this.extraData == null) {
            this.extraData = new Extras();
        }
        return this.extraData;
    }

    @Override
    public SponsoredImpression getSponsoredImpression() {
        // The impression is found by FeedUnitUtils from the whole unit, not read from a
        // sponsorship field.
        return FeedUnitUtils.getSponsoredImpression(this);
    }

    @Override
    public StoryVisibility getVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public String getTypeName() {
        return "CreativePagesYouMayLikeFeedUnit";
    }

    @Override
    public String getName() {
        return getStringField(1270488759, 10);
    }

    @Override
    public boolean isSponsored() {
        return SponsoredImpressionUtil.hasSponsoredImpression(this);
    }
}
