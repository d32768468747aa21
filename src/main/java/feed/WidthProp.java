package feed;

import app.feed.Component;

/** The width prop, held as a component by the shared builder. */
public class WidthProp extends Component {
}
