package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Reads the carousel ad query's answer into its ads (the node's "ads"); none when the node is missing. */
public final class AdResponseTransformer implements Function<GraphQLResult, ImmutableList<GSTModelShape>> {
  @Override
  public ImmutableList<GSTModelShape> apply(GraphQLResult result) {
    if (!(result.data instanceof GSTModelShape)) {
      return ImmutableList.of();
    }
    return ((GSTModelShape) result.data).getTreeList(TreeJNI.keyOf("ads"));
  }
}
