/*
 * Litho component that fetches and renders a living room's current content. fetchData builds a
 * GraphQL request for the room and stores it in state. createComponent hands that request to a
 * query renderer, and the renderer calls back into handleEvent with each fetch result. handleEvent
 * picks a placeholder, a thumbnail item, a failure message or nothing, depending on the fetch
 * state and on the returned item's type.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLLivingRoomContentItemType;
import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class LivingRoomSottoComponent extends Component {
  @Comparable(type = 14)
  public LivingRoomSottoState state;
  @Comparable(type = 13)
  public String contentId;
  @Comparable(type = 13)
  public String roomId;
  public ScopedProvider2 provider;

  @Override
  public final StateContainer2 getState() {
    return this.state;
  }

  /**
   * Only the request is carried over, so a re-created component reuses the already built query
   * instead of needing a new fetchData.
   */
  @Override
  public final void transferState(StateContainer2 from, StateContainer2 to) {
    LivingRoomSottoState newState = (LivingRoomSottoState) from;
    LivingRoomSottoState otherState = (LivingRoomSottoState) to;
    otherState.request = newState.request;
  }

  @Override
  public final boolean isStateful() {
    return true;
  }

  public LivingRoomSottoComponent(Context context) {
    super("LivingRoomSottoComponent");
    this.provider = new ScopedProvider2(1, ServiceLocator2.get(context));
    this.state = new LivingRoomSottoState();
  }

  /**
   * The renderer grows to fill its container and is keyed by room and content. Its render callback
   * comes back through handleEvent with the context stored in the handler params.
   */
  @Override
  public final Component createComponent(ComponentContext2 c) {
    String roomId = this.roomId;
    String contentId = this.contentId;
    GraphQLRequest2 request = this.state.request;
    ContainerBuilderA container = ContainerFactory.create(c);
    ComponentBuilderCBuilderShape3_0S0400000 rendererBuilder = QueryRendererComponent.create(c);
    rendererBuilder.A0j(1.0f);
    // An example of the key: roomId "r1" with a null contentId gives "r1_null", and with contentId
    // "c9" it gives "r1_c9". A content change therefore gives the renderer a new key.
    rendererBuilder.ADV(roomId + "_" + (contentId == null ? "null" : contentId), 4);
    rendererBuilder.ADI(request);
    // The id -1172416699 must match the first case in handleEvent, or render results are ignored.
    ComponentEvent2 renderHandler = ComponentUtils.newEventHandler(LivingRoomSottoComponent.class, c, -1172416699, new Object[]{c});
    ((QueryRendererComponent) rendererBuilder.A03).renderHandler = renderHandler;
    container.child(rendererBuilder.ACZ());
    return container.component;
  }

  @Override
  public final Object handleEvent(ComponentEvent2 eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1172416699: {
        FetchRecord fetch = (FetchRecord) event;
        ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
        FetchState3 fetchState = fetch.state;
        Object data = fetch.data;
        // Ordinals 0 and 1 both show the loading placeholder, 2 reads the data and 3 shows the
        // failure text. Any other ordinal returns null.
        switch (fetchState.ordinal()) {
          case 0:
          case 1: {
            // Centered 30x30 placeholder
            ContainerBuilderA placeholder = ContainerFactory.create(c);
            placeholder.flexGrow(1.0f);
            placeholder.alignItems(Alignment2.CENTER);
            placeholder.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0200000 icon = IconBuilder.create(c);
            icon.A0z(30.0f);
            icon.A0l(30.0f);
            placeholder.child((IconBuilder) icon.A01);
            return placeholder.component;
          }
          case 2: {
            // The item is reached through two nested model lookups on the response root before its
            // type is checked.
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) data)
                .A01(1705130161, GSTModelShape1S0000000.class, -1462023189))
                .A01(1408541109, GSTModelShape1S0000000.class, -1858944709);
            // Only items of type SOTTO_VIDEO are rendered. Any other type, or a missing item,
            // falls through to return null.
            if (item != null && (GraphQLLivingRoomContentItemType) item.A06(-67081056,
                GraphQLLivingRoomContentItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                == GraphQLLivingRoomContentItemType.SOTTO_VIDEO) {
              GSTModelShape1S0000000 videoItem = (GSTModelShape1S0000000) item.A01(-623820919, GSTModelShape1S0000000.class, 1591785501);
              if (videoItem != null) {
                // Nothing is rendered when the video's boolean field is false and the restriction
                // lookup yields null. Otherwise the code goes on to look for a thumbnail.
                if (!videoItem.getBooleanValue(1181857858)
                    && (GraphQLLivingRoomContentRestrictionReason) item.A06(-905585129,
                    GraphQLLivingRoomContentRestrictionReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == null) {
                  return null;
                }
                GSTModelShape1S0000000 thumbnailNode = (GSTModelShape1S0000000) videoItem.A01(1307399345, GSTModelShape1S0000000.class, 369377121);
                if (thumbnailNode != null) {
                  ComponentBuilderCBuilderShape1_0S0400000 itemBuilder = ItemComponentFactory.create(c);
                  itemBuilder.ADY(thumbnailNode);
                  return itemBuilder.ACv();
                }
              }
            }
            // A missing video or thumbnail node ends here, and the method returns null with no
            // fallback view.
            break;
          }
          case 3: {
            ContainerBuilderA failure = ContainerFactory.create(c);
            failure.flexGrow(1.0f);
            failure.alignItems(Alignment2.CENTER);
            failure.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape1_0S0400000 text = TextBuilderFactory.create(c);
            // The second AD4 call sets another text attribute, using the same builder call with a
            // different index.
            text.AD4(R.string.living_room_native_template_load_failed, 38);
            text.AD4(204, 45);
            failure.child(text.ACn());
            return failure.component;
          }
          default:
            break;
        }
        return null;
      }
      // Error events are passed on to the component context's error handling instead of being
      // rendered.
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext2) eventHandler.params[0], (ErrorEvent) event);
        return null;
      default:
        return null;
    }
  }

  /**
   * The query takes the room id and the client id. It uses the FETCH_AND_FILL cache policy and a
   * max age of 0.
   */
  @Override
  public final void fetchData(final ComponentContext2 c) {
    StateHolder2 requestHolder = new StateHolderImpl();
    String roomId = this.roomId;
    ClientIdProvider clientIdProvider = (ClientIdProvider) ServiceLocator2.resolve(0, 16797, this.provider);
    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(180);
    query.A0F(roomId, 69);
    query.A0E(clientIdProvider.getClientId(), 8);
    GraphQLRequest2 rq = GraphQLRequest2.of(query);
    rq.setCachePolicy(FetchPolicy2.FETCH_AND_FILL);
    rq.setMaxAge(0L);
    requestHolder.set(rq);
    // The request is stored in state so that createComponent and transferState can read it.
    // createComponent sees null until this has run.
    this.state.request = (GraphQLRequest2) requestHolder.value;
  }
}
