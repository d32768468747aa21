package feed;

import app.feed.Component;

/** The layer prop, held as a component by the shared builder. */
public class LayerProp extends Component {
}
