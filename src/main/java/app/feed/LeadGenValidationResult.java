package app.feed;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

/** What checking the lead form's current page gave: VALID moves on, the others keep the user there. */
public enum LeadGenValidationResult {
    VALID,
    SUCCESS,
    INVALID,
    GENERIC_ERROR,
    NO_PAGE;

    /** The result for a field of this input type that failed its check. */
    public static LeadGenValidationResult fromErrorCode(GraphQLLeadGenInfoFieldInputType inputType) {
        return inputType == null ? GENERIC_ERROR : INVALID;
    }
}
