/*
 * Runs an avatar editor screen: a zoomable avatar preview, a strip of category tabs and a stack of
 * per-category choice pages, all driven by shared state looked up through the injector (the pager
 * state holding the current category index, the editor model holding committed and pending
 * choices, and the session that gathers analytics counters). A1N must run first: it builds the
 * injector, the zoom animators and the cache arrays, and reads the launch params. onCreateView
 * then finds the views and renders the window, spinner, tabs and first page. onHostResume and
 * onHostPause register and unregister listeners and resume or pause the camera, and A0s tears
 * down. Saving merges pending choices, logs, opens a finish screen and sends a GraphQL mutation
 * with an optimistic result; back press either leaves quietly or asks for confirmation.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Most behaviour lives in static helpers that take the fragment as their first argument; they read
 * and write the public fields below and the services resolved through injector.
 */
public final class AvatarEditorFragment extends BaseFragment implements AvatarFinishScreen {

  public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFragment";

  /**
   * Hosts the category tab component, which selectCategory rebuilds each time a category is
   * chosen.
   */
  public LithoView tabsView;

  /**
   * Hosts the preview window component rebuilt by renderEditorWindow; animateToAvatar also reads
   * its width and height to place the zoom pivot.
   */
  public LithoView windowView;

  /**
   * Hosts the capture spinner that renderSpinner rebuilds and pulses.
   */
  public LithoView spinnerView;

  /**
   * Built in A1N and used for every service lookup, so no helper may run before A1N.
   */
  public ScopedProvider2 injector;

  /**
   * Created in onCreateView and handed to the tabs component as its events dispatcher.
   */
  public AvatarRenderer eventDispatcher;

  /**
   * Flipped by toggleCamera once camera permission is granted; fed to the window as hasMirror and
   * to animateToAvatar as the useFront layout choice.
   */
  public boolean frontCamera;

  /**
   * Created on the first camera permission request and reused for later requests.
   */
  public AvatarHostListener permissionListener;

  /**
   * Camera controller, null until toggleCamera first runs with permission; paused, resumed and
   * released by the lifecycle methods only when non-null.
   */
  public CameraController3 avatarSession;

  /**
   * Set to true on resume when a camera controller exists.
   */
  public boolean isCaptureActive;

  /**
   * Whether the device reports a front camera; false if the PackageManager check throws. Sent to
   * the window as canOpenCamera.
   */
  public boolean hasFrontCamera;

  /**
   * Passed to the window component as its secondaryUri.
   */
  public String editMode;

  /**
   * Zoom controller for the preview; it and avatarAnimator get the same target in animateToAvatar,
   * but only this one carries a listener, which A0s clears.
   */
  public ZoomableController previewAnimator;

  /**
   * Second zoom controller, created in A1N with autoStart off and no listener.
   */
  public ZoomableController avatarAnimator;

  /**
   * Empty until onCreateView copies the model title. It serves as the preview URI in the window,
   * in the load marker comparison and as preview_uri for the finish screens.
   */
  public String editorTitle = "";

  /**
   * Used as the window's content description.
   */
  public String editorSubtitle;

  /**
   * Smooth scroller made in A1N with snap-to-start mode.
   */
  public SmoothScroller layoutManager;

  /**
   * Read from the launch params; decides whether back press compares the initial choices with the
   * committed ones and which dismiss event is logged.
   */
  public boolean isStandalone;

  /**
   * Litho context created in onCreateView; every component builder in this class needs it.
   */
  public ComponentContext2 componentContext;

  /**
   * Container whose view id receives every category page fragment.
   */
  public FrameLayout choicesContainer;

  /**
   * Cache of category page fragments keyed by category index; showCategoryPage fills it lazily and
   * never removes entries.
   */
  public SparseArray categoryFragments;

  /**
   * One flag per category, sized in A1N; when a cached page's flag is set, showCategoryPage calls
   * loadChoices on it and clears the flag.
   */
  public boolean[] needsTransition;

  /**
   * The page last shown; showCategoryPage hides it before showing the next one.
   */
  public CategoryChoicesFragment currentFragment;

  /** The preview image shown last, once its load finished. */
  public String loadedImageUri;

  /**
   * Built when the fragment is constructed so it exists before any view is rendered; given to the
   * tabs component as its click listener.
   */
  public final FlowPresenterRefB tabClickListener = new FlowPresenterRefB(this);
  /**
   * Given to the window component as its avatarModel prop.
   */
  public final FlowPresenterRefC choiceClickListener = new FlowPresenterRefC(this);
  /**
   * Passed to AvatarSaveCallback when the save mutation is sent.
   */
  public final FlowPresenterRefD saveCallback = new FlowPresenterRefD(this);
  /**
   * Set as selection listener on each new category page fragment.
   */
  public final SelectionListener3 categoryListener = new PresenterSelectionListener(this);
  /**
   * Given to the window component as its state prop.
   */
  public final FlowPresenterRefA choiceSelectionListener = new FlowPresenterRefA(this);

  /**
   * Gives the last category index to load for a page: the requested index plus a look-ahead count
   * read as a gatekeeper long, capped at the last category. Example: index 3, look-ahead 2 and 5
   * categories give min(5, 4) = 4. With no categories the result is -1.
   */
  public static int clampIndex(AvatarEditorFragment ageMin, int categoryIndex) {
    int categoryPageIndex = categoryIndex + (int) ((GatekeeperStore) ServiceLocator2.resolve(29, 41690, ageMin.injector)).getLong(569774657046869L);

    int categoryCount = ((PagerState2) ServiceLocator2.resolve(12, 25382, ageMin.injector)).categories.size();

    return Math.min(categoryPageIndex, categoryCount - 1);
  }

  /**
   * The params go into the arguments bundle under "params"; A1N reads them back from there and
   * rejects a missing value through checkNotNull.
   */
  public static AvatarEditorFragment newInstance(EditorParams ageMin) {
    AvatarEditorFragment fragment = new AvatarEditorFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("params", ageMin);
    fragment.A0V(bundle);
    return fragment;
  }

  /**
   * Restarts the preview load performance marker, then rebuilds the window component from the
   * current fields and model.
   */
  private void renderEditorWindow() {
    ReactionTrackingConfig tracker = (ReactionTrackingConfig) ServiceLocator2.resolve(3, 25404, injector);
    // The title string acts as the preview URI for marker bookkeeping.
    String previewUri = editorTitle;
    // A still running load marker is closed before a new one starts
    if (((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, tracker.providers)).isMarkerOn(27656196)) {
      // The cancel reason tells a re-render of the same URI ("clear_prev_marker") apart from a
      // switch to a new one ("interrupted").
      PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, tracker.providers), 27656196,
          previewUri.equals(tracker.lastPreviewUri) ? "clear_prev_marker" : "interrupted");
    }
    // Remembered so the next call can tell whether the same URI is being reloaded.
    tracker.lastPreviewUri = previewUri;
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, tracker.providers)).markerStart(27656196);
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, tracker.providers)).markerAnnotate(27656196, "load_instance",
        tracker.initialLoad ? "initial_load" : "new_choice_clicked");
    // Only the first render after the tracker is created is annotated as initial_load; later ones
    // count as clicks on new choices.
    tracker.initialLoad = false;

    LithoView view = windowView;
    ComponentContext2 c = componentContext;
    // The builder's A00 holds a BitSet of required props that were set, and A01 holds their names.
    ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(36);
    ComponentBuilderCBuilderShape2_0S0400000.A0c(builder, c, new AvatarWindowComponent(c.androidContext));
    AvatarWindowComponent component = (AvatarWindowComponent) builder.A02;
    // Bits mark which required props were set
    BitSet required = (BitSet) builder.A00;
    component.uri = editorTitle;
    required.set(5);
    AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.resolve(0, 25381, injector);
    // canDelete and isEditing are both the inverse of needsUpload, so an avatar not yet uploaded
    // cannot be deleted or edited.
    component.canDelete = !model.needsUpload;
    required.set(8);
    component.isEditing = !model.needsUpload;
    component.zoomController = previewAnimator;
    required.set(7);
    component.mirrorController = avatarAnimator;
    required.set(2);
    component.cacheChecker = (ImageFetcher2) ServiceLocator2.resolve(15, 9105, injector);
    required.set(4);
    component.state = choiceSelectionListener;
    component.secondaryUri = editMode;
    component.hasMirror = frontCamera;
    required.set(6);
    component.callbacks = avatarSession;
    required.set(0);
    component.canOpenCamera = hasFrontCamera;
    required.set(3);
    component.avatarModel = choiceClickListener;
    required.set(1);
    component.contentDescription = editorSubtitle;
    // Checks the nine required bits, 0 through 8, each set by one call above; isEditing, state,
    // secondaryUri and contentDescription set no bit and are optional. Dropping any of the nine
    // set calls breaks this check.
    PropsBuilderBase.checkRequiredProps(9, required, (String[]) builder.A01);
    view.setComponent(component);
  }

  /**
   * Commits the visit's edits, logs the save, then either sends the save mutation and opens a
   * finish screen, or, with nothing to save, dismisses or fails depending on a gatekeeper. Returns
   * at once when the fragment has no context.
   */
  public static void onSaveClicked(AvatarEditorFragment age) {
    Context ctx = age.getContext();
    if (ctx == null) {
      return;
    }

    ((NuxFlowState) ServiceLocator2.resolve(26, 25368, age.injector)).active = false;

    // Captured before the merge below, so the mutation decision and the logged changed flag use
    // the state from before commit.
    boolean hasChanged = ((AvatarEditorModel) ServiceLocator2.resolve(0, 25381, age.injector)).hasChanges();

    AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.resolve(0, 25381, age.injector);
    // Pending choices overwrite committed ones with the same key and are then cleared.
    model.committedChoices.putAll(model.pendingChoices);
    model.pendingChoices.clear();

    model = (AvatarEditorModel) ServiceLocator2.resolve(0, 25381, age.injector);
    // Records the title as saved so it matches the current one.
    model.savedTitle = model.title;

    ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).suspended = true;
    // Runs after suspended is set, so the session stores the current category URI as the saved one
    // before logging.
    updateSelectedAvatar(age);

    ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).changed = hasChanged;
    AvatarAnalyticsLogger logger = (AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, age.injector);
    USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(
        ((AnalyticsLogger6) ServiceLocator2.resolve(0, 8610, logger.services)).getEvent("avatar_editor_save_click"));
    // The event's fields are filled and sent only when A0B returns true.
    if (event.A0B()) {
      AvatarEditorSession loggedSession = (AvatarEditorSession) ServiceLocator2.resolve(1, 25390, logger.services);
      String currentUri = loggedSession.currentUri;
      USLEBaseShape0S0000000 saveEvent = event
          .setString(((AvatarEditorMetadata) ServiceLocator2.resolve(3, 25393, logger.services)).getSessionId(), 31)
          .setLong(loggedSession.getChangedChoiceCount(), 0)
          .setLong(loggedSession.getVisitedCategoryCount(), 1)
          .setLong(loggedSession.getPreviewLoadCount(), 3)
          .A0H(new ArrayList<>(loggedSession.visitedCategories), 2)
          .setBoolean(loggedSession.changed, 7)
          .setBoolean(logger.newAvatar, 11)
          .setBoolean(loggedSession.zoomUsed, 14)
          .setBoolean(loggedSession.mirrorUsed, 41)
          .setString(currentUri == null ? "" : currentUri, 210)
          .setString(loggedSession.fromFinishDialog ? "finish_dialog_button" : "save_button", 230)
          .setLong(loggedSession.getCameraUseCount(), 12)
          .setString(logger.launchInfo.source, 355)
          .setString(logger.launchInfo.action, 356)
          .setString("avatar_editor", 407);
      saveEvent.setLong(loggedSession.choiceClickCount, 5);
      saveEvent.setLong(loggedSession.getSessionDuration(), 2);
      saveEvent.withBoolean("is_shown_homescreen", Boolean.valueOf(false));
      saveEvent.A00();
    }

    ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).reset();

    // The save marker starts only when there were changes; a marker still running is cancelled
    // first, and a new one is not started while markerState.pending is true.
    if (hasChanged) {
      ReactionMarkerState markerState = (ReactionMarkerState) ServiceLocator2.resolve(5, 25405, age.injector);
      if (((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, markerState.providers)).isMarkerOn(27656197)) {
        PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, markerState.providers), 27656197, "clear_prev_marker");
      }
      if (!markerState.pending) {
        ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, markerState.providers)).markerStart(27656197);
      }
    }

    AvatarRefreshController controller = (AvatarRefreshController) ServiceLocator2.resolve(16, 25369, age.injector);
    FlowPresenterRefD saveCallback = age.saveCallback;
    String previewUri = age.editorTitle;
    ScopedProvider2 services = controller.injector;
    AnalyticsEventSink3.logClick((AnalyticsEventSink3) ServiceLocator2.resolve(13, 25394, services), "avatar_editor", "save_button");
    boolean needsUpload = ((AvatarEditorModel) ServiceLocator2.resolve(1, 25381, services)).needsUpload;
    // The mutation runs when the avatar still needs uploading or choices changed; the branch
    // returns, so dismiss and fail below run only when neither holds.
    if (needsUpload || hasChanged) {
      if (needsUpload) {
        IntegrationPointLauncher.launch(new IntegrationPointLauncher(controller.providerFactory, ctx), "322421148567621",
            new IntegrationPointShownListener(controller), new IntegrationPointFailureListener(controller));
      }
      // A gatekeeper picks AvatarEditorFinishFragment or AvatarFinishFragment; both receive the
      // preview URI in "preview_uri" and are shown through the same navigator call.
      if (((GatekeeperStore) ServiceLocator2.resolve(11, 41690, controller.injector)).isEnabled(288299682242255L)) {
        FragmentPresenter navigator = (FragmentPresenter) ServiceLocator2.resolve(6, 25370, controller.injector);
        BaseFragment fragment = new AvatarEditorFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("preview_uri", previewUri);
        fragment.A0V(bundle);
        navigator.show(fragment, 1, true);
      } else {
        String action = controller.launchInfo.action;
        // "none" marks nothing; "profile_picture" and "share_to_feed" mark for sharing; any other
        // action asks PostSaveOptions behind a gatekeeper, and each true option calls
        // markForSharing, so both true mark it twice.
        switch (action) {
          case "none":
            break;
          case "profile_picture":
          case "share_to_feed":
            ((AvatarEditorModel) ServiceLocator2.resolve(1, 25381, controller.injector)).markForSharing();
            break;
          default:
            if (((GatekeeperStore) ServiceLocator2.resolve(11, 41690, controller.injector)).isEnabled(2306131308894953155L)) {
              if (((PostSaveOptions) ServiceLocator2.resolve(12, 24936, controller.injector)).shouldUpdateProfilePicture()) {
                ((AvatarEditorModel) ServiceLocator2.resolve(1, 25381, controller.injector)).markForSharing();
              }
              if (((PostSaveOptions) ServiceLocator2.resolve(12, 24936, controller.injector)).shouldShareToFeed()) {
                ((AvatarEditorModel) ServiceLocator2.resolve(1, 25381, controller.injector)).markForSharing();
              }
            }
            break;
        }
        FragmentPresenter navigator = (FragmentPresenter) ServiceLocator2.resolve(6, 25370, controller.injector);
        BaseFragment fragment = new AvatarFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("preview_uri", previewUri);
        fragment.A0V(bundle);
        navigator.show(fragment, 1, true);
      }

      AvatarSaveMutator mutator = (AvatarSaveMutator) ServiceLocator2.resolve(5, 25371, controller.injector);
      // The logging sub-input carries the session id, surface, button name and launch action and
      // source, and is attached under key 24.
      GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(11);
      GQLCallInputCInputShape1S0000000 loggingInput = new GQLCallInputCInputShape1S0000000(44);
      loggingInput.setString(((AvatarEditorMetadata) ServiceLocator2.resolve(3, 25393,
          ((AvatarAnalyticsLogger) ServiceLocator2.resolve(6, 25392, mutator.services)).services)).getSessionId(), 7);
      loggingInput.setString("avatar_editor", 132);
      loggingInput.setString("save_button", 60);
      loggingInput.setString(((AvatarAnalyticsLogger) ServiceLocator2.resolve(6, 25392, mutator.services)).launchInfo.action, 107);
      loggingInput.setString(((AvatarAnalyticsLogger) ServiceLocator2.resolve(6, 25392, mutator.services)).launchInfo.source, 106);
      mutationInput.A0D(loggingInput, 24);

      GQLCallInputCInputShape1S0000000 choiceData = new GQLCallInputCInputShape1S0000000(4);
      choiceData.setString("CORE_APP_2D", 130);
      AvatarEditorModel choiceModel = (AvatarEditorModel) ServiceLocator2.resolve(1, 25381, mutator.services);
      ImmutableList.Builder choiceBuilder = new ImmutableList.Builder();
      // A fresh map, so the model maps stay unchanged; on a duplicate key the pending value wins
      // over the committed one. Each entry becomes one key/value choice input.
      AbstractMap choices = new HashMap<>(choiceModel.committedChoices);
      choices.putAll(choiceModel.pendingChoices);
      for (Map.Entry entry : (Set<Map.Entry>) choices.entrySet()) {
        GQLCallInputCInputShape1S0000000 choice = new GQLCallInputCInputShape1S0000000(3);
        choice.setString((String) entry.getKey(), 14);
        choice.setString((String) entry.getValue(), 16);
        choiceBuilder.add(choice);
      }
      choiceData.setList("discrete_choice_config", choiceBuilder.build());
      mutationInput.A06("discrete_choice_data", choiceData);

      GraphQlCallInput autogenData = new GQLCallInputCInputShape1S0000000(42);
      AvatarEditorModel autogenModel = (AvatarEditorModel) ServiceLocator2.resolve(1, 25381, mutator.services);
      ImmutableList autogenList;
      // With no autogen choices the list is sent as null rather than as an empty list.
      if (autogenModel.autogenChoices.isEmpty()) {
        autogenList = null;
      } else {
        ImmutableList.Builder autogenBuilder = new ImmutableList.Builder();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) autogenModel.autogenChoices.entrySet()) {
          GQLCallInputCInputShape1S0000000 choice = new GQLCallInputCInputShape1S0000000(3);
          choice.setString((String) entry.getKey(), 14);
          choice.setString((String) entry.getValue(), 16);
          autogenBuilder.add(choice);
        }
        autogenList = autogenBuilder.build();
      }
      autogenData.setList("autogen_choice_config", autogenList);
      mutationInput.A06("autogen_choice_data", autogenData);

      AvatarSaveMutation variables = new AvatarSaveMutation();
      variables.setInputVariable("input", mutationInput);
      // Optimistic result shown until the server answers
      GSMBuilderShape0S0000000 avatarBuilder = GraphQLServiceHolder.getInstance()
          .newTreeBuilder("Avatar", GSMBuilderShape0S0000000.class, 828897178);
      // The optimistic avatar reuses the model's avatar id and takes the preview URI as its
      // preview image, so the UI can show the saved look before the server replies.
      avatarBuilder.A0D(((AvatarEditorModel) ServiceLocator2.resolve(1, 25381, mutator.services)).avatarId, 6);
      GSMBuilderShape0S0000000 imageBuilder = GraphQLServiceHolder.getInstance()
          .newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -1900694267);
      imageBuilder.A0D(previewUri, 22);
      avatarBuilder.setTree("fb_app_avatar_preview",
          imageBuilder.getResult(GSTModelShape1S0000000.class, -1900694267));
      GSTModelShape1S0000000 optimisticModel = avatarBuilder.getResult(GSTModelShape1S0000000.class, 828897178);
      GraphQLRequest2 request = GraphQLRequest2.fromMutation(variables);
      request.setOptimisticModel(optimisticModel);
      // The result goes to AvatarSaveCallback on the executor resolved from the mutator's
      // services, together with the saveCallback and context.
      FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.resolve(4, 8766, mutator.services)).runMutation(request),
          new AvatarSaveCallback(mutator, saveCallback, ctx), (ExecutorService) ServiceLocator2.resolve(0, 8293, mutator.services));
      return;
    }
    // With nothing to save, the controller dismisses when the gatekeeper is on and fails
    // otherwise.
    if (!((GatekeeperStore) ServiceLocator2.resolve(11, 41690, services)).isEnabled(288299680997057L)) {
      controller.fail();
      return;
    }
    controller.dismiss();
  }

  /**
   * Re-renders the window and re-applies the current category's zoom at once; force makes the zoom
   * comparison pass even though the current category is compared with itself.
   */
  public static void refreshWindow(AvatarEditorFragment age) {
    age.renderEditorWindow();
    animateToAvatar(age, ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).currentIndex, true, false, age.frontCamera);
  }

  /**
   * Without camera permission it only requests it and leaves the facing as it was; with permission
   * it flips the facing, creates the camera controller on first use and re-animates the preview.
   */
  public static void toggleCamera(AvatarEditorFragment age) {
    Context context = age.getContext();
    if (context == null) {
      return;
    }
    PermissionChecker byContext = ((PermissionRequesterProvider) ServiceLocator2.resolve(17, 16808, age.injector)).getChecker(context);
    if (!byContext.isGranted("android.permission.CAMERA")) {
      if (age.permissionListener == null) {
        age.permissionListener = new AvatarEditorHostCallbacks(age);
      }
      ((PermissionRequesterProvider) ServiceLocator2.resolve(17, 16808, age.injector)).getRequester(age).request("android.permission.CAMERA", age.permissionListener);
      return;
    }
    // Flipped before the controller is created and the window rendered, so the new value reaches
    // hasMirror.
    age.frontCamera = !age.frontCamera;

    if (age.avatarSession == null) {
      // The controller is built once, set up for the front camera with a default extra value;
      // later toggles reuse it.
      CameraControllerConfig avatarCameraDelegate = new CameraControllerConfig(new AvatarCameraDelegate(age), "fb_avatar");
      IntegerHolder2 param = new IntegerHolder2();
      param.value = Constants.DEFAULT_VALUE;
      avatarCameraDelegate.extras = param;
      avatarCameraDelegate.facing = CameraFacing2.FRONT;
      age.avatarSession = ((SettingsStore3) ServiceLocator2.resolve(10, 25066, age.injector)).create(avatarCameraDelegate);
    }

    age.renderEditorWindow();
    // The first call snaps, with zero duration, to the layout of the old facing (!frontCamera);
    // the second then animates over 400 ms to the new facing.
    animateToAvatar(age, ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).currentIndex, true, false, !age.frontCamera);

    animateToAvatar(age, ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).currentIndex, true, true, age.frontCamera);
  }

  /**
   * Stores the current category's URI (field 199) in the session as saved and current, stamped
   * with the backend's elapsed time; nothing changes when the category or its URI is null.
   */
  public static void updateSelectedAvatar(AvatarEditorFragment age) {
    long elapsedTime = ((AvatarBackendController) ServiceLocator2.resolve(7, 25395, age.injector)).getElapsedTime();
    PagerState2 pagerState2 = (PagerState2) ServiceLocator2.resolve(12, 25382, age.injector);
    GSTModelShape1S0000000 category = pagerState2.getCategory(pagerState2.currentIndex);
    if (category != null && category.AHs(199) != null) {
      ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).setSavedUri(category.AHs(199), elapsedTime);
      ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).currentUri = category.AHs(199);
    }
  }

  /**
   * Shows the page for categoryIndex and preloads hidden pages up to clampIndex, all in one
   * fragment transaction. Direction comes from comparing with PagerState2.currentIndex, so it is
   * only right while currentIndex still holds the old index.
   */
  public static void showCategoryPage(AvatarEditorFragment age, int categoryIndex) {
    boolean backwards = (categoryIndex < ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).currentIndex);
    FragmentTransaction transaction = age.Ahf().beginTransaction();
    // The old page slides out with the direction's animation; animations are then reset to zero so
    // later operations in the same transaction do not slide.
    if (age.currentFragment != null) {
      age.applyPageTransition(backwards, transaction);
      transaction.hide(age.currentFragment);
      transaction.setCustomAnimations(0, 0, 0, 0);
    }
    // Last index to load. Example: categoryIndex 2 and a last index of 4 show page 2 and add pages
    // 3 and 4 hidden. If categoryIndex is past the last category the loop does not run.
    int loadCount = clampIndex(age, categoryIndex);
    for (int index = categoryIndex; index <= loadCount; ++index) {
      CategoryChoicesFragment fragment = (CategoryChoicesFragment) age.categoryFragments.get(index);
      if (fragment == null) {
        // A missing page is built from the parsed category data and cached before it is added, so
        // a later call finds it and only shows it.
        CategoryChoicesData parseChoicesData = CategoryChoicesMapper.parseChoicesData(((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).getCategory(index));
        CategoryChoicesFragmentProps props = new CategoryChoicesFragmentProps(parseChoicesData);
        SelectionListener3 listener = age.categoryListener;
        CategoryChoicesFragment fragment2 = new CategoryChoicesFragment();
        fragment2.selectionListener = listener;
        Bundle bundle = new Bundle();
        bundle.putParcelable("props", props);
        fragment2.A0V(bundle);
        age.categoryFragments.put(index, fragment2);
        if (index != categoryIndex) {
          // Following pages are preloaded hidden
          transaction.add(age.choicesContainer.getId(), fragment2);
          transaction.hide(fragment2);
          continue;
        }
        // Only the requested page gets the slide animation; preloaded pages are added with none.
        age.applyPageTransition(backwards, transaction);
        transaction.add(age.choicesContainer.getId(), fragment2);
      } else {
        // A cached page flagged for reload reloads its choices whether or not it is the requested
        // one.
        if (age.needsTransition[index]) {
          fragment.loadChoices();
          age.needsTransition[index] = false;
        }

        // Cached pages after the requested one are left in their current state.
        if (index != categoryIndex) {
          continue;
        }
        age.applyPageTransition(backwards, transaction);
        transaction.show(fragment);
      }
      transaction.setCustomAnimations(0, 0, 0, 0);
    }
    transaction.commit();
    // Taken from the cache, so it may be null when the loop did not run and no page exists for
    // that index.
    age.currentFragment = (CategoryChoicesFragment) age.categoryFragments.get(categoryIndex);
  }

  /**
   * Makes position the current category, tells the session about the new category URI, rebuilds
   * the tab strip and, unless accessibility is on, scrolls the tabs after 400 ms.
   */
  public static void selectCategory(AvatarEditorFragment age, int position) {
    PagerState2 model = (PagerState2) ServiceLocator2.resolve(12, 25382, age.injector);
    // Read from the scroll offsets before currentIndex changes, then handed to the delayed scroll
    // runnable.
    int index = model.tabScrollPositions[position];
    model.currentIndex = position;
    AvatarEditorSession session = (AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector);
    GSTModelShape1S0000000 category = model.getCategory(position);
    session.onCategoryChanged(category == null ? null : category.AHs(199));

    LithoView view = age.tabsView;
    ComponentContext2 c = age.componentContext;
    ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(38);
    ComponentBuilderCBuilderShape2_0S0400000.A0e(builder, c, new CategoryTabsComponent());
    CategoryTabsComponent tabs = (CategoryTabsComponent) builder.A02;
    BitSet required = (BitSet) builder.A00;
    tabs.items = ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).tabItems;
    required.set(0);
    tabs.selectedIndex = position;
    required.set(3);
    tabs.listener = age.tabClickListener;
    required.set(1);
    tabs.eventsDispatcher = age.eventDispatcher;
    required.set(2);
    // Four required props, bits 0 through 3, each set once above.
    PropsBuilderBase.checkRequiredProps(4, required, (String[]) builder.A01);
    view.setComponent(tabs);
    // The delayed auto-scroll is skipped when accessibility is enabled.
    if (!ActivityChecker.isAccessibilityEnabled(age.getContext())) {
      age.tabsView.postDelayed(new AvatarPositionRunnable(age, index), 400L);
    }
  }

  /**
   * Moves both zoom controllers to the zoom of the selected item in category index, comparing it
   * with the selected item of the current category. Returns when either item is missing, or when
   * force is false and both A3j(11) and A3j(23) match. With force true, only a missing item stops
   * it.
   */
  public static void animateToAvatar(AvatarEditorFragment age, int index, boolean force, boolean onCapture, boolean useFront) {
    GSTModelShape1S0000000 nextCategory = ((PagerState2) ServiceLocator2.resolve(12, 25382, age.injector)).getCategory(index);

    GSTModelShape1S0000000 nextSelectedItem = nextCategory == null ? null
            : nextCategory.AHd(1405) == null ? null
            : nextCategory.AHd(1405).AHd(536);

    PagerState2 model = (PagerState2) ServiceLocator2.resolve(12, 25382, age.injector);

    GSTModelShape1S0000000 lastCategory = model.getCategory(model.currentIndex);

    GSTModelShape1S0000000 lastSelectedItem = lastCategory == null ? null
            : (lastCategory.AHd(1405) == null) ? null
            : lastCategory.AHd(1405).AHd(536);

    if (nextSelectedItem == null || lastSelectedItem == null) {
      return;
    }

    boolean sameZoom = !force && (nextSelectedItem.A3j(11) == lastSelectedItem.A3j(11));

    boolean sameSize = (nextSelectedItem.A3j(23) == lastSelectedItem.A3j(23));

    if (sameZoom && sameSize) {
      return;
    }

    // The focal y is one minus A3j(23); for example 0.3 gives a focal point of (0.5, 0.7).
    PointF focalPoint = new PointF(0.5f, (float) (1.0 - nextSelectedItem.A3j(23)));
    Preconditions6.checkNotNull(age.getContext());

    float xValue;
    if (useFront) {
      int dummyValue = 16;
      // Pivot x is a quarter of the window width plus half of 16 dp. Example: width 1080 and 16 dp
      // = 48 px give 270 + 24 = 294; in RTL it is mirrored to 1080 - 294 = 786. Without useFront
      // it is the center, 540.
      float leftOffset = age.windowView.getWidth() / 4.0f + DimensionUtil.dpToPx(age.getContext(), (float) dummyValue) / 2.0f;

      boolean isRtl = ((FeatureFlags6) ServiceLocator2.resolve(27, 8485, age.injector)).isRtl();
      if (isRtl) {
        xValue = age.windowView.getWidth() - leftOffset;
      } else {
        xValue = leftOffset;
      }
    } else {
      xValue = age.windowView.getWidth() / 2.0f;
    }
    // The pivot y is the window's full height, its bottom edge.
    PointF leftOffset2 = new PointF(xValue, age.windowView.getHeight());

    // The duration is 400 ms when onCapture is true and zero otherwise, which makes the change
    // immediate.
    age.previewAnimator.animate((float) nextSelectedItem.A3j(11), focalPoint, leftOffset2, 0, onCapture ? (long) 400 : 0L, null);

    age.avatarAnimator.animate((float) nextSelectedItem.A3j(11), focalPoint, leftOffset2, 0, onCapture ? (long) 400 : 0L, null);
  }

  /**
   * Renders the spinner with its one required prop and gives the spinner view a pulsing alpha
   * animation, even when visible is false.
   */
  public static void renderSpinner(AvatarEditorFragment age, ComponentContext2 c, boolean visible) {
    ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(35);
    ComponentBuilderCBuilderShape2_0S0400000.A0b(builder, c, new CaptureSpinnerComponent());
    ((CaptureSpinnerComponent) builder.A02).spinning = visible;
    ((BitSet) builder.A00).set(0);
    PropsBuilderBase.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
    CaptureSpinnerComponent spinner = (CaptureSpinnerComponent) builder.A02;
    age.spinnerView.setComponent(spinner);
    View view = age.spinnerView;
    SpinnerAnimationHolder spinnerPulseAnimation = (SpinnerAnimationHolder) ServiceLocator2.resolve(21, 24935, age.injector);
    // The animation lives in a shared holder and is built once: alpha from 0.4 to 1 over 780 ms,
    // repeated without end (-1) and reversing each cycle (mode 2), so later calls reuse the same
    // object.
    if (spinnerPulseAnimation.animation == null) {
      spinnerPulseAnimation.animation = new AlphaAnimation(0.4f, 1.0f);
      spinnerPulseAnimation.animation.setDuration(780L);
      spinnerPulseAnimation.animation.setRepeatCount(-1);
      spinnerPulseAnimation.animation.setRepeatMode(2);
      spinnerPulseAnimation.animation.setInterpolator(new AccelerateDecelerateInterpolator());
    }
    view.setAnimation(spinnerPulseAnimation.animation);
  }

  /**
   * Chooses slide animations by direction and layout direction. In LTR, forward enters from the
   * right and exits left, and backward does the reverse; RTL mirrors both. Pop animations are set
   * to none.
   */
  private void applyPageTransition(boolean backwards, FragmentTransaction fm) {
    int enterAnim;
    int exitAnim;
    int dummyValue = 0;
    int dummyValue2 = 0;

    boolean isRtl = ((FeatureFlags6) ServiceLocator2.resolve(27, 8485, injector)).isRtl();
    if (isRtl) {
      enterAnim = backwards ? R.anim.slide_in_right : R.anim.slide_in_left;
      exitAnim = backwards ? R.anim.slide_out_left : R.anim.slide_out_right;
    } else {
      enterAnim = backwards ? R.anim.slide_in_left : R.anim.slide_in_right;
      exitAnim = backwards ? R.anim.slide_out_right : R.anim.slide_out_left;
    }
    fm.setCustomAnimations(enterAnim, exitAnim, dummyValue, dummyValue2);
  }

  /**
   * Returns false to let the back press proceed when nothing changed and, for a standalone editor,
   * the committed choices still equal the initial ones; it logs and resets the session in that
   * case. Otherwise it shows the exit confirmation dialog and returns true to consume the press.
   */
  public static boolean handleBackPress(AvatarEditorFragment age) {
    boolean isChanged;
    // Runs before the change check so the session holds the current category URI when the dismiss
    // is logged.
    updateSelectedAvatar(age);

    isChanged = ((AvatarEditorModel) ServiceLocator2.resolve(0, 25381, age.injector)).hasChanges();

    ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).changed = isChanged;

    AvatarEditorModel model;
    // Non-standalone editors skip the initial-versus-committed comparison; only hasChanges decides
    // for them.
    if (!isChanged && (!age.isStandalone
        || (model = (AvatarEditorModel) ServiceLocator2.resolve(0, 25381, age.injector)).initialChoices.equals(model.committedChoices))) {
      ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).dismissing = true;
      if (age.isStandalone) {
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, age.injector)).logDismiss();
      } else {
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, age.injector)).logAction("avatar_editor", "back_button");
        AnalyticsEventSink3.logClick((AnalyticsEventSink3) ServiceLocator2.resolve(9, 25394, age.injector), "avatar_editor", "back_button");
      }
      ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, age.injector)).reset();
      return false;
    }
    AvatarDialogHelper dialogHelper = (AvatarDialogHelper) ServiceLocator2.resolve(13, 25367, age.injector);
    Context context = age.getContext();
    boolean isStandalone = age.isStandalone;
    // The dialog uses AvatarCommitClickListener for the back button and AvatarSaveClickListener,
    // which also gets the standalone flag and context, for the exit button.
    AvatarDialogHelper.showAlertDialog(context, R.string.fb_avatar_editor_exit_dialog_title, R.string.fb_avatar_editor_exit_dialog_description, R.string.fb_avatar_editor_exit_dialog_back_button, R.string.fb_avatar_editor_exit_dialog_exit_button, new AvatarCommitClickListener(dialogHelper), new AvatarSaveClickListener(dialogHelper, isStandalone, context), true);
    return true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, ((ReactionMarkerStarter) ServiceLocator2.resolve(2, 25401, injector)).providers))
        .markerPoint(27656194, "editor_frag_create_view");
    // Setup order matters: the component context, title and front-camera flag must be set before
    // renderEditorWindow, and selectCategory runs before showCategoryPage with the same index, so
    // the first page is not animated backwards.
    View rootView = inflater.inflate(R.layout.fb_avatar_editor_fragment_layout, container, false);
    ViewUtils.setBackground(rootView, new ColorDrawable(ColorResolver3.resolve(this.getContext(), ColorUsage.CARD_BACKGROUND)));

    componentContext = new ComponentContext2(requireContext());

    windowView = (LithoView) rootView.findViewById(R.id.fb_avatar_window);

    spinnerView = (LithoView) rootView.findViewById(R.id.avatars_spinner);

    tabsView = (LithoView) rootView.findViewById(R.id.fb_avatar_editor_fragment_category_tabs);

    choicesContainer = (FrameLayout) rootView.findViewById(R.id.fb_avatar_choices_fragment);

    AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.resolve(0, 25381, injector);
    editorTitle = model.title;
    editorSubtitle = model.subtitle;
    eventDispatcher = new AvatarRenderer();

    PackageChecker packageChecker = (PackageChecker) ServiceLocator2.resolve(11, 8472, injector);
    boolean hasSystemFeature;
    try {
      // A PackageManager failure is logged and treated as no front camera.
      hasSystemFeature = packageChecker.packageManager.hasSystemFeature("android.hardware.camera.front");
    } catch (Exception e) {
      Logger2.error(PackageChecker.TAG, "PackageManager failed!", e);
      hasSystemFeature = false;
    }
    hasFrontCamera = hasSystemFeature;
    renderEditorWindow();
    renderSpinner(this, componentContext, false);
    selectCategory(this, ((PagerState2) ServiceLocator2.resolve(12, 25382, injector)).currentIndex);

    CategoryPerfTracker categoryPerfTracker = (CategoryPerfTracker) ServiceLocator2.resolve(4, 25400, injector);
    CategoryDataStore categoryListenerRegistry = (CategoryDataStore) ServiceLocator2.resolve(1, 24938, categoryPerfTracker.providers);
    CategorySelectionListener listener = categoryPerfTracker.listener;
    // Guarded so that re-creating the view does not register the same listener twice; A0s removes
    // it.
    if (!categoryListenerRegistry.listeners.contains(listener)) {
      categoryListenerRegistry.listeners.add(listener);
    }
    showCategoryPage(this, ((PagerState2) ServiceLocator2.resolve(12, 25382, injector)).currentIndex);
    AvatarAnalyticsLogger.logScreen((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, injector), "avatar_editor");
    ((AvatarBackendController) ServiceLocator2.resolve(7, 25395, injector)).start();

    // Marks the end of view creation and closes the editor creation marker that A1N and the start
    // of this method recorded points on.
    ReactionMarkerStarter markerStarter = (ReactionMarkerStarter) ServiceLocator2.resolve(2, 25401, injector);
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, markerStarter.providers)).markerPoint(27656194, "editor_frag_view_created");
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, markerStarter.providers)).markerEnd(27656194, (short) 2);

    ((AvatarCategoryLoadTimer) ServiceLocator2.resolve(23, 24939, injector)).warningHost = new AvatarEditorViewHolder(requireContext(), windowView, new LoadWarningListener(this));

    ScopedProvider2 provider = injector;
    PagerState2 selectedPager = (PagerState2) ServiceLocator2.resolve(12, 25382, provider);
    GSTModelShape1S0000000 category = selectedPager.getCategory(selectedPager.currentIndex);
    ((CategoryDataStore) ServiceLocator2.resolve(22, 24938, provider)).setSelectedUri(category == null ? null : category.AHs(199));

    ((StickerNuxManager) ServiceLocator2.resolve(25, 25408, injector)).dialog = new StickerNuxDialog(this.getContext(), new StickerNuxDialogListener(this));
    // The funnel starts only under this gatekeeper, the same one A0t checks before ending it. The
    // first action uses the current index as its instance key, such as "0" for the first category.
    if (((GatekeeperStore) ServiceLocator2.resolve(29, 41690, injector)).isEnabled(288299680210617L)) {
      ((FunnelLogger) ServiceLocator2.resolve(24, 8752, injector)).startFunnel(AnalyticsEvent7.AVATAR_EDITOR);

      ScopedProvider2 provider1 = injector;
      FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.resolve(24, 8752, provider1);
      FunnelEvent eventName = AnalyticsEvent7.AVATAR_EDITOR;

      PagerState2 pagerState2 = (PagerState2) ServiceLocator2.resolve(12, 25382, provider1);
      int index = pagerState2.currentIndex;
      String instanceKey = String.valueOf(index);
      GSTModelShape1S0000000 nextCategory = pagerState2.getCategory(index);
      funnelLogger.appendAction(eventName, instanceKey, nextCategory == null ? null : nextCategory.AHs(199), null);
    }

    return rootView;
  }

  /**
   * Cleanup runs only when categories exist, since A1N returns before creating the animators and
   * caches otherwise. Exit is logged and the session reset only when neither the back path
   * (dismissing) nor the save path (suspended) has already done so.
   */
  @Override
  public final void A0s() {
    ScopedProvider2 provider = injector;
    if (((PagerState2) ServiceLocator2.resolve(12, 25382, provider)).hasCategories()) {
      AvatarEditorSession session = (AvatarEditorSession) ServiceLocator2.resolve(6, 25390, provider);
      if (!session.dismissing && !session.suspended) {
        updateSelectedAvatar(this);
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, injector)).logAction("avatar_editor", "exit_button");
        ((AvatarEditorSession) ServiceLocator2.resolve(6, 25390, injector)).reset();
      }
      previewAnimator.setListener(null);
      CategoryPerfTracker categoryPerfTracker = (CategoryPerfTracker) ServiceLocator2.resolve(4, 25400, injector);
      CategoryDataStore categoryListenerRegistry = (CategoryDataStore) ServiceLocator2.resolve(1, 24938, categoryPerfTracker.providers);
      CategorySelectionListener listener = categoryPerfTracker.listener;
      categoryListenerRegistry.listeners.remove(listener);
      if (avatarSession != null) {
        avatarSession.release();
      }
    }
    super.A0s();
  }

  /**
   * Ends the funnel under the same gatekeeper that started it in onCreateView.
   */
  @Override
  public final void A0t() {
    super.A0t();
    if (((GatekeeperStore) ServiceLocator2.resolve(29, 41690, injector)).isEnabled(288299680210617L)) {
      ((FunnelLogger) ServiceLocator2.resolve(24, 8752, injector)).endFunnel(AnalyticsEvent7.AVATAR_EDITOR);
    }
  }

  /**
   * After 500 ms, a DelayedViewRunnable for the window view runs from the choices container's
   * message queue.
   */
  @Override
  public final void A0u() {
    int delay = 500;
    super.A0u();

    choicesContainer.postDelayed(new DelayedViewRunnable(windowView), (long) delay);
  }

  /**
   * Builds the injector first, since every lookup below depends on it. With no categories it fails
   * the controller and returns, leaving the animators, caches and index unset, which A0s checks
   * for before cleanup.
   */
  @Override
  public final void A1N(Bundle savedInstanceState) {
    injector = new ScopedProvider2(30, ServiceLocator2.forContext(this.getContext()));
    if (!((PagerState2) ServiceLocator2.resolve(12, 25382, injector)).hasCategories()) {
      ((AvatarRefreshController) ServiceLocator2.resolve(16, 25369, injector)).fail();
      return;
    }
    ((QuickPerformanceLogger) ServiceLocator2.resolve(0, 8690, ((ReactionMarkerStarter) ServiceLocator2.resolve(2, 25401, injector)).providers))
        .markerPoint(27656194, "editor_frag_create");

    categoryFragments = new SparseArray();
    // One flag per category, all false, so no page reloads until a flag is set.
    needsTransition = new boolean[((PagerState2) ServiceLocator2.resolve(12, 25382, injector)).categories.size()];
    previewAnimator = new ZoomableController(new AnimatorFactory(new AnimationClock()));
    ZoomableController avatarAnimator2 = previewAnimator;
    avatarAnimator2.autoStart = false;
    avatarAnimator2.listener = new PreviewAnimatorListener(this);
    avatarAnimator = new ZoomableController(new AnimatorFactory(new AnimationClock()));
    ZoomableController avatarAnimator = this.avatarAnimator;
    avatarAnimator.autoStart = false;
    layoutManager = new AvatarSmoothScroller(this, requireContext(), ScrollSnapMode.SNAP_TO_START.getValue());
    Bundle bundle = super.A0A;

    // Missing arguments or params are rejected here; the standalone flag and the starting category
    // index come from them.
    EditorParams params = (EditorParams) Preconditions6.checkNotNull(bundle).getParcelable("params");
    isStandalone = Preconditions6.checkNotNull(params).standalone;
    ((PagerState2) ServiceLocator2.resolve(12, 25382, injector)).currentIndex = params.initialIndex;
    // When the sticker feature check passes, a query for the current user is sent and its result
    // is handled by StickerNuxCallback on the loader's executor.
    if (((StickerNuxManager) ServiceLocator2.resolve(25, 25408, injector)).featureCheck.isEnabled()) {
      StickerNuxLoader stickerNuxLoader = ((StickerNuxManager) ServiceLocator2.resolve(25, 25408, injector)).loader;
      GQSQStringShape0S0000000 createQuery = new GQSQStringShape0S0000000(193);
      createQuery.A0F(stickerNuxLoader.session.getUserId(), 68);
      FutureCallbacks.addCallback(stickerNuxLoader.graphService.execute(GraphQLRequest2.fromQuery(createQuery)), new StickerNuxCallback(stickerNuxLoader), stickerNuxLoader.executor);
    }
  }

  /**
   * Returning true consumes the back press because the exit dialog is shown; false lets it
   * proceed.
   */
  @Override
  public final boolean onBackPressed() {
    return handleBackPress(this);
  }

  /**
   * Unregisters the load timer's listener, cancels its slow-load timer, retry timer and warning,
   * and pauses the backend and any camera controller, so nothing fires while the host is paused.
   */
  @Override
  public final void onHostPause() {
    super.onHostPause();
    AvatarCategoryLoadTimer avatarCategoryLoadTimer = (AvatarCategoryLoadTimer) ServiceLocator2.resolve(23, 24939, injector);

    CategoryDataStore categoryListenerRegistry = (CategoryDataStore) ServiceLocator2.resolve(0, 24938, avatarCategoryLoadTimer.clock);
    CategorySelectionListener listener = avatarCategoryLoadTimer.listener;
    categoryListenerRegistry.listeners.remove(listener);
    avatarCategoryLoadTimer.slowLoadTimer.cancel();
    avatarCategoryLoadTimer.retryTimer.cancel();
    avatarCategoryLoadTimer.warningHost.cancel();
    ((AvatarBackendController) ServiceLocator2.resolve(7, 25395, injector)).pause();
    if (avatarSession != null) {
      avatarSession.pause();
    }
  }

  /**
   * Re-registers the load listener without duplicates, clears dismissing and suspended so a later
   * A0s logs the exit again, resumes the backend, rebinds the camera callback if a controller
   * exists, and refreshes the window.
   */
  @Override
  public final void onHostResume() {
    super.onHostResume();
    AvatarCategoryLoadTimer avatarCategoryLoadTimer = (AvatarCategoryLoadTimer) ServiceLocator2.resolve(23, 24939, injector);

    CategoryDataStore categoryListenerRegistry = (CategoryDataStore) ServiceLocator2.resolve(0, 24938, avatarCategoryLoadTimer.clock);
    CategorySelectionListener listener = avatarCategoryLoadTimer.listener;
    if (!categoryListenerRegistry.listeners.contains(listener)) {
      categoryListenerRegistry.listeners.add(listener);
    }
    AvatarEditorSession session = (AvatarEditorSession) ServiceLocator2.resolve(6, 25390, injector);
    session.dismissing = false;
    session.suspended = false;
    ((AvatarBackendController) ServiceLocator2.resolve(7, 25395, injector)).resume();
    if (avatarSession != null) {
      isCaptureActive = true;
      avatarSession.setCallback(new AvatarCallbackNoOp(this));
    }
    refreshWindow(this);
  }

}
