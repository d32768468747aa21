/*
 * Lists the kinds of event ticket; fromString delegates to EnumHelper.getValue with the unset
 * constant as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ONSITE_TICKET,
    REGISTRATION;
    
    public static GraphQLEventTicketType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
