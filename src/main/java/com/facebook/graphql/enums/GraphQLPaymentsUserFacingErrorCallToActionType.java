/*
 * Lists the actions a user-facing payments error can offer: dismissing it, following a link, or
 * contacting support.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentsUserFacingErrorCallToActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DISMISS,
    LINK,
    CONTACT_US;

    // Unrecognized names fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    public static GraphQLPaymentsUserFacingErrorCallToActionType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
