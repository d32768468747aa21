package feed;

import app.feed.Component;

/** The margin prop, held as a component by the shared builder. */
public class MarginProp extends Component {
}
