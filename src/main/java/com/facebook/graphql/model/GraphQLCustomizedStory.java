/*
 * Models a story whose fields are read from a graph tree by key and slot index, with several
 * getters reused by the interfaces it implements. getImageModel returns the shape model, getUrl
 * returns the slot 30 string, and getSponsoredImpression is built from the sponsorship model.
 * flatten writes every field it reads into a 35-slot FlatBuffers table, at the slot its getter
 * uses. rebuildTree sets the same fields on a builder, opens either the source tree or a fresh
 * one, copies each key into it, and then attaches cloned extras. Extras live outside the tree in
 * extraData, which getExtras creates lazily.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.ArrayNodeProvider;
import app.feed.ValueSupplier;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

public final class GraphQLCustomizedStory extends BaseModelWithTree implements NegativeFeedbackActionsUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, Sponsorable, ArrayNodeProvider, ValueSupplier, ModelValue, FeedUnitEdgeModel {
    /**
     * Null after construction and not part of the tree, so flatten does not write it; only
     * rebuildTree and getExtras assign it.
     */
    public Extras extraData;

    @Override
    public GQLTypeModelWithTree getValue() {
        // Slot 31; flatten stores it at 31 and rebuildTree sets it at model position 6, so the
        // slot has to agree in all three places.
        return getModelField(-801074910, GQLTypeModelWithTree.class, -1954025168, 31);
    }

    public GQLTypeModelWithTree getSponsorship() {
        // Slot 33, the model that getSponsoredImpression builds its impression from.
        return getModelField(-132939024, GQLTypeModelWithTree.class, 341202575, 33);
    }

    public ImmutableList getActionLinks() {
        // Slot 34; rebuildTree sets this list by key rather than by position.
        return getModelListField(-342005768, GraphQLStoryActionLink.class, 196141461, 34);
    }

    @Override
    public BaseModelWithTree rebuildTree() {
        // An invalid model passes null as the source. The type id must match the one given to
        // getResult at the end.
        GQLTypeModelMutableBuilder builder = new GQLTypeModelMutableBuilder(-1416637176, isValid() ? this : null);
        // Fields without getters are read here by key, type id and slot, and again in flatten;
        // both reads must use the same key and slot, for example the actor list under key
        // -1422944994 at slot 2.
        builder.setList(getModelListField(-1422944994, GraphQLActor.class, 482887193, 2), 1);
        builder.setImage(getModelField(1167501271, GraphQLImage.class, -1101815724, 3), 0);
        builder.setList(getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 4), 3);
        // Second arguments are builder positions, separate from slots: the id read from slot 5
        // goes to string position 1, and the slot 6 long goes to long position 0.
        builder.setString(getId(), 1);
        builder.setLong(getLongField(1932333101, 6), 0);
        builder.setListByKey(-342005768, getActionLinks());
        builder.setString(getDebugInfo(), 3);
        builder.setFeedback(getModelField(-191501435, GraphQLFeedback.class, -1096498488, 8));
        builder.setModel(getModelField(776958709, GQLTypeModelWithTree.class, 1250120425, 9), 4);
        builder.setLong(getCreationTime(), 1);
        builder.setString(getHideableToken(), 5);
        builder.setString(getStringField(3355, 12), 6);
        builder.setString(getLocalLastNegativeFeedbackActionType(), 8);
        builder.setString(getLocalStoryVisibility(), 9);
        builder.setTextWithEntities(getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 16), 4);
        builder.setModel(getValue(), 6);
        builder.setModel(getShapeModel(), 7);
        builder.setPrivacyScope(getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
        // An unset or unrecognised seen state reads back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and
        // that value is what gets set and then copied.
        builder.setEnumByKey(-1687622195, getEnumField(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEntity(getModelField(-1581654599, GraphQLEntity.class, 440617967, 20));
        builder.setString(getStringField(457799218, 21), 10);
        builder.setTextWithEntities(getModelField(-823445795, GraphQLTextWithEntities.class, -618821372, 22), 8);
        builder.setModel(getSponsorship(), 11);
        builder.setStoryHeader(getModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        // Each unrecognised grouping reason in the list reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // before the list is set.
        builder.setList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 25, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        builder.setTextWithEntities(getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 27), 11);
        builder.setTextWithEntities(getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 28), 12);
        builder.setString(getName(), 13);
        builder.setString(getStringField(116079, 30), 15);
        // getExtras creates extraData on this object if it was null, so even a story that never
        // had extras gives the rebuilt one a clone.
        builder.extras = (Extras) getExtras().clone();
        builder.prepare();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder newTreeBuilder;
        // Reuse the source tree when there is one; otherwise start a fresh tree.
        if (fromTree != null) {
            newTreeBuilder = factory.newTreeBuilder("CustomizedStory", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareNewTree();
            newTreeBuilder = factory.newTreeBuilder("CustomizedStory");
        }
        // Each field set on the builder above needs a copy call here with the same key; a field
        // that is set but not copied does not reach the rebuilt tree. Hideable token, value and
        // shape model are set through their getters, so their keys appear only here.
        builder.copyList(newTreeBuilder, -1422944994);
        builder.copyModel(newTreeBuilder, 1167501271);
        builder.copyList(newTreeBuilder, -738997328);
        builder.copyString(newTreeBuilder, -433489160);
        builder.copyLong(newTreeBuilder, 1932333101);
        builder.copyList(newTreeBuilder, -342005768);
        builder.copyString(newTreeBuilder, -1840544998);
        builder.copyModel(newTreeBuilder, -191501435);
        builder.copyModel(newTreeBuilder, 776958709);
        builder.copyLong(newTreeBuilder, 571038893);
        builder.copyString(newTreeBuilder, 33847702);
        builder.copyString(newTreeBuilder, 3355);
        builder.copyString(newTreeBuilder, 1949247774);
        builder.copyString(newTreeBuilder, 494463728);
        builder.copyModel(newTreeBuilder, 954925063);
        builder.copyModel(newTreeBuilder, -801074910);
        builder.copyModel(newTreeBuilder, -1138217715);
        builder.copyModel(newTreeBuilder, 1971977949);
        // The seen state goes through copyEnum and the grouping reasons through copyEnumList,
        // matching the enum setters above.
        builder.copyEnum(newTreeBuilder, -1687622195);
        builder.copyModel(newTreeBuilder, -1581654599);
        builder.copyString(newTreeBuilder, 457799218);
        builder.copyModel(newTreeBuilder, -823445795);
        builder.copyModel(newTreeBuilder, -132939024);
        builder.copyModel(newTreeBuilder, 1355995415);
        builder.copyEnumList(newTreeBuilder, -373843937);
        builder.copyModel(newTreeBuilder, 110371416);
        builder.copyModel(newTreeBuilder, -1200267499);
        builder.copyString(newTreeBuilder, 1270488759);
        // The string set at position 15 is copied with copyUrl, not copyString as the other string
        // fields are.
        builder.copyUrl(newTreeBuilder, 116079);
        // Built with the same type id that was given to the builder constructor; the extras are
        // then put on the result by hand.
        GraphQLCustomizedStory graphQLCustomizedStory = newTreeBuilder.getResult(GraphQLCustomizedStory.class, -1416637176);
        graphQLCustomizedStory.extraData = (Extras) builder.extras;
        return graphQLCustomizedStory;
    }

    public GraphQLCustomizedStory(int i, int[] iArr) {
        super(i, iArr);
        this.extraData = null;
    }

    @Override
    public int flatten(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every child list, string, enum and object is created first, because a FlatBuffers table
        // cannot be started while others are being built; the offsets kept here are stored only
        // after startObject.
        int writeFlattenableList = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelListField(-1422944994, GraphQLActor.class, 482887193, 2));
        int writeFlattenable = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(1167501271, GraphQLImage.class, -1101815724, 3));
        int writeFlattenableList2 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getModelListField(-738997328, GraphQLStoryAttachment.class, 23431254, 4));
        int stringOffset = flatBufferBuilder.createString(getId());
        int stringOffset2 = flatBufferBuilder.createString(getDebugInfo());
        int writeFlattenable2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(-191501435, GraphQLFeedback.class, -1096498488, 8));
        int writeFlattenable3 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(776958709, GQLTypeModelWithTree.class, 1250120425, 9));
        int stringOffset3 = flatBufferBuilder.createString(getHideableToken());
        int stringOffset4 = flatBufferBuilder.createString(getStringField(3355, 12));
        int stringOffset5 = flatBufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
        int stringOffset6 = flatBufferBuilder.createString(getLocalStoryVisibility());
        int writeFlattenable4 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(954925063, GraphQLTextWithEntities.class, -618821372, 16));
        int writeFlattenable5 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
        int writeFlattenable6 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(1971977949, GraphQLPrivacyScope.class, -1006491080, 18));
        // The seen state becomes an offset through createEnum and is stored with addOffset, unlike
        // the longs at slots 6 and 10, which are stored inline.
        int enumOffset = flatBufferBuilder.createEnum(getEnumField(-1687622195, GraphQLStorySeenState.class, 19, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeFlattenable7 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(-1581654599, GraphQLEntity.class, 440617967, 20));
        int stringOffset7 = flatBufferBuilder.createString(getStringField(457799218, 21));
        int writeFlattenable8 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(-823445795, GraphQLTextWithEntities.class, -618821372, 22));
        int writeFlattenable9 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        int enumListOffset = flatBufferBuilder.createEnumList(getEnumListField(-373843937, GraphQLSubstoriesGroupingReason.class, 25, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeFlattenable10 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 27));
        int writeFlattenable11 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getModelField(-1200267499, GraphQLTextWithEntities.class, -618821372, 28));
        int stringOffset8 = flatBufferBuilder.createString(getName());
        int stringOffset9 = flatBufferBuilder.createString(getStringField(116079, 30));
        // Value, sponsorship and action links are created last but still land at slots 31, 33 and
        // 34, since the order of creation does not fix a field's position in the table.
        int writeFlattenable12 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getValue());
        int writeFlattenable13 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSponsorship());
        int writeFlattenableList3 = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getActionLinks());
        // Thirty-five slots cover indexes 0 to 34; flatten leaves slots 0, 1, 15, 24, 26 and 32
        // unset. Each other slot is the one its getter reads; for example, getName reads slot 29,
        // and the name is stored at 29.
        flatBufferBuilder.startObject(35);
        flatBufferBuilder.addOffset(2, writeFlattenableList);
        flatBufferBuilder.addOffset(3, writeFlattenable);
        flatBufferBuilder.addOffset(4, writeFlattenableList2);
        flatBufferBuilder.addOffset(5, stringOffset);
        flatBufferBuilder.addLong(6, getLongField(1932333101, 6));
        flatBufferBuilder.addOffset(7, stringOffset2);
        flatBufferBuilder.addOffset(8, writeFlattenable2);
        flatBufferBuilder.addOffset(9, writeFlattenable3);
        // Creation time goes to slot 10, the slot getCreationTime reads.
        flatBufferBuilder.addLong(10, getCreationTime());
        flatBufferBuilder.addOffset(11, stringOffset3);
        flatBufferBuilder.addOffset(12, stringOffset4);
        flatBufferBuilder.addOffset(13, stringOffset5);
        flatBufferBuilder.addOffset(14, stringOffset6);
        flatBufferBuilder.addOffset(16, writeFlattenable4);
        flatBufferBuilder.addOffset(17, writeFlattenable5);
        flatBufferBuilder.addOffset(18, writeFlattenable6);
        flatBufferBuilder.addOffset(19, enumOffset);
        flatBufferBuilder.addOffset(20, writeFlattenable7);
        flatBufferBuilder.addOffset(21, stringOffset7);
        flatBufferBuilder.addOffset(22, writeFlattenable8);
        flatBufferBuilder.addOffset(23, writeFlattenable9);
        flatBufferBuilder.addOffset(25, enumListOffset);
        flatBufferBuilder.addOffset(27, writeFlattenable10);
        flatBufferBuilder.addOffset(28, writeFlattenable11);
        flatBufferBuilder.addOffset(29, stringOffset8);
        flatBufferBuilder.addOffset(30, stringOffset9);
        flatBufferBuilder.addOffset(31, writeFlattenable12);
        flatBufferBuilder.addOffset(33, writeFlattenable13);
        flatBufferBuilder.addOffset(34, writeFlattenableList3);
        return flatBufferBuilder.endObject();
    }

    public String getId() {
        return getStringField(-433489160, 5);
    }

    public String getDebugInfo() {
        return getStringField(-1840544998, 7);
    }

    public String getUrl() {
        // The URL is the string in slot 30, which rebuildTree and writeTo also carry.
        return getStringField(116079, 30);
    }

    public GQLTypeModelWithTree getImageModel() {
        // Callers asking for the image get the shape model from slot 17.
        return getShapeModel();
    }

    public long getCreationTime() {
        return getLongField(571038893, 10);
    }

    public String getDisplayName() {
        // The display name is the slot 12 string, the same field that rebuildTree sets at string
        // position 6.
        return getStringField(3355, 12);
    }

    @Override
    public String getHideableToken() {
        // Slot 11; flatten stores it at 11, and rebuildTree sets it through this getter.
        return getStringField(33847702, 11);
    }

    @Override
    public GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // Worked out by NegativeFeedbackHelper.getActionType from this story rather than read from
        // a slot.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public String getLocalLastNegativeFeedbackActionType() {
        return getStringField(1949247774, 13);
    }

    @Override
    public String getLocalStoryVisibility() {
        return getStringField(494463728, 14);
    }

    public GQLTypeModelWithTree getShapeModel() {
        return getModelField(-1138217715, GQLTypeModelWithTree.class, -104850569, 17);
    }

    public void setCreationTime(long j) {
        // Writes by key alone; getCreationTime reads that key from slot 10.
        setLongField(571038893, j);
    }

    @Override
    public Extras getExtras() {
        // Because of this lazy creation, getExtras never returns null.
        if (this.extraData == null) {
            this.extraData = new Extras();
        }
        return this.extraData;
    }

    @Override
    public SponsoredImpression getSponsoredImpression() {
        // Built from the slot 33 sponsorship model; isSponsored instead hands this whole story to
        // SponsoredImpressionUtil.
        return SponsoredImpression.fromTree(getSponsorship());
    }

    @Override
    public StoryVisibility getVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public String getTypeName() {
        return "CustomizedStory";
    }

    @Override
    public String getName() {
        return getStringField(1270488759, 29);
    }

    @Override
    public boolean isSponsored() {
        return SponsoredImpressionUtil.hasSponsoredImpression(this);
    }

    @Override
    public ArrayNode toArrayNode() {
        // The tracking codes come from TrackingCodes, which is handed this story, rather than from
        // a slot of the tree.
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    // The customization (the value model, whose items the feed's promotion follow-up shows) under
    // the name FollowUpGroupComponent and PromotionComponent read it by.
    public GQLTypeModelWithTree AuI() {
        return getValue();
    }
}
