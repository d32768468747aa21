/*
 * Renders a text button whose clicks come back through dispatchEvent and reach the click listener
 * prop along with a key kept in state. The key is built in createInitialState as a child of the
 * ComponentKey that applyTreeProps read from the parent's tree props. fillTreeProps then hands
 * that key down to descendants. transferState copies it from the old state container to the new
 * one, so it survives when a new instance replaces an old one.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class ActionLinkCallToActionButtonComponent extends Component {

    @Comparable(type = 13)
    public ComponentKey model;

    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    @Comparable(type = 13)
    public CharSequence text;

    @Comparable(type = 3)
    public int inputType = 8193;

    @Comparable(type = 14)
    public ActionLinkCallToActionButtonState stateContainer = new ActionLinkCallToActionButtonState();

    public ActionLinkCallToActionButtonComponent() {
        super("ActionLinkCallToActionButtonComponent");
    }

    @Override
    public final Component render(ComponentContext c) {
        CharSequence text = this.text;
        int inputType = this.inputType;
        ComponentBuilderCBuilderShape1_0S0400000 builder = ButtonComponent2.create(c);
        builder.ADb(true, 0);
        builder.AD4(inputType, 43);
        builder.ADX(text, 4);
        ((ButtonComponent2) builder.A03).background = null;
        builder.AAn(true);
        // click events come back through dispatchEvent
        builder.ADL(EventHandlerFactory.create(ActionLinkCallToActionButtonComponent.class, c, -1351902487, new Object[]{c}));
        builder.A1A(0);
        builder.A0k(0.0F);
        builder.A1m(Edge.ALL, R.dimen.bubble_comment_composer_extra_padding_horizontal);
        builder.A1o(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
        builder.A1o(Edge.BOTTOM, R.dimen.abc_button_inset_vertical_material);
        return builder.ACk();
    }

    @Override
    public final TreeProps2 fillTreeProps(ComponentContext c, TreeProps2 props) {
        // Starts from the parent's props and adds this component's state key, which descendants
        // such as FeedStoryRingComponent read back in their applyTreeProps.
        TreeProps2 result = TreeProps2.copyOf(props);

        result.put(ComponentKey.class, stateContainer.model);

        return result;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateHolder stateHolder = new StateHolder();

        // model holds whatever applyTreeProps last read from the parent's tree props, so that call
        // decides which parent key the child key is derived from.
        ComponentKey componentKey = ComponentKey.createChild(model, "ActionLinkCallToActionButtonComponent");
        stateHolder.set(componentKey);

        Object value = stateHolder.value;
        // A null value leaves the state key unset, so fillTreeProps would publish null and
        // dispatchEvent would pass null to the click helper.
        if (value != null) stateContainer.model = (ComponentKey) value;
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ActionLinkCallToActionButtonState)stateContainer2).model = ((ActionLinkCallToActionButtonState)stateContainer).model;
    }

    @Override
    public final void applyTreeProps(TreeProps2 componentProps) {
        // With no tree props the model prop keeps its current value.
        if (componentProps == null) return;

        componentProps.get(CallToActionProp.class);
        model = componentProps.get(ComponentKey.class);
    }

    @Override
    public final StateContainer getStateContainer() {return stateContainer;}

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object o) {
        // Only two handler ids are handled: the click id registered in render and the forwarding
        // id -1048037474; any other id returns null.
        int id = eventHandler.id;
        if (id != -1351902487) {
            if (id != -1048037474) return null;

            ComponentEvent event = (ComponentEvent)o;
            EventHandlerFactory.dispatch((ComponentContext)eventHandler.params[0], event);
            return null;
        }

        ViewEvent ve = (ViewEvent)o;
        // Props are read from the component the handler was created for, not necessarily from this
        // instance.
        ComponentInstance component = eventHandler.component;

        View view = ve.view;

        ChainedClickListener.dispatchClick(((ActionLinkCallToActionButtonComponent)component).clickListener, view, ((ActionLinkCallToActionButtonComponent)component).stateContainer.model);

        return null;
    }

    @Override
    public final boolean hasState() {return true;}

}
