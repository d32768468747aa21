package com.facebook.graphql.enums;

/** How a story's action link is shown: INLINE (ordinal 1) is drawn as an inline call-to-action row. */
public enum GraphQLActionLinkDisplayType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  INLINE,
}
