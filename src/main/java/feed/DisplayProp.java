package feed;

import app.feed.Component;

/** The display prop, held as a component by the shared builder. */
public class DisplayProp extends Component {
}
