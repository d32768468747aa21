package feed;

import app.feed.Component;

/** Reactions component. */
public class ReactionsComponent extends Component {
}
