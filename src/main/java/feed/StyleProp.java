package feed;

import app.feed.Component;

/** The style prop, held as a component by the shared builder. */
public class StyleProp extends Component {
}
