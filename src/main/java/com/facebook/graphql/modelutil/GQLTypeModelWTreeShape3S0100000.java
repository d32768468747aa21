/*
 * Backs ten feed unit kinds with one tree-backed model, and mTypeTag chooses which flat buffer
 * layout applies. Selector getters such as getStringAt, getTextWithEntities, getShape1Model and
 * getItemList turn a small selector into a field id and a slot. Tag-keyed getters such as
 * getCacheId, getName and getTitle pick the right slot for the current tag. flatten writes each
 * tag's fields at the same indices those getters read. rebuildTree copies the fields through a
 * mutable builder into a new tree under the same tag and the type name getTypeName reports, and
 * carries lazily created Extras across.
 */
package com.facebook.graphql.modelutil;

import app.feed.ArrayNodeProvider;
import app.feed.AttachmentStoryRef;
import app.feed.BaseFeedUnit;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedEntity;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtil;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.ListUtils;
import app.feed.ModelListHelper;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.GraphQLFriendsLocationsFeedType;
import com.facebook.graphql.enums.GraphQLGroupCreationSuggestionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPlaceReviewFeedUnitItem;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

// One model class shared by several feed unit types, selected by mTypeTag.
// Field ids are String.hashCode() values of the GraphQL field names.
public class GQLTypeModelWTreeShape3S0100000 extends BaseModelWithTree implements AttachmentStoryRef, BaseFeedUnit, FeedEntity, ScrollableItemListFeedUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, FeedUnitEdgeModel {
    /**
     * Holds this instance's Extras as a plain Object. getExtras fills it on first read and casts
     * it back, and rebuildTree assigns the builder's cloned Extras to the new result, so extras
     * survive a rebuild. Any value stored here other than an Extras would make those casts throw.
     */
    public Object extras = null;

    /**
     * Reads the enum by id at slot 4, where flatten writes the feed type for tag -1921509048, the
     * only layout that writes it. A missing or unrecognized value comes back as
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
     */
    public final GraphQLFriendsLocationsFeedType getFriendsLocationsFeedType() {
        return getEnumField(-1643760325, GraphQLFriendsLocationsFeedType.class, 4, GraphQLFriendsLocationsFeedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Maps a selector to a field id and the slot that field has in the flat buffer layout of the
     * current type tag. The same text field sits at different slots for different tags, so each
     * caller picks the selector that matches its tag. Example: getTitle uses selector 9 for tag
     * -2131008843, which reads id 110371416 from slot 6, and flatten writes that tag's title at
     * index 6. Selector 0 and any unlisted value fall to the default, id -1724546052 at slot 3,
     * which only the -1921509048 layout writes. Every case passes the same third argument.
     */
    public GraphQLTextWithEntities getTextWithEntities(int i) {
        // i2 takes the field id and i3 the slot, and every case sets both, so a new selector needs
        // a matching pair plus a matching write in flatten.
        int i2;
        int i3;
        switch (i) {
            // Selector 1 is slot 6, where flatten writes text1 for tag -1921509048. The default
            // selector covers text0 at slot 3 of that same layout.
            case 1:
                i2 = -1268861541;
                i3 = 6;
                break;
            // Selector 2 matches index 10 of tag -1076995547, where flatten writes text2.
            case 2:
                i2 = 1098551633;
                i3 = 10;
                break;
            // Selectors 3 and 4 both use slot 4 but with different ids: 3 is tag -899376698's
            // text3 and 4 is tag -2131008843's text, so the id tells which field the slot belongs
            // to.
            case 3:
                i2 = 841249974;
                i3 = 4;
                break;
            case 4:
                i2 = -1357550376;
                i3 = 4;
                break;
            // Selector 5 is slot 9 of tag -1596999195, written there as text5.
            case 5:
                i2 = -2060497896;
                i3 = 9;
                break;
            // Selectors 6 through 11 all read the title id 110371416 and differ only in slot, one
            // slot per group of layouts. getTitle picks among them by tag. Example: selector 8 is
            // slot 8, which tags -1544120432, -899376698 and 1734525737 all use.
            case 6:
                i2 = 110371416;
                i3 = 9;
                break;
            case 7:
                i2 = 110371416;
                i3 = 7;
                break;
            case 8:
                i2 = 110371416;
                i3 = 8;
                break;
            case 9:
                i2 = 110371416;
                i3 = 6;
                break;
            case 10:
                i2 = 110371416;
                i3 = 5;
                break;
            case 11:
                i2 = 110371416;
                i3 = 4;
                break;
            // Selectors 12 and 13 share one id at two slots: 11 for tag -1596999195, and 9 for
            // tags -1544120432 and 1734525737.
            case 12:
                i2 = -1200267499;
                i3 = 11;
                break;
            case 13:
                i2 = -1200267499;
                i3 = 9;
                break;
            default:
                i2 = -1724546052;
                i3 = 3;
                break;
        }
        // The slot passed here must equal the index flatten uses for this field under the same
        // type tag. If one is changed without the other, reads come from another field's slot.
        return getTreeField(i2, GraphQLTextWithEntities.class, -618821372, i3);
    }

    /**
     * Uses the same selector scheme as getTextWithEntities, except that the third argument to
     * getTreeField also varies per case, so all three values move together. Selector 1 is slot 1
     * of tag -1596999195, 2 is slot 5 of tag -1076995547, 3 is slot 6 of tag -1544120432, 4 is
     * slot 6 of tag -1596999195, and the default is slot 1 of tag 1734525737.
     */
    public GQLTypeModelWTreeShape1S0000000 getShape1Model(int i) {
        int i2;
        int i3;
        int i4;
        switch (i) {
            case 1:
                i2 = 1632220927;
                i3 = -660954305;
                i4 = 1;
                break;
            case 2:
                i2 = -1138217715;
                i3 = -104850569;
                i4 = 5;
                break;
            case 3:
                i2 = 1830071044;
                i3 = -822885080;
                i4 = 6;
                break;
            case 4:
                i2 = 1659371867;
                i3 = 59994420;
                i4 = 6;
                break;
            default:
                i2 = 584775470;
                i3 = 10056657;
                i4 = 1;
                break;
        }
        return getTreeField(i2, GQLTypeModelWTreeShape1S0000000.class, i3, i4);
    }

    /**
     * Returns a raw tree list, a string list or a filtered list built here, all typed as a raw
     * ImmutableList, so the element type depends on the selector. Selectors 4 and 5 compute from
     * other selectors and never call themselves, so the recursion stops after one level.
     */
    public ImmutableList getItemList(int i) {
        Class cls;
        int i2;
        int i3;
        int i4;
        int i5;
        switch (i) {
            // Selector 1 is tag -1921509048's list at slot 7. Selectors 2 and 3 share slot 3 with
            // different ids and element setups, for tags -899376698 and -2131008843.
            case 1:
                cls = GQLTypeModelWTreeShape2S0100000.class;
                i2 = 593475575;
                i3 = -761776504;
                i4 = 7;
                break;
            case 2:
                cls = GQLTypeModelWTreeShape2S0000000.class;
                i2 = 831404574;
                i3 = -800317504;
                i4 = 3;
                break;
            case 3:
                cls = GQLTypeModelWTreeShape2S0000000.class;
                i2 = -1367395776;
                i3 = 774019438;
                i4 = 3;
                break;
            case 4:
                // Selector 4 prefers the list at selector 7 and falls back to selector 2 only when
                // ListUtils reports the first one empty. Both are tag -899376698 lists, at slots 6
                // and 3.
                ImmutableList.Builder builder = ImmutableList.builder();
                ImmutableList suggestions = getItemList(7);
                if (ListUtils.isEmpty(suggestions)) {
                    suggestions = getItemList(2);
                }
                // When both lists are empty the loop is skipped and an empty immutable list is
                // returned, never null.
                if (ListUtils.isNotEmpty(suggestions)) {
                    Iterator it = suggestions.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape2S0000000 suggestion = (GQLTypeModelWTreeShape2S0000000) it.next();
                        boolean valid = true;
                        // A suggestion must have users and strings 0 and 6. A MESSENGER suggestion
                        // is then kept as it is, while any other type is kept only if it has an
                        // image with a non-null URI. Example: a non-MESSENGER suggestion whose
                        // image URI is null is dropped.
                        if (suggestion.getUsers() == null || suggestion.getStringAt(0) == null || suggestion.getStringAt(6) == null) {
                            valid = false;
                        } else if (suggestion.getGroupCreationSuggestionType() != GraphQLGroupCreationSuggestionType.MESSENGER) {
                            valid = false;
                            if (suggestion.getImage() != null && suggestion.getImage().getUri() != null) {
                                valid = true;
                            }
                        }
                        if (valid) {
                            builder.add(suggestion);
                        }
                    }
                }
                return builder.build();
            case 5:
                // Selector 5 reads the string list at selector 9 as ids to skip, then walks list
                // 127 of the nested model at selector 0. With no nested model it walks an empty
                // list and returns an empty result.
                ImmutableList excludedIds = getItemList(9);
                GQLTypeModelWTreeShape1S0000000 shape1Model = getShape1Model(0);
                ImmutableCollection candidates = shape1Model == null ? ImmutableList.of() : shape1Model.getListAt(127);
                ImmutableList.Builder builder2 = ImmutableList.builder();
                Iterator it2 = candidates.iterator();
                while (it2.hasNext()) {
                    GQLTypeModelWTreeShape2S0100000 candidate = (GQLTypeModelWTreeShape2S0100000) it2.next();
                    GQLTypeModelWTreeShape1S0000000 nestedModel = candidate.getNestedModel(6);
                    GQLTypeModelWTreeShape1S0000000 nestedModel2 = candidate.getNestedModel(6);
                    boolean valid2 = true;
                    // A candidate passes this check only when its nested model 6 has strings 491
                    // and 661 and an image 284 whose URI is non-null.
                    if (nestedModel2 == null || nestedModel2.getStringAt(491) == null || nestedModel2.getStringAt(661) == null || nestedModel2.getImageAt(284) == null) {
                        valid2 = false;
                    } else {
                        valid2 = false;
                        if (nestedModel2.getImageAt(284).getUri() != null) {
                            valid2 = true;
                        }
                    }
                    // A passing candidate is still dropped when its string 491 is in the skip
                    // list, and a null skip list drops nothing. Example: with skip list [a], a
                    // complete candidate whose string 491 is a is left out.
                    if (valid2 && nestedModel != null && (excludedIds == null || !excludedIds.contains(nestedModel.getStringAt(491)))) {
                        builder2.add(candidate);
                    }
                }
                return builder2.build();
            // Selectors 6, 7 and 8 share id 100526016 but differ in element class, third argument
            // and slot: 5 for tag -2021939460, 6 for tag -899376698 and 3 for tag -218571823.
            case 6:
                cls = GQLTypeModelWTreeShape2S0000000.class;
                i2 = 100526016;
                i3 = 435231723;
                i4 = 5;
                break;
            case 7:
                cls = GQLTypeModelWTreeShape2S0000000.class;
                i2 = 100526016;
                i3 = -800317504;
                i4 = 6;
                break;
            case 8:
                cls = GraphQLPlaceReviewFeedUnitItem.class;
                i2 = 100526016;
                i3 = -1556915275;
                i4 = 3;
                break;
            case 9:
                i2 = -1727433395;
                i5 = 12;
                // String lists share the raw ImmutableList return type, so callers must know that
                // selectors 9 and 10 hold strings. Selector 9 reads id -1727433395 at slot 12,
                // which flatten writes at index 12 for tag 1734525737.
                return getStringListField(i2, i5);
            // Selector 10 is tag -218571823's string list at slot 7, which flatten writes with
            // createStringList.
            case 10:
                i2 = 1350656745;
                i5 = 7;
                return getStringListField(i2, i5);
            // Selector 11 yields GQLTypeModelWTreeShape1S0000000 elements from slot 6 of tag
            // 2045084248.
            case 11:
                cls = GQLTypeModelWTreeShape1S0000000.class;
                i2 = -1591449799;
                i3 = -1817970497;
                i4 = 6;
                break;
            // The default, selector 0, is tag -1076995547's list at slot 9, which getItems returns
            // unfiltered for that tag.
            default:
                cls = GQLTypeModelWTreeShape2S0100000.class;
                i2 = 1230021845;
                i3 = -1481275127;
                i4 = 9;
                break;
        }
        // Only the tree-list selectors reach this call. The computed and string-list cases have
        // already returned.
        return getTreeListField(i2, cls, i3, i4);
    }

    /**
     * Uses the same selector scheme for plain strings: i2 is the field id and i3 the slot, and
     * each pair matches a flatten write for at least one tag. Example: selector 10 reads id
     * 457799218 at slot 7, written at index 7 by tags -1544120432, -899376698 and 1734525737.
     */
    public String getStringAt(int i) {
        int i2;
        int i3;
        switch (i) {
            case 1:
                i2 = 33847702;
                i3 = 4;
                break;
            case 2:
                i2 = 33847702;
                i3 = 5;
                break;
            // Selectors 3, 4 and 5 read id 3355 at slots 10, 5 and 6, for tags -1596999195,
            // -1544120432 and 1734525737.
            case 3:
                i2 = 3355;
                i3 = 10;
                break;
            case 4:
                i2 = 3355;
                i3 = 5;
                break;
            case 5:
                i2 = 3355;
                i3 = 6;
                break;
            // Selector 6 is slot 4 of tag -2021939460, where flatten writes string6.
            case 6:
                i2 = 503834339;
                i3 = 4;
                break;
            // Selectors 7 to 12 share id 457799218, with one slot per layout group, as the title
            // selectors do. Example: selector 8 is slot 6 for tags -2021939460 and -1076995547.
            case 7:
                i2 = 457799218;
                i3 = 8;
                break;
            case 8:
                i2 = 457799218;
                i3 = 6;
                break;
            case 9:
                i2 = 457799218;
                i3 = 5;
                break;
            case 10:
                i2 = 457799218;
                i3 = 7;
                break;
            case 11:
                i2 = 457799218;
                i3 = 4;
                break;
            case 12:
                i2 = 457799218;
                i3 = 3;
                break;
            case 13:
                i2 = -1698410561;
                i3 = 8;
                break;
            // Selector 14 is the field rebuildTree copies with copyUrl under id 116079. Here it is
            // read as a plain string from slot 11.
            case 14:
                i2 = 116079;
                i3 = 11;
                break;
            // The default, selector 0, is slot 3, used by tags -2021939460 and -1076995547.
            // Selectors 1 and 2 read the same id at slots 4 and 5.
            default:
                i2 = 33847702;
                i3 = 3;
                break;
        }
        return getStringField(i2, i3);
    }

    /**
     * Passes both arguments to BaseModelWithTree unchanged. mTypeTag, which every switch in this
     * class reads, is inherited from it.
     */
    public GQLTypeModelWTreeShape3S0100000(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Returns false for null or any other class, since instanceof fails before the tag is
     * compared. It returns true only when the tag equals i exactly.
     */
    public static boolean isTypeTag(Object obj, int i) {
        return (obj instanceof GQLTypeModelWTreeShape3S0100000) && ((GQLTypeModelWTreeShape3S0100000) obj).mTypeTag == i;
    }

    /**
     * Rebuilds this model as a new tree-backed instance of the same type. Every branch follows the
     * same order. It seeds a mutable builder from this model, or from null when the model is not
     * valid. It puts every field, attaches a clone of the extras and calls finishEditing. It then
     * opens a tree builder, either on builder.mFromTree or on a fresh tree. Finally it copies each
     * field by id and reads the result back under the same tag. Tags not listed go to
     * super.rebuildTree(), which skips the extras hand-off at the end.
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        GQLTypeModelMBuilderShape0S0100000 builder;
        TreeBuilder treeBuilder;
        GQLTypeModelWTreeShape3S0100000 result;
        // Each known tag has its own branch. The tag given to the builder, the type name given to
        // newTreeBuilder and the tag given to getResult are the same value within each branch.
        int i = this.mTypeTag;
        if (i != -2131008843) {
            if (i == -2021939460) {
                // The builder is seeded with this model only when isValid() holds; otherwise it is
                // given null.
                builder = new GQLTypeModelMBuilderShape0S0100000(-2021939460, isValid() ? this : null);
                // Cache id, debug info, fetch time and name are put in every branch. The other
                // puts are this tag's own fields, read through the same selectors flatten uses for
                // this tag.
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                builder.putString(getStringAt(0), 5);
                builder.putString(getStringAt(6), 7);
                builder.putModelList(getItemList(6), 6);
                builder.putString(getStringAt(8), 10);
                builder.putTextWithEntities(getTextWithEntities(7), 11);
                builder.putString(getName(), 13);
                // getExtras never returns null, so the clone always has a source. The builder
                // receives the clone, not this model's own Extras object.
                builder.extras = (Extras) getExtras().clone();
                // In every branch finishEditing runs after all puts and before mFromTree is
                // checked or any field is copied.
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                // With a source tree the tree builder starts from builder.mFromTree. Without one,
                // prepareNewTree runs on the builder before an empty tree builder is made for the
                // same type name.
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("GroupEventsFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("GroupEventsFeedUnit");
                }
                // The copy ids mirror the puts above: -433489160 is the id getCacheId reads,
                // -1840544998 is getDebugInfo, 571038893 is getFetchTimeMs and 1270488759 is
                // getName. Each put has a matching copy here.
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyString(treeBuilder, 33847702);
                builder.copyString(treeBuilder, 503834339);
                builder.copyTreeList(treeBuilder, 100526016);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                // The result is read back as this class under the same tag, so its getters use the
                // same slot switches as this instance.
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -2021939460);
            } else if (i == -1921509048) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-1921509048, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                // Only this tag carries the long at id 1932333101, read from slot 1, and the feed
                // type enum set by id -1643760325. Both are copied below under the same ids.
                builder.putLong(getLongField(1932333101, 1), 0);
                builder.putString(getDebugInfo(), 3);
                builder.putTextWithEntities(getTextWithEntities(0), 0);
                builder.setEnum(-1643760325, getFriendsLocationsFeedType());
                builder.putLong(getFetchTimeMs(), 1);
                builder.putTextWithEntities(getTextWithEntities(1), 1);
                // List selector 1 is set by id 593475575 and copied under that id below.
                builder.setTreeList(593475575, getItemList(1));
                builder.putString(getStringAt(7), 10);
                builder.putTextWithEntities(getTextWithEntities(6), 11);
                builder.putString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("FriendsLocationsFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("FriendsLocationsFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyLong(treeBuilder, 1932333101);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyTree(treeBuilder, -1724546052);
                builder.copyEnum(treeBuilder, -1643760325);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyTree(treeBuilder, -1268861541);
                builder.copyTreeList(treeBuilder, 593475575);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -1921509048);
            } else if (i == -1596999195) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-1596999195, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                // This tag stores two nested models: selector 1, set by id 1632220927, and
                // selector 4, put by value. Both are copied below, where 1659371867 is selector
                // 4's id.
                builder.setTree(1632220927, getShape1Model(1));
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                builder.putString(getStringAt(1), 5);
                builder.putString(getStringAt(3), 6);
                builder.putString(getStringAt(9), 10);
                builder.putModel(getShape1Model(4), 10);
                builder.putTextWithEntities(getTextWithEntities(5), 9);
                builder.putTextWithEntities(getTextWithEntities(7), 11);
                // Text selectors 5, 7 and 12 are this tag's extra text, its title and the
                // -1200267499 text at slot 11. They are copied as -2060497896, 110371416 and
                // -1200267499.
                builder.putTextWithEntities(getTextWithEntities(12), 12);
                builder.putString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("GroupParticipationCategorizedStoriesFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("GroupParticipationCategorizedStoriesFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyTree(treeBuilder, 1632220927);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyString(treeBuilder, 33847702);
                builder.copyString(treeBuilder, 3355);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 1659371867);
                builder.copyTree(treeBuilder, -2060497896);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyTree(treeBuilder, -1200267499);
                builder.copyString(treeBuilder, 1270488759);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -1596999195);
            } else if (i == -1544120432) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-1544120432, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                builder.putString(getStringAt(1), 5);
                builder.putString(getStringAt(4), 6);
                // Selector 3's nested model holds list 274, which getItems filters for this tag.
                builder.setTree(1830071044, getShape1Model(3));
                builder.putString(getStringAt(10), 10);
                builder.putTextWithEntities(getTextWithEntities(8), 11);
                builder.putTextWithEntities(getTextWithEntities(13), 12);
                builder.putString(getName(), 13);
                // Selector 14 is copied below with copyUrl under id 116079.
                builder.putString(getStringAt(14), 15);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyString(treeBuilder, 33847702);
                builder.copyString(treeBuilder, 3355);
                builder.copyTree(treeBuilder, 1830071044);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyTree(treeBuilder, -1200267499);
                builder.copyString(treeBuilder, 1270488759);
                builder.copyUrl(treeBuilder, 116079);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -1544120432);
            } else if (i == -1076995547) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-1076995547, isValid() ? this : null);
                // The default item list, selector 0, comes first in both the puts and the copies.
                builder.setTreeList(1230021845, getItemList(0));
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                // Text selector 2 is set by id 1098551633, and nested model selector 2 is copied
                // below as id -1138217715.
                builder.setTree(1098551633, getTextWithEntities(2));
                builder.putString(getStringAt(0), 5);
                builder.putModel(getShape1Model(2), 7);
                // The page is read directly by field id 859781947 at slot 11, not through a
                // selector getter. flatten makes the same call.
                builder.setTree(859781947, getTreeField(859781947, GraphQLPage.class, 423427227, 11));
                builder.putString(getStringAt(8), 10);
                builder.putTextWithEntities(getTextWithEntities(7), 11);
                builder.putString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("MobilePageAdminPanelFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("MobilePageAdminPanelFeedUnit");
                }
                builder.copyTreeList(treeBuilder, 1230021845);
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyTree(treeBuilder, 1098551633);
                builder.copyString(treeBuilder, 33847702);
                builder.copyTree(treeBuilder, -1138217715);
                builder.copyTree(treeBuilder, 859781947);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -1076995547);
            } else if (i == -899376698) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-899376698, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                // This tag keeps both of its item lists: selector 2, set by id, and selector 7,
                // put as a model list. The copy step lists them as 831404574 and 100526016.
                builder.setTreeList(831404574, getItemList(2));
                builder.setTree(841249974, getTextWithEntities(3));
                builder.putString(getStringAt(2), 5);
                builder.putModelList(getItemList(7), 6);
                builder.putString(getStringAt(10), 10);
                builder.putTextWithEntities(getTextWithEntities(8), 11);
                builder.putString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("GroupsYouShouldCreateFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("GroupsYouShouldCreateFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyTreeList(treeBuilder, 831404574);
                builder.copyTree(treeBuilder, 841249974);
                builder.copyString(treeBuilder, 33847702);
                builder.copyTreeList(treeBuilder, 100526016);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -899376698);
            } else if (i == -218571823) {
                builder = new GQLTypeModelMBuilderShape0S0100000(-218571823, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                // Selector 8 holds GraphQLPlaceReviewFeedUnitItem elements and selector 10 holds
                // strings. The strings go through setStringList and copyStringList instead of the
                // tree-list calls.
                builder.putModelList(getItemList(8), 6);
                builder.setStringList(1350656745, getItemList(10));
                builder.putString(getStringAt(11), 10);
                builder.putTextWithEntities(getTextWithEntities(10), 11);
                builder.putString(getName(), 13);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("PlaceReviewFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("PlaceReviewFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyTreeList(treeBuilder, 100526016);
                builder.copyStringList(treeBuilder, 1350656745);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -218571823);
            } else if (i == 1734525737) {
                builder = new GQLTypeModelMBuilderShape0S0100000(1734525737, isValid() ? this : null);
                // Nested model selector 0 is set by id 584775470. getItemList(5) reads its list
                // 127 to build this tag's items.
                builder.setTree(584775470, getShape1Model(0));
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                // The number field is set by id. flatten writes it with addNumber at index 5, the
                // slot read here.
                builder.setNumber(-1687906619, getNumberField(-1687906619, 5));
                builder.putString(getStringAt(5), 6);
                // The string list at selector 9 is put with putStringList and copied as
                // -1727433395. getItemList(5) also uses it as the skip list.
                builder.putStringList(getItemList(9), 3);
                builder.putString(getStringAt(10), 10);
                builder.putTextWithEntities(getTextWithEntities(8), 11);
                builder.putTextWithEntities(getTextWithEntities(13), 12);
                builder.putString(getName(), 13);
                builder.putString(getStringAt(14), 15);
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("SaleGroupsNearYouFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("SaleGroupsNearYouFeedUnit");
                }
                builder.copyTree(treeBuilder, 584775470);
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyNumber(treeBuilder, -1687906619);
                builder.copyString(treeBuilder, 3355);
                builder.copyStringList(treeBuilder, -1727433395);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyTree(treeBuilder, -1200267499);
                builder.copyString(treeBuilder, 1270488759);
                builder.copyUrl(treeBuilder, 116079);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, 1734525737);
            } else if (i != 2045084248) {
                return super.rebuildTree();
            } else {
                builder = new GQLTypeModelMBuilderShape0S0100000(2045084248, isValid() ? this : null);
                builder.putString(getCacheId(), 1);
                builder.putString(getDebugInfo(), 3);
                builder.putLong(getFetchTimeMs(), 1);
                builder.putString(getStringAt(12), 10);
                builder.putTextWithEntities(getTextWithEntities(11), 11);
                builder.putString(getName(), 13);
                // The trending list, selector 11, is put last and copied last under id
                // -1591449799.
                builder.setTreeList(-1591449799, getItemList(11));
                builder.extras = (Extras) getExtras().clone();
                builder.finishEditing();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (builder.mFromTree != null) {
                    treeBuilder = factory.newTreeBuilder("WorkCommunityTrendingFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
                } else {
                    builder.prepareNewTree();
                    treeBuilder = factory.newTreeBuilder("WorkCommunityTrendingFeedUnit");
                }
                builder.copyString(treeBuilder, -433489160);
                builder.copyString(treeBuilder, -1840544998);
                builder.copyLong(treeBuilder, 571038893);
                builder.copyString(treeBuilder, 457799218);
                builder.copyTree(treeBuilder, 110371416);
                builder.copyString(treeBuilder, 1270488759);
                builder.copyTreeList(treeBuilder, -1591449799);
                result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, 2045084248);
            }
        } else {
            // Tag -2131008843 is tested first and handled in the outer else. Its text at selector
            // 4 and its string at selector 13 are set by id rather than put by value.
            builder = new GQLTypeModelMBuilderShape0S0100000(-2131008843, isValid() ? this : null);
            builder.putString(getCacheId(), 1);
            builder.putString(getDebugInfo(), 3);
            builder.putLong(getFetchTimeMs(), 1);
            builder.setTreeList(-1367395776, getItemList(3));
            builder.setTree(-1357550376, getTextWithEntities(4));
            builder.putString(getStringAt(9), 10);
            builder.setString(-1698410561, getStringAt(13));
            builder.putTextWithEntities(getTextWithEntities(9), 11);
            builder.putString(getName(), 13);
            builder.extras = (Extras) getExtras().clone();
            builder.finishEditing();
            GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
            if (builder.mFromTree != null) {
                treeBuilder = factory.newTreeBuilder("InstantGamesFeedUnit", TreeBuilderJNI.class, 0, builder.mFromTree);
            } else {
                builder.prepareNewTree();
                treeBuilder = factory.newTreeBuilder("InstantGamesFeedUnit");
            }
            builder.copyString(treeBuilder, -433489160);
            builder.copyString(treeBuilder, -1840544998);
            builder.copyLong(treeBuilder, 571038893);
            builder.copyTreeList(treeBuilder, -1367395776);
            builder.copyTree(treeBuilder, -1357550376);
            builder.copyString(treeBuilder, 457799218);
            builder.copyString(treeBuilder, -1698410561);
            builder.copyTree(treeBuilder, 110371416);
            builder.copyString(treeBuilder, 1270488759);
            result = treeBuilder.getResult(GQLTypeModelWTreeShape3S0100000.class, -2131008843);
        }
        // Every branch that reaches here has assigned both builder and result. The cloned Extras
        // placed on the builder before finishEditing ends up on the new model.
        result.extras = (Extras) builder.extras;
        return result;
    }

    // Writes this model into the flat buffer; children are written before the object is started.
    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        // Each branch first creates every string, nested model and list it needs, then opens an
        // object and adds offsets at the indices the getters read for this tag.
        int i = this.mTypeTag;
        if (i == -2131008843) {
            if (this == null) {
                return 0;
            }
            // The offsets returned here are what the add calls below reference. The getters pick
            // their slot from mTypeTag, so the values come from this tag's own layout.
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(3));
            int text = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(4));
            int string9 = flatBufferBuilder.createString(getStringAt(9));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(9));
            int name = flatBufferBuilder.createString(getName());
            int string13 = flatBufferBuilder.createString(getStringAt(13));
            // Nine slots, 0 to 8, one for each field added below. The count covers the highest
            // index used.
            flatBufferBuilder.startObject(9);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            // Fetch time is stored inline with addLong instead of as an offset, so it needs no
            // value created in advance.
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, items);
            flatBufferBuilder.addOffset(4, text);
            flatBufferBuilder.addOffset(5, string9);
            flatBufferBuilder.addOffset(6, title);
            flatBufferBuilder.addOffset(7, name);
            flatBufferBuilder.addOffset(8, string13);
        } else if (i == -2021939460) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string0 = flatBufferBuilder.createString(getStringAt(0));
            int string6 = flatBufferBuilder.createString(getStringAt(6));
            // The item list from selector 6 goes to index 5, the slot that selector reads.
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(6));
            int string8 = flatBufferBuilder.createString(getStringAt(8));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(7));
            int name = flatBufferBuilder.createString(getName());
            flatBufferBuilder.startObject(9);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, string0);
            flatBufferBuilder.addOffset(4, string6);
            flatBufferBuilder.addOffset(5, items);
            flatBufferBuilder.addOffset(6, string8);
            flatBufferBuilder.addOffset(7, title);
            flatBufferBuilder.addOffset(8, name);
        } else if (i == -1921509048) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int text0 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(0));
            // The enum is created before the object starts, like the other offsets, then added at
            // index 4, the slot getFriendsLocationsFeedType reads.
            int feedType = flatBufferBuilder.createEnum(getFriendsLocationsFeedType());
            int text1 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(1));
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(1));
            int string7 = flatBufferBuilder.createString(getStringAt(7));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(6));
            int name = flatBufferBuilder.createString(getName());
            flatBufferBuilder.startObject(11);
            flatBufferBuilder.addOffset(0, cacheId);
            // The long at id 1932333101 is read and written at slot 1, inline like the fetch time.
            flatBufferBuilder.addLong(1, getLongField(1932333101, 1));
            flatBufferBuilder.addOffset(2, debugInfo);
            flatBufferBuilder.addOffset(3, text0);
            flatBufferBuilder.addOffset(4, feedType);
            flatBufferBuilder.addLong(5, getFetchTimeMs());
            flatBufferBuilder.addOffset(6, text1);
            flatBufferBuilder.addOffset(7, items);
            flatBufferBuilder.addOffset(8, string7);
            flatBufferBuilder.addOffset(9, title);
            flatBufferBuilder.addOffset(10, name);
        } else if (i == -1596999195) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            // Here the creation order differs from the index order. Only the index passed to each
            // add call decides the slot.
            int model1 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(1));
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string1 = flatBufferBuilder.createString(getStringAt(1));
            int string9 = flatBufferBuilder.createString(getStringAt(9));
            int model4 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(4));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(7));
            int name = flatBufferBuilder.createString(getName());
            int text5 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(5));
            int string3 = flatBufferBuilder.createString(getStringAt(3));
            int text12 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(12));
            flatBufferBuilder.startObject(12);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, model1);
            flatBufferBuilder.addOffset(2, debugInfo);
            flatBufferBuilder.addLong(3, getFetchTimeMs());
            flatBufferBuilder.addOffset(4, string1);
            flatBufferBuilder.addOffset(5, string9);
            flatBufferBuilder.addOffset(6, model4);
            flatBufferBuilder.addOffset(7, title);
            flatBufferBuilder.addOffset(8, name);
            flatBufferBuilder.addOffset(9, text5);
            flatBufferBuilder.addOffset(10, string3);
            flatBufferBuilder.addOffset(11, text12);
        } else if (i == -1544120432) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string1 = flatBufferBuilder.createString(getStringAt(1));
            int string4 = flatBufferBuilder.createString(getStringAt(4));
            int model3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(3));
            int string10 = flatBufferBuilder.createString(getStringAt(10));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(8));
            int text13 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(13));
            int name = flatBufferBuilder.createString(getName());
            int string14 = flatBufferBuilder.createString(getStringAt(14));
            // This layout has 13 slots and writes indices 1 to 11, which is why getCacheId reads
            // slot 1 and getDebugInfo reads slot 2 for this tag.
            flatBufferBuilder.startObject(13);
            flatBufferBuilder.addOffset(1, cacheId);
            flatBufferBuilder.addOffset(2, debugInfo);
            flatBufferBuilder.addLong(3, getFetchTimeMs());
            flatBufferBuilder.addOffset(4, string1);
            flatBufferBuilder.addOffset(5, string4);
            flatBufferBuilder.addOffset(6, model3);
            flatBufferBuilder.addOffset(7, string10);
            flatBufferBuilder.addOffset(8, title);
            flatBufferBuilder.addOffset(9, text13);
            flatBufferBuilder.addOffset(10, name);
            flatBufferBuilder.addOffset(11, string14);
        } else if (i == -1076995547) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string0 = flatBufferBuilder.createString(getStringAt(0));
            int model2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(2));
            int string8 = flatBufferBuilder.createString(getStringAt(8));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(7));
            int name = flatBufferBuilder.createString(getName());
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(0));
            int text2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(2));
            // The page is written from the same direct getTreeField call rebuildTree uses, and
            // added at index 11.
            int page = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTreeField(859781947, GraphQLPage.class, 423427227, 11));
            flatBufferBuilder.startObject(12);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, string0);
            // Index 4 gets no value in this layout. Nested model selector 2 sits at 5, its slot in
            // getShape1Model.
            flatBufferBuilder.addOffset(5, model2);
            flatBufferBuilder.addOffset(6, string8);
            flatBufferBuilder.addOffset(7, title);
            flatBufferBuilder.addOffset(8, name);
            flatBufferBuilder.addOffset(9, items);
            flatBufferBuilder.addOffset(10, text2);
            flatBufferBuilder.addOffset(11, page);
        } else if (i == -899376698) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int items2 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(2));
            int text3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(3));
            int string2 = flatBufferBuilder.createString(getStringAt(2));
            int items7 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(7));
            int string10 = flatBufferBuilder.createString(getStringAt(10));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(8));
            int name = flatBufferBuilder.createString(getName());
            flatBufferBuilder.startObject(10);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, items2);
            flatBufferBuilder.addOffset(4, text3);
            flatBufferBuilder.addOffset(5, string2);
            flatBufferBuilder.addOffset(6, items7);
            flatBufferBuilder.addOffset(7, string10);
            flatBufferBuilder.addOffset(8, title);
            flatBufferBuilder.addOffset(9, name);
        } else if (i == -218571823) {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(8));
            int string11 = flatBufferBuilder.createString(getStringAt(11));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(10));
            int name = flatBufferBuilder.createString(getName());
            // The string list at selector 10 goes through createStringList rather than
            // writeFlattenableList, since its elements are strings.
            int strings = flatBufferBuilder.createStringList(getItemList(10));
            flatBufferBuilder.startObject(8);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, items);
            flatBufferBuilder.addOffset(4, string11);
            flatBufferBuilder.addOffset(5, title);
            flatBufferBuilder.addOffset(6, name);
            flatBufferBuilder.addOffset(7, strings);
        } else if (i == 1734525737) {
            if (this == null) {
                return 0;
            }
            int model0 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(0));
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string5 = flatBufferBuilder.createString(getStringAt(5));
            int string10 = flatBufferBuilder.createString(getStringAt(10));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(8));
            int text13 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(13));
            int name = flatBufferBuilder.createString(getName());
            int string14 = flatBufferBuilder.createString(getStringAt(14));
            int strings = flatBufferBuilder.createStringList(getItemList(9));
            // Thirteen slots with nothing at index 0. Cache id at 2, debug info at 3 and fetch
            // time at 4 match the slots their getters choose for this tag.
            flatBufferBuilder.startObject(13);
            flatBufferBuilder.addOffset(1, model0);
            flatBufferBuilder.addOffset(2, cacheId);
            flatBufferBuilder.addOffset(3, debugInfo);
            flatBufferBuilder.addLong(4, getFetchTimeMs());
            // The number at id -1687906619 is written inline at index 5, the slot rebuildTree
            // reads it from.
            flatBufferBuilder.addNumber(5, getNumberField(-1687906619, 5));
            flatBufferBuilder.addOffset(6, string5);
            flatBufferBuilder.addOffset(7, string10);
            flatBufferBuilder.addOffset(8, title);
            flatBufferBuilder.addOffset(9, text13);
            flatBufferBuilder.addOffset(10, name);
            flatBufferBuilder.addOffset(11, string14);
            flatBufferBuilder.addOffset(12, strings);
        } else if (i != 2045084248) {
            // An unknown tag returns 0 before any object is started, so endObject below is never
            // called for it.
            return 0;
        } else {
            if (this == null) {
                return 0;
            }
            int cacheId = flatBufferBuilder.createString(getCacheId());
            int debugInfo = flatBufferBuilder.createString(getDebugInfo());
            int string12 = flatBufferBuilder.createString(getStringAt(12));
            int title = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(11));
            int name = flatBufferBuilder.createString(getName());
            int items = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getItemList(11));
            flatBufferBuilder.startObject(7);
            flatBufferBuilder.addOffset(0, cacheId);
            flatBufferBuilder.addOffset(1, debugInfo);
            flatBufferBuilder.addLong(2, getFetchTimeMs());
            flatBufferBuilder.addOffset(3, string12);
            flatBufferBuilder.addOffset(4, title);
            flatBufferBuilder.addOffset(5, name);
            flatBufferBuilder.addOffset(6, items);
        }
        // Closes the object opened by whichever branch ran and returns its offset.
        return flatBufferBuilder.endObject();
    }

    /**
     * Eight tags keep the cache id at slot 0. Tags -1544120432 and 1734525737 use slots 1 and 2,
     * matching their flatten layouts. An unknown tag returns null without reading.
     */
    public final String getCacheId() {
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1921509048:
            case -1596999195:
            case -1076995547:
            case -899376698:
            case -218571823:
            case 2045084248:
                i = 0;
                break;
            case -1544120432:
                i = 1;
                break;
            case 1734525737:
                i = 2;
                break;
            default:
                return null;
        }
        return getStringField(-433489160, i);
    }

    /**
     * The slot is 1, 2 or 3 per tag, matching flatten. Example: tag -1921509048 uses 2 because
     * index 1 holds its long at id 1932333101. An unknown tag returns null.
     */
    public final String getDebugInfo() {
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1076995547:
            case -899376698:
            case -218571823:
            case 2045084248:
                i = 1;
                break;
            case -1921509048:
            case -1596999195:
            case -1544120432:
                i = 2;
                break;
            case 1734525737:
                i = 3;
                break;
            default:
                return null;
        }
        return getStringField(-1840544998, i);
    }

    /**
     * Picks the text selector whose slot holds the title for this tag. Example: tag -218571823
     * uses selector 10, which is slot 5, the index flatten writes. An unknown tag returns null.
     */
    public final GraphQLTextWithEntities getTitle() {
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
                i = 9;
                break;
            case -2021939460:
            case -1596999195:
            case -1076995547:
                i = 7;
                break;
            case -1921509048:
                i = 6;
                break;
            case -1544120432:
            case -899376698:
            case 1734525737:
                i = 8;
                break;
            case -218571823:
                i = 10;
                break;
            case 2045084248:
                i = 11;
                break;
            default:
                return null;
        }
        return getTextWithEntities(i);
    }

    /**
     * An unknown tag returns 0L without reading. setTimestamp writes to the same id 571038893.
     * Example: tag -1921509048 reads slot 5, where flatten adds its fetch time.
     */
    public final long getFetchTimeMs() {
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
            case -2021939460:
            case -1076995547:
            case -899376698:
            case -218571823:
            case 2045084248:
                i = 2;
                break;
            case -1921509048:
                i = 5;
                break;
            case -1596999195:
            case -1544120432:
                i = 3;
                break;
            case 1734525737:
                i = 4;
                break;
            default:
                return 0L;
        }
        return getLongField(571038893, i);
    }

    @Override
    public final List getItems() {
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
                ImmutableList.Builder builder = ImmutableList.builder();
                ImmutableList itemList = getItemList(3);
                if (ListUtils.isNotEmpty(itemList)) {
                    Iterator it = itemList.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape2S0000000 item = (GQLTypeModelWTreeShape2S0000000) it.next();
                        boolean valid = true;
                        // An item is kept only when nested model 0 has string 651 and a model 329
                        // whose strings 98 and 470 are both non-null. All other items are dropped.
                        if (item.getShape1Model(0) == null || item.getShape1Model(0).getStringAt(651) == null || item.getShape1Model(0).getModelAt(329) == null || item.getShape1Model(0).getModelAt(329).getStringAt(98) == null) {
                            valid = false;
                        } else {
                            valid = false;
                            if (item.getShape1Model(0).getModelAt(329).getStringAt(470) != null) {
                                valid = true;
                            }
                        }
                        if (valid) {
                            builder.add(item);
                        }
                    }
                }
                return builder.build();
            case -2021939460:
                return ModelListHelper.getGroupEventsItems(this);
            case -1921509048:
                return ModelListHelper.getFriendsLocationsItems(this);
            case -1596999195:
                return ModelListHelper.getGroupParticipationItems(this);
            case -1544120432:
                ImmutableList.Builder builder2 = ImmutableList.builder();
                // Without nested model 3 the builder stays empty and an empty list is returned,
                // not null.
                if (getShape1Model(3) != null) {
                    ImmutableCollection suggestions = getShape1Model(3).getListAt(274);
                    if (ListUtils.isEmpty(suggestions)) {
                        GQLTypeModelWTreeShape1S0000000 shape1Model = getShape1Model(3);
                        suggestions = shape1Model == null ? ImmutableList.of() : shape1Model.getListAt(274);
                    }
                    if (ListUtils.isNotEmpty(suggestions)) {
                        Iterator it2 = suggestions.iterator();
                        while (it2.hasNext()) {
                            GQLTypeModelWTreeShape2S0100000 suggestion = (GQLTypeModelWTreeShape2S0100000) it2.next();
                            boolean valid2 = true;
                            // A suggestion is kept only when user 3 has a name, an id and a
                            // profile picture with a non-null URI, and text 4 is present.
                            if (suggestion.getUser(3) == null || suggestion.getUser(3).getName() == null || suggestion.getUser(3).getId() == null || suggestion.getTextWithEntities(4) == null || suggestion.getUser(3).getProfilePicture() == null) {
                                valid2 = false;
                            } else {
                                valid2 = false;
                                if (suggestion.getUser(3).getProfilePicture().getUri() != null) {
                                    valid2 = true;
                                }
                            }
                            if (valid2) {
                                builder2.add(suggestion);
                            }
                        }
                    }
                }
                return builder2.build();
            case -1076995547:
                i = 0;
                break;
            case -899376698:
                i = 4;
                break;
            case -218571823:
                return FeedUnitUtil.getPlaceReviewItems(this);
            case 1734525737:
                i = 5;
                break;
            case 2045084248:
                ImmutableList.Builder builder3 = ImmutableList.builder();
                ImmutableList itemList2 = getItemList(11);
                if (ListUtils.isEmpty(itemList2)) {
                    itemList2 = getItemList(11);
                }
                if (ListUtils.isNotEmpty(itemList2)) {
                    Iterator it3 = itemList2.iterator();
                    while (it3.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 trendingItem = (GQLTypeModelWTreeShape1S0000000) it3.next();
                        boolean valid3 = false;
                        // A trending item is kept only when its story at 16 is non-null, so a list
                        // of items all lacking it yields an empty list.
                        if (trendingItem.getStoryAt(16) != null) {
                            valid3 = true;
                        }
                        if (valid3) {
                            builder3.add(trendingItem);
                        }
                    }
                }
                return builder3.build();
            default:
                return null;
        }
        // Tags -1076995547, -899376698 and 1734525737 reach here. Selectors 4 and 5 return the
        // lists filtered in getItemList, and selector 0 returns the raw list.
        return getItemList(i);
    }

    @Override
    public final Extras getExtras() {
        // The Extras object is created on first use, so this never returns null. rebuildTree depends
        // on that for its clone.
        if ((Extras) this.extras == null) {
            this.extras = new Extras();
        }
        return (Extras) this.extras;
    }

    @Override
    public final String getName() {
        // The slot for each tag matches the index flatten gives the name, for example 6 for
        // -218571823 and 5 for 2045084248. An unknown tag returns null.
        int i;
        switch (this.mTypeTag) {
            case -2131008843:
                i = 7;
                break;
            case -2021939460:
            case -1596999195:
            case -1076995547:
                i = 8;
                break;
            case -1921509048:
            case -1544120432:
            case 1734525737:
                i = 10;
                break;
            case -899376698:
                i = 9;
                break;
            case -218571823:
                i = 6;
                break;
            case 2045084248:
                i = 5;
                break;
            default:
                return null;
        }
        return getStringField(1270488759, i);
    }

    public final int getCurrentPosition() {
        // FeedUnitUtils computes the position from this unit on each call. Nothing is cached here.
        return FeedUnitUtils.computeCurrentPosition(this);
    }

    @Override
    public final ArrayNode toArrayNode() {
        // The tracking codes come from TrackingCodes for this unit on each call.
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    @Override
    public final void setTimestamp(long j) {
        // Writes by id alone, with no slot, to the id getFetchTimeMs reads for every tag.
        setLongField(571038893, j);
    }

    @Override
    public final String getTypeName() {
        // These names must match the ones passed to newTreeBuilder in rebuildTree for the same tags.
        // An unknown tag defers to the superclass.
        switch (this.mTypeTag) {
            case -2131008843:
                return "InstantGamesFeedUnit";
            case -2021939460:
                return "GroupEventsFeedUnit";
            case -1921509048:
                return "FriendsLocationsFeedUnit";
            case -1596999195:
                return "GroupParticipationCategorizedStoriesFeedUnit";
            case -1544120432:
                return "PeopleYouShouldFollowFeedUnit";
            case -1076995547:
                return "MobilePageAdminPanelFeedUnit";
            case -899376698:
                return "GroupsYouShouldCreateFeedUnit";
            case -218571823:
                return "PlaceReviewFeedUnit";
            case 1734525737:
                return "SaleGroupsNearYouFeedUnit";
            case 2045084248:
                return "WorkCommunityTrendingFeedUnit";
            default:
                return super.getTypeName();
        }
    }
}
