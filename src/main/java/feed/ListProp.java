package feed;

import app.feed.Component;

/** The list prop, held as a component by the shared builder. */
public class ListProp extends Component {
}
