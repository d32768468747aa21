package feed;

import app.feed.Component;

/** The padding prop, held as a component by the shared builder. */
public class PaddingProp extends Component {
}
