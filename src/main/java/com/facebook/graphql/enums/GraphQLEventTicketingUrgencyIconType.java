/*
 * Lists urgency icon kinds and looks one up from a string through EnumHelper.getValue, with the
 * unset constant as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingUrgencyIconType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    RED_CALENDAR,
    BLUE_EYE,
    RED_FLAME;
    
    public static GraphQLEventTicketingUrgencyIconType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
