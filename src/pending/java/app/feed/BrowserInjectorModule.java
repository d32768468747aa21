package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class BrowserInjectorModule extends InjectorModuleBase {
  /**
   * Shared by all instances. Nothing in this class sets it.
   */
  public static SingletonHolder3 sharedInstance;

  public BrowserInjectorModule() {
  }
}
