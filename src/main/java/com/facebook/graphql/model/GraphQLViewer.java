/*
 * The signed-in viewer root model. Each accessor reads one child tree at a fixed numeric key and
 * types it only by class, the base model or GQLTypeModelWTree, passing no type tag, unlike the
 * getTreeField reads in other models.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The signed-in viewer root.
 */
public class GraphQLViewer extends BaseModelWithTree {
  public static final int TYPE_TAG = -82459329;

  public GraphQLViewer(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final BaseModelWithTree getConfigModel() { return getTreeValue(-1840643062, BaseModelWithTree.class); }
  public final BaseModelWithTree getLinkedModel() { return getTreeValue(858414311, BaseModelWithTree.class); }
  public final BaseModelWithTree getOwnedModel() { return getTreeValue(-2015701495, BaseModelWithTree.class); }
  public final BaseModelWithTree getSettingsModel() { return getTreeValue(-387899448, BaseModelWithTree.class); }
  public final BaseModelWithTree getStatusModel() { return getTreeValue(293412924, BaseModelWithTree.class); }
  /**
   * Same name as GraphQLVideo.getTreeModel but a different key, so the two are not
   * interchangeable.
   */
  public final GQLTypeModelWTree getTreeModel() { return getTreeValue(300670858, GQLTypeModelWTree.class); }
}
