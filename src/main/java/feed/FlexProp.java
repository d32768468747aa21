package feed;

import app.feed.Component;

/** The flex prop, held as a component by the shared builder. */
public class FlexProp extends Component {
}
