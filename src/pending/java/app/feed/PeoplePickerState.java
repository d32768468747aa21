/*
 * Keeps people-picker state per session. sessionStates maps a session id to a PickerSelection, and
 * every query method looks that entry up and throws when it is absent. fetchSuggestions starts a
 * contact query and may also start a thread search. It sets the matching in-progress flags,
 * updates the selection's load state, query and query flag, and publishes a PickerState snapshot
 * to the session's listener. The two AtomicBoolean flags are shared by all sessions of an
 * instance. updateCheckedItems rewrites result lists so that each item's checked flag matches the
 * selection.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.util.LongSparseArray;

import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.query.GQSQString;
import com.facebook.messaginginblue.peoplepicker.data.model.item.PickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.MessagesSearchParams;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PeoplePickerState {
    /**
     * Holder cache for getInstance, read and replaced only under the class lock.
     */
    public static SingletonHolder instanceCache;
    public ScopedProvider2 services;
    /**
     * Maps a session id to its PickerSelection; the readers below require an entry for the session
     * id carried in the params.
     */
    public final LongSparseArray sessionStates;
    /**
     * Set when a contact fetch starts; together with searchStarted it decides loadState in
     * refreshSessionState.
     */
    public final AtomicBoolean fetchInProgress = new AtomicBoolean(false);
    public final AtomicBoolean searchStarted = new AtomicBoolean(false);
    /**
     * fetchCallback goes to the contact fetch and searchCallback to the thread search in
     * fetchSuggestions; each of the four holds this instance.
     */
    public final PickerQueryHelper fetchCallback = new PickerQueryHelper(this);
    public final PickerFetchHelper selectionCallback = new PickerFetchHelper(this);
    public final PickerSelectionHelper searchCallback = new PickerSelectionHelper(this);
    public final PickerSearchHelper pickerCallback = new PickerSearchHelper(this);

    public PeoplePickerState(InjectorContext injectorContext) {
        this.sessionStates = new LongSparseArray();
        this.services = new ScopedProvider2(5, injectorContext);
    }

    /**
     * Requires a registered session whose selectedItems list is non-null with a non-null first
     * element; on an empty list get(0) throws IndexOutOfBoundsException.
     */
    public final List getSelectedItems(PeoplePickerParams peoplePickerParams) {
        PickerSelection pickerSelection = (PickerSelection) this.sessionStates.get(peoplePickerParams.sessionId);
        Preconditions.checkNotNull(pickerSelection);
        ImmutableList immutableList = pickerSelection.selectedItems;
        Preconditions.checkNotNull(immutableList);
        Preconditions.checkNotNull(immutableList.get(0));
        return pickerSelection.selectedItems;
    }

    /**
     * Answers from the id set, not from the item list, so it needs no selected item to exist.
     */
    public final boolean hasNoSelections(PeoplePickerParams peoplePickerParams) {
        PickerSelection pickerSelection = (PickerSelection) this.sessionStates.get(peoplePickerParams.sessionId);
        Preconditions.checkNotNull(pickerSelection);
        Set set = pickerSelection.selectedIds;
        Preconditions.checkNotNull(set);
        return set.isEmpty();
    }

    public final boolean isItemSelected(PeoplePickerParams peoplePickerParams, PickerItem pickerItem) {
        PickerSelection pickerSelection = (PickerSelection) this.sessionStates.get(peoplePickerParams.sessionId);
        Preconditions.checkNotNull(pickerSelection);
        Set set = pickerSelection.selectedIds;
        Preconditions.checkNotNull(set);
        // Membership is tested with the item's id, not with the item itself.
        return set.contains(pickerItem.getId());
    }

    /**
     * Returns a copy of the list in which every item's checked flag equals its selection state.
     * Items that already match are reused. A mismatching item is rebuilt as a new UserPickerItem,
     * so it must be one or the cast throws ClassCastException. Example: an unchecked item whose id
     * is in selectedIds is rebuilt with checked true, while a checked item that is selected passes
     * through unchanged.
     */
    public static ImmutableList updateCheckedItems(PeoplePickerState peoplePickerState, ImmutableList immutableList, PeoplePickerParams peoplePickerParams) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            PickerItem pickerItem = (PickerItem) iterator.next();
            if (peoplePickerState.isItemSelected(peoplePickerParams, pickerItem) != pickerItem.isChecked()) {
                UserPickerItem userPickerItem = (UserPickerItem) pickerItem;
                PickerItemData pickerItemData = new PickerItemData(userPickerItem);
                pickerItemData.checked = peoplePickerState.isItemSelected(peoplePickerParams, pickerItem);
                builder.add(new UserPickerItem(pickerItemData));
            } else {
                builder.add(pickerItem);
            }
        }
        return builder.build();
    }

    /**
     * Sends a snapshot of the selection's fields to the listener's target; when listenerRef yields
     * null, nothing is sent.
     */
    public static void publishSessionState(PickerSelection pickerSelection) {
        PickerStateListener listener = (PickerStateListener) pickerSelection.listenerRef.get();
        if (listener != null) {
            PickerState pickerState = new PickerState(pickerSelection.loadState, pickerSelection.contactResults, pickerSelection.queryFlag, pickerSelection.groupResults, pickerSelection.messageResults, pickerSelection.threadResults, pickerSelection.recentResults, pickerSelection.searchQuery, pickerSelection.selectedItems, pickerSelection.selectedIds);
            listener.target.onStateChanged(pickerState);
        }
    }

    /**
     * Sets loadState while holding the state object's lock: 1 if a contact fetch or a thread
     * search has been flagged, otherwise 2. fetchSuggestions calls this only after setting
     * fetchInProgress, so that path always gets 1.
     */
    public static void refreshSessionState(PeoplePickerState peoplePickerState, PickerSelection pickerSelection) {
        synchronized (peoplePickerState) {
            Preconditions.checkNotNull(pickerSelection);
            if (peoplePickerState.fetchInProgress.get() || peoplePickerState.searchStarted.get()) {
                pickerSelection.loadState = 1;
            } else {
                pickerSelection.loadState = 2;
            }
        }
    }

    /**
     * Builds thread-search params for the session and reads the result limit from config, under a
     * key that depends on the entry point.
     */
    public static final MessagesSearchParams buildSearchParams(PeoplePickerState peoplePickerState, PeoplePickerParams peoplePickerParams, String str) {
        GatekeeperStore config;
        long j;
        // This match ignores case, unlike the exact "search" check in fetchSuggestions.
        if (peoplePickerParams.entryPoint.equalsIgnoreCase("search_messages_only")) {
            config = ((ConfigHolder4) ServiceLocator2.resolve(4, 24607, peoplePickerState.services)).config;
            j = 568344435886001L;
        } else {
            config = ((ConfigHolder4) ServiceLocator2.resolve(4, 24607, peoplePickerState.services)).config;
            j = 568344435754928L;
        }
        // The config value is a long narrowed to int, so only its low 32 bits are kept.
        int resultLimit = (int) config.getLong(j);
        MessagesSearchParamsBuilder paramsBuilder = new MessagesSearchParamsBuilder();
        paramsBuilder.sessionId = peoplePickerParams.sessionId;
        paramsBuilder.resultLimit = resultLimit;
        paramsBuilder.searchQuery = str;
        Preconditions6.checkNotNull(str, "searchQuery");
        return new MessagesSearchParams(paramsBuilder);
    }

    /**
     * Under the class lock, this obtains the holder and reads the stored instance. When
     * needsInstance says so, it first creates a PeoplePickerState with the holder's scoped
     * injector. The holder is released on both paths: in the catch before rethrowing, and after
     * the read on success.
     */
    public static final PeoplePickerState getInstance(InjectorContext injectorContext) {
        synchronized (PeoplePickerState.class) {
            SingletonHolder holder = instanceCache = SingletonHolder.obtain(instanceCache);
            SingletonHolder current;
            PeoplePickerState peoplePickerState;
            try {
                if (holder.needsInstance(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceCache.getScopedInjector();
                    instanceCache.A00 = new PeoplePickerState(scopedContext);
                }
                current = instanceCache;
                peoplePickerState = (PeoplePickerState) current.A00;
            } catch (Throwable th) {
                instanceCache.release();
                throw th;
            }
            current.release();
            return peoplePickerState;
        }
    }

    /**
     * Starts suggestions for query str in the session's picker and publishes the new state;
     * requires a registered session and throws otherwise.
     */
    public final void fetchSuggestions(PeoplePickerParams peoplePickerParams, String str) {
        PickerSelection pickerSelection = (PickerSelection) this.sessionStates.get(peoplePickerParams.sessionId);
        Preconditions.checkNotNull(pickerSelection);
        Preconditions.checkNotNull(peoplePickerParams);
        ContactListFetcher contactListFetcher = (ContactListFetcher) ServiceLocator2.resolve(1, 33067, this.services);
        long j = peoplePickerParams.sessionId;
        PickerQueryHelper callback = this.fetchCallback;
        boolean hasNoSelections = hasNoSelections(peoplePickerParams);
        ImmutableList immutableList = peoplePickerParams.filterIds;
        ImmutableList.Builder builder = ImmutableList.builder();
        GQLCallInput typeInput = new GQLCallInput(179);
        typeInput.removeCompositionLock("USER", 111);
        builder.add(typeInput);
        // Groups are only offered while nothing has been selected yet.
        if (hasNoSelections) {
            typeInput = new GQLCallInput(179);
            typeInput.removeCompositionLock("GROUP", 111);
            builder.add(typeInput);
        }
        GQSQString query = new GQSQString(400);
        query.addStringVariable(str, 112);
        query.putIntParam(240, 114);
        query.setParam("supported_type_list", builder.build());
        query.addListVariable(immutableList, 4);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        // Cached results up to 21600 seconds old, that is six hours, are accepted.
        request.setMaxAgeSeconds(21600L);
        // Any earlier request for this session is cancelled first. The per-session holder is then
        // reused or created, so the new future replaces the old one.
        contactListFetcher.cancelPendingFuture(j);
        androidx.collection.LongSparseArray longSparseMap = contactListFetcher.pendingFutures;
        ProviderHolder2 providerHolder = (ProviderHolder2) longSparseMap.get(j);
        if (providerHolder == null) {
            providerHolder = new ProviderHolder2();
            longSparseMap.put(j, providerHolder);
        }
        // Results arrive in a PickerItemsCallback on the fetcher's executor, tagged with the
        // session id and fetchCallback.
        FutureCallbacks.addCallback(providerHolder.provider = contactListFetcher.batchQueryService.execute(request), new PickerItemsCallback(contactListFetcher, callback, j), contactListFetcher.executor);
        this.fetchInProgress.set(true);
        // Thread search also runs, but only for the exact, case-sensitive entry point "search" and
        // only when the config flag is on.
        if (peoplePickerParams.entryPoint.equals("search") && ((ConfigHolder4) ServiceLocator2.resolve(4, 24607, this.services)).config.getBoolean(286869458983024L)) {
            ((ThreadSearchFetcher) ServiceLocator2.resolve(2, 33068, this.services)).searchThreads(buildSearchParams(this, peoplePickerParams, str), this.searchCallback);
            this.searchStarted.set(true);
        }
        refreshSessionState(this, pickerSelection);
        pickerSelection.searchQuery = str;
        // queryFlag is YES only when classifyQuery returns 1 for the query, and NO for any other
        // result.
        pickerSelection.queryFlag = ConnectivityUtils.classifyQuery(str) == 1 ? TriState.YES : TriState.NO;
        publishSessionState(pickerSelection);
    }
}
