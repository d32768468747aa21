/*
 * Routes a private deep-link URI to the matching screen and then closes itself, so it never stays
 * on screen. onActivityCreate first builds its helpers from the service locator. If the intent
 * carries a data URI, it sends the user to ForceUpdateActivity when the force-update gate demands
 * it. Otherwise it switches on the URI host and starts one of several activities, with extras
 * built from the query.
 */
package com.facebook.lasso.uri;

import app.feed.EmptyMarker2;
import app.feed.ExploreUriHandler;
import app.feed.FeedDefaults;
import app.feed.ForceUpdateGate;
import app.feed.InspirationUriHandler;
import app.feed.NotificationLogger;
import app.feed.ReactionScopeHolder;
import app.feed.UriParams;
import app.feed.Constants;
import app.feed.TaskStackBuilder;
import app.feed.ContextProvider2;
import app.feed.ScopedProvider2;
import app.feed.IntentLauncher;
import app.feed.ServiceLocator2;
import app.feed.InjectorContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.VideoFeedActivity;
import com.facebook.lasso.inspiration.InspirationActivity;
import com.facebook.lasso.main.ForceUpdateActivity;
import com.facebook.lasso.main.KototoroMainAppActivity;
import com.facebook.lasso.profile.ProfileBadgeBottomSheetActivity;
import com.facebook.lasso.users.ListOfUsersActivity;
import com.facebook.lasso.users.ListViewActivity;

public class KototoroPrivateIntentUriHandler extends FbFragmentActivity {

  /**
   * Built with 2 around the service locator, this is the provider from which the force-update gate
   * is fetched.
   */
  public ScopedProvider2 injector;
  /**
   * This is the launch context for every route. Where it is an Activity, its isTaskRoot result
   * picks how some routes launch, and three routes cast it to Activity to override the transition.
   */
  public Context context;
  public ExploreUriHandler exploreHandler;
  /**
   * Only its injector is used here, to fetch the NotificationLogger for comment links that come
   * from notifications.
   */
  public ReactionScopeHolder sourceTypeHandler;
  public FeedDefaults uriParamHandler;
  public InspirationUriHandler inspirationHandler;
  public EmptyMarker2 followHandler;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    InjectorContext serviceLocator = ServiceLocator2.get(this);
    injector = new ScopedProvider2(2, serviceLocator);
    context = ContextProvider2.getContext(serviceLocator);
    exploreHandler = new ExploreUriHandler();
    sourceTypeHandler = new ReactionScopeHolder(serviceLocator);
    uriParamHandler = new FeedDefaults();
    inspirationHandler = new InspirationUriHandler();
    followHandler = new EmptyMarker2();

    Intent intent = getIntent();
    // With no intent or no data string, nothing is launched and the activity simply finishes.
    if (intent != null && intent.getDataString() != null) {
      // The gate is checked before the URI is parsed, so a pending forced update overrides every
      // route.
      ForceUpdateGate forceUpdateGate = (ForceUpdateGate) ServiceLocator2.getInstance(1, 41976, injector);
      if (forceUpdateGate.isForceUpdate()) {
        Intent launchForceUpdate = new Intent(this, ForceUpdateActivity.class);
        IntentLauncher.launch(launchForceUpdate, this);
      } else {
        String uriString = intent.getDataString();
        Bundle extras = intent.getExtras();
        Uri uri = Uri.parse(uriString);
        Intent intentToLaunch = null;
        // A missing host becomes an empty string, which matches no case and falls to default, so
        // nothing is launched. A URI whose host is explore runs the explore case.
        switch (uri.getHost() != null ? uri.getHost() : "") {
          case "badge_permissions":
            intentToLaunch = new Intent(context, ProfileBadgeBottomSheetActivity.class);
            ((Activity) context).overridePendingTransition(R.anim.do_nothing, R.anim.do_nothing);
            // The bottom sheet starts only when context is not an Activity or is not the task
            // root. When context is the task root, this route launches nothing.
            boolean isTopIntent = context instanceof Activity && ((Activity) context).isTaskRoot();
            if (!isTopIntent) {
              IntentLauncher.launch(intentToLaunch, context);
            }
            break;
          case "explore":
            intentToLaunch = new Intent(context, KototoroMainAppActivity.class);
            Bundle exploreExtra = new Bundle();
            exploreExtra.putBoolean("should_launch_explore", true);
            intentToLaunch.putExtras(exploreExtra);
            IntentLauncher.launch(intentToLaunch, context);
            break;
          case "feed_comment":
            // Only comment links with source_type notif are handled. A task-root context opens the
            // main activity and any other context opens VideoFeedActivity, both with the same
            // three extras, where the query's container_id becomes topmost_container_id. Any other
            // source_type launches and logs nothing.
            if ("notif".equals(uri.getQueryParameter("source_type"))) {
              boolean isTaskRoot = context instanceof Activity && ((Activity) context).isTaskRoot();
              if (isTaskRoot) {
                intentToLaunch = new Intent(context, KototoroMainAppActivity.class);
                Bundle commentExtra = new Bundle();
                commentExtra.putString("source_type", uri.getQueryParameter("source_type"));
                commentExtra.putString("topmost_container_id", uri.getQueryParameter("container_id"));
                commentExtra.putBoolean("should_launch_comments", true);
                intentToLaunch.putExtras(commentExtra);
                IntentLauncher.launch(intentToLaunch, context);
              } else {
                intentToLaunch = new Intent(context, VideoFeedActivity.class);
                Bundle commentExtra = new Bundle();
                commentExtra.putString("source_type", uri.getQueryParameter("source_type"));
                commentExtra.putString("topmost_container_id", uri.getQueryParameter("container_id"));
                commentExtra.putBoolean("should_launch_comments", true);
                intentToLaunch.putExtras(commentExtra);
                IntentLauncher.launch(intentToLaunch, context);
              }
              ((NotificationLogger) ServiceLocator2.getInstance(0, 41731, sourceTypeHandler.injector)).logNotification(Constants.EVENT_NOTIFICATION, extras);
            }
            break;
          case "inspiration_tutorial":
            intentToLaunch = new Intent(context, InspirationActivity.class);
            Bundle bundle = new Bundle();
            // Every query parameter is copied as a string extra. For a repeated key only the first
            // value is kept, so ?step=2&step=3 yields step=2.
            for (String key : uri.getQueryParameterNames()) {
              bundle.putString(key, uri.getQueryParameter(key));
            }
            intentToLaunch.putExtras(bundle);
            IntentLauncher.launch(intentToLaunch, context);
            break;
          case "profile_views":
            intentToLaunch = new Intent(context, ListViewActivity.class);
            Bundle viewersExtra = new Bundle();
            viewersExtra.putString("list_view_type", "profile_viewers");
            intentToLaunch.putExtras(viewersExtra);
            boolean isTopActivity = context instanceof Activity && ((Activity) context).isTaskRoot();
            // A task-root context launches through a TaskStackBuilder holding the intent, and any
            // other context launches it directly. Both paths then apply the slide-in-right
            // transition.
            if (isTopActivity) {
              TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
              taskStackBuilder.addNextIntent(intentToLaunch);
              IntentLauncher.launchWithStack(taskStackBuilder, context);
            } else {
              IntentLauncher.launch(intentToLaunch, context);
            }
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
            break;
          case "follow":
            intentToLaunch = new Intent(context, ListOfUsersActivity.class);
            Bundle followExtra = new Bundle();
            UriParams.copyParam(uri, "profile_id", followExtra);
            UriParams.copyParam(uri, "follow_direction", followExtra);
            intentToLaunch.putExtras(followExtra);
            boolean isTopIntent2 = context instanceof Activity && ((Activity) context).isTaskRoot();
            // Uses the same launch split as profile_views, after profile_id and follow_direction
            // are passed from the URI through UriParams.copyParam.
            if (isTopIntent2) {
              TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
              taskStackBuilder.addNextIntent(intentToLaunch);
              IntentLauncher.launchWithStack(taskStackBuilder, context);
            } else {
              IntentLauncher.launch(intentToLaunch, context);
            }
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
            break;
          default:
            break;
        }
      }
    }
    // finish runs on every path, including no data, a forced update and an unknown host.
    finish();
  }
}
