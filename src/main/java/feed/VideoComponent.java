package feed;

import app.feed.Component;

/** Video component. */
public class VideoComponent extends Component {
}
