package com.facebook.graphql.enums;

/**
 * GraphQL enum Asset3DCompressor: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAsset3DCompressor {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  GZIP,
  NONE,
  ZSTD;
}
