/*
 * Declares an empty interface with no methods or constants.
 */
package X;

public interface InteractivityMarker {
}
