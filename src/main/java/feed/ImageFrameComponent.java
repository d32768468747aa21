package feed;

import app.feed.Component;

/** Image frame component. */
public class ImageFrameComponent extends Component {
}
