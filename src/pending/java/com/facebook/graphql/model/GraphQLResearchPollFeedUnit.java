/*
 * Wraps a research-poll feed unit whose fields are read from a backing tree with getString,
 * getLong, getBoolean, getEnum and getTreeModel, each given a field key and a slot index among its
 * arguments. Most interface getters read one field or pass this unit to a shared helper class.
 * copyAsTreeModel stages the fields in a GQLTypeModelMBuilder and then writes them, in the same
 * order, into a TreeBuilder that yields a new unit. appendToBuffer serializes the same fields into
 * a 45-slot table. The extras object is held outside the tree, so both copy paths that need it
 * carry it across by hand.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.ModelValue;
import app.feed.FlattenableWriter;
import app.feed.FeedUnitEdgeModel;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ArrayNodeProvider;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.FeedUnitUtils;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.NegativeFeedbackHelper;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.ShapeModelSource;
import app.feed.TextProvider;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLResearchPollSurveyType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Several interfaces ask for the same data under different names, so some getters here simply
 * return another getter's value: getDisplayTitle returns getText, getMediaModel returns
 * getShapeModel, and getBody returns getBodyText.
 */
public final class GraphQLResearchPollFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TextProvider, ScrollableItemListFeedUnit, HideableUnit, ShapeModelSource, NameProvider, FeedUnit, ExtrasAware, Sponsorable, ArrayNodeProvider, ModelValue, FeedUnitEdgeModel {

    /**
     * Stays null until getOrCreateExtras or copyAsTreeModel assigns it; it is not stored in the
     * backing tree.
     */
    public Extras extras = null;

    public GraphQLResearchPollFeedUnit(int start, int[] data) {
        super(start, data);
    }

    /**
     * Reads the tree model at slot 23; getBody returns this same value, and appendToBuffer writes
     * it at table slot 23.
     */
    public final GraphQLTextWithEntities getBodyText() {
        return (GraphQLTextWithEntities) getTreeModel(110371416, GraphQLTextWithEntities.class, -618821372, 23);
    }

    /**
     * The sponsorship tree is what getSponsoredImpression is built from, and it is the first model
     * staged and written in both copy paths.
     */
    public final GQLTypeModelWTree getSponsorshipTree() {
        return (GQLTypeModelWTree) getTreeModel(-1457981531, GQLTypeModelWTree.class, 341202575, 1);
    }

    /**
     * getOptions depends on this tree being present, because it pulls list 350 out of it.
     */
    public final GQLTypeModelWTree getOptionsTree() {
        return (GQLTypeModelWTree) getTreeModel(524900323, GQLTypeModelWTree.class, -790753125, 16);
    }

    @Override
    public final BaseModelWithTree copyAsTreeModel() {
        // The builder uses this unit as its source only when isValid() is true; with a null
        // source, builder.mFromTree is null later and a fresh tree is built instead.
        GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(
            -1992827544,
            this.isValid() ? this : null
        );
        // Values are staged in two forms: putX records a value under its field key, while setX
        // takes the value from a getter plus a small index. The write calls below follow the same
        // order and name each field by the key its getter reads. For example,
        // setString(getStoryId(), 1) is later written as -433489160, the key getStoryId reads.
        builder.putModel(-1457981531, getSponsorshipTree());
        builder.putModel(822787137, (GQLTypeModelWTree) getTreeModel(822787137, GQLTypeModelWTree.class, -541165159, 43));
        builder.setString(getStoryId(), 1);
        builder.putString(1182242657, getString(1182242657, 3));
        builder.putString(1274727159, getString(1274727159, 4));
        builder.setString(getPollPrompt(), 3);
        builder.putString(-2013868213, getString(-2013868213, 35));
        builder.putString(-118577359, getString(-118577359, 36));
        builder.putString(-154432510, getString(-154432510, 37));
        builder.putModel(391411574, (GraphQLTextWithEntities) getTreeModel(391411574, GraphQLTextWithEntities.class, -618821372, 39));
        builder.putString(101337709, getString(101337709, 41));
        builder.putString(448242580, getString(448242580, 42));
        builder.setLong(getTimestamp(), 1);
        builder.setString(getText(), 5);
        builder.setString(getString(3355, 8), 6);
        builder.putString(-377211461, getString(-377211461, 30));
        builder.putString(-2030254586, getString(-2030254586, 31));
        builder.putString(760101112, getString(760101112, 9));
        builder.putBoolean(1119421816, getBoolean(1119421816, 40));
        builder.setBoolean(getBoolean(1495941578, 27), 4);
        builder.setString(getActionUrl(), 8);
        builder.setString(getActionLabel(), 9);
        builder.setTree((GQLTypeModelWTree) getTreeModel(-801074910, GQLTypeModelWTree.class, -1954025168, 29), 6);
        builder.setTree(getShapeModel(), 7);
        builder.putString(-1430347086, getString(-1430347086, 14));
        builder.putModel(1769586229, (GraphQLTextWithEntities) getTreeModel(1769586229, GraphQLTextWithEntities.class, -618821372, 28));
        builder.putString(1308543252, getString(1308543252, 32));
        builder.putString(1971920793, getString(1971920793, 15));
        builder.putModel(524900323, getOptionsTree());
        builder.putString(-159581383, getString(-159581383, 17));
        builder.setString(getString(457799218, 18), 10);
        builder.putBoolean(960627534, getBoolean(960627534, 19));
        builder.putBoolean(-135861220, getBoolean(-135861220, 20));
        builder.setTree((GQLTypeModelWTree) getTreeModel(-132939024, GQLTypeModelWTree.class, 341202575, 44), 11);
        builder.putString(181228654, getString(181228654, 21));
        builder.putString(-109736674, getString(-109736674, 22));
        builder.putString(-254623629, getString(-254623629, 33));
        // If the stored value is missing or unrecognized, the last argument,
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, is passed as the fallback.
        builder.putEnum(592587007, (GraphQLResearchPollSurveyType) getEnum(592587007, GraphQLResearchPollSurveyType.class, 38, GraphQLResearchPollSurveyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.putString(-1442012654, getString(-1442012654, 34));
        builder.setText(getBodyText(), 11);
        builder.setText((GraphQLTextWithEntities) getTreeModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 24), 12);
        builder.setString(getName(), 13);
        // This value is staged as a plain string, but the write step emits it with writeUrl under
        // key 116079.
        builder.setString(getString(116079, 26), 15);
        // getOrCreateExtras creates the extras when none exist, so clone() is never called on null
        // here. The copy receives the clone, not this unit's own extras reference.
        builder.extras = (Extras) getOrCreateExtras().clone();
        builder.finishEditing();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // This is the tree of the source model that was passed to the builder's constructor, when
        // there was one.
        TreeJNI mFromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one
        if (mFromTree != null) {
            treeBuilder = factory.newTreeBuilder("ResearchPollFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // prepareNewTree runs before the fresh TreeBuilder is created, in the branch where no
            // source tree exists to build on.
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("ResearchPollFeedUnit");
        }
        // Each write names a field key and pulls the staged value for it. The order mirrors the
        // staging calls above, so a field added to one list has to be added to the other at the
        // matching position.
        builder.writeModel(treeBuilder, -1457981531);
        builder.writeModel(treeBuilder, 822787137);
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, 1182242657);
        builder.writeString(treeBuilder, 1274727159);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeString(treeBuilder, -2013868213);
        builder.writeString(treeBuilder, -118577359);
        builder.writeString(treeBuilder, -154432510);
        builder.writeModel(treeBuilder, 391411574);
        builder.writeString(treeBuilder, 101337709);
        builder.writeString(treeBuilder, 448242580);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, -377211461);
        builder.writeString(treeBuilder, -2030254586);
        builder.writeString(treeBuilder, 760101112);
        builder.writeBoolean(treeBuilder, 1119421816);
        builder.writeBoolean(treeBuilder, 1495941578);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, -801074910);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeString(treeBuilder, -1430347086);
        builder.writeModel(treeBuilder, 1769586229);
        builder.writeString(treeBuilder, 1308543252);
        builder.writeString(treeBuilder, 1971920793);
        builder.writeModel(treeBuilder, 524900323);
        builder.writeString(treeBuilder, -159581383);
        builder.writeString(treeBuilder, 457799218);
        builder.writeBoolean(treeBuilder, 960627534);
        builder.writeBoolean(treeBuilder, -135861220);
        builder.writeModel(treeBuilder, -132939024);
        builder.writeString(treeBuilder, 181228654);
        builder.writeString(treeBuilder, -109736674);
        builder.writeString(treeBuilder, -254623629);
        builder.writeEnum(treeBuilder, 592587007);
        builder.writeString(treeBuilder, -1442012654);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeModel(treeBuilder, -1200267499);
        builder.writeString(treeBuilder, 1270488759);
        builder.writeUrl(treeBuilder, 116079);
        // The type number passed here matches the one given to the GQLTypeModelMBuilder
        // constructor.
        GraphQLResearchPollFeedUnit model = (GraphQLResearchPollFeedUnit) treeBuilder.getResult(GraphQLResearchPollFeedUnit.class, -1992827544);
        // The built tree carries no extras, so the cloned extras staged on the builder are
        // attached to the new model here.
        model.extras = (Extras) builder.extras;
        return model;
    }

    @Override
    public final int appendToBuffer(FlatBufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // Every string, enum string and nested model is written before startTable, so the table
        // itself only records their returned offsets. Each offsetN variable is later added at
        // table slot N.
        int offset1 = FlattenableWriter.writeFlattenable(builder, this.getSponsorshipTree());
        int offset2 = builder.createString(this.getStoryId());
        int offset3 = builder.createString(getString(1182242657, 3));
        int offset4 = builder.createString(getString(1274727159, 4));
        int offset5 = builder.createString(this.getPollPrompt());
        int offset7 = builder.createString(this.getText());
        int offset8 = builder.createString(getString(3355, 8));
        int offset9 = builder.createString(getString(760101112, 9));
        int offset10 = builder.createString(this.getActionUrl());
        int offset11 = builder.createString(this.getActionLabel());
        int offset13 = FlattenableWriter.writeFlattenable(builder, this.getShapeModel());
        int offset14 = builder.createString(getString(-1430347086, 14));
        int offset15 = builder.createString(getString(1971920793, 15));
        int offset16 = FlattenableWriter.writeFlattenable(builder, this.getOptionsTree());
        int offset17 = builder.createString(getString(-159581383, 17));
        int offset18 = builder.createString(getString(457799218, 18));
        int offset21 = builder.createString(getString(181228654, 21));
        int offset22 = builder.createString(getString(-109736674, 22));
        int offset23 = FlattenableWriter.writeFlattenable(builder, this.getBodyText());
        int offset24 = FlattenableWriter.writeFlattenable(builder, (GraphQLTextWithEntities) getTreeModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 24));
        int offset25 = builder.createString(this.getName());
        int offset26 = builder.createString(getString(116079, 26));
        int offset28 = FlattenableWriter.writeFlattenable(builder, (GraphQLTextWithEntities) getTreeModel(1769586229, GraphQLTextWithEntities.class, -618821372, 28));
        int offset29 = FlattenableWriter.writeFlattenable(builder, (GQLTypeModelWTree) getTreeModel(-801074910, GQLTypeModelWTree.class, -1954025168, 29));
        int offset30 = builder.createString(getString(-377211461, 30));
        int offset31 = builder.createString(getString(-2030254586, 31));
        int offset32 = builder.createString(getString(1308543252, 32));
        int offset33 = builder.createString(getString(-254623629, 33));
        int offset34 = builder.createString(getString(-1442012654, 34));
        int offset35 = builder.createString(getString(-2013868213, 35));
        int offset36 = builder.createString(getString(-118577359, 36));
        int offset37 = builder.createString(getString(-154432510, 37));
        // The enum goes into the buffer as a string via createEnumString, with the same
        // UNSET_OR_UNRECOGNIZED fallback that copyAsTreeModel uses.
        int offset38 = builder.createEnumString((GraphQLResearchPollSurveyType) getEnum(592587007, GraphQLResearchPollSurveyType.class, 38, GraphQLResearchPollSurveyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset39 = FlattenableWriter.writeFlattenable(builder, (GraphQLTextWithEntities) getTreeModel(391411574, GraphQLTextWithEntities.class, -618821372, 39));
        int offset41 = builder.createString(getString(101337709, 41));
        int offset42 = builder.createString(getString(448242580, 42));
        int offset43 = FlattenableWriter.writeFlattenable(builder, (GQLTypeModelWTree) getTreeModel(822787137, GQLTypeModelWTree.class, -541165159, 43));
        int offset44 = FlattenableWriter.writeFlattenable(builder, (GQLTypeModelWTree) getTreeModel(-132939024, GQLTypeModelWTree.class, 341202575, 44));
        // The table has slots 0 through 44, and each slot number equals the slot index its getter
        // reads. For example, getStoryId reads slot 2 and lands at addOffset(2). Slots 0 and 12
        // are never filled.
        builder.startTable(45);
        builder.addOffset(1, offset1);
        builder.addOffset(2, offset2);
        builder.addOffset(3, offset3);
        builder.addOffset(4, offset4);
        builder.addOffset(5, offset5);
        // The timestamp is a scalar, so it is stored inline in the table rather than as an offset
        // created earlier.
        builder.addLong(6, this.getTimestamp());
        builder.addOffset(7, offset7);
        builder.addOffset(8, offset8);
        builder.addOffset(9, offset9);
        builder.addOffset(10, offset10);
        builder.addOffset(11, offset11);
        builder.addOffset(13, offset13);
        builder.addOffset(14, offset14);
        builder.addOffset(15, offset15);
        builder.addOffset(16, offset16);
        builder.addOffset(17, offset17);
        builder.addOffset(18, offset18);
        // Booleans at slots 19, 20, 27 and 40 are also stored inline and read directly at this
        // point.
        builder.addBoolean(19, getBoolean(960627534, 19));
        builder.addBoolean(20, getBoolean(-135861220, 20));
        builder.addOffset(21, offset21);
        builder.addOffset(22, offset22);
        builder.addOffset(23, offset23);
        builder.addOffset(24, offset24);
        builder.addOffset(25, offset25);
        builder.addOffset(26, offset26);
        builder.addBoolean(27, getBoolean(1495941578, 27));
        builder.addOffset(28, offset28);
        builder.addOffset(29, offset29);
        builder.addOffset(30, offset30);
        builder.addOffset(31, offset31);
        builder.addOffset(32, offset32);
        builder.addOffset(33, offset33);
        builder.addOffset(34, offset34);
        builder.addOffset(35, offset35);
        builder.addOffset(36, offset36);
        builder.addOffset(37, offset37);
        builder.addOffset(38, offset38);
        builder.addOffset(39, offset39);
        builder.addBoolean(40, getBoolean(1119421816, 40));
        builder.addOffset(41, offset41);
        builder.addOffset(42, offset42);
        builder.addOffset(43, offset43);
        builder.addOffset(44, offset44);
        return builder.endTable();
    }

    @Override
    public final String getTypeName() {
        return "ResearchPollFeedUnit";
    }

    @Override
    public final String getStoryId() {
        // Field key -433489160 at slot 2. copyAsTreeModel stages this value via setString and
        // writes it under the same key.
        return getString(-433489160, 2);
    }

    @Override
    public final String getPollPrompt() {
        // Field key -1840544998 at slot 5 holds the poll prompt text.
        return getString(-1840544998, 5);
    }

    @Override
    public final String getDisplayTitle() {
        // Returns exactly the value of getText, which is slot 7.
        return getText();
    }

    @Override
    public final GQLTypeModelWTree getMediaModel() {
        return getShapeModel();
    }

    @Override
    public final GraphQLTextWithEntities getBody() {
        return getBodyText();
    }

    @Override
    public final long getTimestamp() {
        // Field key 571038893 at slot 6. setTimestamp writes to the same key.
        return getLong(571038893, 6);
    }

    @Override
    public final String getDebugInfo() {
        // This unit type always reports no debug info.
        return null;
    }

    @Override
    public final String getText() {
        // Slot 7 also serves as the display title through getDisplayTitle.
        return getString(33847702, 7);
    }

    @Override
    public final List getOptions() {
        // Both checkNotNull calls throw NullPointerException when either the options tree or its
        // list 350 is absent. This means the method never returns null, and it reads list 350 a
        // second time to return it.
        GQLTypeModelWTree tree = getOptionsTree();
        Preconditions.checkNotNull(tree);
        Preconditions.checkNotNull(tree.getList(350));
        return tree.getList(350);
    }

    @Override
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // The action type is worked out by NegativeFeedbackHelper from this whole unit; no field
        // of this unit is read directly here.
        return NegativeFeedbackHelper.getNegativeFeedbackActionType(this);
    }

    @Override
    public final String getActionUrl() {
        // Field key 1949247774 at slot 10; the action label sits next to it at slot 11.
        return getString(1949247774, 10);
    }

    @Override
    public final String getActionLabel() {
        return getString(494463728, 11);
    }

    @Override
    public final GQLTypeModelWTree getShapeModel() {
        // Slot 13 holds the shape model; getMediaModel returns the same tree, and appendToBuffer
        // writes it at slot 13.
        return (GQLTypeModelWTree) getTreeModel(-1138217715, GQLTypeModelWTree.class, -104850569, 13);
    }

    @Override
    public final Extras getOrCreateExtras() {
        // The instance is created lazily, so every call after the first returns the same Extras
        // object until the field is reassigned.
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        // SponsoredImpression.create receives the sponsorship tree, which comes from slot 1 and
        // may be absent.
        return SponsoredImpression.create(getSponsorshipTree());
    }

    @Override
    public final StoryVisibility getStoryVisibility() {
        // Visibility is decided by StoryVisibilityUtil from this unit rather than from a field
        // stored here.
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    @Override
    public final String getName() {
        // Field key 1270488759 at slot 25. copyAsTreeModel stages it via setString(getName(), 13).
        return getString(1270488759, 25);
    }

    @Override
    public final int getIntValue() {
        // The int value comes from FeedUnitUtils applied to this unit rather than from a stored
        // field.
        return FeedUnitUtils.getIntValue(this);
    }

    @Override
    public final boolean isSponsored() {
        // Whether the unit counts as sponsored is decided by SponsoredImpressionUtil, which is
        // given this unit.
        return SponsoredImpressionUtil.isSponsored(this);
    }

    @Override
    public final ArrayNode getTrackingCodes() {
        // Tracking codes are gathered by TrackingCodes.get from this unit and returned as a
        // Jackson ArrayNode.
        return TrackingCodes.get(this);
    }

    @Override
    public final void setTimestamp(long v) {
        // Writes under key 571038893, the same key getTimestamp reads. No slot index is given
        // here, unlike the getter.
        setLong(571038893, v);
    }
}
