/*
 * Models a recommended-place feed story whose fields live in a tree held by BaseModelWithTree and
 * are read through typed lookups that each pass an integer key and a field index. The same key and
 * index pairs appear in three places: the getters, writeToBuffer, and copyAsBuilder. writeToBuffer
 * serializes every field into a 30-slot flat buffer table. copyAsBuilder loads every field into a
 * GQLTypeModelMBuilder and writes them into a fresh or rebased tree to produce a new instance.
 * Per-instance extra state sits in a lazily created Extras object, and each copy receives a clone
 * of it.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLLEDRecommendedPlaceFeedObject extends BaseModelWithTree implements TextProvider, HideableUnit, NameProvider, FeedUnit, ExtrasAware, EgoUnit, ModelValue, FeedUnitEdgeModel {

    /**
     * Per-instance state kept outside the tree. It stays null until getOrCreateState first runs,
     * and copyAsBuilder gives the copy the result of cloning it rather than this reference.
     */
    public Extras state = null;

    /**
     * Only passes depth and indices to BaseModelWithTree, so the state field starts as null here.
     */
    public GraphQLLEDRecommendedPlaceFeedObject(int depth, int[] indices) {
        super(depth, indices);
    }

    /**
     * Each getter reads one field by its key and field index. The index matches the table slot
     * writeToBuffer uses for that field, here slot 4 for the creator name.
     */
    @Override
    public final String getCreatorName() {
        return getStringValue(-433489160, 4);
    }

    @Override
    public final String getSubtitle() {
        return getStringValue(-1840544998, 6);
    }

    @Override
    public final String getText() {
        return getStringValue(33847702, 11);
    }

    @Override
    public final String getDescription() {
        return getStringValue(494463728, 14);
    }

    /**
     * The name sits at index 27, but getDisplayName below uses the text field at index 11 instead.
     */
    @Override
    public final String getName() {
        return getStringValue(1270488759, 27);
    }

    /**
     * Reads with key 571038893, the same key setTimestamp writes, so a value set there is what
     * this returns. The value goes to table slot 9.
     */
    @Override
    public final long getTimestamp() {
        return getLongValue(571038893, 9);
    }

    /**
     * Builds the table in two phases. First, every string, list, nested object and enum is written
     * and its offset kept. Then startTable(30) opens the table, and addOffset or addLong fills
     * slots by field index. Nothing is created while the table is open, so a new non-scalar field
     * needs its offset computed above startTable.
     */
    @Override
    public final int writeToBuffer(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Lists and nested models go through FlattenableWriter, whose int result is kept as the
        // child's offset. The casts narrow what getTreeModel returns to the class passed alongside
        // it.
        int actorsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getTreeModelList(-1422944994, GraphQLActor.class, 482887193, 1));
        int imageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLImage) getTreeModel(1167501271, GraphQLImage.class, -1101815724, 2));
        int attachmentsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getTreeModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
        int creatorNameOffset = flatBufferBuilder.createString(getCreatorName());
        int subtitleOffset = flatBufferBuilder.createString(getSubtitle());
        int feedbackOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLFeedback) getTreeModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        int nestedModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) getTreeModel(776958709, GQLTypeModelWTree.class, 1250120425, 8));
        int textOffset = flatBufferBuilder.createString(getText());
        // The id (index 12), recommender username (13), source (22) and headline (28) have no
        // getters here, so their strings are read directly by key and index.
        int idOffset = flatBufferBuilder.createString(getStringValue(3355, 12));
        int lEDRecommenderUsernameOffset = flatBufferBuilder.createString(getStringValue(1949247774, 13));
        int descriptionOffset = flatBufferBuilder.createString(getDescription());
        int titleOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getTreeModel(954925063, GraphQLTextWithEntities.class, -618821372, 16));
        int ledStoryMessageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) getTreeModel(-801074910, GQLTypeModelWTree.class, -1954025168, 17));
        int ledSidebarOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) getTreeModel(-1138217715, GQLTypeModelWTree.class, -104850569, 18));
        int privacyScopeOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLPrivacyScope) getTreeModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 19));
        // The seen state falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is passed as
        // getEnumValue's default. The value is turned into an offset rather than a scalar, which
        // is why slot 20 is later filled with addOffset.
        int seenStateOffset = flatBufferBuilder.addEnumValue((GraphQLStorySeenState) getEnumValue(-1687622195, GraphQLStorySeenState.class, 20, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int targetOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLEntity) getTreeModel(-1581654599, GraphQLEntity.class, 440617967, 21));
        int sourceOffset = flatBufferBuilder.createString(getStringValue(457799218, 22));
        int headerOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLStoryHeader) getTreeModel(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        // The grouping reasons are read as a list of enums with the same fallback for each entry,
        // and are written as one offset.
        int substoriesGroupingReasonsOffset = flatBufferBuilder.createEnumValueOffset(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 24, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int captionOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getTreeModel(110371416, GraphQLTextWithEntities.class, -618821372, 25));
        int summaryOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GraphQLTextWithEntities) getTreeModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 26));
        int nameOffset = flatBufferBuilder.createString(getName());
        int headlineOffset = flatBufferBuilder.createString(getStringValue(116079, 28));
        int socialContextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) getTreeModel(-132939024, GQLTypeModelWTree.class, 341202575, 29));
        // Slot numbers equal the field index each value was read with; for example, the creator
        // name read at index 4 goes to slot 4. The 30 slots cover indices 0 to 29, and slots 0, 10
        // and 15 receive nothing here.
        flatBufferBuilder.startTable(30);
        flatBufferBuilder.addOffset(1, actorsOffset);
        flatBufferBuilder.addOffset(2, imageOffset);
        flatBufferBuilder.addOffset(3, attachmentsOffset);
        flatBufferBuilder.addOffset(4, creatorNameOffset);
        // The long at index 5 has no getter. Because it is a scalar, it goes straight into the
        // open table with addLong instead of using a precomputed offset.
        flatBufferBuilder.addLong(5, getLongValue(1932333101, 5));
        flatBufferBuilder.addOffset(6, subtitleOffset);
        flatBufferBuilder.addOffset(7, feedbackOffset);
        flatBufferBuilder.addOffset(8, nestedModelOffset);
        flatBufferBuilder.addLong(9, getTimestamp());
        flatBufferBuilder.addOffset(11, textOffset);
        flatBufferBuilder.addOffset(12, idOffset);
        flatBufferBuilder.addOffset(13, lEDRecommenderUsernameOffset);
        flatBufferBuilder.addOffset(14, descriptionOffset);
        flatBufferBuilder.addOffset(16, titleOffset);
        flatBufferBuilder.addOffset(17, ledStoryMessageOffset);
        flatBufferBuilder.addOffset(18, ledSidebarOffset);
        flatBufferBuilder.addOffset(19, privacyScopeOffset);
        flatBufferBuilder.addOffset(20, seenStateOffset);
        flatBufferBuilder.addOffset(21, targetOffset);
        flatBufferBuilder.addOffset(22, sourceOffset);
        flatBufferBuilder.addOffset(23, headerOffset);
        flatBufferBuilder.addOffset(24, substoriesGroupingReasonsOffset);
        flatBufferBuilder.addOffset(25, captionOffset);
        flatBufferBuilder.addOffset(26, summaryOffset);
        flatBufferBuilder.addOffset(27, nameOffset);
        flatBufferBuilder.addOffset(28, headlineOffset);
        flatBufferBuilder.addOffset(29, socialContextOffset);
        return flatBufferBuilder.endTable();
    }

    /**
     * Returns the text field at index 11, not the name at index 27.
     */
    @Override
    public final String getDisplayName() {
        return getText();
    }

    @Override
    public final String getTypeName() {
        return "LEDRecommendedPlaceFeedObject";
    }

    /**
     * Copies every field into a GQLTypeModelMBuilder, builds a tree from it, and returns a new
     * instance of this type carrying a clone of this instance's extras. The only change to this
     * instance is that its state is created if absent.
     */
    @Override
    public final BaseModelWithTree copyAsBuilder() {
        boolean needsNewTree = false;
        // The builder is seeded with this instance only when isValid() holds, otherwise with null.
        // The trailing integer in each set call is the builder's own position, not the tree index:
        // the creator name is read at index 4 but stored as string 1, and the subtitle at index 6
        // goes to string 3.
        GQLTypeModelMBuilder graphQLLEDRecommendedPlaceFeedObjectBuilder = new GQLTypeModelMBuilder(-474555223, isValid() ? this : null);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setList(getTreeModelList(-1422944994, GraphQLActor.class, 482887193, 1), 1);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setImage((GraphQLImage) getTreeModel(1167501271, GraphQLImage.class, -1101815724, 2), 0);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setList(getTreeModelList(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getCreatorName(), 1);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setLong(getLongValue(1932333101, 5), 0);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getSubtitle(), 3);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setFeedback((GraphQLFeedback) getTreeModel(-191501435, GraphQLFeedback.class, -1096498488, 7));
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTreeModel((GQLTypeModelWTree) getTreeModel(776958709, GQLTypeModelWTree.class, 1250120425, 8), 4);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setLong(getTimestamp(), 1);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getText(), 5);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getStringValue(3355, 12), 6);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getStringValue(1949247774, 13), 8);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getDescription(), 9);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTextWithEntities((GraphQLTextWithEntities) getTreeModel(954925063, GraphQLTextWithEntities.class, -618821372, 16), 4);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTreeModel((GQLTypeModelWTree) getTreeModel(-801074910, GQLTypeModelWTree.class, -1954025168, 17), 6);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTreeModel((GQLTypeModelWTree) getTreeModel(-1138217715, GQLTypeModelWTree.class, -104850569, 18), 7);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setPrivacyScope((GraphQLPrivacyScope) getTreeModel(1971977949, GraphQLPrivacyScope.class, -1006491080, 19));
        // The seen state is set by its key, -1687622195, rather than by a position, and uses the
        // same unset fallback as writeToBuffer.
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setEnumValue(-1687622195, (GraphQLStorySeenState) getEnumValue(-1687622195, GraphQLStorySeenState.class, 20, GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setEntity((GraphQLEntity) getTreeModel(-1581654599, GraphQLEntity.class, 440617967, 21));
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getStringValue(457799218, 22), 10);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTreeModel((GQLTypeModelWTree) getTreeModel(-132939024, GQLTypeModelWTree.class, 341202575, 29), 11);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setStoryHeader((GraphQLStoryHeader) getTreeModel(1355995415, GraphQLStoryHeader.class, -1078336666, 23));
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 24, GraphQLSubstoriesGroupingReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), 9);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTextWithEntities((GraphQLTextWithEntities) getTreeModel(110371416, GraphQLTextWithEntities.class, -618821372, 25), 11);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setTextWithEntities((GraphQLTextWithEntities) getTreeModel(-1200267499, GraphQLTextWithEntities.class, -618821372, 26), 12);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getName(), 13);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.setString(getStringValue(116079, 28), 15);
        // getOrCreateState yields a non-null Extras to clone, so even an instance that never had
        // state hands its copy one. As a side effect, this instance's state field is set.
        Extras mutableExtras = (Extras) getOrCreateState().clone();
        graphQLLEDRecommendedPlaceFeedObjectBuilder.extras = mutableExtras;
        graphQLLEDRecommendedPlaceFeedObjectBuilder.prepareBuild();
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        // mFromTree is read only after prepareBuild has run. When it is null, prepareNewTree runs
        // before a blank tree builder is made from the type name alone.
        TreeJNI from = graphQLLEDRecommendedPlaceFeedObjectBuilder.mFromTree;
        TreeBuilder to = null;
        // Reuse the source tree when there is one, otherwise start a fresh tree
        if (from != null) {
            to = graphQLServiceFactory.newTreeBuilder(getTypeName(), TreeBuilderJNI.class, 0, from);
        } else {
            needsNewTree = true;
        }
        if (needsNewTree) {
            graphQLLEDRecommendedPlaceFeedObjectBuilder.prepareNewTree();
            to = graphQLServiceFactory.newTreeBuilder(getTypeName());
        }
        // Each write passes the same key the getters use for that field, so these keys must stay
        // in step with those above. The order follows the set calls; for example, social context
        // key -132939024 comes before header key 1355995415. The sequence ends with
        // writeLastString for headline key 116079.
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeList(to, -1422944994);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 1167501271);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeList(to, -738997328);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, -433489160);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeLong(to, 1932333101);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, -1840544998);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -191501435);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 776958709);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeLong(to, 571038893);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 33847702);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 3355);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 1949247774);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 494463728);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 954925063);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -801074910);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -1138217715);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 1971977949);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeEnumValue(to, -1687622195);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -1581654599);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 457799218);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -132939024);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 1355995415);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeEnumList(to, -373843937);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, 110371416);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeTreeModel(to, -1200267499);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeString(to, 1270488759);
        graphQLLEDRecommendedPlaceFeedObjectBuilder.writeLastString(to, 116079);
        // getResult is asked for this class with -474555223, the same type integer given to the
        // builder's constructor.
        GraphQLLEDRecommendedPlaceFeedObject graphQLLEDRecommendedPlaceFeedObject = (GraphQLLEDRecommendedPlaceFeedObject) to.getResult(GraphQLLEDRecommendedPlaceFeedObject.class, -474555223);
        // The built object begins with state null from its field initializer, so the cloned extras
        // kept on the builder are attached here before returning.
        graphQLLEDRecommendedPlaceFeedObject.state = (Extras) graphQLLEDRecommendedPlaceFeedObjectBuilder.extras;
        return graphQLLEDRecommendedPlaceFeedObject;
    }

    /**
     * Creates the Extras on the first call and returns that same object on every later call. Both
     * copyAsBuilder and callers outside this class reach the state through here.
     */
    @Override
    public final Extras getOrCreateState() {
        if (state == null) {
            state = new Extras();
        }
        return state;
    }

    /**
     * Delegates to StoryVisibilityUtil, passing this unit.
     */
    @Override
    public final StoryVisibility getStoryVisibility() {
        return StoryVisibilityUtil.getStoryVisibility(this);
    }

    /**
     * Writes through key 571038893, the one getTimestamp reads, so the new value is what later
     * getTimestamp calls, writeToBuffer and copyAsBuilder see.
     */
    @Override
    public final void setTimestamp(long timestamp) {
        setLongValue(571038893, timestamp);
    }
}
