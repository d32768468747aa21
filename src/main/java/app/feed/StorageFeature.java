package app.feed;

/** Where native templates keep what they store (binding 41552). */
public interface StorageFeature {
}
