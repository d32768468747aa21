/*
 * Holds a ScopedProvider2 that is built from the constant 3 and the given injector context,
 * together with a static volatile slot for a shared instance.
 */
package com.facebook.feed.freshfeed.skipmaterialization.appstatebehaviour;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

public final class ClientCacheAppStateChangeImpl {
  public static volatile ClientCacheAppStateChangeImpl instance;
  public ScopedProvider2 changeHandler;

  public ClientCacheAppStateChangeImpl(InjectorContext injector) {
    this.changeHandler = new ScopedProvider2(3, injector);
  }
}
