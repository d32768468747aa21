package feed;

import app.feed.Component;

/** Link container component. */
public class LinkContainerComponent extends Component {
}
