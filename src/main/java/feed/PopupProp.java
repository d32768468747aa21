package feed;

import app.feed.Component;

/** The popup prop, held as a component by the shared builder. */
public class PopupProp extends Component {
}
