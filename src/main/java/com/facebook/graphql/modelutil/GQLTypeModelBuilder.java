package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLPrivacyScope;

/** Builds new models from the fields of an existing one. */
public final class GQLTypeModelBuilder {
  private final GraphQLAlbum album;

  private GQLTypeModelBuilder(GraphQLAlbum album) {
    this.album = album;
  }

  public static GQLTypeModelBuilder fromAlbum(GraphQLAlbum album) {
    return new GQLTypeModelBuilder(album);
  }

  /** A copy of the album's privacy scope; null when the album has none. */
  public GraphQLPrivacyScope buildPrivacyScope() {
    GraphQLPrivacyScope scope = album.getPrivacyScope();
    return scope == null ? null : (GraphQLPrivacyScope) scope.copy();
  }
}
