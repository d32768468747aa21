package feed;

import app.feed.Component;

/** The grid prop, held as a component by the shared builder. */
public class GridProp extends Component {
}
