/*
 * Decodes a Base64 payload into a mutable bitmap. A fixed 607-byte header is read from a raw
 * resource. Two of its bytes are overwritten from the payload, and the payload from its fourth
 * byte onward is appended. Read errors are reported and rethrown, and the resource stream is
 * closed on both paths.
 */
package app.feed;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.facebook.debug.tracer.Tracer;
import com.facebook.lasso.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class PreviewPayloadDecoder implements Callable {
    public final String payload;
    public final PreviewImageGenerator generator;

    @Override
    public final Object call() throws IOException {
        final PreviewImageGenerator self = this.generator;
        // The generator's file cache is flushed before decoding starts.
        self.fileCache.flush();
        Tracer.beginSection("decodePayload");
        try {
            final String bstring = this.payload;
            byte[] payloadArray;
            int payloadLength;
            InputStream resourceStream = null;
            try {
                resourceStream = self.appContext.getResources().openRawResource(R.raw.header);
                // Flag 0 is Base64.DEFAULT. At least three decoded bytes are expected, and byte 0
                // is not copied.
                byte[] sourceArray = Base64.decode(bstring, 0);
                // For 50 decoded bytes, the array length is 607 + 47 = 654.
                payloadArray = new byte[607 + (sourceArray.length - 3)];
                resourceStream.read(payloadArray, 0, 607);
                // Decoded byte 1 goes to index 162 and byte 2 to index 160, so their order is
                // reversed.
                payloadArray[160 + 2] = sourceArray[1];
                payloadArray[160] = sourceArray[2];
                // The rest of the payload follows the header at index 607.
                System.arraycopy(sourceArray, 3, payloadArray, 607, sourceArray.length - 3);
                payloadLength = payloadArray.length;
            } catch (IOException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, self.injectorRef)).softReport("mini_preview_generator", e);
                // The error goes to the soft error reporter before it is rethrown to the caller.
                throw e;
            } finally {
                if (resourceStream != null) {
                    resourceStream.close();
                }
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Requests a mutable bitmap. BitmapFactory returns null if the bytes cannot be
            // decoded.
            opts.inMutable = true;
            return BitmapFactory.decodeByteArray(payloadArray, 0, payloadLength, opts);
        } finally {
            // Closes the trace section opened above on every exit path.
            Tracer.endSection();
        }
    }

    public PreviewPayloadDecoder(PreviewImageGenerator previewImageGenerator, String payload) {
        this.generator = previewImageGenerator;
        this.payload = payload;
    }
}
