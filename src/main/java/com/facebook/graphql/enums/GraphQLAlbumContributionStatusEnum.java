package com.facebook.graphql.enums;

/**
 * GraphQL enum AlbumContributionStatusEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAlbumContributionStatusEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
