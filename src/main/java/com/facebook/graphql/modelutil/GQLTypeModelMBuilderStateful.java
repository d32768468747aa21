package com.facebook.graphql.modelutil;

import app.feed.ModelValue;

import com.facebook.graphservice.tree.TreeJNI;

/** The model builder the creative pages unit rebuilds through: the mutable builder, with models set by key. */
public class GQLTypeModelMBuilderStateful extends GQLTypeModelMutableBuilder {
  public GQLTypeModelMBuilderStateful(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }

  public void setModelByKey(int key, ModelValue value) { putValue(key, value); }
}
