package feed;

import app.feed.Component;

/** The data prop, held as a component by the shared builder. */
public class DataProp extends Component {
}
