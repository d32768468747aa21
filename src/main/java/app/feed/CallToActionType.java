/*
 * Lists the kinds of call to action that CallToActionParams keeps in its actionType field.
 */
package app.feed;

public enum CallToActionType {
    BOOK_NOW,
    CALL_NOW,
    GET_DIRECTIONS,
    LEARN_MORE,
    SEE_EVENT,
    SEE_JOB,
    SEE_OFFER,
    SHOP_NOW,
    UNKNOWN
}
