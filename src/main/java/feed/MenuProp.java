package feed;

import app.feed.Component;

/** The menu prop, held as a component by the shared builder. */
public class MenuProp extends Component {
}
