package app.feed;

/** Where a video's data comes from: a stream from the network or a file on the device. */
public enum VideoSourceType {
    FROM_STREAM("stream"),
    FROM_LOCAL_STORAGE("local_storage");

    /** The name playback logging reports it under. */
    public final String value;

    VideoSourceType(String value) {
        this.value = value;
    }
}
