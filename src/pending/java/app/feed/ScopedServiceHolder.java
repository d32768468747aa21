/*
 * Application-scoped ListenerRegistry2 subclass with a volatile static field for a shared
 * instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ScopedServiceHolder extends ListenerRegistry2 {
  public static volatile ScopedServiceHolder instance;
}
