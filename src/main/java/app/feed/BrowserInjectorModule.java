/*
 * An annotated injector module with an empty constructor and a public static SingletonHolder
 * field.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class BrowserInjectorModule extends AbstractInjectorModule {
  public static SingletonHolder sharedInstance;

  public BrowserInjectorModule() {
  }
}
