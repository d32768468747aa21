package feed;

import app.feed.Component;

/** The hint prop, held as a component by the shared builder. */
public class HintProp extends Component {
}
