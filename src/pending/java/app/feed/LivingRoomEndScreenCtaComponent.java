/*
 * Renders a watch-party end-screen button and handles its clicks. A10 builds a
 * LivingRoomEndScreenCtaButton whose text becomes a loading string while isLoading is true, and
 * attaches impression and click handlers that AYf routes by id. A click logs analytics, then
 * either fetches a playlist, with the composer launched from the query callback, or calls
 * handleCtaClick at once. handleCtaClick opens the composer through PromptRenderer when a
 * gatekeeper is on. Otherwise it builds a watch-party composer intent for a Group or User target,
 * queues the toggleLoadingState update and posts PlaylistStartedEvent. isLoading starts false in
 * A12; A18 gives each copy its own container, and A13 copies the flag into the next container.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.user.model.User;
import com.google.common.base.Objects;

import java.util.BitSet;
import java.util.concurrent.Executor;

import X._2Cx;
import X._2E5;
import X._2E7;
import X._2FT;
import X._2PQ;

public final class LivingRoomEndScreenCtaComponent extends Component {
  /**
   * Passed to shouldFetchPlaylist on click; it decides between running the playlist query and
   * calling handleCtaClick immediately.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean shouldAutoplay;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String defaultText;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String subtitle;
  /**
   * Receives a CtaClickedEvent when the click path dispatches one; it may be null.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler pendingCallback;
  /**
   * The value read from it with A3L at 17 serves as the playlist id, and the A1O node at 27 serves
   * as the share target.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object cachedModel;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public LivingRoomEndScreenCtaStateContainer livingRoomEndScreenCtaStateContainer;
  /**
   * This field is not marked Comparable; AYf resolves its services from it with indexes 0 through
   * 7.
   */
  public ScopedProvider2 componentScopedContext;

  /**
   * The gatekeeper path returns right after launching through PromptRenderer, so it neither queues
   * the loading update nor posts PlaylistStartedEvent. The other path always queues the update,
   * and posts the event only when a Group or User intent was launched.
   */
  public static void handleCtaClick(ComponentContext2 c, Object cachedModel, ShareNavigator shareNavigator, String intentId, EventBus5 eventBus, ExperimentConfig5 experimentConfig, PromptRenderer launcher, EventHandler callback) {
    Context context = c.androidContext;
    if (((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, experimentConfig.scope)).getBoolean(287621074918207L)) {
      // A missing target type falls back to USER here, whereas the click handler skips its
      // CTA-clicked log in that case.
      String targetType = VideoUtils.getTargetType(cachedModel);
      if (targetType == null) {
        targetType = "USER";
      }
      if (callback != null) {
        CtaClickedEvent event = new CtaClickedEvent();
        callback.A00.Alj().AYf(callback, event);
      }
      ComposerTargetData composerTargetData = null;
      // A target id is attached only when the node at 27 has a non-empty AHs(199) value and the
      // type name Group; otherwise composerTargetData stays null.
      if (GSTModelShape1S0000000.A1O((GraphQLTreeModel) cachedModel, 27) != null
          && !TextUtils.isEmpty(GSTModelShape1S0000000.A1O((GraphQLTreeModel) cachedModel, 27).AHs(199))
          && Objects.equal(GSTModelShape1S0000000.A1O((GraphQLTreeModel) cachedModel, 27).getTypeName(), "Group")) {
        ComposerTargetDataBuilder builder = ComposerTargetData.A00();
        builder.targetId = Long.parseLong(GSTModelShape1S0000000.A1O((GraphQLTreeModel) cachedModel, 27).AHs(199));
        composerTargetData = builder.setTargetType(TargetType.GROUP).build();
      }
      launcher.launchComposer(null, context, "LIVING_ROOM_ENDSCREEN_CTA", targetType, null, composerTargetData, false, GSTModelShape1S0000000.A3L((GraphQLTreeModel) cachedModel, 17));
      return;
    }
    GSTModelShape1S0000000 target;
    boolean shouldStartCompose = false;
    // The intent needs a model, a non-null A3L value at 17, a target node and its AHs(199) id. If
    // any of these is missing, or the type name is neither Group nor User, no intent is launched,
    // but the loading update below still runs.
    if (!(cachedModel == null || GSTModelShape1S0000000.A3L((GraphQLTreeModel) cachedModel, 17) == null || (target = GSTModelShape1S0000000.A1O((GraphQLTreeModel) cachedModel, 27)) == null || target.AHs(199) == null)) {
      String typeName = target.getTypeName();
      if (typeName != null && (Objects.equal(typeName, "Group") || Objects.equal(typeName, "User"))) {
        shouldStartCompose = true;
        String configType = "USER";
        if (Objects.equal(typeName, "Group")) {
          configType = "GROUP";
        }
        String targetId = target.AHs(199);
        String targetName = target.AHs(283);
        Intent intentForUri = ((IntentFactory) ServiceLocator2.getInstanceById(41987, shareNavigator.scope)).getIntentForUri(context, "fbinternal://composer?view=watchparty");
        ComposerLivingRoomData livingRoomData;
        switch (configType) {
          case "GROUP":
            if (targetId == null) {
              ((ErrorReporter2) ServiceLocator2.getInstance(5, 41602, shareNavigator.scope)).softReport("LivingRoomLauncher", "targetId could not be null If profileType is GROUP");
            }
            // Falls back to the viewer's name when the group has none.
            String title = LivingRoomTitles.formatTitle(context, TextUtils.isEmpty(targetName) ? ((User) ServiceLocator2.getInstance(4, 8856, shareNavigator.scope)).A05() : targetName);
            intentForUri.putExtra("composer_target_id", targetId);
            // If targetId is not a number, the error is logged and groupId stays -1; the group
            // data is still built.
            long groupId = -1L;
            try {
              groupId = Long.parseLong(targetId);
            } catch (NumberFormatException e) {
              Logger2.error("LivingRoomLauncher", "Could not parse group id", e);
            }
            livingRoomData = ShareNavigator.createGroupData(targetName, groupId, title, null, configType);
            break;
          case "USER":
            // A User target gets a title from the viewer's name; the target's own id and name are
            // not put on the intent.
            livingRoomData = ShareNavigator.createUserData(LivingRoomTitles.formatTitle(context, ((User) ServiceLocator2.getInstance(4, 8856, shareNavigator.scope)).A05()), null, configType);
            break;
          default:
            throw new IllegalStateException("Please add support for " + configType);
        }
        if (livingRoomData != null) {
          intentForUri.putExtra("target_data", livingRoomData);
        }
        intentForUri.putExtra("composer_config_type", configType);
        intentForUri.putExtra("composer_creation_source", "LIVING_ROOM_ENDSCREEN_CTA");
        // The click's session id ties this intent and the composer-opened log to the earlier
        // CTA-clicked log.
        intentForUri.putExtra("composer_session_id", intentId);
        ((SharesheetAnalytics) ServiceLocator2.getInstance(3, 33112, shareNavigator.scope)).logComposerOpened(intentId, configType, "LIVING_ROOM_ENDSCREEN_CTA");
        ActivityHost.get().internal().launchActivity(intentForUri, context);
      }
    }
    // Queues the toggleLoadingState update whether or not a composer opened; it is skipped only
    // when c.componentScope is null.
    if (c.componentScope != null) {
      c.updateStateAsync(new StateUpdate(0), "updateState:LivingRoomEndScreenStatefulCTAComponent.toggleLoadingState");
    }
    if (shouldStartCompose) {
      // Reached only after an intent launch, and that path already required this value to be
      // non-null.
      if (GSTModelShape1S0000000.A3L((GraphQLTreeModel) cachedModel, 17) != null) {
        eventBus.post(new PlaylistStartedEvent(GSTModelShape1S0000000.A3L((GraphQLTreeModel) cachedModel, 17)));
      }
    }
  }

  @Override
  public final void A13(StateContainer2 stateContainer, StateContainer2 nextStateContainer) {
    ((LivingRoomEndScreenCtaStateContainer) nextStateContainer).isLoading = ((LivingRoomEndScreenCtaStateContainer) stateContainer).isLoading;
  }

  @Override
  public final Component A18() {
    // The copy gets a new container rather than sharing this instance's.
    LivingRoomEndScreenCtaComponent livingRoomEndScreenCtaComponent = (LivingRoomEndScreenCtaComponent) super.A18();
    livingRoomEndScreenCtaComponent.livingRoomEndScreenCtaStateContainer = new LivingRoomEndScreenCtaStateContainer();
    return livingRoomEndScreenCtaComponent;
  }

  @Override
  public final StateContainer2 A1B() {
    return this.livingRoomEndScreenCtaStateContainer;
  }

  /**
   * The ids switched on here must match those given to ComponentEventDispatcher.newEventHandler in A10: -315481926 for the
   * impression handler, 525246336 for the click handler.
   */
  @Override
  public final Object AYf(EventHandler eventHandler, Object obj) {
    switch (eventHandler.A01) {
      case -1048037474:
        // The ComponentContext stored as the handler's first parameter is passed to the shared
        // error dispatcher.
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ErrorEvent) obj);
        return null;
      case -315481926:
        ((SharesheetAnalytics) ServiceLocator2.getInstance(3, 33112, this.componentScopedContext)).logImpression("LIVING_ROOM_ENDSCREEN_CTA", null, false);
        return null;
      case 525246336:
        ComponentContext2 componentContext = (ComponentContext2) eventHandler.A02[0];
        // Props are read from the component stored on the handler, not from this instance;
        // services still come from this.componentScopedContext.
        LivingRoomEndScreenCtaComponent livingRoomEndScreenCtaComponent = (LivingRoomEndScreenCtaComponent) eventHandler.A00;
        Object model = livingRoomEndScreenCtaComponent.cachedModel;
        boolean autoplay = livingRoomEndScreenCtaComponent.shouldAutoplay;
        EventHandler callback = livingRoomEndScreenCtaComponent.pendingCallback;
        ScopedProvider2 scopedProvider = this.componentScopedContext;
        ShareNavigator shareNavigator = (ShareNavigator) ServiceLocator2.getInstance(6, 33125, scopedProvider);
        EventBus5 eventBus = (EventBus5) ServiceLocator2.getInstance(1, 16932, scopedProvider);
        SharesheetAnalytics sharesheetAnalytics = (SharesheetAnalytics) ServiceLocator2.getInstance(0, 33112, scopedProvider);
        APAProviderShape0S0000000 callbackProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(2, 42268, scopedProvider);
        ExperimentConfig5 experimentConfig5 = (ExperimentConfig5) ServiceLocator2.getInstance(4, 16582, scopedProvider);
        PromptRenderer promptRenderer = (PromptRenderer) ServiceLocator2.getInstance(7, 33148, scopedProvider);
        PlaylistFetcher playlistFetcher = (PlaylistFetcher) ServiceLocator2.getInstance(5, 41202, scopedProvider);
        // Without an A3L value at 17 the click does nothing: no logging, no callback and no
        // loading update.
        if (GSTModelShape1S0000000.A3L((GraphQLTreeModel) model, 17) != null) {
          // A new session id is made per click and shared by the CTA-clicked log and, through the
          // launch callback or handleCtaClick, by the composer logs.
          String sessionId = SessionIdProvider.generate().toString();
          String targetType = VideoUtils.getTargetType(model);
          if (targetType != null) {
            sharesheetAnalytics.logCtaClicked(sessionId, targetType, "LIVING_ROOM_ENDSCREEN_CTA", false);
          }
          if (experimentConfig5.shouldFetchPlaylist(autoplay)) {
            // The composer is launched from the callback once the playlist query returns.
            PlaylistLaunchCallback launchCallback = new PlaylistLaunchCallback(targetType, sharesheetAnalytics, sessionId, componentContext, autoplay, model, shareNavigator, eventBus, callbackProvider, experimentConfig5, promptRenderer, callback);
            // The callback hears the click here, before the query starts; on the direct path,
            // handleCtaClick dispatches it only in its gatekeeper branch.
            if (callback != null) {
              CtaClickedEvent event = new CtaClickedEvent();
              callback.A00.Alj().AYf(callback, event);
            }
            Context context = componentContext.androidContext;
            String playlistId = GSTModelShape1S0000000.A3L((GraphQLTreeModel) model, 17);
            // The fetcher holds a single callback field, so a later click replaces the one set
            // here.
            playlistFetcher.callback = launchCallback;
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(176);
            query.A02("context", ((SessionCache2) ServiceLocator2.getInstance(3, 16797, playlistFetcher.scope)).current());
            query.A0F(playlistId, 60);
            GraphQLRequest2 request = GraphQLRequest2.of(query);
            // The query result is handled by PlaylistFetchFutureCallback on the executor found at
            // index 1 in the fetcher's scope.
            FutureCallbacks.addCallback(((AnalyticsHelper) ServiceLocator2.getInstance(0, 8766, playlistFetcher.scope)).startQuery(request), new PlaylistFetchFutureCallback(playlistFetcher, context), (Executor) ServiceLocator2.getInstance(1, 8268, playlistFetcher.scope));
          } else {
            handleCtaClick(componentContext, model, shareNavigator, sessionId, eventBus, experimentConfig5, promptRenderer, callback);
          }
        }
        return null;
      default:
        return null;
    }
  }

  @Override
  public final boolean A15() {
    return true;
  }

  @Override
  public final _2FT A0S(ComponentContext2 componentContext) {
    Integer keyType = ComponentTypes.DEFAULT;
    _2E5 fadeOut = _2FT.A02(keyType, "action_link_cta_fade_out");
    fadeOut.A03(_2Cx.A00);
    fadeOut.A02(0.0f);
    fadeOut.A04 = _2FT.A00(200);
    _2E5 fadeIn = _2FT.A02(keyType, "action_link_cta_fade_in");
    fadeIn.A03(_2Cx.A00);
    fadeIn.A01(0.0f);
    fadeIn.A04 = _2FT.A00(200);
    return new _2E7(new _2FT[]{fadeOut, fadeIn});
  }

  @Override
  public final Component A10(ComponentContext2 componentContext) {
    String string;
    String str = this.subtitle;
    String text = this.defaultText;
    boolean loading = this.livingRoomEndScreenCtaStateContainer.isLoading;
    ComponentBuilderCBuilderShape4_0S0400000 create = new ComponentBuilderCBuilderShape4_0S0400000(54);
    ComponentBuilderCBuilderShape4_0S0400000.A0u(create, componentContext, new LivingRoomEndScreenCtaButton());
    ((LivingRoomEndScreenCtaButton) create.A03).title = str;
    ((BitSet) create.A00).set(1);
    // While isLoading is true, the button shows the playlist-loading string instead of
    // defaultText.
    if (loading) {
      string = componentContext.getString(R.string.facecast_living_room_endscreen_playlist_loading);
    } else {
      string = text;
    }
    ((LivingRoomEndScreenCtaButton) create.A03).buttonText = string;
    ((BitSet) create.A00).set(0);
    // Both handlers carry the ComponentContext as their only parameter, which AYf reads back as
    // A02[0].
    create.A1U(ComponentEventDispatcher.newEventHandler(LivingRoomEndScreenCtaComponent.class, componentContext, -315481926, new Object[]{componentContext}));
    EventHandler clickHandler = ComponentEventDispatcher.newEventHandler(LivingRoomEndScreenCtaComponent.class, componentContext, 525246336, new Object[]{componentContext});
    ((LivingRoomEndScreenCtaButton) create.A03).clickHandler = clickHandler;
    // Bits 0 and 1 record that buttonText and title were set; they go to _2PQ.A0a with the count
    // 2.
    _2PQ.A0a(2, (BitSet) create.A00, (String[]) create.A01);
    return (LivingRoomEndScreenCtaButton) create.A03;
  }

  @Override
  public final void A12(ComponentContext2 componentContext) {
    // isLoading starts as false; a null value would leave the field untouched.
    StateValue stateValue = new SimpleStateValue();
    stateValue.set(false);
    Object value = stateValue.value;
    if (value != null) {
      this.livingRoomEndScreenCtaStateContainer.isLoading = (Boolean) value;
    }
  }

  public LivingRoomEndScreenCtaComponent(Context context) {
    // This name is the prefix of the updateState label used in handleCtaClick.
    super("LivingRoomEndScreenStatefulCTAComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.componentScopedContext = new ScopedProvider2(8, serviceLocator);
    this.livingRoomEndScreenCtaStateContainer = new LivingRoomEndScreenCtaStateContainer();
  }
}
