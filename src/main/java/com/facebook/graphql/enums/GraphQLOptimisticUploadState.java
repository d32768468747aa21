package com.facebook.graphql.enums;

/**
 * GraphQL enum OptimisticUploadState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOptimisticUploadState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CREATED_WAITING_FOR_PUBLISH,
  PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH,
  PUBLISHING,
  PUBLISHING_FAILED;
}
