package feed;

import app.feed.Component;

/** Share component. */
public class ShareComponent extends Component {
}
