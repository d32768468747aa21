package feed;

import app.feed.Component;

/** Comment component. */
public class CommentComponent extends Component {
}
