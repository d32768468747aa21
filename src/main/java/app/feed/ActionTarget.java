/*
 * Marker interface with no members; a PaymentAction holds one as its target.
 */
package app.feed;

public interface ActionTarget {
}
