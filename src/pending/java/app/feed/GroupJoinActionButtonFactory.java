/*
 * Drives a Join/Requested toggle button on group attachments. getActionButton reads a
 * GroupJoinStateHolder that the progress sink keeps per story, and it labels and selects the
 * button from that holder's requested flag. performJoin flips the flag at once and marks the story
 * seen. It then sends either a rejoin request or a join mutation through the query runner, and it
 * attaches a GroupJoinCallback that is given the previous flag. Because the flag lives in the
 * sink, it survives across rebinds of the same story.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.attachments.angora.actionbutton.GroupJoinActionButton$GroupJoinActionPersistentKey;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQlTreeModel;
import com.facebook.lasso.R;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class GroupJoinActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;

  public ScopedProvider2 injector;
  public final Context context;
  public final GraphQLQueryRunner groupJoinManager;
  public final GatekeeperStore analytics;
  public final APAProviderShape0S0000000 provider;
  public final ActionButtonBinder joinStateListener;

  public GroupJoinActionButtonFactory(InjectorContext injectorContext) {
    injector = new ScopedProvider2(2, injectorContext);
    context = ContextProvider2.get(injectorContext);
    groupJoinManager = GroupJoinManagerProvider.get(injectorContext);
    analytics = GatekeeperProvider.get(injectorContext);
    provider = new APAProviderShape0S0000000(injectorContext, 14);
    // The state listener keeps a reference back to this factory.
    joinStateListener = new GroupJoinStateListener(this);
  }

  /**
   * Builds the single shared instance under the class lock. release() sits in finally, so it runs
   * even if construction throws.
   */
  public static final GroupJoinActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (GroupJoinActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          ContextProvider2.get(injector1);
          sInstance.A00 = new GroupJoinActionButtonFactory(injector1);
        }
        return ((GroupJoinActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  public static void performJoin(GroupJoinActionButtonFactory groupJoinActionButtonFactory,
      StoryHolder storyHolder,
      ProgressSinkImpl progressSinkImpl,
      GroupJoinStateHolder groupJoinStateHolder) {
    // The first action link is used, whatever its type. The method does nothing when the
    // attachment has no link or the link has no group-join model.
    GraphQLStoryActionLink link = ActionLinks.getFirstActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment);
    if (link != null) {
      GraphQlTreeModel groupJoin = link.getGroupJoin();
      if (groupJoin != null) {
        boolean requested = groupJoinStateHolder.requested;
        GraphQLStory story = AttachmentConverter.getStory(storyHolder);
        // The flag is flipped before the request finishes, so the next getActionButton call
        // already shows the new label. The old value is kept in requested and passed to the
        // callback.
        groupJoinStateHolder.requested = !requested;
        progressSinkImpl.markSeen(storyHolder);
        ListenableFuture rejoinQuery;
        // The source is "feed_attachment_sponsored" only when a story exists and has ad info. A
        // null story or missing ad info gives "feed_attachment".
        String str = story == null || story.getAdInfo() == null ? "feed_attachment" : "feed_attachment_sponsored";
        GraphQlTreeModel graphQlTreeModel = groupJoin.getModel(256);
        // The native template intent is read only when sub-model 256 is present; otherwise null is
        // passed to the join call.
        GraphQLNativeTemplateScreenIntent nativeTemplateScreenIntent =
            graphQlTreeModel != null ? groupJoin.getModel(256).getIntent(13) : null;
        // A holder that was already marked requested triggers the rejoin call with "ALLOW_READD".
        // Otherwise a join mutation is sent with state REQUESTED.
        if (requested) {
          rejoinQuery = groupJoinActionButtonFactory.groupJoinManager.rejoin(
              groupJoin.getString(491), str, "ALLOW_READD");
        } else {
          GraphQLQueryRunner runner = groupJoinActionButtonFactory.groupJoinManager;
          String url = groupJoin.getString(491);
          boolean optionalApproval = groupJoin.getBoolean(314);
          String trackingId = story != null ? story.getTrackingId() : null;
          boolean destinationSharingSourceId = groupJoin.getBoolean(583);
          GraphQLGroupJoinState state = GraphQLGroupJoinState.REQUESTED;
          // Functions.constant(null) turns the join result into null on the runner's UI-thread
          // executor, so both branches hand the callback a future that carries no payload.
          rejoinQuery = FutureTransformer.transform(
              runner.getJoinMutator().join(runner.getRequestContext(), url, optionalApproval, str,
                  trackingId, state, nativeTemplateScreenIntent, destinationSharingSourceId),
              Functions.constant(null), runner.getUiThreadExecutor());
        }
        // The callback runs on an executor taken from the service locator. It receives the holder,
        // the pre-flip flag, the sink and the story.
        FutureCallbacks.addCallback(rejoinQuery,
            new GroupJoinCallback(groupJoinActionButtonFactory,
                groupJoinStateHolder,
                requested, progressSinkImpl, storyHolder),
            (Executor) ServiceLocator2.getService(0, 8280, groupJoinActionButtonFactory.injector));
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(
      ComponentContext2 componentContext,
      ProgressSinkImpl progressSink,
      StoryHolder storyHolder) {
    GraphQLStory story = AttachmentConverter.getStory(storyHolder);
    GroupJoinActionButton$GroupJoinActionPersistentKey key = new GroupJoinActionButton$GroupJoinActionPersistentKey(story);
    // getOrCreate under a key built from the story means repeated binds of one story share one
    // holder, so the requested state persists.
    GroupJoinStateHolder groupJoinStateHolder = (GroupJoinStateHolder) progressSink.getOrCreate(key, story);
    boolean isRequested = groupJoinStateHolder.requested;
    ActionButtonSpec actionButton = APAProviderShape0S0000000.createActionButtonSpec(2);
    // selected mirrors the flag: a requested group shows a selected button with the "requested"
    // label, and an unrequested one shows the "join" label.
    actionButton.selected = isRequested;
    Resources resources;
    int labelResId;
    if (isRequested) {
      resources = context.getResources();
      labelResId = R.string.related_groups_requested_label;
    } else {
      resources = context.getResources();
      labelResId = R.string.related_groups_join_label;
    }
    actionButton.title = resources.getString(labelResId);
    actionButton.clickListener = new GroupJoinClickListener(this, storyHolder, progressSink, groupJoinStateHolder);

    return actionButton;
  }
}
