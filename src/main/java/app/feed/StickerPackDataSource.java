/*
 * Marker interface that joins FragmentModel and GraphQLObject, adding no members of its own.
 */
package app.feed;

public interface StickerPackDataSource extends FragmentModel, GraphQLObject {
}
