/*
 * Renders the gif picker as a full-size column: a search bar and gif feed shown only in GIF mode,
 * then a footer with gallery and gif tabs tinted by the current mode. The mode lives in
 * stateContainer, starts as GIF in resetState and is carried between copies by copyState. Each
 * event handler is built with an integer id and the render context, and handleEvent switches on
 * that id. The search text is kept on the GfycatFeedManager looked up through scope: text changes
 * write it under the manager's lock and reload, and the back button reads it to choose between
 * clearing and dismissing.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;

import java.util.BitSet;

public final class GifPickerComponent extends UiComponent {

  /**
   * Initial value of state, which render passes to the feed component as its first required prop.
   */
  public static final GifPickerFeedState DEFAULT_STATE = GifPickerFeedStates.DEFAULT;

  /**
   * The back, item click and gallery handlers read this from the owning instance and dismiss
   * through it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GifPickerStateController stateController;

  /**
   * Receives GIF_SELECTED with the picked gif, and also the open-gallery message.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionCallback dispatcher;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GifPickerFeedState state = GifPickerComponent.DEFAULT_STATE;

  /**
   * Built in the constructor; every GfycatFeedManager lookup in render and handleEvent passes this
   * scope.
   */
  public ScopedProvider2 scope;

  /**
   * Holds pickerMode. makeCopy gives each copy a new container, and copyState moves the mode
   * across.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public GifPickerComponentState stateContainer;

  public GifPickerComponent(Context context) {
    super("GifPickerComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    scope = new ScopedProvider2(1, locator);
    stateContainer = new GifPickerComponentState();
  }

  @Override
  public final void resolveStyleColors(UiContext c) {
    StateHolder bgRes = new StateHolder();
    StateHolder fgRes = new StateHolder();
    TypedArray attrs = c.obtainStyledAttributes(StyleableAttrs.GLYPH_STYLE, R.attr.glyphStyle);
    // getColor returns the fallback 0 when no attribute is set at that index.
    bgRes.set(attrs.getColor(0, 0));
    fgRes.set(attrs.getColor(1, 0));
    // recycle comes after both reads, because a recycled TypedArray throws on any further read.
    attrs.recycle();
  }

  @Override
  public final UiComponent render(UiContext c) {
    // Fetched on each render, so the feed and its callback get whatever manager the scope returns
    // at that moment.
    GfycatFeedManager feedManager = (GfycatFeedManager) ServiceLocator2.getService(0, 41669, scope);
    // Read once so that the gif area and both tab colors follow the same mode within one render.
    PickerMode pickerMode = stateContainer.pickerMode;
    ColumnBuilder v1 = ColumnComponent.create(c);
    v1.alignItems(ItemAlign.CENTER);
    v1.backgroundColorRes(R.color.app_bar_bg_color);
    v1.paddingRes(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
    v1.widthPercent(100.0F);
    v1.justifyContent(Justify.CENTER);
    v1.heightPercent(100.0F);
    ColumnComponent component;
    // For GALLERY or a null mode, no gif area is built and null is passed as the column's first
    // child.
    if (pickerMode != PickerMode.GIF) {
      component = null;
    } else {
      ColumnBuilder v2 = ColumnComponent.create(c);
      v2.widthPercent(100.0F);
      v2.justifyContent(Justify.CENTER);
      v2.heightPercent(100.0F);

      // Search bar: back chevron, magnifying glass and the search text input
      RowBuilder v3 = RowComponent.create(c);
      v3.alignItems(ItemAlign.CENTER);
      v3.heightRes(R.dimen.abc_list_item_height_material);
      v3.justifyContent(Justify.CENTER);
      v3.heightPercent(100.0F);
      ComponentBuilderCBuilderShape1_0S0200000 backButton = IconButton.create(c);
      // Taps reach case -1351896231 of handleEvent, with c available as args[0].
      backButton.ACU(ComponentEvents.newEventHandler(GifPickerComponent.class, c, -1351896231, new Object[]{c}));
      backButton.ACb(R.drawable.lasso_icons_chevron_left_outline_36, 11);
      backButton.ACb(R.color.black_50, 5);
      backButton.paddingRes(Edge.LEFT, R.dimen.abc_button_padding_horizontal_material);
      backButton.paddingRes(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
      backButton.paddingRes(Edge.RIGHT, R.dimen.abc_button_padding_horizontal_material);
      backButton.paddingRes(Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
      v3.child((IconButton) backButton.A00);

      ComponentBuilderCBuilderShape2_0S0400000 searchIcon = GlyphComponent.create(c);
      searchIcon.ACy(R.drawable.fb_ic_magnifying_glass_outline_24, 1);
      ((GlyphComponent) searchIcon.A03).elevation =
          ((ComponentBuilder) searchIcon).resources.resolveDimenSize(R.dimen.abc_floating_window_z);
      int resolvedColor = ColorResolver.getColor(c.androidContext, R.color.fbui_list_item_bg);
      ((GlyphComponent) searchIcon.A03).backgroundColor = resolvedColor;
      searchIcon.backgroundColor(ColorResolver.getColor(c.androidContext, R.color.fbui_list_item_bg));
      ((GlyphComponent) searchIcon.A03).glyphColor =
          ((ComponentBuilder) searchIcon).resources.resolveColor(R.color.gray_73);
      v3.childBuilder(searchIcon);

      ComponentBuilderCBuilderShape0_0S0200000 builder = GifSearchText.create(c);
      builder.ACg(R.string.gallery_gif_search_hint_text, 1);
      int textColor = ColorResolver.getColor(c.androidContext, R.color.gray_73);
      GifSearchText searchText = (GifSearchText) builder.A01;
      searchText.textColor = textColor;
      searchText.autoFocus = true;
      builder.ACg(R.dimen.abc_floating_window_z, 4);
      // GifSearchText.setText finds this input by the key "gifSearchText" in the back and item
      // click handlers, so the key must stay in step with them.
      builder.key("gifSearchText");
      builder.backgroundColor(ColorResolver.getColor(c.androidContext, R.color.fbui_list_item_bg));
      builder.heightPercent(100.0F);
      // Each text change reaches case 609316320, which stores the text and reloads the feed.
      builder.ACk(ComponentEvents.newEventHandler(GifPickerComponent.class, c, 609316320, new Object[]{c}));
      builder.marginRes(Edge.RIGHT, R.dimen.abc_button_padding_horizontal_material);
      v3.child(builder.ACa());
      v2.child(v3.row);

      // Gif feed
      ComponentBuilderCBuilderShape4_0S0400000 gifPickerFeedComponent = new ComponentBuilderCBuilderShape4_0S0400000(749);
      ComponentBuilderCBuilderShape4_0S0400000.ABw(gifPickerFeedComponent, c, new GifPickerFeedComponent());
      // The feed starts from the state field, which defaults to DEFAULT_STATE. Bit 0 records that
      // this prop was set.
      GifPickerFeedState feedState = state;
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).state = feedState;
      ((BitSet) gifPickerFeedComponent.A00).set(0);
      gifPickerFeedComponent.backgroundColor(ColorResolver.getColor(c.androidContext, R.color.app_bar_bg_color));
      gifPickerFeedComponent.flexGrow(1.0F);
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).feedManager = feedManager;
      ((BitSet) gifPickerFeedComponent.A00).set(1);
      // The callback wraps the same manager instance that the feed receives as its feedManager
      // prop.
      GifFeedCallback callback = new GifFeedCallback(feedManager);
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).callback = callback;
      // Item clicks reach case -190726957, which either starts a search or picks the gif.
      ComponentEvent onClick = ComponentEvents.newEventHandler(GifPickerComponent.class, c, -190726957, new Object[]{c});
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).onClick = onClick;

      ColumnBuilder emptyColumn = ColumnComponent.create(c);
      emptyColumn.alignItems(ItemAlign.CENTER);
      emptyColumn.justifyContent(Justify.CENTER);
      ComponentBuilderCBuilderShape0_0S0400000 emptyText = TextComponent.create(c);
      emptyText.AD4(false, 1);
      emptyText.flexGrow(0.0F);
      emptyText.flexShrink(0.0F);
      emptyText.ACk(R.dimen.album_load_text_max_width, 9);
      emptyText.ACo(Layout.Alignment.ALIGN_CENTER);
      emptyText.ACk(R.color.gray_73, 16);
      emptyText.ACk(R.string.gallery_gif_empty_text, 17);
      emptyText.ACk(R.dimen.abc_dialog_padding_top_material, 19);
      emptyColumn.child(emptyText.ACd());
      // The feed receives a copy of this column made by makeCopy, or null if none was built.
      UiComponent emptyComponent = emptyColumn.column;
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).emptyComponent =
          emptyComponent == null ? null : emptyComponent.makeCopy();

      CursorParams cursorParams = new CursorParams(2);
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).cursorParams = cursorParams;
      // The loadingComponent handler reaches case -1182407184, which returns one GifItemComponent
      // per rendered item.
      ComponentEvent eventHandler = ComponentEvents.newEventHandler(GifPickerComponent.class, c, -1182407184, new Object[]{c});
      ((GifPickerFeedComponent) gifPickerFeedComponent.A03).loadingComponent = eventHandler;
      gifPickerFeedComponent.heightPercent(100.0F);
      v2.child(gifPickerFeedComponent.ACw());
      component = v2.column;
    }
    v1.child(component);

    // Footer with the gallery and gif tabs
    RowBuilder v2_3 = RowComponent.create(c);
    v2_3.heightPercent(100.0F);
    v2_3.justifyContent(Justify.CENTER);
    v2_3.alignItems(ItemAlign.CENTER);
    v2_3.heightRes(R.dimen.abc_list_item_height_material);
    RowBuilder v3_3 = RowComponent.create(c);
    v3_3.alignItems(ItemAlign.CENTER);
    ComponentBuilderCBuilderShape0_0S0400000 v4_1 = TextComponent.create(c);
    v4_1.ACk(R.string.gallery_footer_gallery_text, 17);
    v4_1.alignSelf(ItemAlign.CENTER);
    v4_1.heightPercent(100.0F);
    v4_1.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
    v4_1.ACk(1, 20);
    // The gallery tab takes the highlight color only in GALLERY mode and is black otherwise; the
    // gif tab below does the same for GIF.
    v4_1.ACk(pickerMode == PickerMode.GALLERY ? R.color.kototoro_badge_visible_purple : R.color.black, 16);
    v4_1.ACz(VerticalAlign.CENTER);
    v4_1.ACo(Layout.Alignment.ALIGN_CENTER);
    // Taps reach case 1152796581, which dismisses without BACK and then asks for the gallery.
    v4_1.ACU(ComponentEvents.newEventHandler(GifPickerComponent.class, c, 1152796581, new Object[]{c}));
    v3_3.child(v4_1.ACd());
    v2_3.child(v3_3.row);
    RowBuilder v3_4 = RowComponent.create(c);
    v3_4.alignItems(ItemAlign.CENTER);
    ComponentBuilderCBuilderShape0_0S0400000 v4_2 = TextComponent.create(c);
    v4_2.ACk(R.string.gallery_footer_gif_text, 17);
    v4_2.alignSelf(ItemAlign.CENTER);
    v4_2.heightPercent(100.0F);
    v4_2.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
    v4_2.ACk(1, 20);
    v4_2.ACk(pickerMode == PickerMode.GIF ? R.color.kototoro_badge_visible_purple : R.color.black, 16);
    v4_2.ACz(VerticalAlign.CENTER);
    v4_2.ACo(Layout.Alignment.ALIGN_CENTER);
    v4_2.ACU(ComponentEvents.newEventHandler(GifPickerComponent.class, c, 1434456599, new Object[]{c}));
    v3_4.child(v4_2.ACd());
    v2_3.child(v3_4.row);
    v1.child(v2_3.row);
    return v1.column;
  }

  @Override
  public final void resetState(UiContext c) {
    StateHolder pickerMode = new StateHolderImpl();
    // A new component starts in GIF mode, so the search area shows and the gif tab is highlighted.
    pickerMode.set(PickerMode.GIF);
    stateContainer.pickerMode = (PickerMode) pickerMode.value;
  }

  @Override
  public final void copyState(ComponentStateContainer stateContainerA, ComponentStateContainer stateContainerB) {
    // pickerMode is the only state field, so copying it carries all of the state from A to B.
    GifPickerComponentState previous = (GifPickerComponentState) stateContainerA;
    ((GifPickerComponentState) stateContainerB).pickerMode = previous.pickerMode;
  }

  @Override
  public final UiComponent makeCopy() {
    GifPickerComponent component = (GifPickerComponent) super.makeCopy();
    // The copy's new container has a null pickerMode until copyState or resetState sets it, and
    // render would build no gif area for it.
    component.stateContainer = new GifPickerComponentState();
    return component;
  }

  @Override
  public final ComponentStateContainer getStateContainer() {
    return stateContainer;
  }

  @Override
  public final Object handleEvent(ComponentEvent nu, Object event) {
    GfycatFeedManager feedManager;
    switch (nu.type) {
      case -1351896231: {
        // Back button: clears the search text first, otherwise leaves the picker
        EventTarget target = nu.instance;
        UiContext c = (UiContext) nu.args[0];
        GifPickerStateController stateController = ((GifPickerComponent) target).stateController;
        feedManager = (GfycatFeedManager) ServiceLocator2.getService(0, 41669, scope);
        String searchText;
        synchronized (feedManager) {
          // Read under the manager's lock, matching the locked write in case 609316320.
          searchText = feedManager.searchText;
        }
        // A non-empty text is only cleared, so the first press empties the search and a second
        // press, finding "", dismisses. A null text also takes this branch, since "".equals(null)
        // is false.
        if (!"".equals(searchText)) {
          GifSearchText.setText(c, "gifSearchText", "");
          return null;
        }
        // With backPending true, dismiss dispatches BACK before it hides the closer.
        stateController.backPending = true;
        GifPickerStateController.dismiss(stateController, true /* hide closer */);
        return null;
      }
      case -1182407184: {
        // Builds the component for a single feed item
        FeedItemRenderEvent renderEvent = (FeedItemRenderEvent) event;
        UiContext c = (UiContext) nu.args[0];
        GalleryMediaItem item = renderEvent.item;
        GfycatFeedManager itemFeedManager = (GfycatFeedManager) ServiceLocator2.getService(0, 41669, scope);
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(499);
        ComponentBuilderCBuilderShape4_0S0400000.A7v(builder, c, new GifItemComponent());
        ((GifItemComponent) builder.A03).item = item;
        ((BitSet) builder.A00).set(2);
        CallerContext callerContext = CallerContext.A09("GifPickerComponentSpec");
        ((GifItemComponent) builder.A03).callerContext = callerContext;
        ((BitSet) builder.A00).set(0);
        ((GifItemComponent) builder.A03).feedManager = itemFeedManager;
        ((BitSet) builder.A00).set(1);
        // The count 3 covers bits 2, 0 and 1, which are set above for item, callerContext and
        // feedManager.
        ComponentBuilder.checkRequiredProps(3, (BitSet) builder.A00, (String[]) builder.A01);
        return (GifItemComponent) builder.A03;
      }
      case -1048037474:
        // Errors are passed on through dispatchErrorEvent with the captured context, and nothing
        // is returned.
        ComponentEvents.dispatchErrorEvent((UiContext) nu.args[0], (ErrorEvent) event);
        return null;
      case -190726957: {
        // Gif item click: trending items start a search, others are picked
        GifItemClickEvent clickEvent = (GifItemClickEvent) event;
        EventTarget target = nu.instance;
        UiContext c = (UiContext) nu.args[0];
        GalleryMediaItem galleryMediaItem = clickEvent.item;
        GifPickerComponent component = (GifPickerComponent) target;
        GifPickerStateController stateController = component.stateController;
        ActionCallback dispatcher = component.dispatcher;
        GfycatFeedManager gifPickerFeedManager = (GfycatFeedManager) ServiceLocator2.getService(0, 41669, scope);
        // In the trending feed, a click writes the item's fileName into the search input instead
        // of picking the item.
        if (gifPickerFeedManager.getFeedType() == Constants.TRENDING_FEED_TYPE) {
          GifSearchText.setText(c, "gifSearchText", galleryMediaItem.fileName);
          return null;
        }
        // getGif looks up the gif by fileName; when it returns null, the case breaks and the
        // picker stays open.
        GfycatGif gif = gifPickerFeedManager.getGif(galleryMediaItem.fileName);
        if (gif != null) {
          // backPending false keeps dismiss from sending BACK, and the sheet is hidden before
          // GIF_SELECTED is dispatched.
          stateController.backPending = false;
          GifPickerStateController.dismiss(stateController, true /* hide closer */);
          dispatcher.dispatchAction(GifPickerAction.GIF_SELECTED, gif);
          return null;
        }
        break;
      }
      case 609316320: {
        String text = ((TextChangedEvent) event).text;
        feedManager = (GfycatFeedManager) ServiceLocator2.getService(0, 41669, scope);
        synchronized (feedManager) {
          // Written under the manager's lock, which is the same lock the back handler reads under.
          feedManager.searchText = text;
        }
        // reload runs after the lock is released, once the new text is stored.
        feedManager.reload();
        return null;
      }
      case 1152796581: {
        GifPickerComponent component = (GifPickerComponent) nu.instance;
        GifPickerStateController localStateController = component.stateController;
        ActionCallback localDispatcher = component.dispatcher;
        // This works the same as a gif pick: BACK is suppressed, the sheet is hidden, and then the
        // gallery message is sent.
        localStateController.backPending = false;
        GifPickerStateController.dismiss(localStateController, true /* hide closer */);
        localDispatcher.dispatchMessage("GalleryMessages.OPEN_GALLERY");
        return null;
      }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean isPersistent() {
    return true;
  }
}
