package com.facebook.graphql.enums;

/** Kind of a call-to-action on a Marketplace thread's item banner. */
public enum GraphQLMarketplaceThreadviewItemBannerCtaType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  public static GraphQLMarketplaceThreadviewItemBannerCtaType fromString(String value) {
    return EnumHelper.getValue(value, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
