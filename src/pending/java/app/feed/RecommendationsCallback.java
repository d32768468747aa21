/*
 * Handles a GraphQL query result for a recommendations screen. It reads a target key from the
 * result and turns a nested tree into a story. It then searches the story's attachment for a child
 * model whose key equals the target. A match becomes a new place added to the activity's list, and
 * a flag on the activity records the addition. Any missing link in this chain of nested values
 * leaves the activity unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewActivity;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecommendationsCallback implements ResultCallback8 {
    public final RecommendationsViewActivity activity;

    public RecommendationsCallback(RecommendationsViewActivity recommendationsViewActivity) {
        this.activity = recommendationsViewActivity;
    }

    /**
     * Finds the attachment entry whose key matches the one in the result and
     * appends it as a place to the activity's list.
     */
    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // Every nested level down to the target key string is checked first, so a partial or empty
        // response returns with no changes.
        if (graphQLResultHolder != null && graphQLResultHolder.data != null && ((GSTModelShape) graphQLResultHolder.data).getTree(1358) != null && ((GSTModelShape) graphQLResultHolder.data).getTree(1358).getTree(220) != null && ((GSTModelShape) graphQLResultHolder.data).getTree(1358).getTree(220).getString(199) != null) {
            GraphQLStory graphQLStory;
            // The story sub-tree is read as a typed tree. If it is null, the story stays null and
            // no match can be found.
            Tree tree = (GSTModelShape) ((GSTModelShape) graphQLResultHolder.data).getTree(1358).getTypedTree(109770997, GSTModelShape.class, -1360046858);
            if (tree == null) {
                graphQLStory = null;
            } else {
                boolean z = tree instanceof Tree;
                // A valid tree is converted to a story directly. Otherwise, a builder from the
                // tree factory rebuilds it and the result is reinterpreted as a story.
                if (z && tree.isValid()) {
                    graphQLStory = (GraphQLStory) GraphQLConverter.convert(tree, GraphQLStory.class, -541423194);
                } else {
                    GSMBuilderShape builder = null;
                    if (tree != null && z) {
                        builder = (GSMBuilderShape) GraphQLServiceHolder.getTreeFactory().newTreeBuilder("Story", GSMBuilderShape.class, -1360046858, tree);
                    }
                    graphQLStory = (GraphQLStory) ((GSTModelShape) builder.getResult(GSTModelShape.class, -1360046858)).reinterpret(GraphQLStory.class, -541423194);
                }
            }
            String targetKey = ((GSTModelShape) graphQLResultHolder.data).getTree(1358).getTree(220).getString(199);
            GQLTypeModelWTreeShape match = null;
            if (graphQLStory != null) {
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(graphQLStory);
                // Only an attachment whose inner node holds a non-empty model list is searched.
                if (!(attachment == null || attachment.getAttachedNode() == null || attachment.getAttachedNode().getInnerNode() == null || attachment.getAttachedNode().getInnerNode().getModelList(243) == null || attachment.getAttachedNode().getInnerNode().getModelList(243).isEmpty())) {
                    Iterator it = attachment.getAttachedNode().getInnerNode().getModelList(243).iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape candidate = (GQLTypeModelWTreeShape) it.next();
                        // The first candidate whose key equals the target wins, and later
                        // duplicates are ignored.
                        if (candidate.getModel(41) != null && candidate.getModel(41).getKey() != null && candidate.getModel(41).getKey().equals(targetKey)) {
                            match = candidate;
                            break;
                        }
                    }
                }
            }
            if (match != null) {
                RecommendationsViewPlace place = RecommendationsViewActivity.createPlace(this.activity, match);
                // The addition goes to a copy, so the activity's current list is unchanged until
                // setPlaces replaces it.
                ArrayList arrayList = new ArrayList(this.activity.places);
                arrayList.add(place);
                RecommendationsViewActivity.setPlaces(this.activity, arrayList, true);
                this.activity.placeAdded = true;
            }
        }
    }

    /**
     * Errors are dropped, so a failed request leaves the places list as it was.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
