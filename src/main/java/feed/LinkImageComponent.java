package feed;

import app.feed.Component;

/** Link image component. */
public class LinkImageComponent extends Component {
}
