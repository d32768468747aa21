package feed;

import app.feed.Component;

/** The cursor prop, held as a component by the shared builder. */
public class CursorProp extends Component {
}
