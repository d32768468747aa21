/*
 * Builds the avatar editor window at half the parent's width: a gradient backdrop holding a mirror
 * view and a zoomable preview, under an absolute overlay of buttons. Which buttons appear depends
 * on the props and on gatekeeper checks. A single state flag, transitioning, links layout to
 * animation: onCreateLayout queues an async update while it is false, onCreateTransition returns
 * animations only while it is true, and transferState carries it to each new instance. The
 * transition keys set on the open-camera row, the delete row and the camera toggle must match the
 * keys animated in onCreateTransition. Clicks on the toggle return through dispatchOnEvent, which
 * may switch the presenter's camera.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

/**
 * A component for avatar window screen.
 */
public final class AvatarWindowComponent extends SpecGeneratedComponent {

  /**
   * One spring shared by all three transitions, so the mirror, the mirror button and the delete
   * button animate with the same parameters.
   */
  public static final AnimationSpec SIZE = new SpringAnimationSpec(725.0, 85.0);

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CameraController3 callbacks;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FlowPresenterRefC avatarModel;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FlowPresenterRefA state;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageFetcher2 cacheChecker;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ZoomableController mirrorController;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ZoomableController zoomController;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String uri;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String secondaryUri;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String contentDescription;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean canOpenCamera;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasMirror;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean canDelete;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isEditing;

  /**
   * Created in the constructor. The layout and transition methods resolve display metrics, feature
   * flags, the gatekeeper store, the session and the model from it by slot index.
   */
  public ScopedProvider2 injectionContext;

  /**
   * Holds the transitioning flag, which survives re-renders because transferState copies it into
   * each new container.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public AvatarWindowStateContainer stateContainer;

  public AvatarWindowComponent(Context context) {
    super("AvatarWindowComponent");
    InjectorContext injector = ServiceLocator2.get(context);
    injectionContext = new ScopedProvider2(5, injector);
    stateContainer = new AvatarWindowStateContainer();
  }

  /**
   * Builds one toolbar button with text size 14, padding 12 and zero width and height, then sets
   * the given id, variant and label. It adds a ButtonTransform built from the same id and model.
   * descriptionId is stored as given; the caller for button 2 passes 0.
   */
  public static ComponentBuilder createButton(
      ComponentContext c,
      int buttonId,
      int variant,
      String label,
      FlowPresenterRefC avatarModel,
      int descriptionId) {
    ComponentBuilderCBuilderShape2_0S0400000 builder = AvatarButtonComponent.create(c);
    AvatarButtonComponent button = (AvatarButtonComponent) builder.A00;
    button.descriptionRes = descriptionId;
    button.textSize = 14;
    button.paddingDip = 12;
    button.widthDip = button.heightDip = 0;
    builder.ACy(buttonId, 13);
    AvatarButtonComponent sameButton = (AvatarButtonComponent) builder.A00;
    sameButton.variant = variant;
    sameButton.label = label;
    builder.AD5(new ButtonTransform(buttonId, avatarModel));
    return builder;
  }

  @Override
  public final TransitionSpec onCreateTransition(ComponentContext c) {
    ScopedProvider2 injection = injectionContext;
    DelightsFrequencyLimiter displayMetrics =
        (DelightsFrequencyLimiter) ServiceLocator2.getInstance(4, 8988, injection);
    FeatureFlags6 featureFlags = (FeatureFlags6) ServiceLocator2.getInstance(3, 8485, injection);
    boolean transitioning = stateContainer.transitioning;
    // Animations are built only while the activity is alive and transitioning is set. Otherwise
    // null is returned, so that render gets no transition.
    if (!ActivityChecker.isActivityDestroyed(c.androidContext) && transitioning) {
      final int mirrorX;
      // In RTL a panel width of 1080 gives -540 px. In LTR the offset is the panel width plus
      // 16dp, so 1080 plus 32 px gives 1112.
      if (featureFlags.isRtl()) {
        mirrorX = (int) -(displayMetrics.getPanelWidth() / 2f);
      } else {
        mirrorX = displayMetrics.getPanelWidth() + DimensionUtil.dpToPx(c.androidContext, 16f);
      }

      final int mirrorButtonX;
      // In RTL the button's offset is 72dp to the left. In LTR it is 16dp beyond the panel width,
      // the same value the mirror gets in LTR.
      if (featureFlags.isRtl()) {
        mirrorButtonX = -DimensionUtil.dpToPx(c.androidContext, 72f);
      } else {
        mirrorButtonX =
            DimensionUtil.dpToPx(c.androidContext, 16f) + displayMetrics.getPanelWidth();
      }

      TransitionBuilder[] transitions = new TransitionBuilder[3];
      TransitionBuilder mirror = TransitionSpec.newTransition("transition_key_mirror");
      mirror.animationMode(AnimationMode.SCALE);
      AnimationSpec animationSpec = SIZE;
      mirror.animationSpec = animationSpec;
      float mirrorOffset = mirrorX;
      mirror.translationX(mirrorOffset);
      mirror.translationY(mirrorOffset);
      transitions[0] = mirror;

      TransitionBuilder mirrorButton = TransitionSpec.newTransition("transition_key_mirror_button");
      mirrorButton.animationMode(AnimationMode.SCALE);
      mirrorButton.animationSpec = animationSpec;
      float mirrorButtonOffset = mirrorButtonX;
      mirrorButton.translationX(mirrorButtonOffset);
      mirrorButton.translationY(mirrorButtonOffset);
      transitions[1] = mirrorButton;

      TransitionBuilder deleteButton = TransitionSpec.newTransition("transition_key_delete_button");
      // The delete button only fades and gets no translation offset.
      deleteButton.animationMode(AnimationMode.FADE);
      deleteButton.animationSpec = animationSpec;
      transitions[2] = deleteButton;

      return TransitionSpec.newTransitionSpec(transitions);
    }
    return null;
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    String uri = this.uri;
    ZoomableController zoomController = this.zoomController;
    ZoomableController mirrorController = this.mirrorController;
    boolean hasMirror = this.hasMirror;
    CameraController3 callbacks = this.callbacks;
    boolean canOpenCamera = this.canOpenCamera;
    boolean canDelete = this.canDelete;
    FlowPresenterRefC avatarModel = this.avatarModel;
    ImageFetcher2 cacheChecker = this.cacheChecker;
    boolean isEditing = this.isEditing;
    String contentDescription = this.contentDescription;
    FlowPresenterRefA state = this.state;
    String secondaryUri = this.secondaryUri;
    ScopedProvider2 injection = injectionContext;
    DelightsFrequencyLimiter displayMetrics =
        (DelightsFrequencyLimiter) ServiceLocator2.getInstance(4, 8988, injection);
    GatekeeperStore gk = (GatekeeperStoreImpl) ServiceLocator2.getInstance(2, 41690, injection);
    AvatarEditorSession avatarEditorSession =
        (AvatarEditorSession) ServiceLocator2.getInstance(1, 25390, injection);
    AvatarEditorModel modelHolder = (AvatarEditorModel) ServiceLocator2.getInstance(0, 25381, injection);
    boolean transitioning = stateContainer.transitioning;
    // Queues an async state update carrying true, but only while transitioning is false and the
    // context has a component tree. A layout computed without a tree skips it.
    if (!transitioning && c.componentTree != null) {
      c.updateStateAsync(new StateUpdate(Integer.MIN_VALUE, true), null);
    }

    ContainerBuilder container = Container.create(c);
    container.widthPercent(50.0F);

    ContainerBuilder avatar = Container.create(c);
    // colors must not be null. Exactly 2 entries give a two-color gradient and exactly 3 a
    // three-color one. Any other size, including 0 or 4, falls through to the fixed colors below.
    List colors = modelHolder.colors;
    GradientDrawable background;
    if (colors.size() == 2) {
      String first = (String) colors.get(0);
      String second = (String) colors.get(1);
      background = GradientFactory.createTwoColorGradient(
          GradientFactory.parseColor(first), GradientFactory.parseColor(second));
    } else {
      int topColor;
      int middleColor;
      int bottomColor;
      if (colors.size() == 3) {
        String first = (String) colors.get(0);
        String second = (String) colors.get(1);
        String third = (String) colors.get(2);
        topColor = GradientFactory.parseColor(first);
        middleColor = GradientFactory.parseColor(second);
        bottomColor = GradientFactory.parseColor(third);
      } else {
        // default gradient when the model has no usable colors
        topColor = -9058581;
        middleColor = -6753575;
        bottomColor = -7145784;
      }
      background = GradientFactory.createThreeColorGradient(topColor, middleColor, bottomColor);
    }
    avatar.background(background);
    avatar.justifyContent(JustifyContent.FLEX_END);
    avatar.alignItems(Alignment2.CENTER);
    avatar.flexGrow(1.0F);

    ComponentBuilderCBuilderShape2_0S0200000 mirrorBuilder =
        new ComponentBuilderCBuilderShape2_0S0200000(9);
    ComponentBuilderCBuilderShape2_0S0200000.A09(
        mirrorBuilder, c, new MirrorButtonComponent(c.androidContext));
    // Height is half the screen width: 1080 >> 1 gives 540. Width is the screen height. The
    // preview below gets the same pair.
    mirrorBuilder.heightPx(displayMetrics.getScreenWidth() >> 1);
    mirrorBuilder.widthPx(displayMetrics.getScreenHeight());
    mirrorBuilder.positionType(PositionType.ABSOLUTE);
    MirrorButtonComponent mirrorButton = (MirrorButtonComponent) mirrorBuilder.A00;
    mirrorButton.mirrorController = mirrorController;
    avatar.child(mirrorButton);

    ComponentBuilderCBuilderShape2_0S0400000 previewBuilder =
        new ComponentBuilderCBuilderShape2_0S0400000(37);
    ComponentBuilderCBuilderShape2_0S0400000.A0d(
        previewBuilder, c, new AvatarZoomablePreviewComponent(c.androidContext));
    previewBuilder.ACV(contentDescription);
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).zoomableController = zoomController;
    ((BitSet) previewBuilder.A00).set(4);
    Resources resources;
    // resources is kept for the save button's label further down.
    HierarchyBuilder hierarchyBuilder = new HierarchyBuilder(resources = c.getResources());
    hierarchyBuilder.setActualImageScaleType(ScaleType.DEFAULT);
    // A fade duration of 0 makes each newly set image appear at once.
    hierarchyBuilder.fadeDuration = 0;
    DraweeHierarchy hierarchy = hierarchyBuilder.build();
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).hierarchy = hierarchy;
    ((BitSet) previewBuilder.A00).set(1);
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).uri = uri;
    ((BitSet) previewBuilder.A00).set(3);
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).cacheChecker = cacheChecker;
    ((BitSet) previewBuilder.A00).set(2);
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).state = state;
    ((BitSet) previewBuilder.A00).set(0);
    ((AvatarZoomablePreviewComponent) previewBuilder.A02).secondaryUri = secondaryUri;
    previewBuilder.heightPx(displayMetrics.getScreenWidth() >> 1);
    previewBuilder.widthPx(displayMetrics.getScreenHeight());
    // Bits 0 to 4 record state, hierarchy, cacheChecker, uri and zoomableController, and checkArgs
    // with 5 expects all of them. secondaryUri has no bit, so it may stay null.
    ComponentBuilder.checkArgs(5, (BitSet) previewBuilder.A00, (String[]) previewBuilder.A01);
    avatar.child((AvatarZoomablePreviewComponent) previewBuilder.A02);

    container.child(avatar);

    // an absolute positioned container to hold all the buttons and toggle
    ContainerBuilder toolBar = Container.create(c);
    toolBar.positionType(PositionType.ABSOLUTE);
    toolBar.heightPercent(100.0F);
    toolBar.widthPercent(100.0F);
    // In this column overlay, FLEX_END aligns the rows to the end edge.
    toolBar.alignItems(Alignment2.FLEX_END);

    RowBuilder topRow = Row.create(c);
    topRow.heightPercent(100.0F);
    topRow.marginDip(Edge.START, 12.0F);
    // A null child adds nothing, so the button with id 1 appears only while isEditing.
    topRow.child(isEditing
        ? createButton(
            c,
            1,
            0,
            null,
            avatarModel,
            R.string.fb_avatar_button_description_exit_avatar_editor)
        : null);

    RowBuilder endButtons = Row.create(c);
    endButtons.flexGrow(1.0F);
    endButtons.justifyContent(JustifyContent.FLEX_END);
    // Button 2 appears only when its gatekeeper is enabled. It has no label and passes 0 as its
    // description resource.
    endButtons.child(!gk.isEnabled(288299680014006L)
        ? null
        : createButton(c, 2, 0, null, avatarModel, 0));
    // The save button (id 5) is always present. A separate gatekeeper switches its variant from 0
    // to 1.
    endButtons.child(createButton(
        c,
        5,
        gk.isEnabled(288299682176718L) ? 1 : 0,
        resources.getString(R.string.fb_avatar_editor_save_button),
        avatarModel,
        R.string.fb_avatar_button_description_finish_avatar_editor));
    topRow.child(endButtons);
    toolBar.child(topRow);

    ContainerBuilder bottomBar = Container.create(c);
    bottomBar.flexGrow(1.0F);

    RowBuilder mirrorButtonRow;
    // The open-camera row needs no mirror, canOpenCamera and a third gatekeeper. Its transition
    // key ties it to the mirror-button animation.
    if (!hasMirror && canOpenCamera && gk.isEnabled(288299680145080L)) {
      mirrorButtonRow = Row.create(c);
      mirrorButtonRow.child(createButton(
          c,
          3,
          0,
          null,
          avatarModel,
          R.string.fb_avatar_button_description_open_your_camera));
      mirrorButtonRow.transitionKey("transition_key_mirror_button");
    } else {
      mirrorButtonRow = null;
    }
    bottomBar.child(mirrorButtonRow);

    RowBuilder deleteButtonRow;
    // The delete row needs canDelete and no mirror, so showing the mirror removes both this row
    // and the open-camera row.
    if (!canDelete || hasMirror) {
      deleteButtonRow = null;
    } else {
      deleteButtonRow = Row.create(c);
      deleteButtonRow.child(createButton(
          c,
          4,
          0,
          null,
          avatarModel,
          R.string.fb_avatar_button_description_delete_your_avatar));
      deleteButtonRow.transitionKey("transition_key_delete_button");
    }
    bottomBar.child(deleteButtonRow);

    ComponentBuilderCBuilderShape2_0S0400000 cameraToggle;
    // The toggle is shown only with a mirror. Building it sets mirrorOpened on the session as a
    // side effect of layout.
    if (!hasMirror) {
      cameraToggle = null;
    } else {
      avatarEditorSession.mirrorOpened = true;
      cameraToggle = new ComponentBuilderCBuilderShape2_0S0400000(45);
      ComponentBuilderCBuilderShape2_0S0400000.A0l(
          cameraToggle, c, new CameraToggleComponent(c.androidContext));
      cameraToggle.transitionKey("transition_key_mirror");
      cameraToggle.positionType(PositionType.ABSOLUTE);
      cameraToggle.positionDip(Edge.BOTTOM, 0.0F);
      cameraToggle.positionDip(Edge.END, 0.0F);
      cameraToggle.enabled(true);
      // The handler id must equal the one dispatchOnEvent checks. c goes in params[0] because the
      // dispatcher reads the context from there.
      EventHandler mirrorClosedHandler = EventHandlers.newEventHandler(
          AvatarWindowComponent.class, c, -406367536, new Object[] {c});
      ((CameraToggleComponent) cameraToggle.A03).clickHandler = mirrorClosedHandler;
      ((BitSet) cameraToggle.A00).set(1);
      ((CameraToggleComponent) cameraToggle.A03).callbacks = callbacks;
      ((BitSet) cameraToggle.A00).set(0);
    }
    bottomBar.child(cameraToggle);

    toolBar.child(bottomBar);

    container.child(toolBar);

    return container.component;
  }

  @Override
  public final void transferState(StateContainer previous, StateContainer next) {
    // Copies transitioning so a new component instance keeps the flag instead of starting at false
    // and queuing the update again.
    AvatarWindowStateContainer previousState = (AvatarWindowStateContainer) previous;
    ((AvatarWindowStateContainer) next).transitioning = previousState.transitioning;
  }

  @Override
  public final StateContainer getStateContainer() {
    return stateContainer;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    int id = eventHandler.id;
    // -1048037474 is the error event, -406367536 the mirror close click
    if (id != -1048037474) {
      if (id == -406367536) {
        ComponentInstance dispatcher = eventHandler.dispatcher;
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        // Reads avatarModel from the dispatching instance, not from this one.
        FlowPresenterRefC avatarModel = ((AvatarWindowComponent) dispatcher).avatarModel;
        AvatarAccessibilityUtil.announceForAccessibility(
            c.androidContext,
            c.getString(R.string.fb_avatar_button_description_mirror_closed));
        // With no model, only the announcement happens. With a model, the camera is toggled only
        // when frontCamera is true.
        if (avatarModel != null) {
          AvatarEditorFragment presenter = avatarModel.presenter;
          if (presenter.frontCamera) {
            AvatarEditorFragment.toggleCamera(presenter);
          }
        }
      }
      // Any other event id is ignored and returns null.
      return null;
    }
    EventHandlers.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
    return null;
  }

  @Override
  public final boolean hasState() {
    return true;
  }
}
