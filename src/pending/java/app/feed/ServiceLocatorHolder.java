/*
 * Builds a Delegate from a Context and a ReactNativeRuntime, both fetched through a scoped
 * provider created from the injector.
 */
package app.feed;

import android.content.Context;

public final class ServiceLocatorHolder {
  public final Delegate delegate;
  public ScopedProvider2 serviceHolder;
  public static volatile ServiceLocatorHolder INSTANCE;

  public ServiceLocatorHolder(InjectorContext serviceHolder) {
    this.serviceHolder = new ScopedProvider2(2, serviceHolder);
    // Both services are looked up once, here in the constructor, and the Delegate keeps what was
    // returned.
    this.delegate = new Delegate((Context) ServiceLocator2.get(0, 8223, this.serviceHolder), (ReactNativeRuntime) ServiceLocator2.get(1, 25646, this.serviceHolder));
  }
}
