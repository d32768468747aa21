/*
 * Keeps a per-context set of listeners in a CopyOnWriteArraySet, so iteration runs over a
 * snapshot.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@ContextScoped
public final class ContextScopedRegistry {

  public static SingletonHolder scopeHolder;

  public Set listeners;

  {
    listeners = new CopyOnWriteArraySet();
  }

}
