package app.feed;

/** Told the content of a location opt-in prompt once it is loaded, or why loading failed. */
public abstract class LocationResultCallback implements Disposable2 {
}
