// Stand-in for the native preparer of a CNN depth request (the maker's C++ library behind a JNI
// hybrid): on a device it scales the photo to the model's input and encodes it. Here the photo is
// encoded as a PNG at its own size.
package com.facebook.composer.photo3d.hybrid;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class TiefenrauschRequestHybrid {
  public final byte[] request;
  public final int width;
  public final int height;

  private TiefenrauschRequestHybrid(byte[] request, int width, int height) {
    this.request = request;
    this.width = width;
    this.height = height;
  }

  public static TiefenrauschRequestHybrid create(String path) {
    Bitmap bitmap = DepthPhotoProcessorHybrid.decode(path);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    return new TiefenrauschRequestHybrid(png.toByteArray(), bitmap.getWidth(), bitmap.getHeight());
  }
}
