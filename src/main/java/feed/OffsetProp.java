package feed;

import app.feed.Component;

/** The offset prop, held as a component by the shared builder. */
public class OffsetProp extends Component {
}
