package feed;

import app.feed.Component;

/** The query prop, held as a component by the shared builder. */
public class QueryProp extends Component {
}
