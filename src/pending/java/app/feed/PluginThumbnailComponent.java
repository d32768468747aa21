/*
 * Litho component that centres an icon sized thumbnailWidth by thumbnailHeight in a container.
 * When the container's event fires, it forwards a DialogEvent wrapping a new ComposerActionEvent
 * to the eventHandler of the context's parent component.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class PluginThumbnailComponent extends Component {
  /**
   * Handler that receives the DialogEvent; when it is null an error is logged instead.
   */
  public ComponentEvent eventHandler;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int thumbnailHeight;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int thumbnailWidth;

  public PluginThumbnailComponent() {
    super("PluginThumbnailComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext2 componentContext2) {
    int width = this.thumbnailWidth;
    int height = this.thumbnailHeight;
    ContainerBuilder container = ContainerFactory.create(componentContext2);
    ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(componentContext2);
    iconBuilder.ACb(width, 9);
    iconBuilder.ACb(height, 2);
    iconBuilder.A1d(Alignment2.CENTER);
    container.addComponent((IconBuilder5) iconBuilder.A01);
    // The event id registered here, 716942805, is the one handleEvent matches; the layout context
    // is its only parameter.
    container.setEventHandler(ComponentEventDispatcher.createHandler(PluginThumbnailComponent.class, componentContext2, 716942805, new Object[]{componentContext2}));
    container.justifyContent(JustifyContent.CENTER);
    return container.component;
  }

  @Override
  public final Object handleEvent(
      ComponentEvent componentEvent2,
      Object obj) {
    ComponentEvent componentEvent;
    int eventId = componentEvent2.eventId;
    // Id -1048037474 passes obj straight to the dispatcher as the event; 716942805 builds and
    // forwards the dialog event; any other id is ignored.
    if (eventId != -1048037474) {
      if (eventId == 716942805) {
        ComponentContext2 componentContext2 = (ComponentContext2) componentEvent2.params[0];
        // The parent component is cast to PluginThumbnailComponent to read its eventHandler; a
        // null parent also leads to the logged error.
        Component component = componentContext2.parentComponent;
        if (component != null) {
          componentEvent = ((PluginThumbnailComponent) component).eventHandler;
        } else {
          componentEvent = null;
        }
        if (componentEvent != null) {
          ComposerActionEvent actionEvent = ComposerActionEvent.create();
          DialogEvent dialogEvent = new DialogEvent();
          dialogEvent.actionEvent = actionEvent;
          componentEvent.handler.getEventDispatcher().handleEvent(componentEvent, dialogEvent);
        } else {
          Logger2.logError("SectionsDebug", "Unable to handle PluginThumbnailEvent; no ComposerActionEvent handler");
        }
      }
    } else {
      ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent2.params[0], (ComponentEvent2) obj);
    }
    // Every path returns null.
    return null;
  }
}
