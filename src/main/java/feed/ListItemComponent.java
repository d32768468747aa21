package feed;

import app.feed.Component;

/** List item component. */
public class ListItemComponent extends Component {
}
