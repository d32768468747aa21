/*
 * Captures the ad screen for an autoplay video. It finds the "texture_view" under the root view
 * and, if it is measured and is a TextureView, draws the root into a new root-sized bitmap. It
 * then paints the current video frame over that bitmap at the texture view's offset, records the
 * player position in debugInfo, and hands a duplicate reference to ScreenCaptureBitmapTask on an
 * executor along with a size limit. Each failure after the texture view passes its checks is
 * reported through ScreenCaptureLogger.logResult, and the local bitmap reference is released in
 * finally.
 */
package app.feed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Captures an autoplay video ad: draws the root view, draws the current video frame over it, then
 * hands a copy to ScreenCaptureBitmapTask.
 */
public final class AutoplayScreenCaptureTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.adsscreencap.ScreenCaptureLogger$1";
    /**
     * Shared with the background task, which may rewrite its geometry keys, so the same map is
     * changed on two threads. It must hold a String "video_id".
     */
    public final Map debugInfo;
    /**
     * Read only by logResult, which takes the ad token and id from it.
     */
    public final Map adInfo;
    public final View view;
    public final PlayerOrigin playerOrigin;
    public final ScreenCaptureLogger logger;
    public final StoryHolder feedProps;

    public AutoplayScreenCaptureTask(ScreenCaptureLogger screenCaptureLogger, View view, StoryHolder feedProps, PlayerOrigin playerOrigin, Map debugInfo, Map adInfo) {
        this.logger = screenCaptureLogger;
        this.view = view;
        this.feedProps = feedProps;
        this.playerOrigin = playerOrigin;
        this.debugInfo = debugInfo;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        int positionMs;
        ScreenCaptureLogger screenCaptureLogger = this.logger;
        View rootView = this.view;
        PlayerOrigin origin = this.playerOrigin;
        Map map = this.debugInfo;
        Map map2 = this.adInfo;
        View textureView = ViewFinder.find(rootView, "texture_view");
        // A missing or unmeasured texture view returns without logging anything.
        if (textureView != null) {
            // A zero measured width or height ends the run silently, before any bitmap is
            // allocated.
            if (textureView.getMeasuredWidth() != 0 && textureView.getMeasuredHeight() != 0) {
                // Any other view type cannot supply a frame and is logged as not_texture_view.
                if (textureView instanceof TextureView) {
                    ResourceRef bitmapRef = null;
                    try {
                        // The bitmap takes the root's laid-out width and height. If this call
                        // throws, bitmapRef stays null when finally runs.
                        bitmapRef = ((BitmapCreator) ServiceLocator2.get(1, 9111, screenCaptureLogger.scopedProvider)).createBitmap(rootView.getWidth(), rootView.getHeight());
                        Bitmap bitmap = (Bitmap) bitmapRef.get();
                        Canvas canvas = new Canvas(bitmap);
                        // View.draw into a bitmap canvas does not render TextureView content, so
                        // the frame is drawn over it at the texture view's position below.
                        rootView.draw(canvas);
                        String videoId = (String) map.get("video_id");
                        // Returning here still releases bitmapRef in finally.
                        if (videoId == null) {
                            ScreenCaptureLogger.logResult(screenCaptureLogger, false, null, "is video but video id is null", map, map2);
                            return;
                        }
                        // The lookup uses both the video id and the player origin, so the same
                        // video under another origin may give no entry.
                        AdOverlayRef overlayRef = ((VideoPlayerRegistry) ServiceLocator2.get(7, 16897, screenCaptureLogger.scopedProvider)).findPlayer(videoId, origin);
                        // -1 means no player entry was found, and 0 means the entry has no player.
                        if (overlayRef != null) {
                            VideoPlayer player = overlayRef.getPlayer();
                            if (player != null) {
                                positionMs = player.getCurrentPositionMs();
                            } else {
                                positionMs = 0;
                            }
                        } else {
                            positionMs = -1;
                        }
                        // Yields a bitmap of the current frame, or null when the surface is not
                        // ready.
                        Bitmap frame = ((TextureView) textureView).getBitmap();
                        if (frame == null || frame.isRecycled()) {
                            ScreenCaptureLogger.logResult(screenCaptureLogger, false, null, "texture_view_bitmap_is_available", map, map2);
                            return;
                        }
                        int[] rootLocation = new int[2];
                        int[] textureLocation = new int[2];
                        rootView.getLocationInWindow(rootLocation);
                        textureView.getLocationInWindow(textureLocation);
                        // The frame is placed by the window offset between the two views. With the
                        // root at (0,100) and the texture at (20,340), it is drawn at (20,240). It
                        // is drawn at its own pixel size, without scaling.
                        canvas.drawBitmap(frame, textureLocation[0] - rootLocation[0], textureLocation[1] - rootLocation[1], null);
                        // The position reaches debugInfo only on this success path. Earlier
                        // returns log without it.
                        map.put("current_position_ms", String.valueOf(positionMs));
                        // Used by the background task as the limit for the longer side of the
                        // bitmap.
                        long maxSize = ((GatekeeperStore) ServiceLocator2.get(0, 41690, screenCaptureLogger.scopedProvider)).getLong(563083097538616L);
                        // The background task releases its own duplicate, while finally releases
                        // this one, so neither relies on the other's lifetime.
                        ResourceRef clonedRef = bitmapRef.duplicate();
                        ((ExecutorService) ServiceLocator2.get(8, 8257, screenCaptureLogger.scopedProvider)).execute(new ScreenCaptureBitmapTask(screenCaptureLogger, clonedRef, maxSize, map, map2));
                    } catch (BitmapDecodeException | OutOfMemoryError | IllegalArgumentException e) {
                        ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).softReport("ScreenCaptureLogger" + " Error taking autoplay video screenshot :", e);
                        // The exception's toString becomes the logged error message.
                        ScreenCaptureLogger.logResult(screenCaptureLogger, false, null, e.toString(), map, map2);
                    } catch (Exception e2) {
                        ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).softReport("ScreenCaptureLogger" + " Error taking autoplay video screenshot ", e2);
                        // Catches any other exception the same way, under a different report
                        // prefix.
                        ScreenCaptureLogger.logResult(screenCaptureLogger, false, null, e2.toString(), map, map2);
                    } finally {
                        // bitmapRef may still be null here if allocation failed.
                        ResourceRef.release(bitmapRef);
                    }
                } else {
                    // Logged before any bitmap is allocated, so nothing needs releasing.
                    ScreenCaptureLogger.logResult(screenCaptureLogger, false, null, "not_texture_view", map, map2);
                }
            }
        }
    }
}
