/*
 * Supplies a Bitmap for an integer argument chosen by the caller.
 */
package app.feed;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap(int i);
}
