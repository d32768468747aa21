/*
 * Reads, rebuilds and serializes one model whose fields live in the tree held by
 * BaseModelWithTree. mTypeTag selects one of seven feed-unit item layouts, and every method
 * switches on it. Typed getters read each field by a key plus a slot index. getStringAt and
 * getShape1Model map a small selector to a key and slot, so one method serves several tags.
 * rebuildTree copies the getter results into a GQLTypeModelMBuilderShape0S0000000, writes them to
 * a service tree builder named for the tag, and returns a new instance of this class with the same
 * tag, while flatten writes the same getter results into a FlatBufferBuilder table.
 */
package com.facebook.graphql.modelutil;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLTypeModelResolver;
import app.feed.NameProvider;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.GraphQLGroupCreationSuggestionType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * One model class backs seven feed-unit item types, and mTypeTag picks the layout. For each tag,
 * the field index a getter passes must equal the slot flatten writes that field to. For example,
 * the name sits at slot 7 for tag -800317504, and getName reads index 7 for it. Moving a field in
 * one place means moving it in getName, the shared getters and flatten together.
 */
public class GQLTypeModelWTreeShape2S0000000 extends BaseModelWithTree
    implements NameProvider, FeedUnitEdgeModel {
    /**
     * Both arguments go straight to BaseModelWithTree; nothing in this class assigns mTypeTag,
     * which every switch below reads.
     */
    public GQLTypeModelWTreeShape2S0000000(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Builds a fresh tree-backed copy of this model for the current tag. Every case takes the same
     * steps: copy each field from its getter into a GQLTypeModelMBuilderShape0S0000000, call
     * prepareForBuild, choose a tree builder, write each field by key, and ask getResult for a
     * GQLTypeModelWTreeShape2S0000000 with the same tag. Each write key is the key the matching
     * getter reads, and the writes come in the order the fields were set.
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        GQLTypeModelMBuilderShape0S0000000 gQLTypeModelMBuilderShape0S0000000;
        GraphQLServiceFactory factory;
        TreeJNI treeJNI;
        TreeBuilder newTreeBuilder;
        switch (this.mTypeTag) {
            case -1608609529:
                // The builder gets this model as its source only when isValid() holds; otherwise
                // it gets null.
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-1608609529, isValid() ? this : null);
                // bindEntitiesField takes 17, but the write below names the field by -1724546052,
                // the key this read uses.
                gQLTypeModelMBuilderShape0S0000000.bindEntitiesField(getTreeModelField(-1724546052, GraphQLTextWithEntities.class, -618821372, 0), 17);
                // Key -309425751 holds a GraphQLUser at slot 1 for this tag. The same key holds a
                // GraphQLPage for -736058416 and a GraphQLProfile for 816961515 and -183733456, so
                // the class passed depends on the tag.
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(-309425751, getTreeModelField(-309425751, GraphQLUser.class, -1885602147, 1));
                // Every case binds the name last with 348 and later writes it under 1270488759,
                // the key getName reads; for this tag getName picks slot 2.
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                // When the builder exposes a tree in mFromTree, the tree builder is made from it.
                // Otherwise prepareNewTree runs first and the tree builder is made from the type
                // name alone, which equals getTypeName for this tag.
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("CelebrationsFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("CelebrationsFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -1724546052);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -309425751);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                // Passing the same tag keeps the rebuilt model on the layout its getters expect.
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, -1608609529);

            case -800317504:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-800317504, isValid() ? this : null);
                // getStringAt(0) takes that method's default branch, key 1806840073 at slot 0, the
                // key of the first write below.
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getStringAt(0), 82);
                // getShape1Model(1) reads key 945583387 at slot 1, and getShape1Model(2) reads
                // 640235809 at slot 8; both keys are written back below.
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(945583387, getShape1Model(1));
                gQLTypeModelMBuilderShape0S0000000.setEnumField(-1829101616, getGroupVisibility());
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(640235809, getShape1Model(2));
                gQLTypeModelMBuilderShape0S0000000.setTreeModelListField(1919961085, getUsers());
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(1296416024, getImage());
                // getStringAt(6) reads key 2020052420 at slot 5, the slot index getStringAt(5)
                // also uses, with a different key, for tag 816961515.
                gQLTypeModelMBuilderShape0S0000000.setStringField(2020052420, getStringAt(6));
                gQLTypeModelMBuilderShape0S0000000.setEnumField(-1649467243, getGroupCreationSuggestionType());
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("GroupsYouShouldCreateFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("GroupsYouShouldCreateFeedUnitItem");
                }
                // Nine writes, one for each field set above, ending with the name under
                // 1270488759.
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1806840073);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 945583387);
                gQLTypeModelMBuilderShape0S0000000.writeEnumField(newTreeBuilder, -1829101616);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 640235809);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelListField(newTreeBuilder, 1919961085);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 1296416024);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 2020052420);
                gQLTypeModelMBuilderShape0S0000000.writeEnumField(newTreeBuilder, -1649467243);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, -800317504);

            case -736058416:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-736058416, isValid() ? this : null);
                // A GraphQLPage under the shared key -309425751 at slot 0; the name follows at
                // slot 1.
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(-309425751, getTreeModelField(-309425751, GraphQLPage.class, 423427227, 0));
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("SocialWifiFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("SocialWifiFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -309425751);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, -736058416);

            case 435231723:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(435231723, isValid() ? this : null);
                // getShape1Model(3) reads key -801074910 at slot 3, and getStory reads 109770997
                // at slot 2; the two writes below use exactly these keys.
                gQLTypeModelMBuilderShape0S0000000.applyFieldKeyFromIndex(getShape1Model(3), 191);
                gQLTypeModelMBuilderShape0S0000000.setStory(getStory(), 12);
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("GroupEventsFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("GroupEventsFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -801074910);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 109770997);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, 435231723);

            case 774019438:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(774019438, isValid() ? this : null);
                // Selector 0 takes getShape1Model's default branch, key 1554253136 at slot 0,
                // matching the write below.
                gQLTypeModelMBuilderShape0S0000000.applyFieldKeyFromIndex(getShape1Model(0), 15);
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("InstantGamesFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("InstantGamesFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 1554253136);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, 774019438);

            case 816961515:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(816961515, isValid() ? this : null);
                // The FeedUnit sits under key -1405242098 at index 0 for this tag; tag -183733456
                // reads the same key at index 1.
                gQLTypeModelMBuilderShape0S0000000.setPolymorphicField(-1405242098, (FeedUnit) getPolymorphicField(-1405242098, 0));
                // getStringAt(2) and getStringAt(3) both read key 33847702, at slot 1 here and at
                // slot 2 for -183733456, so each tag's write of 33847702 carries its own value.
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getStringAt(2), 150);
                gQLTypeModelMBuilderShape0S0000000.setStringField(-1646513946, getStringAt(4));
                gQLTypeModelMBuilderShape0S0000000.setStringField(-1653533135, getStringAt(5));
                gQLTypeModelMBuilderShape0S0000000.setProfile(getTreeModelField(-309425751, GraphQLProfile.class, -857105319, 2), 5);
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("AYMTPageSlideshowFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("AYMTPageSlideshowFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writePolymorphicField(newTreeBuilder, -1405242098);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 33847702);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, -1646513946);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, -1653533135);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -309425751);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, 816961515);

            case -183733456:
                gQLTypeModelMBuilderShape0S0000000 = new GQLTypeModelMBuilderShape0S0000000(-183733456, isValid() ? this : null);
                // getStoryActionLink reads slot 0, and getStringAt(1) below reads key 128166971 at
                // slot 6.
                gQLTypeModelMBuilderShape0S0000000.setTreeModelField(1583504483, getStoryActionLink());
                gQLTypeModelMBuilderShape0S0000000.setPolymorphicField(-1405242098, (FeedUnit) getPolymorphicField(-1405242098, 1));
                gQLTypeModelMBuilderShape0S0000000.setStringField(128166971, getStringAt(1));
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getStringAt(3), 150);
                gQLTypeModelMBuilderShape0S0000000.setProfile(getProfile(), 5);
                gQLTypeModelMBuilderShape0S0000000.bindFieldByIndex(getName(), 348);
                gQLTypeModelMBuilderShape0S0000000.prepareForBuild();
                factory = GraphQLServiceHolder.getServiceFactory();
                treeJNI = gQLTypeModelMBuilderShape0S0000000.mFromTree;
                if (treeJNI != null) {
                    newTreeBuilder = factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
                } else {
                    gQLTypeModelMBuilderShape0S0000000.prepareNewTree();
                    newTreeBuilder = factory.newTreeBuilder("PagesYouMayAdvertiseFeedUnitItem");
                }
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, 1583504483);
                gQLTypeModelMBuilderShape0S0000000.writePolymorphicField(newTreeBuilder, -1405242098);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 128166971);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 33847702);
                gQLTypeModelMBuilderShape0S0000000.writeTreeModelField(newTreeBuilder, -309425751);
                gQLTypeModelMBuilderShape0S0000000.writeStringField(newTreeBuilder, 1270488759);
                return newTreeBuilder.getResult(GQLTypeModelWTreeShape2S0000000.class, -183733456);

            default:
                // Tags outside these seven use the base class rebuild.
                return super.rebuildTree();
        }
    }

    /**
     * Serializes this model as one table in the current tag's layout and returns the offset from
     * endObject, or 0 for an unknown tag. Each case first writes every child value (strings,
     * enums, nested models, lists) to get its offset. It then opens the table with startObject,
     * sized to the highest slot plus one, and adds the offsets in rising slot order.
     */
    @Override
    public final int flatten(FlatBufferBuilder flatBufferBuilder) {
        // Each case leaves its final slot's offset and number here, so that one addOffset and one
        // endObject after the switch close every case.
        int lastOffset;
        int lastSlot;
        switch (this.mTypeTag) {
            case -1608609529:
                if (this != null) {
                    // For this tag the text goes to slot 0, the user to 1 and the name to 2, so
                    // startObject(3) is needed; slot 2 is the index getName uses for this tag.
                    int textOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTreeModelField(-1724546052, GraphQLTextWithEntities.class, -618821372, 0));
                    int userOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTreeModelField(-309425751, GraphQLUser.class, -1885602147, 1));
                    lastOffset = flatBufferBuilder.createString(getName());
                    flatBufferBuilder.startObject(3);
                    flatBufferBuilder.addOffset(0, textOffset);
                    flatBufferBuilder.addOffset(1, userOffset);
                    lastSlot = 2;
                    break;
                }
                return 0;

            case -800317504:
                if (this != null) {
                    int firstStringOffset = flatBufferBuilder.createString(getStringAt(0));
                    int firstShapeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(1));
                    // Enums go through createEnum so they get an offset like the strings do.
                    int visibilityOffset = flatBufferBuilder.createEnum(getGroupVisibility());
                    // The whole user list becomes one offset, for slot 3.
                    int usersOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getUsers());
                    int imageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getImage());
                    int secondStringOffset = flatBufferBuilder.createString(getStringAt(6));
                    int suggestionTypeOffset = flatBufferBuilder.createEnum(getGroupCreationSuggestionType());
                    int nameOffset = flatBufferBuilder.createString(getName());
                    // getShape1Model(2) is created last even though its slot, 8, is the highest;
                    // it is the offset carried to the shared addOffset after the switch.
                    lastOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(2));
                    // Nine slots, 0 to 8. Slot k holds the getter that reads index k; for example,
                    // getStringAt(6) reads index 5 and lands in slot 5.
                    flatBufferBuilder.startObject(9);
                    flatBufferBuilder.addOffset(0, firstStringOffset);
                    flatBufferBuilder.addOffset(1, firstShapeOffset);
                    flatBufferBuilder.addOffset(2, visibilityOffset);
                    flatBufferBuilder.addOffset(3, usersOffset);
                    flatBufferBuilder.addOffset(4, imageOffset);
                    flatBufferBuilder.addOffset(5, secondStringOffset);
                    flatBufferBuilder.addOffset(6, suggestionTypeOffset);
                    flatBufferBuilder.addOffset(7, nameOffset);
                    lastSlot = 8;
                    break;
                }
                return 0;

            case -736058416:
                if (this != null) {
                    int pageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTreeModelField(-309425751, GraphQLPage.class, 423427227, 0));
                    lastOffset = flatBufferBuilder.createString(getName());
                    flatBufferBuilder.startObject(2);
                    flatBufferBuilder.addOffset(0, pageOffset);
                    lastSlot = 1;
                    break;
                }
                return 0;

            case 435231723:
                if (this != null) {
                    // startObject(4) opens slots 0 to 3, but this case fills only 1 (name), 2
                    // (story) and 3 (getShape1Model(3)). These match getName's index 1, getStory's
                    // index 2 and getShape1Model's index 3.
                    int nameOffset = flatBufferBuilder.createString(getName());
                    int storyOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getStory());
                    lastOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(3));
                    flatBufferBuilder.startObject(4);
                    flatBufferBuilder.addOffset(1, nameOffset);
                    flatBufferBuilder.addOffset(2, storyOffset);
                    lastSlot = 3;
                    break;
                }
                return 0;

            case 774019438:
                if (this != null) {
                    // Slot 0 gets getShape1Model(0), which is the default branch at index 0.
                    int shapeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShape1Model(0));
                    lastOffset = flatBufferBuilder.createString(getName());
                    flatBufferBuilder.startObject(2);
                    flatBufferBuilder.addOffset(0, shapeOffset);
                    lastSlot = 1;
                    break;
                }
                return 0;

            case 816961515:
                if (this != null) {
                    // createPolymorphic takes GraphQLTypeModelResolver.INSTANCE along with the
                    // FeedUnit read at index 0.
                    int feedUnitOffset = flatBufferBuilder.createPolymorphic((FeedUnit) getPolymorphicField(-1405242098, 0), GraphQLTypeModelResolver.INSTANCE);
                    int firstStringOffset = flatBufferBuilder.createString(getStringAt(2));
                    int profileOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTreeModelField(-309425751, GraphQLProfile.class, -857105319, 2));
                    int nameOffset = flatBufferBuilder.createString(getName());
                    int secondStringOffset = flatBufferBuilder.createString(getStringAt(4));
                    // Slot 5 gets getStringAt(5), key -1653533135 at index 5.
                    lastOffset = flatBufferBuilder.createString(getStringAt(5));
                    flatBufferBuilder.startObject(6);
                    flatBufferBuilder.addOffset(0, feedUnitOffset);
                    flatBufferBuilder.addOffset(1, firstStringOffset);
                    flatBufferBuilder.addOffset(2, profileOffset);
                    flatBufferBuilder.addOffset(3, nameOffset);
                    flatBufferBuilder.addOffset(4, secondStringOffset);
                    lastSlot = 5;
                    break;
                }
                return 0;

            case -183733456:
                if (this != null) {
                    int actionLinkOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getStoryActionLink());
                    int feedUnitOffset = flatBufferBuilder.createPolymorphic((FeedUnit) getPolymorphicField(-1405242098, 1), GraphQLTypeModelResolver.INSTANCE);
                    int firstStringOffset = flatBufferBuilder.createString(getStringAt(3));
                    int profileOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getProfile());
                    int nameOffset = flatBufferBuilder.createString(getName());
                    lastOffset = flatBufferBuilder.createString(getStringAt(1));
                    // Seven slots are opened. Slots 0 to 4 are added here, and slot 6
                    // (getStringAt(1) at index 6) is added after the switch, so slot 5 gets no
                    // offset in this layout.
                    flatBufferBuilder.startObject(7);
                    flatBufferBuilder.addOffset(0, actionLinkOffset);
                    flatBufferBuilder.addOffset(1, feedUnitOffset);
                    flatBufferBuilder.addOffset(2, firstStringOffset);
                    flatBufferBuilder.addOffset(3, profileOffset);
                    flatBufferBuilder.addOffset(4, nameOffset);
                    lastSlot = 6;
                    break;
                }
                return 0;

            default:
                // An unknown tag produces no table.
                return 0;
        }
        // Reached only through a case's break, after that case has added its other slots;
        // endObject's result is the offset returned.
        flatBufferBuilder.addOffset(lastSlot, lastOffset);
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads the name under key 1270488759 at the slot the tag uses for it: 2 for -1608609529, 7
     * for -800317504, 4 for -183733456, 3 for 816961515, and 1 for the other three tags. Any other
     * tag returns null without reading the tree. rebuildTree and flatten both call this method in
     * every case.
     */
    @Override
    public final String getName() {
        int i;
        switch (this.mTypeTag) {
            case -1608609529:
                i = 2;
                break;

            case -800317504:
                i = 7;
                break;

            case -736058416:
            case 435231723:
            case 774019438:
                i = 1;
                break;

            case -183733456:
                i = 4;
                break;

            case 816961515:
                i = 3;
                break;

            default:
                return null;
        }
        return getStringField(1270488759, i);
    }

    /**
     * These strings must match the type names passed to newTreeBuilder in rebuildTree.
     */
    @Override
    public final String getTypeName() {
        // Each of the seven tags maps to one fixed name; any other tag takes the base class name.
        switch (this.mTypeTag) {
            case -1608609529:
                return "CelebrationsFeedUnitItem";

            case -800317504:
                return "GroupsYouShouldCreateFeedUnitItem";

            case -736058416:
                return "SocialWifiFeedUnitItem";

            case -183733456:
                return "PagesYouMayAdvertiseFeedUnitItem";

            case 435231723:
                return "GroupEventsFeedUnitItem";

            case 774019438:
                return "InstantGamesFeedUnitItem";

            case 816961515:
                return "AYMTPageSlideshowFeedUnitItem";

            default:
                return super.getTypeName();
        }
    }

    /**
     * Maps a selector to the key, third argument and slot of one GQLTypeModelWTreeShape1S0000000
     * field. Selector 1 gives slot 1 and selector 2 gives slot 8, both in the -800317504 layout.
     * Selector 3 gives slot 3 for 435231723. Any other value, including 0, takes the default, slot
     * 0, used by 774019438. Choosing the selector that fits mTypeTag is up to the caller, because
     * this method does not check the tag.
     */
    public GQLTypeModelWTreeShape1S0000000 getShape1Model(int i) {
        int fieldKey;
        int typeTag;
        int fieldIndex;
        switch (i) {
            case 1:
                fieldKey = 945583387;
                typeTag = 1339406768;
                fieldIndex = 1;
                break;
            case 2:
                fieldKey = 640235809;
                typeTag = -1582490560;
                fieldIndex = 8;
                break;
            case 3:
                fieldKey = -801074910;
                typeTag = -1954025168;
                fieldIndex = 3;
                break;
            default:
                fieldKey = 1554253136;
                typeTag = -459770721;
                fieldIndex = 0;
                break;
        }
        return getTreeModelField(fieldKey, GQLTypeModelWTreeShape1S0000000.class, typeTag, fieldIndex);
    }

    /**
     * Slot 6 of the -800317504 layout under key -1649467243; UNSET_OR_UNRECOGNIZED_ENUM_VALUE is
     * passed as the default argument.
     */
    public final GraphQLGroupCreationSuggestionType getGroupCreationSuggestionType() {
        return getEnumField(-1649467243, GraphQLGroupCreationSuggestionType.class, 6,
                GraphQLGroupCreationSuggestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 2 of the -800317504 layout, with the same kind of default argument as the suggestion
     * type.
     */
    public final GraphQLGroupVisibility getGroupVisibility() {
        return getEnumField(-1829101616, GraphQLGroupVisibility.class, 2,
                GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 4 of the -800317504 layout, written back under key 1296416024 by rebuildTree.
     */
    public final GraphQLImage getImage() {
        return getTreeModelField(1296416024, GraphQLImage.class, -1101815724, 4);
    }

    /**
     * Index 3 is the profile slot of tag -183733456. Tag 816961515 keeps its profile at slot 2, so
     * rebuildTree and flatten read it inline instead of calling this method.
     */
    public final GraphQLProfile getProfile() {
        return getTreeModelField(-309425751, GraphQLProfile.class, -857105319, 3);
    }

    /**
     * Slot 2 of the 435231723 layout, written back under key 109770997.
     */
    public final GraphQLStory getStory() {
        return getTreeModelField(109770997, GraphQLStory.class, -541423194, 2);
    }

    /**
     * Slot 0 of the -183733456 layout, key 1583504483.
     */
    public final GraphQLStoryActionLink getStoryActionLink() {
        return getTreeModelField(1583504483, GraphQLStoryActionLink.class, 196141461, 0);
    }

    /**
     * Maps a selector to one string field's key and slot. Selector 1 gives key 128166971 at slot
     * 6, and selector 3 gives key 33847702 at slot 2, both for -183733456. Selector 2 gives
     * 33847702 at slot 1, and selectors 4 and 5 give slots 4 and 5, all for 816961515. Selector 6
     * gives key 2020052420 at slot 5. Any other value, including 0, gives key 1806840073 at slot
     * 0; selectors 6 and 0 serve -800317504. Because 2 and 3 share a key and 5 and 6 share a slot,
     * neither the key nor the slot alone identifies the field.
     */
    public String getStringAt(int i) {
        int fieldKey;
        int fieldIndex;
        switch (i) {
            case 1:
                fieldKey = 128166971;
                fieldIndex = 6;
                break;
            case 2:
                fieldKey = 33847702;
                fieldIndex = 1;
                break;
            case 3:
                fieldKey = 33847702;
                fieldIndex = 2;
                break;
            case 4:
                fieldKey = -1646513946;
                fieldIndex = 4;
                break;
            case 5:
                fieldKey = -1653533135;
                fieldIndex = 5;
                break;
            case 6:
                fieldKey = 2020052420;
                fieldIndex = 5;
                break;
            default:
                fieldKey = 1806840073;
                fieldIndex = 0;
                break;
        }
        return getStringField(fieldKey, fieldIndex);
    }

    /**
     * Reads the GraphQLUser list at slot 3 of the -800317504 layout and returns it as a raw
     * ImmutableList, which rebuildTree and flatten pass straight on.
     */
    public final ImmutableList getUsers() {
        return getTreeModelListField(1919961085, GraphQLUser.class, -1885602147, 3);
    }
}
