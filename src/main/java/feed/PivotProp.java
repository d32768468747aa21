package feed;

import app.feed.Component;

/** The pivot prop, held as a component by the shared builder. */
public class PivotProp extends Component {
}
