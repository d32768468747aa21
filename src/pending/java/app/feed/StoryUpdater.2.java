/*
 * Builds local feedback trees that show a viewer's reaction change, and submits the reaction
 * mutation. buildReactionUpdatedStory wraps buildFeedbackTree's output in a response-shaped
 * payload via buildReactionPayload, takes the feedback model back out, and lets
 * StoryReactionHelper merge it into a rebuilt story. submitReaction reads the feedback's current
 * reaction key and picks the acting user id and viewer context. It then fills the mutation input,
 * attaches buildFeedbackTree's result as the request model, and executes the request. The
 * resulting future is queued in the mutation queue under a key made unique by the shared static
 * counter.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GraphQLCallInput;
import com.facebook.graphql.calls.GraphQLNestedCallInput;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GraphQLActorModelBuilder;
import com.facebook.graphql.modelutil.GraphQLStoryModelBuilder;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceModelBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.workshared.logging.WorkSurface;
import com.facebook.workshared.logging.WorkUserEvent;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

public final class StoryUpdater {
    public static SingletonHolder sSharedInstance;
    /**
     * Static counter bumped on every submission and appended to the task key, so repeated
     * reactions on one post get distinct keys.
     */
    public static int sReactionCounter;
    public final TaskRunner3 mMutationQueue;
    public final GraphQLService2 mGraphQLExecutor;
    public final ActorProvider mViewerProvider;
    public final StoryReactionHelper mStoryReactionHelper;
    public final ViewerContextProvider mSession;
    public final LazyProvider2 mReactionLogger;
    public final StoryProcessor mFeedbackCache;
    public final MillisClock mClock;
    public final LazyProvider2 mGraphQLSubscriptionUpdater;
    public final AnalyticsEventBuilderFactory mFeedStoryActionsLoggerProvider;
    public ScopedProvider2 injector;

    public StoryUpdater(InjectorContext injectorContext) {
        // submitReaction looks up services through this provider at indexes 0 through 4.
        injector = new ScopedProvider2(5, injectorContext);
        mMutationQueue = TaskRunner3.getInstance(injectorContext);
        mGraphQLExecutor = GraphQLService2.getInstance(injectorContext);
        mViewerProvider = ActorProvider.getInstance(injectorContext);
        mStoryReactionHelper = StoryReactionHelper.getInstance(injectorContext);
        mSession = ErrorHandlerFactory.getInstance(injectorContext);
        mReactionLogger = ProviderFactory.getProvider(17155, injectorContext);
        mFeedbackCache = StoryProcessor.getInstance(injectorContext);
        // Fixed to the system clock; submitReaction turns its milliseconds into the mutation's
        // seconds timestamp.
        mClock = SystemClock2.INSTANCE;
        mGraphQLSubscriptionUpdater = ProviderFactory.getProvider(8636, injectorContext);
        mFeedStoryActionsLoggerProvider = AnalyticsSetup.getInstance(injectorContext);
    }

    /**
     * i is the viewer's previous reaction key, the same value submitReaction reads with
     * ReactionNode.keyOf; the updater is passed explicitly because the method is static.
     */
    public static GraphQLStory buildReactionUpdatedStory(StoryUpdater storyUpdater, GraphQLStory graphQLStory, int i, ReactionNode reactionNode) {
        // The payload is built only to pull the nested feedback model back out for updateFeedback.
        GraphServiceTreeModel feedbackPayload = buildReactionPayload(graphQLStory.getFeedback(), i, reactionNode).getModel(491);
        GraphQLActor actor = storyUpdater.mViewerProvider.get();
        // Use the actor the viewer acts as on this feedback, if there is one
        if (graphQLStory.getFeedback() != null && graphQLStory.getFeedback().getViewerActsAsActor() != null) {
            // Starts from the current viewer's actor and overrides only the profile URL, name and
            // picture with those of the acts-as actor.
            GraphQLActorModelBuilder actorBuilder = GraphQLActorModelBuilder.fromActor(storyUpdater.mViewerProvider.get());
            actorBuilder.setUrlField(graphQLStory.getFeedback().getViewerActsAsActor().getProfileUrl(), 155);
            actorBuilder.setNameField(graphQLStory.getFeedback().getViewerActsAsActor().getName(), 8);
            actorBuilder.setPictureField(graphQLStory.getFeedback().getViewerActsAsActor().getProfilePicture(), 2);
            actor = actorBuilder.buildActor();
        }
        GraphQLStoryModelBuilder feedUnitMBuilder = GraphQLStoryModelBuilder.fromStory(graphQLStory);
        feedUnitMBuilder.setFeedback(storyUpdater.mStoryReactionHelper.updateFeedback(actor, graphQLStory.getFeedback(), feedbackPayload));
        return feedUnitMBuilder.buildStory();
    }

    /**
     * Nests the feedback tree inside a FeedbackReactResponsePayload tree, giving the same shape as
     * a mutation response.
     */
    public static GraphServiceTreeModel buildReactionPayload(GraphQLFeedback feedback, int i, ReactionNode reactionNode) {
        GraphServiceModelBuilder gSMBuilder = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("FeedbackReactResponsePayload", GraphServiceModelBuilder.class, -2139613075);
        gSMBuilder.setTreeByKey(buildFeedbackTree(feedback, i, reactionNode), 6);
        return (GraphServiceTreeModel) gSMBuilder.getResult(GraphServiceTreeModel.class, -2139613075);
    }

    /**
     * genericReactionCount is the previous reaction key and reactionNode the new one; key 0 means
     * no reaction, so every count below is the stored count plus a delta of -1, 0 or +1.
     */
    public static GraphServiceTreeModel buildFeedbackTree(GraphQLFeedback feedback, int genericReactionCount, ReactionNode reactionNode) {
        // Count adjustments for the likers and reactors connections
        int previousReactionToState = 0;
        // Likers delta: 0 to 1 gives +1; 1 to 1 gives 0; 1 to anything else gives -1; any other
        // change, such as 2 to 1, gives 0.
        if (genericReactionCount == 0 && reactionNode.key == 1) {
            previousReactionToState = 1;
        } else if (genericReactionCount == 1) {
            previousReactionToState = reactionNode.key == 1 ? 0 : -1;
        }
        int viewerReactionToState = 0;
        // Reactors delta: 0 to a nonzero key gives +1; nonzero to 0 gives -1; nonzero to nonzero
        // gives 0. For example, 1 to 2 gives likers -1 and reactors 0.
        if (genericReactionCount == 0 && reactionNode.key != 0) {
            viewerReactionToState = 1;
        } else if (genericReactionCount != 0) {
            viewerReactionToState = reactionNode.key != 0 ? 0 : -1;
        }
        GraphServiceModelBuilder gSMBuilder = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("Feedback", GraphServiceModelBuilder.class, 428677345);
        gSMBuilder.setStringByKey(feedback.getLegacyApiPostId(), 10);
        gSMBuilder.setStringByKey(feedback.getFeedbackId(), 6);
        gSMBuilder.setBoolean_2("local_group_did_react", true);
        GraphServiceTreeModel reinterpret = null;
        // For ReactionNode.NONE the viewer reaction tree is null, but the key is still written at
        // the next step.
        if (reactionNode != ReactionNode.NONE) {
            TreeBuilderJNI gSMBuilder2 = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("FeedbackReaction", GraphServiceModelBuilder.class, 1659507889);
            gSMBuilder2.setInt_2("key", reactionNode.key);
            reinterpret = (GraphServiceTreeModel) gSMBuilder2.getResult(GraphServiceTreeModel.class, 1659507889);
        }
        gSMBuilder.setTree("viewer_feedback_reaction", reinterpret);
        gSMBuilder.setInt_2("viewer_feedback_reaction_key", reactionNode.key);
        GraphServiceModelBuilder gSMBuilder3 = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("LikersOfContentConnection", GraphServiceModelBuilder.class, -209591807);
        GraphQLTreeModel primaryNode = feedback.getPrimaryNode();
        // A missing primary node counts as 0, so the result is just the delta, for example 0 + 1 =
        // 1.
        gSMBuilder3.setIntByKey((primaryNode != null ? primaryNode.getIntField(45) : 0) + previousReactionToState, 0);
        gSMBuilder.setTreeByKey((GraphServiceTreeModel) gSMBuilder3.getResult(GraphServiceTreeModel.class, -209591807), 11);
        gSMBuilder3 = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("ReactorsOfContentConnection", GraphServiceModelBuilder.class, 241280954);
        primaryNode = feedback.getReactionTypeNode();
        gSMBuilder3.setIntByKey((primaryNode != null ? primaryNode.getIntField(45) : 0) + viewerReactionToState, 0);
        gSMBuilder.setTree("reactors", (GraphServiceTreeModel) gSMBuilder3.getResult(GraphServiceTreeModel.class, 241280954));
        gSMBuilder3 = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("ReactorsOfContentConnection", GraphServiceModelBuilder.class, -1742219049);
        primaryNode = feedback.getPreviewItems();
        // like_reactors takes the likers adjustment, not the reactors one.
        gSMBuilder3.setIntByKey((primaryNode != null ? primaryNode.getIntField(45) : 0) + previousReactionToState, 0);
        gSMBuilder.setTree("like_reactors", (GraphServiceTreeModel) gSMBuilder3.getResult(GraphServiceTreeModel.class, -1742219049));
        // Top reactions are recomputed from the previous and new keys.
        GraphQLTreeModel topReactionsGraphQL = StoryReactionHelper.findTopReactions(feedback.getTopReactionConnection(), genericReactionCount, reactionNode.key);
        // A valid model is converted directly; otherwise its tree field is reinterpreted.
        reinterpret = topReactionsGraphQL == null ? null : (GraphServiceTreeModel) (topReactionsGraphQL.isValid() ? GraphQLConverter.convert(topReactionsGraphQL, GraphServiceTreeModel.class, 374443063) : topReactionsGraphQL.getTreeField(12).reinterpret(GraphServiceTreeModel.class, 374443063));
        TreeJNI treeJNI;
        GraphServiceTreeModel topReactions;
        // A valid native tree is reused by reinterpreting it; other cases fall through to the
        // builder path.
        if (reinterpret instanceof TreeJNI && (treeJNI = (TreeJNI) reinterpret).isValid()) {
            topReactions = (GraphServiceTreeModel) treeJNI.reinterpret(GraphServiceTreeModel.class, 374443063);
        } else {
            TreeBuilderJNI topReactionsBuilder = null;
            if (reinterpret != null && reinterpret instanceof Tree) {
                Tree tree = (Tree) reinterpret;
                if (tree.isValid()) {
                    topReactionsBuilder = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory().newTreeBuilder("TopReactionsConnection", GraphServiceModelBuilder.class, 374443063, tree);
                }
            }
            // top_reactions ends up null when there is no valid tree to copy.
            topReactions = topReactionsBuilder == null ? null : (GraphServiceTreeModel) topReactionsBuilder.getResult(GraphServiceTreeModel.class, 374443063);
        }
        gSMBuilder.setTree("top_reactions", topReactions);
        return (GraphServiceTreeModel) gSMBuilder.getResult(GraphServiceTreeModel.class, 428677345);
    }

    /**
     * Only forwards every argument to submitReaction.
     */
    public final void reactToFeedback(GraphQLFeedback feedback, ReactionNode reactionNode, FeedbackLoggingParams feedbackLoggingParams, LoggingSession loggingSession, Disposable2 disposable2) {
        submitReaction(feedback, reactionNode, feedbackLoggingParams, loggingSession, disposable2);
    }

    public final void submitReaction(GraphQLFeedback feedback, ReactionNode reactionNode, FeedbackLoggingParams feedbackLoggingParams, LoggingSession loggingSession, Disposable2 disposable2) {
        GraphQLRequest2 build;
        // The previous key serves the local feedback tree and the PREVIOUS_REACTION annotation.
        int intValue = ReactionNode.keyOf(feedback).intValue();
        // The post id, new key and incremented counter are joined without separators, e.g. post
        // "p", key 2 and counter 5 give "mutate_reaction_p25".
        String taskKey = new StringBuilder("mutate_reaction_").append(feedback.getLegacyApiPostId()).append(reactionNode.key).append(++sReactionCounter).toString();
        FeedbackLoggingParams withParams = ((NotificationLogWriter) mReactionLogger.get()).withParams(feedbackLoggingParams);
        TaskRunner3 taskRunner3 = this.mMutationQueue;
        Preconditions.checkNotNull(feedback);
        Preconditions.checkNotNull(reactionNode);
        // A missing tracking-code list throws IllegalArgumentException before any request is
        // built.
        Preconditions.checkArgument(withParams.trackingCodes != null, "Reaction mutations must include tracking codes.");
        StoryContext currentStoryContext = mFeedbackCache.getStoryContext(feedback.getFeedbackId());
        GraphQLActor actor;
        String fBID;
        ViewerContext viewerContext;
        // React as the story's known actor, else as the feedback's actor, else as the viewer
        if (currentStoryContext != null && (actor = currentStoryContext.actor) != null && actor.getId() != null) {
            fBID = currentStoryContext.actor.getId();
            viewerContext = currentStoryContext.viewer;
        } else if (feedback.getActor() != null && feedback.getActor().getId() != null && feedback.getActor().getName() != null) {
            fBID = feedback.getActor().getId();
            ViewerContextBuilder contextBuilder = ViewerContext.newBuilder();
            contextBuilder.sessionCookiesString = this.mSession.getViewerContext().mSessionCookiesString;
            contextBuilder.sessionKey = this.mSession.getViewerContext().mSessionKey;
            contextBuilder.sessionSecret = this.mSession.getViewerContext().mSessionSecret;
            contextBuilder.userId = fBID;
            contextBuilder.username = feedback.getActor().getName();
            viewerContext = contextBuilder.build();
        } else {
            // A fallback context, when present, overrides the user id, while the request still
            // uses the session's main viewer context.
            fBID = this.mSession.getViewerContext() != null ? this.mSession.getViewerContext().mUserId : null;
            if (this.mSession.getFallbackContext() != null) {
                fBID = this.mSession.getFallbackContext().mUserId;
            }
            viewerContext = this.mSession.getViewerContext();
        }
        GraphQLCallInput mutationInput = new GraphQLCallInput(109);
        mutationInput.setStringField(fBID, 3);
        mutationInput.setStringField(feedback.getFeedbackId(), 58);
        mutationInput.setStringField(withParams.feedbackSource, 59);
        mutationInput.setString("feedback_tap_type", withParams.feedbackTapType);
        mutationInput.setStringField(withParams.feedbackReferrer, 89);
        // Keys at or below 0 are sent as 0.
        mutationInput.setIntField(reactionNode.key > 0 ? reactionNode.key : 0, 3);
        mutationInput.setListField(withParams.getTrackingCodesList(), 12);
        Integer valueOf = Integer.valueOf(reactionNode.key > 0 ? reactionNode.key : 0);
        // A time anchor is added only for a nonzero key with the gate enabled and a positive
        // offset recorded for this feedback.
        if (valueOf.intValue() != 0 && ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((FeatureFlags13) ServiceLocator2.get(1, 16984, injector)).flags)).isEnabled(284361194737366L)) {
            int offset = ((ActionLogger6) ServiceLocator2.get(0, 17088, injector)).getOffset(feedback.getFeedbackId());
            if (offset > 0) {
                GraphQLNestedCallInput timeAnchor = new GraphQLNestedCallInput(249);
                timeAnchor.setInt("time", offset);
                timeAnchor.setStringField("ON_DEMAND_VIDEO", 147);
                mutationInput.setNested("time_anchor", timeAnchor);
            }
        }
        // Converts milliseconds to whole seconds by truncation, e.g. 12,999 ms becomes 12, cast to
        // int.
        mutationInput.setIntField((int) TimeUnit.MILLISECONDS.toSeconds(mClock.now()), 0);
        InputBuilder inputBuilder = new InputBuilder();
        inputBuilder.putInput("input", mutationInput);
        build = GraphQLRequest2.create(inputBuilder);
        // The same tree serves as the request model and, below, as the published update.
        GraphServiceTreeModel buildFeedbackTree = buildFeedbackTree(feedback, intValue, reactionNode);
        build.setModel(buildFeedbackTree);
        build.viewerContext = viewerContext;
        build.addHeader(new StringBuilder("session_id=").append(mFeedStoryActionsLoggerProvider.getSessionId()).toString());
        build.addHeader(new StringBuilder("surface_hierarchy=").append(((SessionTracker) ServiceLocator2.get(4, 8582, injector)).describeTapsCompact()).toString());
        // Publishes the tree only when the request acts as a user other than the session's own,
        // for example as a page; a null context or id skips it.
        if (!(viewerContext == null || viewerContext.mUserId == null || viewerContext.mUserId.equals(this.mSession.getUserContext().mUserId))) {
            ((GraphQLConsistency) this.mGraphQLSubscriptionUpdater.get()).publish(buildFeedbackTree);
        }
        int i2 = reactionNode.key;
        loggingSession.logger.annotate("PREVIOUS_REACTION", intValue);
        loggingSession.logger.annotate("NEW_REACTION", i2);
        // START and END mark only the dispatch; the callback receives the future and completes it
        // when the request finishes.
        loggingSession.logger.markPoint("SUBMIT_VIEWER_REACTIONS_MUTATION_START");
        SettableFuture create = SettableFuture.create();
        FutureCallbacks.addCallback(this.mGraphQLExecutor.execute(build, GraphQLResultPolicy.DEFAULT), new ReactionMutationCallback(this, loggingSession, create), DirectExecutor.INSTANCE);
        loggingSession.logger.markPoint("SUBMIT_VIEWER_REACTIONS_MUTATION_END");
        // The mutation queue owns the future under the unique task key, together with the
        // disposable.
        taskRunner3.submit(taskKey, create, disposable2);
        // Work logging runs only when the looked-up flag is true; the reaction logger call after
        // it always runs.
        if (((Boolean) ServiceLocator2.get(2, 8240, this.injector)).booleanValue()) {
            ((WorkEventLogger) ServiceLocator2.get(3, 17438, this.injector)).log("ReactionsMutationController", WorkUserEvent.REACT_TO_POST, WorkSurface.__ENUM_WORK_SURFACE_TYPE_UNKNOWN__, WorkSurface.__ENUM_WORK_SURFACE_TYPE_UNKNOWN__, reactionNode.name);
        }
        ((NotificationLogWriter) this.mReactionLogger.get()).logReaction(String.valueOf(reactionNode.key));
    }
}
