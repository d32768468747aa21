/*
 * Builds LiveFeedService instances by looking them up through ServiceLocator2 in a scope created
 * from the injector context given at construction.
 */
package com.facebook.livefeed.service.common;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;


/**
 * Factory class (injected context wrapper) for getting the LiveFeedService
 */
public class LiveFeedServiceFactory {

  private ScopedProvider2 injectionContext;

  public LiveFeedServiceFactory(final InjectorContext injectorContext) {
    // The scope is made once and reused by every build call.
    injectionContext = new ScopedProvider2(0, injectorContext);
  }

  public LiveFeedService build() {
    return (LiveFeedService) ServiceLocator2.getService(8729, injectionContext);
  }
}
