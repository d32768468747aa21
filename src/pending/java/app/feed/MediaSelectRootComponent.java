/*
 * Builds a full-screen media picker. Its upper area depends on the selected tab: either a gallery
 * grid with a header and close button, or a GIF grid with a back button and a search field. A
 * footer below holds two tab labels. The selected tab lives in `tabState`. It is set from the
 * `selectedTab` prop by `setInitialTab`, carried across state containers by `copyState`, and
 * changed only through `updateState` when the other footer label is tapped. Every event handler
 * built in `buildLayout` carries a numeric id. `handleEvent` switches on that id to do one of
 * three things: forward selections to a listener, keep the GIF search text in the shared feed
 * manager, or change tabs.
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
import com.facebook.litho.annotations.Comparable;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;

import java.util.BitSet;

public final class MediaSelectRootComponent extends Component {
    /**
     * Both grids receive this same object as their `cursorConfig`.
     */
    public static final GroupData DEFAULT_CONFIG = MediaStoreFilesQuery.INSTANCE;

    /**
     * Event handlers read this field from the event's target component, not from `this`. The
     * listener is reached through `callbacks.owner.controller.listener` and may be null, in which
     * case the event is dropped.
     */
    @Comparable(type = 13)
    public MediaSelectCallbacks callbacks;

    /**
     * Holds `selectedTab`, which `buildLayout` and the tab handlers both read. Each instance gets
     * its own container, both in the constructor and in `makeCopy`.
     */
    @Comparable(type = 14)
    public MediaSelectStateContainer tabState;

    /**
     * This is only the starting value. `setInitialTab` copies it into `tabState`, and later tab
     * changes update `tabState`, not this field.
     */
    @Comparable(type = 13)
    public MediaSelectTab selectedTab;

    /**
     * Lookups through this provider with index 0 give the `GalleryMediaService`, and lookups with
     * index 1 give the `GfycatFeedManager` that layout and handlers share.
     */
    public ScopedProvider2 injector;

    /**
     * Filled by `readStyledColors` from index 0 of the glyph style. `buildLayout` uses it as the
     * close button's background color.
     */
    @Comparable(type = 3)
    public int normalColor;

    /**
     * Filled from index 1 of the glyph style. `buildLayout` uses it as the close button's icon
     * color.
     */
    @Comparable(type = 3)
    public int selectedColor;

    /**
     * `tabState` starts empty, so `selectedTab` stays null until `setInitialTab` runs. If layout
     * happens before that, the content area is null and only the footer shows.
     */
    public MediaSelectRootComponent(Context context) {
        super("MediaSelectRootComponent");
        InjectorContext scopedServices = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, scopedServices);
        this.tabState = new MediaSelectStateContainer();
    }

    @Override
    public final Component buildLayout(ComponentContext2 context) {
        int closeIconColor = selectedColor;
        int glyphColor = normalColor;
        ScopedProvider2 scopedInjector = injector;

        // Both services are looked up again on every layout pass. The GIF grid and the handlers
        // all use the same feed manager instance.
        GalleryMediaService galleryService = (GalleryMediaService) ServiceLocator2.getInstance(0, 41564, scopedInjector);
        GfycatFeedManager dataService = (GfycatFeedManager) ServiceLocator2.getInstance(1, 41669, scopedInjector);

        // Reading the tab from the state container rather than the prop is what lets a tab switch
        // rebuild the layout.
        MediaSelectTab currentTab = tabState.selectedTab;

        ContainerBuilder rootLayout = ContainerFactory.create(context);
        rootLayout.alignItems(Alignment2.CENTER);
        rootLayout.backgroundRes(R.color.app_bar_bg_color);
        rootLayout.paddingRes(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
        rootLayout.heightPercent(100.0f);
        rootLayout.justifyContent(JustifyContent.CENTER);
        rootLayout.widthPercent(100.0f);

        ContainerFactory gallery;
        // Gallery tab: a header with a centered title and an overlaid close button, then a grid of
        // device media.
        if (currentTab == MediaSelectTab.GALLERY) {
            ContainerBuilder galleryLayout = ContainerFactory.create(context);
            galleryLayout.heightPercent(100.0f);
            galleryLayout.justifyContent(JustifyContent.CENTER);
            galleryLayout.widthPercent(100.0f);

            ColumnContainerBuilder header = ColumnBuilder.create(context);
            header.alignItems(Alignment2.CENTER);
            header.heightRes(R.dimen.abc_list_item_height_material);
            header.justifyContent(JustifyContent.CENTER);
            header.widthPercent(100.0f);

            ColumnContainerBuilder titleRow = ColumnBuilder.create(context);
            ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(context);
            title.A1d(Alignment2.CENTER);
            title.A0j(0.0f);
            title.A0k(0.0f);
            title.A1m(Edge.RIGHT, R.dimen.abc_action_bar_elevation_material);
            title.ACk(R.attr.fds_usage_primary_text, 15);
            title.ACk(R.string.gallery_title_text, 17);
            title.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
            title.ACk(1, 20);
            title.ACz(GravityType.CENTER);
            titleRow.child(title.ACd());
            header.child(titleRow.component);

            ComponentBuilderCBuilderShape2_0S0400000 closeButton = ImageHolder.create(context);
            ((ImageHolder) closeButton.A03).backgroundColor = glyphColor;
            // This click handler is created for `GalleryRootComponent`, so its id has no case in
            // this class's `handleEvent`.
            closeButton.ACU(ComponentEventDispatcher.newEventHandler(GalleryRootComponent.class, context, -215206759, new Object[]{context}));
            closeButton.A0j(0.0f);
            ((ImageHolder) closeButton.A03).iconColor = closeIconColor;
            closeButton.ACy(R.drawable.fb_ic_cross_20, 1);
            closeButton.A1q(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
            closeButton.A1q(Edge.RIGHT, R.dimen.abc_button_padding_horizontal_material);
            // With absolute positioning the button sits over the header at the given top and right
            // offsets, so the title stays centered across the full width.
            closeButton.A1t(PositionType.ABSOLUTE);
            closeButton.A1v("Youth.Camera.ViewTags.gallery_close");
            header.child(closeButton.ACr());
            galleryLayout.child(header.component);

            ContainerBuilder gridLayout = ContainerFactory.create(context);
            gridLayout.widthPercent(100.0f);
            gridLayout.heightPercent(100.0f);

            ComponentBuilderCBuilderShape4_0S0400000 galleryGrid = new ComponentBuilderCBuilderShape4_0S0400000(749);
            ComponentBuilderCBuilderShape4_0S0400000.ABw(galleryGrid, context, new GalleryComponent());
            GroupData config = DEFAULT_CONFIG;
            ((GalleryComponent) galleryGrid.A03).cursorConfig = config;
            ((BitSet) galleryGrid.A00).set(0);
            galleryGrid.A13(ColorResolver.getColor(context.androidContext, R.color.app_bar_bg_color));
            galleryGrid.A0j(1.0f);
            ((GalleryComponent) galleryGrid.A03).dataServiceConfig = galleryService;
            ((BitSet) galleryGrid.A00).set(1);
            // Taps on gallery items come back as id -283064607. `handleEvent` then passes the
            // tapped item to the listener's `onGalleryItemSelected`.
            ComponentEvent itemClickHandler = ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, -283064607, new Object[]{context});
            ((GalleryComponent) galleryGrid.A03).cursorParams = itemClickHandler;
            galleryGrid.A10(100.0f);
            gridLayout.child(galleryGrid.ACw());
            galleryLayout.child(gridLayout.component);
            gallery = galleryLayout.component;
        } else if (currentTab == MediaSelectTab.GIF) {
            ContainerBuilder galleryGifLayout = ContainerFactory.create(context);
            galleryGifLayout.heightPercent(100.0f);
            galleryGifLayout.justifyContent(JustifyContent.CENTER);
            galleryGifLayout.widthPercent(100.0f);

            ColumnContainerBuilder header = ColumnBuilder.create(context);
            header.alignItems(Alignment2.CENTER);
            header.heightRes(R.dimen.abc_list_item_height_material);
            header.justifyContent(JustifyContent.CENTER);
            header.widthPercent(100.0f);

            ComponentBuilderCBuilderShape1_0S0200000 backButton = ComponentBuilder5.create(context);
            // Id -1351896231 is handled in `handleEvent`. It clears the search text if there is
            // any, and otherwise closes the picker.
            backButton.ACU(ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, -1351896231, new Object[]{context}));
            backButton.ACb(R.drawable.lasso_icons_chevron_left_outline_36, 11);
            backButton.ACb(R.color.black_50, 5);
            backButton.A1o(Edge.LEFT, R.dimen.abc_button_padding_horizontal_material);
            backButton.A1o(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
            backButton.A1o(Edge.RIGHT, R.dimen.abc_button_padding_horizontal_material);
            backButton.A1o(Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
            header.child((ComponentBuilder5) backButton.A00);

            ComponentBuilderCBuilderShape2_0S0400000 searchIcon = ImageHolder.create(context);
            searchIcon.ACy(R.drawable.fb_ic_magnifying_glass_outline_24, 1);
            ((ImageHolder) searchIcon.A03).iconSize = ((BaseComponentBuilder) searchIcon).resourceResolver.resolveDimenSize(R.dimen.abc_floating_window_z);
            int listBackgroundColor = ColorResolver.getColor(context.androidContext, R.color.fbui_list_item_bg);
            ((ImageHolder) searchIcon.A03).backgroundColor = listBackgroundColor;
            searchIcon.A13(ColorResolver.getColor(context.androidContext, R.color.fbui_list_item_bg));
            ((ImageHolder) searchIcon.A03).iconColor = ((BaseComponentBuilder) searchIcon).resourceResolver.resolveColor(R.color.gray_73);
            header.child(searchIcon);

            ComponentBuilderCBuilderShape0_0S0200000 searchInput = TextInputComponent.create(context);
            searchInput.ACg(R.string.gallery_gif_search_hint_text, 1);
            int hintColor = ColorResolver.getColor(context.androidContext, R.color.gray_73);
            TextInputComponent searchInputComponent = (TextInputComponent) searchInput.A01;
            searchInputComponent.hintColor = hintColor;
            searchInputComponent.hasHintColor = true;
            searchInput.ACg(R.dimen.abc_floating_window_z, 4);
            // The handlers clear or replace the text through this key, so the strings used there
            // must match it exactly.
            searchInput.A1x("gifSearchText");
            searchInput.A13(ColorResolver.getColor(context.androidContext, R.color.fbui_list_item_bg));
            searchInput.A10(100.0f);
            // Every text change arrives as id 609316320. The handler stores the new text in the
            // feed manager and triggers a refresh.
            searchInput.ACk(ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, 609316320, new Object[]{context}));
            searchInput.A1m(Edge.RIGHT, R.dimen.abc_button_padding_horizontal_material);
            header.child(searchInput.ACa());
            galleryGifLayout.child(header.component);

            ComponentBuilderCBuilderShape4_0S0400000 gifGrid = new ComponentBuilderCBuilderShape4_0S0400000(749);
            ComponentBuilderCBuilderShape4_0S0400000.ABw(gifGrid, context, new GalleryComponent());
            GroupData config = DEFAULT_CONFIG;
            ((GalleryComponent) gifGrid.A03).cursorConfig = config;
            ((BitSet) gifGrid.A00).set(0);
            gifGrid.A13(ColorResolver.getColor(context.androidContext, R.color.app_bar_bg_color));
            gifGrid.A0j(1.0f);
            ((GalleryComponent) gifGrid.A03).dataServiceConfig = dataService;
            ((BitSet) gifGrid.A00).set(1);
            // The GIF source wraps the same feed manager that is given to the grid as its data
            // service, so searches and results come from one shared instance.
            GifFeedSource gifSource = new GifFeedSource(dataService);
            ((GalleryComponent) gifGrid.A03).backgroundDrawable = gifSource;
            // Taps on GIF items come back as id -190726957. A tap either fills the search field
            // with a suggestion or passes the matching GIF to the listener.
            ComponentEvent gifClickHandler = ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, -190726957, new Object[]{context});
            ((GalleryComponent) gifGrid.A03).cursorParams = gifClickHandler;

            // Shown when the GIF feed has no results
            ContainerBuilder emptyLayout = ContainerFactory.create(context);
            emptyLayout.alignItems(Alignment2.CENTER);
            emptyLayout.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0400000 emptyText = TextComponentBuilder.create(context);
            emptyText.AD4(false, 1);
            emptyText.A0j(0.0f);
            emptyText.A0k(0.0f);
            emptyText.ACk(R.dimen.album_load_text_max_width, 9);
            emptyText.ACo(Layout.Alignment.ALIGN_CENTER);
            emptyText.ACk(R.color.gray_73, 16);
            emptyText.ACk(R.string.gallery_gif_empty_text, 17);
            emptyText.ACk(R.dimen.abc_dialog_padding_top_material, 19);
            emptyLayout.child(emptyText.ACd());
            Component emptyComponent = emptyLayout.component;
            ((GalleryComponent) gifGrid.A03).emptyComponent = emptyComponent == null ? null : emptyComponent.makeCopy();

            ComponentSpec layoutDefaults = new ComponentSpec(2);
            ((GalleryComponent) gifGrid.A03).layoutDefaults = layoutDefaults;
            // The grid calls back through id -1182407184 to create the component for each item.
            // `handleEvent` builds a `MediaItemComponent` for it.
            ComponentEvent itemComponentHandler = ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, -1182407184, new Object[]{context});
            ((GalleryComponent) gifGrid.A03).galleryDataService = itemComponentHandler;
            gifGrid.A10(100.0f);
            galleryGifLayout.child(gifGrid.ACw());
            gallery = galleryGifLayout.component;
        } else {
            // A null tab, or any tab other than the two handled, leaves the content area empty.
            gallery = null;
        }
        rootLayout.child(gallery);

        ColumnContainerBuilder footer = ColumnBuilder.create(context);
        footer.widthPercent(100.0f);
        footer.justifyContent(JustifyContent.CENTER);
        footer.alignItems(Alignment2.CENTER);
        footer.heightRes(R.dimen.abc_list_item_height_material);

        ColumnContainerBuilder galleryTab = ColumnBuilder.create(context);
        galleryTab.alignItems(Alignment2.CENTER);
        ComponentBuilderCBuilderShape0_0S0400000 galleryTabText = TextComponentBuilder.create(context);
        galleryTabText.ACk(R.string.gallery_footer_gallery_text, 17);
        galleryTabText.A1d(Alignment2.CENTER);
        galleryTabText.A10(100.0f);
        galleryTabText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
        galleryTabText.ACk(1, 20);
        // Only the label of the current tab gets the highlight color; the other stays black. For
        // example, while GIF is selected, this gallery label is black.
        galleryTabText.ACk(currentTab == MediaSelectTab.GALLERY ?
                R.color.kototoro_badge_visible_purple :
                R.color.black, 16);
        galleryTabText.ACz(GravityType.CENTER);
        galleryTabText.ACo(Layout.Alignment.ALIGN_CENTER);
        // Id 1152796581 asks for a switch to `GALLERY`. If that tab is already current, the
        // request is ignored.
        galleryTabText.ACU(ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, 1152796581, new Object[]{context}));
        galleryTab.child(galleryTabText.ACd());
        footer.child(galleryTab.component);

        ColumnContainerBuilder gifTab = ColumnBuilder.create(context);
        gifTab.alignItems(Alignment2.CENTER);
        ComponentBuilderCBuilderShape0_0S0400000 gifTabText = TextComponentBuilder.create(context);
        gifTabText.ACk(R.string.gallery_footer_gif_text, 17);
        gifTabText.A1d(Alignment2.CENTER);
        gifTabText.A10(100.0f);
        gifTabText.ACk(R.dimen.bubbleless_comment_author_text_line_height, 19);
        gifTabText.ACk(1, 20);
        gifTabText.ACk(currentTab == MediaSelectTab.GIF ?
                R.color.kototoro_badge_visible_purple :
                R.color.black, 16);
        gifTabText.ACz(GravityType.CENTER);
        gifTabText.ACo(Layout.Alignment.ALIGN_CENTER);
        // Id 1434456599 asks for a switch to `GIF`. It is handled the same way as the gallery
        // label.
        gifTabText.ACU(ComponentEventDispatcher.newEventHandler(MediaSelectRootComponent.class, context, 1434456599, new Object[]{context}));
        gifTab.child(gifTabText.ACd());
        footer.child(gifTab.component);

        rootLayout.child(footer.component);
        return rootLayout.component;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * Copies the `selectedTab` prop into the state container through a state holder, so the tab
     * chosen at creation becomes the first state.
     */
    @Override
    public final void setInitialTab(ComponentContext2 context) {
        StateHolder2 selectedTabState = new StateHolderImpl();
        selectedTabState.set(this.selectedTab);
        this.tabState.selectedTab = (MediaSelectTab) selectedTabState.value;
    }

    @Override
    public final void readStyledColors(ComponentContext2 context) {
        StateHolder2 normalColorState = new StateHolderImpl();
        StateHolder2 selectedColorState = new StateHolderImpl();

        // Reads the two glyph colors from the style. A missing attribute gives 0 through the
        // default argument of `getColor`.
        TypedArray res = context.obtainStyledAttributes(
                StyleIds.GLYPH_STYLE, R.attr.glyphStyle);

        normalColorState.set(res.getColor(0, 0));
        selectedColorState.set(res.getColor(1, 0));
        // The typed array is recycled once both colors are in the holders. It must not be read
        // after this line.
        res.recycle();

        Object resultObject = normalColorState.value;
        // The current color is overwritten only when the holder has a value. Otherwise the field
        // keeps what it had.
        if (resultObject != null) {
            normalColor = ((Integer) resultObject)
                    .intValue();
        }

        resultObject = selectedColorState.value;
        if (resultObject != null) {
            selectedColor = ((Integer) resultObject)
                    .intValue();
        }
    }

    @Override
    public final void copyState(StateContainer2 prevStateContainer, StateContainer2 nextStateContainer) {
        MediaSelectStateContainer previousState = (MediaSelectStateContainer) prevStateContainer;
        MediaSelectStateContainer nextState = (MediaSelectStateContainer) nextStateContainer;
        nextState.selectedTab = previousState.selectedTab;
    }

    @Override
    public final StateContainer2 getTabState() {
        return this.tabState;
    }

    @Override
    public final Object handleEvent(ComponentEvent event, Object stateContainer) {
        ComponentContext2 tabContext;
        MediaSelectTab currentTab;
        MediaSelectTab targetTab;
        switch (event.id) {
            case -1351896231: {
                // Back button: clears the search text first, otherwise closes
                EventTarget target = event.target;
                ComponentContext2 context = (ComponentContext2) event.params[0];
                MediaSelectCallbacks callbacks = ((MediaSelectRootComponent) target).callbacks;
                GfycatFeedManager feedManager = (GfycatFeedManager) ServiceLocator2.getInstance(1, 41669, this.injector);
                String str;
                // The search text is read under the feed manager's lock, the same lock the
                // text-change handler holds while writing it.
                synchronized (feedManager) {
                    str = feedManager.searchText;
                }
                // Null or non-empty search text both count as "has text". For example, "cats"
                // makes this clear the field through the `gifSearchText` key and stop without
                // closing. Only an empty string reaches the close path.
                if (!"".equals(str)) {
                    TextInputComponent.setText(context, "gifSearchText", "");
                    return null;
                }
                MediaSelectListener listener = callbacks.owner.controller.listener;
                if (listener != null) {
                    listener.onClose();
                    return null;
                }
                return null;
            }
            case -1182407184: {
                MediaItemHolder galleryHolder = (MediaItemHolder) stateContainer;
                ComponentContext2 context = (ComponentContext2) event.params[0];
                GalleryMediaItem item = galleryHolder.mediaItem;
                GfycatFeedManager feedManager = (GfycatFeedManager) ServiceLocator2.getInstance(1, 41669, this.injector);
                // Builds the component for one grid item from the holder's media item, a fixed
                // caller context and the shared feed manager.
                ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(499);
                ComponentBuilderCBuilderShape4_0S0400000.A7v(itemBuilder, context, new MediaItemComponent());
                ((MediaItemComponent) itemBuilder.A03).mediaItem = item;
                ((BitSet) itemBuilder.A00).set(2);
                CallerContext callerContext = CallerContext.A09("MediaSelectRootComponentSpec");
                ((MediaItemComponent) itemBuilder.A03).callerContext = callerContext;
                ((BitSet) itemBuilder.A00).set(0);
                ((MediaItemComponent) itemBuilder.A03).feedManager = feedManager;
                ((BitSet) itemBuilder.A00).set(1);
                // Confirms that all three required-prop bits were set above. The order they were
                // set in does not matter, but leaving any one out fails this check.
                BaseComponentBuilder.checkArgs(3, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                return (MediaItemComponent) itemBuilder.A03;
            }
            case -1048037474:
                // Error events are passed straight on to the component error dispatcher along with
                // their context.
                ComponentEventDispatcher.dispatchErrorEvent(
                        (ComponentContext2) event.params[0], (ComponentEvent2) stateContainer);
                return null;
            case -283064607: {
                GalleryItemHolder holder = (GalleryItemHolder) stateContainer;
                EventTarget target = event.target;
                GalleryMediaItem item = holder.item;
                // The listener is looked up through the event target's callbacks on every tap.
                // When it is null the tap has no effect.
                MediaSelectListener listener = ((MediaSelectRootComponent) target).callbacks.owner.controller.listener;
                if (listener != null) {
                    listener.onGalleryItemSelected(item);
                    return null;
                }
                return null;
            }
            case -190726957: {
                GalleryItemHolder gifHolder = (GalleryItemHolder) stateContainer;
                EventTarget target = event.target;
                ComponentContext2 context = (ComponentContext2) event.params[0];
                GalleryMediaItem item = gifHolder.item;
                MediaSelectCallbacks callbacks = ((MediaSelectRootComponent) target).callbacks;
                GfycatFeedManager feedManager = (GfycatFeedManager) ServiceLocator2.getInstance(1, 41669, this.injector);

                // A tapped suggestion becomes the search text
                if (feedManager.getLoadState() == Constants.SUGGESTIONS) {
                    TextInputComponent.setText(context, "gifSearchText", item.A03);
                    return null;
                }

                // The tapped item is resolved back to a GIF by the same value. If no GIF matches,
                // the tap is ignored.
                GfycatGif gfycatGif = feedManager.findGif(item.A03);

                if (gfycatGif != null) {
                    MediaSelectListener listener = callbacks.owner.controller.listener;
                    if (listener != null) {
                        listener.onGifSelected(gfycatGif);
                        return null;
                    }
                }
                return null;
            }
            case 609316320: {
                Event3 e = (Event3) stateContainer;
                String searchText = e.text;
                GfycatFeedManager feedManager = (GfycatFeedManager) ServiceLocator2.getInstance(1, 41669, this.injector);

                synchronized (feedManager) {
                    // The new text is written under the lock so that the back handler's
                    // synchronized read sees a consistent value.
                    feedManager.searchText = searchText;
                }
                // The refresh runs after the lock is released. It is called for every change,
                // including an empty string.
                feedManager.refresh();
                return null;
            }
            case 1152796581: {
                EventTarget target = event.target;
                tabContext = (ComponentContext2) event.params[0];
                currentTab = ((MediaSelectRootComponent) target).tabState.selectedTab;
                targetTab = MediaSelectTab.GALLERY;
                break;
            }
            case 1434456599: {
                EventTarget target = event.target;
                tabContext = (ComponentContext2) event.params[0];
                currentTab = ((MediaSelectRootComponent) target).tabState.selectedTab;
                targetTab = MediaSelectTab.GIF;
                break;
            }
            default:
                return null;
        }
        // Switches tab only when a different one was tapped
        if (currentTab != targetTab && tabContext.componentTree != null) {
            tabContext.updateState(new StateUpdate(0, targetTab), "updateState:MediaSelectRootComponent.onSwitchTab");
            return null;
        }
        return null;
    }

    @Override
    public final Component makeCopy() {
        // The copy gets a new, empty state container, so it does not share tab state with the
        // original. `copyState` then carries the selected tab across.
        MediaSelectRootComponent c = (MediaSelectRootComponent) super.makeCopy();
        c.tabState = new MediaSelectStateContainer();
        return c;
    }
}
