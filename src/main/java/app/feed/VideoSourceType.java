package app.feed;

/** Where a video's data comes from: a stream from the network or a file on the device. */
public enum VideoSourceType {
    FROM_STREAM,
    FROM_LOCAL_STORAGE
}
