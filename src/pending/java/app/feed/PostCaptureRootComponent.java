/*
 * Builds the post-capture editing screen as a layout tree and turns its button presses and touches
 * into messages. onCreateLayout reads capture, music and text attributes from hostContext, picks
 * one editing mode, and layers a tray holding the video layout, a trash target, an art layer, a
 * mode-specific overlay and, in preview-only mode, a loading spinner. Each event handler it
 * creates carries an id that dispatchOnEvent switches on, mostly to send a fixed message through
 * messageDispatcher. The one piece of state, textColorCollection, starts at 0, is carried across
 * rebuilds by transferState, and is passed into the text editor overlay.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.youth.camera.configuration.music.MusicConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Props are public fields that must be set before layout. hostContext is dereferenced without a
 * null check at the start of onCreateLayout, and messageDispatcher is not null-checked in most
 * event cases.
 */
public final class PostCaptureRootComponent extends Component {
  /**
   * Supplies the audio track, art item state, dialog controller and text style index read during
   * layout, and the art item state recorded when a touch is released.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EditController editController;
  /**
   * Passed unchanged to the music picker overlay and read nowhere else here.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CaptionState captionState;
  /**
   * Source of every configuration lookup: capture, multiple-capture, text, music and music-picker
   * state. It is also handed to the video layout, the music picker and dialog creation.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AttributeView hostContext;
  /**
   * Only forwarded to the video layout component.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionContext messageHandler;
  /**
   * Receives outgoing messages, both from the child components it is handed to and from
   * dispatchOnEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionSink messageDispatcher;
  /**
   * Built in the constructor from the context's injector; both service lookups in onCreateLayout
   * go through it.
   */
  public ScopedProvider2 injectionContext;
  /**
   * Holds textColorCollection. makeShallowCopy replaces it with a fresh container, and
   * getStateContainer returns it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public PostCaptureRootComponentState state;

  /**
   * Sets up the injection scope before any layout, because onCreateLayout resolves
   * PendingEditStore and PostCaptureFeatureConfig from injectionContext. The state container stays
   * unfilled until createInitialState runs.
   */
  public PostCaptureRootComponent(Context context) {
    super("PostCaptureRootComponent");
    InjectorContext injector = ServiceLocator2.get(context);
    injectionContext = new ScopedProvider2(2, injector);
    state = new PostCaptureRootComponentState();
  }

  /**
   * Returns null unless both CaptureConfigurations and MultipleCaptureConfiguration are present in
   * hostContext. Otherwise it adds children to the root in this order: tray, trash, art layer,
   * overlay, spinner. Every child after the tray is absolutely positioned, so they overlap the
   * tray.
   */
  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    AttributeView hostContext = this.hostContext;
    ActionContext messageHandler = this.messageHandler;
    ActionSink messageDispatcher = this.messageDispatcher;
    EditController editController = this.editController;
    CaptionState captionState = this.captionState;
    ScopedProvider2 injectionContext = this.injectionContext;
    // Resolved on every layout. The store is locked later whenever its pendingEdit is read.
    PendingEditStore pendingEditStore = (PendingEditStore) ServiceLocator2.getInstance(0, 41811, injectionContext);
    PostCaptureFeatureConfig featureConfig = (PostCaptureFeatureConfig) ServiceLocator2.getInstance(1, 41660, injectionContext);
    // Snapshot of the state value, used only by the text editor overlay.
    int textColorCollection = state.textColorCollection;
    CaptureConfigurations captureConfigurations = (CaptureConfigurations) hostContext.getAttribute(CaptureConfigurations.KEY);
    MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) hostContext.getAttribute(MultipleCaptureConfiguration.A03);
    if (captureConfigurations != null && multipleCaptureConfiguration != null) {
      VideoTimedListenerPlugin listenerPlugin;
      // One plugin is created per layout. The same instance goes to both the video layout and the
      // art layer, or null goes to both when the feature is off.
      if (featureConfig.isTimedListenerEnabled()) {
        listenerPlugin = new VideoTimedListenerPlugin(componentContext.androidContext);
      } else {
        listenerPlugin = null;
      }
      TextState textState = (TextState) hostContext.getAttribute(TextState.KEY);
      // Picks which editing overlay is shown on top of the captured media.
      Integer mode;
      // Checks run in priority order and the first match wins. With both feature bits set,
      // TEXT_EDIT is chosen over TIMER_EDIT. The music picker is considered only when none of the
      // four earlier conditions hold.
      if (captureConfigurations.hasFeature(17592186044416L)) {
        mode = ModeConstants.TEXT_EDIT;
      } else if (captureConfigurations.hasFeature(35184372088832L)) {
        mode = ModeConstants.TIMER_EDIT;
      } else if (editController.getAudioTrack().isActive) {
        mode = ModeConstants.AUDIO_ACTIVE;
      } else if ((captureConfigurations.flags & 0x20L) != 0L) {
        mode = ModeConstants.TRASH;
      } else {
        MusicPickerState musicPickerState = (MusicPickerState) hostContext.getAttribute(MusicPickerState.KEY);
        if (musicPickerState != null && musicPickerState.isOpen) {
          mode = ModeConstants.MUSIC_PICKER;
        } else {
          mode = ModeConstants.DEFAULT;
        }
      }
      // The root column centers its children. Only the tray takes part in normal flow; the later
      // children are absolute.
      ColumnBuilder rootBuilder = Column.create(componentContext);
      rootBuilder.alignItems(Align.CENTER);
      rootBuilder.justifyContent(Justify.CENTER);
      hostContext.getAttribute(ExtraConfiguration.KEY);
      MusicConfiguration musicConfiguration = (MusicConfiguration) hostContext.getAttribute(MusicConfiguration.A00);
      // Parsed once; the same Uri feeds both the video layout and the tray.
      Uri videoUri = Uri.parse(multipleCaptureConfiguration.mStitchedVideoUri);
      // True only if a song model exists and the feature config allows music. For example, with a
      // song chosen but music disabled, musicEnabled is false, yet captionEnabled still turns on
      // in MUSIC_PICKER mode.
      boolean musicEnabled =
          musicConfiguration != null
              && musicConfiguration.mSongModel != null
              && featureConfig.isMusicEnabled();
      boolean captionEnabled = musicEnabled || mode == ModeConstants.MUSIC_PICKER;

      // Each counted prop below is followed by set(n) on the builder's bit set. Bits 0 to 3 match
      // the count 4 later passed to checkArgs, so a new counted prop needs its own bit and a
      // higher count.
      ComponentBuilderCBuilderShape4_0S0400000 layoutBuilder = new ComponentBuilderCBuilderShape4_0S0400000(497);
      ComponentBuilderCBuilderShape4_0S0400000.A7t(layoutBuilder, componentContext, new PostCaptureLayoutComponent(componentContext.androidContext));
      layoutBuilder.heightPercent(100.0F);
      layoutBuilder.positionType(PositionType.ABSOLUTE);
      ((PostCaptureLayoutComponent) layoutBuilder.A00).videoUri = videoUri;
      ((BitSet) layoutBuilder.A03).set(1);
      layoutBuilder.widthPercent(100.0F);
      ((PostCaptureLayoutComponent) layoutBuilder.A00).messageHandler = messageHandler;
      ((BitSet) layoutBuilder.A03).set(2);
      ((PostCaptureLayoutComponent) layoutBuilder.A00).messageDispatcher = messageDispatcher;
      ((BitSet) layoutBuilder.A03).set(3);
      ((PostCaptureLayoutComponent) layoutBuilder.A00).hostContext = hostContext;
      ((BitSet) layoutBuilder.A03).set(0);
      PostCaptureLayoutComponent layout = (PostCaptureLayoutComponent) layoutBuilder.A00;
      layout.captionEnabled = captionEnabled;
      layout.enabled = true;
      // musicMode and pickerVisible are both true exactly in MUSIC_PICKER mode.
      layout.musicMode = mode == ModeConstants.MUSIC_PICKER;
      layout.pickerVisible = mode == ModeConstants.MUSIC_PICKER;
      layout.listenerPlugin = listenerPlugin;
      PendingEdit pendingEdit;
      // Timer editing is the only mode in which the video layout sees the pending edit. The edit
      // is read while holding the store's monitor, the same lock the TEXT_EDIT branch uses.
      if (mode == ModeConstants.TIMER_EDIT) {
        synchronized (pendingEditStore) {
          pendingEdit = pendingEditStore.pendingEdit;
        }
      } else {
        pendingEdit = null;
      }
      ((PostCaptureLayoutComponent) layoutBuilder.A00).pendingEdit = pendingEdit;
      ((PostCaptureLayoutComponent) layoutBuilder.A00).audioTrack = mode != ModeConstants.TIMER_EDIT ? editController.getAudioTrack() : null;
      ((PostCaptureLayoutComponent) layoutBuilder.A00).artItemState = mode == ModeConstants.TIMER_EDIT ? editController.getArtItemState() : null;
      ComponentBuilder.checkArgs(4, (BitSet) layoutBuilder.A03, (String[]) layoutBuilder.A01);
      PostCaptureLayoutComponent layoutComponent = (PostCaptureLayoutComponent) layoutBuilder.A00;

      // The tray wraps a full-size column that holds the video layout. It receives a shallow copy
      // of that column, not the column itself, and is added to the root as a builder.
      ComponentBuilderCBuilderShape4_0S0400000 trayBuilder = new ComponentBuilderCBuilderShape4_0S0400000(768);
      ComponentBuilderCBuilderShape4_0S0400000.ACF(trayBuilder, componentContext, new PostCaptureTrayComponent());
      ((BitSet) trayBuilder.A03).set(0);
      trayBuilder.A1x(videoUri != null ? videoUri.toString() : "");
      ColumnBuilder contentBuilder = Column.create(componentContext);
      contentBuilder.widthPercent(100.0F);
      contentBuilder.heightPercent(100.0F);
      contentBuilder.child(layoutComponent);
      Component content = contentBuilder.component;
      ((PostCaptureTrayComponent) trayBuilder.A00).content = content == null ? null : content.makeShallowCopy();
      ((BitSet) trayBuilder.A03).set(1);
      rootBuilder.childBuilder(trayBuilder);

      // The trash target is pinned 24 units from the bottom edge and carries a fixed tag string.
      // Its icon is a shallow copy of a TrashIconComponent that sends through the same
      // messageDispatcher.
      ComponentBuilderCBuilderShape4_0S0400000 trashBuilder = new ComponentBuilderCBuilderShape4_0S0400000(778);
      ComponentBuilderCBuilderShape4_0S0400000.ACP(trashBuilder, componentContext, new PostCaptureTrashComponent(componentContext.androidContext));
      ComponentBuilderCBuilderShape4_0S0400000 trashIconBuilder = new ComponentBuilderCBuilderShape4_0S0400000(505);
      ComponentBuilderCBuilderShape4_0S0400000.A81(trashIconBuilder, componentContext, new TrashIconComponent());
      ((TrashIconComponent) trashIconBuilder.A03).messageDispatcher = messageDispatcher;
      ((BitSet) trashIconBuilder.A00).set(0);
      ComponentBuilder.checkArgs(1, (BitSet) trashIconBuilder.A00, (String[]) trashIconBuilder.A01);
      Component trashIcon = (TrashIconComponent) trashIconBuilder.A03;
      ((PostCaptureTrashComponent) trashBuilder.A03).icon = trashIcon == null ? null : trashIcon.makeShallowCopy();
      ((BitSet) trashBuilder.A00).set(0);
      ((PostCaptureTrashComponent) trashBuilder.A03).isVisible = (captureConfigurations.flags & 0x20L) != 0L;
      ((BitSet) trashBuilder.A00).set(1);
      trashBuilder.A1i(Edge.BOTTOM, 24.0F);
      trashBuilder.positionType(PositionType.ABSOLUTE);
      ((PostCaptureTrashComponent) trashBuilder.A03).tag = "PostCaptureRootComponentSpec.TRASH";
      ComponentBuilder.checkArgs(2, (BitSet) trashBuilder.A00, (String[]) trashBuilder.A01);
      rootBuilder.child((PostCaptureTrashComponent) trashBuilder.A03);

      ComponentBuilderCBuilderShape4_0S0400000 artLayerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(510);
      ComponentBuilderCBuilderShape4_0S0400000.A86(artLayerBuilder, componentContext, new ArtLayerComponent(componentContext.androidContext));
      // Art item touches come back through dispatchOnEvent under id 1612395213, with
      // componentContext stored as params[0].
      EventHandler touchHandler = ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, 1612395213, new Object[]{componentContext});
      ArtLayerComponent artLayer = (ArtLayerComponent) artLayerBuilder.A02;
      artLayer.touchHandler = touchHandler;
      // With no TextState attribute, the layer gets an empty list rather than null.
      artLayer.layers = textState == null ? ImmutableList.of() : textState.layers;
      ((BitSet) artLayerBuilder.A00).set(0);
      // Art items are editable only outside preview-only mode and only when that feature bit is
      // set.
      boolean artEditable = !captureConfigurations.isPreviewOnly() && captureConfigurations.hasFeature(36833639530496L);
      ((ArtLayerComponent) artLayerBuilder.A02).editable = artEditable;
      ((BitSet) artLayerBuilder.A00).set(1);
      ((ArtLayerComponent) artLayerBuilder.A02).listenerPlugin = listenerPlugin;
      ((BitSet) artLayerBuilder.A00).set(2);
      ((ArtLayerComponent) artLayerBuilder.A02).messageDispatcher = messageDispatcher;
      ((BitSet) artLayerBuilder.A00).set(3);
      artLayerBuilder.positionPx(Edge.ALL, 0);
      artLayerBuilder.positionType(PositionType.ABSOLUTE);
      artLayerBuilder.enabled(false);
      ComponentBuilder.checkArgs(4, (BitSet) artLayerBuilder.A00, (String[]) artLayerBuilder.A01);
      rootBuilder.child((ArtLayerComponent) artLayerBuilder.A02);

      ComponentBuilder overlayBuilder;
      ColumnBuilder overlayColumn;
      // Default mode builds the full overlay: a header row, an optional download button and a
      // column of tool buttons. MUSIC_PICKER, TIMER_EDIT and TEXT_EDIT build their own overlays;
      // the remaining modes get none.
      if (mode == ModeConstants.DEFAULT) {
        AttributeValue downloadValue = hostContext.getAttribute(CaptureConfigurations.KEY);
        Preconditions6.checkNotNull(downloadValue);
        CaptureConfigurations downloadConfigurations = (CaptureConfigurations) downloadValue;
        overlayColumn = Column.create(componentContext);
        overlayBuilder = overlayColumn;
        overlayBuilder.widthPercent(100.0F);
        overlayBuilder.heightPercent(100.0F);
        overlayBuilder.positionType(PositionType.ABSOLUTE);
        AttributeValue headerValue = hostContext.getAttribute(CaptureConfigurations.KEY);
        Preconditions6.checkNotNull(headerValue);
        CaptureConfigurations headerConfigurations = (CaptureConfigurations) headerValue;
        boolean previewOnly = headerConfigurations.isPreviewOnly();
        IconButtonComponent backButton = null;
        ComponentBuilderCBuilderShape1_0S0200000 nextButtonBuilder;
        // Preview-only mode drops both the next button and the back button, leaving only the
        // spacer in the header row.
        if (previewOnly) {
          nextButtonBuilder = null;
        } else {
          nextButtonBuilder = TextButtonComponent.create(componentContext);
          nextButtonBuilder.ACb(R.string.camera_postcapture_next_button, 14);
          nextButtonBuilder.ACb(R.dimen.abc_text_size_menu_header_material, 15);
          nextButtonBuilder.ACb(R.color.app_bar_bg_color, 5);
          nextButtonBuilder.ACc(Typeface.DEFAULT_BOLD);
          ButtonBackgroundBuilder backgroundBuilder = ButtonBackgrounds.create(componentContext.androidContext, true);
          backgroundBuilder.colorRes(R.color.red_55);
          backgroundBuilder.cornerRadiusRes(R.dimen.abc_dialog_padding_top_material);
          nextButtonBuilder.ACi(backgroundBuilder.build());
          nextButtonBuilder.ACb(R.dimen.abc_button_inset_vertical_material, 10);
          nextButtonBuilder.A19(R.dimen.abc_dropdownitem_icon_width);
          nextButtonBuilder.widthRes(R.dimen.abc_list_item_height_large_material);
          nextButtonBuilder.A1d(Align.FLEX_END);
          // A press on the next button arrives in dispatchOnEvent as id -1012971001, which sends
          // the video validation message.
          nextButtonBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureNextButton.class, componentContext, -1012971001, new Object[]{componentContext}));
          nextButtonBuilder.A1m(Edge.RIGHT, R.dimen.abc_button_inset_vertical_material);
        }
        RowBuilder headerRow = Row.create(componentContext);
        if (!headerConfigurations.isPreviewOnly()) {
          ComponentBuilderCBuilderShape1_0S0200000 backButtonBuilder = IconButtonComponent.create(componentContext);
          backButtonBuilder.ACb(R.drawable.lasso_icons_chevron_left_outline_36, 9);
          // Shares id -1351896231 with the timer-mode save text, so both send the BACK message.
          backButtonBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, -1351896231, new Object[]{componentContext}));
          backButtonBuilder.A1m(Edge.LEFT, R.dimen.abc_button_padding_horizontal_material);
          backButton = (IconButtonComponent) backButtonBuilder.A01;
        }
        headerRow.child(backButton);
        // The growing spacer pushes the next button to the right edge, even when the back button
        // is absent.
        ComponentBuilder headerSpacer = Row.create(componentContext);
        headerSpacer.flexGrow(1.0F);
        headerRow.childBuilder(headerSpacer);
        headerRow.childBuilder(nextButtonBuilder);
        headerRow.widthPercent(100.0F);
        headerRow.positionType(PositionType.ABSOLUTE);
        headerRow.marginRes(Edge.TOP, R.dimen.appointment_header_icon_size);
        headerRow.marginRes(Edge.RIGHT, R.dimen.bubble_comment_composer_extra_padding_horizontal);
        overlayColumn.childBuilder(headerRow);
        DownloadButtonComponent downloadButton;
        // The download button appears only when gatekeeper value 812 is on. The lookup uses
        // featureConfig's own injection context, not this component's.
        if (((GatekeeperStore) ServiceLocator2.getInstance(1, 8227, featureConfig.injectionContext)).getBoolean(812, false)) {
          boolean downloadPreviewOnly = downloadConfigurations.isPreviewOnly();
          ComponentBuilderCBuilderShape4_0S0400000 downloadBuilder = new ComponentBuilderCBuilderShape4_0S0400000(502);
          ComponentBuilderCBuilderShape4_0S0400000.A7y(downloadBuilder, componentContext, new DownloadButtonComponent());
          DownloadButtonComponent download = (DownloadButtonComponent) downloadBuilder.A03;
          download.previewOnly = downloadPreviewOnly;
          download.messageDispatcher = messageDispatcher;
          ((BitSet) downloadBuilder.A00).set(0);
          downloadBuilder.marginRes(Edge.TOP, R.dimen.camera_download_button_padding_top);
          downloadBuilder.marginRes(Edge.LEFT, R.dimen.audio_message_bubble_padding_horizontal);
          downloadBuilder.positionType(PositionType.ABSOLUTE);
          ComponentBuilder.checkArgs(1, (BitSet) downloadBuilder.A00, (String[]) downloadBuilder.A01);
          downloadButton = (DownloadButtonComponent) downloadBuilder.A03;
        } else {
          downloadButton = null;
        }
        overlayColumn.child(downloadButton);
        AttributeValue buttonsValue = hostContext.getAttribute(CaptureConfigurations.KEY);
        Preconditions6.checkNotNull(buttonsValue);
        CaptureConfigurations buttonsConfigurations = (CaptureConfigurations) buttonsValue;
        ColumnBuilder buttonList = Column.create(componentContext);
        Component musicButton;
        // Gatekeeper value 822 controls the music button. When a MusicConfiguration exists, its
        // song model is checked non-null and shown as a song button. Otherwise a captioned icon
        // opens the picker through id 1061762382.
        if (!((GatekeeperStore) ServiceLocator2.getInstance(1, 8227, featureConfig.injectionContext)).getBoolean(822, false)) {
          musicButton = null;
        } else {
          MusicConfiguration buttonMusicConfiguration = (MusicConfiguration) hostContext.getAttribute(MusicConfiguration.A00);
          if (buttonMusicConfiguration != null) {
            LassoSongModel songModel = buttonMusicConfiguration.mSongModel;
            Preconditions6.checkNotNull(songModel);
            ComponentBuilderCBuilderShape4_0S0400000 songBuilder = new ComponentBuilderCBuilderShape4_0S0400000(763);
            ComponentBuilderCBuilderShape4_0S0400000.ACA(songBuilder, componentContext, new MusicSongButtonComponent(componentContext.androidContext));
            boolean songPreviewOnly = buttonsConfigurations.isPreviewOnly();
            ((MusicSongButtonComponent) songBuilder.A03).previewOnly = songPreviewOnly;
            ((BitSet) songBuilder.A00).set(0);
            ((MusicSongButtonComponent) songBuilder.A03).compact = false;
            ((BitSet) songBuilder.A00).set(2);
            ((MusicSongButtonComponent) songBuilder.A03).showIcon = true;
            ((BitSet) songBuilder.A00).set(1);
            ((MusicSongButtonComponent) songBuilder.A03).songModel = songModel;
            ((BitSet) songBuilder.A00).set(3);
            ((MusicSongButtonComponent) songBuilder.A03).messageDispatcher = messageDispatcher;
            ((BitSet) songBuilder.A00).set(4);
            songBuilder.A1m(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);
            // Five props were marked, bits 0 through 4, matching this count.
            ComponentBuilder.checkArgs(5, (BitSet) songBuilder.A00, (String[]) songBuilder.A01);
            musicButton = (MusicSongButtonComponent) songBuilder.A03;
          } else {
            ComponentBuilderCBuilderShape4_0S0400000 musicIconBuilder = CaptionedIconButton.create(componentContext);
            musicIconBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, 1061762382, new Object[]{componentContext}));
            musicIconBuilder.ADZ(!buttonsConfigurations.isPreviewOnly(), 0);
            musicIconBuilder.AD0(R.drawable.lasso_icons_music_outline_36, 4);
            ((CaptionedIconButton) musicIconBuilder.A02).captionRes = R.string.camera_icon_music_caption;
            musicIconBuilder.A1m(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);
            musicButton = musicIconBuilder.ACv();
          }
        }
        buttonList.child(musicButton);
        // The text button is always present in default mode. Presses reach
        // TextMessages.OPEN_EDITOR through id 1749660900.
        ComponentBuilderCBuilderShape4_0S0400000 textIconBuilder = CaptionedIconButton.create(componentContext);
        textIconBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, 1749660900, new Object[]{componentContext}));
        textIconBuilder.ADZ(!buttonsConfigurations.isPreviewOnly(), 0);
        textIconBuilder.AD0(R.drawable.fb_ic_text_filled_28_white_shadow, 4);
        ((CaptionedIconButton) textIconBuilder.A02).captionRes = R.string.camera_icon_text_caption;
        textIconBuilder.A1m(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);
        buttonList.child(textIconBuilder.ACv());
        CaptionedIconButton effectsButton;
        // The effects button appears only when gatekeeper value 811 is on. Presses send the
        // effects dialog message through id 1253530648.
        if (!((GatekeeperStore) ServiceLocator2.getInstance(1, 8227, featureConfig.injectionContext)).getBoolean(811, false)) {
          effectsButton = null;
        } else {
          ComponentBuilderCBuilderShape4_0S0400000 effectsIconBuilder = CaptionedIconButton.create(componentContext);
          effectsIconBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, 1253530648, new Object[]{componentContext}));
          effectsIconBuilder.AD0(R.drawable.lasso_icons_face_sparkles_outline_36, 4);
          ((CaptionedIconButton) effectsIconBuilder.A02).captionRes = R.string.camera_icon_effects_caption;
          effectsIconBuilder.A1m(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);
          effectsButton = effectsIconBuilder.ACv();
        }
        buttonList.child(effectsButton);
        buttonList.marginRes(Edge.TOP, R.dimen.camera_button_list_top_padding);
        buttonList.marginRes(Edge.RIGHT, R.dimen.bubble_comment_composer_extra_padding_horizontal);
        buttonList.positionType(PositionType.ABSOLUTE);
        buttonList.widthRes(R.dimen.camera_button_list_width);
        overlayColumn.child(buttonList.component);
      } else {
        ComponentBuilderCBuilderShape4_0S0400000 optionsBuilder;
        // The dialog controller is reset on every layout in this mode, before the picker is built.
        // The picker's open handler, id -117985130, later creates and shows a dialog from the same
        // controller.
        if (mode == ModeConstants.MUSIC_PICKER) {
          editController.getDialogController().reset();
          optionsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(756);
          overlayBuilder = optionsBuilder;
          ComponentBuilderCBuilderShape4_0S0400000.AC3(optionsBuilder, componentContext, new MusicPickerComponent());
          ((MusicPickerComponent) optionsBuilder.A03).hostContext = hostContext;
          ((BitSet) optionsBuilder.A00).set(0);
          overlayBuilder.heightPercent(100.0F);
          overlayBuilder.widthPercent(100.0F);
          EventHandler openHandler = ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, -117985130, new Object[]{componentContext});
          MusicPickerComponent picker = (MusicPickerComponent) optionsBuilder.A03;
          picker.onOpenHandler = openHandler;
          picker.messageDispatcher = messageDispatcher;
          ((BitSet) optionsBuilder.A00).set(3);
          ((MusicPickerComponent) optionsBuilder.A03).autoPlay = true;
          overlayBuilder.positionPx(Edge.ALL, 0);
          overlayBuilder.positionType(PositionType.ABSOLUTE);
          ((MusicPickerComponent) optionsBuilder.A03).captionState = captionState;
          ((BitSet) optionsBuilder.A00).set(2);
          ((MusicPickerComponent) optionsBuilder.A03).expanded = false;
          ((BitSet) optionsBuilder.A00).set(1);
        } else if (mode == ModeConstants.TIMER_EDIT) {
          // Timer mode requires the capture configuration to still be present.
          Preconditions6.checkNotNull(hostContext.getAttribute(CaptureConfigurations.KEY));
          ComponentBuilderCBuilderShape2_0S0400000 timerButtonBuilder;
          // The timer button is skipped when the art item state asks to hide it. Otherwise it sits
          // at fixed offsets of 320 from the left and 52 from the top, and presses send
          // SHOW_BOTTOM_SHEET through id 680980610.
          if (editController.getArtItemState().hideTimerButton) {
            timerButtonBuilder = null;
          } else {
            timerButtonBuilder = TimerEditButton.create(componentContext);
            ((TimerEditButton) timerButtonBuilder.A03).backgroundColor = 0;
            timerButtonBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, 680980610, new Object[]{componentContext}));
            ((TimerEditButton) timerButtonBuilder.A03).iconColor = -1;
            timerButtonBuilder.ACy(R.drawable.lasso_icons_timer_edit_outline_36, 1);
            timerButtonBuilder.A1f(Edge.LEFT, 320.0F);
            timerButtonBuilder.A1f(Edge.TOP, 52.0F);
            timerButtonBuilder.positionType(PositionType.ABSOLUTE);
          }
          overlayColumn = Column.create(componentContext);
          overlayBuilder = overlayColumn;
          overlayBuilder.widthPercent(100.0F);
          overlayBuilder.heightPercent(100.0F);
          RowBuilder saveRow = Row.create(componentContext);
          ComponentBuilder saveSpacer = Row.create(componentContext);
          saveSpacer.flexGrow(1.0F);
          saveRow.childBuilder(saveSpacer);
          ComponentBuilderCBuilderShape0_0S0400000 saveButtonBuilder = TextComponent.create(componentContext);
          saveButtonBuilder.ACk(-1, 14);
          saveButtonBuilder.ACk(R.string.save_changes_text, 17);
          // Reuses the back handler id, so pressing the save text sends BACK, the same as the
          // header back button.
          saveButtonBuilder.ACU(ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, -1351896231, new Object[]{componentContext}));
          saveButtonBuilder.ACj(18.0F, 11);
          saveButtonBuilder.ACk(1, 20);
          saveButtonBuilder.A1f(Edge.RIGHT, 28.0F);
          saveButtonBuilder.ACk(R.dimen.abc_action_bar_elevation_material, 13);
          saveButtonBuilder.ACj(0.0F, 8);
          saveButtonBuilder.ACi();
          saveButtonBuilder.ACk(R.color.black50a, 10);
          saveRow.childBuilder(saveButtonBuilder);
          overlayColumn.childBuilder(saveRow);
          // timerButtonBuilder is null here when the button is hidden.
          overlayColumn.childBuilder(timerButtonBuilder);
          overlayBuilder.positionType(PositionType.ABSOLUTE);
          overlayBuilder.marginRes(Edge.TOP, R.dimen.appointment_header_icon_size);
        } else if (mode == ModeConstants.TEXT_EDIT) {
          // The editor receives the current textColorCollection. A color change comes back as id
          // -64633889, which queues the updateTextColorCollection state update with the new color,
          // so the next layout passes the updated value in here.
          optionsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(504);
          overlayBuilder = optionsBuilder;
          ComponentBuilderCBuilderShape4_0S0400000.A80(optionsBuilder, componentContext, new TextEditComponent(componentContext.androidContext));
          ((TextEditComponent) optionsBuilder.A03).textColorCollection = textColorCollection;
          ((BitSet) optionsBuilder.A00).set(0);
          EventHandler colorChangedHandler = ComponentLifecycle.newEventHandler(PostCaptureRootComponent.class, componentContext, -64633889, new Object[]{componentContext});
          TextEditComponent textEdit = (TextEditComponent) optionsBuilder.A03;
          textEdit.colorChangedHandler = colorChangedHandler;
          textEdit.messageDispatcher = messageDispatcher;
          ((BitSet) optionsBuilder.A00).set(3);
          overlayBuilder.positionType(PositionType.ABSOLUTE);
          overlayBuilder.positionPx(Edge.ALL, 0);
          int textStyleIndex = editController.textStyleIndex;
          ((TextEditComponent) optionsBuilder.A03).textStyleIndex = textStyleIndex;
          ((BitSet) optionsBuilder.A00).set(1);
          PendingEdit textPendingEdit;
          // Unlike the video layout, which gets the pending edit only in timer mode, text editing
          // always reads it, under the same store lock.
          synchronized (pendingEditStore) {
            textPendingEdit = pendingEditStore.pendingEdit;
          }
          ((TextEditComponent) optionsBuilder.A03).pendingEdit = textPendingEdit;
          ((BitSet) optionsBuilder.A00).set(2);
        } else {
          // AUDIO_ACTIVE and TRASH modes get no overlay, so overlayBuilder stays null.
          overlayBuilder = null;
        }
      }
      rootBuilder.childBuilder(overlayBuilder);
      ComponentBuilderCBuilderShape1_0S0200000 spinnerBuilder;
      // Preview-only captures add a full-width, absolutely positioned spinner, sized from a
      // dimension resource, as the last root child.
      if (captureConfigurations.isPreviewOnly()) {
        spinnerBuilder = LoadingSpinnerComponent.create(componentContext);
        spinnerBuilder.A1j(Edge.VERTICAL, 50.0F);
        spinnerBuilder.positionType(PositionType.ABSOLUTE);
        spinnerBuilder.ACb(R.color.app_bar_bg_color, 7);
        spinnerBuilder.widthPercent(100.0F);
        ((LoadingSpinnerComponent) spinnerBuilder.A01).spinnerSize = ((ComponentBuilder) spinnerBuilder).resourceResolver.resolveDimenSize(R.dimen.browser_ad_image_max_height);
      } else {
        spinnerBuilder = null;
      }
      rootBuilder.childBuilder(spinnerBuilder);
      return rootBuilder.component;
    }
    // Missing configuration yields no layout at all.
    return null;
  }

  /**
   * Seeds textColorCollection with 0 through a state value before the first layout reads it.
   */
  @Override
  public final void createInitialState(ComponentContext componentContext) {
    StateValue textColorCollection = new SimpleStateValue();
    textColorCollection.set(0);
    state.textColorCollection = ((Integer) textColorCollection.value).intValue();
  }

  /**
   * Copies textColorCollection into the new container, so a color chosen in the text editor
   * survives when the component is re-created.
   */
  @Override
  public final void transferState(StateContainer previousState, StateContainer nextState) {
    PostCaptureRootComponentState previous = (PostCaptureRootComponentState) previousState;
    ((PostCaptureRootComponentState) nextState).textColorCollection = previous.textColorCollection;
  }

  /**
   * The copy gets its own fresh state container, so it does not write into the original's state
   * object.
   */
  @Override
  public final Component makeShallowCopy() {
    PostCaptureRootComponent component = (PostCaptureRootComponent) super.makeShallowCopy();
    component.state = new PostCaptureRootComponentState();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  /**
   * Routes by the id that each handler was created with and casts the owner back to this class to
   * reach its props. Cases that break share the final send of a fixed message string; cases that
   * return handle the event themselves. Unknown ids return null.
   */
  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    ActionSink dispatcher;
    String message;
    switch (eventHandler.id) {
      case -1351896231:
        dispatcher = ((PostCaptureRootComponent) eventHandler.owner).messageDispatcher;
        message = "StateControllerMessages.BACK";
        break;
      case -1048037474:
        // Passes the event to the default handling, using the context stored in params[0].
        ComponentLifecycle.handleDefaultEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) event);
        return null;
      case -1012971001:
        dispatcher = ((PostCaptureRootComponent) eventHandler.owner).messageDispatcher;
        message = "ComposerMessages.VALIDATE_VIDEO";
        break;
      case -117985130:
        {
          PostCaptureRootComponent component = (PostCaptureRootComponent) eventHandler.owner;
          EditController controller = component.editController;
          AttributeView attributes = component.hostContext;
          controller.getDialogController().createDialog(attributes).show();
          return null;
        }
      case -64633889:
        {
          TextColorChangedEvent colorEvent = (TextColorChangedEvent) event;
          ComponentContext context = (ComponentContext) eventHandler.params[0];
          int color = colorEvent.color;
          // State is updated only while the context still has a component scope; otherwise the
          // color change is dropped.
          if (context.componentScope != null) {
            context.updateState(new StateUpdate(0, color), "updateState:PostCaptureRootComponent.updateTextColorCollection");
            return null;
          }
          return null;
        }
      case 680980610:
        dispatcher = ((PostCaptureRootComponent) eventHandler.owner).messageDispatcher;
        message = "EditTextTimerMessages.SHOW_BOTTOM_SHEET";
        break;
      case 1061762382:
        {
          PostCaptureRootComponent component = (PostCaptureRootComponent) eventHandler.owner;
          ActionSink sink = component.messageDispatcher;
          AttributeView attributes = component.hostContext;
          // Creates the dialog with the picker enabled but does not show it here. A null sink
          // skips sending OPEN_PICKER.
          component.editController.getDialogController().createDialog(attributes).setMusicPickerEnabled(true);
          if (sink != null) {
            sink.send(MusicMessages.OPEN_PICKER);
            return null;
          }
          return null;
        }
      case 1253530648:
        dispatcher = ((PostCaptureRootComponent) eventHandler.owner).messageDispatcher;
        message = "PostCaptureEffectsMessages.SHOW_DIALOG";
        break;
      case 1612395213:
        {
          // Touches on art items: tagged views send their tag, others are dragged or tapped.
          ArtItemTouchEvent touchEvent = (ArtItemTouchEvent) event;
          HasEventDispatcher owner = eventHandler.owner;
          View view = touchEvent.view;
          MotionEvent motionEvent = touchEvent.motionEvent;
          String touchMessage = touchEvent.message;
          PostCaptureRootComponent component = (PostCaptureRootComponent) owner;
          ActionSink sink = component.messageDispatcher;
          AttributeView attributes = component.hostContext;
          EditController controller = component.editController;
          // A message on the touch event takes precedence over gesture handling and is sent with
          // the view's tag as payload.
          if (touchMessage != null) {
            sink.sendWithPayload(touchMessage, view.getTag());
            return null;
          }
          CaptureConfigurations configurations = (CaptureConfigurations) attributes.getAttribute(CaptureConfigurations.KEY);
          // Timer editing is allowed only when the configuration exists and the timer feature bit
          // is set.
          boolean timerEditable = configurations != null && configurations.hasFeature(35184372088832L);
          int action = motionEvent.getAction();
          // getAction is compared unmasked, so only plain DOWN, UP and MOVE match. Pointer and
          // cancel actions fall through and return null.
          if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
              if (action == MotionEvent.ACTION_MOVE) {
                // Every move sends both messages: edit mode is entered again on each move before
                // the drag is reported.
                sink.send("EditModeMessages.ENTER_EDIT_MODE");
                sink.sendWithPayload("EditModeMessages.DRAGGED_COMPONENT", new DraggedComponent(motionEvent, view));
                return null;
              }
              return null;
            }
            // For example, down at 1000 ms and up at 1080 ms gives 80, which is under 100, so a
            // timer-editable item shows the sheet. Up at 1150 ms gives 150, so the transformation
            // is recorded instead.
            long pressDuration = motionEvent.getEventTime() - motionEvent.getDownTime();
            // A short tap on a timer-editable item opens the timer sheet.
            if (timerEditable && pressDuration < 100L) {
              sink.send("EditTextTimerMessages.SHOW_BOTTOM_SHEET");
              return null;
            }
            // Items that are not timer-editable always record a transformation, whatever the press
            // length.
            ArtItemState artItemState = controller.getArtItemState();
            sink.sendWithPayload("ArtItemMessages.RECORD_ART_ITEM_TRANSFORMATION", new ArtItemTransformation(view, artItemState));
            return null;
          }
          // On DOWN, the parent is told not to intercept, so the MOVE and UP events that follow
          // reach this view instead of being taken by an ancestor.
          view.getParent().requestDisallowInterceptTouchEvent(true);
          return null;
        }
      case 1749660900:
        dispatcher = ((PostCaptureRootComponent) eventHandler.owner).messageDispatcher;
        message = TextMessages.OPEN_EDITOR;
        break;
      default:
        return null;
    }
    // Shared send for BACK, VALIDATE_VIDEO, SHOW_BOTTOM_SHEET, the effects dialog and OPEN_EDITOR.
    // The dispatcher is not null-checked here.
    dispatcher.send(message);
    return null;
  }

  /**
   * Always true, matching the state container handling above.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
