package feed;

import app.feed.Component;

/** The justify prop, held as a component by the shared builder. */
public class JustifyProp extends Component {
}
