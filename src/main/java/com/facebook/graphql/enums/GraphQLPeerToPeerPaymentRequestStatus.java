package com.facebook.graphql.enums;

/**
 * GraphQL enum PeerToPeerPaymentRequestStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPeerToPeerPaymentRequestStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
