package com.facebook.livefeed.service.common;

import X.InjectionContext;
import X.InjectorContext;
import X.ServiceLocator;

/**
 * Factory class (injected context wrapper) for getting the LiveFeedService
 */
public class LiveFeedServiceFactory {

  private InjectionContext injectionContext;

  public LiveFeedServiceFactory(final InjectorContext injectorContext) {
    injectionContext = new InjectionContext(0, injectorContext);
  }

  public LiveFeedService build() {
    // Each call asks the service locator again, and the result is cast, so a different binding for
    // this id throws ClassCastException.
    return (LiveFeedService) ServiceLocator.getService(8729, injectionContext);
  }
}
