package app.feed;

/** Told when the legacy clipping animator's enter (of older devices) ends. */
public abstract class LegacyEnterCallback extends AnimationCallback {
}
