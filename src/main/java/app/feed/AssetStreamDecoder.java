/*
 * Decodes fetched encoded data into a keyframes document. It opens the data's stream and reads its
 * metadata. Only when the data holds a reference does it pass the stream to the shared controller,
 * whose decodeDocument also stores the raw bytes in decodedBuffer. The result wraps those bytes
 * with the parsed document. Exceptions and missing pieces make it close the stream and return
 * null, while other throwables are rethrown after closing.
 */
package app.feed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AssetStreamDecoder implements StreamDecoder {

    /**
     * Shared with the caller; decodeDocument writes decodedBuffer on this controller, and decode
     * reads it right after that call.
     */
    public final KeyframesController controller;

    @Override
    public final EventPayload decode(EncodedData encodedData, int i, ImageQuality imageQuality, ImageDecodeOptionsFactory imageDecodeOptionsFactory) {
        InputStream inputStream;
        try {
            inputStream = encodedData.openStream();
        } catch (Exception e) {
            inputStream = null;
            StreamCloser.closeQuietly(inputStream);
            return null;
        } catch (Throwable th) {
            inputStream = null;
            StreamCloser.closeQuietly(inputStream);
            throw th;
        }
        if (inputStream == null) {
            StreamCloser.closeQuietly(inputStream);
            return null;
        }
        try {
            EncodedData.readMetadata(encodedData);
            // Data without a reference produces no image, so the caller gets null rather than an
            // error.
            if (encodedData.referenceState != ReferenceState.HAS_REFERENCE) {
                StreamCloser.closeQuietly(inputStream);
                return null;
            }
            KeyframesDocument document = KeyframesController.decodeDocument(this.controller, inputStream);
            // decodeDocument sets this as a side effect before returning, so the image carries the
            // same bytes the document was parsed from.
            ByteBuffer byteBuffer = this.controller.decodedBuffer;
            if (byteBuffer == null) {
                StreamCloser.closeQuietly(inputStream);
                return null;
            }
            DecodedDocumentImage decodedImage = new DecodedDocumentImage(byteBuffer, document);
            StreamCloser.closeQuietly(inputStream);
            return decodedImage;
        } catch (Exception e) {
            StreamCloser.closeQuietly(inputStream);
            return null;
        } catch (Throwable th) {
            StreamCloser.closeQuietly(inputStream);
            throw th;
        }
    }

    public AssetStreamDecoder(KeyframesController keyframesController) {
        this.controller = keyframesController;
    }
}
