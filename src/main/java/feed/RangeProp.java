package feed;

import app.feed.Component;

/** The range prop, held as a component by the shared builder. */
public class RangeProp extends Component {
}
