/*
 * Renders a voting panel for talent-show audition videos inside the player and sends the viewer's
 * votes. When the player state changes, the plugin inflates its view or calls setupPlugin, which
 * reads the audition from the story's media and builds a Litho VotingComponent with this plugin as
 * its vote listener. A vote from the component comes back through submitAuditionVote. That method
 * sends a mutation with an optimistic model, notifies the shared voteStateBinding holder, may play
 * a sound, and posts an event. It then restarts a delayed refresh whose delay comes from config.
 * onRelease hides the view and detaches the visibility listener that setupPlugin attached.
 */
package com.facebook.video.interactive.talentshow.plugins;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.VoteStateHolder;
import X.AuditionVoteMutator;
import X.VotingVisibilityListener;
import X.VotingStateSubscriber;
import X.VotingRefreshRunnable;
import X.VotingEventSubscriber;
import X.VotingPluginStateSubscriber;
import X.VotingComponent;
import X.VoteStateListener;
import X.AuditionVoteListener;
import X.ListenablePlayerEnvironment;
import X.NullChecks;
import app.feed.Logger2;
import app.feed.GatekeeperStore;
import X.ViewBinder;
import X.EventBus;
import X.TreeModels;
import X.MutationRequests;
import X.ComponentContext;
import X.ComponentBuilder;
import X.MutationRequest;
import X.WatcherStore;
import X.TextRange;
import X.InvalidRangeException;
import X.RangeConverter;
import X.ConvertedRange;
import X.TextStyles;
import X.StoryUtil;
import X.QueryParams;
import X.SoundPlayer;
import X.StubbedVideoPlugin;
import X.VideoPlugin;
import X.PlayerEnvironment;
import X.PlayerParamsUtil;
import X.PlayerParams;
import X.VoteSubmittedEvent;
import X.VideoEventBus;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputGeneric;
import com.facebook.graphql.enums.GraphQLTalentShowAuditionVoteType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeGeneric;
import com.facebook.graphservice.modelutil.GSMBuilderGeneric;
import com.facebook.graphservice.modelutil.GSTModelGeneric;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0300000;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class VotingPlugin extends StubbedVideoPlugin implements AuditionVoteListener {
    /**
     * Bound by setupViews. setupPlugin asserts it is non-null, so setupViews must run before any
     * setup.
     */
    public LithoView lithoView;
    /**
     * Future of the pending refresh. submitAuditionVote cancels it before scheduling a new one, so
     * at most the latest vote's refresh is kept alive.
     */
    public ScheduledFuture scheduledRefresh;
    /**
     * While true, scheduleRefresh schedules nothing.
     */
    public boolean refreshScheduled;
    public ScopedProvider2 serviceRegistry;
    private final VotingVisibilityListener visibilityListener;
    /**
     * Handed to the component only when the viewer is eligible for voting; otherwise the component
     * gets null.
     */
    public final VoteStateHolder voteStateCache;
    /**
     * Always handed to the component, and its listener is told the retract flag after each
     * submitted vote.
     */
    private final VoteStateHolder voteStateBinding;

    @Override
    public final void onRelease() {
        // Only an inflated plugin has a view and may have added the visibility listener, so
        // release work is skipped otherwise. The value 8 is View.GONE.
        if (super.isInflated) {
            this.lithoView.setVisibility(8);
            PlayerEnvironment environment = ((VideoPlugin) this).environment;
            if (environment instanceof ListenablePlayerEnvironment) {
                ListenablePlayerEnvironment listenableEnvironment = (ListenablePlayerEnvironment) environment;
                NullChecks.checkNotNull(listenableEnvironment);
                listenableEnvironment.removeListener(this.visibilityListener);
            }
        }
        super.onRelease();
    }

    @Override
    public final void onPluginStateChanged(PlayerParams newState, boolean animate) {
        super.onPluginStateChanged(newState, animate);
        // With animate set, an inflated plugin is set up only when its params enable voting, and
        // an uninflated one is inflated first. A call without animate on an inflated plugin is
        // replayed with animate true; on an uninflated one it does nothing beyond the superclass.
        if (animate) {
            if (super.isInflated) {
                if (isPluginEnabled(newState)) {
                    setupPlugin(newState);
                    return;
                }
                return;
            }
            inflateViews();
        } else if (super.isInflated) {
            onPluginStateChanged(newState, true);
        }
    }

    @Override
    public final void submitAuditionVote(String event, int i, GQLTypeModelWTreeGeneric action, boolean retract) {
        String voteType;
        GraphQLTalentShowAuditionVoteType graphQLVoteType;
        GQLCallInputCInputGeneric voteInput;
        QueryParams queryParams;
        AuditionVoteMutator mutator = (AuditionVoteMutator) ServiceLocator2.getInstance(0, 41514, this.serviceRegistry);
        // A retraction is sent as vote type "NONE" and a new vote as "VOTE". The same string
        // drives the count adjustment and the optimistic vote type below.
        if (retract) {
            voteType = "NONE";
        } else {
            voteType = "VOTE";
        }
        graphQLVoteType = GraphQLTalentShowAuditionVoteType.fromString(voteType);
        String str = ((ViewerContext) mutator.viewerContextProvider.get()).mUserId;
        // Mutation input carrying the current viewer's user id, the fixed source "CHANNEL_PLAYER",
        // the audition id passed in as event, and the vote type.
        voteInput = new GQLCallInputCInputGeneric(303);
        voteInput.setIndexedString(str, 2);
        voteInput.setString("vote_source", "CHANNEL_PLAYER");
        voteInput.setString("talent_show_audition_id", event);
        voteInput.setString("vote_type", voteType);
        queryParams = new QueryParams();
        queryParams.setParam("input", voteInput);
        // Optimistic voter count. Voting turns 5 into 6; retracting turns 5 into 4. Retracting at
        // 0 leaves 0, so the shown count never goes negative.
        if (graphQLVoteType.equals(GraphQLTalentShowAuditionVoteType.VOTE)) {
            i++;
        } else if (graphQLVoteType.equals(GraphQLTalentShowAuditionVoteType.NONE) && i > 0) {
            i--;
        }
        MutationRequest mutationRequest = MutationRequests.create(queryParams);
        // Optimistic audition tree for the same audition id, holding the new vote type, the voter
        // count, and button texts copied from action. It is attached to the request so the UI can
        // show the result before the server replies.
        GSMBuilderGeneric tree = (GSMBuilderGeneric) TreeModels.getFactory().newTreeBuilder("PetTalentShowAudition", GSMBuilderGeneric.class, 1213034302);
        tree.setIndexedString(event, 2);
        tree.setString_2("primary_button_text", action.getStringValue(786));
        TreeBuilderJNI buttonConfigBuilder = (GSMBuilderGeneric) TreeModels.getFactory().newTreeBuilder("TalentShowAuditionButtonConfig", GSMBuilderGeneric.class, 1804515101);
        buttonConfigBuilder.setString_2("current_text", action.getStringValue(786));
        buttonConfigBuilder.setString_2("optimistic_mutation_text", action.getStringValue(266));
        tree.setTree("audition_primary_button_config", (GSTModelGeneric) buttonConfigBuilder.getResult(GSTModelGeneric.class, 1804515101));
        tree.setEnum("viewer_audition_vote_type", graphQLVoteType);
        tree.setBoolean_2("can_viewer_vote_for_audition", true);
        GSMBuilderGeneric votersBuilder = (GSMBuilderGeneric) TreeModels.getFactory().newTreeBuilder("TalentShowAuditionToVotersConnection", GSMBuilderGeneric.class, 1953358304);
        votersBuilder.setIndexedInt(i, 0);
        tree.setTree("talent_show_audition_voters", (GSTModelGeneric) votersBuilder.getResult(GSTModelGeneric.class, 1953358304));
        mutationRequest.setOptimisticModel((GSTModelGeneric) tree.getResult(GSTModelGeneric.class, 1213034302));
        ((WatcherStore) ServiceLocator2.getInstance(0, 8871, mutator.injectionContext)).mutate(mutationRequest);
        // Listeners on the shared binding holder receive the retract flag, true for a retraction
        // and false for a vote.
        VoteStateHolder stateHolder = this.voteStateBinding;
        if (stateHolder != null) {
            Boolean bool = retract;
            VoteStateListener listener = stateHolder.listener;
            if (listener != null) {
                listener.onVoteStateChanged(bool);
            }
        }
        // The vote sound plays only for a new vote, and only when the config flag is on.
        if (((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, this.serviceRegistry)).getBoolean(283893043498391L) && !retract) {
            ((SoundPlayer) ServiceLocator2.getInstance(4, 42102, this.serviceRegistry)).play("talent_show_vote_sound");
        }
        GraphQLStory story = PlayerParamsUtil.getStory(super.playerParams);
        // The event is posted only when the current story and its target are both present.
        if (story != null && story.getTarget() != null) {
            EventBus eventBus = (VideoEventBus) ServiceLocator2.getInstance(2, 24732, this.serviceRegistry);
            story.getTarget();
            eventBus.dispatch(new VoteSubmittedEvent());
        }
        // Any earlier pending refresh is cancelled with interruption allowed, so that the refresh
        // always follows the latest vote.
        ScheduledFuture scheduledFuture = this.scheduledRefresh;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        scheduleRefresh(this);
    }

    /**
     * Turns GraphQL text with style ranges into a SpannableString that has one StyleSpan per
     * range. The text must be non-null. Each range's offset and length are converted against the
     * string. A range that fails conversion is logged and skipped, while the remaining ranges are
     * still applied.
     */
    private static SpannableString buildStyledText(GraphQLTextWithEntities graphQLTextWithEntities) {
        String str = graphQLTextWithEntities.getText();
        NullChecks.checkNotNull(str);
        SpannableString spannableString = new SpannableString(str);
        Iterator it = graphQLTextWithEntities.getRanges().iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeGeneric next = (GQLTypeModelWTreeGeneric) it.next();
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (InvalidRangeException) null;
                }
                ConvertedRange range = RangeConverter.convert(str, new TextRange(next.getIntValue(190), next.getIntValue(134)));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text
                // is inserted at its edges.
                spannableString.setSpan(new StyleSpan(TextStyles.toTypefaceStyle(next.getStyle())), range.start, range.getEnd(), 33);
            } catch (InvalidRangeException e) {
                Logger2.error("com.facebook.video.interactive.talentshow.plugins.VotingPlugin", e.getMessage(), e);
            }
        }
        return spannableString;
    }

    /**
     * Static so the refresh runnable path and submitAuditionVote can share it. It schedules only
     * when voting is eligible and refreshScheduled is false. The delay comes from config and
     * defaults to 3000 ms.
     */
    public static void scheduleRefresh(VotingPlugin votingPlugin) {
        if (votingPlugin.isEligibleForVoting() && !votingPlugin.refreshScheduled) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ServiceLocator2.getInstance(3, 8275, votingPlugin.serviceRegistry);
            VotingRefreshRunnable refreshRunnable = new VotingRefreshRunnable(votingPlugin);
            long delayMillis = ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, votingPlugin.serviceRegistry)).getLong(565368020141325L, 3000);

            // The future is stored so that a later vote can cancel this refresh.
            votingPlugin.scheduledRefresh = scheduledExecutorService.schedule(
                    refreshRunnable,
                    delayMillis,
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Eligible only when a config flag is on and the video's aspect ratio meets a configured
     * minimum, which defaults to 1.7. With the default, a 16:9 video (about 1.78) qualifies and a
     * 4:3 video (about 1.33) does not.
     */
    private boolean isEligibleForVoting() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, this.serviceRegistry)).getBoolean(2306126902256995734L)
                && super.playerParams.aspectRatio >= ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, this.serviceRegistry)).getDouble(1128317973495976L, 1.7);
    }

    @Override
    public final boolean isPluginEnabled(PlayerParams params) {
        return params.videoParams.hasTalentShowVoting;
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.voting_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.voting_plugin_stub;
    }

    @Override
    public void setupPlugin(PlayerParams params) {
        String buttonText;
        GraphQLMedia media;
        int voteCount;
        NullChecks.checkNotNull(this.lithoView);
        media = StoryUtil.getMedia(PlayerParamsUtil.getStory(params));
        GQLTypeModelWTreeGeneric audition = null;
        if (media != null) {
            audition = media.getAudition();
        }
        if (audition == null) {
            return;
        }
        GQLTypeModelWTreeGeneric votersConnection = audition.getTreeValue(802);
        if (audition.getTreeValue(70) == null && votersConnection == null) {
            this.lithoView.setVisibility(8);
            return;
        }
        // Missing header or body text becomes an empty SpannableString rather than null.
        SpannableString buildStyledText = audition.getTextValue(293) != null ? buildStyledText(audition.getTextValue(293)) : new SpannableString("");
        SpannableString buildStyledText2 = audition.getTextValue(266) != null ? buildStyledText(audition.getTextValue(266)) : new SpannableString("");
        String auditionId = audition.getStringValue(516);
        GQLTypeModelWTreeGeneric buttonConfig = audition.getTreeValue(71);
        if (buttonConfig != null) {
            buttonText = buttonConfig.getStringValue(266);
        } else {
            buttonText = "";
        }
        // No voters connection means a vote count of 0.
        if (votersConnection == null) {
            voteCount = 0;
        } else {
            voteCount = votersConnection.getIntValue(46);
        }
        boolean canViewerVote = audition.getBooleanValue(209);
        // The viewer counts as having voted only when the audition's vote type reads exactly
        // "VOTE"; "NONE" or any other value counts as not voted.
        boolean equals = audition.getViewerVoteType().toString().equals("VOTE");
        // Every step from the owner down to the profile-picture URI is asserted non-null, because
        // the component needs the performer's name and image.
        GQLTypeModelWTreeGeneric owner = audition.getTreeValue(803);
        NullChecks.checkNotNull(owner);
        GQLTypeModelWTreeGeneric ownerNode = owner.getTreeValue(798);
        NullChecks.checkNotNull(ownerNode);
        GraphQLActor actor = ownerNode.getActorValue(17);
        NullChecks.checkNotNull(actor);
        String actorName = actor.getName();
        NullChecks.checkNotNull(actorName);
        GraphQLImage profileImage = actor.getProfilePicture();
        NullChecks.checkNotNull(profileImage);
        String profileImageUri = profileImage.getUri();
        NullChecks.checkNotNull(profileImageUri);
        boolean isEligibleForVoting = isEligibleForVoting();
        LithoView lithoView = this.lithoView;
        ComponentContext componentContext = lithoView.componentContext;
        ComponentBuilderCBuilderShape4_0S0300000 builder = new ComponentBuilderCBuilderShape4_0S0300000(506);
        ComponentBuilderCBuilderShape4_0S0300000.A8B(builder, componentContext, 0, 0, new VotingComponent(componentContext.androidContext));
        VotingComponent component = (VotingComponent) builder.A00;
        component.headerText = buildStyledText;
        // Each prop sets its own bit. The fourteen props fill bits 0 to 13, and checkArgs below
        // receives the count 14 with this bitset.
        BitSet bitSet = (BitSet) builder.A02;
        bitSet.set(10);
        component.bodyText = buildStyledText2;
        bitSet.set(8);
        component.voteCount = voteCount;
        bitSet.set(12);
        component.canViewerVote = canViewerVote;
        bitSet.set(1);
        component.hasViewerVoted = equals;
        bitSet.set(2);
        component.buttonConfig = buttonConfig;
        bitSet.set(0);
        component.auditionId = auditionId;
        bitSet.set(9);
        component.buttonText = buttonText;
        bitSet.set(11);
        component.votingEligible = isEligibleForVoting;
        bitSet.set(4);
        component.voteListener = this;
        bitSet.set(13);
        component.profileImageUri = profileImageUri;
        bitSet.set(7);
        VoteStateHolder eligibleHolder = null;
        // The cache holder is exposed only to eligible viewers.
        if (isEligibleForVoting) {
            eligibleHolder = this.voteStateCache;
        }
        component.eligibleStateHolder = eligibleHolder;
        bitSet.set(5);
        VoteStateHolder bindingHolder = this.voteStateBinding;
        component.voteStateHolder = bindingHolder;
        bitSet.set(3);
        component.performerName = actorName;
        bitSet.set(6);
        // A fresh random key on each setup makes the component a new instance rather than a
        // continuation of the previous one.
        builder.A1d(UUID.randomUUID().toString());
        ComponentBuilder.checkArgs(14, bitSet, (String[]) builder.A01);
        lithoView.setComponentWithoutReconciliation((VotingComponent) builder.A00);
        PlayerEnvironment environment = ((VideoPlugin) this).environment;
        // The visibility listener is attached only when the environment supports listeners,
        // matching the removal in onRelease.
        if (environment instanceof ListenablePlayerEnvironment) {
            ListenablePlayerEnvironment listenableEnvironment = (ListenablePlayerEnvironment) environment;
            NullChecks.checkNotNull(listenableEnvironment);
            listenableEnvironment.addListener(this.visibilityListener);
        }
        addSubscribers(new VotingStateSubscriber(), new VotingPluginStateSubscriber(this), new VotingEventSubscriber(this));
        // The value 0 is View.VISIBLE, so the panel shows only after the component and subscribers
        // are in place.
        this.lithoView.setVisibility(0);
    }

    @Override
    public void setupViews(View view) {
        this.lithoView = (LithoView) ViewBinder.findView(view, R.id.voting_plugin);
    }

    @Override
    public String getLogContextTag() {
        return "VotingPlugin";
    }

    /**
     * Creates the service registry, the visibility listener, and two separate state holders, one
     * for the eligible-only cache and one for vote binding. The component receives both holders in
     * setupPlugin.
     */
    public VotingPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.serviceRegistry = new ScopedProvider2(5, ServiceLocator2.get(getContext()));
        this.visibilityListener = new VotingVisibilityListener(this);
        this.voteStateCache = new VoteStateHolder();
        this.voteStateBinding = new VoteStateHolder();
    }
}
