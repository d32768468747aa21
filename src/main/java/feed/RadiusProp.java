package feed;

import app.feed.Component;

/** The radius prop, held as a component by the shared builder. */
public class RadiusProp extends Component {
}
