/*
 * Process-wide holder for the OnDemandResources.db SQLite helper, whose only schema is
 * OnDemandDatabaseSpec.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class OnDemandDatabase extends DatabaseHelper implements Resettable3 {
  public static volatile OnDemandDatabase INSTANCE;

  public OnDemandDatabase(Context context, DatabaseHelper2 factory, OnDemandDatabaseSpec schema) {
    super(context, factory, ImmutableList.of(schema), "OnDemandResources.db");
  }

  public static final OnDemandDatabase getInstance(InjectorContext injector) {
    // Double-checked locking: the unlocked read skips the lock once INSTANCE is set, and volatile
    // makes a fully built helper visible to other threads.
    if (INSTANCE == null) {
      synchronized (OnDemandDatabase.class) {
        // The guard is null when the singleton is already being or has been created.
        ScopeGuard guard = ScopeGuard.enter(INSTANCE, injector);
        if (guard != null) {
          try {
            // Context and config come from the application injector rather than the caller's, so
            // the shared instance does not depend on the caller's scope.
            InjectorContext applicationInjector = injector.getApplicationInjector();
            INSTANCE = new OnDemandDatabase(ContextProvider2.getContext(applicationInjector), ConfigProvider5.get(applicationInjector), new OnDemandDatabaseSpec());
          } finally {
            // This runs even if construction throws, so the scope is always exited.
            guard.exit();
          }
        }
      }
    }
    return INSTANCE;
  }
}
