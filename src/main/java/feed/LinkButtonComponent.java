package feed;

import app.feed.Component;

/** Link button component. */
public class LinkButtonComponent extends Component {
}
