package com.facebook.base.app;

import android.app.Application;
import android.content.Context;

import app.feed.AppConfig;

/** Delegate of the main process: holds the Application and the build's AppConfig. */
public abstract class AbstractApplicationLike extends ApplicationLike {

  public final Application app;

  public final AppConfig config;

  public AbstractApplicationLike(Application app, AppConfig config) {
    this.app = app;
    this.config = config;
  }

  public Context getApplicationContext() {
    return app.getApplicationContext();
  }
}
