package com.facebook.graphql.enums;

/**
 * Story visibility: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum StoryVisibility {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  VISIBLE,
  CONTRACTING,
  GONE;
}
