/*
 * Lists the image shown with a user-facing payments error, either caution or success, plus the
 * fallback constant.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentsUserFacingErrorImage {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CAUTION,
    SUCCESS;

    // Unrecognized names fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    public static GraphQLPaymentsUserFacingErrorImage fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
