/*
 * Fetches content for a tab or a video and shows the result. buildQueries puts exactly one GraphQL
 * request into state, and buildComponent reads it, so buildQueries has to run first.
 * buildComponent then wraps a LivingRoomGraphQLStatefulComponent running that request inside a
 * growing container. Both methods branch on the same gatekeeper check, so they agree on sticky or
 * main. onEvent receives each fetch result through a handler carrying the isSticky flag and
 * returns a centered placeholder, a sticky header, the rendered data or a no-results view.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class LivingRoomNtAvdContainerComponent extends Component {
    @Comparable(type = 13)
    public TabState tabState;
    @Comparable(type = 13)
    public LivingRoomEnvironment dataProvider;
    @Comparable(type = 13)
    public DeferredRunnableHolder actionHandler;
    @Comparable(type = 13)
    public String tabType;
    @Comparable(type = 13)
    public String videoId;
    /**
     * Built in the constructor from the context's service locator. Every service and gate lookup
     * in this class goes through it, either directly or through ExperimentConfig5's store.
     */
    public ScopedProvider2 serviceRegistry;
    @Comparable(type = 14)
    public LivingRoomNtAvdState state;

	public LivingRoomNtAvdContainerComponent(Context context) {
		super("LivingRoomNtAvdContainer");
		serviceRegistry = new ScopedProvider2(2 + 1, ServiceLocator2.get((Context)context));
		state = new LivingRoomNtAvdState();
	}

    /**
     * Builds the no-results view: a container that grows and centers one text child, the
     * living_room_no_results string made by the environment's section factory. onEvent returns it
     * whenever a fetch result cannot be rendered.
     */
    public static Component createEmptyComponent(ComponentContext componentContext, LivingRoomEnvironment environment) {
    	ContainerBuilder container = ContainerFactory.create(componentContext);
    	container.setFlexGrow(1.0F);
        container.setAlignItems(Alignment2.CENTER);
        container.setJustifyContent(JustifyContent.CENTER);
        container.setChild(environment.getSectionFactory().createText(componentContext, R.string.living_room_no_results));
        return container.component;
    }

    /**
     * Returns an event handler rather than a component. Id -1172416699 routes it to the
     * fetch-result case in onEvent, and that case reads args[0] as the context and args[1] as
     * isSticky, so the array order must stay context then flag.
     */
    public static ComponentEvent createContainer(ComponentContext componentContext, boolean isSticky) {
        return EventHandlerFactory.create(LivingRoomNtAvdContainerComponent.class, componentContext, -1172416699,
                new Object[]{componentContext, Boolean.valueOf(isSticky)});
    }

    /**
     * Clears focus in the Activity behind the context. A context that resolves to no Activity
     * leaves focus as it is. The header's handler with id -1932591986 calls this.
     */
    private static void clearActivityFocus(ComponentContext componentContext) {
        Activity activity = ActivityResolver.resolve(componentContext.context);
        if (activity != null) {
            FocusUtil.clearFocus(activity);
        }
    }

	@Override
	public final Component buildComponent(ComponentContext componentContext) {
		String tabType = this.tabType;
		
		// The gate is read through ExperimentConfig5's store, the same path buildQueries uses.
		// Both methods therefore take the same branch, and the request read here is the one
		// buildQueries filled.
		ExperimentConfig5 experimentConfiguration = (ExperimentConfig5) ServiceLocator2.getService(0, 16582, serviceRegistry);
		LivingRoomNtAvdState state = this.state;
		GraphQLRequest2 mainQuery = state.mainQuery;
		GraphQLRequest2 fallbackQuery = state.fallbackQuery;
		GraphQLRequest2 stickyQuery = state.stickyQuery;
		ContainerBuilder inlineContainerBuilder;
		ComponentBuilderCBuilderShape3_0S0400000 factory;
		ComponentEvent event;
		if (((FbGatekeeperStore) ServiceLocator2.getService( 1, 41690, experimentConfiguration.store)).isEnabled(284352612798142L)) {
			// With tabType null, the fallback request is used if it is present. A null
			// fallbackQuery drops to the else branch and uses stickyQuery instead. Either way the
			// handler is marked sticky.
			if (tabType == null && fallbackQuery != null) {
				inlineContainerBuilder = ContainerFactory.create(componentContext);
				inlineContainerBuilder.setFlexGrow(1.0F);
				factory = LivingRoomGraphQLStatefulComponent.createBuilder(componentContext);
				factory.A0j(1.0F);
				// 1 << 2 is 4. All three branches pass the same tabType and flag, and they differ
				// only in the request and the isSticky value.
				factory.ADV(tabType, 1 << 2);
				factory.ADI(fallbackQuery);
			} else {
				inlineContainerBuilder = ContainerFactory.create(componentContext);
				inlineContainerBuilder.setFlexGrow(1.0F);
				factory = LivingRoomGraphQLStatefulComponent.createBuilder(componentContext);
				factory.A0j(1.0F);
				factory.ADV(tabType, 1 << 2);
				factory.ADI(stickyQuery);
			}
			event = createContainer(componentContext, true);
		} else {
			inlineContainerBuilder = ContainerFactory.create(componentContext);
			inlineContainerBuilder.setFlexGrow(1.0F);
			factory = LivingRoomGraphQLStatefulComponent.createBuilder(componentContext);
			factory.A0j(1.0F);
			factory.ADV(tabType, 1 << 2);
			// With the gate off, the main request goes with a non-sticky handler, so onEvent
			// renders fetched data directly instead of building a header.
			factory.ADI(mainQuery);
			event = createContainer(componentContext, false);
		}
		((LivingRoomGraphQLStatefulComponent)factory.A03).fallbackComponent = event;
		inlineContainerBuilder.setChildComponent(factory.ACZ());
		return inlineContainerBuilder.component;
	}

	@Override
	public final void buildQueries(ComponentContext componentContext) {
        // Each pass fills exactly one of these holders. All three holder values are copied into
        // state at the end, so every request from an earlier pass is replaced.
        StateHolder mainQueryHolder = new StateHolderImpl();
        StateHolder fallbackQueryHolder = new StateHolderImpl();
        StateHolder stickyQueryHolder = new StateHolderImpl();
        LivingRoomEnvironment dataProvider = this.dataProvider;
        String videoId = this.videoId;
        String tabType = this.tabType;
        TabState tabState = this.tabState;
        ScopedProvider2 serviceRegistry = this.serviceRegistry;
        
        ExperimentGate experimentStore = (FbGatekeeperStore) ServiceLocator2.getService(1, 41690, serviceRegistry);
        ClientIdProvider clientIdProvider = (ClientIdProvider) ServiceLocator2.getService( 2, 16797, serviceRegistry);
        ExperimentConfig5 experimentConfiguration2 = (ExperimentConfig5) ServiceLocator2.getService( 0, 16582, serviceRegistry);
        GQLCallInputCInputShape1S0000000 input = clientIdProvider.getInputParams();
        ClickLogger3 sessionInfo;
        // sessionInfo is read while holding the dataProvider's lock. It must be non-null, because
        // every branch below calls getSessionToken on it.
        synchronized (dataProvider) {
            sessionInfo = dataProvider.sessionInfo;
        }
        // This is the same gate as in buildComponent. When it is on, tabType null builds the
        // fallback request and any other tabType builds the sticky one. When it is off, tabType
        // null builds a main request for the video and any other tabType builds a main request for
        // the tab.
        if (((FbGatekeeperStore) ServiceLocator2.getService(1, 41690, experimentConfiguration2.store)).isEnabled(284352612798142L)) {
            if (tabType == null) {
                // The fallback request is built from null passed to A0G, the client input, videoId
                // and the session token.
                GQSQStringShape0S0000000 fallbackQuery = new GQSQStringShape0S0000000(169);
                fallbackQuery.A0G(null, 17);
                fallbackQuery.A0E(input, 8);
                fallbackQuery.A0F(videoId, 131);
                fallbackQuery.A0F(sessionInfo.getSessionToken(), 149);
                GraphQLRequest2 request = GraphQLRequest2.create(fallbackQuery);
                // Every request in this method uses FULLY_CACHED and a cache duration from the
                // same long param. Only the query shape and its inputs differ between branches.
                request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
                request.setCacheDuration(experimentStore.getLongParam(569108936525920L));
                fallbackQueryHolder.setValue(request);
            } else {
                // Content ids are collected from the environment's raw node. With no node, the
                // request is sent with an empty list.
                ArrayList contentIDs = new ArrayList<>();
                ArrayNode node = dataProvider.rawData.node;
                if (node != null) {
                    NodeUtils.collect(contentIDs, node);
                }
                GQSQStringShape0S0000000 stickyQuery = new GQSQStringShape0S0000000(168);
                stickyQuery.A0F(tabType, 69);
                stickyQuery.A0E(input, 8);
                stickyQuery.A0F(sessionInfo.getSessionToken(), 149);
                stickyQuery.A0G(contentIDs, 18);
                // A null tabState sends null for this field instead of the tab's ntAvdTabType.
                stickyQuery.A0F(tabState == null ? null : tabState.tab.ntAvdTabType, 62);
                Object another2QueryRequest = GraphQLRequest2.create(stickyQuery);
                ((GraphQLRequest2)another2QueryRequest).setFetchPolicy(FetchPolicy2.FULLY_CACHED);
                ((GraphQLRequest2)another2QueryRequest).setCacheDuration(experimentStore.getLongParam(569108936525920L));
                stickyQueryHolder.setValue(another2QueryRequest);
            }
        } else if (tabType == null) {
        	
            // A second gate picks between two main video queries. Both share input, videoId and
            // the session token. Only the branch with the gate off also adds composer_session_id
            // set to null.
            boolean attachnodes = ((FbGatekeeperStore) ServiceLocator2.getService(1, 41690, experimentConfiguration2.store)).isEnabled(284352612077235L);
            GQSQStringShape0S0000000 query = null;
            if (!attachnodes) {
                GQSQStringShape0S0000000 query1 = new GQSQStringShape0S0000000(172);
                query1.A0G(null, 17);
                query1.A0E(input, 8);
                query1.A0F(videoId, 131);
                query1.A07("composer_session_id", null);
                query1.A0F(sessionInfo.getSessionToken(), 149);
                query = query1;
            } else {
                GQSQStringShape0S0000000 query2 = new GQSQStringShape0S0000000(173);
                query2.A0G(null, 17);
                query2.A0E(input, 8);
                query2.A0F(videoId, 131);
                query2.A0F(sessionInfo.getSessionToken(), 149);
                query = query2;
            }
            Object graphRequestObj2 = GraphQLRequest2.create(query);
            ((GraphQLRequest2)graphRequestObj2).setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            ((GraphQLRequest2)graphRequestObj2).setCacheDuration(experimentStore.getLongParam(569108936525920L));
            mainQueryHolder.setValue(graphRequestObj2);
            
        } else {
        	
        	GQSQStringShape0S0000000 query = null;
            
            ArrayList contentIDs = new ArrayList<>();
            ArrayNode node = dataProvider.rawData.node;
            if (node != null) {
                NodeUtils.collect(contentIDs, node);
            }
            // A third gate picks the query shape for the tab request. Both shapes receive the same
            // tabType, input, session token, content ids and tab-type field.
            if (((FbGatekeeperStore) ServiceLocator2.getService(1, 41690, experimentConfiguration2.store)).isEnabled(284352612011698L)) {
                query = new GQSQStringShape0S0000000(171);
                query.A0F(tabType, 69);
                query.A0E(input, 8);
                query.A0F(sessionInfo.getSessionToken(), 149);
                query.A0G(contentIDs, 18);
                query.A0F(tabState == null ? null : tabState.tab.ntAvdTabType, 62);
            } else {
                query = new GQSQStringShape0S0000000(170);
                query.A0F(tabType, 69);
                query.A0E(input, 8);
                query.A0F(sessionInfo.getSessionToken(), 149);
                query.A0G(contentIDs, 18);
                query.A0F(tabState == null ? null : tabState.tab.ntAvdTabType, 62);
            }
            Object graphRequest = GraphQLRequest2.create(query);
            ((GraphQLRequest2)graphRequest).setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            ((GraphQLRequest2)graphRequest).setCacheDuration(experimentStore.getLongParam(569108936525920L));
            mainQueryHolder.setValue(graphRequest);
        }
        // All three fields are overwritten, so state holds only the requests from this pass, and
        // the two unset fields take the unset holders' values.
        LivingRoomNtAvdState state = this.state;
        state.mainQuery = (GraphQLRequest2) mainQueryHolder.value;
        state.fallbackQuery = (GraphQLRequest2) fallbackQueryHolder.value;
        state.stickyQuery = (GraphQLRequest2) stickyQueryHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 from, StateContainer2 to) {
        // Copies the three request references into the new container, so the old and new
        // containers share the same request objects.
        LivingRoomNtAvdState containerState = (LivingRoomNtAvdState) from;
        LivingRoomNtAvdState newState = (LivingRoomNtAvdState) to;
        newState.mainQuery = containerState.mainQuery;
        newState.stickyQuery = containerState.stickyQuery;
        newState.fallbackQuery = containerState.fallbackQuery;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

	/**
	 * Dispatches by handler id. -1932591986 clears activity focus, -1172416699 renders a fetch
	 * result, and -1048037474 forwards receiver as a ComponentEvent2 through
	 * EventHandlerFactory.dispatch. The first and last of these, and any unknown id, return null.
	 */
	@Override
	public final Object onEvent(ComponentEvent eventHandler, Object receiver) {
        switch (eventHandler.type) {
            case -1932591986:
                clearActivityFocus((ComponentContext) eventHandler.args[0]);
                break;
            case -1172416699:
                FetchRecord fetchRecord = (FetchRecord) receiver;
                ComponentInstance instance = eventHandler.instance;
                Object[] args = eventHandler.args;
                ComponentContext componentContext = (ComponentContext) args[0];
                FetchState3 fetchState = fetchRecord.state;
                Object data = fetchRecord.data;
                boolean isSticky = ((Boolean) args[1]).booleanValue();
                // Fields come from the instance stored in the handler, not from this, while the
                // gate lookup goes through this.serviceRegistry.
                LivingRoomNtAvdContainerComponent component = (LivingRoomNtAvdContainerComponent) instance;
                LivingRoomEnvironment dataProvider = component.dataProvider;
                DeferredRunnableHolder actionHandler = component.actionHandler;
                String tabType = component.tabType;
                ExperimentGate gate = (FbGatekeeperStore) ServiceLocator2.getService( 1, 41690, this.serviceRegistry);
                // Ordinals 0 and 1 show a centered placeholder, and 2 renders the data. Ordinal 3,
                // and any case 2 that cannot render, break to the no-results view. Other ordinals
                // return null.
                switch (fetchState.ordinal()) {
                    case 0:
                    case 1:
                        // With this gate on, the placeholder is a section built from
                        // DataSectionFactory with showSpinner set. Otherwise it is an
                        // EmptyStateComponent.
                        boolean sectionsEnabled = gate.isEnabled(284352612404920L);
                        ContainerBuilder container = ContainerFactory.create(componentContext);
                        container.setFlexGrow(1.0F);
                        container.setAlignItems(Alignment2.CENTER);
                        container.setJustifyContent(JustifyContent.CENTER);
                        
                        BaseComponentBuilder child;
                        if (sectionsEnabled) {
                            ComponentBuilderCBuilderShape0_0S0400000 factory = actionHandler.create(componentContext, new DataSectionFactory(dataProvider));
                            child = factory;
                            factory.AD4(true, 0);
                            factory.AD4(true, 2);
                            ((ComponentFactory5) factory.A03).showSpinner = true;
                        } else {
                        	child = EmptyStateComponent.create(componentContext);
                        }
                        
                        container.setChild(child);
                        return container.component;
                    case 2:
                        if (isSticky) {
                            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
                            ComponentBuilderCBuilderShape0_0S0400000 headerBuilder;
                            // With tabType null the header data sits under AHd(868), otherwise
                            // under AHd(867). That value and both its AHr(136) and AHr(16) results
                            // must be non-null, or the break leads to the no-results view.
                            if (tabType == null) {
                                if (model == null || model.AHd(868) == null || model.AHd(868).AHr(136) == null || model.AHd(868).AHr(16) == null) {
                                    break;
                                }
                                // The header section gets exactly two items, AHr(136) then
                                // AHr(16). StickyHeaderSection gives full span only to the first
                                // of them.
                                headerBuilder = actionHandler.create(componentContext, new StickyHeaderSectionFactory(componentContext, ImmutableList.of(model.AHd(868).AHr(136), model.AHd(868).AHr(16))));
                            } else {
                                if (model == null || model.AHd(867) == null || model.AHd(867).AHr(136) == null || model.AHd(867).AHr(16) == null) {
                                    break;
                                }
                                headerBuilder = actionHandler.create(componentContext, new StickyHeaderSectionFactory(componentContext, ImmutableList.of(model.AHd(867).AHr(136), model.AHd(867).AHr(16))));
                            }
                            headerBuilder.AD4(true, 0);
                            headerBuilder.AD4(true, 2);
                            ((ComponentFactory5) headerBuilder.A03).showSpinner = true;
                            // Attaches the handler that clears activity focus, dispatched back to
                            // this class under id -1932591986.
                            headerBuilder.A1W(EventHandlerFactory.create(LivingRoomNtAvdContainerComponent.class, componentContext, -1932591986, new Object[]{componentContext}));
                            return headerBuilder.ACZ();
                        }
                        // A non-sticky result is rendered through ComponentBuilderFactory4 when
                        // data is present. Null data falls to the no-results view.
                        if (data != null) {
                            ComponentBuilderCBuilderShape1_0S0400000 renderControllerBuilder = ComponentBuilderFactory4.create(componentContext);
                            renderControllerBuilder.ADZ(data);
                            return renderControllerBuilder.ACw();
                        }
                        break;
                    case 3:
                        break;
                    default:
                        return null;
                }
                // Reached only after a break in the inner switch: fetch state 3, or state 2 with
                // nothing to render.
                return createEmptyComponent(componentContext, dataProvider);
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext) eventHandler.args[0], (ComponentEvent2) receiver);
                break;
        }
        return null;
	}

	@Override
	public final boolean shouldDeferRender() {
		return true;
	}
}
