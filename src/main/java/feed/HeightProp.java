package feed;

import app.feed.Component;

/** The height prop, held as a component by the shared builder. */
public class HeightProp extends Component {
}
