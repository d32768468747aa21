package com.facebook.graphql.enums;

/** GraphQL enum KototoroProfileViewsPermission: whether others see the user's profile views. */
public enum GraphQLKototoroProfileViewsPermission {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ON,
  OFF;
}
