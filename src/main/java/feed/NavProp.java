package feed;

import app.feed.Component;

/** The nav prop, held as a component by the shared builder. */
public class NavProp extends Component {
}
