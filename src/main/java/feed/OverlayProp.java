package feed;

import app.feed.Component;

/** The overlay prop, held as a component by the shared builder. */
public class OverlayProp extends Component {
}
