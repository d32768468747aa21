/*
 * Lists event watch statuses and maps a string to one of them through EnumHelper.getValue, with
 * the unset constant as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventWatchStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    WATCHED,
    UNWATCHED,
    GOING,
    DECLINED;
    
    public static GraphQLEventWatchStatus fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
