/*
 * Fetches and renders a content queue by fetch state. createInitialState builds one GraphQL
 * request from a string read from contentItem, the session id, a client id, the current item id
 * and optional queue params, and stores it in LivingRoomContentQueueNTContainerState;
 * transferState carries it over and nothing updates it later. createLayout passes the request to
 * LivingRoomGraphQLStatefulComponent under a key made from item, index and current item, together
 * with a fallback handler that comes back into onEvent. There, ordinals 0 and 1 show a centered
 * icon, ordinal 2 the fetched item, and ordinal 3 an error message.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;

public final class LivingRoomContentQueueNTContainer extends Component {
    /**
     * Locked while its session is read; its queueParams values are optional.
     */
    @Comparable(type = 13)
    public LivingRoomEnvironment contentQueue;
    @Comparable(type = 13)
    public Object contentItem;
    @Comparable(type = 13)
    public Object currentContentItem;
    /**
     * Used when non-empty; otherwise the id is taken from currentContentItem, or left null when
     * that is absent too.
     */
    @Comparable(type = 13)
    public String currentContentItemId;
    /**
     * Only affects the section key, so a new index gives the stateful section a new key.
     */
    @Comparable(type = 3)
    public int index;
    public ScopedProvider2 injector;
    /**
     * Must be non-null when the fetch reaches ordinal 3, since the error message comes from it.
     */
    @Comparable(type = 13)
    public NowPlayingProvider messageFactory;
    @Comparable(type = 14)
    public LivingRoomContentQueueNTContainerState state;

    public LivingRoomContentQueueNTContainer(Context context) {
        super("LivingRoomContentQueueNTContainer");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.state = new LivingRoomContentQueueNTContainerState();
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        Object contentItem2 = this.contentItem;
        int index2 = this.index;
        Object currentContentItem2 = this.currentContentItem;
        GraphQLRequest2 request = this.state.request;
        // A null request means the item string was empty; the layout then returns null and nothing
        // is shown.
        if (request == null) {
            return null;
        }
        // For example, an item string "q1", index 2 and no current item give the key "q1_2_null".
        String sectionKey = GSTModelShape1S0000000.A3L((ModelValue) contentItem2, 17) + "_" + String.valueOf(index2) + "_" + (currentContentItem2 == null ? "null" : GSTModelShape1S0000000.A2V((ModelValue) currentContentItem2));
        ContainerBuilder rootContainer = ContainerFactory.create(c);
        rootContainer.A0j(1.0f);
        ComponentBuilderCBuilderShape3_0S0400000 sectionLayout = LivingRoomGraphQLStatefulComponent.create(c);
        sectionLayout.ADV(sectionKey, 4);
        sectionLayout.ADI(request);
        // The id -1172416699 is the case onEvent matches; c travels in params[0] so the fallback
        // can build components.
        ComponentEvent fallbackHandler = ComponentEventDispatcher.newEventHandler(LivingRoomContentQueueNTContainer.class, c, -1172416699, new Object[]{c});
        ((LivingRoomGraphQLStatefulComponent) sectionLayout.A03).fallbackHandler = fallbackHandler;
        rootContainer.ACg(sectionLayout.ACZ());
        return rootContainer.component;
    }

    @Override
    public final void createInitialState(ComponentContext2 context) {
        StateHolder2 requestHolder = new StateHolderImpl();
        LivingRoomEnvironment contentQueue2 = this.contentQueue;
        Object contentItem2 = this.contentItem;
        Object currentContentItem2 = this.currentContentItem;
        String currentContentItemId2 = this.currentContentItemId;
        ClientIdProvider clientIdProvider = (ClientIdProvider) ServiceLocator2.resolve(1, 16797, this.injector);
        // TextUtils.isEmpty is true for null and "", and both cases leave the request null.
        if (android.text.TextUtils.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) contentItem2, 17))) {
            requestHolder.set(null);
        } else {
            LivingRoomSession session;
            // The session must be non-null after this read, because its id is used next.
            synchronized (contentQueue2) {
                session = contentQueue2.session;
            }
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(174);
            query.A0F(GSTModelShape1S0000000.A3L((ModelValue) contentItem2, 17), 69);
            query.A0F(session.getId(), 149);
            query.A0E(clientIdProvider.getClientId(), 8);
            if (android.text.TextUtils.isEmpty(currentContentItemId2)) {
                currentContentItemId2 = currentContentItem2 == null ? null : GSTModelShape1S0000000.A2V((ModelValue) currentContentItem2);
            }
            query.A07("current_playing_content_item_id", currentContentItemId2);
            // When present, the whole ArrayNode is serialized to one JSON string and sent as a
            // single-element list.
            ArrayNode queueValues = contentQueue2.queueParams.values;
            if (queueValues != null) {
                ArrayList<String> queueValueList = new ArrayList<>();
                queueValueList.add(queueValues.toString());
                query.A0G(queueValueList, 18);
            }
            GraphQLRequest2 request = GraphQLRequest2.fromQuery(query);
            // Served fully cached with a maximum age of 14400 seconds, which is 4 hours.
            request.setCachePolicy(FetchPolicy2.FULLY_CACHED);
            request.setMaxAgeSeconds(14400L);
            requestHolder.set(request);
        }
        // Set only here; transferState copies it and applyStateUpdate is empty, so a different
        // item needs a new initial state.
        this.state.request = (GraphQLRequest2) requestHolder.value;
    }

    @Override
    public final void transferState(StateContainer2 prevState, StateContainer2 nextState) {
        ((LivingRoomContentQueueNTContainerState) nextState).request = ((LivingRoomContentQueueNTContainerState) prevState).request;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object blah) {
        switch (event.id) {
            case -1172416699:
                FetchRecord fetchRecord = (FetchRecord) blah;
                ComponentInstance component = event.component;
                ComponentContext2 componentContext2 = (ComponentContext2) event.params[0];
                FetchState fetchState = fetchRecord.state;
                Object data = fetchRecord.data;
                NowPlayingProvider messageFactory2 = ((LivingRoomContentQueueNTContainer) component).messageFactory;
                // Loading, loaded and failed states of the content queue query.
                switch (fetchState.ordinal()) {
                    // Ordinals 0 and 1 share the same centered icon layout.
                    case 0:
                    case 1:
                        ContainerBuilder centerCreate = ContainerFactory.create(componentContext2);
                        centerCreate.A0j(1.0f);
                        centerCreate.ACj(Alignment2.CENTER);
                        centerCreate.ACi(Alignment2.CENTER);
                        ComponentBuilderCBuilderShape0_0S0200000 spinnerBuilder = IconBuilder.create(componentContext2);
                        spinnerBuilder.A0z(30.0f);
                        spinnerBuilder.A0l(30.0f);
                        centerCreate.ACg((IconBuilder) spinnerBuilder.A01);
                        return centerCreate.component;
                    // The fetched data goes to the item component unchanged.
                    case 2:
                        ComponentBuilderCBuilderShape1_0S0400000 itemComponentBuilder = ItemComponentFactory.create(componentContext2);
                        itemComponentBuilder.ADY(data);
                        return itemComponentBuilder.ACv();
                    case 3:
                        ContainerBuilder construct = ContainerFactory.create(componentContext2);
                        construct.A0j(1.0f);
                        construct.ACj(Alignment2.CENTER);
                        construct.ACk(JustifyContent.CENTER);
                        construct.ACf(messageFactory2.createMessage(componentContext2, R.string.living_room_unable_to_load_content_queue));
                        return construct.component;
                    // Any other ordinal renders nothing.
                    default:
                        return null;
                }
            // Forwards the event payload to the dispatcher using the context in params[0].
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.params[0], (ComponentEvent2) blah);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isMountSizeDependent() {
        return true;
    }
}
