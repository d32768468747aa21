package app.feed;

/** Marker of the GraphQL fragment models. */
public interface FragmentModel {
}
