/*
 * Loads a paged list of living-room player history items, either up-next or already-played
 * depending on showAlreadyPlayed, and renders and handles clicks on them. render creates a query
 * section whose key and tag join the flag, A3L of the history, the session id, the queue count and
 * the sequence id, and it attaches a data handler and a load-status handler. The data handler lays
 * out an empty placeholder or a diff section, optionally followed by a queue section. The diff
 * section uses a comparator event and a per-item event that builds each row, and each row's click
 * event opens the player menu, whose contents depend on showAlreadyPlayed.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.Executor;

public final class LivingRoomPlayerHistorySection extends Section {

    /**
     * Passed to the query builder as its connection configuration and compared first in
     * isSameComponent.
     */
    @Comparable(type = 13)
    public ConnectionConfig queryConfig;

    /**
     * Joins the query key, and a positive count adds a queue section of that size when the loading
     * state allows it.
     */
    @Comparable(type = 3)
    public int queueCount;

    /**
     * Used only in the query key and in equality, so changing it gives the query a new key and
     * tag.
     */
    @Comparable(type = 3)
    public long sequenceId;
    /**
     * Source of the Handler and Executor handed to menu binders on click; not compared in
     * isSameComponent.
     */
    public ScopedProvider2 injector;

    @Comparable(type = 13)
    public LivingRoomEnvironment stateHolder;

    /**
     * Handed to the binder objects created on click, together with the Handler and Executor.
     */
    @Comparable(type = 13)
    public DeferredRunnableHolder callbacks;

    /**
     * Its A3h flags gate autoplay and the menu items, and its A3L(history, 17) value joins the
     * query key and becomes each row's contentId.
     */
    @Comparable(type = 13)
    public Object playerHistory;

    @Comparable(type = 13)
    public String sessionId;

    /**
     * Chooses the already-played empty text and the shorter click path that shows the stock player
     * menu.
     */
    @Comparable(type = 3)
    public boolean showAlreadyPlayed;

    public LivingRoomPlayerHistorySection(Context context) {
        super("LivingRoomPlayerHistorySection");
        this.injector = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object payload) {
        // Ids match the handlers created in this class: -939748803 load status, 239257522 row
        // builder, 275322922 row click, 947264300 item comparator and 1935729872 data handler.
        switch (event.id) {
            case -939748803: {
                LoaderResult loaderResult = (LoaderResult) payload;
                ComponentContext3 context = (ComponentContext3) event.args[0];
                DataState state = loaderResult.state;
                Throwable error = loaderResult.error;
                // Only ordinal 3 reports a failure, passing DataState.FAILED with the error; every
                // other state falls through to return null without a status update.
                if (state.ordinal() == 3) {
                    ComponentHelper2.updateStatus(context, false, DataState.FAILED, error);
                    return null;
                }
                break;
            }
            case 239257522: {
                DiffEvent diffEvent = (DiffEvent) payload;
                ComponentInstance instance = event.instance;
                ComponentContext3 context = (ComponentContext3) event.args[0];
                int index = diffEvent.index;
                GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) diffEvent.model;
                Object history = ((LivingRoomPlayerHistorySection) instance).playerHistory;
                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                // The click args are {context, entry, index}, and the click case reads them back
                // by position.
                ComponentEvent clickHandler = ComponentHelper2.createEvent(context, 275322922, new Object[]{context, entry, Integer.valueOf(index)});
                String contentId = GSTModelShape1S0000000.A3L((ModelValue) history, 17);
                boolean autoplayAllowed = GSTModelShape1S0000000.A3h((ModelValue) history, 1);
                ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(103);
                ComponentBuilderCBuilderShape3_0S0400000.A1i(itemBuilder, context, new ContextSheetItemComponent(context.scopedContext));
                ContextSheetItemComponent item = (ContextSheetItemComponent) itemBuilder.A03;
                item.clickHandler = clickHandler;
                item.alternateClickHandler = clickHandler;
                item.moreMenuClickHandler = clickHandler;
                // A row without a story model gets a null item, though bit 0 is still marked as
                // set.
                StoryModelRef storyModelRef = GSTModelShape1S0000000.A20(entry) == null ? null : new StoryModelRef(GSTModelShape1S0000000.A20(entry));
                ((ContextSheetItemComponent) itemBuilder.A03).item = storyModelRef;
                ((BitSet) itemBuilder.A00).set(0);
                boolean playable;
                // When neither A3i check matches, playability comes from
                // getBooleanValue(1414251470); otherwise it comes from AHt(75). Autoplay also
                // needs A3h(history, 1), so a playable entry in a history with that flag false
                // gets autoplay false.
                if (!GSTModelShape1S0000000.A3i(entry, 1144008893) && !GSTModelShape1S0000000.A3i(entry, -664565278)) {
                    playable = ((TreeModel) (Object) entry).getBooleanValue(1414251470);
                } else {
                    playable = entry.AHt(75);
                }
                ((ContextSheetItemComponent) itemBuilder.A03).autoplay = playable && autoplayAllowed;
                ((ContextSheetItemComponent) itemBuilder.A03).contentId = contentId;
                GSTModelShape1S0000000 videoModel = GSTModelShape1S0000000.A0s(entry);
                ((ContextSheetItemComponent) itemBuilder.A03).video = videoModel;
                String badgeText = GSTModelShape1S0000000.A2A(entry);
                ((ContextSheetItemComponent) itemBuilder.A03).badgeText = badgeText;
                resultBuilder.component = itemBuilder.ACb();
                return resultBuilder.build();
            }
            case 275322922: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = event.instance;
                Object[] args = event.args;
                ComponentContext3 context = (ComponentContext3) args[0];
                View view = viewEvent.view;
                GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) args[1];
                ((Integer) args[2]).intValue();
                LivingRoomPlayerHistorySection section = (LivingRoomPlayerHistorySection) instance;
                Object history = section.playerHistory;
                LivingRoomEnvironment environment = section.stateHolder;
                DeferredRunnableHolder runnableHolder = section.callbacks;
                boolean alreadyPlayed = section.showAlreadyPlayed;
                ScopedProvider2 sectionInjector = this.injector;
                Handler handler = (Handler) ServiceLocator2.getService(2, 8286, sectionInjector);
                Executor executor = (Executor) ServiceLocator2.getService(1, 8280, sectionInjector);
                // The already-played path shows the standard player menu for AHg(2) of the entry
                // and returns; without AHg(2), the click does nothing.
                if (alreadyPlayed) {
                    if (entry.AHg(2) != null) {
                        GSTModelShape3S0000000 playedVideo = entry.AHg(2);
                        StoryModelRef storyModelRef = new StoryModelRef(playedVideo);
                        environment.playerMenu().show(view, history, storyModelRef, null, null, new FutureResultBinder(context, runnableHolder, handler, executor));
                        return null;
                    }
                    break;
                }
                // The up-next path builds its own menu, with optional Play now and Remove items
                // that share one FutureBinderDependencies.
                PlayerMenuHolder playerMenu = environment.playerMenu();
                FutureBinderDependencies binderDependencies = new FutureBinderDependencies(context, runnableHolder, handler, executor);
                // An open dialog is dismissed first, even if the entry has no story model and no
                // new menu is shown.
                Dialog dialog = playerMenu.dialog;
                if (dialog != null && dialog.isShowing()) {
                    playerMenu.dialog.dismiss();
                }
                if (GSTModelShape1S0000000.A20(entry) != null) {
                    GraphQLStory story = entry != null && GSTModelShape1S0000000.A20(entry) != null
                            ? StoryExtractor.extract(GSTModelShape1S0000000.A20(entry)) : null;
                    ScopedProvider2 menuInjector = playerMenu.injector;
                    ActionMenu menu = ((APAProviderShape0S0000000) ServiceLocator2.getService(0, 42193, menuInjector))
                            .A0J((Context) ServiceLocator2.getService(1, 8222, menuInjector));
                    Object storyModel = GSTModelShape1S0000000.A20(entry);
                    Preconditions.checkNotNull(storyModel);
                    PlayerMenuHolder.bindStory(menu, new StoryModelRef(storyModel));
                    PlayNowMenuItemFactory playNowFactory = (PlayNowMenuItemFactory) ServiceLocator2.getService(2, 34548, playerMenu.injector);
                    String playNowSource = playerMenu.source;
                    ItemActionListener playNowListener = playerMenu.actionListener;
                    // Play now is added only when the history has flag 7 set, A3L(history, 17) is
                    // non-null and the entry has an A2V value. history is tested for null first,
                    // so a null history adds neither item.
                    if (history != null && GSTModelShape1S0000000.A3h((ModelValue) history, 7)
                            && GSTModelShape1S0000000.A3L((ModelValue) history, 17) != null
                            && GSTModelShape1S0000000.A2V(entry) != null) {
                        ActionMenuItem menuItem = menu.add(view.getContext().getString(R.string.living_room_play_now));
                        menuItem.setIcon(R.drawable.fb_ic_play_24);
                        PlayNowController playNowController = (PlayNowController) ServiceLocator2.getService(0, 34240, playNowFactory.injector);
                        // The listener holds the controller, history, menu source, entry, shared
                        // binder dependencies and action listener for when the item is tapped.
                        menuItem.clickListener = new PlayNowClickListener(playNowController, history, playNowSource, entry, binderDependencies, playNowListener);
                    }
                    RemoveItemMenuItemFactory removeFactory = (RemoveItemMenuItemFactory) ServiceLocator2.getService(9, 34552, playerMenu.injector);
                    String removeSource = playerMenu.source;
                    ItemActionListener removeListener = playerMenu.actionListener;
                    // Remove uses the same test with flag 2 instead of 7, so a menu can carry both
                    // items, one, or none.
                    if (history != null && GSTModelShape1S0000000.A3h((ModelValue) history, 2)
                            && GSTModelShape1S0000000.A3L((ModelValue) history, 17) != null
                            && GSTModelShape1S0000000.A2V(entry) != null) {
                        ActionMenuItem menuItem = menu.add(view.getContext().getString(R.string.living_room_remove_item));
                        menuItem.setIcon(R.drawable.fb_ic_trash_24);
                        RemoveItemController removeController = (RemoveItemController) ServiceLocator2.getService(1, 34237, removeFactory.injector);
                        menuItem.clickListener = new RemoveItemClickListener(removeController, history, removeSource, entry, binderDependencies, removeListener);
                    }
                    // Items are added before showMenu, and bindActions runs afterwards with the
                    // entry and history.
                    PlayerMenuHolder.showMenu(playerMenu, menu, story, view);
                    PlayerMenuHolder.bindActions(playerMenu, menu, null, null, entry, history);
                    return null;
                }
                break;
            }
            case 947264300: {
                // Two items count as the same when their AHs(199) values are equal; Objects.equal
                // treats two nulls as equal.
                ComparePair2 comparePair = (ComparePair2) payload;
                GSTModelShape1S0000000 secondItem = (GSTModelShape1S0000000) comparePair.second;
                GSTModelShape1S0000000 firstItem = (GSTModelShape1S0000000) comparePair.first;
                return Boolean.valueOf(Objects.equal(secondItem.AHs(199), firstItem.AHs(199)));
            }
            case 1935729872: {
                ComponentTask task = (ComponentTask) payload;
                ComponentInstance instance = event.instance;
                ComponentContext3 context = (ComponentContext3) event.args[0];
                // task.data may be null; the branches below test it before reading items.
                HistoryItems historyItems = (HistoryItems) task.data;
                LoadingState loadingState = task.state;
                LivingRoomPlayerHistorySection section = (LivingRoomPlayerHistorySection) instance;
                LivingRoomEnvironment environment = section.stateHolder;
                int count = section.queueCount;
                boolean alreadyPlayed = section.showAlreadyPlayed;
                ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();
                int ordinal = loadingState.ordinal();
                // States 0 and 1 keep the queue section; only state 2 may show the empty placeholder.
                boolean showQueue = true;
                // Ordinal 0 adds no list; ordinal 1 adds the diff list only when items exist;
                // ordinal 2 falls through into case 1 with showQueue false; any other ordinal adds
                // nothing. For example, ordinal 2 with three items and a count of 4 yields the
                // diff list alone, while ordinal 1 with no items and the same count yields only a
                // queue of 4.
                switch (ordinal) {
                    case 0:
                        break;
                    // No break here: case 2 falls into case 1 with showQueue already false, so its
                    // empty-items test can pass.
                    case 2:
                        showQueue = false;
                    case 1:
                        if (!showQueue && (historyItems == null || historyItems.items.isEmpty())) {
                            SectionBuilder2 emptyBuilder = RowBuilderFactory.create(context);
                            emptyBuilder.setKey("player_history_empty");
                            emptyBuilder.setPlaceholder(environment.nowPlaying().emptyState(context, alreadyPlayed ? R.string.no_videos_already_played : R.string.no_videos_up_next));
                            layoutBuilder.addSection(emptyBuilder.build());
                        } else if (historyItems != null && !historyItems.items.isEmpty()) {
                            ImmutableList items = historyItems.items;
                            DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(context);
                            diffBuilder.setKey("player_history_diff");
                            diffBuilder.setItems(items);
                            // The comparator and item events carry only the context; per-row data
                            // arrives in each diff event's payload.
                            diffBuilder.setComparator(ComponentHelper2.createEvent(context, 947264300, new Object[]{context}));
                            diffBuilder.setItemHandler(ComponentHelper2.createEvent(context, 239257522, new Object[]{context}));
                            layoutBuilder.addSection(diffBuilder.build());
                        }
                        break;
                    default:
                        showQueue = false;
                        break;
                }
                // The queue section is added after any list section.
                if (showQueue && count > 0) {
                    layoutBuilder.addSection(environment.nowPlaying().createQueue(context, count));
                }
                return layoutBuilder.layout;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Compares queryConfig, sequenceId, sessionId, stateHolder, showAlreadyPlayed, playerHistory,
     * queueCount and callbacks with null-safe equals, stopping at the first difference. The
     * injector is excluded.
     */
    @Override
    public final boolean isSameComponent(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LivingRoomPlayerHistorySection that = (LivingRoomPlayerHistorySection) other;
        ConnectionConfig connectionConfig = this.queryConfig;
        if (connectionConfig != null) {
            if (!connectionConfig.equals(that.queryConfig)) {
                return false;
            }
        } else if (that.queryConfig != null) {
            return false;
        }
        if (this.sequenceId == that.sequenceId) {
            String id = this.sessionId;
            if (id != null) {
                if (!id.equals(that.sessionId)) {
                    return false;
                }
            } else if (that.sessionId != null) {
                return false;
            }
            LivingRoomEnvironment environment = this.stateHolder;
            if (environment != null) {
                if (!environment.equals(that.stateHolder)) {
                    return false;
                }
            } else if (that.stateHolder != null) {
                return false;
            }
            if (this.showAlreadyPlayed == that.showAlreadyPlayed) {
                Object history = this.playerHistory;
                if (history != null) {
                    if (!history.equals(that.playerHistory)) {
                        return false;
                    }
                } else if (that.playerHistory != null) {
                    return false;
                }
                if (this.queueCount == that.queueCount) {
                    DeferredRunnableHolder ownHolder = this.callbacks;
                    DeferredRunnableHolder otherHolder = that.callbacks;
                    if (ownHolder != null) {
                        return ownHolder.equals(otherHolder);
                    }
                    return otherHolder == null;
                }
            }
        }
        return false;
    }

    @Override
    public final ComponentLayout2 render(ComponentContext3 context) {
        Object history = this.playerHistory;
        String id = this.sessionId;
        ConnectionConfig connectionConfig = this.queryConfig;
        int count = this.queueCount;
        boolean alreadyPlayed = this.showAlreadyPlayed;
        long sequence = this.sequenceId;
        // With showAlreadyPlayed false, an A3L value of x, session s1, count 3 and sequence 7, the
        // key is player_history_query_false:x:s1:3:7. Null parts appear as the text null.
        String queryKey = "player_history_query_" + alreadyPlayed + ":" + GSTModelShape1S0000000.A3L((ModelValue) history, 17) + ":" + id + ":" + count + ":" + sequence;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();
        QueryBuilder queryBuilder = QueryConfig.create(context);
        queryBuilder.setConnectionConfig(connectionConfig);
        QueryConfig config = queryBuilder.config;
        // Fixed paging settings are used for both list kinds: page size 20, cache duration 0 and
        // prefetch threshold 5.
        config.enabled = true;
        config.pageSize = 20;
        config.cacheDuration = 0L;
        config.prefetchThreshold = 5;
        queryBuilder.setTag(queryKey);
        // The same string serves as tag and key, so a change in any of its five parts gives the
        // query a new identity.
        queryBuilder.setKey(queryKey);
        // Loaded pages go to the 1935729872 case, and load status goes to the -939748803 case.
        ComponentEvent dataHandler = ComponentHelper2.createEvent(context, 1935729872, new Object[]{context});
        queryBuilder.config.dataHandler = dataHandler;
        queryBuilder.setLoadEvent(ComponentHelper2.createEvent(context, -939748803, new Object[]{context}));
        layoutBuilder.addSection(queryBuilder.build());
        return layoutBuilder.layout;
    }

    /**
     * Same cast-and-delegate as LivingRoomNowPlayingSection.isEquivalentTo.
     */
    @Override
    public final boolean isEquivalentTo(Object other) {
        return isSameComponent((Section) other);
    }
}
