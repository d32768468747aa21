package feed;

import app.feed.Component;

/** The label prop, held as a component by the shared builder. */
public class LabelProp extends Component {
}
