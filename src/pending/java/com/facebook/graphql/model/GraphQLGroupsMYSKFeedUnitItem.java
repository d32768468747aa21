/*
 * Holds three values, a text-with-entities, a user and a name string, in a tree-backed model, plus
 * side-band extras. Each getter reads its value by an integer key and a storage index. addToBuffer
 * writes the same three values into a FlatBuffer table whose slots equal those indices.
 * buildTreeModel copies them into a builder that writes them back under the same keys into a new
 * or extended tree, and hands its extras to the result.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.NameProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderWithExtras;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsMYSKFeedUnitItem extends BaseModelWithTree implements NameProvider, ExtrasAware, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel {
    /**
     * Left null by the constructor and created on first use by getExtras.
     */
    public Extras extras;

    public GraphQLGroupsMYSKFeedUnitItem(int i, int[] iArr) {
        super(i, iArr);
        this.extras = null;
    }

    @Override
    public final ArrayNode toArrayNode() {
        return TrackingCodes.getOptionalStoryCodes(this);
    }

    @Override
    public final int addToBuffer(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Nested values and the string must be finished before startTable, because a FlatBuffer
        // table can only point at objects already in the buffer; slots 0, 1 and 2 equal the
        // indices that getText, getUser and getName read.
        int flattenableOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getText());
        int flattenableOffset2 = FlattenableWriter.writeFlattenable(flatBufferBuilder, getUser());
        int stringOffset = flatBufferBuilder.createString(getName());
        flatBufferBuilder.startTable(3);
        flatBufferBuilder.addOffset(0, flattenableOffset);
        flatBufferBuilder.addOffset(1, flattenableOffset2);
        flatBufferBuilder.addOffset(2, stringOffset);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final String getTypeName() {
        return "GroupsMYSKFeedUnitItem";
    }

    @Override
    public final BaseModelWithTree buildTreeModel() {
        // The builder takes this model as its source only when isValid() holds, and 2122635219 is
        // the same number getResult receives below.
        GQLTypeModelMBuilderWithExtras builder = new GQLTypeModelMBuilderWithExtras(2122635219, isValid() ? this : null);
        builder.setTextWithEntities(getText(), 0);
        builder.putModel(-309425751, getUser());
        builder.setString(getName(), 13);
        // getExtras creates the extras if absent, so clone() always has an object; the clone is
        // what the result is given after the build.
        builder.extras = (Extras) getExtras().clone();
        builder.prepareBuild();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder treeBuilder;
        // prepareBuild must run before mFromTree is read; with a source tree the new builder
        // extends it, otherwise prepareNewTree readies a blank tree.
        if (treeJNI != null) {
            treeBuilder = factory.newTreeBuilder("GroupsMYSKFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("GroupsMYSKFeedUnitItem");
        }
        // Each write uses the key its getter reads, e.g. -1724546052 for getText, so the rebuilt
        // model finds the values copied above.
        builder.writeModelField(treeBuilder, -1724546052);
        builder.writeModelField(treeBuilder, -309425751);
        builder.writeStringField(treeBuilder, 1270488759);
        GraphQLGroupsMYSKFeedUnitItem result = (GraphQLGroupsMYSKFeedUnitItem) treeBuilder.getResult(GraphQLGroupsMYSKFeedUnitItem.class, 2122635219);
        result.extras = (Extras) builder.extras;
        return result;
    }

    public final GraphQLTextWithEntities getText() {
        return (GraphQLTextWithEntities) getModelField(-1724546052, GraphQLTextWithEntities.class, -618821372, 0);
    }

    public final GraphQLUser getUser() {
        return (GraphQLUser) getModelField(-309425751, GraphQLUser.class, -1885602147, 1);
    }

    @Override
    public final Extras getExtras() {
        if (this.extras == null) {
            this.extras = new Extras();
        }
        return this.extras;
    }

    @Override
    public final String getName() {
        return getStringField(1270488759, 2);
    }
}
