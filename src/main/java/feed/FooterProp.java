package feed;

import app.feed.Component;

/** The footer prop, held as a component by the shared builder. */
public class FooterProp extends Component {
}
