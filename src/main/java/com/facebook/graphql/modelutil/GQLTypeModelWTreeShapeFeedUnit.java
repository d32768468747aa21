/*
 * Reads and writes eight kinds of feed unit through one tree-backed model, and the inherited
 * mTypeTag picks the kind. Each getter switches on mTypeTag to choose a field slot, then passes
 * that slot with a fixed key to the BaseModelWithTree readers; for tags it does not know it
 * returns null, 0L or the superclass result. The selector helpers getStringAt,
 * getTextWithEntities, getNestedModel, getActionLinks and getStoriesUseCaseID each turn a small
 * number into a key and a slot, so the per-kind code can share them. rebuildTree() and flatten()
 * both pull every value through these getters. rebuildTree() copies the values into a builder and
 * then into a new tree named with the same strings getTypeName() returns, and flatten() writes
 * them as one table whose field numbers equal the slots the getters read. Extras are kept outside
 * the tree, and rebuildTree() carries them across to the model it returns.
 */
package com.facebook.graphql.modelutil;

import app.feed.ActorFeedUnit;
import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedEntity;
import feed.FeedUnit2;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.FlatBufferBuilder;
import app.feed.TreeBuilder;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TrackingCodes;

import com.facebook.graphql.enums.GraphQLFBStoriesUseCaseID;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLShowcaseListingType;
import com.facebook.graphql.enums.GraphQLShowcaseStoryType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

/* Tree-backed model shared by several feed unit types; the active type is chosen by mTypeTag. */
public class GQLTypeModelWTreeShapeFeedUnit extends BaseModelWithTree implements ActorFeedUnit, NegativeFeedbackActionsUnit, FeedUnit2, TextProvider, FeedEntity, HideableUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, FeedUnitEdgeModel {
    /**
     * Held as Object and cast to Extras on every read, so storing anything else here makes
     * getExtras() throw ClassCastException. Starts null. getExtras() fills it on first use, and
     * rebuildTree() sets it on the models it returns.
     */
    public Object extras = null;

    /**
     * Reads the stories use-case enum kept under key -1946706117, taking the slot from the
     * caller's selector because each tag keeps this enum at a different slot.
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumValue.
     */
    public GraphQLFBStoriesUseCaseID getStoriesUseCaseID(int dataStartFieldIndex) {
        int findex;
        GraphQLFBStoriesUseCaseID defaultResult = GraphQLFBStoriesUseCaseID.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // Selector 1 reads slot 11 (tag 1395533780 passes 1) and selector 2 reads slot 20 (tag
        // 125379980 passes 2). Any other value, such as the 0 that tag 721454061 passes, reads
        // slot 14. For each of those tags, flatten() writes the enum at that same field number.
        switch (dataStartFieldIndex) {
            case 1:
                findex = 11;
                break;
            case 2:
                findex = 20;
                break;
            default:
                findex = 14;
                break;
        }
        // rebuildTree() replays this value with applyEnum under the same key -1946706117 for all
        // three tags that call this method.
        return getEnumValue(-1946706117, GraphQLFBStoriesUseCaseID.class, findex, defaultResult);
    }

    /**
     * Listing type is kept at slot 10 under key 1040776039 for both tags that use it, -1461012886
     * and 145692945, so it needs no selector; flatten() writes it as field 10 in both layouts.
     */
    public final GraphQLShowcaseListingType getListingType() {
        return getEnumValue(1040776039, GraphQLShowcaseListingType.class, 10, GraphQLShowcaseListingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Turns a selector into a key and a slot and reads a GraphQLTextWithEntities child; the third
     * argument to getTreeValue is the same for every selector. For example, selector 7 gives key
     * 110371416 at slot 14, and tags 125379980 and 1395533780 both write that text as field 14 in
     * flatten().
     */
    public GraphQLTextWithEntities getTextWithEntities(int dataStartFieldIndex) {
        int findex;
        int ttype;
        // Selectors come in runs that share a key and differ only in slot: 1 and 2 use
        // -1070342330, 3 and 4 use -2060497896, 5 to 8 use 110371416, and 9 to 11 use -1200267499.
        switch (dataStartFieldIndex) {
            case 1:
                ttype = -1070342330;
                findex = 14;
                break;
            case 2:
                ttype = -1070342330;
                findex = 5;
                break;
            case 3:
                ttype = -2060497896;
                findex = 13;
                break;
            case 4:
                ttype = -2060497896;
                findex = 7;
                break;
            case 5:
                ttype = 110371416;
                findex = 7;
                break;
            case 6:
                ttype = 110371416;
                findex = 6;
                break;
            case 7:
                ttype = 110371416;
                findex = 14;
                break;
            case 8:
                ttype = 110371416;
                findex = 8;
                break;
            case 9:
                ttype = -1200267499;
                findex = 8;
                break;
            case 10:
                ttype = -1200267499;
                findex = 7;
                break;
            case 11:
                ttype = -1200267499;
                findex = 15;
                break;
            // Selector 0 and any value above 11 land here, giving key -285993736 at slot 18.
            // ShowcaseFeedUnit (tag 145692945) reaches this branch with selector 0, and so does
            // getNode() when it is given an unlisted selector.
            default:
                ttype = -285993736;
                findex = 18;
                break;
        }
        // The key passed first is the same key rebuildTree() later applies for that text, for
        // example -1070342330 for selectors 1 and 2.
        return getTreeValue(ttype, GraphQLTextWithEntities.class, -618821372, findex);
    }

    /**
     * Reads a GQLTypeModelWTreeShapeNested child, taking both keys and the slot from the selector.
     * Selectors 2 and 3 share their keys and differ only in slot, 15 versus 12. Tags 125379980 and
     * 1395533780 both use selector 3 for slot 12, and tag 721454061 uses selector 2 for slot 15.
     */
    public GQLTypeModelWTreeShapeNested getNestedModel(int dataStartFieldIndex) {
        int ttype;
        int name;
        int findex;
        switch (dataStartFieldIndex) {
            case 1:
                ttype = -801074910;
                name = -1954025168;
                findex = 19;
                break;
            case 2:
                ttype = -1483747713;
                name = -1920263237;
                findex = 15;
                break;
            case 3:
                ttype = -1483747713;
                name = -1920263237;
                findex = 12;
                break;
            // Selector 0, which tag -1372503253 uses, and any unlisted value read key 225375177 at
            // slot 9; rebuildTree() stores that child with setTreeValue under the same 225375177
            // key.
            default:
                ttype = 225375177;
                name = 434430183;
                findex = 9;
                break;
        }
        // rebuildTree() replays these children under the first key chosen above, for example
        // -1483747713 for selectors 2 and 3 and -801074910 for selector 1.
        return getTreeValue(ttype, GQLTypeModelWTreeShapeNested.class, name, findex);
    }

    /**
     * Reads a list of child models, taking the element class, both keys and the slot from the
     * selector. The return type is a raw ImmutableList, so callers must know which element class
     * their selector passes to getTreeListValue before they cast elements.
     */
    public ImmutableList getActionLinks(int dataStartFieldIndex) {
        int ttype;
        int name;
        int findex;
        // Default element class, kept for selectors 0, 1 and 5 and for unlisted values; selectors
        // 2, 3, 4, 6, 7 and 8 replace it with GQLTypeModelWTreeShapeNested.
        Class mainClass = GraphQLStoryActionLink.class;
        switch (dataStartFieldIndex) {
            // Selector 1 and the default share key 1843998832 but differ in slot. Tag -1461012886
            // reads slot 9 with selector 1, and tag 145692945 reads slot 0 with selector 0.
            case 1:
                ttype = 1843998832;
                name = 196141461;
                findex = 9;
                break;
            // Selectors 2, 3 and 4 share key -955246378 and differ only in slot: 10, 5 and 17.
            // Those are the slots where tags 721454061, 1395533780 and 125379980, in that order,
            // keep the list.
            case 2:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = -955246378;
                name = -1320806828;
                findex = 10;
                break;
            case 3:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = -955246378;
                name = -1320806828;
                findex = 5;
                break;
            case 4:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = -955246378;
                name = -1320806828;
                findex = 17;
                break;
            // Selector 5 keeps the 196141461 second key but uses its own first key, -1811957813;
            // ShowcaseFeedUnit reads it at slot 16 and replays it under that key.
            case 5:
                ttype = -1811957813;
                name = 196141461;
                findex = 16;
                break;
            case 6:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = 1376807024;
                name = -1491698010;
                findex = 2;
                break;
            // Selectors 7 and 8 share the second key -1599119376 but have different first keys;
            // both belong to tag 145692945, at slots 13 and 17.
            case 7:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = -1974507419;
                name = -1599119376;
                findex = 13;
                break;
            case 8:
                mainClass = GQLTypeModelWTreeShapeNested.class;
                ttype = 455901218;
                name = -1599119376;
                findex = 17;
                break;
            default:
                ttype = 1843998832;
                name = 196141461;
                findex = 0;
                break;
        }
        // This method adds no handling of its own around getTreeListValue; whatever that call
        // returns for the chosen key and slot is passed straight back.
        return getTreeListValue(ttype, mainClass, name, findex);
    }

    /**
     * Reads a string field, with the key and slot taken from the selector. One key can serve many
     * slots. For example, key 457799218 appears for selectors 5 to 11 at slots 7, 6, 3, 4, 5, 9
     * and 10, one slot for each tag that reads it.
     */
    public String getStringAt(int dataStartFieldIndex) {
        int findex;
        int tname;
        switch (dataStartFieldIndex) {
            // Selectors 1 to 4 and the default share key 3355 and differ only in slot (22, 13, 3,
            // 4 and 5); every rebuildTree() case that reads one of them replays it under 3355.
            case 1:
                tname = 3355;
                findex = 22;
                break;
            case 2:
                tname = 3355;
                findex = 13;
                break;
            case 3:
                tname = 3355;
                findex = 3;
                break;
            case 4:
                tname = 3355;
                findex = 4;
                break;
            case 5:
                tname = 457799218;
                findex = 7;
                break;
            case 6:
                tname = 457799218;
                findex = 6;
                break;
            case 7:
                tname = 457799218;
                findex = 3;
                break;
            case 8:
                tname = 457799218;
                findex = 4;
                break;
            case 9:
                tname = 457799218;
                findex = 5;
                break;
            case 10:
                tname = 457799218;
                findex = 9;
                break;
            case 11:
                tname = 457799218;
                findex = 10;
                break;
            // Selectors 12 to 14 each have a key of their own. ShowcaseFeedUnit stores them with
            // explicit-key setters, and for 401359096 it uses setUrlValue.
            case 12:
                tname = -475671034;
                findex = 7;
                break;
            case 13:
                tname = -2117139080;
                findex = 8;
                break;
            case 14:
                tname = 401359096;
                findex = 15;
                break;
            // Selectors 15 to 18 share key -346720382 at slots 13, 10, 11 and 14; the four Stories
            // tags that carry this string each pick one of them.
            case 15:
                tname = -346720382;
                findex = 13;
                break;
            case 16:
                tname = -346720382;
                findex = 10;
                break;
            case 17:
                tname = -346720382;
                findex = 11;
                break;
            case 18:
                tname = -346720382;
                findex = 14;
                break;
            // Selector 19 is the only selector with key 116079. Tag -1405560024 reads it at slot
            // 9, and rebuildTree() writes it back with applyUrl rather than applyString.
            case 19:
                tname = 116079;
                findex = 9;
                break;
            // Selector 0 and unlisted values read key 3355 at slot 5, which is what tag
            // -1405560024 relies on when it calls getStringAt(0).
            default:
                tname = 3355;
                findex = 5;
                break;
        }
        // No null handling is added here; the caller gets whatever getStringValue yields for that
        // key and slot.
        return getStringValue(tname, findex);
    }

    /**
     * Passes both arguments unchanged to BaseModelWithTree; this constructor does not set mTypeTag
     * itself.
     */
    public GQLTypeModelWTreeShapeFeedUnit(int i, int[] is) {
        super(i, is);
    }

    /**
     * Returns true only for an instance of this class whose mTypeTag equals typeTag. For null or
     * any other class, instanceof fails first, so callers may pass arbitrary objects without a
     * cast or a null check.
     */
    public static boolean hasTypeTag(Object treeModel, int typeTag) {
        return (treeModel instanceof GQLTypeModelWTreeShapeFeedUnit) && ((GQLTypeModelWTreeShapeFeedUnit) treeModel).mTypeTag == typeTag;
    }

    /**
     * Builds a new model of the same kind from this model's current values for the eight handled
     * tags. Every case runs the same steps: copy values into a GQLTypeModelMBuilderShapeExtras,
     * copy Extras, call prepare(), get a TreeBuilder from the service factory, replay the values
     * under their keys, and ask for the result. Unknown tags fall back to the superclass.
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        GQLTypeModelWTreeShapeFeedUnit model;
        Object cache;
        GQLTypeModelMBuilderShapeExtras builder;
        TreeBuilder treeBuilder;
        int typeTag;
        // Each case is self-contained and must leave model and cache assigned before its break,
        // because the shared code after the switch reads both.
        switch (this.mTypeTag) {
            case -1461012886:
                {
                    // The builder gets this model as its source only when isValid() is true, and
                    // null otherwise; the tag passed here matches the case label and the tag later
                    // handed to getResult.
                    builder = new GQLTypeModelMBuilderShapeExtras(-1461012886, isValid() ? this : null);
                    // Set phase: this case calls the same set of getters that flatten() calls for
                    // tag -1461012886, so the rebuilt tree and the flattened table draw on the
                    // same fourteen values.
                    builder.setTreeList(getActionLinks(1), 0);
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getStringAt(2), 6);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setTreeListValue(1376807024, getActionLinks(6));
                    builder.setString(getStringAt(7), 10);
                    builder.setEnumValue(1040776039, getListingType());
                    builder.setTextWithEntities(getTextWithEntities(2), 7);
                    builder.setString(getName(), 13);
                    // Goes through getExtras() rather than the field, so a model whose extras is
                    // still null gets a new Extras before clone() is called; the clone result is
                    // cast back to Extras for the builder.
                    builder.extras = (Extras) getExtras().clone();
                    // prepare() runs after all set calls and before mFromTree is read, so the
                    // choice below between extending an existing tree and starting a new one uses
                    // the builder's prepared state.
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    // When a source tree is present, the factory builder starts from it, with
                    // TreeBuilderJNI.class and 0 passed along. Otherwise initNewTree() runs on our
                    // builder before a blank TreeBuilder is requested. Either way the type name
                    // must stay equal to getTypeName() for this tag.
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("ShowcaseMarketplaceFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("ShowcaseMarketplaceFeedUnit");
                    }
                    // Apply phase: the values are replayed in the same order as the set calls
                    // above, each under the key its getter reads, such as -433489160 for getId()
                    // and 571038893 for getTimestamp(). When adding a field, add its set and apply
                    // calls at matching positions.
                    builder.applyTreeList(treeBuilder, 1843998832);
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyTreeList(treeBuilder, 1376807024);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyEnum(treeBuilder, 1040776039);
                    builder.applyTree(treeBuilder, -1070342330);
                    builder.applyString(treeBuilder, 1270488759);
                    typeTag = -1461012886;
                    // getResult is given this class and the same tag, so the new model is built
                    // for the kind this case handles.
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    // Extras are taken from the builder, not from this model, and are attached to
                    // the new model after the switch.
                    cache = builder.extras;
                    break;
                }
            case -1405560024:
                {
                    // ClientTriggeredQPFeedUnit has the smallest set, eleven values. It has no
                    // text-with-entities and no nested child besides getShapeModel(), and it adds
                    // a URL string read by getStringAt(19).
                    builder = new GQLTypeModelMBuilderShapeExtras(-1405560024, isValid() ? this : null);
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    // getStringAt(0) falls to that method's default branch, key 3355 at slot 5,
                    // and is replayed below under 3355.
                    builder.setString(getStringAt(0), 6);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setString(getStringAt(5), 10);
                    builder.setString(getName(), 13);
                    builder.setString(getStringAt(19), 15);
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("ClientTriggeredQPFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("ClientTriggeredQPFeedUnit");
                    }
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyString(treeBuilder, 1270488759);
                    builder.applyUrl(treeBuilder, 116079);
                    typeTag = -1405560024;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case -1372503253:
                {
                    // StoriesTrayFeedUnit starts with the nested child under key 225375177
                    // (getNestedModel(0), slot 9). It has no 3355 string, no action-link list and
                    // no use-case enum.
                    builder = new GQLTypeModelMBuilderShapeExtras(-1372503253, isValid() ? this : null);
                    builder.setTreeValue(225375177, getNestedModel(0));
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setString(getStringAt(9), 10);
                    // The double under key -161518971 is read from slot 6 and handed to the
                    // builder by key only; flatten() writes the same value as field 6 with
                    // addDouble.
                    builder.setDoubleValue(-161518971, getDoubleValue(-161518971, 6));
                    builder.setString(getStringAt(18), 11);
                    // Selectors 4 and 8 give key -2060497896 at slot 7 and key 110371416 at slot
                    // 8, replayed below in that same order.
                    builder.setTextWithEntities(getTextWithEntities(4), 9);
                    builder.setTextWithEntities(getTextWithEntities(8), 11);
                    builder.setString(getName(), 13);
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("StoriesTrayFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("StoriesTrayFeedUnit");
                    }
                    builder.applyTree(treeBuilder, 225375177);
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyDouble(treeBuilder, -161518971);
                    builder.applyString(treeBuilder, -346720382);
                    builder.applyTree(treeBuilder, -2060497896);
                    builder.applyTree(treeBuilder, 110371416);
                    builder.applyString(treeBuilder, 1270488759);
                    typeTag = -1372503253;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case 125379980:
                {
                    // Tag 125379980 also carries two booleans, key -115006108 at slot 18 and key
                    // -1257729173 at slot 19, and an int, key -930599059 at slot 8. These are set
                    // by key and replayed with applyBoolean and applyInt.
                    builder = new GQLTypeModelMBuilderShapeExtras(125379980, isValid() ? this : null);
                    builder.setBooleanValue(-115006108, getBooleanValue(-115006108, 18));
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getStringAt(4), 6);
                    // Selector 4 reads key -955246378 at slot 17, and applyTreeList replays it
                    // under that key.
                    builder.setTreeList(getActionLinks(4), 5);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setIntValue(-930599059, getIntValue(-930599059, 8));
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setBooleanValue(-1257729173, getBooleanValue(-1257729173, 19));
                    builder.setString(getStringAt(11), 10);
                    builder.setString(getStringAt(17), 11);
                    // Selector 2 makes getStoriesUseCaseID read slot 20, the slot where this tag's
                    // flatten() layout writes the enum.
                    builder.setEnumValue(-1946706117, getStoriesUseCaseID(2));
                    builder.setTreeModel(getNestedModel(3), 12);
                    builder.setTextWithEntities(getTextWithEntities(3), 9);
                    builder.setTextWithEntities(getTextWithEntities(7), 11);
                    builder.setTextWithEntities(getTextWithEntities(11), 12);
                    builder.setString(getName(), 13);
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("StoriesTopOfFeedTrayEquivalentFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("StoriesTopOfFeedTrayEquivalentFeedUnit");
                    }
                    builder.applyBoolean(treeBuilder, -115006108);
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyTreeList(treeBuilder, -955246378);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyInt(treeBuilder, -930599059);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyBoolean(treeBuilder, -1257729173);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyString(treeBuilder, -346720382);
                    builder.applyEnum(treeBuilder, -1946706117);
                    builder.applyTree(treeBuilder, -1483747713);
                    builder.applyTree(treeBuilder, -2060497896);
                    builder.applyTree(treeBuilder, 110371416);
                    builder.applyTree(treeBuilder, -1200267499);
                    builder.applyString(treeBuilder, 1270488759);
                    typeTag = 125379980;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case 145692945:
                {
                    // ShowcaseFeedUnit has the largest set, twenty-two values. Several of them go
                    // in through setStringValue, setUrlValue, setTreeValue and setTreeListValue
                    // with an explicit key rather than through a numbered setter.
                    builder = new GQLTypeModelMBuilderShapeExtras(145692945, isValid() ? this : null);
                    // Selector 0 is getActionLinks' default, key 1843998832 at slot 0; that is why
                    // getId() and getTitle() sit one slot later for this tag.
                    builder.setTreeList(getActionLinks(0), 0);
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getStringAt(1), 6);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    // getNestedModel(1) reads slot 19, and the value is replayed under key
                    // -801074910.
                    builder.setTreeModel(getNestedModel(1), 6);
                    builder.setTreeListValue(-1811957813, getActionLinks(5));
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setString(getStringAt(6), 10);
                    builder.setStringValue(-475671034, getStringAt(12));
                    // getTextWithEntities(0) reaches that method's default branch, key -285993736
                    // at slot 18, and is stored and replayed under that same key.
                    builder.setTreeValue(-285993736, getTextWithEntities(0));
                    builder.setStringValue(-2117139080, getStringAt(13));
                    // getStringAt(14) reads key 401359096 at slot 15 and is stored and replayed as
                    // a URL under that key.
                    builder.setUrlValue(401359096, getStringAt(14));
                    builder.setTreeListValue(-1974507419, getActionLinks(7));
                    builder.setEnumValue(1040776039, getListingType());
                    // No getter in this class wraps the showcase story type, so rebuildTree() and
                    // flatten() repeat this identical read of slot 11 under key 806078486; change
                    // both together.
                    builder.setEnumValue(806078486, getEnumValue(806078486, GraphQLShowcaseStoryType.class, 11, GraphQLShowcaseStoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                    builder.setTextWithEntities(getTextWithEntities(1), 7);
                    builder.setString(getName(), 13);
                    builder.setTreeListValue(455901218, getActionLinks(8));
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("ShowcaseFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("ShowcaseFeedUnit");
                    }
                    builder.applyTreeList(treeBuilder, 1843998832);
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -801074910);
                    builder.applyTreeList(treeBuilder, -1811957813);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyString(treeBuilder, -475671034);
                    builder.applyTree(treeBuilder, -285993736);
                    builder.applyString(treeBuilder, -2117139080);
                    builder.applyUrl(treeBuilder, 401359096);
                    builder.applyTreeList(treeBuilder, -1974507419);
                    builder.applyEnum(treeBuilder, 1040776039);
                    builder.applyEnum(treeBuilder, 806078486);
                    builder.applyTree(treeBuilder, -1070342330);
                    builder.applyString(treeBuilder, 1270488759);
                    builder.applyTreeList(treeBuilder, 455901218);
                    typeTag = 145692945;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case 721454061:
                {
                    // StoriesSingleBucketInlineViewerFeedUnit passes selector 0 for the use-case
                    // enum, which reaches the default slot 14, and nested selector 2 for slot 15.
                    builder = new GQLTypeModelMBuilderShapeExtras(721454061, isValid() ? this : null);
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getStringAt(3), 6);
                    builder.setTreeList(getActionLinks(2), 5);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setString(getStringAt(9), 10);
                    builder.setString(getStringAt(15), 11);
                    builder.setEnumValue(-1946706117, getStoriesUseCaseID(0));
                    builder.setTreeModel(getNestedModel(2), 12);
                    builder.setTextWithEntities(getTextWithEntities(6), 11);
                    builder.setTextWithEntities(getTextWithEntities(10), 12);
                    builder.setString(getName(), 13);
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("StoriesSingleBucketInlineViewerFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("StoriesSingleBucketInlineViewerFeedUnit");
                    }
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyTreeList(treeBuilder, -955246378);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyString(treeBuilder, -346720382);
                    builder.applyEnum(treeBuilder, -1946706117);
                    builder.applyTree(treeBuilder, -1483747713);
                    builder.applyTree(treeBuilder, 110371416);
                    builder.applyTree(treeBuilder, -1200267499);
                    builder.applyString(treeBuilder, 1270488759);
                    typeTag = 721454061;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case 1395533780:
                {
                    // StoriesThreeBucketsNonScrollingTrayFeedUnit shares nested selector 3, string
                    // selector 4 and text selectors 3, 7 and 11 with tag 125379980. The two tags
                    // differ only in the booleans, the int, the action-link selector, two string
                    // selectors and the enum selector.
                    builder = new GQLTypeModelMBuilderShapeExtras(1395533780, isValid() ? this : null);
                    builder.setString(getId(), 1);
                    builder.setString(getTitle(), 3);
                    builder.setTime(getTimestamp(), 1);
                    builder.setString(getText(), 5);
                    builder.setString(getStringAt(4), 6);
                    builder.setTreeList(getActionLinks(3), 5);
                    builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    builder.setString(getLocalStoryVisibility(), 9);
                    builder.setTreeModel(getShapeModel(), 7);
                    builder.setString(getStringAt(10), 10);
                    builder.setString(getStringAt(16), 11);
                    builder.setEnumValue(-1946706117, getStoriesUseCaseID(1));
                    builder.setTreeModel(getNestedModel(3), 12);
                    builder.setTextWithEntities(getTextWithEntities(3), 9);
                    builder.setTextWithEntities(getTextWithEntities(7), 11);
                    builder.setTextWithEntities(getTextWithEntities(11), 12);
                    builder.setString(getName(), 13);
                    builder.extras = (Extras) getExtras().clone();
                    builder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = builder.mFromTree;
                    if (fromTree != null) {
                        treeBuilder = factory.newTreeBuilder("StoriesThreeBucketsNonScrollingTrayFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        builder.initNewTree();
                        treeBuilder = factory.newTreeBuilder("StoriesThreeBucketsNonScrollingTrayFeedUnit");
                    }
                    builder.applyString(treeBuilder, -433489160);
                    builder.applyString(treeBuilder, -1840544998);
                    builder.applyTime(treeBuilder, 571038893);
                    builder.applyString(treeBuilder, 33847702);
                    builder.applyString(treeBuilder, 3355);
                    builder.applyTreeList(treeBuilder, -955246378);
                    builder.applyString(treeBuilder, 1949247774);
                    builder.applyString(treeBuilder, 494463728);
                    builder.applyTree(treeBuilder, -1138217715);
                    builder.applyString(treeBuilder, 457799218);
                    builder.applyString(treeBuilder, -346720382);
                    builder.applyEnum(treeBuilder, -1946706117);
                    builder.applyTree(treeBuilder, -1483747713);
                    builder.applyTree(treeBuilder, -2060497896);
                    builder.applyTree(treeBuilder, 110371416);
                    builder.applyTree(treeBuilder, -1200267499);
                    builder.applyString(treeBuilder, 1270488759);
                    typeTag = 1395533780;
                    model = treeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, typeTag);
                    cache = builder.extras;
                    break;
                }
            case 1498491609:
                {
                    // StoriesOneColumnOneRowLargeTileFeedUnit runs the same steps with its own
                    // local names. It has no action links, no use-case enum and no nested child
                    // besides getShapeModel().
                    GQLTypeModelMBuilderShapeExtras tileBuilder = new GQLTypeModelMBuilderShapeExtras(1498491609, isValid() ? this : null);
                    tileBuilder.setString(getId(), 1);
                    tileBuilder.setString(getTitle(), 3);
                    tileBuilder.setTime(getTimestamp(), 1);
                    tileBuilder.setString(getText(), 5);
                    tileBuilder.setString(getStringAt(3), 6);
                    tileBuilder.setString(getLocalLastNegativeFeedbackActionType(), 8);
                    tileBuilder.setString(getLocalStoryVisibility(), 9);
                    tileBuilder.setTreeModel(getShapeModel(), 7);
                    tileBuilder.setString(getStringAt(8), 10);
                    tileBuilder.setTextWithEntities(getTextWithEntities(5), 11);
                    tileBuilder.setTextWithEntities(getTextWithEntities(9), 12);
                    tileBuilder.setString(getName(), 13);
                    tileBuilder.extras = (Extras) getExtras().clone();
                    tileBuilder.prepare();
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeJNI fromTree = tileBuilder.mFromTree;
                    TreeBuilder tileTreeBuilder;
                    if (fromTree != null) {
                        tileTreeBuilder = factory.newTreeBuilder("StoriesOneColumnOneRowLargeTileFeedUnit", TreeBuilderJNI.class, 0, fromTree);
                    } else {
                        tileBuilder.initNewTree();
                        tileTreeBuilder = factory.newTreeBuilder("StoriesOneColumnOneRowLargeTileFeedUnit");
                    }
                    tileBuilder.applyString(tileTreeBuilder, -433489160);
                    tileBuilder.applyString(tileTreeBuilder, -1840544998);
                    tileBuilder.applyTime(tileTreeBuilder, 571038893);
                    tileBuilder.applyString(tileTreeBuilder, 33847702);
                    tileBuilder.applyString(tileTreeBuilder, 3355);
                    tileBuilder.applyString(tileTreeBuilder, 1949247774);
                    tileBuilder.applyString(tileTreeBuilder, 494463728);
                    tileBuilder.applyTree(tileTreeBuilder, -1138217715);
                    tileBuilder.applyString(tileTreeBuilder, 457799218);
                    tileBuilder.applyTree(tileTreeBuilder, 110371416);
                    tileBuilder.applyTree(tileTreeBuilder, -1200267499);
                    tileBuilder.applyString(tileTreeBuilder, 1270488759);
                    // Here the tag is passed as a literal rather than through typeTag; keep it
                    // equal to the builder's tag and the case label.
                    model = tileTreeBuilder.getResult(GQLTypeModelWTreeShapeFeedUnit.class, 1498491609);
                    cache = tileBuilder.extras;
                    break;
                }
            default:
                // Unknown tags skip the Extras hand-off below and return whatever the superclass
                // builds.
                return super.rebuildTree();
        }
        // The cast requires cache to hold an Extras; each case assigns builder.extras from a cast
        // getExtras().clone() before prepare().
        model.extras = (Extras) cache;
        return model;
    }

    /**
     * Writes this model as one table in buffer and returns the offset from endObject(); unhandled
     * tags return 0 without writing anything. In each case the strings, enums, children and lists
     * are created first as offsets, then startObject(n) opens the table and values are added by
     * field number. Each field number equals the slot the matching getter reads for that tag.
     */
    @Override
    public final int flatten(FlatBufferBuilder buffer) {
        switch (this.mTypeTag) {
            case -1461012886:
                if (this != null) {
                    // All create and write calls come before startObject(14); the add calls inside
                    // the table only place offsets that were already made.
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = FlattenableWriter.writeModelList(buffer, getActionLinks(6));
                    int i3 = buffer.createString(getStringAt(7));
                    int i4 = FlattenableWriter.writeModel(buffer, getTextWithEntities(2));
                    int i5 = buffer.createString(getText());
                    int i6 = buffer.createString(getName());
                    int i7 = buffer.createString(getLocalStoryVisibility());
                    int i8 = FlattenableWriter.writeModelList(buffer, getActionLinks(1));
                    int i9 = buffer.createEnum(getListingType());
                    int i10 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i11 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i12 = buffer.createString(getStringAt(2));
                    // Fourteen fields, 0 to 13, are all written, and the timestamp goes in as a
                    // long at field 4, its getTimestamp() slot for this tag.
                    buffer.startObject(14);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addOffset(2, i2);
                    buffer.addOffset(3, i3);
                    buffer.addLong(4, getTimestamp());
                    buffer.addOffset(5, i4);
                    buffer.addOffset(6, i5);
                    buffer.addOffset(7, i6);
                    buffer.addOffset(8, i7);
                    buffer.addOffset(9, i8);
                    buffer.addOffset(10, i9);
                    buffer.addOffset(11, i10);
                    buffer.addOffset(12, i11);
                    buffer.addOffset(13, i12);
                    break;
                }
                return 0;
            case -1405560024:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getText());
                    int i3 = buffer.createString(getStringAt(0));
                    int i4 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i5 = buffer.createString(getStringAt(5));
                    int i6 = buffer.createString(getName());
                    int i7 = buffer.createString(getStringAt(19));
                    int i8 = buffer.createString(getLocalStoryVisibility());
                    int i9 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    // Thirteen field positions are reserved, but nothing is added at 2 or 10 for
                    // this tag.
                    buffer.startObject(13);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addLong(3, getTimestamp());
                    buffer.addOffset(4, i2);
                    buffer.addOffset(5, i3);
                    buffer.addOffset(6, i4);
                    buffer.addOffset(7, i5);
                    buffer.addOffset(8, i6);
                    buffer.addOffset(9, i7);
                    buffer.addOffset(11, i8);
                    buffer.addOffset(12, i9);
                    break;
                }
                return 0;
            case -1372503253:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getText());
                    int i3 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i4 = buffer.createString(getStringAt(9));
                    int i5 = FlattenableWriter.writeModel(buffer, getTextWithEntities(4));
                    int i6 = FlattenableWriter.writeModel(buffer, getTextWithEntities(8));
                    int i7 = FlattenableWriter.writeModel(buffer, getNestedModel(0));
                    int i8 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i9 = buffer.createString(getLocalStoryVisibility());
                    int i10 = buffer.createString(getName());
                    int i11 = buffer.createString(getStringAt(18));
                    // Fifteen positions with 12 left unwritten; the double at field 6 is added
                    // directly from getDoubleValue rather than as an offset.
                    buffer.startObject(15);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addLong(2, getTimestamp());
                    buffer.addOffset(3, i2);
                    buffer.addOffset(4, i3);
                    buffer.addOffset(5, i4);
                    buffer.addDouble(6, getDoubleValue(-161518971, 6));
                    buffer.addOffset(7, i5);
                    buffer.addOffset(8, i6);
                    buffer.addOffset(9, i7);
                    buffer.addOffset(10, i8);
                    buffer.addOffset(11, i9);
                    buffer.addOffset(13, i10);
                    buffer.addOffset(14, i11);
                    break;
                }
                return 0;
            case 125379980:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getText());
                    int i3 = buffer.createString(getStringAt(4));
                    int i4 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i5 = buffer.createString(getLocalStoryVisibility());
                    int i6 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i7 = buffer.createString(getStringAt(11));
                    int i8 = buffer.createString(getStringAt(17));
                    int i9 = FlattenableWriter.writeModel(buffer, getNestedModel(3));
                    int i10 = FlattenableWriter.writeModel(buffer, getTextWithEntities(3));
                    int i11 = FlattenableWriter.writeModel(buffer, getTextWithEntities(7));
                    int i12 = FlattenableWriter.writeModel(buffer, getTextWithEntities(11));
                    int i13 = buffer.createString(getName());
                    int i14 = FlattenableWriter.writeModelList(buffer, getActionLinks(4));
                    int i15 = buffer.createEnum(getStoriesUseCaseID(2));
                    // Twenty-one positions with 7 left unwritten; the int and both booleans are
                    // added directly at 8, 18 and 19, the slots their getters read.
                    buffer.startObject(21);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addLong(2, getTimestamp());
                    buffer.addOffset(3, i2);
                    buffer.addOffset(4, i3);
                    buffer.addOffset(5, i4);
                    buffer.addOffset(6, i5);
                    buffer.addInt(8, getIntValue(-930599059, 8));
                    buffer.addOffset(9, i6);
                    buffer.addOffset(10, i7);
                    buffer.addOffset(11, i8);
                    buffer.addOffset(12, i9);
                    buffer.addOffset(13, i10);
                    buffer.addOffset(14, i11);
                    buffer.addOffset(15, i12);
                    buffer.addOffset(16, i13);
                    buffer.addOffset(17, i14);
                    buffer.addBoolean(18, getBooleanValue(-115006108, 18));
                    buffer.addBoolean(19, getBooleanValue(-1257729173, 19));
                    buffer.addOffset(20, i15);
                    break;
                }
                return 0;
            case 145692945:
                if (this != null) {
                    int i = FlattenableWriter.writeModelList(buffer, getActionLinks(0));
                    int i1 = buffer.createString(getId());
                    int i2 = buffer.createString(getTitle());
                    int i3 = buffer.createString(getText());
                    int i4 = buffer.createString(getLocalStoryVisibility());
                    int i5 = buffer.createString(getStringAt(6));
                    int i6 = buffer.createString(getStringAt(12));
                    int i7 = buffer.createString(getStringAt(13));
                    int i8 = buffer.createEnum(getListingType());
                    // This is the same inline read of the showcase story type that rebuildTree()
                    // uses, written as field 11.
                    int i9 = buffer.createEnum(getEnumValue(806078486, GraphQLShowcaseStoryType.class, 11, GraphQLShowcaseStoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                    int i10 = buffer.createString(getName());
                    int i11 = FlattenableWriter.writeModelList(buffer, getActionLinks(7));
                    int i12 = FlattenableWriter.writeModel(buffer, getTextWithEntities(1));
                    int i13 = buffer.createString(getStringAt(14));
                    int i14 = FlattenableWriter.writeModelList(buffer, getActionLinks(5));
                    int i15 = FlattenableWriter.writeModelList(buffer, getActionLinks(8));
                    int i16 = FlattenableWriter.writeModel(buffer, getTextWithEntities(0));
                    int i17 = FlattenableWriter.writeModel(buffer, getNestedModel(1));
                    int i18 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i19 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i20 = buffer.createString(getStringAt(1));
                    // Twenty-three positions with 9 left unwritten, the slot where no getter reads
                    // anything for this tag.
                    buffer.startObject(23);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addOffset(2, i2);
                    buffer.addLong(3, getTimestamp());
                    buffer.addOffset(4, i3);
                    buffer.addOffset(5, i4);
                    buffer.addOffset(6, i5);
                    buffer.addOffset(7, i6);
                    buffer.addOffset(8, i7);
                    buffer.addOffset(10, i8);
                    buffer.addOffset(11, i9);
                    buffer.addOffset(12, i10);
                    buffer.addOffset(13, i11);
                    buffer.addOffset(14, i12);
                    buffer.addOffset(15, i13);
                    buffer.addOffset(16, i14);
                    buffer.addOffset(17, i15);
                    buffer.addOffset(18, i16);
                    buffer.addOffset(19, i17);
                    buffer.addOffset(20, i18);
                    buffer.addOffset(21, i19);
                    buffer.addOffset(22, i20);
                    break;
                }
                return 0;
            case 721454061:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getText());
                    int i3 = buffer.createString(getStringAt(3));
                    int i4 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i5 = buffer.createString(getStringAt(9));
                    int i6 = FlattenableWriter.writeModel(buffer, getTextWithEntities(6));
                    int i7 = FlattenableWriter.writeModel(buffer, getTextWithEntities(10));
                    int i8 = buffer.createString(getName());
                    int i9 = FlattenableWriter.writeModelList(buffer, getActionLinks(2));
                    int i10 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i11 = buffer.createString(getLocalStoryVisibility());
                    int i12 = buffer.createString(getStringAt(15));
                    int i13 = buffer.createEnum(getStoriesUseCaseID(0));
                    int i14 = FlattenableWriter.writeModel(buffer, getNestedModel(2));
                    // Seventeen positions: 0 to 15 are written, 16 is left empty, and the
                    // timestamp sits at 9 for this tag.
                    buffer.startObject(17);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addOffset(2, i2);
                    buffer.addOffset(3, i3);
                    buffer.addOffset(4, i4);
                    buffer.addOffset(5, i5);
                    buffer.addOffset(6, i6);
                    buffer.addOffset(7, i7);
                    buffer.addOffset(8, i8);
                    buffer.addLong(9, getTimestamp());
                    buffer.addOffset(10, i9);
                    buffer.addOffset(11, i10);
                    buffer.addOffset(12, i11);
                    buffer.addOffset(13, i12);
                    buffer.addOffset(14, i13);
                    buffer.addOffset(15, i14);
                    break;
                }
                return 0;
            case 1395533780:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getText());
                    int i3 = buffer.createString(getStringAt(4));
                    int i4 = FlattenableWriter.writeModelList(buffer, getActionLinks(3));
                    int i5 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i6 = buffer.createString(getLocalStoryVisibility());
                    int i7 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i8 = buffer.createString(getStringAt(10));
                    int i9 = buffer.createString(getStringAt(16));
                    int i10 = buffer.createEnum(getStoriesUseCaseID(1));
                    int i11 = FlattenableWriter.writeModel(buffer, getNestedModel(3));
                    int i12 = FlattenableWriter.writeModel(buffer, getTextWithEntities(3));
                    int i13 = FlattenableWriter.writeModel(buffer, getTextWithEntities(7));
                    int i14 = FlattenableWriter.writeModel(buffer, getTextWithEntities(11));
                    int i15 = buffer.createString(getName());
                    // Seventeen positions, and every one of 0 to 16 is written.
                    buffer.startObject(17);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addLong(2, getTimestamp());
                    buffer.addOffset(3, i2);
                    buffer.addOffset(4, i3);
                    buffer.addOffset(5, i4);
                    buffer.addOffset(6, i5);
                    buffer.addOffset(7, i6);
                    buffer.addOffset(8, i7);
                    buffer.addOffset(9, i8);
                    buffer.addOffset(10, i9);
                    buffer.addOffset(11, i10);
                    buffer.addOffset(12, i11);
                    buffer.addOffset(13, i12);
                    buffer.addOffset(14, i13);
                    buffer.addOffset(15, i14);
                    buffer.addOffset(16, i15);
                    break;
                }
                return 0;
            case 1498491609:
                if (this != null) {
                    int i = buffer.createString(getId());
                    int i1 = buffer.createString(getTitle());
                    int i2 = buffer.createString(getStringAt(3));
                    int i3 = buffer.createString(getStringAt(8));
                    int i4 = FlattenableWriter.writeModel(buffer, getTextWithEntities(5));
                    int i5 = FlattenableWriter.writeModel(buffer, getTextWithEntities(9));
                    int i6 = buffer.createString(getText());
                    int i7 = FlattenableWriter.writeModel(buffer, getShapeModel());
                    int i8 = buffer.createString(getName());
                    int i9 = buffer.createString(getLocalLastNegativeFeedbackActionType());
                    int i10 = buffer.createString(getLocalStoryVisibility());
                    // Seventeen positions, with 5, 6, 12, 15 and 16 left unwritten.
                    buffer.startObject(17);
                    buffer.addOffset(0, i);
                    buffer.addOffset(1, i1);
                    buffer.addLong(2, getTimestamp());
                    buffer.addOffset(3, i2);
                    buffer.addOffset(4, i3);
                    buffer.addOffset(7, i4);
                    buffer.addOffset(8, i5);
                    buffer.addOffset(9, i6);
                    buffer.addOffset(10, i7);
                    buffer.addOffset(11, i8);
                    buffer.addOffset(13, i9);
                    buffer.addOffset(14, i10);
                    break;
                }
                return 0;
            default:
                // Unknown tags write nothing and return 0.
                return 0;
        }
        // Reached only through the break at the end of a handled case, so this closes the table
        // that case opened.
        return buffer.endObject();
    }

    /**
     * Id string under key -433489160. It sits at slot 0 for seven tags and at slot 1 for
     * ShowcaseFeedUnit, whose slot 0 holds its action-link list; unknown tags give null.
     */
    public final String getId() {
        int id;
        switch (this.mTypeTag) {
            case -1461012886:
            case -1405560024:
            case -1372503253:
            case 125379980:
            case 721454061:
            case 1395533780:
            case 1498491609:
                id = 0;
                break;
            case 145692945:
                id = 1;
                break;
            default:
                return null;
        }
        return getStringValue(-433489160, id);
    }

    /**
     * Title under key -1840544998, moved one slot to 2 for tag 145692945 for the same reason
     * getId() is.
     */
    public final String getTitle() {
        int title;
        switch (this.mTypeTag) {
            case -1461012886:
            case -1405560024:
            case -1372503253:
            case 125379980:
            case 721454061:
            case 1395533780:
            case 1498491609:
                title = 1;
                break;
            case 145692945:
                title = 2;
                break;
            default:
                return null;
        }
        return getStringValue(-1840544998, title);
    }

    /**
     * Returns getText() unchanged.
     */
    public final String getUnitText() {
        return getText();
    }

    /**
     * Returns getShapeModel() unchanged.
     */
    public final GQLTypeModelWTreeShapeNested getUnitShapeModel() {
        return getShapeModel();
    }

    /**
     * Timestamp under key 571038893. The slot depends on the tag, for example 9 for 721454061 and
     * 2 for the three-bucket tray, and unknown tags get 0L without reading the tree.
     */
    public final long getTimestamp() {
        int timestamp;
        switch (this.mTypeTag) {
            case -1461012886:
                timestamp = 4;
                break;
            case -1405560024:
            case 145692945:
                timestamp = 3;
                break;
            case -1372503253:
            case 125379980:
            case 1395533780:
            case 1498491609:
                timestamp = 2;
                break;
            case 721454061:
                timestamp = 9;
                break;
            default:
                return 0L;
        }
        return getTimeValue(571038893, timestamp);
    }

    /**
     * Only tags -1461012886 and 145692945 have a subtitle, and both read key 3355 through
     * getStringAt: selector 2 reads slot 13 and selector 1 reads slot 22. Every other tag gets
     * null.
     */
    public final String getSubtitle() {
        int subtitle;
        switch (this.mTypeTag) {
            case -1461012886:
                subtitle = 2;
                break;
            case 145692945:
                subtitle = 1;
                break;
            default:
                return null;
        }
        return getStringAt(subtitle);
    }

    /**
     * Body text under key 33847702 at a slot that depends on the tag, from 2 for 721454061 to 9
     * for 1498491609; unknown tags give null.
     */
    @Override
    public final String getText() {
        int text;
        switch (this.mTypeTag) {
            case -1461012886:
                text = 6;
                break;
            case -1405560024:
            case 145692945:
                text = 4;
                break;
            case -1372503253:
            case 125379980:
            case 1395533780:
                text = 3;
                break;
            case 721454061:
                text = 2;
                break;
            case 1498491609:
                text = 9;
                break;
            default:
                return null;
        }
        return getStringValue(33847702, text);
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Passes this model to NegativeFeedbackHelper and returns its result unchanged.
        return NegativeFeedbackHelper.getActionType(this);
    }

    /**
     * String under key 1949247774, kept at a different slot by each tag, for instance 21 for
     * 145692945 and 5 for 125379980; unknown tags give null.
     */
    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        int summary;
        switch (this.mTypeTag) {
            case -1461012886:
            case -1405560024:
                summary = 12;
                break;
            case -1372503253:
                summary = 10;
                break;
            case 125379980:
                summary = 5;
                break;
            case 145692945:
                summary = 21;
                break;
            case 721454061:
                summary = 11;
                break;
            case 1395533780:
                summary = 6;
                break;
            case 1498491609:
                summary = 13;
                break;
            default:
                return null;
        }
        return getStringValue(1949247774, summary);
    }

    /**
     * String under key 494463728, with the slot chosen per tag, for example 5 for 145692945 and 14
     * for 1498491609; unknown tags give null.
     */
    @Override
    public final String getLocalStoryVisibility() {
        int caption;
        switch (this.mTypeTag) {
            case -1461012886:
                caption = 8;
                break;
            case -1405560024:
            case -1372503253:
                caption = 11;
                break;
            case 125379980:
                caption = 6;
                break;
            case 145692945:
                caption = 5;
                break;
            case 721454061:
                caption = 12;
                break;
            case 1395533780:
                caption = 7;
                break;
            case 1498491609:
                caption = 14;
                break;
            default:
                return null;
        }
        return getStringValue(494463728, caption);
    }

    /**
     * Shape child under key -1138217715. Every handled rebuildTree() case replays it under that
     * key, and flatten() writes it at the slot chosen here, for example 20 for ShowcaseFeedUnit.
     */
    public final GQLTypeModelWTreeShapeNested getShapeModel() {
        int shapeModel;
        switch (this.mTypeTag) {
            case -1461012886:
                shapeModel = 11;
                break;
            case -1405560024:
                shapeModel = 6;
                break;
            case -1372503253:
            case 721454061:
                shapeModel = 4;
                break;
            case 125379980:
                shapeModel = 9;
                break;
            case 145692945:
                shapeModel = 20;
                break;
            case 1395533780:
                shapeModel = 8;
                break;
            case 1498491609:
                shapeModel = 10;
                break;
            default:
                return null;
        }
        return getTreeValue(-1138217715, GQLTypeModelWTreeShapeNested.class, -104850569, shapeModel);
    }

    /**
     * Creates an Extras the first time it finds the field null and returns that same object on
     * later calls, so changes a caller makes to the result stay on this model.
     */
    @Override
    public final Extras getExtras() {
        if ((Extras) this.extras == null) {
            this.extras = new Extras();
        }
        return (Extras) this.extras;
    }

    @Override
    public final StoryVisibility getVisibility() {
        // Passes this model to StoryVisibilityUtil and returns its result.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    /**
     * Name under key 1270488759 at a slot from 7 to 16 depending on the tag; unknown tags give
     * null.
     */
    @Override
    public final String getName() {
        int name;
        switch (this.mTypeTag) {
            case -1461012886:
                name = 7;
                break;
            case -1405560024:
            case 721454061:
                name = 8;
                break;
            case -1372503253:
                name = 13;
                break;
            case 125379980:
            case 1395533780:
                name = 16;
                break;
            case 145692945:
                name = 12;
                break;
            case 1498491609:
                name = 11;
                break;
            default:
                return null;
        }
        return getStringValue(1270488759, name);
    }

    @Override
    public final ArrayNode toArrayNode() {
        // Passes this model to TrackingCodes.getOptionalStoryCodes and returns the ArrayNode it
        // builds.
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    @Override
    public final void setTimestamp(long timestamp) {
        // Writes under key 571038893, the key getTimestamp() reads, with no slot and no tag
        // switch.
        setTimeValue(571038893, timestamp);
    }

    @Override
    public final String getTypeName() {
        // These strings must match the names rebuildTree() passes to newTreeBuilder() for each
        // tag; unknown tags use the superclass name.
        switch (this.mTypeTag) {
            case -1461012886:
                return "ShowcaseMarketplaceFeedUnit";
            case -1405560024:
                return "ClientTriggeredQPFeedUnit";
            case -1372503253:
                return "StoriesTrayFeedUnit";
            case 125379980:
                return "StoriesTopOfFeedTrayEquivalentFeedUnit";
            case 145692945:
                return "ShowcaseFeedUnit";
            case 721454061:
                return "StoriesSingleBucketInlineViewerFeedUnit";
            case 1395533780:
                return "StoriesThreeBucketsNonScrollingTrayFeedUnit";
            case 1498491609:
                return "StoriesOneColumnOneRowLargeTileFeedUnit";
            default:
                // Tags that the other methods treat as unknown report the superclass type name
                // here.
                return super.getTypeName();
        }
    }

    // The text and child nodes under the names FeedUnitValidator reads a place feed unit by.
    public final GraphQLTextWithEntities getNode(int dataStartFieldIndex) {
        // Uses the same selector table as getTextWithEntities, so an unlisted selector reads key
        // -285993736 at slot 18.
        return getTextWithEntities(dataStartFieldIndex);
    }

    /** The child node in slot, read by field slot (the slot number is the field's key). */
    public final GQLTypeModelWTreeShape1S0000000 getTreeModel(int slot) {
        // Calls the two-argument getTreeValue overload and returns
        // GQLTypeModelWTreeShape1S0000000, not the nested class that the other child readers
        // return.
        return getTreeValue(slot, GQLTypeModelWTreeShape1S0000000.class);
    }
}
