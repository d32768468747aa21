/*
 * Lists validation rule kinds for payments form input: three length checks and a
 * regular-expression match.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentsFormValidationRuleType {
    /**
     * Declared first, so its ordinal is zero.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MIN_LENGTH,
    MAX_LENGTH,
    EXACT_LENGTH,
    REGEX;

    // Unrecognized names fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    public static GraphQLPaymentsFormValidationRuleType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
