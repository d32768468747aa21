package com.facebook.graphql.enums;

/** The kind of billing agreement a subscription renews under (read by ordinal from a parcel). */
public enum GraphQLBillingAgreementType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
}
