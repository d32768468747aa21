/*
 * Wraps one GraphQL tree model that can hold any of six feed-unit types, told apart by the integer
 * type tag in mTypeTag, and gives each type its own field layout. Every getter turns the tag, or a
 * small selector number, into a field key and a slot index, then reads through inherited helpers
 * such as getString, getModel and getModelList. rebuildTree copies the current values through
 * those getters into a builder and produces a new tree for the same type name. packInto writes the
 * same values into a ModelBufferBuilder table whose slot numbers match the slots the getters read.
 * Extras travel outside the tree: they are created lazily, cloned on rebuild and attached to the
 * rebuilt object by hand.
 */
package com.facebook.graphql.modelutil;

import app.feed.ActorFeedUnit;
import shared.ArrayNodeHelper;
import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedEntity;
import shared.FeedUnit2;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FeedUnitValidator;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import shared.ModelBufferBuilder;
import app.feed.ModelListHelper;
import app.feed.NameProvider;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.EgoUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLBusinessPageReviewFeedUnitItem;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPeopleYouMayInviteFeedUnitContactsEdge;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * A tag not among the six listed in getTypeName falls through each method to a default: null, 0,
 * 0L, or the superclass behaviour for rebuildTree and getTypeName.
 */
public class GQLTypeModelWTreeShape5S0100000 extends BaseModelWithTree implements ActorFeedUnit, FeedUnit2, TextProvider, FeedEntity, ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, EgoUnit, FeedUnitEdgeModel {

    // Holds an Extras instance, created lazily by getExtras()
    public Object extras = null;

    /**
     * Builds a new model of the same type from this one. Each tag branch follows the same steps:
     * create a builder for the tag, copy every field through the getters, clone the Extras, call
     * prepareBuild, get a tree builder (seeded from the builder's mFromTree when there is one,
     * otherwise fresh after prepareNewTree), write each field key, then fetch the result for this
     * class and tag. Tags outside the six go to super.rebuildTree.
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        TreeBuilder marketplaceTreeBuilder;
        TreeBuilder reviewTreeBuilder;
        TreeBuilder inviteTreeBuilder;
        TreeBuilder dealsTreeBuilder;
        TreeBuilder showsTreeBuilder;
        TreeBuilder groupTreeBuilder;
        // Branches test this tag in a fixed order: MarketplaceStoriesFeedUnit first, then the four
        // tags inside the "not PeopleYouMayInvite" block, and PeopleYouMayInviteFeedUnit last,
        // after that block.
        int i = this.mTypeTag;
        if (i == 1365362852) {
            // This model is passed as the builder's source only when isValid() is true. Otherwise
            // null is passed and the builder starts with no source model.
            GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(1365362852, isValid() ? this : null);
            builder.setString(getId(), 1);
            builder.setString(getSummary(), 3);
            builder.setLong(getCreationTime(), 1);
            // getScore(2) reads slot 8 of the int key -1687906619. This is the same slot that
            // packInto fills for this tag with addInt(8, getScore(2)).
            builder.setIntField(-1687906619, getScore(2));
            builder.setString(getTitle(), 5);
            builder.setString(getDescription(), 9);
            // getNestedModel(3) resolves to key -1855274545, slot 4. That key is written back
            // under the same number a few steps below.
            builder.setModelField(-1855274545, getNestedModel(3));
            builder.setString(getLabel(9), 10);
            builder.setTextWithEntities(getTextWithEntities(6), 11);
            builder.setString(getName(), 13);
            // getExtras() creates an Extras on this model if none exists yet. A clone, not the
            // same reference, is handed to the builder.
            builder.extras = (Extras) getExtras().clone();
            // mFromTree is read only after prepareBuild has run. Keep this call ahead of the read.
            builder.prepareBuild();
            GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
            TreeJNI fromTree = builder.mFromTree;
            // With an existing tree, the tree builder is seeded from it, so fields that are not
            // written below keep their tree values. Without one, prepareNewTree runs first and an
            // empty builder for the type name is used.
            if (fromTree != null) {
                marketplaceTreeBuilder = factory.newTreeBuilder("MarketplaceStoriesFeedUnit", TreeBuilderJNI.class, 0, fromTree);
            } else {
                builder.prepareNewTree();
                marketplaceTreeBuilder = factory.newTreeBuilder("MarketplaceStoriesFeedUnit");
            }
            // Each write uses a key that was set above. For example, -1687906619 was set by
            // setIntField and is written by writeInt. 110371416 is the key that
            // getTextWithEntities(6) reads, and it is written as a model.
            builder.writeString(marketplaceTreeBuilder, -433489160);
            builder.writeString(marketplaceTreeBuilder, -1840544998);
            builder.writeLong(marketplaceTreeBuilder, 571038893);
            builder.writeInt(marketplaceTreeBuilder, -1687906619);
            builder.writeString(marketplaceTreeBuilder, 33847702);
            builder.writeString(marketplaceTreeBuilder, 494463728);
            builder.writeModel(marketplaceTreeBuilder, -1855274545);
            builder.writeString(marketplaceTreeBuilder, 457799218);
            builder.writeModel(marketplaceTreeBuilder, 110371416);
            builder.writeString(marketplaceTreeBuilder, 1270488759);
            // The tag passed here matches the branch, so the cast to this class relies on the
            // factory returning this class for the requested class argument.
            GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) marketplaceTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, 1365362852);
            // The cloned Extras is attached to the new object directly. None of the writes above
            // place it in the tree.
            result.extras = (Extras) builder.extras;
            return result;
        }
        // Only PeopleYouMayInviteFeedUnit (1741361841) skips this block. The other tags are
        // matched inside, and anything unmatched ends at super.rebuildTree.
        if (i != 1741361841) {
            // ProductsDealsForYouFeedUnit branch. Its score comes from getScore(3), which is slot
            // 12. Its nested model comes from getNestedModel(7), which is key 613489352, slot 6.
            if (i == 1517732961) {
                GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(1517732961, isValid() ? this : null);
                builder.setString(getId(), 1);
                builder.setString(getSummary(), 3);
                builder.setLong(getCreationTime(), 1);
                builder.setIntField(-1687906619, getScore(3));
                builder.setString(getTitle(), 5);
                // getLabel(2) and getLabel(6) read different keys, 3355 slot 5 and 1949247774 slot
                // 13. They are written back as keys 3355 and 1949247774.
                builder.setString(getLabel(2), 6);
                builder.setString(getLabel(6), 8);
                builder.setString(getDescription(), 9);
                builder.setModelField(613489352, getNestedModel(7));
                builder.setString(getLabel(8), 10);
                builder.setTextWithEntities(getTextWithEntities(5), 11);
                // Two text-with-entities values are copied: selector 5 is key 110371416, slot 8,
                // and selector 11 is key -1200267499, slot 9. They come back out as two separate
                // writeModel calls.
                builder.setTextWithEntities(getTextWithEntities(11), 12);
                builder.setString(getName(), 13);
                builder.setString(getLabel(13), 15);
                builder.extras = (Extras) getExtras().clone();
                builder.prepareBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    dealsTreeBuilder = factory.newTreeBuilder("ProductsDealsForYouFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareNewTree();
                    dealsTreeBuilder = factory.newTreeBuilder("ProductsDealsForYouFeedUnit");
                }
                builder.writeString(dealsTreeBuilder, -433489160);
                builder.writeString(dealsTreeBuilder, -1840544998);
                builder.writeLong(dealsTreeBuilder, 571038893);
                builder.writeInt(dealsTreeBuilder, -1687906619);
                builder.writeString(dealsTreeBuilder, 33847702);
                builder.writeString(dealsTreeBuilder, 3355);
                builder.writeString(dealsTreeBuilder, 1949247774);
                builder.writeString(dealsTreeBuilder, 494463728);
                builder.writeModel(dealsTreeBuilder, 613489352);
                builder.writeString(dealsTreeBuilder, 457799218);
                builder.writeModel(dealsTreeBuilder, 110371416);
                builder.writeModel(dealsTreeBuilder, -1200267499);
                builder.writeString(dealsTreeBuilder, 1270488759);
                // Key 116079 is the key getLabel(13) reads, and here it is written as a URI rather
                // than a plain string.
                builder.writeUri(dealsTreeBuilder, 116079);
                GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) dealsTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, 1517732961);
                result.extras = (Extras) builder.extras;
                return result;
            }
            // ShowsYouMayFollowFeedUnit branch. getScore(4) maps to slot 3. getNestedModels(6) is
            // the list under key 1116550142, slot 8, holding GQLTypeModelWTreeShape2S0100000
            // items.
            if (i == -1105985339) {
                GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(-1105985339, isValid() ? this : null);
                builder.setString(getId(), 1);
                builder.setString(getSummary(), 3);
                builder.setLong(getCreationTime(), 1);
                builder.setIntField(-1687906619, getScore(4));
                builder.setString(getTitle(), 5);
                builder.setString(getDescription(), 9);
                // getNestedModel(6) is key -1138217715, slot 11. It is written back under
                // -1138217715.
                builder.setShapeModel(getNestedModel(6), 7);
                builder.setString(getLabel(8), 10);
                builder.setModelListField(1116550142, getNestedModels(6));
                builder.setTextWithEntities(getTextWithEntities(8), 11);
                builder.setString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.prepareBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    showsTreeBuilder = factory.newTreeBuilder("ShowsYouMayFollowFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareNewTree();
                    showsTreeBuilder = factory.newTreeBuilder("ShowsYouMayFollowFeedUnit");
                }
                builder.writeString(showsTreeBuilder, -433489160);
                builder.writeString(showsTreeBuilder, -1840544998);
                builder.writeLong(showsTreeBuilder, 571038893);
                builder.writeInt(showsTreeBuilder, -1687906619);
                builder.writeString(showsTreeBuilder, 33847702);
                builder.writeString(showsTreeBuilder, 494463728);
                builder.writeModel(showsTreeBuilder, -1138217715);
                builder.writeString(showsTreeBuilder, 457799218);
                // This list is copied with setModelListField under the same key, so writeModelList
                // emits it by key alone.
                builder.writeModelList(showsTreeBuilder, 1116550142);
                builder.writeModel(showsTreeBuilder, 110371416);
                builder.writeString(showsTreeBuilder, 1270488759);
                GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) showsTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, -1105985339);
                result.extras = (Extras) builder.extras;
                return result;
            }
            // GroupTopStoriesFeedUnit branch, the only one of the five in this block that starts
            // with a nested model: getNestedModel(1) is key 764481995, slot 0.
            if (i == -718875380) {
                GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(-718875380, isValid() ? this : null);
                builder.setModelField(764481995, getNestedModel(1));
                builder.setString(getId(), 1);
                builder.setString(getSummary(), 3);
                builder.setLong(getCreationTime(), 1);
                builder.setIntField(-1687906619, getScore(1));
                builder.setString(getTitle(), 5);
                builder.setString(getLabel(0), 6);
                // The boolean is read from key 291888744, slot 18. packInto also stores it in slot
                // 18 of this type's table.
                builder.setBooleanField(291888744, getBoolean(291888744, 18));
                builder.setString(getLabel(4), 8);
                builder.setString(getDescription(), 9);
                // getNestedModel(4) (key -1138217715, slot 10) and getNestedModel(8) (key
                // 1659371867, slot 16) are two distinct nested models. They are written under
                // their own keys.
                builder.setShapeModel(getNestedModel(4), 7);
                builder.setString(getLabel(8), 10);
                builder.setShapeModel(getNestedModel(8), 10);
                // getTextWithEntities(3) resolves to key -2060497896, slot 17. That key is written
                // as a model further down.
                builder.setTextWithEntities(getTextWithEntities(3), 9);
                builder.setTextWithEntities(getTextWithEntities(5), 11);
                builder.setTextWithEntities(getTextWithEntities(9), 12);
                builder.setString(getName(), 13);
                builder.setString(getLabel(11), 15);
                builder.extras = (Extras) getExtras().clone();
                builder.prepareBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    groupTreeBuilder = factory.newTreeBuilder("GroupTopStoriesFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareNewTree();
                    groupTreeBuilder = factory.newTreeBuilder("GroupTopStoriesFeedUnit");
                }
                builder.writeModel(groupTreeBuilder, 764481995);
                builder.writeString(groupTreeBuilder, -433489160);
                builder.writeString(groupTreeBuilder, -1840544998);
                builder.writeLong(groupTreeBuilder, 571038893);
                builder.writeInt(groupTreeBuilder, -1687906619);
                builder.writeString(groupTreeBuilder, 33847702);
                builder.writeString(groupTreeBuilder, 3355);
                builder.writeBoolean(groupTreeBuilder, 291888744);
                builder.writeString(groupTreeBuilder, 1949247774);
                builder.writeString(groupTreeBuilder, 494463728);
                builder.writeModel(groupTreeBuilder, -1138217715);
                builder.writeString(groupTreeBuilder, 457799218);
                builder.writeModel(groupTreeBuilder, 1659371867);
                builder.writeModel(groupTreeBuilder, -2060497896);
                builder.writeModel(groupTreeBuilder, 110371416);
                builder.writeModel(groupTreeBuilder, -1200267499);
                builder.writeString(groupTreeBuilder, 1270488759);
                builder.writeUri(groupTreeBuilder, 116079);
                GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) groupTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, -718875380);
                result.extras = (Extras) builder.extras;
                return result;
            }
            // BusinessPageReviewFeedUnit branch. getScore(0) takes the default slot 9.
            // getNestedModels(4) is the list of GraphQLBusinessPageReviewFeedUnitItem under key
            // 100526016, slot 3.
            if (i == -1477122043) {
                GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(-1477122043, isValid() ? this : null);
                builder.setString(getId(), 1);
                builder.setString(getSummary(), 3);
                builder.setLong(getCreationTime(), 1);
                builder.setIntField(-1687906619, getScore(0));
                builder.setString(getTitle(), 5);
                builder.setModelList(getNestedModels(4), 6);
                builder.setString(getLabel(3), 8);
                builder.setString(getDescription(), 9);
                builder.setString(getLabel(7), 10);
                // getTextWithEntities(2) resolves to key -2060497896, slot 7, the same key the
                // GroupTopStories branch reads at slot 17.
                builder.setTextWithEntities(getTextWithEntities(2), 9);
                builder.setTextWithEntities(getTextWithEntities(4), 11);
                builder.setString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.prepareBuild();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = builder.mFromTree;
                if (fromTree != null) {
                    reviewTreeBuilder = factory.newTreeBuilder("BusinessPageReviewFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    builder.prepareNewTree();
                    reviewTreeBuilder = factory.newTreeBuilder("BusinessPageReviewFeedUnit");
                }
                builder.writeString(reviewTreeBuilder, -433489160);
                builder.writeString(reviewTreeBuilder, -1840544998);
                builder.writeLong(reviewTreeBuilder, 571038893);
                builder.writeInt(reviewTreeBuilder, -1687906619);
                builder.writeString(reviewTreeBuilder, 33847702);
                builder.writeModelList(reviewTreeBuilder, 100526016);
                builder.writeString(reviewTreeBuilder, 1949247774);
                builder.writeString(reviewTreeBuilder, 494463728);
                builder.writeString(reviewTreeBuilder, 457799218);
                builder.writeModel(reviewTreeBuilder, -2060497896);
                builder.writeModel(reviewTreeBuilder, 110371416);
                builder.writeString(reviewTreeBuilder, 1270488759);
                GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) reviewTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, -1477122043);
                result.extras = (Extras) builder.extras;
                return result;
            }
            // Any tag other than the six known ones is left to the superclass to rebuild.
            return super.rebuildTree();
        }
        // PeopleYouMayInviteFeedUnit branch, reached only when the tag is 1741361841. It copies
        // the most fields, including actor and attachment lists, an image, feedback, a privacy
        // scope, a seen-state enum, an entity and a story header.
        GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(1741361841, isValid() ? this : null);
        // getNestedModels(0) is the GraphQLActor list under key -1422944994, slot 2.
        // getNestedModels(1) below is the GraphQLStoryAttachment list under key -738997328, slot
        // 5.
        builder.setModelList(getNestedModels(0), 1);
        builder.setModelField(-1386652367, getNestedModel(0));
        builder.setImage((GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 4), 0);
        builder.setModelList(getNestedModels(1), 3);
        builder.setString(getId(), 1);
        // Long field 1932333101, slot 7, is separate from the creation time. packInto stores it in
        // slot 7 with addLong.
        builder.setLong(getLongField(1932333101, 7), 0);
        builder.setString(getSummary(), 3);
        builder.setFeedback((GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 9));
        builder.setShapeModel(getNestedModel(2), 4);
        builder.setLong(getCreationTime(), 1);
        builder.setIntField(-1687906619, getScore(3));
        builder.setString(getTitle(), 5);
        builder.setString(getLabel(1), 6);
        builder.setString(getLabel(5), 8);
        // getNestedModels(5) is the typed list under key -1727433395, slot 31. It is copied as a
        // string list and later emitted with writeStringList.
        builder.setStringList(getNestedModels(5), 3);
        builder.setString(getDescription(), 9);
        builder.setTextWithEntities(getTextWithEntities(0), 4);
        builder.setShapeModel(getNestedModel(5), 7);
        builder.setModelField(-1927922342, getTextWithEntities(1));
        builder.setPrivacyScope((GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 21));
        // If the seen-state field is absent, getEnumField is given
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback argument, so an enum value is always
        // handed to the builder.
        builder.setEnumField(-1687622195, (GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 22, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity((GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 23));
        builder.setString(getLabel(10), 10);
        builder.setShapeModel(getNestedModel(9), 11);
        builder.setStoryHeader((GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 25));
        // getNestedModels(7) is an enum list of GraphQLSubstoriesGroupingReason (key -373843937,
        // slot 26). It is written back with writeEnumList.
        builder.setModelList(getNestedModels(7), 9);
        builder.setTextWithEntities(getTextWithEntities(7), 11);
        builder.setTextWithEntities(getTextWithEntities(10), 12);
        builder.setString(getName(), 13);
        builder.setString(getLabel(12), 15);
        builder.extras = (Extras) getExtras().clone();
        builder.prepareBuild();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        // The same seed-or-fresh choice as in the other branches, this time for the
        // PeopleYouMayInviteFeedUnit tree.
        if (fromTree != null) {
            inviteTreeBuilder = factory.newTreeBuilder("PeopleYouMayInviteFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareNewTree();
            inviteTreeBuilder = factory.newTreeBuilder("PeopleYouMayInviteFeedUnit");
        }
        builder.writeModelList(inviteTreeBuilder, -1422944994);
        builder.writeModel(inviteTreeBuilder, -1386652367);
        builder.writeModel(inviteTreeBuilder, 1167501271);
        builder.writeModelList(inviteTreeBuilder, -738997328);
        builder.writeString(inviteTreeBuilder, -433489160);
        builder.writeLong(inviteTreeBuilder, 1932333101);
        builder.writeString(inviteTreeBuilder, -1840544998);
        builder.writeModel(inviteTreeBuilder, -191501435);
        // Key 776958709 is the one getNestedModel(2) reads (slot 10). It is written here as a
        // model.
        builder.writeModel(inviteTreeBuilder, 776958709);
        builder.writeLong(inviteTreeBuilder, 571038893);
        builder.writeInt(inviteTreeBuilder, -1687906619);
        builder.writeString(inviteTreeBuilder, 33847702);
        builder.writeString(inviteTreeBuilder, 3355);
        builder.writeString(inviteTreeBuilder, 1949247774);
        builder.writeStringList(inviteTreeBuilder, -1727433395);
        builder.writeString(inviteTreeBuilder, 494463728);
        builder.writeModel(inviteTreeBuilder, 954925063);
        builder.writeModel(inviteTreeBuilder, -1138217715);
        builder.writeModel(inviteTreeBuilder, -1927922342);
        builder.writeModel(inviteTreeBuilder, 1971977949);
        builder.writeEnum(inviteTreeBuilder, -1687622195);
        builder.writeModel(inviteTreeBuilder, -1581654599);
        builder.writeString(inviteTreeBuilder, 457799218);
        // Key -132939024 belongs to getNestedModel(9), slot 32, which was copied with
        // setShapeModel above.
        builder.writeModel(inviteTreeBuilder, -132939024);
        builder.writeModel(inviteTreeBuilder, 1355995415);
        builder.writeEnumList(inviteTreeBuilder, -373843937);
        builder.writeModel(inviteTreeBuilder, 110371416);
        builder.writeModel(inviteTreeBuilder, -1200267499);
        builder.writeString(inviteTreeBuilder, 1270488759);
        builder.writeUri(inviteTreeBuilder, 116079);
        // Same pattern as the other branches: fetch the result for this tag, then attach the
        // cloned Extras.
        GQLTypeModelWTreeShape5S0100000 result = (GQLTypeModelWTreeShape5S0100000) inviteTreeBuilder.getResult(GQLTypeModelWTreeShape5S0100000.class, 1741361841);
        result.extras = (Extras) builder.extras;
        return result;
    }

    /**
     * Serialises this model into the buffer and returns the table's offset, or 0 for an unknown
     * tag. Every branch first writes all strings, lists and child objects, then opens the table,
     * adds values by slot index and closes it. New children must be created above startTable,
     * never between it and endTable. Slot indices match the indices the getters read, so a model
     * built from this table answers the same getters.
     */
    @Override
    public final int packInto(ModelBufferBuilder flatBufferBuilder) {
        int offset;
        int typeTag = this.mTypeTag;
        // The nesting checks the tags in this order: PeopleYouMayInvite, ProductsDeals,
        // ShowsYouMayFollow, GroupTopStories, then BusinessPageReview or Marketplace. Any other
        // tag returns 0.
        if (typeTag != 1741361841) {
            if (typeTag != 1517732961) {
                if (typeTag != -1105985339) {
                    if (typeTag != -718875380) {
                        if (typeTag == -1477122043) {
                            if (this == null) {
                                return 0;
                            }
                            // BusinessPageReview layout. getId reads slot 0 and is stored at 0,
                            // getTitle reads slot 8 and is stored at 8, and getScore(0) reads slot
                            // 9 and is stored at 9.
                            int idOffset = flatBufferBuilder.createString(getId());
                            int summaryOffset = flatBufferBuilder.createString(getSummary());
                            int itemsOffset = FlattenableWriter.flattenList(flatBufferBuilder, getNestedModels(4));
                            int labelOffset = flatBufferBuilder.createString(getLabel(7));
                            int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(4));
                            int nameOffset = flatBufferBuilder.createString(getName());
                            int textOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(2));
                            int titleOffset = flatBufferBuilder.createString(getTitle());
                            int secondLabelOffset = flatBufferBuilder.createString(getLabel(3));
                            int descriptionOffset = flatBufferBuilder.createString(getDescription());
                            // The argument is the number of slots the table declares. Here the
                            // highest slot written is 11.
                            flatBufferBuilder.startTable(13);
                            flatBufferBuilder.addOffset(0, idOffset);
                            flatBufferBuilder.addOffset(1, summaryOffset);
                            flatBufferBuilder.addLong(2, getCreationTime());
                            flatBufferBuilder.addOffset(3, itemsOffset);
                            flatBufferBuilder.addOffset(4, labelOffset);
                            flatBufferBuilder.addOffset(5, titleTextOffset);
                            flatBufferBuilder.addOffset(6, nameOffset);
                            flatBufferBuilder.addOffset(7, textOffset);
                            flatBufferBuilder.addOffset(8, titleOffset);
                            flatBufferBuilder.addInt(9, getScore(0));
                            flatBufferBuilder.addOffset(10, secondLabelOffset);
                            flatBufferBuilder.addOffset(11, descriptionOffset);
                            offset = flatBufferBuilder.endTable();
                        } else if (typeTag == 1365362852) {
                            if (this == null) {
                                return 0;
                            }
                            // Marketplace layout. getTitle reads slot 3, getScore(2) reads slot 8
                            // and getDescription reads slot 10, and each is added at that same
                            // slot.
                            int idOffset = flatBufferBuilder.createString(getId());
                            int summaryOffset = flatBufferBuilder.createString(getSummary());
                            int titleOffset = flatBufferBuilder.createString(getTitle());
                            int nestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(3));
                            int labelOffset = flatBufferBuilder.createString(getLabel(9));
                            int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(6));
                            int nameOffset = flatBufferBuilder.createString(getName());
                            int descriptionOffset = flatBufferBuilder.createString(getDescription());
                            flatBufferBuilder.startTable(12);
                            flatBufferBuilder.addOffset(0, idOffset);
                            flatBufferBuilder.addOffset(1, summaryOffset);
                            flatBufferBuilder.addLong(2, getCreationTime());
                            flatBufferBuilder.addOffset(3, titleOffset);
                            flatBufferBuilder.addOffset(4, nestedModelOffset);
                            flatBufferBuilder.addOffset(5, labelOffset);
                            flatBufferBuilder.addOffset(6, titleTextOffset);
                            flatBufferBuilder.addOffset(7, nameOffset);
                            flatBufferBuilder.addInt(8, getScore(2));
                            // No add call is made for slot 9 in this table, so that slot stays
                            // absent.
                            flatBufferBuilder.addOffset(10, descriptionOffset);
                            offset = flatBufferBuilder.endTable();
                        } else {
                            return 0;
                        }
                    } else {
                        if (this == null) {
                            return 0;
                        }
                        // GroupTopStories layout, with 19 declared slots. The nested model from
                        // getNestedModel(1) goes first, at slot 0, matching its getter's slot 0.
                        int nestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(1));
                        int idOffset = flatBufferBuilder.createString(getId());
                        int summaryOffset = flatBufferBuilder.createString(getSummary());
                        int labelOffset = flatBufferBuilder.createString(getLabel(4));
                        int descriptionOffset = flatBufferBuilder.createString(getDescription());
                        int secondLabelOffset = flatBufferBuilder.createString(getLabel(8));
                        int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(5));
                        int nameOffset = flatBufferBuilder.createString(getName());
                        int secondNestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(4));
                        int titleOffset = flatBufferBuilder.createString(getTitle());
                        int thirdLabelOffset = flatBufferBuilder.createString(getLabel(0));
                        int textOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(9));
                        int fourthLabelOffset = flatBufferBuilder.createString(getLabel(11));
                        int thirdNestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(8));
                        int secondTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(3));
                        flatBufferBuilder.startTable(19);
                        flatBufferBuilder.addOffset(0, nestedModelOffset);
                        flatBufferBuilder.addOffset(1, idOffset);
                        flatBufferBuilder.addOffset(2, summaryOffset);
                        flatBufferBuilder.addLong(3, getCreationTime());
                        flatBufferBuilder.addOffset(4, labelOffset);
                        flatBufferBuilder.addOffset(5, descriptionOffset);
                        // Slot 6 is not added here, so it stays absent in this type's table.
                        flatBufferBuilder.addOffset(7, secondLabelOffset);
                        flatBufferBuilder.addOffset(8, titleTextOffset);
                        flatBufferBuilder.addOffset(9, nameOffset);
                        flatBufferBuilder.addOffset(10, secondNestedModelOffset);
                        flatBufferBuilder.addOffset(11, titleOffset);
                        flatBufferBuilder.addOffset(12, thirdLabelOffset);
                        flatBufferBuilder.addOffset(13, textOffset);
                        flatBufferBuilder.addOffset(14, fourthLabelOffset);
                        flatBufferBuilder.addInt(15, getScore(1));
                        flatBufferBuilder.addOffset(16, thirdNestedModelOffset);
                        flatBufferBuilder.addOffset(17, secondTextOffset);
                        // The boolean is added last, at slot 18, which is the slot
                        // getBoolean(291888744, 18) reads.
                        flatBufferBuilder.addBoolean(18, getBoolean(291888744, 18));
                        offset = flatBufferBuilder.endTable();
                    }
                } else {
                    if (this == null) {
                        return 0;
                    }
                    // ShowsYouMayFollow layout. The score goes at slot 3, the slot getScore(4)
                    // reads, and the item list from getNestedModels(6) goes at slot 8.
                    int idOffset = flatBufferBuilder.createString(getId());
                    int summaryOffset = flatBufferBuilder.createString(getSummary());
                    int titleOffset = flatBufferBuilder.createString(getTitle());
                    int descriptionOffset = flatBufferBuilder.createString(getDescription());
                    int labelOffset = flatBufferBuilder.createString(getLabel(8));
                    int itemsOffset = FlattenableWriter.flattenList(flatBufferBuilder, getNestedModels(6));
                    int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(8));
                    int nameOffset = flatBufferBuilder.createString(getName());
                    int nestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(6));
                    flatBufferBuilder.startTable(12);
                    flatBufferBuilder.addOffset(0, idOffset);
                    flatBufferBuilder.addOffset(1, summaryOffset);
                    flatBufferBuilder.addLong(2, getCreationTime());
                    flatBufferBuilder.addInt(3, getScore(4));
                    flatBufferBuilder.addOffset(4, titleOffset);
                    flatBufferBuilder.addOffset(5, descriptionOffset);
                    flatBufferBuilder.addOffset(7, labelOffset);
                    flatBufferBuilder.addOffset(8, itemsOffset);
                    flatBufferBuilder.addOffset(9, titleTextOffset);
                    flatBufferBuilder.addOffset(10, nameOffset);
                    flatBufferBuilder.addOffset(11, nestedModelOffset);
                    offset = flatBufferBuilder.endTable();
                }
            } else {
                if (this == null) {
                    return 0;
                }
                // ProductsDeals layout, with 16 declared slots. getId reads slot 1 for this tag,
                // so slot 0 is never added.
                int idOffset = flatBufferBuilder.createString(getId());
                int summaryOffset = flatBufferBuilder.createString(getSummary());
                int titleOffset = flatBufferBuilder.createString(getTitle());
                int labelOffset = flatBufferBuilder.createString(getLabel(2));
                int nestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(7));
                int secondLabelOffset = flatBufferBuilder.createString(getLabel(8));
                int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(5));
                int textOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(11));
                int nameOffset = flatBufferBuilder.createString(getName());
                int thirdLabelOffset = flatBufferBuilder.createString(getLabel(13));
                int fourthLabelOffset = flatBufferBuilder.createString(getLabel(6));
                int descriptionOffset = flatBufferBuilder.createString(getDescription());
                flatBufferBuilder.startTable(16);
                flatBufferBuilder.addOffset(1, idOffset);
                flatBufferBuilder.addOffset(2, summaryOffset);
                flatBufferBuilder.addLong(3, getCreationTime());
                flatBufferBuilder.addOffset(4, titleOffset);
                flatBufferBuilder.addOffset(5, labelOffset);
                flatBufferBuilder.addOffset(6, nestedModelOffset);
                flatBufferBuilder.addOffset(7, secondLabelOffset);
                flatBufferBuilder.addOffset(8, titleTextOffset);
                flatBufferBuilder.addOffset(9, textOffset);
                flatBufferBuilder.addOffset(10, nameOffset);
                flatBufferBuilder.addOffset(11, thirdLabelOffset);
                // getScore(3) reads slot 12, the slot this add targets.
                flatBufferBuilder.addInt(12, getScore(3));
                flatBufferBuilder.addOffset(13, fourthLabelOffset);
                flatBufferBuilder.addOffset(14, descriptionOffset);
                offset = flatBufferBuilder.endTable();
            }
        } else {
            if (this == null) {
                return 0;
            }
            // PeopleYouMayInvite layout, the largest table with 33 slots. Lists, nested models,
            // the enum and the enum list are all created before startTable, along with the
            // strings.
            int actorsOffset = FlattenableWriter.flattenList(flatBufferBuilder, getNestedModels(0));
            int nestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(0));
            int imageOffset = FlattenableWriter.flatten(flatBufferBuilder, (GraphQLImage) getModel(1167501271, GraphQLImage.class, -1101815724, 4));
            int attachmentsOffset = FlattenableWriter.flattenList(flatBufferBuilder, getNestedModels(1));
            int idOffset = flatBufferBuilder.createString(getId());
            int summaryOffset = flatBufferBuilder.createString(getSummary());
            int feedbackOffset = FlattenableWriter.flatten(flatBufferBuilder, (GraphQLFeedback) getModel(-191501435, GraphQLFeedback.class, -1096498488, 9));
            int secondNestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(2));
            int titleOffset = flatBufferBuilder.createString(getTitle());
            int labelOffset = flatBufferBuilder.createString(getLabel(1));
            int secondLabelOffset = flatBufferBuilder.createString(getLabel(5));
            int descriptionOffset = flatBufferBuilder.createString(getDescription());
            int textOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(0));
            int thirdNestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(5));
            int secondTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(1));
            int privacyScopeOffset = FlattenableWriter.flatten(flatBufferBuilder, (GraphQLPrivacyScope) getModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 21));
            // The seen state is stored as a separately created enum value and referenced by offset
            // at slot 22, not added inline.
            int seenStateOffset = flatBufferBuilder.createEnum((GraphQLStorySeenState) getEnumField(-1687622195, GraphQLStorySeenState.class, 22, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int entityOffset = FlattenableWriter.flatten(flatBufferBuilder, (GraphQLEntity) getModel(-1581654599, GraphQLEntity.class, 440617967, 23));
            int thirdLabelOffset = flatBufferBuilder.createString(getLabel(10));
            int storyHeaderOffset = FlattenableWriter.flatten(flatBufferBuilder, (GraphQLStoryHeader) getModel(1355995415, GraphQLStoryHeader.class, -1078336666, 25));
            // The grouping reasons come from getNestedModels(7), an enum list, and are stored with
            // createEnumList at slot 26.
            int groupingReasonsOffset = flatBufferBuilder.createEnumList(getNestedModels(7));
            int titleTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(7));
            int thirdTextOffset = FlattenableWriter.flatten(flatBufferBuilder, getTextWithEntities(10));
            int nameOffset = flatBufferBuilder.createString(getName());
            int fourthLabelOffset = flatBufferBuilder.createString(getLabel(12));
            // getNestedModels(5) is the typed list read from slot 31. createStringList stores it,
            // and it is placed back at slot 31.
            int stringListOffset = flatBufferBuilder.createStringList(getNestedModels(5));
            int fourthNestedModelOffset = FlattenableWriter.flatten(flatBufferBuilder, getNestedModel(9));
            flatBufferBuilder.startTable(33);
            flatBufferBuilder.addOffset(2, actorsOffset);
            flatBufferBuilder.addOffset(3, nestedModelOffset);
            flatBufferBuilder.addOffset(4, imageOffset);
            flatBufferBuilder.addOffset(5, attachmentsOffset);
            flatBufferBuilder.addOffset(6, idOffset);
            // Slots 7 and 11 hold longs inline, and slot 12 holds the int score. They need no
            // offsets created beforehand.
            flatBufferBuilder.addLong(7, getLongField(1932333101, 7));
            flatBufferBuilder.addOffset(8, summaryOffset);
            flatBufferBuilder.addOffset(9, feedbackOffset);
            flatBufferBuilder.addOffset(10, secondNestedModelOffset);
            flatBufferBuilder.addLong(11, getCreationTime());
            flatBufferBuilder.addInt(12, getScore(3));
            flatBufferBuilder.addOffset(13, titleOffset);
            flatBufferBuilder.addOffset(14, labelOffset);
            flatBufferBuilder.addOffset(15, secondLabelOffset);
            flatBufferBuilder.addOffset(16, descriptionOffset);
            flatBufferBuilder.addOffset(18, textOffset);
            flatBufferBuilder.addOffset(19, thirdNestedModelOffset);
            flatBufferBuilder.addOffset(20, secondTextOffset);
            flatBufferBuilder.addOffset(21, privacyScopeOffset);
            flatBufferBuilder.addOffset(22, seenStateOffset);
            flatBufferBuilder.addOffset(23, entityOffset);
            flatBufferBuilder.addOffset(24, thirdLabelOffset);
            flatBufferBuilder.addOffset(25, storyHeaderOffset);
            flatBufferBuilder.addOffset(26, groupingReasonsOffset);
            flatBufferBuilder.addOffset(27, titleTextOffset);
            flatBufferBuilder.addOffset(28, thirdTextOffset);
            flatBufferBuilder.addOffset(29, nameOffset);
            flatBufferBuilder.addOffset(30, fourthLabelOffset);
            flatBufferBuilder.addOffset(31, stringListOffset);
            flatBufferBuilder.addOffset(32, fourthNestedModelOffset);
            offset = flatBufferBuilder.endTable();
        }
        return offset;
    }

    /**
     * Picks the slot of int key -1687906619 for a selector. Callers choose the selector per tag: 0
     * gives 9 (BusinessPageReview), 1 gives 15 (GroupTopStories), 2 gives 8 (Marketplace), 3 gives
     * 12 (ProductsDeals and PeopleYouMayInvite) and 4 gives 3 (ShowsYouMayFollow). Any other
     * selector also gives 9.
     */
    public int getScore(int i) {
        int fieldIndex;
        switch (i) {
            case 1:
                fieldIndex = 15;
                break;
            case 2:
                fieldIndex = 8;
                break;
            case 3:
                fieldIndex = 12;
                break;
            case 4:
                fieldIndex = 3;
                break;
            default:
                fieldIndex = 9;
                break;
        }
        return getIntField(-1687906619, fieldIndex);
    }

    /**
     * Maps a selector to a key and a slot, then reads a GraphQLTextWithEntities. Several selectors
     * share a key and differ only by slot: 4 through 8 all use key 110371416, at slots 5, 8, 6, 27
     * and 9. getTitleText picks among them by tag, so PeopleYouMayInvite uses selector 7, which
     * reads slot 27. Selector 0 and unknown selectors read key 954925063, slot 18.
     */
    public GraphQLTextWithEntities getTextWithEntities(int i) {
        int i2;
        int i3;
        switch (i) {
            case 1:
                i2 = -1927922342;
                i3 = 20;
                break;
            case 2:
                i2 = -2060497896;
                i3 = 7;
                break;
            case 3:
                i2 = -2060497896;
                i3 = 17;
                break;
            case 4:
                i2 = 110371416;
                i3 = 5;
                break;
            case 5:
                i2 = 110371416;
                i3 = 8;
                break;
            case 6:
                i2 = 110371416;
                i3 = 6;
                break;
            case 7:
                i2 = 110371416;
                i3 = 27;
                break;
            case 8:
                i2 = 110371416;
                i3 = 9;
                break;
            case 9:
                i2 = -1200267499;
                i3 = 13;
                break;
            case 10:
                i2 = -1200267499;
                i3 = 28;
                break;
            case 11:
                i2 = -1200267499;
                i3 = 9;
                break;
            default:
                i2 = 954925063;
                i3 = 18;
                break;
        }
        // -618821372 is passed with every selector, so all results are requested under the same
        // type argument regardless of key.
        return (GraphQLTextWithEntities) getModel(i2, GraphQLTextWithEntities.class, -618821372, i3);
    }

    /**
     * Maps a selector to a key, a type argument and a slot for a nested
     * GQLTypeModelWTreeShape1S0000000. Selectors 4, 5 and 6 share key -1138217715 and type
     * argument -104850569, but read slots 10, 19 and 11. The default (selector 0) reads key
     * -1386652367, slot 3, which getNestedModels(3) uses as the source of contact edges.
     */
    public GQLTypeModelWTreeShape1S0000000 getNestedModel(int i) {
        int i2;
        int i3;
        int i4;
        switch (i) {
            case 1:
                i2 = 764481995;
                i3 = -743817714;
                i4 = 0;
                break;
            case 2:
                i2 = 776958709;
                i3 = 1250120425;
                i4 = 10;
                break;
            case 3:
                i2 = -1855274545;
                i3 = 1879994096;
                i4 = 4;
                break;
            case 4:
                i2 = -1138217715;
                i3 = -104850569;
                i4 = 10;
                break;
            case 5:
                i2 = -1138217715;
                i3 = -104850569;
                i4 = 19;
                break;
            case 6:
                i2 = -1138217715;
                i3 = -104850569;
                i4 = 11;
                break;
            case 7:
                i2 = 613489352;
                i3 = -242992642;
                i4 = 6;
                break;
            case 8:
                i2 = 1659371867;
                i3 = 59994420;
                i4 = 16;
                break;
            case 9:
                i2 = -132939024;
                i3 = 341202575;
                i4 = 32;
                break;
            default:
                i2 = -1386652367;
                i3 = -1501212491;
                i4 = 3;
                break;
        }
        return (GQLTypeModelWTreeShape1S0000000) getModel(i2, GQLTypeModelWTreeShape1S0000000.class, i3, i4);
    }

    /**
     * Returns a list for a selector. Selectors 0, 1, 4 and 6 read model lists by key, class and
     * slot. Selector 2 delegates to ModelListHelper. Selector 3 builds a filtered edge list.
     * Selector 5 reads a typed list and selector 7 reads an enum list.
     */
    public ImmutableList getNestedModels(int i) {
        int i2;
        int i3;
        int i4;
        Class cls;
        switch (i) {
            case 1:
                cls = GraphQLStoryAttachment.class;
                i2 = -738997328;
                i3 = 23431254;
                i4 = 5;
                break;
            case 2:
                return ModelListHelper.getGroupTopStoriesItems(this);
            // The result is empty when the source nested model is absent. Otherwise it holds the
            // edges from that model's list field 115 that pass the checks in the loop, in their
            // original order.
            case 3: {
                GQLTypeModelWTreeShape1S0000000 nestedModel = getNestedModel(0);
                if (nestedModel == null) {
                    return ImmutableList.of();
                }
                ImmutableCollection edges = nestedModel.getListField(115);
                // The exclusion list is the selector 5 typed list. When it is null, no edge is
                // excluded by name.
                AbstractCollection excludedNames = getNestedModels(5);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator iterator = edges.iterator();
                // Keeps edges with both required fields and a name, skipping names already in the excluded list
                while (iterator.hasNext()) {
                    GraphQLPeopleYouMayInviteFeedUnitContactsEdge edge = (GraphQLPeopleYouMayInviteFeedUnitContactsEdge) iterator.next();
                    int usable;
                    // An edge is usable only when it is non-null, both of its strings (key
                    // 1277731658, slot 0 and key -411207692, slot 1) are non-null, and getName()
                    // is non-null.
                    if (edge != null && edge.getString(1277731658, 0) != null && edge.getString(-411207692, 1) != null) {
                        String edgeName = edge.getName();
                        usable = 1;
                        if (edgeName == null) {
                            usable = 0;
                        }
                    } else {
                        usable = 0;
                    }
                    // For example, with edges named "a", null and "b" (each with both strings set)
                    // and an exclusion list holding "b", only the "a" edge is kept. Duplicate
                    // names that are not excluded are all kept.
                    if (usable != 0 && (excludedNames == null || !excludedNames.contains(edge.getName()))) {
                        builder.add(edge);
                    }
                }
                return builder.build();
            }
            case 4:
                cls = GraphQLBusinessPageReviewFeedUnitItem.class;
                i2 = 100526016;
                i3 = -363188220;
                i4 = 3;
                break;
            case 5:
                // Slot 31 of key -1727433395 is the same list packInto writes with
                // createStringList.
                return getTypedList(-1727433395, 31);
            case 6:
                cls = GQLTypeModelWTreeShape2S0100000.class;
                i2 = 1116550142;
                i3 = 834218452;
                i4 = 8;
                break;
            case 7:
                // Unrecognised or unset enum entries are given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
                // the fallback argument.
                return getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 26, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            default:
                cls = GraphQLActor.class;
                i2 = -1422944994;
                i3 = 482887193;
                i4 = 2;
                break;
        }
        return getModelList(i2, cls, i3, i4);
    }

    /**
     * Maps a selector to a string key and slot. Selectors 0 to 2 use key 3355, 3 to 6 use
     * 1949247774, 7 to 10 use 457799218, and 11 to 13 use 116079. For example, getLabel(12) reads
     * key 116079, slot 30, and PeopleYouMayInvite packs that label at slot 30 and writes the key
     * as a URI on rebuild.
     */
    public String getLabel(int i) {
        int i2;
        int i3;
        switch (i) {
            case 1:
                i2 = 3355;
                i3 = 14;
                break;
            case 2:
                i2 = 3355;
                i3 = 5;
                break;
            case 3:
                i2 = 1949247774;
                i3 = 10;
                break;
            case 4:
                i2 = 1949247774;
                i3 = 4;
                break;
            case 5:
                i2 = 1949247774;
                i3 = 15;
                break;
            case 6:
                i2 = 1949247774;
                i3 = 13;
                break;
            case 7:
                i2 = 457799218;
                i3 = 4;
                break;
            case 8:
                i2 = 457799218;
                i3 = 7;
                break;
            case 9:
                i2 = 457799218;
                i3 = 5;
                break;
            case 10:
                i2 = 457799218;
                i3 = 24;
                break;
            case 11:
                i2 = 116079;
                i3 = 14;
                break;
            case 12:
                i2 = 116079;
                i3 = 30;
                break;
            case 13:
                i2 = 116079;
                i3 = 11;
                break;
            default:
                i2 = 3355;
                i3 = 12;
                break;
        }
        return getString(i2, i3);
    }

    /**
     * Passes the type tag and the int array straight to BaseModelWithTree. This class keeps no
     * other state apart from the lazily created extras.
     */
    public GQLTypeModelWTreeShape5S0100000(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * True only when obj is an instance of this class and carries the given tag. A null obj fails
     * the instanceof test, so the result is false.
     */
    public static boolean isTypeTag(Object obj, int i) {
        return (obj instanceof GQLTypeModelWTreeShape5S0100000) && ((GQLTypeModelWTreeShape5S0100000) obj).mTypeTag == i;
    }

    /**
     * Reads key -433489160 at a slot chosen by tag. Review, Shows and Marketplace use slot 0,
     * Group and Deals use slot 1, and PeopleYouMayInvite uses slot 6, the slot packInto fills with
     * idOffset for that type.
     */
    @Override
    public final String getId() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
                i = 0;
                break;
            case -718875380:
            case 1517732961:
                i = 1;
                break;
            case 1741361841:
                i = 6;
                break;
            default:
                return null;
        }
        return getString(-433489160, i);
    }

    /**
     * Same scheme as getId, for key -1840544998, with slots 1, 2 or 8 by tag. Unknown tags give
     * null.
     */
    @Override
    public final String getSummary() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
                i = 1;
                break;
            case -718875380:
            case 1517732961:
                i = 2;
                break;
            case 1741361841:
                i = 8;
                break;
            default:
                return null;
        }
        return getString(-1840544998, i);
    }

    /**
     * Four types return their own title. GroupTopStories and Marketplace instead take the item at
     * getCurrentPosition() from their helper list and return that item's title. This needs the
     * position to be within the list and the item to be a TextProvider, otherwise get or the cast
     * throws.
     */
    @Override
    public final String getCurrentTitle() {
        ImmutableList list;
        switch (mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1517732961:
            case 1741361841:
                return getTitle();
            case -718875380:
                list = ModelListHelper.getGroupTopStoriesItems(this);
                break;
            case 1365362852:
                list = ModelListHelper.getMarketplaceItems(this);
                break;
            default:
                return null;
        }
        return ((TextProvider) list.get(getCurrentPosition())).getTitle();
    }

    /**
     * Selects a getTextWithEntities selector per tag: Review 4, Shows 8, Group and Deals 5,
     * Marketplace 6, PeopleYouMayInvite 7. Each selects a different slot of key 110371416.
     */
    @Override
    public final GraphQLTextWithEntities getTitleText() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
                i = 4;
                break;
            case -1105985339:
                i = 8;
                break;
            case -718875380:
            case 1517732961:
                i = 5;
                break;
            case 1365362852:
                i = 6;
                break;
            case 1741361841:
                i = 7;
                break;
            default:
                return null;
        }
        return getTextWithEntities(i);
    }

    /**
     * Reads long key 571038893 at slot 2, 3 or 11 by tag, and returns 0L for an unknown tag rather
     * than reading a field.
     */
    @Override
    public final long getCreationTime() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
            case -1105985339:
            case 1365362852:
                i = 2;
                break;
            case -718875380:
            case 1517732961:
                i = 3;
                break;
            case 1741361841:
                i = 11;
                break;
            default:
                return 0L;
        }
        return getLongField(571038893, i);
    }

    /**
     * Reads key 33847702 at a slot chosen by tag. For example, PeopleYouMayInvite reads slot 13,
     * which is where packInto puts titleOffset for that type.
     */
    @Override
    public final String getTitle() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
                i = 8;
                break;
            case -1105985339:
            case 1517732961:
                i = 4;
                break;
            case -718875380:
                i = 11;
                break;
            case 1365362852:
                i = 3;
                break;
            case 1741361841:
                i = 13;
                break;
            default:
                return null;
        }
        return getString(33847702, i);
    }

    /**
     * Most tags reuse a getNestedModels selector: Review 4, Shows 6, Group 2, PeopleYouMayInvite 3
     * (the filtered contact edges). Marketplace uses the helper list directly. ProductsDeals
     * builds its list inline, and unknown tags give null.
     */
    @Override
    public final List getItems() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
                i = 4;
                break;
            case -1105985339:
                i = 6;
                break;
            case -718875380:
                i = 2;
                break;
            case 1365362852:
                return ModelListHelper.getMarketplaceItems(this);
            // With no nested model at selector 7, an empty collection is iterated and an empty
            // list is returned.
            case 1517732961: {
                GQLTypeModelWTreeShape1S0000000 nestedModel = getNestedModel(7);
                ImmutableCollection collection = nestedModel != null ? nestedModel.getListField(122) : ImmutableList.of();
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    GQLTypeModelWTreeShape2S0100000 item = (GQLTypeModelWTreeShape2S0100000) iterator.next();
                    // Only items that pass FeedUnitValidator.isValidItem contribute. What is added
                    // is each item's getItem(7), not the item itself.
                    if (FeedUnitValidator.isValidItem(item)) {
                        builder.add(item.getItem(7));
                    }
                }
                return builder.build();
            }
            case 1741361841:
                i = 3;
                break;
            default:
                return null;
        }
        return getNestedModels(i);
    }

    /**
     * Reads key 494463728 at slot 5, 10, 11, 14 or 16 depending on tag. Each slot matches where
     * packInto stores descriptionOffset.
     */
    @Override
    public final String getDescription() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
                i = 11;
                break;
            case -1105985339:
            case -718875380:
                i = 5;
                break;
            case 1365362852:
                i = 10;
                break;
            case 1517732961:
                i = 14;
                break;
            case 1741361841:
                i = 16;
                break;
            default:
                return null;
        }
        return getString(494463728, i);
    }

    /**
     * The first call creates and stores an Extras, and later calls return that stored instance.
     * rebuildTree calls this too, so rebuilding a model with no extras gives it one.
     */
    @Override
    public final Extras getExtras() {
        if ((Extras) extras == null) {
            extras = new Extras();
        }
        return (Extras) extras;
    }

    @Override
    public final StoryVisibility getStoryVisibility() {
        // Visibility is worked out by StoryVisibilityUtil from this model.
        return StoryVisibilityUtil.getVisibility(this);
    }

    /**
     * Reads key 1270488759 at a slot chosen by tag. PeopleYouMayInvite uses slot 29, and the other
     * types use 6, 7, 9 or 10.
     */
    @Override
    public final String getName() {
        int i;
        switch (mTypeTag) {
            case -1477122043:
                i = 6;
                break;
            case -1105985339:
            case 1517732961:
                i = 10;
                break;
            case -718875380:
                i = 9;
                break;
            case 1365362852:
                i = 7;
                break;
            case 1741361841:
                i = 29;
                break;
            default:
                return null;
        }
        return getString(1270488759, i);
    }

    @Override
    public final int getCurrentPosition() {
        // The position comes from FeedUnitUtils. getCurrentTitle uses it as the index into the
        // helper item list.
        return FeedUnitUtils.getPosition(this);
    }

    @Override
    public final ArrayNode getExtrasAsArrayNode() {
        // Builds the Jackson ArrayNode through ArrayNodeHelper from this model.
        return ArrayNodeHelper.toArrayNode(this);
    }

    @Override
    public final void setCreationTime(long time) {
        // Takes only the key 571038893. Unlike getCreationTime, it chooses no slot by tag.
        setLongField(571038893, time);
    }

    /**
     * These names are the same strings rebuildTree passes to the factory for each tag. Unknown
     * tags use the superclass name.
     */
    @Override
    public final String getTypeName() {
        switch (mTypeTag) {
            case -1477122043:
                return "BusinessPageReviewFeedUnit";
            case -1105985339:
                return "ShowsYouMayFollowFeedUnit";
            case -718875380:
                return "GroupTopStoriesFeedUnit";
            case 1365362852:
                return "MarketplaceStoriesFeedUnit";
            case 1517732961:
                return "ProductsDealsForYouFeedUnit";
            case 1741361841:
                return "PeopleYouMayInviteFeedUnit";
            default:
                return super.getTypeName();
        }
    }
}
