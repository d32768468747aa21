/*
 * Holds a ScopedProvider2 and a TrackingHelper, both taken from the InjectorContext passed in,
 * plus a static SingletonHolder slot.
 */
package app.feed;

public final class GroupMemberListHelper {
  public static SingletonHolder sharedCache;
  public final TrackingHelper helper;
  public ScopedProvider2 injector;


  public GroupMemberListHelper(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
    this.helper = TrackingHelper.getInstance(injectorContext);
  }
}
