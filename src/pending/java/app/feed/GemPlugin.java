/*
 * Runs a trivia game on top of a video player. The constructor inflates three stacked LithoViews.
 * When the loaded media carries a game, onLoad hands those views to scoped collaborators, resets
 * the game controller for a new video and starts a half-second tick. It then may fetch cards,
 * fetches sound and theme, keeps the push connection awake, shows an eligibility or terms dialog
 * and logs the join. onUnload releases the views, subscription, tick and pending query, and
 * onBackPressed offers an exit dialog while a game is live. The controller and gameId fields link
 * these paths and are cleared by an unload that finds a controller.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.facecast.livepolls.sound.GemSoundPlayer;
import com.facebook.graphql.calls.GQLCallInputCInputData;
import com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphql.enums.GraphQLTriviaGameTheme;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.graphql.query.GQSQStringQuery;
import com.facebook.graphql.subscriptions.api.query.GQSSStringSubscription;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Video plugin that hosts the trivia game views: the card base view, the overlay for dialogs and
 * the terms of service, and the interstitial view.
 */
public final class GemPlugin extends BasePlugin implements BackPressHandler {
  /**
   * Card surface; onLoad hands it to both the controller and the card fetcher, and onUnload
   * releases it through the controller.
   */
  public final LithoView baseView;
  /**
   * Shared by the terms-of-service controller and the eligibility dialogs, so both draw into the
   * same overlay.
   */
  public final LithoView overlayView;

  /**
   * Taken from the composer model's injectors rather than this plugin's scope; null before the
   * first full onLoad and after onUnload, which onBackPressed relies on.
   */
  public GemController controller;
  /**
   * Kept only for the left_game and exit_dialog events; may be null when the game has no id.
   */
  public String gameId;

  /**
   * Given to the interstitial controller together with its component context; onUnload drops the
   * controller's reference to it.
   */
  public final LithoView interstitialView;
  /**
   * While true, onBackPressed does not open another exit dialog.
   */
  public boolean exitDialogShown = false;
  /**
   * Registered as a bonus-buttons listener in onLoad and removed in onUnload; the null check there
   * covers an unload with no completed load.
   */
  public TriviaPayloadProcessor payloadProcessor;

  /**
   * Most collaborators are looked up through this scope; onUnload looks them up again through it
   * to tear them down.
   */
  public ScopedProvider2 scope;

  public GemPlugin(Context context) {
    super(context, null, 0);

    InjectorContext injectors = ServiceLocator2.get(getContext());
    scope = new ScopedProvider2(10, injectors);

    setContentView(R.layout.gem_plugin);
    baseView = (LithoView) findViewById(R.id.gem_base_view);
    overlayView = (LithoView) findViewById(R.id.gem_overlay_view);
    interstitialView = (LithoView) findViewById(R.id.gem_interstitial_view);

    setStateListener(new StateSyncAdapter(this));
  }

  @Override
  public void onLoad(RichVideoPlayerParams params, boolean prepareVideoInBackground) {
    super.onLoad(params, prepareVideoInBackground);

    GraphQLMedia media = MediaUtils.getMedia(params);
    if (callbacks == null || ((FacecastCallbacks) callbacks).getComposerModel() == null) {
      Logger2.logError(getLogContextTag(), "onLoad: No facecast environment! Disabling...");
      hidePlugin();
      return;
    }
    if (media == null) {
      Logger2.logError(getLogContextTag(), "onLoad: No Media! Disabling...");
      hidePlugin();
      return;
    }
    GQLTypeModelWTreeNode video = media.getTriviaGame();
    if (video == null) {
      hidePlugin();
      return;
    }

    // The checks above still run on a foreground load, but nothing below is set up.
    if (!prepareVideoInBackground) {
      return;
    }

    String posterName = null;
    // Both the poster name and the value stored as actorImageUrl are null when the game has no
    // actor; actorImageUrl receives the actor's id.
    if (video.getActor(17) != null) posterName = video.getActor(17).getStringField(1615086568, 233);

    String posterImageUrl = null;
    if (video.getActor(17) != null) posterImageUrl = video.getActor(17).getId();

    GemActorInfo actorInfo = (GemActorInfo) ServiceLocator2.getScoped(7, 34108, scope);
    actorInfo.actorName = posterName;
    actorInfo.actorImageUrl = posterImageUrl;
    GemTosController tosController = (GemTosController) ServiceLocator2.getScoped(5, 34110, scope);
    tosController.lithoView = overlayView;
    tosController.videoId = params.videoPlayerParams.videoId;

    // The controller's videoId persists across loads on the same composer model, which the
    // comparison below depends on.
    controller =
        (GemController)
            ServiceLocator2.getScoped(
                2, 34103, ((FacecastCallbacks) callbacks).getComposerModel().injectors);
    controller.tosController = tosController;
    controller.actorInfo = actorInfo;

    // A new video resets the controller's card queues and starts a new session.
    String newVideoId = params.getVideoId();
    // Reloading the same video keeps both card queues and the old params. Switching from video A
    // to video B clears both queues, stores B and posts a SessionStartTask for B. A null video id
    // throws here.
    if (!newVideoId.equals(controller.videoId)) {
      controller.scheduledCards.clear();
      controller.videoId = newVideoId;
      controller.shownCards.clear();
      controller.params = params;
      String sessionVideoId = controller.videoId;
      if (sessionVideoId != null) {
        GemSessionTracker sessionTracker =
            (GemSessionTracker) ServiceLocator2.getScoped(5, 33088, controller.injectors);
        sessionTracker.executor.execute(new SessionStartTask(sessionTracker, sessionVideoId));
      }
    }
    controller.baseView = baseView;

    GemCardFetcher cardFetcher =
        (GemCardFetcher) ServiceLocator2.getScoped(6, 34109, controller.injectors);
    String cardVideoId = controller.videoId;
    GemCardFetcherCallback cardCallback = new GemCardFetcherCallback(controller);
    // A fetch is issued only when the controller's state says cards were not prefetched and the
    // gate is open; the view and callback are attached either way.
    boolean autoFetch =
        !controller.getState().cardsPrefetched
            && controller.gatekeepers.isEnabled(285087044735324L);
    cardFetcher.lithoView = baseView;
    cardFetcher.callback = cardCallback;
    if (autoFetch && cardVideoId != null) {
      GQSQStringQuery cardQuery = new GQSQStringQuery(137);
      cardQuery.setStringParam(cardVideoId, 148);
      cardQuery.setParam(cardFetcher.sizeProvider.getImageSize(), 8);
      GraphQLRequest2 cardRequest = GraphQLRequest2.of(cardQuery);
      // The future is kept so onUnload can cancel it; the result reaches CardFetchCallback on the
      // fetcher's executor.
      cardFetcher.pendingQuery = cardFetcher.queryExecutor.submit(cardRequest);
      FutureCallbacks.addCallback(
          cardFetcher.pendingQuery, new CardFetchCallback(cardFetcher), cardFetcher.executor);
    }

    ScheduledExecutorService scheduler =
        (ScheduledExecutorService)
            ServiceLocator2.getScopedService(8270, controller.injectors);
    // The first tick runs immediately, then every 500 ms. The new task is scheduled before the
    // previous one is cancelled, so a second load on the same controller leaves only one tick from
    // this path running. cancel(false) lets a tick already in progress finish.
    ScheduledFuture tickFuture =
        scheduler.scheduleAtFixedRate(
            new GemTickTask(controller), 0L, 500L, TimeUnit.MILLISECONDS);
    if (controller.tickFuture != null) {
      controller.tickFuture.cancel(false);
    }
    controller.tickFuture = tickFuture;

    // onUnload clears this listener first, so the controller stops reaching this plugin through
    // it.
    controller.stateListener = new DataSourceHolder(this);

    // Get the sound
    GemSoundPlayer soundPlayer = (GemSoundPlayer) ServiceLocator2.getScoped(1, 34117, scope);

    String gameId = video.getString(478);
    // Sound is fetched only for a game with an id; SoundFetchCallback runs on the sound player's
    // executor.
    if (gameId != null) {
      GraphQLQueryParams soundQuery = new GQSQStringQuery(141);
      soundQuery.setVariable("game_id", gameId);
      GraphQLRequest2 soundRequest = GraphQLRequest2.of(soundQuery);
      FutureCallbacks.addCallback(
          soundPlayer.queryExecutor.submit(soundRequest),
          new SoundFetchCallback(soundPlayer),
          soundPlayer.executor);
    }

    this.gameId = video.getString(478);
    GQLTypeModelWTreeNode config = video.getModel(703);
    GemConfig gemConfig = (GemConfig) ServiceLocator2.getScoped(4, 33090, scope);
    Context context = getContext();
    // Without a config, only the error is logged and every GemConfig field keeps whatever value it
    // already held.
    if (config == null) {
      Logger2.logError("GemConfig", "config cannot be null!");
    } else {
      // Distinguish between custom theme 1, 2, or 3
      if (config.getTheme() == GraphQLTriviaGameTheme.CONFETTI) {
        gemConfig.cardStyle = new ContextHolder2(context);
      } else {
        if (config.getModel(702) != null) {
          GQLTypeModelWTreeNode config2 = config.getModel(702);
          // Each color field's current value is passed to parseColor along with its config string,
          // and the boxed result is unboxed back into the same field.
          BaseSearchTask colors = new ColorParser();
          colors.titleColor =
              ColorParser.parseColor(colors.titleColor, config2.getString(773)).intValue();
          colors.subtitleColor =
              ColorParser.parseColor(colors.subtitleColor, config2.getString(774)).intValue();
          colors.buttonColor =
              ColorParser.parseColor(colors.buttonColor, config2.getString(772)).intValue();
          colors.answerColor =
              ColorParser.parseColor(colors.answerColor, config2.getString(775)).intValue();
          colors.selectedColor =
              ColorParser.parseColor(colors.selectedColor, config2.getString(1097)).intValue();
          colors.progressColor =
              ColorParser.parseColor(colors.progressColor, config2.getString(725)).intValue();
          colors.timerColor =
              ColorParser.parseColor(colors.timerColor, config2.getString(727)).intValue();
          colors.scoreColor =
              ColorParser.parseColor(colors.scoreColor, config2.getString(729)).intValue();
          colors.borderColor =
                  ColorParser.parseColor(colors.borderColor, config2.getString(55)).intValue();
          colors.backgroundColor =
              ColorParser.parseColor(colors.backgroundColor, config2.getString(54)).intValue();
          colors.accentColor = ColorParser.parseColor(colors.accentColor, config2.getString(178)).intValue();
          colors.highlightColor =
              ColorParser.parseColor(colors.highlightColor, config2.getString(1233)).intValue();
          gemConfig.cardStyle = colors;
        } else {
          gemConfig.cardStyle = new BaseSearchTask();
        }
      }
      // These three booleans are overwritten on every load, while the string fields below change
      // only when the config supplies a non-null value.
      gemConfig.showScore = config.getBoolean(642);
      gemConfig.paymentsEnabled = config.getBoolean(674);

      gemConfig.showTimer = config.getBoolean(271);
      if (config.getString(1126) != null) {
        String audienceName = config.getString(1126);
      }
      if (config.getString(1125) != null) {
        gemConfig.sponsorText = config.getString(1125);
      }
      if (config.getString(2) != null) {
        String actionTitle = config.getString(2);
      }
      if (config.getString(886) != null) {
        String unknownDescription = config.getString(886);
      }

      if (config.getString(542) != null) {
        gemConfig.headerText = config.getString(542);
      }
      if (config.getString(540) != null) {
        gemConfig.footerText = config.getString(540);
      }
      if (config.getString(541) != null) {
        gemConfig.dialogText = config.getString(541);
      }
      if (config.getString(954) != null) {
        String actionText = config.getString(954);
      }
      if (config.getString(952) != null) {
        String actionUrl = config.getString(952);
      }
      if (config.getImageUri(403) != null) {
        gemConfig.thumbnailUri = config.getImageUri(403);
      }

      // Starts from the stored color, so a missing or unparsable string keeps it. "FF0000" (6
      // chars) becomes "#FF0000" and parses to opaque red 0xFFFF0000; "80FF0000" (8 chars) gets
      // the alpha 0x80. "#FF0000" (7 chars) passes through unchanged. Color.parseColor throws
      // IllegalArgumentException for anything it cannot read, which the catch absorbs.
      Integer backgroundColor = gemConfig.backgroundColor;
      String colorString = config.getString(953);
      if (colorString != null) {
        int len = colorString.length();
        if (len == 8 || len == 6) colorString = '#' + colorString;
        try {
          backgroundColor = Color.parseColor(colorString);
        } catch (IllegalArgumentException exception) {
          // Catch illegal color values, nothing to do here.
        }
      }
      gemConfig.backgroundColor = backgroundColor;

      boolean waitingMessagePosition1 = config.getBoolean(902);
    }

    // The interstitial controller is wired whenever the game has an owner. It subscribes only when
    // interstitials are enabled in settings, the gate is open and the page id is non-empty. Each
    // failure logs an "error" event whose reason is null_page, subscription_setup_failure or
    // not_enabled.
    GraphQLActor gameOwner = video.getActor(17);
    if (gameOwner != null) {
      GemInterstitialController interstitialController =
          (GemInterstitialController) ServiceLocator2.getScoped(6, 34107, scope);
      String ownerId = gameOwner.getId();
      interstitialController.lithoView = interstitialView;
      interstitialController.componentContext = interstitialView.componentContext;
      interstitialController.pageId = ownerId;
      interstitialController.game = video;
      if (interstitialController.settings.interstitialsEnabled
          && interstitialController.gatekeepers.isEnabled(285087044407640L)) {
        if (StringUtil.isEmpty(interstitialController.pageId)) {
          Logger2.logError("GemInterstitialController", "page id is null");
          String errorGameId = interstitialController.game.getString(478);
          String errorPublisherEvent = interstitialController.game.getPublisherEvent().name();
          USLEBaseEvent errorEvent = TriviaGameLogger.newEvent(interstitialController.logger);
          // Events are filled in and logged only when sampled; otherwise nothing is recorded.
          if (errorEvent.isSampled()) {
            USLEBaseEvent errorAction = errorEvent.setString("error", 139);
            errorAction.setString(errorGameId, 179);
            errorAction.setString(errorPublisherEvent, 331);
            errorAction.setString("null_page", 144);
            errorAction.setInt(0, 73);
            errorAction.log();
          }
        } else {
          GQLCallInputCInputData subscriptionInput = new GQLCallInputCInputData(41);
          subscriptionInput.put("gameshow_id", interstitialController.pageId);
          GQSSStringSubscription subscriptionQuery = new GQSSStringSubscription(19);
          subscriptionQuery.setInput(subscriptionInput);
          try {
            // The handle is stored so onUnload can unsubscribe; updates arrive through
            // InterstitialUpdateCallback.
            interstitialController.subscription =
                interstitialController.subscriptionManager.subscribe(
                    subscriptionQuery, new InterstitialUpdateCallback(interstitialController));
          } catch (SubscriptionException exception) {
            Logger2.logThrowable(
                "GemInterstitialController", "Failed to establish a subscription. ", exception);
            String errorGameId = interstitialController.game.getString(478);
            String errorPublisherEvent = interstitialController.game.getPublisherEvent().name();
            USLEBaseEvent errorEvent = TriviaGameLogger.newEvent(interstitialController.logger);
            if (errorEvent.isSampled()) {
              USLEBaseEvent errorAction = errorEvent.setString("error", 139);
              errorAction.setString(errorGameId, 179);
              errorAction.setString(errorPublisherEvent, 331);
              errorAction.setString("subscription_setup_failure", 144);
              errorAction.setInt(0, 73);
              errorAction.log();
            }
          }
        }
      } else {
        String errorGameId = interstitialController.game.getString(478);
        String errorPublisherEvent = interstitialController.game.getPublisherEvent().name();
        USLEBaseEvent errorEvent = TriviaGameLogger.newEvent(interstitialController.logger);
        if (errorEvent.isSampled()) {
          USLEBaseEvent errorAction = errorEvent.setString("error", 139);
          errorAction.setString(errorGameId, 179);
          errorAction.setString(errorPublisherEvent, 331);
          errorAction.setString("not_enabled", 144);
          errorAction.setInt(0, 73);
          errorAction.log();
        }
      }
    } else {
      // With no owner, the interstitial controller is not touched in this load.
      Logger2.logError("GemPlugin", "Game owner (gameshow page) is null");
    }

    MqttPushManager mqttPushManager =
        (MqttPushManager) ServiceLocator2.getScoped(9, 16521, scope);
    MqttPushManager.acquireWakeup(mqttPushManager, "directTemporaryWakeup");
    mqttPushManager.ensureConnected();
    WakeupTracker wakeupTracker = mqttPushManager.wakeupTracker;
    WakeupCallback wakeupCallback = mqttPushManager.wakeupCallback;
    boolean wasAwake;
    // Keep the connection awake for another 60 seconds, replacing any pending release.
    synchronized (wakeupTracker) {
      int wakeupCount = ++wakeupTracker.count;
      wasAwake = wakeupTracker.awake.getAndSet(true);
      ScheduledFuture releaseFuture = wakeupTracker.releaseFuture;
      if (releaseFuture != null) {
        releaseFuture.cancel(false);
      }
      wakeupTracker.releaseFuture =
          wakeupTracker.scheduler.schedule(
              new WakeupReleaseTask(wakeupTracker, wakeupCount, wakeupCallback),
              60L,
              TimeUnit.SECONDS);
    }
    // WakeupStartTask is posted only on the change from not awake to awake, not on every
    // extension.
    if (!wasAwake) {
      mqttPushManager.handler.post(new WakeupStartTask(mqttPushManager));
    }

    // Registers the payload processor and activates the buttons for this video, with the timer and
    // fallback behaviour taken from two gates; onUnload resets the model and removes the
    // processor.
    BonusButtonsModel bonusButtons =
        ((FacecastCallbacks) callbacks).getComposerModel().getBonusButtons();
    bonusButtons.setVideoId(params.videoPlayerParams.videoId);
    payloadProcessor = new TriviaPayloadProcessor(this);
    bonusButtons.listeners.add(payloadProcessor);
    bonusButtons.timerEnabled =
        ((GatekeeperStore) ServiceLocator2.getScoped(3, 41690, scope))
            .isEnabled(2306128096258953571L);
    bonusButtons.fallbackEnabled =
        ((GatekeeperStore) ServiceLocator2.getScoped(3, 41690, scope))
            .isEnabled(2306128096258888034L);
    bonusButtons.active = true;


    // Show the eligibility dialog or the terms of service
    String videoId = params.videoPlayerParams.videoId;
    GemDialogController dialogController =
        (GemDialogController) ServiceLocator2.getScoped(0, 34105, scope);
    LithoView dialogView = overlayView;
    GemTosController gemTosController =
        (GemTosController) ServiceLocator2.getScoped(5, 34110, scope);
    TosAcceptListener listener = new TosAcceptListener(this, video);
    DismissListener dismissListener = new DismissListener(this);

    Context context2 = dialogView.getContext();
    GQLTypeModelWTreeNode gamePlayerEligibility = video.getModel(719);
    // Every trivia game must carry an eligibility value; its absence is treated as an invalid
    // argument.
    if (gamePlayerEligibility == null || gamePlayerEligibility.getEligibility() == null) {
      throw new IllegalArgumentException("Trivia game does not contain player eligibility!");
    } else {
      GraphQLInteractiveShowUserEligibility eligibilityType = gamePlayerEligibility.getEligibility();
      String eligibilityTitle = gamePlayerEligibility.getString(1101);
      String eligibilityBody = gamePlayerEligibility.getString(608);
      String eligibilityButtonText = null;
      // Ordinal 2 shows nothing, 3 shows an app-update dialog with a "not now" option, 7 shows the
      // terms of service, and every other value shows the unavailable-content dialog.
      switch (eligibilityType.ordinal()) {
        case 2:
          break;
        case 3:
          {
            GemDialogController.showDialog(
                dialogController,
                dialogView,
                context2,
                eligibilityTitle,
                eligibilityBody,
                R.string.gem_app_update_text,
                R.string.gem_app_update_button,
                new AppUpdateListener(dialogController, context2, video),
                context2.getString(R.string.gem_dialog_not_now_button),
                new AppUpdateDismissListener(
                    dialogController, videoId, dismissListener, video));
            String dialogGameId = video.getString(478);
            String dialogPublisherEvent = video.getPublisherEvent().name();
            USLEBaseEvent dialogEvent = TriviaGameLogger.newEvent(dialogController.logger);
            if (dialogEvent.isSampled()) {
              USLEBaseEvent impression = dialogEvent.setString("vpv", 139);
              impression.setString("app_version_dialog", 144);
              impression.setString(dialogGameId, 179);
              impression.setString(dialogPublisherEvent, 331);
              impression.setInt(0, 73);
              impression.log();
            }
            break;
          }
        case 7:
          // The terms are shown only when the controller has both a view and a video id. A cached
          // terms model is shown at once; otherwise a network-only fetch hands the result and the
          // same accept listener to TosFetchCallback.
          if (gemTosController.lithoView == null || StringUtil.isEmpty(gemTosController.videoId)) {
            Logger2.logError("GemTosController", "litho view or video id was null!");
          } else {
            GSTModelNode tosModel = gemTosController.tosModel;
            if (tosModel != null) {
              GemTosController.showTos(
                  gemTosController, gemTosController.lithoView, tosModel, listener);
            } else {
              GQSQStringQuery query = new GQSQStringQuery(142);
              query.setStringParam(gemTosController.videoId, 148);
              GraphQLRequest2 request2 = GraphQLRequest2.of(query);
              request2.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);

              FutureCallbacks.addCallback(
                  ((GraphQLQueryExecutor)
                          ServiceLocator2.getScoped(4, 8766, gemTosController.injectors))
                      .submit(request2),
                  new TosFetchCallback(gemTosController, listener),
                  (ExecutorService) ServiceLocator2.getScoped(0, 8293, gemTosController.injectors));
            }
          }
          break;
        default:
          {
            // The extra button text and its action listener are used only when the eligibility
            // model supplies them; without a URL, no action listener is passed.
            if (gamePlayerEligibility.getString(14) != null) {
              eligibilityButtonText = gamePlayerEligibility.getString(14);
            }

            String eligibilityUrl = null;
            if (gamePlayerEligibility.getString(1163) != null) {
              eligibilityUrl = gamePlayerEligibility.getString(1163);
            }

            IneligibleActionListener ineligibleActionListener = null;
            if (eligibilityUrl != null) {
              ineligibleActionListener =
                  new IneligibleActionListener(
                      dialogController,
                      context2,
                      eligibilityUrl,
                      video,
                      eligibilityType);
            }
            GemDialogController.showDialog(
                dialogController,
                dialogView,
                context2,
                eligibilityTitle,
                eligibilityBody,
                R.string.gem_unavailable_content_text,
                R.string.dialog_ok,
                new IneligibleListener(
                    dialogController, dismissListener, video, eligibilityType),
                eligibilityButtonText,
                ineligibleActionListener);
            String dialogGameId = video.getString(478);
            String dialogPublisherEvent = video.getPublisherEvent().name();
            String eligibilityName = eligibilityType.name();
            USLEBaseEvent dialogEvent = TriviaGameLogger.newEvent(dialogController.logger);
            if (dialogEvent.isSampled()) {
              USLEBaseEvent impression = dialogEvent.setString("vpv", 139);
              impression.setString("ineligible_dialog", 144);
              impression.setString(dialogGameId, 179);
              impression.setString(dialogPublisherEvent, 331);
              impression.setString(eligibilityName, 123);
              impression.setInt(0, 73);
              impression.log();
            }
            break;
          }
      }
    }

    // Only an OK eligibility with a game id marks the state joinable, applies that update, reports
    // the join and refreshes the state. The model lookups cannot be null here because the earlier
    // check would already have thrown.
    if (video.getString(478) != null
        && video.getModel(719) != null
        && video.getModel(719).getEligibility()
            == GraphQLInteractiveShowUserEligibility.OK) {
      String gameId2 = video.getString(478);
      GraphQLTriviaGamePublisherEvent publisherEvent = video.getPublisherEvent();
      GemState gemState = controller.getState();
      GemStateUpdate update = new GemStateUpdate(gemState);
      update.joinable = true;
      controller.applyUpdate(update);
      GemController.reportJoin(controller, context, gameId2, publisherEvent);
      controller.refreshState();
    }

    TriviaGameLogger triviaGameLogger =
        (TriviaGameLogger) ServiceLocator2.getScoped(2, 33087, scope);
    String joinedGameId = video.getString(478);
    String joinedPublisherEvent = video.getPublisherEvent().name();

    String pageOrigin = null;
    if (richVideoPlayer != null && richVideoPlayer.getPlayerOrigin() != null)
      pageOrigin = richVideoPlayer.getPlayerOrigin().pageOrigin;

    String surfaceOrigin = null;
    if (richVideoPlayer != null && richVideoPlayer.getPlayerOrigin() != null)
      surfaceOrigin = richVideoPlayer.getPlayerOrigin().surfaceOrigin;

    // joined_game is logged on every full load, whatever the eligibility outcome. The page and
    // surface origins are null when there is no player or no origin.
    USLEBaseEvent joinedEvent = TriviaGameLogger.newEvent(triviaGameLogger);
    if (joinedEvent.isSampled()) {
      USLEBaseEvent joinedAction = joinedEvent.setString("joined_game", 139);
      joinedAction.setString(joinedGameId, 179);
      joinedAction.setString(joinedPublisherEvent, 331);
      joinedAction.setString(pageOrigin, 297);
      joinedAction.setString(surfaceOrigin, 299);
      joinedAction.setInt(0, 73);
      joinedAction.log();
    }

    FunnelLoggerHolder funnelLogger =
        (FunnelLoggerHolder) ServiceLocator2.getScoped(8, 33086, scope);
    String insightSessionId = params.videoPlayerParams.videoId;
    // A new funnel session starts only when the video id differs from the last one seen, while
    // load_plugin is logged on every load.
    if (!insightSessionId.equals(funnelLogger.sessionId)) {
      funnelLogger.sessionId = insightSessionId;
      funnelLogger.logger.startSession(FunnelLoggerHolder.FUNNEL);
    }
    funnelLogger.logger.logAction(FunnelLoggerHolder.FUNNEL, "load_plugin");
  }

  @Override
  public void onUnload() {
    super.onUnload();

    if (callbacks == null
        || ((FacecastCallbacks) callbacks).getComposerModel() == null
        || (isUnloaded)) {
      return;
    }

    GemTosController tosController = (GemTosController) ServiceLocator2.getScoped(5, 34110, scope);
    // The overlay is released and hidden, and the video id is cleared even when no view was set.
    if (tosController.lithoView == null) {
      Logger2.logError("GemTosController", "overlayview cannot be null!");
    } else {
      tosController.lithoView.release();
      tosController.lithoView.setVisibility(View.GONE);
    }
    tosController.videoId = null;

    GemInterstitialController interstitialController =
        (GemInterstitialController) ServiceLocator2.getScoped(6, 34107, scope);
    SubscriptionHandle subscription = interstitialController.subscription;
    // The handle is nulled after unsubscribing, so a later unload does not unsubscribe it again.
    if (subscription != null) {
      interstitialController.subscriptionManager.unsubscribe(subscription);
      interstitialController.subscription = null;
    }
    interstitialController.hideInterstitial();
    interstitialController.pageId = null;
    interstitialController.lithoView = null;

    if (controller != null) {
      String publisherEvent =
          controller.getState().publisherEvent != null
              ? controller.getState().publisherEvent.name()
              : null;
      TriviaGameLogger triviaGameLogger =
          (TriviaGameLogger) ServiceLocator2.getScoped(2, 33087, scope);
      USLEBaseEvent leftEvent = TriviaGameLogger.newEvent(triviaGameLogger);
      if (leftEvent.isSampled()) {
        USLEBaseEvent leftAction = leftEvent.setString("left_game", 139);
        leftAction.setString(gameId, 179);
        leftAction.setString(publisherEvent, 331);
        leftAction.setInt(0, 73);
        leftAction.log();
      }

      GemController gemController = controller;
      gemController.stateListener = null;
      // Acquire and release the controller's lock before reading its card queue.
      synchronized (gemController) {}
      // Cards still scheduled are reported as a soft error, with the video id, and the unload
      // carries on.
      if (gemController.scheduledCards.size() > 0) {
        ((SoftErrorReporter) ServiceLocator2.getScoped(0, 41602, gemController.injectors))
            .softReport(
                "GemController",
                new StringBuilder(
                        "This is being unloaded even though there are still cards scheduled to be shown! videoId = ")
                    .append(gemController.videoId)
                    .toString());
      }
      LithoView controllerView = gemController.baseView;
      if (controllerView != null) {
        controllerView.release();
        gemController.baseView = null;
      }
      // The cancelled future stays in the field; cancelling it again on a later onLoad has no
      // effect.
      Future tickFuture = gemController.tickFuture;
      if (tickFuture != null) {
        tickFuture.cancel(false);
      }
      GemCardFetcher cardFetcher =
          (GemCardFetcher) ServiceLocator2.getScoped(6, 34109, gemController.injectors);
      // Cancels an in-flight card query so its callback does not fire into a released view, then
      // empties the fetcher.
      QueryFuture pendingQuery = cardFetcher.pendingQuery;
      if (pendingQuery != null) {
        pendingQuery.cancel(false);
        cardFetcher.pendingQuery = null;
      }
      cardFetcher.clearCards();
      cardFetcher.lithoView = null;
      GemSessionTracker sessionTracker =
          (GemSessionTracker) ServiceLocator2.getScoped(5, 33088, gemController.injectors);
      // The session is cleared asynchronously on the tracker's executor.
      sessionTracker.executor.execute(new SessionClearTask(sessionTracker));
      // Clearing these makes onBackPressed stop offering the exit dialog.
      controller = null;
      gameId = null;
    }

    // The bonus buttons are reset even when no controller was set.
    BonusButtonsModel bonusButtons =
        ((FacecastCallbacks) callbacks).getComposerModel().getBonusButtons();
    bonusButtons.reset();
    if (payloadProcessor != null) {
      bonusButtons.listeners.remove(payloadProcessor);
    }

    ((FunnelLoggerHolder) ServiceLocator2.getScoped(8, 33086, scope)).logger
            .logAction(FunnelLoggerHolder.FUNNEL, "unload_plugin");
  }

  @Override
  public boolean onBackPressed() {
    if (!isUnloaded) {
      if (richVideoPlayer == null || richVideoPlayer.isAutoPlayEnabled()) return false;

      if (controller != null && !controller.getState().exited && !exitDialogShown) {
        String publisherEvent =
            controller.getState().publisherEvent != null
                ? controller.getState().publisherEvent.name()
                : null;
        TriviaGameLogger triviaGameLogger =
            (TriviaGameLogger) ServiceLocator2.getScoped(2, 33087, scope);
        USLEBaseEvent exitEvent = TriviaGameLogger.newEvent(triviaGameLogger);
        if (exitEvent.isSampled()) {
          USLEBaseEvent impression = exitEvent.setString("vpv", 139);
          impression.setString(gameId, 179);
          impression.setString(publisherEvent, 331);
          impression.setString("exit_dialog", 144);
          impression.setInt(0, 73);
          impression.log();
        }
        boolean paymentsEnabled = ((GemConfig) ServiceLocator2.getScoped(4, 33090, scope)).paymentsEnabled;

        // With payments enabled, the title is the money-exit title and the body follows the
        // fun-mode flag. Otherwise the title switches to the no-payments variant, the cancel
        // button becomes "stay" and the body stays null.
        int titleText = R.string.gem_money_exit_title;
        String bodyText = null;
        int cancelText = R.string.gem_money_no_button;
        if (paymentsEnabled) {
          bodyText =
              getContext()
                  .getString(
                      controller.getState().funMode
                          ? R.string.gem_fun_exit_text
                          : R.string.gem_money_exit_text);
        } else {
          titleText = R.string.gem_no_payments_exit_title;
          cancelText = R.string.gem_stay_button;
        }

        AlertDialogBuilder2 builder = new AlertDialogBuilder2(getContext());
        builder.setTitle(titleText);
        builder.setMessage(bodyText);
        builder.setPositiveButton(
            R.string.gem_money_exit_button,
            new ExitDialogClickListener(this, publisherEvent));
        builder.setNegativeButton(
            cancelText,
            new DialogClickListener(
                this, publisherEvent));
        DialogCancelListener listener =
            new DialogCancelListener(this, publisherEvent);
        // Dismissing the dialog without a button goes to DialogCancelListener, which receives the
        // same publisher event as both buttons.
        builder.params.onCancelListener = listener;
        builder.show();
        return true;
      }
    }

    return false;
  }

  @Override
  public String getLogContextTag() {
    // Used as the tag for onLoad's disabling errors.
    return "GemPlugin";
  }
}
