/*
 * Implements a sticker keyboard panel: a themed frame that inflates a tabbed pager, wires a
 * StickerKeyboardAdapter to tap, long-press, shown-sticker and page-change listeners, and prepares
 * broadcast and event-bus hooks that are registered on attach and released on detach. The first
 * onMeasure with positive exact sizes and a keyboard layout calls loadStickers, which reads
 * preview stickers, conversation stickers, downloaded packs and recent stickers from caches or
 * starts fetches for them. updateStickerPacks rebuilds the ordered tab list (products) once both
 * trendingStickers and searchFutureResultId are non-null, then restores the selected tab and
 * scroll offset. The selected tab comes from currentTabId first, otherwise from getDefaultTabId,
 * and is written to shared preferences on selection and on detach.
 */
package com.facebook.stickers.keyboard;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import com.google.common.util.concurrent.ListeningExecutorService;
import app.feed.Constants;
import app.feed.MillisClock;
import app.feed.AccountType;
import app.feed.FragmentManagerHolder;
import app.feed.BroadcastRegistry;
import app.feed.GatekeeperStore;
import app.feed.CancelableFuture;
import app.feed.UuidGenerator;
import app.feed.StringUtil;
import app.feed.ViewFinder;
import app.feed.BroadcastReceiverRegistration;
import app.feed.DimensionUtil;
import app.feed.BroadcastRegistrationBuilder;
import app.feed.ThemeAttrResolver;
import app.feed.ScopedProvider2;
import app.feed.PrefsEditor2;
import app.feed.ProviderFactory;
import app.feed.ServiceLocator2;
import app.feed.ArrayListFactory;
import app.feed.ClassSetUtil;
import app.feed.FutureCallbacks;
import app.feed.LazyProvider2;
import app.feed.CharSequences;
import app.feed.Event2;
import app.feed.EventListener;
import app.feed.BaseFragment;
import app.feed.GraphQlQuery;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.FetchPolicy2;
import app.feed.OperationFuture;
import app.feed.GraphQLRequest2;
import app.feed.IconName;
import app.feed.AvatarItemBinder;
import app.feed.IconSize;
import app.feed.IconStyle;
import app.feed.StickerPackType;
import app.feed.StickerFeatures;
import app.feed.StickerGatekeeperProvider;
import app.feed.StickerPrefKeys;
import app.feed.StickerUtil;
import app.feed.EventRegistrar;
import app.feed.EventBus3;
import app.feed.StickerLoadListener;
import app.feed.StickerFetcher;
import app.feed.StickerPackCache;
import app.feed.ViewerContextMapper;
import app.feed.KeyboardLayout;
import app.feed.MeasuredLayout;
import app.feed.LayoutMeasurer;
import app.feed.LayoutFactory;
import app.feed.StickerConfig;
import app.feed.FetchParamsBuilder;
import app.feed.PackFetchCallback;
import app.feed.StickerDataManager;
import app.feed.ConversationStickersCallback;
import app.feed.ConversationStickerManager;
import app.feed.ColorableTab;
import app.feed.StickerFetchCallback;
import app.feed.StickerFetchKey;
import app.feed.StickerFetchResult;
import app.feed.StickerFetchManager;
import app.feed.TabType;
import app.feed.StoreFetchCallback;
import app.feed.ConversationFetchCallback;
import app.feed.ViewRef;
import app.feed.StickerBroadcastReceiver;
import app.feed.RefreshRunnable;
import app.feed.StickerFetchListener;
import app.feed.ListFetchCallback;
import app.feed.EndTabClickListener;
import app.feed.StickerPrefsProvider;
import app.feed.StickerPrefsEvent;
import app.feed.ColorableView;
import app.feed.ColorListener;
import app.feed.KeyboardHider;
import app.feed.StickerListView;
import app.feed.ColorableSection;
import app.feed.StickerKeyboardAdapter;
import app.feed.HeaderAdapter;
import app.feed.SectionAdapter;
import app.feed.ShownStickersListener;
import app.feed.StickerLongPressListener;
import app.feed.StickerTapListener;
import app.feed.PageChangeListener;
import app.feed.PackTab;
import app.feed.PrefsTab;
import app.feed.PanelAdapter;
import app.feed.StickerVisibleListener;
import app.feed.TabbedPagerAdapter;
import app.feed.PagerListener;
import app.feed.PagerScrollListener;
import app.feed.TabPagerAdapter;
import app.feed.StickerCleanup;
import app.feed.PerfMarkers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.debug.tracer.Tracer;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.tabbedpager.TabbedPageIndicator;
import com.facebook.messaging.tabbedpager.TabbedPager;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.resources.ui.FbTextView;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.service.FetchStickerPacksParams;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements EventListener so that, while attached to a window, it receives event type 79 (a
 * StickerPrefsEvent) from the event bus; CallerContextable pairs with the static callerContext
 * below.
 */
public class StickerKeyboardView extends CustomFrameLayout implements EventListener, CallerContextable {
    public static final Class classRef = StickerKeyboardView.class;
    public static final CallerContext callerContext = CallerContext.of(StickerKeyboardView.class, "sticker_keyboard_selected");
    /**
     * Shared TabType instances; toggleRecentTab finds them in products with indexOf, so the tab
     * lists must hold these same instances or values equal to them.
     */
    public static final TabType recentTab = new TabType("recentStickers");
    public static final TabType searchTab = new TabType("stickerSearch");
    /**
     * Sticker packs that become pack tabs in updateStickerPacks; while this is null,
     * updateStickerPacks does nothing.
     */
    public List searchFutureResultId;
    public FragmentManagerHolder parentFragmentManager;
    /**
     * The three futures below are cancelled without interruption and set to null in
     * onDetachedFromWindow, unless isPresetOrder is true or the interface is
     * STORY_VIEWER_FUN_FORMATS.
     */
    public CancelableFuture fetchSearch;
    public CancelableFuture storePacksFetch;
    public CancelableFuture fetchStore;
    /**
     * May be null; every read in this class checks for null first, and tabLocked, lastTabId,
     * stickerPack and postStickerTagID all steer tab selection or loading.
     */
    public StickerKeyboardPrefs prefs;
    public StickerPrefsProvider keyboardListener;
    public ViewerContext2 stickerInterface;
    /**
     * Set only through selectTab; when non-null it wins over getDefaultTabId in getSelectedTabId.
     */
    public String currentTabId;
    public List searchResults;
    /**
     * Stays null until loadStickers either fills it from the conversation cache or sets an empty
     * list, and updateStickerPacks waits on it being non-null.
     */
    public List trendingStickers;
    /**
     * Number of non-pack tabs at the front of products; updateStickerPacks sets it from
     * products.size() before packs are added, and toggleRecentTab adds or subtracts one when the
     * recent tab is inserted or removed.
     */
    public int count;
    /**
     * Built by setInterface from the current interface; onMeasure skips measuring while it is
     * null.
     */
    public KeyboardLayout keyboardLayout;
    /**
     * Null until the first successful onMeasure; that null-to-set transition is what triggers the
     * first loadStickers, and setInterface only reloads once this is set.
     */
    public MeasuredLayout measuredLayout;
    public StickerVisibleListener stickerVisibleListener;
    /**
     * Set by setIsDockable; when true, isSearchEnabled returns false and onDetachedFromWindow
     * skips persisting the tab and cancelling fetches.
     */
    public boolean isPresetOrder;
    /**
     * Ids of the packs that got tabs in the last updateStickerPacks; the same Set instance is
     * handed to the adapter, so clearing and refilling it also changes what the adapter sees.
     */
    public final Set packIds = new HashSet();
    public ScopedProvider2 scopeProvider;
    public APAProviderShape0S0000000 adapterProvider;
    public LazyProvider2 fallbackFlag;
    /**
     * Ordered tab list: non-pack tabs first (count of them), then one PackTab per visible pack;
     * the pager's item lists are expected to match this order.
     */
    public List products;
    public TabbedPager tabbedPager;
    public boolean hasRecentTabs;
    /**
     * Stickers used for the recent tab check, the start of the displayed sticker list, and the
     * install check in collectStickerIds.
     */
    public List stickers;
    /**
     * Download preview stickers, taken from the preview cache in loadStickers and appended after
     * stickers in buildDisplayedStickers.
     */
    public List searchStickers_copy;
    public StickerKeyboardAdapter adapter;
    public BroadcastReceiverRegistration br;

    public StickerKeyboardView(Context context) {
        this(context, null);
    }

    public StickerKeyboardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The themed context from ThemeAttrResolver is what getContext() returns afterwards, so
     * injection, inflation and icon tinting below all use the sticker keyboard theme rather than
     * the caller's context.
     */
    public StickerKeyboardView(Context context, AttributeSet attributeSet, int i) {
        super(ThemeAttrResolver.resolve(context, R.attr.stickerKeyboardTheme, R.style.Subtheme_Messenger_Material_StickerKeyboard), attributeSet, i);
        Context context1 = getContext();
        InjectorContext fbInjector = ServiceLocator2.get(context1);
        this.scopeProvider = new ScopedProvider2(29, fbInjector);
        this.adapterProvider = new APAProviderShape0S0000000(fbInjector, 811);
        this.fallbackFlag = ProviderFactory.create(24658, fbInjector);
        ((PerfMarkers) ServiceLocator2.getScoped(20, 25455, this.scopeProvider)).logger.markerPoint(23068674, "ON_STICKER_KEYBOARD_VIEW_INIT_BEGIN");
        // Each Tracer.A02 here is matched by a Tracer.A01 in a finally block (this one at the
        // outer finally), so trace sections close even if inflation or wiring throws.
        Tracer.A02("StickerKeyboard create view");
        try {
            Tracer.A02("StickerKeyboard onCreateView layoutInflation");
            AccountType.MESSENGER.equals((AccountType) ServiceLocator2.getScoped(22, 8239, this.scopeProvider));
            LayoutInflater layoutInflater;
            // The inner try keeps the inflation trace section and the inflation-finished marker
            // balanced even when inflate throws.
            try {
                layoutInflater = LayoutInflater.from(context1);
                // attachToRoot is true, so the layout's views become children of this frame and
                // the findViewById calls below can see them.
                layoutInflater.inflate(R.layout.orca_sticker_keyboard, this, true);
            } finally {
                Tracer.A01();
                ((PerfMarkers) ServiceLocator2.getScoped(20, 25455, this.scopeProvider)).logger.markerPoint(23068674, "ON_STICKER_KEYBOARD_VIEW_INFLATION_FINISH");
            }
            this.products = new ArrayList();
            // The pager must be found after inflation; the adapter, page listener and end tab
            // button all hang off it.
            this.tabbedPager = (TabbedPager) ViewFinder.find(this, R.id.composer_popup_content_container);
            ((FbTextView) tabbedPager.findViewById(R.id.message_container)).setText("");
            setTag(R.id.analytics_tag, CallerContext.A08(getClass(), "sticker_keyboard", "sticker_keyboard"));
            setFocusableInTouchMode(true);
            this.hasRecentTabs = false;
            this.stickers = ArrayListFactory.create();
            this.searchStickers_copy = new ArrayList();
            // The listener holds this view; onDetachedFromWindow sets it back to null.
            this.tabbedPager.pageChangeListener = new PageChangeListener(this);
            APAProviderShape0S0000000 provider = this.adapterProvider;
            StickerKeyboardAdapter stickerKeyboardAdapter = new StickerKeyboardAdapter(provider, context1, layoutInflater);
            this.adapter = stickerKeyboardAdapter;
            stickerKeyboardAdapter.tapListener = new StickerTapListener(this);
            stickerKeyboardAdapter.longPressListener = new StickerLongPressListener(this);
            // At construction stickerInterface has not been assigned yet, so the adapter and list
            // view receive null here; setInterface later pushes the real interface to both.
            ViewerContext2 stickerInterface = stickerKeyboardAdapter.stickerInterface = this.stickerInterface;
            StickerListView listView = stickerKeyboardAdapter.stickerListView;
            if (listView != null) {
                listView.setStickerInterface(stickerInterface);
            }
            // The recent tab and search panel are added only when the adapter already has those
            // views; setInterface repeats the same two steps after an interface change.
            if (stickerKeyboardAdapter.recentView != null) {
                StickerKeyboardAdapter.addTab(stickerKeyboardAdapter, "recentStickers");
            }
            if (stickerKeyboardAdapter.searchView != null) {
                StickerKeyboardAdapter.addPanel(stickerKeyboardAdapter);
            }
            // The adapter is attached before any tabs exist; tab items are supplied later by
            // setItems in updateStickerPacks.
            tabbedPager.setAdapter(adapter);
            tabbedPager.viewPager.setIsSwipingEnabled(true);
            StickerKeyboardAdapter adapter3 = this.adapter;
            // Fresh maps for shown stickers and visible ids; getShownStickerMap returns null until
            // both are set, which happens here.
            adapter3.shownListener = new ShownStickersListener(this);
            adapter3.shownStickers = new HashMap();
            adapter3.visibleIds = new HashSet();
            // One receiver handles both the download-queued and config-changed actions; the built
            // registration is registered only in onAttachedToWindow and unregistered in
            // onDetachedFromWindow.
            StickerBroadcastReceiver receiver = new StickerBroadcastReceiver(this);
            BroadcastRegistrationBuilder broadcastRegistrationBuilder = ((BroadcastRegistry) ServiceLocator2.getScoped(26, 8411, this.scopeProvider)).getDispatcher();
            broadcastRegistrationBuilder.addReceiver("com.facebook.orca.stickers.DOWNLOAD_QUEUED", receiver);
            broadcastRegistrationBuilder.addReceiver("com.facebook.orca.stickers.STICKER_CONFIG_CHANGED", receiver);
            this.br = broadcastRegistrationBuilder.build();
            // Only when this config flag is on does the end tab button get a download icon tinted
            // with the secondary icon colour through SRC_ATOP.
            if (((StickerConfig) ServiceLocator2.getScoped(15, 24677, this.scopeProvider)).store.isEnabled(285825778717736L)) {
                ImageButton imageButton = (ImageButton) findViewById(R.id.end_tab_button);
                Drawable drawableAvatar = ((AvatarItemBinder) ServiceLocator2.getScoped(23, 9118, this.scopeProvider)).getDrawable(context1, IconName.DOWNLOAD_CIRCLE, IconStyle.OUTLINE, IconSize.SIZE_20);
                drawableAvatar.setColorFilter(ColorResolver3.resolve(context1, ColorUsage.SECONDARY_ICON), PorterDuff.Mode.SRC_ATOP);
                imageButton.setImageDrawable(drawableAvatar);
            }
        } finally {
            Tracer.A01();
        }
        ((PerfMarkers) ServiceLocator2.getScoped(20, 25455, this.scopeProvider)).logger.markerPoint(23068674, "ON_STICKER_KEYBOARD_VIEW_INIT_FINISH");
    }

    /**
     * Returns a new list: a copy of stickers followed by up to 16 minus stickers.size() preview
     * stickers that are visible in COMMENTS and not already in stickers by id. If either list is
     * empty, the copy is returned with no preview stickers. Example: with 10 stickers and 20
     * previews the limit is min(6, 20) = 6; previews that fail the COMMENTS check or duplicate an
     * id are skipped and do not count, and the loop returns once 6 have been added. With 16 or
     * more stickers the limit is zero or negative and nothing is appended.
     */
    private List buildDisplayedStickers() {
        ArrayList displayedStickers2 = new ArrayList(this.stickers);
        if (this.searchStickers_copy.isEmpty() || this.stickers.isEmpty()) {
            return displayedStickers2;
        }

        // At most 16 stickers are shown in total
        int num_search_stickers = Math.min(16 - this.stickers.size(), this.searchStickers_copy.size());
        Iterator searchSticker = this.searchStickers_copy.iterator();
        int provided_count = 0;
        while (searchSticker.hasNext()) {
            Sticker current_searchSticker = (Sticker) searchSticker.next();
            // The limit is checked before each candidate, so the method returns on the first
            // preview seen after the limit is reached instead of scanning the rest.
            if (provided_count < num_search_stickers) {
                // Only comment stickers that are not already in the list
                if (current_searchSticker.capabilities.isVisibleIn(ViewerContext2.COMMENTS) && !StickerUtil.containsId(this.stickers, current_searchSticker.id)) {
                    displayedStickers2.add(current_searchSticker);
                    provided_count++;
                }
            } else {
                return displayedStickers2;
            }
        }
        return displayedStickers2;
    }

    /**
     * Loads three sources in turn: download preview stickers, conversation stickers for the
     * trending tab, and downloaded packs with recent stickers. For each one a cache hit is applied
     * at once on the calling thread, while a miss starts an asynchronous fetch with a callback.
     * Called from the first onMeasure and again from setInterface after a layout exists.
     */
    public static void loadStickers(StickerKeyboardView theKeyboard) {
        ScopedProvider2 keyboardScope = theKeyboard.scopeProvider;
        ((StickerFetchManager) ServiceLocator2.getScoped(13, 25347, keyboardScope)).callback = new StickerFetchListener(theKeyboard);
        StickerDataManager downloadPreviewManager = (StickerDataManager) ServiceLocator2.getScoped(16, 24714, keyboardScope);
        ViewRef viewRef = new ViewRef(theKeyboard);
        StickerPackCache cache = downloadPreviewManager.cache;
        boolean hasPreviewStickers = false;
        // The cache is read under its own lock; a null cache counts as a miss and leads to a
        // fetch.
        if (cache != null) {
            synchronized (cache) {
                hasPreviewStickers = cache.previewStickers != null;
            }
        }
        // Cache hit: the preview list is stored and updateStickerPacks runs at once; viewRef.view
        // is the same keyboard passed in.
        if (hasPreviewStickers) {
            StickerPackCache previewCache = downloadPreviewManager.cache;
            ImmutableList previewStickers;
            synchronized (previewCache) {
                previewStickers = previewCache.previewStickers;
            }
            StickerKeyboardView keyboard = viewRef.view;
            keyboard.searchStickers_copy = previewStickers;
            updateStickerPacks(keyboard);
        } else {
            // Fetch the download preview stickers
            GQSQStringShape0S0000000 previewQuery = new GQSQStringShape0S0000000(548);
            // Cache miss: the query is configured by the manager's loader and the result goes to a
            // PackFetchCallback that holds the manager and the ViewRef, run on the manager's
            // executor.
            downloadPreviewManager.queryLoader.configure(previewQuery);
            GraphQLRequest2 previewRequest = GraphQLRequest2.create(previewQuery);
            FutureCallbacks.addCallback(downloadPreviewManager.graphClient.fetch(previewRequest), new PackFetchCallback(downloadPreviewManager, viewRef), downloadPreviewManager.executor);
        }
        StickerKeyboardPrefs keyboardPrefs;
        // Conversation stickers are loaded only when the configured tab name is
        // "trendingStickers", prefs exist with a postStickerTagID, and giphy search is off; in
        // every other case trendingStickers becomes an empty list at the else branch.
        if (((StickerConfig) ServiceLocator2.getScoped(15, 24677, theKeyboard.scopeProvider)).getTabName().equals("trendingStickers") && (keyboardPrefs = theKeyboard.prefs) != null && keyboardPrefs.postStickerTagID != null && !((StickerFeatures) ServiceLocator2.getScoped(27, 9161, theKeyboard.scopeProvider)).isGiphySearchEnabled()) {
            ConversationStickerManager conversationManager = (ConversationStickerManager) ServiceLocator2.getScoped(7, 24730, theKeyboard.scopeProvider);
            String str = theKeyboard.prefs.postStickerTagID;
            ConversationFetchCallback conversationRecentManager = new ConversationFetchCallback(theKeyboard);
            StickerPackCache conversationCache = conversationManager.cache;
            boolean hasConversationStickers = false;
            if (conversationCache != null) {
                synchronized (conversationCache) {
                    AbstractCollection collection = conversationCache.conversationStickers;
                    hasConversationStickers = collection != null && !collection.isEmpty();
                }
            }
            // A non-empty conversation cache is used directly: the list goes to the view and an
            // immutable copy goes to the adapter before updateStickerPacks runs.
            if (hasConversationStickers && conversationManager.cache.getConversationStickers() != null) {
                ImmutableList conversationRecentStickers = conversationManager.cache.getConversationStickers();
                StickerKeyboardView keyboard = conversationRecentManager.view;
                keyboard.trendingStickers = conversationRecentStickers;
                keyboard.adapter.trendingStickers = ImmutableList.copyOf(conversationRecentStickers);
                updateStickerPacks(conversationRecentManager.view);
            } else {
                // A positive TTL from config makes the request FULLY_CACHED with that TTL; zero or
                // negative leaves the request's default cache policy.
                long timeToLive = conversationManager.config.store.getLong(567300755883729L);
                GraphQlQuery taggingQuery = new GQSQStringShape0S0000000(556);
                taggingQuery.setParam("conversation_guide_caller_id", "fb4a_comments_stickers_drawer");
                taggingQuery.setParam("conversation_guide_tracking", "");
                taggingQuery.setParam("feedback_id", str);
                // A new random UUID is sent as the session id on every conversation fetch.
                taggingQuery.setParam("session_id", UuidGenerator.get().toString());
                conversationManager.queryLoader.configure(taggingQuery);
                GraphQLRequest2 builder;
                // Cache TimeToLive
                if (timeToLive > 0L) {
                    builder = GraphQLRequest2.create(taggingQuery);
                    builder.setCachePolicy(FetchPolicy2.FULLY_CACHED);
                    builder.setTtl(timeToLive);
                } else {
                    builder = GraphQLRequest2.create(taggingQuery);
                }
                FutureCallbacks.addCallback(conversationManager.graphClient.fetch(builder), new ConversationStickersCallback(conversationManager, conversationRecentManager), conversationManager.executor);
            }
        } else {
            // A non-null empty list still satisfies updateStickerPacks' trendingStickers check, so
            // only searchFutureResultId holds the update back in this case.
            theKeyboard.trendingStickers = new ArrayList();
        }
        StickerFetchManager compiledStickerCallback = (StickerFetchManager) ServiceLocator2.getScoped(13, 25347, theKeyboard.scopeProvider);
        // The key pairs mode Constants.FIRST with the current interface; it filters cached packs
        // and chooses the fetch policy below.
        StickerFetchKey builtKey = new StickerFetchKey(Constants.FIRST, theKeyboard.stickerInterface);
        // callback was set to a StickerFetchListener at the top of this method;
        // onDetachedFromWindow later sets it to null.
        if (compiledStickerCallback.callback != null) {
            compiledStickerCallback.fetchCompleted = false;
            StickerPackCache fetchCache = compiledStickerCallback.cache;
            ImmutableList filteredDownloaded;
            // Downloaded packs are filtered for the key when cached; otherwise null marks them as
            // missing.
            if (fetchCache.hasPacks(StickerPackType.DOWNLOADED_PACKS)) {
                filteredDownloaded = StickerFetchManager.filterForKey(builtKey, fetchCache.getPacks(StickerPackType.DOWNLOADED_PACKS));
            } else {
                filteredDownloaded = null;
            }
            StickerPackCache recentCache = compiledStickerCallback.cache;
            boolean hasRecentStickers;
            // The recent stickers are checked and then read under two separate locks on the cache.
            synchronized (recentCache) {
                hasRecentStickers = recentCache.recentStickers != null;
            }
            ImmutableList recentStickers = null;
            if (hasRecentStickers) {
                StickerPackCache recentCache2 = compiledStickerCallback.cache;
                synchronized (recentCache2) {
                    recentStickers = recentCache2.recentStickers;
                }
            }
            ImmutableList filteredPreviews = null;
            if (compiledStickerCallback.cache.hasDownloadPreviewPacks()) {
                StickerPackCache previewCache = compiledStickerCallback.cache;
                ImmutableList previewPacks;
                synchronized (previewCache) {
                    previewPacks = previewCache.downloadPreviewPacks;
                }
                filteredPreviews = StickerFetchManager.filterForKey(builtKey, previewPacks);
            }
            boolean hasDownloadsToFetch = false;
            // The synchronous path needs downloaded packs, recent stickers and preview packs all
            // cached and a mode other than Constants.SECOND; any missing piece sets
            // hasDownloadsToFetch.
            if (filteredDownloaded != null && recentStickers != null && filteredPreviews != null && builtKey.mode != Constants.SECOND) {
                ArrayListFactory.create().addAll(filteredDownloaded);
            } else {
                hasDownloadsToFetch = true;
            }
            // Cache path: the listener gets downloaded packs, downloaded merged with previews, and
            // recent stickers at once, and the method returns without a server call.
            if (!hasDownloadsToFetch) {
                StickerLoadListener listener = compiledStickerCallback.callback;
                ImmutableList mergedPacks = StickerFetchManager.mergeLists(filteredDownloaded, filteredPreviews);
                listener.onResult(builtKey, new StickerFetchResult(filteredDownloaded, mergedPacks, recentStickers));
                return;
            }

            StickerLoadListener listener = compiledStickerCallback.callback;
            // Use a SettableFuture so we can return it before we actually have a result.
            SettableFuture future = SettableFuture.create();
            ArrayList sticker_ids_and_pack_ids_copy = ArrayListFactory.create();
            // Mode maps to fetch policy: intValue 1 gives CHECK_SERVER_FOR_NEW_DATA, 2 gives
            // DO_NOT_CHECK_SERVER, and any other value or a null mode gives
            // PREFER_CACHE_IF_UP_TO_DATE.
            Number mode = builtKey.mode;
            FetchPolicy2 fetchPolicy;
            if (mode != null) {
                switch (mode.intValue()) {
                    case 1:
                        fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
                        break;
                    case 2:
                        fetchPolicy = FetchPolicy2.DO_NOT_CHECK_SERVER;
                        break;
                    default:
                        fetchPolicy = FetchPolicy2.PREFER_CACHE_IF_UP_TO_DATE;
                        break;
                }
            } else {
                fetchPolicy = FetchPolicy2.PREFER_CACHE_IF_UP_TO_DATE;
            }
            // The downloaded packs request carries the interface filter and the overridden viewer
            // context in the bundle under the keys the fetch_sticker_packs operation receives.
            FetchParamsBuilder paramsBuilder = new FetchParamsBuilder(StickerPackType.DOWNLOADED_PACKS, fetchPolicy);
            paramsBuilder.interfaceFilter = ViewerContextMapper.toViewerContext(builtKey.stickerInterface);
            FetchStickerPacksParams params = paramsBuilder.build();
            BlueServiceOperationFactory operationFactory = compiledStickerCallback.operationFactory;
            Bundle bundle = new Bundle();
            bundle.putParcelable("fetchStickerPacksParams", params);
            bundle.putParcelable("overridden_viewer_context", compiledStickerCallback.viewerContextManager.getOverriddenViewerContext());
            OperationFuture packsFetch = operationFactory.newInstance("fetch_sticker_packs", bundle).start();
            // Recent stickers, downloaded packs and download previews are fetched together
            FutureCallbacks.addCallback(compiledStickerCallback.pendingFetch = FutureCallbacks.combine(
                    compiledStickerCallback.operationFactory.newInstance("fetch_recent_stickers", new Bundle()).start(),
                    packsFetch,
                    compiledStickerCallback.operationFactory.newInstance("fetch_download_preview_sticker_packs", new Bundle()).start()),
                    new StickerFetchCallback(compiledStickerCallback, sticker_ids_and_pack_ids_copy, builtKey, future), compiledStickerCallback.executor);
            // The listener gets the still-unset future at once; StickerFetchCallback receives the
            // same future along with the key and an empty id list.
            listener.onFutureResult(builtKey, future);
        }
    }

    /**
     * Collects the ids of stickers whose capabilities are not installed and passes them to
     * fetchStickersByIds; if all are installed or stickers is empty, no fetch starts.
     */
    public static void collectStickerIds(StickerKeyboardView search) {
        List stickers = search.stickers;
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = stickers.iterator();
        while (iterator.hasNext()) {
            Sticker sticker = (Sticker) iterator.next();
            if (!sticker.capabilities.isInstalled()) {
                builder.add(sticker.id);
            }
        }

        fetchStickersByIds(search, builder.build());
    }

    /**
     * Adds the recent tab when it is missing but some sticker is visible for the interface, or
     * removes it when present but no sticker qualifies; otherwise leaves the tabs unchanged. The
     * displayed sticker list is rebuilt in every case.
     */
    public static void toggleRecentTab(StickerKeyboardView search) {
        int index;
        if (!search.hasRecentTabs && search.hasStickersForInterface()) {
            // The recent tab goes right after the search tab when one exists, otherwise first.
            // Example: products [searchTab, selfieTab, packs...] gives index 1.
            int index2 = search.products.indexOf(searchTab);
            if (index2 >= 0) {
                index = index2 + 1;
            } else {
                index = 0;
            }
            search.products.add(index, recentTab);
            TabbedPager tabbedPager = search.tabbedPager;
            // Both the pager adapter and the tab adapter hold ImmutableLists, so each is copied,
            // the tab inserted at the same index as in products, and the list replaced before its
            // notify call.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(tabbedPager.pagerAdapter.items);
            arrayList.add(index, recentTab);
            TabbedPagerAdapter pagerAdapter = tabbedPager.pagerAdapter;
            Preconditions.checkNotNull(arrayList);
            pagerAdapter.items = ImmutableList.copyOf(arrayList);
            pagerAdapter.notifyItemsChanged();
            TabPagerAdapter tabPagerAdapter = tabbedPager.tabAdapter;
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(tabPagerAdapter.items);
            arrayList2.add(index, recentTab);
            tabPagerAdapter.items = ImmutableList.copyOf(arrayList2);
            tabPagerAdapter.notifyDataSetChanged();
            TabPagerAdapter.refreshTabs(tabPagerAdapter);
            // count grows by one because the recent tab is a non-pack tab in front of the packs.
            search.hasRecentTabs = true;
            search.count++;
        } else if (search.hasRecentTabs && !search.hasStickersForInterface()) {
            // Removal uses the position of recentTab in products for both products and the pager,
            // which relies on the two lists having the same order.
            int index3 = search.products.indexOf(recentTab);
            if (index3 < 0) {
                index = 0;
            } else {
                index = index3;
            }
            search.products.remove(index);
            search.tabbedPager.removeTabAt(index);
            search.hasRecentTabs = false;
            search.count--;
        }
        search.adapter.displayedStickers = ImmutableList.copyOf(search.buildDisplayedStickers());
    }

    /**
     * Rebuilds every tab from scratch once both trendingStickers and searchFutureResultId are
     * non-null; otherwise it returns without effect. Non-pack tabs come first in a fixed order
     * (search or giphy, recent, selfie, avatar, prefs pack), then one PackTab per visible pack.
     * Example: search enabled, recent stickers visible, selfie off, avatar on and no prefs pack
     * gives count 3 with packs from index 3. It also starts a store pack fetch and restores the
     * selected tab and scroll offset.
     */
    public static void updateStickerPacks(StickerKeyboardView search) {
        if (search.trendingStickers != null && search.searchFutureResultId != null) {
            Tracer.A02("StickerKeyboard updateStickerPacks");
            try {
                AbstractCollection create = ClassSetUtil.create();
                search.products = ArrayListFactory.create();
                // The saved scroll offset is read here and used at the end to restore the tab
                // strip position.
                int scrollOffset = ((FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, search.scopeProvider)).AqH(StickerPrefKeys.SCROLL_OFFSET, 0);
                TabbedPager tabbedPager = search.tabbedPager;
                // tabsInitialized lets selectTab move the pager from now on; before this,
                // selection is only recorded in currentTabId.
                tabbedPager.tabsInitialized = true;
                // Without a tab indicator the page listener goes straight on the view pager; with
                // one, the indicator is bound to the pager and its tab strip gets page and scroll
                // listeners.
                if (tabbedPager.hideTabIndicator) {
                    tabbedPager.viewPager.addOnPageChangeListener(new PagerListener(tabbedPager));
                } else {
                    tabbedPager.pageIndicator.setViewPager(tabbedPager.viewPager);
                    TabbedPageIndicator tabbedPageIndicator = tabbedPager.pageIndicator;
                    RecyclerView tabsView = tabbedPageIndicator.recyclerView = tabbedPager.tabsView;
                    tabbedPageIndicator.pageChangeListener = new PagerListener(tabbedPager);
                    tabsView.setOnScrollListener(new PagerScrollListener(tabbedPager));
                }
                // The section title is VISIBLE (0) only when non-empty, otherwise GONE (8).
                if (!Strings.isNullOrEmpty(tabbedPager.sectionTitle)) {
                    tabbedPager.sectionTitleView.setVisibility(0);
                    tabbedPager.sectionTitleView.setText(tabbedPager.sectionTitle);
                } else {
                    tabbedPager.sectionTitleView.setVisibility(8);
                }
                // Search tab, or the giphy tab where giphy search replaces it
                if (search.isSearchEnabled()) {
                    // With giphy search on, the giphy tab replaces the search tab except in
                    // STORY_VIEWER_FUN_FORMATS, which always gets the plain search tab.
                    if (search.stickerInterface != ViewerContext2.STORY_VIEWER_FUN_FORMATS && ((StickerFeatures) ServiceLocator2.getScoped(27, 9161, search.scopeProvider)).isGiphySearchEnabled()) {
                        search.products.add(giphyTab);
                    } else {
                        search.products.add(searchTab);
                    }
                }
                // hasRecentTabs is set here so toggleRecentTab can later tell whether the recent
                // tab is present.
                if (search.hasStickersForInterface()) {
                    search.hasRecentTabs = true;
                    search.products.add(recentTab);
                }
                // The displayed stickers are rebuilt after the recent tab decision, from the
                // current stickers and preview stickers.
                search.adapter.displayedStickers = ImmutableList.copyOf(search.buildDisplayedStickers());
                if (((GatekeeperStore) ServiceLocator2.getScoped(0, 41690, ((StickerGatekeeperProvider) ServiceLocator2.getScoped(17, 9162, search.scopeProvider)).store)).isEnabled(283059819972614L)) {
                    search.products.add(selfieTab);
                }
                if (search.isAvatarEnabled()) {
                    search.products.add(avatarTab);
                }
                StickerKeyboardPrefs keyboardPrefs = search.prefs;
                if (keyboardPrefs != null && keyboardPrefs.stickerPack != null) {
                    search.products.add(new PrefsTab(keyboardPrefs));
                }
                // Number of tabs that are not sticker packs
                search.count = search.products.size();
                // packIds is cleared and refilled only with packs visible in the current
                // interface; packs that fail the check get no tab.
                search.packIds.clear();
                Iterator iterator = search.searchFutureResultId.iterator();
                while (iterator.hasNext()) {
                    StickerPack stickerPack = (StickerPack) iterator.next();
                    if (stickerPack.capabilities.isVisibleIn(search.stickerInterface)) {
                        create.add(stickerPack.id);
                        search.products.add(new PackTab(stickerPack, Constants.FIRST));
                        search.packIds.add(stickerPack.id);
                    }
                }

                // The adapter gets the same set instance, not a copy.
                search.adapter.packIds = search.packIds;
                search.tabbedPager.setShowStartTabButton(false);
                search.tabbedPager.setShowEndTabButton(true);
                search.tabbedPager.setEndTabButtonOnClickListener(new EndTabClickListener(search));
                search.tabbedPager.setEndTabButtonContentDescription(search.getContext().getString(R.string.sticker_keyboard_store_desc));
                search.tabbedPager.setEndTabButtonBackground(R.drawable.orca_neue_item_background);
                // The badge shows the new pack count as digits up to 9; above 9 the
                // max_new_pack_count_text resource is formatted with 9. Example: 12 shows that
                // resource text, 0 hides the badge.
                int newCount = ((FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, search.scopeProvider)).AqH(StickerPrefKeys.NEW_PACK_COUNT, 0);
                String str = newCount <= 9 ? Integer.toString(newCount) : search.getResources().getString(R.string.max_new_pack_count_text, 9);
                search.tabbedPager.setEndTabButtonBadgeText(str);
                search.tabbedPager.setEndTabButtonBadgeVisibility(newCount > 0);
                // A snapshot of all tab ids, packs included, is taken before the store fetch and
                // handed to its callback.
                Set currentTabIds = search.getCurrentTabIds();
                FetchParamsBuilder paramsBuilder = new FetchParamsBuilder(StickerPackType.STORE_PACKS, FetchPolicy2.PREFER_CACHE_IF_UP_TO_DATE);
                paramsBuilder.interfaceFilter = ViewerContextMapper.toViewerContext(search.stickerInterface);
                FetchStickerPacksParams A002 = paramsBuilder.build();
                Bundle bundle = new Bundle();
                bundle.putParcelable("fetchStickerPacksParams", A002);
                OperationFuture start = ((BlueServiceOperationFactory) ServiceLocator2.getScoped(2, 8730, search.scopeProvider)).newInstance("fetch_sticker_packs", bundle).start();
                StoreFetchCallback storeFetchCallback = new StoreFetchCallback(search, currentTabIds);
                // Kept in storePacksFetch so onDetachedFromWindow can cancel it; the callback runs
                // on the scoped listening executor.
                search.storePacksFetch = new CancelableFuture(start, storeFetchCallback);
                FutureCallbacks.addCallback(start, storeFetchCallback, (ListeningExecutorService) ServiceLocator2.getScoped(25, 8291, search.scopeProvider));
                // Tabs go to the pager only after products is complete, so the pager never sees a
                // partial list.
                search.tabbedPager.setItems(search.products);
                // Selection uses currentTabId if set, otherwise the default tab id; a null id
                // leaves the pager's own selection.
                String selectedTabId = search.getSelectedTabId();
                if (selectedTabId != null) {
                    search.tabbedPager.selectTab(selectedTabId);
                    TabbedPager tabbedPager4 = search.tabbedPager;
                    int indexOf = tabbedPager4.pagerAdapter.indexOfTab(selectedTabId);
                    if (indexOf != -1) {
                        // If the saved offset fits within the tab strip's measured width, the
                        // selected tab is scrolled into place with that offset; otherwise the
                        // strip scrolls to the tab before it. Example: index 0 scrolls to position
                        // max(0, -1) = 0.
                        if (scrollOffset < tabbedPager4.tabsView.getMeasuredWidth()) {
                            tabbedPager4.tabAnimator.scrollToPositionWithOffset(indexOf, scrollOffset);
                        } else {
                            tabbedPager4.tabsView.A0f(Math.max(0, indexOf - 1));
                        }
                    }
                }
            } finally {
                Tracer.A01();
            }
        }
    }

    /**
     * Starts one fetchPack call per id, combines them with allAsList and hands the combined future
     * to a ListFetchCallback on the scoped listening executor; an empty list starts nothing.
     */
    public static void fetchStickersByIds(StickerKeyboardView search, ImmutableList list) {
        if (!list.isEmpty()) {
            AbstractCollection arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((StickerFetcher) ServiceLocator2.getScoped(8, 24655, search.scopeProvider)).fetchPack((String) it.next()));
            }
            FutureCallbacks.addCallback(FutureCallbacks.allAsList(arrayList), new ListFetchCallback(search), (ListeningExecutorService) ServiceLocator2.getScoped(25, 8291, search.scopeProvider));
        }
    }

    /**
     * Writes the tab id to shared preferences under SELECTED_TAB_ID; a null id is ignored, and the
     * avatar tab is not saved while prefs lock the tab.
     */
    private void persistTabId(String str) {
        if (str != null) {
            if (str.equals("avatarStickers") && this.prefs != null && this.prefs.tabLocked) {
                return;
            }
            PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, this.scopeProvider)).edit();
            edit.putString(StickerPrefKeys.SELECTED_TAB_ID, str);
            edit.commit();
        }
    }

    /**
     * The id is recorded and saved every time, but the pager moves only after updateStickerPacks
     * has set tabsInitialized; before that, updateStickerPacks picks the id up through
     * getSelectedTabId.
     */
    private final void selectTab(String str) {
        this.currentTabId = str;
        persistTabId(str);
        if (this.tabbedPager != null && this.tabbedPager.tabsInitialized) {
            this.tabbedPager.selectTab(str);
        }
    }

    /**
     * True when either of the two avatar gatekeepers is on.
     */
    private boolean isAvatarEnabled() {
        if (!((GatekeeperStore) ServiceLocator2.getScoped(5, 41690, this.scopeProvider)).isEnabled(288299679948469L) && !((GatekeeperStore) ServiceLocator2.getScoped(5, 41690, this.scopeProvider)).isEnabled(288299679817395L)) {
            return false;
        }
        return true;
    }

    /**
     * True only when the gatekeeper is on and at least one sticker in stickers is visible in the
     * current interface; an empty list gives false.
     */
    private boolean hasStickersForInterface() {
        if (((GatekeeperStore) ServiceLocator2.getScoped(5, 41690, this.scopeProvider)).isEnabled(2306128834992280615L)) {
            List list = this.stickers;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Sticker) it.next()).capabilities.isVisibleIn(this.stickerInterface)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides by the interface enum's ordinal, so the result depends on the declaration order of
     * ViewerContext2 constants. isPresetOrder forces false; ordinal 1 gives false; 2, 8 and 9 give
     * true unless the config type is Constants.FIRST; 4 and 10 give true; every other ordinal uses
     * fallbackFlag. When isPresetOrder is false, stickerInterface must already be set, since
     * ordinal() is called on it.
     */
    private boolean isSearchEnabled() {
        boolean searchEnabled = false;
        if (!this.isPresetOrder) {
            switch (this.stickerInterface.ordinal()) {
                case 1:
                    break;
                case 2:
                case 8:
                case 9:
                    if (((StickerConfig) ServiceLocator2.getScoped(15, 24677, this.scopeProvider)).getType() != Constants.FIRST) {
                        searchEnabled = true;
                    }
                    break;
                case 4:
                case 10:
                    return true;
                default:
                    return ((Boolean) this.fallbackFlag.get()).booleanValue();
            }
        }
        return searchEnabled;
    }

    /**
     * Acts only when the adapter's hider exists and is visible: hides the soft input for its
     * view's window, resets it, then animates its end value to 0.
     */
    public final void hideKeyboard() {
        KeyboardHider keyboardHider = this.adapter.keyboardHider;
        if (keyboardHider != null && keyboardHider.visible) {
            ((InputMethodManager) keyboardHider.getContext().getSystemService("input_method")).hideSoftInputFromWindow(keyboardHider.view.getWindowToken(), 0);
            KeyboardHider.reset(keyboardHider);
            keyboardHider.animator.setEndValue(0.0d);
            keyboardHider.animator.start();
        }
    }

    @Override
    public final void subscribeToEvents(EventRegistrar evf) {
        evf.subscribe(79);
    }

    @Override
    public final void onEvent(Event2 evi) {
        if (evi.getType() == 79) {
            StickerPrefsEvent prefsEvent = (StickerPrefsEvent) evi;
            persistTabId(getSelectedTabId());
            setStickerKeyboardPrefs(prefsEvent.prefs);
            if (this.prefs == null || !this.prefs.tabLocked) {
                String defaultTabId = getDefaultTabId();
                if (defaultTabId != null) {
                    this.tabbedPager.selectTab(defaultTabId);
                }
            }
        }
    }

    public StickerKeyboardAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Ids of every tab in products, packs included; duplicates collapse in the set.
     */
    private Set getCurrentTabIds() {
        HashSet create = ClassSetUtil.create();
        Iterator<TabType> it = this.products.iterator();
        while (it.hasNext()) {
            create.add(((TabType) it.next()).id);
        }
        return create;
    }

    /**
     * Uses the configured default tab when the reset window is zero or at least that many whole
     * hours have passed since LAST_TAB_TIME, and only if that tab is available; otherwise falls
     * back to the saved SELECTED_TAB_ID, which may be null. Example: reset 4, last close 5 hours
     * ago, default "recentStickers" with visible recent stickers gives "recentStickers"; 4 hours
     * 59 minutes truncates to 4 and also qualifies. A missing LAST_TAB_TIME reads as 0, so the
     * elapsed time is large and the default applies.
     */
    private String getDefaultTabId() {
        long now = ((MillisClock) ServiceLocator2.getScoped(24, 26049, this.scopeProvider)).now();
        long lastTabTime = ((FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, this.scopeProvider)).Asj(StickerPrefKeys.LAST_TAB_TIME, 0L);
        long j = now - lastTabTime;
        long convert = TimeUnit.HOURS.convert(j, TimeUnit.MILLISECONDS);
        int resetHours = ((StickerConfig) ServiceLocator2.getScoped(15, 24677, this.scopeProvider)).store.getInt(567300755556048L, 0);
        // After the configured number of hours the configured default tab wins over the last one
        if (resetHours == 0 || convert >= ((long) resetHours)) {
            String defaultTab = ((GatekeeperStore) ServiceLocator2.getScoped(5, 41690, this.scopeProvider)).getString(848775732068938L);
            if (defaultTab.equals("stickerSearch") && isSearchEnabled()) {
                return "stickerSearch";
            }
            if (defaultTab.equals("recentStickers") && hasStickersForInterface()) {
                return "recentStickers";
            }
            if (defaultTab.equals("avatarStickers") && isAvatarEnabled()) {
                return "avatarStickers";
            }
        }
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, this.scopeProvider);
        return fbSharedPreferences.B3F(StickerPrefKeys.SELECTED_TAB_ID, (String) null);
    }

    /**
     * Returns null when there is no adapter or list view yet.
     */
    public String getSearchString() {
        StickerListView listView;
        StickerKeyboardAdapter adapter = this.adapter;
        if (adapter == null || (listView = adapter.stickerListView) == null) {
            return null;
        }
        return listView.searchText;
    }

    /**
     * Returns -1 when there is no adapter or list view yet.
     */
    public int getSelectedStickerIndex() {
        StickerListView listView;
        StickerKeyboardAdapter adapter = this.adapter;
        if (adapter == null || (listView = adapter.stickerListView) == null) {
            return -1;
        }
        return listView.getSelectedStickerIndex();
    }

    /**
     * An explicit selection wins; otherwise the default from preferences and config is computed on
     * each call.
     */
    private String getSelectedTabId() {
        String selectedTabId = this.currentTabId;
        if (selectedTabId != null) {
            return selectedTabId;
        }
        return getDefaultTabId();
    }

    // Shown stickers that are still visible
    public Map getShownStickerMap() {
        // Returns null until the adapter and both of its maps exist; otherwise an immutable copy
        // holding only the entries whose key is in visibleIds.
        StickerKeyboardAdapter adapter = this.adapter;
        if (adapter == null || adapter.shownStickers == null || adapter.visibleIds == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        Iterator it = adapter.shownStickers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (adapter.visibleIds.contains(entry.getKey())) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return ImmutableMap.copyOf((Map) hashMap);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.br.register();
        ((EventBus3) ServiceLocator2.getScoped(28, 16581, this.scopeProvider)).register(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Handler handler = getHandler();
        if (handler != null) {
            handler.post(new RefreshRunnable(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.br.unregister();
        ((EventBus3) ServiceLocator2.getScoped(28, 16581, this.scopeProvider)).unregister(this);
        // For STORY_VIEWER_FUN_FORMATS, detach returns before the rest of the teardown below,
        // including the perf marker end.
        if (this.stickerInterface == ViewerContext2.STORY_VIEWER_FUN_FORMATS) {
            return;
        }
        // Saves the current tab, the close time and the tab strip scroll offset; getDefaultTabId
        // and updateStickerPacks read these on the next open. Nothing is saved when currentTabId
        // is null or empty.
        if (!this.isPresetOrder) {
            if (!StringUtil.isNullOrEmpty(this.currentTabId)) {
                long now = ((MillisClock) ServiceLocator2.getScoped(24, 26049, this.scopeProvider)).now();
                persistTabId(this.currentTabId);
                PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getScoped(6, 8194, this.scopeProvider)).edit();
                edit.putLong(StickerPrefKeys.LAST_TAB_TIME, now);
                edit.putInt(StickerPrefKeys.SCROLL_OFFSET, this.tabbedPager.getTabContainerScrollOffsetToRestore());
                edit.commit();
            }
            if (this.prefs != null) {
                // lastTabId lets setStickerKeyboardPrefs reselect the avatar tab when these prefs
                // are given to a keyboard later.
                this.prefs.lastTabId = this.currentTabId;
            }
            // Pending fetches are cancelled without interruption and the fields cleared, so a
            // later detach does not cancel them again.
            CancelableFuture cancelableFuture = this.storePacksFetch;
            if (cancelableFuture != null) {
                cancelableFuture.cancel(false);
                this.storePacksFetch = null;
            }
            CancelableFuture cancelableFuture2 = this.fetchStore;
            if (cancelableFuture2 != null) {
                cancelableFuture2.cancel(false);
                this.fetchStore = null;
            }
            CancelableFuture cancelableFuture3 = this.fetchSearch;
            if (cancelableFuture3 != null) {
                cancelableFuture3.cancel(false);
                this.fetchSearch = null;
            }
            // Clears the manager's pending fetch and the callback that loadStickers set, and drops
            // the page and tap listeners that point back at this view.
            StickerFetchManager fullKeyboardDisplayParams = (StickerFetchManager) ServiceLocator2.getScoped(13, 25347, this.scopeProvider);
            fullKeyboardDisplayParams.clearPending();
            fullKeyboardDisplayParams.callback = null;
            this.tabbedPager.pageChangeListener = null;
            StickerKeyboardAdapter adapter = this.adapter;
            adapter.tapListener = null;
            ((StickerCleanup) ServiceLocator2.getScoped(3, 25426, adapter.serviceLocator)).clear();
        }
        ((PerfMarkers) ServiceLocator2.getScoped(20, 25455, this.scopeProvider)).logger.markerEnd(23068674, (short) 4);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        int mode2 = MeasureSpec.getMode(i2);
        boolean z = false;
        Preconditions.checkArgument(mode == 1073741824);
        Preconditions.checkArgument(mode2 == 1073741824);
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        if (!(size <= 0 || size2 <= 0 || this.keyboardLayout == null)) {
            Resources resources = getResources();
            if (this.measuredLayout == null) {
                // First measurement starts loading the stickers
                z = true;
            }
            // Height is reduced by the fading edge length. The layout is re-measured on every
            // pass, but loadStickers runs only on the first, when measuredLayout was null.
            this.measuredLayout = new LayoutMeasurer(resources, this.keyboardLayout).measure(size, size2 - resources.getDimensionPixelSize(R.dimen.above_keyboard_scroll_view_fading_edge_length));
            if (z) {
                loadStickers(this);
            }
            // The adapter receives every new measured layout, not only the first.
            this.adapter.layout = this.measuredLayout;
        }
        super.onMeasure(i, i2);
    }

    public void setBackgroundColour(int i) {
        // Replaces the pager background with a plain colour drawable.
        this.tabbedPager.setBackgroundDrawable(new ColorDrawable(i));
    }

    /**
     * The pager and its tab adapter are updated every call, but the adapter's views, sub-adapters
     * and colour listeners are only updated when the scheme differs from the one it holds.
     */
    public void setColorScheme(MigColorScheme migColorScheme) {
        this.tabbedPager.setColorScheme(migColorScheme);
        StickerKeyboardAdapter adapter = this.adapter;
        if (!Objects.equal(adapter.colorScheme, migColorScheme)) {
            adapter.colorScheme = migColorScheme;
            StickerListView listView = adapter.stickerListView;
            if (listView != null) {
                listView.setColorScheme(migColorScheme);
            }
            HeaderAdapter headerAdapter = adapter.headerAdapter;
            if (headerAdapter != null) {
                headerAdapter.applyColorScheme(adapter.colorScheme, false);
            }
            SectionAdapter sectionAdapter = adapter.sectionAdapter;
            if (sectionAdapter != null) {
                sectionAdapter.applyColorScheme(adapter.colorScheme, false);
            }
            ColorableView colorableView = adapter.recentView;
            if (colorableView != null) {
                colorableView.setColorScheme(migColorScheme);
            }
            ColorableSection colorableSection = adapter.searchBar;
            if (colorableSection != null) {
                colorableSection.setColorScheme(adapter.colorScheme);
            }
            ColorableTab colorableTab = adapter.searchView;
            if (colorableTab != null) {
                colorableTab.setColorScheme(adapter.colorScheme);
            }
            PanelAdapter panelAdapter = adapter.panel;
            if (panelAdapter != null) {
                panelAdapter.applyColorScheme(adapter.colorScheme, false);
            }
            for (ColorListener colorListener : (List<ColorListener>) adapter.colorListeners) {
                colorListener.onColorSchemeChanged(migColorScheme);
            }
        }
        this.tabbedPager.tabAdapter.notifyDataSetChanged();
    }

    public void setCreationSessionId(String str) {
        // The setters below hand values straight to the adapter, which must already exist; the
        // constructor creates it.
        this.adapter.creationSessionId = str;
    }

    public void setFragment(BaseFragment t) {
        this.adapter.fragment = t;
    }

    public void setFragmentManager(FragmentManagerHolder t) {
        this.parentFragmentManager = t;
        this.adapter.fragmentManager = t;
    }

    /**
     * Does nothing when the interface is unchanged. Otherwise it builds a new keyboard layout and
     * pushes the interface to the adapter and list view. If the view has already been measured, it
     * clears pending fetches, reloads stickers and fetches uninstalled sticker ids; before the
     * first measure, onMeasure does the load.
     */
    public void setInterface(ViewerContext2 stickerInterface2) {
        if (stickerInterface != stickerInterface2) {
            stickerInterface = stickerInterface2;
            this.keyboardLayout = ((LayoutFactory) ServiceLocator2.getScoped(14, 24676, this.scopeProvider)).createLayout(stickerInterface2);
            StickerKeyboardAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.stickerInterface = stickerInterface2;
                StickerListView stickerListView = adapter.stickerListView;
                if (stickerListView != null) {
                    stickerListView.setStickerInterface(stickerInterface2);
                }
                if (adapter.recentView != null) {
                    StickerKeyboardAdapter.addTab(adapter, "recentStickers");
                }
                if (adapter.searchView != null) {
                    StickerKeyboardAdapter.addPanel(adapter);
                }
                if (this.measuredLayout != null) {
                    ((StickerFetchManager) ServiceLocator2.getScoped(13, 25347, this.scopeProvider)).clearPending();
                    loadStickers(this);
                    collectStickerIds(this);
                }
            }
            ViewerContext2 currentInterface = this.stickerInterface;
            // Comment and story interfaces get a surface background and a progress bar 100dp from
            // the top with gravity 49, which is TOP | CENTER_HORIZONTAL.
            if (currentInterface == ViewerContext2.COMMENTS_DRAWER || currentInterface == ViewerContext2.COMMENTS_WITH_VISUALS || currentInterface == ViewerContext2.STORY_VIEWER_FUN_FORMATS) {
                View tabbedPager2 = this.tabbedPager;
                Context context = getContext();
                tabbedPager2.setBackgroundColor(ColorResolver3.resolve(context, ColorUsage.SURFACE_BACKGROUND));
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.loading);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
                layoutParams.topMargin = DimensionUtil.dpToPx(context, 100.0f);
                layoutParams.gravity = 49;
            }
            // The divider is made VISIBLE (0) only for COMMENTS_WITH_VISUALS; it is never hidden
            // again here.
            if (this.stickerInterface == ViewerContext2.COMMENTS_WITH_VISUALS) {
                ViewFinder.find(this, R.id.sticker_keyboard_divider).setVisibility(0);
            }
        }
    }

    public void setIsDockable(boolean z) {
        // Stored as isPresetOrder; true turns off the search tab and the tab saving and cleanup on
        // detach.
        this.isPresetOrder = z;
    }

    /**
     * Moves to the search tab when search is enabled, then either sets the query on the list view
     * or clears it when the query has length 0.
     */
    public void setSearchQuery(String str) {
        if (this.adapter != null) {
            if (isSearchEnabled()) {
                selectTab("stickerSearch");
            }
            StickerKeyboardAdapter adapter = this.adapter;
            if (adapter.stickerListView != null) {
                if (CharSequences.length(str) <= 0) {
                    adapter.stickerListView.clearSearch();
                } else {
                    adapter.stickerListView.setSearch(str);
                }
            }
        }
    }

    public void setStickerKeyboardListener(StickerPrefsProvider listener) {
        this.keyboardListener = listener;
    }

    /**
     * A prefs pack id is selected first, then a lastTabId of "avatarStickers" selects the avatar
     * tab; the later call wins when both apply. The adapter gets the same prefs object, including
     * null.
     */
    public void setStickerKeyboardPrefs(StickerKeyboardPrefs stickerKeyboardPrefs) {
        this.prefs = stickerKeyboardPrefs;
        if (this.prefs != null && this.prefs.stickerPack != null) {
            String str = this.prefs.stickerPack.id;
            if (str != null) {
                selectTab(str);
            }
        }
        if (this.prefs != null && this.prefs.lastTabId != null && this.prefs.lastTabId.equals("avatarStickers")) {
            selectTab("avatarStickers");
        }
        if (this.adapter != null) {
            this.adapter.prefs = this.prefs;
        }
    }

    public void setStickerVisibleListener(StickerVisibleListener za) {
        this.stickerVisibleListener = za;
    }

    public void setTabPageIndicatorColor(int i) {
        // The indicator may be absent, and then the colour is ignored.
        TabbedPageIndicator tabbedPageIndicator = this.tabbedPager.pageIndicator;
        if (tabbedPageIndicator != null) {
            tabbedPageIndicator.setIndicatorColor(i);
        }
    }

    public void setThreadKey(ThreadKey threadKey) {
        this.adapter.threadKey = threadKey;
    }

    /**
     * Tab ids here match the strings used elsewhere, such as "avatarStickers" in persistTabId and
     * getDefaultTabId.
     */
    public static final TabType avatarTab = new TabType("avatarStickers");
    public static final TabType diyTab = new TabType("diyStickers");
    public static final TabType giphyTab = new TabType("giphyStickers");
    public static final TabType selfieTab = new TabType("selfieStickers");
}
