package app.feed;

import java.nio.ByteBuffer;

/** A fetched Keyframes asset, decoded: its bytes and the document read from them. */
public final class DecodedDocumentImage extends EventPayload {
    public final ByteBuffer bytes;
    public final KeyframesDocument document;

    public DecodedDocumentImage(ByteBuffer bytes, KeyframesDocument document) {
        this.bytes = bytes;
        this.document = document;
    }
}
