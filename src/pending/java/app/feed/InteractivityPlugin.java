/*
 * Shows an interactive video card as a Litho overlay inside the video player and tears it down
 * again. load runs its checks (surface set, player present, video id known, gatekeeper approval)
 * and tells registered listeners about wager cards. It then either inflates the stub layout or
 * calls setupPlugin, which builds the card component and mounts it into the LithoView that
 * setupViews found. unload and release both end the bottom sheet session and clear its state;
 * unload also hides the view and posts a zero player height. setSurface must be called before
 * load, since surface picks the theme and the per-surface gates.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager;

import java.util.BitSet;
import java.util.Set;

import X._2P2;

/**
 * Overlay plugin that renders an interactive card (dynamic, poll or wager) on top of a video.
 */
public final class InteractivityPlugin extends BasePlugin implements InteractivityListenerHost {
  /**
   * Scoped provider from which the gatekeeper and the bottom sheet session manager are resolved on
   * each use.
   */
  public ScopedProvider2 injector;
  /**
   * Set by setupViews from the inflated layout; null until then, which setupPlugin rejects.
   */
  public LithoView lithoView;
    /**
     * Last card built by setupPlugin; unload clears it only for wager cards.
     */
    public InteractivityCardComponent cardComponent;
    /**
     * Listeners are notified on load and unload only when the card type is wager-eligible.
     */
    public Set<InteractivityListener> listeners;
  /**
   * Null until setSurface is called; load logs and returns while it is null.
   */
  public String surface;

  public InteractivityPlugin(Context context) {
    super(context, null, 0);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    injector = new ScopedProvider2(4, serviceLocator);

    final InteractivityGatekeeper interactivityGatekeeper =
            (InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector);

    // When this gate is on, the plugin is marked as not reusable.
    if (interactivityGatekeeper.gatekeepers.getBoolean(
            283970353040569L)) {
      setAllowPluginReuse(false);
    }
    listeners = CollectionFactory.newSet();
  }

  @Override
  public final void release() {
      VideoInteractivityBottomSheetSessionManager sessionManager =
              (VideoInteractivityBottomSheetSessionManager) ServiceLocator2.resolve(2, 33815, injector);

    // Ends the session, then clears the manager's remaining sessions, current session and host so
    // none stays bound to this plugin.
    sessionManager.endSession();
    sessionManager.activeSessions.clear();
    sessionManager.currentSession = null;
    sessionManager.currentHost = null;
  }

  @Override
  public final void unload() {
      VideoInteractivityBottomSheetSessionManager sessionManager =
              (VideoInteractivityBottomSheetSessionManager) ServiceLocator2.resolve(2, 33815, injector);

    sessionManager.endSession();
    sessionManager.activeSessions.clear();
    sessionManager.currentSession = null;
    sessionManager.currentHost = null;
    // The view is absent if the plugin never inflated.
    if (lithoView != null) {
      lithoView.setVisibility(View.GONE);
    }
    if (eventBus != null) {
      eventBus.post(
          new PlayerHeightEvent(
              Constants.DEFAULT, 0.0F));
    }
    // Eligibility is judged from the params of the current load, read before super.unload runs.
    if (((InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector))
        .isWagerEligible(
                super.currentParams)) {
      for (InteractivityListener listener : listeners) {
        listener.onUnload();
      }
      cardComponent = null;
    }
    super.unload();
  }

  @Override
  public final void load(
          RichVideoPlayerParams richVideoPlayerParams,
      boolean isReInitImmediateFromNewParams) {
    // The superclass load always runs first, even when the checks below then return early.
    super.load(richVideoPlayerParams, isReInitImmediateFromNewParams);
    String videoId =
        richVideoPlayerParams == null
            ? null
            : richVideoPlayerParams.videoPlayerParams.videoId;
    // A null surface or null video id is logged before returning, while a missing player returns
    // silently; null params give a null video id.
    if (surface == null) {
      Logger2.log(
          getLogContextTag(),
          "Surface has not been set for the pill, but should be set. Exiting and avoiding inflation of"
              + " VideoInteractivityPlugin");
      return;
    }
    if (richVideoPlayer == null) {
      return;
    }
    if (videoId == null) {
      Logger2.log(getLogContextTag(), "#load: Try to load with null mVideoId");
      return;
    }
    // A gatekeeper rejection also tears down any card left from earlier params.
    if (!shouldLoad(richVideoPlayerParams)) {
      unload();
      return;
    }
    if (((InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector))
            .isWagerEligible(
                    richVideoPlayerParams)) {
      // Each listener gets its own PlayerContext built from the current bus, environment, params
      // and surface.
      for (InteractivityListener listener : listeners) {
        listener.onLoad(
            new PlayerContext(
                eventBus,
                playerEnvironment,
                richVideoPlayerParams,
                surface,
                this));
      }
    }

    if (((InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector))
            .gatekeepers.getBoolean(
                    283970352975032L)) {
      // With this gate on, a first load with inflated views sets the card up straight away without
      // re-entering load.
      if (!isReInitImmediateFromNewParams) {
        if (super.inflated) {
          setupPlugin(richVideoPlayerParams);
        }
      } else if (!super.inflated) {
        inflate();
      } else {
        setupPlugin(richVideoPlayerParams);
      }
    } else if (!isReInitImmediateFromNewParams) {
      // Not inflated yet: nothing to show until the views exist
      if (super.inflated) {
        // Re-enters load as a re-init so the branch below calls setupPlugin, and the checks and
        // wager listener notifications run again on that pass; for example, with the gate off and
        // views inflated, load(p, false) notifies, then load(p, true) notifies again and sets up.
        load(richVideoPlayerParams, true);
      }
    } else if (!super.inflated) {
      inflate();
    } else {
      setupPlugin(richVideoPlayerParams);
    }
  }

  @Override
  public final boolean shouldLoad(
          RichVideoPlayerParams richVideoPlayerParams) {
    // The result depends only on the card type in the params and the current surface.
    return ((InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector))
        .isInteractivityEnabled(richVideoPlayerParams, surface);
  }

  @Override
  public final void addListener(InteractivityListener listener) {
    listeners.add(listener);
  }

  @Override
  public int getLayoutToInflate() {
    return R.layout.video_interactive_plugin;
  }

  @Override
  public String getLogContextTag() {
    return "VideoInteractivityPlugin";
  }

  @Override
  public int getStubLayout() {
    return R.layout.video_interactive_plugin_stub;
  }

  public final void setSurface(String surface) {
    this.surface = surface;
  }

  @Override
  public void setupPlugin(RichVideoPlayerParams params) {
    // true when no component context existed yet and a fresh tree must be built
    boolean flag = false;
    // setupViews must have run before this, or this check fails.
    Preconditions6.checkNotNull(lithoView);
    ComponentContext2
        ccontext = lithoView.componentContext;
    if (ccontext == null) {
        flag = true;
      Context context = getContext();
      ccontext =
              new ComponentContext2(context);
    }
    ComponentBuilderCBuilderShape3_0S0400000
        builder = new ComponentBuilderCBuilderShape3_0S0400000(568);
    // The builder's BitSet gets bits 0, 1 and 2 as the environment, player helper and type are
    // assigned below.
    ComponentBuilderCBuilderShape3_0S0400000.A9B(builder, ccontext,
            new InteractivityCardComponent(ccontext.androidContext));

    String type = CardTypes.getCardType(params);
    ((InteractivityCardComponent) builder.A00).type = type;
    ((BitSet) builder.A03).set(2);

    InteractivityDependencies dataHolder = new InteractivityDependencies();
    // The environment carries the session manager and a provider that returns this plugin's
    // current LithoView.
    dataHolder.sessionManager =
            (VideoInteractivityBottomSheetSessionManager) ServiceLocator2.resolve(2, 33815, injector);
    RootViewProvider rootViewProvider = new RootViewProvider(this);
    dataHolder.rootViewProvider = rootViewProvider;
    Preconditions6.checkNotNull(rootViewProvider, "rootViewProvider");

    ((InteractivityCardComponent) builder.A00).context = new InteractivityEnvironment(dataHolder);
    ((BitSet) builder.A03).set(0);

    // The theme is resolved from the surface and the dark mode attributes.
    String theme = ThemeResolver.resolve(surface, DarkModeAttrs.get(getContext()));
    ((InteractivityCardComponent) builder.A00).theme = theme;
    ((InteractivityCardComponent) builder.A00).helper = new AdBreakWrapper(this);
    ((InteractivityCardComponent) builder.A00).playerHelper =
            new PlayerContext(
                    eventBus,
                    playerEnvironment,
                    params,
                    surface,
                    this);
    ((BitSet) builder.A03).set(1);

    // The aspect ratio is applied only to cards that are not wager-eligible.
    if (!((InteractivityGatekeeper) ServiceLocator2.resolve(0, 34455, injector))
            .isWagerEligible(
                    params)) {
      builder.A1x(params.getAspectRatio());
    }

    // Checks the three prop bits set above before the card is used.
    ComponentUtils2.checkRequiredProps(3,
            (BitSet) builder.A03, (String[]) builder.A01);

    this.cardComponent = (InteractivityCardComponent) builder.A00;
    ComponentTree tree = lithoView.componentTree;
    // An existing tree is reused by swapping its root only if the context already existed; a newly
    // made context always gets a new tree built on it.
    if (tree != null && !flag) {
      tree.setRoot(cardComponent);
    } else {
      _2P2 treeBuilder = ComponentTree.create(ccontext, cardComponent);
      treeBuilder.A0D = false;
      treeBuilder.A0G = false;
      tree = treeBuilder.A00();
    }
    lithoView.setComponentTree(tree);
    lithoView.setVisibility(View.VISIBLE);
    // Raised above sibling views so the card draws over the other children of its parent.
    lithoView.bringToFront();
  }

  @Override
  public void setupViews(View view) {
    // setupPlugin and RootViewProvider both read the LithoView found here.
    lithoView = (LithoView) ViewFinder.findView(view, R.id.video_interactive_root);
  }
}
