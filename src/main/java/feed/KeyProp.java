package feed;

import app.feed.Component;

/** The key prop, held as a component by the shared builder. */
public class KeyProp extends Component {
}
