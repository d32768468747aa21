package feed;

import app.feed.Component;

/** The text prop, held as a component by the shared builder. */
public class TextProp extends Component {
}
