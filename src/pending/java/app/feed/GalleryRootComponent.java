/*
 * Builds a full-screen gallery screen whose content depends on the tab kept in GalleryRootState.
 * On the gallery tab it shows a toolbar with a title row, a close button and a media grid, plus an
 * overlay with an album picker when showBackButton is set. A footer with gallery and GIF tab
 * labels is added unless an experiment flag is on. Event handlers created in onCreateLayout carry
 * numeric ids that dispatchOnEvent maps back to actions, most of which forward a message to
 * stateController. createInitialState starts on the gallery tab, and transferState carries the tab
 * from one state container to the next.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.util.BitSet;

public final class GalleryRootComponent extends BaseComponent {
  /**
   * Default for clickHandler, which onCreateLayout hands to the gallery grid as its cursor
   * configuration.
   */
  public static final GroupData EMPTY_HANDLER = MediaStoreFilesQuery.INSTANCE;
  /**
   * Used only as the overlay's background color, computed once from -1 and 127 by
   * ColorUtil.withAlpha.
   */
  public static final int DIVIDER_WIDTH = ColorUtil.withAlpha(-1, 127);

  /**
   * Applied in pixels as the root container's top margin.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int topOffset;
  /**
   * Receives the messages dispatchOnEvent sends for the title row, grid taps, album choice, close
   * and GIF-tab events.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionSink stateController;
  /**
   * When null, onCreateLayout falls back to the gallery_title_text string; an empty string is kept
   * as is.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String title;
  /**
   * When true on the gallery tab, the overlay holding the album picker is added to the toolbar.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showBackButton;
  /**
   * Passed to the gallery grid as its cursorConfig prop; nothing here uses it as a click handler.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GroupData clickHandler = GalleryRootComponent.EMPTY_HANDLER;
  /**
   * Built in the constructor; onCreateLayout fetches the data-service config, experiment reader
   * and gatekeeper store through it.
   */
  public ScopedProvider2 injector;
  /**
   * makeShallowCopy replaces this with an empty container, and transferState fills it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public GalleryRootState state;

  /**
   * The selected tab stays null here until createInitialState or transferState sets it.
   */
  public GalleryRootComponent(Context context) {
    super("GalleryRootComponent");
    InjectorContext scope = ServiceLocator2.get(context);
    injector = new ScopedProvider2(4, scope);
    state = new GalleryRootState();
  }

  @Override
  public final BaseComponent onCreateLayout(LayoutContext context) {
    // Props and state are read into locals once, so the whole layout is built from one consistent
    // snapshot.
    int topOffset = this.topOffset;
    String titleString = this.title;
    GroupData clickHandler = this.clickHandler;
    boolean showBackButton = this.showBackButton;
    ScopedProvider2 injector = this.injector;
    DataServiceConfig dataServiceConfig =
        (DataServiceConfig) ServiceLocator2.getInstance(0, 41564, injector);
    ExperimentBooleanReader mobileConfig =
        (ExperimentBooleanReader) ServiceLocator2.getInstance(1, 8227, injector);
    GatekeeperStore2 gatekeeperStore =
        (GatekeeperStore2Impl) ServiceLocator2.getInstance(3, 41690, injector);
    GalleryTab selectedTab = state.selectedTab;
    if (titleString == null) {
      titleString = context.androidContext.getString(R.string.gallery_title_text);
    }

    ContainerBuilder builder = ContainerFactory.create(context);
    builder.alignItems(FlexAlign.CENTER);
    builder.backgroundRes(R.color.fig_tab_button_default_background_color);
    builder.marginPx(LayoutEdge.TOP, topOffset);
    builder.heightPercent(100.0F);
    builder.justifyContent(FlexJustify.CENTER);
    builder.widthPercent(100.0F);

    // Both stay null unless the gallery tab is selected, so on the GIF tab the root gets a null
    // toolbar child.
    ContainerBuilder overlay = null;
    ContainerFactory toolbarComponent = null;
    if (selectedTab == GalleryTab.GALLERY) {
      ContainerBuilder toolbar = ContainerFactory.create(context);
      toolbar.backgroundRes(R.color.app_bar_bg_color);
      toolbar.heightPercent(100.0F);
      toolbar.justifyContent(FlexJustify.CENTER);
      toolbar.widthPercent(100.0F);
      RowBuilder buttonWrapper;

      // With the gatekeeper on, the title row becomes tappable (id -694451072, which sends
      // SHOW_ALBUMS) and gets a chevron after the title.
      if (gatekeeperStore.isEnabled(286697656948619L)) {
        buttonWrapper = RowLayout.create(context);
        buttonWrapper.clickHandler(
            EventHelpers.newEventHandler(
                GalleryRootComponent.class, context, -694451072, new Object[] {context}));
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(context);
        titleText.A1d(FlexAlign.CENTER);
        titleText.A0j(0.0F);
        titleText.A0k(0.0F);
        // The margin goes on the left here but on the right in the plain branch.
        titleText.A1m(LayoutEdge.LEFT, R.dimen.abc_action_bar_elevation_material);
        titleText.ACk(R.attr.fds_usage_primary_text, 15);
        titleText.AD1(titleString);
        titleText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
        titleText.ACk(1, 20);
        titleText.ACz(VerticalGravity.CENTER);
        buttonWrapper.childBuilder(titleText);
        ComponentBuilderCBuilderShape2_0S0400000 chevron = ImageHolder.create(context);
        // The image component is reached through the builder's A03 field so its variant and color
        // filter can be set directly.
        ImageHolder chevronImage = (ImageHolder) chevron.A03;
        chevronImage.variant = 0;
        chevronImage.colorFilter = -16777216;
        chevron.ACy(R.drawable.fb_ic_chevron_down_outline_24, 1);
        buttonWrapper.childBuilder(chevron);
      } else {
        // Without the album switcher the title is shown alone, without the chevron
        buttonWrapper = RowLayout.create(context);
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentFactory.create(context);
        titleText.A1d(FlexAlign.CENTER);
        titleText.A0j(0.0F);
        titleText.A0k(0.0F);
        titleText.A1m(LayoutEdge.RIGHT, R.dimen.abc_action_bar_elevation_material);
        titleText.ACk(R.attr.fds_usage_primary_text, 15);
        titleText.AD1(titleString);
        titleText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
        titleText.ACk(1, 20);
        titleText.ACz(VerticalGravity.CENTER);
        buttonWrapper.childBuilder(titleText);
      }

      // This row centers the title row and adds the close button with absolute positioning; the
      // button fires id -215206759, which sends BACK.
      RowBuilder wrapper = RowLayout.create(context);
      wrapper.alignItems(FlexAlign.CENTER);
      wrapper.heightRes(R.dimen.abc_list_item_height_material);
      wrapper.justifyContent(FlexJustify.CENTER);
      wrapper.widthPercent(100.0F);
      wrapper.childBuilder(buttonWrapper);
      ComponentBuilderCBuilderShape1_0S0200000 closeButton = ComponentBuilder5.create(context);
      closeButton.ACU(
          EventHelpers.newEventHandler(
              GalleryRootComponent.class, context, -215206759, new Object[] {context}));
      closeButton.ACb(R.color.black, 5);
      closeButton.ACb(R.drawable.fb_ic_cross_outline_24, 11);
      closeButton.A1q(LayoutEdge.LEFT, R.dimen.abc_button_padding_horizontal_material);
      closeButton.A1t(PositionKind.ABSOLUTE);
      wrapper.child((ComponentBuilder5) closeButton.A00);
      toolbar.child(wrapper.component);

      ContainerBuilder galleryColumn = ContainerFactory.create(context);
      galleryColumn.widthPercent(100.0F);
      galleryColumn.heightPercent(100.0F);
      // The grid's props are written straight into its A03 component, and each one is marked in
      // the A00 bit set: bit 0 for cursorConfig, bit 1 for dataServiceConfig.
      ComponentBuilderCBuilderShape4_0S0400000 gallery =
          new ComponentBuilderCBuilderShape4_0S0400000(749);
      ComponentBuilderCBuilderShape4_0S0400000.ABw(gallery, context, new GalleryComponent());
      ((GalleryComponent) gallery.A03).cursorConfig = clickHandler;
      ((BitSet) gallery.A00).set(0);
      gallery.A13(ResourceUtils.getColor(context.androidContext, R.color.app_bar_bg_color));
      gallery.A0j(1.0F);
      ((GalleryComponent) gallery.A03).dataServiceConfig = dataServiceConfig;
      ((BitSet) gallery.A00).set(1);
      // Tapping a grid item fires id -283064607, which forwards the tapped media item with
      // GALLEY_ITEM_SELECTED.
      ComponentEventHandler itemSelectedHandler =
          EventHelpers.newEventHandler(
              GalleryRootComponent.class, context, -283064607, new Object[] {context});
      ((GalleryComponent) gallery.A03).cursorParams = itemSelectedHandler;
      gallery.A10(100.0F);
      galleryColumn.child(gallery.ACw());
      toolbar.child(galleryColumn.component);

      // The overlay reuses the close handler id, so tapping it also sends BACK; its album picker
      // fires -490284405, which sends CHOOSE_ALBUM with the chosen album.
      if (showBackButton) {
        overlay = ContainerFactory.create(context);
        overlay.backgroundColor(DIVIDER_WIDTH);
        overlay.clickHandler(
            EventHelpers.newEventHandler(
                GalleryRootComponent.class, context, -215206759, new Object[] {context}));
        overlay.justifyContent(FlexJustify.FLEX_END);
        overlay.paddingPx(LayoutEdge.ALL, 0);
        overlay.positionType(PositionKind.ABSOLUTE);
        ComponentBuilderCBuilderShape4_0S0400000 albumPicker =
            new ComponentBuilderCBuilderShape4_0S0400000(748);
        ComponentBuilderCBuilderShape4_0S0400000.ABv(
            albumPicker, context, new OverflowButtonComponent());
        ComponentEventHandler albumSelectedHandler =
            EventHelpers.newEventHandler(
                GalleryRootComponent.class, context, -490284405, new Object[] {context});
        ((OverflowButtonComponent) albumPicker.A02).clickHandler = albumSelectedHandler;
        ((BitSet) albumPicker.A00).set(0);
        albumPicker.A0m(40.0F);
        albumPicker.A10(100.0F);
        overlay.childBuilder(albumPicker);
      }
      // When showBackButton is false, overlay is still null here and is passed on as is.
      toolbar.childBuilder(overlay);
      toolbarComponent = toolbar.component;
    }
    // toolbarComponent is null on any tab but the gallery tab.
    builder.child(toolbarComponent);

    // The bottom tab bar is hidden when this flag is on
    RowLayout footer;
    if (mobileConfig.getBoolean(808, false)) {
      footer = null;
    } else {
      RowBuilder footerBuilder = RowLayout.create(context);
      footerBuilder.widthPercent(100.0F);
      footerBuilder.backgroundRes(R.color.app_bar_bg_color);
      footerBuilder.justifyContent(FlexJustify.CENTER);
      footerBuilder.alignItems(FlexAlign.CENTER);
      footerBuilder.heightRes(R.dimen.abc_list_item_height_material);

      RowBuilder galleryTabWrapper = RowLayout.create(context);
      galleryTabWrapper.alignItems(FlexAlign.CENTER);
      ComponentBuilderCBuilderShape0_0S0400000 galleryTabText =
          TextComponentFactory.create(context);
      galleryTabText.ACk(R.string.gallery_footer_gallery_text, 17);
      galleryTabText.A1d(FlexAlign.CENTER);
      galleryTabText.A10(100.0F);
      galleryTabText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
      galleryTabText.ACk(1, 20);
      // The label is purple when its tab matches selectedTab and black otherwise; the GIF label
      // below follows the same rule.
      galleryTabText.ACk(
          selectedTab == GalleryTab.GALLERY
              ? R.color.kototoro_badge_visible_purple
              : R.color.black,
          16);
      galleryTabText.ACz(VerticalGravity.CENTER);
      galleryTabText.ACo(Layout.Alignment.ALIGN_CENTER);
      // Tapping this label fires id 1152796581, which sets selectedTab to GALLERY through an
      // asynchronous state update.
      galleryTabText.ACU(
          EventHelpers.newEventHandler(
              GalleryRootComponent.class, context, 1152796581, new Object[] {context}));
      galleryTabWrapper.child(galleryTabText.ACd());
      footerBuilder.child(galleryTabWrapper.component);

      RowBuilder gifTabWrapper = RowLayout.create(context);
      gifTabWrapper.alignItems(FlexAlign.CENTER);
      ComponentBuilderCBuilderShape0_0S0400000 gifTabText = TextComponentFactory.create(context);
      gifTabText.ACk(R.string.gallery_footer_gif_text, 17);
      gifTabText.A1d(FlexAlign.CENTER);
      gifTabText.A10(100.0F);
      gifTabText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
      gifTabText.ACk(1, 20);
      gifTabText.ACk(
          selectedTab == GalleryTab.GIF
              ? R.color.kototoro_badge_visible_purple
              : R.color.black,
          16);
      gifTabText.ACz(VerticalGravity.CENTER);
      gifTabText.ACo(Layout.Alignment.ALIGN_CENTER);
      // Unlike the gallery label, this one leaves local state alone and only sends GIF_TAB to
      // stateController, so selectedTab changes only if something else updates it.
      gifTabText.ACU(
          EventHelpers.newEventHandler(
              GalleryRootComponent.class, context, 1434456599, new Object[] {context}));
      gifTabWrapper.child(gifTabText.ACd());
      footerBuilder.child(gifTabWrapper.component);

      footer = footerBuilder.component;
    }
    builder.child(footer);

    return builder.component;
  }

  @Override
  public final void createInitialState(LayoutContext context) {
    // Starts every fresh component on the gallery tab, the only tab that builds the toolbar and
    // grid.
    StateHolder selectedTab = new StateHolderImpl();
    selectedTab.set(GalleryTab.GALLERY);
    state.selectedTab = (GalleryTab) selectedTab.value;
  }

  @Override
  public final void transferState(StateContainerBase previous, StateContainerBase next) {
    // Copies only the selected tab; the next container keeps no other field from the previous one.
    GalleryRootState previousState = (GalleryRootState) previous;
    ((GalleryRootState) next).selectedTab = previousState.selectedTab;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    GalleryRootComponent component = (GalleryRootComponent) super.makeShallowCopy();
    // The copy gets its own container, so a state update on one copy does not change the other's
    // selectedTab.
    component.state = new GalleryRootState();
    return component;
  }

  @Override
  public final StateContainerBase getStateContainer() {
    return state;
  }

  // Event ids match the handlers created in onCreateLayout.
  @Override
  public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
    // Cases that carry a payload or change state return directly; the plain-message cases only
    // pick a sink and a message, then share the single sendMessage call after the switch.
    ActionSink sink;
    String message;
    switch (eventHandler.id) {
      case -1048037474:
        // The handler's first parameter is the layout context captured when the handler was
        // created.
        EventHelpers.dispatchErrorEvent(
            (LayoutContext) eventHandler.params[0], (ComponentErrorEvent) event);
        return null;
      case -694451072:
        sink = ((GalleryRootComponent) eventHandler.target).stateController;
        message = "GalleryMessages.SHOW_ALBUMS";
        break;
      case -490284405:
        {
          AlbumSelected albumSelected = (AlbumSelected) event;
          EventTarget target = eventHandler.target;
          Album album = albumSelected.album;
          ((GalleryRootComponent) target)
              .stateController
              .sendMessageWithPayload("GalleryMessages.CHOOSE_ALBUM", album);
          return null;
        }
      case -283064607:
        {
          GalleryItemHolderTapEvent tapEvent = (GalleryItemHolderTapEvent) event;
          EventTarget target = eventHandler.target;
          GalleryMediaItem item = tapEvent.item;
          ((GalleryRootComponent) target)
              .stateController
              .sendMessageWithPayload("GalleryMessages.GALLEY_ITEM_SELECTED", item);
          return null;
        }
      case -215206759:
        sink = ((GalleryRootComponent) eventHandler.target).stateController;
        message = "StateControllerMessages.BACK";
        break;
      case 1152796581:
        {
          LayoutContext context = (LayoutContext) eventHandler.params[0];
          GalleryTab selectedTab = GalleryTab.GALLERY;
          // The update is queued only while the context has a scoped component; otherwise the tap
          // is dropped. Type 0 makes GalleryRootState.updateState replace selectedTab with
          // GALLERY, so a tap while on the GIF tab switches back to the gallery tab.
          if (context.scopedComponent != null) {
            context.updateStateAsync(
                new StateUpdate(0, selectedTab), "updateState:GalleryRootComponent.onSwitchTab");
          }
          return null;
        }
      case 1434456599:
        sink = ((GalleryRootComponent) eventHandler.target).stateController;
        message = GalleryMessageIds.GIF_TAB;
        break;
      // Unknown ids are ignored and return null.
      default:
        return null;
    }
    sink.sendMessage(message);
    return null;
  }

  @Override
  public final boolean hasState() {
    // Reports that this component keeps state in its GalleryRootState container.
    return true;
  }
}
