package feed;

import app.feed.Component;

/** The border prop, held as a component by the shared builder. */
public class BorderProp extends Component {
}
