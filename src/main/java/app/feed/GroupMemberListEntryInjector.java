/*
 * Holds a ScopedProvider2 built over the service locator that ServiceLocator2 returns for the
 * given Android context.
 */
package app.feed;

import android.content.Context;

public final class GroupMemberListEntryInjector {
  public ScopedProvider2 injector;

  public GroupMemberListEntryInjector(Context context){
    this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
  }
}
