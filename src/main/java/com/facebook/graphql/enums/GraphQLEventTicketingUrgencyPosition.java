/*
 * Lists urgency positions, HEADER or FOOTER, plus the unset constant that is passed as
 * EnumHelper.getValue's default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingUrgencyPosition {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HEADER,
    FOOTER;
    
    public static GraphQLEventTicketingUrgencyPosition fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
