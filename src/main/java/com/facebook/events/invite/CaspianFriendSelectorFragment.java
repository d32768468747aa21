/*
 * Event invite picker that builds friend sections from invitee tokens and reports the selection as
 * long profile ids. onFragmentCreate resolves services and creates a filter controller over the
 * token adapter. A0l reads the event and group ids, merges preselected ids with the profiles
 * argument on a fresh start, and then loads candidates by one of three paths: the suggestions
 * interactor, a local friends setup, or a group members query. In every path it also fetches
 * suggested invitees and the event's invite state, and callbacks run on the fragment's executor.
 * applyInviteeFilters and buildSection read inviteeTokens together with the id lists. Item clicks,
 * closing and Done update InviteSessionLogger counters or the activity result.
 */
package com.facebook.events.invite;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import com.google.common.util.concurrent.Futures;
import X.AdapterFilterTarget;
import X.BaseCaspianFriendSelectorFragment;
import X.BaseToken;
import X.DefaultConstants;
import X.EventInviteStateCallback;
import app.feed.FetchPolicy2;
import X.FriendSelectorConfig;
import X.FriendSelectorExperiments;
import app.feed.FutureCallbacks;
import app.feed.GraphQlQuery;
import app.feed.GraphQLRequest2;
import X.GroupMembersCallback;
import X.InviteCompletionHandler;
import X.InviteInteractor;
import X.InviteSessionLogger;
import X.InviteSettings;
import X.InviteSettingsProvider;
import X.InviteeListListener;
import X.InviteeSearchTextWatcher;
import X.InviteeSelectionListener;
import X.ListToken;
import X.Logger;
import X.LoggerProvider;
import X.SameThreadExecutor;
import X.ScheduledExecutorProvider;
import X.SectionCounter;
import X.SectionEntry;
import X.SetupFriendsCallable;
import X.SetupFriendsCallback;
import X.SuggestedInviteesCallback;
import X.SuggestionsCallback;
import X.SuggestionsGate;
import X.SuggestionsResultFunction;
import X.TokenFilterController;
import app.feed.TokenSection;
import X.InviteLoggingDataCache;
import android.app.Activity;
import app.feed.GraphQLService2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.GraphQLStringQueryShape;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.lasso.R;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CaspianFriendSelectorFragment extends BaseCaspianFriendSelectorFragment {
    private String eventId;
    /**
     * A0l sets this to 7; it is the first_count of the suggested invitees query and the position
     * threshold that onItemClicked uses to choose a logging bucket.
     */
    public int suggestionsCount;
    public InviteSettings inviteSettings;
    public AssistedProviderShape filterControllerProvider;
    public FriendSelectorConfig friendSelectorConfig;
    public FriendSelectorExperiments friendSelectorExperiments;
    public TokenFilterController filterController;
    public AssistedProviderShape assistedProvider;
    public Logger errorReporter;
    private InviteeSelectionListener inviteeSelectionListener;
    public InviteInteractor interactor;
    public InviteSessionLogger inviteLogger;
    /**
     * Keyed by each token's A03.id, as applyInviteeFilters rebuilds it.
     */
    public ImmutableMap inviteeTokens;
    public Boolean suggestionsEnabled;
    public String groupId;
    public List excludedIds;
    public List selectedIds;
    public List suggestionIds;
    public final ArrayList tokens = new ArrayList<>();
    public ExecutorService executor;
    /**
     * With Integer.MAX_VALUE the selection is effectively uncapped unless this value is changed.
     */
    public int maxSelections = Integer.MAX_VALUE;
    public GraphQLService2 queryExecutor;
    public InviteLoggingDataCache inviteLoggingDataCache;

    /**
     * This marks already-selected users as not selectable, drops excluded users, and then rebuilds
     * the sections. It runs only when tokens exist, and the loop reads whichever id lists are set.
     */
    public static void applyInviteeFilters(CaspianFriendSelectorFragment fragment) {
        ImmutableMap map = fragment.inviteeTokens;
        if (map != null && (fragment.excludedIds != null || fragment.selectedIds != null)) {
            ImmutableMap.Builder builder = new ImmutableMap.Builder();
            Iterator iterator = map.values().iterator();
            while (iterator.hasNext()) {
                SimpleUserToken token = (EventInviteeToken) iterator.next();
                if (fragment.selectedIds != null && fragment.selectedIds.contains(token.A03.id)) {
                    token.A00 = false;
                }
                // For example, with tokens 1, 2 and 3, selectedIds {2} and excludedIds {3}, the
                // rebuilt map holds 1 and 2, and token 2 has A00 cleared.
                if (fragment.excludedIds == null || !fragment.excludedIds.contains(token.A03.id)) {
                    builder.put(token.A03.id, token);
                }
            }
            // The filtered map replaces the old one before refreshSections runs, so the rebuilt
            // sections read the filtered tokens.
            fragment.inviteeTokens = builder.build();
            fragment.refreshSections(null);
        }
    }

    public static void fetchEventInviteState(CaspianFriendSelectorFragment fragment) {
        // The query carries only the event id; with NETWORK_ONLY it goes to the network, and
        // EventInviteStateCallback runs on the fragment's executor.
        GraphQlQuery query = new GraphQLStringQueryShape(103);
        query.setStringVariable("event_id", fragment.eventId);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.addCallback(GraphQLService2.toFuture(fragment.queryExecutor.execute(request)), new EventInviteStateCallback(fragment), fragment.executor);
    }

    public static void fetchSuggestedInvitees(CaspianFriendSelectorFragment fragment) {
        GraphQlQuery query = new GraphQLStringQueryShape(101);
        query.setStringVariable("event_id", fragment.eventId);
        // The page size is sent as a string variable built from suggestionsCount.
        query.setStringVariable("first_count", String.valueOf(fragment.suggestionsCount));
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        FutureCallbacks.addCallback(GraphQLService2.toFuture(fragment.queryExecutor.execute(request)), new SuggestedInviteesCallback(fragment), fragment.executor);
    }

    public static void setupFriends(CaspianFriendSelectorFragment fragment, boolean refresh) {
        ((BaseCaspianFriendSelectorFragment) fragment).tasksManager.addTask("setup_friends", fragment.backgroundExecutor.submit(new SetupFriendsCallable(fragment, refresh)), new SetupFriendsCallback(fragment));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listener may be null; onSelectionChanged and onDoneClicked check it before use.
        this.inviteeSelectionListener = (InviteeSelectionListener) findListener(InviteeSelectionListener.class);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.executor = ScheduledExecutorProvider.getExecutorService(injector);
        this.interactor = new InviteInteractor(injector);
        this.friendSelectorConfig = FriendSelectorConfig.getInstance(injector);
        this.errorReporter = LoggerProvider.getInstance(injector);
        this.assistedProvider = new AssistedProviderShape(injector, 108);
        this.inviteLogger = InviteSessionLogger.getInstance(injector);
        this.inviteLoggingDataCache = new InviteLoggingDataCache(injector);
        this.inviteSettings = InviteSettingsProvider.getInstance(injector);
        this.suggestionsEnabled = SuggestionsGate.get(injector);
        this.filterControllerProvider = new AssistedProviderShape(injector, 731);
        this.friendSelectorExperiments = FriendSelectorExperiments.getInstance(injector);
        // Built last because it needs both filterControllerProvider and the token adapter from the
        // superclass.
        this.filterController = this.filterControllerProvider.createFilterController(new AdapterFilterTarget(this.tokenAdapter));
    }

    @Override
    public final void A0l(Bundle bundle) {
        super.A0l(bundle);
        View view = ((Fragment) this).getView();
        // Requires fragment arguments; the event id and group id both come from them.
        this.eventId = this.mArguments.getString("event_id");
        this.groupId = this.mArguments.getString("group_id");
        this.suggestionsCount = 7;
        // The merge runs only without saved state; because the result is an ImmutableSet, ids in
        // both sources collapse, so profiles [5, 7] with preselected {"5"} give {"5", "7"}.
        if (bundle == null) {
            long[] longArray = this.mArguments.getLongArray("profiles");
            List profileIds = new ArrayList();
            if (longArray != null) {
                for (long profileId : longArray) {
                    profileIds.add(String.valueOf(profileId));
                }
            }
            ImmutableSet.Builder setBuilder = ImmutableSet.builder();
            setBuilder.addAll(this.preselectedIds);
            setBuilder.addAll(profileIds);
            this.preselectedIds = setBuilder.build();
        }
        // Suggestions need both the gate and a group id; without a group id the local friend setup
        // runs; with a group id but no suggestions the group members query runs.
        if (this.suggestionsEnabled.booleanValue() && this.groupId != null) {
            // SuggestionsResultFunction maps the interactor result on the completing thread, and
            // SuggestionsCallback then runs on the fragment's executor.
            FutureCallbacks.addCallback(GraphQLService2.toFuture(Futures.transform(this.interactor.fetchSuggestions(), new SuggestionsResultFunction(this), SameThreadExecutor.INSTANCE)), new SuggestionsCallback(this), this.executor);
        } else if (this.groupId == null) {
            setupFriends(this, false);
        } else {
            GraphQlQuery query = new GraphQLStringQueryShape(105);
            query.setStringVariable("group_id", this.groupId);
            GraphQLRequest2 request = GraphQLRequest2.create(query);
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            FutureCallbacks.addCallback(GraphQLService2.toFuture(this.queryExecutor.execute(request)), new GroupMembersCallback(this), this.executor);
        }
        // Both fetches run whichever loading path was chosen above.
        fetchSuggestedInvitees(this);
        fetchEventInviteState(this);
        BetterListView listView = super.listViewProvider.getListView(view);
        // Registers InviteeListListener on the list and InviteeSearchTextWatcher on the search
        // input, both built with this fragment.
        listView.listeners.add(new InviteeListListener(this));
        super.searchInput.addTextChangedListener(new InviteeSearchTextWatcher(this));
    }

    @Override
    public final void A0p() {
        InviteSessionLogger logger = this.inviteLogger;
        // Each of the two section counters has count incremented and is flushed before the logging
        // data is copied.
        SectionCounter allFriendsCounter = InviteSessionLogger.getCounter(logger, DefaultConstants.ALL_FRIENDS_SECTION);
        allFriendsCounter.count++;
        allFriendsCounter.flush();
        SectionCounter suggestionsCounter = InviteSessionLogger.getCounter(logger, DefaultConstants.SUGGESTIONS_SECTION);
        suggestionsCounter.count++;
        suggestionsCounter.flush();
        // The cache is updated under the event id before reset, so this session's data is stored
        // before the logger clears it.
        this.inviteLoggingDataCache.update(this.eventId, logger.getLoggingData());
        this.inviteLogger.reset();
        super.A0p();
    }

    @Override
    public final int getMaxSelections() {
        return this.maxSelections;
    }

    @Override
    public final int getSectionTitleRes(String str) {
        // Only the suggestion section gets its own title; every other key uses the superclass
        // title.
        return "all_friends_suggestion_section".equals(str) ? R.string.event_suggestions_text : super.getSectionTitleRes(str);
    }

    @Override
    public final SectionEntry buildSection(String str, Map map) {
        TokenSection section;
        ImmutableList suggestions;
        if (str.equals("all_friends_suggestion_section")) {
            // Suggestions keep the order of suggestionIds and skip ids with no token; for example,
            // ids [a, b, c] with tokens for a and c give [a, c]. With no tokens or no ids the
            // section is omitted; if ids exist but none match, an empty section is still built.
            if (this.inviteeTokens == null || this.suggestionIds == null || this.suggestionIds.isEmpty()) {
                suggestions = null;
            } else {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                for (String suggestionId : (List<String>) this.suggestionIds) {
                    if (this.inviteeTokens.get(suggestionId) != null) {
                        builder.add(this.inviteeTokens.get(suggestionId));
                    }
                }
                suggestions = builder.build();
            }
            if (suggestions == null) {
                return null;
            }
            section = new TokenSection(getResources().getString(getSectionTitleRes(str)), suggestions);
        } else if ("all_friends_alphabetic_section".equals(str) || "all_coworkers_alphabetic_section".equals(str)) {
            // Both alphabetic keys get the same section, built from every token value in the map's
            // iteration order, and are omitted when the map is null or empty.
            if (this.inviteeTokens == null || this.inviteeTokens.size() == 0) {
                return null;
            }
            section = new TokenSection(getResources().getString(getSectionTitleRes(str)), ImmutableList.copyOf(this.inviteeTokens.values()));
        } else {
            // Keys other than the three handled above produce no section.
            return null;
        }
        return new SectionEntry(null, section);
    }

    @Override
    public final ImmutableList getSectionKeys() {
        // With suggestions enabled the superclass keys are used; otherwise the list is fixed to
        // the suggestion and alphabetic friend sections.
        return this.suggestionsEnabled.booleanValue() ? super.getSectionKeys() : ImmutableList.of("all_friends_suggestion_section", "all_friends_alphabetic_section");
    }

    private long[] getSelectedProfileIds() {
        // Parses each selected id string as a long and keeps the order of getSelectedIds; an id
        // that is not a decimal long throws NumberFormatException.
        ImmutableList selectedIds = getSelectedIds();
        long[] profileIds = new long[selectedIds.size()];
        int i = 0;
        Iterator it = selectedIds.iterator();
        while (it.hasNext()) {
            int next = i + 1;
            profileIds[i] = Long.parseLong((String) it.next());
            i = next;
        }
        return profileIds;
    }

    @Override
    public final void onSelectionChanged() {
        super.onSelectionChanged();
        // After the superclass updates the selection, the listener, when present, gets the full
        // selection as long ids.
        if (this.inviteeSelectionListener != null) {
            this.inviteeSelectionListener.onProfilesSelected(getSelectedProfileIds());
        }
    }

    @Override
    public final void applySearchFilter() {
        if (this.suggestionsEnabled.booleanValue()) {
            // The header shows whenever suggestions are enabled.
            super.listHeaderView.setVisibility(View.VISIBLE);
        }
        // Filters on the plain typed text, without tokens, and the results go to filterListener.
        this.filterController.filter(super.searchInput.getUserEnteredPlainText(), this.filterListener);
    }

    @Override
    public final void onDoneClicked() {
        InviteCompletionHandler completionHandler = (InviteCompletionHandler) findListener(InviteCompletionHandler.class);
        // Unless both a completion handler and a selection listener exist, the hosting activity
        // finishes with RESULT_OK and the selection as long ids.
        if (completionHandler == null || this.inviteeSelectionListener == null) {
            Bundle bundle = this.mArguments;
            Intent intent = new Intent();
            intent.putExtra("profiles", getSelectedProfileIds());
            intent.putExtra("event_id", this.eventId);
            // The invite action mechanism is copied from the arguments to the result unchanged.
            intent.putExtra("extra_invite_action_mechanism", bundle.getString("extra_invite_action_mechanism"));
            A09().setResult(Activity.RESULT_OK, intent);
            A09().finish();
            return;
        }
        // With both present, the listener gets the final selection before the completion handler
        // runs.
        this.inviteeSelectionListener.onProfilesSelected(getSelectedProfileIds());
        completionHandler.onInviteCompleted();
    }

    @Override
    public final void onItemClicked(int i) {
        BaseToken item = (ListToken) super.tokenAdapter.getItem(i);
        // Null or non-selectable items are ignored completely, including the superclass click
        // handling.
        if (item != null && item.isSelectable()) {
            SectionCounter counter;
            Integer section;
            if (selectedTokens.contains(item)) {
                boolean searching;
                if (super.searchInput.getText().length() > 0) {
                    searching = true;
                } else {
                    searching = false;
                }
                // The bucket is search results while text is typed; otherwise positions above
                // suggestionsCount count as all friends and the rest as suggestions, so with 7,
                // position 7 logs as suggestions and position 8 as all friends.
                if (searching) {
                    counter = InviteSessionLogger.getCounter(this.inviteLogger, DefaultConstants.SEARCH_RESULTS);
                } else if (i > this.suggestionsCount) {
                    counter = InviteSessionLogger.getCounter(this.inviteLogger, DefaultConstants.ALL_FRIENDS_SECTION);
                } else {
                    counter = InviteSessionLogger.getCounter(this.inviteLogger, DefaultConstants.SUGGESTIONS_SECTION);
                }
                counter.deselectCount++;
            } else {
                // A select is logged only while room is left; at the cap nothing is logged, but
                // super.onItemClicked still runs.
                if (getMaxSelections() - selectedTokens.size() != 0) {
                    if (super.searchInput.getText().length() > 0) {
                        section = DefaultConstants.SEARCH_RESULTS;
                    } else if (i > this.suggestionsCount) {
                        section = DefaultConstants.ALL_FRIENDS_SECTION;
                    } else {
                        section = DefaultConstants.SUGGESTIONS_SECTION;
                    }
                    counter = InviteSessionLogger.getCounter(this.inviteLogger, section);
                    counter.selectCount++;
                    if (super.searchInput.getText().length() > 0) {
                        // While searching, the query text is selected and the keyboard shown, so
                        // the next keystroke replaces the query.
                        super.searchInput.selectAll();
                        super.inputMethodManager.showSoftInput(super.searchInput, 0);
                    }
                }
            }
            // Runs for every selectable item, after the logging above.
            super.onItemClicked(i);
        }
    }

    @Override
    public final boolean isTokenSelectable(String str) {
        // A null selectedIds list leaves every token selectable; otherwise ids already in the list
        // are not.
        return this.selectedIds != null ? !this.selectedIds.contains(str) : true;
    }

    @Override
    public final boolean allowsMultipleSelection() {
        return true;
    }
}
