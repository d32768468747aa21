package app.feed;

/** Marker of the parts of a feed that provide its ads. */
public interface AdsProvider {
}
