/*
 * Marker subtype of BucketSorter that declares no members of its own.
 */
package app.feed;

public interface ExtendedBucketSorter extends BucketSorter {
}
