/*
 * Extracts strip thumbnails for a VideoStripController on whichever thread runs it: head bitmaps
 * first, then tail bitmaps, each written by extractThumbnail to its BitmapData path. After each
 * head thumbnail, and after tail thumbnails only while the strip is zooming, it posts a
 * StripRefreshRunnable to the controller's executor. One final refresh follows both loops. An
 * interrupt stops the work between thumbnails, and finally releases the frame retriever on every
 * exit.
 */
package app.feed;

import android.net.Uri;

import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;
import com.facebook.video.scrubber.GLFrameRetriever;
import com.google.common.collect.ImmutableList;

public final class ThumbnailExtractTask implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.VideoStripController$3";
  public final VideoStripController controller;

  public final ImmutableList<BitmapData> headBitmaps;
  public final ImmutableList<BitmapData> tailBitmaps;

  public ThumbnailExtractTask(
    final VideoStripController controller,
    final ImmutableList<BitmapData> headBitmaps,
    final ImmutableList<BitmapData> tailBitmaps) {
    this.controller =
      controller;
    this.headBitmaps =
      headBitmaps;
    this.tailBitmaps =
      tailBitmaps;
  }

  @Override
  public final void run() {
    UriCollector collector =
      controller
        .uriListSource
        .newCollector();

    Uri overrideUri =
      controller
        .overrideUri;

    // When an override URI is set, it joins the collector, whose URIs are copied into the list
    // handed to the retriever.
    if (overrideUri !=
        null) {
      collector
        .add(
          overrideUri);
    }

    GLFrameRetriever frameRetriever =
      controller
        .glFrameRetrieverProvider
        .createGLFrameRetriever(
          controller.videoUri,
          null,
          ImmutableList
            .copyOf(
              collector.uris),
          controller.retrieverOptions);

    try {
      // Head items refresh the strip one at a time, so the first thumbnails show as soon as each
      // is written.
      for (BitmapData data:
          headBitmaps) {
        // Stop when cancellation happens...
        if (Thread
              .currentThread()
              .isInterrupted()) {
          // Returning still runs the finally block but skips the final refresh pass.
          return;
        }

        // extractThumbnail returns early when the file already exists, so a cached thumbnail costs
        // no frame retrieval but still triggers a refresh.
        VideoStripController
          .extractThumbnail(
            frameRetriever,
            controller.bitmapPool,
            data.timeMs,
            controller.aspectRatio,
            controller.thumbnailWidth,
            controller.thumbnailHeight,
            data.path);

        // Points originalRequest back at displayRequest, the request built in BitmapData for this
        // path.
        data.originalRequest =
          data.displayRequest;

        controller.executor.execute(
          new StripRefreshRunnable(
            controller));
      }

      for (BitmapData data:
          tailBitmaps) {
        // Stop when cancellation happens...
        if (Thread
              .currentThread()
              .isInterrupted()) {
          return;
        }

        VideoStripController
          .extractThumbnail(
            frameRetriever,
            controller.bitmapPool,
            data.timeMs,
            controller.aspectRatio,
            controller.thumbnailWidth,
            controller.thumbnailHeight,
            data.path);

        data.originalRequest =
          data.displayRequest;

        // Only refresh for these while the strip is zooming.
        ZoomableDraweeStripView stripView =
          controller
            .stripView;

        // Outside a zoom, tail thumbnails wait for the single refresh after the loop.
        if (stripView !=
              null &&
            stripView.zooming) {
          controller.executor.execute(
            new StripRefreshRunnable(
              controller));
        }
      }

      // Catch all refresh pass.
      controller.executor.execute(
        new StripRefreshRunnable(
          controller));
    } finally {
      frameRetriever
        .release();
    }
  }
}
