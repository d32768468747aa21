package feed;

import app.feed.Component;

/** Image overlay component. */
public class ImageOverlayComponent extends Component {
}
