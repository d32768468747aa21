/*
 * Lists ticket selection kinds and maps a string to one of them through EnumHelper.getValue, with
 * the unset constant as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketsSelectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STANDARD,
    RESALE;
    
    public static GraphQLEventTicketsSelectionType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
