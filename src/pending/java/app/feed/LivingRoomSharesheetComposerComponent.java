/*
 * Builds a sharesheet panel for starting a watch party from a story's video, and turns its taps
 * into a launch of the watch-party creation screen. onCreateLayout reads the props and four state
 * values (editor holder, selected ids, compact flag, group publicity map) to stack an optional
 * autoplay prompt, a header with the user's name and destination and audience selectors, a pill, a
 * chip, a search bar and a list. onEvent maps each handler id back to a case that reads props from
 * the component that created the handler. Both share cases gather services from the injector and
 * call launchWatchPartyShare, which picks a video, builds a creation URI, starts the matching
 * activity, logs the click and calls the done callback. State is first filled in
 * onCreateInitialState, carried between instances by copyState, and replaced with an empty
 * container in makeShallowCopy.
 */
package app.feed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the props as public fields and one state container; the comparable annotations mark each
 * field for the framework's prop comparison and are left as they stand.
 */
public final class LivingRoomSharesheetComposerComponent extends Component {
    /**
     * The state container read by layout and events; makeShallowCopy gives each copy a new one and
     * copyState moves the four values across by reference.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SharesheetState state;
    /**
     * Passed to the header builder in onCreateLayout when the header is shown.
     */
    public static final CallerContext callerContext = CallerContext.A09("LivingRoomSharesheetComposerComponentSpec");
    /**
     * Every service lookup in layout and events goes through this provider, built in the
     * constructor from the context's service locator.
     */
    public ScopedProvider2 injector;
    /**
     * Sent unchanged to the creation screen as the autoplay intent extra.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean autoplay;
    /**
     * When present, its target id replaces the viewer id in the URI, its name becomes the
     * composer_target_name extra, and the fixed-audience tip names it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerTargetData composerTargetData;
    /**
     * Used in the URI and analytics on the share-button path; the composer-event path uses the
     * event's config type instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String configType;
    /**
     * Chooses which selector handler is wired: null gives a tip-only selector, non-null lets the
     * selector open the destination picker.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DestinationCallback destinationCallback;
    /**
     * Called at the end of every launch that found a video; it is not null-checked there.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DoneCallback doneCallback;
    /**
     * Passed only to the autoplay prompt.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index;
    /**
     * Each token adds its group id and public flag to the group publicity map, both at initial
     * state and when the map is found empty at layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List groupTokens;
    /**
     * Notified before either share path launches; null is allowed.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LifecycleListener4 lifecycleListener;
    /**
     * Handed to the list unchanged.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SearchState searchState;
    /**
     * Handed to the chip; the surfaces sent with a share come from the selected-ids state instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList shareSurfaces;
    /**
     * Handed to the list unchanged.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomShareDialogModel shareDialogModel;
    /**
     * Sent with share and toggle analytics.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    /**
     * Source of the shared video; a non-null holder also adds one to the search bar count when
     * there is a queue.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyHolder;
    /**
     * Goes into the URI and analytics, and the value CHANNEL_FEED_CTA adds a gatekeeper check
     * before watchPartyHelper.launch.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String creationSource;
    /**
     * Supplies the context for the alert shown when no video can be found.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActivityHolder activityHolder;
    /**
     * True while search has focus; it hides the autoplay prompt and the selectors and removes the
     * chip's click handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean searchFocused;
    /**
     * Receives the story's video, possibly null, from the chip and search bar handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ResultCallback resultCallback;
    /**
     * Its selected privacy takes priority over the resolver's option; it also gates the privacy
     * reset handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SelectablePrivacyData privacyData;
    /**
     * Told to select Constants.DEFAULT_VALUE when the audience picker's reset handler fires with a
     * privacy already chosen.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public IntegerCallback privacyController;
    /**
     * Without it the autoplay toggle does nothing, not even logging.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ToggleCallback toggleCallback;
    /**
     * Video ids that follow the story's video; when the story has no video, the first one is
     * shared and the rest travel on.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList queuedVideoIds;
    /**
     * Shows the autoplay prompt only when search is not focused and the sheet is not compact.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAutoplayPrompt;

    /**
     * Does nothing at all when no privacy option resolves, for example when privacyData is present
     * but has no selected privacy. Otherwise it shares the story's video or the first queued id;
     * with neither and an activity holder present it shows an alert instead. Example: no story
     * video and queue [a, b, c] sends video_id a and queued_video_ids [b, c]; a queue of just [a]
     * leaves an empty list.
     */
    public static void launchWatchPartyShare(StoryHolder storyHolder, String sessionId, String configType, String creationSource, DoneCallback doneCallback, ImmutableList queuedVideoIds, SelectablePrivacyData privacyData, ComposerTargetData composerTargetData, ActivityHolder activityHolder, boolean autoplay, String viewerId, User user, PrivacyResolver privacyResolver, StoryProcessor storyProcessor, SharesheetAnalytics sharesheetAnalytics, ShareNavigator shareNavigator, GraphQLServiceFactory graphQLServiceFactory, WatchPartyHelper watchPartyHelper, EditorHolder editorHolder, Set shareSurfaces) {
        // Starts as the viewer id and is replaced by the target id when target data exists; the
        // result is also compared against a provider value before launching the helper.
        String targetId = viewerId;
        ImmutableList remainingVideoIds = queuedVideoIds;
        GraphQLPrivacyOption privacyOption = privacyData != null ? privacyData.selectedPrivacy : privacyResolver.getPrivacyOption();
        if (privacyOption != null) {
            // A missing video, or a video without that field, leaves videoId null and sends
            // control to the queue fallback.
            Comment video = VideoUtils.findVideo(storyHolder, user);
            String videoId = video == null ? null : video.getString(3355);
            // Without a video on the story, the first queued video is shared and the rest stay queued
            if (videoId == null && queuedVideoIds != null && !queuedVideoIds.isEmpty()) {
                videoId = (String) queuedVideoIds.get(0);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                // Starts at 1 because index 0 was just taken as the shared video.
                for (int i = 1; i < queuedVideoIds.size(); i++) {
                    builder.add(queuedVideoIds.get(i));
                }
                remainingVideoIds = builder.build();
            }
            // Still null here means neither the story nor the queue held a video, so the alert
            // branch below runs.
            if (videoId != null) {
                String message = null;
                // The message is derived from the editor's composer id; the edit text is then
                // cleared. With no editor or no composer id, message stays null.
                if (editorHolder != null && editorHolder.getComposerId() != null) {
                    message = CommentStoryList.getStoryId(editorHolder.getComposerId());
                    TextView editText = editorHolder.editText;
                    if (editText != null) {
                        editText.setText("");
                    }
                }
                if (composerTargetData != null) {
                    targetId = Long.toString(composerTargetData.getTargetId());
                }
                // An empty name is sent when there is no target data.
                String targetName = composerTargetData == null ? "" : composerTargetData.getTargetName();
                ViewerContext viewerContext = null;
                // A viewer context is kept only when the story's context is a page context;
                // otherwise page_id in the URI is empty.
                if (storyHolder != null) {
                    GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
                    if (graphQLStory != null) {
                        StoryContext storyContext = storyProcessor.getStoryContext(graphQLStory);
                        if (storyContext != null) {
                            ViewerContext storyViewerContext = storyContext.viewerContext;
                            if (storyViewerContext != null && storyViewerContext.mIsPageContext) {
                                viewerContext = storyViewerContext;
                            }
                        }
                    }
                }
                // All four conditions must hold: no page context, the feature gate on, either a
                // creation source other than CHANNEL_FEED_CTA or the second gatekeeper on, and a
                // target id equal to the string from the helper's provider.
                if (viewerContext == null && ((FeatureGate2) ServiceLocator2.getInstance(6, 8440, watchPartyHelper.provider)).isEnabled() && (!creationSource.equals("CHANNEL_FEED_CTA") || ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, watchPartyHelper.provider)).isGatekeeperEnabled(284365489704700L)) && targetId.equals((String) ServiceLocator2.getInstance(1, 8852, watchPartyHelper.provider))) {
                    watchPartyHelper.launch();
                }
                // A new random session id for each launch, separate from the sessionId prop used
                // in analytics.
                String composerSessionId = UuidGenerator.generate().toString();
                String privacyJson = privacyOption.toLegacyJson();
                // Snapshots the surface set as an immutable list for the intent extra; an empty
                // set gives an empty list.
                ImmutableList surfaces = ImmutableList.copyOf(shareSurfaces);
                // Only message, video id and privacy JSON pass through Uri.encode; session id,
                // config type, creation source, target id and page id are inserted unencoded.
                String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://watchparty/create?composer_session_id=%s&composer_config_type=%s&composer_creation_source=%s&composer_message=%s&composer_target_id=%s&video_id=%s&legacy_privacy_json=%s&page_id=%s&origin=sharesheet", composerSessionId, configType, creationSource, Uri.encode(message), targetId, Uri.encode(videoId), Uri.encode(privacyJson), viewerContext != null && viewerContext.mIsPageContext ? viewerContext.mUserId : "");
                // The intent factory may return null for the URI, in which case no extras,
                // impression or activity start happen.
                Intent intentForUri = ((IntentFactory) ServiceLocator2.getInstanceById(41987, shareNavigator.provider)).getIntentForUri((Context) ServiceLocator2.getInstance(0, 8222, shareNavigator.provider), uri);
                if (intentForUri != null) {
                    intentForUri.putExtra("composer_target_name", targetName);
                    intentForUri.putExtra("queued_video_ids", remainingVideoIds);
                    intentForUri.putExtra("share_surfaces", surfaces);
                    intentForUri.putExtra("autoplay", autoplay);
                    ((ImpressionLogger) ServiceLocator2.getInstance(2, 16980, shareNavigator.provider)).logImpression(null, OriginSource.SHARESHEET.toString(), false);
                    ActivityHost.getInstance().getLauncher().startActivity(intentForUri, (Context) ServiceLocator2.getInstance(0, 8222, shareNavigator.provider));
                }
                ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, sharesheetAnalytics.provider)).logEvent(SharesheetEvent.event, "create_post_clicked");
                SharesheetAnalytics.logShareEvent(sharesheetAnalytics, sessionId, creationSource, configType, false, "create_post_clicked");
                doneCallback.onDone();
            } else if (activityHolder != null) {
                Context context = activityHolder.activityRef.getContext();
                // A null context skips the alert silently.
                if (context != null) {
                    ActivityRef activityRef = activityHolder.activityRef;
                    AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setTitle((int) R.string.living_room_prepop_alert_dialog_title);
                    alertDialogBuilder.setMessage((int) R.string.living_room_prepop_alert_dialog_body);
                    alertDialogBuilder.setCancelable(true);
                    // The OK listener keeps the activity ref for its own handling; the dialog can
                    // also be cancelled.
                    alertDialogBuilder.setPositiveButton((int) R.string.dialog_ok, new OkClickListener(activityRef));
                    alertDialogBuilder.create().show();
                }
            }
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        DoneCallback doneCallback = this.doneCallback;
        StoryHolder storyHolder = this.storyHolder;
        DestinationCallback destinationCallback = this.destinationCallback;
        SelectablePrivacyData privacyData = this.privacyData;
        ComposerTargetData composerTargetData = this.composerTargetData;
        ImmutableList queuedVideoIds = this.queuedVideoIds;
        boolean showAutoplayPrompt = this.showAutoplayPrompt;
        int index = this.index;
        List groupTokens = this.groupTokens;
        SearchState searchState = this.searchState;
        ImmutableList shareSurfaces = this.shareSurfaces;
        boolean searchFocused = this.searchFocused;
        LivingRoomShareDialogModel shareDialogModel = this.shareDialogModel;
        ScopedProvider2 injector = this.injector;
        // Both come from the injector on each layout; the user supplies the header photo and
        // display name.
        User user = (User) ServiceLocator2.getInstance(1, 8856, injector);
        AudienceHelper audienceHelper = (AudienceHelper) ServiceLocator2.getInstance(8, 32803, injector);
        SharesheetState sharesheetState = this.state;
        EditorHolder editorHolder = sharesheetState.editorHolder;
        // Unboxed below when deciding on the prompt and the header, so it relies on
        // onCreateInitialState having set it.
        Boolean compact = sharesheetState.compact;
        Map groupPublicity = sharesheetState.groupPublicity;
        // Fills the state map in place without a state update, and the same map is handed to the
        // list; a duplicate group id keeps the last token's value.
        if (groupPublicity.isEmpty() && groupTokens != null && !groupTokens.isEmpty()) {
            for (SimpleGroupToken simpleGroupToken : (List<SimpleGroupToken>) groupTokens) {
                groupPublicity.put(simpleGroupToken.getGroupId(), simpleGroupToken.group.mIsGroupPublic);
            }
        }
        ContainerBuilder root = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape3_0S0400000 autoplayPrompt;
        // Example: showAutoplayPrompt true, compact false, searchFocused false builds the prompt;
        // any other mix leaves it null.
        if (!searchFocused && showAutoplayPrompt && !compact) {
            autoplayPrompt = new ComponentBuilderCBuilderShape3_0S0400000(110);
            // The BitSet bits record which required props were set, here doneCallback and index.
            ComponentBuilderCBuilderShape3_0S0400000.A1p(autoplayPrompt, componentContext, new DoneProps());
            ((DoneProps) autoplayPrompt.A03).index = index;
            ((BitSet) autoplayPrompt.A00).set(1);
            ((DoneProps) autoplayPrompt.A03).doneCallback = doneCallback;
            ((BitSet) autoplayPrompt.A00).set(0);
        } else {
            autoplayPrompt = null;
        }
        root.addChild(autoplayPrompt);
        ContainerBuilder background = ContainerFactory.create(componentContext);
        background.setBackgroundRes(R.attr.fds_usage_surface_background);
        background.setFlexGrow(0.0f);
        ContainerBuilder content = ContainerFactory.create(componentContext);
        content.setPadding(Edge.HORIZONTAL, 12.0f);
        content.setPadding(Edge.TOP, 12.0f);
        boolean isCompact = compact;
        ColumnBuilder header;
        // Compact mode drops the whole header, including both selectors.
        if (isCompact) {
            header = null;
        } else {
            header = RowComponent.create(componentContext);
            header.alignItems(Alignment2.FLEX_START);
            header.addChild(ComponentHelper.createHeader(componentContext, callerContext, user, null, null));
            ContainerBuilder details = ContainerFactory.create(componentContext);
            details.alignItems(Alignment2.STRETCH);
            ComponentBuilderCBuilderShape0_0S0400000 nameText = TextComponentBuilder.create(componentContext, 0, R.style.TextAppearance_Fig_MediumSize_PrimaryColor_Medium);
            nameText.AD1(user.getDisplayName());
            nameText.A1f(Edge.BOTTOM, 2.0f);
            details.addChild(nameText);
            ColumnBuilder selectors;
            // While search has focus, the name row stays but the selectors are removed.
            if (searchFocused) {
                selectors = null;
            } else {
                selectors = RowComponent.create(componentContext);
                ComponentBuilderCBuilderShape3_0S0400000 destinationSelector;
                // Without a callback the selector shows a tip on click (case 1800622546) and is
                // flagged to show it; with one, its handler opens the destination picker (case
                // -129130983).
                if (destinationCallback == null) {
                    destinationSelector = ComponentHelper.createSelector(componentContext, false, composerTargetData, audienceHelper, ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 1800622546, new Object[]{componentContext}));
                    ((ProfileProps) destinationSelector.A00).showTip = true;
                } else {
                    destinationSelector = ComponentHelper.createSelector(componentContext, false, composerTargetData, audienceHelper, ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, -129130983, new Object[]{componentContext}));
                }
                selectors.addChild(destinationSelector);
                // The two handlers are the fixed-audience tip (case 1504996248) and the privacy
                // reset (case 1312109151).
                selectors.addChild(ComponentHelper.createAudiencePicker(componentContext, privacyData, composerTargetData, null, ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 1504996248, new Object[]{componentContext}), ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 1312109151, new Object[]{componentContext})));
            }
            details.addChild(selectors);
            details.setJustifyContent(Alignment2.CENTER);
            header.addChild(details);
            header.setPadding(Edge.BOTTOM, 12.0f);
            header.setFlexGrow(0.0f);
        }
        content.addChild(header);
        ComponentBuilderCBuilderShape3_0S0200000 focusHolder = new ComponentBuilderCBuilderShape3_0S0200000(39);
        // Added before the pill so it sits first among the focusable content children.
        ComponentBuilderCBuilderShape3_0S0200000.A0e(focusHolder, componentContext, new InitialFocusableComponent());
        content.addChild(focusHolder);
        ComponentBuilderCBuilderShape3_0S0400000 pill = new ComponentBuilderCBuilderShape3_0S0400000(477);
        ComponentBuilderCBuilderShape3_0S0400000.A7i(pill, componentContext, new PillProps(componentContext.provider));
        PillProps pillProps = (PillProps) pill.A00;
        pillProps.storyHolder = storyHolder;
        pillProps.editorHolder = editorHolder;
        ((BitSet) pill.A03).set(1);
        ((PillProps) pill.A00).composerContext = ComposerContext.LIVE_VIDEO;
        ((BitSet) pill.A03).set(0);
        pill.interceptTouchHandler(null);
        pill.A14(R.color.fig_tab_button_default_background_color);
        PillProps selectedPillProps = (PillProps) pill.A00;
        // The pill is always shown as the selected first item.
        selectedPillProps.index = 0;
        selectedPillProps.selected = true;
        // Compact mode passes 20 instead of 80.
        pill.A0l(isCompact ? 20.0f : 80.0f);
        content.addChild(pill);
        ComponentBuilderCBuilderShape3_0S0200000 chip = new ComponentBuilderCBuilderShape3_0S0200000(12);
        ComponentBuilderCBuilderShape3_0S0200000.A0C(chip, componentContext, new ChipProps(componentContext.provider));
        chip.A0k(0.0f);
        ChipProps chipProps = (ChipProps) chip.A01;
        chipProps.storyHolder = storyHolder;
        chipProps.shareSurfaces = shareSurfaces;
        // Shares the handler id with the search bar's onSearch, so both report the story's video
        // to resultCallback; during search focus the chip gets none.
        chip.ACU(searchFocused ? null : ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 1996023324, new Object[]{componentContext}));
        content.addChild(chip);
        // The story's own video only counts when there is a queue
        int videoCount = 0;
        // Example: a story plus two queued ids gives 3; one queued id and no story gives 1; a null
        // queue gives 0 even with a story.
        if (queuedVideoIds != null) {
            int size = queuedVideoIds.size();
            if (storyHolder != null) {
                videoCount = 1;
            }
            videoCount += size;
        }
        ComponentBuilderCBuilderShape3_0S0400000 searchBar = new ComponentBuilderCBuilderShape3_0S0400000(108);
        ComponentBuilderCBuilderShape3_0S0400000.A1n(searchBar, componentContext, new SearchBarProps(componentContext.provider));
        ((SearchBarProps) searchBar.A03).count = videoCount;
        ((BitSet) searchBar.A00).set(0);
        ((SearchBarProps) searchBar.A03).searchFocused = searchFocused;
        EventHandler onSearch = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 1996023324, new Object[]{componentContext});
        ((SearchBarProps) searchBar.A03).onSearch = onSearch;
        EventHandler onToggle = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, -201008946, new Object[]{componentContext});
        ((SearchBarProps) searchBar.A03).onToggle = onToggle;
        EventHandler onShare = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, -2088657735, new Object[]{componentContext});
        ((SearchBarProps) searchBar.A03).onShare = onShare;
        // Only the count prop is counted as required for the search bar.
        ComponentUtils2.checkRequiredProps(1, (BitSet) searchBar.A00, (String[]) searchBar.A01);
        // The three handlers map to search (1996023324), autoplay toggle (-201008946) and share
        // (-2088657735).
        content.addComponent((SearchBarProps) searchBar.A03);
        background.addChild(content);
        root.addChild(background);
        ComponentBuilderCBuilderShape3_0S0400000 sharesheetList = new ComponentBuilderCBuilderShape3_0S0400000(109);
        ComponentBuilderCBuilderShape3_0S0400000.A1o(sharesheetList, componentContext, new SharesheetListProps(componentContext.provider));
        SharesheetListProps listProps = (SharesheetListProps) sharesheetList.A03;
        listProps.composerTargetData = composerTargetData;
        listProps.groupTokens = groupTokens;
        listProps.searchState = searchState;
        listProps.queuedVideoIds = queuedVideoIds;
        listProps.privacyData = privacyData;
        listProps.searchFocused = searchFocused;
        EventHandler onSearchFocusChanged = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 897724611, new Object[]{componentContext});
        ((SharesheetListProps) sharesheetList.A03).onSearchFocusChanged = onSearchFocusChanged;
        EventHandler onSelectionChanged = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, 824733930, new Object[]{componentContext});
        ((SharesheetListProps) sharesheetList.A03).onSelectionChanged = onSelectionChanged;
        // Composer events reach the second share path (case -1374095325), which takes target data
        // and config type from the event.
        EventHandler onComposerEvent = ComponentEventDispatcher.createHandler(LivingRoomSharesheetComposerComponent.class, componentContext, -1374095325, new Object[]{componentContext});
        SharesheetListProps listProps2 = (SharesheetListProps) sharesheetList.A03;
        listProps2.onComposerEvent = onComposerEvent;
        listProps2.shareDialogModel = shareDialogModel;
        listProps2.editorHolder = editorHolder;
        // The same map instance as the state's, so entries added above at layout reach the list.
        listProps2.groupPublicity = groupPublicity;
        ((BitSet) sharesheetList.A00).set(0);
        // Only bit 0 is marked, so one required prop is checked for the list.
        ComponentUtils2.checkRequiredProps(1, (BitSet) sharesheetList.A00, (String[]) sharesheetList.A01);
        root.addComponent((SharesheetListProps) sharesheetList.A03);
        return root.component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 componentContext) {
        StateHolder editorHolderValue = new SimpleStateHolder();
        StateHolder selectedIdsValue = new SimpleStateHolder();
        StateHolder compactValue = new SimpleStateHolder();
        StateHolder groupPublicityValue = new SimpleStateHolder();
        List groupTokens = this.groupTokens;
        editorHolderValue.setValue(new EditorHolder());
        // Wrapped with Collections.synchronizedSet, so single calls on the set are synchronized.
        selectedIdsValue.setValue(Collections.synchronizedSet(new HashSet<>()));
        compactValue.setValue(false);
        AbstractMap groupPublicity = new HashMap<>();
        if (groupTokens != null) {
            for (SimpleGroupToken simpleGroupToken : (List<SimpleGroupToken>) groupTokens) {
                groupPublicity.put(simpleGroupToken.getGroupId(), simpleGroupToken.group.mIsGroupPublic);
            }
        }
        groupPublicityValue.setValue(groupPublicity);
        Object editorHolder;
        if ((editorHolder = editorHolderValue.value) != null) {
            this.state.editorHolder = (EditorHolder) editorHolder;
        }
        Object selectedIds;
        if ((selectedIds = selectedIdsValue.value) != null) {
            this.state.selectedIds = (Set) selectedIds;
        }
        Object compact;
        if ((compact = compactValue.value) != null) {
            this.state.compact = (Boolean) compact;
        }
        Object publicity;
        if ((publicity = groupPublicityValue.value) != null) {
            this.state.groupPublicity = (Map) publicity;
        }
    }

    @Override
    public final void copyState(StateContainer2 previousState, StateContainer2 nextState) {
        SharesheetState sharesheetState = (SharesheetState) previousState;
        SharesheetState sharesheetState2 = (SharesheetState) nextState;
        sharesheetState2.groupPublicity = sharesheetState.groupPublicity;
        sharesheetState2.selectedIds = sharesheetState.selectedIds;
        sharesheetState2.editorHolder = sharesheetState.editorHolder;
        sharesheetState2.compact = sharesheetState.compact;
    }

    @Override
    public final Component makeShallowCopy() {
        LivingRoomSharesheetComposerComponent livingRoomSharesheetComposerComponent = (LivingRoomSharesheetComposerComponent) super.makeShallowCopy();
        livingRoomSharesheetComposerComponent.state = new SharesheetState();
        return livingRoomSharesheetComposerComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Share button from the search bar: notifies the listener, then launches with the
            // props' config type and target data.
            case -2088657735: {
                LivingRoomSharesheetComposerComponent component = (LivingRoomSharesheetComposerComponent) eventHandler.component;
                String sessionId = component.sessionId;
                String configType = component.configType;
                String creationSource = component.creationSource;
                DoneCallback doneCallback = component.doneCallback;
                StoryHolder storyHolder = component.storyHolder;
                ImmutableList queuedVideoIds = component.queuedVideoIds;
                SelectablePrivacyData privacyData = component.privacyData;
                ComposerTargetData composerTargetData = component.composerTargetData;
                ActivityHolder activityHolder = component.activityHolder;
                LifecycleListener4 lifecycleListener = component.lifecycleListener;
                boolean autoplay = component.autoplay;
                ScopedProvider2 scopedProvider = this.injector;
                String viewerId = (String) ServiceLocator2.getInstance(9, 8852, scopedProvider);
                User user = (User) ServiceLocator2.getInstance(1, 8856, scopedProvider);
                PrivacyResolver privacyResolver = (PrivacyResolver) ServiceLocator2.getInstance(7, 25045, scopedProvider);
                StoryProcessor storyProcessor = (StoryProcessor) ServiceLocator2.getInstance(2, 8959, scopedProvider);
                SharesheetAnalytics sharesheetAnalytics = (SharesheetAnalytics) ServiceLocator2.getInstance(4, 33112, scopedProvider);
                ShareNavigator shareNavigator = (ShareNavigator) ServiceLocator2.getInstance(6, 33125, scopedProvider);
                GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator2.getInstance(3, 8639, scopedProvider);
                WatchPartyHelper watchPartyHelper = (WatchPartyHelper) ServiceLocator2.getInstance(10, 33103, scopedProvider);
                // Read only for the experiment check that decides which share surfaces to send.
                ExperimentConfig5 experimentConfig = (ExperimentConfig5) ServiceLocator2.getInstance(5, 16582, scopedProvider);
                SharesheetState sharesheetState = component.state;
                EditorHolder editorHolder = sharesheetState.editorHolder;
                Set selectedIds = sharesheetState.selectedIds;
                Map groupPublicity = sharesheetState.groupPublicity;
                if (lifecycleListener != null) {
                    lifecycleListener.onShareClicked();
                }
                // Selected ids are sent only when ShouldShowHelper approves the target and
                // publicity map and the experiment is on; otherwise an empty set is sent.
                boolean shareToSelected = ShouldShowHelper.shouldShow(composerTargetData, groupPublicity) && experimentConfig.isEnabled();
                launchWatchPartyShare(storyHolder, sessionId, configType, creationSource, doneCallback, queuedVideoIds, privacyData, composerTargetData, activityHolder, autoplay, viewerId, user, privacyResolver, storyProcessor, sharesheetAnalytics, shareNavigator, graphQLServiceFactory, watchPartyHelper, editorHolder, shareToSelected ? selectedIds : new HashSet<>());
                return null;
            }
            // Composer share path: target data and config type come from the event, and share
            // surfaces are always an empty set.
            case -1374095325: {
                ComposerEvent composerEvent = (ComposerEvent) obj;
                ComponentInstance target = eventHandler.component;
                ComposerTargetData composerTargetData = composerEvent.targetData;
                String eventConfigType = composerEvent.configType;
                LivingRoomSharesheetComposerComponent component = (LivingRoomSharesheetComposerComponent) target;
                String sessionId = component.sessionId;
                String creationSource = component.creationSource;
                DoneCallback doneCallback = component.doneCallback;
                StoryHolder storyHolder = component.storyHolder;
                ImmutableList queuedVideoIds = component.queuedVideoIds;
                SelectablePrivacyData privacyData = component.privacyData;
                ActivityHolder activityHolder = component.activityHolder;
                boolean autoplay = component.autoplay;
                LifecycleListener4 lifecycleListener = component.lifecycleListener;
                ScopedProvider2 scopedProvider = this.injector;
                String viewerId = (String) ServiceLocator2.getInstance(9, 8852, scopedProvider);
                User user = (User) ServiceLocator2.getInstance(1, 8856, scopedProvider);
                PrivacyResolver privacyResolver = (PrivacyResolver) ServiceLocator2.getInstance(7, 25045, scopedProvider);
                StoryProcessor storyProcessor = (StoryProcessor) ServiceLocator2.getInstance(2, 8959, scopedProvider);
                SharesheetAnalytics sharesheetAnalytics = (SharesheetAnalytics) ServiceLocator2.getInstance(4, 33112, scopedProvider);
                ShareNavigator shareNavigator = (ShareNavigator) ServiceLocator2.getInstance(6, 33125, scopedProvider);
                GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator2.getInstance(3, 8639, scopedProvider);
                WatchPartyHelper watchPartyHelper = (WatchPartyHelper) ServiceLocator2.getInstance(10, 33103, scopedProvider);
                EditorHolder editorHolder = component.state.editorHolder;
                if (lifecycleListener != null) {
                    lifecycleListener.onComposerShareClicked();
                }
                launchWatchPartyShare(storyHolder, sessionId, eventConfigType, creationSource, doneCallback, queuedVideoIds, privacyData, composerTargetData, activityHolder, autoplay, viewerId, user, privacyResolver, storyProcessor, sharesheetAnalytics, shareNavigator, graphQLServiceFactory, watchPartyHelper, editorHolder, new HashSet<>());
                return null;
            }
            // Forwards the event to the dispatcher with the component context stored in params[0].
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) obj);
                return null;
            // Autoplay toggle: logs a funnel event and a structured event, then stores the checked
            // value on the activity ref and refreshes it. Both branches differ only in the event
            // name.
            case -201008946: {
                ToggleEvent toggleEvent = (ToggleEvent) obj;
                ComponentInstance target = eventHandler.component;
                boolean checked = toggleEvent.checked;
                LivingRoomSharesheetComposerComponent component = (LivingRoomSharesheetComposerComponent) target;
                String sessionId = component.sessionId;
                String configType = component.configType;
                String creationSource = component.creationSource;
                ToggleCallback toggleCallback = component.toggleCallback;
                SharesheetAnalytics sharesheetAnalytics = (SharesheetAnalytics) ServiceLocator2.getInstance(0, 33112, this.injector);
                if (toggleCallback != null) {
                    ImpressionSource2 impressionSource;
                    FunnelLogger funnelLogger;
                    FunnelDefinition funnelDefinition;
                    String eventName;
                    if (checked) {
                        impressionSource = ImpressionSource2.SHARESHEET;
                        funnelLogger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, sharesheetAnalytics.provider);
                        funnelDefinition = SharesheetEvent.event;
                        eventName = "autoplay_toggle_on";
                    } else {
                        impressionSource = ImpressionSource2.SHARESHEET;
                        funnelLogger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, sharesheetAnalytics.provider);
                        funnelDefinition = SharesheetEvent.event;
                        eventName = "autoplay_toggle_off";
                    }
                    funnelLogger.logEvent(funnelDefinition, eventName);
                    USLEBaseShapeEvent event = USLEBaseShapeEvent.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getInstance(1, 8610, sharesheetAnalytics.provider), 45);
                    // An invalid event skips only the structured log; the autoplay value is still
                    // stored and refreshed.
                    if (event.isValid()) {
                        USLEBaseShapeEvent loggedEvent = event.withString(eventName, 215);
                        loggedEvent.withString(sessionId, 81);
                        loggedEvent.withString(null, 97);
                        loggedEvent.withString(configType, 84);
                        loggedEvent.withString(creationSource, 101);
                        loggedEvent.withString(impressionSource.getValue(), 218);
                        loggedEvent.log();
                    }
                    ActivityRef activityRef = toggleCallback.activityRef;
                    activityRef.autoplay = checked;
                    ActivityRef.refresh(activityRef);
                    return null;
                }
                break;
            }
            // Opens the destination picker filtered to undirected, group and page targets, started
            // for result with request code 14161.
            case -129130983: {
                DestinationCallback destinationCallback = ((LivingRoomSharesheetComposerComponent) eventHandler.component).destinationCallback;
                if (destinationCallback != null) {
                    ArrayList<String> destinationFilter = new ArrayList<>();
                    destinationFilter.add(TargetType.UNDIRECTED.analyticsName);
                    destinationFilter.add(TargetType.GROUP.analyticsName);
                    destinationFilter.add(TargetType.PAGE.analyticsName);
                    Intent intent = new Intent().setComponent((ComponentName) ServiceLocator2.getInstance(3, 30, destinationCallback.activityRef.provider));
                    intent.putExtra("target_fragment", 587);
                    intent.putStringArrayListExtra("sharesheet_destination_filter", destinationFilter);
                    ActivityRef activityRef = destinationCallback.activityRef;
                    FacecastShareDialogHolder facecastShareDialogHolder = activityRef.dialogHolder;
                    // Marks the open share dialog, if any, to refresh before the picker starts.
                    if (facecastShareDialogHolder != null) {
                        facecastShareDialogHolder.dialog.shouldRefresh = true;
                    }
                    ActivityLauncher.startActivityForResult(intent, 14161, activityRef);
                    Activity activity = destinationCallback.activityRef.getActivity();
                    if (activity != null) {
                        // The custom transition applies only when the ref still has an activity.
                        activity.overridePendingTransition(R.anim.activity_open_enter_material, R.anim.activity_open_exit_material);
                        return null;
                    }
                }
                break;
            }
            // Replaces the contents in place so the state keeps the same set that the share
            // handler reads.
            case 824733930: {
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                ComponentInstance target = eventHandler.component;
                Set newSelection = selectionEvent.selectedIds;
                Set selectedIds = ((LivingRoomSharesheetComposerComponent) target).state.selectedIds;
                selectedIds.clear();
                selectedIds.addAll(newSelection);
                return null;
            }
            case 897724611: {
                SearchFocusEvent searchFocusEvent = (SearchFocusEvent) obj;
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                boolean hasFocus = searchFocusEvent.hasFocus;
                // Without a component scope the focus change is dropped.
                if (componentContext.componentScope != null) {
                    componentContext.updateStateAsync(new StateUpdate(0, hasFocus), "updateState:LivingRoomSharesheetComposerComponent.onUpdateSearchHasFocus");
                    return null;
                }
                break;
            }
            // Resets privacy only when a privacy is already selected.
            case 1312109151: {
                LivingRoomSharesheetComposerComponent component = (LivingRoomSharesheetComposerComponent) eventHandler.component;
                IntegerCallback privacyController = component.privacyController;
                SelectablePrivacyData privacyData = component.privacyData;
                if (privacyData != null && privacyData.selectedPrivacy != null) {
                    privacyController.onValueSelected(Constants.DEFAULT_VALUE);
                    return null;
                }
                break;
            }
            case 1504996248: {
                ViewEvent viewEvent = (ViewEvent) obj;
                ComponentInstance target = eventHandler.component;
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                View view = viewEvent.view;
                ComposerTargetData composerTargetData = ((LivingRoomSharesheetComposerComponent) target).composerTargetData;
                // With no target data there is no name for the tip, so nothing is shown.
                if (composerTargetData != null) {
                    ComponentHelper.showTip(componentContext, view, componentContext.getAndroidContext().getString(R.string.composer_audience_fixed_tip_timeline, composerTargetData.getTargetName()));
                    return null;
                }
                break;
            }
            case 1800622546: {
                ViewEvent viewEvent = (ViewEvent) obj;
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                ComponentHelper.showTip(componentContext, viewEvent.view, componentContext.getAndroidContext().getString(R.string.living_room_reshare_destination_tip));
                return null;
            }
            // findVideo may return null, which is passed on to resultCallback as is.
            case 1996023324: {
                LivingRoomSharesheetComposerComponent component = (LivingRoomSharesheetComposerComponent) eventHandler.component;
                component.resultCallback.onResult(VideoUtils.findVideo(component.storyHolder, (User) ServiceLocator2.getInstance(1, 8856, this.injector)));
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isRecyclable() {
        return true;
    }

    /**
     * Starts with an empty state container that onCreateInitialState fills.
     */
    public LivingRoomSharesheetComposerComponent(Context context) {
        super("LivingRoomSharesheetComposerComponent");
        this.injector = new ScopedProvider2(11, ServiceLocator2.get(context));
        this.state = new SharesheetState();
    }
}
