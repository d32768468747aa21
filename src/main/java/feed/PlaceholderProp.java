package feed;

import app.feed.Component;

/** The placeholder prop, held as a component by the shared builder. */
public class PlaceholderProp extends Component {
}
