/*
 * Renders a Litho column that centers one button built from the index and text props, and forwards
 * error events from a matching handler. A10 reads both props, configures the column, builds the
 * button, nests it in the column and returns the column's component, while AYf handles events
 * dispatched back to this component.
 */
package app.feed;


import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class LivingRoomActionButtonComponent extends Component {
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 13)
    public CharSequence text;

    public LivingRoomActionButtonComponent() {
        super("LivingRoomActionButtonComponent");
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        CharSequence charSequence = this.text;
        int i = this.index;
        ContainerBuilder column = ContainerFactory.create(componentContext);
        column.A1x("column_anchor");
        // The context is the handler's only parameter, and AYf reads a context back from slot 0 of
        // a handler's parameter array.
        column.A1b(ComponentEventDispatcher.newEventHandler(LivingRoomActionButtonComponent.class, componentContext, 1803022739, new Object[]{componentContext}));
        column.A0k(0.0f);
        column.ACU(null);
        column.ACj(Alignment2.STRETCH);
        column.ACk(JustifyContent.CENTER);
        column.ACi(Alignment2.CENTER);
        ComponentBuilderCBuilderShape1_0S0400000 button = ButtonBuilder.create(componentContext);
        button.A1x("action_anchor");
        button.AD4(i, 43);
        button.ACV(charSequence);
        button.ADX(charSequence, 4);
        button.ADb(true, 0);
        column.ACg(button.ACk());
        return column.component;
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object event) {
        // Only handler id -1048037474 is handled; any other id returns null without dispatching
        // anything.
        if (eventHandler.A01 != -1048037474) {
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ErrorEvent) event);
        return null;
    }
}
