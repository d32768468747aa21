/*
 * Builds a full-screen text-editing overlay: a column holding a right-hand group of style buttons,
 * a centered text input, and a bottom strip that is either a paged color picker or a mention
 * typeahead. initState seeds EditTextState from textItem, or from a default item using the first
 * cached color. createLayout reads that state plus four services fetched through scopedContext and
 * wires each control to an event id. handleEvent routes each event by that id: style buttons cycle
 * a value and queue a synchronous state update, while save, back key and outside tap call
 * updateTextArt, which sends the edited item to dispatcher. The color rows cached on ViewportState
 * are shared and are read only under its lock.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Each event handler created in createLayout carries an integer id, and handleEvent switches on
 * that id. Any new control needs a matching case there, or the default case ignores its event and
 * returns null.
 */
public final class LassoEditTextComponent extends BaseComponent {
  /**
   * One shared transparent drawable, used as the default background and assigned to the text
   * input's drawable field.
   */
  public static final Drawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
  /**
   * Screen width in pixels, read once from system resources when the class loads; createLayout
   * uses it as the width of each color page.
   */
  public static final int screenWidth =
      Resources.getSystem().getDisplayMetrics().widthPixels;

  /**
   * The object receiving the DISMISS, DONE, ENTER and UPDATE_TEXT_ART_ITEM messages sent when
   * editing ends.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionSink dispatcher;

  /**
   * The item being edited; null means a new text item is being created, and initState,
   * updateTextArt and the timer case each handle null separately.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ArtItemHolder textItem;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Drawable background;

  /**
   * Passed to every color picker page as its selected color.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int backgroundColor;

  /**
   * The parent's handler; the page-change case forwards scroll offsets to it.
   */
  public ComponentEvent eventHandler;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int tabIndex;

  /**
   * Distance of the bottom strip from the bottom edge of the overlay.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int bottomOffset;

  /**
   * Provider that every ServiceLocator2.getInstance call in this class resolves through; it is
   * created in the constructor.
   */
  public ScopedProvider2 scopedContext;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public EditTextState state;

  /**
   * Builds the caption shown under an icon in the right-side group from a string resource;
   * createLayout calls it once after each icon.
   */
  public static BaseComponent createActionButton(ComponentContext2 c, int stringRsrcId) {
    final ComponentBuilderCBuilderShape0_0S0400000 builder = TextLabel.A01(c);
    builder.ACk(stringRsrcId, 17);
    builder.A1d(Alignment2.CENTER);
    builder.ACk(R.color.app_bar_bg_color, 16);
    builder.ACk(R.dimen.action_text_margin_top, 13);
    builder.ACj(0.0F, 8);
    builder.ACi();
    builder.ACk(R.color.black50a, 10);
    builder.ACk(R.color.app_bar_bg_color, 16);
    builder.ACk(R.dimen.abc_edit_text_inset_top_material, 19);

    return builder.ACd();
  }

  /**
   * Looks up the injector for the context and wraps it in the scoped provider that createLayout
   * and initState read services from. state stays empty until initState runs.
   */
  public LassoEditTextComponent(Context context) {
    super("LassoEditTextComponent");

    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.scopedContext = new ScopedProvider2(4, serviceLocator);
    this.state = new EditTextState();
    this.background = transparentDrawable;
    this.backgroundColor = screenWidth;
  }

  @Override
  public final BaseComponent createLayout(final ComponentContext2 c) {
    // The four services are fetched by index on every layout pass rather than held in fields. Only
    // composerState decides structure (timer button, mentions watcher).
    final ViewportState viewportState =
        (ViewportState) ServiceLocator2.getInstance(2, 41563, scopedContext);
    final KeyboardScope keyboardScope =
        (KeyboardScope) ServiceLocator2.getInstance(3, 42005, scopedContext);
    final ComposerState composerState =
        (ComposerState) ServiceLocator2.getInstance(0, 41660, scopedContext);
    final MentionsEditHandler mentionsEditsState =
        (MentionsEditHandler) ServiceLocator2.getInstance(1, 41617, scopedContext);

    // Snapshots the state fields, so the whole layout is built from one consistent set of values.
    final int textColor = state.textColor;
    final TextAlignment2 textAlignment = state.textAlignment;
    final TextBackground textBackground = state.textBackground;
    final ColorStateList textColorList = state.textColorStateList;
    final Drawable editTextBackground = state.editTextBackground;
    final Integer mentionTagIndex = state.mentionTagIndex;
    final String mentionTagText = state.mentionQuery;

    final ContainerBuilder outerContainerBuilder = ContainerFactory.A00(c);
    outerContainerBuilder.A10(100.0F);
    outerContainerBuilder.A13(
        ColorResolver.getColor(c.androidContext, R.color.text_edit_mode_background_color));
    // Keeps content above the soft keyboard. When the keyboard is visible, the bottom edge gets
    // the height it covers: with a display 2000 px tall and a visible frame ending at 1200, that
    // is 800. Otherwise it gets 0.
    outerContainerBuilder.A1p(
        Edge.BOTTOM,
        keyboardScope.keyboardVisible
            ? keyboardScope.displayMetrics.heightPixels - keyboardScope.visibleFrame.bottom
            : 0);
    outerContainerBuilder.ACk(JustifyContent.CENTER);
    // A tap on the overlay itself uses the same id as the Done button, so it also saves through
    // updateTextArt.
    outerContainerBuilder.ACU(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, -1013408255, new Object[]{c}));

    // right side button group
    final ContainerBuilder rightSideActionButtonsContainerBuilder = ContainerFactory.A00(c);
    rightSideActionButtonsContainerBuilder.A1d(Alignment2.FLEX_END);
    rightSideActionButtonsContainerBuilder.ACk(JustifyContent.SPACE_EVENLY);
    rightSideActionButtonsContainerBuilder.A1f(Edge.RIGHT, 19.0F);
    rightSideActionButtonsContainerBuilder.A1m(Edge.TOP, R.dimen.camera_text_overlay_edit_text_top_margin);

    // The Done button; its handler id leads to updateTextArt with the current alignment,
    // background and color.
    final ComponentBuilderCBuilderShape1_0S0200000 doneButtonComponentBuilder = Button.A01(c);
    doneButtonComponentBuilder.ACb(Color.WHITE, 1);
    doneButtonComponentBuilder.ACb(R.string.save_changes_text, 14);
    doneButtonComponentBuilder.ACa(18.0F, 11);
    doneButtonComponentBuilder.ACc(Typeface.DEFAULT_BOLD);
    doneButtonComponentBuilder.ACU(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, -1013408255, new Object[]{c}));
    doneButtonComponentBuilder.A1f(Edge.BOTTOM, 32.0F);
    rightSideActionButtonsContainerBuilder.ACg((Button) doneButtonComponentBuilder.A00);

    // Background-style button. Its fill, padding and icon color mirror the current background
    // choice, so the button previews the style the text will get.
    final ComponentBuilderCBuilderShape2_0S0400000 gradientImageComponentBuilder =
        ImageHolder.create(c);
    ((ImageHolder) gradientImageComponentBuilder.A03).cornerRadius =
        ((ComponentBuilder2) gradientImageComponentBuilder).A02.A00(6.0F);
    // Picks an icon color that contrasts with a fill in the text color: black when the text is
    // white, otherwise white.
    int defaultIconColor = Color.WHITE;
    if (textColor == Color.WHITE) {
      defaultIconColor = Color.BLACK;
    }
    // Branches on the background's ordinal. Case 1 fills with the text color and adds padding.
    // Case 2 does the same with a fill derived from the text color and 125. Case 3 fills with the
    // text color and sets no padding. Any other ordinal keeps the fill at 0 and draws the icon in
    // the text color itself.
    switch (textBackground.ordinal()) {
      case 1:
        ((ImageHolder) gradientImageComponentBuilder.A03).fillColor = textColor;
        ((ImageHolder) gradientImageComponentBuilder.A03).padding =
            ((ComponentBuilder2) gradientImageComponentBuilder).A02.A04(R.dimen.action_button_optional_padding_right);
        ((ImageHolder) gradientImageComponentBuilder.A03).iconColor = defaultIconColor;
        break;
      case 2:
        {
          final int alpha = ColorUtil.withAlpha(textColor, 125);
          ((ImageHolder) gradientImageComponentBuilder.A03).fillColor = alpha;
          ((ImageHolder) gradientImageComponentBuilder.A03).padding =
              ((ComponentBuilder2) gradientImageComponentBuilder).A02.A04(R.dimen.action_button_optional_padding_right);
          ((ImageHolder) gradientImageComponentBuilder.A03).iconColor = defaultIconColor;
        }
        break;
      case 3:
        ((ImageHolder) gradientImageComponentBuilder.A03).fillColor = textColor;
        ((ImageHolder) gradientImageComponentBuilder.A03).iconColor = defaultIconColor;
        break;
      default:
        ((ImageHolder) gradientImageComponentBuilder.A03).padding =
            ((ComponentBuilder2) gradientImageComponentBuilder).A02.A04(R.dimen.action_button_optional_padding_right);
        ((ImageHolder) gradientImageComponentBuilder.A03).fillColor = 0;
        ((ImageHolder) gradientImageComponentBuilder.A03).iconColor = textColor;
    }
    gradientImageComponentBuilder.ACy(R.drawable.fb_ic_text_outline_24, 1);
    // A tap cycles the background through the 2114133245 case.
    gradientImageComponentBuilder.ACU(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 2114133245, new Object[]{c}));
    rightSideActionButtonsContainerBuilder.ACg(gradientImageComponentBuilder.ACr());

    rightSideActionButtonsContainerBuilder.ACg(
        createActionButton(c, R.string.camera_icon_text_overlay_style_caption));

    final ComponentBuilderCBuilderShape1_0S0200000 textAlignmentImageButtonBuilder =
        Button.A01(c);
    // Chooses the alignment icon by ordinal: 0 shows left, 2 shows right, and every other ordinal
    // shows center.
    final int backgroundResId;
    switch (textAlignment.ordinal()) {
      case 0:
        backgroundResId = R.drawable.fb_ic_text_align_left_outline_24;
        break;
      case 2:
        backgroundResId = R.drawable.fb_ic_text_align_right_outline_24;
        break;
      default:
        backgroundResId = R.drawable.fb_ic_text_align_center_outline_24;
    }
    textAlignmentImageButtonBuilder.ACb(backgroundResId, 11);
    textAlignmentImageButtonBuilder.ACb(Color.WHITE, 1);
    textAlignmentImageButtonBuilder.A1f(Edge.TOP, 32.0F);
    // A tap cycles the alignment through the 77931572 case.
    textAlignmentImageButtonBuilder.ACU(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 77931572, new Object[]{c}));
    rightSideActionButtonsContainerBuilder.ACf(textAlignmentImageButtonBuilder);
    rightSideActionButtonsContainerBuilder.ACg(
        createActionButton(c, R.string.camera_icon_text_overlay_align_caption));

    // The timer button and its caption exist only when the composer enables the timer. A tap goes
    // to the 680980610 case, which saves and sends ENTER instead of DONE.
    if (composerState.isTimerEnabled()) {
      final ComponentBuilderCBuilderShape1_0S0200000 timerIconComponentBuilder = Button.A01(c);
      timerIconComponentBuilder.ACb(R.drawable.lasso_icons_timer_edit_outline_36, 11);
      timerIconComponentBuilder.ACb(Color.WHITE, 1);
      timerIconComponentBuilder.A1f(Edge.TOP, 32.0F);
      timerIconComponentBuilder.ACU(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 680980610, new Object[]{c}));
      rightSideActionButtonsContainerBuilder.ACf(timerIconComponentBuilder);
      rightSideActionButtonsContainerBuilder.ACg(
          createActionButton(c, R.string.camera_icon_text_overlay_duration_caption));
    }
    // The group is positioned absolutely, so it overlays the input instead of taking space in the
    // column's flow.
    rightSideActionButtonsContainerBuilder.A1d(Alignment2.FLEX_END);
    rightSideActionButtonsContainerBuilder.A1p(Edge.TOP, 0);
    rightSideActionButtonsContainerBuilder.A1t(PositionType.ABSOLUTE);
    outerContainerBuilder.ACf(rightSideActionButtonsContainerBuilder); // edit buttons

    // The mentions watcher is attached only when the composer enables mentions; otherwise typing
    // never involves the mention handler.
    final MentionsEditHandler mentionsEditsStateActual =
        composerState.isMentionsEnabled() ? mentionsEditsState : null;
    final ComponentBuilderCBuilderShape0_0S0200000 editText = EditTextInput.A01(c);
    editText.A1d(Alignment2.CENTER);
    editText.A1L(editTextBackground);
    editText.A1E(R.dimen.diy_sticker_long_press_preview_size);
    editText.A1I(R.dimen.abc_action_bar_stacked_max_height);
    editText.A0g(0.0F);
    final EditTextInput input = (EditTextInput) editText.A01;
    input.A0X = true;
    input.A0G = transparentDrawable;
    // This key is how updateTextArt and the event cases read, replace and select the input's text;
    // every call in this class uses the same literal, so changing it here alone would cut them
    // off.
    editText.A1x("EDIT_TEXT_CREATIVE_TOOL");
    // Key events go to the -2107209154 case, where a back press saves the text.
    final ComponentEvent keyEventHandler = ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, -2107209154, new Object[]{c});
    final EditTextInput keyInput = (EditTextInput) editText.A01;
    keyInput.A0J = keyEventHandler;
    keyInput.A0Y = true;
    editText.A1o(Edge.ALL, R.dimen.abc_button_padding_horizontal_material);
    ((EditTextInput) editText.A01).A0U =
        (null == textItem) ? "" : textItem.text;
    editText.ACg(R.dimen.edit_text_size, 5);
    final EditTextInput styledInput = (EditTextInput) editText.A01;
    styledInput.A0E = textColorList;
    styledInput.A06 = textAlignment.mGravity;
    styledInput.A0F = Typeface.DEFAULT_BOLD;
    styledInput.A04 = ((ComponentBuilder2) editText).A02.A04(R.dimen.action_text_margin_top);
    // This handler's case passes the same key to EditTextInput.A05.
    editText.A1b(ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 1803022739, new Object[]{c}));
    ((EditTextInput) editText.A01).A02 =
        ((ComponentBuilder2) editText).A02.A04(R.dimen.branding_page_logo_description_width);
    ((EditTextInput) editText.A01).A03 =
        ((ComponentBuilder2) editText).A02.A04(R.dimen.address_type_ahead_text_view_border_stroke);
    ((EditTextInput) editText.A01).A0B =
        ((ComponentBuilder2) editText).A02.A03(R.color.text_shadow_color);
    // mentionsEditsStateActual is null when mentions are disabled, so no watcher is added.
    if (null != mentionsEditsStateActual) {
      editText.ACi(new MentionsInputWatcher(mentionsEditsStateActual, c));
    }
    editText.A1t(PositionType.RELATIVE);
    editText.A1m(Edge.RIGHT, R.dimen.bottom_camera_ufi_footer_height);
    editText.A1m(Edge.LEFT, R.dimen.bottom_camera_ufi_footer_height);
    editText.A1m(Edge.BOTTOM, R.dimen.camera_text_overlay_edit_text_bottom_margin);
    editText.A1m(Edge.TOP, R.dimen.camera_text_overlay_edit_text_top_margin);
    editText.A1d(Alignment2.CENTER);
    outerContainerBuilder.ACf(editText);

    final RowBuilder bottomGroupActualContainer;
    // A non-null mentionTagIndex means a mention is being typed. The bottom strip then becomes a
    // typeahead instead of the color pager. initState starts it at null, and the tag-selected case
    // clears it again.
    if (mentionTagIndex != null) {
      final RowBuilder mentionEditActionsContainerBuilder =
          RowComponent.A00(c);
      mentionEditActionsContainerBuilder.A19(R.dimen.dd_contact_importer_image_height);
      mentionEditActionsContainerBuilder.A1m(
          Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
      final ComponentBuilderCBuilderShape0_0S0400000
          mentionTagTypeAheadViewBuilder = ComponentFactory5.A00(c);
      mentionTagTypeAheadViewBuilder.AD4(true, 2);
      mentionTagTypeAheadViewBuilder.AD4(true, 0);
      mentionTagTypeAheadViewBuilder.A1x(mentionTagText);
      final SectionBase typeaheadSection;
      // An empty query shows the default suggestions; any other query builds a query-driven
      // typeahead. Both variants send a selection to the 1268967157 case.
      if (StringUtil.isNullOrEmpty(mentionTagText)) {
        final TypeaheadContext sectionContext = new TypeaheadContext(c);
        final DefaultTagTypeaheadBuilder builder = new DefaultTagTypeaheadBuilder();
        DefaultTagTypeaheadBuilder.init(builder, sectionContext, new DefaultTagTypeahead(sectionContext.A0B));
        builder.section.enabled = true;
        final ComponentEvent tagTypeaheadEvent = ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 1268967157, new Object[]{c});
        final DefaultTagTypeahead component = builder.section;
        typeaheadSection = component;
        component.onTagSelected = tagTypeaheadEvent;
      } else {
        final TypeaheadContext sectionContext = new TypeaheadContext(c);
        final QueryTagTypeaheadBuilder builder = new QueryTagTypeaheadBuilder();
        QueryTagTypeaheadBuilder.init(builder, sectionContext, new QueryTagTypeahead());
        final QueryTagTypeahead component = builder.section;
        component.enabled = true;
        component.query = mentionTagText;
        // Bit 0 marks the query prop as set before the required-prop check on the following lines.
        builder.requiredProps.set(0);
        final ComponentEvent tagTypeaheadEvent = ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 1268967157, new Object[]{c});
        builder.section.onTagSelected = tagTypeaheadEvent;
        SectionArgChecks.A00(1, builder.requiredProps, builder.requiredPropNames);
        typeaheadSection = builder.section;
      }
      mentionTagTypeAheadViewBuilder.ACx(typeaheadSection);
      final BorderBuilder2 borderBuilder =
          BorderFactory.A00();
      final BorderSideBuilder borderSideBuilder =
          BorderSideFactory.A00();
      // Builds a one-unit border side for the typeahead view.
      borderSideBuilder.A05 = false;
      borderSideBuilder.A09 = true;
      borderSideBuilder.A01(1.0F);
      borderBuilder.A04 = borderSideBuilder.A00();
      borderBuilder.A01 = 0;
      borderBuilder.A05 = false;
      mentionTagTypeAheadViewBuilder.ACy(borderBuilder.ARz());
      mentionEditActionsContainerBuilder.ACg(mentionTagTypeAheadViewBuilder.ACZ());
      bottomGroupActualContainer = mentionEditActionsContainerBuilder;
    } else {
      // With no mention in progress, the bottom strip is a horizontally paged color picker with a
      // dot indicator.
      final RowBuilder bottomGroupContainerBuilder = RowComponent.A00(c);
      bottomGroupContainerBuilder.ACj(Alignment2.CENTER);
      bottomGroupContainerBuilder.ACk(JustifyContent.CENTER);
      bottomGroupContainerBuilder.A1m(
          Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
      final ComponentBuilderCBuilderShape3_0S0400000 fastScrollEditorBuilder =
          PagerComponent.create(c);
      final List recentTabImageRows;
      // viewportState's rows are shared between layouts. Reading, rebuilding and storing them
      // under its lock keeps colorRows and selectedColor consistent with each other.
      synchronized (viewportState) {
        // Rebuild the rows when nothing is cached yet or the selected color changed.
        if (viewportState.colorRows.isEmpty()
            || textColor != viewportState.selectedColor) {
          // Splits the flat color list into rows of columnsPerRow: 10 colors with 4 columns give
          // rows of 4, 4 and 2. The swatch equal to textColor is copied with enabled true, and any
          // other previously enabled swatch is copied with enabled false. Cached items are
          // replaced with new objects, never changed in place.
          final ImmutableList.Builder<List<HighlightSource>> builder = ImmutableList.builder();
          final ImmutableList imageList = viewportState.colors;
          int imageCount = imageList.size();
          int itemOffset = 0;
          while (itemOffset < imageCount) {
            final ImmutableList.Builder<HighlightSource> row = ImmutableList.builder();
            int currentImageIndex = 0;
            while (currentImageIndex < viewportState.columnsPerRow && itemOffset < imageCount) {
              HighlightSource currentImage = (HighlightSource) imageList.get(itemOffset);
              HighlightFlags tempMutableArtImage;
              if (textColor == currentImage.color) {
                tempMutableArtImage = new HighlightFlags(currentImage);
                tempMutableArtImage.enabled = true;
                currentImage = new HighlightSource(tempMutableArtImage);
              } else if (currentImage.enabled) {
                tempMutableArtImage = new HighlightFlags(currentImage);
                tempMutableArtImage.enabled = false;
                currentImage = new HighlightSource(tempMutableArtImage);
              }
              row.add(currentImage);
              ++currentImageIndex;
              ++itemOffset;
            }
            builder.add(row.build());
          }
          // Recording the color lets the next layout reuse the rows until the color changes.
          viewportState.selectedColor = textColor;
          viewportState.colorRows = builder.build();
        }
        recentTabImageRows = viewportState.colorRows;
      }
      ((PagerComponent) fastScrollEditorBuilder.A00).pages = recentTabImageRows;
      ((BitSet) fastScrollEditorBuilder.A03).set(0);
      // The page indicator needs five props. Bits 0 to 4 mark each one as set, and the A0a call
      // then checks all five.
      final ComponentBuilderCBuilderShape3_0S0400000 tabImageComponentBuilder =
          new ComponentBuilderCBuilderShape3_0S0400000(116);
      ComponentBuilderCBuilderShape3_0S0400000.A1v(tabImageComponentBuilder, c, new PageIndicatorComponent());
      final PageIndicatorComponent tabIconImageComponentBuilder =
          (PageIndicatorComponent) tabImageComponentBuilder.A03;
      tabIconImageComponentBuilder.inactiveColor =
          ((ComponentBuilder2) tabImageComponentBuilder).A02.A03(R.color.tab_icon_lowlight);
      ((BitSet) tabImageComponentBuilder.A00).set(0);
      tabIconImageComponentBuilder.dotSize =
          ((ComponentBuilder2) tabImageComponentBuilder).A02.A00(6.0F);
      ((BitSet) tabImageComponentBuilder.A00).set(1);
      tabIconImageComponentBuilder.activeColor =
          ((ComponentBuilder2) tabImageComponentBuilder).A02.A03(R.color.tab_icon_highlight);
      ((BitSet) tabImageComponentBuilder.A00).set(2);
      tabIconImageComponentBuilder.dotSpacing =
          ((ComponentBuilder2) tabImageComponentBuilder).A02.A00(4.0F);
      tabImageComponentBuilder.A1f(Edge.TOP, 6.0F);
      final int numTabs;
      // A second locked read of the rows gives the dot count; a null list yields 0 pages.
      synchronized (viewportState) {
        final List tabs = viewportState.colorRows;
        numTabs = tabs == null
                ? 0
                : tabs.size();
      }
      tabIconImageComponentBuilder.pageCount = numTabs;
      ((BitSet) tabImageComponentBuilder.A00).set(3);
      tabIconImageComponentBuilder.selectedIndex = tabIndex;
      ((BitSet) tabImageComponentBuilder.A00).set(4);
      ComponentBuilder2.A0a(5, (BitSet) tabImageComponentBuilder.A00, (String[]) tabImageComponentBuilder.A01);
      final BaseComponent indicatorComponent = (PageIndicatorComponent) tabImageComponentBuilder.A03;
      ((PagerComponent) fastScrollEditorBuilder.A00).indicator =
          indicatorComponent == null ? null : indicatorComponent.makeCopy();
      final PagerComponent pager = (PagerComponent) fastScrollEditorBuilder.A00;
      // The pager opens on tabIndex, each page is screenWidth wide, and every page is rendered by
      // the 239582340 case. Page changes go to -136881570, which reports them to the parent.
      pager.initialPage = tabIndex;
      pager.indicatorOffset = ((ComponentBuilder2) fastScrollEditorBuilder).A02.A00(32.0F);
      ((PagerComponent) fastScrollEditorBuilder.A00).pageWidth = screenWidth;
      ((PagerComponent) fastScrollEditorBuilder.A00).renderPageHandler =
          ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, 239582340, new Object[]{c});
      ((PagerComponent) fastScrollEditorBuilder.A00).pageChangedHandler =
          ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, -136881570, new Object[]{c});
      bottomGroupContainerBuilder.ACg(fastScrollEditorBuilder.AD2());
      bottomGroupActualContainer = bottomGroupContainerBuilder;
    }
    // Either strip is pinned absolutely at bottomOffset from the bottom edge, over the rest of the
    // column.
    bottomGroupActualContainer.A1t(PositionType.ABSOLUTE);
    bottomGroupActualContainer.A1i(Edge.BOTTOM, bottomOffset);
    outerContainerBuilder.ACf(bottomGroupActualContainer);
    return outerContainerBuilder.component;
  }

  @Override
  public final void initState(final ComponentContext2 c) {
    final StateHolder textAlignmentHolder = new SimpleStateHolder();
    final StateHolder textBackgroundHolder = new SimpleStateHolder();
    final StateHolder textColorHolder = new SimpleStateHolder();
    final StateHolder textDrawableColorHolder = new SimpleStateHolder();
    final StateHolder editTextBackgroundHolder = new SimpleStateHolder();
    final StateHolder tabIndicatorHolder = new SimpleStateHolder();
    final StateHolder mentionTagHolder = new SimpleStateHolder();

    ArtItemHolder tempTextItem = this.textItem;
    final ViewportState viewportState =
        (ViewportState) ServiceLocator2.getInstance(2, 41563, scopedContext);
    if (null == tempTextItem) {
      // Creating a new text art item; default settings
      final TextArtItemBuilder textArtItemBuilder = new TextArtItemBuilder();
      final int defaultTextColor;
      synchronized (viewportState) {
        defaultTextColor = ((HighlightSource) viewportState.colors.get(0)).color;
      }
      textArtItemBuilder.textColor = defaultTextColor;
      tempTextItem = textArtItemBuilder.build();
    }
    final int textColor = tempTextItem.textColor;
    textColorHolder.set(textColor);
    textAlignmentHolder.set(tempTextItem.textAlignment);
    final TextBackground textBackgroundType = tempTextItem.textBackground;
    textBackgroundHolder.set(textBackgroundType);
    // With no background, the text draws in its own color. With any background it draws in black
    // on white text and in white otherwise: white text on a bubble becomes black.
    final int textDrawableColor = (textBackgroundType == TextBackground.NONE)
        ? textColor
        : (textColor == Color.WHITE
              ? Color.BLACK
              : Color.WHITE);
    textDrawableColorHolder.set(ColorStateList.valueOf(textDrawableColor));
    final Resources resources = c.getResources();
    // The bubble background is built from the item's color and background type plus two dimension
    // sizes; the color and background update cases pass the same two dimensions.
    editTextBackgroundHolder.set(TextComponent2.createBubbleBackground(
        tempTextItem.textColor,
        tempTextItem.textBackground,
        resources.getDimensionPixelSize(R.dimen.above_keyboard_glyph_size),
        resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right)
    ));

    // No mention is in progress at start, so the bottom strip begins as the color pager.
    tabIndicatorHolder.set(null);
    mentionTagHolder.set("");

    this.state.textAlignment = (TextAlignment2) textAlignmentHolder.value;
    this.state.textBackground = (TextBackground) textBackgroundHolder.value;
    this.state.textColor = ((Integer) textColorHolder.value).intValue();
    this.state.textColorStateList = (ColorStateList) textDrawableColorHolder.value;
    this.state.editTextBackground = (Drawable) editTextBackgroundHolder.value;
    this.state.mentionTagIndex = (Integer) tabIndicatorHolder.value;
    this.state.mentionQuery = (String) mentionTagHolder.value;
  }

  @Override
  public final void copyState(final StateContainer2 from, final StateContainer2 to) {
    final EditTextState fromState = (EditTextState) from;
    final EditTextState toState = (EditTextState) to;
    toState.textColor = fromState.textColor;
    toState.mentionTagIndex = fromState.mentionTagIndex;
    toState.textAlignment = fromState.textAlignment;
    toState.textBackground = fromState.textBackground;
    toState.editTextBackground = fromState.editTextBackground;
    toState.textColorStateList = fromState.textColorStateList;
    toState.mentionQuery = fromState.mentionQuery;
  }

  @Override
  public final BaseComponent makeCopy() {
    final LassoEditTextComponent copy =
        (LassoEditTextComponent) super.makeCopy();
    copy.state = new EditTextState();
    return copy;
  }

  @Override
  public final StateContainer2 getState() {
    return state;
  }

  /**
   * Shared save path for the Done button, the overlay tap and the back key. Text that is blank
   * after trimming sends only DISMISS. Otherwise the item is rebuilt with the given style and the
   * untrimmed text, so "  hi " keeps its spaces. UPDATE_TEXT_ART_ITEM then carries the list [old
   * item, new item], where the old item may be null, and DONE carries the new item.
   */
  public static void updateTextArt(
      ComponentContext2 context,
      ActionSink actionSink,
      ArtItemHolder textItem,
      TextAlignment2 alignment,
      TextBackground background,
      int textColor) {
    final CharSequence text = EditTextInput.A02(context);
    final String trimmedText = text.toString().trim();
    // Runs before the blank check, so it happens on both the dismiss and the save path.
    EditTextInput.A04(context, "EDIT_TEXT_CREATIVE_TOOL");
    if (StringUtil.isNullOrEmpty(trimmedText)) {
      actionSink.dispatch(MessageNames.DISMISS);
      return;
    }
    final TextArtItemBuilder textArtItemBuilder;
    if (textItem == null) {
      // Editing starts from the existing item's fields; a new item starts from a fresh builder.
      textArtItemBuilder = new TextArtItemBuilder();
    } else {
      textArtItemBuilder = new TextArtItemBuilder(textItem);
    }
    textArtItemBuilder.textAlignment = alignment;
    textArtItemBuilder.textBackground = background;
    textArtItemBuilder.textColor = textColor;
    textArtItemBuilder.text = text.toString();
    final ArtItemHolder updatedTextArtItem = textArtItemBuilder.build();
    final ArrayList<ArtItemHolder> artItems = new ArrayList<>(Arrays.asList(new ArtItemHolder[]{textItem, updatedTextArtItem}));
    actionSink.dispatchWithPayload(
        "EditTextTimerMessages.UPDATE_TEXT_ART_ITEM",
        artItems
    );
    actionSink.dispatchWithPayload(MessageNames.DONE, updatedTextArtItem);
  }

  /**
   * Does nothing without a component scope. Otherwise it queues a synchronous update of kind 1
   * carrying the index; passing null ends the mention and restores the color pager on the next
   * layout.
   */
  public static void updateMentionTagIndex(ComponentContext2 componentContext, Integer index) {
    if (componentContext.componentScope == null) return;
    componentContext.updateStateSync(new StateUpdate(1, index), "updateState:LassoEditTextComponent.updateMentionTagIndexState");
  }

  @Override
  public final Object handleEvent(final ComponentEvent componentEvent, final Object object) {
    ComponentContext2 context;
    StateUpdate stateUpdate;
    String updateName;
    switch (componentEvent.A01) {
      // Key handler: a back-key press (ACTION_DOWN) saves through updateTextArt and returns true;
      // every other key returns false.
      case -2107209154:
        {
          final KeyEventHolder u = (KeyEventHolder) object;
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final int keyCode = u.pressCount;
          final KeyEvent keyEvent = u.keyEvent;
          final LassoEditTextComponent ownerComponent =
              (LassoEditTextComponent) componentEvent.A00;
          final ActionSink actionSink = ownerComponent.dispatcher;
          final ArtItemHolder textItem = ownerComponent.textItem;
          final EditTextState ownerState = ownerComponent.state;
          final TextAlignment2 alignment = ownerState.textAlignment;
          final TextBackground background = ownerState.textBackground;
          final int textColor = ownerState.textColor;
          final boolean handled;
          if (keyEvent != null && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            updateTextArt(c, actionSink, textItem, alignment, background, textColor);
            handled = true;
          } else {
            handled = false;
          }
          return handled;
        }
      // Color picked on a page. It queues an update of kind 4 carrying the color and the same two
      // dimensions initState uses for the bubble. With no component scope it returns null without
      // updating.
      case -1201372620:
        {
          final IntHolder2 currentColor = (IntHolder2) object;
          context = (ComponentContext2) componentEvent.A02[0];
          final int newColor = currentColor.count;
          final Resources resources = context.getResources();
          final int glyphSize = resources.getDimensionPixelSize(R.dimen.above_keyboard_glyph_size);
          final int padding = resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
          if (context.componentScope != null) {
            stateUpdate = new StateUpdate(4, newColor, glyphSize, padding);
            updateName = "updateState:LassoEditTextComponent.updateTextColor";
            break;
          }
          return null;
        }
      // Error events are passed straight to the dispatcher's error handling.
      case -1048037474:
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.A02[0], (ComponentEvent2) object);
        return null;
      // Done button and overlay tap both arrive here and save with the current state.
      case -1013408255:
        {
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final LassoEditTextComponent ownerComponent =
              (LassoEditTextComponent) componentEvent.A00;
          final ActionSink actionSink = ownerComponent.dispatcher;
          final ArtItemHolder textItem = ownerComponent.textItem;
          final EditTextState ownerState = ownerComponent.state;
          updateTextArt(c, actionSink, textItem, ownerState.textAlignment, ownerState.textBackground, ownerState.textColor);
          return null;
        }
      // Page change. It forwards the horizontal offset in a fresh ViewPortScrollEvent to the
      // handler stored on the scope component's eventHandler.
      case -136881570:
        {
          final ViewPortScrollEvent viewPortScrollEvent = (ViewPortScrollEvent) object;
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final int scrollOffset = viewPortScrollEvent.viewPort_horizontalScrollOffset;
          // Forward the page change to the parent's handler
          final BaseComponent scope = c.componentScope;
          final ComponentEvent tabEvent;
          if (scope == null) {
            tabEvent = null;
          } else {
            tabEvent = ((LassoEditTextComponent) scope).eventHandler;
          }
          final ViewPortScrollEvent event = new ViewPortScrollEvent();
          event.viewPort_horizontalScrollOffset = scrollOffset;
          tabEvent.A00.Alj().handleEvent(tabEvent, event);
          return null;
        }
      // Moves to the next alignment by ordinal modulo the value count, so the last value wraps to
      // the first: with three values, ordinal 2 becomes 0.
      case 77931572:
        {
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final TextAlignment2 alignment =
              ((LassoEditTextComponent) componentEvent.A00).state.textAlignment;
          final TextAlignment2[] alignmentTypes = TextAlignment2.values();
          final TextAlignment2 newAlignment =
              alignmentTypes[(alignment.ordinal() + 1) % alignmentTypes.length];
          if (c.componentScope != null) {
            c.updateStateSync(new StateUpdate(3, newAlignment), "updateState:LassoEditTextComponent.updateTextAlignment");
            return null;
          }
          return null;
        }
      // Renders one pager page. The event's data becomes the picker's color list, backgroundColor
      // its selected color, and selections go to -1201372620. Bit 0 marks the colors prop before
      // the check.
      case 239582340:
        {
          final StateEvent gd = (StateEvent) object;
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final Object swatches = gd.data;
          final int initialColor = ((LassoEditTextComponent) componentEvent.A00).backgroundColor;
          final ComponentBuilderCBuilderShape4_0S0400000 tabIndicatorComponentBuilder =
              new ComponentBuilderCBuilderShape4_0S0400000(776);
          ComponentBuilderCBuilderShape4_0S0400000.ACN(tabIndicatorComponentBuilder, c, new TextColorPickerComponent());
          final ComponentEvent event = ComponentEventDispatcher.newEventHandler(LassoEditTextComponent.class, c, -1201372620, new Object[]{c});
          final TextColorPickerComponent component = (TextColorPickerComponent) tabIndicatorComponentBuilder.A00;
          component.eventHandle = event;
          component.colors = (List) swatches;
          ((BitSet) tabIndicatorComponentBuilder.A03).set(0);
          ((TextColorPickerComponent) tabIndicatorComponentBuilder.A00).selectedColor = initialColor;
          ComponentBuilder2.A0a(1, (BitSet) tabIndicatorComponentBuilder.A03, (String[]) tabIndicatorComponentBuilder.A01);
          return (TextColorPickerComponent) tabIndicatorComponentBuilder.A00;
        }
      // Timer button. Unlike updateTextArt, it stores the trimmed text and sends ENTER rather than
      // DONE. When the trimmed text is empty it sends nothing at all, not even DISMISS.
      case 680980610:
        {
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final LassoEditTextComponent ownerComponent =
              (LassoEditTextComponent) componentEvent.A00;
          final ActionSink actionSink = ownerComponent.dispatcher;
          final ArtItemHolder textItem = ownerComponent.textItem;
          final EditTextState ownerState = ownerComponent.state;
          final TextAlignment2 alignment = ownerState.textAlignment;
          final TextBackground background = ownerState.textBackground;
          final int textColor = ownerState.textColor;
          final String imageText = EditTextInput.A02(c).toString().trim();
          if (!Strings.isNullOrEmpty(imageText)) {
            final TextArtItemBuilder textArtItemBuilder;
            if (textItem == null) {
              textArtItemBuilder = new TextArtItemBuilder();
            } else {
              textArtItemBuilder = new TextArtItemBuilder(textItem);
            }
            textArtItemBuilder.textAlignment = alignment;
            textArtItemBuilder.textBackground = background;
            textArtItemBuilder.textColor = textColor;
            textArtItemBuilder.text = imageText;
            final ArtItemHolder updatedTextArtItem = textArtItemBuilder.build();
            EditTextInput.A04(c, "EDIT_TEXT_CREATIVE_TOOL");
            actionSink.dispatchWithPayload(
                "EditTextTimerMessages.UPDATE_TEXT_ART_ITEM",
                new ArrayList<>(Arrays.asList(new ArtItemHolder[]{textItem, updatedTextArtItem})));
            actionSink.dispatchWithPayload("EditTextTimerMessages.ENTER", updatedTextArtItem);
            return null;
          }
          return null;
        }
      // Tag selected. Despite the variable names, mentionTagText holds tagId and userId holds
      // displayName. The text from the mention start up to the cursor is replaced with "@" plus
      // the name, and mentionTagIndex must be non-null here because it is unboxed.
      case 1268967157:
        {
          final TagSelectedEvent tagViewTypeaheadCallableModel =
              (TagSelectedEvent) object;
          final ComponentContext2 c = (ComponentContext2) componentEvent.A02[0];
          final String mentionTagText = tagViewTypeaheadCallableModel.tagId;
          final String userId = tagViewTypeaheadCallableModel.displayName;
          final Integer tagIndex = ((LassoEditTextComponent) componentEvent.A00).state.mentionTagIndex;
          final CharSequence currentText = EditTextInput.A02(c);
          final SpannableStringBuilder tagSpan =
              new SpannableStringBuilder(currentText);
          final int currentCursorHorizontalPosition = Selection.getSelectionStart(currentText);
          final int mentionTagStartIndex = tagIndex.intValue();
          // The cursor goes right after the inserted mention: a start of 5 and the name "Ann" give
          // 5 + 3 + 1 = 9.
          final int mentionTagFinishIndex = mentionTagStartIndex
                  + ConnectivityUtils.length(userId)
                  + 1 /* for the character '@' */;
          final String mentionTagWithSymbol = "@" + userId;
          final SpannableStringBuilder mentionTagSpannable = new SpannableStringBuilder(mentionTagWithSymbol);
          final MentionTextSpan mentionTagForegroundSpan =
              new MentionTextSpan(mentionTagWithSymbol, Typeface.DEFAULT);
          final MentionBackgroundSpan mentionTagBackgroundSpan = new MentionBackgroundSpan();
          mentionTagSpannable.setSpan(
              mentionTagForegroundSpan,
              0,
              mentionTagSpannable.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          );
          mentionTagSpannable.setSpan(
              mentionTagBackgroundSpan,
              1 /* to exclude the symbol @ from having a background */,
              mentionTagSpannable.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          );
          mentionTagSpannable.setSpan(
              new MentionSpan(mentionTagText, userId, mentionTagForegroundSpan, mentionTagBackgroundSpan),
              0,
              mentionTagSpannable.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          // The replaced range runs from the stored mention start to the selection start of the
          // current text, which removes the typed query.
          tagSpan.replace(mentionTagStartIndex, currentCursorHorizontalPosition, mentionTagSpannable);
          // Writes the rebuilt text back to the input before moving the selection, so the new
          // cursor position falls inside the new text.
          EditTextInput.A06(c, "EDIT_TEXT_CREATIVE_TOOL", tagSpan);
          final BridgeHolder bridgeHolder = ComponentEventDispatcher.getEventTrigger(c, -537896591, "EDIT_TEXT_CREATIVE_TOOL");
          if (null != bridgeHolder) {
            final SelectionEvent selectionParams = new SelectionEvent();
            selectionParams.A01 = mentionTagFinishIndex;
            selectionParams.A00 = mentionTagFinishIndex;
            bridgeHolder.dispatch(selectionParams, new Object[0]);
          }
          // Clearing the index ends the mention, so the next layout shows the color pager again.
          updateMentionTagIndex(c, null);
          return null;
        }
      // Passes the input key to EditTextInput.A05.
      case 1803022739:
        EditTextInput.A05((ComponentContext2) componentEvent.A02[0], "EDIT_TEXT_CREATIVE_TOOL");
        return null;
      // Moves to the next background by ordinal modulo the count, with the same wrap as alignment.
      // It queues an update of kind 0 carrying the new background, the current color and the two
      // bubble dimensions.
      case 2114133245:
        {
          context = (ComponentContext2) componentEvent.A02[0];
          final EditTextState ownerState = ((LassoEditTextComponent) componentEvent.A00).state;
          final TextBackground background = ownerState.textBackground;
          final int textColor = ownerState.textColor;
          final TextBackground[] backgrounds = TextBackground.values();
          final TextBackground newBackground = backgrounds[(background.ordinal() + 1) % backgrounds.length];
          final Resources resources = context.getResources();
          final int glyphSize = resources.getDimensionPixelSize(R.dimen.above_keyboard_glyph_size);
          final int padding = resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
          if (context.componentScope != null) {
            stateUpdate = new StateUpdate(0, newBackground, textColor, glyphSize, padding);
            updateName = "updateState:LassoEditTextComponent.updateTextBackground";
            break;
          }
          return null;
        }
      default:
        return null;
    }
    // Shared tail for the cases that break: applies the chosen update synchronously under its
    // named label.
    context.updateStateSync(stateUpdate, updateName);
    return null;
  }

  @Override
  public final boolean supportsClone() {
    return true;
  }
}
