/*
 * Declares an empty interface with no methods or constants.
 */
package app.feed;

public interface VideoAdsCallbacks {
}
