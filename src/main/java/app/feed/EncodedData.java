package app.feed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The encoded bytes of a fetched image, read as a stream as often as a decoder needs. */
public final class EncodedData {
    private final byte[] bytes;
    public ReferenceState referenceState = ReferenceState.CLOSED;
    public int size = -1;

    public EncodedData(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A stream of the bytes, or null when there are none. */
    public InputStream openStream() {
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }

    /** Reads the data's size, and whether it holds bytes to decode. */
    public static void readMetadata(EncodedData data) {
        data.size = data.bytes == null ? -1 : data.bytes.length;
        data.referenceState = data.size > 0 ? ReferenceState.HAS_REFERENCE : ReferenceState.CLOSED;
    }
}
