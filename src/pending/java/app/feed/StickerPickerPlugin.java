/*
 * Manages the sticker pack tab in the composer's tab strip and the sticker fetch lifecycle for a
 * session. A session start begins fetching and registers the listener once, guarded by the
 * listening flag, and a session end or dismiss undoes both. Pack content or an initial tab status
 * builds a new pack tab, which replacePackTab splices into TabsState while recording its index in
 * PackTabState. Tab selection syncs the pack tab's highlight with whether it is selected, and a
 * sent sticker is logged along with the kind of tab it came from.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.stickers.model.Sticker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StickerPickerPlugin implements ThreadViewPlugin {
    public final AnalyticsLogger analyticsLogger;
    public final StickerFetchController fetchController;
    public final StickerListenerRegistry listenerRegistry;
    public boolean listening;
    /**
     * Created once per plugin, so the same instance that is added to the registry is later
     * removed.
     */
    public final StickerListener listener = new StickerPickerListener(this);

    @Override
    public final void onDetach(PluginDispatcher dispatcher) {
    }

    public StickerPickerPlugin(StickerPickerPluginBuilder pluginBuilder) {
        StickerFetchController controller = pluginBuilder.fetchController;
        Preconditions.checkNotNull(controller);
        this.fetchController = controller;
        StickerListenerRegistry registry = pluginBuilder.listenerRegistry;
        Preconditions.checkNotNull(registry);
        this.listenerRegistry = registry;
        AnalyticsLogger logger = pluginBuilder.analyticsLogger;
        Preconditions.checkNotNull(logger);
        this.analyticsLogger = logger;
    }

    // Puts the pack tab in place of every existing pack tab, or before the first anchor tab.
    public static void replacePackTab(PluginStateStore stateStore, ActionRequired packTab) {
        TabsState tabsState = (TabsState) stateStore.getState(TabsState.class);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        boolean inserted = false;
        // If no tab is a pack tab or an anchor tab, the list is rebuilt unchanged and PackTabState
        // keeps its old index.
        for (int i = 0; i < tabsState.tabs.size(); i++) {
            ComposerTab tab = (ComposerTab) tabsState.tabs.get(i);
            boolean isPackTab = tab instanceof ActionRequired;
            // Example: tabs [A, Anchor, B] with no pack tab give [A, pack, Anchor, B] and index 1,
            // while [A, Pack, B] gives [A, pack, B] and index 1. After an insert, later anchors
            // are kept as they are, but every later pack tab is still replaced.
            if (isPackTab || ((tab instanceof AnchorTab) && !inserted)) {
                PackTabState packTabState = (PackTabState) stateStore.getState(PackTabState.class);
                PackTabStateBuilder stateBuilder = new PackTabStateBuilder(packTabState);
                // Each match overwrites the index, so with several matches the position of the
                // last one is kept.
                stateBuilder.packTabIndex = i;
                stateStore.setState(new PackTabState(stateBuilder));
                builder.add(packTab);
                inserted = true;
                // An existing pack tab is dropped for the new one, while an anchor tab is kept
                // right after the inserted pack tab.
                if (isPackTab) {
                    continue;
                }
            }
            builder.add(tab);
        }
        TabsStateBuilder tabsBuilder = new TabsStateBuilder(tabsState);
        tabsBuilder.setTabs(builder.build());
        stateStore.setState(new TabsState(tabsBuilder));
    }

    @Override
    public final void onEvent(PluginDispatcher dispatcher, PluginEvent event, PluginStateStore stateStore) {
        if (event instanceof SessionStartEvent) {
            // The flag stops repeated start events from beginning the fetch or adding the listener
            // twice.
            if (!this.listening) {
                this.listening = true;
                this.fetchController.begin(false);
                this.listenerRegistry.addListener(this.listener);
            }
        } else if (!(event instanceof SessionEndEvent) && !(event instanceof DismissEvent)) {
            // Reached for any event other than session start, end or dismiss. Branches that build
            // a pack tab fall through to replacePackTab, and the others return.
            ActionRequiredBuilder packTabBuilder;
            if (event instanceof StickerPackContentEvent) {
                StickerPackContentEvent contentEvent = (StickerPackContentEvent) event;
                // The new tab keeps the highlight only if a pack tab is already placed (index not
                // -1) and was highlighted; before any placement it starts unhighlighted.
                boolean highlighted = ((PackTabState) stateStore.getState(PackTabState.class)).packTabIndex != -1 && ((PackTabState) stateStore.getState(PackTabState.class)).packTabHighlighted;
                packTabBuilder = ActionRequired.newBuilder();
                packTabBuilder.highlighted = highlighted;
                packTabBuilder.content = contentEvent.content;
            } else if (event instanceof TabStatusEvent) {
                // Only the INITIAL status creates a pack tab with no content, and only while none
                // is placed; for example, INITIAL with packTabIndex 3 returns without change.
                if (((TabStatusEvent) event).status != TabStatus.INITIAL || ((PackTabState) stateStore.getState(PackTabState.class)).packTabIndex != -1) {
                    return;
                }
                packTabBuilder = ActionRequired.newBuilder();
            } else if (event instanceof TabSelectedEvent) {
                if (((PackTabState) stateStore.getState(PackTabState.class)).packTabIndex != -1) {
                    int i = ((PackTabState) stateStore.getState(PackTabState.class)).packTabIndex;
                    TabsState tabsState = (TabsState) stateStore.getState(TabsState.class);
                    // This acts only when the highlight disagrees with the selection, for example
                    // a highlighted pack tab at index 2 while selectedIndex is 0. Each pack tab's
                    // highlight is then flipped, which brings the tab at that index back in line.
                    if (((ComposerTab) tabsState.tabs.get(i)).highlighted != (tabsState.selectedIndex == i)) {
                        TabsState currentTabs = (TabsState) stateStore.getState(TabsState.class);
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator it = currentTabs.tabs.iterator();
                        while (it.hasNext()) {
                            ComposerTab tab = (ComposerTab) it.next();
                            if (tab instanceof ActionRequired) {
                                ActionRequired packTab = (ActionRequired) tab;
                                boolean toggled = !packTab.highlighted;
                                PackTabState packTabState = (PackTabState) stateStore.getState(PackTabState.class);
                                PackTabStateBuilder stateBuilder = new PackTabStateBuilder(packTabState);
                                stateBuilder.packTabHighlighted = toggled;
                                stateStore.setState(new PackTabState(stateBuilder));
                                ActionRequiredBuilder toggledBuilder = ActionRequired.newBuilder();
                                toggledBuilder.highlighted = toggled;
                                toggledBuilder.content = packTab.content;
                                builder.add(new ActionRequired(toggledBuilder));
                            } else {
                                builder.add(tab);
                            }
                        }
                        TabsStateBuilder tabsBuilder = new TabsStateBuilder(currentTabs);
                        tabsBuilder.setTabs(builder.build());
                        stateStore.setState(new TabsState(tabsBuilder));
                    }
                }
                return;
            } else {
                // Sticker sends are only logged and never change tabs; a sticker with no id, or an
                // event that is not sampled, is skipped.
                if (event instanceof StickerSentEvent) {
                    Sticker sticker = ((StickerSentEvent) event).sticker;
                    if (sticker.id != null) {
                        StructuredLogEvent logEvent = StructuredLogEvent.create(this.analyticsLogger, 8);
                        if (logEvent.isSampled()) {
                            StructuredLogEvent stickerEvent = logEvent.setField(sticker.id, 419);
                            stickerEvent.setField(sticker.packId, 394);
                            TabsState tabsState = (TabsState) stateStore.getState(TabsState.class);
                            ComposerTab selectedTab = (ComposerTab) tabsState.tabs.get(tabsState.selectedIndex);
                            // source stays null when the selected tab is none of the three known
                            // kinds, and that null is what gets logged.
                            String source = null;
                            if (selectedTab instanceof ContentSearchTab) {
                                // Each source is the enum constant's toString, lowercased with the
                                // default locale.
                                source = StickerSource.COMPOSER_CONTENT_SEARCH.toString().toLowerCase();
                            } else if (selectedTab instanceof RecentStickersTab) {
                                source = StickerSource.COMPOSER_STICKER_RECENT.toString().toLowerCase();
                            } else if (selectedTab instanceof ActionRequired) {
                                source = StickerSource.COMPOSER_STICKER_PACK.toString().toLowerCase();
                            }
                            stickerEvent.setField(source, 354);
                            stickerEvent.log();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            replacePackTab(stateStore, new ActionRequired(packTabBuilder));
            return;
        } else if (this.listening) {
            // Teardown runs only if a start was seen, and it undoes begin and addListener as a
            // pair.
            this.listening = false;
            this.fetchController.end();
            this.listenerRegistry.removeListener(this.listener);
        }
    }
}
