package feed;

import app.feed.Component;

/** The edge prop, held as a component by the shared builder. */
public class EdgeProp extends Component {
}
