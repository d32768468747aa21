package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/** The model builder under the name the attachment and feed-unit models use for it. */
public class GQLTypeModelMBuilderShape0S0100000 extends GQLTypeModelMBuilder {

  public GQLTypeModelMBuilderShape0S0100000(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }
}
