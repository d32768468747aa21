/*
 * Provides one instance per user scope, built lazily from an injector context and carrying a query
 * service, an executor and a map of pending work keyed by long ids. getInstance locks the class
 * and asks the shared holder whether this scope still needs an instance. It builds one only then,
 * and releases the holder afterwards.
 */
package app.feed;

import androidx.collection.LongSparseArray;
import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.Executor;

@UserScoped
public final class UserScopedSingleton {
  public static SingletonHolder instanceHolder;
  public final GraphQLService2 queryService;

  public final Executor executor = ExecutorProvider2.get();
  public final LongSparseArray pendingFutures = new LongSparseArray();

  public UserScopedSingleton(InjectorContext injectorContext) {
    this.queryService = GraphQLService2.get(injectorContext);
  }

  /**
   * The class lock makes creation happen one caller at a time. release sits in finally, so the
   * holder is released even if the constructor throws.
   */
  public static final UserScopedSingleton getInstance(InjectorContext injectorContext) {
    UserScopedSingleton userScopedSingleton;
    synchronized (UserScopedSingleton.class) {
      instanceHolder = SingletonHolder.of(instanceHolder);
      try {
        if (instanceHolder.needsInit(injectorContext)) {
          // The constructor gets the holder's stored context, not the argument passed in.
          instanceHolder.A00 = new UserScopedSingleton((InjectorContext) instanceHolder.getContext());
        }
        userScopedSingleton = (UserScopedSingleton) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
    return userScopedSingleton;
  }
}
