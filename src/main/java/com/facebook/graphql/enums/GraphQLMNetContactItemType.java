package com.facebook.graphql.enums;

/** The kind of a ranked messaging contact, in the order the ranking's readers map them by. */
public enum GraphQLMNetContactItemType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CONTACT,
    NON_CONTACT,
    GROUP,
    PAGE,
    OTHER,
    GAME
}
