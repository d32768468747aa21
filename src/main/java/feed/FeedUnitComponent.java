package feed;

import app.feed.Component;

/** Feed unit component. */
public class FeedUnitComponent extends Component {
}
