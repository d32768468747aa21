package feed;

import app.feed.Component;

/** Photo component. */
public class PhotoComponent extends Component {
}
