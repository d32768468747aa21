/*
 * Lists payments form field kinds, from text and dates to selects, uploads and buttons.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentsFormFieldType {
    /**
     * Declared first, so its ordinal is zero.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TEXT_FIELD,
    DATE,
    DATE_TIME,
    SELECT_FIELD,
    FILE_UPLOAD,
    IMAGE_TEXT_FIELD,
    BUTTON;

    // Unrecognized names fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    public static GraphQLPaymentsFormFieldType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
