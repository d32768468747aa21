package com.facebook.graphql.modelutil;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Base of the generated GraphQL models: a model is a typed view over one response tree.
 */
public class BaseModelWithTree extends TreeJNI {

  public BaseModelWithTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The tree this model reads; models are immutable, so it is the model itself. */
  public Tree toTree() {
    return this;
  }
}
