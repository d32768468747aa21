package app.feed;

import android.text.TextUtils;

import com.google.common.base.Strings;

/**
 * Beneficiary type of a fundraiser
 */
public enum BeneficiaryType {
    VIEWER,
    NONPROFIT,
    FRIEND,
    CUSTOM,
    CAUSE;

    private static final String USER_TYPE = "User";
    private static final String CHARITY_TYPE = "FundraiserCharity";
    private static final String DAF_CHARITY_TYPE = "DAFCharity";
    private static final String CUSTOM_FUNDRAISER_BENEFICIARY_TYPE = "CustomFundraiserBeneficiary";
    private static final String FUNDRAISER_CAUSE = "FundraiserCause";

    /**
     * to map type in graphQL to a beneficiary type
     *
     * @param beneficiartGraphQLType beneficiary type in graphQL
     * @param userId id of the viewer
     * @param ownerId id compared against the viewer's id
     * @return beneficiary type, or null for an unknown graphQL type
     */
    public static BeneficiaryType getBeneficiaryTypeFromGraphQlType(String beneficiartGraphQLType,
            String userId, String ownerId) {
        // A null type becomes "" and falls through to default, so it maps to null like any unknown
        // type.
        switch (Strings.nullToEmpty(beneficiartGraphQLType)) {
            case USER_TYPE:
                // VIEWER needs a non-empty owner id equal to the viewer's id; an empty owner id
                // always gives FRIEND.
                if (!TextUtils.isEmpty(ownerId) && ownerId.equals(userId)) {
                    return VIEWER;
                }
                return FRIEND;
            case CHARITY_TYPE:
            // Both charity kinds map to NONPROFIT.
            case DAF_CHARITY_TYPE:
                return NONPROFIT;
            case CUSTOM_FUNDRAISER_BENEFICIARY_TYPE:
                return CUSTOM;
            case FUNDRAISER_CAUSE:
                return CAUSE;
            default:
                return null;
        }
    }
}
