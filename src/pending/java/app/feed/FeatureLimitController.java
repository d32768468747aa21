/*
 * Decides whether a user action is blocked by a stored feature limit and, if so, tells the user. A
 * caller such as showGroupJoinLimit picks block types from actionBlocksByContext,
 * getUnexpiredLimit returns the first stored limit among them that has not expired, and
 * showFeatureLimit turns it into a FeatureLimitDisplay with a localized title and message. That
 * display goes either to a details fetch when the action type appears in a gated config string, to
 * an alert dialog, or to a bottom-sheet banner whose buttons call back into onClick. The
 * bannerView and dialog fields hold the banner shown last, which onClick reads.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up unexpired feature limit blocks stored in shared preferences for a location (a key into
 * actionBlocksByContext) and shows them as a dialog or a banner.
 */
public final class FeatureLimitController implements View.OnClickListener {
  /**
   * Maps a location or action name to the block types that can stop it, checked in array order so
   * earlier entries win when several are stored; for example "comment" tries
   * generic_read_only_block, then read_only_except_messenger, then comment.
   */
  public static final HashMap<String, String[]> actionBlocksByContext;
  public final FeatureLimitAnalytics analytics;
  /**
   * Set by the banner route of showFeatureLimit together with dialog; onClick reads both, so they
   * belong to the most recently shown banner.
   */
  public FeatureLimitBannerView bannerView;
  public final FeatureLimitGate gate;
  public final GraphQLService2 graphQLService;
  public ScopedProvider2 injector;
  public final IntentFactory uriIntentFactory;
  public final ViewerContext viewerContext;
  /**
   * Bottom sheet hosting bannerView; onClick dismisses it.
   */
  public BottomSheet dialog;

  static {
    HashMap<String, String[]> hashMap = new HashMap(2);
    actionBlocksByContext = hashMap;
    hashMap.put(
        "COMPOSER",
        new String[] {
          "generic_read_only_block", "read_only_except_messenger", "status_update",
        });
    actionBlocksByContext.put(
        "GROUP_COMPOSER",
        new String[] {
          "generic_read_only_block",
          "read_only_except_messenger",
          "group_mall_post",
          "group_read_only_non_manager",
        });
    actionBlocksByContext.put(
        "comment",
        new String[] {"generic_read_only_block", "read_only_except_messenger", "comment"});
    actionBlocksByContext.put(
        "story_create", new String[] {"generic_read_only_block", "read_only_except_messenger"});
    actionBlocksByContext.put("story_text_reply", new String[] {"generic_read_only_block"});
    actionBlocksByContext.put(
        "group_create",
        new String[] {
          "group_create", "generic_read_only_block", "read_only_except_messenger",
        });
    actionBlocksByContext.put(
        "group_self_request_join",
        new String[] {"group_self_request_join", "group_read_only_non_manager"});
    actionBlocksByContext.put("live_video_read_only", new String[] {"live_video_read_only"});
    actionBlocksByContext.put("plan_create_and_invite", new String[] {"plan_create_and_invite"});
  }

  public FeatureLimitController(InjectorContext injectorLike) {
    // The static helpers resolve their services through ServiceLocator2 with this provider.
    this.injector = new ScopedProvider2(3, injectorLike);
    this.viewerContext = ViewerModule.getViewerContext(injectorLike);
    this.graphQLService = GraphQLService2.getInstance(injectorLike);
    this.uriIntentFactory = UriIntentResolver.get(injectorLike);
    FeatureLimitAnalytics featureLimitAnalytics = new FeatureLimitAnalytics(injectorLike);
    this.analytics = featureLimitAnalytics;
    this.gate = new FeatureLimitGate(injectorLike);
  }

  /**
   * Returns the first block type whose stored JSON parses and whose expiration_time, in seconds,
   * is still in the future, with "name" set to that block type; returns null when none qualifies,
   * including for an empty array.
   */
  public static JSONObject getUnexpiredLimit(FeatureLimitController featureLimitController, String[] blockTypes) {
    for (String blockType : blockTypes) {
      FeatureLimitPrefs featureLimitPrefs = (FeatureLimitPrefs) ServiceLocator2.getService(1, 34156, featureLimitController.injector);
      PrefKey featureLimitActionBlockKey = FeatureLimitPrefs.featureLimitsKey.withSuffix(blockType);
      JSONObject limit = null;
      try {
        // An entry that fails to parse leaves limit null, and the loop moves on to the next block
        // type.
        limit = new JSONObject(featureLimitPrefs.prefs.getString(featureLimitActionBlockKey, ""));
      } catch (JSONException ignored) {
      }
      if (limit != null) {
        try {
          // Multiplying by 1000L in long arithmetic compares the seconds value with the
          // millisecond clock without int overflow; for example 1700 becomes 1,700,000 ms.
          if (((Integer) limit.get("expiration_time")).intValue() * 1000L > System.currentTimeMillis()) {
            limit.put("name", blockType);
            return limit;
          }
          // Expired: drop the stored block
          FeatureLimitPrefs expiredPrefs = (FeatureLimitPrefs) ServiceLocator2.getService(1, 34156, featureLimitController.injector);
          PrefKey expiredKey = FeatureLimitPrefs.featureLimitsKey.withSuffix(blockType);
          // After removal, later lookups skip this type without parsing it, and the loop goes on
          // to the next block type.
          PrefsEditor edit = expiredPrefs.prefs.edit();
          edit.remove(expiredKey);
          edit.commit();
        } catch (JSONException e) {
          // A parsed entry without a usable expiration_time clears the stored header hash, so
          // FeatureLimitHeaderInterceptor treats the next X-FB-Featurelimit header as changed and
          // fetches all limits again.
          PrefsEditor edit = ((FeatureLimitPrefs) ServiceLocator2.getService(1, 34156, featureLimitController.injector)).prefs.edit();
          edit.remove(FeatureLimitPrefs.hashKey);
          edit.commit();
        }
      }
    }
    return null;
  }

  /**
   * Logs the learn-more tap with location, name and URL, then resolves the URL to an Intent and
   * starts it through the internal launcher.
   */
  public static void openLearnMore(FeatureLimitController featureLimitController, Context context, FeatureLimitDisplay featureLimitDisplay) {
    String url = featureLimitDisplay.learnMoreUrl;
    AnalyticsEvent newEvent = featureLimitController.analytics.analyticsLogger.newEvent("afx_feature_limit_learn_more_action");
    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent);
    if (event.isValid()) {
      event.withString(featureLimitDisplay.location, 213).withString(featureLimitDisplay.name, 214).withString(url, 447).log();
    }
    Intent intent = featureLimitController.uriIntentFactory.getIntentForUri(context, url);
    LauncherRegistry.get().getInternalLauncher().launch(intent, context);
  }

  public static void showFeatureLimitDialog(FeatureLimitController featureLimitController, Context context, FeatureLimitDisplay featureLimitDisplay) {
    // Returns without showing or logging when no live Activity backs the context.
    if (!isActivityAlive(context)) {
      return;
    }
    // The same DismissTracker instance is handed to both the learn-more listener and the dismiss
    // listener.
    DismissTracker dismissTracker = new DismissTracker(featureLimitController);
    FeatureLimitAlertDialog featureLimitAlertDialog = new FeatureLimitAlertDialog(context);
    featureLimitAlertDialog.setCancelable(true);
    featureLimitAlertDialog.setTitle(featureLimitDisplay.title);
    featureLimitAlertDialog.setMessage(featureLimitDisplay.message);
    featureLimitAlertDialog.setButton(-1, context.getString(R.string.dialog_ok), new OkClickListener());
    featureLimitAlertDialog.setButton(-2, context.getString(R.string.feature_limit_comment_learn_button), new LearnMoreClickListener(dismissTracker, context, featureLimitDisplay));
    featureLimitAlertDialog.setOnDismissListener(new DialogDismissListener(dismissTracker, context, featureLimitDisplay));
    featureLimitAlertDialog.show();
    // The show event is logged only after show() has been called.
    featureLimitController.analytics.logShowAction(featureLimitDisplay);
  }

  /**
   * Unwraps the context to an Activity; false when there is none or it is finishing.
   */
  public static boolean isActivityAlive(Context context) {
    Activity activity = (Activity) ContextUtil.getContextOfType(context, Activity.class);
    return (activity == null || activity.isFinishing()) ? false : true;
  }

  /**
   * Builds a display for limit at location and sends it down one of three routes. Returns true
   * once a route is taken, even when the banner route finds no live activity. Returns false when
   * the limit is null or lacks name or expiration_time, and in that case clears the stored header
   * hash.
   */
  public static boolean showFeatureLimit(FeatureLimitController featureLimitController, Context context, String location, JSONObject limit, String actionType) {
    String name;
    long expirationTime;
    boolean useForTitle;
    String title;
    try {
      FeatureLimitContext featureLimitContext = (FeatureLimitContext) ServiceLocator2.getService(0, 34157, featureLimitController.injector);
      if (limit != null) {
        try {
          name = limit.getString("name");
          expirationTime = limit.getLong("expiration_time");
        } catch (JSONException e) {
          // Parse failures are rethrown as IllegalArgumentException so the single catch at the end
          // handles them like a null limit.
          throw new IllegalArgumentException("failed to parse feature limit JSON object");
        }
        if (name != null) {
          FeatureLimitBuilder builder = new FeatureLimitBuilder();
          builder.location = location;
          builder.name = name;
          // The message joins two resource strings with a newline.
          builder.message = featureLimitContext.context.getResources().getString(R.string.feature_limit_message_new) + "\n" + featureLimitContext.context.getResources().getString(R.string.feature_limit_learn_more_text);
          String time = featureLimitContext.timeFormat.getTime(TimeFormat.DAY_HOUR_FUTURE_FEATURE_LIMIT_STYLE, expirationTime * 1000L);
          // The time bucket of the expiry picks the wording: buckets 0 to 4 use the "for" titles,
          // any other bucket the "until" titles; for example a comment limit in bucket 2 gets
          // feature_limit_comment_title_for with the formatted time.
          switch (featureLimitContext.timeFormat.getTimeBucket(expirationTime * 1000L).intValue()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              useForTitle = true;
              break;
            default:
              useForTitle = false;
              break;
          }
          // actionType chooses the title family; unknown types, including null, fall back to the
          // generic feature_limit_title strings.
          if ("page_create".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_create_page_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_create_page_title_until, time);
          } else if ("group_create".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_create_group_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_create_group_title_until, time);
          } else if ("add_member_to_group".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_add_member_to_group_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_add_member_to_group_title_until, time);
          } else if ("comment".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_comment_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_comment_title_until, time);
          } else if ("group_self_request_join".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_join_group_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_join_group_title_until, time);
          } else if ("plan_create_and_invite".equals(actionType)) {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_create_event_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_create_event_title_until, time);
          } else {
            title = useForTitle ? featureLimitContext.context.getResources().getString(R.string.feature_limit_title_for, time) : featureLimitContext.context.getResources().getString(R.string.feature_limit_title_until, time);
          }
          builder.title = title;
          builder.learnMoreUrl = "fb://faceweb/f?href=" + "/communitystandards";
          builder.useDialog = true;
          FeatureLimitDisplay display = new FeatureLimitDisplay(builder);
          // Action types listed in this config fetch the limit details before showing anything
          if (featureLimitController.gate.featureGate.getString(844785707384872L, "").contains(actionType)) {
            // contains() matches substrings, so an action type counts as listed whenever it
            // appears anywhere in the config value.
            FeatureLimitFetcher featureLimitFetcher = (FeatureLimitFetcher) ServiceLocator2.getService(2, 34158, featureLimitController.injector);
            FeatureLimitResponseCallback featureLimitResponseCallback = new FeatureLimitResponseCallback(featureLimitController, context, display);
            // inFlight is swapped to true atomically, so only a caller that finds it false
            // submits. While it stays true, later calls submit nothing and show nothing here, yet
            // still return true.
            if (!featureLimitFetcher.inFlight.getAndSet(true)) {
              GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(199);
              query.putInputParam(((ClientIdProvider) ServiceLocator2.getService(1, 16797, featureLimitFetcher.injector)).getClientId(), 8);
              query.putStringParam("feature_limit_location", display.location);
              query.putStringParam("feature_limit_name", display.name);
              GraphQLRequest2 request = GraphQLRequest2.of(query);
              // The request uses the FULLY_CACHED policy with a TTL of 600, and its result goes to
              // FeatureLimitDetailsCallback, which holds the response callback, on an executor
              // from the injector.
              request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
              request.setTtl(600L);
              FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(0, 8766, featureLimitFetcher.injector)).submit(request), new FeatureLimitDetailsCallback(featureLimitFetcher, display, featureLimitResponseCallback), (Executor) ServiceLocator2.getService(2, 8280, featureLimitFetcher.injector));
            }
          } else if (display.useDialog) {
            showFeatureLimitDialog(featureLimitController, context, display);
          } else if (!isActivityAlive(context)) {
            return true;
          } else {
            FeatureLimitBannerView featureLimitBannerView = new FeatureLimitBannerView(context);
            // bannerView is stored before the listeners are attached, because onClick reads its
            // display.
            featureLimitController.bannerView = featureLimitBannerView;
            featureLimitBannerView.display = display;
            // The controller itself listens to both buttons, and onClick tells them apart by view
            // tag.
            featureLimitBannerView.dismissButton.setOnClickListener(featureLimitController);
            featureLimitBannerView.dismissButton.setVisibility(0);
            // The learn-more button is wired and shown only when the display has a URL.
            if (featureLimitBannerView.display.learnMoreUrl != null) {
              featureLimitBannerView.learnMoreButton.setOnClickListener(featureLimitController);
              featureLimitBannerView.learnMoreButton.setVisibility(0);
            }
            featureLimitBannerView.titleView.setText(featureLimitBannerView.display.title);
            featureLimitBannerView.messageView.setText(featureLimitBannerView.display.message);
            featureLimitController.dialog = new BottomSheet(context);
            featureLimitController.dialog.setContentView(featureLimitController.bannerView);
            // Flag 2 with a dim amount of 0.7 darkens the content behind the sheet.
            featureLimitController.dialog.getWindow().addFlags(2);
            featureLimitController.dialog.getWindow().setDimAmount(0.7f);
            BottomSheet bottomSheet = featureLimitController.dialog;
            // With swipe-to-dismiss off, the sheet closes through dismiss() calls such as the one
            // in onClick.
            bottomSheet.setSwipeToDismiss(false);
            bottomSheet.setOnDismissListener(new FeatureLimitDismissListener(featureLimitController, display));
            featureLimitController.dialog.show();
            featureLimitController.analytics.logShowAction(display);
          }
          return true;
        } else {
          throw new IllegalArgumentException("name is not included in feature limit JSON object");
        }
      } else {
        throw new IllegalArgumentException("feature limit object can not be null");
      }
    } catch (IllegalArgumentException e) {
      // Each rejected limit clears the stored header hash, so the next response carrying the
      // X-FB-Featurelimit header triggers a fresh sync in FeatureLimitHeaderInterceptor.
      PrefsEditor edit = ((FeatureLimitPrefs) ServiceLocator2.getService(1, 34156, featureLimitController.injector)).prefs.edit();
      edit.remove(FeatureLimitPrefs.hashKey);
      edit.commit();
      return false;
    }
  }

  /**
   * Checks the block types listed for group_self_request_join and shows the first unexpired one
   * under the COMPOSER location; true only when a limit was found and a route was taken.
   */
  public final boolean showGroupJoinLimit(Context context) {
    String[] blockTypes = actionBlocksByContext.get("group_self_request_join");
    if (blockTypes != null) {
      JSONObject unexpiredLimit = getUnexpiredLimit(this, blockTypes);
      if (unexpiredLimit != null) {
        if (showFeatureLimit(this, context, "COMPOSER", unexpiredLimit, "group_self_request_join")) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void onClick(View view) {
    // Tags are compared by reference. A learn-more tap opens the link and then falls through to
    // dismiss the sheet, a dismiss tap only dismisses, and any other tag returns without
    // dismissing.
    if (view.getTag() == FeatureLimitAction.LEARN_MORE) {
      openLearnMore(this, view.getContext(), this.bannerView.display);
    } else if (view.getTag() != FeatureLimitAction.DISMISS) {
      return;
    }
    this.dialog.dismiss();
  }
}
