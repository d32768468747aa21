package feed;

import app.feed.Component;

/** The button prop, held as a component by the shared builder. */
public class ButtonProp extends Component {
}
