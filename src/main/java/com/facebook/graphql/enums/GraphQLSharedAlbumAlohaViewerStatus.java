package com.facebook.graphql.enums;

/**
 * GraphQL enum SharedAlbumAlohaViewerStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSharedAlbumAlohaViewerStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
