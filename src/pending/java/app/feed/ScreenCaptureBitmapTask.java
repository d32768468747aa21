/*
 * Runnable that prepares a captured bitmap for upload. If the bitmap fits within maxSize on both
 * sides, or a boolean read from GatekeeperStore is false, the source is uploaded unchanged.
 * Otherwise it is scaled to fit, the size and position values in debugInfo are scaled to match,
 * and the scaled copy is uploaded. Errors are soft-reported and logged as a failed result, and
 * both bitmap references are released at the end.
 */
package app.feed;

import android.graphics.Bitmap;

import java.util.Map;

public final class ScreenCaptureBitmapTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.adsscreencap.ScreenCaptureLogger$3";
    public final ResourceRef sourceRef;
    public final Map adInfo;
    public final Map debugInfo;
    public final long maxSize;
    public final ScreenCaptureLogger logger;

    public ScreenCaptureBitmapTask(ScreenCaptureLogger screenCaptureLogger, ResourceRef sourceRef, long maxSize, Map debugInfo, Map adInfo) {
        this.logger = screenCaptureLogger;
        this.sourceRef = sourceRef;
        this.maxSize = maxSize;
        this.debugInfo = debugInfo;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Stays null unless a scaled copy is created, and is released in finally together with the
        // source.
        ResourceRef scaledRef = null;
        try {
            Bitmap bitmap = (Bitmap) this.sourceRef.get();
            if ((((long) bitmap.getWidth()) <= this.maxSize && ((long) bitmap.getHeight()) <= this.maxSize) || !((GatekeeperStore) ServiceLocator2.get(0, 41690, this.logger.scopedProvider)).getBoolean(281608120762493L)) {
                ScreenCaptureLogger.uploadScreenshot(this.logger, this.sourceRef, this.debugInfo, this.adInfo);
            } else {
                ScreenCaptureLogger screenCaptureLogger = this.logger;
                long limit = this.maxSize;
                Map map = this.debugInfo;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One factor fits the longer side to the limit and keeps the aspect ratio: a
                // 2000x1000 bitmap with maxSize 1000 gives scale 0.5 and a 1000x500 copy.
                float scale = ((float) limit) / ((float) Math.max(width, height));
                // The int cast truncates, so fractional sizes round down.
                int scaledWidth = (int) (((float) width) * scale);
                int scaledHeight = (int) (((float) height) * scale);
                // Scale the reported media geometry along with the bitmap
                if (!(map.get("media_width") == null || map.get("media_height") == null || map.get("x") == null || map.get("y") == null)) {
                    // The values are stored as strings, and a non-numeric one throws
                    // NumberFormatException, a kind of IllegalArgumentException that the first
                    // catch handles.
                    float mediaWidth = Float.parseFloat((String) map.get("media_width"));
                    float mediaHeight = Float.parseFloat((String) map.get("media_height"));
                    float x = Float.parseFloat((String) map.get("x"));
                    float y = Float.parseFloat((String) map.get("y"));
                    // debugInfo is changed in place, so any later logging of it carries the scaled
                    // values.
                    map.put("media_width", String.valueOf(mediaWidth * scale));
                    map.put("media_height", String.valueOf(mediaHeight * scale));
                    map.put("x", String.valueOf(x * scale));
                    map.put("y", String.valueOf(y * scale));
                }
                scaledRef = ((BitmapCreator) ServiceLocator2.get(1, 9111, screenCaptureLogger.scopedProvider)).createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                ScreenCaptureLogger.uploadScreenshot(this.logger, scaledRef, this.debugInfo, this.adInfo);
            }
        } catch (BitmapDecodeException | OutOfMemoryError | IllegalArgumentException e) {
            ((ErrorReporter2) ServiceLocator2.get(2, 41602, this.logger.scopedProvider)).softReport("ScreenCaptureLogger" + " Error process bitmap :", e);
            // Decode, out-of-memory and argument errors are reported with a message ending in a
            // colon, and every other Exception takes the next branch.
            ScreenCaptureLogger.logResult(this.logger, false, null, e.toString(), this.debugInfo, this.adInfo);
        } catch (Exception e2) {
            ((ErrorReporter2) ServiceLocator2.get(2, 41602, this.logger.scopedProvider)).softReport("ScreenCaptureLogger" + " Error process bitmap ", e2);
            ScreenCaptureLogger.logResult(this.logger, false, null, e2.toString(), this.debugInfo, this.adInfo);
        } finally {
            // Releases both references whether the upload path finished or threw.
            ResourceRef.release(this.sourceRef);
            ResourceRef.release(scaledRef);
        }
    }
}
