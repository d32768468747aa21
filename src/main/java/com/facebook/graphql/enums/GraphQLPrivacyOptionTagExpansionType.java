package com.facebook.graphql.enums;

/** Whom a privacy option widens to when people are tagged: nobody more, the tagged, or their friends too. */
public enum GraphQLPrivacyOptionTagExpansionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NONE,
  TAGGEES,
  FRIENDS_OF_TAGGEES;

  /** The constant of a back-end name ("tag_expansion_state"), UNSET_OR_UNRECOGNIZED_ENUM_VALUE for another. */
  public static GraphQLPrivacyOptionTagExpansionType fromString(String name) {
    for (GraphQLPrivacyOptionTagExpansionType type : values()) {
      if (type.name().equalsIgnoreCase(name)) {
        return type;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
