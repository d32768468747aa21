package feed;

import app.feed.Component;

/** The content prop, held as a component by the shared builder. */
public class ContentProp extends Component {
}
