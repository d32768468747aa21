package feed;

import app.feed.Component;

/** Dialog component. */
public class DialogComponent extends Component {
}
