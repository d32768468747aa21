/*
 * Holds an ActionSink only through a WeakReference, so this source does not keep it alive.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakEventSource {
  public final WeakReference<ActionSink> ref;

  public WeakEventSource(ActionSink renderer) {
    super();
    ref = new WeakReference<>(renderer);
  }
}
