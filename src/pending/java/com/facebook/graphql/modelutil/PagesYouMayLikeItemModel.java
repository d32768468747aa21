/*
 * Wraps one tree-backed GraphQL record that can take any of five type layouts, chosen by the
 * integer in mTypeTag. Each accessor turns a small selector, or the tag itself, into a field key
 * plus a slot index, and reads that slot. rebuild() copies the current layout's fields into a
 * builder and returns a fresh tree-backed instance. writeToBuffer() serializes the same fields
 * into a flat buffer table, with slot numbers that mirror the accessor indices. cachedState holds
 * a lazily created Extras object that rebuild() clones onto the new instance.
 */
package com.facebook.graphql.modelutil;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ImpressionSource;
import app.feed.NameProvider;
import app.feed.ShapeModelProvider;
import app.feed.SponsoredImpressionHolder;
import app.feed.SponsoredImpressionUtil;
import app.feed.TreeBuilder;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * The model class is shared by all five layouts, so the same accessor can read a different slot
 * depending on mTypeTag. Any new field must be wired consistently into rebuild(), writeToBuffer()
 * and the accessors, or the three will disagree on slot positions.
 */
public class PagesYouMayLikeItemModel extends BaseModelWithTree implements SponsoredImpressionHolder, NameProvider, ShapeModelProvider, ImpressionSource, ExtrasAware, FeedUnitEdgeModel {
    /**
     * Stays null until getOrCreateState() is first called. It is typed Object, so every reader
     * casts it to Extras. rebuild() assigns a clone to the new instance rather than sharing this
     * one.
     */
    public Object cachedState = null;

    /**
     * The tag and member array go straight to the base class. The tag stored there as mTypeTag
     * drives every switch below.
     */
    public PagesYouMayLikeItemModel(int typeTag, int[] members) {
        super(typeTag, members);
    }

    // Copies the fields of the current type into a builder and builds a fresh tree-backed model from it.
    @Override
    public final BaseModelWithTree rebuild() {
        Object builtState;
        PagesYouMayLikeItemModel result;
        ModelBuilderWithExtras builder;
        // The tag is read once and picks three things: which accessor selectors are used, which
        // builder keys are staged, and which type name the tree builder is created with.
        int typeTag = this.mTypeTag;
        TreeBuilder treeBuilder;
        switch (typeTag) {
            case -488618419:
                // The current model is passed as the builder's source only when isValid() is true;
                // otherwise the builder gets null.
                builder = new ModelBuilderWithExtras(-488618419, isValid() ? this : null);
                // Selectors are chosen so that each accessor reads this layout's slot. For
                // example, getTextWithEntities(2) resolves to key -1268977141 at index 0, and
                // getPage(3) resolves to key -309425751 at index 1.
                builder.putTextWithEntities(getTextWithEntities(2), 3);
                builder.putModelField(-309425751, getPage(3));
                builder.putTextWithEntities(getTextWithEntities(6), 8);
                builder.putShapeModel(getShapeModel(), 11);
                builder.putString(getName(), 13);
                // getOrCreateState() guarantees a non-null Extras, so clone() always has a
                // receiver. Cloning keeps the old and new models from mutating the same Extras.
                builder.cachedState = (Extras) getOrCreateState().clone();
                // finish() runs before mFromTree is read, so the branch below sees the builder's
                // settled state.
                builder.finish();
                GraphQLServiceFactory serviceFactory = GraphQLServiceHolder.getServiceFactory();
                TreeJNI treeJNI = builder.mFromTree;
                // If the builder holds a source tree, the new tree builder is seeded from it.
                // Otherwise the builder is initialized and an empty tree builder is created from
                // the type name alone.
                if (treeJNI != null) {
                    treeBuilder = serviceFactory.newTreeBuilder("PagesYouMayFollowFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.initialize();
                    treeBuilder = serviceFactory.newTreeBuilder("PagesYouMayFollowFeedUnitItem");
                }
                // Each set call moves one staged value into the tree builder under the same key
                // used when staging. -1268977141 here is the key that getTextWithEntities(2) read
                // from.
                builder.setModelFromBuilder(treeBuilder, -1268977141);
                builder.setModelFromBuilder(treeBuilder, -309425751);
                builder.setModelFromBuilder(treeBuilder, -823445795);
                builder.setModelFromBuilder(treeBuilder, -132939024);
                builder.setStringFromBuilder(treeBuilder, 1270488759);
                // The result is requested with this case's own tag, so the rebuilt object keeps
                // the same layout.
                result = (PagesYouMayLikeItemModel) treeBuilder.getResult(PagesYouMayLikeItemModel.class, -488618419);
                builtState = builder.cachedState;
                // The cloned Extras is attached straight to the new instance, so per-object state
                // survives the rebuild.
                result.cachedState = (Extras) builtState;
                return result;
            // The large-image layout stages thirteen values: four images, two sub-models, two
            // strings, two texts, the page, the shape model and the name. It then transfers the
            // same thirteen keys in the set calls below.
            case -394378475:
                builder = new ModelBuilderWithExtras(-394378475, isValid() ? this : null);
                // getImage(2), (3) and (4) each switch to their own key, at indices 0, 1 and 2
                // respectively. getImage(1) keeps the default image key at index 3.
                builder.putModelField(771013294, getImage(2));
                builder.putModelField(856159432, getImage(3));
                builder.putModelField(-1946199679, getImage(4));
                builder.putImage(getImage(1), 2);
                builder.putModelField(200148032, getSubModel(2));
                builder.putString(getStringAt(1), 2);
                builder.putString(getStringAt(4), 5);
                builder.putTextWithEntities(getTextWithEntities(1), 3);
                builder.putShapeModel(getSubModel(4), 7);
                builder.putModelField(-309425751, getPage(2));
                builder.putTextWithEntities(getTextWithEntities(5), 8);
                builder.putShapeModel(getShapeModel(), 11);
                builder.putString(getName(), 13);
                builder.cachedState = (Extras) getOrCreateState().clone();
                builder.finish();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = builder.mFromTree;
                if (treeJNI != null) {
                    treeBuilder = serviceFactory.newTreeBuilder("PYMLWithLargeImageFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.initialize();
                    treeBuilder = serviceFactory.newTreeBuilder("PYMLWithLargeImageFeedUnitItem");
                }
                builder.setModelFromBuilder(treeBuilder, 771013294);
                builder.setModelFromBuilder(treeBuilder, 856159432);
                builder.setModelFromBuilder(treeBuilder, -1946199679);
                builder.setModelFromBuilder(treeBuilder, -320095029);
                builder.setModelFromBuilder(treeBuilder, 200148032);
                builder.setStringFromBuilder(treeBuilder, -702741571);
                builder.setStringFromBuilder(treeBuilder, 33847702);
                builder.setModelFromBuilder(treeBuilder, -1268977141);
                builder.setModelFromBuilder(treeBuilder, -1138217715);
                builder.setModelFromBuilder(treeBuilder, -309425751);
                builder.setModelFromBuilder(treeBuilder, -823445795);
                builder.setModelFromBuilder(treeBuilder, -132939024);
                builder.setStringFromBuilder(treeBuilder, 1270488759);
                result = (PagesYouMayLikeItemModel) treeBuilder.getResult(PagesYouMayLikeItemModel.class, -394378475);
                builtState = builder.cachedState;
                result.cachedState = (Extras) builtState;
                return result;
            // This layout and the paginated-edge layout below use the same slot indices. They
            // differ only in the sub-model's type key and in the page's field key.
            case 936094025:
                builder = new ModelBuilderWithExtras(936094025, isValid() ? this : null);
                // getSubModel(0) falls into the default branch: key -388809828, type key
                // 389447681, index 0.
                builder.putShapeModel(getSubModel(0), 2);
                // getStringAt(5) keeps the initial index 1 but switches to key 33847702, matching
                // the set call with that key below.
                builder.putString(getStringAt(5), 5);
                builder.putTextWithEntities(getTextWithEntities(3), 3);
                builder.putModelField(-309425751, getPage(4));
                builder.putTextWithEntities(getTextWithEntities(7), 8);
                builder.putShapeModel(getShapeModel(), 11);
                builder.putString(getName(), 13);
                builder.cachedState = (Extras) getOrCreateState().clone();
                builder.finish();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = builder.mFromTree;
                if (treeJNI != null) {
                    treeBuilder = serviceFactory.newTreeBuilder("PagesYouMayLikeFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.initialize();
                    treeBuilder = serviceFactory.newTreeBuilder("PagesYouMayLikeFeedUnitItem");
                }
                builder.setModelFromBuilder(treeBuilder, -388809828);
                builder.setStringFromBuilder(treeBuilder, 33847702);
                builder.setModelFromBuilder(treeBuilder, -1268977141);
                builder.setModelFromBuilder(treeBuilder, -309425751);
                builder.setModelFromBuilder(treeBuilder, -823445795);
                builder.setModelFromBuilder(treeBuilder, -132939024);
                builder.setStringFromBuilder(treeBuilder, 1270488759);
                result = (PagesYouMayLikeItemModel) treeBuilder.getResult(PagesYouMayLikeItemModel.class, 936094025);
                builtState = builder.cachedState;
                result.cachedState = (Extras) builtState;
                return result;
            case 1103581503:
                builder = new ModelBuilderWithExtras(1103581503, isValid() ? this : null);
                // getSubModel(1) reads the same key and index as selector 0, but with type key
                // -1229159773.
                builder.putShapeModel(getSubModel(1), 2);
                builder.putString(getStringAt(5), 5);
                builder.putTextWithEntities(getTextWithEntities(3), 3);
                // getPage(0) matches no case, so it reads key 3386882 at index 3. That is the same
                // slot the sibling layout reads with getPage(4) under key -309425751, which is why
                // the set call below uses 3386882.
                builder.putModelField(3386882, getPage(0));
                builder.putTextWithEntities(getTextWithEntities(7), 8);
                builder.putShapeModel(getShapeModel(), 11);
                builder.putString(getName(), 13);
                builder.cachedState = (Extras) getOrCreateState().clone();
                builder.finish();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = builder.mFromTree;
                if (treeJNI != null) {
                    treeBuilder = serviceFactory.newTreeBuilder("PaginatedPagesYouMayLikeEdge", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.initialize();
                    treeBuilder = serviceFactory.newTreeBuilder("PaginatedPagesYouMayLikeEdge");
                }
                builder.setModelFromBuilder(treeBuilder, -388809828);
                builder.setStringFromBuilder(treeBuilder, 33847702);
                builder.setModelFromBuilder(treeBuilder, -1268977141);
                builder.setModelFromBuilder(treeBuilder, 3386882);
                builder.setModelFromBuilder(treeBuilder, -823445795);
                builder.setModelFromBuilder(treeBuilder, -132939024);
                builder.setStringFromBuilder(treeBuilder, 1270488759);
                result = (PagesYouMayLikeItemModel) treeBuilder.getResult(PagesYouMayLikeItemModel.class, 1103581503);
                builtState = builder.cachedState;
                result.cachedState = (Extras) builtState;
                return result;
            // In the creative layout, getStringAt(2) is staged through putStringField with an
            // explicit key. It is the only keyed string put in any case.
            case 1173851888:
                builder = new ModelBuilderWithExtras(1173851888, isValid() ? this : null);
                // getImage(0) matches no case, so it reads the default image key at index 0.
                builder.putImage(getImage(0), 2);
                builder.putString(getStringAt(0), 2);
                builder.putStringField(-310037048, getStringAt(2));
                builder.putString(getStringAt(3), 5);
                builder.putTextWithEntities(getTextWithEntities(0), 3);
                builder.putShapeModel(getSubModel(3), 7);
                builder.putModelField(-309425751, getPage(1));
                builder.putTextWithEntities(getTextWithEntities(4), 8);
                builder.putShapeModel(getShapeModel(), 11);
                builder.putString(getName(), 13);
                builder.cachedState = (Extras) getOrCreateState().clone();
                builder.finish();
                serviceFactory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = builder.mFromTree;
                if (treeJNI != null) {
                    treeBuilder = serviceFactory.newTreeBuilder("CreativePagesYouMayLikeFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    builder.initialize();
                    treeBuilder = serviceFactory.newTreeBuilder("CreativePagesYouMayLikeFeedUnitItem");
                }
                builder.setModelFromBuilder(treeBuilder, -320095029);
                builder.setStringFromBuilder(treeBuilder, -702741571);
                builder.setStringFromBuilder(treeBuilder, -310037048);
                builder.setStringFromBuilder(treeBuilder, 33847702);
                builder.setModelFromBuilder(treeBuilder, -1268977141);
                builder.setModelFromBuilder(treeBuilder, -1138217715);
                builder.setModelFromBuilder(treeBuilder, -309425751);
                builder.setModelFromBuilder(treeBuilder, -823445795);
                builder.setModelFromBuilder(treeBuilder, -132939024);
                builder.setStringFromBuilder(treeBuilder, 1270488759);
                result = (PagesYouMayLikeItemModel) treeBuilder.getResult(PagesYouMayLikeItemModel.class, 1173851888);
                builtState = builder.cachedState;
                result.cachedState = (Extras) builtState;
                return result;
            // Tags outside the five known layouts are rebuilt by the base class.
            default:
                return super.rebuild();
        }
    }

    // Serializes the fields of the current type into a flat buffer table and returns its offset.
    @Override
    public final int writeToBuffer(FlatBufferBuilder flatBufferBuilder) {
        // Within each case, every child object and string is written before startTable. Their
        // offsets are collected first because a FlatBuffers table cannot be open while other
        // objects are being created. Slot n then receives the field that the matching accessor
        // reads at index n.
        switch (this.mTypeTag) {
            case -488618419: {
                if (this == null) {
                    return 0;
                }
                // For this layout, getTextWithEntities(2), getPage(3) and getTextWithEntities(6)
                // resolve to indices 0, 1 and 2, so they land in table slots 0, 1 and 2.
                int firstTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(2));
                int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage(3));
                int secondTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(6));
                int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
                int nameOffset = flatBufferBuilder.createString(getName());
                // The table's field count is five, covering slots 0 to 4. The name at slot 4
                // matches getName()'s index for this tag.
                flatBufferBuilder.startTable(5);
                flatBufferBuilder.addOffset(0, firstTextOffset);
                flatBufferBuilder.addOffset(1, pageOffset);
                flatBufferBuilder.addOffset(2, secondTextOffset);
                flatBufferBuilder.addOffset(3, shapeModelOffset);
                flatBufferBuilder.addOffset(4, nameOffset);
                return flatBufferBuilder.endTable();
            }
            case -394378475: {
                if (this == null) {
                    return 0;
                }
                // The writes follow the accessor indices. getImage(2), (3), (4) and (1) resolve to
                // indices 0 to 3, and getSubModel(2) resolves to 4. This order has to match the
                // addOffset slots that follow.
                int firstImageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage(2));
                int secondImageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage(3));
                int thirdImageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage(4));
                int fourthImageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage(1));
                int firstSubModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubModel(2));
                int firstStringOffset = flatBufferBuilder.createString(getStringAt(1));
                int secondStringOffset = flatBufferBuilder.createString(getStringAt(4));
                int firstTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(1));
                int secondSubModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubModel(4));
                int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage(2));
                int secondTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(5));
                int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
                int nameOffset = flatBufferBuilder.createString(getName());
                flatBufferBuilder.startTable(16);
                flatBufferBuilder.addOffset(0, firstImageOffset);
                flatBufferBuilder.addOffset(1, secondImageOffset);
                flatBufferBuilder.addOffset(2, thirdImageOffset);
                flatBufferBuilder.addOffset(3, fourthImageOffset);
                flatBufferBuilder.addOffset(4, firstSubModelOffset);
                flatBufferBuilder.addOffset(5, firstStringOffset);
                flatBufferBuilder.addOffset(6, secondStringOffset);
                flatBufferBuilder.addOffset(7, firstTextOffset);
                flatBufferBuilder.addOffset(8, secondSubModelOffset);
                flatBufferBuilder.addOffset(9, pageOffset);
                flatBufferBuilder.addOffset(10, secondTextOffset);
                flatBufferBuilder.addOffset(11, shapeModelOffset);
                flatBufferBuilder.addOffset(12, nameOffset);
                return flatBufferBuilder.endTable();
            }
            case 936094025: {
                if (this == null) {
                    return 0;
                }
                // getSubModel(0) is index 0, getStringAt(5) is index 1, getTextWithEntities(3) is
                // index 2 and getPage(4) is index 3. Together they fill slots 0 to 3 in order.
                int subModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubModel(0));
                int stringOffset = flatBufferBuilder.createString(getStringAt(5));
                int firstTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(3));
                int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage(4));
                int secondTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(7));
                int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
                int nameOffset = flatBufferBuilder.createString(getName());
                flatBufferBuilder.startTable(7);
                flatBufferBuilder.addOffset(0, subModelOffset);
                flatBufferBuilder.addOffset(1, stringOffset);
                flatBufferBuilder.addOffset(2, firstTextOffset);
                flatBufferBuilder.addOffset(3, pageOffset);
                flatBufferBuilder.addOffset(4, secondTextOffset);
                flatBufferBuilder.addOffset(5, shapeModelOffset);
                flatBufferBuilder.addOffset(6, nameOffset);
                return flatBufferBuilder.endTable();
            }
            case 1103581503: {
                if (this == null) {
                    return 0;
                }
                // The offsets and slots match the previous case. Only the sub-model and page
                // accessors differ, because this layout reads them under different type or field
                // keys.
                int subModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubModel(1));
                int stringOffset = flatBufferBuilder.createString(getStringAt(5));
                int firstTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(3));
                int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage(0));
                int secondTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(7));
                int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
                int nameOffset = flatBufferBuilder.createString(getName());
                flatBufferBuilder.startTable(7);
                flatBufferBuilder.addOffset(0, subModelOffset);
                flatBufferBuilder.addOffset(1, stringOffset);
                flatBufferBuilder.addOffset(2, firstTextOffset);
                flatBufferBuilder.addOffset(3, pageOffset);
                flatBufferBuilder.addOffset(4, secondTextOffset);
                flatBufferBuilder.addOffset(5, shapeModelOffset);
                flatBufferBuilder.addOffset(6, nameOffset);
                return flatBufferBuilder.endTable();
            }
            case 1173851888: {
                if (this == null) {
                    return 0;
                }
                // The creative layout reads slots in order: getImage(0) at index 0,
                // getStringAt(0), (2) and (3) at indices 1 to 3, and getTextWithEntities(0) at
                // index 4.
                int imageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage(0));
                int firstStringOffset = flatBufferBuilder.createString(getStringAt(0));
                int secondStringOffset = flatBufferBuilder.createString(getStringAt(2));
                int thirdStringOffset = flatBufferBuilder.createString(getStringAt(3));
                int firstTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(0));
                int subModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubModel(3));
                int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getPage(1));
                int secondTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities(4));
                int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
                int nameOffset = flatBufferBuilder.createString(getName());
                flatBufferBuilder.startTable(10);
                flatBufferBuilder.addOffset(0, imageOffset);
                flatBufferBuilder.addOffset(1, firstStringOffset);
                flatBufferBuilder.addOffset(2, secondStringOffset);
                flatBufferBuilder.addOffset(3, thirdStringOffset);
                flatBufferBuilder.addOffset(4, firstTextOffset);
                flatBufferBuilder.addOffset(5, subModelOffset);
                flatBufferBuilder.addOffset(6, pageOffset);
                flatBufferBuilder.addOffset(7, secondTextOffset);
                flatBufferBuilder.addOffset(8, shapeModelOffset);
                flatBufferBuilder.addOffset(9, nameOffset);
                return flatBufferBuilder.endTable();
            }
            default:
                // Tags outside the five layouts write no table and return offset 0.
                return 0;
        }
    }

    /**
     * Returns false for null, for any other class, and for a matching class whose tag differs from
     * i.
     */
    public static boolean isTypeTag(Object obj, int i) {
        return (obj instanceof PagesYouMayLikeItemModel) && ((PagesYouMayLikeItemModel) obj).mTypeTag == i;
    }

    @Override
    public final String getTypeName() {
        // These names are the same strings that rebuild() passes to newTreeBuilder for each tag.
        switch (this.mTypeTag) {
            case -488618419:
                return "PagesYouMayFollowFeedUnitItem";
            case -394378475:
                return "PYMLWithLargeImageFeedUnitItem";
            case 936094025:
                return "PagesYouMayLikeFeedUnitItem";
            case 1103581503:
                return "PaginatedPagesYouMayLikeEdge";
            case 1173851888:
                return "CreativePagesYouMayLikeFeedUnitItem";
            default:
                return super.getTypeName();
        }
    }

    /**
     * Selectors 1 to 4 read key -309425751 at indices 6, 9, 1 and 3. Any other selector, including
     * 0, switches to key 3386882 at index 3. For example, getPage(2) reads index 9, the page slot
     * of the large-image layout.
     */
    public GraphQLPage getPage(int i) {
        int index = 0;
        int fieldKey = -309425751;
        switch (i) {
            case 1:
                index = 6;
                break;
            case 2:
                index = 9;
                break;
            case 3:
                index = 1;
                break;
            case 4:
                index = 3;
                break;
            default:
                fieldKey = 3386882;
                index = 3;
                break;
        }
        // Every page lookup passes the same type key, 423427227, whichever field key was chosen.
        return (GraphQLPage) getModel(fieldKey, GraphQLPage.class, 423427227, index);
    }

    /**
     * There is no default branch. Any selector outside 1 to 4 keeps key -320095029 at index 0,
     * which is the slot the creative layout reads through getImage(0).
     */
    public GraphQLImage getImage(int i) {
        int index = 0;
        int fieldKey = -320095029;
        switch (i) {
            case 1:
                index = 3;
                break;
            case 2:
                fieldKey = 771013294;
                index = 0;
                break;
            case 3:
                fieldKey = 856159432;
                index = 1;
                break;
            case 4:
                fieldKey = -1946199679;
                index = 2;
                break;
        }
        return (GraphQLImage) getModel(fieldKey, GraphQLImage.class, -1101815724, index);
    }

    /**
     * Selector 0 or any unmatched value reads key -702741571 at index 1. Selector 5 keeps that
     * index but reads key 33847702. Selectors 3 and 4 also use 33847702, at indices 3 and 6.
     */
    public String getStringAt(int i) {
        int fieldKey = -702741571;
        int index = 1;
        switch (i) {
            case 1:
                index = 5;
                break;
            case 2:
                fieldKey = -310037048;
                index = 2;
                break;
            case 3:
                fieldKey = 33847702;
                index = 3;
                break;
            case 4:
                fieldKey = 33847702;
                index = 6;
                break;
            case 5:
                fieldKey = 33847702;
                break;
        }
        return getStringField(fieldKey, index);
    }

    /**
     * Selectors 1 to 3 stay on key -1268977141, and 4 to 7 switch to key -823445795. Anything
     * else, including 0, reads key -1268977141 at index 4. For example, getTextWithEntities(5)
     * gives key -823445795 at index 10.
     */
    public GraphQLTextWithEntities getTextWithEntities(int i) {
        int index = 0;
        int fieldKey = -1268977141;
        switch (i) {
            case 1:
                index = 7;
                break;
            case 2:
                index = 0;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                fieldKey = -823445795;
                index = 7;
                break;
            case 5:
                fieldKey = -823445795;
                index = 10;
                break;
            case 6:
                fieldKey = -823445795;
                index = 2;
                break;
            case 7:
                fieldKey = -823445795;
                index = 4;
                break;
            default:
                index = 4;
                break;
        }
        return (GraphQLTextWithEntities) getModel(fieldKey, GraphQLTextWithEntities.class, -618821372, index);
    }

    /**
     * The field key, the type key and the index all depend on the selector. Selectors 3 and 4
     * share key -1138217715 and type key -104850569 but read index 5 or 8, for the creative and
     * large-image layouts respectively.
     */
    public GenericTreeModel getSubModel(int i) {
        int index = 0;
        int fieldKey = -388809828;
        int typeKey = 389447681;
        switch (i) {
            case 1:
                typeKey = -1229159773;
                break;
            case 2:
                fieldKey = 200148032;
                typeKey = -827838883;
                index = 4;
                break;
            case 3:
                fieldKey = -1138217715;
                typeKey = -104850569;
                index = 5;
                break;
            case 4:
                fieldKey = -1138217715;
                typeKey = -104850569;
                index = 8;
                break;
            default:
                typeKey = 389447681;
                break;
        }
        return (GenericTreeModel) getModel(fieldKey, GenericTreeModel.class, typeKey, index);
    }

    @Override
    public final String getName() {
        // The chosen index is always the last slot of that tag's table in writeToBuffer(). The two
        // layouts that share a slot map both read index 6. An unknown tag returns null without
        // reading any field.
        int fieldKey = 1270488759;
        int index = 0;
        switch (this.mTypeTag) {
            case -488618419:
                index = 4;
                break;
            case -394378475:
                index = 12;
                break;
            case 936094025:
            case 1103581503:
                index = 6;
                break;
            case 1173851888:
                index = 9;
                break;
            default:
                return null;
        }
        return getStringField(fieldKey, index);
    }

    @Override
    public final GenericTreeModel getShapeModel() {
        // Each layout keeps the shape model in the slot just before the name: 3, 11, 5 or 8. An
        // unknown tag returns null.
        int index = 0;
        switch (this.mTypeTag) {
            case -488618419:
                index = 3;
                break;
            case -394378475:
                index = 11;
                break;
            case 936094025:
            case 1103581503:
                index = 5;
                break;
            case 1173851888:
                index = 8;
                break;
            default:
                return null;
        }
        return (GenericTreeModel) getModel(-132939024, GenericTreeModel.class, 341202575, index);
    }

    @Override
    public final Extras getOrCreateState() {
        // The Extras is created on first use. Later calls return the same instance until
        // cachedState is replaced, as rebuild() does on the new object it returns.
        if (this.cachedState == null) {
            this.cachedState = new Extras();
        }
        return (Extras) this.cachedState;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // Passes this whole model to the shared utility rather than reading any one field here.
        return SponsoredImpressionUtil.getSponsoredImpression(this);
    }

    @Override
    public final SponsoredImpression toSponsoredImpression() {
        // Wraps whatever getShapeModel() returns for the current tag, which is null for an unknown
        // tag.
        return SponsoredImpression.of(getShapeModel());
    }
}
