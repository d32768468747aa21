package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The translation of a story's text; its fields are read through the tree by key.
 */
public class GraphQLTranslation extends BaseModelWithTree {
  public static final int TYPE_TAG = 1842382964;

  public GraphQLTranslation(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getTranslationId() {
    return getStringValue("translation_id".hashCode());
  }

  public final String getRequestId() {
    return getStringValue("request_id".hashCode());
  }

  /** The translated message. */
  public final GraphQLTextWithEntities ADM() {
    return getTreeField("message".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
  }

  public final String getSourceDialectName() {
    return getStringValue("source_dialect_name".hashCode());
  }
}
