/*
 * Lists the character classes a payments form value may be restricted to, including uppercase
 * variants of alphanumeric and string.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentsFormValueType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALPHA_NUMBERIC,
    ALPHA_NUMERIC_UPPERCASE,
    NUMERICAL,
    STRING,
    STRING_UPPERCASE;

    // Unrecognized names fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    public static GraphQLPaymentsFormValueType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
