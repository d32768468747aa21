/*
 * Lists the kinds of event seat assignment and maps a string to one of them through
 * EnumHelper.getValue.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventSeatAssignmentType {
    /**
     * Declared first, so it has ordinal 0.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    GENERAL_ADMINSSION,
    GENERAL_ADMISSION,
    RESERVED_SEATING;
    
    public static GraphQLEventSeatAssignmentType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
