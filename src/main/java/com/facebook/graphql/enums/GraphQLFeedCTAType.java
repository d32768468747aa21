package com.facebook.graphql.enums;

/** GraphQL enum FeedCTAType: the kind of a feed call-to-action, as recorded by the CTA tracker. */
public enum GraphQLFeedCTAType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
}
