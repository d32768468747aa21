package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A comment: author, body and the feedback on it.
 */
public class GraphQLComment extends BaseModelWithTree {
  public static final int TYPE_TAG = 199770217;

  public GraphQLComment(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  public final int getDepth() {
    return getIntValue("depth".hashCode());
  }

  public final GraphQLActor getAuthor() {
    return getTreeField("author".hashCode(), GraphQLActor.class, GraphQLActor.TYPE_TAG);
  }

  public final GraphQLTextWithEntities getBody() {
    return getTreeField("body".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
  }

  public final GraphQLComment getParentComment() {
    return getTreeField("parent_comment".hashCode(), GraphQLComment.class, TYPE_TAG);
  }
}
