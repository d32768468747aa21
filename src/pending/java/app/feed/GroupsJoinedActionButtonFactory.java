/*
 * Always supplies a text button for a group the user has already joined. The button has a fixed
 * "joined" title, an accessibility description, and a GroupJoinedClickListener that holds the
 * factory, the story and the component context. One shared instance is built lazily under the
 * class lock.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.lasso.R;

public final class GroupsJoinedActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;

  public ScopedProvider2 injector;
  public final APAProviderShape0S0000000 messengerProvider;
  public final Context context;

  public GroupsJoinedActionButtonFactory(InjectorContext injectorContext) {
    injector = new ScopedProvider2(1, injectorContext);
    messengerProvider = new APAProviderShape0S0000000(injectorContext, 14);
    context = ContextProvider2.get(injectorContext);
  }

  /**
   * The class lock plus shouldInit means that at most one instance is constructed. release() runs
   * in finally on every path.
   */
  public static final GroupsJoinedActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (GroupsJoinedActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new GroupsJoinedActionButtonFactory(injector1);
        }
        return ((GroupsJoinedActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(
      ComponentContext2 componentContext,
      ProgressSinkImpl progressSink,
      StoryHolder storyHolder) {
    // No link or story data is checked, so this method never returns null; every call yields a new
    // spec with the same title.
    ActionButtonSpec actionButton = APAProviderShape0S0000000.createActionButtonSpec(2);
    actionButton.title = context.getResources().getString(R.string.related_groups_joined_label);
    // The listener keeps the component context that was passed in. Title and description come from
    // the context captured at construction.
    actionButton.clickListener = new GroupJoinedClickListener(this, storyHolder, componentContext);
    actionButton.contentDescription = context.getResources().getString(R.string.groups_joined_group);
    return actionButton;
  }

}
