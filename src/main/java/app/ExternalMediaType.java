package app;

/** The kind of an external media search result; it travels in a parcel as a serialized value. */
public enum ExternalMediaType {
}
