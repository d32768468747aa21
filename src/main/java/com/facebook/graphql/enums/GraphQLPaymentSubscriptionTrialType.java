package com.facebook.graphql.enums;

/** The kind of a subscription's free trial (read by ordinal from a parcel). */
public enum GraphQLPaymentSubscriptionTrialType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
}
