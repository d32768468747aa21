/*
 * Lists event permalink tabs and converts strings to them through an EnumHelper lookup.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventsPermalinkTab {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ABOUT,
    DISCUSSION;

    public static GraphQLEventsPermalinkTab fromString(String str) {
        // The unset constant is passed as the lookup's default value.
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
