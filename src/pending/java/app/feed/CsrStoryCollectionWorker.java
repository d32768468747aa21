/*
 * Coordinates moving stories from ranked pools to the data loader through a small state machine.
 * processFetchedStories merges fetched stories into the shared ranking signals and offers each one
 * to the pipeline's stores in order. The machine starts in INITIAL, moves to a waiting state when
 * stories return or more are requested, and goes back to IDLE once a batch is sent. After each
 * completed transition the callbacks do the work: they send a batch of up to a per-trigger number
 * of stories, send a batch even when empty after a network error, or request a tail network load
 * when too few unseen stories remain. The item tracker records every story sent, and the pools'
 * rules and rankers read it.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CsrStoryCollectionWorker implements StateMachineListener {

    /**
     * Holds the ranking context, the counter and the ordered store list that every pool operation
     * below goes through.
     */
    public SignalSet pipeline;
    public final StateMachine stateMachine;

    public DataCoordinator coordinator;
    /**
     * Stories already sent to the data loader, as ids and signals. Pool rules and rankers read it,
     * and onTransition clears it for one phase.
     */
    public final ItemTracker snapshot;
    /**
     * Ranking signals by story id, used to find the signal of each story sent.
     */
    public final StoryRankingContext signals;
    public final StoryLogger logger;
    public SessionSource sessionSource;
    public DataLoaderConfig config;

    public CsrStoryCollectionWorker(DataCoordinator dataCoordinator,
                                     DataLoaderConfig dataLoaderConfig,
                                     StoryRankingContext storyRankingContext,
                                     StoryLogger storyLogger,
                                     SessionSource sessionSource,
                                     APAProviderShape0S0000000 providerShape,
                                     ItemTracker itemTracker) {
        this.coordinator = dataCoordinator;
        this.config = dataLoaderConfig;
        this.logger = storyLogger;
        this.signals = storyRankingContext;
        this.sessionSource = sessionSource;

        new ProviderPair(providerShape);
        APAProviderShape0S0000000 organicPipeline = new APAProviderShape0S0000000(providerShape, 52);
        SimpleStoryPool simpleStoryPool = new SimpleStoryPool(providerShape);

        // Builds the store pipeline from the config, the ranking context, a derived provider and a
        // SimpleStoryPool.
        SignalSet pipeline = new SignalSet(dataLoaderConfig, storyRankingContext, organicPipeline, simpleStoryPool);

        this.pipeline = pipeline;
        this.snapshot = itemTracker;

        // The machine starts in INITIAL and reports each transition to this worker's listener
        // callbacks.
        StateMachineBuilder builder = new StateMachineBuilder(
                WorkerState.INITIAL,
                this);

        // The first returned stories move INITIAL to waiting for the first story, and
        // onTransitionComplete then tries to send a batch.
        builder.addTransition(
                WorkerState.INITIAL,
                FeedLoadPhase.CRF_STORY_RETURNED,
                WorkerState.UI_WAITING_FOR_FIRST_STORY);

        // These transitions exist only when the config enables them. Without them, a NETWORK_ERROR
        // in INITIAL or IDLE, or a RESET in INITIAL, matches no transition.
        if (this.config.errorTransitionsEnabled) {
            builder.addTransition(WorkerState.INITIAL, FeedLoadPhase.NETWORK_ERROR, WorkerState.UI_WAITING_FOR_FIRST_STORY);
            builder.addTransition(WorkerState.INITIAL, FeedLoadPhase.RESET, WorkerState.INITIAL);
            builder.addTransition(WorkerState.IDLE, FeedLoadPhase.NETWORK_ERROR, WorkerState.IDLE);
        }

        builder.addTransition(
                WorkerState.IDLE,
                FeedLoadPhase.FETCH_MORE_STORY,
                WorkerState.UI_WAITING_FOR_MORE_STORY);
        // Stories that arrive while IDLE keep the state, so no batch is sent for them and they
        // wait in the pools; only a PRELOAD trigger posts a storage preload signal.
        builder.addTransition(
                WorkerState.IDLE,
                FeedLoadPhase.CRF_STORY_RETURNED,
                WorkerState.IDLE);
        // Both waiting states return to IDLE once a batch has been sent.
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_FIRST_STORY,
                FeedLoadPhase.STORY_SENT_DATA_LOADER,
                WorkerState.IDLE);
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_MORE_STORY,
                FeedLoadPhase.STORY_SENT_DATA_LOADER,
                WorkerState.IDLE);
        // RESET returns every non-initial state to INITIAL.
        builder.addTransition(
                WorkerState.IDLE,
                FeedLoadPhase.RESET,
                WorkerState.INITIAL);
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_FIRST_STORY,
                FeedLoadPhase.RESET,
                WorkerState.INITIAL);
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_MORE_STORY,
                FeedLoadPhase.RESET,
                WorkerState.INITIAL);
        // Stories that arrive while still waiting keep the state, so sendStoriesToDataLoader runs
        // again and can fill a batch that an earlier attempt left empty.
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_MORE_STORY,
                FeedLoadPhase.CRF_STORY_RETURNED,
                WorkerState.UI_WAITING_FOR_MORE_STORY);
        // A network error while waiting ends the wait, and the error path still sends a batch,
        // possibly an empty one.
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_MORE_STORY,
                FeedLoadPhase.NETWORK_ERROR,
                WorkerState.IDLE);
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_FIRST_STORY,
                FeedLoadPhase.CRF_STORY_RETURNED,
                WorkerState.UI_WAITING_FOR_FIRST_STORY);
        builder.addTransition(
                WorkerState.UI_WAITING_FOR_FIRST_STORY,
                FeedLoadPhase.NETWORK_ERROR,
                WorkerState.IDLE);
        this.stateMachine = new StateMachine(builder);
    }

    /**
     * Merges each fetched story into the ranking signals and then pools it. An existing signal
     * keeps its seen state, and it takes the story's config and rank only when the story comes
     * from the organic model source. Otherwise a new signal is created from the story. The story
     * then goes to the first store whose addStoryToPool returns true; if no store accepts it, it
     * is not pooled, but its signal remains.
     */
    public static void processFetchedStories(CsrStoryCollectionWorker csrStoryCollectionWorker, ImmutableList immutableList) {
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            CachedStory story = (CachedStory) immutableList.get(i);
            SignalSet pipeline = csrStoryCollectionWorker.pipeline;

            StoryRankingContext context = pipeline.context;
            // One performance marker run per story records whether a signal existed and what was
            // updated.
            PerfMarkerLogger2 markerLogger = new PerfMarkerLogger2(context.logger, 36896774);
            markerLogger.start();
            markerLogger.annotateString("crf_product_id", context.config.productId);
            markerLogger.annotateString("model_source", ModelSourceNames.nameOf(story.modelSource));

            RankingSignal existingSignal = (RankingSignal) context.rankingSignals.get(story.getStoryId());
            if (existingSignal != null) {
                markerLogger.annotateInt("ranking_signal_exists", 1);
                // A signal already marked seen forces the story to seen, so a refetch cannot reset
                // a story to unseen here.
                if (existingSignal.isSeen() && !story.seen) {
                    story.seen = true;
                    markerLogger.annotateInt("preserve_seen_state", 1);
                }
                // Only organic stories overwrite an existing signal's config and rank; stories
                // from other sources leave the signal as it was.
                boolean isOrganicModel = story.modelSource == Constants.ORGANIC_MODEL_SOURCE;
                if (isOrganicModel) {
                    existingSignal.config = story.config;
                    existingSignal.rank = story.rank;
                    if (existingSignal.modelSource != Constants.ORGANIC_MODEL_SOURCE) {
                        existingSignal.modelSource = Constants.ORGANIC_MODEL_SOURCE;
                        markerLogger.annotateInt("update_model_source", 1);
                    }
                }
                markerLogger.endWithAction((short) 4);
            } else {
                // The story's seen flag becomes 1 or 0 and is both passed to the constructor and
                // set on the field.
                int seenState = story.seen ? 1 : 0;
                RankingSignal signal = new RankingSignal(story.getStoryId(), seenState);
                signal.seenState = seenState;
                signal.modelSource = story.modelSource;
                signal.rank = story.rank;
                signal.config = story.config;
                context.rankingSignals.put(story.getStoryId(), signal);
                markerLogger.endWithAction((short) 2);
            }

            // The signal is read back from the map, so stores get the same object whether it was
            // just updated or just created.
            StoryRankingContext context2 = pipeline.context;
            RankingSignal signal2 = (RankingSignal) context2.rankingSignals.get(story.getStoryId());
            Iterator it = pipeline.stores.iterator();
            while (it.hasNext()) {
                ItemStore pool = (ItemStore) it.next();
                // Stores are tried in list order, and the first that accepts ends the search, so a
                // story lands in at most one store.
                if (pool.addStoryToPool(signal2, story)) {
                    break;
                }
            }
        }
    }

    /**
     * Builds a batch of stories and posts it to the data loader when the machine is in a waiting
     * state or an error is being reported. Otherwise it posts nothing, except that a PRELOAD
     * trigger posts a storage preload signal. It runs from onTransitionComplete, so the state it
     * checks is the one just entered.
     */
    private void sendStoriesToDataLoader(LoadTrigger loadTrigger,
                                          PageInfoSource pageInfoSource,
                                          boolean isError) {
        Tracer.A02("CSRStoryCollectionWorker.sendStoriesToDataLoader");
        try {
        this.logger.logValue("CSRStoryCollectionWorker", "enter sendStoriesToDataLoader", "currentState and pool size is ", this.stateMachine.currentState + "    " + this.pipeline.size());

        boolean isWaitingForFeed = ((this.stateMachine.currentState == WorkerState.UI_WAITING_FOR_FIRST_STORY) ||
                (this.stateMachine.currentState == WorkerState.UI_WAITING_FOR_MORE_STORY));

        if (isWaitingForFeed || isError) {
            ImmutableList.Builder builder = new ImmutableList.Builder();

            int storiesToLoad = 0;
            // The batch size comes from the per-trigger limit, falling back to the default. A
            // limit of zero or less collects no stories.
            Integer nValue = (Integer) this.config.triggerLimits.get(loadTrigger);
            if (nValue != null) {
                storiesToLoad = nValue.intValue();
            } else {
                storiesToLoad = this.config.defaultLimit;
            }

            int organicCount = 0;
            int seenCount = 0;
            int storiesLoaded = 0;

            // At most 100 polls are made per call, even when the pools keep returning nothing.
            // With a limit of 3 and three stories that have payloads, the loop ends after the
            // third story.
            for (int attempts = 0; attempts < 100 && storiesToLoad > 0; attempts++) {
                SignalSet pipeline = this.pipeline;
                ItemTracker tracker = this.snapshot;
                CachedStory story = null;

                // Each attempt takes the story from the first store that may vent for the tracker
                // and also returns a non-null story.
                Iterator it = pipeline.stores.iterator();
                while (it.hasNext()) {
                    ItemStore pool = (ItemStore) it.next();
                    if (pool.canVentStory(tracker)) {
                        story = pool.pollEligibleStory(pipeline.context, tracker);
                        if (story != null) {
                            break;
                        }
                    }
                }

                this.logger.logValue("CSRStoryCollectionWorker", "sendStoriesToDataLoader", "fetched story code", story);

                // With breakOnEmpty set, one empty round stops collecting; otherwise polling
                // continues until the attempt limit.
                if (story == null && this.config.breakOnEmpty) {
                    break;
                }

                // A polled story with no payload has already left its pool, but it is dropped here
                // and still uses up an attempt.
                if (story != null && story.getPayload() != null) {
                    builder.add(story.getPayload());
                    String storyId = story.getStoryId();
                    ItemTracker itemTracker = this.snapshot;
                    RankingSignal signal = (RankingSignal) this.signals.rankingSignals.get(storyId);
                    // Recording the sent story in the tracker before the next poll lets rules and
                    // rankers take it into account within the same batch.
                    itemTracker.uniqueItems.add(storyId);
                    itemTracker.items.add(signal);
                    boolean isOrganic = story.modelSource == Constants.ORGANIC_MODEL_SOURCE;
                    if (isOrganic) {
                        organicCount++;
                    }
                    if (story.seen) {
                        seenCount++;
                    }
                    storiesLoaded++;
                    // Stops as soon as the limit is reached instead of spending the remaining
                    // attempts.
                    if (storiesLoaded >= storiesToLoad) {
                        break;
                    }
                } else {
                    this.logger.logValue("CSRStoryCollectionWorker", "sendStoriesToDataLoader", "continue code", this.stateMachine.currentState);
                }
            }

            ImmutableList stories = builder.build();
            boolean hasMorePages = true;
            // Without page info, more pages are assumed to exist.
            if (pageInfoSource != null) {
                hasMorePages = pageInfoSource.hasMorePages();
            }

            // An empty batch with more pages coming and no error is not sent, and no event is fed
            // back, so the machine stays waiting for the next returned stories.
            if (stories.isEmpty() && hasMorePages && !isError) {
                this.logger.logFields("CSRStoryCollectionWorker", "exit sendStoriesToDataLoader", "storiesNum", stories.size(), "currentState", this.stateMachine.currentState);
            } else {
                this.logger.logFields("CSRStoryCollectionWorker", "sendStoriesToDataLoader", "storiesNum", stories.size(), "currentState", this.stateMachine.currentState);
                // True whenever pipeline.size() is nonzero after the polls above, whether or not
                // the remaining stories are seen.
                boolean hasUnseenInPool = this.pipeline.size() != 0;
                boolean emptyResult = stories.isEmpty();

                boolean hasPendingNetwork = hasMorePages && !isError;

                DataCoordinator coordinator = this.coordinator;
                // The last argument tells the loader whether more stories may follow. It is true
                // when more pages are pending without an error, or when the pipeline still holds
                // stories and this batch is not empty. For example, an error with an empty
                // pipeline gives false, and an empty batch after an error also gives false even
                // when stories remain pooled.
                NewStoriesBatch batch = new NewStoriesBatch(stories, loadTrigger, this.pipeline.size(), organicCount, seenCount, hasPendingNetwork || (hasUnseenInPool && !emptyResult));
                BaseCrfDataLoader dataLoader = coordinator.loader;
                Tracer.A02("CSRDataLoaderImpl.processNewStories");
                try {
                    // The batch is wrapped in a NewStoriesSignal and posted to the loader's worker
                    // handler inside its own tracer section.
                    dataLoader.workerHandler.sendMessage(BaseCrfDataLoader.processEvent(new NewStoriesSignal(batch)));
                } finally {
                    Tracer.A01();
                }
                // Feeds a StorySentDataSignal into the state machine. The table leaves the waiting
                // states only on STORY_SENT_DATA_LOADER, RESET or NETWORK_ERROR.
                this.stateMachine.processEvent(new StorySentDataSignal());
            }
        } else if (loadTrigger == LoadTrigger.PRELOAD) {
            ((BaseCrfDataLoader) this.coordinator.loader).workerHandler.sendMessage(BaseCrfDataLoader.processEvent(new StoragePreloadSignal()));
        }
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Runs before the state changes. Besides logging, it empties the item tracker for the one
     * phase matched below, so rules and rankers afterwards count sent stories from zero.
     */
    @Override
    public void onTransition(Object obj, Object obj2, StateEvent stateEvent) {
        this.logger.logTransition("CSRStoryCollectionWorker", "WorkerStateMachine#onBeforeStateTransition",
                "eventType", stateEvent.getEventType(), "currentState", obj, "nextState", obj2);

        switch (((FeedLoadPhase) stateEvent.getEventType()).ordinal()) {
            case 8:
                this.snapshot.uniqueItems.clear();
                this.snapshot.items.clear();
                break;
        }
    }

    @Override
    public void onNoTransition(Object obj, StateEvent stateEvent) {
    }

    /**
     * Runs after the state has changed and does the work for three phases; any other phase is only
     * logged.
     */
    @Override
    public void onTransitionComplete(Object obj, Object obj2, StateEvent stateEvent) {
        this.logger.logTransition("CSRStoryCollectionWorker", "WorkerStateMachine#onPostStateTransition",
                "eventType", stateEvent.getEventType(), "priorState", obj, "currentState", obj2);
        switch ((FeedLoadPhase) stateEvent.getEventType()) {
            case CRF_STORY_RETURNED:
                StoryReturnedEvent payloadEvent = (StoryReturnedEvent) stateEvent;
                // Page info from the returned event decides below whether an empty batch is still
                // sent.
                sendStoriesToDataLoader(payloadEvent.trigger, payloadEvent.completionSource, false);
                return;
            case NETWORK_ERROR:
                // Errors carry no page info and always force a batch to be sent, even an empty
                // one.
                sendStoriesToDataLoader(LoadTrigger.NETWORK_ERROR, null, true);
                return;
            case FETCH_MORE_STORY:
                FetchMoreStoryEvent fetchEvent = (FetchMoreStoryEvent) stateEvent;
                LoadTrigger trigger = fetchEvent.trigger;
                // The batch is sent first, so the unseen count below reflects the pools after the
                // sent stories were removed.
                sendStoriesToDataLoader(trigger, null, false);
                boolean shouldTail = fetchEvent.shouldTail;
                Tracer.A02("CSRStoryCollectionWorker.maybeTriggerTailToad");
                try {
                    // Unseen stories are summed over all stores, each store using the pipeline's
                    // counter.
                    int unseenCount = 0;
                    SignalSet pipeline = this.pipeline;
                    Iterator it = pipeline.stores.iterator();
                    while (it.hasNext()) {
                        ItemStore pool = (ItemStore) it.next();
                        unseenCount += pool.countUnseen(pipeline.counter);
                    }

                    int minUnseen = this.config.minUnseenStories;
                    // A tail load is requested only when shouldTail is set and the count is below
                    // the minimum. With a minimum of 5, a count of 3 triggers one and a count of 5
                    // does not.
                    if (unseenCount >= minUnseen || !shouldTail) {
                        this.logger.logFields("CSRStoryCollectionWorker", "NOT TriggeringTailToad" + shouldTail, "TotalUnSeenStories", unseenCount, "MinNumOfUnSeenStoriesInPool", minUnseen);
                    } else {
                        this.logger.logFields("CSRStoryCollectionWorker", "TriggeringTailToad" + shouldTail, "TotalUnSeenStories", unseenCount, "MinNumOfUnSeenStoriesInPool", minUnseen);
                        DataCoordinator coordinator = this.coordinator;
                        Tracer.A02("CRFDataCoordinatorImpl.doTailLoadFromNetwork");
                        try {
                            coordinator.logger.logEvent("CRFDataCoordinatorImpl", "doTailLoadFromNetwork");
                            int sessionNumber = coordinator.sessionTracker.currentSessionNumber();
                            coordinator.logger.logValue("CRFDataCoordinatorImpl", "current Session Number in tail load  = ",
                                    sessionNumber + "", null);
                            // A session number of -1 drops the request only when the coordinator's
                            // config requires a valid session; otherwise the request is sent with
                            // -1.
                            if (sessionNumber == -1 && coordinator.config.requireValidSession) {
                                coordinator.logger.logEvent("CRFDataCoordinatorImpl",
                                        "Invalid Session Number ...dropping request tailLoad");
                            } else {
                                // The tail request carries the fetch trigger, the coordinator's
                                // load context and the session number.
                                TailLoadRequestBuilder requestBuilder = new TailLoadRequestBuilder();
                                requestBuilder.trigger = trigger;
                                requestBuilder.loadContext = coordinator.loadContext;
                                requestBuilder.sessionNumber = sessionNumber;
                                TailLoadRequest request = new TailLoadRequest(requestBuilder);
                                coordinator.requestDispatcher.dispatch(request);
                            }
                        } finally {
                            Tracer.A01();
                        }
                    }
                    return;
                } finally {
                    Tracer.A01();
                }
            default:
                return;
        }
    }
}
