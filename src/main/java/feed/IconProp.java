package feed;

import app.feed.Component;

/** The icon prop, held as a component by the shared builder. */
public class IconProp extends Component {
}
