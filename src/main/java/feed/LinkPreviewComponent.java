package feed;

import app.feed.Component;

/** Link preview component. */
public class LinkPreviewComponent extends Component {
}
