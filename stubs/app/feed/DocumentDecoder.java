// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): decodes a Keyframes
// document from its bytes (UTF-8 JSON).
package app.feed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class DocumentDecoder {
    public KeyframesDocument decode(ByteBuffer buffer) throws LayerException {
        ByteBuffer bytes = buffer.duplicate();
        byte[] data = new byte[bytes.remaining()];
        bytes.get(data);
        return new KeyframesDocument(new String(data, StandardCharsets.UTF_8));
    }
}
