/*
 * Renders a tappable icon for a thread and turns a tap into a hot-like event sent to the parent
 * component. render builds the icon from the like state's icon and content description, gives it a
 * test key, and attaches a click handler under an id that onEvent matches. onEvent reads the
 * thread id from the clicked component. It then wraps a HotLikeEvent in a DialogEvent and hands it
 * to the handler stored on the parent.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class HotLikeComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String threadId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LikeState hotLikeProps;

  /**
   * Read from the parent component in onEvent as the target for forwarded events. It is not read
   * from the component that was clicked.
   */
  public ComponentEvent eventHandler;

  @Override
  public final Component render(ComponentContext2 componentContext) {
    // hotLikeProps must be set before rendering, because its fields are read without a null check.
    LikeState hotLikeState = this.hotLikeProps;
    ComponentBuilderCBuilderShape0_0S0200000 builder = ComponentBuilderFactory.create(componentContext);
    ComponentBuilderCBuilderShape1_0S0200000 createInitComponent = IconBuilder5.create(componentContext);
    createInitComponent.A14(R.drawable.background_selector);
    createInitComponent.ACb(hotLikeState.icon, 2);
    createInitComponent.ACd(hotLikeState.contentDescription);
    createInitComponent.A1v("threadviewSendHotLikeButton");
    builder.ACj((IconBuilder5) createInitComponent.A01);
    // The click handler id is matched again in onEvent.
    builder.ACU(ComponentEventDispatcher.newEventHandler(HotLikeComponent.class, componentContext, -1860253019, new Object[]{componentContext}));
    return builder.ACZ();
  }

  @Override
  public final Object onEvent(ComponentEvent componentEvent, Object obj) {
    // Two ids are handled. One is the click id registered in render. The other is -1048037474,
    // which goes straight to the dispatcher with the first event argument as its context. Any
    // other id returns null.
    int i = componentEvent.eventId;
    if (i != -1860253019) {
      if (i != -1048037474) {
        return null;
      }
      ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
      return null;
    }
    // The thread id comes from the event's source component, which is the instance that was
    // rendered and clicked.
    HotLikeComponent hotLikeComponent = (HotLikeComponent) componentEvent.source;
    ComponentContext2 componentContext = (ComponentContext2) componentEvent.args[0];
    String str = hotLikeComponent.threadId;
    // If the context has no parent component, or the parent has no handler set, the tap is logged
    // as a warning and dropped.
    ComponentEvent componentEvent2 = componentContext.parentComponent == null ? null : ((HotLikeComponent) componentContext.parentComponent).eventHandler;
    if (componentEvent2 == null) {
      Logger2.warn("HotLikeComponentSpec", "Unable to handle HotLikeEvent; no ComposerActionEvent handler");
      return null;
    }
    HotLikeEvent hotLikeEvent = new HotLikeEvent(str);
    DialogEvent dialogEvent = new DialogEvent();
    dialogEvent.payload = hotLikeEvent;
    // Delivery is synchronous: the handler's own component receives the wrapped event directly.
    componentEvent2.source.getComponent().onEvent(componentEvent2, dialogEvent);
    return null;
  }

  public HotLikeComponent() {
    super("HotLikeComponent");
  }
}
