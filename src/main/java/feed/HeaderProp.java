package feed;

import app.feed.Component;

/** The header prop, held as a component by the shared builder. */
public class HeaderProp extends Component {
}
