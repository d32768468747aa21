/*
 * Declares an application-scoped EventDispatcher4 subclass with a volatile static field for its
 * shared instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class AppScopedSingleton2 extends EventDispatcher4 {
  public static volatile AppScopedSingleton2 instance;
}
