// Stand-in for the 3D photo's native depth processor (the maker's C++ library behind a JNI hybrid):
// on a device it reads the depth a dual-lens camera embeds in a photo, takes a CNN's depth map,
// and builds the 3D mesh that the GL preview renders. Here the photo and a depth map are held as
// bitmaps: embedded depth (GDepth, its base64 image in the photo's XMP) is decoded when it can
// be, else it is flat; "processing" builds no mesh, so the photo shows flat.
package com.facebook.composer.photo3d.hybrid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DepthPhotoProcessorHybrid {
  private static final Pattern GDEPTH_DATA = Pattern.compile("GDepth:Data=\"([A-Za-z0-9+/=]+)\"");

  private volatile boolean cancelled;
  private volatile float progress;
  private Bitmap color;
  private Bitmap depth;
  private String depthType;

  /** Whether the photo carries depth in that format (1: GDepth). */
  public static boolean hasDepth(String path, int format) {
    return format == 1 && gdepth(path) != null;
  }

  private static String gdepth(String path) {
    try {
      Matcher matcher = GDEPTH_DATA.matcher(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1));
      return matcher.find() ? matcher.group(1) : null;
    } catch (IOException e) {
      return null;
    }
  }

  /** Takes the photo and the depth the camera embedded in it. */
  public void setColorWithEmbeddedDepth(String path) {
    color = decode(path);
    String data = gdepth(path);
    byte[] image = data == null ? null : Base64.decode(data, Base64.DEFAULT);
    setDepth(image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length), "dual_lens");
  }

  /** Takes the photo and a depth map (an encoded image) made for it by the CNN. */
  public void setColorAndDepth(String path, byte[] depthImage) {
    color = decode(path);
    setDepth(BitmapFactory.decodeByteArray(depthImage, 0, depthImage.length), "cnn");
  }

  /** The photo's bitmap (read as bytes: decodeFile's stream can't be closed outside a test run's JVM options). */
  static Bitmap decode(String path) {
    byte[] bytes;
    try {
      bytes = Files.readAllBytes(new File(path).toPath());
    } catch (IOException e) {
      throw new IllegalArgumentException("Can't read " + path, e);
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    if (bitmap == null) {
      throw new IllegalArgumentException("Not an image: " + path);
    }
    return bitmap;
  }

  private void setDepth(Bitmap map, String type) {
    if (map == null) {
      // No readable depth: a flat one, all at the same distance.
      map = Bitmap.createBitmap(color.getWidth(), color.getHeight(), Bitmap.Config.ARGB_8888);
      map.eraseColor(Color.GRAY);
    }
    depth = map;
    depthType = type;
  }

  /** Writes the depth map as a PNG. */
  public void exportDepth(String path) throws IOException {
    if (depth == null) {
      throw new IOException("No depth to export");
    }
    try (OutputStream out = new FileOutputStream(path)) {
      depth.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  public boolean depthInverted() {
    return false;
  }

  public boolean depthNormalized() {
    return true;
  }

  public String depthType() {
    return depthType;
  }

  /** Builds the 3D photo from the photo and its depth (no mesh here); fails once cancelled. */
  public void process() {
    if (cancelled) {
      throw new CancellationException("3D photo processing cancelled");
    }
    if (color == null || depth == null) {
      throw new IllegalStateException("No photo or depth to process");
    }
    progress = 1f;
  }

  /** How far processing has got, 0 to 1. */
  public float progress() {
    return progress;
  }

  public void cancelProcessing() {
    cancelled = true;
  }
}
