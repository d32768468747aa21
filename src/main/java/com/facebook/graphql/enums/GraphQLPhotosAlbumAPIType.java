package com.facebook.graphql.enums;

/** GraphQL enum PhotosAlbumAPIType: the kind of a photo album. */
public enum GraphQLPhotosAlbumAPIType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NORMAL,
  SHARED,
  PROFILE_SET,
}
