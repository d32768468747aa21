/*
 * Builds an unchecked CheckBoxAccessoryLayoutComponent whose click handler routes back to this
 * class's dispatchEvent, which forwards the event together with the context captured when the
 * layout was built.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class CheckBoxAccessoryLayout extends Component {
    @Override
    public final Component buildLayout(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0200000 layoutBuilder = CheckBoxAccessoryLayoutComponent.create(c);
        // The layout always starts unchecked; nothing in this class changes the value.
        Boolean z = false;
        ((CheckBoxAccessoryLayoutComponent) layoutBuilder.A01).isChecked = z;
        // The id must equal the case label in dispatchEvent, and c is stored as params[0] so that
        // case can read it back.
        ComponentEvent clickHandler = ComponentEventDispatcher.newEventHandler(CheckBoxAccessoryLayout.class, c, -1048037474, new Object[]{c});
        CheckBoxAccessoryLayoutComponent layout = (CheckBoxAccessoryLayoutComponent) layoutBuilder.A01;
        layout.clickHandler = clickHandler;
        return layout;
    }

    public CheckBoxAccessoryLayout() {
        super("FigCheckBoxAccessoryLayout");
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object eventState) {
        switch (event.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext) event.params[0], (ComponentEvent2) eventState);
                return null;
            // Events with any other id are ignored.
            default:
                return null;
        }
    }
}
