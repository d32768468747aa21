/*
 * Relays each transform begin, change and end event to every added listener in the order they were
 * added. All methods synchronize on this instance, so adding a listener never overlaps a dispatch
 * loop running on another thread.
 */
package app.feed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class MatrixListenerList implements TransformListener {
  public final List<TransformListener> listeners = new ArrayList<TransformListener>();

  public final synchronized void addListener(TransformListener listener) {
    listeners.add(listener);
  }

  @Override
  public final synchronized void onTransformBegin(Matrix matrix) {
    for (TransformListener listener : listeners) {
      listener.onTransformBegin(matrix);
    }
  }

  @Override
  public final synchronized void onTransformChanged(Matrix matrix) {
    for (TransformListener listener : listeners) {
      listener.onTransformChanged(matrix);
    }
  }

  @Override
  public final synchronized void onTransformEnd(Matrix matrix) {
    for (TransformListener listener : listeners) {
      listener.onTransformEnd(matrix);
    }
  }
}
