/*
 * Context-scoped holder of a mutable, raw-typed HashMap for each instance, plus a static singleton
 * holder that all instances share.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;

@ContextScoped
public final class PaymentsSessionCache {
  public static SingletonHolder sharedViewerContext;
  public final HashMap entries = new HashMap();
}
