/*
 * Implements the reshare bottom sheet: a fragment that builds a Litho component tree, places it in
 * a share-sheet dialog, and keeps that tree in step with fragment fields as data arrives. onCreate
 * resolves services and reads the story, feed type and session id from the arguments. onCreateView
 * then builds the dialog, renders a first tree and starts background loads for privacy options,
 * optional language data, share suggestions and conversation-guide text. Results from the loads
 * and from picker activities (onActivityResult) write into fields and call render again. Teardown
 * runs in onDestroyView and onDestroy: they end the funnels, cancel the loads, restore the screen
 * orientation and release the controllers.
 */
package app.feed;

import X.ComponentPropsChecker;
import com.google.common.util.concurrent.Futures;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.common.util.JSONUtil;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.graphql.enums.GraphQLMNetContactItemType;
import com.facebook.graphql.enums.GraphQLMNetRankType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.user.model.Name;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReshareBottomSheetFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.bottomsheet.ReshareBottomSheetFragment";
    @FragmentChromeActivity
    public ComponentName chromeActivityComponent;
    public Handler handler;
    /**
     * View handed to WatchShareSession when the watch layout is used; onDestroyView sets it to
     * null.
     */
    public View anchorView;
    /**
     * Acting identity for the share. The destination picker result replaces it, render passes it
     * into the sheet props, and instant share uses its user id as the post actor (null gives a
     * null actorId).
     */
    public ViewerContext actorViewerContext;
    public Clock clock;
    public EventBus3 eventBus;
    /**
     * Holds either a SimpleShareSheetDialog or an ExpandableShareSheetDialog, chosen in
     * onCreateView. dismissSheet casts it using the same gate-and-suggestions test, so those two
     * tests must stay identical or the cast fails.
     */
    public ShareSheetDialog shareSheetDialog;
    public TrackingCodeExtractor trackingCodeExtractor;
    public FeedType4 feedListName;
    /**
     * Created in onCreate as a ReshareFeedListType bound to this fragment. Its feed type drives
     * shouldUseWatchLayout, share-surface analytics names and the multi-group share call.
     */
    public AdStoryState feedListType;
    /**
     * Story being reshared, read from the "story" argument. Render, the draft lookup, the
     * conversation-guide query and instant share all read its value as a GraphQLStory.
     */
    public StoryHolder storyProps;
    public ShareSheetConfig shareSheetConfig;
    public ContactsSectionController contactsController;
    public ReshareRestrictions reshareRestrictions;
    public ShareSurfaceHelper shareSurfaceHelper;
    public KeyboardController keyboardController;
    public FunnelLogger funnelLogger;
    public GraphQLService2 queryExecutor;
    public ScopedProvider2 injectionContext;
    public InterstitialManager interstitialManager;
    public ComposerPageTargetData pageTargetData;
    /**
     * Destination chosen in the destination or group picker. It is replaced from the result intent
     * and takes effect on the next render.
     */
    public ComposerTargetData targetData;
    public RenderContext componentContext;
    public LithoView lithoView;
    public ThreadListParser threadListConverter;
    public ContactsFetcher threadListFetcher;
    public FbSharedPreferences sharedPreferences;
    public PrivacyOptionsFetcher privacyOptionsFetcher;
    /**
     * Audience chosen in the audience picker. Instant share to the feed reads its privacyOption.
     */
    public SelectablePrivacyData privacyData;
    public PrivacyOptionsCache privacyOptionsCache;
    public RetentionDialogHelper retentionDialogHelper;
    public TagFriendsConfig tagFriendsConfig;
    public MultiSelectController multiSelectController;
    public TaskRunner3 tasksManager;
    public WatchShareHelper watchShareHelper;
    /**
     * Candidate suggestion sources from closeConnections to topGroups. All start null, and
     * updateSuggestions treats null as not loaded yet and leaves suggestedTargets as it was.
     */
    public ImmutableList closeConnections;
    public ImmutableList topSuggestions;
    public ImmutableList recentThreads;
    public ImmutableList topFriends;
    public ImmutableList topGroups;
    /**
     * Pending loads are kept in these fields so onDestroyView can cancel each one and clear the
     * reference.
     */
    public ListenableFuture conversationGuideFuture;
    public ListenableFuture diglossiaFuture;
    public ListenableFuture recentThreadsFuture;
    public ListenableFuture topGroupsFuture;
    public ListenableFuture privacyFuture;
    /**
     * Fresh random UUID string created each time a conversation-guide query is sent.
     */
    public String conversationGuideRequestId;
    public String suggestedText;
    public String multiGroupMessage;
    public String navigationTag;
    public String shareSessionId;
    public String shareSource;
    public ViewerContextProvider viewerContextProvider;
    /**
     * The retention dialog is offered on a dismiss request only when this flag and the retention
     * config flag are both true.
     */
    public boolean retentionDialogEnabled;
    /**
     * Orientation the host activity requested before onCreateView forced portrait; onDestroyView
     * puts it back.
     */
    public int originalOrientation;
    /**
     * Created lazily by the first render from the LithoView's root view and reused after that.
     */
    public RootViewHelper rootViewHelper;
    /**
     * Result of updateSuggestions, passed into the sheet props on each render.
     */
    public ImmutableList suggestedTargets;
    public ListenableFuture topFriendsFuture;
    /**
     * Makes the ShareSheetClosedEvent fire at most once. dismissShareSheet and onDestroyView both
     * call postClosedEvent, and only the first compareAndSet from false to true posts.
     */
    public final AtomicBoolean closedEventPosted = new AtomicBoolean(false);
    /**
     * Set when the retention dialog is first shown, so it appears at most once for this fragment.
     */
    public boolean retentionDialogShown = false;
    /**
     * Render shows the contacts section only when this is true and the contacts gate is also on.
     */
    public boolean contactsLoaded = false;
    public final ShareActionListener shareActionListener = new ShareActionListener(this);
    public final DialogInterface.OnKeyListener backKeyListener = new BackKeyListener(this);
    public TaggedProfiles taggedProfiles = null;
    /**
     * Chooses what a tag-friends result updates: taggedProfiles when true, otherwise
     * selectedTaggedUsers (and only when its config flag is on).
     */
    public boolean useTaggedProfiles = false;
    public ImmutableList selectedTaggedUsers = null;
    public ImmutableList taggedUsers = null;
    /**
     * Each listener and handler is created once and holds this fragment. Render passes the same
     * instances every time, so the components see stable callbacks between renders.
     */
    public final InstantShareHandler instantShareHandler = new InstantShareHandler(this);
    public final CloseHandler closeHandler = new CloseHandler(this);
    public final AudienceSelectionListener audienceSelectionListener = new AudienceSelectionHandler(this);
    public final DestinationClickListener destinationClickListener = new DestinationClickListener(this);
    public final PrivacyClickListener privacyClickListener = new PrivacyClickListener(this);
    public final TagFriendsClickListener tagClickListener = new TagFriendsClickListener(this);
    public final GroupClickListener groupClickListener = new GroupClickListener(this);
    public final TextWatcher messageTextWatcher = new MessageTextWatcher(this);
    public final ContactsScrollListener contactsScrollListener = new ContactsScrollListener(this);
    public final ContactsUpdateListener contactsUpdateListener = new ContactsUpdateListener(this);
    public final MultiSelectListener multiSelectListener = new MultiSelectHandler(this);

    /**
     * Finds the view tagged anchorTag inside the current Litho tree and builds a tooltip anchored
     * to it. The result is null when no such view is mounted, and maybeShowNux then shows nothing.
     */
    private InputHelper createTooltip(String anchorTag, int style) {
        View anchor = ViewTagFinder.findViewWithTag(lithoView, anchorTag);
        if (anchor == null) {
            return null;
        }
        InputHelper tooltip = new InputHelper(componentContext.androidContext, style);
        tooltip.setDuration(-1);
        tooltip.setAnchorView(anchor);
        return tooltip;
    }

    /**
     * Maps each contact score type to the rank type the ranking query and its response use. For
     * example, CLOSE_CONNECTION maps to MESSENGER_CLOSE_CONNECTION, which the close-connection
     * fetch compares against each edge. Any value not listed throws IllegalArgumentException.
     */
    public static GraphQLMNetRankType toRankType(ContactScoreType scoreType) {
        switch (scoreType) {
            case INBOX_ACTIVE_NOW:
                return GraphQLMNetRankType.INBOX_ACTIVE_NOW;
            case CONTACT_SEARCH:
                return GraphQLMNetRankType.MESSENGER_USER_SEARCH;
            case MONTAGE_USER:
                return GraphQLMNetRankType.MONTAGE_USER;
            case BROADCAST_FLOW_TOP_CONTACTS:
                return GraphQLMNetRankType.BROADCAST_FLOW_TOP_CONTACTS;
            case BROADCAST_FLOW_NEEDY_CONTACTS:
                return GraphQLMNetRankType.BROADCAST_FLOW_NEEDY_CONTACTS;
            case RTC_TOP_CONTACTS:
                return GraphQLMNetRankType.RTC_TOP_CONTACTS;
            case GROUP_SEARCH:
                return GraphQLMNetRankType.MESSENGER_GROUP_SEARCH;
            case NON_CONTACT_SEARCH:
                return GraphQLMNetRankType.MESSENGER_NON_CONTACT_SEARCH;
            case UNIFIED_SEARCH:
                return GraphQLMNetRankType.MESSENGER_SEARCH_BOOTSTRAP;
            case ACTIVE_BEEPER:
                return GraphQLMNetRankType.ACTIVE_BEEPER;
            case MONTAGE_AND_ACTIVE_NOW:
                return GraphQLMNetRankType.MONTAGE_AND_ACTIVE_NOW;
            case PAGE_SEARCH:
                return GraphQLMNetRankType.MESSENGER_PAGE_SEARCH;
            case OMNIPICKER_NULLSTATE:
                return GraphQLMNetRankType.MESSENGER_OMNIPICKER_NULLSTATE;
            case CONTACT_SEARCH_NULLSTATE:
                return GraphQLMNetRankType.MESSENGER_USER_SEARCH_NULLSTATE;
            case MESSENGER_MONTAGE_SEEN_SHEET:
                return GraphQLMNetRankType.MESSENGER_MONTAGE_SEEN_SHEET;
            case OMNIPICKER_KEYPRESS:
                return GraphQLMNetRankType.MESSENGER_OMNIPICKER_KEYPRESS;
            case CLOSE_CONNECTION:
                return GraphQLMNetRankType.MESSENGER_CLOSE_CONNECTION;
            case CONTACT_TAB_ACTIVE_NOW:
                return GraphQLMNetRankType.CONTACT_TAB_ACTIVE_NOW;
            case MESSENGER_INBOX_THREADS:
                return GraphQLMNetRankType.MESSENGER_INBOX_THREADS;
            case INBOX_ACTIVE_NOW_NO_BOOSTING:
                return GraphQLMNetRankType.INBOX_ACTIVE_NOW_NO_BOOSTING;
            case BROADCAST_FLOW_TOP_CONTACTS_FB_SHARE:
                return GraphQLMNetRankType.BROADCAST_FLOW_TOP_CONTACTS_FB_SHARE;
            case BROADCAST_FLOW_TOP_CONTACTS_MESSENGER_SHARE:
                return GraphQLMNetRankType.BROADCAST_FLOW_TOP_CONTACTS_MESSENGER_SHARE;
            case BROADCAST_FLOW_TOP_CONTACTS_EXTERNAL_SHARE:
                return GraphQLMNetRankType.BROADCAST_FLOW_TOP_CONTACTS_EXTERNAL_SHARE;
            default:
                throw new IllegalArgumentException(new StringBuilder("Unknown ContactScoreType value: ").append(scoreType)
                        .toString());
        }
    }

    /**
     * Submits a thread-summary task on the fetcher's own executor and keeps its future in
     * topFriendsFuture for cancellation. It then registers TopFriendsCallback under the
     * "mss_top_friends_task_key" key with the task runner.
     */
    private void fetchTopFriends(int limit) {
        ThreadSummaryService fetcher = (ThreadSummaryService) ServiceLocator2.getInstance(8, 32876, injectionContext);
        ThreadSummaryTask task = new ThreadSummaryTask(fetcher, limit, false);
        ListenableFuture future = topFriendsFuture = fetcher.executor.submit(task);
        tasksManager.startTask("mss_top_friends_task_key", future, new TopFriendsCallback(this));
    }

    /**
     * Dismisses with animation, casting the dialog to the same class onCreateView created under
     * the same test: simple when the feature gate is off and suggestions are disabled, expandable
     * otherwise.
     */
    public static void dismissSheet(ReshareBottomSheetFragment fragment) {
        if (!((FeatureGate) ServiceLocator2.getInstance(1, 24607, fragment.injectionContext)).isEnabled()
                && !fragment.shareSheetConfig.isSuggestionsEnabled()) {
            ((SimpleShareSheetDialog) fragment.shareSheetDialog).dismissAnimated();
            return;
        }
        ((ExpandableShareSheetDialog) fragment.shareSheetDialog).dismissAnimated();
    }

    public static void applyOpenTransition(ReshareBottomSheetFragment fragment) {
        // The host activity can be null once the fragment is detached, so the transition is
        // applied only when it exists.
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_open_enter_material, R.anim.activity_open_exit_material);
        }
    }

    public static void postClosedEvent(ReshareBottomSheetFragment fragment) {
        if (fragment.closedEventPosted.compareAndSet(false, true)) {
            fragment.eventBus.post(new ShareSheetClosedEvent());
        }
    }

    /**
     * Rebuilds suggestedTargets from whichever source lists the configured ranking type needs,
     * then re-renders. It is meant to be called again as each load completes. A source that is
     * still null leaves the previous targets in place, and an unknown ranking type logs an error
     * and returns without rendering.
     */
    public static void updateSuggestions(ReshareBottomSheetFragment fragment) {
        String rankingType = fragment.shareSheetConfig.mobileConfig.getString(846473630646538L);
        int limit = (int) fragment.shareSheetConfig.mobileConfig.getLong(564998653281270L);
        // Maps the configured ranking type to an index; -1 for unknown values
        int rankingIndex;
        // Matching the hash first and then equals means a different string that shares one of
        // these hash codes still falls to -1.
        switch (rankingType.hashCode()) {
            case -979380346:
                {
                    boolean equals = rankingType.equals("BOTTOM_FB_FRIENDS");
                    rankingIndex = 1;
                    if (!equals) {
                        rankingIndex = -1;
                    }
                    break;
                }
            case -854177397:
                {
                    boolean equals = rankingType.equals("BCF_COPY_V1");
                    rankingIndex = 2;
                    if (!equals) {
                        rankingIndex = -1;
                    }
                    break;
                }
            case -119065028:
                {
                    boolean equals = rankingType.equals("TOP_FB_FRIENDS");
                    rankingIndex = 0;
                    if (!equals) {
                        rankingIndex = -1;
                    }
                    break;
                }
            case 347943246:
                {
                    boolean equals = rankingType.equals("CLOSE_CONNECTIONS");
                    rankingIndex = 3;
                    if (!equals) {
                        rankingIndex = -1;
                    }
                    break;
                }
            default:
                rankingIndex = -1;
                break;
        }
        // A break out of this block skips the shared list copy below but still reaches the
        // SUGGESTIONS_SHOWN write and the final render. Only the invalid-type path returns before
        // that.
        selectTargets: {
            ImmutableList targets;
            ImmutableList source;
            if (rankingIndex != 0) {
                if (rankingIndex == 1) {
                    ImmutableList friends = fragment.topFriends;
                    if (friends != null) {
                        ImmutableList.Builder builder = ImmutableList.builder();
                        // Bottom friends are the reversed list cut to the limit. With topFriends
                        // [a,b,c,d,e] and limit 3, the result is [e,d,c]. With limit 10, the end
                        // index is min(10,5)=5, so subList never runs past the list.
                        builder.addAll(friends.reverse().subList(0, Math.min(limit, fragment.topFriends.size())));
                        fragment.suggestedTargets = builder.build();
                        render(fragment);
                    }
                    break selectTargets;
                }
                if (rankingIndex == 2) {
                    // The merged ranking waits until recent threads, groups and friends have all
                    // arrived. Calls made after only some of them have loaded change nothing.
                    if (fragment.recentThreads != null && fragment.topGroups != null && fragment.topFriends != null) {
                        // Insertion order is display order, and keying by target id drops repeats.
                        // A target found in recentThreads and again in topFriends stays at its
                        // first position.
                        LinkedHashMap targetsById = new LinkedHashMap<>();
                        boolean includeSecondary = fragment.shareSheetConfig.mobileConfig.getBoolean(283523677161914L);
                        // The caps are running totals for the map, not per-source counts. With
                        // limit 12: up to 5 recent threads, groups fill up to 8 in total, and
                        // friends fill the remaining 4. A limit below 8 lets no friends in.
                        addTargets(targetsById, fragment.recentThreads, includeSecondary, 5);
                        addTargets(targetsById, fragment.topGroups, includeSecondary, 8);
                        addTargets(targetsById, fragment.topFriends, includeSecondary,
                                (int) fragment.shareSheetConfig.mobileConfig.getLong(564998653281270L));
                        ImmutableList.Builder builder = ImmutableList.builder();
                        builder.addAll(targetsById.values());
                        targets = builder.build();
                        fragment.suggestedTargets = targets;
                    }
                    break selectTargets;
                }
                if (rankingIndex != 3) {
                    ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext))
                            .logError(new StringBuilder("Invalid share suggestion ranking type: ").append(rankingType).toString());
                    return;
                }
                source = fragment.closeConnections;
            } else {
                source = fragment.topFriends;
            }
            if (source != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                // Top friends and close connections both take the first limit entries. With limit
                // 4 and a 2-element source, the end index is min(4,2)=2, so both entries are kept.
                builder.addAll(source.subList(0, Math.min(limit, source.size())));
                targets = builder.build();
                fragment.suggestedTargets = targets;
            }
        }
        // The preference is written only when at least one suggestion exists. commit() writes it
        // synchronously before the render.
        if (ListUtils.isNotEmpty(fragment.suggestedTargets)) {
            fragment.sharedPreferences.edit().putBoolean(ShareSheetPrefKeys.SUGGESTIONS_SHOWN, true).commit();
        }
        render(fragment);
    }

    /**
     * Builds the sheet props from the fragment's fields as they are at call time and mounts the
     * matching component. Any field change must be followed by a call here to reach the screen,
     * which is why the load callbacks and onActivityResult call it.
     */
    public static void render(ReshareBottomSheetFragment fragment) {
        if (fragment.rootViewHelper == null) {
            fragment.rootViewHelper = new RootViewHelper(fragment.lithoView.getRootView());
        }
        ShareSheetPropsBuilder propsBuilder = new ShareSheetPropsBuilder();
        StoryHolder props = propsBuilder.storyProps = fragment.storyProps;
        propsBuilder.feedListType = fragment.feedListType;
        propsBuilder.topSuggestions = fragment.topSuggestions;
        propsBuilder.suggestedTargets = fragment.suggestedTargets;
        propsBuilder.closeHandler = fragment.closeHandler;
        propsBuilder.audienceSelectionListener = fragment.audienceSelectionListener;
        propsBuilder.privacyData = fragment.privacyData;
        propsBuilder.destinationClickListener = fragment.destinationClickListener;
        propsBuilder.tagClickListener = fragment.tagClickListener;
        propsBuilder.targetData = fragment.targetData;
        propsBuilder.pageTargetData = fragment.pageTargetData;
        propsBuilder.selectedTaggedUsers = fragment.selectedTaggedUsers;
        propsBuilder.taggedProfiles = fragment.taggedProfiles;
        propsBuilder.shareSource = fragment.shareSource;
        propsBuilder.suggestedText = fragment.suggestedText;
        propsBuilder.groupClickListener = fragment.groupClickListener;
        propsBuilder.rootViewHelper = fragment.rootViewHelper;
        propsBuilder.shareActionListener = fragment.shareActionListener;
        propsBuilder.actorViewerContext = fragment.actorViewerContext;
        propsBuilder.contactsStore = (ContactsStore) ServiceLocator2.getInstance(15, 33474, fragment.injectionContext);
        propsBuilder.contactsController = fragment.contactsController;
        propsBuilder.privacyClickListener = fragment.privacyClickListener;
        ShareSheetProps sheetProps = new ShareSheetProps(propsBuilder);
        // A message draft is looked up only for a story with a shared story. The draft id comes
        // from the shareable tree and stays null when there is no tree.
        StoryHolder sharedStory = StoryPropsHelper.getSharedStory(props);
        String noDraftId = null;
        MessageDraftViewModel draft = null;
        // Stays true here, so the share-now flag below is true unless one of its three checks
        // holds.
        boolean shareNowAllowed = true;
        if (sharedStory != null) {
            BaseModelWithTree tree = StoryTreeUtil.getShareableTree((GraphQLStory) sharedStory.value);
            String draftId = tree != null ? tree.getStringField(1615086568, 233) : noDraftId;
            draft = ((MessageDraftLoader) ServiceLocator2.getInstance(9, 32879, fragment.injectionContext)).loadDraft(sharedStory, draftId);
        }
        RenderComponent component;
        // The watch layout needs only session id, props and text watcher, plus the draft and a
        // WatchShareSession. The standard reshare layout below adds the feature flags, contacts
        // and multi-select.
        if (shouldUseWatchLayout(fragment)) {
            WatchShareHelper helper = fragment.watchShareHelper;
            RenderContext context = fragment.componentContext;
            String sessionId = fragment.shareSessionId;
            TextWatcher watcher = fragment.messageTextWatcher;
            AdStoryState listType = fragment.feedListType;
            View view = fragment.anchorView;
            WatchShareSession session = new WatchShareSession(helper, listType, view);
            // Each required prop sets one bit as it is assigned. The bits 0 to 2 set here line up
            // with the count 3 passed to checkRequiredProps, so adding a required prop means
            // keeping both in step.
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(615);
            ComponentBuilderCBuilderShape3_0S0400000.A9w(builder, context, new WatchShareSheetComponent(context.androidContext));
            ((WatchShareSheetComponent) builder.A00).sessionId = sessionId;
            ((BitSet) builder.A03).set(0);
            ((WatchShareSheetComponent) builder.A00).props = sheetProps;
            ((BitSet) builder.A03).set(1);
            ((WatchShareSheetComponent) builder.A00).textWatcher = watcher;
            ((BitSet) builder.A03).set(2);
            WatchShareSheetComponent watchComponent = (WatchShareSheetComponent) builder.A00;
            watchComponent.draft = draft;
            watchComponent.session = session;
            ComponentPropsChecker.checkRequiredProps(3, (BitSet) builder.A03, (String[]) builder.A01);
            component = (WatchShareSheetComponent) builder.A00;
        } else {
            boolean contactsConfigEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, fragment.injectionContext))
                    .getBoolean(286869461473424L);
            boolean showContacts;
            // Contacts are shown only when the contacts load has finished and the contacts gate is
            // on. Before loading they stay hidden whatever the gate says.
            if (fragment.contactsLoaded) {
                showContacts = true;
                if (!contactsConfigEnabled) {
                    showContacts = false;
                }
            } else {
                showContacts = false;
            }
            boolean contactsSearchEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, fragment.injectionContext))
                    .getBoolean(286869461670034L);
            RenderContext context = fragment.componentContext;
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(472);
            ComponentBuilderCBuilderShape3_0S0400000.A7d(builder, context, new ReshareSheetComponent(context.androidContext));
            String sessionId = fragment.shareSessionId;
            ((ReshareSheetComponent) builder.A00).sessionId = sessionId;
            ((BitSet) builder.A03).set(0);
            ((ReshareSheetComponent) builder.A00).props = sheetProps;
            ((BitSet) builder.A03).set(1);
            TextWatcher watcher = fragment.messageTextWatcher;
            ((ReshareSheetComponent) builder.A00).textWatcher = watcher;
            boolean inlineComposerEnabled = fragment.shareSheetConfig.mobileConfig.getBoolean(283510791539109L);
            ((ReshareSheetComponent) builder.A00).inlineComposerEnabled = inlineComposerEnabled;
            // Share-now is off when the story is restricted for resharing, when its config flag is
            // on, or when the reshare restrictions report a restriction. Any one of these is
            // enough.
            boolean shareNowEnabled = ReshareUtil.isRestrictedStory((GraphQLStory) sheetProps.storyProps.value)
                    || fragment.shareSheetConfig.mobileConfig.getBoolean(287870183152610L)
                    || fragment.reshareRestrictions.isRestricted()
                    ? false : shareNowAllowed;
            ((ReshareSheetComponent) builder.A00).shareNowEnabled = shareNowEnabled;
            boolean privacyRowEnabled = fragment.shareSheetConfig.mobileConfig.getBoolean(283510791473572L);
            ReshareSheetComponent sheetComponent = (ReshareSheetComponent) builder.A00;
            sheetComponent.privacyRowEnabled = privacyRowEnabled;
            sheetComponent.contactsEnabled = showContacts;
            sheetComponent.contactsSearchEnabled = contactsSearchEnabled;
            sheetComponent.draft = draft;
            MultiSelectController selectController = fragment.multiSelectController;
            // The controller exists only when onCreate found suggestions enabled; otherwise the
            // component keeps its default.
            if (selectController != null) {
                sheetComponent.multiSelectController = selectController;
            }
            // Only session id and props set bits in this branch, matching the required count of 2.
            ComponentPropsChecker.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
            component = (ReshareSheetComponent) builder.A00;
        }
        LithoView view = fragment.lithoView;
        ComponentTree tree = view.componentTree;
        // The first render creates the tree with incremental mount and layout diffing turned off.
        // Later renders swap the root asynchronously, so the screen updates on a later layout pass
        // rather than during this call.
        if (tree == null) {
            ComponentTreeBuilder treeBuilder = ComponentTree.create(fragment.componentContext, component);
            treeBuilder.incrementalMountEnabled = false;
            treeBuilder.layoutDiffingEnabled = false;
            view.setComponentTree(treeBuilder.build());
            return;
        }
        tree.setRootAsync(component);
    }

    /**
     * Asks the interstitial manager for the best controller for this trigger and shows a tooltip
     * for one of three kinds. The only-me tooltip appears only when the cached selected privacy
     * option is ONLY_ME. An impression is recorded only when a tooltip is actually shown and was
     * not already showing.
     */
    public static void maybeShowNux(ReshareBottomSheetFragment fragment, InterstitialTrigger.Action action) {
        InterstitialController controller = fragment.interstitialManager.getBestController(new InterstitialTrigger(action));
        boolean isDestinationNux = controller instanceof DestinationNuxController;
        InputHelper tooltip = null;
        if (isDestinationNux) {
            tooltip = fragment.createTooltip("destination_nux_anchor_tag", 2);
            if (tooltip != null) {
                // Info icon tinted with the theme's always-white colour; only the destination
                // tooltip gets an icon.
                Drawable drawable = new GlyphColorizer(fragment.getContext())
                        .colorize(R.drawable.fb_ic_info_circle_filled_24, ThemeColors.resolve(fragment.getContext(), ColorRole.ALWAYS_WHITE));
                tooltip.setPosition(TooltipPosition.ABOVE);
                tooltip.setText(fragment.getContext().getResources().getString(R.string.destination_sharesheet_nux));
                tooltip.setIcon(drawable);
            }
        } else if (controller instanceof OnlyMeNuxController) {
            GraphQLPrivacyOption option = fragment.privacyOptionsCache.getSelectedOption();
            if (option != null && PrivacyOptionUtil.getType(option).equals(GraphQLPrivacyOptionType.ONLY_ME)) {
                tooltip = fragment.createTooltip("only_me_nux_anchor_tag", 1);
                if (tooltip != null) {
                    tooltip.setPosition(TooltipPosition.ABOVE);
                    tooltip.setText(fragment.getContext().getResources().getString(R.string.only_me_sharesheet_nux));
                }
            }
        } else if (controller instanceof ConversationGuideNuxController) {
            tooltip = fragment.createTooltip("conversation_guide_nux_anchor_tag", 2);
            if (tooltip != null) {
                tooltip.setPosition(TooltipPosition.ABOVE);
                tooltip.setText("");
            }
        }
        if (tooltip != null && !tooltip.isShowing) {
            tooltip.show();
            fragment.interstitialManager.getImpressionTracker().recordImpression(controller.getInterstitialId());
        }
    }

    /**
     * Turns a dismiss request into either the retention dialog or a real dismissal. Reason codes
     * map as 1 BACK_BUTTON, 2 TOUCH_OUTSIDE, 3 ACCESSIBILITY_ACTION, 4 OTHER, and any other value
     * such as 0 to SWIPE_AWAY. Example: reason 2 with retention on and no dialog shown yet logs
     * TOUCH_OUTSIDE, shows the dialog and leaves the sheet open.
     */
    public static void handleDismissRequest(ReshareBottomSheetFragment fragment, Integer reason) {
        // Without a context no dialog can be built, so the sheet is dismissed directly.
        if (fragment.getContext() != null) {
            RetentionDialogHelper helper = fragment.retentionDialogHelper;
            int retentionEnabled;
            if (fragment.retentionDialogEnabled) {
                boolean configEnabled = helper.config.mobileConfig.getBoolean(283527971080640L);
                retentionEnabled = 1;
                if (!configEnabled) {
                    retentionEnabled = 0;
                }
            } else {
                retentionEnabled = 0;
            }
            if (retentionEnabled != 0) {
                // Once the dialog has been shown, later requests with retention on return here
                // without showing it or dismissing the sheet.
                if (!fragment.retentionDialogShown) {
                    fragment.retentionDialogShown = true;
                    RetentionDialogHelper dialogHelper = fragment.retentionDialogHelper;
                    Context context = fragment.getContext();
                    String reasonName;
                    switch (reason.intValue()) {
                        case 1:
                            reasonName = "BACK_BUTTON";
                            break;
                        case 2:
                            reasonName = "TOUCH_OUTSIDE";
                            break;
                        case 3:
                            reasonName = "ACCESSIBILITY_ACTION";
                            break;
                        case 4:
                            reasonName = "OTHER";
                            break;
                        default:
                            reasonName = "SWIPE_AWAY";
                            break;
                    }
                    RetentionDialogCallback callback = new RetentionDialogCallback(fragment);
                    dialogHelper.logger.funnelLogger.appendActionWithTag(ShareSheetLogger.FUNNEL, "show_retention_dialog", reasonName);
                    AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(context);
                    AlertDialogBuilder2.Params params = dialogBuilder.params;
                    params.title = "";
                    dialogBuilder.setPositiveButton("", new RetentionConfirmListener(dialogHelper, callback));
                    dialogBuilder.setNegativeButton("", new RetentionDeclineListener(dialogHelper, callback));
                    params.onCancelListener = new RetentionCancelListener(dialogHelper, callback);
                    // A message line is added only when the configured string is non-empty.
                    if (!StringUtil.isNullOrEmpty(dialogHelper.config.mobileConfig.getStringOrDefault(1153767982531412236L, ""))) {
                        dialogBuilder.setMessage(dialogHelper.config.mobileConfig.getStringOrDefault(1153767982531412236L, ""));
                    }
                    dialogBuilder.create().show();
                }
                return;
            }
        }
        dismissSheet(fragment);
    }

    /**
     * Copies targets into targetsById, keyed by target id, until the map holds limit entries in
     * total. Entries already in the map count toward that total. Only FIRST-type targets are
     * taken, plus SECOND-type ones when includeSecondaryType is true.
     */
    public static void addTargets(LinkedHashMap targetsById, ImmutableList targets, boolean includeSecondaryType, int limit) {
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            ListEntry target = (ListEntry) iterator.next();
            // The size test runs before each entry, so a map that already holds limit entries
            // takes nothing from this list.
            if (targetsById.size() >= limit) {
                break;
            }
            // With no id, a FIRST-type target falls back to its thread key's id. Any target still
            // without a key gets the empty key, so all such targets share one slot and only the
            // first of them is kept.
            String key = ShareTargetUtil.getId(target);
            if (key == null) {
                key = null;
                if (target != null && target.type == Constants.FIRST) {
                    ThreadSummary summary = target.threadSummary;
                    if (summary != null) {
                        ThreadKey threadKey = summary.threadKey;
                        if (threadKey != null) {
                            key = String.valueOf(threadKey.threadFbId);
                        }
                    }
                }
                if (key == null) {
                    key = "";
                }
            }
            // The type filter runs only for new keys, so a rejected entry does not reserve its key
            // and a later entry with the same id can still be added.
            if (!targetsById.containsKey(key)) {
                Integer targetType = ShareTargetUtil.getTargetType(target);
                if (targetType != Constants.FIRST && (targetType != Constants.SECOND || !includeSecondaryType)) {
                    continue;
                }
                targetsById.put(key, target);
            }
        }
    }

    /**
     * Returns true when the checker reports a watch feed. Otherwise the feed type picks a flag:
     * one for watch updates, one for video channel, and for the watch topic or main watch feed a
     * flag that depends on whether the session is a tab session. Any other feed type gives false.
     */
    public static final boolean shouldUseWatchLayout(ReshareBottomSheetFragment fragment) {
        if (!((WatchFeedChecker) ServiceLocator2.getInstance(13, 26024, fragment.injectionContext)).isWatchFeed(fragment.feedListType)) {
            WatchShareHelper helper = fragment.watchShareHelper;
            FeedType4 listName = fragment.feedListType.getFeedType();
            FeedType4 watchUpdates = FeedType4.VIDEO_HOME_WATCH_UPDATES;
            GatekeeperStore config;
            long param;
            boolean enabled;
            if (listName == watchUpdates) {
                config = ((ExperimentStore2) ServiceLocator2.getInstance(0, 16652, helper.injectionContext)).mobileConfig;
                param = 283875879881642L;
                enabled = config.getBoolean(param);
            } else {
                FeedType4 videoChannel = FeedType4.VIDEO_CHANNEL;
                if (listName == videoChannel) {
                    config = ((ExperimentStore2) ServiceLocator2.getInstance(0, 16652, helper.injectionContext)).mobileConfig;
                    param = 283875874966384L;
                    enabled = config.getBoolean(param);
                } else {
                    int isVideoHomeFeed;
                    // Inside this branch only the topic feed and the main watch feed count as
                    // video-home feeds.
                    if (listName != watchUpdates && listName != videoChannel && listName != FeedType4.VIDEO_HOME_WATCH_TOPIC_FEED) {
                        FeedType4 watchFeed = FeedType4.VIDEO_HOME_WATCH_FEED;
                        isVideoHomeFeed = 0;
                        if (listName == watchFeed) {
                            isVideoHomeFeed = 1;
                        }
                    } else {
                        isVideoHomeFeed = 1;
                    }
                    if (isVideoHomeFeed == 0) {
                        enabled = false;
                    } else {
                        ScopedProvider2 helperContext = helper.injectionContext;
                        // The tab-session check picks which of two config flags governs the main
                        // and topic watch feeds.
                        if (((ExperimentStore2) ServiceLocator2.getInstance(0, 16652, helperContext))
                                .isTabSession(((WarionEnablerStateOverrider) ServiceLocator2.getInstance(1, 16639, helperContext)).session)) {
                            config = ((ExperimentStore2) ServiceLocator2.getInstance(0, 16652, helper.injectionContext)).mobileConfig;
                            param = 283875875097458L;
                        } else {
                            config = ((ExperimentStore2) ServiceLocator2.getInstance(0, 16652, helper.injectionContext)).mobileConfig;
                            param = 283875874573162L;
                        }
                        enabled = config.getBoolean(param);
                    }
                }
            }
            boolean result = false;
            if (!enabled) {
                return result;
            }
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The LithoView spans the full width and wraps its height; it becomes the dialog's
        // content, not the fragment's own view.
        Context context = getContext();
        lithoView = new LithoView(context);
        Context renderContext = getContext();
        componentContext = new RenderContext(renderContext);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lithoView.setLayoutParams(params);
        // The same test as in dismissSheet decides the dialog class, and both places must agree
        // for its cast to work.
        if (!((FeatureGate) ServiceLocator2.getInstance(1, 24607, injectionContext)).isEnabled()
                && !shareSheetConfig.isSuggestionsEnabled()) {
            Context dialogContext = getContext();
            (shareSheetDialog = new SimpleShareSheetDialog(dialogContext)).setContentView(lithoView);
            ((SimpleShareSheetDialog) shareSheetDialog).hideCallback = new SheetHideCallback(this);
        } else {
            // The expandable sheet also gets a keyboard controller tied to its sheet controller,
            // and a key listener for the back key.
            Context dialogContext = getContext();
            ExpandableDialogParams dialogParams = new ExpandableDialogParams(dialogContext);
            dialogParams.contentView = lithoView;
            dialogParams.mode = Constants.FIRST;
            ExpandableShareSheetDialog expandableDialog = new ExpandableShareSheetDialog(dialogParams);
            shareSheetDialog = expandableDialog;
            KeyboardVisibilityListener keyboardListener = new KeyboardVisibilityListener(this);
            APAProviderShape0S0000000 keyboardProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(11, 42224, injectionContext);
            Context sheetContext = expandableDialog.getContext();
            SheetController sheetController = expandableDialog.sheetController;
            keyboardController = new KeyboardController(keyboardProvider, sheetContext, keyboardListener, sheetController);
            Dialog dialog;
            Dialog keyDialog = dialog = shareSheetDialog;
            ((ExpandableShareSheetDialog) dialog).hideCallback = new ExpandableSheetHideCallback(this);
            keyDialog.setOnKeyListener(backKeyListener);
        }
        ShareSheetDialog sheet = shareSheetDialog;
        Context styleContext = sheet.getContext();
        sheet.setSheetStyle(new SheetStyle(styleContext));
        // Cancel and dismiss both go through listeners on this fragment, so closing the dialog by
        // any path reaches the fragment.
        shareSheetDialog.setOnCancelListener(new SheetCancelListener(this));
        shareSheetDialog.setOnDismissListener(new ReshareSheetDismissListener(this));
        FunnelLogger logger = funnelLogger;
        FunnelDefinition funnel = Funnels.RESHARE;
        // Two funnels start here: the reshare funnel and the share-sheet logger funnel.
        // onDestroyView ends them, the second one conditionally.
        logger.startFunnel(funnel);
        funnelLogger.addTag(funnel, "reshare");
        ShareSheetLogger shareSheetLogger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
        shareSheetLogger.funnelLogger.startFunnel(ShareSheetLogger.FUNNEL);
        shareSheetLogger.actionLogged = false;
        // The first render runs before any load has finished, so it shows the sheet with empty
        // suggestions and default privacy; later callbacks fill these in.
        render(this);
        // Privacy options are requested with stale data allowed, so a cached answer can be used.
        // The future is kept so onDestroyView can cancel it.
        ListenableFuture future = privacyFuture = privacyOptionsFetcher.fetch(DataFreshness.STALE_DATA_OKAY);
        tasksManager.startTask("get_privacy_task_key", future, new PrivacyCallback(this));
        if (shareSheetConfig.mobileConfig.getBoolean(283519381146028L)) {
            // The optional query is served fully from cache when possible, within the fresh and
            // maximum ages set below; its future is kept for cancellation.
            GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(228));
            request.setCachePolicy(FetchPolicy2.FULLY_CACHED);
            request.setMaxCacheAge(86400L);
            request.setFreshCacheAge(10800L);
            ListenableFuture queryFuture = (diglossiaFuture = queryExecutor.execute(request));
            tasksManager.startTask("fetch_diglossia", queryFuture, new DiglossiaCallback(this));
        }
        // Starts the loads that the configured ranking type needs, mirroring the choice made later
        // in updateSuggestions. Top friends uses the configured limit, bottom friends fetches 100
        // so the reversed tail comes from a longer list, the merged type loads recent threads,
        // groups and friends, and close connections runs a ranking query.
        if (shareSheetConfig.isSuggestionsEnabled()) {
            String rankingType = shareSheetConfig.mobileConfig.getString(846473630646538L);
            int limit = (int) shareSheetConfig.mobileConfig.getLong(564998653281270L);
            int rankingIndex;
            switch (rankingType.hashCode()) {
                case -979380346:
                    {
                        boolean equals = rankingType.equals("BOTTOM_FB_FRIENDS");
                        rankingIndex = 1;
                        if (!equals) {
                            rankingIndex = -1;
                        }
                        break;
                    }
                case -854177397:
                    {
                        boolean equals = rankingType.equals("BCF_COPY_V1");
                        rankingIndex = 2;
                        if (!equals) {
                            rankingIndex = -1;
                        }
                        break;
                    }
                case -119065028:
                    {
                        boolean equals = rankingType.equals("TOP_FB_FRIENDS");
                        rankingIndex = 0;
                        if (!equals) {
                            rankingIndex = -1;
                        }
                        break;
                    }
                case 347943246:
                    {
                        boolean equals = rankingType.equals("CLOSE_CONNECTIONS");
                        rankingIndex = 3;
                        if (!equals) {
                            rankingIndex = -1;
                        }
                        break;
                    }
                default:
                    rankingIndex = -1;
                    break;
            }
            if (rankingIndex != 0) {
                if (rankingIndex == 1) {
                    fetchTopFriends(100);
                } else if (rankingIndex != 2) {
                    if (rankingIndex != 3) {
                        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext))
                                .logError(new StringBuilder("Invalid share suggestion ranking type: ").append(rankingType).toString());
                    } else {
                        // Fetches close-connection rankings on the background executor (8289), off the UI thread,
                        // and hands the top ids to the UI thread
                        ((java.util.concurrent.Executor) ServiceLocator2.getInstance(22, 8289, injectionContext)).execute(() -> {
                            // Builds the rank type list from the single score type
                            // CLOSE_CONNECTION, so the query asks for exactly one ranking.
                            RankingFetcher rankingFetcher = (RankingFetcher) ServiceLocator2.getInstance(21, 32821, injectionContext);
                            ContactScoreType scoreType = ContactScoreType.CLOSE_CONNECTION;
                            ImmutableSet scoreTypes = ImmutableSet.of(scoreType);
                            ImmutableList.Builder rankTypesBuilder = ImmutableList.builder();
                            Iterator iterator = scoreTypes.iterator();
                            while (iterator.hasNext()) {
                                rankTypesBuilder.add(toRankType((ContactScoreType) iterator.next()));
                            }
                            ImmutableList rankTypes = rankTypesBuilder.build();
                            RankingCounters counters = rankingFetcher.counters;
                            Iterator startIterator = scoreTypes.iterator();
                            // A start counter is bumped for each score type before the query, and
                            // matching finish and parse counters follow, so every stage is counted
                            // per type.
                            while (startIterator.hasNext()) {
                                ContactScoreType type = (ContactScoreType) startIterator.next();
                                String counterName = new StringBuilder("android_messenger_ranking_sync_counter:startGraphQL:")
                                        .append(type.loggingName).toString();
                                counters.counter.increment(counterName);
                            }
                            Exception parseError = null;
                            RankingResult parsedResult = null;
                            GraphQLResult result;
                            Exception fetchError;
                            try {
                                GraphQLService2 executor = rankingFetcher.queryExecutor;
                                GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(385);
                                // Asks the server for up to 1000 ranked entries; the parser below
                                // also caps what it keeps at 10000.
                                query.setParam("limit", 1000);
                                query.setParam("rank_types", rankTypes);
                                query.setParam("num_ranks", rankTypes.size());
                                GraphQLRequest2 request = GraphQLRequest2.create(query);
                                request.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
                                // get() blocks this background task until the network-only query
                                // finishes. Any exception is caught into fetchError instead of
                                // propagating, so a failed fetch just yields no close connections.
                                result = executor.execute(request).get();
                                fetchError = null;
                            } catch (Exception e) {
                                fetchError = e;
                                result = null;
                            }
                            RankingCounters fetchCounters = rankingFetcher.counters;
                            // parseFailed starts at 1 and is cleared only after a parse that
                            // throws nothing.
                            int parseFailed = 1;
                            int fetchFailed = 0;
                            if (fetchError != null) {
                                fetchFailed = 1;
                            }
                            Iterator finishIterator = scoreTypes.iterator();
                            while (finishIterator.hasNext()) {
                                ContactScoreType type = (ContactScoreType) finishIterator.next();
                                String stage = fetchFailed != 0 ? "finishGraphQL_with_exception:" : "finishGraphQL:";
                                String counterName = new StringBuilder("android_messenger_ranking_sync_counter:").append(stage)
                                        .append(type.loggingName).toString();
                                fetchCounters.counter.increment(counterName);
                            }
                            // A failed fetch skips parsing entirely, and parsedResult stays null.
                            if (result != null) {
                                RankingCounters parseCounters = rankingFetcher.counters;
                                Iterator parseIterator = scoreTypes.iterator();
                                while (parseIterator.hasNext()) {
                                    ContactScoreType type = (ContactScoreType) parseIterator.next();
                                    String counterName = new StringBuilder("android_messenger_ranking_sync_counter:startParse:")
                                            .append(type.loggingName).toString();
                                    parseCounters.counter.increment(counterName);
                                }
                                ((Clock) ServiceLocator2.getInstance(0, 26049, rankingFetcher.injectionContext)).now();
                                try {
                                    Preconditions.checkNotNull(result);
                                    // Walks the response tree down to its list of ranking edges. A
                                    // missing node fails a null check, and an empty edge list
                                    // fails checkArgument. Both land in the catch below as
                                    // parseError.
                                    GSTModelShape root = (GSTModelShape) result.data;
                                    Preconditions.checkNotNull(root);
                                    GSTModelShape viewer = root.getTree(2159);
                                    Preconditions.checkNotNull(viewer);
                                    GSTModelShape rankings = viewer.getTree(1000);
                                    Preconditions.checkNotNull(rankings);
                                    ImmutableCollection edges = rankings.getTreeList(140);
                                    Preconditions.checkArgument(ListUtils.isNotEmpty(edges));
                                    Iterator edgeIterator = edges.iterator();
                                    GSTModelShape matchingEdge;
                                    GSTModelShape edgeNode;
                                    // Scans for the first edge whose rank type equals the
                                    // requested one. With none, matchingEdge is null and an
                                    // IllegalArgumentException is thrown.
                                    do {
                                        if (!edgeIterator.hasNext()) {
                                            matchingEdge = null;
                                            break;
                                        }
                                        matchingEdge = (GSTModelShape) edgeIterator.next();
                                        edgeNode = matchingEdge.getTree(1141);
                                        Preconditions.checkNotNull(edgeNode);
                                    } while (edgeNode.getEnum(-1451977730,
                                            GraphQLMNetRankType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != toRankType(scoreType));
                                    IllegalArgumentException error;
                                    if (matchingEdge == null) {
                                        String message = new StringBuilder("Edge could not be found for score type: ").append(scoreType)
                                                .toString();
                                        error = new IllegalArgumentException(message);
                                        throw error;
                                    }
                                    GSTModelShape node = matchingEdge.getTree(1141);
                                    Preconditions.checkNotNull(node);
                                    GSTModelShape scoresConnection = node.getTree(774);
                                    Preconditions.checkNotNull(scoresConnection);
                                    AbstractCollection scores = scoresConnection.getTreeList(141);
                                    // A second scan over the same edges finds the matching node
                                    // again and requires its request id to be present.
                                    Iterator requestIterator = edges.iterator();
                                    GSTModelShape requestNode;
                                    do {
                                        if (!requestIterator.hasNext()) {
                                            String message = new StringBuilder("RequestId could not be found for score type: ")
                                                    .append(scoreType).toString();
                                            error = new IllegalArgumentException(message);
                                            throw error;
                                        }
                                        requestNode = ((GSTModelShape) requestIterator.next()).getTree(1141);
                                        Preconditions.checkNotNull(requestNode);
                                    } while (requestNode.getEnum(-1451977730,
                                            GraphQLMNetRankType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != toRankType(scoreType));
                                    Preconditions.checkNotNull(requestNode.getString(387));
                                    ImmutableList.Builder scoresBuilder = ImmutableList.builder();
                                    int size = scores.size();
                                    int index = 0;
                                    // More than 10000 scores only produce a warning; the loop
                                    // below keeps the first 10000 after sorting.
                                    if (size > 10000) {
                                        Logger2.warn("MessagingContactsScoreParser", "Received too many scores (%d) of type %s",
                                                size, scoreType.toString());
                                    }
                                    // The scores are copied into a list before sorting with
                                    // ScoreComparator, so the returned collection is not sorted in
                                    // place.
                                    AbstractList sortedScores = new ArrayList<>(scores);
                                    Collections.sort(sortedScores, ScoreComparator.INSTANCE);
                                    while (index < size && index < 10000) {
                                        GSTModelShape scoreNode = ((GSTModelShape) sortedScores.get(index)).getTree(1142);
                                        String contactId = scoreNode.getString(503);
                                        float score = (float) scoreNode.getDoubleAt(10);
                                        GraphQLMNetContactItemType type = scoreNode.getEnum(3575610,
                                                GraphQLMNetContactItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        ContactItemType itemType;
                                        if (type == null) {
                                            itemType = ContactItemType.UNKNOWN;
                                        } else {
                                            // Maps the contact item type by ordinal. Ordinal 5 or
                                            // any value above 6 logs a warning and becomes
                                            // UNKNOWN, and so does a null type.
                                            switch (type.ordinal()) {
                                                case 0:
                                                    itemType = ContactItemType.UNKNOWN;
                                                    break;
                                                case 1:
                                                    itemType = ContactItemType.CONTACT;
                                                    break;
                                                case 2:
                                                    itemType = ContactItemType.NON_CONTACT;
                                                    break;
                                                case 3:
                                                    itemType = ContactItemType.GROUP;
                                                    break;
                                                case 4:
                                                    itemType = ContactItemType.PAGE;
                                                    break;
                                                case 6:
                                                    itemType = ContactItemType.GAME;
                                                    break;
                                                default:
                                                    Logger2.warn("MessagingContactsRankingFetchHelper",
                                                            "Unknown new GraphQLMNetContactItemType: %s", type);
                                                    itemType = ContactItemType.UNKNOWN;
                                                    break;
                                            }
                                        }
                                        // The index goes up before the score is built, so ranks
                                        // start at 1. The first sorted entry gets rank 1, the
                                        // second rank 2.
                                        index++;
                                        scoresBuilder.add(new ContactScore(contactId, score, scoreType, itemType, index));
                                    }
                                    ImmutableList parsedScores = scoresBuilder.build();
                                    parsedResult = new RankingResult(parsedScores);
                                } catch (Exception e) {
                                    parseError = e;
                                }
                                RankingCounters finishParseCounters = rankingFetcher.counters;
                                if (parseError == null) {
                                    parseFailed = 0;
                                }
                                Iterator finishParseIterator = scoreTypes.iterator();
                                while (finishParseIterator.hasNext()) {
                                    ContactScoreType type = (ContactScoreType) finishParseIterator.next();
                                    String stage = parseFailed != 0 ? "finishParse_with_exception:" : "finishParse:";
                                    String counterName = new StringBuilder("android_messenger_ranking_sync_counter:").append(stage)
                                            .append(type.loggingName).toString();
                                    finishParseCounters.counter.increment(counterName);
                                }
                            } else {
                                parseError = null;
                            }
                            // The wrapped result is non-null only after a successful parse, so a
                            // fetch or parse error yields no close connections.
                            RankingResult ranking = new RankingFetchResult(rankTypes, result, fetchError, parsedResult, parseError).result;
                            if (ranking != null) {
                                ImmutableList rankedScores = ranking.scores;
                                if (!rankedScores.isEmpty()) {
                                    // Takes contact ids in ranked order until limit ids are
                                    // collected. With limit 3 and five scores, the first three ids
                                    // are used. With limit 0 the check stops at once and an empty
                                    // list is handed on.
                                    ArrayList contactIds = new ArrayList<>();
                                    int count = 0;
                                    Iterator scoreIterator = rankedScores.iterator();
                                    while (scoreIterator.hasNext()) {
                                        ContactScore contactScore = (ContactScore) scoreIterator.next();
                                        if (count == limit) {
                                            break;
                                        }
                                        contactIds.add(contactScore.contactId);
                                        count++;
                                    }
                                    ((java.util.concurrent.Executor) ServiceLocator2.getInstance(22, 8289, injectionContext)).execute(new CloseConnectionsRunnable(this, contactIds));
                                }
                            }
                        });
                    }
                } else {
                    // The merged ranking loads recent threads and groups, each converted to the
                    // share list on the converter's executor, and then top friends. Each future is
                    // kept for cancellation and reported under its own task key.
                    ListenableFuture threadsFuture = threadListFetcher.fetchSizedContacts("MOBILE_FACEBOOK", limit, 60);
                    ThreadListParser converter = threadListConverter;
                    ListenableFuture convertedThreads = recentThreadsFuture = Futures.transform(threadsFuture, new ThreadListTransform(converter, false), converter.executor);
                    tasksManager.startTask("mss_recent_threads_task_key", convertedThreads, new RecentThreadsCallback(this));
                    ListenableFuture groupsFuture = threadListFetcher.fetchSizedContacts("GROUPS", limit, 60);
                    ThreadListParser groupsConverter = threadListConverter;
                    ListenableFuture convertedGroups = topGroupsFuture = Futures.transform(groupsFuture, new ThreadListTransform(groupsConverter, false), groupsConverter.executor);
                    tasksManager.startTask("mss_top_groups_task_key", convertedGroups, new TopGroupsCallback(this));
                    fetchTopFriends(limit);
                }
            } else {
                fetchTopFriends(limit);
            }
        }
        // The conversation-guide query runs only when its config flag is on and the story has
        // feedback with an id.
        if (((ConversationGuideConfig) ServiceLocator2.getInstance(5, 32802, injectionContext)).mobileConfig.getBoolean(283506496309656L)) {
            GraphQLFeedback feedback = ((GraphQLStory) storyProps.value).getFeedback();
            if (feedback != null && feedback.getId() != null) {
                // A new request id is generated for each query sent.
                conversationGuideRequestId = UuidGenerator.generate().toString();
                String trackingString = ((GraphQLStory) storyProps.value).getTracking();
                GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(224);
                query.setStringParam(feedback.getId(), 49);
                // A story without tracking data sends an empty tracking string.
                query.setStringParam(trackingString == null ? "" : trackingString, 32);
                // Lower-casing with Locale.US keeps the surface name the same on every device
                // locale; the default locale could, for example, turn "i" into a dotless form.
                query.setStringParam(SuggestionSurface.SHARE_SHEET.name().toLowerCase(Locale.US), 31);
                GraphQLRequest2 request = GraphQLRequest2.create(query);
                ListenableFuture queryFuture = (conversationGuideFuture = queryExecutor.execute(request));
                tasksManager.startTask("fetch_conversation_guide_suggestion_task_key", queryFuture, new ConversationGuideCallback(this));
            }
        }
        ShareSheetDialog shownSheet = shareSheetDialog;
        shownSheet.stateListener = new SheetStateListener(this);
        shownSheet.setOnShowListener(new SheetShowListener(this));
        // Swipe-to-dismiss is turned off, so the sheet closes through the dismiss-request path and
        // the dialog callbacks.
        shareSheetDialog.setSwipeDismissEnabled(false);
        shareSheetDialog.setDimAmount(0.4F);
        // The window resizes for the keyboard, and the keyboard starts hidden when the sheet
        // opens.
        shareSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Activity activity = getHostActivity();
        if (activity != null) {
            // The requested orientation is saved before the sheet forces portrait, so
            // onDestroyView can restore it.
            originalOrientation = activity.getRequestedOrientation();
            ActivityWindowHelper.switchOrientation(getHostActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The watch layout opens without an animation and without posting ShareSheetOpenedEvent.
        // The other layout posts the event and then animates in.
        if (shouldUseWatchLayout(this)) {
            shareSheetDialog.setInitialPosition(SheetPosition.DEFAULT);
            shareSheetDialog.show();
        } else {
            eventBus.post(new ShareSheetOpenedEvent());
            shareSheetDialog.setInitialPosition(SheetPosition.DEFAULT);
            shareSheetDialog.showAnimated(true);
        }
        // The content lives in the dialog, so the fragment returns no view of its own.
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        funnelLogger.endFunnel(Funnels.RESHARE);
        // The share-sheet funnel stays open when suggestions are on in MULTI_SELECT mode; in every
        // other case it ends here and actionLogged is reset.
        if (!shareSheetConfig.isSuggestionsEnabled() || !shareSheetConfig.mobileConfig.getString(846473630777611L).equals("MULTI_SELECT")) {
            ShareSheetLogger logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
            logger.funnelLogger.endFunnel(ShareSheetLogger.FUNNEL);
            logger.actionLogged = false;
        }
        anchorView = null;
        // The open flag is cleared synchronously, and the closed event posts only if
        // dismissShareSheet has not already posted it.
        sharedPreferences.edit().putBoolean(ShareSheetPrefKeys.SHEET_OPEN, false).commit();
        postClosedEvent(this);
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            ActivityWindowHelper.switchOrientation(activity, originalOrientation);
        }
        // Task-runner callbacks are cancelled by key first. The futures below are then cancelled
        // with false, so tasks already running are not interrupted.
        tasksManager.cancelTask("get_privacy_task_key");
        tasksManager.cancelTask("fetch_diglossia");
        tasksManager.cancelTask("fetch_messenger_share_suggestions_task_key");
        tasksManager.cancelTask("fetch_conversation_guide_suggestion_task_key");
        // Each future is cleared after cancelling, so a second pass finds null and does nothing.
        ListenableFuture privacy = privacyFuture;
        if (privacy != null) {
            privacy.cancel(false);
            privacyFuture = null;
        }
        ListenableFuture diglossia = diglossiaFuture;
        if (diglossia != null) {
            diglossia.cancel(false);
            diglossiaFuture = null;
        }
        ListenableFuture friends = topFriendsFuture;
        if (friends != null) {
            friends.cancel(false);
            topFriendsFuture = null;
        }
        ListenableFuture groups = topGroupsFuture;
        if (groups != null) {
            groups.cancel(false);
            topGroupsFuture = null;
        }
        ListenableFuture threads = recentThreadsFuture;
        if (threads != null) {
            threads.cancel(false);
            recentThreadsFuture = null;
        }
        ListenableFuture conversationGuide = conversationGuideFuture;
        if (conversationGuide != null) {
            conversationGuide.cancel(false);
            conversationGuideFuture = null;
        }
        // The multi-select listener is detached only when the mode is not MULTI_SELECT.
        if (multiSelectController != null && !shareSheetConfig.mobileConfig.getString(846473630777611L).equals("MULTI_SELECT")) {
            multiSelectController.setListener(null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles picker results by request code, as shown by the log messages. 3 is the
        // destination picker, 4 tag friends, 5 group selector, 7182 create casual group, 14159
        // audience picker and 18932 see all groups. An error result logs and closes the sheet,
        // while cancel keeps it open.
        if (requestCode != 3) {
            if (requestCode != 4) {
                ShareSheetLogger logger;
                String message;
                if (requestCode == 5) {
                    if (resultCode == Activity.RESULT_OK) {
                        // A group picked in the selector becomes the destination, and the sheet
                        // re-renders with it.
                        targetData = (ComposerTargetData) intent.getSerializableExtra("extra_composer_target_data");
                        render(this);
                        return;
                    }
                    if (resultCode == Activity.RESULT_CANCELED) {
                        return;
                    }
                    logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
                    message = "Error result from group selector picker";
                    logger.logError(message);
                    dismissShareSheet();
                    return;
                }
                if (requestCode == 7182) {
                    if (resultCode == Activity.RESULT_OK) {
                        intent.getParcelableExtra("create_casual_group_result_model");
                        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext)).logError("Empty result from create casual group");
                        return;
                    }
                    logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
                    message = "Error result from create casual group";
                    logger.logError(message);
                    dismissShareSheet();
                    return;
                }
                // Any code not handled here, or a cancelled see-all-groups result, returns without
                // the close transition.
                if (requestCode != 14159) {
                    if (requestCode != 18932 || resultCode == Activity.RESULT_CANCELED) {
                        return;
                    }
                    // A group chosen from see all groups is shared at once instead of returning to
                    // the sheet. The code wraps the group id in a selected-audience model, builds
                    // publish parameters and starts the post.
                    if (resultCode == Activity.RESULT_OK) {
                        ComposerTargetData groupTarget = (ComposerTargetData) intent.getSerializableExtra("extra_composer_target_data");
                        if (groupTarget != null) {
                            SelectedAudienceModelBuilder audienceBuilder = new SelectedAudienceModelBuilder();
                            NullChecks.checkNotNull(audienceBuilder.selectedAudienceType = Constants.GROUP_AUDIENCE_TYPE, "selectedAudienceType");
                            audienceBuilder.setFields.add("selectedAudienceType");
                            GSMBuilderShape0S0000000 groupBuilder = GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder("Group", GSMBuilderShape0S0000000.class, 689449287);
                            groupBuilder.A0D(Long.toString(groupTarget.getTargetId()), 3355);
                            audienceBuilder.groupAudience = groupBuilder.getResult(GroupAudience.class, 689449287);
                            SelectedAudienceModel audience = new SelectedAudienceModel(audienceBuilder);
                            InstantShareHandler shareHandler = instantShareHandler;
                            // The target defaults to the viewer's own user id parsed as a long. A
                            // group audience replaces it with the group id, and a non-numeric id
                            // throws NumberFormatException.
                            long targetId = Long.parseLong(shareHandler.fragment.viewerContextProvider.getViewerContext().mUserId);
                            String composerSessionId = UuidGenerator.generate().toString();
                            PublishPostParamsBuilder postBuilder = new PublishPostParamsBuilder();
                            int audienceType = audience.getAudienceType().intValue();
                            boolean nonNull = true;
                            String noShareableId = null;
                            String privacy;
                            // Audience type 1 posts with the selected privacy JSON and records the
                            // current privacy option as chosen. Types 3 and 6 post to the group
                            // with no privacy JSON. Any other type logs, closes the sheet and
                            // publishes nothing.
                            switch (audienceType) {
                                case 1:
                                    {
                                        SelectablePrivacyData selectablePrivacy = audience.privacyData;
                                        Preconditions6.check(selectablePrivacy == null ? false : nonNull,
                                                "Expect selectable privacy data to be non-null for instant share to news feed");
                                        privacy = selectablePrivacy.getPrivacyJson();
                                        ReshareBottomSheetFragment fragment = shareHandler.fragment;
                                        fragment.privacyOptionsFetcher.select(fragment.privacyData.privacyOption);
                                        break;
                                    }
                                case 3:
                                case 6:
                                    {
                                        TreeModel group = audience.groupAudience;
                                        Preconditions6.check(group == null ? false : nonNull,
                                                "Expect group audience data to be non-null for instant share to news feed");
                                        targetId = Long.parseLong(group.getStringValue(3355));
                                        privacy = null;
                                        break;
                                    }
                                default:
                                    ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, shareHandler.fragment.injectionContext)).logError("Instant share to unexpected target");
                                    shareHandler.fragment.dismissShareSheet();
                                    closeHandler.fragment.dismissShareSheet();
                                    return;
                            }
                            StoryHolder props = shareHandler.fragment.storyProps;
                            GraphQLStory story = (GraphQLStory) props.value;
                            // Tracking codes come from the root feed props when they exist,
                            // falling back to the story's own props.
                            StoryHolder rootProps = FeedPropsUtil.getRootProps(props);
                            if (rootProps == null) {
                                rootProps = props;
                            }
                            TrackingBuilder tracking = new TrackingBuilder();
                            tracking.trackingCodes = JsonNodeHelper.getTrackingCodes(rootProps);
                            ReshareBottomSheetFragment fragment = shareHandler.fragment;
                            tracking.navigationTag = fragment.navigationTag;
                            fragment.trackingCodeExtractor.extract((FeedUnit) rootProps.value, tracking);
                            ArrayNode trackingNode = JSONUtil.toArrayNode(tracking.build().getCodes());
                            ShareAnalyticsBuilder analyticsBuilder = new ShareAnalyticsBuilder();
                            analyticsBuilder.source = shareHandler.fragment.shareSource;
                            analyticsBuilder.shareType = ShareType.UNDIRECTED;
                            NewsFeedShareAnalyticsData analyticsData = new NewsFeedShareAnalyticsData(analyticsBuilder);
                            GraphQLEntity shareable = story.getShareable();
                            ViewerContext viewerContext = shareHandler.fragment.actorViewerContext;
                            // With no acting viewer context the actor id stays null.
                            postBuilder.actorId = viewerContext != null ? viewerContext.mUserId : null;
                            postBuilder.privacyDescription = PrivacyOptionUtil.serialize(story.getPrivacyScope());
                            postBuilder.setComposerType(ComposerType.SHARE);
                            postBuilder.composerEntryPoint = ShareSurfaces.fromFeedListType(shareHandler.fragment.feedListType).getAnalyticsName();
                            postBuilder.composerStartTime = shareHandler.fragment.clock.now();
                            FeedDestinationParamsBuilder destinationBuilder = new FeedDestinationParamsBuilder();
                            destinationBuilder.privacy = privacy;
                            destinationBuilder.targetId = targetId;
                            postBuilder.feedDestinationParams = new FeedDestinationParams(destinationBuilder);
                            postBuilder.shareable = shareable != null ? ShareableUtil.toShareable(shareable) : null;
                            // Shareable and shareable id are both null when the story has no
                            // shareable.
                            postBuilder.shareableId = shareable != null ? shareable.getId() : noShareableId;
                            postBuilder.trackingJson = trackingNode.toString();
                            postBuilder.setComposerSessionId(composerSessionId);
                            postBuilder.sourceType = ShareSurfaces.fromFeedListType(shareHandler.fragment.feedListType).getAnalyticsName();
                            postBuilder.analyticsData = analyticsData;
                            postBuilder.navigationTag = shareHandler.fragment.navigationTag;
                            PublishPostParams params = new PublishPostParams(postBuilder);
                            Intent publishIntent = new Intent();
                            // The publish parameters travel in the intent extra
                            // "publishPostParams". A toast reports posting in progress, and the
                            // sheet then closes.
                            publishIntent.putExtra("publishPostParams", params);
                            ((PublishLauncher) ServiceLocator2.getInstance(0, 26145, shareHandler.fragment.injectionContext)).publish(publishIntent);
                            ((Toaster2) ServiceLocator2.getInstance(7, 8977, shareHandler.fragment.injectionContext)).show(new ErrorMessage(R.string.composer_posting_in_progress));
                            closeHandler.fragment.dismissShareSheet();
                            return;
                        }
                        logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
                        message = "Empty target data from see all groups";
                    } else {
                        logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
                        message = "Error result from see all groups";
                    }
                    logger.logError(message);
                    dismissShareSheet();
                    return;
                }
                // A chosen audience replaces privacyData and re-renders. Any other result, cancel
                // included, logs an error and closes the sheet.
                if (resultCode == Activity.RESULT_OK) {
                    privacyData = (SelectablePrivacyData) intent.getParcelableExtra("audience_picker_result");
                    render(this);
                } else {
                    ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext)).logError("Error result from audience picker");
                    dismissShareSheet();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // A result without the profiles extra becomes an empty user list rather than null.
                ImmutableCollection profiles = intent.getParcelableArrayListExtra("full_profiles") == null ? null : ImmutableList.copyOf(intent.getParcelableArrayListExtra("full_profiles"));
                ImmutableList users = null;
                if (profiles == null) {
                    users = ImmutableList.of();
                } else if (profiles != null) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // Profiles repeating an earlier id are skipped, so [A(id 1), B(id 2), A
                    // again(id 1)] yields two tagged users.
                    AbstractCollection seenIds = new HashSet<>();
                    Iterator iterator = profiles.iterator();
                    while (iterator.hasNext()) {
                        FacebookProfile profile = (FacebookProfile) iterator.next();
                        if (!seenIds.contains(profile.mId)) {
                            seenIds.add(profile.mId);
                            TaggedUserBuilder userBuilder = new TaggedUserBuilder();
                            userBuilder.id = profile.mId;
                            String displayName = userBuilder.name = profile.mDisplayName;
                            String shortName = profile.shortName;
                            // The first name falls back to the display name when the short name is
                            // null or empty.
                            if (Strings.isNullOrEmpty(shortName)) {
                                shortName = displayName;
                            }
                            userBuilder.firstName = shortName;
                            userBuilder.imageUrl = profile.mImageUrl;
                            builder.add(new ComposerTaggedUser(userBuilder));
                        }
                    }
                    users = builder.build();
                }
                taggedUsers = users;
                // Only users with a non-null name become tagged profiles; the sheet then
                // re-renders.
                if (useTaggedProfiles) {
                    TaggedProfiles profilesModel;
                    if (users != null) {
                        AbstractCollection taggedList = new ArrayList<>();
                        for (ComposerTaggedUser user : (ImmutableList<ComposerTaggedUser>) users) {
                            String name = user.name;
                            if (name != null) {
                                ProfileBuilder profileBuilder = new ProfileBuilder();
                                profileBuilder.type = ProfileType.USER;
                                profileBuilder.name = new Name(name);
                                profileBuilder.id = user.id;
                                taggedList.add(profileBuilder.build());
                            }
                        }
                        profilesModel = new TaggedProfiles(taggedList);
                    } else {
                        profilesModel = null;
                    }
                    taggedProfiles = profilesModel;
                    render(this);
                } else if (tagFriendsConfig.mobileConfig.getBoolean(285447822119616L)) {
                    selectedTaggedUsers = taggedUsers;
                    render(this);
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext)).logError("Error result from tag friends picker");
                dismissShareSheet();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The multi-group flag closes this sheet and hands off to multi-group sharing instead
            // of setting a destination.
            if (intent.getBooleanExtra("extra_experiment_open_multi_group", false)) {
                Dialog dialog = shareSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The message is looked up once from the story text cache and reused on later
                // results. It stays null when the story has no cache id or no cached text.
                if (multiGroupMessage == null) {
                    StoryTextCache textCache = (StoryTextCache) ServiceLocator2.getInstance(12, 33224, injectionContext);
                    GraphQLStory story = (GraphQLStory) storyProps.value;
                    GraphQLTextWithEntities text;
                    if (story != null && !StringUtil.isNullOrEmpty(story.getCacheId()) && textCache.get(story.getCacheId()) != null) {
                        text = textCache.get(story.getCacheId()).text;
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        multiGroupMessage = text.getText();
                    }
                }
                ReshareUtil.openMultiGroupShare(storyProps, lithoView, feedListType.getFeedType().name(), multiGroupMessage,
                        (StoryPropsHelper) ServiceLocator2.getInstance(4, 17032, injectionContext));
            } else {
                // A regular destination result replaces the target, the page and the acting
                // identity together, so a missing extra clears the old value.
                targetData = (ComposerTargetData) intent.getSerializableExtra("extra_composer_target_data");
                pageTargetData = (ComposerPageTargetData) intent.getSerializableExtra("extra_composer_page_data");
                actorViewerContext = (ViewerContext) intent.getParcelableExtra("extra_actor_viewer_context");
                render(this);
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext)).logError("Error result from destination picker");
            dismissShareSheet();
        }
        // Only results for requests 3, 4 and 14159 reach this point; every other code has returned
        // earlier.
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_close_enter_material,
                    R.anim.activity_close_exit_material);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The contacts controller is stopped before it is destroyed; both steps are skipped when
        // contacts were off in onCreate.
        SectionController controller = contactsController;
        if (controller != null) {
            controller.stop();
            contactsController.destroy();
        }
        DestroyableController selectController = multiSelectController;
        if (selectController != null) {
            selectController.destroy();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext injector = ServiceLocator2.get(getContext());
        // Every ServiceLocator2 lookup in this fragment goes through this scoped provider, so it
        // must exist before any other setup.
        injectionContext = new ScopedProvider2(23, injector);
        clock = SystemClock2.INSTANCE;
        chromeActivityComponent = X.ComponentNameProviders.get(injector).get();
        eventBus = EventBus3.getInstance(injector);
        sharedPreferences = SharedPreferencesProvider.get(injector);
        funnelLogger = FunnelLogger.getInstance(injector);
        queryExecutor = GraphQLService2.getInstance(injector);
        interstitialManager = InterstitialManager.getInstance(injector);
        trackingCodeExtractor = new TrackingCodeExtractor(injector);
        privacyOptionsFetcher = PrivacyOptionsFetcher.getInstance(injector);
        privacyOptionsCache = PrivacyOptionsCache.getInstance(injector);
        tagFriendsConfig = new TagFriendsConfig(injector);
        shareSurfaceHelper = ShareSurfaceHelper.getInstance(injector);
        tasksManager = TaskRunner3.getInstance(injector);
        viewerContextProvider = new ViewerContextProvider(injector);
        shareSheetConfig = new ShareSheetConfig(injector);
        reshareRestrictions = ReshareRestrictions.getInstance(injector);
        handler = new Handler(android.os.Looper.getMainLooper());
        threadListConverter = new ThreadListParser(injector);
        threadListFetcher = new ContactsFetcher(injector);
        watchShareHelper = new WatchShareHelper(injector);
        RetentionDialogHelper helper;
        // The retention helper is created once per scope under the class lock. Entering the scope
        // returns true when no instance exists yet. exit runs on both the normal and the failing
        // path, so the scope is never left entered.
        synchronized (RetentionDialogHelper.class) {
            SingletonHolder scope = RetentionDialogHelper.instanceScope = SingletonHolder.obtain(RetentionDialogHelper.instanceScope);
            SingletonHolder currentScope;
            try {
                if (scope.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) RetentionDialogHelper.instanceScope.getScopedInjector();
                    RetentionDialogHelper.instanceScope.A00 = new RetentionDialogHelper(scopedInjector);
                }
                currentScope = RetentionDialogHelper.instanceScope;
                helper = (RetentionDialogHelper) currentScope.A00;
            } catch (Throwable e) {
                RetentionDialogHelper.instanceScope.exit();
                throw e;
            }
            currentScope.exit();
        }
        retentionDialogHelper = helper;
        ShareSheetPerfLogger perfLogger = (ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext);
        // Locking on the logger pairs with onSheetDismissed. A trace already running gets an
        // overlap mark instead of a second trace; otherwise a new marker starts.
        synchronized (perfLogger) {
            PerfMarker trace = perfLogger.trace;
            if (trace != null) {
                trace.markPoint("trace_overlap");
            } else {
                perfLogger.trace = ((PerfMarkerRegistry) ServiceLocator2.getInstance(0, 9168, perfLogger.injectionContext)).startMarker(35913736);
                perfLogger.state = Constants.SECOND;
            }
        }
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext)).markPoint("view_created");
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext)).markPoint("loaded_recent_threads");
        // The arguments must carry the story, the feed list name and the session id. An unknown
        // feed list name makes valueOf throw IllegalArgumentException.
        Bundle arguments = super.mArguments;
        storyProps = feed.StoryHolders.get(arguments, "story");
        feedListName = FeedType4.valueOf(arguments.getString("feed_list_name"));
        shareSessionId = arguments.getString("share_session_id");
        navigationTag = NavigationTags.get(feedListType = new ReshareFeedListType(this), "newsfeed_ufi");
        // When the contacts gate is on, the code logs the configured contact count, starts the
        // contacts load, builds the section controller and routes store updates to
        // contactsUpdateListener. It also annotates the perf trace with the store's count and
        // search setting.
        boolean showContacts = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, injectionContext)).getBoolean(286869461473424L);
        ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext)).annotate("show_contacts", Boolean.toString(showContacts));
        if (showContacts) {
            int contactsShown = (int) ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, injectionContext)).getLong(568344438245302L);
            boolean contactsOption = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, injectionContext)).getBoolean(286869461604497L);
            ShareSheetLogger logger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, injectionContext);
            PayloadBundle payload = PayloadBundle.create();
            payload.put("contactsShown", String.valueOf(contactsShown));
            logger.funnelLogger.appendActionWithPayload(ShareSheetLogger.FUNNEL, payload);
            ((ContactsStore) ServiceLocator2.getInstance(15, 33474, injectionContext)).load(new ContactsLoadedListener(this, contactsShown, contactsOption));
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(16, 42398, injectionContext);
            Context context = getContext();
            ScopedProvider2 contactsContext = injectionContext;
            ContactsStore store = (ContactsStore) ServiceLocator2.getInstance(15, 33474, contactsContext);
            ShareSheetLogger sheetLogger = (ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, contactsContext);
            ContactsSectionListener sectionListener = new ContactsSectionListener(this);
            new APAProviderShape0S0000000(provider, 385);
            new APAProviderShape0S0000000(provider, 388);
            new APAProviderShape0S0000000(provider, 386);
            APAProviderShape0S0000000 rowProvider = new APAProviderShape0S0000000(provider, 384);
            APAProviderShape0S0000000 headerProvider = new APAProviderShape0S0000000(provider, 387);
            contactsController = new ContactsSectionController(context, store, sheetLogger, sectionListener, rowProvider, headerProvider);
            ScopedProvider2 storeContext = injectionContext;
            ContactsStore contactsStore = (ContactsStore) ServiceLocator2.getInstance(15, 33474, storeContext);
            contactsStore.listener = contactsUpdateListener;
            ContactsParams contactsParams = contactsStore.params;
            ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, storeContext)).annotate("contacts_count", Long.toString(contactsParams.contactsCount));
            ((ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext)).annotate("should_show_search", Boolean.toString(contactsParams.showSearch));
        }
        Context hostContext = requireContext();
        // The multi-select controller exists only when suggestions are enabled, so render and
        // onDestroy must check it for null.
        if (shareSheetConfig.isSuggestionsEnabled()) {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(18, 42468, injectionContext);
            new APAProviderShape0S0000000(provider, 784);
            APAProviderShape0S0000000 itemProvider = new APAProviderShape0S0000000(provider, 786);
            (multiSelectController = new MultiSelectController(provider, hostContext, itemProvider)).setListener(multiSelectListener);
        }
        // The contacts controller is initialised last, once its listener and the store listener
        // are in place.
        SectionController controller = contactsController;
        if (controller != null) {
            controller.init();
        }
    }

    /**
     * Closes the dialog and posts the closed event. The atomic flag keeps that event from posting
     * again in onDestroyView.
     */
    public final void dismissShareSheet() {
        shareSheetDialog.dismiss();
        postClosedEvent(this);
    }

    @Override
    public final void onSheetDismissed() {
        super.onSheetDismissed();
        // Ends the trace started in onCreate and clears it, so the next sheet starts a new trace
        // instead of marking an overlap.
        ShareSheetPerfLogger perfLogger = (ShareSheetPerfLogger) ServiceLocator2.getInstance(14, 33528, injectionContext);
        synchronized (perfLogger) {
            PerfMarker trace = perfLogger.trace;
            if (trace != null) {
                trace.markEnd();
                perfLogger.trace = null;
            }
        }
    }
}
