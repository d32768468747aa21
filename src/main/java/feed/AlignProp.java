package feed;

import app.feed.Component;

/** The align prop, held as a component by the shared builder. */
public class AlignProp extends Component {
}
