package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * One inline activity ("feeling ...") of a story; its fields are read through the tree by key.
 */
public class GraphQLInlineActivity extends BaseModelWithTree {
  public static final int TYPE_TAG = 826394684;

  public GraphQLInlineActivity(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final BaseModelWithTree getPrimaryModel() { return getTreeValue(-1023368385, BaseModelWithTree.class); }
  public final BaseModelWithTree getSecondaryModel() { return getTreeValue(848199015, BaseModelWithTree.class); }
  public final GQLTypeModelWTree getTree() { return getTreeValue(958840913, GQLTypeModelWTree.class); }
}
