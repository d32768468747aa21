package com.facebook.graphql.enums;

/** The kind of a checkout screen's custom extension (read by ordinal from a parcel). */
public enum GraphQLPaymentCheckoutScreenCustomExtensionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
}
