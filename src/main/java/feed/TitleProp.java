package feed;

import app.feed.Component;

/** The title prop, held as a component by the shared builder. */
public class TitleProp extends Component {
}
