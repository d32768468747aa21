/*
 * Context-scoped holder of a ScopedProvider2 built from the given InjectorContext, next to a
 * static SingletonHolder slot that all instances share.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GroupMemberListScopedProvider {
  public static SingletonHolder sharedCache;
  public ScopedProvider2 injector;

  public GroupMemberListScopedProvider(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
  }
}
