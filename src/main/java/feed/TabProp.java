package feed;

import app.feed.Component;

/** The tab prop, held as a component by the shared builder. */
public class TabProp extends Component {
}
