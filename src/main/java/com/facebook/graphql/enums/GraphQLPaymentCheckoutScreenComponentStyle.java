package com.facebook.graphql.enums;

/** How a checkout screen component is drawn (read by ordinal from a parcel). */
public enum GraphQLPaymentCheckoutScreenComponentStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
}
