package app.feed;

import android.graphics.Rect;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.io.File;

/**
 * One strip thumbnail: its time offset, draw bounds, cache file path and image request.
 */
public final class BitmapData implements CallerContextable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.VideoStripController$BitmapData";
  // Time offset into video where image is shown.
  public long timeMs;
  // Position information telling us where/how large to draw/display this image.
  public Rect bounds;
  // The path on device that this image will be loaded to and read from.
  public String path;
  // File uri of the image at path.
  public Uri uri;
  // Requests built for the image at uri.
  public ImageDisplayRequest displayRequest;
  public ImageDisplayRequest originalRequest;

  public BitmapData(
    long timeMs,
    int width,
    int height,
    File fileDir,
    ImageDisplayRequestBuilder requestBuilderFactory) {
    this
      .timeMs =
        timeMs;

    bounds =
      new Rect(
        0,
        0,
        width,
        height);

    // The file name is the time offset in milliseconds, e.g. offset 2500 gives 2500 inside
    // fileDir. Two items with the same offset share one file.
    path =
      fileDir
        .getPath() +
        File
          .separator +
        timeMs;

    uri =
      Uri
        .fromFile(
          new File(
            path));

    // The builder is shared and changed in place, so both setters must run right before build for
    // each item.
    requestBuilderFactory
      .setCallerContext(
        CallerContext
          .forClass(
            BitmapData
              .class));

    requestBuilderFactory
      .setUri(
        uri);

    // Both fields start as the same request; ThumbnailExtractTask copies displayRequest into
    // originalRequest again after extracting.
    originalRequest =
      displayRequest =
        requestBuilderFactory
          .build();
  }
}
