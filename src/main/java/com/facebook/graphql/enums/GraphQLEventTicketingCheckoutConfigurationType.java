/*
 * Lists ticketing checkout configurations; fromString hands the string and the unset constant to
 * EnumHelper.getValue.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingCheckoutConfigurationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_CHECKOUT,
    FTO_CHECKOUT,
    SINGLE_STEP_CHECKOUT,
    INLINE_SINGLE_STEP_CHECKOUT;
    
    /**
     * The unset constant is the default argument for the lookup.
     */
    public static GraphQLEventTicketingCheckoutConfigurationType fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
