package com.facebook.graphql.enums;

/** Kinds of the blocks of a composed (rich text) post, in the order their ordinals are read. */
public enum GraphQLComposedBlockType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  UNSTYLED,
  MEDIA,
  UNORDERED_LIST_ITEM,
  ORDERED_LIST_ITEM,
  BLOCKQUOTE,
  HEADER_ONE,
  HEADER_TWO,
  CODE
}
