/*
 * Builds and runs the camera screen, which is a single LithoView driven by a message-based
 * StateController. onCreate sets up the scoped provider and the edit and helper objects.
 * onCreateView then resolves dozens of handlers and registers, for each named camera screen, which
 * handlers respond to which message strings. It also parses seed data from the launching intent
 * and starts the controller in the camera screen. Lifecycle callbacks save and restore a camera
 * draft through the controller's attributes. onBackPressed reads flag bits that the screens' enter
 * and exit handlers set, and turns them into the matching back message for the current screen.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.camera.handlers.ApplySeededDataHandler;
import com.facebook.lasso.camera.handlers.UploadMediaResourceHandler;
import com.facebook.lasso.data.draft.CameraDraftModel;
import com.facebook.lasso.data.model.CameraSeedMetadata;
import com.facebook.lasso.data.model.MusicSeedMetadata;
import com.facebook.lasso.data.model.TemplateMetadata;
import com.facebook.litho.LithoView;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.facebook.youth.camera.controller.StateController;
import com.facebook.lasso.camera.handlers.EditClipHandler;
import com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler;
import com.facebook.lasso.camera.handlers.StartVideoResizeHandler;
import com.facebook.lasso.camera.handlers.ValidateGalleryVideoHandler;
import com.facebook.lasso.camera.handlers.CreateTranscodeConfigurationHandler;
import com.facebook.lasso.camera.handlers.MediaPreviewProcessingHandler;
import X.CaptureType;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the camera state machine. stateController is null until onCreateView has built it.
 * restoreDraft and saveDraft check it for null, and onBackPressed returns false without it.
 * onResume and onPause use stateController and the music player without that check.
 */
public final class CameraFragment extends BaseFragment implements AnalyticsNamed, BackPressHandler {

    public static final String __redex_internal_original_name = "com.facebook.lasso.camera.CameraFragment";
    /**
     * Wraps the fragment activity. It is created in onCreate and passed to both EditController and
     * FbHelper, so the two share one instance.
     */
    public ComponentContext2 activityHelper = null;
    /**
     * The inflated camera layout. It is also handed to SnackbarHandler as the view it is shown
     * against. Null until the first onCreateView.
     */
    public LithoView lithoView = null;
    /**
     * The FrameLayout returned from every onCreateView call. It holds lithoView as its only child.
     */
    public FrameLayout rootLayout = null;
    /**
     * Built at most once, at the end of onCreateView. It receives every message this class sends,
     * including draft, lifecycle and back-press messages.
     */
    public StateController stateController = null;

    public FbHelper fbHelper = null;
    /**
     * Set as soon as the LithoView is inflated. From then on onCreateView returns rootLayout
     * instead of building everything again.
     */
    public boolean viewCreated;

    /**
     * EditController created in onCreate. onCreateView passes it to the action item, the
     * story-refresh, tutorial and GIF-tab handlers, and reads its flags and effects for several
     * handlers. It must therefore exist before the view is created.
     */
    public EditController cameraHelper;
    /**
     * Scope-3 provider over the context's injector, created in onCreate. Every getFromScope lookup
     * here goes through it, for the draft store and the music picker player.
     */
    public ScopedProvider2 componentContext;

    /**
     * Lets onResume send FOREGROUNDED only on the first resume of this instance.
     */
    public boolean firstResume = true;

    /**
     * Runs on every resume and whenever the fragment becomes visible. It acts only when the
     * controller exists, the draft store resolves, and checkDraft returns false for the current
     * attributes. In that case it sends CLEAR_STATE, which resets configuration defaults and
     * navigates to the camera screen, and then loads the camera draft. If the draft's media files
     * are present, the draft is restored. If they are not, the draft is removed and a toast
     * message carrying the string resource id is sent. A null loaded draft leaves the cleared
     * state as is.
     */
    private void restoreDraft() {
        StateController sink = this.stateController;
        if (sink != null) {
            DraftStore draftStore = (DraftStore) ServiceLocator2.getFromScope(2, 41728, componentContext);
            if (draftStore != null) {
                AttributeView attributes = sink.getAttributes();
                DraftType draftType = DraftType.CAMERA_DRAFT;
                // When checkDraft returns true, nothing is sent and the current state is kept.
                if (!draftStore.checkDraft(attributes, draftType)) {
                    // Clearing comes first so the restored draft is applied on top of default
                    // configuration, not on top of whatever the previous session left behind.
                    this.stateController.sendMessage("DraftMessages.CLEAR_STATE");
                    CameraDraftModel loadedDraftModel = ((DraftStore) ServiceLocator2.getFromScope(2, 41728, componentContext)).load(draftType);
                    if (loadedDraftModel != null) {
                        if (loadedDraftModel.areMediaFilesPresent(draftType)) {
                            // Return here so the draft is not removed after a successful restore.
                            this.stateController.sendMessageWithPayload("DraftMessages.RESTORE_FROM_DRAFT", loadedDraftModel);
                            return;
                        }
                        ((DraftStore) ServiceLocator2.getFromScope(2, 41728, componentContext)).remove(draftType);
                        // This message is registered only in the camera screen's handler table,
                        // where it logs the event and shows an error toast.
                        this.stateController.sendMessageWithPayload("DraftMessages.REMOVE_INVALID_DRAFT_TOAST", Integer.valueOf(R.string.invalid_draft_removed_toast));
                    }
                }
            }
        }
    }

    /**
     * Runs on pause and when the fragment becomes hidden. It asks the draft store to write the
     * controller's current attributes as a camera draft. Only when writeDraft returns true does it
     * send WROTE_TO_DRAFT, which the global handler logs. A missing store or a missing controller
     * skips the save without any message.
     */
    private void saveDraft() {
        DraftStore draftStore = (DraftStore) ServiceLocator2.getFromScope(2, 41728, componentContext);
        if (draftStore != null) {
            StateController sink = this.stateController;
            if (sink != null && draftStore.writeDraft(sink.getAttributes(), DraftType.CAMERA_DRAFT)) {
                this.stateController.sendMessage("DraftMessages.WROTE_TO_DRAFT");
            }
        }
    }

    /**
     * On the first call it builds the whole view and controller. It inflates the LithoView into a
     * full-size FrameLayout, requires a HostActivity with non-null intent data, and then, only if
     * getHostActivity() is non-null, builds the handler tables and creates the StateController.
     * The cast throws ClassCastException for any other activity type. checkNotNull throws
     * NullPointerException when intent data is missing. When getHostActivity() returns null the
     * root layout is still returned, but no controller exists.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Later calls return the existing root layout (with its LithoView) instead of inflating
        // again. This means the state controller and its handler tables are built at most once per
        // fragment instance.
        if (this.viewCreated) {
            return Preconditions.checkNotNull(this.rootLayout);
        }
        // Inflated with attachToRoot false, because the view is added to rootLayout manually below
        // and not to the container passed in.
        this.lithoView = (LithoView) layoutInflater.inflate(R.layout.kototoro_camera_fragment, viewGroup, false);
        this.lithoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Set before the controller is built. A later call returns the same root even if this
        // first pass got no host activity and built no controller.
        this.viewCreated = true;
        FragmentActivity fragmentActivity = requireFragmentActivity();
        this.rootLayout = new FrameLayout(fragmentActivity);
        this.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootLayout.addView(this.lithoView);
        HostActivity hostActivity = (HostActivity) fragmentActivity;
        Preconditions.checkNotNull(hostActivity.getIntentData());
        if (getHostActivity() != null) {
            CameraCallbacks cameraCallbacks = new CameraCallbacks(this);
            SessionBackHandler sessionBackHandler = new SessionBackHandler(this);
            // The back handler is added to the builder first and the single camera action item
            // second, so the ActionGroup lists them in that order.
            ActionItem[] actionItemArr = {new CameraActionItem(this, this.cameraHelper, cameraCallbacks, this.fbHelper)};
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(sessionBackHandler);
            for (int i = 0; i < 1; i++) {
                builder.add(actionItemArr[i]);
            }
            ActionGroup actionGroup = new ActionGroup(builder.build());
            // The provider field of this CameraScreens instance supplies nearly every handler
            // resolved below by numeric key.
            CameraScreens cameraScreens = (CameraScreens) ServiceLocator2.getFromScope(0, 41896, componentContext);
            Activity activity = getHostActivity();
            LithoView view = this.lithoView;
            Preconditions.checkNotNull(view);
            // The camera screen is both the controller's initial state and the target of every
            // navigate-to-initialScreen handler below. Changing it redirects all of those returns.
            String initialScreen = CameraScreens.CAMERA;
            EditController editController = this.cameraHelper;
            Bundle extras = hostActivity.getIntentData().extras;
            // Stays null when the intent has no extras or no metadata_list. When the list is
            // present, even if empty, it becomes a CameraSeedMetadata built from whatever fields
            // were set.
            CameraSeedMetadata seedMetadata = null;
            // Seed data (hashtag, gifs, music, templates) passed in by the launching intent
            if (extras != null) {
                // Each element describes one seed item as a Bundle keyed by source_type. Items are
                // read in list order, which matters where a later item overwrites an earlier one.
                ArrayList<Parcelable> parcelableArrayList = extras.getParcelableArrayList("metadata_list");
                if (parcelableArrayList != null) {
                    // The hashtag and the music seed are single fields, so the last matching item
                    // wins. GIF and template items accumulate into lists.
                    CameraSeedMetadataBuilder seedBuilder = new CameraSeedMetadataBuilder();
                    ArrayList<GifMetadata> gifMetadataList = new ArrayList<>();
                    ArrayList<TemplateMetadata> templateMetadataList = new ArrayList<>();
                    for (Parcelable parcelable : parcelableArrayList) {
                        // A non-Bundle element throws IllegalArgumentException and stops view
                        // creation.
                        Preconditions.checkArgument(parcelable instanceof Bundle);
                        Bundle item = (Bundle) parcelable;
                        String sourceType = item.getString("source_type");
                        // Java's string switch throws NullPointerException when source_type is
                        // absent. Unrecognised types fall through to the default and are ignored.
                        switch (sourceType) {
                            case "hashtag":
                                seedBuilder.hashtag = item.getString("hashtag");
                                break;
                            // Each GIF item contributes one GifMetadata built from its two id
                            // strings. For example, two GIF items in the list yield a two-element
                            // list in the same order.
                            case "gif": {
                                String entGfycatId = item.getString("ent_gfycat_id");
                                String gfycatGifId = item.getString("gfycat_gif_id");
                                GifMetadataBuilder gifMetadataBuilder = new GifMetadataBuilder();
                                gifMetadataBuilder.entGfycatId = entGfycatId;
                                gifMetadataBuilder.gfycatGifId = gfycatGifId;
                                gifMetadataList.add(new GifMetadata(gifMetadataBuilder));
                                break;
                            }
                            // Sets the music seed with the MUSIC_PICKER source. Because
                            // ugc_soundtrack writes the same field, a list holding a music item
                            // followed by a ugc_soundtrack item ends with the soundtrack's id and
                            // the UGC_SOUNDTRACK source.
                            case "music": {
                                String musicId = item.getString("music_id");
                                MusicSeedMetadataBuilder musicSeedBuilder = new MusicSeedMetadataBuilder();
                                musicSeedBuilder.songModelId = musicId;
                                musicSeedBuilder.songModelSource = SongModelSource.MUSIC_PICKER;
                                seedBuilder.musicSeedMetadata = new MusicSeedMetadata(musicSeedBuilder);
                                break;
                            }
                            // Same builder as music, except that the id comes from
                            // lasso_audio_asset_id and the source is UGC_SOUNDTRACK.
                            case "ugc_soundtrack": {
                                String audioAssetId = item.getString("lasso_audio_asset_id");
                                MusicSeedMetadataBuilder musicSeedBuilder = new MusicSeedMetadataBuilder();
                                musicSeedBuilder.songModelId = audioAssetId;
                                musicSeedBuilder.songModelSource = SongModelSource.UGC_SOUNDTRACK;
                                seedBuilder.musicSeedMetadata = new MusicSeedMetadata(musicSeedBuilder);
                                break;
                            }
                            // Each template item adds one TemplateMetadata in list order.
                            case "template": {
                                String templateId = item.getString("template_id");
                                TemplateMetadataBuilder templateMetadataBuilder = new TemplateMetadataBuilder();
                                templateMetadataBuilder.templateId = templateId;
                                templateMetadataList.add(new TemplateMetadata(templateMetadataBuilder));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // The lists are copied into the builder only when non-empty. With no GIF items
                    // the builder's GIF field is left at whatever default
                    // CameraSeedMetadataBuilder has.
                    if (!gifMetadataList.isEmpty()) {
                        seedBuilder.gifMetadataList = ImmutableList.copyOf(gifMetadataList);
                    }
                    if (!templateMetadataList.isEmpty()) {
                        seedBuilder.templateMetadataList = ImmutableList.copyOf(templateMetadataList);
                    }
                    // The result reaches the controller only through ComposerInitializer on the
                    // camera screen's enter handler list.
                    seedMetadata = new CameraSeedMetadata(seedBuilder);
                }
            }
            // Each handler below is resolved once per view creation. Many of them are then
            // registered under several screens, so one instance and any state it holds is shared
            // across those screens.
            ComposerStateHandler composerStateHandler = (ComposerStateHandler) ServiceLocator2.getInstance(41897, cameraScreens.provider);
            ApplySeededDataHandler applySeededDataHandler = (ApplySeededDataHandler) ServiceLocator2.getInstance(41898, cameraScreens.provider);
            SeedTemplateHandler seedTemplateHandler = (SeedTemplateHandler) ServiceLocator2.getInstance(41927, cameraScreens.provider);
            ApplyTemplateHandler applyTemplateHandler = (ApplyTemplateHandler) ServiceLocator2.getInstance(41929, cameraScreens.provider);
            APAProviderShape0S0000000 resizeProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42321, cameraScreens.provider);
            // Built here around a resolved provider instead of being resolved directly. The same
            // instance handles RESIZE_CAPTURED_MEDIA in almost every screen.
            ResizeCapturedMediaHandler resizeCapturedMediaHandler = new ResizeCapturedMediaHandler(resizeProvider);
            StopRecordingHandler stopRecordingHandler = (StopRecordingHandler) ServiceLocator2.getInstance(41533, cameraScreens.provider);
            StartRecordingHandler startRecordingHandler = (StartRecordingHandler) ServiceLocator2.getInstance(41534, cameraScreens.provider);
            CaptureHandler captureHandler = (CaptureHandler) ServiceLocator2.getInstance(41532, cameraScreens.provider);
            VideoResultHandler videoResultHandler = (VideoResultHandler) ServiceLocator2.getInstance(41535, cameraScreens.provider);
            ServiceLocator2.getInstance(42413, cameraScreens.provider);
            VideoPlayerWarmUpHandler videoPlayerWarmUpHandler = (VideoPlayerWarmUpHandler) ServiceLocator2.getInstance(42008, cameraScreens.provider);
            ActionContext actionContext = (ActionContext) ServiceLocator2.getInstance(41562, cameraScreens.provider);
            UploadMediaResourceHandler uploadMediaResourceHandler = (UploadMediaResourceHandler) ServiceLocator2.getInstance(41950, cameraScreens.provider);
            InstructionsAutoHandler instructionsAutoHandler = (InstructionsAutoHandler) ServiceLocator2.getInstance(42023, cameraScreens.provider);
            SeekMusicAction seekMusicAction = (SeekMusicAction) ServiceLocator2.getInstance(42012, cameraScreens.provider);
            SetNormalSpeedAction setNormalSpeedAction = (SetNormalSpeedAction) ServiceLocator2.getInstance(42011, cameraScreens.provider);
            MultipleCaptureValidator multipleCaptureValidator = (MultipleCaptureValidator) ServiceLocator2.getInstance(41900, cameraScreens.provider);
            APAProviderShape0S0000000 videoResizeProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42454, cameraScreens.provider);
            // Used only by the transcoding screen's START_TRIM list, together with
            // resizeStartedLogger.
            StartVideoResizeHandler startVideoResizeHandler = new StartVideoResizeHandler(videoResizeProvider);
            ResizeStartedLogger resizeStartedLogger = (ResizeStartedLogger) ServiceLocator2.getInstance(41913, cameraScreens.provider);
            APAProviderShape0S0000000 mediaPreviewProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42244, cameraScreens.provider);
            MusicScrubberHandler musicScrubberHandler = (MusicScrubberHandler) ServiceLocator2.getInstance(42018, cameraScreens.provider);
            UpdateTimelineHandler updateTimelineHandler = (UpdateTimelineHandler) ServiceLocator2.getInstance(42017, cameraScreens.provider);
            ResetMusicAction resetMusicAction = (ResetMusicAction) ServiceLocator2.getInstance(42010, cameraScreens.provider);
            StopMusicAction stopMusicAction = (StopMusicAction) ServiceLocator2.getInstance(42014, cameraScreens.provider);
            SetPlaybackStateAction setPlaybackStateAction = (SetPlaybackStateAction) ServiceLocator2.getInstance(42015, cameraScreens.provider);
            MusicScrubberSeekHandler musicScrubberSeekHandler = (MusicScrubberSeekHandler) ServiceLocator2.getInstance(42016, cameraScreens.provider);
            ToggleMusicAction toggleMusicAction = (ToggleMusicAction) ServiceLocator2.getInstance(42013, cameraScreens.provider);
            APAProviderShape0S0000000 seedDataProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42349, cameraScreens.provider);
            APAProviderShape0S0000000 loggerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42395, cameraScreens.provider);
            APAProviderShape0S0000000 overlayLoggerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42358, cameraScreens.provider);
            ServiceLocator2.getInstance(42225, cameraScreens.provider);
            ValidateGalleryVideoHandler validateGalleryVideoHandler = (ValidateGalleryVideoHandler) ServiceLocator2.getInstance(41531, cameraScreens.provider);
            APAProviderShape0S0000000 gifTabProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42202, cameraScreens.provider);
            APAProviderShape0S0000000 storyRefreshProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42429, cameraScreens.provider);
            // Takes the edit controller as well as its provider. It is registered for RESET_START
            // on both the camera and post-capture screens.
            StoryRefreshHandler storyRefreshHandler = new StoryRefreshHandler(storyRefreshProvider, editController);
            ToggleFacebookShareHandler toggleFacebookShareHandler = (ToggleFacebookShareHandler) ServiceLocator2.getInstance(41939, cameraScreens.provider);
            ToggleSettingsHandler toggleSettingsHandler = (ToggleSettingsHandler) ServiceLocator2.getInstance(41903, cameraScreens.provider);
            ComposerConfigHandler composerConfigHandler = (ComposerConfigHandler) ServiceLocator2.getInstance(41902, cameraScreens.provider);
            ToggleInstagramShareHandler toggleInstagramShareHandler = (ToggleInstagramShareHandler) ServiceLocator2.getInstance(41943, cameraScreens.provider);
            ToggleInstagramFeedHandler toggleInstagramFeedHandler = (ToggleInstagramFeedHandler) ServiceLocator2.getInstance(41941, cameraScreens.provider);
            ComposerValidationHandler composerValidationHandler = (ComposerValidationHandler) ServiceLocator2.getInstance(41931, cameraScreens.provider);
            GifFileLoader gifUploader = (GifFileLoader) ServiceLocator2.getInstance(41687, cameraScreens.provider);
            ContextScopedRegistry contextScopedRegistry = (ContextScopedRegistry) ServiceLocator2.getInstance(41566, cameraScreens.provider);
            APAProviderShape0S0000000 captureRecorderProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42465, cameraScreens.provider);
            // The recorder is built with its class's default policy and timeout and wrapped by
            // recorderHandler, which runs in the camera screen's enter list. captureStarter is
            // shared between the camera screen's EFFECT_TRAY_CLOSE and the take-video enter list.
            CaptureRecorder captureRecorder = new CaptureRecorder(captureRecorderProvider, CaptureRecorder.DEFAULT_POLICY, CaptureRecorder.DEFAULT_TIMEOUT);
            CaptureStarter captureStarter = new CaptureStarter();
            ServiceLocator2.getInstance(42318, cameraScreens.provider);
            RecorderHandler recorderHandler = new RecorderHandler(captureRecorder);
            EditorActionHandler editorActionHandler = new EditorActionHandler();
            EditorDismissHandler editorDismissHandler = new EditorDismissHandler();
            ShowPreviewHandler showPreviewHandler = (ShowPreviewHandler) ServiceLocator2.getInstance(42019, cameraScreens.provider);
            MaskSelectionHandler maskSelectionHandler = (MaskSelectionHandler) ServiceLocator2.getInstance(42031, cameraScreens.provider);
            DrawOverlayHandler drawOverlayHandler = (DrawOverlayHandler) ServiceLocator2.getInstance(42027, cameraScreens.provider);
            BurnOverlayHandler burnOverlayHandler = (BurnOverlayHandler) ServiceLocator2.getInstance(42032, cameraScreens.provider);
            ClearTextHandler clearTextHandler = (ClearTextHandler) ServiceLocator2.getInstance(42020, cameraScreens.provider);
            InstructionsHideHandler instructionsHideHandler = (InstructionsHideHandler) ServiceLocator2.getInstance(42025, cameraScreens.provider);
            InstructionsUpdateHandler instructionsUpdateHandler = (InstructionsUpdateHandler) ServiceLocator2.getInstance(42022, cameraScreens.provider);
            TextModeHandler textModeHandler = (TextModeHandler) ServiceLocator2.getInstance(42026, cameraScreens.provider);
            EffectTrayHandler effectTrayHandler = (EffectTrayHandler) ServiceLocator2.getInstance(42030, cameraScreens.provider);
            ReorderHandler reorderHandler = (ReorderHandler) ServiceLocator2.getInstance(42028, cameraScreens.provider);
            EffectSwitchHandler effectSwitchHandler = (EffectSwitchHandler) ServiceLocator2.getInstance(42029, cameraScreens.provider);
            MediaDownloadHandler mediaDownloadHandler = (MediaDownloadHandler) ServiceLocator2.getInstance(41921, cameraScreens.provider);
            DrawTextOverlayHandler drawTextOverlayHandler = (DrawTextOverlayHandler) ServiceLocator2.getInstance(41904, cameraScreens.provider);
            BurnTextProcessor burnTextProcessor = (BurnTextProcessor) ServiceLocator2.getInstance(41899, cameraScreens.provider);
            ArtItemRemovedLogger artItemRemovedLogger = (ArtItemRemovedLogger) ServiceLocator2.getInstance(41911, cameraScreens.provider);
            ArtItemTransformationRecorder artItemTransformationRecorder = (ArtItemTransformationRecorder) ServiceLocator2.getInstance(41923, cameraScreens.provider);
            CreateTextItemHandler createTextItemHandler = (CreateTextItemHandler) ServiceLocator2.getInstance(42007, cameraScreens.provider);
            EditTextToTimerHandler editTextToTimerHandler = (EditTextToTimerHandler) ServiceLocator2.getInstance(41901, cameraScreens.provider);
            DeleteTextItemHandler deleteTextItemHandler = (DeleteTextItemHandler) ServiceLocator2.getInstance(42006, cameraScreens.provider);
            // The keyboard scope is filled with the activity and display metrics before the
            // controller exists. Text editing's Show and HideKeyboardHandler receive this same
            // instance.
            KeyboardScope keyboardScope = (KeyboardScope) ServiceLocator2.getInstance(42004, cameraScreens.provider);
            MentionListUpdater mentionListUpdater = (MentionListUpdater) ServiceLocator2.getInstance(41915, cameraScreens.provider);
            PairStoryUpdater pairStoryUpdater = (PairStoryUpdater) ServiceLocator2.getInstance(41916, cameraScreens.provider);
            // A WeakReference keeps the scope from holding the activity strongly, so a handler
            // using it can find the reference cleared once the activity is gone.
            keyboardScope.activity = new WeakReference<>(activity);
            // Copies the default display's metrics into the scope's own DisplayMetrics object, not
            // into a new one.
            activity.getWindowManager().getDefaultDisplay().getMetrics(keyboardScope.displayMetrics);
            TimerPreviewHandler timerPreviewHandler = (TimerPreviewHandler) ServiceLocator2.getInstance(41933, cameraScreens.provider);
            TrimmerPositionHandler trimmerPositionHandler = (TrimmerPositionHandler) ServiceLocator2.getInstance(41908, cameraScreens.provider);
            RemixHandler remixHandler = (RemixHandler) ServiceLocator2.getInstance(41945, cameraScreens.provider);
            PostCaptureSetupHandler postCaptureSetupHandler = (PostCaptureSetupHandler) ServiceLocator2.getInstance(41937, cameraScreens.provider);
            TimedTextOverlayHandler timedTextOverlayHandler = (TimedTextOverlayHandler) ServiceLocator2.getInstance(41905, cameraScreens.provider);
            UpdatePostCaptureEffectsHandler updatePostCaptureEffectsHandler = (UpdatePostCaptureEffectsHandler) ServiceLocator2.getInstance(41947, cameraScreens.provider);
            PreComposerHandler preComposerHandler = (PreComposerHandler) ServiceLocator2.getInstance(41906, cameraScreens.provider);
            PostCaptureEffectsHandler postCaptureEffectsHandler = (PostCaptureEffectsHandler) ServiceLocator2.getInstance(41919, cameraScreens.provider);

            // Message handlers, first global ones, then grouped by camera screen
            StateControllerConfig config = new StateControllerConfig();
            // The controller starts in the camera screen, whose ONENTER list runs the seeding and
            // precapture setup.
            config.initialState = initialScreen;
            config.actionContext = actionContext;
            config.registry = contextScopedRegistry;
            // Global handlers are registered on the config instead of on one screen's table. The
            // four messages here come from this class: BACKGROUNDED from onBackPressed, and the
            // draft messages from saveDraft and restoreDraft.
            config.addGlobalHandlers(CameraLifecycleMessages.BACKGROUNDED, new LogEventHandler(loggerProvider, "camera_backgrounded"));
            config.addGlobalHandlers("DraftMessages.WROTE_TO_DRAFT", new LogEventHandler(loggerProvider, "wrote_to_camera_draft"));
            // CLEAR_STATE resets configuration defaults with false and then returns to the camera
            // screen. restoreDraft sends it before loading a draft.
            config.addGlobalHandlers("DraftMessages.CLEAR_STATE", new ConfigurationDefaultsStep(false), new NavigateToScreenHandler(initialScreen));
            // Receives the loaded CameraDraftModel as payload from restoreDraft. A NoOpHandler
            // sits between the restore and the log entry.
            config.addGlobalHandlers("DraftMessages.RESTORE_FROM_DRAFT", new RestoreDraftHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "restore_from_camera_draft"));

            // The camera screen table is the largest. It handles precapture controls, music,
            // effects, clips and seeding, and it is the screen that navigates to the gallery, GIF
            // gallery, music picker, take-video, video-editor and transcoding screens.
            StateHandlersBuilder cameraHandlers = new StateHandlersBuilder();
            // On enter it initialises with the parsed seed metadata and sets the capture type to
            // POSTCAPTURE_VIDEO, then resets capture to PRECAPTURE. It applies template config and
            // starts recorder setup through recorderHandler. The last entry logs precapture_enter.
            cameraHandlers.addHandlers("StateControllerMessages.ONENTER", new ComposerInitializer(seedDataProvider, seedMetadata), new SetFlagHandler(true), new ZoomHandler(), new SetCaptureTypeHandler(CaptureType.POSTCAPTURE_VIDEO), new ResetCaptureHandler(CaptureType.PRECAPTURE), new TemplateConfigStep(), recorderHandler, new ShowOverlayHandler(), AdaptiveSpeedAction.INSTANCE, SetupFlashHandler.INSTANCE, new PrecaptureSetupHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_enter"));
            cameraHandlers.addHandlers("InstructionsMessages.UPDATE_INSTRUCTION", instructionsUpdateHandler, new NoOpHandler());
            cameraHandlers.addHandlers("InstructionsMessages.HIDE_INSTRUCTION", instructionsHideHandler, new NoOpHandler());
            cameraHandlers.addHandlers("InstructionsMessages.SET_AUTOMATIC_INSTRUCTION", instructionsAutoHandler, new NoOpHandler());
            cameraHandlers.addHandlers(CameraLifecycleMessages.FOREGROUNDED, new LogEventHandler(loggerProvider, "camera_foregrounded"));
            cameraHandlers.addHandlers("DraftMessages.REMOVE_INVALID_DRAFT_TOAST", new LogEventHandler(loggerProvider, "remove_invalid_camera_draft"), new ErrorToastHandler(activity));
            cameraHandlers.addHandlers(MusicPickerMessages.BUTTON_CLICK, new LogEventHandler(loggerProvider, "pre_capture_music_button_click"));
            cameraHandlers.addHandlers(MusicPickerMessages.PICKER_CANCELLED, new LogEventHandler(loggerProvider, "pre_capture_music_picker_cancelled"));
            cameraHandlers.addHandlers(EffectMessages.EDITOR_ACTION, editorActionHandler, new NoOpHandler());
            cameraHandlers.addHandlers(EffectMessages.EDITOR_DISMISSED, editorDismissHandler, new NoOpHandler());
            // TRANSCODE_ACTION here also re-runs the adaptive speed and flash setup instances used
            // on enter before building the transcode configuration. Other screens register only
            // CreateTranscodeConfigurationHandler for this message.
            cameraHandlers.addHandlers(ActionContext.TRANSCODE_ACTION, AdaptiveSpeedAction.INSTANCE, SetupFlashHandler.INSTANCE, new PreTranscodeHandler(), new ClipBackHandler(), new CreateTranscodeConfigurationHandler(), new NoOpHandler());
            cameraHandlers.addHandlers("ToggleFlashMessages.TOGGLE_FLASH", new LogEventHandler(loggerProvider, "toggle_flash"), new ToggleFlashHandler());
            cameraHandlers.addHandlers(ToggleFlashHandler.FAILURE_ACTION, new NoOpHandler());
            cameraHandlers.addHandlers(ToggleFlashHandler.SUCCESS_ACTION, new NoOpHandler());
            cameraHandlers.addHandlers("SwitchCameraMessages.SWITCH_CAMERA", new LogEventHandler(loggerProvider, "switch_camera"), new SwitchCameraHandler());
            cameraHandlers.addHandlers(SwitchCameraHandler.FAILURE_ACTION, new NoOpHandler());
            cameraHandlers.addHandlers(TouchMessages.TOUCH, new TouchHandler());
            // Both gallery entry points build a transcode configuration before navigating, so the
            // gallery and GIF gallery screens start with one available.
            cameraHandlers.addHandlers("GalleryMessages.OPEN_GALLERY", new LogEventHandler(loggerProvider, "gallery_opened"), new CreateTranscodeConfigurationHandler(), new NavigateToScreenHandler(CameraScreens.GALLERY));
            cameraHandlers.addHandlers(GalleryActions.OPEN_GIFS, new CreateTranscodeConfigurationHandler(), new NavigateToScreenHandler(CameraScreens.GIF_GALLERY));
            // After a camera switch succeeds, the composer source is updated and flash setup runs
            // again through the same shared instance used on enter.
            cameraHandlers.addHandlers(SwitchCameraHandler.SUCCESS_ACTION, new ComposerSourceHandler(), SetupFlashHandler.INSTANCE, new NoOpHandler());
            // Selecting a song toggles multiple capture on with true. SONG_REMOVED below passes
            // false.
            cameraHandlers.addHandlers(MusicPickerMessages.SONG_SELECTED, new SelectSongAction(), new MultipleCaptureToggleAction(true), new LogEventHandler(loggerProvider, "pre_capture_music_picker_song_selected"));
            cameraHandlers.addHandlers(MusicPickerMessages.SCRUBBER_UPDATE, musicScrubberHandler, new NoOpHandler());
            cameraHandlers.addHandlers(MusicPickerMessages.SET_MUSIC_FILE, new SetMusicFileAction(), new NoOpHandler());
            cameraHandlers.addHandlers(MusicPickerMessages.RESET_START, new ResetMusicStartAction(), storyRefreshHandler, new NoOpHandler());
            cameraHandlers.addHandlers(MusicPickerMessages.SONG_REMOVED, resetMusicAction, new NoOpHandler(), new MultipleCaptureToggleAction(false));
            cameraHandlers.addHandlers(MusicPickerMessages.SET_START_TIME, new SetMusicStartTimeAction());
            // The camera screen opens the picker with the video flag true, while the post-capture
            // screen passes false. The picker screen itself has no OPEN_PICKER entry.
            cameraHandlers.addHandlers(MusicPickerMessages.OPEN_PICKER, new SetVideoFlagAction(true), new NavigateToScreenHandler(CameraScreens.MUSIC_PICKER));
            cameraHandlers.addHandlers(ClipSpeedMessages.CHANGE_SPEED, new LogEventHandler(loggerProvider, "precapture_change_clip_speed"), new ClipSpeedHandler(), new NoOpHandler());
            CaptureFlagsUpdate videoModeFlags = new CaptureFlagsUpdate();
            videoModeFlags.addFlag(1048576L);
            // VIDEO_MODE turns the flash off and adds bit 1048576, the same bit the music-picker
            // and take-video enter lists add.
            cameraHandlers.addHandlers("TakeVideoMessages.VIDEO_MODE", new TurnFlashOffHandler(), FlagUpdateHandler.of(videoModeFlags));
            cameraHandlers.addHandlers("TakeVideoMessages.START_VIDEO", new NavigateToScreenHandler(CameraScreens.TAKE_VIDEO));
            cameraHandlers.addHandlers(NavigationMessages.NAV_OPEN, new NavigateToScreenHandler(CameraScreens.VIDEO_EDITOR));
            // Registered again in the composer-post screen for a successful upload. Both instances
            // receive the same screens, activity and callbacks.
            cameraHandlers.addHandlers("DismissCameraMessages.DISMISS_CAMERA", new DismissCameraHandler(cameraScreens, activity, cameraCallbacks));
            cameraHandlers.addHandlers(DeleteSegmentMessages.DELETE_SEGMENT, new LogEventHandler(loggerProvider, "delete_segment"), new DeleteSegmentHandler(), new NoOpHandler());
            cameraHandlers.addHandlers(VideoMessages.FULLY_CAPTURED, new ErrorToastHandler(activity));
            // In this screen a BACK message goes to EffectsBackHandler alone and does not
            // navigate. Other screens map BACK to a navigation.
            cameraHandlers.addHandlers("StateControllerMessages.BACK", new EffectsBackHandler());
            cameraHandlers.addHandlers(SeededDataMessages.CONFIRMATION, new ConfirmationHandler());
            cameraHandlers.addHandlers(NavigationMessages.NAV_BACK, new ExitHandler());
            // Seeded data resets configuration defaults with true, unlike CLEAR_STATE's false. It
            // then rebuilds the transcode configuration, applies the seed and re-enters the camera
            // screen.
            cameraHandlers.addHandlers(SeededDataMessages.APPLY_SEEDED_DATA, new ConfigurationDefaultsStep(true), new CreateTranscodeConfigurationHandler(), applySeededDataHandler, new NavigateToScreenHandler(initialScreen));
            cameraHandlers.addHandlers(SeededDataMessages.REMOVE_HASHTAG, new ResetEditHandler(), new NoOpHandler());
            cameraHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            cameraHandlers.addHandlers(SeededDataMessages.APPLY_TEMPLATE, applyTemplateHandler, new NoOpHandler());
            cameraHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            cameraHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            cameraHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            cameraHandlers.addHandlers(VideoMessages.SET_MAX_DURATION, new MaxDurationHandler());
            // Preview display resets the current effect before mask selection, and
            // showPreviewHandler also heads the REORDER list below.
            cameraHandlers.addHandlers(EffectMessages.SHOW_PREVIEW, showPreviewHandler, new ResetEffectHandler(), maskSelectionHandler, new NoOpHandler());
            cameraHandlers.addHandlers(EffectMessages.DRAW_OVERLAY, drawOverlayHandler);
            cameraHandlers.addHandlers(EffectMessages.BURN_OVERLAY, burnOverlayHandler);
            // Text mode clears text, hides instructions and enters text mode, and then reapplies
            // the flash state last in the list.
            cameraHandlers.addHandlers(EffectMessages.TEXT_MODE, clearTextHandler, instructionsHideHandler, textModeHandler, new ReapplyFlashStateHandler());
            cameraHandlers.addHandlers(EffectMessages.EFFECT_TRAY_UPDATE, effectTrayHandler);
            cameraHandlers.addHandlers(EffectMessages.REORDER, showPreviewHandler, reorderHandler, new ReapplyFlashStateHandler());
            cameraHandlers.addHandlers(EffectMessages.EFFECT_SWITCH, effectSwitchHandler);
            cameraHandlers.addHandlers(EffectMessages.EFFECT_TRAY_OPEN, new OpenEffectTrayHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_effect_tray_open"));
            cameraHandlers.addHandlers(EffectMessages.EFFECT_TRAY_CLOSE, captureStarter, new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_effect_tray_effect_close"));
            cameraHandlers.addHandlers("ClipMessages.REORDER", new ReorderClipHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_clip_reorder"));
            cameraHandlers.addHandlers("ClipMessages.CLIP_SWITCH", new PreviewClipHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_clip_preview"));
            // A clip preview sets the capture type to POSTCAPTURE_VIDEO and then PRECAPTURE,
            // enters preview mode, and applies the clip-preview flag set defined on
            // SetFlagHandler.
            cameraHandlers.addHandlers("ClipMessages.CLIP_PREVIEW", new CreateTranscodeConfigurationHandler(), new PreviewClipHandler(), new SetCaptureTypeHandler(CaptureType.POSTCAPTURE_VIDEO), new SetCaptureTypeHandler(CaptureType.PRECAPTURE), new PreviewModeHandler(), FlagUpdateHandler.of(SetFlagHandler.CLIP_PREVIEW_FLAGS), new LogEventHandler(loggerProvider, "precapture_clip_preview"));
            // onBackPressed sends CAMERA_MODE when a clip from the clip source is active outside
            // transcoding. This list sets the capture types in the opposite order to CLIP_PREVIEW,
            // resets capture and applies the camera-mode flag set.
            cameraHandlers.addHandlers("ClipMessages.CAMERA_MODE", new CameraModeHandler(), new SetCaptureTypeHandler(CaptureType.PRECAPTURE), new SetCaptureTypeHandler(CaptureType.POSTCAPTURE_VIDEO), new ResetCaptureHandler(CaptureType.PRECAPTURE), FlagUpdateHandler.of(SetFlagHandler.CAMERA_MODE_FLAGS));
            cameraHandlers.addHandlers("ClipMessages.DELETE_CURRENT_CLIP", new DeleteClipHandler(), new NoOpHandler(), new LogEventHandler(loggerProvider, "precapture_clip_delete"));
            cameraHandlers.addHandlers(SeededDataMessages.FAILURE, new ErrorToastHandler(activity));
            cameraHandlers.addHandlers("TutorialMessages.OPEN_TUTORIALS", new TutorialHandler(editController), new LogEventHandler(loggerProvider, "tutorial_opened"));
            cameraHandlers.addHandlers("ClipMessages.EDIT_CURRENT_CLIP", new EditClipHandler(), new LogEventHandler(loggerProvider, "video_editor_click"));
            cameraHandlers.addHandlers(CameraLifecycleMessages.OPEN_TRANSCODING, new NavigateToScreenHandler(CameraScreens.TRANSCODING));
            // The camera table is stored under initialScreen, the same key config.initialState
            // names.
            config.states.put(initialScreen, new StateDefinition(cameraHandlers));

            StateHandlersBuilder musicPickerHandlers = new StateHandlersBuilder();
            // On enter, the music picker clears bit 8, which take-video sets while recording. It
            // adds four bits, among them 549755813888, which several other enter lists also add.
            CaptureFlagsUpdate musicPickerEnterFlags = new CaptureFlagsUpdate();
            musicPickerEnterFlags.removeFlag(8L);
            musicPickerEnterFlags.addFlag(1048576L);
            musicPickerEnterFlags.addFlag(549755813888L);
            musicPickerEnterFlags.addFlag(536870912L);
            // SetFlagHandler(false) here pairs with SetFlagHandler(true) on the camera screen's
            // enter.
            musicPickerHandlers.addHandlers("StateControllerMessages.ONENTER", new SetFlagHandler(false), new SetEditFlagsAction(), FlagUpdateHandler.of(musicPickerEnterFlags), new LogEventHandler(loggerProvider, "music_scrubber_enter"));
            musicPickerHandlers.addHandlers(EffectMessages.EDITOR_ACTION, editorActionHandler, new NoOpHandler());
            musicPickerHandlers.addHandlers(EffectMessages.EDITOR_DISMISSED, editorDismissHandler, new NoOpHandler());
            musicPickerHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            musicPickerHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            musicPickerHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            musicPickerHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            // Saving stops music, logs the save and updates capture state. Navigation is left to
            // DONE or BACK_TO_CAMERA.
            musicPickerHandlers.addHandlers(MusicScrubberMessages.SAVE, stopMusicAction, new LogEventHandler(loggerProvider, "music_scrubber_save"), new UpdateCaptureStateAction());
            musicPickerHandlers.addHandlers(MusicPickerMessages.SONG_SELECTED, new SelectSongAction(), new MultipleCaptureToggleAction(true));
            musicPickerHandlers.addHandlers(MusicPickerMessages.SCRUBBER_UPDATE, musicScrubberHandler, new NoOpHandler());
            musicPickerHandlers.addHandlers(MusicPickerMessages.SET_MUSIC_FILE, new SetMusicFileAction(), new NoOpHandler());
            // Removing a song logs, updates capture state, pauses and resets music, and toggles
            // multiple capture off, mirroring SONG_SELECTED's toggle on.
            musicPickerHandlers.addHandlers(MusicScrubberMessages.REMOVE_SONG, new LogEventHandler(loggerProvider, "music_scrubber_remove_song"), new UpdateCaptureStateAction(), new PauseMusicAction(), resetMusicAction, new MultipleCaptureToggleAction(false));
            musicPickerHandlers.addHandlers(MusicScrubberMessages.PLAYBACK_ERROR, new LogEventHandler(loggerProvider, "music_scrubber_fail_to_play_music"), new ErrorToastHandler(activity));
            musicPickerHandlers.addHandlers(MusicScrubberMessages.INCONSISTENCY_ERROR, new DisableEditStateAction());
            musicPickerHandlers.addHandlers(MusicScrubberMessages.TOGGLE_PLAYBACK, toggleMusicAction, new NoOpHandler());
            musicPickerHandlers.addHandlers(MusicScrubberMessages.SET_PLAYBACK_STATE, setPlaybackStateAction, new NoOpHandler());
            musicPickerHandlers.addHandlers(MusicScrubberMessages.UPDATE_PROGRESS, new PlayStateUpdater(), new NoOpHandler());
            musicPickerHandlers.addHandlers(MusicScrubberMessages.SEEK, musicScrubberSeekHandler, new NoOpHandler());
            // BACK here only updates capture state and does not navigate.
            musicPickerHandlers.addHandlers("StateControllerMessages.BACK", new UpdateCaptureStateAction());
            musicPickerHandlers.addHandlers(CameraLifecycleMessages.BACK_TO_CAMERA, new NavigateToScreenHandler(initialScreen));
            musicPickerHandlers.addHandlers(MusicScrubberMessages.DONE, new NavigateToScreenHandler(CameraScreens.VIDEO_EDITOR));
            musicPickerHandlers.addHandlers(VideoMessages.SET_MAX_DURATION, new MaxDurationHandler());
            musicPickerHandlers.addHandlers(ActionContext.TRANSCODE_ACTION, new CreateTranscodeConfigurationHandler());
            // Every way out of the picker pauses music and restores normal speed, because these
            // run on exit and not on a particular message.
            musicPickerHandlers.addHandlers("StateControllerMessages.ONEXIT", new PauseMusicAction(), setNormalSpeedAction, new LogEventHandler(loggerProvider, "music_scrubber_exit"));
            config.states.put(CameraScreens.MUSIC_PICKER, new StateDefinition(musicPickerHandlers));

            // The take-video screen runs during recording. It is entered from the camera screen's
            // START_VIDEO and left through DONE to the video editor, or through CONTINUE or
            // FAILURE to the camera screen.
            StateHandlersBuilder takeVideoHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate takeVideoEnterFlags = new CaptureFlagsUpdate();
            takeVideoEnterFlags.addFlag(1048576L);
            // On enter it warms up the video player, seeks music, and starts capture through the
            // shared captureStarter. It also adds bit 1048576.
            takeVideoHandlers.addHandlers("StateControllerMessages.ONENTER", videoPlayerWarmUpHandler, seekMusicAction, captureHandler, captureStarter, FlagUpdateHandler.of(takeVideoEnterFlags));
            CaptureFlagsUpdate recordingFlags = new CaptureFlagsUpdate();
            recordingFlags.addFlag(8L);
            // Bit 8 is added once recording has started. The ONEXIT list below removes it, and so
            // does the music-picker enter list.
            takeVideoHandlers.addHandlers("TakeVideoMessages.STARTED_RECORDING", startRecordingHandler, FlagUpdateHandler.of(recordingFlags));
            takeVideoHandlers.addHandlers(EffectMessages.EDITOR_ACTION, editorActionHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers(EffectMessages.EDITOR_DISMISSED, editorDismissHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            takeVideoHandlers.addHandlers("InstructionsMessages.UPDATE_INSTRUCTION", instructionsUpdateHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers("InstructionsMessages.HIDE_INSTRUCTION", instructionsHideHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers("InstructionsMessages.SET_AUTOMATIC_INSTRUCTION", instructionsAutoHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            takeVideoHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            // STOP_VIDEO stops recording, then runs the shared StopVideoHandler instance. It does
            // not navigate.
            takeVideoHandlers.addHandlers("TakeVideoMessages.STOP_VIDEO", stopRecordingHandler, StopVideoHandler.INSTANCE);
            // A failed recording stops the recorder, shows an error toast, restores normal speed
            // and returns to the camera screen.
            takeVideoHandlers.addHandlers("TakeVideoMessages.FAILURE", stopRecordingHandler, new ErrorToastHandler(activity), setNormalSpeedAction, new NavigateToScreenHandler(initialScreen));
            // SUCCESS handles the video result but stays in this screen. The separate DONE and
            // CONTINUE messages decide where to go next.
            takeVideoHandlers.addHandlers("TakeVideoMessages.SUCCESS", setNormalSpeedAction, stopRecordingHandler, new SuccessToastHandler(activity), videoResultHandler, new NoOpHandler());
            takeVideoHandlers.addHandlers("TakeVideoMessages.DONE", new NavigateToScreenHandler(CameraScreens.VIDEO_EDITOR));
            takeVideoHandlers.addHandlers("TakeVideoMessages.CONTINUE", new NavigateToScreenHandler(initialScreen));
            takeVideoHandlers.addHandlers(TouchMessages.TOUCH, new TouchHandler());
            takeVideoHandlers.addHandlers(ActionContext.TRANSCODE_ACTION, new CreateTranscodeConfigurationHandler());
            CaptureFlagsUpdate takeVideoExitFlags = new CaptureFlagsUpdate();
            takeVideoExitFlags.removeFlag(8L);
            // Clearing bit 8 on exit covers every route out of this screen, including FAILURE's
            // navigation.
            takeVideoHandlers.addHandlers("StateControllerMessages.ONEXIT", new ExitFlagUpdateHandler(takeVideoExitFlags));
            config.states.put(CameraScreens.TAKE_VIDEO, new StateDefinition(takeVideoHandlers));

            // The video editor waits for transcoding of captured media and moves on to
            // POST_CAPTURE_TRANSCODE on success, or back to the camera screen on failure.
            StateHandlersBuilder videoEditorHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate videoEditorEnterFlags = new CaptureFlagsUpdate();
            videoEditorEnterFlags.addFlag(68719476736L);
            // Starts media preview processing and adds bit 68719476736. The GIF gallery enter list
            // and the transcoding trim messages add the same bit.
            videoEditorHandlers.addHandlers("StateControllerMessages.ONENTER", new MediaPreviewProcessingHandler(mediaPreviewProvider), FlagUpdateHandler.of(videoEditorEnterFlags));
            videoEditorHandlers.addHandlers("TranscodingMessages.PROGRESS_CHANGED", new TranscodeProgressHandler(), new NoOpHandler());
            videoEditorHandlers.addHandlers("TranscodingMessages.SUCCESS", new NavigateToScreenHandler(CameraScreens.POST_CAPTURE_TRANSCODE));
            videoEditorHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            videoEditorHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            videoEditorHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            videoEditorHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            videoEditorHandlers.addHandlers("GalleryMessages.RESIZE_COMPLETE", new LogEventHandler(loggerProvider, "resize_succeeded"));
            videoEditorHandlers.addHandlers("GalleryMessages.RESIZE_FAILED", new LogEventHandler(loggerProvider, "resize_failed"));
            // A failed stitch logs, shows a toast and returns to the camera screen.
            videoEditorHandlers.addHandlers("TranscodingMessages.FAILED", new LogEventHandler(loggerProvider, "post_capture_stitch_failed"), new ErrorToastHandler(activity), new NavigateToScreenHandler(initialScreen));
            config.states.put(CameraScreens.VIDEO_EDITOR, new StateDefinition(videoEditorHandlers));

            // This screen only runs setup on enter and then navigates straight to POST_CAPTURE, so
            // the controller passes through it on the way.
            StateHandlersBuilder postCaptureTranscodeHandlers = new StateHandlersBuilder();
            // On enter it switches effects, sets the capture type to PRECAPTURE and enters preview
            // mode. After showing the preview and clearing the set-flag value, it navigates to
            // POST_CAPTURE and logs the session start last.
            postCaptureTranscodeHandlers.addHandlers("StateControllerMessages.ONENTER", effectSwitchHandler, new SetCaptureTypeHandler(CaptureType.PRECAPTURE), new PreviewModeHandler(), showPreviewHandler, new SetFlagHandler(false), new NavigateToScreenHandler(CameraScreens.POST_CAPTURE), new LogEventHandler(loggerProvider, "post_capture_session_start"));
            config.states.put(CameraScreens.POST_CAPTURE_TRANSCODE, new StateDefinition(postCaptureTranscodeHandlers));

            StateHandlersBuilder postCaptureHandlers = new StateHandlersBuilder();
            // On enter the post-capture screen removes bits 1, 2 and 4 and adds bit 1073741824.
            // onBackPressed turns that bit into a BACK message unless the configuration is locked.
            // It also adds bit 549755813888.
            CaptureFlagsUpdate postCaptureEnterFlags = new CaptureFlagsUpdate();
            postCaptureEnterFlags.removeFlag(1L);
            postCaptureEnterFlags.removeFlag(2L);
            postCaptureEnterFlags.removeFlag(4L);
            postCaptureEnterFlags.addFlag(1073741824L);
            postCaptureEnterFlags.addFlag(549755813888L);
            postCaptureHandlers.addHandlers("StateControllerMessages.ONENTER", updateTimelineHandler, FlagUpdateHandler.of(postCaptureEnterFlags));
            postCaptureHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            postCaptureHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            postCaptureHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            postCaptureHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            // The system back path sends StateControllerMessages.BACK, handled by
            // PostCaptureBackHandler with the activity. PostCaptureMessage.BACK below is a
            // separate message that resets and returns to the camera screen.
            postCaptureHandlers.addHandlers("StateControllerMessages.BACK", new PostCaptureBackHandler(activity));
            // Discarding post-capture work logs the session end, resets post-capture state, shows
            // the dialog with the edit controller's flags, restores normal speed and navigates to
            // the camera screen.
            postCaptureHandlers.addHandlers("PostCaptureMessage.BACK", new LogEventHandler(loggerProvider, "post_capture_session_end"), new ResetPostCaptureHandler(), new ShowDialogHandler(editController.getFlags()), setNormalSpeedAction, new NavigateToScreenHandler(initialScreen));
            postCaptureHandlers.addHandlers("PostCaptureMessage.BACK_BUTTON_DIALOG_SHOW_UP", new LogEventHandler(loggerProvider, "post_capture_back_button_dialog_show_up"));
            postCaptureHandlers.addHandlers("PostCaptureMessage.BACK_BUTTON_DIALOG_CANCEL", new LogEventHandler(loggerProvider, "post_capture_back_button_dialog_cancel"));
            postCaptureHandlers.addHandlers("PostCaptureMessage.BACK_BUTTON_DIALOG_DISCARD_CHANGES", new LogEventHandler(loggerProvider, "post_capture_back_button_dialog_discard_changes"));
            postCaptureHandlers.addHandlers("PostCaptureMessage.TOGGLE_PLAY_PAUSE", new TogglePlayPauseHandler());
            postCaptureHandlers.addHandlers(MusicPickerMessages.RESET_START, new ResetMusicStartAction(), storyRefreshHandler, new NavigateToScreenHandler(CameraScreens.MUSIC_PICKER));
            // Posting is a chain of messages. VALIDATE_VIDEO runs the multiple-capture validator.
            // INVALID_VIDEO shows a toast and VALID_VIDEO goes to PreComposerRouter. The two
            // follow-up messages below each restore normal speed and navigate.
            postCaptureHandlers.addHandlers("ComposerMessages.VALIDATE_VIDEO", multipleCaptureValidator);
            postCaptureHandlers.addHandlers("ComposerMessages.INVALID_VIDEO", new ErrorToastHandler(activity));
            postCaptureHandlers.addHandlers("ComposerMessages.VALID_VIDEO", new PreComposerRouter());
            postCaptureHandlers.addHandlers("ComposerMessages.START_PRE_COMPOSER_TRANSCODE", setNormalSpeedAction, new NavigateToScreenHandler(CameraScreens.PRE_COMPOSER));
            postCaptureHandlers.addHandlers("ComposerMessages.GO_TO_COMPOSER", setNormalSpeedAction, new NavigateToScreenHandler(CameraScreens.COMPOSER));
            postCaptureHandlers.addHandlers(NavigationMessages.NAV_BACK, new ExitHandler());
            postCaptureHandlers.addHandlers(MusicPickerMessages.BUTTON_CLICK, new MusicPlayPauseHandler(), new LogEventHandler(loggerProvider, "post_capture_music_button_click"));
            postCaptureHandlers.addHandlers(MusicPickerMessages.PICKER_CANCELLED, new CancelMusicHandler(), new LogEventHandler(loggerProvider, "post_capture_music_picker_cancelled"));
            postCaptureHandlers.addHandlers(MusicPickerMessages.OPEN_PICKER, new SetVideoFlagAction(false), new NavigateToScreenHandler(CameraScreens.MUSIC_PICKER));
            postCaptureHandlers.addHandlers(MusicPickerMessages.SONG_SELECTED, new SelectSongAction(), new LogEventHandler(loggerProvider, "post_capture_music_picker_song_selected"));
            postCaptureHandlers.addHandlers(MusicPickerMessages.SCRUBBER_UPDATE, musicScrubberHandler, new NoOpHandler());
            postCaptureHandlers.addHandlers(MusicPickerMessages.SET_MUSIC_FILE, new SetMusicFileAction());
            postCaptureHandlers.addHandlers(MusicPickerMessages.SONG_REMOVED, resetMusicAction, new NoOpHandler());
            postCaptureHandlers.addHandlers(MusicPickerMessages.SET_START_TIME, new SetMusicStartTimeAction());
            postCaptureHandlers.addHandlers(TextEditingMessages.OPEN_TEXT_EDITING, new LogEventHandler(loggerProvider, "post_capture_text_editing_shown"), new NavigateToScreenHandler(CameraScreens.TEXT_EDITING));
            postCaptureHandlers.addHandlers("EditModeMessages.ENTER_EDIT_MODE", new NavigateToScreenHandler(CameraScreens.EDIT_MODE));
            // The save-to-gallery flow adds bit 64 on START_SAVING. Among these lists, only
            // SAVE_ERROR's removes it.
            CaptureFlagsUpdate savingStartFlags = new CaptureFlagsUpdate();
            savingStartFlags.addFlag(64L);
            // Saving draws text overlays first. A completed or empty draw goes to
            // burnTextProcessor, and a completed or empty burn goes to mediaDownloadHandler. A
            // failed draw or burn goes to DownloadFailureHandler with a failure log.
            postCaptureHandlers.addHandlers(GallerySaveMessages.START_SAVING, FlagUpdateHandler.of(savingStartFlags), new LogEventHandler(loggerProvider, "post_capture_download_started"), drawTextOverlayHandler);
            postCaptureHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_FAILED", new DownloadFailureHandler(), new LogEventHandler(loggerProvider, "post_capture_download_failure"));
            postCaptureHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_EMPTY", burnTextProcessor);
            postCaptureHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_COMPLETED", new DrawTextCompletedHandler(), burnTextProcessor);
            postCaptureHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_EMPTY", mediaDownloadHandler);
            postCaptureHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_COMPLETED", mediaDownloadHandler);
            postCaptureHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_FAILED", new DownloadFailureHandler(), new LogEventHandler(loggerProvider, "post_capture_download_failure"));
            // This update mirrors savingStartFlags and is applied only on SAVE_ERROR, along with
            // an error toast.
            CaptureFlagsUpdate savingErrorFlags = new CaptureFlagsUpdate();
            savingErrorFlags.removeFlag(64L);
            postCaptureHandlers.addHandlers(GallerySaveMessages.SAVE_ERROR, new ErrorToastHandler(activity), FlagUpdateHandler.of(savingErrorFlags));
            postCaptureHandlers.addHandlers(GallerySaveMessages.SAVE_SUCCESS, new LogEventHandler(loggerProvider, "post_capture_download_success"));
            postCaptureHandlers.addHandlers(GallerySaveMessages.SAVE_FAILURE, new LogEventHandler(loggerProvider, "post_capture_download_failure"));
            // The effect dialog is built with the edit controller's effects. EFFECTS_CHANGED,
            // EFFECTS_CLEARED and UPDATE_EFFECTS all route to the same
            // updatePostCaptureEffectsHandler.
            postCaptureHandlers.addHandlers("PostCaptureEffectsMessages.SHOW_DIALOG", new LogEventHandler(loggerProvider, "post_capture_effect_session_start"), new EffectDialogHandler(editController.getEffects()), new NoOpHandler());
            postCaptureHandlers.addHandlers("PostCaptureEffectsMessages.DISMISS_DIALOG", new LogEventHandler(loggerProvider, "post_capture_effect_session_end"), new NoOpHandler());
            postCaptureHandlers.addHandlers("PostCaptureEffectsMessages.MASK_SELECTED", new ResetEffectHandler(), maskSelectionHandler);
            postCaptureHandlers.addHandlers(EffectMessages.EFFECTS_CHANGED, updatePostCaptureEffectsHandler);
            postCaptureHandlers.addHandlers(EffectMessages.EFFECTS_CLEARED, updatePostCaptureEffectsHandler);
            postCaptureHandlers.addHandlers("EditTextTimerMessages.SHOW_TIMED_PREVIEW", timerPreviewHandler);
            postCaptureHandlers.addHandlers("PostCaptureEffectsMessages.UPDATE_EFFECTS", updatePostCaptureEffectsHandler);
            postCaptureHandlers.addHandlers("PostCaptureEffectsMessages.MAX_EFFECTS_REACHED", new ErrorToastHandler(activity));
            config.states.put(CameraScreens.POST_CAPTURE, new StateDefinition(postCaptureHandlers));

            // The gallery screen adds bit 2147483648 on enter. onBackPressed checks that bit and
            // sends BACK, which this table maps to logging gallery_closed and returning to the
            // camera screen.
            StateHandlersBuilder galleryHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate galleryEnterFlags = new CaptureFlagsUpdate();
            galleryEnterFlags.removeFlag(1L);
            galleryEnterFlags.removeFlag(2L);
            galleryEnterFlags.removeFlag(4L);
            galleryEnterFlags.addFlag(2147483648L);
            galleryEnterFlags.addFlag(549755813888L);
            // On enter it sets the capture type to PRECAPTURE, then runs the gallery state and
            // gallery handlers and clears the set-flag value. It then removes bits 1, 2 and 4 and
            // adds bits 2147483648 and 549755813888.
            galleryHandlers.addHandlers("StateControllerMessages.ONENTER", new SetCaptureTypeHandler(CaptureType.PRECAPTURE), new GalleryStateHandler(), new GalleryHandler(), new SetFlagHandler(false), FlagUpdateHandler.of(galleryEnterFlags), new LogEventHandler(loggerProvider, "gallery_tab_opened"));
            galleryHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            galleryHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            galleryHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            galleryHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            galleryHandlers.addHandlers(EffectMessages.EDITOR_ACTION, editorActionHandler, new NoOpHandler());
            galleryHandlers.addHandlers(EffectMessages.EDITOR_DISMISSED, editorDismissHandler, new NoOpHandler());
            galleryHandlers.addHandlers(GalleryActions.OPEN_GIFS, new NavigateToScreenHandler(CameraScreens.GIF_GALLERY));
            // Selection is logged and then validated by the same validateGalleryVideoHandler the
            // GIF gallery uses. The misspelled message key must match the sender exactly.
            galleryHandlers.addHandlers("GalleryMessages.GALLEY_ITEM_SELECTED", new LogEventHandler(loggerProvider, "gallery_item_selected"), validateGalleryVideoHandler);
            galleryHandlers.addHandlers("GalleryMessages.SHOW_TOAST", new ErrorToastHandler(activity));
            galleryHandlers.addHandlers("GalleryMessages.POST_CAPTURE", new NavigateToScreenHandler(CameraScreens.VIDEO_EDITOR));
            galleryHandlers.addHandlers("GalleryMessages.SHOW_ALBUMS", new NavigateToScreenHandler(CameraScreens.GALLERY_ALBUMS));
            galleryHandlers.addHandlers(NavigationMessages.NAV_BACK, new ExitHandler());
            galleryHandlers.addHandlers("StateControllerMessages.BACK", new LogEventHandler(loggerProvider, "gallery_closed"), new NavigateToScreenHandler(initialScreen));
            galleryHandlers.addHandlers("GalleryMessages.INVALID_SELECTION", new ErrorToastHandler(activity));
            galleryHandlers.addHandlers(CameraLifecycleMessages.OPEN_TRANSCODING, new NavigateToScreenHandler(CameraScreens.TRANSCODING));
            config.states.put(CameraScreens.GALLERY, new StateDefinition(galleryHandlers));

            // The GIF gallery is entered from the camera or gallery screen. It downloads a chosen
            // GIF and moves to transcoding on success.
            StateHandlersBuilder gifGalleryHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate gifGalleryEnterFlags = new CaptureFlagsUpdate();
            gifGalleryEnterFlags.addFlag(68719476736L);
            // Enter runs the same gallery setup as the gallery screen, except that it adds bit
            // 68719476736 instead of the gallery's bits. It also runs GifTabHandler with the edit
            // controller.
            gifGalleryHandlers.addHandlers("StateControllerMessages.ONENTER", new GalleryStateHandler(), new GalleryHandler(), new SetFlagHandler(false), FlagUpdateHandler.of(gifGalleryEnterFlags), new GifTabHandler(gifTabProvider, editController), new LogEventHandler(loggerProvider, "gif_tab_opened"));
            gifGalleryHandlers.addHandlers("GalleryMessages.OPEN_GALLERY", new NavigateToScreenHandler(CameraScreens.GALLERY));
            gifGalleryHandlers.addHandlers(EffectMessages.EDITOR_ACTION, editorActionHandler, new NoOpHandler());
            gifGalleryHandlers.addHandlers(EffectMessages.EDITOR_DISMISSED, editorDismissHandler, new NoOpHandler());
            gifGalleryHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            gifGalleryHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            gifGalleryHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            gifGalleryHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            gifGalleryHandlers.addHandlers("GalleryMessages.GALLEY_ITEM_SELECTED", new LogEventHandler(loggerProvider, "gallery_item_selected"), validateGalleryVideoHandler);
            gifGalleryHandlers.addHandlers("GalleryMessages.SHOW_TOAST", new ErrorToastHandler(activity));
            CaptureFlagsUpdate gifSelectedFlags = new CaptureFlagsUpdate();
            gifSelectedFlags.addFlag(68719476736L);
            // Selecting a GIF logs twice, starts the overlay load through the shared
            // GifFileLoader, and adds bit 68719476736 again.
            gifGalleryHandlers.addHandlers(GalleryActions.GIF_SELECTED, new LogEventHandler(loggerProvider, "gif_selected"), new LogEventHandler(loggerProvider, "gif_download_start"), new GifOverlayHandler(gifUploader), FlagUpdateHandler.of(gifSelectedFlags));
            // On a successful download GifSuccessHandler runs, and then the controller moves to
            // the transcoding screen.
            gifGalleryHandlers.addHandlers(GalleryActions.GIF_DOWNLOAD_SUCCESS, new LogEventHandler(loggerProvider, "gif_download_success"), new GifSuccessHandler(), new NavigateToScreenHandler(CameraScreens.TRANSCODING));
            gifGalleryHandlers.addHandlers(NavigationMessages.NAV_BACK, new ExitHandler());
            CaptureFlagsUpdate gifFailedFlags = new CaptureFlagsUpdate();
            gifFailedFlags.addFlag(2147483648L);
            // A failed download shows a toast and adds bit 2147483648. onBackPressed then sends
            // BACK, which this table maps back to the camera screen.
            gifGalleryHandlers.addHandlers(GalleryActions.GIF_DOWNLOAD_FAILED, new LogEventHandler(loggerProvider, "gif_download_failed"), new ErrorToastHandler(activity), FlagUpdateHandler.of(gifFailedFlags));
            gifGalleryHandlers.addHandlers("StateControllerMessages.BACK", new LogEventHandler(loggerProvider, "gallery_closed"), new NavigateToScreenHandler(initialScreen));
            gifGalleryHandlers.addHandlers("GalleryMessages.INVALID_SELECTION", new ErrorToastHandler(activity));
            gifGalleryHandlers.addHandlers(CameraLifecycleMessages.OPEN_TRANSCODING, new NavigateToScreenHandler(CameraScreens.TRANSCODING));
            config.states.put(CameraScreens.GIF_GALLERY, new StateDefinition(gifGalleryHandlers));

            // The transcoding screen adds bit 137438953472 on enter. While a clip from the clip
            // source is active, onBackPressed uses that bit to send BACK_TO_CAMERA instead of
            // CAMERA_MODE.
            StateHandlersBuilder transcodingHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate transcodingEnterFlags = new CaptureFlagsUpdate();
            transcodingEnterFlags.removeFlag(1L);
            transcodingEnterFlags.removeFlag(2L);
            transcodingEnterFlags.removeFlag(4L);
            transcodingEnterFlags.addFlag(137438953472L);
            transcodingEnterFlags.addFlag(549755813888L);
            // On enter it enters preview mode, removes bits 1, 2 and 4, and adds bits 137438953472
            // and 549755813888.
            transcodingHandlers.addHandlers("StateControllerMessages.ONENTER", new PreviewModeHandler(), FlagUpdateHandler.of(transcodingEnterFlags));
            transcodingHandlers.addHandlers("TranscodingMessages.PROGRESS_CHANGED", new TranscodeProgressHandler(), new NoOpHandler());
            // BACK goes to VideoEditorBackHandler and logs video_editor_closed. The explicit
            // BACK_TO_GALLERY and BACK_TO_CAMERA messages below do the navigation.
            transcodingHandlers.addHandlers("StateControllerMessages.BACK", new VideoEditorBackHandler(), new LogEventHandler(loggerProvider, "video_editor_closed"));
            transcodingHandlers.addHandlers(CameraLifecycleMessages.BACK_TO_GALLERY, new NavigateToScreenHandler(CameraScreens.GALLERY));
            transcodingHandlers.addHandlers(CameraLifecycleMessages.BACK_TO_CAMERA, new NavigateToScreenHandler(initialScreen));
            transcodingHandlers.addHandlers("GalleryMessages.SHOW_TOAST", new ErrorToastHandler(activity));
            CaptureFlagsUpdate trimFlags = new CaptureFlagsUpdate();
            trimFlags.addFlag(68719476736L);
            // Starting a trim adds bit 68719476736 after TrimHandler and before starting the video
            // resize. The resize then ends in RESIZE_COMPLETE or RESIZE_FAILED.
            transcodingHandlers.addHandlers("GalleryMessages.START_TRIM", new TrimHandler(), FlagUpdateHandler.of(trimFlags), startVideoResizeHandler, resizeStartedLogger);
            transcodingHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            transcodingHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            transcodingHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            transcodingHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            // A finished resize is added as a clip, and the controller returns to the camera
            // screen. A failed resize shows a toast and returns to the gallery instead.
            transcodingHandlers.addHandlers("GalleryMessages.RESIZE_COMPLETE", new LogEventHandler(loggerProvider, "resize_succeeded"), new AddClipHandler(), new NavigateToScreenHandler(initialScreen));
            transcodingHandlers.addHandlers("GalleryMessages.RESIZE_FAILED", new LogEventHandler(loggerProvider, "resize_failed"), new ErrorToastHandler(activity), new NavigateToScreenHandler(CameraScreens.GALLERY));
            CaptureFlagsUpdate trimUpdateFlags = new CaptureFlagsUpdate();
            trimUpdateFlags.addFlag(68719476736L);
            transcodingHandlers.addHandlers(CameraLifecycleMessages.TRIM_UPDATE, FlagUpdateHandler.of(trimUpdateFlags));
            transcodingHandlers.addHandlers(ActionContext.TRANSCODE_ACTION, new CreateTranscodeConfigurationHandler());
            config.states.put(CameraScreens.TRANSCODING, new StateDefinition(transcodingHandlers));

            // The album picker only picks or closes. Every exit listed here navigates back to the
            // gallery screen.
            StateHandlersBuilder galleryAlbumsHandlers = new StateHandlersBuilder();
            galleryAlbumsHandlers.addHandlers("StateControllerMessages.ONENTER", new AlbumsStateHandler(), new NoOpHandler());
            galleryAlbumsHandlers.addHandlers("GalleryMessages.CHOOSE_ALBUM", new ChooseAlbumHandler(), new NavigateToScreenHandler(CameraScreens.GALLERY));
            galleryAlbumsHandlers.addHandlers("GalleryMessages.CLOSE_ALBUMS", new NavigateToScreenHandler(CameraScreens.GALLERY));
            galleryAlbumsHandlers.addHandlers("StateControllerMessages.BACK", new NavigateToScreenHandler(CameraScreens.GALLERY));
            galleryAlbumsHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            galleryAlbumsHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            galleryAlbumsHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            galleryAlbumsHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            config.states.put(CameraScreens.GALLERY_ALBUMS, new StateDefinition(galleryAlbumsHandlers));

            // The pre-composer screen adds bit 4294967296 on enter and prepares text overlays. All
            // three draw outcomes it registers end by navigating to the composer.
            StateHandlersBuilder preComposerHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate preComposerEnterFlags = new CaptureFlagsUpdate();
            preComposerEnterFlags.addFlag(4294967296L);
            // preComposerHandler runs on enter and again for GENERATE_URIS_FOR_ALL_TIMED_TEXT, so
            // the same instance drives more than one step of the overlay flow.
            preComposerHandlers.addHandlers("StateControllerMessages.ONENTER", preComposerHandler, new LogEventHandler(loggerProvider, "pre_composer_transcode_entered"), FlagUpdateHandler.of(preComposerEnterFlags));
            preComposerHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_COMPLETED", new NavigateToScreenHandler(CameraScreens.COMPOSER));
            preComposerHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_EMPTY", new NavigateToScreenHandler(CameraScreens.COMPOSER));
            // Each timed-text overlay is logged through the overlay logger provider under its own
            // event name, then handled by timedTextOverlayHandler.
            preComposerHandlers.addHandlers("OverlayItemMessages.GET_URI_FOR_SINGLE_TIMED_TEXT", new TranscodeOverlayHandler(overlayLoggerProvider, "pre_composer_transcode_overlay_instance"), timedTextOverlayHandler);
            preComposerHandlers.addHandlers("OverlayItemMessages.GENERATE_URIS_FOR_ALL_TIMED_TEXT", new TranscodeOverlayHandler(overlayLoggerProvider, "pre_composer_try_transcode_all_overlays"), preComposerHandler);
            preComposerHandlers.addHandlers("OverlayItemMessages.GET_URI_FOR_REGULAR_TEXT_ITEMS", new LogEventHandler(loggerProvider, "pre_composer_transcoded_all_timed_overlays"), drawTextOverlayHandler);
            // A failed draw is logged but still proceeds to the composer. No failure route here
            // returns to post-capture.
            preComposerHandlers.addHandlers("OverlayItemMessages.DRAW_TEXT_FAILED", new LogEventHandler(loggerProvider, "enter_composer_draw_text_failed"), new NavigateToScreenHandler(CameraScreens.COMPOSER));
            config.states.put(CameraScreens.PRE_COMPOSER, new StateDefinition(preComposerHandlers));

            // The composer screen adds bit 34359738368 on enter. onBackPressed checks it before
            // anything else and sends ComposerMessages.BACK.
            StateHandlersBuilder composerHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate composerEnterFlags = new CaptureFlagsUpdate();
            composerEnterFlags.removeFlag(1073741824L);
            composerEnterFlags.addFlag(34359738368L);
            composerEnterFlags.addFlag(549755813888L);
            // On enter it sets the capture type to POSTCAPTURE_VIDEO, then runs composer state,
            // validation and defaults. It removes bit 1073741824 so the post-capture back branch
            // no longer applies, and adds bits 34359738368 and 549755813888.
            composerHandlers.addHandlers("StateControllerMessages.ONENTER", new SetCaptureTypeHandler(CaptureType.POSTCAPTURE_VIDEO), composerStateHandler, composerValidationHandler, new ComposerDefaultsStep(), new LogEventHandler(loggerProvider, "composer_enter"), FlagUpdateHandler.of(composerEnterFlags));
            // Both ComposerMessages.BACK and StateControllerMessages.BACK return to POST_CAPTURE
            // and log composer_back, but in opposite orders.
            composerHandlers.addHandlers("ComposerMessages.BACK", new NavigateToScreenHandler(CameraScreens.POST_CAPTURE), new LogEventHandler(loggerProvider, "composer_back"));
            composerHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            composerHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            composerHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            composerHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            composerHandlers.addHandlers("StateControllerMessages.BACK", new LogEventHandler(loggerProvider, "composer_back"), new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            // Sending logs composer_post and moves to COMPOSER_POST, whose enter list begins the
            // upload pipeline.
            composerHandlers.addHandlers("SendMessages.SEND", new LogEventHandler(loggerProvider, "composer_post"), new NavigateToScreenHandler(CameraScreens.COMPOSER_POST));
            composerHandlers.addHandlers("ComposerMessages.DESCRIPTION_CHANGED", new CaptionConfigStep());
            // Each share or save toggle has its own handler instance. Only the local-save and
            // remix toggles are created here and not resolved from the provider.
            composerHandlers.addHandlers("ComposerMessages.TOGGLE_FACEBOOK_SHARE", toggleFacebookShareHandler);
            composerHandlers.addHandlers("ComposerMessages.FACEBOOK_SHARE", toggleSettingsHandler);
            composerHandlers.addHandlers("ComposerMessages.FACEBOOK_PAGES_SHARE", composerConfigHandler);
            composerHandlers.addHandlers("ComposerMessages.TOGGLE_INSTAGRAM_SHARE", toggleInstagramShareHandler);
            composerHandlers.addHandlers("ComposerMessages.TOGGLE_INSTAGRAM_FEED_SHARE", toggleInstagramFeedHandler);
            composerHandlers.addHandlers("ComposerMessages.TOGGLE_SAVE_LOCAL", new ToggleSaveLocalHandler());
            composerHandlers.addHandlers("ComposerMessages.TOGGLE_ALLOW_REMIXING", new AllowRemixHandler());
            composerHandlers.addHandlers("ComposerMessages.TURN_OFF_REMIX_PERMISSION", new ComposerRemixingHandler(), new NoOpHandler());
            // The snackbar handler is given the activity and the LithoView it is shown against.
            composerHandlers.addHandlers("ComposerMessages.SHOW_SNACKBAR", new SnackbarHandler(activity, view));
            config.states.put(CameraScreens.COMPOSER, new StateDefinition(composerHandlers));

            // The composer-post screen adds bit 128 for its lifetime; ONEXIT removes it. The
            // screen runs post-capture effects, text burning and upload in a fixed chain of
            // messages.
            StateHandlersBuilder composerPostHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate composerPostEnterFlags = new CaptureFlagsUpdate();
            composerPostEnterFlags.addFlag(128L);
            // Enter runs post-capture setup and the remix handler before adding bit 128.
            composerPostHandlers.addHandlers("StateControllerMessages.ONENTER", postCaptureSetupHandler, remixHandler, FlagUpdateHandler.of(composerPostEnterFlags));
            composerPostHandlers.addHandlers("PostCaptureEffectsMessages.TRANSCODE_COMPLETED", postCaptureEffectsHandler);
            // Three effect-transcode outcomes, including failure, go on to burnTextProcessor.
            // TRANSCODE_COMPLETED goes to postCaptureEffectsHandler.
            composerPostHandlers.addHandlers("PostCaptureEffectsMessages.TRANSCODE_NO_EFFECT", burnTextProcessor);
            composerPostHandlers.addHandlers("PostCaptureEffectsMessages.TRANSCODE_FAILED", burnTextProcessor);
            composerPostHandlers.addHandlers("PostCaptureEffectsMessages.POST_TRANSCODE_COMPLETED", burnTextProcessor);
            composerPostHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_COMPLETED", new BurnCompletedHandler());
            // An empty burn, a failed burn and POST_BURN_COMPLETED all start the upload. Each then
            // resets configuration defaults with false, resets music and logs the burn. Only the
            // first two add their own event log.
            composerPostHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_EMPTY", new LogEventHandler(loggerProvider, "send_burn_text_empty"), uploadMediaResourceHandler, new ConfigurationDefaultsStep(false), resetMusicAction, new BurnLogHandler());
            composerPostHandlers.addHandlers("OverlayItemMessages.BURN_TEXT_FAILED", new LogEventHandler(loggerProvider, "send_burn_text_failed"), uploadMediaResourceHandler, new ConfigurationDefaultsStep(false), resetMusicAction, new BurnLogHandler());
            composerPostHandlers.addHandlers("OverlayItemMessages.POST_BURN_COMPLETED", uploadMediaResourceHandler, new ConfigurationDefaultsStep(false), resetMusicAction, new BurnLogHandler());
            composerPostHandlers.addHandlers(GalleryActions.SEED_TEMPLATE, seedTemplateHandler, new NoOpHandler());
            composerPostHandlers.addHandlers("ClipMessages.ADD_CAPTURED_MEDIA", new AddClipHandler(), new NoOpHandler());
            composerPostHandlers.addHandlers("ClipMessages.REPLACE_CAPTURED_MEDIA", new ReplaceClipHandler(), new NoOpHandler());
            composerPostHandlers.addHandlers("ClipMessages.RESIZE_CAPTURED_MEDIA", resizeCapturedMediaHandler, new NoOpHandler());
            // The upload result messages are the upload handler's class name followed by FAILURE
            // or SUCCESS. Renaming the handler class would require changing these keys to match.
            // Failure returns to the camera screen, and success dismisses the camera through the
            // callbacks.
            composerPostHandlers.addHandlers("com.facebook.lasso.camera.handlers.UploadMediaResourceHandlerFAILURE", new ErrorToastHandler(activity), new NavigateToScreenHandler(initialScreen));
            composerPostHandlers.addHandlers("com.facebook.lasso.camera.handlers.UploadMediaResourceHandlerSUCCESS", new ErrorToastHandler(activity), new DismissCameraHandler(cameraScreens, activity, cameraCallbacks));
            composerPostHandlers.addHandlers("StateControllerMessages.BACK", new NavigateToScreenHandler(initialScreen));
            // Removing bit 128 on exit covers both the back navigation and the failure navigation.
            CaptureFlagsUpdate composerPostExitFlags = new CaptureFlagsUpdate();
            composerPostExitFlags.removeFlag(128L);
            composerPostHandlers.addHandlers("StateControllerMessages.ONEXIT", FlagUpdateHandler.of(composerPostExitFlags));
            config.states.put(CameraScreens.COMPOSER_POST, new StateDefinition(composerPostHandlers));

            // The text-editing screen shows the keyboard on enter and hides it on exit, so every
            // route out hides it. It returns to POST_CAPTURE or moves to TEXT_TIMER.
            StateHandlersBuilder textEditingHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate textEditingEnterFlags = new CaptureFlagsUpdate();
            textEditingEnterFlags.addFlag(17592186044416L);
            // On enter it runs deleteTextItemHandler, shows the keyboard through the shared
            // keyboard scope and adds bit 17592186044416.
            textEditingHandlers.addHandlers("StateControllerMessages.ONENTER", deleteTextItemHandler, new ShowKeyboardHandler(keyboardScope), FlagUpdateHandler.of(textEditingEnterFlags));
            textEditingHandlers.addHandlers(TextEditingMessages.ON_END_COLORED_TEXT, new NoOpHandler());
            textEditingHandlers.addHandlers("StateControllerMessages.BACK", new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            textEditingHandlers.addHandlers(TextEditingMessages.ON_END_TEXT, new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            textEditingHandlers.addHandlers(TextEditingMessages.CREATE_TEXT, createTextItemHandler, new LogEventHandler(loggerProvider, "post_capture_text_art_item_added"), new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            // Entering the timer edits the text for timing, logs, and navigates to TEXT_TIMER.
            textEditingHandlers.addHandlers("EditTextTimerMessages.ENTER", editTextToTimerHandler, new LogEventHandler(loggerProvider, "post_capture_text_time_edit_start"), new NavigateToScreenHandler(CameraScreens.TEXT_TIMER));
            textEditingHandlers.addHandlers("EditTextTimerMessages.UPDATE_TEXT_ART_ITEM", mentionListUpdater);
            textEditingHandlers.addHandlers("StateControllerMessages.ONEXIT", new HideKeyboardHandler(keyboardScope));
            config.states.put(CameraScreens.TEXT_EDITING, new StateDefinition(textEditingHandlers));

            // The edit-mode screen adds bit 32 on enter and removes it on exit. It handles
            // dragging and collision state until a transformation is recorded.
            StateHandlersBuilder editModeHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate editModeEnterFlags = new CaptureFlagsUpdate();
            editModeEnterFlags.addFlag(32L);
            editModeHandlers.addHandlers("StateControllerMessages.ONENTER", FlagUpdateHandler.of(editModeEnterFlags));
            editModeHandlers.addHandlers("EventBusMessages.SUBSCRIBE_TO_EVENT", new EventBusSubscribeHandler());
            editModeHandlers.addHandlers("EditModeMessages.DRAGGED_COMPONENT", new DragHandler());
            // Recording a transformation logs removal, records it and returns to POST_CAPTURE. The
            // text-timer screen reuses both instances without navigating.
            editModeHandlers.addHandlers("ArtItemMessages.RECORD_ART_ITEM_TRANSFORMATION", artItemRemovedLogger, artItemTransformationRecorder, new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            editModeHandlers.addHandlers("EditModeMessages.COLLISION_DETECTED", new CollisionHandler(true));
            editModeHandlers.addHandlers("EditModeMessages.COLLISION_NOT_DETECTED", new CollisionHandler(false));
            editModeHandlers.addHandlers(TextEditingMessages.OPEN_TEXT_EDITING, new LogEventHandler(loggerProvider, "post_capture_text_editing_reopen_with_existing_text"), new NavigateToScreenHandler(CameraScreens.TEXT_EDITING));
            editModeHandlers.addHandlers("EditTextTimerMessages.UPDATE_TEXT_ART_ITEM", mentionListUpdater);
            CaptureFlagsUpdate editModeExitFlags = new CaptureFlagsUpdate();
            editModeExitFlags.removeFlag(32L);
            // On exit it resets collision to false first, so no collision state carries over to
            // the next screen, and then removes bit 32.
            editModeHandlers.addHandlers("StateControllerMessages.ONEXIT", new CollisionHandler(false), FlagUpdateHandler.of(editModeExitFlags));
            config.states.put(CameraScreens.EDIT_MODE, new StateDefinition(editModeHandlers));

            // The text-timer screen applies the same five flag changes on enter, on
            // SHOW_BOTTOM_SHEET and on a recorded transformation. It removes bits 1, 2 and 4 and
            // adds bits 1073741824 and 35184372088832.
            StateHandlersBuilder textTimerHandlers = new StateHandlersBuilder();
            CaptureFlagsUpdate textTimerEnterFlags = new CaptureFlagsUpdate();
            textTimerEnterFlags.removeFlag(1L);
            textTimerEnterFlags.removeFlag(2L);
            textTimerEnterFlags.removeFlag(4L);
            textTimerEnterFlags.addFlag(1073741824L);
            textTimerEnterFlags.addFlag(35184372088832L);
            // TextTimeHandler is built with the edit controller's flags, here and again for
            // SHOW_BOTTOM_SHEET.
            textTimerHandlers.addHandlers("StateControllerMessages.ONENTER", new LogEventHandler(loggerProvider, "post_capture_session_start"), new TextTimeHandler(editController.getFlags()), FlagUpdateHandler.of(textTimerEnterFlags));
            textTimerHandlers.addHandlers("StateControllerMessages.BACK", new NavigateToScreenHandler(CameraScreens.POST_CAPTURE), new LogEventHandler(loggerProvider, "post_capture_text_time_edit_end"));
            textTimerHandlers.addHandlers(NavigationMessages.NAV_BACK, new ExitHandler());
            textTimerHandlers.addHandlers("EditTextTimerMessages.SET_TRIMMER_POSITION", trimmerPositionHandler);
            CaptureFlagsUpdate bottomSheetFlags = new CaptureFlagsUpdate();
            bottomSheetFlags.removeFlag(1L);
            bottomSheetFlags.removeFlag(2L);
            bottomSheetFlags.removeFlag(4L);
            bottomSheetFlags.addFlag(1073741824L);
            bottomSheetFlags.addFlag(35184372088832L);
            // Re-showing the bottom sheet repeats the enter flag changes through a separate
            // CaptureFlagsUpdate with identical contents.
            textTimerHandlers.addHandlers("EditTextTimerMessages.SHOW_BOTTOM_SHEET", new TextTimeHandler(editController.getFlags()), FlagUpdateHandler.of(bottomSheetFlags));
            textTimerHandlers.addHandlers("EditTextTimerMessages.DONE", new LogEventHandler(loggerProvider, "post_capture_text_time_edit_end"), new NavigateToScreenHandler(CameraScreens.POST_CAPTURE));
            textTimerHandlers.addHandlers("EditTextTimerMessages.UPDATE_TEXT_ART_ITEM", mentionListUpdater);
            CaptureFlagsUpdate transformationFlags = new CaptureFlagsUpdate();
            transformationFlags.removeFlag(1L);
            transformationFlags.removeFlag(2L);
            transformationFlags.removeFlag(4L);
            transformationFlags.addFlag(1073741824L);
            transformationFlags.addFlag(35184372088832L);
            // A transformation is logged and recorded and the flag changes are reapplied. Unlike
            // edit mode, the controller stays on this screen.
            textTimerHandlers.addHandlers("ArtItemMessages.RECORD_ART_ITEM_TRANSFORMATION", artItemRemovedLogger, artItemTransformationRecorder, FlagUpdateHandler.of(transformationFlags));
            textTimerHandlers.addHandlers("EditTextTimerMessages.UPDATE_TIME_RANGE", pairStoryUpdater);
            textTimerHandlers.addHandlers("EditTextTimerMessages.SHOW_TIMED_PREVIEW", timerPreviewHandler);
            config.states.put(CameraScreens.TEXT_TIMER, new StateDefinition(textTimerHandlers));

            // The action group and callbacks are the ones built at the top of this block, shared
            // with the dismiss handlers.
            config.actionGroup = actionGroup;
            config.callbacks = cameraCallbacks;
            // The controller is stored in the field before initialize runs, so anything that reads
            // stateController during initialisation finds it already set.
            StateController controller = new StateController(config);
            this.stateController = controller;
            // The controller is initialised with the host activity's camera attributes. onCreate
            // passes the same attributes to EditController.
            controller.initialize(hostActivity.getCameraAttributes());
        }
        // Returned on the first call and on every later one, because the viewCreated check at the
        // top returns this same layout.
        return this.rootLayout;
    }

    /**
     * Saves the draft when the first argument is false and restores it when it is true. The second
     * argument is not read.
     */
    @Override
    public void onVisibilityChanged(boolean z, boolean z2) {
        if (!z) {
            saveDraft();
        } else {
            restoreDraft();
        }
    }

    /**
     * Runs before onCreateView in the fragment lifecycle. It creates the scoped provider, the
     * activity wrapper, the EditController and the FbHelper that onCreateView needs. The activity
     * must be a HostActivity, because its camera attributes are read by cast.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // Scope 3 over the context's injector. All of this class's getFromScope and getInstance
        // lookups go through it.
        this.componentContext = new ScopedProvider2(3, serviceLocator);
        FragmentActivity fragmentActivity = requireFragmentActivity();
        this.activityHelper = new ComponentContext2(fragmentActivity);
        AttributeView attributes = ((HostActivity) fragmentActivity).getCameraAttributes();
        // EditController receives this provider, the fragment activity, the shared
        // ComponentContext2 and the host's camera attributes.
        APAProviderShape0S0000000 editControllerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42192, this.componentContext);
        this.cameraHelper = new EditController(editControllerProvider, fragmentActivity, this.activityHelper, attributes);
        this.fbHelper = new FbHelper(this.activityHelper);
    }

    /**
     * Returns the LithoView or the root layout for the two recognised types. Either one throws
     * NullPointerException before onCreateView has run, and any other type throws
     * ViewTypeException.
     */
    public View getViewForType(ViewType viewType) {
        if (viewType == ViewTypes.LITHO_VIEW) {
            return (View) Preconditions.checkNotNull(this.lithoView);
        }
        if (viewType == ViewTypes.ROOT_VIEW) {
            return (View) Preconditions.checkNotNull(this.rootLayout);
        }
        throw new ViewTypeException("CameraActivity does not contain view of type " + viewType);
    }

    /**
     * Checks conditions in a fixed order, and the first match wins. The composer bit comes first,
     * then an active clip from the clip source, then the post-capture bit, the gallery bit, and
     * finally the effect-tray flag value. Returning true consumes the press. The fallthrough stops
     * any playing picker music, sends BACKGROUNDED and returns false, leaving the press to the
     * host. For example, in the gallery with no active clip, only bit 2147483648 matches, so BACK
     * is sent and the gallery returns to the camera screen.
     */
    @Override
    public boolean onBackPressed() {
        // With no controller or no attributes the press is not consumed.
        if (this.stateController == null || this.stateController.getAttributes() == null) {
            return false;
        }
        AttributeView attributes = this.stateController.getAttributes();
        CaptureConfigurations captureConfigurations = (CaptureConfigurations) attributes.getAttribute(CaptureConfigurations.KEY);
        // Bit 34359738368 is added when the composer screen is entered, so a back press there
        // becomes ComposerMessages.BACK and returns to post-capture.
        if (captureConfigurations != null && captureConfigurations.hasFlag(34359738368L)) {
            this.stateController.sendMessage("ComposerMessages.BACK");
            return true;
        }
        ClipState clipState = (ClipState) attributes.getAttribute(ClipState.KEY);
        // Yields 1 only when clip state exists, is active and came from the clip source. Any
        // missing piece gives 0.
        int i = (clipState == null || !clipState.active || clipState.source != MessageSource.CLIP) ? 0 : 1;
        if (i != 0) {
            boolean z;
            // Bit 137438953472 is added on entering the transcoding screen. There BACK_TO_CAMERA
            // navigates to the camera screen, while elsewhere CAMERA_MODE is sent, which the
            // camera screen's table handles.
            if (captureConfigurations == null || !captureConfigurations.hasFlag(137438953472L)) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                this.stateController.sendMessage(CameraLifecycleMessages.BACK_TO_CAMERA);
            } else {
                this.stateController.sendMessage("ClipMessages.CAMERA_MODE");
            }
            return true;
        }
        // Bit 1073741824 is added on post-capture and text-timer enter. When the configuration is
        // locked the press is still consumed, but no message is sent.
        if (captureConfigurations != null && captureConfigurations.hasFlag(1073741824L)) {
            StateController sink = this.stateController;
            if (!captureConfigurations.isLocked()) {
                sink.sendMessage("StateControllerMessages.BACK");
            }
            return true;
        } else if (captureConfigurations != null && captureConfigurations.hasFlag(2147483648L)) {
            this.stateController.sendMessage("StateControllerMessages.BACK");
            return true;
        } else if (captureConfigurations != null && captureConfigurations.hasFlagValue(8796093022208L)) {
            StateController sink = this.stateController;
            Preconditions.checkNotNull(sink);
            sink.sendMessage(EffectMessages.REORDER);
            StateController actionSink = this.stateController;
            Preconditions.checkNotNull(actionSink);
            actionSink.sendMessage(EffectMessages.EFFECT_TRAY_CLOSE);
            return true;
        } else {
            // The player comes from scope 1, and a null player is skipped here. onPause, by
            // contrast, calls it without a null check.
            MusicPickerPlayer musicPickerPlayer = (MusicPickerPlayer) ServiceLocator2.getFromScope(1, 25141, this.componentContext);
            if (musicPickerPlayer != null && musicPickerPlayer.isPlaying()) {
                ((MusicPickerPlayer) ServiceLocator2.getFromScope(1, 25141, this.componentContext)).stop();
            }
            // Handled by the global table, which logs camera_backgrounded. The method then returns
            // false so the host activity handles the press.
            this.stateController.sendMessage(CameraLifecycleMessages.BACKGROUNDED);
            return false;
        }
    }

    /**
     * Stops any playing picker music, saves the camera draft and only then calls the superclass.
     */
    @Override
    public void onPause() {
        if (((MusicPickerPlayer) ServiceLocator2.getFromScope(1, 25141, this.componentContext)).isPlaying()) {
            ((MusicPickerPlayer) ServiceLocator2.getFromScope(1, 25141, this.componentContext)).stop();
        }
        saveDraft();
        super.onPause();
    }

    /**
     * Sends FOREGROUNDED once per fragment instance, which the camera screen logs. It then
     * restores the draft on every resume before calling the superclass.
     */
    @Override
    public void onResume() {
        // Uses stateController without a null check, so it depends on onCreateView having built
        // the controller.
        if (this.firstResume) {
            this.stateController.sendMessage(CameraLifecycleMessages.FOREGROUNDED);
            this.firstResume = false;
        }
        restoreDraft();
        super.onResume();
    }

    @Override
    public String getModuleName() {
        return "lasso_camera_fragment";
    }
}
