package feed;

import app.feed.Component;

/** Feed unit footer component. */
public class FeedUnitFooterComponent extends Component {
}
