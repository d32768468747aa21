package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/** The model builder under the name the attachment and feed-unit models use for it. */
public class GQLTypeModelMBuilderShape0S0100000 extends GQLTypeModelMBuilder {

  public GQLTypeModelMBuilderShape0S0100000(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }

  /** A builder over a story's values, for a changed copy of it. */
  public static GQLTypeModelMBuilderShape0S0100000 A03(com.facebook.graphql.model.GraphQLStory story) {
    GQLTypeModelMBuilderShape0S0100000 builder = new GQLTypeModelMBuilderShape0S0100000(-541423194, story.isValid() ? story : null);
    builder.snapshot();
    return builder;
  }

  /** Sets a feed unit's string by its index (1: cache id, 13: tracking). */
  public final void A10(String value, int index) {
    setFeedUnitString(value, index);
  }

  /** The story built. */
  public final com.facebook.graphql.model.GraphQLStory A0d() {
    return buildStory();
  }
}
