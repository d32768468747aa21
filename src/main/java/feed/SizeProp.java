package feed;

import app.feed.Component;

/** The size prop, held as a component by the shared builder. */
public class SizeProp extends Component {
}
