package feed;

import app.feed.Component;

/** Link subtitle component. */
public class LinkSubtitleComponent extends Component {
}
