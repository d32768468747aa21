package feed;

import app.feed.Component;

/** The color prop, held as a component by the shared builder. */
public class ColorProp extends Component {
}
