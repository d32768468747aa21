package feed;

import app.feed.Component;

/** The tooltip prop, held as a component by the shared builder. */
public class TooltipProp extends Component {
}
