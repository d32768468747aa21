/*
 * Lists ticket order statuses and maps a string to one of them through EnumHelper.getValue,
 * passing the unset constant as its default.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketOrderStatus {
    /**
     * Declaration order sets ordinal() and compareTo, so reordering these constants changes both
     * results.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    RESERVED,
    PROCESS_START,
    START_RESERVE_SEATS,
    SEATS_RESERVED,
    START_PLACING_ORDER,
    AWAITING_RISK_CHECKS,
    AWAITING_FULFILLMENT,
    CHARGEBACK_SELLER_LOST,
    CHARGE_SUCCESSFUL,
    PURCHASED,
    FAILED,
    REFUNDED,
    TIMED_OUT,
    ABANDONED,
    CANCELED;
    
    public static GraphQLEventTicketOrderStatus fromString(String str) {
        return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
