/*
 * Wraps one generic node in a tree-backed edge model. getNode reads that node under a single
 * integer key at storage index 0. addToBuffer serializes it into a one-slot FlatBuffer table, and
 * buildTreeModel copies it into a basic builder that writes it back under the same key into a new
 * or extended tree.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderBasic;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeGeneric;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge extends BaseModelWithTree implements GraphQLObject, FeedUnitEdgeModel {
    public GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final int addToBuffer(FlatBufferBuilder flatBufferBuilder) {
        if (this == null) {
            return 0;
        }
        // The node's offset is produced before startTable since a table may only reference objects
        // already finished; slot 0 equals the index getNode reads.
        int flattenableOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getNode());
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addOffset(0, flattenableOffset);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final String getTypeName() {
        return "GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge";
    }

    @Override
    public final BaseModelWithTree buildTreeModel() {
        // Only a valid model is handed to the builder as its source; -74871936 is the same number
        // getResult receives at the end.
        GQLTypeModelMBuilderBasic builder = new GQLTypeModelMBuilderBasic(-74871936, isValid() ? this : null);
        builder.applyFieldKeyFromIndex(getNode(), 195);
        builder.prepareBuild();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder treeBuilder;
        // prepareBuild sets mFromTree first; with a source tree the new tree extends it, without
        // one prepareNewTree readies a blank tree before a fresh builder is made. No extras exist
        // here, so the built object is returned as is.
        if (treeJNI != null) {
            treeBuilder = factory.newTreeBuilder("GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareNewTree();
            treeBuilder = factory.newTreeBuilder("GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge");
        }
        builder.writeModelField(treeBuilder, 3386882);
        return (GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge) treeBuilder.getResult(GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, -74871936);
    }

    public final GQLTypeModelWTreeGeneric getNode() {
        return (GQLTypeModelWTreeGeneric) getModelField(3386882, GQLTypeModelWTreeGeneric.class, -115590905, 0);
    }
}
