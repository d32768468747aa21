package app.feed;

import java.util.Collections;
import java.util.List;

/** A button component with the scroll listeners of the list it binds. */
public class ButtonBuilder extends Component {
    public List scrollListeners = Collections.EMPTY_LIST;

    public ButtonBuilder() {
        super("Button");
    }
}
