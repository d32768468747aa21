package feed;

import app.feed.Component;

/** Thread list component. */
public class ThreadListComponent extends Component {
}
