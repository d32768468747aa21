/*
 * Supplies a Bitmap snapshot on request to whatever code holds an implementation.
 */
package app.feed;

import android.graphics.Bitmap;

public interface SnapshotProvider {
    Bitmap getSnapshot();
}
