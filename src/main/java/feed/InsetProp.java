package feed;

import app.feed.Component;

/** The inset prop, held as a component by the shared builder. */
public class InsetProp extends Component {
}
