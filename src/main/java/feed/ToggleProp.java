package feed;

import app.feed.Component;

/** The toggle prop, held as a component by the shared builder. */
public class ToggleProp extends Component {
}
