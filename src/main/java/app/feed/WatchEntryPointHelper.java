/*
 * Routes a tap on a feed video into the Watch surface. openWatchEntryPoint is the entry: it
 * decides whether this is a Warion launch, records performance markers and transition logs, and
 * may start a prefetch. It then dispatches to the slow path (opens a URI with a Bundle), the fast
 * path (builds a tab Intent or updates in-activity state), or a discover Intent. Both navigation
 * paths first run buildLaunchParams and stop when it returns null, and both record results in
 * static fields (lastEntryPointParams, lastDeeplinkBundle, isFirstTransition) shared across all
 * instances. Services come from ServiceLocator2 through the shared serviceScope.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import com.facebook.feed.video.inline.sound.api.InlineVideoSoundSettings;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Instances are normally obtained through getInstance, so the static fields below act as
 * process-wide state for whichever instance runs.
 */
public final class WatchEntryPointHelper {

  /**
   * Starts true and is cleared by the first openWatchEntryPoint call for a video entry, so only
   * that first call annotates its marker with firstTransition "true".
   */
  public static boolean isFirstTransition = true;
  /**
   * Holds the request from the latest successful buildLaunchParams on either navigation path or
   * the discover launch; it is not cleared when a later build returns null.
   */
  public static RelatedVideoRequest lastEntryPointParams;
  /**
   * Set by every buildWatchBundle call, including the fast path's in-activity call whose Bundle is
   * not otherwise used.
   */
  public static Bundle lastDeeplinkBundle;
  /**
   * Scope passed to every ServiceLocator2.getService call in this class; it is created once per
   * instance in the constructor.
   */
  public ScopedProvider2 serviceScope;
  public static SingletonHolder instanceHolder;

  /**
   * The scope is built from the injector passed in; getInstance supplies the injector taken from
   * the singleton holder, not the caller's.
   */
  public WatchEntryPointHelper(InjectorContext injector) {
    serviceScope = new ScopedProvider2(29, injector);
  }

  /**
   * Builds extras for Warion launches, added only when params.isWarion is set. The fragment
   * background is resolved through a ContextThemeWrapper with the dark-mode style, while the
   * status bar color is resolved from the unthemed context, so the two colors can come from
   * different themes. The title bar is marked absent and white chrome is suppressed.
   */
  private Bundle buildTitleBarArgs() {
    Bundle titlebarArgs = new Bundle();

    int colorSurfaceBackground =
        ColorResolver.resolve(
            new ContextThemeWrapper((Context) ServiceLocator2.getService(0, 8222, serviceScope),
                R.style.FDSDarkModeV1ForkForWarion),
            ColorUsage.SURFACE_BACKGROUND);

    titlebarArgs.putInt("title_bar_status_bar_color",
        ColorResolver
            .resolve((Context) ServiceLocator2.getService(0, 8222, serviceScope), ColorUsage.BLACK_FIX_ME));
    titlebarArgs.putInt("fragment_background_color_int", colorSurfaceBackground);
    titlebarArgs.putBoolean("title_bar_is_present", false);
    titlebarArgs.putBoolean("title_bar_suppress_white_chrome_on_individual_fragment", true);

    return titlebarArgs;
  }

  /**
   * Builds the launch extras from the entry params. Optional keys (channel id, target id, search
   * query, player origins, deeplink flag) are written only when their value is present or true, so
   * a receiver sees a missing key instead of a null. getEntryPointType() and origin must be
   * non-null, since toString() is called on both. The Bundle is also stored in lastDeeplinkBundle
   * before being returned.
   */
  public static Bundle buildWatchBundle(RelatedVideoParams watchEntryParams,
      boolean isDeeplink, boolean isSoundOn) {

    // The target id is the id of the attachment's media. It stays null when the feed props, the
    // attachment or the media is missing, and then tab_target_id is omitted.
    String attachmentId = null;
    if (watchEntryParams.getFeedProps() != null
        && watchEntryParams.getFeedProps().attachment != null
        && ((GraphQLStoryAttachment) watchEntryParams.getFeedProps().attachment).getMedia() != null) {
      attachmentId =
          ((GraphQLStoryAttachment) watchEntryParams.getFeedProps().attachment).getMedia().getId();
    }

    GraphQLVideoHomeEntryPointType videoHomeEntryPointType =
        watchEntryParams.getEntryPointType();
    OriginSource origin = watchEntryParams.origin;
    String searchQuery = watchEntryParams.searchQuery;
    PlayerOrigin playerOrigin = watchEntryParams.playerOrigin;
    String channelId = watchEntryParams.channelId;
    boolean isWarion = watchEntryParams.isWarion;

    Bundle extras = new Bundle();
    extras.putString("vh_tab_selection_type", "deeplink");
    extras.putString("vh_tab_entry_point_type", videoHomeEntryPointType.toString());
    extras.putString("vh_tab_entry_point_source", origin.toString());
    // Evaluates to "story" when Constants.PREVIEW_CARD has int value 1 (1 - 1 == 0), and to "page"
    // for any other value; it does not depend on the params.
    extras.putString("tab_target_type", ((1 - Constants.PREVIEW_CARD.intValue()) != 0 ? "PAGE" : "STORY").toLowerCase());

    if (channelId != null) {
      extras.putString("watch_video_channel_id", channelId);
    }

    if (!Strings.isNullOrEmpty(attachmentId)) {
      extras.putString("tab_target_id", attachmentId);
    }

    if (isDeeplink) {
      extras.putBoolean("from_deeplink_to_watch", true);
    }

    if (searchQuery != null) {
      extras.putString("injected_search_query", searchQuery);
    }

    if (playerOrigin != null) {
      extras.putString("player_origin", playerOrigin.origin);
      extras.putString("player_sub_origin", playerOrigin.subOrigin);
    }

    // inline_sound_on is written only for Warion launches, but is_warion itself is always written.
    if (isWarion) {
      extras.putBoolean("inline_sound_on", isSoundOn);
    }

    extras.putBoolean("is_warion", isWarion);

    // Remember the most recently built bundle
    lastDeeplinkBundle = extras;

    return extras;
  }

  /**
   * Turns the entry params into a RelatedVideoRequest, or returns null when there is nothing to
   * launch. For video entries it first normalizes actionIndex and may build a query input, either
   * from the root story of the feed props or story model, or from the URL and id fields in the
   * params. Non-video entries never get an input map. The input is then attached depending on
   * whether params.storyList has stories. This method also writes the normalized actionIndex back
   * into params, which changes what later calls and later readers see.
   */
  private RelatedVideoRequest buildLaunchParams(RelatedVideoParams params) {

    GQLCallInputCInputShape1S0000000 queryParamMap = null;
    GraphQLStory rootStory;
    int actionIndex;

    if (params.isVideoEntry()) {
      // Replays get -1. An inject action keeps the caller's index. Every other action gets 1.
      // Example: an inject with actionIndex 0 becomes 5 on the next step, and a replay keeps -1,
      // which skips the story branch below so no input map is built there.
      actionIndex =
          params.isReplay ? -1 : (Constants.ACTION_INJECT.equals(params.getAction())
              ? params.actionIndex : 1);

      if (actionIndex == 0) {
        actionIndex = (int)5L;
      }

      params.actionIndex = actionIndex;

      Boolean isFirstStoryFromTrandingGrid;

      StoryHolder feedProps = params.getFeedProps();


      // The && binds first, so this branch is taken when feed props carry a story ref, or when a
      // feed story model is present on its own.
      if (feedProps != null && feedProps.getStoryRef() != null || params.feedStoryModel != null) {

        if (actionIndex > 0) {

          rootStory = null;

          // The story model takes priority over feedProps. If its nested path is missing at any
          // step, rootStory stays null and no input is built.
          if (params.feedStoryModel != null) {
            if (params.feedStoryModel.AHd(1641) == null || !ListUtils.isNotEmpty(
                params.feedStoryModel.AHd(1641).AHq(157)) || ((GSTModelShape1S0000000) params.feedStoryModel.AHd(1641)
                .AHq(157).get(0)).AHp() == null) {
              rootStory = null;
            } else {
              rootStory = ((GSTModelShape1S0000000) params.feedStoryModel.AHd(1641)
                  .AHq(157).get(0)).AHp().A0A();
            }
          } else {
            if (feedProps != null) {
              rootStory = AttachmentConverter.toStory(feedProps);
            }
          }

          // An input is built only when the root story has a URL and its media has an id.
          // Otherwise queryParamMap stays null, and with an empty storyList that leads to a null
          // return or the fallback builder.
          if (rootStory != null) {
            rootStory = StoryUtils2.getRootStory(rootStory);
            if (rootStory != null && rootStory.getStoryUrl() != null) {
              GraphQLMedia graphQLMedia = StoryUtils2.getMedia(rootStory);
              if (graphQLMedia != null && graphQLMedia.getId() != null) {
                queryParamMap = new GQLCallInputCInputShape1S0000000(317);
                queryParamMap.A0G(rootStory.getStoryUrl(), 126);
                queryParamMap.A0F(actionIndex, 1);
                isFirstStoryFromTrandingGrid = true;
                queryParamMap.A0D(isFirstStoryFromTrandingGrid, 0);
              }
            }
          }
        }

      } else {
        // Without story data the input is built from whichever URL or id fields are set. Fields
        // that are null are skipped, so the map can carry only the action index and flag.
        queryParamMap = new GQLCallInputCInputShape1S0000000(317);
        String str;
        if (params.shortUrl != null) {
          str = params.shortUrl;
          queryParamMap.A0A("short_url", str);
        }
        if (params.canonicalUrl != null) {
          str = params.canonicalUrl;
          queryParamMap.A0G(str, 126);
        }
        if (params.postLink != null) {
          str = params.postLink;
          queryParamMap.A0A("post_link", str);
        }
        if (params.getStoryId() != null) {
          str = params.getStoryId();
          queryParamMap.A0G(str, 153);
        }
        queryParamMap.A0F(actionIndex, 1);
        isFirstStoryFromTrandingGrid = false;
        queryParamMap.A0D(isFirstStoryFromTrandingGrid, 0);
      }
    }

    boolean isConsumedListNotEmpty;
    RelatedVideoRequestBuilder builder = new RelatedVideoRequestBuilder(params);

    // With stories present, the input is attached only for inject or open-default actions; other
    // actions keep the builder's input as constructed. With no stories, a missing input means null
    // unless allowFallback is set, in which case a fresh no-argument builder replaces the one
    // built from params.
    isConsumedListNotEmpty = ListUtils.isNotEmpty(params.storyList);
    if (isConsumedListNotEmpty) {
      if (queryParamMap != null && (Constants.ACTION_INJECT.equals(params.getAction()) || Constants.ACTION_OPEN_DEFAULT.equals(params.getAction()))) {
        builder.input = queryParamMap;
      }
    } else if (queryParamMap == null) {
      if (!params.allowFallback) {
        return null;
      }
      builder = new RelatedVideoRequestBuilder();
    } else {
      builder.input = queryParamMap;
    }

    return new RelatedVideoRequest(builder.input, builder.params);
  }

  /**
   * Lazily creates one shared instance under the class lock. The finally block releases the holder
   * even when construction throws, so a failed creation does not leave it held.
   */
  public static final WatchEntryPointHelper getInstance(InjectorContext injector) {
    synchronized (WatchEntryPointHelper.class) {
      instanceHolder = SingletonHolder.of(instanceHolder);

      try {
        if (instanceHolder.isCreationNeeded(injector)) {
          InjectorContext _ic = (InjectorContext) instanceHolder.get();
          instanceHolder.A00 = new WatchEntryPointHelper(_ic);
        }

        return (WatchEntryPointHelper) instanceHolder.A00;
      }
      finally {
        instanceHolder.release();
      }
    }

  }

  private String buildWatchUri(boolean isSlowPath, boolean isUseUriQuery, String fallbackUrl) {
    String uri;

    if (isSlowPath || !isUseUriQuery) {
      uri = "fb://video_home/";
    } else {
      uri = "fb://watch";
      // Forward the query of the fallback url when enabled
      if (fallbackUrl != null
          && ((ExperimentStore2) ServiceLocator2.getService(4, 16652, serviceScope)).gatekeepers
              .getBoolean(448, false)) {
        Uri urlData = Uri.parse(fallbackUrl);
        if (urlData != null && !TextUtils.isEmpty(urlData.getQuery())) {
          uri = new StringBuilder().append(uri).append("?").append(urlData.getQuery()).toString();
        }
      }
    }

    return uri;
  }

  /**
   * Fast navigation. An invalid attachment is only reported, and the launch continues. When
   * buildLaunchParams returns null nothing happens. When the context is inside a ProtectedActivity
   * the Watch state is updated in place and no Intent is sent. Otherwise, and only while toggle
   * 283875872475991 is on, a tab Intent is built and launched; a null Intent falls back to
   * navigateToWatchSlow. With no activity and the toggle off, the method returns without
   * navigating.
   */
  public static void navigateToWatchFast(
      WatchEntryPointHelper obj,
      Context context, RelatedVideoParams params) {

    boolean isValidAttachments;
    String uri;
    Intent intent;
    RelatedVideoRequest launchParams;
    ProtectedActivity activity;


    isValidAttachments = obj.hasValidAttachments(params);

    if (!isValidAttachments) {
      ((ErrorReporter2) ServiceLocator2.getService(6, 41602, obj.serviceScope))
          .reportError("WatchEntryPointHelper", "navigateToWatchFast invalid attachment props and null story id");
    }

    launchParams = obj.buildLaunchParams(params);

    if (launchParams != null) {
      lastEntryPointParams = launchParams;
      activity = ContextUtil.unwrap(context, ProtectedActivity.class);

      // warionState.isReady is first set from params.isWarion and then overwritten by the
      // dark-mode result after updateSearchState, so the final value comes from
      // WarionDarkModeResolver.
      if (activity != null) {
        WarionEnablerStateOverrider warionState =
                (WarionEnablerStateOverrider) ServiceLocator2.getService(24, 16639, obj.serviceScope);
        boolean isWarion = params.isWarion;
        warionState.warionEnabled = isWarion;
        warionState.isReady = isWarion;

        obj.updateSearchState(params);

        warionState.isReady =
                ((WarionDarkModeResolver) ServiceLocator2.getService(25, 34029, obj.serviceScope)).isDarkMode(
                        params.playerOrigin, isWarion);

        ((ExperimentStore2) ServiceLocator2.getService(4, 16652, obj.serviceScope)).toggles
                .getString(846825828974917L);

        boolean isInlineSoundOn;

        isInlineSoundOn =
                ((InlineVideoSoundSettings) ServiceLocator2
                        .getService(21, 16978, obj.serviceScope)).soundOn;

        // The fast in-activity path builds the bundle with isDeeplink false, so
        // from_deeplink_to_watch is absent; the call's visible effect here is updating
        // lastDeeplinkBundle.
        buildWatchBundle(params, false, isInlineSoundOn);
      }
      else if (((ExperimentStore2) ServiceLocator2.getService(4, 16652, obj.serviceScope)).toggles
              .getBooleanWithDefault(283875872475991L, ExperimentOption.DEFAULT)) {

        uri =
                obj.buildWatchUri(params.forceSlowPath(), params.useUriQuery,
                        params.fallbackUrl);
        intent = ((IntentFactory) ServiceLocator2.getService(10, 41987, obj.serviceScope))
                .getIntentForUri(context, uri);

        if(intent != null) {
          boolean isSoundOn =
                  ((InlineVideoSoundSettings) ServiceLocator2
                          .getService(21, 16978, obj.serviceScope)).soundOn;
          // putExtras copies the bundle's entries into the Intent. The Warion title bar args are
          // added after this, so they override any matching keys from the watch bundle.
          intent.putExtras(buildWatchBundle(params, true, isSoundOn));
          intent.putExtra("is_warion_state", params.isWarion);
          intent.putExtra(
                  "is_warion_dark_mode",
                  ((WarionDarkModeResolver) ServiceLocator2.getService(
                          25, 34029, obj.serviceScope)).isDarkMode(
                          params.playerOrigin, params.isWarion));

          if (params.isWarion) {
            intent.putExtras(obj.buildTitleBarArgs());
          }

          // The Intent built for the URI is wrapped into a tab Intent for WatchTab.A00, and that
          // wrapped Intent is what gets launched.
          intent = ((WatchTabIntentFactory) ServiceLocator2.getService(8, 24795, obj.serviceScope))
                  .createTabIntent(WatchTab.A00, intent);

          ((ActivityLauncher3) ServiceLocator2
                  .getService(9, 8439, obj.serviceScope)).intentLauncher.launch(intent, context);
        } else {
          navigateToWatchSlow(obj, context, params);
        }
      }
    }
  }

  /**
   * Slow navigation through a URI. As in the fast path, invalid attachments are only reported and
   * a null launch request aborts. The extras are assembled in a new Bundle, so keys added here
   * (UGC, Warion, animation and title bar) never reach lastDeeplinkBundle. If openUrl reports
   * failure, the Warion launch flag is reset to false.
   */
  public static void navigateToWatchSlow(
      WatchEntryPointHelper obj,
      Context context, RelatedVideoParams params) {

    boolean isValidAttachments;
    String uri;
    Bundle extras;
    RelatedVideoRequest launchParams;

    isValidAttachments = obj.hasValidAttachments(params);

    if (!isValidAttachments) {
      ((ErrorReporter2) ServiceLocator2.getService(6, 41602, obj.serviceScope))
          .reportError("WatchEntryPointHelper", "navigateToWatchSlow invalid attachment props and null story id");
    }

    launchParams = obj.buildLaunchParams(params);

    if (launchParams != null) {
      lastEntryPointParams = launchParams;

      extras = new Bundle();
      extras.putAll(buildWatchBundle(params, true,
          ((InlineVideoSoundSettings) ServiceLocator2
              .getService(21, 16978, obj.serviceScope)).soundOn));

      boolean ugc;
      if (((ExperimentStore2) ServiceLocator2.getService(4, 16652, obj.serviceScope)).toggles
          .getBoolean(283875879750568L)) {

        ExperimentStore2 ugcFeatureToggles =
            ((ExperimentStore2) ServiceLocator2.getService(4, 16652, obj.serviceScope));

        Bundle ugcMap = new Bundle();
        boolean isUGCVideo;

        // is_video_ugc is true only when ADM().getOwner() is present and PageActorChecker does not
        // report a page actor. The key is written only while toggle 283875879750568 is on.
        if (params.getFeedProps() != null
            && params.getFeedProps().attachment != null
            && ((GraphQLStoryAttachment) params.getFeedProps().attachment).getMedia() != null
            && ((GraphQLStoryAttachment) params.getFeedProps().attachment).getMedia().getOwner() != null) {

          // A media owner that PageActorChecker reports as a page marks the video as not UGC. A
          // missing owner, media or attachment also gives false.
          if (PageActorChecker.isPageActor(
              ((GraphQLStoryAttachment) params.getFeedProps().attachment).getMedia().getOwner(), ugcFeatureToggles)) {
            isUGCVideo = false;
          }
          else {
            isUGCVideo = true;
          }
        }
        else {
          isUGCVideo = false;
        }

        ugcMap.putBoolean("is_video_ugc", isUGCVideo);
        extras.putAll(ugcMap);
      }

      extras.putBoolean("is_warion_state", params.isWarion);
      extras.putBoolean(
          "is_warion_dark_mode",
          ((WarionDarkModeResolver) ServiceLocator2.getService(
              25, 34029, obj.serviceScope)).isDarkMode(
              params.playerOrigin, params.isWarion));

      // Only for unbranded launches. When both toggles are on, disabling animations wins over the
      // override ids, because the else-if is then skipped.
      if (params.isNotBranded) {
        boolean isOverrideAnimations =
            ((ExperimentStore2) ServiceLocator2
                .getService(4, 16652, obj.serviceScope)).toggles
            .getBoolean(283875883551712L);

        if (isOverrideAnimations) {
          extras.putBoolean("disable_enter_animation", true);
          extras.putBoolean("disable_exit_animation", true);
        } else if (((ExperimentStore2) ServiceLocator2
            .getService(4, 16652, obj.serviceScope)).toggles.getBoolean(
            283875883617249L)) {
          extras.putInt("enter_animation_override_id",
              ((ActivityTransitionAnimator) ServiceLocator2.getService(26, 9026, obj.serviceScope))
                  .getAnimationResId(Constants.ENTER_ANIMATION));
          extras.putInt("exit_animation_override_id",
              ((ActivityTransitionAnimator) ServiceLocator2.getService(26, 9026, obj.serviceScope))
                  .getAnimationResId(Constants.EXIT_ANIMATION));
        }
      }

      if (params.isWarion) {
        extras.putAll(obj.buildTitleBarArgs());
      }

      // updateSearchState runs before the URI is built and opened, so the search flag already
      // reflects this launch when Watch starts.
      obj.updateSearchState(params);


      uri =
              obj.buildWatchUri(params.forceSlowPath(), params.useUriQuery,
                      params.fallbackUrl);

      // The boolean returned by openUrl is the launch result; false triggers the warning and the
      // flag reset below.
      ugc = ((BrowserLauncher) ServiceLocator2
              .getService(3, 9058, obj.serviceScope))
              .openUrl(context, uri, extras);

      if (!ugc) {
        Logger2.warn("WatchEntryPointHelper", "Failed to navigate to Watch");
        WatchLaunchState.isWarionLaunch = false;
      }
    }
  }

  /**
   * Sets the shared application flag to true only when the channel entry point is exactly
   * "SEARCH", and resets it otherwise, so the flag always reflects the latest launch.
   */
  private void updateSearchState(RelatedVideoParams params) {
    if ("SEARCH".equals(params.channelEntryPoint)) {
      ((ApplicationState) ServiceLocator2.getService(28, 16640, serviceScope)).initialized = true;
    } else {
      ((ApplicationState) ServiceLocator2.getService(28, 16640, serviceScope)).initialized = false;
    }
  }

  /**
   * Calling equals on the constant makes a null surface state (for example, for a null story id)
   * give false instead of throwing.
   */
  private boolean isSurfaceDisplayed(RelatedVideoParams params) {
    return SurfaceDisplayState.DISPLAYED.equals(
        ((SurfaceStateResolver) ServiceLocator2.getService(20, 33800, serviceScope))
            .getSurfaceState(params.getStoryId()));
  }

  /**
   * Non-video entries are always invalid. A video entry with an empty storyList is valid.
   * Otherwise each story must pass isValidAttachment, and the first failure returns false.
   */
  private boolean hasValidAttachments(RelatedVideoParams params) {
    if (params.isVideoEntry()) {
      if (ListUtils.isNotEmpty(params.storyList)) {
        for (Object item : params.storyList)
          if (!((WatchEligibilityChecker) ServiceLocator2.getService(14, 33374, serviceScope))
            .isValidAttachment((StoryHolder) item)) {
            return false;
          }
      }

      return true;
    }

    return false;
  }

  /**
   * Main entry; it does nothing unless the params are a video entry. The order matters: the Warion
   * decision feeds the perf marker and the global launch flag, the params may be rebuilt by
   * PlayerLaunchBuilder before navigation, and the rebuilt params are what the prefetch and both
   * navigation paths receive.
   */
  public final void openWatchEntryPoint(Context context,
      RelatedVideoParams watchEntryParams) {
    boolean isVideoEntry;
    boolean isWarionLaunch;
    String warionRolloutOrigins;

    isVideoEntry = watchEntryParams.isVideoEntry();

    if (isVideoEntry) {

      boolean useUriQuery = false;
      // An explicit Warion request always launches Warion. Otherwise the feed props must be
      // eligible, and then the rollout string decides: empty means off, any occurrence of "all"
      // means on, and anything else is matched as a comma-separated list. Example: "FEED,SEARCH"
      // with an origin whose toString() is "SEARCH" gives true. The split does not trim, so "
      // SEARCH" would not match.
      if (!watchEntryParams.isWarion) {
        if (watchEntryParams.getFeedProps() != null && ((WatchEligibilityChecker) ServiceLocator2
            .getService(14, 33374, serviceScope))
            .isEligible(watchEntryParams.getFeedProps())) {

          OriginSource surfaceOriginParts = watchEntryParams.origin;

          warionRolloutOrigins =
                  ((ExperimentStore2) ServiceLocator2.getService(4, 16652, serviceScope)).toggles
                          .getString(846825824715073L);

          if (StringUtil.isEmpty(warionRolloutOrigins)) {
            isWarionLaunch = false;
          } else if (warionRolloutOrigins.contains("all")) {
            isWarionLaunch = true;
          } else {
            // A comma separated list of the origins that are enabled
            isWarionLaunch = Arrays.asList(warionRolloutOrigins.split(","))
                .contains(surfaceOriginParts.toString());
          }
        } else {
          isWarionLaunch = false;
        }
      } else {
        isWarionLaunch = true;
      }

      ((ExperimentStore2) ServiceLocator2.getService(4, 16652, serviceScope)).toggles
          .getBoolean(283875882634194L);

      EntryPointPerfLogger perfLogger =
          (EntryPointPerfLogger) ServiceLocator2.getService(12, 34027, serviceScope);
      boolean firstTransition = isFirstTransition;
      Integer action = watchEntryParams.getAction();
      Integer injectAction = Constants.ACTION_INJECT;

      // Start marker
      if ((action == injectAction || watchEntryParams.getAction() == injectAction)
          && (watchEntryParams.getStoryId() != null || watchEntryParams.fallbackUrl != null)) {

        String storyId;
        if (watchEntryParams.getStoryId() != null) {
          storyId = watchEntryParams.getStoryId();
        } else {
          storyId = watchEntryParams.fallbackUrl;
        }
        boolean hasStoryId = watchEntryParams.getStoryId() != null;

        // The story id is preferred over the fallback URL. The key is the hashCode of an override
        // from videoIdMarkerKeys when one exists, otherwise the hashCode of the id itself, and 0
        // for an empty string.
        int markerKey;
        if (!StringUtil.isEmpty(storyId)) {
          String markerKeyOverride = (String) EntryPointPerfLogger.videoIdMarkerKeys.get(storyId);
          if (!StringUtil.isEmpty(markerKeyOverride)) {
            markerKey = markerKeyOverride.hashCode();
          } else {
            markerKey = storyId.hashCode();
          }
        } else {
          markerKey = 0;
        }

        // The marker is started only if it is not already running for this key, so a repeated
        // entry for the same video keeps the running marker. The annotations below are still
        // rewritten on every call.
        if (!((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .isMarkerOn(10223633, markerKey)) {
          ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
              .markerStart(10223633, markerKey);
          ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
              .markerAnnotate(10223633, markerKey, "isFallback", true);
          ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
              .markerAnnotate(10223633, markerKey, "usingGroot", String.valueOf(false));
          // videoId is annotated only when the key came from a real story id, not from a fallback
          // URL.
          if (hasStoryId && storyId != null) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
                .markerAnnotate(10223633, markerKey, "videoId", storyId);
          }
        }

        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "isWarion", isWarionLaunch);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "isLazyLoading", ListUtils.isEmpty(watchEntryParams.storyList));
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "upstreamPlayerSource", watchEntryParams.origin.toString());
        QuickPerformanceLogger originLogger =
            (QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope);
        PlayerOrigin originOverride = watchEntryParams.playerOrigin;
        originLogger.markerAnnotate(10223633, markerKey, "playerOriginOverride",
            originOverride != null ? originOverride.origin : null);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "entryPointType", watchEntryParams.getEntryPointType().toString());
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "entryPointStyle",
                EntryPointPerfLogger.getEntryPointStyle(perfLogger, watchEntryParams) == null ? "null"
                    : EntryPointPerfLogger.getEntryPointStyle(perfLogger, watchEntryParams).toString());
        QuickPerformanceLogger actionLogger =
            (QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope);
        String entryPointAction;
        // Action values 1 to 3 have their own labels, and any other value, including the
        // open-default action, is logged as OPEN_DEFAULT_PLAYER.
        switch (watchEntryParams.getAction().intValue()) {
          case 1:
            entryPointAction = "OPEN_SOCIAL_PLAYER";
            break;
          case 2:
            entryPointAction = "INJECT_WATCH_FEED_STORY";
            break;
          case 3:
            entryPointAction = "INJECT_AND_OPEN_DEFAULT_PLAYER";
            break;
          default:
            entryPointAction = "OPEN_DEFAULT_PLAYER";
            break;
        }
        actionLogger.markerAnnotate(10223633, markerKey, "entryPointAction", entryPointAction);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "entryPointCaller", watchEntryParams.caller);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "videoChannelEntryPoint", watchEntryParams.channelEntryPoint);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "firstTransition", String.valueOf(firstTransition));
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "playerReuseEnabled",
                String.valueOf(PlayerReuseConfig.isEnabled()));
        ScopedProvider2 perfScope = perfLogger.serviceScope;
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfScope))
            .markerAnnotate(10223633, markerKey, "isBookmark",
                String.valueOf(((BookmarkState) ServiceLocator2.getService(4, 25489, perfScope)).isFromBookmark()));
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "fastLanding", String.valueOf(watchEntryParams.fastLanding));
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, perfLogger.serviceScope))
            .markerAnnotate(10223633, markerKey, "isNotBranded", watchEntryParams.isNotBranded);
      }

      // Cleared for every video entry, whether or not a marker was started above.
      isFirstTransition = false;

      if (watchEntryParams.getFeedProps() != null) {
        StoryHolder feedProps = watchEntryParams.getFeedProps();

        // The pending flag is set on the ad break state found by media id, so the player knows an
        // ad fetch is still due. Without countdown, media or ad breaks, nothing is changed.
        AdBreakStateMachine adBreakStateMachine;
        // A pending ad fetch is flagged only when countdown is enabled and the media has a
        // non-empty list of ad breaks. The ad break is looked up by the media id.
        if (((AdBreakStringFormatter) ServiceLocator2.getService(1, 16849, serviceScope)).countdownEnabled
                && feedProps != null && feedProps.attachment != null
                && ((GraphQLStoryAttachment) feedProps.attachment).getMedia() != null
                && ((GraphQLStoryAttachment) feedProps.attachment).getMedia().getInstreamVideoAdBreaks() != null
                && !((GraphQLStoryAttachment) feedProps.attachment).getMedia().getInstreamVideoAdBreaks().isEmpty()) {
          CommercialBreakInfoTracker commercialBreakInfoTracker =
              (CommercialBreakInfoTracker) ServiceLocator2.getService(2, 34116, serviceScope);
          adBreakStateMachine = commercialBreakInfoTracker.findAdBreak(
              ((GraphQLStoryAttachment) feedProps.attachment).getMedia().getId());
        } else {
          adBreakStateMachine = null;
        }

        if (adBreakStateMachine != null) {
          adBreakStateMachine.isAdFetchPending = true;
        }
      }

      // Published before navigation. The slow path resets it to false if openUrl fails.
      WatchLaunchState.isWarionLaunch = isWarionLaunch;

      if (isWarionLaunch) {

        ((VideoChainingLogger) ServiceLocator2
                .getService(16, 34016, serviceScope))
                .logTransitionStarted(watchEntryParams.playerOrigin, watchEntryParams.getStoryId(),
                        watchEntryParams.fallbackUrl);

        PlayerTransitionLogger playerTransitionLogger =
                (PlayerTransitionLogger) ServiceLocator2.getService(18, 33801, serviceScope);
        // A displayed surface counts as a preview-card open, otherwise an inline-video open. The
        // switch maps value 0 to "inline_video", 1 to "preview_card" and anything else to
        // "unknown", so the label depends on these constants' int values.
        Number trigger = isSurfaceDisplayed(watchEntryParams) ? Constants.PREVIEW_CARD : Constants.INLINE_VIDEO;
        if (playerTransitionLogger.loggingEnabled) {
          HashMap<String, String> start = new HashMap<>();
          HashMap<String, String> complete = new HashMap<>();

          String open_trigger;
          switch (trigger.intValue()) {
            case 0:
              open_trigger = "inline_video";
              break;
            case 1:
              open_trigger = "preview_card";
              break;
            default:
              open_trigger = "unknown";
              break;
          }
          start.put("player_open_trigger", open_trigger);
          complete.put("player_open_trigger", open_trigger);
          PlayerTransitionLogger.logTransition(playerTransitionLogger,
                  "player_transition_started", start, complete);
        }

        PlayerLaunchBuilder newBuilder = new PlayerLaunchBuilder(
                watchEntryParams);
        newBuilder.isPlayerEntry = true;
        newBuilder.forceSlowPath = watchEntryParams.forceSlowPath();
        // Skipping the animation check always enables URI query forwarding. Otherwise forwarding
        // needs a displayed surface and both gatekeepers. This flag later makes buildWatchUri
        // choose the watch URI.
        if (!watchEntryParams.skipAnimationCheck) {
          if (isSurfaceDisplayed(watchEntryParams)
                  && ((GatekeeperStore2) ServiceLocator2.getService(19, 41690, serviceScope)).getBoolean(282638913111556L)
                  && ((GatekeeperStore2) ServiceLocator2.getService(19, 41690, serviceScope)).getBoolean(282638912980482L)) {
            useUriQuery = true;
          }
        } else {
          useUriQuery = true;
        }
        newBuilder.useUriQuery = useUriQuery;
        newBuilder.fromDisplayedSurface = isSurfaceDisplayed(watchEntryParams);

        if (((ExperimentStore2) ServiceLocator2
                .getService(4, 16652, serviceScope)).toggles.getBoolean(283875883420638L)
                    && PlayerOrigin.WATCH_TAB.equals(watchEntryParams.playerOrigin)) {
          newBuilder.isWarion = true;
        }

        // From here on watchEntryParams refers to the rebuilt params, so the prefetch and both
        // navigation paths see the player-entry, slow-path, query and Warion settings set above.
        watchEntryParams = newBuilder.build();

        if (((VideoPlayerFeatures) ServiceLocator2
                .getService(27, 16651, serviceScope)).isPrefetchEnabled()) {

          VideoHomeDataHolder videoHomeDataHolder =
              (VideoHomeDataHolder) ServiceLocator2.getService(17, 34034, serviceScope);
          // The prefetch controller is created lazily and kept on the shared data holder, so later
          // launches reuse it.
          if (videoHomeDataHolder.prefetchController == null) {
            videoHomeDataHolder.prefetchController = new WarionPrefetchController(videoHomeDataHolder);
          }
          WarionPrefetchController controller = videoHomeDataHolder.prefetchController;

          PlayerOrigin prefetchOrigin = watchEntryParams.playerOrigin;

          // buildLaunchParams writes the normalized actionIndex into the rebuilt params, so the
          // navigation call below rebuilds its request from that value.
          RelatedVideoRequest newParams = this.buildLaunchParams(watchEntryParams);
          boolean hasUgcVideo;

          // Prefetch runs for any request with a story id. Without an id it runs only when the
          // first story in the list has a UGC attachment; an empty list or a null request gives no
          // prefetch.
          if (newParams != null) {
            if (newParams.params.getStoryId() == null) {
              StoryHolder feedProps;

              if (ListUtils.isEmpty(newParams.params.storyList)) {
                feedProps = null;
              } else {
                feedProps = (StoryHolder) newParams.params.storyList.get(0);
              }

              if (feedProps != null
                      && UgcVideoChecker.isUgc((GraphQLStoryAttachment) feedProps.attachment)) {
                hasUgcVideo = true;
              } else {
                hasUgcVideo = false;
              }
            } else {
              hasUgcVideo = true;
            }
          } else {
            hasUgcVideo = false;
          }

          // Prefetch only for a known story id or a leading UGC video
          if (hasUgcVideo) {
            ((TaskScheduler) ServiceLocator2
                    .getService(1, 8212, controller.owner.injector))
                    .scheduleTask(new WarionPrefetchTask(
                            controller, prefetchOrigin, newParams));
          }
        }
      } else if (watchEntryParams.getEntryPointType() ==
              GraphQLVideoHomeEntryPointType.EXTERNAL_DEEPLINK) {
        ((VideoChainingLogger) ServiceLocator2
                .getService(16, 34016, serviceScope))
                .logTransitionStarted(PlayerOrigin.EXTERNAL_DEEPLINK,
                        watchEntryParams.getStoryId(), watchEntryParams.fallbackUrl);
      }

      // The discover Intent is used only when the params ask for it and toggle 283875882896342 is
      // on. Otherwise a forced slow path or a missing Watch tab selects slow navigation, and
      // everything else goes fast.
      if (!watchEntryParams.useDiscoverLaunch
              || !((ExperimentStore2) ServiceLocator2
              .getService(4, 16652, serviceScope)).toggles.getBoolean(283875882896342L)) {

        if (watchEntryParams.forceSlowPath() || !isWatchTabAvailable(
                context)) {
          navigateToWatchSlow(this, context, watchEntryParams);
        } else {
          navigateToWatchFast(this, context, watchEntryParams);
        }
      } else {
        RelatedVideoRequest newParams = this.buildLaunchParams(watchEntryParams);
        if (newParams != null) {
          lastEntryPointParams = newParams;

          String topicEntryPoint;
          // The switch reads the int value of Constants.ACTION_INJECT, not the action of these
          // params, so every discover launch gets the same topic_entry_point. Values 1 to 5 map to
          // named entry points, and any other value gives "feed_inline_video_tapped".
          switch (Constants.ACTION_INJECT.intValue()) {
            case 1:
              topicEntryPoint = "deeplink_bookmark";
              break;
            case 2:
              topicEntryPoint = "notification_video_tapped";
              break;
            case 3:
              topicEntryPoint = "newsfeed_qp";
              break;
            case 4:
              topicEntryPoint = "external_deeplink";
              break;
            case 5:
              topicEntryPoint = "watch_topic_pills_click";
              break;
            default:
              topicEntryPoint = "feed_inline_video_tapped";
              break;
          }

          Intent intent = new Intent().setAction(Intent.ACTION_VIEW)
                  .setData(Uri.parse(
                          new StringBuilder().append("fb://watch/discover").append("?topic=live")
                                  .append("&").append("topic_entry_point").append("=")
                                  .append(topicEntryPoint)
                                  .append("&")
                                  .append("open_direct=true")
                                  .toString()
                  ));

          ActivityResultStarter.startActivity(intent, context);
        }
      }
    }
  }

  /**
   * A tab position above -1 means the activity has a "VideoHome" tab. With toggle 283875872475991
   * on, a second route also counts: a second toggle plus a tab found through TabTagResolver, which
   * works even when the context is not inside a ProtectedActivity.
   */
  public final boolean isWatchTabAvailable(Context context) {

    ProtectedActivity activity = ContextUtil
            .unwrap(context, ProtectedActivity.class);

    if (((ExperimentStore2) ServiceLocator2
            .getService(4, 16652, serviceScope)).toggles.
            getBooleanWithDefault(283875872475991L, ExperimentOption.DEFAULT)) {
      return activity != null && activity.getTabPositionByTagName("VideoHome") > -1 ||
              (((ExperimentStore2) ServiceLocator2
                      .getService(4, 16652, serviceScope)).toggles.getBoolean(
                      283875865529086L) &&
                      ((TabTagResolver) ServiceLocator2
                              .getService(7, 16564, serviceScope))
                              .getTabByTag("VideoHome") != null);
    } else {
      return (activity != null && activity.getTabPositionByTagName("VideoHome") > -1);
    }
  }

  /**
   * Returns true only when the click should go to Watch. It returns false for an origin string
   * that does not parse, for a missing attachment or attachment id, for an unsupported origin, or
   * for an ineligible attachment. An eligible click is logged as "watch" or "channel" when default
   * logging is on, and the logged target is the value returned.
   */
  public final boolean handleVideoHomeClick(PlayerOrigin playerOrigin, StoryHolder feedProps) {
    boolean isEligibleClick;
    OriginSource surfaceOrigin = OriginSource.fromString(playerOrigin.origin);

    if ((surfaceOrigin == null || feedProps == null || feedProps.attachment == null ||
            StoryUtils2.getAttachmentId((GraphQLStoryAttachment) feedProps.attachment) == null) ||
            !((WatchEligibilityChecker) ServiceLocator2
                    .getService(14, 33374, serviceScope)).isSupportedOrigin(surfaceOrigin)) {
      return false;
    }

    WatchEligibilityChecker eligibilityChecker =
            (WatchEligibilityChecker) ServiceLocator2.getService(14, 33374, serviceScope);
    GraphQLStoryAttachment attachment;
    if (feedProps != null && (attachment = (GraphQLStoryAttachment) feedProps.attachment) != null) {
      // The last two arguments are fixed to false and true for this click check; their meaning
      // lies inside WatchEligibilityChecker.
      isEligibleClick = WatchEligibilityChecker.isEligibleAttachment(
              eligibilityChecker, attachment, eligibilityChecker.settings, false, true);
    } else {
      isEligibleClick = false;
    }

    if (isEligibleClick) {
      boolean isNavigatingToWatch = ((WatchEligibilityChecker) ServiceLocator2
              .getService(14, 33374, serviceScope)).isWatchStory(surfaceOrigin, feedProps);

      boolean isRenovationDefaultLoggingEnabled =
              ((ExperimentStore2) ServiceLocator2.getService(4, 16652, serviceScope)).toggles
              .getBooleanWithDefault(283875865070327L, ExperimentOption.DEFAULT);

      if (isRenovationDefaultLoggingEnabled) {
        VideoHomeLogger videoHomeLogger =
                (VideoHomeLogger) ServiceLocator2.getService(15, 33210, serviceScope);
        // The attachment id is read again for the event; the guard above already ensured it is
        // non-null.
        VideoHomeEventParams clickParams = new VideoHomeClickParams(
                playerOrigin, Constants.CLICK_ACTION,
                isNavigatingToWatch ? "watch" : "channel",
                StoryUtils2.getAttachmentId((GraphQLStoryAttachment) feedProps.attachment));
        AnalyticsEvent clickEvent = new AnalyticsEvent("video_home_click");
        clickParams.applyTo(clickEvent);
        VideoHomeLogger.logEvent(videoHomeLogger, clickEvent);
      }

      return isNavigatingToWatch;
    }

    return false;
  }

}
