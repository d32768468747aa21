/*
 * Runs one save or unsave at a time through a process-wide coordinator. startSave resets the
 * per-save fields and then takes one of two paths. An unsave, the direct source or a missing
 * request sends the mutation at once. A save is marked pending and drives a FlowStateMachine whose
 * states hold this coordinator and read or write its public fields. flushPending sends the pending
 * save once: when the snackbar state is entered, when a new save starts, or when an invalid
 * transition resets the machine.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * SaveActionCoordinator - Drives the save flow state machine and sends the save and unsave mutations.
 */
public final class SaveActionCoordinator {
    /**
     * Volatile so the unlocked read in getInstance sees a fully built coordinator.
     */
    public static volatile SaveActionCoordinator INSTANCE;
    /**
     * Rebuilt by setUpStateMachine at construction and after each invalid transition, starting in
     * IDLE each time.
     */
    public FlowStateMachine stateMachine;
    public GraphQLSaveCollectionUpsellBottomSheetType upsellBottomSheetType;
    public GSTModelShape1S0000000 saverMetadata;
    /**
     * Set by startSave and read later by sendSaveMutation and the snackbar state, so it outlives
     * the startSave call.
     */
    public SaveRequest saveInfo;
    /**
     * List payload; flushPending uses it only for a SAVE while list saving is enabled.
     */
    public ListSavePayload pendingPayload;
    public CharSequence privacyLabel;
    /**
     * Compared with the Constants.SOURCE_* values to choose direct sending, toast-only feedback or
     * the download wording.
     */
    public Integer source;
    /**
     * When non-null and a config flag is on, the snackbar offers a view-list action with this URL.
     */
    public String listUrl;
    /**
     * Non-null once flushPending has taken a list payload; buildMessage then uses the list
     * wording.
     */
    public String listName;
    public boolean privacyShown;
    /**
     * Cleared by notifyCallback after one call, so the callback runs at most once per save.
     */
    public SaveCallback callback;
    public SaveAction action;
    /**
     * True from the start of a SAVE flow until flushPending runs, marking a save not yet sent.
     */
    public boolean pendingSave = false;
    /**
     * Weak so the coordinator does not keep the caller's view alive; the snackbar state falls back
     * to a toast once the view is gone.
     */
    public WeakReference viewRef = new WeakReference<>(null);
    /**
     * Scope passed to each ServiceLocator2.resolve call that fetches a dependency.
     */
    public ScopedProvider2 context;
    public final ReactInstanceProvider reactInstanceProvider;
    /**
     * Maps each SaveFlowStep to its FlowState; kept so that a rebuilt machine reuses the same
     * state objects.
     */
    public Map states;

    /**
     * Registers one FlowState per step, with IDLE as a plain NamedState and the others holding
     * this coordinator, then builds the machine from that map.
     */
    public SaveActionCoordinator(InjectorContext injector) {
        context = new ScopedProvider2(18, injector);
        reactInstanceProvider = ReactInstanceProvider.getInstance(injector);
        Map map = new HashMap();
        SaveFlowStep idleStep = SaveFlowStep.IDLE;
        String idleName = idleStep.toString();
        map.put(idleStep, new NamedState(idleName));

        map.put(SaveFlowStep.FETCHING_SAVER_METADATA, new BottomSheetFetcher(this));
        map.put(SaveFlowStep.BOTTOM_SHEET, new BottomSheetState(this));
        map.put(SaveFlowStep.SAVED_SNACKBAR, new SavedSnackbarState(this));
        map.put(SaveFlowStep.CREATING_LIST, new CreateListState(this));
        map.put(SaveFlowStep.ADDING_TO_EXISTING_COLLECTION, new AddToExistingCollectionState(this));
        map.put(SaveFlowStep.ADDING_TO_FALLBACK_COLLECTION, new FetchStateListener(this));
        map.put(SaveFlowStep.CREATING_SUGGESTED_COLLECTION, new PostSaveListener(this));

        this.states = map;
        setUpStateMachine(map);
    }

    /**
     * Double-checked lazy singleton: the unlocked null check skips locking once the instance
     * exists, and construction happens only when InitGuard.enter returns non-null under the lock.
     * exit runs in finally even if construction throws. The instance is built with the application
     * injector, not the caller's.
     */
    public static final SaveActionCoordinator getInstance(InjectorContext injector) {
        if (SaveActionCoordinator.INSTANCE == null) {
            synchronized (SaveActionCoordinator.class) {
                InitGuard result = InitGuard.enter(SaveActionCoordinator.INSTANCE, injector);
                if (result != null) {
                    try {
                        SaveActionCoordinator.INSTANCE = new SaveActionCoordinator(injector.getApplicationInjector());
                    } finally {
                        result.exit();
                    }
                }
            }
        }
        return SaveActionCoordinator.INSTANCE;
    }

    /**
     * Chooses one target in priority order: nodeId, then externalId, then, when the request
     * resolves no link URL, its story and then its itemId, and last the resolved link URL. In each
     * branch ordinal 0 sends a save and ordinal 1 an unsave. Results go to a listener that holds
     * this coordinator. The method returns without sending when saveInfo is null or when a
     * non-link request has neither a story nor an item id.
     */
    public static void sendSaveMutation(SaveActionCoordinator saveActionCoordinator) {
        SaveRequest request = saveActionCoordinator.saveInfo;
        if (request == null) {
            return;
        }
        String nodeId = request.nodeId;
        if (nodeId != null) {
            SaveAction action = saveActionCoordinator.action;
            if (nodeId == null) {
                return;
            }
            SaveMutator saveMutator = (SaveMutator) ServiceLocator2.resolve(0, 8978, saveActionCoordinator.context);
            String surface = request.surface;
            String mechanism = request.mechanism;
            SaveItemListener listener = new SaveItemListener(saveActionCoordinator);
            // Input carries the node id, the mapped surface and mechanism, and the SAVE or UNSAVE
            // string chosen below.
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(258);
            input.A0G(nodeId, 90);
            input.A0G(SaveSurfaceNames.toSaveSurface(surface), 137);
            input.A0G(SaveMechanismNames.toSaveMechanism(mechanism), 136);
            GSTModelShape1S0000000 optimisticModel = null;
            switch (action.ordinal()) {
                case 0:
                    input.A0G("SAVE", 135);
                    // true marks the node saved in the optimistic model, false marks it unsaved.
                    optimisticModel = SaveMutator.optimisticModel(nodeId, true);
                    break;
                case 1:
                    input.A0G("UNSAVE", 135);
                    optimisticModel = SaveMutator.optimisticModel(nodeId, false);
                    break;
            }
            SaveItemMutation mutation = new SaveItemMutation();
            mutation.setParam("input", input);
            GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(mutation);
            graphQLRequest.setOptimisticModel(optimisticModel);
            // The mutation callback is registered with the executor resolved from the mutator's
            // own scope.
            FutureCallbacks.addCallback(saveMutator.client.mutate(graphQLRequest), new SaveItemMutationCallback(saveMutator, listener), (ExecutorService) ServiceLocator2.resolve(0, 8293, saveMutator.scope));
            return;
        }
        String externalId = request.externalId;
        // Reached only when nodeId is null; external ids go through the mutator's save and unsave
        // helpers instead of a built mutation.
        if (externalId != null) {
            SaveAction action = saveActionCoordinator.action;
            if (externalId == null) {
                return;
            }
            SaveMutator saveMutator = (SaveMutator) ServiceLocator2.resolve(0, 8978, saveActionCoordinator.context);
            String surface = request.surface;
            String mechanism = request.mechanism;
            ExternalSaveListener listener = new ExternalSaveListener(saveActionCoordinator);
            switch (action.ordinal()) {
                case 0:
                    saveMutator.save(externalId, surface, mechanism, listener);
                    return;
                case 1:
                    saveMutator.unsave(externalId, surface, mechanism, listener);
                    return;
                default:
                    return;
            }
        }
        // A null link URL means the request is not a link, so the story and item id paths are
        // tried in that order.
        if (request.resolveUrl(((SavedConfig) ServiceLocator2.resolve(6, 9142, saveActionCoordinator.context)).getLinkParam()) == null) {
            SaveRequest storyRequest = saveActionCoordinator.saveInfo;
            StoryHolder storyHolder = storyRequest.story;
            // A story holder takes precedence over an item id; saveStory gets true for save and
            // false for unsave.
            if (storyHolder != null) {
                SaveAction action = saveActionCoordinator.action;
                if (storyHolder == null) {
                    return;
                }
                switch (action.ordinal()) {
                    case 0:
                        StorySaver.saveStory((StorySaver) ServiceLocator2.resolve(1, 33382, saveActionCoordinator.context), storyHolder, true, storyRequest.mechanism, storyRequest.surface, new StorySaveListener(saveActionCoordinator));
                        return;
                    case 1:
                        StorySaver.saveStory((StorySaver) ServiceLocator2.resolve(1, 33382, saveActionCoordinator.context), storyHolder, false, storyRequest.mechanism, storyRequest.surface, new StoryUnsaveListener(saveActionCoordinator));
                        return;
                    default:
                        return;
                }
            }
            // Item ids use separate list-item save and unsave mutations with their own input
            // shape.
            String itemId = storyRequest.itemId;
            if (itemId == null) {
                return;
            }
            SaveAction action = saveActionCoordinator.action;
            if (itemId == null) {
                return;
            }
            switch (action.ordinal()) {
                case 0: {
                    SaveMutator saveMutator = (SaveMutator) ServiceLocator2.resolve(0, 8978, saveActionCoordinator.context);
                    String surface = storyRequest.surface;
                    String mechanism = storyRequest.mechanism;
                    ListItemSaveListener listener = new ListItemSaveListener(saveActionCoordinator);
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(369);
                    input.A0G(itemId, 93);
                    input.A0G(SaveSurfaceNames.toSaveSurface(surface), 158);
                    input.A0G(SaveMechanismNames.toSaveMechanism(mechanism), 80);
                    ListItemSaveMutation mutation = new ListItemSaveMutation();
                    mutation.setParam("input", input);
                    GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(mutation);
                    FutureCallbacks.addCallback(saveMutator.client.mutate(graphQLRequest), new ListItemSaveMutationCallback(saveMutator, listener), (ExecutorService) ServiceLocator2.resolve(0, 8293, saveMutator.scope));
                    return;
                }
                case 1: {
                    SaveMutator saveMutator = (SaveMutator) ServiceLocator2.resolve(0, 8978, saveActionCoordinator.context);
                    String surface = storyRequest.surface;
                    String mechanism = storyRequest.mechanism;
                    ListItemUnsaveListener listener = new ListItemUnsaveListener(saveActionCoordinator);
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(371);
                    input.A0G(itemId, 93);
                    input.A0G(SaveSurfaceNames.toSaveSurface(surface), 158);
                    input.A0G(SaveMechanismNames.toSaveMechanism(mechanism), 80);
                    ListItemUnsaveMutation mutation = new ListItemUnsaveMutation();
                    mutation.setParam("input", input);
                    GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(mutation);
                    FutureCallbacks.addCallback(saveMutator.client.mutate(graphQLRequest), new ListItemUnsaveMutationCallback(saveMutator, listener), (ExecutorService) ServiceLocator2.resolve(0, 8293, saveMutator.scope));
                    return;
                }
                default:
                    return;
            }
        }
        // Link path: the URL is resolved again here and in each case below, after the check above
        // found it non-null.
        SaveAction linkAction = saveActionCoordinator.action;
        SaveRequest linkRequest = saveActionCoordinator.saveInfo;
        if (linkRequest.resolveUrl(((SavedConfig) ServiceLocator2.resolve(6, 9142, saveActionCoordinator.context)).getLinkParam()) == null) {
            return;
        }
        switch (linkAction.ordinal()) {
            case 0: {
                ScopedProvider2 scope = saveActionCoordinator.context;
                StorySaver storySaver = (StorySaver) ServiceLocator2.resolve(1, 33382, scope);
                String url = linkRequest.resolveUrl(((SavedConfig) ServiceLocator2.resolve(6, 9142, scope)).getLinkParam());
                StoryHolder storyHolder = linkRequest.story;
                Object model;
                String storyId;
                // The story id is passed only when a story holder with a model exists; otherwise
                // saveLink gets null.
                if (storyHolder != null && (model = storyHolder.model) != null) {
                    storyId = ((GraphQLStory) model).AgN();
                } else {
                    storyId = null;
                }
                StorySaver.saveLink(storySaver, url, storyId, true, linkRequest.mechanism, linkRequest.surface, linkRequest.trackingData, new LinkSaveListener(saveActionCoordinator));
                return;
            }
            case 1: {
                ScopedProvider2 scope = saveActionCoordinator.context;
                StorySaver storySaver = (StorySaver) ServiceLocator2.resolve(1, 33382, scope);
                String url = linkRequest.resolveUrl(((SavedConfig) ServiceLocator2.resolve(6, 9142, scope)).getLinkParam());
                StoryHolder storyHolder = linkRequest.story;
                Object model;
                String storyId;
                if (storyHolder != null && (model = storyHolder.model) != null) {
                    storyId = ((GraphQLStory) model).AgN();
                } else {
                    storyId = null;
                }
                StorySaver.saveLink(storySaver, url, storyId, false, linkRequest.mechanism, linkRequest.surface, linkRequest.trackingData, new LinkUnsaveListener(saveActionCoordinator));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Sends the deferred save at most once: it does nothing unless pendingSave is set, and clears
     * the flag whenever it was set. If listName is already set, nothing is sent. Otherwise a SAVE
     * with a list payload and list saving enabled goes to the list through SaveActionController,
     * and every other case calls sendSaveMutation.
     */
    public static void flushPending(SaveActionCoordinator saveActionCoordinator) {
        if (!saveActionCoordinator.pendingSave) {
            return;
        }
        if (saveActionCoordinator.listName == null) {
            if (saveActionCoordinator.action == SaveAction.SAVE && saveActionCoordinator.pendingPayload != null && ((SavedConfig) ServiceLocator2.resolve(6, 9142, saveActionCoordinator.context)).isListSavingEnabled()) {
                ListSavePayload payload = saveActionCoordinator.pendingPayload;
                if (payload != null) {
                    ListSaveListener listener = new ListSaveListener(saveActionCoordinator);
                    // Copied before the call so buildMessage can use them; for example, a subtitle
                    // of 'Recipes' puts 'Recipes' into the confirmation.
                    saveActionCoordinator.listName = payload.subtitle;
                    saveActionCoordinator.privacyShown = payload.isEnabled;
                    saveActionCoordinator.privacyLabel = payload.subtitleText;
                    ((SaveActionController) ServiceLocator2.resolve(9, 33400, saveActionCoordinator.context)).saveAction(payload.title, null, saveActionCoordinator.saveInfo, listener);
                }
            } else {
                sendSaveMutation(saveActionCoordinator);
            }
        }
        saveActionCoordinator.pendingSave = false;
    }

    /**
     * Fires an event on the machine. An InvalidTransitionException ends the flow: any pending save
     * is sent first so it is not dropped, the error is logged, and a fresh machine starting at
     * IDLE replaces the old one.
     */
    public static void advanceState(SaveActionCoordinator saveActionCoordinator, SaveFlowEvent event) {
        try {
            saveActionCoordinator.stateMachine.fire(event);
        } catch (InvalidTransitionException e) {
            flushPending(saveActionCoordinator);
            Logger2.error("SaveActionCoordinator", e.getMessage(), e);
            saveActionCoordinator.setUpStateMachine(saveActionCoordinator.states);
        }
    }

    /**
     * Reports the outcome once: the callback is nulled after the call, so a second report, or one
     * with no callback set, does nothing.
     */
    public static void notifyCallback(SaveActionCoordinator saveActionCoordinator, boolean succeeded) {
        SaveCallback saveCallback = saveActionCoordinator.callback;
        if (saveCallback == null) {
            return;
        }
        if (succeeded) {
            saveCallback.onSuccess();
        } else {
            saveCallback.onFailure();
        }
        saveActionCoordinator.callback = null;
    }

    /**
     * Builds a new machine starting in IDLE. IDLE leads to FETCHING_SAVER_METADATA, which leads to
     * BOTTOM_SHEET or straight to the fallback collection. The bottom sheet leads to creating a
     * list or to an existing, fallback or suggested collection. Each of those four goes to
     * SAVED_SNACKBAR on ShowPostSaveSnackbar, and Complete returns it to IDLE. Errors while adding
     * transitions are only logged.
     */
    private void setUpStateMachine(Map map) {
        this.stateMachine = new FlowStateMachine((FlowState) map.get(SaveFlowStep.IDLE));
        try {
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.IDLE), SaveFlowEvent.FetchSaverMetadata, (FlowState) map.get(SaveFlowStep.FETCHING_SAVER_METADATA));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.FETCHING_SAVER_METADATA), SaveFlowEvent.ShowBottomSheet, (FlowState) map.get(SaveFlowStep.BOTTOM_SHEET));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.FETCHING_SAVER_METADATA), SaveFlowEvent.AddToFallbackCollection, (FlowState) map.get(SaveFlowStep.ADDING_TO_FALLBACK_COLLECTION));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.BOTTOM_SHEET), SaveFlowEvent.CreateList, (FlowState) map.get(SaveFlowStep.CREATING_LIST));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.BOTTOM_SHEET), SaveFlowEvent.AddToExistingCollection, (FlowState) map.get(SaveFlowStep.ADDING_TO_EXISTING_COLLECTION));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.BOTTOM_SHEET), SaveFlowEvent.AddToFallbackCollection, (FlowState) map.get(SaveFlowStep.ADDING_TO_FALLBACK_COLLECTION));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.ADDING_TO_FALLBACK_COLLECTION), SaveFlowEvent.ShowPostSaveSnackbar, (FlowState) map.get(SaveFlowStep.SAVED_SNACKBAR));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.ADDING_TO_EXISTING_COLLECTION), SaveFlowEvent.ShowPostSaveSnackbar, (FlowState) map.get(SaveFlowStep.SAVED_SNACKBAR));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.CREATING_LIST), SaveFlowEvent.ShowPostSaveSnackbar, (FlowState) map.get(SaveFlowStep.SAVED_SNACKBAR));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.SAVED_SNACKBAR), SaveFlowEvent.Complete, (FlowState) map.get(SaveFlowStep.IDLE));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.BOTTOM_SHEET), SaveFlowEvent.CreateSuggestedCollection, (FlowState) map.get(SaveFlowStep.CREATING_SUGGESTED_COLLECTION));
            this.stateMachine.addTransition((FlowState) map.get(SaveFlowStep.CREATING_SUGGESTED_COLLECTION), SaveFlowEvent.ShowPostSaveSnackbar, (FlowState) map.get(SaveFlowStep.SAVED_SNACKBAR));
        } catch (InvalidTransitionException e) {
            Logger2.error("SaveActionCoordinator", e.getMessage(), e);
        }
    }

    /**
     * Uses the default source.
     */
    public final void startSave(SaveAction saveAction, SaveRequest request, SaveCallback saveCallback, View view) {
        startSave(saveAction, request, saveCallback, Constants.SOURCE_DEFAULT, view);
    }

    public final void startSave(SaveAction saveAction, SaveRequest request, SaveCallback saveCallback, Integer source, View view) {
        // Sends any save still pending from the previous flow, with that flow's own request,
        // before the fields below are overwritten.
        flushPending(this);
        this.action = saveAction;
        this.saveInfo = request;
        this.callback = saveCallback;
        this.source = source;
        // Clears the results an earlier flow may have set, so buildMessage and flushPending start
        // from nothing.
        this.listName = null;
        this.listUrl = null;
        this.privacyShown = false;
        this.privacyLabel = null;
        this.upsellBottomSheetType = null;
        this.pendingPayload = null;
        this.saverMetadata = null;
        this.pendingSave = false;
        this.viewRef = new WeakReference(view);
        boolean runFlow = false;
        // The state-machine flow runs only when there is a request and the source is not
        // SOURCE_DIRECT.
        if (this.saveInfo != null && Constants.SOURCE_DIRECT != this.source) {
            runFlow = true;
        }
        // Without a request, or for the direct source, sendSaveMutation runs right away; it sends
        // nothing when there is no request.
        if (!runFlow) {
            sendSaveMutation(this);
            return;
        }
        if (saveAction.equals(SaveAction.SAVE)) {
            this.pendingSave = true;
            // A flow still in progress is ended with Complete; if that transition is invalid from
            // its current state, advanceState resets the machine to IDLE.
            if (this.stateMachine.currentState != this.states.get(SaveFlowStep.IDLE)) {
                Logger2.warn("SaveActionCoordinator", "Post save flow interrupted by another save action");
                advanceState(this, SaveFlowEvent.Complete);
            }
            if (((SavedConfig) ServiceLocator2.resolve(6, 9142, this.context)).mobileConfig.getBoolean(283626756311542L)) {
                ((ActionDispatcher3) ServiceLocator2.resolve(12, 8229, this.context)).dispatch(new PendingSaveTask(this));
            }
            ((FunnelLogger) ServiceLocator2.resolve(7, 8752, this.context)).startFunnel(AnalyticsEvent7.SAVE_FUNNEL);
            ((FunnelLogger) ServiceLocator2.resolve(7, 8752, this.context)).addTag(AnalyticsEvent7.SAVE_FUNNEL, this.saveInfo.surface);
            // Enters FETCHING_SAVER_METADATA; the save itself stays pending until flushPending
            // runs, for example when SAVED_SNACKBAR is entered.
            advanceState(this, SaveFlowEvent.FetchSaverMetadata);
        } else if (saveAction.equals(SaveAction.UNSAVE)) {
            // Unsaves skip the flow: the mutation is sent at once and the unsaved toast is shown
            // without waiting for its result.
            sendSaveMutation(this);
            ((Toaster2) ServiceLocator2.resolve(17, 8977, this.context)).show(new ErrorMessage(((Context) ServiceLocator2.resolve(4, 8222, this.context)).getString(R.string.saved_unsaved_confirmation)));
        }
    }
}
