package com.facebook.graphql.enums;

/**
 * GraphQL enum PeerToPeerTransferStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPeerToPeerTransferStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
