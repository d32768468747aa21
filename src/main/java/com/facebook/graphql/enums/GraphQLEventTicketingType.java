/*
 * Lists ticketing kinds, and fromString delegates to EnumHelper.getValue with the unset constant
 * as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    /**
     * NONE is a separate constant from the unset one.
     */
    NONE,
    LINK,
    ONSITE,
    SELF_SERVE;
    
    public static GraphQLEventTicketingType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
