package feed;

import app.feed.Component;

/** The action prop, held as a component by the shared builder. */
public class ActionProp extends Component {
}
