package feed;

import app.feed.Component;

/** Link title component. */
public class LinkTitleComponent extends Component {
}
