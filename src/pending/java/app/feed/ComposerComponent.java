/*
 * Builds the thread composer as a recyclable UI component from public props, which are compared
 * field by field, and from a ComposerModel state container. render lays out a column. It holds
 * optional media and photo buttons, then a row with leading icons, a text input and a send or like
 * button, then a composer icon, then plugin buttons that appear only when plugins are enabled.
 * initState fills the model, and copyState carries it into the next tree. Child handlers come from
 * createHandler or ComponentEventDispatcher.create, each tagged with an integer id that onEvent
 * switches on to dispatch actions, show an unblock dialog, wrap the keyboard connection or build a
 * media picker. The clearRequested flag in the model is shared by two events: a ClearRequestTarget
 * event sets it, and the row click consumes it.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

/** Represents the input area of a thread. */
public final class ComposerComponent extends Component {

  /**
   * MIME types advertised to the keyboard in onEvent's input-connection case, so the text input
   * can accept committed GIF and PNG content.
   */
  public static final String[] IMAGE_MIME_TYPES = {"image/gif", "image/png"};

  /**
   * The state container: getStateContainer returns it, initState fills it and copyState moves its
   * fields between trees. The constructor starts it empty, so its fields are unset until initState
   * runs.
   */
  @Comparable(type = 14) public ComposerModel composerModel;

  /**
   * Receives every action that onEvent and the content-commit listener dispatch.
   */
  @Comparable(type = 13) public ActionDispatcher actionDispatcher;
  @Comparable(type = 5) public ImmutableList itemList;
  @Comparable(type = 13) public BridgeHolder primaryStyle;
  @Comparable(type = 13) public BridgeHolder secondaryStyle;
  @Comparable(type = 13) public BridgeHolder accentStyle;
  @Comparable(type = 13) public BridgeHolder headerStyle;
  @Comparable(type = 13) public BridgeHolder footerStyle;
  @Comparable(type = 13) public FeatureGate featureGate;
  @Comparable(type = 13) public ServiceRegistry serviceRegistry;
  @Comparable(type = 13) public FreddieMessengerParams params;
  /**
   * Its inputTextHint becomes the text input's text, so it must be non-null when the row is
   * rendered. Its threadKey mode decides whether a blocked-thread event opens the unblock dialog.
   */
  @Comparable(type = 13) public ComposerHint draftText;
  /**
   * A non-null threadKey whose isAvailable is true collapses render to a single button. The same
   * flag also stops the row click from clearing the input.
   */
  @Comparable(type = 13) public ThreadParamsState sendState;
  @Comparable(type = 13) public MediaState mediaState;

  @Comparable(type = 13) public PhotoState photoState;
  @Comparable(type = 13) public AutofillState autofillState;

  @Comparable(type = 13) public TextInputState textInputState;

  @Comparable(type = 13) public GifState gifState;
  @Comparable(type = 13) public AudioState audioState;

  @Comparable(type = 13) public SendButtonState sendButtonState;
  @Comparable(type = 13) public MessageMeasurer resources;

  @Comparable(type = 13) public VoiceState voiceState;
  @Comparable(type = 13) public LikeState likeState;
  @Comparable(type = 13) public StickerState stickerState;
  /**
   * Passed on to the collapsed composer button, the photo button and the dialog's turn-on
   * listener.
   */
  @Comparable(type = 13) public RecyclerOwner pluginHost;

  /**
   * Scoped provider over the injector found in the constructor; render resolves its colour theme
   * and experiment store through it.
   */
  public ScopedProvider2 componentContext;

  public ComposerComponent(Context context) {
    super("ComposerComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    // Built once per component instance, so every render resolves services from the same provider.
    componentContext = new ScopedProvider2(3, serviceLocator);
    composerModel = new ComposerModel();
  }

  /**
   * Wraps one resolved colour in a ColorStateList with a single state spec,
   * android.R.attr.state_enabled. The text input, composer icon and audio button use it for tints.
   */
  public static ColorStateList createColorStateList(
      ComponentContext2 c, ColorUsage enabledColorUsage) {

    // Resolves the semantic colour usage to a concrete ARGB int for the Android context behind c.
    int enabledColor = ColorResolver3.forContext(c.androidContext).resolve(enabledColorUsage);

    int[][] state = new int[][] {new int[] {android.R.attr.state_enabled}};

    int[] stateColor = new int[] {enabledColor};

    ColorStateList colorStateList = new ColorStateList(state, stateColor);
    return colorStateList;
  }

  @Override
  public final boolean supportsRecycling() {
    return true;
  }

  /**
   * Reads every prop and model field into locals, then adds children in a fixed order. The
   * children depend on feature gates, visibility flags and the send state. Children that are
   * hidden are passed to the column as null.
   */
  @Override
  public final Component render(ComponentContext2 c) {
    ActionDispatcher disp = actionDispatcher;
    ComposerHint curHintText = draftText;
    SendButtonState send = sendButtonState;
    LikeState like = this.likeState;
    VoiceState voice = this.voiceState;
    TextInputState inputState = this.textInputState;
    ThreadParamsState thrdParamState = this.sendState;
    BridgeHolder prim = this.primaryStyle;
    BridgeHolder sec = this.secondaryStyle;
    BridgeHolder header = this.headerStyle;
    BridgeHolder accent = this.accentStyle;
    BridgeHolder footer = this.footerStyle;
    RecyclerOwner plugins = this.pluginHost;
    FreddieMessengerParams params = this.params;
    MessageMeasurer resourcesRef = this.resources;
    ImmutableList items = this.itemList;
    ServiceRegistry serv = this.serviceRegistry;
    FeatureGate gate = this.featureGate;
    MediaState media = this.mediaState;

    AudioState audio = this.audioState;
    GifState gif = this.gifState;
    StickerState stickerState = this.stickerState;
    AutofillState autofillState = this.autofillState;
    PhotoState photoState = this.photoState;

    // Both services come from componentContext. colorTheme is used only by the sticker button, and
    // experimentStore only gates the camera glyph and photo button.
    ColorTheme colorTheme = (ColorTheme) ServiceLocator2.resolve(0x0, 0x402D, componentContext);
    ExperimentStore experimentStore =
        (ExperimentStore) ServiceLocator2.resolve(0x1, 0x64C5, componentContext);

    // These model fields are null until initState has filled them.
    ComposerModel model = composerModel;
    Drawable iconDraw = model.icon;
    String hint = model.hint;
    String labelStr = model.label;
    ImmutableList avatarsList = model.avatars;
    int badge = model.badgeCount;
    // When this is true, the whole input row is left out. For example, a null audio and
    // voice.enabled false give false, so the row is built. voice is read without a null check, so
    // voiceState must be set.
    boolean voiceVisible = (audio != null && audio.visible) || voice.enabled;

    ContainerBuilder column = ContainerFactory.create(c);

    // The same string serves as the test key and the component tag, so tests and lookups can find
    // the column.
    column.setTestKey("freddie_composer");
    column.setComponentTag("freddie_composer");

    // When this holds, render returns straight away with only the composer button. No media,
    // photo, row or plugin children are added.
    boolean isThreadDeactivated =
        thrdParamState.threadKey != null && thrdParamState.threadKey.isAvailable;
    if (isThreadDeactivated) {
      // In this builder, A03 holds the component and A00 a BitSet of required props. Each set(n)
      // marks prop n as supplied.
      ComponentBuilderCBuilderShape3_0S0400000 builder =
          new ComponentBuilderCBuilderShape3_0S0400000(327);
      ComponentBuilderCBuilderShape3_0S0400000.A5I(builder, c,
          new ComposerButtonBuilder(c.androidContext));
      ((ComposerButtonBuilder) builder.A03).sendData = thrdParamState.threadKey;
      ((BitSet) builder.A00).set(2);
      MessengerStore messengerStore =
          ((StoreProvider) serv.get(StoreProvider.class)).messengerStore;
      ((ComposerButtonBuilder) builder.A03).store = messengerStore;
      ((BitSet) builder.A00).set(0);
      ((ComposerButtonBuilder) builder.A03).pluginHost = plugins;
      ((BitSet) builder.A00).set(1);
      // Given a count of 3, checkArgs is checked against bits 0, 1 and 2, which are all set above.
      ComponentBuilder.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);
      column.addChild((ComposerButtonBuilder) builder.A03);
      return column.component;
    }

    // Applies only to the full layout, because the collapsed path has already returned.
    column.setAlignItems(Alignment2.FLEX_END);

    ImageButton2 mediaButton;
    // The media button needs both the feature gate for these params and media.visible.
    if (gate.isMediaEnabled(params) && media.visible) {
      ComponentBuilderCBuilderShape3_0S0400000 builder =
          new ComponentBuilderCBuilderShape3_0S0400000(429);
      ComponentBuilderCBuilderShape3_0S0400000.A6w(builder, c, new ImageButton2());
      ((ImageButton2) builder.A03).threadKey = params.threadKey;
      ((BitSet) builder.A00).set(3);
      ((ImageButton2) builder.A03).params = params;
      ((BitSet) builder.A00).set(2);
      ((ImageButton2) builder.A03).eventHandler = createHandler(c);
      ((ImageButton2) builder.A03).mediaState = media;
      ((BitSet) builder.A00).set(1);
      ((ImageButton2) builder.A03).dividerColor =
          ColorResolver3.resolveColor(c.androidContext, ColorUsage.DIVIDER);
      ((BitSet) builder.A00).set(0);
      // Four required props, bits 0 to 3, are all set above.
      ComponentBuilder.checkArgs(4, (BitSet) builder.A00, (String[]) builder.A01);
      mediaButton = (ImageButton2) builder.A03;
    } else {
      mediaButton = null;
    }
    column.addChild(mediaButton);

    ActionButton photoButton;
    // A photo source is also needed. A visible photo state with a null source shows no button.
    if (gate.isPhotoEnabled(params) && photoState.visible && photoState.source != null) {
      ComponentBuilderCBuilderShape3_0S0400000 builder =
          new ComponentBuilderCBuilderShape3_0S0400000(430);
      ComponentBuilderCBuilderShape3_0S0400000.A6x(builder, c, new ActionButton());
      ((ActionButton) builder.A03).photoState = photoState;
      ((BitSet) builder.A00).set(1);
      ((ActionButton) builder.A03).actionDispatcher = disp;
      ((BitSet) builder.A00).set(0);
      ComponentBuilder.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
      photoButton = (ActionButton) builder.A03;
    } else {
      photoButton = null;
    }
    column.addChild(photoButton);

    RowComponent row3;
    // When voiceVisible is true, the row is replaced by null and only the column-level children
    // remain.
    if (voiceVisible) {
      row3 = null;
    } else {
      StoreProvider storeProvider = (StoreProvider) serv.get(StoreProvider.class);
      MessengerStore messengerStore = storeProvider.messengerStore;
      RowBuilder row = RowComponent.create(c);
      row.setFlexShrink(0.0f);
      String threadKey = params.threadKey;
      FeatureFlags flags = messengerStore.config.flags;
      // Counts an exposure each time the row is built, and again when the test-style branch below
      // is taken.
      FeatureStatus.exposureCount.getAndIncrement();

      ImmutableList closeIcons = null;
      // Here params.threadKey must be non-null, because equals is called on it. An exact
      // "mib_test_style" key with the flag on replaces the camera and photo icons with two cross
      // icons.
      if (threadKey.equals("mib_test_style") && FeatureFlags.isEnabled(flags)) {
        FeatureStatus.exposureCount.getAndIncrement();
        ComponentBuilderCBuilderShape1_0S0200000 closeButton = IconBuilder5.create(c);
        closeButton.ACb(R.drawable.fb_ic_cross_outline_24, 9);
        closeButton.setMarginDip(Edge.HORIZONTAL, 7f);
        closeButton.setMarginDip(Edge.VERTICAL, 18f);
        closeButton.setPaddingDip(Edge.END, 6f);
        closeButton.setPadding(Edge.ALL, 6f);
        closeButton.setFlexShrink(0.0f);
        // The built icon sits in A01 of this builder shape, so it is read from there instead of
        // from A03.
        IconBuilder5 closeButtonComponent = (IconBuilder5) closeButton.A01;

        ComponentBuilderCBuilderShape1_0S0200000 closeIconBuilder2 = IconBuilder5.create(c);
        closeIconBuilder2.ACb(R.drawable.fb_ic_cross_outline_24, 9);
        closeIconBuilder2.setMarginDip(Edge.HORIZONTAL, 7f);
        closeIconBuilder2.setMarginDip(Edge.VERTICAL, 18f);
        closeIconBuilder2.setPadding(Edge.ALL, 6f);
        closeIconBuilder2.setFlexShrink(0.0f);
        IconBuilder5 secondCloseIcon = (IconBuilder5) closeIconBuilder2.A01;
        closeIcons = ImmutableList.of(closeButtonComponent, secondCloseIcon);
      }

      // Either the two cross icons or the camera/photo group go in one non-shrinking row at the
      // start of the input row.
      RowComponent iconsContainer;
      if (closeIcons != null) {
        RowBuilder containerBuilder = RowComponent.create(c);
        for (int i = 0; i < closeIcons.size(); i++) {
          containerBuilder.addChild((Component) closeIcons.get(i));
        }
        containerBuilder.setFlexShrink(0.0f);
        iconsContainer = containerBuilder.component;
      } else {
        RowBuilder container = RowComponent.create(c);
        // The camera glyph needs the composer config's cameraEnabled and the experiment store's
        // photo-icon check for these params.
        if (params.getComposerConfig().cameraEnabled
            && experimentStore.isPhotoIconEnabled(params)) {
          ComponentBuilderCBuilderShape3_0S0400000 builder =
              new ComponentBuilderCBuilderShape3_0S0400000(639);
          ComponentBuilderCBuilderShape3_0S0400000.AAK(builder, c, new CameraGlyphComponent());
          ((CameraGlyphComponent) builder.A02).size = resourcesRef.getIconSize(c);
          ((BitSet) builder.A00).set(0);
          ((CameraGlyphComponent) builder.A02).iconRes = R.drawable.fb_ic_camera_filled_24;
          ((CameraGlyphComponent) builder.A02).stateRef = createHandler(c);
          builder.setAlignSelf(Alignment2.CENTER);
          builder.setMarginDip(Edge.HORIZONTAL, 7f);
          builder.setMarginDip(Edge.VERTICAL, 18f);
          builder.setPaddingDip(Edge.END, 6f);
          builder.setPadding(Edge.ALL, 6f);
          builder.setFlexShrink(0.0f);
          // Only bit 0 (size) is required. This builder keeps the component in A02.
          ComponentBuilder.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
          container.addChild((CameraGlyphComponent) builder.A02);
        }
        // On stories, the photo button needs an extra experiment to be on.
        if (params.getComposerConfig().photoEnabled
            && (params.entryPoint.getName().equalsIgnoreCase("FB_STORIES")
                    && !experimentStore.experiments.getBoolean(288763538120762L)
                ? false
                : experimentStore.experiments.getBoolean(288763537268781L))) {
          // The condition above shows the photo button only when photoEnabled holds. On a stories
          // entry point (matched case-insensitively) whose first experiment is off, it is hidden.
          // In every other case the second experiment decides. For example, "fb_stories" with the
          // first experiment off is hidden even when the second is on. Its icon is the photo glyph
          // when the photo-icon experiment passes, and the camera glyph otherwise.
          ComponentBuilderCBuilderShape3_0S0400000 builder =
              new ComponentBuilderCBuilderShape3_0S0400000(326);
          ComponentBuilderCBuilderShape3_0S0400000.A5H(builder, c, new PhotoButton2());
          ((PhotoButton2) builder.A03).pluginHost = plugins;
          ((BitSet) builder.A00).set(0);
          ((PhotoButton2) builder.A03).iconRes = experimentStore.isPhotoIconEnabled(params)
              ? R.drawable.fb_ic_photo_filled_24
              : R.drawable.fb_ic_camera_filled_24;
          ((PhotoButton2) builder.A03).size = resourcesRef.getIconSize(c);
          ((BitSet) builder.A00).set(1);
          builder.setAlignSelf(Alignment2.CENTER);
          builder.setBackgroundRes(R.drawable.plugin_background_selector);
          builder.setMarginDip(Edge.HORIZONTAL, 7f);
          builder.setMarginDip(Edge.VERTICAL, 18f);
          builder.setPadding(Edge.ALL, 6f);
          builder.setFlexShrink(0.0f);
          // Bits 0 (pluginHost) and 1 (size) are required.
          ComponentBuilder.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
          container.addChild((PhotoButton2) builder.A03);
        }
        container.setFlexShrink(0.0f);
        iconsContainer = container.component;
      }
      row.addChild(iconsContainer);
      // For this builder kind, A00 holds the TextInput and A03 the required BitSet, which is the
      // reverse of the builders above. Casts must follow each builder's own layout.
      ComponentBuilderCBuilderShape3_0S0400000 textInputBuilder =
          new ComponentBuilderCBuilderShape3_0S0400000(657);
      ComponentBuilderCBuilderShape3_0S0400000.AAc(textInputBuilder, c, new TextInput());
      textInputBuilder.setTestKey("freddie_text_input");
      textInputBuilder.setComponentTag("freddie_text_input");
      ((TextInput) textInputBuilder.A00).textChangeHandler = createHandler(c);
      ((TextInput) textInputBuilder.A00).inputStyle = prim;
      ((BitSet) textInputBuilder.A03).set(0);
      // Grows to take the width left between the leading icons and the right-end button.
      textInputBuilder.setFlexGrow(1f);
      textInputBuilder.setPaddingDip(Edge.VERTICAL, 8f);
      textInputBuilder.setPaddingDip(Edge.START, 12f);
      textInputBuilder.setPaddingDip(Edge.END, 4f);
      textInputBuilder.setPadding(Edge.VERTICAL, 8f);
      ((TextInput) textInputBuilder.A00).tint =
          createColorStateList(c, ColorUsage.PROGRESS_RING_NEUTRAL_FOREGROUND);
      ((TextInput) textInputBuilder.A00).icon = iconDraw;
      ((TextInput) textInputBuilder.A00).secondaryStyle = sec;
      ((BitSet) textInputBuilder.A03).set(1);
      ((TextInput) textInputBuilder.A00).sendEnabled = send.enabled;
      ((BitSet) textInputBuilder.A03).set(2);
      ((TextInput) textInputBuilder.A00).maxLines = 4;
      ((TextInput) textInputBuilder.A00).showHint = inputState.hintEnabled;
      ((BitSet) textInputBuilder.A03).set(3);
      ((TextInput) textInputBuilder.A00).textSizeRes = R.dimen.fbui_text_size_large;
      // The builder-level focus handler uses id 121357470, which onEvent turns into a TypingEvent.
      // The TextInput's own focusChangeHandler uses id 744738225, which onEvent treats as an
      // InputConnectionState and answers with a wrapped connection.
      textInputBuilder.setFocusChangeHandler(
          ComponentEventDispatcher.create(
              ComposerComponent.class, c, 121357470, new Object[] {c}));
      ((TextInput) textInputBuilder.A00).focusChangeHandler =
          ComponentEventDispatcher.create(
              ComposerComponent.class, c, 744738225, new Object[] {c});
      ((TextInput) textInputBuilder.A00).text = curHintText.inputTextHint.toString();
      ((TextInput) textInputBuilder.A00).hint = send.getHintText();
      ((TextInput) textInputBuilder.A00).headerStyle = header;
      ((BitSet) textInputBuilder.A03).set(5);
      ((TextInput) textInputBuilder.A00).footerStyle = footer;
      ((BitSet) textInputBuilder.A03).set(6);
      ((TextInput) textInputBuilder.A00).accentStyle = accent;
      ((BitSet) textInputBuilder.A03).set(4);
      ((TextInput) textInputBuilder.A00).items = items;
      // An action button is attached when send is hidden or plugins are enabled. With plugins on
      // it is the emoji button. With plugins off and send hidden it is the GIF button. With send
      // shown and plugins off, the input gets no action button.
      if (!(send.showSend) || gate.isPluginsEnabled(params)) {
        Component actionButton;
        if (gate.isPluginsEnabled(params)) {
          ComponentBuilderCBuilderShape3_0S0400000 builder =
              new ComponentBuilderCBuilderShape3_0S0400000(649);
          ComponentBuilderCBuilderShape3_0S0400000.AAU(builder, c, new EmojiButton());
          ((EmojiButton) builder.A00).size = resourcesRef.getIconSize(c);
          ((BitSet) builder.A03).set(1);
          ((EmojiButton) builder.A00).iconRes = R.drawable.fb_ic_emoji_filled_24;
          ((BitSet) builder.A03).set(0);
          ((EmojiButton) builder.A00).handler = createHandler(c);
          builder.setWidgetRole("android.widget.Button");
          builder.setMarginDip(Edge.HORIZONTAL, 10f);
          builder.setMarginDip(Edge.VERTICAL, 10f);
          builder.setPadding(Edge.ALL, 8f);
          builder.setFlexShrink(0.0f);
          // Bits 0 (icon) and 1 (size) are required. The emoji button is read from A00.
          ComponentBuilder.checkArgs(2, (BitSet) builder.A03, (String[]) builder.A01);
          actionButton = (EmojiButton) builder.A00;
        } else {
          ComponentBuilderCBuilderShape3_0S0400000 builder =
              new ComponentBuilderCBuilderShape3_0S0400000(431);
          // The GIF button builder keeps the component in A03 and the bits in A00, and requires
          // only bit 0.
          ComponentBuilderCBuilderShape3_0S0400000.A6y(builder, c, new GifButton());
          ((GifButton) builder.A03).thumbnailWidth = R.drawable.fb_ic_gif_outline_24;
          ((BitSet) builder.A00).set(0);
          ((GifButton) builder.A03).thumbnailHeight = resourcesRef.getIconSize(c);
          ((GifButton) builder.A03).eventHandler = createHandler(c);
          builder.setWidgetRole("android.widget.Button");
          builder.setContentDescriptionRes(R.string.freddie_gif_plugin_content_description);
          builder.setBackgroundRes(R.drawable.plugin_background_selector);
          builder.setMarginDip(Edge.HORIZONTAL, 10f);
          builder.setMarginDip(Edge.VERTICAL, 10f);
          builder.setPadding(Edge.ALL, 8f);
          builder.setFlexShrink(0.0f);
          ComponentBuilder.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
          actionButton = (GifButton) builder.A03;
        }
        ((TextInput) textInputBuilder.A00).actionButton =
            actionButton == null ? null : actionButton.getThreadProps();
      }
      // Built only after every TextInput prop above is set, including the optional action button.
      Component textInputContainer = textInputBuilder.build();
      row.addChild(textInputContainer);

      Component rightEndComponent;
      // showSend picks the right-end control: the send button when true, the hot-like button
      // otherwise. So the row always has exactly one of them.
      if (send.showSend) {
        ComponentBuilderCBuilderShape3_0S0400000 builder =
            new ComponentBuilderCBuilderShape3_0S0400000(656);
        ComponentBuilderCBuilderShape3_0S0400000.AAb(builder, c, new SendButton());
        ((SendButton) builder.A00).size = resourcesRef.getIconSize(c);
        ((SendButton) builder.A00).eventHandler = createHandler(c);
        builder.setFlexShrink(0.0f);
        builder.setMarginDip(Edge.HORIZONTAL, 16f);
        builder.setMarginDip(Edge.VERTICAL, 18f);
        ((SendButton) builder.A00).sendButtonState = send;
        ((BitSet) builder.A03).set(0);
        builder.setPadding(Edge.ALL, 6f);
        builder.setAlignSelf(Alignment2.FLEX_END);
        builder.setTestKey("SendButton");
        builder.setComponentTag("SendButton");
        // Only bit 0, the send button state, is required.
        ComponentBuilder.checkArgs(1, (BitSet) builder.A03, (String[]) builder.A01);
        rightEndComponent = (SendButton) builder.A00;
      } else {
        ComponentBuilderCBuilderShape3_0S0400000 builder =
            new ComponentBuilderCBuilderShape3_0S0400000(428);
        ComponentBuilderCBuilderShape3_0S0400000.A6v(builder, c, new HotLikeComponent());
        ((HotLikeComponent) builder.A03).eventHandler = createHandler(c);
        builder.setFlexShrink(0.0f);
        ((HotLikeComponent) builder.A03).hotLikeProps = like;
        ((BitSet) builder.A00).set(0);
        ((HotLikeComponent) builder.A03).threadId = "369239263222822";
        ((BitSet) builder.A00).set(1);
        builder.setWidgetRole("android.widget.Button");
        builder.setContentDescriptionRes(R.string.freddie_hot_like_plugin_content_description);
        builder.setMarginDip(Edge.HORIZONTAL, 16f);
        builder.setMarginDip(Edge.VERTICAL, 18f);
        builder.setPadding(Edge.ALL, 6f);
        builder.setAlignSelf(Alignment2.FLEX_END);
        // Bits 0 (like state) and 1 (threadId) are required.
        ComponentBuilder.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        rightEndComponent = (HotLikeComponent) builder.A03;
      }
      row.addChild(rightEndComponent);
      row.setMarginDip(Edge.START, 8f);
      // A click anywhere on the row reaches onEvent as id 1706202311. There it clears the input
      // once if a clear has been requested.
      row.setClickHandler(
          ComponentEventDispatcher.create(
              ComposerComponent.class, c, 1706202311, new Object[] {c}));
      row3 = row.component;
    }
    column.addChild(row3);

    ComposerIcon composerIcon;
    // The composer icon appears only when voice is enabled. It shows the hint, label, avatars and
    // badge taken from the state model.
    if (!voice.enabled) {
      composerIcon = null;
    } else {
      ComponentBuilderCBuilderShape3_0S0400000 builder =
          new ComponentBuilderCBuilderShape3_0S0400000(646);
      ComponentBuilderCBuilderShape3_0S0400000.AAR(builder, c,
          new ComposerIcon(c.androidContext));
      ((ComposerIcon) builder.A03).size = resourcesRef.getIconSize(c);
      ((ComposerIcon) builder.A03).eventHandler = createHandler(c);
      ((ComposerIcon) builder.A03).hint = hint;
      ((BitSet) builder.A00).set(0);
      ((ComposerIcon) builder.A03).tint =
          createColorStateList(c, ColorUsage.PROGRESS_RING_NEUTRAL_FOREGROUND);
      ((ComposerIcon) builder.A03).label = labelStr;
      ((ComposerIcon) builder.A03).avatars = avatarsList;
      builder.setFlexShrink(0f);
      builder.setPadding(Edge.ALL, 8f);
      // -1 means leave the badge unset. initState stores 0, so by default the badge prop is set to
      // 0.
      if (badge != -1) {
        ((ComposerIcon) builder.A03).badgeCount = badge;
      }
      // Only bit 0, the hint, is required.
      ComponentBuilder.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
      composerIcon = (ComposerIcon) builder.A03;
    }
    column.addChild(composerIcon);
    // Each of the next four children (audio, autofill, sticker, GIF media) also needs its own
    // visible flag. audio is read here without the null check used for voiceVisible.
    if (gate.isPluginsEnabled(params)) {
      AudioButton audioButton;
      if (audio.visible) {
        // This builder shape keeps the audio button in A01 and has no checkArgs call, so none of
        // its props are checked as required.
        ComponentBuilderCBuilderShape3_0S0200000 builder =
            new ComponentBuilderCBuilderShape3_0S0200000(56);
        ComponentBuilderCBuilderShape3_0S0200000.A0v(builder, c,
            new AudioButton(c.androidContext));
        ((AudioButton) builder.A01).size = resourcesRef.getIconSize(c);
        ((AudioButton) builder.A01).source = audio.source;
        ((AudioButton) builder.A01).primaryTint =
            createColorStateList(c, ColorUsage.PROGRESS_RING_NEUTRAL_FOREGROUND);
        ((AudioButton) builder.A01).secondaryTint =
            createColorStateList(c, ColorUsage.TERTIARY_TEXT);
        ((AudioButton) builder.A01).eventHandler = createHandler(c);
        ((AudioButton) builder.A01).mode = "NONE";
        audioButton = (AudioButton) builder.A01;
      } else {
        audioButton = null;
      }
      column.addChild(audioButton);
      AutofillDropdown autofillDropdown = null;
      // The dropdown receives the suggestions and the selected index. Bits 0 and 1 are required.
      if (autofillState.visible) {
        ComponentBuilderCBuilderShape3_0S0400000 dropdown =
            new ComponentBuilderCBuilderShape3_0S0400000(648);
        ComponentBuilderCBuilderShape3_0S0400000.AAT(dropdown, c, new AutofillDropdown());
        ((AutofillDropdown) dropdown.A00).size = resourcesRef.getIconSize(c);
        ((AutofillDropdown) dropdown.A00).suggestions = autofillState.suggestions;
        ((BitSet) dropdown.A03).set(1);
        ((AutofillDropdown) dropdown.A00).count = autofillState.selectedIndex;
        ((BitSet) dropdown.A03).set(0);
        ((AutofillDropdown) dropdown.A00).handler = createHandler(c);
        dropdown.setWidthRes(R.dimen.autofill_dropdown_refresh_icon_width);
        dropdown.setFlexShrink(0.0f);
        dropdown.setPaddingRes(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        dropdown.setPaddingRes(Edge.BOTTOM, R.dimen.abc_action_bar_elevation_material);
        ComponentBuilder.checkArgs(2, (BitSet) dropdown.A03, (String[]) dropdown.A01);
        autofillDropdown = (AutofillDropdown) dropdown.A00;
      }
      column.addChild(autofillDropdown);
      StickerButton stickerButton = null;
      // The sticker button uses the colour theme resolved in this render, and its alpha follows
      // the text input state.
      if (stickerState.visible) {
        ComponentBuilderCBuilderShape3_0S0400000 sticker =
            new ComponentBuilderCBuilderShape3_0S0400000(640);
        ComponentBuilderCBuilderShape3_0S0400000.AAL(sticker, c, new StickerButton());
        sticker.setBackgroundColor(
            ColorResolver3.forContext(c.androidContext).resolve(ColorUsage.SURFACE_BACKGROUND));
        ((StickerButton) sticker.A02).handler = createHandler(c);
        ((StickerButton) sticker.A02).stickerState = stickerState;
        ((BitSet) sticker.A00).set(0);
        ((StickerButton) sticker.A02).colorTheme = colorTheme;
        ((BitSet) sticker.A00).set(1);
        int iconColorRef =
            ColorResolver3.forContext(c.androidContext).resolve(ColorUsage.SECONDARY_BUTTON_ICON);
        ((StickerButton) sticker.A02).iconRes = iconColorRef;
        sticker.setAlpha(inputState.alpha);
        ComponentBuilder.checkArgs(2, (BitSet) sticker.A00, (String[]) sticker.A01);
        stickerButton = (StickerButton) sticker.A02;
      }
      column.addChild(stickerButton);
      MediaButton mediaButtonComponent = null;
      // The GIF media button's itemRenderHandler uses id 2054223990. onEvent then returns a
      // MediaPicker for sources that require action.
      if (gif.visible) {
        ComponentBuilderCBuilderShape3_0S0400000 gifButton =
            new ComponentBuilderCBuilderShape3_0S0400000(655);
        ComponentBuilderCBuilderShape3_0S0400000.AAa(gifButton, c, new MediaButton());
        gifButton.setAlpha(inputState.alpha);
        ((MediaButton) gifButton.A00).gifState = gif;
        ((BitSet) gifButton.A03).set(0);
        ((MediaButton) gifButton.A00).handler = createHandler(c);
        ((MediaButton) gifButton.A00).itemRenderHandler =
            ComponentEventDispatcher.create(
                ComposerComponent.class, c, 2054223990, new Object[] {c});
        ComponentBuilder.checkArgs(1, (BitSet) gifButton.A03, (String[]) gifButton.A01);
        mediaButtonComponent = (MediaButton) gifButton.A00;
      }
      column.addChild(mediaButtonComponent);
    }
    return column.component;
  }

  /**
   * Children get the incoming tree props plus serviceRegistry keyed by its class, so descendants
   * can look the registry up by type.
   */
  @Override
  public final TreePropsMap getTreePropsForChildren(ComponentContext2 c, TreePropsMap treeProps) {
    TreePropsMap childTreeProps = TreePropsMap.copy(treeProps);
    childTreeProps.put(ServiceRegistry.class, serviceRegistry);
    return childTreeProps;
  }

  /**
   * Fills six holders with starting values, then copies them into composerModel. serviceRegistry,
   * resources and params must be set before this runs.
   */
  @Override
  public final void initState(ComponentContext2 c) {
    StateHolder2 icon = new BasicStateHolder();
    StateHolder2 requested = new BasicStateHolder();
    StateHolder2 hint = new BasicStateHolder();
    StateHolder2 label = new BasicStateHolder();
    StateHolder2 avatars = new BasicStateHolder();
    StateHolder2 badgeCount = new BasicStateHolder();
    ServiceRegistry services = serviceRegistry;
    MessageMeasurer res = resources;
    FreddieMessengerParams prms = params;

    // The result is discarded. The store provider is fetched again below when the messenger store
    // is needed.
    services.get(StoreProvider.class);

    FeatureStatus.exposureCount.getAndIncrement();
    hint.set("MESSENGER_INTERFACE");
    FeatureStatus.exposureCount.getAndIncrement();
    label.set("NONE");
    FeatureStatus.exposureCount.getAndIncrement();
    avatars.set(null);

    FeatureStatus.exposureCount.getAndIncrement();
    badgeCount.set(0);

    // The progress ring icon uses a stroke width of 20 and the primary and secondary colours from
    // the measurer.
    ProgressConfigBuilder builder = new ProgressConfigBuilder(c.androidContext);
    builder.strokeWidth = 20.0f;
    builder.primaryColor = res.getPrimaryColor(c);
    builder.secondaryColor = res.getSecondaryColor(c);
    ProgressDrawable drawable = new ProgressDrawable(builder);
    icon.set(drawable);
    MessengerStore store = ((StoreProvider) services.get(StoreProvider.class)).messengerStore;
    // The value is true when the store is null or has no entry for this thread, and otherwise it
    // is that entry's enabled flag. For example, a present entry with enabled false gives false.
    // The result seeds the clearRequested flag.
    boolean canSend = store != null && store.get(prms.threadKey) != null
        ? store.get(prms.threadKey).enabled : true;
    requested.set(new AtomicBoolean(canSend));

    ComposerModel model = composerModel;
    model.icon = (Drawable) icon.value;
    model.clearRequested = (AtomicBoolean) requested.value;
    model.hint = (String) hint.value;
    model.label = (String) label.value;
    model.avatars = (ImmutableList) avatars.value;
    // Unboxing the Integer gives 0 from the holder set above.
    model.badgeCount = ((Integer) badgeCount.value).intValue();
  }

  /**
   * Moves all six fields by reference. The clearRequested AtomicBoolean is therefore the same
   * object in both trees, and a set in one tree is seen by the next.
   */
  @Override
  public final void copyState(StateContainer2 prevTreeState, StateContainer2 nextTreeState) {
    ComposerModel prev = (ComposerModel) prevTreeState;
    ComposerModel next = (ComposerModel) nextTreeState;
    next.avatars = prev.avatars;
    next.label = prev.label;
    next.hint = prev.hint;
    next.badgeCount = prev.badgeCount;
    next.clearRequested = prev.clearRequested;
    next.icon = prev.icon;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return composerModel;
  }

  /**
   * Switches on the id bound when a handler was created. Unknown ids, and cases that break, fall
   * through to return null.
   */
  @Override
  public final Object onEvent(ComponentEvent component, Object eventState) {
    switch (component.id) {
      // Error events are passed straight to the shared error handler with the context captured in
      // params[0].
      case -1048037474: {
        ComponentEventDispatcher.handleErrorEvent(
            (ComponentContext2) component.params[0], (ErrorEvent) eventState);
        return null;
      }
      // Shared by every child handler made with createHandler. The wrapped target object decides
      // what happens.
      case -493126859: {
        DialogEvent handler = (DialogEvent) eventState;
        ComposerComponent comp = (ComposerComponent) component.instance;
        ComponentContext2 ctx = (ComponentContext2) component.params[0];

        Equatable event = handler.target;

        ActionDispatcher actionDispatcher = comp.actionDispatcher;
        FreddieMessengerParams params = comp.params;
        ComposerHint draftText = comp.draftText;
        RecyclerOwner pluginHost = comp.pluginHost;
        AtomicBoolean clearRequestedValue = comp.composerModel.clearRequested;

        // Blocked-thread events open the unblock dialog only if the params allow unblocking and
        // the draft's thread key is in mode 2. Otherwise they are dispatched like any other event.
        if (event instanceof BlockedThreadEvent && params.canUnblockMessages) {
          if (draftText.threadKey != null && draftText.threadKey.mode == 2) {
            String titleString =
                ctx.androidContext.getString(R.string.unblock_message_dialog_title);
            Context context = ctx.androidContext;
            // The dialog style passed to the builder depends on whether the context's theme is
            // dark.
            AlertDialogBuilder2 builder =
                new AlertDialogBuilder(context, ColorResolver3.isDark(context) ? 4 : 5);
            builder.setTitle(titleString);
            builder.setCancelable(true);
            builder.setPositiveButton(
                R.string.turn_on, new TurnOnListener(ctx, pluginHost, params));
            // Cancel has no listener, so it only closes the dialog.
            builder.setNegativeButton(R.string.dialog_cancel, null);
            AlertDialog dialogHandle = builder.create();

            String messageString =
                ctx.androidContext
                    .getResources()
                    .getString(R.string.unblock_messages_dialog_message, params.displayName);
            // The dialog shows the unblock message with the thread's display name filled in. The
            // method returns before any action is dispatched.
            dialogHandle.setMessage(StringLocaleUtil.A00(messageString));
            dialogHandle.show();
            return null;
          }
        }

        // Every target that did not open the dialog is dispatched. Only then is the
        // ClearRequestTarget check made, so a clear target is both dispatched and recorded.
        ActionUtils.dispatch(actionDispatcher, event);

        if (event instanceof ClearRequestTarget) {
          // Marks a pending clear. The row click case consumes it and dispatches ClearInputAction.
          clearRequestedValue.set(true);
          return null;
        }
        break;
      }
      case 121357470: {
        SearchFocusEvent handler = (SearchFocusEvent) eventState;
        ComposerComponent comp = (ComposerComponent) component.instance;

        // A focus change becomes a TypingEvent carrying the new focused value.
        boolean focused = handler.focused;
        ActionDispatcher actionDispatcher = comp.actionDispatcher;
        TypingEvent event = new TypingEvent(focused);
        ActionUtils.dispatch(actionDispatcher, event);
        return null;
      }
      case 744738225: {
        InputConnectionState handler = (InputConnectionState) eventState;
        ComposerComponent comp = (ComposerComponent) component.instance;

        InputConnection ic = handler.inputConnection;
        EditorInfo editorInfo = handler.editorInfo;
        ActionDispatcher actionDispatcher = comp.actionDispatcher;

        // Tells the keyboard, through the EditorInfo, that GIF and PNG content can be committed to
        // this field.
        EditorInfoCompat.setContentMimeTypes(editorInfo, IMAGE_MIME_TYPES);

        // The wrapper sends committed content to a ContentCommitListener bound to the dispatcher.
        // The wrapped connection is returned as the event result.
        return InputConnectionCompat.createWrapper(
            ic, editorInfo, new ContentCommitListener(actionDispatcher));
      }
      case 1706202311: {
        ComposerComponent comp = (ComposerComponent) component.instance;

        ActionDispatcher actionDispatcher = comp.actionDispatcher;
        ThreadParamsState sendState = comp.sendState;
        AtomicBoolean clearRequestedValue = comp.composerModel.clearRequested;

        // getAndSet runs first, so the flag is reset even when the thread check then fails. For
        // example, a flag of true with isAvailable true leaves the flag false and dispatches
        // nothing.
        if (clearRequestedValue.getAndSet(false) && !sendState.threadKey.isAvailable) {
          ActionUtils.dispatch(actionDispatcher, ClearInputAction.create());
          return null;
        }
        break;
      }
      case 2054223990: {
        StateEvent handler = (StateEvent) eventState;
        ComponentContext2 ctx = (ComponentContext2) component.params[0];

        MediaSource mediaSource = (MediaSource) handler.source;
        // Only action-required sources get a MediaPicker, whose own handler routes back through
        // createHandler. Any other source returns null.
        if (mediaSource instanceof ActionRequired) {
          ComponentBuilderCBuilderShape3_0S0400000 picker =
              new ComponentBuilderCBuilderShape3_0S0400000(432);
          ComponentBuilderCBuilderShape3_0S0400000.A6z(picker, ctx, new MediaPicker());
          ((MediaPicker) picker.A03).source = mediaSource;
          ((BitSet) picker.A00).set(0);
          ((MediaPicker) picker.A03).handler = createHandler(ctx);
          ComponentBuilder.checkArgs(1, (BitSet) picker.A00, (String[]) picker.A01);
          return (MediaPicker) picker.A03;
        }
        return null;
      }
      default:
        break;
    }
    return null;
  }

  /**
   * Binds id -493126859 and the given context, so the child's events come back to onEvent's
   * target-dispatch case.
   */
  public static ComponentEvent createHandler(ComponentContext2 c) {
    return ComponentEventDispatcher.create(
        ComposerComponent.class, c, -493126859, new Object[] {c});
  }
}
