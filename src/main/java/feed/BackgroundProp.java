package feed;

import app.feed.Component;

/** The background prop, held as a component by the shared builder. */
public class BackgroundProp extends Component {
}
