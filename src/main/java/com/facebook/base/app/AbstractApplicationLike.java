package com.facebook.base.app;

import android.app.Application;
import android.content.Context;

import app.feed.AppConfig;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

/**
 * Delegate of the main process: holds the Application, the build's AppConfig and the delegate's
 * injected services (provider, over the application scope).
 */
public abstract class AbstractApplicationLike extends ApplicationLike {

  public final Application app;

  public final AppConfig config;

  public final ScopedProvider2 provider;

  public AbstractApplicationLike(Application app, AppConfig config) {
    this.app = app;
    this.config = config;
    // Slot 1 holds the executor that ExecutorSupplier hands out.
    this.provider = new ScopedProvider2(2, ServiceLocator2.get(app));
  }

  public Context getApplicationContext() {
    return app.getApplicationContext();
  }
}
