package com.facebook.prefs.shared;

import app.feed.InjectorContext;

/** Provides the app's FbSharedPreferences to code that has an injector. */
public final class FbSharedPreferencesModule {
  private FbSharedPreferencesModule() {}

  public static FbSharedPreferences provideSharedPreferences(InjectorContext injector) {
    return FbSharedPreferencesImpl.getInstance(injector.getApplicationInjector().getContext());
  }

  public static FbSharedPreferences getInstance(InjectorContext injector) {
    return provideSharedPreferences(injector);
  }
}
