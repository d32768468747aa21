package com.facebook.graphql.enums;

/** The kind of a message of an ad's on-feed messages (its "message_type"). */
public enum GraphQLMessengerAdsOnFeedMessageMessageType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REGULAR
}
