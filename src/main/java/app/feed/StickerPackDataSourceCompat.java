/*
 * Marker interface that also joins FragmentModel and GraphQLObject, with no members added.
 */
package app.feed;

public interface StickerPackDataSourceCompat extends FragmentModel, GraphQLObject {
}
