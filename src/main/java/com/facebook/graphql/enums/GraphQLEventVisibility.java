/*
 * Lists event visibility levels; fromString passes the string and the unset constant to
 * EnumHelper.getValue.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventVisibility {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FRIENDS_OF_FRIENDS,
    FRIENDS_OF_GUESTS,
    GROUP,
    INVITE_ONLY,
    PAGE,
    USER_PUBLIC,
    /**
     * COMMUNITY is declared last, so it has the highest ordinal.
     */
    COMMUNITY;
    
    public static GraphQLEventVisibility fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
