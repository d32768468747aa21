package app.feed;

/** Context passed to {@link TypedSerializer#serialize}. */
public interface SerializationContext {}
