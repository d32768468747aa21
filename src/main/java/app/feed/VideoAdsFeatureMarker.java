/*
 * Declares an empty interface that carries no members.
 */
package app.feed;

public interface VideoAdsFeatureMarker {
}
