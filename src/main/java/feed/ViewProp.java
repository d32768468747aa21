package feed;

import app.feed.Component;

/** The view prop, held as a component by the shared builder. */
public class ViewProp extends Component {
}
